/*
 * Stores a price and delivery text for one attribute, keyed by id. ProductData.update fills that
 * id from the owning product, or from the related product for attributes under ProductRelate.
 * getDataByID reads one row back as a detached copy.
 */
package com.sellelia.skyFamily.realm.model.product;

import com.sellelia.skyFamily.realm.RealmFunction;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProductDataSub_Att extends RealmObject
        implements com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxyInterface {
    /**
     * This is the primary key. Its value is overwritten by ProductData.update with the parent's
     * id, replacing whatever the JSON held.
     */
    @PrimaryKey String id;

    String price;
    String delivery;

    public ProductDataSub_Att() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getPrice() {
        return realmGet$price();
    }
    public String getDelivery() {
        return realmGet$delivery();
    }

    //단일 데이터 가져오기
    public static ProductDataSub_Att getDataByID (Realm realm, String id) {
        // Like ProductDataSub.getDataByLangCode, this expects a row with this id. A miss returns
        // null.
        ProductDataSub_Att data = realm.where(ProductDataSub_Att.class)
                .equalTo("id", id)
                .findFirst();
        // copyFromRealm detaches the result, so it remains readable after the Realm is closed.
        return data == null ? null : realm.copyFromRealm(data);
    }

    public static void delete(Realm realm) {
        // Passes the whole class to RealmFunction.delete without any id filter.
        RealmFunction.delete(realm, ProductDataSub_Att.class);
    }

    @Override
    public String realmGet$delivery() {
        return delivery;
    }
    @Override
    public String realmGet$id() {
        return id;
    }
    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$delivery(String delivery) {
        this.delivery = delivery;
    }
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }
}
