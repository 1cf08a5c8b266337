/*
 * Stores a postal address as five free-text strings in Realm. It has no primary key, so it cannot
 * go through copyToRealmOrUpdate-based updates.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.RealmObject;

public class Address extends RealmObject{
    String city, state, zone, zip, street;
    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public Address(){}
    /**
     * Arguments come in the order city, state, zone, zip, street, which differs from the usual
     * street-first order.
     */
    public Address(String city, String state, String zone, String zip, String street) {
        this.city = city;
        this.state = state;
        this.zone = zone;
        this.zip = zip;
        this.street = street;
    }


    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
