/*
 * Keeps each customer's factory records in a local Realm table, keyed by a combined id and
 * filtered mostly by company_id. JSON lists are parsed with the shared Gson instance, and the
 * update overload that takes JSON sets each record's factoryInfo_id before handing the list to
 * SkyRealmUtils. Reads either return managed results in a RealmList or detached copies made with
 * copyFromRealm. The contact list is rebuilt element by element both when it is set and when it is
 * read, so callers work with new FactoryContact objects rather than the stored ones. Deletion by
 * JSON removes every factory of each company named in the payload.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FactoryInfo extends RealmObject {
    @PrimaryKey
    String factoryInfo_id;          //這筆資訊的id ==>customerID + factoryID
    String company_id;              //使用者的customerID
    String factory_id;              //只有在eform出現，ERP沒有
    String erp_factory_id;          //只有在ERP出現，eform沒有，用來辨別
    String erp_factory_name;        //廠別名稱
    String factory_name;            //只有在eform出現，ERP沒有
    String sales_charge;            //業務負責人
    String sales_charge_name;       //業務負責人名字
    String address;                 //地址
    String tel;                     //電話
    String fax;                     //傳真
    String notes;                   //Note
    String customer_permission;     //客戶權限
    /**
     * Contacts are embedded in the factory row; the setter and getter below rebuild them instead
     * of exposing this list directly.
     */
    RealmList<FactoryContact> contacts; //連絡人(containing)
    String deleteToken;


    //======SETTER======
    public void setFactoryInfo_id(String factoryInfo_id) {
        this.factoryInfo_id = factoryInfo_id;
    }

    public void setDeleteToken(String deleteToken) {
        this.deleteToken = deleteToken;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setErp_factory_name(String erp_factory_anme) {
        this.erp_factory_name = erp_factory_anme;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setSales_charge(String sales_charge) {
        this.sales_charge = sales_charge;
    }

    public void setSales_charge_name(String sales_charge_name) {
        this.sales_charge_name = sales_charge_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setErp_factory_id(String erp_factory_id) {
        this.erp_factory_id = erp_factory_id;
    }

    public void setCustomer_permission(String customer_permission) {
        this.customer_permission = customer_permission;
    }

    /**
     * Replaces contacts with a new list of FactoryContact objects built field by field.
     * deleteToken is not copied, and each new object shares its images, pdfs and videos list
     * objects with the source contact. A null Contacts throws, and an empty one leaves an empty
     * list.
     */
    public void setFactoryContacts(List<FactoryContact> Contacts) {
        contacts = new RealmList<>();
        for (FactoryContact contact : Contacts) {
            FactoryContact factoryContact = new FactoryContact(
                    contact.contact_id,
                    contact.contact_name,
                    contact.job_title,
                    contact.work_phone,
                    contact.ext,
                    contact.cell_phone,
                    contact.fax,
                    contact.email,
                    contact.notes,
                    contact.status,
                    contact.birthday,
                    contact.unit,
                    contact.gps,
                    contact.images,
                    contact.pdfs,
                    contact.videos
            );
            contacts.add(factoryContact);
        }
    }

    //======GETTER=====
    public String getFactoryInfo_id() {
        return factoryInfo_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getErp_factory_name() {
        return erp_factory_name;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getSales_charge() {
        return sales_charge;
    }

    public String getSales_charge_name() {
        // Only this getter in the class maps null to "" through isNull; the other getters can
        // return null.
        return isNull(sales_charge_name);
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getFax() {
        return fax;
    }

    public String getNotes() {
        return notes;
    }

    public String getErp_factory_id() {
        return erp_factory_id;
    }

    public String getCustomer_permission() {
        return customer_permission;
    }

    public RealmList<FactoryContact> getFactoryContacts() {
        // Returns a new list each call, so adding to it does not change the stored contacts. Each
        // entry is rebuilt through the sixteen-argument constructor, so deleteToken is null and
        // the media lists are the same objects as the stored ones. A null contacts field yields an
        // empty list.
        RealmList<FactoryContact> list = new RealmList<>();
        if (contacts != null)
            for (FactoryContact _contact : contacts) {
                FactoryContact newContact = new FactoryContact(
                        _contact.contact_id,
                        _contact.contact_name,
                        _contact.job_title,
                        _contact.work_phone,
                        _contact.ext,
                        _contact.cell_phone,
                        _contact.fax,
                        _contact.email,
                        _contact.notes,
                        _contact.status,
                        _contact.birthday,
                        _contact.unit,
                        _contact.gps,
                        _contact.images,
                        _contact.pdfs,
                        _contact.videos
                );
                list.add(newContact);
            }
        return list;
    }


    //====== Realm Methods ======
    public FactoryInfo() {
    }

    public static RealmList<FactoryInfo> getAll(Realm DB, String customerID) {
        // Returns every factory of one customer as still-managed objects, wrapped in a new
        // RealmList.
        RealmResults<FactoryInfo> results = DB.where(FactoryInfo.class).equalTo("company_id", customerID).findAll();
        RealmList<FactoryInfo> list = new RealmList<>();
        list.addAll(results.subList(0, results.size()));
        return list;
    }

    public static RealmList<FactoryInfo> getDataByName(Realm DB, String customerID, String factoryname) {
        RealmList<FactoryInfo> list = new RealmList<>();

        String[] fieldName = {"factory_name"};
        Sort[] sort = {Sort.DESCENDING};
        // Wraps the name in "*" wildcards for like, so "abc" matches any factory_name containing
        // abc in any letter case. Results are sorted by factory_name in descending order.
        String keyWord = "*" + factoryname + "*";
        RealmResults<FactoryInfo> result = DB.where(FactoryInfo.class)
                .equalTo("company_id", customerID)
                .like("factory_name", keyWord, Case.INSENSITIVE)
                .sort(fieldName, sort)
                .findAll();
        list.addAll(result.subList(0, result.size()));
        return list;
    }

    public static String getFactoryNameByFactoryID(Realm DB, String customerID, String factoryID) {
        // The chained and() combines the two filters, so a row must match both company_id and
        // factory_id. When there is no match the method returns ""; a match with a null
        // factory_name returns null.
        FactoryInfo info = DB.where(FactoryInfo.class)
                .equalTo("company_id", customerID).and()
                .equalTo("factory_id", factoryID).findFirst();
        if (info != null)
            info = DB.copyFromRealm(info);

        return (info == null) ? "" : info.getFactory_name();
    }

    //========= 取得動作================================================================================
    public static FactoryInfo getDataByCompanyID(Realm DB, String customerID) {
        FactoryInfo factoryInfo = null;

        // Returns a detached copy of the first factory found for this customer, or null if the
        // customer has none.
        factoryInfo = DB.where(FactoryInfo.class).equalTo("company_id", customerID).findFirst();
        if (factoryInfo != null)
            factoryInfo = DB.copyFromRealm(factoryInfo);

        return factoryInfo;
    }

    public static FactoryInfo getDataByFactoryID(Realm DB, String customerID, String factoryID) {
        FactoryInfo factoryInfo = null;

        factoryInfo = DB.where(FactoryInfo.class).equalTo("company_id", customerID).equalTo("factory_id", factoryID).findFirst();
        if (factoryInfo != null)
            factoryInfo = DB.copyFromRealm(factoryInfo);

        return factoryInfo;
    }

    public static ArrayList<FactoryInfo> getDataListByCompanyId(Realm DB, String companyId) {
        // Each row is detached one by one into a plain ArrayList, so the list can be used after DB
        // closes.
        RealmResults<FactoryInfo> realmResults = DB.where(FactoryInfo.class).equalTo("company_id", companyId).findAll();

        ArrayList<FactoryInfo> list = new ArrayList<>();
        for (FactoryInfo realmObj : realmResults) {
            list.add(DB.copyFromRealm(realmObj));
        }

        return list;
    }

    public static ArrayList<FactoryInfo> getDataListByKeyword(Realm DB, String companyId, String keyword) {
        // Uses contains with no Case argument, unlike getDataByName, which passes Case.INSENSITIVE
        // to like.
        RealmResults<FactoryInfo> realmResults = DB.where(FactoryInfo.class)
                .equalTo("company_id", companyId)
                .and().contains("factory_name", keyword)
                .findAll();

        ArrayList<FactoryInfo> list = new ArrayList<>();
        for (FactoryInfo realmObj : realmResults) {
            list.add(DB.copyFromRealm(realmObj));
        }

        return list;
    }

    public static void update(Realm DB, String json) {
        update(DB, json, true);
    }

    public static void update(Realm DB, String json, boolean update) {
        //解析資料
        if (!json.equals("false")) {
            Type type = new TypeToken<List<FactoryInfo>>() {
            }.getType();
            List<FactoryInfo> companyInfo = SkyGsonUtils.getGson().fromJson(json, type);

            for (int i = 0; i < companyInfo.size(); i++) {
                // For example, company_id "C01" and factory_id "F02" give "C01F02". A null part is
                // appended as the text "null", because string concatenation writes it that way.
                String factoryInfo_id = companyInfo.get(i).getCompany_id() + companyInfo.get(i).getFactory_id();
                companyInfo.get(i).setFactoryInfo_id(factoryInfo_id);
            }

            SkyRealmUtils.update(DB, companyInfo, FactoryInfo.class, update);
        }
    }

    public static void update(Realm DB, FactoryInfo factoryInfo) {
        // Writes a single factory by passing false as the last argument, and leaves factoryInfo_id
        // as the caller set it.
        SkyRealmUtils.update(DB, factoryInfo, FactoryInfo.class, false);
    }

    //刪除所有在此table中的資料
    public static void delete(Realm DB, String json) {
        //解析資料
        if (!json.equals("false")) {
            Type type = new TypeToken<List<FactoryInfo>>() {
            }.getType();
            List<FactoryInfo> companyInfo = SkyGsonUtils.getGson().fromJson(json, type);

            // Each parsed item only supplies a company_id. All of that company's factories are
            // deleted in a separate transaction for each item, so a repeated company_id deletes
            // nothing the second time.
            for (int i = 0; i < companyInfo.size(); i++) {
                DB.beginTransaction();

                RealmResults<FactoryInfo> infos = DB.where(FactoryInfo.class).equalTo("company_id", companyInfo.get(i).getCompany_id()).findAll();
                infos.deleteAllFromRealm();

                DB.commitTransaction();
            }
        }
    }


    /**
     * Returns "" for null and the string itself otherwise, and is used only by
     * getSales_charge_name.
     */
    private String isNull(String s) {
        if (s == null)
            return "";
        return s;
    }
}
