/*
 * Data holder for one customs inspection record, made of plain serializable fields with a getter
 * and setter for each. It has no behaviour beyond storing values. An instance can be built empty,
 * from the id alone, or with every field at once, and any field can then be changed through its
 * setter in any order. Because it implements Serializable, it can go through standard Java
 * serialization, for example as an Intent extra.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CustomsInspection implements Serializable {
	
	/**
	 * Fixed stream version id. Java serialization compares it when reading, so changing it makes
	 * previously serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -3148298766973294070L;
	// Fields

	private Long customsInspectionId;
	private String customsInspectionNo;
	private String customsDeclarationNo;
	private String docType;
	private String billNo;
	private String containerNo;
	/**
	 * Every Date field keeps the reference it was given. Setters and the full constructor do not
	 * copy it, so a caller that later changes its Date also changes this object.
	 */
	private Date creationDate;
	private Date latestUpdateDate;
	private String fileName;
	private String status;
	private String inspectionType;
	private Date commonCheckCollidingDate;
	private String goodType;
	private String survAreaShortName;
	private String customsCode;
	private Date orderTime;
	private Date declareOrderTime;
	private String remark;
	private Date cntrMovingCompletedTime;
	private Date inspectionCompletedTime;
	private Date cntrReturnCompletedTime;
	/**
	 * The two user fields are BigDecimal. BigDecimal.equals also compares scale, so 5 and 5.0 are
	 * not equal there, while compareTo treats them as the same.
	 */
	private BigDecimal creationUser;
	private BigDecimal updateUser;
	private String receptStatus;
	private String agentName;
	private String messageType;
	private String stdAreaCode;
	private String examMode;
	/**
	 * The name starts with two capitals, so JavaBeans introspection keeps the property name as
	 * IEFlag instead of lowering the first letter; reflective mappers must use that exact
	 * spelling.
	 */
	private String IEFlag;
	private String docuCode;

	// Constructors

	/** default constructor */
	public CustomsInspection() {
	}

	/** minimal constructor */
	public CustomsInspection(Long customsInspectionId) {
		// Only the id is set; every other field stays null until its setter is called.
		this.customsInspectionId = customsInspectionId;
	}

	/** full constructor */
	public CustomsInspection(Long customsInspectionId,
			String customsInspectionNo, String customsDeclarationNo,
			String docType, String billNo, String containerNo,
			Date creationDate, Date latestUpdateDate, String fileName,
			String status, String inspectionType, Date commonCheckCollidingDate,
			String goodType, String survAreaShortName, String customsCode,
			Date orderTime, Date declareOrderTime, String remark,
			Date cntrMovingCompletedTime, Date inspectionCompletedTime,
			Date cntrReturnCompletedTime, BigDecimal creationUser,
			BigDecimal updateUser, String receptStatus, String agentName,
			String messageType, String stdAreaCode, String examMode,
			String IEFlag, String docuCode) {
		// Assigns all 30 parameters in declaration order. Many neighbouring parameters share a
		// type (String or Date), so swapped arguments compile without complaint and land in the
		// wrong field.
		this.customsInspectionId = customsInspectionId;
		this.customsInspectionNo = customsInspectionNo;
		this.customsDeclarationNo = customsDeclarationNo;
		this.docType = docType;
		this.billNo = billNo;
		this.containerNo = containerNo;
		this.creationDate = creationDate;
		this.latestUpdateDate = latestUpdateDate;
		this.fileName = fileName;
		this.status = status;
		this.inspectionType = inspectionType;
		this.commonCheckCollidingDate = commonCheckCollidingDate;
		this.goodType = goodType;
		this.survAreaShortName = survAreaShortName;
		this.customsCode = customsCode;
		this.orderTime = orderTime;
		this.declareOrderTime = declareOrderTime;
		this.remark = remark;
		this.cntrMovingCompletedTime = cntrMovingCompletedTime;
		this.inspectionCompletedTime = inspectionCompletedTime;
		this.cntrReturnCompletedTime = cntrReturnCompletedTime;
		this.creationUser = creationUser;
		this.updateUser = updateUser;
		this.receptStatus = receptStatus;
		this.agentName = agentName;
		this.messageType = messageType;
		this.stdAreaCode = stdAreaCode;
		this.examMode = examMode;
		this.IEFlag = IEFlag;
		this.docuCode = docuCode;
	}

	// Property accessors

	public Long getCustomsInspectionId() {
		// None of the accessors below checks or converts anything: values are stored and returned
		// exactly as given, null included.
		return this.customsInspectionId;
	}

	public void setCustomsInspectionId(Long customsInspectionId) {
		this.customsInspectionId = customsInspectionId;
	}

	public String getCustomsInspectionNo() {
		return this.customsInspectionNo;
	}

	public void setCustomsInspectionNo(String customsInspectionNo) {
		this.customsInspectionNo = customsInspectionNo;
	}

	public String getCustomsDeclarationNo() {
		return this.customsDeclarationNo;
	}

	public void setCustomsDeclarationNo(String customsDeclarationNo) {
		this.customsDeclarationNo = customsDeclarationNo;
	}

	public String getDocType() {
		return this.docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public String getBillNo() {
		return this.billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getContainerNo() {
		return this.containerNo;
	}

	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so changes made by the caller reach this
	 * object.
	 */
	public Date getCreationDate() {
		return this.creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Date getLatestUpdateDate() {
		return this.latestUpdateDate;
	}

	public void setLatestUpdateDate(Date latestUpdateDate) {
		this.latestUpdateDate = latestUpdateDate;
	}

	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getInspectionType() {
		return this.inspectionType;
	}

	public void setInspectionType(String inspectionType) {
		this.inspectionType = inspectionType;
	}

	public Date getCommonCheckCollidingDate() {
		return this.commonCheckCollidingDate;
	}

	public void setCommonCheckCollidingDate(Date commonCheckCollidingDate) {
		this.commonCheckCollidingDate = commonCheckCollidingDate;
	}

	public String getGoodType() {
		return this.goodType;
	}

	public void setGoodType(String goodType) {
		this.goodType = goodType;
	}

	public String getSurvAreaShortName() {
		return this.survAreaShortName;
	}

	public void setSurvAreaShortName(String survAreaShortName) {
		this.survAreaShortName = survAreaShortName;
	}

	public String getCustomsCode() {
		return this.customsCode;
	}

	public void setCustomsCode(String customsCode) {
		this.customsCode = customsCode;
	}

	public Date getOrderTime() {
		return this.orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public Date getDeclareOrderTime() {
		return this.declareOrderTime;
	}

	public void setDeclareOrderTime(Date declareOrderTime) {
		this.declareOrderTime = declareOrderTime;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getCntrMovingCompletedTime() {
		return this.cntrMovingCompletedTime;
	}

	public void setCntrMovingCompletedTime(Date cntrMovingCompletedTime) {
		this.cntrMovingCompletedTime = cntrMovingCompletedTime;
	}

	public Date getInspectionCompletedTime() {
		return this.inspectionCompletedTime;
	}

	public void setInspectionCompletedTime(Date inspectionCompletedTime) {
		this.inspectionCompletedTime = inspectionCompletedTime;
	}

	public Date getCntrReturnCompletedTime() {
		return this.cntrReturnCompletedTime;
	}

	public void setCntrReturnCompletedTime(Date cntrReturnCompletedTime) {
		this.cntrReturnCompletedTime = cntrReturnCompletedTime;
	}

	/**
	 * Returns the BigDecimal unchanged, keeping whatever scale it was stored with.
	 */
	public BigDecimal getCreationUser() {
		return this.creationUser;
	}

	public void setCreationUser(BigDecimal creationUser) {
		this.creationUser = creationUser;
	}

	public BigDecimal getUpdateUser() {
		return this.updateUser;
	}

	public void setUpdateUser(BigDecimal updateUser) {
		this.updateUser = updateUser;
	}

	public String getReceptStatus() {
		return this.receptStatus;
	}

	public void setReceptStatus(String receptStatus) {
		this.receptStatus = receptStatus;
	}

	public String getAgentName() {
		return this.agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getMessageType() {
		return this.messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getStdAreaCode() {
		return this.stdAreaCode;
	}

	public void setStdAreaCode(String stdAreaCode) {
		this.stdAreaCode = stdAreaCode;
	}

	public String getExamMode() {
		return this.examMode;
	}

	public void setExamMode(String examMode) {
		this.examMode = examMode;
	}

	/**
	 * The accessor pair keeps the IEFlag capitalisation, so introspection derives the property
	 * name IEFlag from getIEFlag and setIEFlag.
	 */
	public String getIEFlag() {
		return this.IEFlag;
	}

	public void setIEFlag(String IEFlag) {
		this.IEFlag = IEFlag;
	}

	public String getDocuCode() {
		return this.docuCode;
	}

	/**
	 * Like every setter here, it overwrites the previous value without any check, so passing null
	 * clears the field.
	 */
	public void setDocuCode(String docuCode) {
		this.docuCode = docuCode;
	}

}
