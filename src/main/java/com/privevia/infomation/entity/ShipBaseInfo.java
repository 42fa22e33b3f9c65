/*
 * Serializable bean for one ship movement record, with identifying fields followed by five
 * parallel groups of type, status and return-reason Strings and five result-description Strings.
 * Only the no-argument constructor exists, so every value arrives through a setter, and each
 * getter returns the stored value unchanged. Every field except id starts as null.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;
import java.util.Date;

public class ShipBaseInfo  implements Serializable{

	/**
	 * Set explicitly, so adding or removing fields keeps older serialized forms readable as long
	 * as this number stays the same; changing it makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive long rather than Long, so an unset id reads as 0 instead of null, and an unset id
	 * cannot be told apart from a real id of 0.
	 */
	private long id;                                                //记录ID
	private String englishName;										//英文船名
	private String chineseName;										//中文船名
	private String shipType;										//船型
	private String imoNo;                                      		//IMO船舶编号
	private String inOutSign;                                  		//进出标志
	private String voyage;                                     		//航次
	private String pier;                                      		//码头
	/**
	 * The only Date field; it is stored by reference, so a caller mutating the Date it passed in
	 * or got back changes this record.
	 */
	private Date recordTime;                                   		//进出港时间
	/**
	 * Each of the five groups (custom, declare, inspection, maretime, port) has its own Type,
	 * Status and Return fields with separate String accessors; the groups share no code, so a
	 * change to one group's handling is not reflected in the others.
	 */
	private String customType;                                 		//海关申报类型
	private String customStatus;                               		//海关单证状态
	private String customReturn;                               		//海关退单原因
	private String declareType;                                		//边检申报类型
	private String declareStatus;                              		//边检单证状态
	private String declareReturn;                              		//边检退单原因
	private String inspectionType;                             		//检验申报类型
	private String inspectionStatus;                           		//检验单证状态
	private String inspectionReturn;                           		//检验退单原因
	private String maretimeType;                               		//海事申报类型
	private String maretimeStatus;                             		//海事单证状态
	private String maretimeReturn;                             		//海事退单原因
	/**
	 * Like the other groups, the port fields store raw values; no mapping of codes to text is done
	 * in this class.
	 */
	private String portType;                                   		//港口申报类型
	private String portStatus;                                 		//港口单证状态
	private String portReturn;                                 		//港口退单原因
	/**
	 * These five description fields are set and read on their own; no code here ties a description
	 * to its group's status field.
	 */
	private String bjsbjgms;                                 		//边检申报结果描述
	private String gwsbjgms;                                 		//港务申报结果描述
	private String hgsbjgms;                                 		//海关申报结果描述
	private String hssbjgms;                                 		//海事申报结果描述
	private String jyjysbjgms;                                 		//检验检疫申报结果描述

    /**
     * The only constructor; it leaves every String and Date null and id at 0.
     */
    public ShipBaseInfo() {
    }
    
	/**
	 * Returns 0 when setId was never called.
	 */
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getEnglishName() {
		return englishName;
	}
	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}
	public String getChineseName() {
		return chineseName;
	}
	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}
	public String getShipType() {
		return shipType;
	}
	public void setShipType(String shipType) {
		this.shipType = shipType;
	}
	public String getImoNo() {
		return imoNo;
	}
	public void setImoNo(String imoNo) {
		this.imoNo = imoNo;
	}
	/**
	 * inOutSign is a free String; nothing here restricts it to particular values.
	 */
	public String getInOutSign() {
		return inOutSign;
	}
	public void setInOutSign(String inOutSign) {
		this.inOutSign = inOutSign;
	}
	public String getVoyage() {
		return voyage;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public String getPier() {
		return pier;
	}
	public void setPier(String pier) {
		this.pier = pier;
	}
	/**
	 * Returns the same Date object held in the field, not a copy.
	 */
	public Date getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(Date recordTime) {
		this.recordTime = recordTime;
	}
	public String getCustomType() {
		return customType;
	}
	public void setCustomType(String customType) {
		this.customType = customType;
	}
	public String getCustomStatus() {
		return customStatus;
	}
	public void setCustomStatus(String customStatus) {
		this.customStatus = customStatus;
	}
	public String getCustomReturn() {
		return customReturn;
	}
	public void setCustomReturn(String customReturn) {
		this.customReturn = customReturn;
	}
	public String getDeclareType() {
		return declareType;
	}
	public void setDeclareType(String declareType) {
		this.declareType = declareType;
	}
	public String getDeclareStatus() {
		return declareStatus;
	}
	public void setDeclareStatus(String declareStatus) {
		this.declareStatus = declareStatus;
	}
	public String getDeclareReturn() {
		return declareReturn;
	}
	public void setDeclareReturn(String declareReturn) {
		this.declareReturn = declareReturn;
	}
	public String getInspectionType() {
		return inspectionType;
	}
	public void setInspectionType(String inspectionType) {
		this.inspectionType = inspectionType;
	}
	public String getInspectionStatus() {
		return inspectionStatus;
	}
	public void setInspectionStatus(String inspectionStatus) {
		this.inspectionStatus = inspectionStatus;
	}
	public String getInspectionReturn() {
		return inspectionReturn;
	}
	public void setInspectionReturn(String inspectionReturn) {
		this.inspectionReturn = inspectionReturn;
	}
	public String getMaretimeType() {
		return maretimeType;
	}
	public void setMaretimeType(String maretimeType) {
		this.maretimeType = maretimeType;
	}
	public String getMaretimeStatus() {
		return maretimeStatus;
	}
	public void setMaretimeStatus(String maretimeStatus) {
		this.maretimeStatus = maretimeStatus;
	}
	public String getMaretimeReturn() {
		return maretimeReturn;
	}
	public void setMaretimeReturn(String maretimeReturn) {
		this.maretimeReturn = maretimeReturn;
	}
	public String getPortType() {
		return portType;
	}
	public void setPortType(String portType) {
		this.portType = portType;
	}
	public String getPortStatus() {
		return portStatus;
	}
	public void setPortStatus(String portStatus) {
		this.portStatus = portStatus;
	}
	public String getPortReturn() {
		return portReturn;
	}
	public void setPortReturn(String portReturn) {
		this.portReturn = portReturn;
	}
	public String getBjsbjgms() {
		return bjsbjgms;
	}
	public void setBjsbjgms(String bjsbjgms) {
		this.bjsbjgms = bjsbjgms;
	}
	public String getGwsbjgms() {
		return gwsbjgms;
	}
	public void setGwsbjgms(String gwsbjgms) {
		this.gwsbjgms = gwsbjgms;
	}
	public String getHgsbjgms() {
		return hgsbjgms;
	}
	public void setHgsbjgms(String hgsbjgms) {
		this.hgsbjgms = hgsbjgms;
	}
	public String getHssbjgms() {
		return hssbjgms;
	}
	public void setHssbjgms(String hssbjgms) {
		this.hssbjgms = hssbjgms;
	}
	public String getJyjysbjgms() {
		return jyjysbjgms;
	}
	/**
	 * Like every setter in this class, it accepts null or any String without checks.
	 */
	public void setJyjysbjgms(String jyjysbjgms) {
		this.jyjysbjgms = jyjysbjgms;
	}
}
