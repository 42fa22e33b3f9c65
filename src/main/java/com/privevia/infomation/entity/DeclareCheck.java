/*
 * Holds one inspection record as a mutable, serializable bean: message and declaration
 * identifiers, ship, voyage, bill and container details, a processing status, and a set of
 * timestamps and user ids. Values enter through one of three constructors or through the setters,
 * and leave through the getters, each of which reads or writes exactly one field. Nothing is
 * validated, defaulted or derived, so every field stays null until something assigns it. The
 * meaning of codes such as status or inspection type is kept only by the code that fills and reads
 * the object.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Equality and hashing come from Object because neither is overridden. Two instances with the same
 * declareCheckId are therefore unequal and count as separate keys in a HashSet or HashMap, so code
 * that deduplicates records must compare the id itself.
 */
public class DeclareCheck implements Serializable{
    /**
     * Fixed stream version for Java serialization. Changing this number makes previously
     * serialized instances fail to deserialize with InvalidClassException. Adding or removing
     * fields under the same number is tolerated, and fields missing from an old stream are read as
     * null.
     */
    private static final long serialVersionUID = 7132373688677688161L;

    /**
     * 查验序号
     */
    private Integer declareCheckId;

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
     * 报检唯一编号
     */
    private String declareId;

    /**
     * 报检编号
     */
    private String allDeclareNo;

    /**
     * 一单多箱中的报检单号
     */
    private String declareNo;

    /**
     * 检验类型
     */
    private String declareKind;

    /**
     * 检验描述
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
     * 查验类型
     */
    private String inspectionType;

    /**
     * 此次查验包含的项目
     */
    private String cargoName;

    /**
     * 查验时间
     */
    private Date checkTimeDate;

    /**
     * 所属海关code
     */
    private String orgCode;

    /**
     * 所属堆场code
     */
    private String yardCode;

    /**
     * 与基本信息碰撞成功的时间
     */
    private Date commonCheckCollidingDate;

    /**
     * 查验时间
     */
    private Date checkTime;

    /**
     * 出场时间
     */
    private Date cntrMovingCompletedTime;

    /**
     * 查验结束时间
     */
    private Date inspectionCompletedTime;

    /**
     * 回场时间
     */
    private Date cntrReturnCompletedTime;

    /**
     * 制指令时间
     */
    private Date customsOrderTime;

    /**
     * 卸货地点
     */
    private String dischargePlace;

    /**
     * 最后更新人
     */
    private BigDecimal updateUser;

    /**
     * 备注
     */
    private String remark;

    /**
     * 接收状态
     */
    private String receptStatus;

    /**
     * 接收时间
     */
    private Date orderTime;

    /**
     * 创建人
     */
    private BigDecimal creationUser;

    /**
     * 行政区划Code
     */
    private String stdAreaCode;

    /**
     * Leaves every field null, including the id and all dates, so the object carries no data until
     * setters are called and readers must treat null as unset.
     */
    public DeclareCheck(){
        super();
    }

    /**
     * Sets only the key. For example, new DeclareCheck(42) yields an object whose getStatus() and
     * getCreationDate() both return null.
     */
    public DeclareCheck(Integer declareCheckId){
        super();
        this.declareCheckId = declareCheckId;
    }

    /**
     * Assigns each argument straight to the field of the same name, in declaration order, with no
     * checks and no copies. Because long runs of adjacent String and Date parameters share a type,
     * swapping two of them, such as billNo and containerNo, still compiles and silently stores
     * each value in the other field. Adding a parameter here breaks every existing call of this
     * constructor.
     */
    public DeclareCheck(Integer declareCheckId, String messageId, String messageType, String fileName, String enterpriseCode,
            String enterpriseCname, String declareId, String allDeclareNo, String declareNo, String declareKind,
            String description, String shipNameEn, String voyageNo, String billNo, String containerNo, String containerType,
            String status, Date creationDate, Date latestUpdateDate, String inspectionType, String cargoName,
            Date checkTimeDate, String orgCode, String yardCode, Date commonCheckCollidingDate, Date checkTime,
            Date cntrMovingCompletedTime, Date inspectionCompletedTime, Date cntrReturnCompletedTime,
            Date customsOrderTime, String dischargePlace, BigDecimal updateUser, String remark, String receptStatus,
            Date orderTime, BigDecimal creationUser, String stdAreaCode){
        super();
        this.declareCheckId = declareCheckId;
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
        this.inspectionType = inspectionType;
        this.cargoName = cargoName;
        this.checkTimeDate = checkTimeDate;
        this.orgCode = orgCode;
        this.yardCode = yardCode;
        this.commonCheckCollidingDate = commonCheckCollidingDate;
        this.checkTime = checkTime;
        this.cntrMovingCompletedTime = cntrMovingCompletedTime;
        this.inspectionCompletedTime = inspectionCompletedTime;
        this.cntrReturnCompletedTime = cntrReturnCompletedTime;
        this.customsOrderTime = customsOrderTime;
        this.dischargePlace = dischargePlace;
        this.updateUser = updateUser;
        this.remark = remark;
        this.receptStatus = receptStatus;
        this.orderTime = orderTime;
        this.creationUser = creationUser;
        this.stdAreaCode = stdAreaCode;
    }

    /**
     * Returns the boxed key, which is null for objects built by the no-argument constructor;
     * assigning it to an int then throws NullPointerException.
     */
    public Integer getDeclareCheckId(){
        return declareCheckId;
    }

    public void setDeclareCheckId(Integer declareCheckId){
        this.declareCheckId = declareCheckId;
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

    /**
     * Returns the stored text unchanged; since status is a String, checks must use equals against
     * string values such as "0", not numbers, and must allow null.
     */
    public String getStatus(){
        return status;
    }

    /**
     * Accepts any text, including null or values outside the field's note. It leaves
     * latestUpdateDate and updateUser untouched, so a caller recording a change must set those
     * separately.
     */
    public void setStatus(String status){
        this.status = status;
    }

    /**
     * Returns the stored Date object itself, not a copy, so calling setTime on the result also
     * changes this record's creation date.
     */
    public Date getCreationDate(){
        return creationDate;
    }

    /**
     * Keeps the caller's Date object; later changes the caller makes to it show up in this record.
     */
    public void setCreationDate(Date creationDate){
        this.creationDate = creationDate;
    }

    public Date getLatestUpdateDate(){
        return latestUpdateDate;
    }

    public void setLatestUpdateDate(Date latestUpdateDate){
        this.latestUpdateDate = latestUpdateDate;
    }

    public String getInspectionType(){
        return inspectionType;
    }

    public void setInspectionType(String inspectionType){
        this.inspectionType = inspectionType;
    }

    public String getCargoName(){
        return cargoName;
    }

    public void setCargoName(String cargoName){
        this.cargoName = cargoName;
    }

    /**
     * checkTimeDate and checkTime are two separate fields, and setting one never updates the
     * other. Readers must know which of the two their source filled.
     */
    public Date getCheckTimeDate(){
        return checkTimeDate;
    }

    public void setCheckTimeDate(Date checkTimeDate){
        this.checkTimeDate = checkTimeDate;
    }

    public String getOrgCode(){
        return orgCode;
    }

    public void setOrgCode(String orgCode){
        this.orgCode = orgCode;
    }

    public String getYardCode(){
        return yardCode;
    }

    public void setYardCode(String yardCode){
        this.yardCode = yardCode;
    }

    public Date getCommonCheckCollidingDate(){
        return commonCheckCollidingDate;
    }

    public void setCommonCheckCollidingDate(Date commonCheckCollidingDate){
        this.commonCheckCollidingDate = commonCheckCollidingDate;
    }

    public Date getCheckTime(){
        return checkTime;
    }

    public void setCheckTime(Date checkTime){
        this.checkTime = checkTime;
    }

    public Date getCntrMovingCompletedTime(){
        return cntrMovingCompletedTime;
    }

    /**
     * No order is enforced among the move-out, inspection-completed and return times. For example,
     * a return time earlier than the move-out time is stored unchanged, so any sequence check
     * belongs to the caller.
     */
    public void setCntrMovingCompletedTime(Date cntrMovingCompletedTime){
        this.cntrMovingCompletedTime = cntrMovingCompletedTime;
    }

    public Date getInspectionCompletedTime(){
        return inspectionCompletedTime;
    }

    public void setInspectionCompletedTime(Date inspectionCompletedTime){
        this.inspectionCompletedTime = inspectionCompletedTime;
    }

    public Date getCntrReturnCompletedTime(){
        return cntrReturnCompletedTime;
    }

    public void setCntrReturnCompletedTime(Date cntrReturnCompletedTime){
        this.cntrReturnCompletedTime = cntrReturnCompletedTime;
    }

    public Date getCustomsOrderTime(){
        return customsOrderTime;
    }

    public void setCustomsOrderTime(Date customsOrderTime){
        this.customsOrderTime = customsOrderTime;
    }

    public String getDischargePlace(){
        return dischargePlace;
    }

    public void setDischargePlace(String dischargePlace){
        this.dischargePlace = dischargePlace;
    }

    /**
     * Compare this id with compareTo rather than equals, because BigDecimal.equals also compares
     * scale: 1 and 1.0 are unequal by equals, but compareTo returns 0.
     */
    public BigDecimal getUpdateUser(){
        return updateUser;
    }

    public void setUpdateUser(BigDecimal updateUser){
        this.updateUser = updateUser;
    }

    public String getRemark(){
        return remark;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getReceptStatus(){
        return receptStatus;
    }

    /**
     * Independent of status; changing one leaves the other as it was.
     */
    public void setReceptStatus(String receptStatus){
        this.receptStatus = receptStatus;
    }

    public Date getOrderTime(){
        return orderTime;
    }

    public void setOrderTime(Date orderTime){
        this.orderTime = orderTime;
    }

    /**
     * The same compareTo rule as for updateUser applies when matching this id.
     */
    public BigDecimal getCreationUser(){
        return creationUser;
    }

    public void setCreationUser(BigDecimal creationUser){
        this.creationUser = creationUser;
    }

    public String getStdAreaCode(){
        return stdAreaCode;
    }

    /**
     * Stores any text as given, including null or an empty string, without checking it against a
     * list of codes.
     */
    public void setStdAreaCode(String stdAreaCode){
        this.stdAreaCode = stdAreaCode;
    }
}
