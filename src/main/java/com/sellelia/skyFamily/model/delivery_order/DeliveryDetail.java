/*
 * Holds one delivery order as private strings and lists, with a getter per value and a setter only
 * for serial_number. Getters return the field objects themselves, not copies, so adding to or
 * clearing a returned list changes this order. Product lines live in product_list, and attached
 * files are split by kind into six SaleSkyFile lists, so a caller wanting every file has to walk
 * all six.
 */
package com.sellelia.skyFamily.model.delivery_order;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import java.util.ArrayList;

/**
 * A delivery order with its customer, product lines and files, from the delivery order detail
 * API. Every String starts as "" and every list empty, so an order built by hand (a serial number
 * typed in the repair form) serializes with all its keys.
 */
public class DeliveryDetail {
    /**
     * delivery_number, order_number and bom_number are three separate identifiers of the same
     * delivery; any of them may be "" while the others are filled.
     */
    private String delivery_number = "";
    private String order_number = "";
    private String bom_number = "";
    private String delivery_date = "";
    /**
     * customer_permission and account_type_id are codes kept as text; compare them as strings or
     * parse after checking for "".
     */
    private String customer_permission = "";
    private String account_type_id = "";
    private String company_id = "";
    private String company_name = "";
    private String factory_name = "";
    private String address = "";
    private String unit = "";
    private String contact_name = "";
    private String email = "";
    private String tel = "";
    private String cell_phone = "";
    /**
     * The only field with a setter, so an order made with new DeliveryDetail() can carry a serial
     * number and nothing more; every other getter on such an order returns "" or an empty list.
     */
    private String serial_number = "";
    private String model_id = "";
    private String model_name = "";
    /**
     * amount and total_price are numbers as text; nothing here keeps them consistent with the
     * product lines.
     */
    private String amount = "";
    private String arrival_date = "";
    private String install_date = "";
    private String warranty_date = "";
    private String notes = "";
    private String sales_owner_name = "";
    private String currency_id = "";
    private String total_price = "";
    /**
     * The user_ fields form a second contact block beside contact_name, email and tel; the two
     * blocks are independent strings, so one may be filled while the other stays "".
     */
    private String user_name = "";
    private String user_ename = "";
    private String user_contact_name = "";
    private String user_address = "";
    private String user_tel = "";
    private String user_email = "";
    private String user_reg_date = "";
    /**
     * Never null unless replaced by whatever fills the fields, so callers can iterate without a
     * null check on an order built by hand.
     */
    private ArrayList<DeliveryProduct> product_list = new ArrayList<>();
    /**
     * Each list holds the files of one kind; an order with no files of a kind keeps that list
     * empty rather than null.
     */
    private ArrayList<SaleSkyFile> images = new ArrayList<>();
    private ArrayList<SaleSkyFile> pdfs = new ArrayList<>();
    private ArrayList<SaleSkyFile> videos = new ArrayList<>();
    private ArrayList<SaleSkyFile> words = new ArrayList<>();
    private ArrayList<SaleSkyFile> excels = new ArrayList<>();
    private ArrayList<SaleSkyFile> powerpoints = new ArrayList<>();

    public String getDelivery_number() {
        return delivery_number;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getBom_number() {
        return bom_number;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public String getCustomer_permission() {
        return customer_permission;
    }

    public String getAccount_type_id() {
        return account_type_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getAddress() {
        return address;
    }

    public String getUnit() {
        return unit;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getAmount() {
        return amount;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public String getInstall_date() {
        return install_date;
    }

    public String getWarranty_date() {
        return warranty_date;
    }

    public String getNotes() {
        return notes;
    }

    public String getSales_owner_name() {
        return sales_owner_name;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_ename() {
        return user_ename;
    }

    public String getUser_contact_name() {
        return user_contact_name;
    }

    public String getUser_address() {
        return user_address;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getUser_reg_date() {
        return user_reg_date;
    }

    /**
     * Returns the live list; changes made through it are seen by every holder of this order.
     */
    public ArrayList<DeliveryProduct> getProduct_list() {
        return product_list;
    }

    public ArrayList<SaleSkyFile> getImages() {
        return images;
    }

    public ArrayList<SaleSkyFile> getPdfs() {
        return pdfs;
    }

    public ArrayList<SaleSkyFile> getVideos() {
        return videos;
    }

    public ArrayList<SaleSkyFile> getWords() {
        return words;
    }

    public ArrayList<SaleSkyFile> getExcels() {
        return excels;
    }

    public ArrayList<SaleSkyFile> getPowerpoints() {
        return powerpoints;
    }
}
