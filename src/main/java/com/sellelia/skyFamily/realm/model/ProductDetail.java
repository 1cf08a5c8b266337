/*
 * Stores one product row with its name, flag text, competing-product text and image list in Realm,
 * with static helpers to read, load from JSON and delete rows of this type. The read helpers
 * return a fresh RealmList filled from the query results, except getDataById, which returns a
 * detached copy. Images go through setImages and getImages, and both rebuild every SaleSkyFile, so
 * callers never share image objects with the stored list. Each delete helper opens and commits its
 * own transaction, so it must not be called while a write transaction is already open on the same
 * Realm.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Type;
import java.util.List;

public class ProductDetail extends RealmObject {

    String id;
    String name;
    String item_flag;
    String competing_product;
    RealmList<SaleSkyFile> images;

    public ProductDetail(){}

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItem_flag(String item_flag) {
        this.item_flag = item_flag;
    }

    public void setCompeting_product(String competing_product) {
        this.competing_product = competing_product;
    }

    /**
     * Throws NullPointerException on a null list; each new SaleSkyFile keeps only file_name,
     * thumbnail and thumbnail_large and passes 0 and false for the rest, so other values on the
     * incoming elements are dropped.
     */
    public void setImages(List<SaleSkyFile> images){
        this.images = new RealmList<>();

        for (SaleSkyFile image : images){
            SaleSkyFile temp = new SaleSkyFile(image.file_name,image.thumbnail,image.thumbnail_large,0,false);
            this.images.add(temp);
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getItem_flag() {
        return item_flag;
    }

    public String getCompeting_product() {
        return competing_product;
    }

    /**
     * Returns a new list on each call, empty when no images are stored, so changes to it never
     * reach the stored images.
     */
    public RealmList<SaleSkyFile> getImages(){
        RealmList<SaleSkyFile> temp = new RealmList<>();

        if (images != null) {
            for (SaleSkyFile image : images) {
                temp.add(new SaleSkyFile(image.file_name, image.thumbnail, image.thumbnail_large, 0, false));
            }
        }

        return temp;
    }

    public static RealmList<ProductDetail> getAll(Realm realm){
        RealmResults<ProductDetail> temp = realm.where(ProductDetail.class).sort(new String[]{"name"},new Sort[]{Sort.ASCENDING}).findAll();

        RealmList<ProductDetail> output = new RealmList<>();
        // subList over the full range copies every result, in name order, into the returned list.
        output.addAll(temp.subList(0,temp.size()));

        return output;
    }

    public static int getDataSize(Realm realm){
        RealmResults<ProductDetail> result = realm.where(ProductDetail.class).sort("id", Sort.DESCENDING).findAll();

        RealmList<ProductDetail> results = new RealmList<>();
        results.addAll(result.subList(0, result.size()));

        return results.size();
    }

    public static ProductDetail getDataById(Realm realm, String id){
        ProductDetail result = realm.where(ProductDetail.class).equalTo("id",id).findFirst();

        if (result != null) {
            // copyFromRealm detaches the object, so the caller can keep or edit it after the
            // query, and edits are not written back.
            result = realm.copyFromRealm(result);
        }
        return result;
    }

    public static RealmList<ProductDetail> getDataByName(Realm realm, String name){
        RealmResults<ProductDetail> temp = realm.where(ProductDetail.class)
                .contains("name",name, Case.INSENSITIVE).sort(new String[]{"name"},new Sort[]{Sort.ASCENDING}).findAll();

        RealmList<ProductDetail> output = new RealmList<>();
        output.addAll(temp.subList(0,temp.size()));

        return output;
    }

    public static void update(Realm populateRealm, String jsonString){
        update(populateRealm,jsonString,true);
    }

    public static void update(Realm populateRealm, String jsonString, boolean firstInsert){

        // The literal string "false" means there is no data, and nothing is written; a null
        // jsonString throws NullPointerException here.
        if (!jsonString.equals("false")) {

            Gson gson = SkyGsonUtils.getGson();

            Type type = new TypeToken<List<ProductDetail>>() {
            }.getType();
            List<ProductDetail> temp = gson.fromJson(jsonString, type);
            // The parsed list and the firstInsert flag are handed on unchanged; the two-argument
            // overload always passes true.
            SkyRealmUtils.update(populateRealm, temp, ProductDetail.class, firstInsert);
        }
    }

    public static void delete(Realm realm, String id){
        realm.beginTransaction();

        realm.where(ProductDetail.class).equalTo("id",id).findAll().deleteAllFromRealm();

        realm.commitTransaction();
        // refresh makes this Realm instance see the committed deletion straight away.
        realm.refresh();
    }

    public static void deleteAll(Realm realm){
        realm.beginTransaction();

        RealmResults<ProductDetail> productDetails = realm.where(ProductDetail.class).findAll();

        if (productDetails.size() > 0) {
            productDetails.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.refresh();
    }
}
