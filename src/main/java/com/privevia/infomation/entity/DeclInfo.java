/*
 * Data holder for one declaration record: twelve serializable fields, each with a getter and
 * setter, and no other logic. It can be created empty, with only the id, or with every field, and
 * setters may then change fields in any order.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;
import java.util.Date;

public class DeclInfo implements Serializable {

	/**
	 * Fixed serialization version id. Readers reject previously written streams with
	 * InvalidClassException if it changes.
	 */
	private static final long serialVersionUID = 8842072491120163620L;
	private Long id;
	private String declNo;
	private String tradeModeName;
	/**
	 * Both Date fields keep the exact reference passed in; nothing is copied on the way in or out.
	 */
	private Date declDate;
	private String declRegNo;
	private String entCname;
	private String consigneeCode;
	private String impCountryName;
	private String expCountryName;
	private String opMode;
	private String consignorCode;
	private Date createTime;

	public DeclInfo() {
	}

	public DeclInfo(Long id) {
		// All fields other than the id stay null.
		this.id = id;
	}

	public DeclInfo(Long id, String declNo, String tradeModeName,
			Date declDate, String declRegNo, String entCname,
			String consigneeCode, String impCountryName, String expCountryName,
			String opMode, String consignorCode, Date createTime) {
		// Assigns 12 parameters in declaration order. Most are Strings in a row, so passing them
		// in the wrong order compiles and silently fills the wrong fields.
		this.id = id;
		this.declNo = declNo;
		this.tradeModeName = tradeModeName;
		this.declDate = declDate;
		this.declRegNo = declRegNo;
		this.entCname = entCname;
		this.consigneeCode = consigneeCode;
		this.impCountryName = impCountryName;
		this.expCountryName = expCountryName;
		this.opMode = opMode;
		this.consignorCode = consignorCode;
		this.createTime = createTime;
	}

	public Long getId() {
		// The accessors below pass values straight through, with no null handling or validation.
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDeclNo() {
		return declNo;
	}

	public void setDeclNo(String declNo) {
		this.declNo = declNo;
	}

	public String getTradeModeName() {
		return tradeModeName;
	}

	public void setTradeModeName(String tradeModeName) {
		this.tradeModeName = tradeModeName;
	}

	public Date getDeclDate() {
		return declDate;
	}

	public void setDeclDate(Date declDate) {
		this.declDate = declDate;
	}

	public String getDeclRegNo() {
		return declRegNo;
	}

	public void setDeclRegNo(String declRegNo) {
		this.declRegNo = declRegNo;
	}

	public String getEntCname() {
		return entCname;
	}

	public void setEntCname(String entCname) {
		this.entCname = entCname;
	}

	public String getConsigneeCode() {
		return consigneeCode;
	}

	public void setConsigneeCode(String consigneeCode) {
		this.consigneeCode = consigneeCode;
	}

	public String getImpCountryName() {
		return impCountryName;
	}

	public void setImpCountryName(String impCountryName) {
		this.impCountryName = impCountryName;
	}

	public String getExpCountryName() {
		return expCountryName;
	}

	public void setExpCountryName(String expCountryName) {
		this.expCountryName = expCountryName;
	}

	public String getOpMode() {
		return opMode;
	}

	public void setOpMode(String opMode) {
		this.opMode = opMode;
	}

	public String getConsignorCode() {
		return consignorCode;
	}

	public void setConsignorCode(String consignorCode) {
		this.consignorCode = consignorCode;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Stores the given Date reference as is; a later change to that object shows up here.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
