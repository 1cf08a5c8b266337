/*
 * Shows the trip screen: it inflates the trip layout, asks the API for notices of the logged-in
 * user and puts a TripListFragment into the list container. When the notice request succeeds, the
 * JSON is written to Realm through Notice.update and the list fragment is told to show notices.
 * Failed notice requests change nothing on screen.
 */
package com.sellelia.skyFamily.fragment_trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_trip.list.TripListFragment;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;

public class TripFragment extends BaseFragment{

    private TripListFragment listFragment;

    public TripFragment() {
        // Required empty public constructor
    }

    public static TripFragment newInstance() {
        return new TripFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_trip, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The user id is turned into a String by concatenating it with an empty string. The
        // request runs before listFragment is assigned, and its result arrives in
        // onApiRequestListener.
        Api.getNotice( "" + RealmLogin.getLogin().getUser_id(), onApiRequestListener );

        listFragment = TripListFragment.newInstance();
        // The list is added through the activity's fragment manager under TripListFragment.TAG.
        // Replace swaps out any fragment already in fl_trip_list rather than stacking another one.
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_trip_list, listFragment, TripListFragment.TAG)
                .commit();
    }

    private Api.OnApiRequestListener onApiRequestListener = new Api.OnApiRequestListener() {
        @Override
        public void onSuccess(Object mObject, Api.REQUEST request, String msg, String json) {
            // The listener may be reached by other request types. Only NOTICE_GET responses are
            // stored, and they are stored before setNotice so the list can read the new data.
            if ( request == Api.REQUEST.NOTICE_GET )
            {
                Notice.update( mRealm , json , true );
                listFragment.setNotice();
            }
        }

        @Override
        public void onFail(Object mObject, Api.REQUEST request, String msg, Api.Error error) {
        }
    };

}
