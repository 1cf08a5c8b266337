/*
 * Keeps delivery summaries in Realm, keyed by delivery_number, each with its product lines and six
 * lists of attached files. update parses a JSON array with the shared Gson instance and passes the
 * objects to SkyRealmUtils.update. delete parses the same shape and removes rows whose
 * delivery_number matches. Reads go through getAll, a detached lookup by number, and file getters
 * that rebuild each attachment as a new SaleSkyFile tagged with a fixed kind number.
 */
package com.sellelia.skyFamily.realm.model.product_resume;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class ProductResumeBasic extends RealmObject {

    /**
     * getDataByNumber and delete both match rows on this key.
     */
    @PrimaryKey
    String delivery_number;
    String delivery_date;
    String company_id;
    String company_name;
    String customer_permission;

    RealmList<DeliveryOrderProduct> delivery_order_product_list;
    RealmList<SaleSkyFile> images;
    RealmList<SaleSkyFile> pdfs;
    RealmList<SaleSkyFile> videos;
    RealmList<SaleSkyFile> words;
    RealmList<SaleSkyFile> excels;
    RealmList<SaleSkyFile> powerpoints;

    public String getDelivery_number() {
        return delivery_number;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCustomer_permission() {
        return customer_permission;
    }

    public RealmList<DeliveryOrderProduct> getDelivery_order_product_list() {
        return delivery_order_product_list;
    }

    /**
     * Never returns null, because a null stored list gives an empty result. Each file is rebuilt
     * from file_name, thumbnail and thumbnail_large with kind 0 and false, so callers get new
     * unmanaged objects rather than the stored entries.
     */
    public RealmList<SaleSkyFile> getImages() {
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (images != null) {
            for (SaleSkyFile data: images) {
                temp.add(new SaleSkyFile(data.file_name, data.thumbnail, data.thumbnail_large, 0 ,false));
            }
        }
        return temp;
    }

    /**
     * Same rebuild as getImages, but each file is tagged with kind 2.
     */
    public RealmList<SaleSkyFile> getPdfs() {
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (pdfs != null) {
            for (SaleSkyFile data: pdfs) {
                temp.add(new SaleSkyFile(data.file_name, data.thumbnail, data.thumbnail_large, 2 ,false));
            }
        }
        return temp;
    }

    /**
     * Same rebuild as getImages, but each file is tagged with kind 1.
     */
    public RealmList<SaleSkyFile> getVideos() {
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (videos != null) {
            for (SaleSkyFile data: videos) {
                temp.add(new SaleSkyFile(data.file_name, data.thumbnail, data.thumbnail_large, 1 ,false));
            }
        }
        return temp;
    }

    /**
     * Same rebuild as getImages with kind 3, the value getExcels and getPowerpoints also pass.
     */
    public RealmList<SaleSkyFile> getWords() {
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (words != null) {
            for (SaleSkyFile data: words) {
                temp.add(new SaleSkyFile(data.file_name, data.thumbnail, data.thumbnail_large, 3 ,false));
            }
        }
        return temp;
    }

    public RealmList<SaleSkyFile> getExcels() {
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (excels != null) {
            for (SaleSkyFile data: excels) {
                temp.add(new SaleSkyFile(data.file_name, data.thumbnail, data.thumbnail_large, 3 ,false));
            }
        }
        return temp;
    }

    public RealmList<SaleSkyFile> getPowerpoints() {
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (powerpoints != null) {
            for (SaleSkyFile data: powerpoints) {
                temp.add(new SaleSkyFile(data.file_name, data.thumbnail, data.thumbnail_large, 3 ,false));
            }
        }
        return temp;
    }

    /**
     * Copies all query results into an unmanaged RealmList; its entries are still the managed
     * objects.
     */
    public static RealmList<ProductResumeBasic> getAll (Realm realm) {

        RealmResults<ProductResumeBasic> list = realm.where(ProductResumeBasic.class).findAll();
        RealmList<ProductResumeBasic> temp = new RealmList<>();
        temp.addAll(list.subList(0, list.size()));
        return temp;

    }

    /**
     * Returns null when no delivery_number matches; otherwise it returns an unmanaged copy that
     * includes the nested lists.
     */
    public static ProductResumeBasic getDataByNumber (Realm realm, String number) {

        ProductResumeBasic data = realm.where(ProductResumeBasic.class)
                .equalTo("delivery_number", number).findFirst();
        if (data != null) {
            data = realm.copyFromRealm(data);
        }
        return data;

    }

    /**
     * Defaults autoClear to true.
     */
    public static List update (Realm realm, String json) {
        return update(realm, json, true);
    }

    /**
     * Returns the parsed objects, or an empty list when nothing was parsed; autoClear is handed
     * unchanged to SkyRealmUtils.update.
     */
    public static List update (Realm realm, String json, boolean autoClear) {
        // 更新 json 至 realm db

        List<ProductResumeBasic> save_datas = new ArrayList<>();

        // The exact string "false" means there is no data, so nothing is parsed or written. A null
        // json throws NullPointerException here.
        if (!json.equals("false")) {

            // gson 取得 obj data
            Gson gson = SkyGsonUtils.getGson();
            save_datas = gson.fromJson(json, new TypeToken<List<ProductResumeBasic>>() {}.getType());
            // update data into db
            SkyRealmUtils.update(realm, save_datas, ProductResumeBasic.class, autoClear);

        }

        return save_datas;

    }

    /**
     * Only the delivery_number of each parsed entry is used; its other fields are ignored.
     */
    public static void delete (Realm realm, String json) {
        // 刪除 json 至 realm db

        if (!json.equals("false")) {

            // gson 取得 obj data
            Gson gson = SkyGsonUtils.getGson();
            List<ProductResumeBasic> save_datas = gson.fromJson(json, new TypeToken<List<ProductResumeBasic>>() {}.getType());
            // delete data from db
            for (int i = 0; i< save_datas.size(); i++) {
                // Each entry commits in its own transaction, so if a later entry fails, the
                // earlier deletions stay committed. A number with no stored row deletes nothing.
                realm.beginTransaction();
                realm.where(ProductResumeBasic.class)
                        .equalTo("delivery_number", save_datas.get(i).getDelivery_number()).findAll().deleteAllFromRealm();
                realm.commitTransaction();

            }

        }

    }

}
