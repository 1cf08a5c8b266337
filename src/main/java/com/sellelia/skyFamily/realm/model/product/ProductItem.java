/*
 * Names a group of specs within a product or a related product. ProductData.update copies name
 * into the parent_name of every Specs in specs, and delete passes the class to
 * RealmFunction.delete.
 */
package com.sellelia.skyFamily.realm.model.product;

import com.sellelia.skyFamily.realm.RealmFunction;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProductItem extends RealmObject
        implements com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxyInterface {
    /**
     * Has no key. This value is what each child spec's parent_name is set to.
     */
    String name;
    RealmList<Specs> specs;

    public ProductItem () {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public RealmList<Specs> getSpecs() {
        return realmGet$specs();
    }

    /**
     * Clears by class through RealmFunction, not by item name.
     */
    public static void delete(Realm realm) {
        RealmFunction.delete(realm, ProductItem.class);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$specs() {
        return specs;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$specs(RealmList specs) {
        this.specs = specs;
    }
}
