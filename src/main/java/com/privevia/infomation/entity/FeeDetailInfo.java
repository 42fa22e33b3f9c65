/*
 * Holds one fee line as a mutable, serializable bean: two Long ids, a declaration number, goods
 * code and name, an item description, four Double amounts and an opMode string. Each accessor
 * reads or writes one field, and nothing is computed or validated, so unset fields stay null.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;

/**
 * Equality is identity-based because equals and hashCode are not overridden, so two lines with the
 * same id remain distinct in sets and maps.
 */
public class FeeDetailInfo implements Serializable{

    private static final long serialVersionUID = 5527906186655862923L;

    private Long id;

    /**
     * A plain Long with no link enforced by this class; any value, including null, is stored.
     */
    private Long feeId;
    /**
     * 进境货物系列申报单号
     */
    private String declNo;
    /**
     * 商品编码
     */
    private String hsCode;
    /**
     * 商品名称
     */
    private String goodsCname;
    /**
     * 收费项目描述
     */
    private String feeitemdesc;
    /**
     * 收费金额
     */
    private Double lfee;
    /**
     * 基金类型金额
     */
    private Double lfee1;

    private Double lfee2;

    private Double lfee3;

    /**
     * Free text; no set of allowed values is checked.
     */
    private String opMode;

    public FeeDetailInfo(){
        super();
    }

    /**
     * Sets only the two ids; every amount stays null, so unboxing any of them to double throws
     * NullPointerException.
     */
    public FeeDetailInfo(Long id, Long feeId){
        super();
        this.id = id;
        this.feeId = feeId;
    }

    /**
     * The four Double parameters sit side by side, so passing lfee2 where lfee1 belongs compiles
     * and silently stores the amounts in the wrong fields.
     */
    public FeeDetailInfo(Long id, Long feeId, String declNo, String hsCode, String goodsCname, String feeitemdesc,
            Double lfee, Double lfee1, Double lfee2, Double lfee3, String opMode){
        super();
        this.id = id;
        this.feeId = feeId;
        this.declNo = declNo;
        this.hsCode = hsCode;
        this.goodsCname = goodsCname;
        this.feeitemdesc = feeitemdesc;
        this.lfee = lfee;
        this.lfee1 = lfee1;
        this.lfee2 = lfee2;
        this.lfee3 = lfee3;
        this.opMode = opMode;
    }

    public Long getId(){
        return id;
    }

    public void setId(Long id){
        this.id = id;
    }

    public Long getFeeId(){
        return feeId;
    }

    public void setFeeId(Long feeId){
        this.feeId = feeId;
    }

    public String getDeclNo(){
        return declNo;
    }

    public void setDeclNo(String declNo){
        this.declNo = declNo;
    }

    public String getHsCode(){
        return hsCode;
    }

    public void setHsCode(String hsCode){
        this.hsCode = hsCode;
    }

    public String getGoodsCname(){
        return goodsCname;
    }

    public void setGoodsCname(String goodsCname){
        this.goodsCname = goodsCname;
    }

    public String getFeeitemdesc(){
        return feeitemdesc;
    }

    public void setFeeitemdesc(String feeitemdesc){
        this.feeitemdesc = feeitemdesc;
    }

    /**
     * Returns a boxed Double that may be null; adding it to a primitive double unboxes it and
     * throws NullPointerException in that case.
     */
    public Double getLfee(){
        return lfee;
    }

    public void setLfee(Double lfee){
        this.lfee = lfee;
    }

    public Double getLfee1(){
        return lfee1;
    }

    public void setLfee1(Double lfee1){
        this.lfee1 = lfee1;
    }

    public Double getLfee2(){
        return lfee2;
    }

    public void setLfee2(Double lfee2){
        this.lfee2 = lfee2;
    }

    public Double getLfee3(){
        return lfee3;
    }

    public void setLfee3(Double lfee3){
        this.lfee3 = lfee3;
    }

    public String getOpMode(){
        return opMode;
    }

    public void setOpMode(String opMode){
        this.opMode = opMode;
    }

}
