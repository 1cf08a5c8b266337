/*
 * Callbacks a periodic detail screen uses on its host: tracking which detail fragment is current,
 * closing it, opening and closing the contact picker and a selection list, and toggling a view
 * mask.
 */
package com.sellelia.skyFamily.fragment_periodic;

import com.sellelia.skyFamily.fragment_periodic.detail.PeriodDetailFragment;

import org.json.JSONArray;
import org.json.JSONObject;

public interface PeriodicController {

    void setCurrentDetailFragment(int position, PeriodDetailFragment periodDetailFragment);

    void closeDetailFragment();

    PeriodicController getPeriodicController();

    void setContactPerson(int type, JSONObject result, String keyword);

    void closeContactPerson();

    void setSelectionFragment(int type, JSONArray items, String parentKey, boolean bMultiple, String keyword, String title);

    void showViewMask(boolean show);
}
