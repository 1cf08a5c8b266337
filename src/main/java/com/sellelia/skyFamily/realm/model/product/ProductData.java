/*
 * Stores products in Realm and keeps them in step with JSON lists received from elsewhere.
 * ProductData is the root row, keyed by id. It owns lists of per-language ProductDataSub rows,
 * media entries, files, ProductItem entries and ProductRelate entries. update parses the JSON with
 * the shared Gson from SkyGsonUtils, walks that tree to copy keys from parents into children, and
 * then passes the list to SkyRealmUtils.update. delete parses the same JSON shape and removes rows
 * by id only, while readers use getAll for every product or getDataById for one detached copy.
 */
package com.sellelia.skyFamily.realm.model.product;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * Each public getter reads through a realmGet$ method rather than the field directly, so the same
 * getter works on a plain object and on a managed proxy.
 */
public class ProductData extends RealmObject
        implements com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxyInterface {
    @PrimaryKey String id;
    String product_type;
    String model_name;
    boolean product_bookmark;
    String all_policy;
    String competing_product;
    String purchase_price;

    /**
     * These three id lists have no typed getter here and are reached only through
     * realmGet$group_id_list, realmGet$user_id_list and realmGet$path_id_list.
     */
    RealmList<String> group_id_list;
    RealmList<String> user_id_list;
    RealmList<String> path_id_list;

    /**
     * update stamps each entry here, and every attribute inside it, with this product's id.
     */
    RealmList<ProductDataSub> lang_data;
    RealmList<Product_Media> images;

    RealmList<Product_Media> pdfs;
    RealmList<Product_Media> videos;
    RealmList<Product_Media> word;
    RealmList<Product_Media> excel;
    RealmList<Product_Media> powerpoint;
    RealmList<Product_Media> threeD;

    RealmList<SaleSkyFile> machines;
    RealmList<ProductItem> items;
    RealmList<ProductRelate> product_products;

    /**
     * The Realm context is injected only when the instance is a managed proxy; a plain new
     * ProductData skips this and stays unmanaged.
     */
    public ProductData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Getter
    public String getId(){ return realmGet$id(); }
    public String getProduct_type(){ return realmGet$product_type(); }
    public String getModel_name(){ return realmGet$model_name(); }
    public boolean getProduct_bookmark(){ return realmGet$product_bookmark(); }
    public String getAll_policy(){ return realmGet$all_policy(); }
    public String getCompeting_product(){ return realmGet$competing_product(); }
    public String getPurchase_price(){ return realmGet$purchase_price(); }

    public RealmList<ProductDataSub> getLang_data() { return realmGet$lang_data(); }
    public RealmList<Product_Media> getImages() { return realmGet$images(); }
    public RealmList<Product_Media> getPdfs() { return realmGet$pdfs(); }
    public RealmList<Product_Media> getVideos() { return realmGet$videos(); }
    public RealmList<Product_Media> getWord() { return realmGet$word(); }
    public RealmList<Product_Media> getExcel() { return realmGet$excel(); }
    public RealmList<Product_Media> getPowerpoint() { return realmGet$powerpoint(); }
    public RealmList<Product_Media> getThreeD() { return realmGet$threeD(); }
    public RealmList<SaleSkyFile> getMachines() { return realmGet$machines(); }
    public RealmList<ProductItem> getItems() { return realmGet$items(); }
    public RealmList<ProductRelate> getProduct_products() { return realmGet$product_products(); }

    /**
     * Returns every stored product sorted by id in descending order. The rows are added to a new
     * unmanaged RealmList, but its elements are still the managed rows from the query, so they are
     * usable only while this Realm is open and on its thread. An empty table gives an empty list,
     * since subList(0, 0) is empty.
     */
    public static RealmList<ProductData> getAll (Realm realm) {
        String[] fieldNames = {"id"};
        Sort[] sort = {Sort.DESCENDING};
        RealmResults<ProductData> result = realm.where(ProductData.class).sort(fieldNames, sort).findAll();
        int dataSize = result.size();
        RealmList<ProductData> list = new RealmList<>();
        list.addAll(result.subList(0, dataSize));
        return list;
    }
    // 상품 ID로 불러오기
    public static ProductData getDataById (Realm realm, String product_id) {
        ProductData data = realm.where(ProductData.class).equalTo("id", product_id).findFirst();
        if (data != null) {
            // copyFromRealm detaches the row, so edits to the returned object are not written back
            // and it stays readable after the Realm closes. A missing id falls through and returns
            // null.
            data = realm.copyFromRealm(data);
        }
        return data;
    }

    public static void update(Realm realm, String jsonData) {
        // Same as the three-argument form with copy set to true.
        update(realm, jsonData, true);
    }

    public static void update(Realm realm, String jsonData, boolean copy) {
        // The string "false" means there is nothing to apply, and the call then does nothing.
        // jsonData must not be null, since equals is called on it.
        if (!jsonData.equals("false")) {
            Gson gson = SkyGsonUtils.getGson();
            // The JSON must be an array of product objects. Each one must carry lang_data, items
            // and product_products, because the loops below call size() on those lists.
            List<ProductData> data = gson.fromJson(jsonData, new TypeToken<List<ProductData>>(){}.getType());
            for (int i = 0; i < data.size(); i++) {
                List<ProductDataSub> subData = data.get(i).getLang_data();
                for (int j = 0; j < subData.size(); j++) {
                    // Language rows have no key of their own, so each gets the parent product's
                    // id, and their attributes get that same product id.
                    subData.get(j).setId(data.get(i).getId());
                    List<ProductDataSub_Att> subAtt = subData.get(j).getAttributes();
                    for (int k = 0; k < subAtt.size(); k++) {
                        subAtt.get(k).setId(data.get(i).getId());
                    }
                }
                List<ProductItem> subItem = data.get(i).getItems();
                for (int j = 0; j < subItem.size(); j++) {
                    List<Specs> subSpecs = subItem.get(j).getSpecs();
                    for (int k = 0; k < subSpecs.size(); k++) {
                        // Each spec receives, in parent_name, the name of the item that holds it.
                        subSpecs.get(k).setParent_name(subItem.get(j).getName());
                    }
                }
                List<ProductRelate> relate = data.get(i).getProduct_products();
                for (int j = 0; j < relate.size(); j++) {
                    // Links each related product back to this one through parent_id, the field
                    // ProductRelate.getDataByParentID filters on.
                    relate.get(j).setParent_id(data.get(i).getId());

                    List<ProductDataSub_Att> relate_attr = relate.get(j).getAttributes();
                    for (int k = 0; k < relate_attr.size(); k++) {
                        // Attributes of a related product take the related product's id, not the
                        // parent product's id.
                        relate_attr.get(k).setId(relate.get(j).getId());
                    }

                    List<ProductItem> relate_items = relate.get(j).getItems();
                    for (int k = 0; k < relate_items.size(); k++) {
                        List<Specs> relate_item_specs = relate_items.get(k).getSpecs();
                        for (int m = 0; m < relate_item_specs.size(); m++) {
                            relate_item_specs.get(m).setParent_name(relate_items.get(k).getName());
                        }
                    }
                }
            }
            // All id and name stamping is done on the parsed, unmanaged objects before
            // SkyRealmUtils.update sees them. The copy flag is passed through unchanged.
            SkyRealmUtils.update(realm, data, ProductData.class, copy);
        }
    }
    public static void update(Realm realm, ProductData data) {
        // Writes one object with copy fixed at false. No stamping of child ids or names is done on
        // this path.
        SkyRealmUtils.update(realm, data, ProductData.class, false);
    }

    public static void delete(Realm realm, String jsonData) {
        // Uses the same "false" sentinel as update.
        if (!jsonData.equals("false")) {
            Gson gson = SkyGsonUtils.getGson();
            List<ProductData> data = gson.fromJson(jsonData, new TypeToken<List<ProductData>>(){}.getType());
            // Only the id of each parsed entry is used. Each id gets its own transaction, so if
            // one delete throws, the deletions before it stay committed. Rows held in this
            // product's linked lists are not removed by deleteAllFromRealm.
            for (int i = 0; i < data.size(); i++) {
                realm.beginTransaction();
                realm.where(ProductData.class).equalTo("id", data.get(i).getId()).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }

    /**
     * Plain field accessors that implement the proxy interface; the list types are raw RealmList
     * as the interface declares them.
     */
    @Override
    public String realmGet$all_policy() { return all_policy; }
    @Override
    public String realmGet$competing_product() { return competing_product; }
    @Override
    public RealmList realmGet$excel() { return excel; }
    @Override
    public RealmList realmGet$group_id_list() { return group_id_list; }
    @Override
    public String realmGet$id() { return id; }
    @Override
    public RealmList realmGet$images() { return images; }
    @Override
    public RealmList realmGet$items() { return items; }
    @Override
    public RealmList realmGet$lang_data() { return lang_data; }
    @Override
    public RealmList realmGet$machines() { return machines; }
    @Override
    public String realmGet$model_name() { return model_name; }
    @Override
    public RealmList realmGet$path_id_list() { return path_id_list; }
    @Override
    public RealmList realmGet$pdfs() { return pdfs; }
    @Override
    public RealmList realmGet$powerpoint() { return powerpoint; }
    @Override
    public boolean realmGet$product_bookmark() { return product_bookmark; }
    @Override
    public RealmList realmGet$product_products() { return product_products; }
    @Override
    public String realmGet$product_type() { return product_type; }
    @Override
    public String realmGet$purchase_price() { return purchase_price; }
    @Override
    public RealmList realmGet$threeD() { return threeD; }
    @Override
    public RealmList realmGet$user_id_list() { return user_id_list; }
    @Override
    public RealmList realmGet$videos() { return videos; }
    @Override
    public RealmList realmGet$word() { return word; }

    @Override
    public void realmSet$all_policy(String all_policy) { this.all_policy = all_policy; }
    @Override
    public void realmSet$competing_product(String competing_product) { this.competing_product = competing_product; }
    @Override
    public void realmSet$excel(RealmList excel) { this.excel = excel; }
    @Override
    public void realmSet$group_id_list(RealmList group_id_list) { this.group_id_list = group_id_list; }
    @Override
    public void realmSet$id(String id) { this.id = id; }
    @Override
    public void realmSet$images(RealmList images) { this.images = images; }
    @Override
    public void realmSet$items(RealmList items) { this.items = items; }
    @Override
    public void realmSet$lang_data(RealmList lang_data) { this.lang_data = lang_data; }
    @Override
    public void realmSet$machines(RealmList machines) { this.machines = machines; }
    @Override
    public void realmSet$model_name(String model_name) { this.model_name = model_name; }
    @Override
    public void realmSet$path_id_list(RealmList path_id_list) { this.path_id_list = path_id_list; }
    @Override
    public void realmSet$pdfs(RealmList pdfs) { this.pdfs = pdfs; }
    @Override
    public void realmSet$powerpoint(RealmList powerpoint) { this.powerpoint = powerpoint; }
    @Override
    public void realmSet$product_bookmark(boolean product_bookmark) { this.product_bookmark = product_bookmark; }
    @Override
    public void realmSet$product_products(RealmList product_products) { this.product_products = product_products; }
    @Override
    public void realmSet$product_type(String product_type) { this.product_type = product_type; }
    @Override
    public void realmSet$purchase_price(String purchase_price) { this.purchase_price = purchase_price; }
    @Override
    public void realmSet$threeD(RealmList threeD) { this.threeD = threeD; }
    @Override
    public void realmSet$user_id_list(RealmList user_id_list) { this.user_id_list = user_id_list; }
    @Override
    public void realmSet$videos(RealmList videos) { this.videos = videos; }
    @Override
    public void realmSet$word(RealmList word) { this.word = word; }
}
