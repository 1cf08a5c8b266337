/*
 * Declares the two sides of the personal-customer create screen: the view receives company and
 * contact arrays and labels its layout, and the presenter takes the six form values.
 */
package com.sellelia.skyFamily.fragment_calendar.other;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import org.json.JSONArray;

public class PersonalCreateContract {

    public interface View extends BaseView {

        void setCompanyData(JSONArray _json);

        void setContactData(JSONArray _json);

        void updateText(android.view.View _view);
    }

    public interface Presenter extends BasePresenter<PersonalCreateContract.View> {

        void create(String name, String address, String telephone, String cell_phone, String email, String notes);
    }
}
