/*
 * Holds one fee header as a mutable, serializable bean: a Long id, declaration, fee and invoice
 * numbers, a total and three further amounts, three dates, an opMode string and a creation time.
 * Every accessor reads or writes one field; nothing is summed, defaulted or validated. Both this
 * class and FeeDetailInfo carry a declNo string, but neither class holds a reference to the other.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Equality and hashing come from Object, so two headers with the same id or fee number are unequal
 * unless they are the same instance.
 */
public class FeeInfo implements Serializable{

    private static final long serialVersionUID = -2946415046916397712L;

    /**
     * Null until assigned by a constructor or setId.
     */
    private Long id;
    /**
     * 进境货物申报单号
     */
    private String declNo;
    /**
     * 税单号
     */
    private String feeNo;
    /**
     * 收费总金额
     */
    private Double feeTotal;
    /**
     * 总基金金额
     */
    private Double feeTotal1;
    /**
     * 退代征基金金额
     */
    private Double feeTotal2;
    /**
     * 入库试运行基金金额
     */
    private Double feeTotal3;
    /**
     * 打印发票号码
     */
    private String invoiceNo;
    /**
     * 申报日期
     */
    private Date declDate;
    /**
     * 征税日期
     */
    private Date feeDate;
    /**
     * 准入境单/转关单征税日期
     */
    private Date collectFeeDate;
    /**
     * 状态
     */
    private String opMode;
    /**
     * 创建时间
     */
    private Date creatTime;

    public FeeInfo(){
        super();
    }

    /**
     * Sets only the id; totals, dates and creatTime stay null.
     */
    public FeeInfo(Long id){
        super();
        this.id = id;
    }

    /**
     * Copies arguments straight into fields, in declaration order. The four Double totals are
     * adjacent, and so are declDate, feeDate and collectFeeDate, so swapped arguments of the same
     * type compile and land in the wrong fields.
     */
    public FeeInfo(Long id, String declNo, String feeNo, Double feeTotal, Double feeTotal1, Double feeTotal2,
            Double feeTotal3, String invoiceNo, Date declDate, Date feeDate, Date collectFeeDate, String opMode,
            Date creatTime){
        super();
        this.id = id;
        this.declNo = declNo;
        this.feeNo = feeNo;
        this.feeTotal = feeTotal;
        this.feeTotal1 = feeTotal1;
        this.feeTotal2 = feeTotal2;
        this.feeTotal3 = feeTotal3;
        this.invoiceNo = invoiceNo;
        this.declDate = declDate;
        this.feeDate = feeDate;
        this.collectFeeDate = collectFeeDate;
        this.opMode = opMode;
        this.creatTime = creatTime;
    }

    public Long getId(){
        return id;
    }

    public void setId(Long id){
        this.id = id;
    }

    public String getDeclNo(){
        return declNo;
    }

    public void setDeclNo(String declNo){
        this.declNo = declNo;
    }

    public String getFeeNo(){
        return feeNo;
    }

    public void setFeeNo(String feeNo){
        this.feeNo = feeNo;
    }

    /**
     * Returns the stored value only. feeTotal is never computed from feeTotal1 to feeTotal3; for
     * example, setting those three to 10.0, 2.0 and 3.0 leaves feeTotal null or whatever was set
     * before.
     */
    public Double getFeeTotal(){
        return feeTotal;
    }

    /**
     * Does not adjust the other totals; keeping them consistent is the caller's job.
     */
    public void setFeeTotal(Double feeTotal){
        this.feeTotal = feeTotal;
    }

    public Double getFeeTotal1(){
        return feeTotal1;
    }

    public void setFeeTotal1(Double feeTotal1){
        this.feeTotal1 = feeTotal1;
    }

    public Double getFeeTotal2(){
        return feeTotal2;
    }

    public void setFeeTotal2(Double feeTotal2){
        this.feeTotal2 = feeTotal2;
    }

    public Double getFeeTotal3(){
        return feeTotal3;
    }

    public void setFeeTotal3(Double feeTotal3){
        this.feeTotal3 = feeTotal3;
    }

    public String getInvoiceNo(){
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo){
        this.invoiceNo = invoiceNo;
    }

    public Date getDeclDate(){
        return declDate;
    }

    public void setDeclDate(Date declDate){
        this.declDate = declDate;
    }

    /**
     * Returns the stored Date object itself, so mutating it changes this record.
     */
    public Date getFeeDate(){
        return feeDate;
    }

    public void setFeeDate(Date feeDate){
        this.feeDate = feeDate;
    }

    public Date getCollectFeeDate(){
        return collectFeeDate;
    }

    public void setCollectFeeDate(Date collectFeeDate){
        this.collectFeeDate = collectFeeDate;
    }

    public String getOpMode(){
        return opMode;
    }

    public void setOpMode(String opMode){
        this.opMode = opMode;
    }

    /**
     * Not filled automatically; it is null unless passed to the full constructor or set here.
     */
    public Date getCreatTime(){
        return creatTime;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
    public void setCreatTime(Date creatTime){
        this.creatTime = creatTime;
    }

}
