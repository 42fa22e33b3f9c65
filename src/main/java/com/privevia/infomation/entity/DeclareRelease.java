/*
 * Holds one release record as a mutable, serializable bean: message and declaration identifiers,
 * ship, voyage, bill and container details, a status, release and departure timestamps, and user
 * ids. Every accessor reads or writes one field, with no validation or derived values, so unset
 * fields stay null. Many field names match DeclareCheck, but neither class extends or refers to
 * the other, so a change to a shared field in one does not carry over to the other.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Equality and hashing come from Object, so two instances with the same declareReleaseId are
 * unequal and are kept as distinct entries in hash-based collections.
 */
public class DeclareRelease implements Serializable{
    /**
     * Stream version for Java serialization. Changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 放行序号
     */
    private Integer declareReleaseId;

    /**
     * 报文编号
     */
    private String messageId;

    /**
     * 报文类型
     */
    private String messageType;

    /**
     * 报文文件名称
     */
    private String fileName;

    /**
     * 企业代码
     */
    private String enterpriseCode;

    /**
     * 企业名称
     */
    private String enterpriseCname;

    /**
     * 报关唯一编号
     */
    private String declareId;

    /**
     * 报关编号
     */
    private String allDeclareNo;

    /**
     * 一单多箱中的报关单号
     */
    private String declareNo;

    /**
     * 报关类型
     */
    private String declareKind;

    /**
     * 报关描述
     */
    private String description;

    /**
     * 船名
     */
    private String shipNameEn;

    /**
     * 航次
     */
    private String voyageNo;

    /**
     * 提单号
     */
    private String billNo;

    /**
     * 集装箱号
     */
    private String containerNo;

    /**
     * 集装箱箱型
     */
    private String containerType;

    /**
     * 状态：0未处理、已处理1
     */
    private String status;

    /**
     * 创建日期
     */
    private Date creationDate;

    /**
     * 最后更新日期
     */
    private Date latestUpdateDate;

    /**
     * 放行时间
     */
    private Date releaseTime;

    /**
     * 卸货地点
     */
    private String dischargePlace;

    /**
     * 放行类型
     */
    private String releaseType;

    /**
     * 放行信息碰撞时间
     */
    private Date releaseCollidingDate;

    /**
     * 离场时间
     */
    private Date cntrDepartureDate;

    /**
     * 创建人
     */
    private BigDecimal creationUser;

    /**
     * 最后更新人
     */
    private BigDecimal updateUser;

    /**
     * 接收时间
     */
    private Date orderTime;

    /**
     * 所属海关
     */
    private String orgCode;

    /**
     * 行政区划Code
     */
    private String stdAreaCode;

    /**
     * Leaves every field null; values are expected to arrive later through the setters.
     */
    public DeclareRelease(){
        super();
    }

    /**
     * Sets only the key, so getStatus(), getReleaseTime() and the other getters still return null.
     */
    public DeclareRelease(Integer declareReleaseId){
        super();
        this.declareReleaseId = declareReleaseId;
    }

    /**
     * Assigns each argument directly to its field, in declaration order, without checks or copies.
     * Here creationUser comes before updateUser, the reverse of DeclareCheck's constructor, and
     * both are BigDecimal. An argument list copied from one constructor call to the other
     * therefore compiles but swaps the two user ids.
     */
    public DeclareRelease(Integer declareReleaseId, String messageId, String messageType, String fileName,
            String enterpriseCode, String enterpriseCname, String declareId, String allDeclareNo, String declareNo,
            String declareKind, String description, String shipNameEn, String voyageNo, String billNo,
            String containerNo, String containerType, String status, Date creationDate, Date latestUpdateDate,
            Date releaseTime, String dischargePlace, String releaseType, Date releaseCollidingDate,
            Date cntrDepartureDate, BigDecimal creationUser, BigDecimal updateUser, Date orderTime, String orgCode,
            String stdAreaCode){
        super();
        this.declareReleaseId = declareReleaseId;
        this.messageId = messageId;
        this.messageType = messageType;
        this.fileName = fileName;
        this.enterpriseCode = enterpriseCode;
        this.enterpriseCname = enterpriseCname;
        this.declareId = declareId;
        this.allDeclareNo = allDeclareNo;
        this.declareNo = declareNo;
        this.declareKind = declareKind;
        this.description = description;
        this.shipNameEn = shipNameEn;
        this.voyageNo = voyageNo;
        this.billNo = billNo;
        this.containerNo = containerNo;
        this.containerType = containerType;
        this.status = status;
        this.creationDate = creationDate;
        this.latestUpdateDate = latestUpdateDate;
        this.releaseTime = releaseTime;
        this.dischargePlace = dischargePlace;
        this.releaseType = releaseType;
        this.releaseCollidingDate = releaseCollidingDate;
        this.cntrDepartureDate = cntrDepartureDate;
        this.creationUser = creationUser;
        this.updateUser = updateUser;
        this.orderTime = orderTime;
        this.orgCode = orgCode;
        this.stdAreaCode = stdAreaCode;
    }

    /**
     * Returns null when no key has been set; unboxing that result to an int throws
     * NullPointerException.
     */
    public Integer getDeclareReleaseId(){
        return declareReleaseId;
    }

    public void setDeclareReleaseId(Integer declareReleaseId){
        this.declareReleaseId = declareReleaseId;
    }

    public String getMessageId(){
        return messageId;
    }

    public void setMessageId(String messageId){
        this.messageId = messageId;
    }

    public String getMessageType(){
        return messageType;
    }

    public void setMessageType(String messageType){
        this.messageType = messageType;
    }

    public String getFileName(){
        return fileName;
    }

    public void setFileName(String fileName){
        this.fileName = fileName;
    }

    public String getEnterpriseCode(){
        return enterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode){
        this.enterpriseCode = enterpriseCode;
    }

    public String getEnterpriseCname(){
        return enterpriseCname;
    }

    public void setEnterpriseCname(String enterpriseCname){
        this.enterpriseCname = enterpriseCname;
    }

    public String getDeclareId(){
        return declareId;
    }

    public void setDeclareId(String declareId){
        this.declareId = declareId;
    }

    public String getAllDeclareNo(){
        return allDeclareNo;
    }

    public void setAllDeclareNo(String allDeclareNo){
        this.allDeclareNo = allDeclareNo;
    }

    public String getDeclareNo(){
        return declareNo;
    }

    public void setDeclareNo(String declareNo){
        this.declareNo = declareNo;
    }

    public String getDeclareKind(){
        return declareKind;
    }

    public void setDeclareKind(String declareKind){
        this.declareKind = declareKind;
    }

    public String getDescription(){
        return description;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getShipNameEn(){
        return shipNameEn;
    }

    public void setShipNameEn(String shipNameEn){
        this.shipNameEn = shipNameEn;
    }

    public String getVoyageNo(){
        return voyageNo;
    }

    public void setVoyageNo(String voyageNo){
        this.voyageNo = voyageNo;
    }

    public String getBillNo(){
        return billNo;
    }

    public void setBillNo(String billNo){
        this.billNo = billNo;
    }

    public String getContainerNo(){
        return containerNo;
    }

    public void setContainerNo(String containerNo){
        this.containerNo = containerNo;
    }

    public String getContainerType(){
        return containerType;
    }

    public void setContainerType(String containerType){
        this.containerType = containerType;
    }

    public String getStatus(){
        return status;
    }

    /**
     * Accepts any text, including null, and leaves latestUpdateDate and updateUser as they were,
     * so those must be set separately when recording a change.
     */
    public void setStatus(String status){
        this.status = status;
    }

    public Date getCreationDate(){
        return creationDate;
    }

    public void setCreationDate(Date creationDate){
        this.creationDate = creationDate;
    }

    public Date getLatestUpdateDate(){
        return latestUpdateDate;
    }

    public void setLatestUpdateDate(Date latestUpdateDate){
        this.latestUpdateDate = latestUpdateDate;
    }

    /**
     * Returns the stored Date object itself, so changing it with setTime alters this record's
     * release time.
     */
    public Date getReleaseTime(){
        return releaseTime;
    }

    /**
     * Keeps a reference to the caller's Date, so later changes to that object show up here.
     */
    public void setReleaseTime(Date releaseTime){
        this.releaseTime = releaseTime;
    }

    public String getDischargePlace(){
        return dischargePlace;
    }

    public void setDischargePlace(String dischargePlace){
        this.dischargePlace = dischargePlace;
    }

    public String getReleaseType(){
        return releaseType;
    }

    public void setReleaseType(String releaseType){
        this.releaseType = releaseType;
    }

    public Date getReleaseCollidingDate(){
        return releaseCollidingDate;
    }

    /**
     * No order is checked between the colliding date, release time and departure date. For
     * example, a departure earlier than the release is stored unchanged.
     */
    public void setReleaseCollidingDate(Date releaseCollidingDate){
        this.releaseCollidingDate = releaseCollidingDate;
    }

    public Date getCntrDepartureDate(){
        return cntrDepartureDate;
    }

    public void setCntrDepartureDate(Date cntrDepartureDate){
        this.cntrDepartureDate = cntrDepartureDate;
    }

    /**
     * Match user ids with compareTo, not equals: BigDecimal.equals treats 5 and 5.00 as different
     * because their scales differ.
     */
    public BigDecimal getCreationUser(){
        return creationUser;
    }

    public void setCreationUser(BigDecimal creationUser){
        this.creationUser = creationUser;
    }

    /**
     * The same compareTo rule as for creationUser applies here.
     */
    public BigDecimal getUpdateUser(){
        return updateUser;
    }

    public void setUpdateUser(BigDecimal updateUser){
        this.updateUser = updateUser;
    }

    public Date getOrderTime(){
        return orderTime;
    }

    public void setOrderTime(Date orderTime){
        this.orderTime = orderTime;
    }

    public String getOrgCode(){
        return orgCode;
    }

    public void setOrgCode(String orgCode){
        this.orgCode = orgCode;
    }

    public String getStdAreaCode(){
        return stdAreaCode;
    }

    /**
     * Stores any text as given, including null, without validating it against a list of codes.
     */
    public void setStdAreaCode(String stdAreaCode){
        this.stdAreaCode = stdAreaCode;
    }
}
