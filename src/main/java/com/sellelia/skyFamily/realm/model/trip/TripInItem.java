/*
 * TripInItem holds one detail line of a trip: company, start and end locations, times, distance in
 * km with its expense, a meal amount, a car value and a sort position, tied to a trip by its
 * trip_id string. Unlike Trip, it does not extend RealmObject, so it is a plain in-memory object
 * that this class never saves anywhere. A new item starts with empty strings and zero numbers,
 * while its three Date fields stay null.
 */
package com.sellelia.skyFamily.realm.model.trip;

import com.sellelia.skyFamily.skyUtils.DigitalTranslator;

import java.util.Date;

/**
 * clone() works because the class implements Cloneable, and it gives a shallow copy whose three
 * Date objects are shared with the original.
 */
public class TripInItem implements Cloneable{

    private String trip_id ;
    private String trip_in_item_id ;
    private String company ;
    private String content ;
    private String start_location ;
    private String end_locaiton ;
    /**
     * The constructor does not set start_time, end_time or trip_time, so they stay null until
     * their setters run.
     */
    private Date start_time ;
    private Date end_time ;
    /**
     * km is a whole number while km_expense is a float, and the class does not compute one from
     * the other.
     */
    private int km ;
    private float km_expense ;
    private String remark ;
    /**
     * sort starts at 0 for every new item, so items that are never given a position all tie on it.
     */
    private int sort ;
    private Date trip_time ;
    private float meal ;
    private String car ;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public TripInItem(){
        this.trip_id = "";
        this.trip_in_item_id = "";
        this.company = "";
        this.content = "";
        this.start_location = "";
        this.end_locaiton = "";
        this.km = 0;
        this.km_expense = 0;
        this.remark = "";
        this.sort = 0;
        this.meal = 0;
        this.car = "";
    }

    public String getTrip_id(){
        return trip_id;
    }

    public String getTrip_in_item_id(){
        return trip_in_item_id;
    }

    public String getCompany(){
        return company;
    }

    public String getContent(){
        return content;
    }

    public String getStart_location(){
        return start_location;
    }

    public String getEnd_locaiton(){
        return end_locaiton;
    }

    public Date getStart_time(){
        return start_time;
    }

    public Date getEnd_time(){
        return end_time;
    }

    public int getKm(){
        return km;
    }

    public float getKm_expense(){
        return km_expense;
    }

    public String getRemark(){
        return remark;
    }

    public int getSort(){
        return sort;
    }

    public Date getTrip_time(){
        return trip_time;
    }

    public float getMeal(){
        return meal;
    }

    public String getCar(){
        // Returns car passed through DigitalTranslator.subZeroAndDot rather than the raw value, so
        // what getCar returns can differ from what setCar stored.
        return DigitalTranslator.subZeroAndDot(car);
    }

    public void setTrip_id(String trip_id){
        this.trip_id = trip_id;
    }

    public void setTrip_in_item_id(String trip_in_item_id){
        this.trip_in_item_id = trip_in_item_id;
    }

    public void setCompany(String company){
        this.company = company;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setStart_location(String start_location){
        this.start_location = start_location;
    }

    public void setEnd_locaiton(String end_locaiton){
        this.end_locaiton = end_locaiton;
    }

    public void setStart_time(Date start_time){
        this.start_time = start_time;
    }

    public void setEnd_time(Date end_time){
        this.end_time = end_time;
    }

    public void setKm(int km){
        this.km = km;
    }

    public void setKm_expense(float km_expense){
        this.km_expense = km_expense;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public void setSort(int sort){
        this.sort = sort;
    }

    public void setTrip_time(Date trip_time){
        this.trip_time = trip_time;
    }

    public void setMeal(float meal){
        this.meal = meal;
    }

    /**
     * Stores the value unchanged. The formatting is applied only when the value is read through
     * getCar.
     */
    public void setCar(String car){
        this.car = car;
    }





}
