/*
 * Hosts the periodic feature in one layout with a list pane, a detail pane and overlay panes for
 * contact search, item selection and new contacts. With an empty def_key it shows the list, and
 * with a non-empty one it opens the swipeable detail at the given position directly. Child
 * fragments reach it through PeriodicController, and the current detail fragment registers itself
 * there. Pickers opened here report back through onReturn and onCancel, which hide the overlay and
 * pass the result to that detail fragment. A presenter is created in onCreate and stopped in
 * onDestroy.
 */
package com.sellelia.skyFamily.fragment_periodic;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.other.ContactCreateFragment;
import com.sellelia.skyFamily.fragment_periodic.detail.PeriodDetailFragment;
import com.sellelia.skyFamily.fragment_periodic.detail.PeriodSwipeFragment;
import com.sellelia.skyFamily.fragment_periodic.list.PeriodicListFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PeriodicFragment extends BaseFragment
        implements PeriodicContract.View, PeriodicController
        , SearchSelectionFragment.OnReturnListener, ContactCreateFragment.OnReturnListener, SelectionFragment.OnReturnListener {

    public static final String TAG = "PeriodicFragment";
    private static final String BUNDLE_DEFINITION = "BUNDLE_DEFINITION";
    private static final String BUNDLE_POSITION = "BUNDLE_POSITION";
    private static final String BUNDLE_CYCLE_TIME_ID = "BUNDLE_CYCLE_TIME_ID";

    private PeriodicContract.Presenter mPresenter;

    private FrameLayout fl_listLayout;
    private FrameLayout fl_detailLayout;
    private FrameLayout fl_detailLayout_sub2;
    private FrameLayout fl_item_select;
    private FrameLayout fl_newContact;
    private FrameLayout fl_Contact;
    private View view_mask;

    private PeriodicListFragment listFragment;
    private PeriodDetailFragment periodDetailFragment;

    private String def_key = "";
    /**
     * Start page for the detail pager; getInt yields 0 when the one-argument newInstance left it
     * out.
     */
    private int position = 0;
    /**
     * Null when the one-argument newInstance was used, because getStringArrayList returns null for
     * a missing key.
     */
    private ArrayList<String> cycle_time_ids;

    public static PeriodicFragment newInstance(String def_key) {

        PeriodicFragment periodicFragment = new PeriodicFragment();

        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_DEFINITION, def_key);
        periodicFragment.setArguments(bundle);

        return periodicFragment;
    }

    public static PeriodicFragment newInstance(String def_key, int position, ArrayList<String> cycle_time_ids) {

        PeriodicFragment periodicFragment = new PeriodicFragment();

        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_DEFINITION, def_key);
        bundle.putInt(BUNDLE_POSITION, position);
        bundle.putStringArrayList(BUNDLE_CYCLE_TIME_ID, cycle_time_ids);
        periodicFragment.setArguments(bundle);

        return periodicFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");

        super.onCreate(savedInstanceState);

        // A new presenter is created on each onCreate and started with this fragment as its view;
        // onDestroy stops it and drops the reference.
        mPresenter = new PeriodPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_basic, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read before the panes are chosen, because def_key decides below between
        // the list and the detail.
        Bundle bundle = getArguments();
        if (bundle != null) {
            def_key = bundle.getString(BUNDLE_DEFINITION);
            position = bundle.getInt(BUNDLE_POSITION);
            cycle_time_ids = bundle.getStringArrayList(BUNDLE_CYCLE_TIME_ID);
        }

        mPresenter.init(mRealm);

        findViewById(view);

        // A non-empty def_key opens the detail pane directly with type READ and no list. An empty
        // def_key shows the list instead.
        if (def_key.length() > 0) {
            showDetailFragment(PeriodDetailFragment.READ, position, cycle_time_ids);
        } else {
            showListFragment(def_key);
        }

        if (isPad) {
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Periodicity_1134));
        }

        // On recreation only the detail pane gets its saved visibility back; the sub2, selection,
        // new-contact and contact panes are always hidden again.
        if (savedInstanceState != null) {
            fl_detailLayout.setVisibility(savedInstanceState.getInt("fl_detailLayout"));
            fl_detailLayout_sub2.setVisibility(View.GONE);
            fl_item_select.setVisibility(View.GONE);
            fl_newContact.setVisibility(View.GONE);
            fl_Contact.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selection pane's visibility is stored under "fl_detailLayout_sub3" because
        // fl_item_select is bound to that view id.
        outState.putInt("fl_detailLayout", fl_detailLayout.getVisibility());
        outState.putInt("fl_detailLayout_sub2", fl_detailLayout_sub2.getVisibility());
        outState.putInt("fl_detailLayout_sub3", fl_item_select.getVisibility());
    }

    /**
     * Replacing instead of adding keeps at most one list fragment in the pane across repeated
     * calls.
     */
    private void showListFragment(String key) {

        listFragment = PeriodicListFragment.newInstance(key);
        getChildFragmentManager().beginTransaction().replace(fl_listLayout.getId(), listFragment, "PeriodicListFragment").commit();
    }

    /**
     * Each call installs a new PeriodSwipeFragment in the detail pane and makes the pane visible;
     * type, position and ids are passed straight through.
     */
    public void showDetailFragment(int type, int position, ArrayList<String> cycle_time_ids) {
        PeriodSwipeFragment periodSwipeFragment = PeriodSwipeFragment.newInstance(type, position, cycle_time_ids);
        getChildFragmentManager().beginTransaction().replace(fl_detailLayout.getId(), periodSwipeFragment, "PeriodSwipeFragment").commit();
        fl_detailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called when a detail page becomes current. The stored fragment is the one that onReturn and
     * the mask click talk to. In list mode the matching row is also highlighted, but in direct
     * mode listFragment stays null, so only the fragment is stored.
     */
    @Override
    public void setCurrentDetailFragment(int position, PeriodDetailFragment periodDetailFragment) {
        this.periodDetailFragment = periodDetailFragment;
        if (listFragment != null) {
            listFragment.setAdapterSelect(position);
        }
    }

    @Override
    public void closeDetailFragment() {

        // In list mode the detail pane is only hidden, so the list stays on screen. In direct mode
        // there is no list here, so MainActivity.closeLayout2 is asked to close it instead.
        if (def_key.length() == 0) {
            fl_detailLayout.setVisibility(View.GONE);
        } else {
            ((MainActivity) getActivity()).closeLayout2();
        }
    }

    @Override
    public void setContactPerson(int type, JSONObject object, String parentKey) {

        // The picker is created with this fragment as its listener, so its choice arrives in
        // onReturn or onCancel.
        SearchSelectionFragment searchSelectionFragment = SearchSelectionFragment.newInstance("period", type, object, parentKey, this);

        getChildFragmentManager().beginTransaction().replace(fl_Contact.getId(), searchSelectionFragment, "SelectCompanyFragment").commit();
        fl_Contact.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeContactPerson() {
        fl_Contact.setVisibility(View.GONE);
    }

    @Override
    public void setSelectionFragment(int type, JSONArray item, String parentKey, boolean bMultipleSelect, String keyword, String title) {

        // Opens the selection list in its own pane with this fragment as its listener, under the
        // same tag the contact picker uses.
        SelectionFragment selectionFragment = SelectionFragment.newInstance(SelectionFragment.PROJECT_OWNER, type, true, item, parentKey, bMultipleSelect, "", keyword, title, null, this);
        getChildFragmentManager().beginTransaction().replace(fl_item_select.getId(), selectionFragment, "SelectCompanyFragment").commit();
        fl_item_select.setVisibility(View.VISIBLE);
    }

    /**
     * view_mask is only looked up on a pad, so this must only be called there.
     */
    @Override
    public void showViewMask(boolean show) {
        view_mask.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setNewContact(JSONObject parent) {
        // Opens the new-contact form in its own overlay with this fragment as its listener.
        ContactCreateFragment contactCreateFragment = ContactCreateFragment.newInstance(parent, this);
        getChildFragmentManager().beginTransaction().replace(fl_newContact.getId(), contactCreateFragment, "ContactCreateFragment").commit();
        fl_newContact.setVisibility(View.VISIBLE);
    }

    /**
     * Several fields are bound to ids with different names: fl_item_select to
     * fl_detailLayout_sub3, fl_newContact to fl_item_choose and fl_Contact to fl_messageLayout.
     */
    private void findViewById(View view) {

        fl_listLayout = view.findViewById(R.id.fl_listLayout);
        fl_detailLayout = view.findViewById(R.id.fl_detailLayout);
        fl_detailLayout_sub2 = view.findViewById(R.id.fl_detailLayout_sub2);
        fl_item_select = view.findViewById(R.id.fl_detailLayout_sub3);
        fl_newContact = view.findViewById(R.id.fl_item_choose);
        fl_Contact = view.findViewById(R.id.fl_messageLayout);
        if (isPad) {
            view_mask = view.findViewById(R.id.view_mask);
            view_mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the mask asks the current detail fragment to confirm leaving;
                    // nothing happens until one has registered.
                    if (periodDetailFragment != null) {
                        periodDetailFragment.confirmExit();
                    }
                }
            });
        }
    }

    /**
     * Hides overlays first through onCancel and then routes the result by requestCode. For STATUS,
     * onCancel's default branch hides all three overlays before setStatus runs. SERVICE_MAN also
     * has its own setter, and every other code is treated as a contact. periodDetailFragment must
     * already be set through setCurrentDetailFragment.
     */
    @Override
    public void onReturn(int requestCode, JSONArray checkedObject) {

        onCancel(requestCode);

        switch (requestCode) {
            case PeriodDetailFragment.SERVICE_MAN:
                periodDetailFragment.setServiceMan(checkedObject);
                break;
            case PeriodDetailFragment.STATUS:
                periodDetailFragment.setStatus(checkedObject);
                break;
            default:
                periodDetailFragment.setContact(checkedObject);
                break;
        }
    }

    @Override
    public void onCancel(int requestCode) {

        // Code 2 hides only the contact pane and SERVICE_MAN only the selection pane. Any other
        // code, STATUS included, hides all three overlays.
        switch (requestCode) {
            case 2:
                fl_Contact.setVisibility(View.GONE);
                break;
            case PeriodDetailFragment.SERVICE_MAN:
                fl_item_select.setVisibility(View.GONE);
                break;
            default:
                fl_Contact.setVisibility(View.GONE);
                fl_newContact.setVisibility(View.GONE);
                fl_item_select.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public PeriodicController getPeriodicController() {
        return this;
    }
}
