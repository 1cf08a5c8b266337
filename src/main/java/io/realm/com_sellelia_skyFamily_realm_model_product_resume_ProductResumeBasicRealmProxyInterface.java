/*
 * Declares the realmGet$/realmSet$ pairs through which Realm reads and writes a stored record. The
 * record has five String fields, six RealmList<SaleSkyFile> fields and one
 * RealmList<DeliveryOrderProduct>. Each list field has one getter and one setter taking a whole
 * RealmList.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct;

public interface com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface {
    public String realmGet$delivery_number();
    public void realmSet$delivery_number(String value);
    /**
     * delivery_date is held as a String, so no date type checks its content.
     */
    public String realmGet$delivery_date();
    public void realmSet$delivery_date(String value);
    public String realmGet$company_name();
    public void realmSet$company_name(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$customer_permission();
    public void realmSet$customer_permission(String value);
    /**
     * The six SaleSkyFile lists share one element type, so which list holds a file depends only on
     * the accessor the caller uses.
     */
    public RealmList<SaleSkyFile> realmGet$words();
    public void realmSet$words(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$powerpoints();
    public void realmSet$powerpoints(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$images();
    public void realmSet$images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$videos();
    public void realmSet$videos(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$pdfs();
    public void realmSet$pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$excels();
    public void realmSet$excels(RealmList<SaleSkyFile> value);
    /**
     * Links to DeliveryOrderProduct objects, which carry their own delivery_number String
     * alongside this record's delivery_number field.
     */
    public RealmList<DeliveryOrderProduct> realmGet$delivery_order_product_list();
    public void realmSet$delivery_order_product_list(RealmList<DeliveryOrderProduct> value);
}
