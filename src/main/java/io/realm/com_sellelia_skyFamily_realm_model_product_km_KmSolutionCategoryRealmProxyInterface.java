/*
 * Declares Realm accessors for a solution category with a String id and name. Its two string
 * lists, solution_category_ids and solution_ids, hold ids as text rather than as object links.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<String> realmGet$solution_category_ids();
    public void realmSet$solution_category_ids(RealmList<String> value);
    public RealmList<String> realmGet$solution_ids();
    public void realmSet$solution_ids(RealmList<String> value);
}
