/*
 * Stores product rows in Realm and offers static helpers to read, import and remove them. Server
 * JSON arrays go through update, which parses them with the shared Gson and hands the list to
 * SkyRealmUtils.update. delete parses the same shape and removes rows by id, and the text "false"
 * means no data in both. Lookups translate between product names and ids, and image lists are
 * copied in and out as new SaleSkyFile objects.
 */
package com.sellelia.skyFamily.realm.model;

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
import java.util.ArrayList;
import java.util.List;

public class RealmProduct extends RealmObject {

    @PrimaryKey
    String id;

    public void setId(String id) {
        this.id = id;
    }

    String name;
    String item_flag;
    String competing_product;
    RealmList<SaleSkyFile> images;

    public void setName(String name) {
        this.name = name;
    }

    public void setItem_flag(String item_flag) {
        this.item_flag = item_flag;
    }

    public void setCompeting_product(String competing_product) {
        this.competing_product = competing_product;
    }

    public void setImages(RealmList<SaleSkyFile> images) {
        this.images = images;
    }
    /**
     * Replaces any current list with a fresh RealmList of new SaleSkyFile objects built from each
     * input's file_name, thumbnail and thumbnail_large, passing 0 and false for the remaining
     * arguments; a null list throws in the loop.
     */
    public void setImages(List<SaleSkyFile> images) {
        this.images = new RealmList<>();
        for(SaleSkyFile img:images){
            SaleSkyFile file = new SaleSkyFile(img.file_name,img.thumbnail,img.thumbnail_large,0,false);
            this.images.add(file);
        }
    }

    /**
     * Returns an empty string instead of null, so callers can compare or concatenate without a
     * null check; getItem_flag and getCompeting_product do not do this.
     */
    public String getId() {
        return isNull(id);
    }

    public String getName() {
        return isNull(name);
    }
    public String getItem_flag() {
        return item_flag;
    }

    public String getCompeting_product() {
        return competing_product;
    }

    /**
     * Builds new SaleSkyFile copies on each call, and returns an empty list, not null, when no
     * images are stored.
     */
    public RealmList<SaleSkyFile> getImages() {
        RealmList<SaleSkyFile> list = new RealmList<>();
        if(images!=null) {
            for (SaleSkyFile file : images) {
                list.add(new SaleSkyFile(file.file_name, file.thumbnail, file.thumbnail_large, 0, false));
            }
        }
        return list;
    }


    /**
     * Every product, ordered by id descending as a string field; the new RealmList is unmanaged,
     * but its elements are the managed query results.
     */
    public static RealmList<RealmProduct> getAll(Realm realm){
        String[] sortParam = new String[1];
        sortParam[0] = "id";

        Sort[] sortType = new Sort[1];
        sortType[0] = Sort.DESCENDING;

        RealmResults<RealmProduct> product;
        product = realm.where(RealmProduct.class).sort(sortParam, sortType).findAll();

        RealmList<RealmProduct> results = new RealmList<RealmProduct>();
        results.addAll(product.subList(0, product.size()));
        return results;
    }

    public static String getID(Realm realm,String product_name){
        RealmResults<RealmProduct> product;
        product = realm.where(RealmProduct.class).equalTo("name", product_name).findAll();

        RealmList<RealmProduct> results = new RealmList<RealmProduct>();
        results.addAll(product);

        // Empty string when no product has this name; with several matches the first result is
        // used.
        String p_id="";
        if(results.size()>0){
            p_id = results.get(0).getId();
        }
        return p_id;
    }
    /**
     * Splits on commas without trimming and joins the ids found with commas, dropping the trailing
     * one; unknown names are skipped, so "A,B,C" with no product B gives "idA,idC".
     */
    public static String getIDByMutiName(Realm realm,String product_names){
        String[] names = product_names.split(",");

        String p_id="";
        for(String n:names){
            RealmProduct product = realm.where(RealmProduct.class).equalTo("name", n).findFirst();
            if(product!=null){
                p_id+=(product.getId()+",");
            }
        }
        if(!p_id.isEmpty()){
            p_id = p_id.substring(0,p_id.length()-1);
        }
        return p_id;
    }

    public static String getName(Realm realm,String product_ID){
        RealmResults<RealmProduct> product;
        product = realm.where(RealmProduct.class).equalTo("id", product_ID).findAll();

        RealmList<RealmProduct> results = new RealmList<>();
        results.addAll(product);

        String p_name="";
        if(results.size()>0){
            p_name = results.get(0).getName();
        }
        return p_name;
    }

    public static List update(Realm realm, String data){
        return update(realm,data,false);
    }

    /**
     * Returns an empty list when data is "false", otherwise the parsed list after writing it; the
     * two-argument overload passes isWebData false, unlike RealmRequire and RealmUser, which
     * default to true.
     */
    public static List update(Realm realm, String data, boolean isWebData){
        List<RealmProduct> productData = new ArrayList<>();
        if(!data.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            Type listType = new TypeToken<List<RealmProduct>>(){}.getType();
            productData = gson.fromJson(data,listType);
            SkyRealmUtils.update(realm,productData,RealmProduct.class,isWebData);
        }
        return productData;
    }

    public static void delete(Realm realm, String data){
        if(!data.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            Type listType = new TypeToken<List<RealmProduct>>(){}.getType();
            List<RealmProduct> product = gson.fromJson(data,listType);

            int dataNumber;
            dataNumber = product.size();
            // Each id is deleted in its own transaction, so rows removed before a failure stay
            // deleted.
            for(int i=0;i<dataNumber;i++){
                realm.beginTransaction();
                RealmResults<RealmProduct> rows = realm.where(RealmProduct.class).equalTo("id",product.get(i).getId()).findAll();
                rows.deleteAllFromRealm();
                realm.commitTransaction();
            }

        }
    }
    private String isNull(String s){
        return s==null?"":s;
    }
}
