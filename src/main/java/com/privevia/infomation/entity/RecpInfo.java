/*
 * Serializable bean for one record carrying an rspNo, a declNo, three Date fields and several
 * String fields, filled by constructor or setters and read by getters without validation or
 * copying. Its declNo and opMode fields have the same names and types as those in FlowInfo and
 * FlowDetailInfo.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;
import java.util.Date;

public class RecpInfo implements Serializable {

	/**
	 * Must stay unchanged for previously serialized instances to deserialize.
	 */
	private static final long serialVersionUID = -996001959090841557L;
	private Long id;
    private String rspNo;
    private String declNo;
    private Date rspGentime;
    private Date rspSendtime;
    private String rspMsg;
    private String rspInfo;
    private Date esvTime;
    private String esvInfo;
    private String opMode;

    public RecpInfo() {
    }

    public RecpInfo(Long id) {
        this.id = id;
    }

    /**
     * Ten positional arguments with six Strings and three Dates after the id, in field order;
     * swapping two of the same type, such as rspMsg and rspInfo, compiles without warning.
     */
    public RecpInfo(Long id, String rspNo, String declNo, Date rspGentime, Date rspSendtime, String rspMsg, String rspInfo, Date esvTime, String esvInfo, String opMode) {
        this.id = id;
        this.rspNo = rspNo;
        this.declNo = declNo;
        // Dates are kept by reference, so mutating one after construction also changes this
        // record.
        this.rspGentime = rspGentime;
        this.rspSendtime = rspSendtime;
        this.rspMsg = rspMsg;
        this.rspInfo = rspInfo;
        this.esvTime = esvTime;
        this.esvInfo = esvInfo;
        this.opMode = opMode;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getRspNo() {
        return rspNo;
    }
    
    public String getDeclNo() {
		return declNo;
	}
    

    public void setDeclNo(String declNo) {
		this.declNo = declNo;
	}
    

    public void setRspNo(String rspNo) {
        this.rspNo = rspNo;
    }


    public Date getRspGentime() {
        return rspGentime;
    }

    public void setRspGentime(Date rspGentime) {
        this.rspGentime = rspGentime;
    }


    public Date getRspSendtime() {
        return rspSendtime;
    }

    public void setRspSendtime(Date rspSendtime) {
        this.rspSendtime = rspSendtime;
    }


    public String getRspMsg() {
        return rspMsg;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }


    public String getRspInfo() {
        return rspInfo;
    }

    public void setRspInfo(String rspInfo) {
        this.rspInfo = rspInfo;
    }


    public Date getEsvTime() {
        return esvTime;
    }

    public void setEsvTime(Date esvTime) {
        this.esvTime = esvTime;
    }


    public String getEsvInfo() {
        return esvInfo;
    }

    public void setEsvInfo(String esvInfo) {
        this.esvInfo = esvInfo;
    }
    

    public String getOpMode() {
        return opMode;
    }

    /**
     * opMode is stored as any String, including null; no set of allowed values is enforced here.
     */
    public void setOpMode(String opMode) {
        this.opMode = opMode;
    }

}
