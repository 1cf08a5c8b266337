/*
 * Declares the phone-record screen's contract: a Presenter set up with a Realm that runs keyword
 * and filtered cloud searches, a View that receives the resulting PhoneRecord list plus loading,
 * notice and logout prompts, and a Parcelable Controller that handles row selection, list reloads
 * and the company, contact and selection pickers.
 */
package com.sellelia.skyFamily.fragment_phone_record;

import android.os.Parcelable;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.fragment_phone_record.detail.PhoneRecordsDetailFragment;
import com.sellelia.skyFamily.realm.model.PhoneRecord;

import io.realm.Realm;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface PhoneRecordsContract {

    interface Presenter extends BasePresenter<View> {

        void init(Realm realm);

        // 雲端搜尋
        void search(String key);

        // 過濾條件進階搜尋
        void filterCloudSearch(String keyWord,
                               String company,
                               String contact,
                               String sort,
                               String start,
                               String end);

        // 組件-查詢常用同事
        void postMySearchCompany(String company_id);

    }

    interface View extends BaseView {

        void setNotice();

        /**
         * Receives the PhoneRecord list a search produced.
         */
        void setList(List<PhoneRecord> phoneRecordList);

        void showMessageDiscussFragment(String call_record_id);

        void setCurrentDetailFragment(PhoneRecordsDetailFragment fragment);

        void showLoading(boolean isLoading);

        void showLogoutDialog();

        void updateText();
    }

    /**
     * Because Controller extends Parcelable, each implementation must write its state to a Parcel.
     */
    interface Controller extends Parcelable {

        void setSelected(int position);

        void reloadList(String call_record_id);

        void showMessageDiscussFragment(String call_record_id);

        void setCompany(int returnType);

        void setContactPerson(int returnType,
                              JSONObject company,
                              String searchKey);

        /**
         * The multi_select flag sets whether the picker accepts several choices from the JSON
         * array.
         */
        void setSelectionFragment(int type,
                                  JSONArray sel_array_json_new,
                                  String type_key,
                                  boolean multi_select,
                                  String title,
                                  String user_token);

        void setCurrentDetailFragment(PhoneRecordsDetailFragment fragment);

    }

}
