/*
 * Declares the view and presenter for the product resume list. The fragment calls init with its
 * Realm before asking for the list, and the presenter answers through showList, setNotice or
 * showLogoutDialog.
 */
package com.sellelia.skyFamily.fragment_product_resume.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList;

import io.realm.Realm;

import java.util.List;

public interface ProductResumeListContract {
    interface View extends BaseView {
        void showList(List<ProductResumeList> lists);

        void setNotice();

        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<ProductResumeListContract.View>{
        void getProductResumeList();

        void init(Realm realm);
    }
}
