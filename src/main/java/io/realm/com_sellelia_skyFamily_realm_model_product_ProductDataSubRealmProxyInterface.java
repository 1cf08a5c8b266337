/*
 * Declares the accessors for one language entry of a product, tagged with a lang_code. The entry
 * holds text fields, a purchase_price kept as String, and a list of ProductDataSub_Att attributes.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att;

public interface com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$lang_code();
    public String realmGet$characteristic();
    public String realmGet$appliance();
    public RealmList<ProductDataSub_Att> realmGet$attributes();
    public String realmGet$purchase_price();

    public void realmSet$id(String value);
    public void realmSet$lang_code(String value);
    public void realmSet$characteristic(String value);
    public void realmSet$appliance(String value);
    public void realmSet$attributes(RealmList<ProductDataSub_Att> value);
    public void realmSet$purchase_price(String value);
}
