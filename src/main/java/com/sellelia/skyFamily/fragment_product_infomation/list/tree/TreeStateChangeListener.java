/*
 * Callbacks that expand or collapse a tree row at its list position.
 */
package com.sellelia.skyFamily.fragment_product_infomation.list.tree;

public interface TreeStateChangeListener {

    void onOpen(TreeItem item, int pos);

    void onClose(TreeItem item, int pos);

}
