/*
 * Declares Realm accessor pairs for a step with five String properties: id, sort, description,
 * thumnail and file_path.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * sort is text, so a plain string comparison orders "10" before "2".
     */
    public String realmGet$sort();
    public void realmSet$sort(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$thumnail();
    public void realmSet$thumnail(String value);
    public String realmGet$file_path();
    public void realmSet$file_path(String value);
}
