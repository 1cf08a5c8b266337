/*
 * Declares Realm accessor pairs for a category with a String id, a name, a sort value, and two
 * lists of ProductIdSort objects.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.product_km.ProductIdSort;

public interface com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<ProductIdSort> realmGet$product_ids_sorts();
    public void realmSet$product_ids_sorts(RealmList<ProductIdSort> value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Both lists use ProductIdSort, so they share one element type and differ only by property.
     */
    public RealmList<ProductIdSort> realmGet$product_category_ids_sorts();
    public void realmSet$product_category_ids_sorts(RealmList<ProductIdSort> value);
    /**
     * sort is a String, so a text comparison puts "10" before "9".
     */
    public String realmGet$sort();
    public void realmSet$sort(String value);
}
