/*
 * Shows a greeting dialog with the header date, the logged-in user's photo, name, group and job
 * title, an unread-notice badge and a schedule list. onActivityCreated fires two requests, and
 * every reply comes back through onSuccess, which dispatches on the request type. The notice reply
 * only feeds the badge count. The calendar-events reply is stored in the default Realm first and
 * then triggers the today-notice request, whose reply fills the name, job line and list. Tapping a
 * list item opens that calendar entry in MainActivity and closes the dialog, and a check-in
 * refresh from the adapter restarts the calendar chain.
 */
package com.sellelia.skyFamily.general_ui.dialog.dialog_hello;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.general_ui.dialog.dialog_hello.adapter.NoticeTodayListAdapter;
import com.sellelia.skyFamily.general_ui.dialog.dialog_hello.model.Notice;
import com.sellelia.skyFamily.general_ui.dialog.dialog_hello.model.NoticeToday;
import com.sellelia.skyFamily.general_ui.dialog.dialog_hello.model.NoticeTodayItem;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.CropCircleTransformation;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click, API and list-item listener, so every callback lands on this instance.
 */
public class DialogHello extends DialogFragment implements View.OnClickListener, Api.OnApiRequestListener, NoticeTodayListAdapter.OnClickListener {

    public static final String TAG = "DialogHello";
    /**
     * Set only by newInstance; used for company and contact updates and handed to the list
     * adapter, while calendar data goes through a separately opened default instance.
     */
    private Realm mRealm;

    private TextView tv_dialog_hello_date, tv_dialog_hello_noticeNum, tv_dialog_hello_name, tv_dialog_hello_job;
    private ImageView iv_dialog_hello_user;
    private ImageButton ibtn_dialog_hello_notice;
    private ViewSwitcher vs_dialog_hello_viewSwitcher;
    private ListView lv_dialog_hello_scheduleList;




    /**
     * Use this instead of the constructor so mRealm is set before the dialog is shown.
     */
    public static DialogHello newInstance(Realm realm){
        DialogHello dialogHello = new DialogHello();
        dialogHello.mRealm = realm;
        return dialogHello;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // A window feature must be requested before content is attached, so it happens here; the
        // transparent background is later replaced by the white shape in setDialogStyle.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_hello, container);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // One timestamp drives the header date; the request ranges below are built from dateMethod
        // separately.
        Date date = new Date();


        //日期設定
        setDate(date);

        Log.i(TAG, "login photo: " + RealmLogin.getLogin().getPhoto());
        setUserImage(RealmLogin.getLogin().getPhoto());

        //會議提醒設定
        Api.getCalendarEvents(dateMethod.getDate()+" 00:00",dateMethod.AddDate(dateMethod.getDate(),1,3)+" 00:00", this);
        System.out.println("0---"+dateMethod.getDateTime1());

        // Badge request; its reply is handled in the NOTICE_GET branch, independent of the
        // calendar chain.
        Api.getNotice(RealmLogin.getLogin().getUser_id()+"", this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing runs on every resume, once the dialog window exists, so it is reapplied after
        // returning from another screen.
        setDialogStyle();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the notice button gets this listener in initView; it swaps this dialog for the
        // notice dialog.
        if (id == R.id.ibtn_dialog_hello_notice){

            DialogNotice.newInstance().show(getFragmentManager(),"DialogNotice");
            dismiss();
        }

        dismiss();
    }

    @Override
    public void onSuccess(@Nullable Object tag, Api.REQUEST request, String httpUrl, String jsonObject) {
        Log.i(TAG, "onSuccess: " + Api.REQUEST.TODAY_NOTICE_GET.toString());

        // COMPANY_SEARCH_GET and CONTACTS_GET are not sent from this class, but if their replies
        // arrive here they are stored into mRealm.
        if(request == Api.REQUEST.COMPANY_SEARCH_GET){
            Company.update(mRealm, jsonObject, false);
        } else if(request == Api.REQUEST.CONTACTS_GET){
            Contact.update(mRealm, jsonObject, false);
        }else if (request == Api.REQUEST.CALENDAR_GET_EVENTS) {
            System.out.println("1---"+dateMethod.getDateTime1());
            // Calendar rows are written through their own default Realm instance, closed in
            // finally even if the update throws.
            Realm realm = Realm.getDefaultInstance();
            try {
                CalendarData.update(realm, jsonObject);
            } finally {
                realm.close();
            }
            // Requested only after storing, so when the today list is built, the calendar rows its
            // adapter looks up by id are already in Realm.
            Api.getTodayNotice(this);

        }else if (request == Api.REQUEST.TODAY_NOTICE_GET) {
            System.out.println("2---"+dateMethod.getDateTime1());
            // One reply carries the user name, group, job title and the raw item list; the adapter
            // reshapes the list per day.
            NoticeToday noticeToday = SkyGsonUtils.getGson().fromJson(jsonObject, NoticeToday.class);
            Log.e(TAG, "size: " + noticeToday.getNoticeList().size());
            setUserName(noticeToday.getUser_name());
            setUserInfo(noticeToday.getGroup_name(), noticeToday.getJob_title());
            setNoticeList(noticeToday.getNoticeList());
        } else if (request == Api.REQUEST.NOTICE_GET) {
            System.out.println("---start3---"+dateMethod.getDateTime1());
            // Only the size of the parsed list is used, as the badge number.
            List<Notice> NoticeList = SkyGsonUtils.getGson().fromJson(jsonObject, new TypeToken<List<Notice>>(){}.getType());
            setMessageNum(NoticeList.size());
        }

    }

    @Override
    public void onFail(@Nullable Object tag, Api.REQUEST request, String httpUrl, Api.Error error) {
        Log.e(TAG, "onSuccess: " + Api.REQUEST.TODAY_NOTICE_GET.toString());

    }

    /**
     * Casts the host activity to MainActivity, passes the calendar id as a string and closes this
     * dialog.
     */
    @Override
    public void onItemClick(NoticeTodayItem item) {
        ((MainActivity)getActivity()).showCalendarFragment(item.getCalendar_id()+"");
        dismiss();
    }

    /**
     * Called by the adapter after a check-in change; repeats the calendar request so the chain
     * fetches today's items again and setNoticeList builds a new adapter.
     */
    @Override
    public void onRefresh() {
        Api.getCalendarEvents(dateMethod.getDate()+" 00:00",dateMethod.AddDate(dateMethod.getDate(),1,3)+" 00:00", this);
    }

    /**
     * Binds all views once from the inflated layout; the setters below rely on these fields being
     * set.
     */
    private void initView(View view) {
        tv_dialog_hello_date = view.findViewById(R.id.tv_dialog_hello_date);
        tv_dialog_hello_noticeNum = view.findViewById(R.id.tv_dialog_hello_noticeNum);
        tv_dialog_hello_name = view.findViewById(R.id.tv_dialog_hello_name);
        tv_dialog_hello_job = view.findViewById(R.id.tv_dialog_hello_job);
        iv_dialog_hello_user = view.findViewById(R.id.iv_dialog_hello_user);
        ibtn_dialog_hello_notice = view.findViewById(R.id.ibtn_dialog_hello_notice);
        vs_dialog_hello_viewSwitcher = view.findViewById(R.id.vs_dialog_hello_viewSwitcher);
        lv_dialog_hello_scheduleList = view.findViewById(R.id.lv_dialog_hello_scheduleList);

        ibtn_dialog_hello_notice.setOnClickListener(this);
    }

    private void setDialogStyle() {
        Dialog dialog = getDialog();
        if(dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            //可根據螢幕尺寸調整
            int width = (int) (dm.widthPixels * 0.7); // 螢幕寬度 * 0.7
            int height = (int) (dm.heightPixels * 0.5); // 螢幕高度 * 0.5

            //最小長寬，單位dp
            int leastW = 343;
            int leastH = 401;
            //單位從dp轉換成px(pixels)
            int leastWidth = (int) (leastW * getResources().getDisplayMetrics().density);
            int leastHeight = (int) (leastH * getResources().getDisplayMetrics().density);

            // Example: a 1080x1920 screen at density 3 gives 756x960 from the ratios but floors of
            // 1029x1203 px, so the floors win; the ratios only apply where 70% width and 50%
            // height exceed 343 and 401 dp.
            if(width <= leastWidth){
                width = leastWidth;
            }


            if(height <= leastHeight){
                height = leastHeight;
            }


            // set Dialog width and height
            dialog.getWindow().setLayout(width, height);

            Window window = dialog.getWindow();
            // Replaces the transparent background set in onCreateView with the white shape.
            if(window != null){
                window.setBackgroundDrawableResource(R.drawable.shape_background_white);
            }
        }
    }

    /**
     * A null date leaves the header text untouched.
     */
    private void setDate(Date date) {
        if(date == null) return;

        String day = SkyDateUtils.dateToDay(date);
        // %tF renders the date as year-month-day, followed by the day string from SkyDateUtils.
        tv_dialog_hello_date.setText(String.format("%tF", date) + " " + day);
    }

    private void setUserImage(String url){
        // Disk caching is off, so the photo is fetched again each time; the same default drawable
        // shows while loading and on failure, and the result is cropped to a circle.
        Glide.with(getActivity())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.img_usher_default_n)
                .error(R.drawable.img_usher_default_n)
                .transform(new CropCircleTransformation(getContext(), 0.0F))
                .into(iv_dialog_hello_user);
    }

    private void setMessageNum(int number){
        // A count of zero hides the badge rather than showing 0.
        tv_dialog_hello_noticeNum.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        tv_dialog_hello_noticeNum.setText(String.valueOf(number));
    }

    private void setUserName(String name){
        // A null name clears the text instead of showing a greeting.
        tv_dialog_hello_name.setText(name != null ? String.format("Hello, %s", name) : null);
    }

    private void setUserInfo(String group,String title){
        tv_dialog_hello_job.setText(group + " "+title);
    }

    private void setNoticeList(ArrayList<NoticeTodayItem> list) {
        vs_dialog_hello_viewSwitcher.setVisibility(View.VISIBLE);
        // Child 1 holds the list and child 0 is shown when no rows come back; a new adapter is
        // built on every call, which is how a refresh replaces the rows.
        if(list.size() > 0) {
            NoticeTodayListAdapter adapter = new NoticeTodayListAdapter(getActivity(), mRealm, list, this);
            lv_dialog_hello_scheduleList.setAdapter(adapter);
            vs_dialog_hello_viewSwitcher.setDisplayedChild(1);
        }else {
            vs_dialog_hello_viewSwitcher.setDisplayedChild(0);
        }
    }

}
