/*
 * Shows the events of one day as a swipeable list inside CalendarFragment and lets the user open,
 * create or delete them. newInstance loads the events from Realm by id, and onViewCreated builds
 * the views and fills the list. Row clicks and the buttons hand their work to the parent
 * CalendarFragment. A confirmed delete is sent to the server and at once taken out of the list,
 * the week view and the widgets. Its answer removes the Realm record and refreshes the parent,
 * while a failure shows the day again.
 */
package com.sellelia.skyFamily.fragment_calendar.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_calendar.CalendarEvent;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_calendar.detail.adapter.DetailListAdapter;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionContract;
import com.sellelia.skyFamily.model.CalendarDateModel;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.skyUtils.CheckinObject;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.widget.calendar.CalendarWidget;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DetailListFragment extends BaseFragment implements
        View.OnClickListener, DetailListAdapter.OnClickListener, Api.OnApiRequestListener, CheckinObject.OnClickListener {
    public static final String TAG = "DetailListFragment";
    private SearchSelectionContract.Presenter mPresenter;
    private DetailListAdapter mAdapter;
    private RecyclerView rvMain;
    private ViewSwitcher vsViewSwitcher;
    /**
     * Events shown for thisDate, indexed by the same positions that confirmDelete receives from
     * the adapter.
     */
    private List<CalendarData> mData = new ArrayList<>();
    private String thisDate = "";
    /**
     * True when the fragment was made for creating an event; then an empty day on a tablet does
     * not open the editor by itself.
     */
    private boolean isFirst = false;
    private String id;
    private CalendarFragment mParent;

    /**
     * Looks up each id in Realm and keeps only the records that are found, so the list can be
     * shorter than id, or empty.
     */
    public static DetailListFragment newInstance(String calendarDate, ArrayList<String> id, boolean isCreate) {
        DetailListFragment mFragment = new DetailListFragment();
        for (int i = 0; i < id.size(); i++) {
            CalendarData data = CalendarData.getDataById(mFragment.mRealm, id.get(i));
            if (data != null) {
                mFragment.mData.add(data);
            }
        }

        mFragment.thisDate = calendarDate;
        mFragment.isFirst = isCreate;
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for delete answers, which can come after an earlier answer has replaced this list.
        mParent = (CalendarFragment) getParentFragment();
        // The views are found first, because updateList uses the switcher and the RecyclerView
        // that initView sets.
        initView(view);
        updateText(view);
        setFieldData(view);
        updateList();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        // mData is null from here on, so updateList must not run after onDestroy. A delete answered
        // later only removes its record.
        mData = null;
        super.onDestroy();
    }

    public void updateList() {
        // An empty day shows the switcher's first child. On a tablet, unless isFirst is set, the
        // parent also opens the editor for thisDate with no event and type 0.
        if (mData.size() == 0) {
            vsViewSwitcher.setDisplayedChild(0);
            if (SkyGeneralUtils.isTablet(getContext()) && !isFirst) {
                ((CalendarFragment) getParentFragment()).editCalendar(thisDate, null, 0);
            }
        } else {
            // A non-empty day gets a new adapter on each call, and swipe handling is set up for
            // the rows in that adapter's arrayList.
            mAdapter = new DetailListAdapter(mRealm, getContext(), thisDate, mData, this);
            vsViewSwitcher.setDisplayedChild(1);
            rvMain.setAdapter(mAdapter);
            new SwipeHelper(getContext(), rvMain, mAdapter).setSwipeEnables(mAdapter.arrayList);
        }
        vsViewSwitcher.setVisibility(View.VISIBLE);
    }


    private void setFieldData(View view) {
        TextView tvDate = view.findViewById(R.id.tv_thisDate);
        tvDate.setText(thisDate);
    }


    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        // Create, cancel and the map are all handled by the parent CalendarFragment; create opens
        // the editor for thisDate with no event and type 0.
        switch (v.getId()) {
            case R.id.iv_create:
                ((CalendarFragment) getParentFragment()).editCalendar(thisDate, null, 0);

                break;
            case R.id.tv_cancel:
                ((CalendarFragment) getParentFragment()).closeList2Layout();
                break;
            case R.id.img_service_map:
                ((CalendarFragment) getParentFragment()).serviceMap();
                break;
            default:
                break;
        }
    }

    /**
     * Passes the row's event and its click type on to the parent's editor for thisDate.
     */
    @Override
    public void onItemClick(CalendarData data, int type) {
        ((CalendarFragment) getParentFragment()).editCalendar(thisDate, data, type);
    }


    @Override
    public void onItemRemove(int position, String id) {
        // The last id asked for. onSuccess removes the id its own request carries, because a second
        // delete can be asked for before the first is answered.
        this.id = id;
        confirmDelete(position, id, this);
    }

    @Override
    public void onRefresh() {
        // thisDate must be longer than seven characters for the substrings below; shorter values
        // do nothing. The range runs from day 01 at 00:00 of thisDate's month to day 01 of the
        // next month, which is found by adding one month with AddDate.
        if (thisDate.length() > 7) {
            String lastmonth = dateMethod.AddDate(thisDate, Calendar.MONTH, 1);
            String start = thisDate.substring(0, 7) + "-01 00:00";
            String end = lastmonth.substring(0, 7) + "-01 00:00";
            ((CalendarFragment) getParentFragment()).reFresh(start, end);
        }
    }

    public void updateText(View view) {
        // ----------------------------------------------------------------------------
        // UPDATE TEXT TO PREFERRED SELECTED LANGUAGE FROM TRANSLATION
        // ----------------------------------------------------------------------------
        TextView title = view.findViewById(R.id.tv_cancel);
        title.setText(getString(Translation.Key.Cancel_55));

        title = view.findViewById(R.id.tv_title);
        title.setText(getString(Translation.Key.Schedule_List_983));

        title = view.findViewById(R.id.tv_warn);
        title.setText(getString(Translation.Key.No_Schedule_Today977));

    }

    private void initView(View view) {
        vsViewSwitcher = view.findViewById(R.id.vs_view_switcher);
        rvMain = view.findViewById(R.id.rv_main);
        view.findViewById(R.id.iv_create).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.img_service_map).setOnClickListener(this);
        // Phones hide the contact and title layouts; tablets show the background image instead.
        if (!SkyGeneralUtils.isTablet(getContext())) {
            view.findViewById(R.id.cl_contact).setVisibility(View.GONE);
            view.findViewById(R.id.cl_titleLayout).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.iv_background).setVisibility(View.VISIBLE);
        }

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvMain.setLayoutManager(llm);

    }

    /**
     * The No button only closes the dialog. Yes sends the delete and then, without waiting for the
     * answer, takes the event out of the week view, the widgets and this list.
     */
    private void confirmDelete(int i, String id, Api.OnApiRequestListener listener) {
        dialog = new DialogObject(getContext(),
                true,
                getString(Translation.Key.Delete_Event_230),
                getString(Translation.Key.Are_you_sure_to_delete_the_event_231),
                getString(Translation.Key.No_67),
                new DialogObject.ActionListener() {
                    @Override
                    public void callback() {
                        dialog.close();

                    }
                }
        );
        dialog.setButton1(getString(Translation.Key.Yes_81),
                new DialogObject.ActionListener() {
                    @Override
                    public void callback() {
                        Api.deleteEvent(id, listener);

                        // A single CalendarEvent is rebuilt from the row's record for
                        // updateWeekView with isDelete set to true. The id must be numeric, or
                        // Long.parseLong throws NumberFormatException.
                        List<CalendarEvent> arrayList = new ArrayList<>();
                        // The record is read before mData.remove below; after the removal, index i
                        // points at the next row.
                        CalendarData data = mData.get(i);
                        CalendarDateModel date = new CalendarDateModel(data.getDate().getAll_day(), data.getDate().getFrom_time(), data.getDate().getTo_time());
                        CalendarEvent model = new CalendarEvent(Long.parseLong(data.getId()), data.getUser_name(), date, data.getSubject(), data.getGroup_color_code());
                        arrayList.add(model);
                        ((CalendarFragment) getParentFragment()).updateWeekView(arrayList, true);
                        updateWidgets(requireContext(),CalendarWidget.class);
                        mData.remove(i);
                        // Only the removed position is announced, so the other rows keep their
                        // place without a full rebind.
                        mAdapter.notifyItemRemoved(i);
                        // The row before a removed last row becomes the last one and takes its dividers.
                        if (i > 0 && i == mData.size())
                            mAdapter.notifyItemChanged(i - 1);

                        dialog.close();

                    }
                }
        );
        dialog.show();
    }

    @Override
    public void onSuccess(Object object, Api.REQUEST request, String endpoint, String result) {
        // Only delete answers are handled here; other requests sent with this listener have no
        // effect.
        if (request == Api.REQUEST.CALENDAR_DELETE) {

            // object is cast to String and used as the id of the record to delete.
            CalendarData.deleteByid(mRealm, (String) object);
            // The calendar is updated through mParent, as this list may have been replaced by
            // then; a calendar the user has left is not.
            if (mParent.isAdded()) {
                mParent.updateList();
                mParent.showSelectDateData();
                mParent.updateWidgets(mParent.requireContext(),CalendarWidget.class);
            }

        }
    }

    @Override
    public void onFail(Object object, Api.REQUEST request, String endpoint, Api.Error error) {
        // The row was taken off the list before the answer; the record stays, so show the day again.
        if (error == Api.Error.SESSION_EXPIRED) {
            showLogoutDialog();
        }
        // The instanceof check skips the redisplay when the fragment is no longer inside a
        // CalendarFragment, for example after it has been detached.
        if (request == Api.REQUEST.CALENDAR_DELETE && getParentFragment() instanceof CalendarFragment) {
            ((CalendarFragment) getParentFragment()).showSelectDateData();
        }
    }

    @Override
    public void onReturn() {

    }

}
