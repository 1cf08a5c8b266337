/*
 * Declares the view and presenter contract for a product list screen. The presenter is started
 * with a view and a Realm, and it fetches category matches and prices by id. The view receives
 * list data, product data, and progress and logout prompts.
 */
package com.sellelia.skyFamily.fragment_worklog.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

import org.json.JSONArray;

public class ProductListContract {
    public interface View extends BaseView {
        void setListData(final int api, final JSONArray response);

        void setProductData(final JSONArray response);

        void updateText(android.view.View v);

        void showLogoutDialog();

        void showProgressDialog(boolean isShow);
    }

    public interface Presenter extends BasePresenter<View> {
        void init();

        void start(final View view_worklogAdapter, Realm realm);

        void getProductCategoryMatch(String product_category_id);

        void getPriceData(String product_id);
    }
}
