/*
 * Callback a category row uses to report the clicked category's id.
 */
package com.sellelia.skyFamily.fragment_system_admin.menu;

public interface MenuCategoryClickListener {
    void onCategoryClick(String id);
}
