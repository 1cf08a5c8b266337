/*
 * Pairs the contact-creation form with its presenter: create takes the form's field values, and
 * the view gets the created contact back as a JSON array.
 */
package com.sellelia.skyFamily.fragment_calendar.other;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import org.json.JSONArray;

public class ContactCreateContract {
    public interface View extends BaseView {

        void setContactData(JSONArray customer);
        void updateText(android.view.View view);

    }

    public interface Presenter extends BasePresenter<View> {
        void create(String searched_name, String tel, String company_id, String factory_id, String factory_name,
                    String job_title, String mobilephone, String email, String comments);
    }
}
