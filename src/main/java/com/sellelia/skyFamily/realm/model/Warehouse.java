/*
 * Keeps warehouse records in Realm keyed by warehouse_id. Each record carries company, factory,
 * contact, product, quantity and price fields plus six lists of SaleSkyFile attachments. Every
 * read helper copies rows out with copyFromRealm, so the objects it returns are detached, and
 * editing them does not write to the Realm by itself. The two update overloads pass a single
 * object or a list to SkyRealmUtils.update with different flag values. getDataById never returns
 * null, and search matches text across several fields at once.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;

public class Warehouse extends RealmObject {
    /**
     * Lookups by id use this key, and this class has no setter for it.
     */
    @PrimaryKey
    private String warehouse_id;
    /**
     * The two dates are the only fields the constructor leaves null, so callers reading them from
     * a new object must handle null.
     */
    private Date in_date;
    private Date order_date;
    private String company_id;
    private String company_name;
    private String factory_id;
    private String factory_name;
    private String address;
    private String unit;
    private String contact_id;
    private String contact_name;
    private String cell_phone;
    private String work_phone;
    private String ext;
    private String email;
    private String request_id;
    private String request_name;
    private String product_id;
    private String product_name;
    /**
     * Quantities and prices are floats starting at 0.0f; nothing in this class derives the totals
     * from amount and unit_price.
     */
    private float amount;
    private float unit_price;
    private String location;
    private String location_name;
    private float total_amount;
    private float total_price;
    private String notes;
    /**
     * Each attachment kind has its own list, and the constructor gives every list an empty
     * unmanaged RealmList, so the getters on a new object return an empty list rather than null.
     */
    private RealmList<SaleSkyFile> images;
    private RealmList<SaleSkyFile> pdfs;
    private RealmList<SaleSkyFile> videos;
    private RealmList<SaleSkyFile> words;
    private RealmList<SaleSkyFile> excels;
    private RealmList<SaleSkyFile> powerpoints;

    /**
     * Because every text field starts at "" rather than null, a fresh Warehouse, such as the one
     * getDataById returns for an unknown id, reads as blank values.
     */
    public Warehouse() {
        //初始化
        this.warehouse_id = "";
        this.company_id = "";
        this.company_name = "";
        this.factory_id = "";
        this.factory_name  = "";
        this.address = "";
        this.unit = "";
        this.contact_id = "";
        this.contact_name = "";
        this.cell_phone = "";
        this.work_phone = "";
        this.ext = "";
        this.email= "";
        this.request_id = "";
        this.request_name = "";
        this.product_id = "";
        this.product_name = "";
        this.amount = 0.0f;
        this.unit_price = 0.0f;
        this.location = "";
        this.location_name = "";
        this.total_amount = 0.0f;
        this.total_price = 0.0f;
        this.notes = "";
        this.images = new RealmList<>();
        this.pdfs = new RealmList<>();
        this.videos = new RealmList<>();
        this.words = new RealmList<>();
        this.excels = new RealmList<>();
        this.powerpoints = new RealmList<>();
    }

    public String getWarehouse_id() { return warehouse_id; }
    public Date getIn_date() { return in_date; }
    public Date getOrder_date() { return order_date; }
    public String getCompany_id() { return company_id; }
    public String getCompany_name() { return company_name; }
    public String getFactory_id() { return factory_id; }
    public String getFactory_name() { return factory_name; }
    public String getAddress() { return address; }
    public String getUnit() { return unit; }
    public String getContact_id() { return contact_id; }
    public String getContact_name() { return contact_name; }
    public String getCell_phone() { return cell_phone; }
    public String getWork_phone() { return work_phone; }
    public String getExt() { return ext; }
    public String getEmail() { return email; }
    public String getRequest_id() { return request_id; }
    public String getRequest_name() { return request_name; }
    public String getProduct_id() { return product_id; }
    public String getProduct_name() { return product_name; }
    public float getAmount() { return amount; }
    public float getUnit_price() { return unit_price; }
    public String getLocation() { return location; }
    public String getLocation_name() { return location_name; }
    public float getTotal_amount() { return total_amount; }
    public float getTotal_price() { return total_price; }
    public String getNotes() { return notes; }
    /**
     * These getters return the object's own RealmList, so adding to or removing from it changes
     * this Warehouse directly.
     */
    public RealmList<SaleSkyFile> getImages() { return images; }
    public RealmList<SaleSkyFile> getPdfs() { return pdfs; }
    public RealmList<SaleSkyFile> getVideos() { return videos; }
    public RealmList<SaleSkyFile> getWords() { return words; }
    public RealmList<SaleSkyFile> getExcels() { return excels; }
    public RealmList<SaleSkyFile> getPowerpoints() { return powerpoints; }
    public void setIn_date(Date in_date) { this.in_date = in_date; }
    public void setOrder_date(Date order_date) { this.order_date = order_date; }
    public void setCompany_id(String company_id) { this.company_id = company_id; }
    public void setCompany_name(String company_name) { this.company_name = company_name; }
    public void setRequest_id(String request_id) { this.request_id = request_id; }
    public void setRequest_name(String request_name) { this.request_name = request_name; }
    public void setNotes(String notes) { this.notes = notes; }
    public void setFactory_id(String factory_id) { this.factory_id = factory_id; }
    public void setFactory_name(String factory_name) { this.factory_name = factory_name; }
    public void setAddress(String address) { this.address = address; }
    public void setUnit(String unit) { this.unit = unit; }
    public void setContact_id(String contact_id) { this.contact_id = contact_id; }
    public void setContact_name(String contact_name) { this.contact_name = contact_name; }
    public void setCell_phone(String cell_phone) { this.cell_phone = cell_phone; }
    public void setWork_phone(String work_phone) { this.work_phone = work_phone; }
    public void setExt(String ext) { this.ext = ext; }
    public void setEmail(String email) { this.email = email; }
    public void setLocation_name(String location_name) { this.location_name = location_name; }

    //取得特定資料
    public static Warehouse getDataById(Realm realm, String id) {
        // findFirst yields null when no row has this id.
        Warehouse warehouse = realm.where(Warehouse.class).equalTo("warehouse_id", id).findFirst();
        if (warehouse != null) {
            // Copying detaches the result, so the caller can edit it or keep it after the Realm
            // closes.
            warehouse = realm.copyFromRealm(warehouse);
        }
        else {
            // A missing id gives a blank Warehouse instead of null, so callers can only detect a
            // miss by its blank fields, such as the empty warehouse_id.
            warehouse = new Warehouse();
        }
        return warehouse;
    }

    //取得所有資料
    public static ArrayList<Warehouse> getAll(Realm realm) {
        //取得所有資料
        RealmResults<Warehouse> results = realm.where(Warehouse.class).findAll();
        ArrayList<Warehouse> list = new ArrayList<>();
        // Each row is copied separately, so the list holds detached objects and costs one deep
        // copy, linked SaleSkyFile lists included, per stored warehouse.
        for(Warehouse w : results)
            list.add(realm.copyFromRealm(w));
        return list;
    }

    //更新至資料庫(單個)
    public static void update(Realm realm, Warehouse warehouse) {
        // A single record is passed with flag false, unlike the list overload below, which passes
        // true.
        SkyRealmUtils.update(realm, warehouse, Warehouse.class, false);
    }

    //更新至資料庫(多個)
    public static void update(Realm realm, ArrayList<Warehouse> warehouseArrayList) {
        // Passes the whole list in one call, with flag true.
        SkyRealmUtils.update(realm, warehouseArrayList, Warehouse.class, true);
    }

    //依搜尋結果取得所有資料
    public static ArrayList<Warehouse> search(Realm realm, String searchText) {
        // The five contains clauses are joined by or, so a row matches when any one of
        // warehouse_id, product_id, product_name, company_name or location_name holds searchText
        // as a substring, ignoring letter case; for "ab", a product_name of "TABLE" matches.
        RealmResults<Warehouse> results = realm.where(Warehouse.class)
                .contains("warehouse_id", searchText, Case.INSENSITIVE)
                .or().contains("product_id", searchText, Case.INSENSITIVE)
                .or().contains("product_name", searchText, Case.INSENSITIVE)
                .or().contains("company_name", searchText, Case.INSENSITIVE)
                .or().contains("location_name", searchText, Case.INSENSITIVE)
                .findAll();
        // As in getAll, results are copied, so the returned list stays valid after the Realm is
        // closed.
        ArrayList<Warehouse> list = new ArrayList<>();
        for(Warehouse w : results)
            list.add(realm.copyFromRealm(w));
        return list;
    }
}
