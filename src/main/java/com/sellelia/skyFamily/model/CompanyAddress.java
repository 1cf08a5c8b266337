package com.sellelia.skyFamily.model;

/**
 * The address object of a Company, in the shape the comment in Company describes.
 */
public class CompanyAddress {
    String state;
    String state_id;
    String city;
    String city_id;
    String region;
    String region_id;
    String address;
    String zipcode;
    String lng;
    String lat;
}
