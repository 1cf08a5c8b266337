/*
 * Pairs the company info screen's view callbacks with a presenter whose init starts loading, both
 * built on the shared base contracts.
 */
package com.sellelia.skyFamily.old_code.fragment_company_info;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

public class CompanyInfoContract {

    public interface View extends BaseView {
        void setNotice();
        void showLoading(boolean isLoading);
        void updateText();
    }

    public interface Presenter extends BasePresenter<View> {
        void init();
    }
}
