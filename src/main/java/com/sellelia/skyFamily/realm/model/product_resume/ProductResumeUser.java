/*
 * Stores one product-user record per primary-key id in Realm and turns JSON arrays of such records
 * into database writes. getAll returns every row, and getDataByID returns a detached copy of one
 * row. update and delete parse JSON text and skip the literal string "false"; update then hands
 * the list to SkyRealmUtils, while delete removes the rows whose id matches. Every method works on
 * a Realm supplied by the caller.
 */
package com.sellelia.skyFamily.realm.model.product_resume;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class ProductResumeUser extends RealmObject {
    /**
     * id is the primary key, so getDataByID and delete each match at most one row per value.
     */
    @PrimaryKey
    private String id ;
    private String product_id  ;
    private String serial_number ;
    private String user_name ;
    private String address ;
    private String tel ;
    private String cell_phone ;
    private String reg_date ;
    private String remark ;
    private String company_id ;
    private String company_name ;
    private String contact_id ;
    private String contact_name ;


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

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContact_id() {
        return contact_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    // region ===================== get Data ==========================
    public static RealmList<ProductResumeUser> getAll(Realm mRealm){
        // The returned list holds the managed objects themselves, so they remain bound to mRealm
        // and its thread.
        RealmResults<ProductResumeUser> product_resume_lists = mRealm.where(ProductResumeUser.class).findAll();
        RealmList<ProductResumeUser> list = new RealmList<>();
        list.addAll(product_resume_lists.subList(0,product_resume_lists.size()));
        return list;
    }
    public static ProductResumeUser getDataByID(Realm mRealm,String id){
        ProductResumeUser product_resume_list = mRealm.where(ProductResumeUser.class).equalTo("id",id).findFirst();
        // The detached copy can still be read after the Realm closes; null passes through when no
        // id matches.
        if(product_resume_list!=null) product_resume_list = mRealm.copyFromRealm(product_resume_list);
        return product_resume_list;
    }
    // endregion

    // region ===================== 중복 업데이트 & Json 데이터 ==========================
    public static List update(Realm mRealm,String data){
        // Calls the three-argument overload with true as the flag for SkyRealmUtils.update.
        return update(mRealm,data,true);
    }

    public static List update(Realm mRealm, String data, boolean update) {
        // Returns an empty ArrayList for the "false" sentinel. A null data throws, because equals
        // is called on it.
        List list = new ArrayList<ProductResumeUser>();
        if(!data.equals("false")){
            list = SkyGsonUtils.getGson().fromJson(data, new TypeToken<List<ProductResumeUser>>() {}.getType());
            SkyRealmUtils.update(mRealm,list,ProductResumeUser.class,update);
        }
        return list;
    }

    public static void delete(Realm mRealm,String data){
        if(!data.equals("false")){
            List<ProductResumeUser> list = SkyGsonUtils.getGson().fromJson(data, new TypeToken<List<ProductResumeUser>>() {}.getType());
            // Uses one transaction per record, so a failure part way leaves the earlier deletions
            // committed. Only getId of each parsed record is read.
            for(int i=0;i<list.size();i++){
                mRealm.beginTransaction();
                RealmResults<ProductResumeUser> realm_list = mRealm.where(ProductResumeUser.class).equalTo("id",list.get(i).getId()).findAll();
                realm_list.deleteAllFromRealm();
                mRealm.commitTransaction();
            }
        }
    }
    // endregion
}
