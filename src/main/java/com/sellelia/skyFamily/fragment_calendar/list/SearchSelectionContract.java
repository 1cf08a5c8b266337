/*
 * Defines the contract between the search-selection screen and its presenter. The presenter loads
 * or searches lists by numeric type and sends results, the loading state and logout prompts back
 * through View.
 */
package com.sellelia.skyFamily.fragment_calendar.list;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchSelectionContract {

    public interface View {

        void updateList(JSONArray data, String searchWord);

        void setData(int type, JSONArray data);

        void setFactoryContactData(int type, JSONArray data);

        void showLoading(boolean b);

        void showLogoutDialog();
    }

    public interface Presenter {

        void init(int mType, JSONObject params, String key);

        void search(int mType, JSONObject params, String searchWord);
    }
}
