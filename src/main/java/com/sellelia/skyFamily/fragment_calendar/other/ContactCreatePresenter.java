/*
 * Sends a new contact to the server and returns the created record to the form. create picks the
 * plain or the factory contact request by whether factory_id is empty and keeps the factory
 * values. onSuccess writes those values into the first record of the response and then passes the
 * array to the view that start attached and stop detaches.
 */
package com.sellelia.skyFamily.fragment_calendar.other;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;

public class ContactCreatePresenter implements
        ContactCreateContract.Presenter,
        Api.OnApiRequestListener {

    private static final String TAG = "CalendarPresenter";

    private Realm mRealm;

    private ContactCreateContract.View mView;

    private int mType = 0;

    @Override
    public void start(ContactCreateContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void create(String searched_name, String tel,  String company_id, String factory_id, String factory_name, String job_title,String mobilephone,  String email, String comments) {
        this.factory_id = factory_id;
        this.factory_name = factory_name;

        // For example, factory_id "" calls createContact; any other value calls
        // createFactoryContact with the factory_id added.
        if (factory_id.length() == 0)
            Api.createContact(searched_name, tel,  job_title,company_id,mobilephone ,email,comments, this);
        else
            Api.createFactoryContact(searched_name, tel,  job_title,company_id, factory_id , mobilephone ,email,comments, this);
    }


    /**
     * Hold the values from the most recent create call until a response arrives.
     */
    String factory_id = "";

    String factory_name = "";

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        try {
            JSONArray customer = new JSONArray(response);
            // An empty array reaches no one.
            if (customer.length() > 0) {
                customer.getJSONObject(0).put("factory_id", factory_id);
                customer.getJSONObject(0).put("factory_name", factory_name);
                // Skipped after stop, once the form is gone.
                if (mView != null)
                    mView.setContactData(customer);
            }

        } catch (JSONException e) {
            Log.d("Error",e.toString());
        }

    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // Failures are only logged; the view is not told, so the form stays open.
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }


}
