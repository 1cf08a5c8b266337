/*
 * Holds one detail row of a trip record as a plain data object: each field has a getter and setter
 * that store and return the value as is, with no validation and no derived totals. String fields
 * start as empty strings and numbers as zero, so a fresh object reports blanks rather than nulls.
 * The one exception is trip_date, which starts null. clone gives a shallow field-by-field copy.
 */
package com.sellelia.skyFamily.realm.model.trip;

import java.util.Date;

//出遊紀錄
public class TripOutItem implements Cloneable{

    private String trip_id="";//出遊紀錄id
    private String trip_out_item_id="";//出遊明細id
    private String currency_id="";//幣別id
    /**
     * The only field without a default, so getTrip_date returns null until setTrip_date is called.
     * The Date passed in is stored by reference, not copied.
     */
    private Date trip_date;//日期
    private String content = "";//內容
    private String trans = "";//交通工具
    private float trans_expense = 0;//交通費
    private float hotel_expense = 0;//住宿費
    private float food_expense = 0;//伙食費
    private String other = "";//其他說明
    private float other_expense = 0;//其他費用
    private String other_remark = "";//其他備註
    /**
     * Stored as given: nothing in this class adds the expense fields into it, so keeping it equal
     * to their sum is up to the caller.
     */
    private float sub_total = 0;//合計
    private String remark = "";//備註
    private int sort = 0;//排序
    private float network_expense=0;//網路通訊費

    /**
     * Object.clone copies fields one by one, so the copy shares the same trip_date Date instance.
     * Mutating that Date through either object changes both, while reassigning a field on one
     * object leaves the other unchanged.
     */
    @Override
    public Object clone()throws CloneNotSupportedException{
        return super.clone();
    }

    public String getTrip_id() {
        return trip_id;
    }

    public String getTrip_out_item_id() {
        return trip_out_item_id;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public Date getTrip_date() {
        return trip_date;
    }

    public String getContent() {
        return content;
    }

    public String getTrans() {
        return trans;
    }

    public float getTrans_expense() {
        return trans_expense;
    }

    public float getHotel_expense() {
        return hotel_expense;
    }

    public float getFood_expense() {
        return food_expense;
    }

    public String getOther() {
        return other;
    }

    public float getOther_expense() {
        return other_expense;
    }

    public String getOther_remark() {
        return other_remark;
    }

    public float getSub_total() {
        return sub_total;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public float getNetwork_expense() {
        return network_expense;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public void setTrip_out_item_id(String trip_out_item_id) {
        this.trip_out_item_id = trip_out_item_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setTrip_date(Date trip_date) {
        this.trip_date = trip_date;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public void setTrans_expense(float trans_expense) {
        this.trans_expense = trans_expense;
    }

    public void setHotel_expense(float hotel_expense) {
        this.hotel_expense = hotel_expense;
    }

    public void setFood_expense(float food_expense) {
        this.food_expense = food_expense;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setOther_expense(float other_expense) {
        this.other_expense = other_expense;
    }

    public void setOther_remark(String other_remark) {
        this.other_remark = other_remark;
    }

    public void setSub_total(float sub_total) {
        this.sub_total = sub_total;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Like the other setters, this accepts any value, negatives included. Setting the network fee
     * does not touch sub_total.
     */
    public void setNetwork_expense(float network_expense) {
        this.network_expense = network_expense;
    }
}
