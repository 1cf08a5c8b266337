/*
 * Holds one payment line of an overseas trip as a plain data object: a payment method, a currency,
 * an amount, an exchange rate and a New Taiwan dollar amount, plus a sort number and a remark.
 * Values are stored and returned as is, with strings defaulting to empty and numbers to zero.
 * Since every field is a String or a primitive, clone yields an independent field-by-field copy.
 */
package com.sellelia.skyFamily.realm.model.trip;

//國外旅遊付款
public class TripOutItemPay implements Cloneable{

    private String trip_id="";//出遊紀錄id
    private String trip_out_item_pay_id="";//付款明細id
    private String pay_type="";//付款方式
    private String currency_id="";//幣別
    private float sub_total = 0;//合計
    private float rate = 0;//匯率
    /**
     * Kept separately from sub_total and rate; this class never multiplies them, so callers must
     * set this value themselves.
     */
    private float sub_total_ntd = 0;//合計(新台幣)
    private int sort = 0;//排序
    private String remark = "";//備註

    @Override
    public Object clone()throws CloneNotSupportedException{
        return super.clone();
    }

    public String getTrip_id() {
        return trip_id;
    }

    public String getTrip_out_item_pay_id() {
        return trip_out_item_pay_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public float getSub_total() {
        return sub_total;
    }

    public float getRate() {
        return rate;
    }

    public float getSub_total_ntd() {
        return sub_total_ntd;
    }

    public int getSort() {
        return sort;
    }

    public String getRemark() {
        return remark;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public void setTrip_out_item_pay_id(String trip_out_item_pay_id) {
        this.trip_out_item_pay_id = trip_out_item_pay_id;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setSub_total(float sub_total) {
        this.sub_total = sub_total;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setSub_total_ntd(float sub_total_ntd) {
        this.sub_total_ntd = sub_total_ntd;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
