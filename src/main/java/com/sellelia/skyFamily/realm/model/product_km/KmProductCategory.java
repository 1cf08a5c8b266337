/*
 * Realm-stored product category that forms a tree: product_category_ids_sorts lists child
 * categories and product_ids_sorts lists products, each entry pairing an id with a sort position.
 * getRootCategories finds named categories that no category lists as a child. getProducts and
 * getSubCategory resolve one level down in the default Realm and order the result by the positions
 * in this category's own lists. update loads categories from JSON and, on a forced update, clears
 * ProductIdSort data first.
 */
package com.sellelia.skyFamily.realm.model.product_km;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class KmProductCategory extends RealmObject {

    @PrimaryKey
    String id;
    String name;
    String sort;
    RealmList<ProductIdSort> product_category_ids_sorts;
    RealmList<ProductIdSort> product_ids_sorts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The sort position is stored as text: an empty string reads as 0 and anything else goes
     * through Integer.parseInt, which throws NumberFormatException for non-numeric text.
     */
    public int getSort() {
        return sort.equals("") ? 0 : Integer.parseInt(sort);
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public RealmList<ProductIdSort> getProduct_category_ids_sorts() {
        return product_category_ids_sorts;
    }

    public void setProduct_category_ids_sorts(RealmList<ProductIdSort> product_category_ids_sorts) {
        this.product_category_ids_sorts = product_category_ids_sorts;
    }

    public RealmList<ProductIdSort> getProduct_ids_sorts() {
        return product_ids_sorts;
    }

    public void setProduct_ids_sorts(RealmList<ProductIdSort> product_ids_sorts) {
        this.product_ids_sorts = product_ids_sorts;
    }

    /**
     * A root is a category with a non-blank name that no other category lists in
     * product_category_ids_sorts.
     */
    public static ArrayList<KmProductCategory> getRootCategories(Realm realm) {
        ArrayList<KmProductCategory> arrayList = new ArrayList<>();
        // Candidates are ordered by the stored sort text, then by id to break ties, and the
        // returned objects stay tied to the caller's Realm.
        RealmResults<KmProductCategory> category_root = realm.where(KmProductCategory.class).findAll().sort("sort", Sort.ASCENDING, "id", Sort.ASCENDING);
        for (KmProductCategory category : category_root) {
            if (category.getName() != null && !category.getName().trim().equals("")) {
                // Counts categories whose child list links to this id; e.g. if category A lists B
                // among its children, B's count is 1 and B is left out, while A stays if nothing
                // lists it.
                int size = realm.where(KmProductCategory.class).equalTo("product_category_ids_sorts.id", category.getId())
                        .findAll().size();
                if (size == 0) {
                    arrayList.add(category);
                }
            }
        }
        return arrayList;
    }

    /**
     * Gathers products in product_ids_sorts order, skipping ids with no stored product, then
     * re-sorts them by the sort value of each product's entry in this list; e.g. entries P1 with
     * sort 3 and P2 with sort 1 give [P2, P1].
     */
    public ArrayList<KmProduct> getProducts() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<KmProduct> kmProducts = new ArrayList<>(this.product_ids_sorts.size());
        if (this.product_ids_sorts.size() > 0) {
            for (ProductIdSort productIdSort : product_ids_sorts) {
                KmProduct kmProduct = realm.where(KmProduct.class)
                        .equalTo("id", productIdSort.getId())
                        .findFirst();
                if (kmProduct != null) {
                    kmProducts.add(kmProduct);
                }
            }
            Collections.sort(kmProducts, new Comparator<KmProduct>() {
                @Override
                public int compare(KmProduct kmProduct, KmProduct t1) {
                    // Each comparison queries the list twice by id, so sorting n products runs on
                    // the order of n log n such lookups.
                    ProductIdSort sort1 = product_ids_sorts.where()
                            .equalTo("id", kmProduct.getId())
                            .findFirst();
                    ProductIdSort sort2 = product_ids_sorts.where()
                            .equalTo("id", t1.getId())
                            .findFirst();
                    return sort1.getSort() - sort2.getSort();
                }
            });
        }
        realm.close();
        return kmProducts;
    }

    /**
     * Works like getProducts over product_category_ids_sorts, and also drops child categories
     * whose name is null or blank, matching the name test in getRootCategories.
     */
    public ArrayList<KmProductCategory> getSubCategory() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<KmProductCategory> list = new ArrayList<>(this.product_category_ids_sorts.size());
        if (this.product_category_ids_sorts.size() > 0) {
            for (ProductIdSort productIdSort : product_category_ids_sorts) {
                KmProductCategory category = realm.where(KmProductCategory.class)
                        .equalTo("id", productIdSort.getId())
                        .findFirst();
                if (category != null) {
                    if (category.getName() != null && !category.getName().trim().equals("")) {
                        list.add(category);
                    }
                }
            }
            Collections.sort(list, new Comparator<KmProductCategory>() {
                @Override
                public int compare(KmProductCategory kmProduct, KmProductCategory t1) {
                    ProductIdSort sort1 = product_category_ids_sorts.where()
                            .equalTo("id", kmProduct.getId())
                            .findFirst();
                    ProductIdSort sort2 = product_category_ids_sorts.where()
                            .equalTo("id", t1.getId())
                            .findFirst();
                    return sort1.getSort() - sort2.getSort();
                }
            });
        }

        realm.close();
        return list;
    }

    public static void update(Realm realm, String gson, boolean mustUpdate) {
        // The literal text "false" means no data: neither the clearing nor the write below
        // happens.
        if (!gson.equals("false")) {
            // On a forced update the ProductIdSort class is passed to SkyRealmUtils.deleteData
            // before the categories that hold such entries are parsed and written.
            if (mustUpdate)
                SkyRealmUtils.deleteData(realm, ProductIdSort.class);
            List<KmProductCategory> realmObject = SkyGsonUtils.getGson().fromJson(gson, new TypeToken<List<KmProductCategory>>() {
            }.getType());
            SkyRealmUtils.update(realm, realmObject, KmProductCategory.class, mustUpdate);
        }
    }
}
