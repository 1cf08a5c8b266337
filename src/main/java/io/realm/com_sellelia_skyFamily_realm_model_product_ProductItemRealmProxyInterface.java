/*
 * Declares Realm getter and setter pairs for an item's name and its linked list of Specs objects.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.product.Specs;

public interface com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<Specs> realmGet$specs();
    public void realmSet$specs(RealmList<Specs> value);
}
