/*
 * Realm-stored product that refers to its parts by id and carries a file path, also passable as a
 * Parcelable. Static helpers load, search and rebuild the product table. Instance methods resolve
 * part ids against KmPart rows and find the category name through KmProductCategory links, each
 * opening and closing its own default Realm. getAllKmProducts rewrites the stored products from
 * KmProductContrast, so afterwards the table holds just products with a matching contrast entry.
 */
package com.sellelia.skyFamily.realm.model.product_km;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.RealmFunction;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KmProduct extends RealmObject implements Parcelable {

    @PrimaryKey
    String id;
    String name;
    RealmList<String> part_ids;
    String file_path;

    public KmProduct() {
    }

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

    public RealmList<String> getPart_ids() {
        return part_ids;
    }

    public void setPart_ids(RealmList<String> part_ids) {
        this.part_ids = part_ids;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    /**
     * Same contract as the other update methods: the text "false" skips the write, anything else
     * is parsed as a JSON array of products.
     */
    public static void update(Realm realm, String gson, boolean mustUpdate) {
        if (!gson.equals("false")) {
            List<KmProduct> realmObject = SkyGsonUtils.getGson().fromJson(gson, new TypeToken<List<KmProduct>>() {
            }.getType());
            SkyRealmUtils.update(realm, realmObject, KmProduct.class, mustUpdate);
        }
    }

    /**
     * Returns unmanaged copies of the stored products, ignoring the contrast table;
     * getAllKmProducts relies on these copies surviving the delete of the rows.
     */
    public static List<KmProduct> getAllUnContrastKmProducts(Realm realm) {
        return realm.copyFromRealm(realm.where(KmProduct.class).findAll());
    }

    public static RealmResults<KmProduct> getAllKmProducts(Realm realm) {
        // These copies must be taken before the delete below, since they are the only source used
        // to rewrite the rows.
        List<KmProduct> allKmProduct = KmProduct.getAllUnContrastKmProducts(realm);
        List<KmProductContrast> allKmProductContrast = KmProductContrast.getAllKmProductContrast(realm);
        RealmResults<KmProduct> query;
        // With no stored products there is nothing to filter, so it returns live results on id
        // "-1", which are empty here because the table has no rows.
        if (allKmProduct.size() <= 0)
            query = realm.where(KmProduct.class).equalTo("id", "-1").findAll();
        else {
            //删除所有本地产品，只重新写入对照表中存在的产品
            RealmFunction.delete(realm, KmProduct.class);
            // Each contrast entry is looked up by id among the copies and written back if found;
            // e.g. products A, B, C and contrast entries B, D leave only B in the table, since D
            // has no product.
            for (KmProductContrast kmProductContrast : allKmProductContrast) {
                KmProduct findOne = null;
                for (KmProduct kmProduct : allKmProduct) {
                    if (kmProductContrast.getId().equals(kmProduct.getId())) {
                        findOne = kmProduct;
                        break;
                    }
                }
                if (findOne != null)
                    RealmFunction.update(realm, findOne);
            }
            query = realm.where(KmProduct.class).findAll();
        }
        return query;
    }

    /**
     * Resolves part_ids to copied KmPart objects in list order, dropping ids with no matching
     * part; copies are needed because the Realm is closed before returning.
     */
    public ArrayList<KmPart> getParts() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<KmPart> kmParts = new ArrayList<>(this.part_ids.size());
        if (this.part_ids.size() > 0) {
            for (String s : part_ids) {
                KmPart kmPart = realm.where(KmPart.class)
                        .equalTo("id", s)
                        .findFirst();
                if(kmPart!=null){
                    kmParts.add(realm.copyFromRealm(kmPart));
                }
            }
        }
        realm.close();
        return kmParts;
    }

    //从category中拿到分类名称
    public String getCategoryName() {
        Realm realm = Realm.getDefaultInstance();
        String category_name = "";
        RealmResults<KmProductCategory> results = realm.where(KmProductCategory.class).findAll();
        // The first category in findAll order whose product_ids_sorts holds this product's id
        // supplies the name; a null name counts as blank and the outer loop keeps searching, since
        // the inner break leaves just the inner loop.
        for (KmProductCategory category : results) {
            RealmList<ProductIdSort> sorts = category.getProduct_ids_sorts();
            for (ProductIdSort sort : sorts) {
                if (sort.getId().equals(this.getId())) {
                    category_name = category.getName() != null ? category.getName() : "";
                    break;
                }
            }
            if (!category_name.equals("")) {
                break;
            }
        }
        // With no named category containing the product, the translated all-category label is used
        // instead of an empty string.
        if (category_name.equals("")) {
            category_name = Translation.getUITranslation(realm,Translation.Key.All_Category_589);
        }
        realm.close();
        return category_name;
    }

    public static KmProduct getKmProductById(Realm realm, String id) {
        return realm.copyFromRealm(realm.where(KmProduct.class)
                .equalTo("id", id)
                .findFirst());
    }

    public static List<KmProduct> getKmProductsByNameKeyword(Realm realm, String keyword) {
        // Matches names containing the keyword in upper case or in lower case; with keyword
        // "Pump", a name holding "PUMP" or "pump" matches. Locale.US keeps the case mapping
        // independent of the device locale.
        return realm.copyFromRealm(realm.where(KmProduct.class)
                .contains("name", keyword.toUpperCase(Locale.US))
                .or()
                .contains("name", keyword.toLowerCase(Locale.US))
                .findAll());
    }

    /**
     * Mirrors writeToParcel: id, name and file_path, then a list flag, with size and strings read
     * only when the flag is above zero; zero restores a null part_ids.
     */
    protected KmProduct(Parcel in) {
        id = in.readString();
        name = in.readString();
        file_path = in.readString();
        if (in.readInt() > 0) {
            int i;
            int size = in.readInt();
            part_ids = new RealmList<>();
            for (i = 0; i < size; i++) {
                part_ids.add(in.readString());
            }
        } else
            part_ids = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(file_path);
        // 先写是否有列表的标记，再写列表大小和内容
        if (part_ids != null) {
            dest.writeInt(1);
            dest.writeInt(part_ids.size());
            for (String s : this.part_ids) {
                dest.writeString(s);
            }
        } else
            dest.writeInt(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KmProduct> CREATOR = new Creator<KmProduct>() {
        @Override
        public KmProduct createFromParcel(Parcel in) {
            return new KmProduct(in);
        }

        @Override
        public KmProduct[] newArray(int size) {
            return new KmProduct[size];
        }
    };
}
