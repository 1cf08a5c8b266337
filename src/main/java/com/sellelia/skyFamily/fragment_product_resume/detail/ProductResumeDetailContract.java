/*
 * Pairs the product resume detail presenter with its view. The presenter sends the basic, user and
 * component requests for a delivery item, plus a delete. The view is handed the parsed lists, or
 * is asked to reload users, show the logout dialog or change loading.
 */
package com.sellelia.skyFamily.fragment_product_resume.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser;

import io.realm.Realm;

import java.util.List;

public interface ProductResumeDetailContract {
    interface Presenter extends BasePresenter<View> {

        /**
         * Supplies the Realm that responses are written to; the presenter also starts the customer
         * search here.
         */
        void init(Realm mRealm);

        void getProductResumeBasicInfo(String delivery_number,String part_id,String serial_number);
        void getProductResumeUserInfo(String delivery_number,String delivery_part_id);
        void getProductResumeComponentInfo(String delivery_number,String delivery_part_id);

        void deleteProductResumeComponentInfo(String delivery_order_id);


    }

    interface View extends BaseView {

        void initBasicInfo(List<ProductResumeBasic> basic);

        void initCompany(List<Company> company);

        void initUserInfo(List<ProductResumeUser> users);

        void initComponentInfo(List<ProductResumeComponent> ps);

        void reloadUser();
        void showLogoutDialog();

        void showLoading(boolean show);

    }
}
