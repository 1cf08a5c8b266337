/*
 * Holds the text and price of a product for one language, stored as rows linked from
 * ProductData.lang_data. id is not a primary key: ProductData.update writes the owning product's
 * id into it, so several rows share one id and are told apart by lang_code. getDataByLangCode
 * looks up one row by that pair and returns a detached copy, and delete passes the class to
 * RealmFunction.
 */
package com.sellelia.skyFamily.realm.model.product;

import com.sellelia.skyFamily.realm.RealmFunction;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProductDataSub extends RealmObject
        implements com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxyInterface {
    /**
     * Holds the same value for every language row of one product, so it is not unique on its own.
     */
    String id;
    String lang_code;

    String purchase_price;

    String characteristic;
    String appliance;

    /**
     * ProductData.update also sets each attribute's id to the owning product's id.
     */
    RealmList<ProductDataSub_Att> attributes;

    /**
     * Injects the Realm context only when this instance is a managed proxy.
     */
    public ProductDataSub () {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public RealmList<ProductDataSub_Att> getAttributes() {
        return realmGet$attributes();
    }
    public String getCharacteristic() {
        return realmGet$characteristic();
    }
    public String getAppliance() {
        return realmGet$appliance();
    }
    public String getLang_code() { return realmGet$lang_code(); }
    public String getPurchase_price() { return realmGet$purchase_price(); }

    //단일 데이터 가져오기 (id로)
    public static ProductDataSub getDataByLangCode (Realm realm, String id, String langCode) {
        // findFirst gives null when nothing matches, and as in ProductData.getDataById that null
        // is returned as is. Otherwise the result is a detached copy.
        ProductDataSub data = realm.where(ProductDataSub.class)
                .equalTo("id", id)
                .equalTo("lang_code", langCode)
                .findFirst();
        if (data == null) {
            return null;
        }
        // The copy no longer tracks the database, so later edits to it are not saved unless
        // written back.
        return realm.copyFromRealm(data);
    }

    public static void delete(Realm realm) {
        // Hands the whole ProductDataSub class to RealmFunction.delete, with no id or lang_code
        // filter.
        RealmFunction.delete(realm, ProductDataSub.class);
    }

    @Override
    public String realmGet$appliance() {
        return appliance;
    }
    @Override
    public RealmList realmGet$attributes() {
        return attributes;
    }
    @Override
    public String realmGet$characteristic() {
        return characteristic;
    }
    @Override
    public String realmGet$id() {
        return id;
    }
    @Override
    public String realmGet$lang_code() {
        return lang_code;
    }
    @Override
    public String realmGet$purchase_price() {
        return purchase_price;
    }

    @Override
    public void realmSet$appliance(String appliance) {
        this.appliance = appliance;
    }
    @Override
    public void realmSet$attributes(RealmList attributes) {
        this.attributes = attributes;
    }
    @Override
    public void realmSet$characteristic(String characteristic) {
        this.characteristic = characteristic;
    }
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
    @Override
    public void realmSet$lang_code(String lang_code) {
        this.lang_code = lang_code;
    }
    @Override
    public void realmSet$purchase_price(String purchase_price) {
        this.purchase_price = purchase_price;
    }
}
