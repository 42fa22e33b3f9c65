/*
 * Serializable bean for a single record with an id, a declNo, three Date fields and an opMode,
 * filled by constructor or setters and read by getters with no validation or copying.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;
import java.util.Date;

public class FlowInfo implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances serialized under the current one.
	 */
	private static final long serialVersionUID = -7036895552829681539L;
	private Long id;
    private String declNo;
    private Date declDate;
    private Date operateDate;
    private String opMode;
    private Date createTime;
    
    public FlowInfo() {
    }

    public FlowInfo(Long id) {
        this.id = id;
    }

    /**
     * Assigns each argument as given; the three Dates are positional, so passing declDate and
     * operateDate in the wrong order compiles silently.
     */
    public FlowInfo(Long id, String declNo, Date declDate, Date operateDate, String opMode, Date createTime) {
        this.id = id;
        this.declNo = declNo;
        this.declDate = declDate;
        this.operateDate = operateDate;
        this.opMode = opMode;
        this.createTime = createTime;
    }


    public Long getId() {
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


    public Date getDeclDate() {
        return declDate;
    }

    public void setDeclDate(Date declDate) {
        this.declDate = declDate;
    }


    public Date getOperateDate() {
        return operateDate;
    }

    /**
     * The Date reference is kept as is, so later mutation of it by the caller alters this record.
     */
    public void setOperateDate(Date operateDate) {
        this.operateDate = operateDate;
    }


    public String getOpMode() {
        return opMode;
    }

    public void setOpMode(String opMode) {
        this.opMode = opMode;
    }


    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

}
