/*
 * Creates a personal customer as a company record, then a contact for the same person under the
 * returned id. create saves the name and contact fields and calls the shorter Api.createCompany
 * overload. onSuccess later uses those saved values: it forwards the company reply to the view,
 * registers the id with postMySearchCompany when it is present, and sends the contact create. The
 * contact reply goes to setContactData. start only stores the view.
 */
package com.sellelia.skyFamily.fragment_calendar.other;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;

import org.json.JSONArray;
import org.json.JSONException;

public class PersonalCreatePresenter implements PersonalCreateContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "CalendarPresenter";

    private PersonalCreateContract.View mView;

    /**
     * Kept from create until the company reply, because the contact is created in onSuccess from
     * these values.
     */
    private String name = "";
    private String job_title = "";
    private String cell_phone = "";
    private String email = "";
    private String notes = "";

    private String telephone = "";

    public PersonalCreatePresenter() {

    }

    @Override
    public void start(PersonalCreateContract.View _view) {
        mView = _view;

    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void create(String _name, String address, String _telephone, String _cell_phone, String _email, String _notes) {
        name = _name;
        cell_phone = _cell_phone;
        email = _email;
        notes = _notes;
        telephone = _telephone;

        // notes are sent with the company record and, through the saved member, again with the
        // contact.
        Api.createCompany(_name, address, notes, telephone, this);
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String cmd, String result) {
        // A body of exactly "false" is skipped, and any parse error is only logged.
        if (!result.equals("false")) {
            try {
                JSONArray json = new JSONArray(result);
                if (request == Api.REQUEST.SF_System_Customer_Create) {
                    if (mView != null) {
                        mView.setCompanyData(json);
                    }

                    if (json.length() > 0 && !json.getJSONObject(0).isNull("id")){
                        Api.postMySearchCompany(json.getJSONObject(0).getString("id"), this);
                    }
                    // The contact reuses the customer's own name, with an empty unit, and is
                    // linked to the company by the id of the first returned entry.
                    Api.createContact(name, telephone, "", json.getJSONObject(0).getString("id"), cell_phone, email, notes, this);

                } else if (request == Api.REQUEST.CONTACTS_CREATE) {
                    if (mView != null) {
                        mView.setContactData(json);
                    }
                }
            } catch (JSONException e) {
                Log.d("Error", e.toString());
            }
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String cmd, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }
}
