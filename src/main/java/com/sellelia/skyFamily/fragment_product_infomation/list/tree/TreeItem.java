/*
 * A node in the product category tree. It holds a category record, the products listed directly
 * under it, its depth and its open or closed state. The constructor builds the whole subtree
 * eagerly from Realm. It splits the comma-separated subcategory ids, looks up each category and
 * its products, and recurses one level deeper for each. TreeAdapter reads these package fields
 * directly to flatten the tree into rows.
 */
package com.sellelia.skyFamily.fragment_product_infomation.list.tree;

import com.sellelia.skyFamily.realm.model.ProductDetail;
import com.sellelia.skyFamily.realm.model.ProductInfoList;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class TreeItem {
    /**
     * Depth in the tree. The caller sets the root's level, and each child gets its parent's level
     * plus one.
     */
    int itemLevel;
    int itemState;
    /**
     * Null marks a leaf. TreeAdapter checks for both null and empty before inserting children.
     */
    List<TreeItem> child;
    Realm mRealm;

    public ProductInfoList data;
    public List<ProductDetail> detail;

    public TreeItem(Realm realm, ProductInfoList data, List<ProductDetail> detail, int itemLevel) {
        this.mRealm = realm;
        this.data = data;
        this.detail = detail;
        this.itemLevel = itemLevel;
        try {
            // Build the child categories with their products, one level deeper
            if (data.getProduct_category_ids().length() > 0) {
                String[] id = data.getProduct_category_ids().split(",");
                List<TreeItem> childList = new ArrayList<>();
                for (String s : id) {
                    ProductInfoList info = ProductInfoList.getDataById(mRealm, s);
                    List<ProductDetail> new_detail = new ArrayList<>();
                    // A list containing a comma is split into several lookups. A single non-empty
                    // id gives one lookup, and an empty string gives no products. For example,
                    // "12,15" gives two lookups and "12" gives one.
                    if (info.getProduct_ids().contains(",")) {
                        String[] details = info.getProduct_ids().split(",");
                        for (int d = 0; d < details.length; d++) {
                            new_detail.add(ProductDetail.getDataById(mRealm, details[d]));
                        }
                    } else if (info.getProduct_ids().length() > 0) {
                        new_detail.add(ProductDetail.getDataById(mRealm, info.getProduct_ids()));
                    }
                    // The recursive call builds this child's own subtree before the loop moves on.
                    childList.add(new TreeItem(realm, info, new_detail, itemLevel + 1));
                }
                // child is assigned only after the loop finishes. A NullPointerException partway
                // through therefore leaves it null, and the node is treated as having no children.
                this.child = childList;
            } else
                this.child = null;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public int getItemLevel() {
        return itemLevel;
    }

    public int getItemState() {
        return itemState;
    }

    public ProductInfoList getData() {
        return data;
    }

    public List<ProductDetail> getDetail() {
        return detail;
    }

    public List<TreeItem> getChild() {
        return child;
    }
}
