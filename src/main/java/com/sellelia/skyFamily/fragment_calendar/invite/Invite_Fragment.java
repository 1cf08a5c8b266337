/*
 * Shows the invitation list inside a CalendarFragment parent and handles its accept, reject and
 * show requests. Accept and reject remove the row locally first, then post the new status. When
 * that post succeeds, the parent refreshes its invitation count. showData keeps the day and
 * calendar id, then fetches the events. On success it stores them in Realm and asks the parent to
 * open that event. The Realm instance lives from onViewCreated to onDestroyView, and replies after
 * it closes are ignored.
 */
package com.sellelia.skyFamily.fragment_calendar.invite;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.model.Invite;
import com.sellelia.skyFamily.realm.model.CalendarData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class Invite_Fragment extends BaseFragment implements Invite_Adapter.OnRequestListener, Api.OnApiRequestListener {
    private Realm mRealm;
    Activity activity;
    List<Invite> inviteInfo;
    Invite_Adapter adapter;
    RecyclerView list_recycleview;
    TextView tv_noData;
    /**
     * Set by showData and read in onSuccess. A second showData call before the first reply
     * overwrites them.
     */
    String start_day,id;

    /**
     * The list is set on the field directly, so it survives recreation only through
     * onSaveInstanceState.
     */
    public static Invite_Fragment newInstance(List<Invite> inviteInfo) {
        Invite_Fragment fragment = new Invite_Fragment();
        fragment.inviteInfo = inviteInfo;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_basic_recycleview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        mRealm = Realm.getDefaultInstance();
        view.findViewById(R.id.ic_title).setVisibility(View.GONE);
        list_recycleview = view.findViewById(R.id.list_recycleview);
        tv_noData = view.findViewById(R.id.tv_noData);

        /*找回資料*/
        if (savedInstanceState != null) {
            // After recreation the saved list replaces the field, which a recreated fragment would
            // otherwise not have.
            inviteInfo = savedInstanceState.getParcelableArrayList("inviteInfo");
        }

        /*show*/
        // The text is set here for the list emptied later by accept or reject too.
        tv_noData.setText(getString(Translation.Key.No_data_exists_982));
        // When the list starts empty, no adapter is created, and accept and reject can never be
        // called.
        if (inviteInfo.size() == 0) {
            tv_noData.setVisibility(View.VISIBLE);
        } else {
            // The adapter holds the same list object, so the removals in accept and reject are
            // seen by it without calling updateData.
            adapter = new Invite_Adapter(inviteInfo, activity, this);
            list_recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
            list_recycleview.setAdapter(adapter);
        }
    }


    /*
         翻轉的時候資料會不見
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onViewCreated reads back.
        outState.putParcelableArrayList("inviteInfo", (ArrayList) inviteInfo);
    }


    /*
     *  userListener
     */
    @Override
    public void accept(String id, int position) {
        /* 同意後就一定不見了 需要刪除 */
        inviteInfo.remove(position);
        // When the last row goes, the list is hidden instead of being refreshed.
        if (inviteInfo.size() == 0) {
            /* 如果不見了 數量為0 就顯示 沒有資料*/
            tv_noData.setVisibility(View.VISIBLE);
            list_recycleview.setVisibility(View.GONE);

        } else {
            adapter.notifyDataSetChanged();
        }
        // Status "1" marks acceptance. This fragment receives the result.
        Api.postCalendarInviteUpdate(id, "1", Invite_Fragment.this);
    }

    @Override
    public void reject(String id, int position) {
        /*拒絕後也一定不見了 需要刪除*/
        inviteInfo.remove(position);
        if (inviteInfo.size() == 0) {
            /* 如果不見了 數量為0*/
            tv_noData.setVisibility(View.VISIBLE);
            list_recycleview.setVisibility(View.GONE);

        } else {
            adapter.notifyDataSetChanged();
        }
        // Status "2" marks rejection.
        Api.postCalendarInviteUpdate(id, "2", Invite_Fragment.this);
    }

    @Override
    public void showData(String start_day,String id) {
        this.start_day=start_day;
        this.id=id;
        Api.getCalendarEvents(id, Invite_Fragment.this);
    }

    @Override
    public void onSuccess(Object source, Api.REQUEST request, String result, String json) {
        // The Realm instance is closed in onDestroyView. Replies that arrive after that are
        // dropped.
        if (mRealm == null || mRealm.isClosed()) {
            return;
        }
        if (request.equals(Api.REQUEST.CALENDAR_GET_EVENTS)) {
            // The fetched events are written first, so getDataById can find the calendar id stored
            // by showData.
            CalendarData.update(mRealm, json);
            ((CalendarFragment) getParentFragment()).editCalendar(start_day,CalendarData.getDataById(mRealm,id), 0);
        }else if(request.equals(Api.REQUEST.CALENDAR_INVITE_UPDATE)){
            ((CalendarFragment) getParentFragment()).updateInviteNum();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRealm != null) {
            mRealm.close();
        }
    }

    /**
     * Failures are not acted on. A row removed by accept or reject stays removed.
     */
    @Override
    public void onFail(Object source, Api.REQUEST request, String result, Api.Error error) {

    }
}
