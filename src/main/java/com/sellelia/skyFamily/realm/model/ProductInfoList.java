/*
 * Stores named product lists keyed by id, each with a sort string and comma-free-typed text fields
 * of category and product ids, in Realm, and lets one row travel between Android components as a
 * Parcelable. The static helpers follow the same pattern as the other models: queries copied into
 * a new RealmList, JSON parsed with the shared Gson and passed to SkyRealmUtils.update, and
 * deletions in their own transaction followed by refresh. The Parcel constructor and writeToParcel
 * must stay in step, field for field and in the same order.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

public class ProductInfoList extends RealmObject implements Parcelable {

    /**
     * id is the primary key, so at most one row exists per id and getDataById needs only
     * findFirst.
     */
    @PrimaryKey
    String id;
    String sort;
    String name;
    String product_category_ids;
    String product_ids;

    public ProductInfoList(){}

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct_category_ids(String product_category_ids) {
        this.product_category_ids = product_category_ids;
    }

    public void setProduct_ids(String product_ids) {
        this.product_ids = product_ids;
    }

    public String getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }

    public String getName() {
        return name;
    }

    public String getProduct_category_ids() {
        return product_category_ids;
    }

    public String getProduct_ids() {
        // Returns "" rather than null, so callers can split or test the text without a null check.
        return (product_ids==null)?"":product_ids ;
    }

    public static RealmList<ProductInfoList> getAll(Realm realm){
        // sort is a String field, so the order is by text, not number: "10" comes before "9".
        RealmResults<ProductInfoList> temp = realm.where(ProductInfoList.class).sort(new String[]{"sort"}, new Sort[]{Sort.ASCENDING}).findAll();
        RealmList<ProductInfoList> output = new RealmList<>();
        output.addAll(temp.subList(0,temp.size()));
        return output;
    }

    public static int getDataSize(Realm realm){
        RealmResults<ProductInfoList> result = realm.where(ProductInfoList.class).sort("id", Sort.DESCENDING).findAll();

        RealmList<ProductInfoList> results = new RealmList<>();
        results.addAll(result.subList(0, result.size()));

        return results.size();
    }

    public static ProductInfoList getDataById(Realm realm, String id){
        ProductInfoList result = realm.where(ProductInfoList.class).equalTo("id",id).findFirst();

        // A detached copy is returned, so the object stays usable after the query and edits to it
        // are not written back.
        return (result == null) ? null : realm.copyFromRealm(result);
    }

    public static void update(Realm populateRealm, String jsonString){
        update(populateRealm,jsonString,true);
    }

    public static void update(Realm populateRealm, String jsonString, boolean firstInsert){

        // The string "false" stands for an empty response and skips the write; null input throws
        // NullPointerException.
        if (!jsonString.equals("false")) {

            Gson gson = SkyGsonUtils.getGson();
            Type type = new TypeToken<List<ProductInfoList>>() {
            }.getType();
            List<ProductInfoList> temp = gson.fromJson(jsonString, type);
            SkyRealmUtils.update(populateRealm, temp, ProductInfoList.class, firstInsert);
        }
    }

    public static void delete(Realm realm, String id){
        realm.beginTransaction();
        realm.where(ProductInfoList.class).equalTo("id",id).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.refresh();
    }

    public static void deleteAll(Realm realm){
        realm.beginTransaction();

        RealmResults<ProductInfoList> productInfoLists = realm.where(ProductInfoList.class).findAll();

        // The size check skips the delete call when the table has no rows; the transaction is
        // still opened and committed.
        if (productInfoLists.size() > 0) {
            productInfoLists.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.refresh();
    }

    /* Parcelable */

    protected ProductInfoList(Parcel in) {
        // Fields are read in the order writeToParcel writes them: id, sort, name,
        // product_category_ids, product_ids; changing one side without the other mixes up the
        // values.
        id = in.readString();
        sort = in.readString();
        name = in.readString();
        product_category_ids = in.readString();
        product_ids = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sort);
        dest.writeString(name);
        dest.writeString(product_category_ids);
        dest.writeString(product_ids);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProductInfoList> CREATOR = new Parcelable.Creator<ProductInfoList>() {
        @Override
        public ProductInfoList createFromParcel(Parcel in) {
            return new ProductInfoList(in);
        }

        @Override
        public ProductInfoList[] newArray(int size) {
            return new ProductInfoList[size];
        }
    };
}
