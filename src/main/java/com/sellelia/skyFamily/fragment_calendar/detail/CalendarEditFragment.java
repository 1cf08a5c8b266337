/*
 * Shows one calendar event so the user can create, view or edit it. The event's fields are loaded
 * from Realm into form widgets, checked for required values, and the edited record is handed to a
 * presenter to save. newInstance picks CREATE or EDIT mode. onViewCreated then either fills the
 * widgets from mData, or rebuilds them from a Realm copy stored under id "temp" plus the saved
 * Bundle. Selections made in the parent CalendarFragment's pickers come back through
 * setSelectedData, which updates the id fields that getSaveStatus and getFieldData read. Three GPS
 * check-ins (departure, arrival, leave) are each saved as soon as they succeed, and any recorded
 * check-in locks the dates, company, contact and participants.
 */
package com.sellelia.skyFamily.fragment_calendar.detail;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_calendar.CalendarEvent;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert.OnDialogAlertClickListener;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.CalendarDate;
import com.sellelia.skyFamily.realm.model.InviteUser;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmString;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject.ActionListener;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.GpsObject;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.widget.calendar.CalendarWidget;
import com.suke.widget.SwitchButton;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, as the click listener for its own buttons and rows, and as the
 * MainActivity callback whose refresh reloads the company from the presenter.
 */
public class CalendarEditFragment extends BaseFragment implements CalendarEditContract.View, View.OnClickListener, MainActivity.CallbackListener {
    public static final String TAG = "CalendarEditFragment";
    private CalendarEditContract.Presenter mPresenter;
    private DialogObject cDialog;

    /**
     * In CREATE mode this is a fresh, empty object. In EDIT mode newInstance replaces it with the
     * record read from Realm. getFieldData writes the form values into it inside a Realm
     * transaction, and it is the object passed to the presenter's save.
     */
    private CalendarData mData = new CalendarData();
    /**
     * CREATE or EDIT, chosen once in newInstance and carried through the Bundle on restore. It
     * decides the title, the start-date defaults, the worklog buttons and which save icons saveSet
     * shows.
     */
    private int mMode = CalendarFragment.CREATE;
    /**
     * The id fields hold what was selected, and the widgets show only the names. ids is the
     * comma-joined list of participant ids, with no trailing comma. tagDate is the date handed in
     * by the calendar: either empty, a date alone, or a date with a time after a space.
     */
    private String company_id = "", contact_id = "", work_nature_id = "", factory_id = "", ids = "", tagDate = "";
    /**
     * The three *_time fields hold the check-in timestamps as "day time" text, and are empty while
     * that check-in has not been done. check_in holds the location string that GpsObject returned
     * for the arrival check-in.
     */
    private String check_in = "", arrival_time = "", go_time = "", leave_time = "";
    /**
     * Location strings returned by GpsObject for the departure and leave check-ins. onClick passes
     * them to GoogleMapNavigator when the matching time row is tapped.
     */
    private String go_time_check_in = "", leave_time_check_in = "";

    private SwitchButton sbAllday;

    private JSONObject company = new JSONObject();
    /**
     * participntsArray is the list of people offered in the participant picker, with the creator
     * removed in setListData. participants is the current selection, and getFieldData turns it
     * into InviteUser rows.
     */
    private JSONArray workNatureArray, contactArray, factoryAreaArray, participntsArray, participants;
    /**
     * A value of 1 hides the factory and contact rows in setAccountTypeMode, and makes the contact
     * optional in getSaveStatus and checkFieldData. It is parsed from the record, or taken from a
     * picked company.
     */
    private int account_type = 0;

    /**
     * Set in setEditMode to true once any of the departure, arrival or leave times is non-empty.
     * While true, the dates, all-day switch, company, factory, contact and participants stay
     * locked even in edit mode.
     */
    private boolean Edit_Check;
    /**
     * Starts true for CREATE (set in newInstance) and false for EDIT, until the edit icon is
     * tapped.
     */
    private boolean editMode = false;

    // 畫面元件
    private TextView tv_address, et_address, et_address_mark, tv_cancer;
    private EditText et_subject, et_remark;
    private ImageView iv_save, iv_save_dis, iv_edit, iv_back, iv_worklog, iv_view_worklog;
    private DetailItemDateTime cl_visitStartDate, cl_visitEndDate;
    private DetailItemBase cl_company_name, cl_factory_area, cl_contact_person, cl_work_nature, cl_participants;

    private View v_dividingLine3, v_dividingLine5, v_dividingLine7;
    private ImageView ivLocation, ivUnlocation;
    private ConstraintLayout cl_address, cl_start, cl_arrival, cl_leave, cl_start_time, cl_arrival_time, cl_leave_time;
    private TextView tv_start, tv_arrival, tv_leave, tvCheckinTimeLabel, tvCheckinTime;
    private TextView tv_start_day, tv_start_time, tv_arrival_day, tv_arrival_time, tv_leave_day, tv_leave_time;
    private ImageView img_start_checkIn, img_end_checkIn, img_leave_checkIn;

    /**
     * When data is given, the record is looked up again by its id in the default Realm instance
     * instead of keeping the passed object. A null data means a new event: the logged-in user
     * becomes its creator and the form opens already editable.
     */
    public static CalendarEditFragment newInstance(String tag, CalendarData data) {
        CalendarEditFragment fragment = new CalendarEditFragment();
        if (data != null) fragment.mData = CalendarData.getDataById(Realm.getDefaultInstance(), data.getId());
        fragment.tagDate = tag;
        fragment.mMode = data == null ? CalendarFragment.CREATE : CalendarFragment.EDIT;

        if (fragment.mMode == CalendarFragment.CREATE) {
            fragment.mData.setCreator_id(RealmLogin.getLogin().getUser_id());
            fragment.editMode = true;
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_calendar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new CalendarEditPresenter();
        mPresenter.start(this, mRealm);

        // Drives setFieldData's worklog-button logic. On a restore those button states come from
        // the Bundle instead of being recomputed.
        isFirstStart = savedInstanceState == null;
        if (isFirstStart) {
            initView(view);
            updateText(view);

            ((CalendarFragment) getParentFragment()).showLoading(true);
            mPresenter.init(CalendarFragment.WORK_NATURE, null);
            // setFieldData must run before setEditMode. setEditMode reads go_time, arrival_time
            // and leave_time to compute Edit_Check, and those are only filled by setFieldData.
            setFieldData();
            setEditMode(editMode);

        } else {
            // onSaveInstanceState stored a copy of the form data under the id "temp". It is copied
            // out of Realm as an unmanaged object, and the real id is put back from the Bundle.
            mData = mRealm.copyFromRealm(CalendarData.getDataById(mRealm, "temp"));
            mData.setId(savedInstanceState.getString("id"));
            tagDate = savedInstanceState.getString("tagDate");
            mMode = savedInstanceState.getInt("mode");
            editMode = savedInstanceState.getBoolean("editMode");

            // Restored into the Realm list so that a later save still has the invite rows built
            // before the restore.
            inviteTempList = savedInstanceState.getParcelableArrayList("inviteTempList");
            inviteUserList.addAll(inviteTempList);

            initView(view);
            updateText(view);

            // The presenter's list requests are made again, because the arrays they fill are not
            // kept across the restore. The exception is participntsArray, which is also read back
            // below.
            mPresenter.init(CalendarFragment.WORK_NATURE, null);
            setFieldData();

            // Read after setFieldData, so the Bundle's value replaces what setFieldData took from
            // the record.
            leave_time = savedInstanceState.getString("leave_time");
            cl_leave_time.setVisibility(leave_time.equals("") ? View.GONE : View.VISIBLE);

            // setFieldData set the switch and picker modes from the stored record, so they are
            // overwritten here with the values the user had on screen. The start and end dates are
            // overwritten the same way.
            boolean isChecked = savedInstanceState.getBoolean("sbAllday");
            sbAllday.setChecked(isChecked);
            cl_visitStartDate.setMode(isChecked ? "date" : "");
            cl_visitEndDate.setMode(isChecked ? "date" : "");

            cl_visitStartDate.setDate(dateMethod.String2date(savedInstanceState.getString("cl_visitStartDate")));
            cl_visitEndDate.setDate(dateMethod.String2date(savedInstanceState.getString("cl_visitEndDate")));
            iv_worklog.setVisibility(savedInstanceState.getInt("iv_worklog"));
            iv_view_worklog.setVisibility(savedInstanceState.getInt("iv_view_worklog"));
            // Only a non-empty array other than "[]" is parsed. Otherwise participntsArray is left
            // for the presenter's PARTICIPANTS reply to fill.
            String participntsArraySaved = savedInstanceState.getString("participntsArray", "");
            if (participntsArraySaved.length() > 0 && !participntsArraySaved.equals("[]")) {
                try {
                    participntsArray = new JSONArray(participntsArraySaved);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Restored after setFieldData, so the id list and the coloured names match the user's
            // unsaved picker choice rather than the stored record.
            ids = savedInstanceState.getString("ids");
            CheckInvite(savedInstanceState.getString("cl_participants"));
            // Runs last, so the enabled state of every widget and the save icons reflect all the
            // restored values.
            setEditMode(editMode);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writing mData in place would change the real record. Instead a copy is stored under the
        // id "temp" with copyToRealmOrUpdate, which replaces the copy from any earlier save.
        mRealm.beginTransaction();
        CalendarData temp = RealmObject.isManaged(mData) ? mRealm.copyFromRealm(mData) : mData;
        String realId = temp.getId();
        temp.setId("temp");
        mRealm.copyToRealmOrUpdate(temp);
        // When mData is unmanaged, temp is mData itself, so its real id has to be put back after
        // the copy.
        temp.setId(realId);
        mRealm.commitTransaction();
        outState.putString("id", realId);

        // The Realm list is copied into an ArrayList so it can go into the Bundle as a parcelable
        // list.
        inviteTempList.clear();
        inviteTempList.addAll(inviteUserList);
        outState.putParcelableArrayList("inviteTempList", (ArrayList<? extends Parcelable>) inviteTempList);
        outState.putString("tagDate", tagDate);
        outState.putInt("mode", mMode);
        outState.putBoolean("editMode", editMode);

        // Raw visibility values are stored and passed straight back to setVisibility on restore.
        outState.putInt("iv_worklog", iv_worklog.getVisibility());
        outState.putInt("iv_view_worklog", iv_view_worklog.getVisibility());
        outState.putBoolean("sbAllday", sbAllday.isChecked());
        outState.putString("cl_visitStartDate", cl_visitStartDate.getStringDate());
        outState.putString("cl_visitEndDate", cl_visitEndDate.getStringDate());
        outState.putString("cl_participants", cl_participants.getValue());
        // participntsArray is still null if the presenter has not answered yet. The key is then
        // left out, and the restore reads its default of "".
        if (participntsArray != null) {
            outState.putString("participntsArray", participntsArray.toString());
        }
        outState.putString("ids", ids);
        outState.putString("leave_time", leave_time);
    }

    /**
     * Sets two tiers of editability. Subject, work nature and remark depend only on editMode. The
     * dates, all-day switch, company, factory, contact and participants also need Edit_Check to be
     * false, so a check-in freezes them. The method also switches hints, colours, the back/cancel
     * and edit buttons, the check-in buttons and the save icons.
     */
    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        Edit_Check = go_time.length() > 0 || arrival_time.length() > 0 || leave_time.length() > 0;

        // Only an existing event being viewed shows its address in blue with the tappable mark.
        // Tapping the mark can start navigation in onClick.
        et_address_mark.setVisibility((mMode == WorklogFragment.EDIT & !this.editMode) ? View.VISIBLE : View.GONE);
        et_address.setTextColor((mMode == WorklogFragment.EDIT & !this.editMode) ? Color.BLUE : Color.BLACK);

        sbAllday.setEnabled(editMode && !Edit_Check);

        cl_visitStartDate.setEnabled(editMode && !Edit_Check);
        cl_visitStartDate.setEditable(editMode && !Edit_Check);
        cl_visitEndDate.setEnabled(editMode && !Edit_Check);
        cl_visitEndDate.setEditable(editMode && !Edit_Check);
        et_subject.setEnabled(editMode);
        et_subject.setTextColor(ContextCompat.getColor(requireContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        cl_company_name.setEnabled(editMode && !Edit_Check);
        cl_company_name.setEditable(editMode && !Edit_Check);
        if (!editMode) cl_company_name.setValueColor(R.color.ceruleanBlue);

        cl_factory_area.setEnabled(editMode && !Edit_Check);
        cl_factory_area.setEditable(editMode && !Edit_Check);
        cl_contact_person.setEnabled(editMode && !Edit_Check);
        cl_contact_person.setEditable(editMode && !Edit_Check);
        cl_work_nature.setEnabled(editMode);
        cl_work_nature.setEditable(editMode);
        if (!editMode) cl_work_nature.setValueColor(R.color.black);

        cl_participants.setEnabled(editMode && !Edit_Check);
        cl_participants.setEditable(editMode && !Edit_Check);
        if (editMode && !Edit_Check) {
            cl_participants.setValueColor(R.color.ceruleanBlue);
            cl_participants.setValue(cl_participants.getValue());
        }

        et_remark.setEnabled(editMode);
        et_remark.setTextColor(ContextCompat.getColor(requireContext(), editMode ? R.color.ceruleanBlue : R.color.black));

        et_subject.setHint(editMode ? getString(Translation.Key.Subject_417) : "");
        cl_company_name.setHint(editMode && !Edit_Check ? getString(Translation.Key.Required_228) : "");
        cl_contact_person.setHint(editMode && !Edit_Check ? getString(Translation.Key.Required_228) : "");
        cl_work_nature.setHint(editMode ? getString(Translation.Key.Required_228) : "");

        // The edit icon appears only when viewing an existing event that has not been turned into
        // a worklog (work_id "0") and whose creator is the logged-in user.
        if (!editMode && (mData.getWork_id().equals("0")) && mData.getCreator_id().longValue() == RealmLogin.getLogin().getUser_id())
            iv_edit.setVisibility((mMode == CalendarFragment.EDIT) ? View.VISIBLE : View.GONE);
        else iv_edit.setVisibility(View.GONE);

        iv_back.setVisibility(editMode ? View.GONE : View.VISIBLE);
        tv_cancer.setVisibility(editMode ? View.VISIBLE : View.GONE);
        setCheckInImage();

        // Called last, so the save icons follow the mode that was just set.
        saveSet();
    }

    /**
     * The check-in buttons are enabled only for the creator while not editing. Each recorded step
     * disables that button and all earlier ones. For example, with go_time set and arrival_time
     * empty, departure is disabled while arrival and leave stay enabled. onClick repeats its own
     * checks before opening the check-in dialog.
     */
    private void setCheckInImage() {
        if (editMode || mData.getCreator_id().longValue() != RealmLogin.getLogin().getUser_id()) {
            img_end_checkIn.setEnabled(false);
            img_start_checkIn.setEnabled(false);
            img_leave_checkIn.setEnabled(false);
        } else {
            if (leave_time.length() > 0) {
                img_start_checkIn.setEnabled(false);
                img_end_checkIn.setEnabled(false);
                img_leave_checkIn.setEnabled(false);
            } else if (arrival_time.length() > 0) {
                img_start_checkIn.setEnabled(false);
                img_end_checkIn.setEnabled(false);
                img_leave_checkIn.setEnabled(true);
            } else if (go_time.length() > 0) {
                img_start_checkIn.setEnabled(false);
                img_end_checkIn.setEnabled(true);
                img_leave_checkIn.setEnabled(true);
            } else {
                img_start_checkIn.setEnabled(true);
                img_end_checkIn.setEnabled(true);
                img_leave_checkIn.setEnabled(true);
            }
        }
    }

    // 儲存鈕顯示判斷
    public void saveSet() {
        // In CREATE mode, exactly one of the two save icons is visible, chosen by getSaveStatus.
        // EDIT mode does the same only while editing, and hides both icons while viewing.
        if (mMode == RepairFragment.CREATE) {
            iv_save.setVisibility(getSaveStatus() ? View.VISIBLE : View.GONE);
            iv_save_dis.setVisibility(getSaveStatus() ? View.GONE : View.VISIBLE);
        } else if (mMode == RepairFragment.EDIT) {
            if (editMode) {
                iv_save.setVisibility(getSaveStatus() ? View.VISIBLE : View.GONE);
                iv_save_dis.setVisibility(getSaveStatus() ? View.GONE : View.VISIBLE);
            } else {
                iv_save.setVisibility(View.GONE);
                iv_save_dis.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both null and "" map to "", so callers can call length() and equals() without a null check.
     */
    private String isNull(String data) {
        return data == null ? "" : data.length() == 0 ? "" : data;
    }

    private boolean isFirstStart;

    @SuppressLint("SetTextI18n")
    private void setFieldData() {
        // limit_day sets how many days after the event's start a worklog may still be created.
        // stop_date is the end date-time cut at its first space, keeping only the date part.
        int limit_day = RealmLogin.getLogin().getSystem_environment().getWorklog_create_limited_days();
        String stop_date = mData.getTo_date().indexOf(" ") > -1 ? mData.getTo_date().substring(0, mData.getTo_date().indexOf(" ")) : mData.getTo_date();
        if (isFirstStart) {
            if (mMode == CalendarFragment.EDIT) { // 行事曆表單
                // Four outcomes are possible. Someone other than the creator sees neither worklog
                // icon. An event that already has a work_id gets the view icon. The remaining
                // events get the create icon only when both date checks pass. A new event gets
                // neither icon.
                if (mData.getCreator_id().longValue() != RealmLogin.getLogin().getUser_id()) {  // 第三人 (不加入共同出席者),限制功能隱藏
                    iv_view_worklog.setVisibility(View.GONE);
                    iv_worklog.setVisibility(View.GONE);
                } else if (!mData.getWork_id().equals("0")) { // 已轉工作日誌
                    iv_view_worklog.setVisibility(View.VISIBLE);
                    iv_worklog.setVisibility(View.GONE);
                } else {
                    // Two dateMethod checks must both pass. Comparing today with stop_date must
                    // give under 2, or today must equal stop_date. The start date plus limit_day
                    // (from AddDate) compared with today must also give under 2, or be equal to
                    // today.
                    if ((dateMethod.contrastDate(dateMethod.getDate(), stop_date) < 2 || dateMethod.getDate().equals(stop_date)) &&
                            (dateMethod.contrastDate(dateMethod.AddDate(mData.getFrom_date().substring(0, mData.getFrom_date().indexOf(" ")), 1, limit_day), dateMethod.getDate()) < 2
                                    || dateMethod.AddDate(mData.getFrom_date().substring(0, mData.getFrom_date().indexOf(" ")), 1, limit_day).equals(dateMethod.getDate())) &&
                            mData.getWork_id().equals("0") && mMode == CalendarFragment.EDIT) {
                        iv_worklog.setVisibility(View.VISIBLE);
                        iv_view_worklog.setVisibility(View.GONE);
                    } else {
                        iv_worklog.setVisibility(View.GONE);
                        iv_view_worklog.setVisibility(View.GONE);
                    }
                }
            } else {  // 新增
                iv_worklog.setVisibility(View.GONE);
                iv_view_worklog.setVisibility(View.GONE);
            }
        }
        // company_id is also written into the company JSON, because the contact and factory click
        // handlers read it from there rather than from the field.
        company_id = isNull(mData.getCompany_id());
        try {
            company.put("company_id", company_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contact_id = isNull(mData.getContact_id());
        work_nature_id = isNull(mData.getWork_nature_id());
        factory_id = isNull(mData.getFactory_id());
        CalendarDate date = mData.getDate();
        // Only an existing event takes the all-day flag from its stored date, and a new event
        // always starts with the switch off. The picker modes are then set directly, because the
        // switch listener changes them only while editing.
        sbAllday.setChecked(mMode == CalendarFragment.EDIT && date.getAll_day() == 1);
        cl_visitStartDate.setMode(sbAllday.isChecked() ? "date" : "");
        cl_visitEndDate.setMode(sbAllday.isChecked() ? "date" : "");
        // Start time for a new event. An empty tagDate gives the current time. A tagDate
        // containing a space is used as it is. A date-only tagDate that appears in the current
        // date-time gets the current hour and minute, and any other date gets 09:00. The end is
        // always two hours later. For a date D other than today, "D 09:00:00" is passed to
        // AddDateTime with "H" and 2, and the result is cut at its last ':' before parsing.
        if (mMode == CalendarFragment.CREATE) {
            String startDate = "", endDate = "";
            if (tagDate.length() == 0) {
                startDate = dateMethod.getDateTime();
                endDate = dateMethod.AddDateTime(startDate + ":00", "H", 2);
            } else {
                if (tagDate.contains(" ")) {
                    startDate = tagDate;
                    endDate = dateMethod.AddDateTime(startDate + ":00", "H", 2);
                } else {
                    if (dateMethod.getDateTime().contains(tagDate)) {
                        startDate = tagDate + " " + dateMethod.getHMTime();
                        endDate = dateMethod.AddDateTime(startDate + ":00", "H", 2);
                    } else {
                        startDate = tagDate + " 09:00";
                        endDate = dateMethod.AddDateTime(startDate + ":00", "H", 2);
                    }
                }
            }
            cl_visitStartDate.setDate(dateMethod.String2date(startDate));
            if (endDate.length() > 0) {
                cl_visitEndDate.setDate(dateMethod.String2date(endDate.substring(0, endDate.lastIndexOf(":"))));
            }
        } else {
            cl_visitStartDate.setDate(date.getFrom_time());
            cl_visitEndDate.setDate(date.getTo_time());
        }
        et_subject.setText(isNull(mData.getSubject()));
        cl_company_name.setValue(isNull(mData.getCompany_name()));
        cl_factory_area.setValue(isNull(mData.getFactory_name()));
        // A factory id of "0" or "" means no factory was saved, so the stored address is shown.
        // Otherwise the presenter fetches the factory, and its address arrives through
        // updateFactoryContact.
        if (factory_id.equals("0") || factory_id.length() == 0) { // 沒帶出廠區
            et_address.setText(isNull(mData.getAddress()));
        } else {
            mPresenter.getFactoryArea(company_id, factory_id);
        }
        cl_contact_person.setValue(isNull(mData.getContact_name()));
        // Several work-nature ids are stored comma-joined, and each is turned into a name through
        // RealmLov. For ids "3,5" the loop builds ",name3,name5", and substring(1) drops the
        // leading comma.
        if (work_nature_id.contains(",")) {
            String[] array = work_nature_id.split(",");
            String names = "";
            for (int i = 0; i < array.length; i++) {
                names += "," + RealmLov.getValue(mRealm, "4", "1", array[i]);
            }
            names = names.substring(1);
            cl_work_nature.setValue(names);
        } else {
            cl_work_nature.setValue(RealmLov.getValue(mRealm, "4", "1", work_nature_id));
        }
        // participants is reset to an empty array here. If the user never opens the participant
        // picker, getFieldData therefore builds an empty invite list. The loop appends each
        // invited id to ids and each looked-up name to ustStamp. Both then lose their trailing
        // comma, and CheckInvite colours the names.
        RealmList<RealmString> _invited = mData.getInvited();
        participants = new JSONArray();
        String ustStamp = "";
        try {
            for (int i = 0; i < _invited.size(); i++) {
                String id = "" + _invited.get(i).getVal();
                JSONObject obj = new JSONObject();
                obj.put("id", id);
                String name = User.getNameById(mRealm, id);
                obj.put("name", name);
                ids += id + ",";
                ustStamp += name + ",";
            }
            if (ids.length() > 0) {
                if (ustStamp.length() > 0) ustStamp = ustStamp.substring(0, ustStamp.length() - 1);
                ids = ids.substring(0, ids.length() - 1);
            }
            CheckInvite(ustStamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        et_remark.setText(isNull(mData.getNote()));

        arrival_time = isNull(mData.getArrival_time());
        check_in = isNull(mData.getCheck_in());
        if (mData.getAccount_type_id() != null) {
            // An empty account type counts as 0. A null one leaves account_type unchanged.
            account_type = Integer.parseInt(mData.getAccount_type_id().length() == 0 ? "0" : mData.getAccount_type_id());
        }

        // With account type 1 the contact is optional, so its "required" hint is cleared.
        // setAccountTypeMode then hides the contact row entirely.
        if (account_type == 1) { // 個人帳號
            cl_contact_person.setHint("");
        } else {
            cl_contact_person.setHint(getString(Translation.Key.Required_228));
        }
        setAccountTypeMode();

        go_time = isNull(mData.getGo_time());
        go_time_check_in = isNull(mData.getGo_time_check_in());
        leave_time = mData.getLeave_time();
        leave_time_check_in = mData.getLeave_time_check_in();
        // Each time row is shown only once its check-in has a timestamp. setCheckInDate then fills
        // the rows.
        cl_start_time.setVisibility(go_time.equals("") ? View.GONE : View.VISIBLE);
        cl_arrival_time.setVisibility(arrival_time.equals("") ? View.GONE : View.VISIBLE);
        cl_leave_time.setVisibility(leave_time.equals("") ? View.GONE : View.VISIBLE);
        setCheckInDate();

    }

    @SuppressLint("SetTextI18n")
    private void setCheckInDate() {
        // Each timestamp is split at spaces into a day part and a time part. For example, "X Y"
        // puts X in the day view and Y in the time view. Text without a space, including "", goes
        // entirely into the day view.
        String[] start_date = go_time.split(" ");
        if (start_date.length >= 2) {
            tv_start_day.setText(start_date[0]);
            tv_start_time.setText(start_date[1]);
        } else {
            tv_start_day.setText(go_time);
        }
        String[] arrival_date = arrival_time.split(" ");
        if (arrival_date.length >= 2) {
            tv_arrival_day.setText(arrival_date[0]);
            tv_arrival_time.setText(arrival_date[1]);
        } else {
            tv_arrival_day.setText(arrival_time);
        }
        String[] leave_date = leave_time.split(" ");
        if (leave_date.length >= 2) {
            tv_leave_day.setText(leave_date[0]);
            tv_leave_time.setText(leave_date[1]);
        } else {
            tv_leave_day.setText(leave_time);
        }
    }

    /**
     * Colours each comma-separated name by the status of its InviteUser record: "1" is black, "2"
     * is red, and any other status keeps the default colour. The offset moves by the name's length
     * plus one for the comma. For example, "AA,BBB" colours 0–2 and then 3–6. A name whose record
     * is missing throws NullPointerException, which is caught, so only that name stays uncoloured.
     * Empty input leaves the participants row unchanged.
     */
    private void CheckInvite(String users) {
        if (users.length() == 0) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(users);
        int start = 0;
        String[] data = users.split(",");
        for (int i = 0; i < data.length; i++) {
            try {
                InviteUser user = InviteUser.getDataByName(mRealm, data[i]);
                if (user.getStatus().equals("1")) {// 黑色
                    builder.setSpan(new ForegroundColorSpan(Color.BLACK), start, start + data[i].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (user.getStatus().equals("2")) {// 紅色
                    builder.setSpan(new ForegroundColorSpan(Color.RED), start, start + data[i].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            start = start + data[i].length() + 1;
        }
        cl_participants.setValue(builder);
    }

    // 是否可以儲存
    public boolean getSaveStatus() {
        // Requires a company, a subject, a work nature and both dates. The contact is required as
        // well unless account_type is 1. The non-short-circuit & and | evaluate every operand,
        // which has no side effects here.
        return (company_id.length() > 0) & ((account_type == 1) | (contact_id.length() > 0)) & (et_subject.getText().toString().length() > 0)
                & (work_nature_id.length() > 0) & (cl_visitStartDate.getPickerDate() != null) & (cl_visitEndDate.getPickerDate() != null);
    }

    /**
     * Returns true when something required is missing, the opposite sense of getSaveStatus, so the
     * save button proceeds only on false. Here the contact is required only when account_type is
     * exactly 0.
     */
    private boolean checkFieldData() {
        if (cl_visitStartDate.getPickerDate() == null) {
            return true;
        }
        if (cl_visitEndDate.getPickerDate() == null) {
            return true;
        }
        if (et_subject.length() == 0) {
            return true;
        }
        if (company_id.length() == 0) {
            return true;
        }
        if ((account_type == 0) & (contact_id.length() == 0)) {
            return true;
        }
        if (work_nature_id.length() == 0) {
            return true;
        }

        return false;
    }

    private CalendarData getFieldData() {
        // The writes happen inside a transaction because mData may be a managed Realm object. The
        // caller must not already be inside a transaction, or beginTransaction fails.
        mRealm.beginTransaction();
        // A new CalendarDate replaces the old one each time, built from the switch and the two
        // pickers.
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.setAll_day((long) (sbAllday.isChecked() ? 1 : 0));
        calendarDate.setFrom_time(cl_visitStartDate.getDate());
        calendarDate.setTo_time(cl_visitEndDate.getDate());
        mData.setDate(calendarDate);

        mData.setSubject(et_subject.getText().toString());
        mData.setWork_nature_id(work_nature_id);
        mData.setCompany_id(company_id);
        mData.setContact_id(contact_id);
        mData.setFactory_id(factory_id);
        mData.setNote(et_remark.getText().toString());
        mData.setCheck_in(check_in);
        mData.setArrival_time(arrival_time);
        mData.setGo_time(go_time);
        mData.setGo_time_check_in(go_time_check_in);
        mData.setLeave_time_check_in(leave_time_check_in);
        mData.setLeave_time(leave_time);

        // Each selected participant becomes an InviteUser with status "0". The list is stored in
        // inviteUserList and on mData. Callers write save(mMode, getFieldData(), inviteUserList,
        // ...), and Java evaluates arguments left to right, so the list passed is the one just
        // built here. An empty or null selection gives an empty list, and the invite list already
        // on mData is left as it is.
        if (participants != null) {
            if (participants.length() != 0) {
                RealmList<InviteUser> list = new RealmList<>();
                for (int i = 0; i < participants.length(); i++) {
                    InviteUser user = new InviteUser();
                    try {
                        user.setInvite_user_id(participants.getJSONObject(i).getString("id"));
                        user.setInvite_user_name(participants.getJSONObject(i).getString("name"));
                        user.setStatus("0");
                        list.add(user);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                inviteUserList = list;
                mData.setInvite_user_list(inviteUserList);
            } else {
                inviteUserList = new RealmList<>();
            }
        } else {
            inviteUserList = new RealmList<>();
        }
        mRealm.commitTransaction();
        return mData;
    }


    // 儲存欄位
    private RealmList<InviteUser> inviteUserList = new RealmList<>();
    private List<InviteUser> inviteTempList = new ArrayList<>();

    @Override
    public void onDestroy() {
        // The presenter is stopped and cleared here, which is why refresh guards against a null
        // presenter.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void updateListData(boolean isSend) throws JSONException {
        // Both branches refresh the parent's list and selection, and on phones also show the
        // selected date's events. Only the false branch also closes the detail layout. Calendar
        // widgets are refreshed in both cases.
        if (isSend) {
            ((CalendarFragment) getParentFragment()).updateList();
            ((CalendarFragment) getParentFragment()).setSelect();
            if (!isPad) {
                ((CalendarFragment) getParentFragment()).showSelectDateData();
            }
        } else {
            ((CalendarFragment) getParentFragment()).updateList();
            ((CalendarFragment) getParentFragment()).setSelect();
            if (!isPad) {
                ((CalendarFragment) getParentFragment()).showSelectDateData();
            }

            ((CalendarFragment) getParentFragment()).closeList2Layout();
        }
        updateWidgets(requireContext(), CalendarWidget.class);
    }

    @Override
    public void updateWeekViewData(List<CalendarEvent> list, boolean todayOnly) {
        ((CalendarFragment) getParentFragment()).updateWeekView(list, todayOnly);
    }

    @Override
    public void showLogoutDialog() {
        // OK logs the user out through the hosting BaseActivity.
        OnDialogAlertClickListener listener = new OnDialogAlertClickListener() {
            @Override
            public void onClick(DialogFragment dialog) {
                ((BaseActivity) getActivity()).logout();
            }
        };
        SkyDialogUtils.showDialogAlert(getActivity(), getString(Translation.Key.Please_login_again_292), getString(Translation.Key.You_will_be_taken_to_the_login_screen_293), getString(Translation.Key.OK_177), listener);
    }

    @Override
    public void showAlertDialog(String title, String message) {
        SkyDialogUtils.showDialogAlert(getActivity(), title, message, "確定", new OnDialogAlertClickListener() {
            @Override
            public void onClick(DialogFragment dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void updateFactoryContact(String data) {
        et_address.setText(data);
    }

    @Override
    public void setListData(int mode, JSONArray array, boolean isSaveSuccess) throws JSONException {
        // The contact and factory replies open the matching parent picker with the current company
        // and factory. The WORK_NATURE reply requests PARTICIPANTS next, so the two loads always
        // run one after the other. The participant list drops the event's creator, so the creator
        // cannot be invited. It is scanned from the end so that removing an entry does not shift
        // the entries still to be checked.
        if (mode == CalendarFragment.CONTACT) {
            contactArray = array;
            ((CalendarFragment) getParentFragment()).showLoading(false);
            ((CalendarFragment) getParentFragment()).setContactPerson(2, company, factory_id);
        } else if (mode == CalendarFragment.FACTORY) {
            factoryAreaArray = array;
            ((CalendarFragment) getParentFragment()).showLoading(false);
            ((CalendarFragment) getParentFragment()).setContactPerson(3, company, factory_id);
        } else if (mode == CalendarFragment.WORK_NATURE) {
            workNatureArray = array;
            mPresenter.init(CalendarFragment.PARTICIPANTS, null);
        } else if (mode == CalendarFragment.PARTICIPANTS) {
            for (int i = array.length() - 1; i >= 0; i--) {
                if (array.getJSONObject(i).getString("id").equals("" + mData.getCreator_id())) {
                    array.remove(i);
                }
            }
            participntsArray = array;
            ((CalendarFragment) getParentFragment()).showLoading(false);
        }
    }

    @Override
    public void closeDetailLayout() {
        ((CalendarFragment) getParentFragment()).closeDetailLayout();
    }

    @Override
    public void setCompanyInfo(String data) {
        cl_company_name.setValue(data);
    }

    // 設定 work_id，切換為檢視工作日誌
    public CalendarData refMode(String work_id) {
        mRealm.beginTransaction();
        mData.setWork_id(work_id);
        iv_edit.setVisibility(View.GONE);
        mRealm.commitTransaction();
        iv_view_worklog.setVisibility(View.VISIBLE);
        iv_worklog.setVisibility(View.GONE);
        return mData;
    }

    /**
     * Passed to confirmExit to choose where to go after leaving the form.
     */
    private final int EXIT = 1;
    private final int MENU = 2;
    private final int CANCEL = 3;
    private int exitMode = EXIT;

    /**
     * While editing, a dialog asks whether to discard the draft. Its Yes button shows the menu for
     * MENU, and for any other mode closes the calendar's list layout, then closes the second
     * layout. When not editing it leaves at once, and the list layout is closed only for CANCEL.
     */
    private void confirmExit(int mode) {
        if (editMode) {
            dialog = new DialogObject(getContext(), true, mMode == CalendarFragment.CREATE ? getString(Translation.Key.New_Event_233) : getString(Translation.Key.Edit_Event_235), getString(Translation.Key.Delete_draft_234), getString(Translation.Key.No_67), new ActionListener() {
                @Override
                public void callback() {
                    dialog.close();
                }
            });
            dialog.setButton1(getString(Translation.Key.Yes_81), new ActionListener() {
                @Override
                public void callback() {
                    if (mode == MENU) ((MainActivity) getActivity()).showMenu(); // 跳轉到選單
                    else ((CalendarFragment) getParentFragment()).closeList2Layout(); // 跳轉到行事曆
                    ((MainActivity) getActivity()).closeLayout2NoRefresh();
                    dialog.close();
                }
            });
            dialog.show();
        } else {
            if (mode == MENU) ((MainActivity) getActivity()).showMenu(); // 跳轉到選單
            else if (mode == CANCEL)  // 跳轉到行事曆
                ((CalendarFragment) getParentFragment()).closeList2Layout();
            ((MainActivity) getActivity()).closeLayout2NoRefresh();
        }
    }

    // 找ID
    private void initView(View view) {
        sbAllday = view.findViewById(R.id.sb_all_day);
        cl_visitStartDate = view.findViewById(R.id.cl_visitStartDate);
        cl_visitEndDate = view.findViewById(R.id.cl_visitEndDate);
        cl_company_name = view.findViewById(R.id.cl_company_name);
        cl_factory_area = view.findViewById(R.id.cl_factory_area);
        cl_factory_area.setValueColor(R.color.black);
        cl_contact_person = view.findViewById(R.id.cl_contact_person);
        cl_contact_person.setValueColor(R.color.black);
        cl_work_nature = view.findViewById(R.id.cl_work_nature);
        cl_participants = view.findViewById(R.id.cl_participants);
        tv_cancer = view.findViewById(R.id.tv_cancer);

        ivLocation = view.findViewById(R.id.iv_location);
        cl_address = view.findViewById(R.id.cl_address);
        tv_address = view.findViewById(R.id.tv_address);
        et_address = view.findViewById(R.id.et_address);
        et_address_mark = view.findViewById(R.id.et_address_mark);
        et_address_mark.setOnClickListener(this);
        // The address block and its divider start hidden here. Nothing in this class shows them
        // again.
        cl_address.setVisibility(View.GONE);
        v_dividingLine3 = view.findViewById(R.id.v_dividingLine3);
        v_dividingLine3.setVisibility(View.GONE);
        v_dividingLine5 = view.findViewById(R.id.v_dividingLine5);
        v_dividingLine7 = view.findViewById(R.id.v_dividingLine7);
        tv_start = view.findViewById(R.id.tv_start);  // 出發打卡
        tv_arrival = view.findViewById(R.id.tv_arrival);
        tv_leave = view.findViewById(R.id.tv_leave);
        cl_start = view.findViewById(R.id.cl_start);
        cl_arrival = view.findViewById(R.id.cl_arrival);
        cl_leave = view.findViewById(R.id.cl_leave);
        cl_start_time = view.findViewById(R.id.cl_start_time);
        cl_arrival_time = view.findViewById(R.id.cl_arrival_time);
        cl_leave_time = view.findViewById(R.id.cl_leave_time);

        tv_start_day = view.findViewById(R.id.tv_start_day);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_arrival_day = view.findViewById(R.id.tv_arrival_day);
        tv_arrival_time = view.findViewById(R.id.tv_arrival_time);
        tv_leave_day = view.findViewById(R.id.tv_leave_day);
        tv_leave_time = view.findViewById(R.id.tv_leave_time);

        img_start_checkIn = view.findViewById(R.id.img_start_checkIn);
        img_end_checkIn = view.findViewById(R.id.img_end_checkIn);
        img_leave_checkIn = view.findViewById(R.id.img_leave_checkIn);

        tv_cancer.setOnClickListener(this);

        cl_start.setOnClickListener(this);
        cl_arrival.setOnClickListener(this);
        cl_leave.setOnClickListener(this);
        cl_start_time.setOnClickListener(this);
        cl_arrival_time.setOnClickListener(this);
        cl_leave_time.setOnClickListener(this);
        et_subject = view.findViewById(R.id.et_subject);
        iv_back = view.findViewById(R.id.iv_back);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_edit.setOnClickListener(this);

        cl_visitStartDate.setNotNull(true);
        cl_visitEndDate.setNotNull(true);
        cl_visitEndDate.disLine();
        // Keeps the end from falling before the start. Each start change sets the end picker's
        // minimum to the start. If the start is now later than the end, the end is moved to the
        // start.
        cl_visitStartDate.addOnTimeValueWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                cl_visitEndDate.setMinDateTime(cl_visitStartDate.getDate());
                if (cl_visitStartDate.getStringDate().length() > 0
                        && cl_visitEndDate.getStringDate().length() > 0
                        && cl_visitStartDate.getDate().getTime() > cl_visitEndDate.getDate().getTime()) {
                    cl_visitEndDate.setDate(cl_visitStartDate.getDate());
                }
            }
        });
        // Re-evaluates the save icons on every subject keystroke, since the subject is a required
        // field.
        et_subject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                saveSet();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_remark = view.findViewById(R.id.et_remark);
        iv_save = view.findViewById(R.id.iv_save);
        iv_save.setOnClickListener(this);
        iv_save_dis = view.findViewById(R.id.iv_save_dis);

        sbAllday.setOnCheckedChangeListener(null);
        // The all-day switch changes the pickers between date-only and date-time only while
        // editing. When not editing it has no effect on them.
        sbAllday.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (editMode) {
                    cl_visitStartDate.setMode(isChecked ? "date" : "");
                    cl_visitEndDate.setMode(isChecked ? "date" : "");
                }
            }
        });
        iv_worklog = view.findViewById(R.id.iv_worklog);
        iv_worklog.setOnClickListener(this);
        iv_view_worklog = view.findViewById(R.id.iv_view_worklog);
        iv_view_worklog.setOnClickListener(this);
        cl_company_name.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While editing, the company can be changed only before any check-in. While
                // viewing, a tap opens the customer details after a 100 ms delay, with a progress
                // dialog showing, and passes this fragment so MainActivity can call refresh.
                if (editMode && Edit_Check) {  // 已打卡時不可更換公司
                    return;
                }
                if (editMode) ((CalendarFragment) getParentFragment()).setCompany();  // 切換公司伴隨的動作
                else {
                    showProgressDialog(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((MainActivity) getActivity()).showCustomerInfoFragment(TAG, company_id, account_type + "", CalendarEditFragment.this);
                        }
                    }, 100L);
                }
            }
        });
        cl_contact_person.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company id is read from the company JSON, which setFieldData and
                // setSelectedData keep current. Without a company, the tap opens the company
                // picker first.
                String company_id = "";
                try {
                    if (!company.isNull("company_id")) {
                        company_id = company.getString("company_id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (company_id.length() > 0) {  // 切換聯絡人
                    if (editMode && !Edit_Check) {
                        ((CalendarFragment) getParentFragment()).setContactPerson(2, company, factory_id);
                    }
                } else { // 沒填公司就先去選公司
                    if (editMode && !Edit_Check) {
                        ((CalendarFragment) getParentFragment()).setCompany();
                    }
                }
            }
        });

        cl_factory_area.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the contact row, but it opens the picker in factory mode (3 instead
                // of 2).
                String company_id = "";
                try {
                    if (!company.isNull("company_id")) {
                        company_id = company.getString("company_id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (company_id.length() > 0) {  // 切換廠區
                    if (editMode && !Edit_Check) {
                        ((CalendarFragment) getParentFragment()).setContactPerson(3, company, factory_id);
                    }
                } else { // 沒填公司就先去選公司
                    if (editMode && !Edit_Check) {
                        ((CalendarFragment) getParentFragment()).setCompany();
                    }
                }
            }
        });

        cl_work_nature.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the work-nature picker with the current comma-joined ids and "key" as the
                // field that identifies an entry.
                if (editMode) {
                    ((CalendarFragment) getParentFragment()).openSelectFragment(CalendarFragment.WORK_NATURE, workNatureArray, work_nature_id, "key");
                }
            }
        });

        cl_participants.setClickListener(new View.OnClickListener() { //共同出席者
            @Override
            public void onClick(View v) {
                // Opens the participant picker with the candidate list and the current ids,
                // matched on "id". It is blocked once a check-in exists.
                if (editMode && !Edit_Check) {
                    ((CalendarFragment) getParentFragment()).openSelectFragment(CalendarFragment.PARTICIPANTS, participntsArray, ids, "id");
                }
            }
        });

        // The new-event icon is shown only for an existing event, but its listener is attached in
        // both modes.
        if (mMode == CalendarFragment.EDIT) {
            view.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
        }

        view.findViewById(R.id.iv_new).setOnClickListener(this);
        view.findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * Fills labels, titles and hints from Translation. Red hint colours mark the required rows.
     */
    private void updateText(View view) {
        ((TextView) view.findViewById(R.id.tv_label_visiting)).setText(getString(Translation.Key.Visit_Period_776));
        ((TextView) view.findViewById(R.id.tv_label_all_day)).setText(getString(Translation.Key.AllDay_8));
        tv_address.setText(getString(Translation.Key.Address_1));
        cl_visitStartDate.setTitle(getString(Translation.Key.Start_226));
        cl_visitEndDate.setTitle(getString(Translation.Key.End_227));
        ((TextView) view.findViewById(R.id.tv_label_itinerary_content)).setText(getString(Translation.Key.Detail_Schedule_1040));
        cl_company_name.setTitle(getString(Translation.Key.Company_Name_22));
        cl_company_name.setHintColor(Color.RED);
        cl_factory_area.setTitle(getString(Translation.Key.Factory_368));
        cl_contact_person.setTitle(getString(Translation.Key.Contact_33));
        cl_contact_person.setHintColor(Color.RED);
        cl_work_nature.setTitle(getString(Translation.Key.Work_Nature_124));
        cl_work_nature.setHintColor(Color.RED);
        cl_participants.setTitle(getString(Translation.Key.Join_13));

        et_remark.setHint(getString(Translation.Key.Notes_68));
        ((TextView) view.findViewById(R.id.tv_label_title)).setText(
                (mMode == CalendarFragment.CREATE ? getString(Translation.Key.New_Event_233) : getString(Translation.Key.Calendar_54)));

        tv_cancer.setText(getString(Translation.Key.Cancel_55));
        // label 更新
        tv_start.setText(Translation.getUITranslation(Translation.Key.Departure_Punch_1144));
        tv_arrival.setText(Translation.getUITranslation(Translation.Key.Arrival_Punch_1145));
        tv_leave.setText(Translation.getUITranslation(Translation.Key.Leave_Punch_1162));
    }

    /**
     * Switches between the customer layout (account_type 1: title "Customer", no factory, contact
     * or their dividers) and the company layout. It is rerun after each selection because choosing
     * a company can change account_type.
     */
    private void setAccountTypeMode() {
        cl_company_name.setTitle(account_type == 1 ? getString(Translation.Key.Customer_168) : getString(Translation.Key.Company_Name_22));
        cl_factory_area.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
        cl_contact_person.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
        v_dividingLine5.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
        v_dividingLine7.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
    }

    // 共用選擇頁回傳結果數據
    public void setSelectedData(int selectedID, JSONArray array) throws JSONException {
        String names = "";
        if ((selectedID == CalendarFragment.COMPANY) || (selectedID == CalendarFragment.NEW_CORPORATE) || (selectedID == CalendarFragment.NEW_PERSONAL_COMPANY)) {  // 公司
            company = array.getJSONObject(0);
            // Two company JSON shapes are handled. Without an "id", company_id, company_name and a
            // plain address string are read. With an "id", the id, name and address.street are
            // read, and account_type is forced by the new-company picker types or else read from
            // the JSON.
            if (company.isNull("id")) { // customer
                account_type = company.getInt("account_type_id");
                company_id = company.getString("company_id");
                cl_company_name.setValue(company.getString("company_name"));
                et_address.setText(company.getString("address"));
            } else {  //enterprise
                if (selectedID == CalendarFragment.NEW_PERSONAL_COMPANY) {
                    account_type = 1;
                } else if (selectedID == CalendarFragment.NEW_CORPORATE) {
                    account_type = 0;
                } else {
                    account_type = company.getInt("account_type_id");
                }
                company_id = company.getString("id");
                cl_company_name.setValue(company.getString("name"));
                JSONObject myJson = company.getJSONObject("address");  // 地址
                if (myJson != null) {
                    et_address.setText(myJson.getString("street"));
                }
            }
            // names is still "" at this point, so a personal account gets an empty hint.
            cl_contact_person.setHint(account_type == 1 ? names : getString(Translation.Key.Required_228));
            saveSet();
        } else if ((selectedID == CalendarFragment.NEW_CONTACT)) {
            if (array.length() > 0) {  // 連絡人
                JSONObject js = array.getJSONObject(0);
                // Accepts either id/name or contact_id/contact_name keys. Both factory keys must
                // be present, or getString throws JSONException to the caller.
                contact_id = js.has("id") ? js.getString("id") : js.getString("contact_id");
                String contact_name = js.has("name") ? js.getString("name") : js.getString("contact_name");
                factory_id = js.getString("factory_id");
                String factory_name = js.getString("factory_name");
                cl_contact_person.setValue(contact_name);
                cl_factory_area.setValue(factory_name);

                saveSet();
            }
        } else if ((selectedID == CalendarFragment.CONTACT) || (selectedID == CalendarFragment.FACTORY)) {  // 連絡人
            // The first element is the contact, and a null contact_id means the id/name keys are
            // used instead. A second element carries the factory and, if present, its address.
            // With only one element, the factory name is cleared but factory_id is kept.
            boolean noContactId = array.getJSONObject(0).isNull("contact_id");
            contact_id = noContactId ? array.getJSONObject(0).getString("id") : array.getJSONObject(0).getString("contact_id");
            cl_contact_person.setValue(noContactId ? array.getJSONObject(0).getString("name") : array.getJSONObject(0).getString("contact_name"));
            saveSet();
            if (array.length() == 2) {
                factory_id = array.getJSONObject(1).getString("factory_id");
                cl_factory_area.setValue(array.getJSONObject(1).getString("factory_name"));
                if (!array.getJSONObject(1).isNull("address")) {
                    et_address.setText(array.getJSONObject(1).getString("address"));
                }
            } else {
                cl_factory_area.setValue("");
            }
        } else if ((selectedID == CalendarFragment.WORK_NATURE)) {  // 工作性質
            // The selected keys are joined with commas, and an empty selection clears
            // work_nature_id. For example, keys 3 and 5 give "3,5", and each key is then looked up
            // for its display name.
            for (int i = 0; i < array.length(); i++) {
                names += "," + array.getJSONObject(i).getString("key");
            }
            work_nature_id = array.length() == 0 ? "" : names.substring(1);
            if (array.length() > 1) {
                String[] natureIds = work_nature_id.split(",");
                String natureNames = "";
                for (int i = 0; i < natureIds.length; i++) {
                    natureNames += "," + RealmLov.getValue(mRealm, "4", "1", natureIds[i]);
                }
                natureNames = natureNames.substring(1);
                cl_work_nature.setValue(natureNames);
            } else {
                cl_work_nature.setValue(RealmLov.getValue(mRealm, "4", "1", work_nature_id));
            }
            saveSet();
        } else if ((selectedID == CalendarFragment.PARTICIPANTS)) {// 參與者
            // The selection replaces participants, which getFieldData turns into invites. ids is
            // rebuilt with no trailing comma. An empty selection clears both the ids and the
            // displayed names.
            participants = array;
            if (array.length() > 0) {
                ids = "";
                for (int i = 0; i < array.length(); i++) {
                    names += "," + array.getJSONObject(i).getString("name");
                    ids += "," + array.getJSONObject(i).getString("id");
                }
                if (names.length() > 0) {
                    names = names.substring(1);
                    ids = ids.substring(1);
                }
                cl_participants.setValue(names);
            } else {  // 參與者清空
                ids = "";
                cl_participants.setValue("");
            }
        }
        setAccountTypeMode();
    }

    /**
     * After a confirmation dialog, Yes requests a location from GpsObject. A non-empty location
     * stamps the current date-time into the matching *_time field, refreshes the rows and buttons,
     * and saves the event at once with true as the last argument. An empty location shows a
     * check-in-failed alert. RequestFail shows the message it received.
     */
    private void checkInDialog(int type) {
        cDialog = new DialogObject(getContext(), true, "提醒",
                Translation.getUITranslation(Translation.Key.Clock_in_996), Translation.getUITranslation(Translation.Key.No_67), new ActionListener() {
            @Override
            public void callback() {
                cDialog.close();
            }
        });
        cDialog.setButton1(Translation.getUITranslation(Translation.Key.Yes_81), new ActionListener() {
            @Override
            public void callback() {
                showProgressDialog(true);

                switch (type) {
                    case 1: //出發
                        new GpsObject(getContext(), new GpsObject.LocationListener() {
                            @Override
                            public void LocationUpdate(String value) {
                                showProgressDialog(false);
                                go_time_check_in = value;
                                if (go_time_check_in.length() > 0) {
                                    go_time = dateMethod.getDateTime1("YYYYMMDD", "-");
                                    setCheckInDate();
                                    setCheckInImage();
                                    cl_start_time.setVisibility(View.VISIBLE);
                                    mData.setGo_time(go_time);
                                    mData.setGo_time_check_in(go_time_check_in);
                                    mPresenter.save(mMode, getFieldData(), inviteUserList, true);
                                } else {
                                    SkyDialogUtils.showDialogAlert(getActivity(), getString(Translation.Key.Message_262), getString(Translation.Key.Check_In_Failed_1286), getString(Translation.Key.OK_177), null);
                                }
                            }

                            @Override
                            public void RequestFail(String value) {
                                showProgressDialog(false);
                                SkyDialogUtils.showDialogAlert((FragmentActivity) requireContext(), "打卡功能", value, "確定", null);
                            }
                        });
                        break;
                    case 2: //抵達
                        new GpsObject(getContext(), new GpsObject.LocationListener() {
                            @Override
                            public void LocationUpdate(String value) {
                                showProgressDialog(false);
                                check_in = value;
                                if (check_in.length() > 0) {
                                    arrival_time = dateMethod.getDateTime1("YYYYMMDD", "-");
                                    setCheckInDate();
                                    setCheckInImage();
                                    cl_arrival_time.setVisibility(View.VISIBLE);
                                    mData.setCheck_in(check_in);
                                    mData.setArrival_time(arrival_time);
                                    // Once the arrival is recorded the event can no longer be
                                    // edited, so the edit icon is hidden.
                                    iv_edit.setVisibility(View.GONE);
                                    mPresenter.save(mMode, getFieldData(), inviteUserList, true);
                                } else {
                                    SkyDialogUtils.showDialogAlert(getActivity(), getString(Translation.Key.Message_262), getString(Translation.Key.Check_In_Failed_1286), getString(Translation.Key.OK_177), null);
                                }
                            }

                            @Override
                            public void RequestFail(String value) {
                                showProgressDialog(false);
                                SkyDialogUtils.showDialogAlert((FragmentActivity) requireContext(), "打卡功能", value, "確定", null);
                            }
                        });
                        break;
                    case 3: //離開
                        new GpsObject(getContext(), new GpsObject.LocationListener() {
                            @Override
                            public void LocationUpdate(String value) {
                                showProgressDialog(false);
                                leave_time_check_in = value;
                                if (leave_time_check_in.length() > 0) {
                                    leave_time = dateMethod.getDateTime1("YYYYMMDD", "-");
                                    setCheckInDate();
                                    setCheckInImage();
                                    cl_leave_time.setVisibility(View.VISIBLE);
                                    mData.setLeave_time_check_in(leave_time_check_in);
                                    mData.setLeave_time(leave_time);
                                    iv_edit.setVisibility(View.GONE);
                                    mPresenter.save(mMode, getFieldData(), inviteUserList, true);
                                } else {
                                    SkyDialogUtils.showDialogAlert(getActivity(), getString(Translation.Key.Message_262), getString(Translation.Key.Check_In_Failed_1286), getString(Translation.Key.OK_177), null);
                                }
                            }

                            @Override
                            public void RequestFail(String value) {
                                showProgressDialog(false);
                                SkyDialogUtils.showDialogAlert((FragmentActivity) requireContext(), "打卡功能", value, "確定", null);
                            }
                        });
                        break;
                }
                // The dialog closes as soon as the location request starts. The result arrives
                // later through the listener, while the progress dialog is showing.
                cDialog.close();
            }
        });

        cDialog.show();

    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            case R.id.iv_save:  // 存檔
                // The save runs only when checkFieldData finds nothing missing. The false flag
                // marks a normal save, as opposed to a check-in save.
                if (!checkFieldData()) {
                    showProgressDialog(true);
                    mPresenter.save(mMode, getFieldData(), inviteUserList, false);
                }
                break;
            case R.id.iv_view_worklog:
            case R.id.iv_worklog: //跳轉轉工作日誌
                // Both worklog icons build the same WorkLogLocal from the stored record. The
                // difference is in the routing below: on a tablet, an existing work_id opens the
                // worklog view directly.
                WorkLogLocal logLocal = new WorkLogLocal();
                logLocal.setCan_edit(true);  // 開啟編輯功能
                logLocal.setWork_id(mData.getWork_id()); // 有單號
                logLocal.setAccount_type_id(mData.getAccount_type_id());

                // Only when both the arrival and leave check-ins exist are they used as the visit
                // period. Otherwise the event's scheduled start and end are used.
                if (arrival_time.length() > 0 && leave_time.length() > 0) {  // 有打卡時間 平時是原始時間
                    logLocal.setVisit_start_date(arrival_time);
                    logLocal.setVisit_end_date(leave_time);
                } else {
                    logLocal.setVisit_start_date(mData.getFrom_date());
                    logLocal.setVisit_end_date(mData.getTo_date());
                }

                logLocal.setCompany_id(mData.getCompany_id());
                logLocal.setCompany_name(mData.getCompany_name());
                logLocal.setFactory_id(mData.getFactory_id());
                logLocal.setFactory_name(mData.getFactory_name());
                logLocal.setAddress(mData.getAddress());
                logLocal.setContact_id(mData.getContact_id());
                logLocal.setContact_name(mData.getContact_name());
                logLocal.setNature_id(mData.getWork_nature_id());
                logLocal.setNature_name(mData.getWork_nature_name());
                logLocal.setCheck_in(mData.getCheck_in());
                logLocal.setArrival_time(mData.getArrival_time());
                logLocal.setFactory_id(mData.getFactory_id());
                logLocal.setFactory_name(mData.getFactory_name());
                logLocal.setCreator_id(mData.getId());  // 代稱id
                logLocal.setContent(mData.getSubject() + "\n" + mData.getNote());  //主旨+內文
                logLocal.setMove_start_date(mData.getGo_time());  //出發打卡時間
                if (isPad && !logLocal.getWork_id().equals("0")) {  // 平板檢視已存在的工作日誌
                    WorkLog log = new WorkLog();
                    log.setWork_id(logLocal.getWork_id());
                    ((MainActivity) getActivity()).showWorkLogFragment(log, "CalendarEditFragment");
                } else {  //工作日誌
                    ((CalendarFragment) getParentFragment()).editWorkLog(logLocal);
                }
                break;
            case R.id.ibtn_menu:// 回管理頁
                confirmExit(MENU);
                break;
            case R.id.tv_cancer:// 取消
            case R.id.iv_back:
                confirmExit(CANCEL);
                break;
            case R.id.iv_new:  //新增
                ((CalendarFragment) getParentFragment()).closeList2Layout();
                ((CalendarFragment) getParentFragment()).editCalendar(tagDate, null, 0);
                break;
            case R.id.iv_edit:  //編輯
                setEditMode(true);
                iv_edit.setVisibility(View.GONE);
                break;
            //定位
            case R.id.et_address_mark:
                // Navigation starts only for an existing event whose address text has at least 10
                // characters.
                if ((mMode == CalendarFragment.EDIT) & (et_address.getText().toString().length() >= 10)) {
                    GoogleMapNavigator.navigationByAddress(getActivity(), et_address.getText().toString());
                }
                break;
            case R.id.cl_arrival_time:
                if (check_in.length() > 0) {
                    GoogleMapNavigator.locationByCoordinate(getActivity(), check_in);
                }
                break;
            case R.id.cl_arrival:  //抵達
                // Arrival is allowed only while viewing, for the creator, before any arrival or
                // leave check-in. It does not require a departure check-in.
                if (!editMode && (arrival_time.length() == 0) && leave_time.length() == 0 && (mData.getCreator_id().longValue() == RealmLogin.getLogin().getUser_id())) {
                    checkInDialog(2);
                }
                break;
            case R.id.cl_start:  //出發
                // Departure is allowed only as the first step: not editing, the user is the
                // creator, and no departure, arrival or leave time has been recorded yet.
                if (!editMode && (go_time.length() == 0) && (arrival_time.length() == 0) && leave_time.length() == 0 && (mData.getCreator_id().longValue() == RealmLogin.getLogin().getUser_id())) {
                    checkInDialog(1);
                }
                break;
            case R.id.cl_start_time:
                if (go_time_check_in.length() > 0) {
                    GoogleMapNavigator.locationByCoordinate(getActivity(), go_time_check_in);
                }
                break;
            case R.id.cl_leave:  //離開
                // Leave needs only that no leave time has been recorded, so it can be done without
                // the earlier steps.
                if (!editMode && (leave_time.length() == 0) && (mData.getCreator_id().longValue() == RealmLogin.getLogin().getUser_id())) {
                    checkInDialog(3);
                }
                break;
            case R.id.cl_leave_time:
                if (leave_time_check_in.length() > 0) {
                    GoogleMapNavigator.locationByCoordinate(getActivity(), leave_time_check_in);
                }
                break;
        }
    }

    // 刷新客戶資料
    @Override
    public void refresh() {
        // Reloads the company through the presenter. The presenter is null after onDestroy, and
        // the NullPointerException that then arises is caught and logged.
        try {
            mPresenter.getComany(company_id);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
