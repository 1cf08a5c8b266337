/*
 * Declares the two roles of the part search screen: a view that shows loading state and result
 * lists, and a presenter that runs keyword searches.
 */
package com.sellelia.skyFamily.fragment_repair.selection;

import org.json.JSONArray;
import org.json.JSONObject;

public interface SearchPartContract {
    interface View {
        public void showLoading(boolean isLoading);
        public void updateList(JSONArray jsonArray);
        public void setData(JSONArray jsonObject);
    }
    interface Presenter {
        void search(String keyWord);
        void init(int type, JSONObject params);
    }
}
