/*
 * Keeps, per id, the list of delivery part records for one product resume, and syncs it from JSON
 * the same way ProductResumeBasic does. update parses a JSON array via the shared Gson instance
 * and passes it to SkyRealmUtils.update. delete removes rows whose id matches each parsed entry.
 * Reads go through getAll or a detached lookup.
 */
package com.sellelia.skyFamily.realm.model.product_resume;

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

public class ProductResumeComponent extends RealmObject {

    @PrimaryKey
    private String id;

    private RealmList<DeliveryOrderComponent> delivery_order_detail_list;

    public String getId() {
        return id;
    }

    public RealmList<DeliveryOrderComponent> getDelivery_order_detail_list() {
        return delivery_order_detail_list;
    }

    /**
     * All query results go into an unmanaged RealmList whose entries remain managed objects.
     */
    public static RealmList<ProductResumeComponent> getAll (Realm realm) {

        RealmResults<ProductResumeComponent> list = realm.where(ProductResumeComponent.class).findAll();
        RealmList<ProductResumeComponent> temp = new RealmList<>();
        temp.addAll(list.subList(0, list.size()));
        return temp;

    }

    /**
     * Compares the given value with the id key. It returns null when none matches; otherwise it
     * returns a detached copy that includes delivery_order_detail_list.
     */
    public static ProductResumeComponent getDataByNumber (Realm realm, String number) {

        ProductResumeComponent data = realm.where(ProductResumeComponent.class)
                .equalTo("id", number).findFirst();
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

    public static List update (Realm realm, String json, boolean autoClear) {
        // 更新 json 至 realm db

        List<ProductResumeComponent> save_datas = new ArrayList<>();

        // The literal "false" skips parsing and writing, and the method returns an empty list; a
        // null json throws NullPointerException.
        if (!json.equals("false")) {

            // gson 取得 obj data
            Gson gson = SkyGsonUtils.getGson();
            save_datas = gson.fromJson(json, new TypeToken<List<ProductResumeComponent>>() {}.getType());
            // update data into db
            SkyRealmUtils.update(realm, save_datas, ProductResumeComponent.class, autoClear);

        }

        return save_datas;

    }

    public static void delete (Realm realm, String json) {
        // 刪除 json 至 realm db

        if (!json.equals("false")) {

            // gson 取得 obj data
            Gson gson = SkyGsonUtils.getGson();
            List<ProductResumeComponent> save_datas = gson.fromJson(json, new TypeToken<List<ProductResumeComponent>>() {}.getType());
            // delete data from db
            for (int i = 0; i< save_datas.size(); i++) {
                // Each id gets its own transaction, so deletions committed before a failure are
                // not rolled back.
                realm.beginTransaction();
                realm.where(ProductResumeComponent.class)
                        .equalTo("id", save_datas.get(i).getId()).findAll().deleteAllFromRealm();
                realm.commitTransaction();

            }

        }

    }

}
