/*
 * Holds a summary record for one company, with counts, latest dates, contact details and a product
 * list, stored in Realm and keyed by company_id. The record is filled from a server JSON reply
 * through update, read back with getCustomer360, and removed per company or all at once. The
 * company id the caller passes to update is stamped onto every parsed record before it is written,
 * so the key comes from the caller rather than from the JSON.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Customer360 extends RealmObject {
    /**
     * The primary key is the company id. As a result, getCustomer360 and delete both look the
     * record up by company.
     */
    @PrimaryKey
    String company_id;
    String work_id;
    String customer_address;
    int work_log_count;
    String max_visit_start_date;
    /**
     * The accessors call this list "product_list", but Realm queries must use the field name
     * product_id_name_list.
     */
    RealmList<ProductList> product_id_name_list;
    String max_update_time;
    int sales_case_count;
    String max_request_date;
    int repair_sky_count;
    String max_delivery_date;
    int delivery_order_count;
    String max_warranty_date;

    String contact_name;
    String cell_phone;
    String email;

    String sales_charge;

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCustomer_address(String customer_address) {
        this.customer_address = customer_address;
    }

    public void setWork_log_count(int work_log_count) {
        this.work_log_count = work_log_count;
    }

    public void setMax_visit_start_date(String max_visit_start_date) {
        this.max_visit_start_date = max_visit_start_date;
    }

    public void setProduct_list(RealmList<ProductList> product_list) {
        this.product_id_name_list = product_list;
    }

    public void setMax_update_time(String max_update_time) {
        this.max_update_time = max_update_time;
    }

    public void setSales_case_count(int sales_case_count) {
        this.sales_case_count = sales_case_count;
    }

    public void setMax_request_date(String max_request_date) {
        this.max_request_date = max_request_date;
    }

    public void setRepair_sky_count(int repair_sky_count) {
        this.repair_sky_count = repair_sky_count;
    }

    public void setMax_delivery_date(String max_delivery_date) {
        this.max_delivery_date = max_delivery_date;
    }

    public void setDelivery_order_count(int delivery_order_count) {
        this.delivery_order_count = delivery_order_count;
    }

    public void setMax_warranty_date(String max_warranty_date) {
        this.max_warranty_date = max_warranty_date;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setCell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSales_charge(String sales_charge) {
        this.sales_charge = sales_charge;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCustomer_address() {
        return customer_address;
    }

    public int getWork_log_count() {
        return work_log_count;
    }

    public String getMax_visit_start_date() {
        return max_visit_start_date;
    }

    public RealmList<ProductList> getProduct_list() {
        return product_id_name_list;
    }

    public String getMax_update_time() {
        return max_update_time;
    }

    public int getSales_case_count() {
        return sales_case_count;
    }

    public String getMax_request_date() {
        return max_request_date;
    }

    public int getRepair_sky_count() {
        return repair_sky_count;
    }

    public String getMax_delivery_date() {
        return max_delivery_date;
    }

    public int getDelivery_order_count() {
        return delivery_order_count;
    }

    public String getMax_warranty_date() {
        return max_warranty_date;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public String getEmail() {
        return email;
    }

    public String getSales_charge() {
        return sales_charge;
    }

    public String getWork_id() {
        return work_id;
    }

    /**
     * Returns the first match as a managed object. It is not detached, so it is readable only
     * while rlm is open. Null means no record exists for this company.
     */
    public static Customer360 getCustomer360(Realm rlm, String cusID) {
        RealmResults<Customer360> customer360Result =
                rlm.where(Customer360.class).equalTo("company_id", cusID).findAll();
        RealmList<Customer360> list = new RealmList<Customer360>();
        list.addAll(customer360Result.subList(0, customer360Result.size()));
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public static void update(Realm rlm, String responseBody, String cusID) {
        update(rlm, responseBody, cusID, true);
    }

    public static void update(Realm rlm, String responseBody, String cusID, boolean isList) {
        // A reply of exactly "false" skips the update, so the stored record is left unchanged.
        if (!responseBody.equals("false")) {
            List<Customer360> list = SkyGsonUtils.getGson().fromJson(responseBody, new TypeToken<List<Customer360>>() {
            }.getType());

            // Every parsed entry gets the same cusID. For example, a two-element reply for company
            // "C1" yields two records, both keyed "C1".
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCompany_id(cusID);
            }

            SkyRealmUtils.update(rlm, list, Customer360.class, isList);
        }
    }

    public static void delete(Realm rlm, String id) {
        rlm.beginTransaction();
        rlm.where(Customer360.class).equalTo("company_id", id).findAll().deleteAllFromRealm();
        rlm.commitTransaction();
        // Refreshing after the commit lets queries on this Realm see the deletion at once.
        rlm.refresh();
    }

    public static void deleteAll(Realm rlm) {

        // The transaction is opened before the query, so it is committed even when there are no
        // records to delete.
        rlm.beginTransaction();

        RealmResults<Customer360> realmResults =
                rlm.where(Customer360.class).findAll();

        if (realmResults.size() > 0) {
            realmResults.deleteAllFromRealm();
        }
        rlm.commitTransaction();

        rlm.refresh();

    }
}
