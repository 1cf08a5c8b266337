/*
 * Stores one part record from a delivery in Realm and exposes it through getters only. getAll
 * gathers every stored row into a RealmList, and getDataByID returns a detached copy of the row
 * with a matching id.
 */
package com.sellelia.skyFamily.realm.model.product_resume;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class DeliveryOrderComponent extends RealmObject {

    String id;
    String delivery_number;
    String part_id;
    String part_name;
    String serial_number;
    String warranty_date;

    public String getId() {
        return id;
    }

    public String getDelivery_number() {
        return delivery_number;
    }

    public String getPart_id() {
        return part_id;
    }

    public String getPart_name() {
        return part_name;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getWarranty_date() {
        return warranty_date;
    }

    /**
     * subList(0, size) covers every query result, so the returned unmanaged RealmList holds all
     * stored rows; the entries themselves remain the Realm-managed objects from the query.
     */
    public static RealmList<DeliveryOrderComponent> getAll(Realm realm) {
        RealmResults<DeliveryOrderComponent> list = realm.where(DeliveryOrderComponent.class).findAll();
        RealmList<DeliveryOrderComponent> temp = new RealmList<DeliveryOrderComponent>();
        temp.addAll(list.subList(0, list.size()));
        return temp;
    }

    public static DeliveryOrderComponent getDataByID(Realm realm, String id) {
        DeliveryOrderComponent data = realm.where(DeliveryOrderComponent.class)
                .equalTo("id", id).findFirst();
        if (data != null) {
            // copyFromRealm yields an unmanaged copy, so the caller can keep reading it after the
            // realm closes; the result is null when no id matches.
            data = realm.copyFromRealm(data);
        }
        return data;
    }

}
