/*
 * Holds one advance-payment line of an overseas trip as a plain data object. It carries amounts in
 * a foreign currency, an exchange rate and a New Taiwan dollar total. Getters and setters store
 * and return values as is, and nothing here computes one amount from another. Strings default to
 * empty and numbers to zero, and clone returns a field-by-field copy.
 */
package com.sellelia.skyFamily.realm.model.trip;

//國外旅遊暫支款
public class TripOutItemExpense implements Cloneable{

    private String trip_id="";//出遊紀錄id
    private String trip_out_id="";//出遊id
    private String expense_type="";//費用類別
    private String currency_id="";//幣別id
    private float rate = 0;//匯率
    private float prepaid_expense = 0;//預支金額
    private float return_expense = 0;//繳回金額
    /**
     * Not derived here from prepaid_expense and return_expense; whatever the caller sets is
     * returned unchanged.
     */
    private float sub_total = 0;//合計(外幣)
    /**
     * Set independently of rate and sub_total; rate is 0 by default and nothing in this class
     * converts between the two totals.
     */
    private float sub_total_ntd = 0;//合計(新台幣)
    private String remark = "";//備註
    private int sort = 0;//排序

    /**
     * Every field is a String or a primitive, so the field-by-field copy from Object.clone leaves
     * the two objects independent of each other.
     */
    @Override
    public Object clone()throws CloneNotSupportedException{
        return super.clone();
    }

    public String getTrip_id() {
        return trip_id;
    }

    public String getTrip_out_id() {
        return trip_out_id;
    }

    public String getExpense_type() {
        return expense_type;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public float getRate() {
        return rate;
    }

    public float getPrepaid_expense() {
        return prepaid_expense;
    }

    public float getReturn_expense() {
        return return_expense;
    }

    public float getSub_total() {
        return sub_total;
    }

    public float getSub_total_ntd() {
        return sub_total_ntd;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public void setTrip_out_id(String trip_out_id) {
        this.trip_out_id = trip_out_id;
    }

    public void setExpense_type(String expense_type) {
        this.expense_type = expense_type;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setPrepaid_expense(float prepaid_expense) {
        this.prepaid_expense = prepaid_expense;
    }

    public void setReturn_expense(float return_expense) {
        this.return_expense = return_expense;
    }

    public void setSub_total(float sub_total) {
        this.sub_total = sub_total;
    }

    public void setSub_total_ntd(float sub_total_ntd) {
        this.sub_total_ntd = sub_total_ntd;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
