/*
 * Declares the two sides of the corporate-create screen. The View is given company and contact
 * lists as JSONArrays and can refresh a view's text. The Presenter takes ten string fields in a
 * single create call.
 */
package com.sellelia.skyFamily.fragment_calendar.other;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import org.json.JSONArray;

/**
 * Contract between CorporateCreateFragment and CorporateCreatePresenter.
 */
public class CorporateCreateContract {

    public interface View extends BaseView {

        void setCompanyData(JSONArray _json);

        void setContactData(JSONArray _json);

        void updateText(android.view.View _view);
    }

    public interface Presenter extends BasePresenter<CorporateCreateContract.View> {

        void create(String name, String company_no, String address, String telephone, String contact, String unit, String cell_phone, String email, String notes, String service_area);
    }
}
