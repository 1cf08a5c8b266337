/*
 * Declares the accessors Realm uses for a product record. Through RealmList fields, the record
 * ties a product to its per-language data, media files, related products, items and machines. It
 * also carries a few scalar fields such as id, model_name, product_type and purchase_price. Most
 * getters return a list, so callers iterate rather than read a single value.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.product.ProductDataSub;
import com.sellelia.skyFamily.realm.model.product.ProductItem;
import com.sellelia.skyFamily.realm.model.product.ProductRelate;
import com.sellelia.skyFamily.realm.model.product.Product_Media;

public interface com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxyInterface {
    public RealmList<ProductDataSub> realmGet$lang_data();
    /**
     * path_id_list, group_id_list and user_id_list hold plain String values rather than links to
     * other Realm objects.
     */
    public RealmList<String> realmGet$path_id_list();
    public RealmList<String> realmGet$group_id_list();
    public RealmList<String> realmGet$user_id_list();
    /**
     * product_bookmark is a primitive boolean, so it cannot be null and reads false when never
     * set.
     */
    public boolean realmGet$product_bookmark();
    public String realmGet$product_type();
    public String realmGet$purchase_price();
    public String realmGet$all_policy();
    public String realmGet$competing_product();
    /**
     * Seven lists share the Product_Media element type and differ only by name: images, pdfs,
     * videos, powerpoint, word, excel and threeD.
     */
    public RealmList<Product_Media> realmGet$images();
    public RealmList<Product_Media> realmGet$pdfs();
    public RealmList<Product_Media> realmGet$videos();
    public RealmList<Product_Media> realmGet$powerpoint();
    public RealmList<Product_Media> realmGet$word();
    public RealmList<Product_Media> realmGet$excel();
    public RealmList<ProductRelate> realmGet$product_products();
    public RealmList<Product_Media> realmGet$threeD();

    public String realmGet$id();

    public String realmGet$model_name();

    public void realmSet$lang_data(RealmList<ProductDataSub> value);
    public void realmSet$path_id_list(RealmList<String> value);
    public void realmSet$group_id_list(RealmList<String> value);
    public void realmSet$user_id_list(RealmList<String> value);
    public void realmSet$product_bookmark(boolean value);
    public void realmSet$product_type(String value);
    public void realmSet$purchase_price(String value);
    public void realmSet$all_policy(String value);
    public void realmSet$competing_product(String value);
    public void realmSet$images(RealmList<Product_Media> value);
    public void realmSet$pdfs(RealmList<Product_Media> value);
    public void realmSet$videos(RealmList<Product_Media> value);
    public void realmSet$powerpoint(RealmList<Product_Media> value);
    public void realmSet$word(RealmList<Product_Media> value);
    public void realmSet$excel(RealmList<Product_Media> value);
    public void realmSet$product_products(RealmList<ProductRelate> value);
    public void realmSet$threeD(RealmList<Product_Media> value);
    public void realmSet$id(String value);
    public void realmSet$model_name(String value);
    /**
     * items and machines are declared after the other setters, each getter followed directly by
     * its setter. machines holds SaleSkyFile objects.
     */
    public RealmList<ProductItem> realmGet$items();
    public void realmSet$items(RealmList<ProductItem> value);
    public RealmList<SaleSkyFile> realmGet$machines();
    public void realmSet$machines(RealmList<SaleSkyFile> value);
}
