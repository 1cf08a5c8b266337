/*
 * Sends a new corporate customer to the server and then creates its contact linked to the company
 * id the server returns. create keeps the contact fields in members and calls Api.createCompany.
 * The reply reaches onSuccess, which forwards the company array to the view, registers the company
 * with postMySearchCompany when the first entry has an id, and calls Api.createContact with the
 * saved fields. The contact reply is forwarded to the view as contact data. After stop, mView is
 * null, so later replies are not passed on, but the contact request is still sent.
 */
package com.sellelia.skyFamily.fragment_calendar.other;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;

import org.json.JSONArray;
import org.json.JSONException;

public class CorporateCreatePresenter implements CorporateCreateContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "CalendarPresenter";

    private CorporateCreateContract.View mView;

    /**
     * These members carry the form values from create to the company reply, because createContact
     * in onSuccess needs them. A second create before that reply overwrites them.
     */
    private String contact = "";
    private String job_title = "";
    private String cell_phone = "";
    private String email = "";
    private String notes = "";

    private String telephone = "";
    private String unit = "";

    public CorporateCreatePresenter() {

    }

    @Override
    public void start(CorporateCreateContract.View _view) {
        mView = _view;

        // The groups request goes out as soon as the view is attached; its reply reaches onSuccess
        // but matches neither branch there.
        Api.getGroups(this);
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void create(String name, String company_no, String address, String _telephone, String _contact, String _unit, String _cell_phone, String _email, String _notes, String _service_area) {
        contact = _contact;
        cell_phone = _cell_phone;
        email = _email;
        notes = _notes;

        telephone = _telephone;
        unit = _unit;

        // The "0" and "1" literals are the same for every corporate create. notes go to the
        // company here and to the contact later.
        Api.createCompany(name, company_no, "0", address, notes, "1", telephone, _service_area, this);
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String cmd, String result) {
        // A body of exactly "false" is ignored. Any other body must parse as a JSON array, or the
        // JSONException is logged and nothing is forwarded.
        if (!result.equals("false")) {
            try {
                JSONArray json = new JSONArray(result);
                if (request == Api.REQUEST.SF_System_Customer_Create) {
                    if (mView != null) {
                        mView.setCompanyData(json);
                    }

                    // postMySearchCompany runs only when the first entry has a non-null id.
                    if (json.length() > 0 && !json.getJSONObject(0).isNull("id")){
                        Api.postMySearchCompany(json.getJSONObject(0).getString("id"), this);
                    }
                    // Links the contact to the new company through the id of the first returned
                    // entry, using the fields saved in create.
                    Api.createContact(contact, telephone, unit, json.getJSONObject(0).getString("id"), cell_phone, email, notes, this);
                } else if (request == Api.REQUEST.CONTACTS_CREATE && mView != null) {
                    mView.setContactData(json);
                }
            } catch (JSONException e) {
                Log.d("Error", e.toString());
            }
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String cmd, Api.Error error) {
        // Failures are only logged; the view gets no callback, so the form stays open with its
        // values.
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }
}
