/*
 * Stores one delivery order as a Realm object and provides static helpers to list, search, upsert
 * and delete stored orders. The two listing methods sort on a string column in descending order
 * and copy the results into a standalone RealmList. The keyword search ORs substring matches
 * across nine columns. update and delete take a JSON array, parse it with the shared Gson instance
 * and treat the literal string "false" as "nothing to do". Every helper needs an open Realm from
 * the caller; delete opens its own write transactions, so call it outside any transaction already
 * in progress.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is a String, including dates, amounts and prices, so any sort or comparison on them
 * is textual rather than numeric or chronological.
 */
public class DeliveryOrder extends RealmObject {
    /**
     * The primary key makes delivery_number unique among stored rows, and delete finds the rows to
     * remove by this value alone.
     */
    @PrimaryKey
    //出貨單號
    String delivery_number;
    //交易訂單
    String order_number;
    //客戶編號
    String customer_erp_id;
    //組織編號
    String erp_company_id;
    //訂單總金額
    String total_price;
    //外幣編號
    String currency_id;
    //出貨日期＝記錄日期
    String delivery_date;
    //公司編號
    String company_id;
    //公司名稱
    String company_name;
    //聯絡人
    String contact_id;
    //聯絡人
    String contact_name;
    String factory_id;
    //送貨地點
    String factory_name;
    String address;
    String tel;
    String fax;

  //商品的配置
    String model_id;
    String model_name;
    String serial_number;
    //到貨日期
    String arrival_date;
    //安裝日期
    String install_date;
    //數量
    String amount;
    //保固日期
    String warranty_date;
    //BOM單號
    String bom_number;
    //備註
    String notes;
    //檢驗日期
    String check_date;

    //已付款數量分期付款的第幾期
    String paid_description;
    //未付款項目
    String unpaid_description;

    String opportunity_description;
    String quotation_description;

    String deal_description;
    String foreign_description;
    String rate_description;

    //付款條件
    String payment;
    //業務編號
    String sales_owner;
    //業務名稱
    String sales_owner_name;
    //付款名稱
    String payment_name;
    String iot_number;

    /**
     * iot_number has no setter, so it is either filled by Gson from the JSON or keeps this empty
     * default. Gson calls this no-arg constructor, so a JSON object without iot_number still gets
     * "". An explicit JSON null overrides it.
     */
    public DeliveryOrder() {
        this.iot_number = "";
    }

    public String getDelivery_number() {
        return delivery_number;
    }

    public void setDelivery_number(String delivery_number) {
        this.delivery_number = delivery_number;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getCustomer_erp_id() {
        return customer_erp_id;
    }

    public void setCustomer_erp_id(String customer_erp_id) {
        this.customer_erp_id = customer_erp_id;
    }

    public String getErp_company_id() {
        return erp_company_id;
    }

    public void setErp_company_id(String erp_company_id) {
        this.erp_company_id = erp_company_id;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public String getInstall_date() {
        return install_date;
    }

    public void setInstall_date(String install_date) {
        this.install_date = install_date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWarranty_date() {
        return warranty_date;
    }

    public void setWarranty_date(String warranty_date) {
        this.warranty_date = warranty_date;
    }

    public String getBom_number() {
        return bom_number;
    }

    public void setBom_number(String bom_number) {
        this.bom_number = bom_number;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCheck_date() {
        return check_date;
    }

    public void setCheck_date(String check_date) {
        this.check_date = check_date;
    }

    public String getPaid_description() {
        return paid_description;
    }

    public void setPaid_description(String paid_description) {
        this.paid_description = paid_description;
    }

    public String getUnpaid_description() {
        return unpaid_description;
    }

    public void setUnpaid_description(String unpaid_description) {
        this.unpaid_description = unpaid_description;
    }

    public String getOpportunity_description() {
        return opportunity_description;
    }

    public void setOpportunity_description(String opportunity_description) {
        this.opportunity_description = opportunity_description;
    }

    public String getQuotation_description() {
        return quotation_description;
    }

    public void setQuotation_description(String quotation_description) {
        this.quotation_description = quotation_description;
    }

    public String getDeal_description() {
        return deal_description;
    }

    public void setDeal_description(String deal_description) {
        this.deal_description = deal_description;
    }

    public String getForeign_description() {
        return foreign_description;
    }

    public void setForeign_description(String foreign_description) {
        this.foreign_description = foreign_description;
    }

    public String getRate_description() {
        return rate_description;
    }

    public void setRate_description(String rate_description) {
        this.rate_description = rate_description;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getSales_owner() {
        return sales_owner;
    }

    public void setSales_owner(String sales_owner) {
        this.sales_owner = sales_owner;
    }

    public String getSales_owner_name() {
        return sales_owner_name;
    }

    public void setSales_owner_name(String sales_owner_name) {
        this.sales_owner_name = sales_owner_name;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public String getIot_number() {
        return iot_number;
    }

    /**
     * Returns every stored order, with the newest warranty_date first by string order. That
     * matches date order only when all dates share one zero-padded, year-first format:
     * "2023-10-01" sorts after "2023-09-30", but "9/30/2023" would sort after "10/1/2023".
     */
    public static RealmList<DeliveryOrder> getDeliverByWarranty(Realm realm) {
        // findAll returns a live result set, so it is copied below into a plain RealmList. Later
        // changes to the table do not add or drop entries in the returned list, though each
        // element is still a managed object of this Realm.
        RealmResults<DeliveryOrder> deliveryOrders = realm.where(DeliveryOrder.class).sort("warranty_date", Sort.DESCENDING).findAll();
        RealmList<DeliveryOrder> deliveryOrderList = new RealmList<DeliveryOrder>();
        // subList(0, size) covers the whole result, and on an empty table it is subList(0, 0),
        // which yields an empty list.
        deliveryOrderList.addAll(deliveryOrders.subList(0, deliveryOrders.size()));
        return deliveryOrderList;
    }

    /**
     * Same as the warranty listing but sorted by delivery_date, newest first, with the same
     * textual-ordering caveat.
     */
    public static RealmList<DeliveryOrder> getDeliverByDeliverDay(Realm realm) {
        RealmResults<DeliveryOrder> deliveryOrders = realm.where(DeliveryOrder.class).sort("delivery_date", Sort.DESCENDING).findAll();
        RealmList<DeliveryOrder> deliveryOrderList = new RealmList<DeliveryOrder>();
        deliveryOrderList.addAll(deliveryOrders.subList(0, deliveryOrders.size()));
        return deliveryOrderList;
    }


    /**
     * An empty keyword applies no filter and returns every row. Otherwise a row matches if any of
     * the nine listed columns contains the keyword as a substring, using Realm's default
     * case-sensitive matching. For example, "A12" matches serial "XA123" or model "A12-PRO". A
     * null keyword throws at the equals call.
     */
    public static RealmList<DeliveryOrder> getDataByKeyword(Realm realm, String keyword) {
        // The raw RealmQuery type lets the chained contains/or calls stay untyped. The conditions
        // are added to this same query object, so skipping the block leaves it unfiltered.
        RealmQuery realmQuery = realm.where(DeliveryOrder.class);
        RealmList<DeliveryOrder> deliveryOrderList = new RealmList<DeliveryOrder>();
        RealmResults<DeliveryOrder> realmResults;
        if (!keyword.equals("")) {
            // The chain joins every contains with or(). Adding another condition here without an
            // or() would bind it with AND to its neighbour and narrow the match.
            realmQuery.contains("delivery_number", keyword)
                    .or().contains("serial_number", keyword)
                    .or().contains("company_name", keyword)
                    .or().contains("model_name", keyword)
                    .or().contains("delivery_date", keyword)
                    .or().contains("arrival_date", keyword)
                    .or().contains("install_date", keyword)
                    .or().contains("warranty_date", keyword)
                    .or().contains("iot_number", keyword);
        }
        realmResults = realmQuery.findAll();
        // The results are copied one by one in Realm's result order; no sort is applied here,
        // unlike the two listing methods.
        for (int i = 0; i < realmResults.size(); i++) {
            deliveryOrderList.add(realmResults.get(i));
        }
        return deliveryOrderList;
    }


    /**
     * @return 正常回傳更新後的物件List，如無更新項目，回傳空的List
     */
    public static List update(Realm realm, String gsonString) {
        // Delegates with isUpdateTime set to false; the flag is only passed through to
        // SkyRealmUtils.update.
        return update(realm, gsonString, false);
    }

    /**
     * Parses gsonString as a JSON array of orders and hands the parsed objects, together with the
     * flag, to SkyRealmUtils.update. It returns those same parsed objects, not objects read back
     * from Realm. A null gsonString throws at the equals call.
     */
    public static List update(Realm realm, String gsonString, boolean isUpdateTime) {
        List updatedObjects = new ArrayList();
        // The literal text "false" is the signal for no data. In that case nothing is written and
        // the fresh empty ArrayList is returned, which matches the documented empty-list result.
        if (!gsonString.equals("false")) {
            // The anonymous TypeToken subclass keeps the generic List<DeliveryOrder> type at
            // runtime, so Gson builds DeliveryOrder objects instead of generic maps.
            updatedObjects = SkyGsonUtils.getGson().fromJson(gsonString, new TypeToken<List<DeliveryOrder>>() {
            }.getType());
            SkyRealmUtils.update(realm, updatedObjects, DeliveryOrder.class, isUpdateTime);
        }

        return updatedObjects;
    }

    /**
     * Deletes each order named in the JSON array, matched only by delivery_number; all other
     * fields in the JSON are ignored. The string "false" skips all work, the same as in update.
     */
    public static void delete(Realm realm, String gsonString) {
        if (!gsonString.equals("false")) {
            List<DeliveryOrder> deliveryOrders = SkyGsonUtils.getGson().fromJson(gsonString, new TypeToken<List<DeliveryOrder>>() {
            }.getType());
            // Each order gets its own transaction, so a failure partway through leaves the earlier
            // deletions already committed.
            for (int i = 0; i < deliveryOrders.size(); i++) {
                realm.beginTransaction();
                // If a delivery_number is not stored, or it was already removed by an earlier
                // duplicate in the same array, findAll is empty and nothing is deleted. Because
                // the field is the primary key, at most one row is removed per entry.
                realm.where(DeliveryOrder.class).equalTo("delivery_number", deliveryOrders.get(i).getDelivery_number()).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }
}
