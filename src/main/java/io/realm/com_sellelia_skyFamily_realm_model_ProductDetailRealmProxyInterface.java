/*
 * Declares Realm accessors for a product entry, made up of four String fields and a list of linked
 * SaleSkyFile images.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

public interface com_sellelia_skyFamily_realm_model_ProductDetailRealmProxyInterface {
    public String realmGet$competing_product();
    public String realmGet$id();
    /**
     * RealmList comes from this same io.realm package, which is why only SaleSkyFile needs an
     * import.
     */
    public RealmList<SaleSkyFile> realmGet$images();
    public String realmGet$item_flag();
    public String realmGet$name();
    public void realmSet$competing_product(String value);
    public void realmSet$id(String value);
    public void realmSet$images(RealmList<SaleSkyFile> value);
    public void realmSet$item_flag(String value);
    public void realmSet$name(String value);
}
