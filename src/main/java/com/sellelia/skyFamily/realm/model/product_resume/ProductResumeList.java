/*
 * Stores one product record per primary-key number in Realm and moves these records between JSON
 * text and the database. Callers read rows through getAll, getDataByNumber or search, and write
 * rows through update or delete. Each method takes an open Realm from the caller. Both write paths
 * parse a JSON array of these records and treat the literal string "false" as meaning no data.
 * update hands the parsed list to SkyRealmUtils, while delete removes the rows whose number
 * matches.
 */
package com.sellelia.skyFamily.realm.model.product_resume;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class ProductResumeList extends RealmObject{
    /**
     * number is the primary key, so getDataByNumber and delete each match at most one row for a
     * given value.
     */
    @PrimaryKey
    String number;
    String id ;
    String product_list_id ;
    String product_id  ;
    String serial_number ;
    String user_name ;
    String address ;
    String tel ;
    String cell_phone ;
    String reg_date ;
    String remark ;
    String delivery_date ;
    String product_name ;
    String delivery_number ;
    String company_id ;
    String company_name ;
    String warranty_date ;

    public String getNumber() {
        return number;
    }

    public String getProduct_list_id() {
        return product_list_id;
    }

    public String getId() {
        return id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public String getReg_date() {
        return reg_date;
    }

    public String getRemark() {
        return remark;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getDelivery_number() {
        return delivery_number;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getWarranty_date() {
        return warranty_date;
    }

    // region ===================== get Data ==========================
    public static RealmList<ProductResumeList> getAll(Realm mRealm){
        // Copies the results into a standalone RealmList, but the elements are still the managed
        // objects themselves. They therefore stay tied to mRealm and its thread, unlike the
        // detached copy that getDataByNumber returns.
        RealmResults<ProductResumeList> product_resume_lists = mRealm.where(ProductResumeList.class).findAll();
        RealmList<ProductResumeList> list = new RealmList<>();
        list.addAll(product_resume_lists.subList(0,product_resume_lists.size()));
        return list;
    }
    public static ProductResumeList getDataByNumber(Realm mRealm,String number){
        ProductResumeList product_resume_list = mRealm.where(ProductResumeList.class).equalTo("number",number).findFirst();
        // copyFromRealm gives an unmanaged copy that can still be read after the Realm is closed;
        // when no row matches, null is returned unchanged.
        if(product_resume_list!=null) product_resume_list = mRealm.copyFromRealm(product_resume_list);
        return product_resume_list;
    }
    public static RealmList<ProductResumeList> search(Realm mRealm,String query){
        // A row matches when any of seven fields contains query. The first four fields compare
        // case-sensitively and the last three ignore case, so "abc" finds product_name "ABC-1" but
        // not delivery_number "ABC-1".
        RealmResults<ProductResumeList> product_list = mRealm.where(ProductResumeList.class).contains("delivery_number",query).or()
                .contains("delivery_date",query).or().contains("warranty_date",query).or()
                .contains("product_id",query).or().contains("product_name",query,Case.INSENSITIVE).or()
                .contains("serial_number",query,Case.INSENSITIVE).or().contains("company_name",query,Case.INSENSITIVE)
                .findAll();
        RealmList<ProductResumeList> list = new RealmList<>();
        list.addAll(product_list.subList(0,product_list.size()));
        return list;
    }
    // endregion

    // region ===================== 중복 업데이트 & Json 데이터 ==========================
    public static List update(Realm mRealm,String data){
        // Passes true as the flag that goes on to SkyRealmUtils.update.
        return update(mRealm,data,true);
    }

    public static List update(Realm mRealm, String data, boolean update) {
        // Starts as an empty list, so the "false" sentinel returns an empty list rather than null.
        // data itself must be non-null, because equals is called on it.
        List list = new ArrayList<ProductResumeList>();
        if(!data.equals("false")){
            list = SkyGsonUtils.getGson().fromJson(data, new TypeToken<List<ProductResumeList>>() {}.getType());
            SkyRealmUtils.update(mRealm,list,ProductResumeList.class,update);
        }
        return list;
    }

    public static void delete(Realm mRealm,String data){
        if(!data.equals("false")){
            List<ProductResumeList> list = SkyGsonUtils.getGson().fromJson(data, new TypeToken<List<ProductResumeList>>() {}.getType());
            // Each record gets its own transaction, so if a later iteration throws, the earlier
            // deletions stay committed. Only the number field of each parsed record is used for
            // matching.
            for(int i=0;i<list.size();i++){
                mRealm.beginTransaction();
                RealmResults<ProductResumeList> realm_list = mRealm.where(ProductResumeList.class).equalTo("number",list.get(i).getNumber()).findAll();
                realm_list.deleteAllFromRealm();
                mRealm.commitTransaction();
            }
        }
    }
    // endregion
}
