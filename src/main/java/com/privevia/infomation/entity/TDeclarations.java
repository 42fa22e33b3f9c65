/*
 * Serializable bean for a declaration record keyed by a BigDecimal id, with String and Date fields
 * covering its step, document, message and transport details. It offers three constructors and a
 * getter/setter pair per field, storing and returning values unchanged.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * TDeclarations entity.
 */
public class TDeclarations implements Serializable {

	// Fields

	private static final long serialVersionUID = 1993700767454487031L;
	/**
	 * A BigDecimal id makes equal numbers with different scales, such as 1 and 1.0, unequal under
	 * BigDecimal.equals, so callers comparing ids by value should use compareTo.
	 */
	private BigDecimal declarationsId;
	private String declarationsNo;
	private Date createDate;
	private String stepId;
	private String stepDesc;
	private String docFilename;
	private String messageType;
	private Date receiveDate;
	private String trafName;
	private String voyageNo;
	private String billNo;

	// Constructors

	/** default constructor */
	public TDeclarations() {
	}

	/** minimal constructor */
	public TDeclarations(BigDecimal declarationsId) {
		// Every other field stays null.
		this.declarationsId = declarationsId;
	}

	/** full constructor */
	public TDeclarations(BigDecimal declarationsId, String declarationsNo,
			Date createDate, String stepId, String stepDesc,
			String docFilename, String messageType, Date receiveDate,
			String trafName, String voyageNo, String billNo) {
		// Assignment follows the parameter order exactly; with eight Strings and two Dates among
		// the eleven arguments, swapping two of the same type compiles without error.
		this.declarationsId = declarationsId;
		this.declarationsNo = declarationsNo;
		// createDate and receiveDate are kept by reference, so later mutation of the passed Date
		// objects changes this record.
		this.createDate = createDate;
		this.stepId = stepId;
		this.stepDesc = stepDesc;
		this.docFilename = docFilename;
		this.messageType = messageType;
		this.receiveDate = receiveDate;
		this.trafName = trafName;
		this.voyageNo = voyageNo;
		this.billNo = billNo;
	}

	// Property accessors

	public BigDecimal getDeclarationsId() {
		return this.declarationsId;
	}

	/**
	 * Accepts null, which clears the id.
	 */
	public void setDeclarationsId(BigDecimal declarationsId) {
		this.declarationsId = declarationsId;
	}

	public String getDeclarationsNo() {
		return this.declarationsNo;
	}

	public void setDeclarationsNo(String declarationsNo) {
		this.declarationsNo = declarationsNo;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getStepId() {
		return this.stepId;
	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	public String getStepDesc() {
		return this.stepDesc;
	}

	public void setStepDesc(String stepDesc) {
		this.stepDesc = stepDesc;
	}

	public String getDocFilename() {
		return this.docFilename;
	}

	public void setDocFilename(String docFilename) {
		this.docFilename = docFilename;
	}

	public String getMessageType() {
		return this.messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	/**
	 * Returns the stored Date itself; changing it through the returned reference alters this
	 * record.
	 */
	public Date getReceiveDate() {
		return this.receiveDate;
	}

	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}

	public String getTrafName() {
		return this.trafName;
	}

	public void setTrafName(String trafName) {
		this.trafName = trafName;
	}

	public String getVoyageNo() {
		return this.voyageNo;
	}

	public void setVoyageNo(String voyageNo) {
		this.voyageNo = voyageNo;
	}

	public String getBillNo() {
		return this.billNo;
	}

	/**
	 * As with every setter here, no validation is done and any String or null is stored.
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

}
