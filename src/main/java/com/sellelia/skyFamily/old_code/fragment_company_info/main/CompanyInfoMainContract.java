/*
 * Declares what the inner company info view must offer: rendering a UserCompanyInfo, a loading
 * indicator, a logout prompt and a text refresh. The presenter is started through init.
 */
package com.sellelia.skyFamily.old_code.fragment_company_info.main;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.model.UserCompanyInfo;

public class CompanyInfoMainContract {

    public interface View extends BaseView {
        void updateCompanyInfo(UserCompanyInfo userCompanyInfo);
        void showLoading(boolean isLoading);
        void showLogoutDialog();
        void updateText();
    }

    public interface Presenter extends BasePresenter<View> {
        void init();
    }
}
