/*
 * Declares the Realm accessor pairs for a product record. It has seven String fields, one boolean
 * bookmark flag and nine list properties: one of ProductDataSub_Att, one of ProductItem and seven
 * of Product_Media. Each property has exactly one realmGet$ and one realmSet$ method with the same
 * name suffix, so adding or renaming a field means changing both.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att;
import com.sellelia.skyFamily.realm.model.product.ProductItem;
import com.sellelia.skyFamily.realm.model.product.Product_Media;

public interface com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface {
    public String realmGet$parent_id();
    public void realmSet$parent_id(String value);
    /**
     * sub_products is a single String rather than a RealmList, unlike the collection properties
     * further down.
     */
    public String realmGet$sub_products();
    public void realmSet$sub_products(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$product_type();
    public void realmSet$product_type(String value);
    public String realmGet$characteristic();
    public void realmSet$characteristic(String value);
    public String realmGet$model_name();
    public void realmSet$model_name(String value);
    public String realmGet$appliance();
    public void realmSet$appliance(String value);
    public RealmList<ProductDataSub_Att> realmGet$attributes();
    public void realmSet$attributes(RealmList<ProductDataSub_Att> value);
    /**
     * The bookmark flag is a primitive boolean, so it can never be null and reads as false until
     * it is set.
     */
    public boolean realmGet$product_bookmark();
    public void realmSet$product_bookmark(boolean value);
    public RealmList<ProductItem> realmGet$items();
    public void realmSet$items(RealmList<ProductItem> value);
    /**
     * All seven Product_Media lists share one element type, so only the property an entry sits in
     * tells which group it belongs to.
     */
    public RealmList<Product_Media> realmGet$images();
    public void realmSet$images(RealmList<Product_Media> value);
    public RealmList<Product_Media> realmGet$videos();
    public void realmSet$videos(RealmList<Product_Media> value);
    public RealmList<Product_Media> realmGet$pdfs();
    public void realmSet$pdfs(RealmList<Product_Media> value);
    public RealmList<Product_Media> realmGet$threeD();
    public void realmSet$threeD(RealmList<Product_Media> value);
    public RealmList<Product_Media> realmGet$word();
    public void realmSet$word(RealmList<Product_Media> value);
    public RealmList<Product_Media> realmGet$powerpoint();
    public void realmSet$powerpoint(RealmList<Product_Media> value);
    public RealmList<Product_Media> realmGet$excel();
    public void realmSet$excel(RealmList<Product_Media> value);
}
