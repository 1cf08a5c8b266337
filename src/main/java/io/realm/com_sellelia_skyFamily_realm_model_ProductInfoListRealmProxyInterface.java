/*
 * Declares Realm accessors for a product list entry whose five fields are all Strings.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    /**
     * product_category_ids and product_ids are each a single String rather than a RealmList.
     */
    public String realmGet$product_category_ids();
    public String realmGet$product_ids();
    /**
     * sort is a String, so ordering by it compares text rather than numbers.
     */
    public String realmGet$sort();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$product_category_ids(String value);
    public void realmSet$product_ids(String value);
    public void realmSet$sort(String value);
}
