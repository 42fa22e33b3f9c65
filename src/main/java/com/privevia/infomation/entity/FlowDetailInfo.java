/*
 * Holds one detail record as a plain serializable bean: twelve nullable fields, set through a
 * constructor or setters and read back through matching getters with no validation, conversion or
 * copying. It shares the declNo, declDate, opMode and createTime field names with FlowInfo and
 * also has a flowId, but nothing in the class links the two.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;
import java.util.Date;

public class FlowDetailInfo  implements Serializable {

	/**
	 * Kept fixed so that serialized instances stay readable after recompiling; changing it makes
	 * earlier serialized forms fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 9158785414530400340L;
	
	private Long id;
    private Long flowId;
    private String declNo;
    private String flowClassname;
    private String nodeName;
    private String deptName;
    private Date arrivalTime;
    private Date leaveTime;
    private String nextNode;
    private String opMode;
    private Date declDate;
    private Date createTime;

    /**
     * Leaves every field null, so all state must then be filled in through the setters.
     */
    public FlowDetailInfo() {
    }

    public FlowDetailInfo(Long id) {
        this.id = id;
    }

    /**
     * Arguments are positional and several share a type (seven Strings, four Dates), so swapping
     * two of the same type compiles without error; they follow the order in which the fields are
     * declared.
     */
    public FlowDetailInfo(Long id, Long flowId, String declNo, String flowClassname, String nodeName, String deptName, Date arrivalTime, Date leaveTime, String nextNode, String opMode, Date declDate, Date createTime) {
        this.id = id;
        this.flowId = flowId;
        this.declNo = declNo;
        this.flowClassname = flowClassname;
        this.nodeName = nodeName;
        this.deptName = deptName;
        // Date objects are stored by reference, not copied, so a caller that later mutates a
        // passed Date also changes this record.
        this.arrivalTime = arrivalTime;
        this.leaveTime = leaveTime;
        this.nextNode = nextNode;
        this.opMode = opMode;
        this.declDate = declDate;
        this.createTime = createTime;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }


    public String getDeclNo() {
        return declNo;
    }

    public void setDeclNo(String declNo) {
        this.declNo = declNo;
    }


    public String getFlowClassname() {
        return flowClassname;
    }

    public void setFlowClassname(String flowClassname) {
        this.flowClassname = flowClassname;
    }


    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }


    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }


    public Date getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }


    /**
     * Returns the stored Date itself, or null if it was never set, so changes the caller makes to
     * it show up in this record.
     */
    public Date getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(Date leaveTime) {
        this.leaveTime = leaveTime;
    }


    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }


    public String getOpMode() {
        return opMode;
    }

    public void setOpMode(String opMode) {
        this.opMode = opMode;
    }


    public Date getDeclDate() {
        return declDate;
    }

    public void setDeclDate(Date declDate) {
        this.declDate = declDate;
    }


    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

}
