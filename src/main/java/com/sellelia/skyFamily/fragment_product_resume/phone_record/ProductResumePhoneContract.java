/*
 * Pairs a view that shows loading, a logout prompt and record lists with a presenter that fetches
 * records by serial number and searches them by keyword.
 */
package com.sellelia.skyFamily.fragment_product_resume.phone_record;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.PhoneRecord;

import io.realm.Realm;

import java.util.List;

public interface ProductResumePhoneContract {

    interface View extends BaseView {
        void showLoading(boolean isLoading);

        void showLogoutDialog();


        void updatePhoneList(List<PhoneRecord> phoneList);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Give the Realm before fetching or searching, since both read records through it.
         */
        void init(Realm realm);

        void getPhoneRecordList(String serial_number);

        void search(String keyword);
    }
}
