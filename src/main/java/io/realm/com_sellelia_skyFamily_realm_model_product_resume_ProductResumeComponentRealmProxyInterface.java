/*
 * Declares accessors for a String id and a RealmList of DeliveryOrderComponent objects, letting
 * Realm read and write both fields of a stored record.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent;

public interface com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<DeliveryOrderComponent> realmGet$delivery_order_detail_list();
    public void realmSet$delivery_order_detail_list(RealmList<DeliveryOrderComponent> value);
}
