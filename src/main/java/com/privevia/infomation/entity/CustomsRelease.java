/*
 * Data holder for one customs release record: serializable fields with a getter and setter for
 * each, and no logic beyond storing values. Instances are built empty, from the id alone, or with
 * all fields at once, and any field can be changed afterwards in any order. Fields start null
 * unless a constructor or setter fills them.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CustomsRelease implements Serializable {
	/**
	 * Fixed version id used by Java serialization. Keeping it stable lets streams written earlier
	 * still be read; changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A wrapper Long, so an unsaved or unknown record holds null rather than zero.
	 */
	private Long customsReleaseId;
	private String entryNo;
	private String docType;
	private String billNo;
	private String containerNo;
	/**
	 * Date fields here store the caller's reference directly, and getters return it directly, so
	 * mutating a Date from outside changes the record.
	 */
	private Date dischargedTime;
	private String IEFlag;
	private String customsCode;
	/**
	 * Like IEFlag, this name starts with two capitals, so JavaBeans introspection reports the
	 * properties as EProcessStatus and EProcessTime with their first letter unchanged.
	 */
	private String EProcessStatus;
	private Date EProcessTime;
	private Date creationDate;
	private Date latestUpdateDate;
	private String fileName;
	private String releaseType;
	private Date releaseCollidingDate;
	private Date cntrDepartureDate;
	/**
	 * BigDecimal user fields: equals also compares scale, so 7 and 7.00 differ there, while
	 * compareTo treats them as the same.
	 */
	private BigDecimal creationUser;
	private BigDecimal updateUser;
	private String receptStatus;
	private String goodPlace;
	private Date orderTime;
	private String messageType;
	private String stdAreaCode;
	private String docuCode;

	public CustomsRelease() {
	}

	public CustomsRelease(Long customsReleaseId) {
		// Only the id is filled; all other fields remain null.
		this.customsReleaseId = customsReleaseId;
	}

	public CustomsRelease(Long customsReleaseId, String entryNo,
			String docType, String billNo, String containerNo,
			Date dischargedTime, String IEFlag, String customsCode,
			String EProcessStatus, Date EProcessTime, Date creationDate,
			Date latestUpdateDate, String fileName, String releaseType,
			Date releaseCollidingDate, Date cntrDepartureDate,
			BigDecimal creationUser, BigDecimal updateUser,
			String receptStatus, String goodPlace, Date orderTime,
			String messageType, String stdAreaCode, String docuCode) {
		// Copies 24 parameters in order. Adjacent parameters of the same type (Strings, Dates,
		// BigDecimals) mean a swapped pair still compiles but fills the wrong fields.
		this.customsReleaseId = customsReleaseId;
		this.entryNo = entryNo;
		this.docType = docType;
		this.billNo = billNo;
		this.containerNo = containerNo;
		this.dischargedTime = dischargedTime;
		this.IEFlag = IEFlag;
		this.customsCode = customsCode;
		this.EProcessStatus = EProcessStatus;
		this.EProcessTime = EProcessTime;
		this.creationDate = creationDate;
		this.latestUpdateDate = latestUpdateDate;
		this.fileName = fileName;
		this.releaseType = releaseType;
		this.releaseCollidingDate = releaseCollidingDate;
		this.cntrDepartureDate = cntrDepartureDate;
		this.creationUser = creationUser;
		this.updateUser = updateUser;
		this.receptStatus = receptStatus;
		this.goodPlace = goodPlace;
		this.orderTime = orderTime;
		this.messageType = messageType;
		this.stdAreaCode = stdAreaCode;
		this.docuCode = docuCode;
	}

	public Long getCustomsReleaseId() {
		// Every getter below returns the stored value, null included, and every setter accepts any
		// value without validation.
		return customsReleaseId;
	}

	public void setCustomsReleaseId(Long customsReleaseId) {
		this.customsReleaseId = customsReleaseId;
	}

	public String getEntryNo() {
		return entryNo;
	}

	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getContainerNo() {
		return containerNo;
	}

	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}

	public Date getDischargedTime() {
		return dischargedTime;
	}

	public void setDischargedTime(Date dischargedTime) {
		this.dischargedTime = dischargedTime;
	}

	public String getIEFlag() {
		return IEFlag;
	}

	public void setIEFlag(String IEFlag) {
		this.IEFlag = IEFlag;
	}

	public String getCustomsCode() {
		return customsCode;
	}

	public void setCustomsCode(String customsCode) {
		this.customsCode = customsCode;
	}

	/**
	 * Together with setEProcessStatus, this getter defines the introspected property
	 * EProcessStatus with its capital first letter kept.
	 */
	public String getEProcessStatus() {
		return EProcessStatus;
	}

	public void setEProcessStatus(String EProcessStatus) {
		this.EProcessStatus = EProcessStatus;
	}

	/**
	 * Returns the stored Date reference itself, not a copy.
	 */
	public Date getEProcessTime() {
		return EProcessTime;
	}

	public void setEProcessTime(Date EProcessTime) {
		this.EProcessTime = EProcessTime;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Date getLatestUpdateDate() {
		return latestUpdateDate;
	}

	public void setLatestUpdateDate(Date latestUpdateDate) {
		this.latestUpdateDate = latestUpdateDate;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getReleaseType() {
		return releaseType;
	}

	public void setReleaseType(String releaseType) {
		this.releaseType = releaseType;
	}

	public Date getReleaseCollidingDate() {
		return releaseCollidingDate;
	}

	public void setReleaseCollidingDate(Date releaseCollidingDate) {
		this.releaseCollidingDate = releaseCollidingDate;
	}

	public Date getCntrDepartureDate() {
		return cntrDepartureDate;
	}

	public void setCntrDepartureDate(Date cntrDepartureDate) {
		this.cntrDepartureDate = cntrDepartureDate;
	}	

	public BigDecimal getCreationUser() {
		return creationUser;
	}

	public void setCreationUser(BigDecimal creationUser) {
		this.creationUser = creationUser;
	}

	public BigDecimal getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(BigDecimal updateUser) {
		this.updateUser = updateUser;
	}

	public String getReceptStatus() {
		return receptStatus;
	}

	public void setReceptStatus(String receptStatus) {
		this.receptStatus = receptStatus;
	}

	public String getGoodPlace() {
		return goodPlace;
	}

	public void setGoodPlace(String goodPlace) {
		this.goodPlace = goodPlace;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getStdAreaCode() {
		return stdAreaCode;
	}

	public void setStdAreaCode(String stdAreaCode) {
		this.stdAreaCode = stdAreaCode;
	}

	public String getDocuCode() {
		return docuCode;
	}

	/**
	 * The last setter; like the others, it replaces the value outright and accepts null.
	 */
	public void setDocuCode(String docuCode) {
		this.docuCode = docuCode;
	}

}
