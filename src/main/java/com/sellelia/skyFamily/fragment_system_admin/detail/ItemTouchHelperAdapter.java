/*
 * Receives row moves and dismissals from the item touch callback.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);
    void onItemDissmiss(int position);
}
