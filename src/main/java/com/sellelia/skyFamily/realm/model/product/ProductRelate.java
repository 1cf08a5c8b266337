/*
 * Stores a product related to a ProductData, with its own id, descriptive fields, attributes,
 * media lists and items. ProductData.update sets parent_id to the owning product's id, sets each
 * attribute's id to this related product's id, and copies item names into their specs.
 * getDataByParentID returns every related row for one product, and delete clears the class through
 * RealmFunction.
 */
package com.sellelia.skyFamily.realm.model.product;

import com.sellelia.skyFamily.realm.RealmFunction;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProductRelate extends RealmObject
        implements com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface {
    /**
     * Set from the owning product by ProductData.update, replacing any parsed value. It is the
     * only filter used in getDataByParentID.
     */
    String parent_id;
    /**
     * Primary key, and also the id written into every entry of attributes.
     */
    @PrimaryKey
    String id;

    String model_name;
    /**
     * Kept as a single string; nothing in this class parses it.
     */
    String sub_products;
    boolean product_bookmark;
    String product_type;

    /**
     * Uses the same type as the ProductData language rows, but here each attribute gets this
     * related product's id.
     */
    RealmList<ProductDataSub_Att> attributes;

    String characteristic;
    String appliance;

    RealmList<Product_Media> images;

    RealmList<Product_Media> pdfs;
    RealmList<Product_Media> videos;
    RealmList<Product_Media> word;
    RealmList<Product_Media> excel;
    RealmList<Product_Media> powerpoint;
    RealmList<Product_Media> threeD;

    /**
     * During ProductData.update, each item's specs get that item's name as parent_name.
     */
    RealmList<ProductItem> items;

    /**
     * Injects the Realm context only when the instance is a managed proxy.
     */
    public ProductRelate () {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This is the only public setter, and ProductData.update calls it once for each related entry.
     */
    public void setParent_id(String parent_id){ realmSet$parent_id(parent_id); }

    public String getId(){ return realmGet$id(); }
    public String getProduct_type(){ return realmGet$product_type(); }
    public String getModel_name(){ return realmGet$model_name(); }
    public String getSub_products(){ return realmGet$sub_products(); }
    public boolean getProduct_bookmark(){ return realmGet$product_bookmark(); }

    public RealmList<ProductDataSub_Att> getAttributes() {
        return realmGet$attributes();
    }
    public String getCharacteristic() {
        return realmGet$characteristic();
    }
    public String getAppliance() {
        return realmGet$appliance();
    }
    public RealmList<Product_Media> getImages() { return realmGet$images(); }
    public RealmList<Product_Media> getPdfs() { return realmGet$pdfs(); }
    public RealmList<Product_Media> getVideos() { return realmGet$videos(); }
    public RealmList<Product_Media> getWord() { return realmGet$word(); }
    public RealmList<Product_Media> getExcel() { return realmGet$excel(); }
    public RealmList<Product_Media> getPowerpoint() { return realmGet$powerpoint(); }
    public RealmList<Product_Media> getThreeD() { return realmGet$threeD(); }
    public RealmList<ProductItem> getItems() { return realmGet$items(); }

    /**
     * Returns every related row whose parent_id equals parentId, in whatever order Realm yields,
     * since no sort is applied. The RealmList is new and unmanaged, but its elements are live
     * managed rows rather than copies, so they must be read on this Realm's thread while it is
     * open. No match gives an empty list, not null.
     */
    public static RealmList<ProductRelate> getDataByParentID (Realm realm, String parentId) {
        RealmResults<ProductRelate> result = realm.where(ProductRelate.class)
                .equalTo("parent_id", parentId)
                .findAll();
        int dataSize = result.size();
        RealmList<ProductRelate> list = new RealmList<>();
        list.addAll(result.subList(0, dataSize));
        return list;
    }
    /**
     * Passes the whole class to RealmFunction.delete; it does not filter by parent_id.
     */
    public static void delete(Realm realm) {
        RealmFunction.delete(realm, ProductRelate.class);
    }

    /**
     * Plain field accessors for the proxy interface; the list types are raw RealmList as the
     * interface declares them.
     */
    @Override
    public String realmGet$appliance() { return appliance; }
    @Override
    public RealmList realmGet$attributes() { return attributes; }
    @Override
    public String realmGet$characteristic() { return characteristic; }
    @Override
    public RealmList realmGet$excel() { return excel; }
    @Override
    public String realmGet$id() { return id; }
    @Override
    public RealmList realmGet$images() { return images; }
    @Override
    public RealmList realmGet$items() { return items; }
    @Override
    public String realmGet$model_name() { return model_name; }
    @Override
    public String realmGet$parent_id() { return parent_id; }
    @Override
    public RealmList realmGet$pdfs() { return pdfs; }
    @Override
    public RealmList realmGet$powerpoint() { return powerpoint; }
    @Override
    public boolean realmGet$product_bookmark() { return product_bookmark; }
    @Override
    public String realmGet$product_type() { return product_type; }
    @Override
    public String realmGet$sub_products() { return sub_products; }
    @Override
    public RealmList realmGet$threeD() { return threeD; }
    @Override
    public RealmList realmGet$videos() { return videos; }
    @Override
    public RealmList realmGet$word() { return word; }

    @Override
    public void realmSet$appliance(String appliance) { this.appliance = appliance; }
    @Override
    public void realmSet$attributes(RealmList attributes) { this.attributes = attributes; }
    @Override
    public void realmSet$characteristic(String characteristic) { this.characteristic = characteristic; }
    @Override
    public void realmSet$excel(RealmList excel) { this.excel = excel; }
    @Override
    public void realmSet$id(String id) { this.id = id; }
    @Override
    public void realmSet$images(RealmList images) { this.images = images; }
    @Override
    public void realmSet$items(RealmList items) { this.items = items; }
    @Override
    public void realmSet$model_name(String model_name) { this.model_name = model_name; }
    @Override
    public void realmSet$parent_id(String parent_id) { this.parent_id = parent_id; }
    @Override
    public void realmSet$pdfs(RealmList pdfs) { this.pdfs = pdfs; }
    @Override
    public void realmSet$powerpoint(RealmList powerpoint) { this.powerpoint = powerpoint; }
    @Override
    public void realmSet$product_bookmark(boolean product_bookmark) { this.product_bookmark = product_bookmark; }
    @Override
    public void realmSet$product_type(String product_type) { this.product_type = product_type; }
    @Override
    public void realmSet$sub_products(String sub_products) { this.sub_products = sub_products; }
    @Override
    public void realmSet$threeD(RealmList threeD) { this.threeD = threeD; }
    @Override
    public void realmSet$videos(RealmList videos) { this.videos = videos; }
    @Override
    public void realmSet$word(RealmList word) { this.word = word; }
}
