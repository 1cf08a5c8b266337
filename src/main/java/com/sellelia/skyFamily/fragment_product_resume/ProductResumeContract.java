/*
 * Declares the presenter and view pair for the product resume screen: the presenter gets a Realm
 * through init and can request a company search by id.
 */
package com.sellelia.skyFamily.fragment_product_resume;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface ProductResumeContract {

    interface Presenter extends BasePresenter<View>{
        /**
         * 若有額外需求 就在這定義
         * (EX:按鈕->執行call API)
         */
        void init(Realm realm);
        void postMySearchCompany(String c_id);
    }

    interface View extends BaseView {
        /**
         * 若有額外需求 就在這定義
         * (EX:執行call API成功/失敗 更新畫面)
         */
    }
}
