/*
 * Runs a calendar screen with a week grid (WeekView fed by WeekviewAdapter) and a month list
 * (NestedListView fed by CalendarMonthAdapter). Queries go to a CalendarContract.Presenter created
 * in onCreate, and results come back through View callbacks such as updateList, weekViewSetting,
 * setDataList and setInviteNum. The static mMode (HOME, PERSONAL or GROUP), together with
 * comma-joined id strings, decides which Realm rows are read and which ids are searched. Pickers,
 * editors and maps are child fragments in stacked FrameLayouts that are shown or hidden by
 * visibility, and picker results come back through onReturn and onCancel. allDate records the
 * months already fetched, so scrolling only triggers a search when it leaves that window.
 */
package com.sellelia.skyFamily.fragment_calendar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.alamkanak.weekview.DateTimeInterpreter;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewDisplayable;
import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.activity_preview.PdfFilePreviewActivity;
import com.sellelia.skyFamily.custom_view.NestedListView;
import com.sellelia.skyFamily.fragment_calendar.adapter.CalendarMonthAdapter;
import com.sellelia.skyFamily.fragment_calendar.detail.CalendarEditFragment;
import com.sellelia.skyFamily.fragment_calendar.detail.DetailListFragment;
import com.sellelia.skyFamily.fragment_calendar.invite.Invite_Fragment;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.other.ContactCreateFragment;
import com.sellelia.skyFamily.fragment_calendar.other.CorporateCreateFragment;
import com.sellelia.skyFamily.fragment_calendar.other.PersonalCreateFragment;
import com.sellelia.skyFamily.fragment_calendar.servicemap.ServiceMapFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.ProductListFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.WorklogEditFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.WorklogMessageFragment;
import com.sellelia.skyFamily.fragment_worklog.list.PointFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.model.CalendarDateModel;
import com.sellelia.skyFamily.model.CstInfo;
import com.sellelia.skyFamily.model.Invite;
import com.sellelia.skyFamily.model.UserCompanyInfo;
import com.sellelia.skyFamily.pdf.OnPdfCreateListener;
import com.sellelia.skyFamily.pdf.calendar.CalendarPDFCreator;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.realm.model.WorklogChat;
import com.sellelia.skyFamily.skyUtils.AppUtils;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import io.realm.RealmList;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarFragment extends BaseFragment implements CalendarContract.View, View.OnClickListener, SearchSelectionFragment.OnReturnListener, ContactCreateFragment.OnReturnListener, SelectionFragment.OnReturnListener, PersonalCreateFragment.OnReturnListener, CorporateCreateFragment.OnReturnListener, CalendarMonthAdapter.OnChangeMonth {
    public static final String TAG = "CalendarFragment";
    /**
     * Filter modes held in mMode. The same three values also serve as selection tags in
     * openSelectFragment and onReturn, and they differ from every tag number declared further
     * down.
     */
    public static int PERSONAL = 28;
    public static int HOME = 27;
    public static int GROUP = 29;
    /**
     * Captured once when the fragment object is built. The month list, week view and selected day
     * are reset to this captured day, even if the screen stays open past midnight.
     */
    private String today = dateMethod.getDate();
    private WeekView weekView;
    /**
     * Events currently handed to weekviewAdapter. weekViewSetting rebuilds it from scratch, while
     * updateWeekView adds or removes one event and submits the same list again.
     */
    private List<WeekViewDisplayable<CalendarEvent>> displaylist = new ArrayList<>();
    private TextView tv_title, tv_month, tv_week, tv_notice_num, tv_share, tv_invite_num;
    private LinearLayout llWeekSelect, llWeekNoselect, llMonthSelect, llMonthNoselect;
    private WorklogFragment.WorkChatCallBack workChatCallBack;
    private LinearLayout home_select, personal_select, group_select;
    private ScrollView sc_month;
    private FrameLayout flListLayout, flDetailLayout, flOtherLayout, fl_service_map, fl_pointLayout, fl_messageLayout;
    private FrameLayout flList2Layout, flInvitelayout, flSelectionLayout, flList3Layout;
    /**
     * Ids and names are comma-joined in the order the picker returned them. An empty id string
     * means nothing was picked, and getData then yields no rows for that mode.
     */
    private String groupIds = "", userIds = "", mYearMonth = "", groupNames = "", userNames = "";//個人組織關鍵字
    private NestedListView lvCalendar;
    private TextView tvYearMonth;
    private CalendarMonthAdapter mAdapter;
    /**
     * Row indexes in the month list. Row 120 is the row the today and month buttons return to for
     * the current month, and the scroll listener reads other rows as offsets from it. updateList
     * scrolls back to old_position after rebuilding the adapter.
     */
    private int now_position = 120, old_position = 120;
    private CalendarContract.Presenter mPresenter;
    private SelectionFragment selectionFragment;//選單
    private ConstraintLayout cl_new;
    /**
     * These flags only carry panel visibility through a save and restore: onSaveInstanceState
     * reads them off the layouts, getSaveInstance reads them back, and checkFragmentOpen applies
     * them.
     */
    private boolean selectionIsOpen = false, listIsOpen = false, inviteIsOpen = false, detailIsOpen = false,serviceMapIsOpen=false,
            otherIsOpen = false, list2IsOpen = false, list3IsOpen = false;
    /**
     * Year-month keys or dates covered by the last fetch. reload tests each entry with contains,
     * so a year-month matches inside a full date too, and a fetch happens only when the target
     * month is outside this window.
     */
    private List<String> allDate = new ArrayList<>();
    private int WEEK = 0, MONTH = 1;
    private int WeekOrMonth = WEEK;
    /**
     * Set only through newInstance. It holds either the widget marker string, MainActivity's
     * def_table value, or a calendar row id that updateList opens once and then clears.
     */
    private String def_key = "";
    private JSONArray users = new JSONArray();
    private JSONArray groups = new JSONArray();
    private WeekviewAdapter weekviewAdapter;
    private CalendarEditFragment createFragment;
    private WorklogEditFragment updateFragment;
    private LinearLayout ll_choose;
    private String tempDate = "";
    private String selectDate = "";
    /**
     * Latest invitations from the presenter, handed to Invite_Fragment. It stays null until
     * setInviteNum runs.
     */
    private List<Invite> invite = null;
    private ConstraintLayout clProgressBar;
    /**
     * Day and week text last picked in the month list. They are passed to each new
     * CalendarMonthAdapter so the pick survives a rebuild, and the month and today buttons clear
     * both.
     */
    private String beforeDate = "";
    private String beforeObject = "";
    private DialogNotice dialogNotice = new DialogNotice();
    private ImageView ibtn_notice, img_service_map, iv_share;
    /**
     * Month-list row of the last picked day. setSelectDay copies it from old_position, and
     * setSelect pushes it back to the adapter.
     */
    private int clickPosition = 120;
    ProductListFragment productListFragment;

    /**
     * Tags compared as plain ints in openSelectFragment, onReturn and onCancel to decide which
     * panel, picker or editor a result belongs to.
     */
    public static int WORK_NATURE = 4, PROJECT_PROGRESS = 7, WORK_PROGRESS = 6, PRODUCT_CATEGORY = 8,
            PRODUCT_CATEGORY_MATCH = 16, CANENDAR = 4, PRODUCT = 9, CREATE = 1, EDIT = 2, DELETE = 3, COMPANY = 1, CONTACT = 2, NEW_CONTACT = 5, NEW_CORPORATE = 100, NEW_PERSONAL_COMPANY = 101, FACTORY = 3,
            PARTICIPANTS = 15;

    /**
     * Static, so all instances share one mode. onViewCreated sets it to HOME, and a restore then
     * replaces it with the saved value.
     */
    public static int mMode = HOME;

    public CalendarFragment() {

    }

    /**
     * The key goes straight into the field rather than into fragment arguments. After a recreation
     * it comes back only through the def_key entry written in onSaveInstanceState.
     */
    public static CalendarFragment newInstance(String key) {
        CalendarFragment myFragment = new CalendarFragment();
        myFragment.def_key = key;
        return myFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before any view. It receives the Realm through init later in
        // onViewCreated, and both branches there call init before issuing any search.
        mPresenter = new CalendarPresenter();
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // True only on a fresh start. A non-null bundle means state was saved, and the restore
        // branch below is taken.
        boolean isFirst = savedInstanceState == null;
        // The loading overlay stays up until updateList hides it after the month adapter is
        // rebuilt.
        showLoading(true);
        mMode = HOME;
        // Keeps the text before the last dash, turning the captured day into the year-month form
        // that changeNumber and getData read.
        mYearMonth = today.substring(0, today.lastIndexOf("-"));
        initView(view);
        updateText(view);
        initWeekView();
        // On phones the day list for today is shown at once. Tablets leave it closed until a day
        // is picked.
        if (!SkyGeneralUtils.isTablet(getContext()))
            onEditCalendar(today, true);
        // A widget launch takes the fresh-start path even when a saved bundle exists.
        if (isFirst || def_key.equals(getString(R.string.calledCreateByWidget))) {
            weekViewGoNow();
            changeMonthWeek(MONTH);
            // Builds the first search window, from the first day of this month to the first day of
            // the next, both at 00:00.
            String thisMonth = dateMethod.AddDate(mYearMonth + "-01", 2, -0);
            String nextMonth = dateMethod.AddDate(mYearMonth + "-01", 2, 1);
            String start = thisMonth.substring(0, thisMonth.lastIndexOf("-")) + "-01 00:00";
            String end = nextMonth.substring(0, nextMonth.lastIndexOf("-")) + "-01 00:00";
            tempDate = mYearMonth + "-01";
            // The prefix of start before its last dash is again the year-month. Both entries
            // therefore mark this month as loaded, and a later reload to it skips the fetch.
            allDate.add(mYearMonth);
            allDate.add(start.substring(0, start.lastIndexOf("-")));

            // init comes before the searches because that is where the presenter receives the
            // Realm. The first search is for the logged-in user's rows.
            mPresenter.init(mRealm);
            mPresenter.searchCalendar(start, end, RealmLogin.getLogin().getUser_id() + "", "");

            mPresenter.searchInvite();
            mPresenter.searchOther();

        } else {
            // Restore path. Presenter setup and the invite and other searches run first, then the
            // saved fields are read back before anything that depends on mMode, the ids or
            // mYearMonth.
            mPresenter.init(mRealm);
            mPresenter.searchInvite();
            mPresenter.searchOther();

            getSaveInstance(savedInstanceState);
            onChangeMonth(mYearMonth);
            changeMonthWeek(WeekOrMonth);
            setSelectMode();

            // Rebuilds the month adapter at once from rows already in Realm, instead of waiting
            // for a presenter reply.
            updateList();
            // The week grid is refilled from every stored row. Rows with the id temp are skipped,
            // and every other id must parse as a long, or parseLong throws NumberFormatException.
            if (WeekOrMonth == WEEK) {
                RealmList<CalendarData> realmList = CalendarData.getAll(mRealm);
                List<CalendarEvent> list = new ArrayList<>();

                for (CalendarData data : realmList) {
                    if (data.getId().equals("temp"))
                        continue;
                    list.add(new CalendarEvent(Long.parseLong(data.getId()), data.getUser_name(), new CalendarDateModel(data.getDate().getAll_day(), data.getDate().getFrom_time(), data.getDate().getTo_time()), data.getSubject(), data.getGroup_color_code()));
                }

                weekViewSetting(list);
            }
            checkFragmentOpen();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the notice dialog so it is not left showing while the screen is paused.
        if (dialogNotice.isVisible())
            dialogNotice.dismiss();
    }

    /**
     * Reads back the keys that onSaveInstanceState writes, and is only called when the bundle is
     * non-null. getString returns null for a missing key, so this depends on that save having run.
     */
    private void getSaveInstance(Bundle bundle) {
        selectionIsOpen = bundle.getBoolean("selectionIsOpen");
        listIsOpen = bundle.getBoolean("listIsOpen");
        list2IsOpen = bundle.getBoolean("list2IsOpen");
        list3IsOpen = bundle.getBoolean("list3IsOpen");
        inviteIsOpen = bundle.getBoolean("inviteIsOpen");
        detailIsOpen = bundle.getBoolean("detailIsOpen");
        otherIsOpen = bundle.getBoolean("otherIsOpen");
        serviceMapIsOpen = bundle.getBoolean("serviceMapIsOpen");

        mYearMonth = bundle.getString("mYearMonth");
        def_key = bundle.getString("def_key");
        mMode = bundle.getInt("mMode");
        groupIds = bundle.getString("groupIds");
        userIds = bundle.getString("userIds");
        groupNames = bundle.getString("groupNames");
        userNames = bundle.getString("userNames");
        WeekOrMonth = bundle.getInt("WeekOrMonth");
        // Returns the editor registered with putFragment under this key, or null when none was
        // saved, in which case createFragment stays null.
        createFragment = (CalendarEditFragment) getChildFragmentManager().getFragment(bundle, "CalendarEditFragment");
    }

    /**
     * Selection and detail panels are always hidden after a restore, whatever their saved flags
     * say. The other panels take their saved visibility.
     */
    private void checkFragmentOpen() {
        flSelectionLayout.setVisibility(View.GONE);
        flListLayout.setVisibility(listIsOpen ? View.VISIBLE : View.GONE);
        flList2Layout.setVisibility(list2IsOpen ? View.VISIBLE : View.GONE);
        flList3Layout.setVisibility(list3IsOpen ? View.VISIBLE : View.GONE);
        flInvitelayout.setVisibility(inviteIsOpen ? View.VISIBLE : View.GONE);
        flDetailLayout.setVisibility(View.GONE);
        flOtherLayout.setVisibility(otherIsOpen ? View.VISIBLE : View.GONE);
        fl_service_map.setVisibility(serviceMapIsOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flags are taken from what is actually on screen at save time, not from the field
        // values.
        selectionIsOpen = flSelectionLayout.getVisibility() == View.VISIBLE;
        listIsOpen = flListLayout.getVisibility() == View.VISIBLE;
        list2IsOpen = flList2Layout.getVisibility() == View.VISIBLE;
        list3IsOpen = flList3Layout.getVisibility() == View.VISIBLE;
        inviteIsOpen = flInvitelayout.getVisibility() == View.VISIBLE;
        detailIsOpen = flDetailLayout.getVisibility() == View.VISIBLE;
        otherIsOpen = flOtherLayout.getVisibility() == View.VISIBLE;
        serviceMapIsOpen = fl_service_map.getVisibility() == View.VISIBLE;
        outState.putBoolean("selectionIsOpen", selectionIsOpen);
        outState.putBoolean("listIsOpen", listIsOpen);
        outState.putBoolean("list2IsOpen", list2IsOpen);
        outState.putBoolean("list3IsOpen", list3IsOpen);
        outState.putBoolean("inviteIsOpen", inviteIsOpen);
        outState.putBoolean("detailIsOpen", detailIsOpen);
        outState.putBoolean("otherIsOpen", otherIsOpen);
        outState.putBoolean("serviceMapIsOpen", serviceMapIsOpen);

        outState.putString("mYearMonth", mYearMonth);
        outState.putString("def_key", def_key);
        outState.putInt("mMode", mMode);
        outState.putString("groupIds", groupIds);
        outState.putString("userIds", userIds);
        outState.putString("groupNames", groupNames);
        outState.putString("userNames", userNames);
        outState.putInt("WeekOrMonth", WeekOrMonth);
        // Only a live calendar editor is stored. On restore, getFragment finds it again by the
        // same CalendarEditFragment key.
        if (createFragment != null) {
            getChildFragmentManager().putFragment(outState, "CalendarEditFragment", createFragment);
        }
    }

    @Override
    public void setDataList(String who, JSONArray arrayList) {
        if (who.equals("user")) {
            users = arrayList;
        } else if (who.equals("group")) {
            groups = arrayList;
        }
    }

    @Override
    public void setInviteNum(List<Invite> count) {
        invite = count;
        if (count.size() > 0) {
            tv_invite_num.setText(count.size() + "");
            tv_invite_num.setVisibility(View.VISIBLE);
        } else
            tv_invite_num.setVisibility(View.GONE);
    }

    public void updateInviteNum() {
        mPresenter.searchInvite();
    }

    @Override
    public void showLogoutDialog() {
        // The OK handler casts the host activity to BaseActivity to call logout, so the host must
        // be one.
        DialogAlert.OnDialogAlertClickListener listener = new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onClick(DialogFragment dialog) {
                ((BaseActivity) getActivity()).logout();
            }
        };
        SkyDialogUtils.showDialogAlert(getActivity(),
                getString(Translation.Key.Please_login_again_292),
                getString(Translation.Key.You_will_be_taken_to_the_login_screen_293),
                getString(Translation.Key.OK_177),
                listener);
    }

    @Override
    public void onDestroy() {
        // Stops the presenter and releases the reference before the base class tears down.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    /**
     * Fills the header, the weekday labels and, on tablets, the button captions. Tablets get full
     * weekday names and also hide MainActivity's title bar, so the host must be MainActivity
     * there.
     */
    @Override
    public void updateText(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(Translation.Key.Calendar_54));
        tvYearMonth.setText(changeNumber(mYearMonth));

        if (SkyGeneralUtils.isTablet(getContext())) {
            ((TextView) view.findViewById(R.id.tv_week0)).setText(getString(Translation.Key.Sun_504));
            ((TextView) view.findViewById(R.id.tv_week1)).setText(getString(Translation.Key.Mon_505));
            ((TextView) view.findViewById(R.id.tv_week2)).setText(getString(Translation.Key.Tue_506));
            ((TextView) view.findViewById(R.id.tv_week3)).setText(getString(Translation.Key.Wed_507));
            ((TextView) view.findViewById(R.id.tv_week4)).setText(getString(Translation.Key.Thu_508));
            ((TextView) view.findViewById(R.id.tv_week5)).setText(getString(Translation.Key.Fri_509));
            ((TextView) view.findViewById(R.id.tv_week6)).setText(getString(Translation.Key.Sat_510));

            ((MainActivity) getActivity()).hidetitleBar();


        } else {

            // Phone labels are shortened by UI locale. zh-tw and zh-cn drop the first two
            // characters of each weekday name, ja keeps only the first character, and every other
            // locale keeps the full name.
            String lauguage = LocaleSettings.loadSettings(mRealm).getUILocale();
            ((TextView) view.findViewById(R.id.tv_week0)).setText(lauguage.equals("zh-tw") || lauguage.equals("zh-cn") ? getString(Translation.Key.Sun_504).substring(2) : lauguage.equals("ja") ? getString(Translation.Key.Sun_504).substring(0, 1) : getString(Translation.Key.Sun_504));
            ((TextView) view.findViewById(R.id.tv_week1)).setText(lauguage.equals("zh-tw") || lauguage.equals("zh-cn") ? getString(Translation.Key.Mon_505).substring(2) : lauguage.equals("ja") ? getString(Translation.Key.Mon_505).substring(0, 1) : getString(Translation.Key.Mon_505));
            ((TextView) view.findViewById(R.id.tv_week2)).setText(lauguage.equals("zh-tw") || lauguage.equals("zh-cn") ? getString(Translation.Key.Tue_506).substring(2) : lauguage.equals("ja") ? getString(Translation.Key.Tue_506).substring(0, 1) : getString(Translation.Key.Tue_506));
            ((TextView) view.findViewById(R.id.tv_week3)).setText(lauguage.equals("zh-tw") || lauguage.equals("zh-cn") ? getString(Translation.Key.Wed_507).substring(2) : lauguage.equals("ja") ? getString(Translation.Key.Wed_507).substring(0, 1) : getString(Translation.Key.Wed_507));
            ((TextView) view.findViewById(R.id.tv_week4)).setText(lauguage.equals("zh-tw") || lauguage.equals("zh-cn") ? getString(Translation.Key.Thu_508).substring(2) : lauguage.equals("ja") ? getString(Translation.Key.Thu_508).substring(0, 1) : getString(Translation.Key.Thu_508));
            ((TextView) view.findViewById(R.id.tv_week5)).setText(lauguage.equals("zh-tw") || lauguage.equals("zh-cn") ? getString(Translation.Key.Fri_509).substring(2) : lauguage.equals("ja") ? getString(Translation.Key.Fri_509).substring(0, 1) : getString(Translation.Key.Fri_509));
            ((TextView) view.findViewById(R.id.tv_week6)).setText(lauguage.equals("zh-tw") || lauguage.equals("zh-cn") ? getString(Translation.Key.Sat_510).substring(2) : lauguage.equals("ja") ? getString(Translation.Key.Sat_510).substring(0, 1) : getString(Translation.Key.Sat_510));
        }

        if (SkyGeneralUtils.isTablet(getContext())) {
            ((TextView) view.findViewById(R.id.tv_share)).setText(getString(Translation.Key.Share_781));
            ((TextView) view.findViewById(R.id.tv_today)).setText(getString(Translation.Key.Today_224));
            ((TextView) view.findViewById(R.id.tv_invite)).setText(getString(Translation.Key.Invitation_1042));
            ((TextView) view.findViewById(R.id.tv_new)).setText(getString(Translation.Key.New_461));
        }
    }

    /**
     * Month-adapter callback, also used by reload. It only updates mYearMonth and the header text
     * and fetches nothing.
     */
    public void onChangeMonth(String mYearMonth) {
        this.mYearMonth = mYearMonth;
        tvYearMonth.setText(changeNumber(mYearMonth));
    }

    //取得資料
    private RealmList<CalendarData> getData(String startDate) {
        // Reads one year-month of rows from Realm according to mMode. HOME reads rows created by
        // the logged-in user. GROUP and PERSONAL return an empty list when no ids are picked. Any
        // other mode gives null.
        if (mMode == HOME) {
            return CalendarData.getDataByCreateId(mRealm, startDate, RealmLogin.getLogin().getUser_id() + "");
        } else if (mMode == GROUP) {
            return groupIds.length() > 0 ? CalendarData.getDataByGroup(mRealm, startDate, groupIds) : new RealmList<>();
        } else if (mMode == PERSONAL) {
            return userIds.length() > 0 ? CalendarData.getDataByIds(mRealm, startDate, userIds) : new RealmList<>();
        } else
            return null;
    }

    //重新取得資料
    private void startSearchData(String start, String end) {
        // An empty start means rebuild around mYearMonth. The window runs from its first day to
        // the result of one AddDate step, and allDate is reset to that single month, so scrolling
        // away from it triggers a fetch.
        showLoading(true);
        if (start.length() == 0) {
            start = mYearMonth + "-01 00:00";
            end = dateMethod.AddDate(mYearMonth + "-01", 2, 1) + " 00:00";
            allDate.clear();
            allDate.add(mYearMonth);

        }
        // HOME searches by the login user id, PERSONAL by the picked user ids, and GROUP by the
        // picked group ids in the last argument.
        if (mMode == HOME)
            mPresenter.searchCalendar(start, end, RealmLogin.getLogin().getUser_id() + "", "");
        else if (mMode == PERSONAL)
            mPresenter.searchCalendar(start, end, userIds, "");
        else if (mMode == GROUP)
            mPresenter.searchCalendar(start, end, "", groupIds);
    }
    public void setSelect(){
        // mAdapter is null until the first updateList, so before then this does nothing.
        if(mAdapter!=null)
            mAdapter.setmIndex(clickPosition);
    }

    public void showSelectDateData() {
        // Reopens the day list for the stored selectDate, then highlights its row again.
        onEditCalendar(selectDate, false);
        setSelect();
    }

    //選擇日期後顯示事項
    @Override
    public void onEditCalendar(String selectDate, boolean isEdit) {
        // Filters a month's rows down to those that touch the chosen day. A selectDate longer than
        // seven characters supplies its own year-month; shorter values fall back to mYearMonth.
        this.selectDate = selectDate;
        List<CalendarData> newData = new ArrayList<>();
        RealmList<CalendarData> realmList = getData(this.selectDate.length() > 7 ? this.selectDate.substring(0, 7) : mYearMonth);
        for (int i = 0; i < realmList.size(); i++) {
            String fromDate = realmList.get(i).getFrom_date();
            // Both stamps are cut at the position of the start stamp's space, leaving their date
            // parts for comparison.
            String startDay = fromDate.substring(0, fromDate.indexOf(" "));
            String endDay = realmList.get(i).getTo_date();
            endDay = endDay.substring(0, fromDate.indexOf(" "));
            // A one-day row matches by equality. A multi-day row matches when the chosen day is
            // among the dates getDateRange returns for its span.
            if (startDay.equals(endDay)) {
                if (startDay.equals(selectDate))
                    newData.add(realmList.get(i));
            } else {
                List<String> list = dateMethod.getDateRange(startDay, endDay);
                for (int j = 0; j < list.size(); j++) {
                    if (selectDate.equals(list.get(j) + ""))
                        newData.add(realmList.get(i));
                }
            }
        }
        // The matching rows go to the day list panel, with isEdit passed through to
        // DetailListFragment.
        selectDetailData(selectDate, newData, isEdit);
    }

    public void serviceMap() {
        List<CalendarData> newData = new ArrayList<>();
        // Uses the same day filter as onEditCalendar, but always over mYearMonth's rows and the
        // stored selectDate.
        RealmList<CalendarData> realmList = getData(mYearMonth);
        for (int i = 0; i < realmList.size(); i++) {
            String fromDate = realmList.get(i).getFrom_date();
            String startDay = fromDate.substring(0, fromDate.indexOf(" "));
            String endDay = realmList.get(i).getTo_date();
            endDay = endDay.substring(0, fromDate.indexOf(" "));
            if (startDay.equals(endDay)) {
                if (startDay.equals(selectDate))
                    newData.add(realmList.get(i));
            } else {
                List<String> list = dateMethod.getDateRange(startDay, endDay);
                for (int j = 0; j < list.size(); j++) {
                    if (selectDate.equals(list.get(j) + ""))
                        newData.add(realmList.get(i));
                }
            }
        }
        // HOME passes the login user's name and no ids. GROUP and PERSONAL pass the picked names
        // and ids, which the map can later hand back to closeServiceMap.
        String names = "", ids = "";
        if (mMode == HOME) {
            names = RealmLogin.getLogin().getName();
        } else if (mMode == GROUP) {
            names = groupNames;
            ids = groupIds;
        } else if (mMode == PERSONAL) {
            names = userNames;
            ids = userIds;
        }

        setServiceMap(mMode, names, ids, selectDate, newData);
    }

    //選擇星期
    @Override
    public void setSelectDay(String date, String weekString) {
        // Adapter callback when a day is tapped. The day and week text are kept for the next
        // adapter rebuild, and the row currently in view is remembered for setSelect.
        beforeDate = date;
        beforeObject = weekString;
        clickPosition = old_position;
    }

    private boolean isFirst = true;

    //更新資料
    @Override
    public void updateList() {
        // def_key is handled first. The widget marker simulates a tap on the new button, which
        // opens a blank editor, and is then cleared so it fires only once.
        if (def_key.equals(getString(R.string.calledCreateByWidget))) {
            def_key = "";
            cl_new.callOnClick();
        } else {
            // Any other non-empty key, unless it equals MainActivity's def_table, is treated as a
            // row id. It is cleared only once that row exists in Realm, so a later updateList
            // tries again after data arrives.
            if (def_key.length() > 0 && !def_key.equals(((MainActivity) getActivity()).def_table)) {
                CalendarData calendarData = CalendarData.getDataById(mRealm, def_key);
                if (calendarData != null) {
                    def_key = "";
                    editCalendar("", calendarData, 0);
                }
            }
        }
        // HOME needs no key; the other modes pass their picked ids to the adapter.
        String keys = "";
        if (mMode == HOME) {
        } else if (mMode == GROUP) {
            keys = groupIds;
        } else if (mMode == PERSONAL) {
            keys = userIds;
        }
        // A fresh adapter is built on every update. Passing the last picked day keeps that
        // highlight across the rebuild.
        if (beforeDate.isEmpty())
            mAdapter = new CalendarMonthAdapter(getContext(), mRealm, mMode, keys, this);
        else
            mAdapter = new CalendarMonthAdapter(getContext(), mRealm, mMode, keys, beforeDate, beforeObject, this);
        lvCalendar.setAdapter(mAdapter);
        // Scrolls back to the row the user was on, then hides the loading overlay. Phones also
        // refresh the day list.
        lvCalendar.setSelection(old_position);
        showLoading(false);
        if (!isPad)
            showSelectDateData();
    }

    //初始化view元件
    private void initView(View view) {
        weekView = view.findViewById(R.id.weekView);
        sc_month = view.findViewById(R.id.sc_month);
        flDetailLayout = view.findViewById(R.id.fl_detailLayout);
        flListLayout = view.findViewById(R.id.fl_listLayout);
        flList2Layout = view.findViewById(R.id.fl_list2Layout);
        flInvitelayout = view.findViewById(R.id.fl_invitelayout);
        flSelectionLayout = view.findViewById(R.id.fl_selectionLayout);
        flOtherLayout = view.findViewById(R.id.fl_otherLayout);
        flList3Layout = view.findViewById(R.id.fl_list3Layout);
        fl_service_map = view.findViewById(R.id.fl_service_map);
        fl_pointLayout = view.findViewById(R.id.fl_pointLayout);
        fl_messageLayout = view.findViewById(R.id.fl_messageLayout);
        lvCalendar = view.findViewById(R.id.rv_calendar);
        home_select = view.findViewById(R.id.home_select);
        personal_select = view.findViewById(R.id.personal_select);
        group_select = view.findViewById(R.id.group_select);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getString(Translation.Key.Calendar_54));

        ll_choose = view.findViewById(R.id.ll_choose);
        tv_week = view.findViewById(R.id.tv_week);
        tv_week.setText(getString(Translation.Key.Week_512));
        tv_month = view.findViewById(R.id.tv_month);
        tv_month.setText(getString(Translation.Key.Month_511));

        // tv_share is only looked up on tablets, and changeMonthWeek only touches it under the
        // same isPad check.
        if (isPad)
            tv_share = view.findViewById(R.id.tv_share);

        tv_week.setOnClickListener(this);
        tv_month.setOnClickListener(this);
        tvYearMonth = view.findViewById(R.id.tv_year_month);
        clProgressBar = view.findViewById(R.id.cl_progressBar);
        tv_notice_num = view.findViewById(R.id.tv_notice_num);
        tv_invite_num = view.findViewById(R.id.tv_invite_num);
        ibtn_notice = view.findViewById(R.id.ibtn_notice);
        img_service_map = view.findViewById(R.id.img_service_map);
        iv_share = view.findViewById(R.id.iv_share);
        cl_new = view.findViewById(R.id.cl_new);
        tv_notice_num.setOnClickListener(this);
        ibtn_notice.setOnClickListener(this);
        img_service_map.setOnClickListener(this);
        view.findViewById(R.id.iv_home).setOnClickListener(this);
        view.findViewById(R.id.iv_personal).setOnClickListener(this);
        view.findViewById(R.id.iv_group).setOnClickListener(this);
        view.findViewById(R.id.iv_personal_down).setOnClickListener(this);
        view.findViewById(R.id.iv_group_down).setOnClickListener(this);
        view.findViewById(R.id.iv_group_down).setOnClickListener(this);
        view.findViewById(R.id.iv_group).setOnClickListener(this);
        view.findViewById(R.id.iv_personal_down).setOnClickListener(this);
        view.findViewById(R.id.iv_personal).setOnClickListener(this);
        view.findViewById(R.id.iv_home).setOnClickListener(this);
        view.findViewById(R.id.cl_share).setOnClickListener(this);
        view.findViewById(R.id.cl_today).setOnClickListener(this);
        view.findViewById(R.id.cl_invite).setOnClickListener(this);
        cl_new.setOnClickListener(this);


        view.findViewById(R.id.ibtn_menu).setOnClickListener(this);
        view.findViewById(R.id.ibtn_back).setOnClickListener(this);
        // When the screen is opened with MainActivity's def_table key, a new-event editor opens at
        // once and the menu button is replaced by a back button that returns to the dashboard.
        if (def_key.equals(((MainActivity) requireActivity()).def_table)) {
            view.findViewById(R.id.cl_new).callOnClick();
            view.findViewById(R.id.ibtn_menu).setVisibility(View.GONE);
            view.findViewById(R.id.ibtn_back).setVisibility(View.VISIBLE);
        }
        // An empty click handler makes the overlay clickable, so taps during loading are consumed
        // instead of reaching the views below.
        clProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Tracks which month row is on top while scrolling, and delays any fetch until the list
        // stops moving.
        lvCalendar.setOnScrollListener(new AbsListView.OnScrollListener() {
            String shiftedDate = "";
            String yearMonth = "";
            boolean reload = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When the tracked row is 0, nothing is recorded or reloaded.
                if (now_position == 0) return;
                old_position = now_position;
                // reload runs only when scrolling has stopped and a new row was seen, so a fling
                // across many months triggers at most one reload when it settles.
                if (reload && scrollState == SCROLL_STATE_IDLE) {
                    reload(yearMonth, false);
                    reload = false;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View firstChild = view.getChildAt(0);
                // A top row that is more than half visible counts as the month in view. For
                // example, firstVisibleItem 121 gives an offset of +1 from row 120.
                if (firstChild != null && firstChild.getBottom() > firstChild.getHeight() * 0.5) {
                    now_position = firstVisibleItem;
                    // Only the year-month part is kept: the text after the last "-" is dropped
                    // from the shifted date, so yearMonth has the same "yyyy-MM" form as mYearMonth.
                    shiftedDate = dateMethod.AddDate(dateMethod.getDate() + "-1", 2, firstVisibleItem - 120);
                    yearMonth = shiftedDate.substring(0, shiftedDate.lastIndexOf("-"));
                    reload = true;
                } else if (firstChild != null && firstChild.getBottom() < firstChild.getHeight() * 0.5) {
                    now_position = firstVisibleItem + 1;
                    shiftedDate = dateMethod.AddDate(dateMethod.getDate() + "-1", 2, firstVisibleItem - 119);
                    yearMonth = shiftedDate.substring(0, shiftedDate.lastIndexOf("-"));
                    reload = true;
                }
            }
        });
    }

    private void initWeekView() {
        // Indexed Sunday to Saturday, matching the order of the switch below.
        final String[] weekLabels = {"週日", "週一", "週二", "週三", "週四", "週五", "週六"};
        weekView.setShowNowLine(true);
        weekView.setDateTimeInterpreter(new DateTimeInterpreter() {
            @Override
            public String interpretDate(@NonNull Calendar date) {
                // Formatting in English makes the three-letter day names predictable for the
                // switch, whatever the device locale. The result puts the day of the month above
                // the label, for example 7, a line break, then weekLabels[3] for a Wednesday.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
                String string = simpleDateFormat.format(date.getTime());
                switch (string) {
                    case "Sun":
                        string = weekLabels[0];
                        break;
                    case "Mon":
                        string = weekLabels[1];
                        break;
                    case "Tue":
                        string = weekLabels[2];
                        break;
                    case "Wed":
                        string = weekLabels[3];
                        break;
                    case "Thu":
                        string = weekLabels[4];
                        break;
                    case "Fri":
                        string = weekLabels[5];
                        break;
                    case "Sat":
                        string = weekLabels[6];
                        break;
                }
                return new SimpleDateFormat("d", Locale.ENGLISH).format(date.getTime()) + "\n" + string;
            }

            @NonNull
            @Override
            public String interpretTime(int hour) {
                // Hours are shown in 24-hour form with two digits, so 9 becomes 09:00.
                int showHour = hour;
                return String.format("%02d:00", showHour);
            }

            @Override
            public void onSetNumberOfDays(int numberOfVisibleDays) {
            }
        });
        weekviewAdapter = new WeekviewAdapter();
        // When the grid moves to a new range, the year and two-digit month of its first day become
        // a year-month key for reload, which fetches only if that month is outside allDate.
        weekviewAdapter.setOnRangeChangedListener(new WeekviewAdapter.onRangeChangedListener() {
            @Override
            public void onRangeChanged(Calendar start, Calendar end) {
                //切換月份更新資料
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("y", Locale.ENGLISH);
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM", Locale.ENGLISH);
                String yearMonth = dateFormat1.format(start.getTime()) + "-" + dateFormat2.format(start.getTime());
                reload(yearMonth, false);
            }
        });

        weekviewAdapter.setOnEventClickListener(new WeekviewAdapter.onEventClickListener() {
            @Override
            public void onEventClick(Object event) {
                // Opens the editor for the tapped event's row, looked up by id, with the event's
                // start day as the date.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                CalendarEvent calendarEvent = (CalendarEvent) event;
                String date = simpleDateFormat.format(calendarEvent.getDate().getFrom_time());
                CalendarData calendarData = CalendarData.getDataById(mRealm, calendarEvent.getId() + "");
                editCalendar(date, calendarData, 0);
            }

            @Override
            public void onEventClick(Object event, RectF eventRect) {
            }
        });
        weekviewAdapter.setOnEmptyViewClickListener(new WeekviewAdapter.onEmptyViewClickListener() {
            @Override
            public void onEmptyViewClick(Calendar date) {
                // A tap on an empty slot stores its day as selectDate and opens a blank editor
                // filled with that day and the slot's HH:mm time.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat simpleDateFormat_hour = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                selectDate = simpleDateFormat.format(date.getTime());
                editCalendar(selectDate + " " + simpleDateFormat_hour.format(date.getTime()), null, 0);
            }
        });

    }

    private void weekViewGoNow() {
        Calendar calendar = Calendar.getInstance();
        // Scrolls so that the hour before now is at the top, keeping the current hour in view.
        // Hours 0 and 1 are used as they are, so hour 2 and hour 1 both land on 1.
        weekView.goToHour(calendar.get(Calendar.HOUR_OF_DAY) - (calendar.get(Calendar.HOUR_OF_DAY) > 1 ? 1 : 0));
    }

    @Override
    public void weekViewSetting(List<CalendarEvent> allData) {
        // Rebuilds the whole display list. The adapter is attached again each time before the list
        // is submitted.
        displaylist.clear();
        for (CalendarEvent calendarEvent : allData
        ) {
            displaylist.add(calendarEvent.toWeekViewEvent());
        }
        weekView.setAdapter(weekviewAdapter);
        weekviewAdapter.submit(displaylist);
    }

    public void updateWeekView(List<CalendarEvent> event, boolean isDel) {
        // Only the first element of event is read, so callers pass a list with at least one item.
        // A delete removes the first display entry with the same id and stops; otherwise the event
        // is appended.
        if (isDel) {
            for (int i = 0; i < displaylist.size(); i++) {
                if (displaylist.get(i).toWeekViewEvent().getId$core_release() == event.get(0).getId()) {
                    displaylist.remove(i);
                    break;
                }
            }
        } else {
            displaylist.add(event.get(0).toWeekViewEvent());
        }
        weekviewAdapter.submit(displaylist);
    }

    /**
     * Moves the header to yearMonth, then either refreshes from Realm or fetches a new window
     * around that month.
     */
    private void reload(String yearMonth, boolean isShowPage) {
        onChangeMonth(yearMonth);

        // monthState is 1 when the month is already loaded and nothing forces a fetch, so only the day
        // list is refreshed. It is 0 when isShowPage forces a fetch of a loaded month, and -1 when
        // the month was not loaded. Both 0 and -1 rebuild the window.
        int monthState = -1;
        for (int i = 0; i < allDate.size(); i++) {
            if (allDate.get(i).contains(yearMonth)) {
                monthState = isShowPage ? 0 : 1;
                break;
            }
        }
        switch (monthState) {
            // No fetch is needed: phones refresh the day list from Realm, and the overlay is
            // hidden.
            case 1:
                if (!isPad)
                    showSelectDateData();
                showLoading(false);
                break;
            case 0:
            case -1:
                allDate.clear();
                // The new window starts two AddDate steps before the month and ends two steps
                // after it, both on the first day at 00:00. allDate receives four dates, starting
                // at startDate and advancing one step each.
                yearMonth = yearMonth + "-01";
                String startDate = dateMethod.AddDate(yearMonth, 2, -2);
                String start = startDate.substring(0, startDate.lastIndexOf("-")) + "-01 00:00";
                String newDate = dateMethod.AddDate(yearMonth, 2, 2);
                String end = newDate.substring(0, newDate.lastIndexOf("-")) + "-01 00:00";
                int count = 4;
                for (int i = 0; i < count; i++) {
                    allDate.add(dateMethod.AddDate(startDate, 2, i));
                }
                // Because start is non-empty, startSearchData keeps these bounds and leaves
                // allDate as built here.
                startSearchData(start, end);
                break;
        }
    }

    /**
     * Public entry for other screens to fetch an explicit range in the current mode. An empty
     * start rebuilds around mYearMonth instead.
     */
    public void reFresh(String start, String end) {
        startSearchData(start, end);
    }

    private void setSelectMode() {
        // Exactly one of the three mode bars is steel blue, chosen from mMode.
        home_select.setBackgroundColor(getResources().getColor(mMode == HOME ? R.color.steelBlue : R.color.transparent));
        personal_select.setBackgroundColor(getResources().getColor(mMode == PERSONAL ? R.color.steelBlue : R.color.transparent));
        group_select.setBackgroundColor(getResources().getColor(mMode == GROUP ? R.color.steelBlue : R.color.transparent));
    }

    private void setHomeFilter() {
        mMode = HOME;
        setSelectMode();
        // Sharing is enabled only in the week view for HOME and PERSONAL; the group filter below
        // disables it in every view.
        iv_share.setEnabled(WeekOrMonth == WEEK);

    }

    private void setPersonalFilter() {
        mMode = PERSONAL;
        setSelectMode();
        iv_share.setEnabled(WeekOrMonth == WEEK);

    }

    private void setGroupFilter() {
        mMode = GROUP;
        setSelectMode();
        iv_share.setEnabled(false);
    }

    /**
     * Switches between the week grid and the month scroll view and keeps the share control in
     * step. Sharing is enabled only for a non-group week view, and on tablets its label turns grey
     * whenever sharing is off.
     */
    private void changeMonthWeek(int tag) {
        WeekOrMonth = tag;
        tv_week.setTypeface(tag == WEEK ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tv_week.setSelected(tag == WEEK);
        weekView.setVisibility(tag == WEEK ? View.VISIBLE : View.GONE);

        tv_month.setTypeface(tag == MONTH ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tv_month.setSelected(tag == MONTH);
        sc_month.setVisibility(tag == MONTH ? View.VISIBLE : View.GONE);

        iv_share.setEnabled(mMode != GROUP && tag != MONTH);
        if (isPad)
            tv_share.setTextColor(mMode == GROUP || tag == MONTH ? Color.parseColor("#C7C7CC") : getResources().getColor(R.color.lightseagreen));
    }

    //創建日曆
    public void editCalendar(String date, CalendarData calendarData, int isBackGround) {
        // Each call builds a new editor and replaces whatever list2 held. An empty date with a row
        // edits that row, and a null row starts a new entry. On tablets with isBackGround of 0 or
        // 1, the day list is hidden behind the editor.
        createFragment = CalendarEditFragment.newInstance(date, calendarData);
        getChildFragmentManager().beginTransaction().replace(flList2Layout.getId(), createFragment, "CalendarEditFragment").commit();
        flList2Layout.setVisibility(View.VISIBLE);
        if (SkyGeneralUtils.isTablet(getContext()) & isBackGround <= 1)
            flListLayout.setVisibility(View.GONE);
    }

    //創建公司後選取資訊
    @Override
    public void onReturn(int tag, JSONArray selectData) {
        // Routes picker results by tag. Product tags go to the product list. GROUP and PERSONAL
        // rebuild the filter strings, switch mode and fetch again. Every other tag is forwarded to
        // the open editor.
        try {
            if (tag == PRODUCT || tag == PRODUCT_CATEGORY || tag == PRODUCT_CATEGORY_MATCH) {
                productListFragment.setSelectedData(tag, selectData);
                closeSelectionLayout();
                flOtherLayout.setVisibility(View.GONE);
            } else if (tag == GROUP) {
                groupIds = "";
                groupNames = "";
                // Each id and name gets a leading comma, then the first comma is cut: ids 5 and 9
                // give ,5,9 and then 5,9. An empty selection leaves both strings empty.
                for (int i = 0; i < selectData.length(); i++) {
                    groupIds = groupIds + "," + selectData.getJSONObject(i).getString("id");
                    groupNames = groupNames + "," + selectData.getJSONObject(i).getString("name");
                }
                if (groupIds.length() > 0) {
                    groupIds = groupIds.substring(1);
                }
                if (groupNames.length() > 0) {
                    groupNames = groupNames.substring(1);
                }
                setGroupFilter();
                startSearchData("", "");
                closeSelectionLayout();
            } else if (tag == PERSONAL) {
                userIds = "";
                userNames = "";
                for (int i = 0; i < selectData.length(); i++) {
                    userIds = userIds + "," + selectData.getJSONObject(i).getString("id");
                    userNames = userNames + "," + selectData.getJSONObject(i).getString("name");
                }
                if (userIds.length() > 0) {
                    userIds = userIds.substring(1);
                }
                if (userNames.length() > 0) {
                    userNames = userNames.substring(1);
                }
                setPersonalFilter();
                startSearchData("", "");
                closeSelectionLayout();
            } else {
                // The worklog editor takes precedence while one is open. clearFragment and
                // setWorklogOver reset it, and results then go back to the calendar editor.
                if (updateFragment != null) {
                    updateFragment.setSelectedData(tag, selectData);

                } else {
                    createFragment.setSelectedData(tag, selectData);
                }

                if (tag == COMPANY) {
                    // The company id comes from company_id, or from id when company_id is JSON
                    // null.
                    String company_id;
                    if (selectData.getJSONObject(0).isNull("company_id"))
                        company_id = selectData.getJSONObject(0).getString("id");
                    else
                        company_id = selectData.getJSONObject(0).getString("company_id");
                    mPresenter.postMySearchCompany(company_id);
                    // An account type of 1 ends the flow and closes the panels. Any other type
                    // opens the contact picker for the chosen company.
                    if (selectData.getJSONObject(0).getString("account_type_id").equals("1")) {
                        closeDetailLayout();
                        closeSelectionLayout();
                        flOtherLayout.setVisibility(View.GONE);
                    } else {
                        setContactPerson(CONTACT, selectData.getJSONObject(0), "");
                    }
                } else if (tag != NEW_CORPORATE && tag != NEW_PERSONAL_COMPANY) {
                    // Tags other than the two company-creation tags close the panels. Those two
                    // leave the panels open so the creation flow can continue.
                    closeDetailLayout();
                    closeSelectionLayout();
                    flOtherLayout.setVisibility(View.GONE);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(int tag) {
        // Each tag closes only the panel its flow opened: company search in the detail panel,
        // create forms in the other panel, and pickers in the selection panel.
        if (tag == COMPANY)
            closeDetailLayout();
        else if (tag == CONTACT) {
            closeSelectionLayout();
        } else if (tag == NEW_CONTACT || tag == NEW_CORPORATE || tag == NEW_PERSONAL_COMPANY) {
            flOtherLayout.setVisibility(View.GONE);
        } else
            closeSelectionLayout();
    }

    public void clearFragment() {
        // Dropping the worklog editor sends later onReturn results back to the calendar editor.
        updateFragment = null;
        flList3Layout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(boolean isShow) {
        showProgressDialog(isShow);
    }

    //開打邀請列表
    private void openInviteFragment() {
        // invite is the list last delivered by setInviteNum, and it is null before the presenter
        // answers.
        flInvitelayout.setVisibility(View.VISIBLE);
        Invite_Fragment selectionFragment = Invite_Fragment.newInstance(invite);
        getChildFragmentManager().beginTransaction().replace(flInvitelayout.getId(), selectionFragment, "SelectCompanyFragment").commit();
    }

    //開啟選單
    public void openSelectFragment(int selectionType, JSONArray array, String selectItems, String tag) {
        // selectionType must be one of the listed tags. Any other value leaves selectionFragment null when
        // it reaches replace.
        flSelectionLayout.setVisibility(View.GONE);
        selectionFragment = null;
        if (selectionType == WORK_NATURE) {
            // Each type picks its SelectionFragment variant and the JSON field used as the row
            // label, such as value, category_name or factory_name.
            selectionFragment = SelectionFragment.newInstance(selectionType, true, array, "value", selectItems, tag, this);
        } else if (selectionType == WORK_PROGRESS || selectionType == PROJECT_PROGRESS || selectionType == PRODUCT) {
            selectionFragment = SelectionFragment.newInstance("worklog", selectionType, array, "value", selectItems, tag, this);
        } else if (selectionType == PRODUCT_CATEGORY_MATCH) {
            selectionFragment = SelectionFragment.newInstance("worklog", selectionType, array, selectItems, tag, this);
        } else if (selectionType == PRODUCT_CATEGORY) {
            selectionFragment = SelectionFragment.newInstance("worklog", selectionType, array, "category_name", selectItems, tag, this);
        } else if (selectionType == PARTICIPANTS) {
            selectionFragment = SelectionFragment.newInstance(selectionType, array, true, selectItems, tag, this);
        } else if (selectionType == FACTORY) {
            selectionFragment = SelectionFragment.newInstance(selectionType, array, "factory_name", selectItems, tag, this);
        } else if (selectionType == PERSONAL || selectionType == GROUP) {
            selectionFragment = SelectionFragment.newInstance(selectionType, array, true, selectItems, tag, this);
        }
        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), selectionFragment, "SelectCompanyFragment").commit();
        flSelectionLayout.setVisibility(View.VISIBLE);
    }

    //設定detailList
    public void selectDetailData(String date, List<CalendarData> data, boolean isEdit) {
        // Phones size the list at 45 dp per row, so three rows give 135 dp converted to pixels.
        // Tablets keep the layout's own height.
        if (!isPad && data.size() > 0)
            flListLayout.getLayoutParams().height = AppUtils.dip2px(getContext(), 45) * data.size();
        ArrayList<String> showData = new ArrayList<>();
        for (CalendarData c : data
        ) {
            // Rows with the id temp are left out of the id list handed to DetailListFragment.
            if (!c.getId().equals("temp"))
                showData.add(c.getId());
        }
        DetailListFragment detailListFragment = DetailListFragment.newInstance(date, showData, isEdit);
        // The transaction is skipped once state is saved, because commit would then throw. The
        // layout is still made visible.
        if (!getChildFragmentManager().isStateSaved())
            getChildFragmentManager().beginTransaction().replace(flListLayout.getId(), detailListFragment, "DetailListFragment").commit();
        flListLayout.setVisibility(View.VISIBLE);
    }

    //搜尋公司
    public void setCompany() {
        flDetailLayout.setVisibility(View.GONE);
        // Opens the company search in the detail panel. It is created with the COMPANY tag and
        // this fragment as listener, so its result arrives in onReturn or onCancel under that tag.
        SearchSelectionFragment selectionFragment = SearchSelectionFragment.newInstance(COMPANY, this);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), selectionFragment, "SelectCompanyFragment").commit();
        flDetailLayout.setVisibility(View.VISIBLE);
    }

    //選擇聯絡人
    public void setContactPerson(int type, JSONObject data, String others_id) {
        flSelectionLayout.setVisibility(View.GONE);
        // The contact picker is created with the caller's type, the company JSON and others_id.
        // onReturn opens it with CONTACT after a company of another account type is chosen.
        SearchSelectionFragment selectionFragment = SearchSelectionFragment.newInstance(type, data, others_id, this);
        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), selectionFragment, "SelectCompanyFragment").commit();
        flSelectionLayout.setVisibility(View.VISIBLE);
    }

    //新增聯絡人
    public void setNewContact(JSONObject item) {
        flOtherLayout.setVisibility(View.GONE);
        // The create form reports back through onReturn or onCancel, where the NEW_ tags close
        // only the other panel.
        ContactCreateFragment selectionFragment = ContactCreateFragment.newInstance(item, this);
        getChildFragmentManager().beginTransaction().replace(flOtherLayout.getId(), selectionFragment, "ContactCreateFragment").commit();
        flOtherLayout.setVisibility(View.VISIBLE);
    }

    //創建產品列表
    public void setProductList(JSONArray productList, JSONArray selectArray, JSONArray myarray, int type,boolean type2) {
        flDetailLayout.setVisibility(View.GONE);
        // The instance is kept so that onReturn can pass product and category picks back into it.
        productListFragment = ProductListFragment.newInstance(productList, selectArray, myarray, type,type2);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), productListFragment, "SelectCompanyFragment").commit();
        flDetailLayout.setVisibility(View.VISIBLE);
    }
    public void setProductList(JSONArray productList, JSONArray selectArray, JSONArray myarray, int type,JSONArray categoryArray,boolean type2) {
        flDetailLayout.setVisibility(View.GONE);
        // Same as the overload above, with a category array also handed to the product list.
        productListFragment = ProductListFragment.newInstance(productList, selectArray, myarray, type,categoryArray,type2);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), productListFragment, "SelectCompanyFragment").commit();
        flDetailLayout.setVisibility(View.VISIBLE);
    }

    //創建公司法人
    public void setNewCompanyCorporate(String title) {
        flOtherLayout.setVisibility(View.GONE);
        CorporateCreateFragment selectionFragment = CorporateCreateFragment.newInstance(title, this);
        getChildFragmentManager().beginTransaction().replace(flOtherLayout.getId(), selectionFragment, "CorporateCreateFragment").commit();
        flOtherLayout.setVisibility(View.VISIBLE);
    }

    //創建自然人
    public void setNewCompanyPersonal(String title) {
        flOtherLayout.setVisibility(View.GONE);
        PersonalCreateFragment selectionFragment = PersonalCreateFragment.newInstance(title, this);
        getChildFragmentManager().beginTransaction().replace(flOtherLayout.getId(), selectionFragment, "PersonalCreateFragment").commit();
        flOtherLayout.setVisibility(View.VISIBLE);
    }

    //編輯工作日誌
    public void editWorkLog(WorkLogLocal item) {
        // While this editor is set, onReturn and showProductListData send their results to it
        // instead of to the calendar editor.
        updateFragment = WorklogEditFragment.newInstance(CANENDAR, item);
        getChildFragmentManager().beginTransaction().replace(flList3Layout.getId(), updateFragment, "WorklogEditFragment").commit();
        flList3Layout.setVisibility(View.VISIBLE);
    }

    //顯示座標
    public void showPointFragment(WorkLogLocal workLog, UserCompanyInfo userCompanyInfo, JSONArray selfInfo, CstInfo contactPerson) {
        fl_pointLayout.setVisibility(View.GONE);
        // Shows the worklog's location data in the point panel, which closePointLayout hides
        // again.
        PointFragment pointFragment = PointFragment.newInstance(workLog, userCompanyInfo, selfInfo, contactPerson);
        getChildFragmentManager().beginTransaction().replace(fl_pointLayout.getId(), pointFragment, "PointFragment").commit();
        fl_pointLayout.setVisibility(View.VISIBLE);
    }

    //顯示服務圖
    public void setServiceMap(int tag, String key, String selfKey, String date, List<CalendarData> list) {
        // ServiceMapFragment receives the mode, names, ids, day and that day's rows.
        // closeServiceMap later applies the mode it hands back.
        ServiceMapFragment pointFragment = ServiceMapFragment.newInstance(tag, key, selfKey, date, list);
        getChildFragmentManager().beginTransaction().replace(fl_service_map.getId(), pointFragment, "WorklogEditFragment").commit();
        fl_service_map.setVisibility(View.VISIBLE);
    }

    //顯示Message
    public void setMessage(String worklog_id, WorklogFragment.WorkChatCallBack cb) {
        // The callback is kept for closeMessageLayout, so setMessage must run before it. Tablets
        // show the chat through MainActivity with the value 4; phones host it in the message
        // panel.
        workChatCallBack = cb;
        if (isPad) {
            ((MainActivity) getActivity()).showMessage(worklog_id, 4);
        } else {
            WorklogMessageFragment worklogMessageFragment = WorklogMessageFragment.newInstance(worklog_id);
            getChildFragmentManager().beginTransaction().replace(fl_messageLayout.getId(), worklogMessageFragment, "WorklogEditFragment").commit();
            fl_messageLayout.setVisibility(View.VISIBLE);
        }
    }

    public void updateFromServiceMap(int mode, String key, String selfKey, String date) {
        // Applies a mode handed back from the service map. The id and name strings for that mode
        // are replaced, its bar is highlighted, and updateList rebuilds the month list from Realm.
        mMode = mode;
        if (mode == PERSONAL) {
            userIds = selfKey;
            userNames = key;
            setPersonalFilter();
        } else if (mode == GROUP) {
            groupIds = date;
            groupNames = key;
            setGroupFilter();
        } else {
            setHomeFilter();
        }
        updateList();
    }

    public void closeServiceMap(int mode, String key, String selfKey, String date) {
        // Hides the map, applies the returned mode, highlights the picked row again and refreshes
        // the day list. updateList hides the overlay shown here.
        showLoading(true);
        fl_service_map.setVisibility(View.GONE);
        if (isPad)
            flListLayout.setVisibility(View.GONE);
        updateFromServiceMap(mode, key, selfKey, date);
        setSelect();
        showSelectDateData();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 300);
    }

    public void closeAllLayout() {
        // Closes the overlay panels but leaves the day list, the worklog editor and the point and
        // message panels as they are.
        flList2Layout.setVisibility(View.GONE);
        flInvitelayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flOtherLayout.setVisibility(View.GONE);
        fl_service_map.setVisibility(View.GONE);
    }

    public void showList3Layout(boolean isShow) {
        flList3Layout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void closeDetailLayout() {
        flDetailLayout.setVisibility(View.GONE);
    }

    public void closePointLayout() {
        fl_pointLayout.setVisibility(View.GONE);
    }

    public void closeListLayout() {
        flListLayout.setVisibility(View.GONE);
    }

    public void closeList2Layout() {
        // Views are removed as well as hidden, so the old editor is not left attached. Tablets
        // clear the day list too.
        flList2Layout.removeAllViews();
        flList2Layout.setVisibility(View.GONE);
        if (isPad) {
            flListLayout.removeAllViews();
            flListLayout.setVisibility(View.GONE);
        }
    }

    public void closeSelectionLayout() {
        flSelectionLayout.setVisibility(View.GONE);
    }

    public void closeOtherLayout() {
        flOtherLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);

    }

    public void closeMessageLayout(String worklog_id, int count) {
        // Saves the chat count for the worklog in Realm, passes it to the callback set in
        // setMessage, then hides the panel.
        WorklogChat worklogChat = new WorklogChat(worklog_id, count);
        WorklogChat.update(mRealm, worklogChat);
        workChatCallBack.updateWorkChat(worklog_id, count);
        fl_messageLayout.setVisibility(View.GONE);

    }

    //圖片影片瀏覽
    public void showNewsOtherFragment(int position, List list) {
        // Opens the media viewer at position, passing the list through unchanged.
        startActivity(MediaViewPageActivity.newActivityIntent(getContext(), list, position));
    }

    //日期轉換
    private String changeNumber(String date) {
        // Turns a yyyy-MM string into the year, two spaces and the translated month name. The text
        // after index 5 must parse as an int: 07 gives 7 and the Jul_521 label. Input shorter than
        // five characters returns empty, and a month outside 1 to 12 leaves the name empty.
        String year_month = "";
        if (date.length() < 5) {
            return "";
        }
        int month = Integer.parseInt(date.substring(5));
        switch (month) {
            case 1:

                year_month = getString(Translation.Key.Jan_515);
                break;
            case 2:
                year_month = getString(Translation.Key.Feb_516);
                break;
            case 3:
                year_month = getString(Translation.Key.Mar_517);
                break;
            case 4:
                year_month = getString(Translation.Key.Apr_518);
                break;
            case 5:
                year_month = getString(Translation.Key.May_519);
                break;
            case 6:
                year_month = getString(Translation.Key.Jun_520);
                break;
            case 7:
                year_month = getString(Translation.Key.Jul_521);
                break;
            case 8:
                year_month = getString(Translation.Key.Aug_522);
                break;
            case 9:
                year_month = getString(Translation.Key.Sep_523);
                break;
            case 10:
                year_month = getString(Translation.Key.Oct_524);
                break;
            case 11:
                year_month = getString(Translation.Key.Nov_525);
                break;
            case 12:
                year_month = getString(Translation.Key.Dec_526);
                break;
        }
        return date.substring(0, 4) + "  " + year_month;
    }

    @Override
    public void setNotice() {
        // The badge shows the number of all stored notices and is hidden at zero.
        RealmList<Notice> notices = Notice.getAll(mRealm);
        tv_notice_num.setText(notices.size() + "");
        if (notices.size() > 0)
            tv_notice_num.setVisibility(View.VISIBLE);
        else
            tv_notice_num.setVisibility(View.GONE);
    }

    //回去選取資料
    public void openSelectProductFragment(int tag, JSONArray array, String selectItems, String title) {
        flDetailLayout.setVisibility(View.GONE);
        // Opens a picker in the detail panel; its picks come back through onReturn with the given
        // tag.
        SelectionFragment selectionFragment = SelectionFragment.newInstance(tag, false, array, selectItems, title, this);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), selectionFragment, "SelectCompanyFragment").commit();
        flDetailLayout.setVisibility(View.VISIBLE);
    }

    //關閉資料列表
    public void showProductListData(JSONArray data) {
        try {
            // Uses updateFragment directly, so a worklog editor must be open.
            updateFragment.setSelectedData(PRODUCT, data);
            closeDetailLayout();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //完成編輯
    public void setWorklogOver(String worklog_id) {
        // The calendar editor builds the updated row for this worklog. It is saved to Realm after
        // the worklog panel is hidden and emptied, then the progress dialog is closed.
        CalendarData calendarData = createFragment.refMode(worklog_id);
        updateFragment = null;
        flList3Layout.setVisibility(View.GONE);
        flList3Layout.removeAllViews();
        CalendarData.update(mRealm, calendarData);
        showProgressDialog(false);
    }

    /**
     * Builds a PDF of the visible week in the background for HOME or PERSONAL mode. In GROUP mode
     * the progress dialog is only shown and hidden.
     */
    @Override
    public void showPdf() {
        OnPdfCreateListener listener = new OnPdfCreateListener() {
            @Override
            public void onPdfCreated() {
            }

            @Override
            public void onPdfCreatedFile(File file) {
                // Runs on the creator's thread: the progress dialog is closed on the UI thread
                // before the preview opens, and nothing is opened once this screen has left its
                // activity.
                try {
                    final Activity act = Objects.requireNonNull(getActivity());
                    act.runOnUiThread(() -> SkyDialogUtils.hidewDialogProgress(act));
                    act.startActivity(PdfFilePreviewActivity.newActivityIntent(act, file.getPath(), true));
                } catch (NullPointerException e) {
                }
            }

            @Override
            public void onPdfCreateFail() {
                try {
                    final Activity act = Objects.requireNonNull(getActivity());
                    act.runOnUiThread(() -> SkyDialogUtils.hidewDialogProgress(act));
                } catch (NullPointerException e) {
                }
            }
        };
        try {
            SkyDialogUtils.showDialogProgress(requireActivity());
        } catch (NullPointerException e) {
        }
        // The PDF starts from the grid's first visible day. HOME uses the login user id and
        // PERSONAL the picked ids.
        if (mMode == HOME) {
            CalendarPDFCreator pdfCreator = new CalendarPDFCreator(weekView.getFirstVisibleDate(), RealmLogin.getLogin().getUser_id() + "", listener);
            pdfCreator.start();
        } else if (mMode == PERSONAL) {
            CalendarPDFCreator pdfCreator = new CalendarPDFCreator(weekView.getFirstVisibleDate(), userIds, listener);
            pdfCreator.start();
        } else {
            try {
                SkyDialogUtils.hidewDialogProgress(requireActivity());
            } catch (NullPointerException e) {
            }
        }


    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            case R.id.cl_new:
                editCalendar(selectDate, null, 0);
                break;
            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                dialogNotice = DialogNotice.newInstance();
                dialogNotice.show(getFragmentManager(), "DialogNotice");
                break;
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_back:
                ((MainActivity) getActivity()).showDashboardFragment();
                break;
            // Switching to week view resets to today's month and forces a fetch, since passing
            // true makes reload treat a loaded month as state 0. The grid then jumps to today.
            case R.id.tv_week:
                changeMonthWeek(WEEK);
                mYearMonth = today.substring(0, today.lastIndexOf("-"));
                reload(mYearMonth, true);
                weekView.goToToday();
                break;
            // Returning to month view resets the day to today, clears the picked day, scrolls to
            // row 120 and resets both positions. reload is then called after a 300 ms delay, with
            // the overlay shown.
            case R.id.tv_month:
                mYearMonth = today.substring(0, today.lastIndexOf("-"));
                onChangeMonth(mYearMonth);
                selectDate = today;
                beforeDate = "";
                beforeObject = "";
                mAdapter.setmIndex(0);
                lvCalendar.setSelection(120);
                now_position = 120;
                old_position = 120;
                changeMonthWeek(MONTH);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(true);
                        reload(mYearMonth, false);
                    }
                }, 300);

                break;
            case R.id.cl_invite:
                openInviteFragment();
                break;
            // In month view this resets everything the month button does. In week view the grid
            // only jumps to today. The panels close either way.
            case R.id.cl_today:
                if (WeekOrMonth == MONTH) {
                    mYearMonth = today.substring(0, today.lastIndexOf("-"));
                    onChangeMonth(mYearMonth);
                    selectDate = today;
                    beforeDate = "";
                    beforeObject = "";
                    mAdapter.setmIndex(0);
                    lvCalendar.setSelection(120);
                    now_position = 120;
                    old_position = 120;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showLoading(true);
                            reload(mYearMonth, false);
                        }
                    }, 300);
                } else {
                    weekView.goToToday();
                }
                closeAllLayout();
                break;
            case R.id.img_service_map:
                serviceMap();
                break;
            case R.id.cl_share:
                // Only the week view shares. The range runs from the first visible slot to 00:00
                // on the day after the last visible day, and the presenter gets true as the extra
                // argument. GROUP mode sends nothing.
                if (WeekOrMonth == WEEK) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                    String start = dateFormat.format(weekView.getFirstVisibleDate().getTime());
                    String end = dateMethod.AddDate(dateFormat.format(weekView.getLastVisibleDate().getTime()).substring(0, 10), 1) + " 00:00";
                    if (mMode == HOME) {
                        mPresenter.searchCalendar(start, end, RealmLogin.getLogin().getUser_id() + "", "", true);
                    } else if (mMode == PERSONAL) {
                        mPresenter.searchCalendar(start, end, userIds, "", true);
                    }
                }
                break;
            case R.id.iv_home:
                setHomeFilter();
                startSearchData("", "");
                break;
            case R.id.iv_personal:
                // If ids are already picked, the mode switches at once and the data is fetched
                // again. Otherwise the picker opens first, and onReturn makes the switch.
                if (userIds.length() > 0) {
                    setPersonalFilter();
                    startSearchData("", "");
                } else
                    openSelectFragment(PERSONAL, users, userIds, "id");
                break;
            case R.id.iv_personal_down:
                // The arrow always reopens the picker, passing in the currently picked ids.
                openSelectFragment(PERSONAL, users, userIds, "id");
                break;
            case R.id.iv_group:
                if (groupIds.length() > 0) {
                    setGroupFilter();
                    startSearchData("", "");
                } else
                    openSelectFragment(GROUP, groups, groupIds, "id");
                break;
            case R.id.iv_group_down:
                openSelectFragment(GROUP, groups, groupIds, "id");
                break;
        }
    }
}
