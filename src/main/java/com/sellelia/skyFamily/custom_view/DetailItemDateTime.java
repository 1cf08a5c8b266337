/*
 * A ConstraintLayout row shows a titled date or date-time value, and a click opens or closes an
 * inline DatePicker and TimePicker block for editing it. Picked values go from the wheels through
 * getPickerDate into setData. setData stores mDate, writes the formatted text, may update a linked
 * setObj row, and reports a "yyyy-MM-dd HH:mm" string to the OnRepairDateSetListener callback
 * chosen by mRepairDateType. setDate goes the other way, pushing a Date into the text and, through
 * setPickerDate, into the wheels while their listeners are detached. At steps of 20 and 30 the
 * hour and minute wheels use an offset encoding that getPickerDate, setPickerDate,
 * timeChangedListener and onValueChange must all keep in step.
 */
package com.sellelia.skyFamily.custom_view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import java.util.Calendar;
import java.util.Date;

/**
 * Implements NumberPicker.OnValueChangeListener so it can be registered on the minute wheel for
 * the 20 and 30 steps; see onValueChange.
 */
public class DetailItemDateTime extends ConstraintLayout implements NumberPicker.OnValueChangeListener{


    private static final String TAG = "DetailItemDate";

    private ConstraintLayout clDateValueBlock;
    private ConstraintLayout clDatePickerLayout;
    private ImageButton ibtnClear;

    private ImageView ivMark;
    private ProgressBar pb_mark_loading;

    private TextView tvDateTitle;
    private TextView tvDateValue;
    private ImageButton ibtnShowDatePicker;

    private DatePicker dpDatePicker;
    private TimePicker tpTimePicker;

    private NumberPicker mHourSpinner;

    private View vBottomLine;

    private View v_bottomLine;
    private View v_centerLine;

    /**
     * While true, setData, setDate and setNotNull keep the clear button hidden; showClearBtn does
     * not consult it.
     */
    private boolean notNull = false;
    private boolean canEdit;
    /**
     * While true, setEditable forces canEdit off whatever it is passed; setChecked alone does not
     * touch canEdit, so the lock applies only from the next setEditable call.
     */
    private boolean isChecked = false;
    private boolean canClear = true;
    /**
     * When set, a click only shows errorMsg in an alert, and only if mActivity is set; the pickers
     * never open.
     */
    private boolean showErrorWhenClick = false;

    private String errorMsg = "";

    public Date mDate;
    /**
     * Only the value "date" matters: it selects DATE_FORMAT and hides the time wheel, and any
     * other value formats with DATE_TIME_FORMAT. It is read with mode.equals, so it must not be
     * null.
     */
    String mode = "";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Selects which OnRepairDateSetListener callback fires. The default -1 fires none, and 6 and 7
     * are handled only by the click listener.
     */
    private int mRepairDateType = -1;
    /**
     * Minute step of the time wheel. 20 and 30 switch on the offset hour encoding, and any other
     * value N gives a plain wheel of 60/N entries. init overwrites it from the login settings.
     */
    private int MINI_TIME_INTERVAL = 1;
    /**
     * Set only when the context is a MainActivity; without it the click-time error alert is
     * skipped.
     */
    private FragmentActivity mActivity;

    /**
     * Type codes for setRepairDateTypeAndListener: 0 to 5 select a set-date callback, and 6 and 7
     * mark check-in and check-out rows.
     */
    public static final int REPAIR_REQUEST_TIME = 0;
    public static final int REPAIR_REPAIR_TIME = 1;
    public static final int REPAIR_SERVICE_TIME = 2;
    public static final int REPAIR_START_TIME = 3;
    public static final int REPAIR_ARRIVE_TIME = 4;
    public static final int REPAIR_LEAVE_TIME = 5;
    public static final int REPAIR_ARRIVE_CHECK_IN = 6;
    public static final int REPAIR_LEAVE_CHECK_OUT = 7;


    /**
     * Lower bound in milliseconds that timeChangedListener enforces; null means no time check.
     * Only the non-null branches of setMinDate and setMinDateTime write it, so a later null keeps
     * the old bound.
     */
    private Long mMinDate;
    private Long mMaxDate;

    OnTimeChangeLister mTimeChangeLister;
    OnRepairDateSetListener mListener;

    public DetailItemDateTime(Context context) {
        super(context);
        init(context);
        if(context instanceof MainActivity){
            this.mActivity = (MainActivity)context;
        }
    }

    public DetailItemDateTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        if(context instanceof MainActivity){
            this.mActivity = (MainActivity)context;
        }
    }


    /**
     * Linked rows: clearObj is cleared together with this row, and setObj receives a date derived
     * from each value that setData commits.
     */
    DetailItemDateTime clearObj;
    DetailItemDateTime setObj;

    /**
     * The order matters here. tpTimePicker must be found before setMiniTimeInterval looks up its
     * wheels, and setEditable(true) runs before any value exists, so the clear button starts
     * hidden.
     */
    private void init(Context context) {
        inflate(context, R.layout.detail_item_date_time, this);

        clDateValueBlock = findViewById(R.id.cl_date_value_block);
        clDatePickerLayout = findViewById(R.id.cl_datePickerLayout);

        tvDateTitle = findViewById(R.id.tv_date_title);
        tvDateValue = findViewById(R.id.tv_date_value);

        ibtnShowDatePicker = findViewById(R.id.ibtn_show_datePicker);
        ibtnClear = findViewById(R.id.ibtn_clear);

        ivMark = findViewById(R.id.iv_mark);
        pb_mark_loading = findViewById(R.id.pb_mark_loading);

        dpDatePicker = findViewById(R.id.dp_datePicker);
        tpTimePicker = findViewById(R.id.tp_timePicker);

        vBottomLine = findViewById(R.id.v_bottomLine);
        v_bottomLine = findViewById(R.id.v_bottomLine);
        v_centerLine = findViewById(R.id.v_centerLine);

        // Leaves the TimePicker out of save and restore traversals started by its parents, while
        // it can still save its own state.
        tpTimePicker.setSaveFromParentEnabled(false);
        tpTimePicker.setSaveEnabled(true);

        tpTimePicker.setIs24HourView(true);


        // A stored separation of 0 becomes a 1-minute step and a 60-entry wheel; any other value
        // becomes the step itself.
        if (RealmLogin.getLogin().getSystem_environment().getTime_separation() == 0){
            MINI_TIME_INTERVAL = 1;
        }else {
            MINI_TIME_INTERVAL = RealmLogin.getLogin().getSystem_environment().getTime_separation();
        }




        setMiniTimeInterval(MINI_TIME_INTERVAL);

        // DatePicker.setOnDateChangedListener exists only from API 26, so on older devices a date
        // change is committed only when a click closes the block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dpDatePicker.setOnDateChangedListener(dateChangedListener);
        }
        tpTimePicker.setOnTimeChangedListener(timeChangedListener);

        // The whole row is the click target that opens and closes the picker block.
        setOnClickListener(onDateValueBlockClickListener);

        setEditable(true);

        ibtnClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!canEdit) {
                    return;
                }


                // Clears the value, passes the clear on to clearObj, and reports an empty string
                // to the listener.
                mDate = null;
                tvDateValue.setText("");

                if (clearObj != null) {
                    clearObj.setDate(null);
                }

                // Hiding the block here means a clear made while it is open closes it without
                // committing the picked value.
                clDatePickerLayout.setVisibility(View.GONE);
                ibtnShowDatePicker.setVisibility(View.GONE);
                ibtnClear.setVisibility(View.GONE);

                callRepairDateSetListener("");
            }
        });
    }

    /**
     * 수리 날짜 변경 될 경우 Callback 호출하는 함수.
     *
     * @param stringDate 수리 관련 날짜
     */
    private void callRepairDateSetListener(String stringDate ) {

        // Null becomes an empty string, so callbacks always receive a non-null string.
        if (stringDate == null) {
            stringDate = "";
        }

        // mListener must be set through setRepairDateTypeAndListener whenever the type is 0 to 5;
        // types -1, 6 and 7 fall through without a call.
        if (mRepairDateType == REPAIR_REQUEST_TIME) {
            mListener.onRequestDateSet(
                    stringDate);
        } else if (mRepairDateType == REPAIR_REPAIR_TIME) {
            mListener.onRepairDateSet(
                    stringDate);
        } else if (mRepairDateType == REPAIR_SERVICE_TIME) {
            mListener.onServiceDateSet(
                    stringDate);
        } else if (mRepairDateType == REPAIR_START_TIME) {
            mListener.onStartDateSet(
                    stringDate);
        } else if (mRepairDateType == REPAIR_ARRIVE_TIME) {
            mListener.onArrivalDateSet(
                    stringDate);
        } else if (mRepairDateType == REPAIR_LEAVE_TIME) {
            mListener.onLeaveDateSet(
                    stringDate);
        }

    }

    /**
     * Set both before the first setDate, setMode or pick, since each of those reports through the
     * listener chosen here.
     */
    public void setRepairDateTypeAndListener(int type, OnRepairDateSetListener listener) {
        mListener = listener;
        mRepairDateType = type;
    }

    /**
     * Holds a single listener, so a second call replaces the first. It fires only when a click
     * closes the picker block.
     */
    public void addOnTimeChangeListener(OnTimeChangeLister listener) {
        mTimeChangeLister = listener;
    }



    /**
     * Watches the displayed text, so it also fires on setDate, setNull and the clear button, not
     * only on picks.
     */
    public void addOnTimeValueWatcher(TextWatcher timeWatcher) {
        tvDateValue.addTextChangedListener(timeWatcher);
    }

    private DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            setData();
        }
    };

    /**
     * Runs on every time-wheel move; setPickerDate detaches it while positioning the wheels.
     */
    private TimePicker.OnTimeChangedListener timeChangedListener = new TimePicker.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {

            // Compares the full picker date, day included, with mMinDate. If the picked time is
            // earlier, the wheels move back to the minimum's hour and minute slot before setData
            // runs.
            if (mMinDate != null && getPickerDate().getTime() < mMinDate) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(mMinDate);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                // At 20 and 30 the hour wheel sits one below the shown hour.
                if (MINI_TIME_INTERVAL == 20 || MINI_TIME_INTERVAL == 30) {
                    hour--;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tpTimePicker.setHour(hour);
                    // Uses the floored slot index with no +1, so the wheels land on the minimum's
                    // own slot. At step 20 with a minimum of 10:25, the hour 10 becomes 9 and the
                    // minute index is 25/20 = 1, which getPickerDate reads back as 10:20.
                    tpTimePicker.setMinute(calendar.get(Calendar.MINUTE) / MINI_TIME_INTERVAL);
                } else {
                    tpTimePicker.setCurrentHour(hour);
                    tpTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE) / MINI_TIME_INTERVAL);
                }

            }

            setData();

        }
    };

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // 분 스피너가 "0"을 지나 넘어갈 때 시 스피너도 함께 올리거나 내림
        boolean decrement = false;
        boolean increment = false;

        // At step 20 the six indices read 0, 20, 40, 0, 20, 40, so 5→0 and 2→3 cross from "40" to
        // "0" and move the hour up, and their reverses move it down. Example: hour index 9 with
        // minute index 2 reads 10:40. Stepping to index 3 alone would read 10:00, and the
        // increment makes it 11:00.
        if (MINI_TIME_INTERVAL == 20) {
            if (newVal == 0 && oldVal == 5) {
                increment = true;
            } else if (newVal == 3 && oldVal == 2) {
                increment = true;
            }
            if (newVal == 5 && oldVal == 0) {
                decrement = true;
            } else if (newVal == 2 && oldVal == 3) {
                decrement = true;
            }

        } else if (MINI_TIME_INTERVAL == 30) {

            // Step 30 uses four indices reading 0, 30, 0, 30, so the upward crossings are 3→0 and
            // 1→2 and the downward ones are their reverses.
            if (newVal == 0 && oldVal == 3) {
                increment = true;
            } else if (newVal == 2 && oldVal == 1) {
                increment = true;
            }
            if (newVal == 3 && oldVal == 0) {
                decrement = true;
            } else if (newVal == 1 && oldVal == 2) {
                decrement = true;
            }

        }
        if (increment) {
            // mHourSpinner comes from setMiniTimeInterval, which registers this listener only for
            // 20 and 30.
            mHourSpinner.setValue(mHourSpinner.getValue() + 1);
        }
        if (decrement) {
            mHourSpinner.setValue(mHourSpinner.getValue() - 1);
        }
    }

    private View.OnClickListener onDateValueBlockClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks do nothing while editing is off.
            if (!canEdit) {
                return;
            }

            if (showErrorWhenClick) {
                if (mActivity != null) {
                    SkyDialogUtils.showDialogAlert(mActivity, "", errorMsg, Translation.getUITranslation(Translation.Key.OK_177), new DialogAlert.OnDialogAlertClickListener() {
                        @Override
                        public void onClick(DialogFragment fragment) {
                            fragment.dismiss();
                        }
                    });
                }
                return;
            }

            // Check-in and check-out rows never open the pickers. An empty value asks the listener
            // to record the check-in or check-out, and a filled one ignores the click.
            if (mRepairDateType == REPAIR_ARRIVE_CHECK_IN || mRepairDateType == REPAIR_LEAVE_CHECK_OUT) {
                if (tvDateValue.getText().toString().isEmpty()) {
                    //CheckIn
                    if (mRepairDateType == REPAIR_ARRIVE_CHECK_IN) {
                        //Check In
                        mListener.onArrivalCheckIn();
                    }

                    //CheckOut
                    if (mRepairDateType == REPAIR_LEAVE_CHECK_OUT) {
                        //Check Out
                        mListener.onLeaveCheckOut();
                    }
                }
            } else {
                // Closing the open block commits the wheels through setData and then notifies
                // mTimeChangeLister; opening it commits nothing.
                if (clDatePickerLayout.getVisibility() == View.VISIBLE) {
                    setData();
                    showDatePickerBlock(false);

                    if (mTimeChangeLister != null) {
                        mTimeChangeLister.onTimeChange();
                    }



                } else {
                    showDatePickerBlock(true);
                }
            }
        }
    };

    /**
     * Runs on each date or time change and when a click closes the block. It stores and shows the
     * picked value, refreshes the clear button, updates setObj and reports the value.
     */
    private void setData() {
        mDate = getPickerDate();

        String dateStr = SkyDateUtils.dateToString(mDate, (mode.equals("date") ? DATE_FORMAT : DATE_TIME_FORMAT));
        tvDateValue.setText(dateStr);

        {
            ibtnShowDatePicker.setVisibility(tvDateValue.getText().length() > 0 ? View.GONE : View.GONE);
            // Shows the clear button only when clearing is allowed, the value may be empty and
            // text is present; unlike setDate, this does not check canEdit.
            ibtnClear.setVisibility(canClear && !notNull && tvDateValue.getText().length() > 0 ? View.VISIBLE : View.GONE);
        }

        if (setObj != null) {
            // setObj receives dateMethod.AddDateTime's result for this value with "H" and 2; its
            // setDate then reports through setObj's own listener.
            String dateTime = dateMethod.AddDateTime(dateMethod.Date2String(mDate), "H", 2);
            setObj.setDate(dateMethod.String2date(dateTime));
        }

        // Passes the date-time pattern whatever the mode, so in "date" mode the report carries a
        // time the text does not show.
        callRepairDateSetListener(DateFormat.toString(mDate, "yyyy-MM-dd HH:mm"));
    }

    /**
     * Does what the clear button does, but without reporting to the repair listener and without
     * checking canEdit.
     */
    public void setNull() {
        mDate = null;
        tvDateValue.setText("");
        if (clearObj != null) {
            clearObj.setDate(null);
        }

        {
            clDatePickerLayout.setVisibility(View.GONE);
            ibtnShowDatePicker.setVisibility(View.GONE);
            ibtnClear.setVisibility(View.GONE);
        }
    }


    /**
     * Detaches both change listeners while positioning, so the moves do not feed back into setData
     * or the minimum check, and reattaches them at the end. The date must not be null.
     */
    public void setPickerDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dpDatePicker.setOnDateChangedListener(null);
        }
        tpTimePicker.setOnTimeChangedListener(null);

        dpDatePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // At steps 20 and 30 this first set is a probe: the floored minute index decides below
            // whether the hour wheel takes the one-hour offset.
            tpTimePicker.setMinute(calendar.get(Calendar.MINUTE) / MINI_TIME_INTERVAL);
            tpTimePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));

            // At step 20 the wheels end one slot past the given minute. 10:00 gives index 0, so
            // the hour becomes 9 and the minute index 1, which getPickerDate reads as 10:20. 10:40
            // gives index 2, keeps hour 10 and sets index 3, read as 11:00. Shifting the calendar,
            // not just the hour, lets midnight move the date wheel back a day.
            if (MINI_TIME_INTERVAL == 20) {
                if (tpTimePicker.getMinute() < 2) {
                    calendar.add(Calendar.HOUR_OF_DAY, -1);
                    dpDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    tpTimePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                }
                tpTimePicker.setMinute(calendar.get(Calendar.MINUTE) / MINI_TIME_INTERVAL + 1);
            } else if (MINI_TIME_INTERVAL == 30) {
                // At step 30 the probe index is 0 or 1. 10:00 gives index 0, hour 9 and index 1,
                // read as 10:30; 10:30 keeps hour 10 and sets index 2, read as 11:00.
                if (tpTimePicker.getMinute() == 0 || tpTimePicker.getMinute() == 2) {
                    calendar.add(Calendar.HOUR_OF_DAY, -1);
                    dpDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    tpTimePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                }
                tpTimePicker.setMinute(calendar.get(Calendar.MINUTE) / MINI_TIME_INTERVAL + 1);
            }


        } else {
            // Same steps through the older setCurrentHour and setCurrentMinute calls for devices
            // below API 23.
            tpTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            tpTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE) / MINI_TIME_INTERVAL);

            if (MINI_TIME_INTERVAL == 20) {
                if (tpTimePicker.getCurrentMinute() < 2) {
                    calendar.add(Calendar.HOUR_OF_DAY, -1);
                    dpDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    tpTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                }
                tpTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE) / MINI_TIME_INTERVAL + 1);
            } else if (MINI_TIME_INTERVAL == 30) {
                if (tpTimePicker.getCurrentMinute() == 0 || tpTimePicker.getCurrentMinute() == 2) {
                    calendar.add(Calendar.HOUR_OF_DAY, -1);
                    dpDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    tpTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                }
                tpTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE) / MINI_TIME_INTERVAL + 1);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dpDatePicker.setOnDateChangedListener(dateChangedListener);
        }
        tpTimePicker.setOnTimeChangedListener(timeChangedListener);

    }

    /**
     * Builds a Date from the wheels; seconds are zeroed, but milliseconds keep those of the
     * current time. The minute is index × step, and at steps 20 and 30 the first cycle of indices
     * adds one hour. The second cycle yields 60 or more minutes, which the lenient Calendar rolls
     * into the next hour. Example at step 20: hour index 9 with minute index 4 gives 9:80, stored
     * as 10:20.
     */
    public Date getPickerDate() {
        Calendar calendar = Calendar.getInstance();

        int year = dpDatePicker.getYear();
        int month = dpDatePicker.getMonth();
        int day = dpDatePicker.getDayOfMonth();

        int hour;
        int minute;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hour = tpTimePicker.getHour();
            minute = tpTimePicker.getMinute() * MINI_TIME_INTERVAL;

            // For step 20, indices 3 to 5 get no +1 here and reach the next hour through minute
            // roll-over instead; for step 30, indices 2 and 3 do the same.
            if ((MINI_TIME_INTERVAL == 20 && (tpTimePicker.getMinute() == 0 || tpTimePicker.getMinute() == 1 || tpTimePicker.getMinute() == 2))
                    || (MINI_TIME_INTERVAL == 30 && (tpTimePicker.getMinute() == 0 || tpTimePicker.getMinute() == 1))) {
                ++hour;
            }

        } else {
            hour = tpTimePicker.getCurrentHour();
            minute = tpTimePicker.getCurrentMinute() * MINI_TIME_INTERVAL;

            if ((MINI_TIME_INTERVAL == 20 && (tpTimePicker.getCurrentMinute() == 0 || tpTimePicker.getCurrentMinute() == 1 || tpTimePicker.getCurrentMinute() == 2))
                    || (MINI_TIME_INTERVAL == 30 && (tpTimePicker.getCurrentMinute() == 0 || tpTimePicker.getCurrentMinute() == 1))) {
                hour++;
            }
        }
        int second = 0;

        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTime();
    }


    /**
     * Takes the year from the first four characters of dateMethod.date2String, and the zero-based
     * month and the day from the Date getters; the time of day stays that of now.
     */
    public void setMaxDate(Date date) {
        Calendar calendar = Calendar.getInstance();

        String maxDate = dateMethod.date2String(date);
        int maxDateYear = Integer.parseInt(maxDate.substring(0, 4));

        calendar.set(Calendar.YEAR, maxDateYear);
        calendar.set(Calendar.MONTH, date.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, date.getDate());

        dpDatePicker.setMaxDate(calendar.getTimeInMillis());
    }

    /**
     * A null minimum sets the date wheel floor to 1 February 1990 (Calendar months count from 0)
     * at the current time and leaves mMinDate as it was. A non-null minimum bounds the date wheel
     * and, through mMinDate, the time check.
     */
    public void setMinDate(Date minDate) {
        if (minDate == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 1990);
            calendar.set(Calendar.MONTH, 1);
            calendar.set(Calendar.DATE, 1);
            minDate = calendar.getTime();

            dpDatePicker.setMinDate(minDate.getTime());
        } else {
            Long minDateLong = minDate.getTime();

            dpDatePicker.setMinDate(minDateLong);
            mMinDate = minDateLong;
        }

    }

    /**
     * Gives the same result as setMinDate for both null and non-null input.
     */
    public void setMinDateTime(Date minDate) {
        if (minDate == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 1990);
            calendar.set(Calendar.MONTH, 1);
            calendar.set(Calendar.DATE, 1);
            minDate = calendar.getTime();

            dpDatePicker.setMinDate(minDate.getTime());
        } else {
            dpDatePicker.setMinDate(minDate.getTime());

            Long minDateLong = minDate.getTime();
            dpDatePicker.setMinDate(minDateLong);
            mMinDate = minDateLong;
        }
    }

    /**
     * Switching to "date" hides the time wheel and the center line, and other values do not show
     * them again. The current picker value is then committed through setDate, which reports it to
     * the listener.
     */
    public void setMode(String mode) {
        this.mode = mode;
        if (mode.equals("date")) {
            v_centerLine.setVisibility(GONE);
            tpTimePicker.setVisibility(GONE);
        }
        setDate(getPickerDate());
    }

    public void setNotNull(boolean notNull) {
        this.notNull = notNull;
        // Shows the clear button whenever notNull is false, without checking canEdit or whether a
        // value is shown.
        ibtnClear.setVisibility(notNull ? View.GONE : View.VISIBLE);

    }

    /**
     * Editable rows get cerulean text and may show the clear button; read-only rows get black text
     * and also close the picker block.
     */
    public void setEditable(boolean isActive) {
        canEdit = isActive;
        if (isChecked) {
            canEdit = false;
            isActive = false;
        }

        if (isActive) {
            tvDateValue.setTextColor(getResources().getColor(R.color.ceruleanBlue));
            ibtnShowDatePicker.setVisibility(tvDateValue.getText().length() > 0 ? View.GONE : View.GONE);
            ibtnClear.setVisibility(canClear && !notNull && tvDateValue.getText().length() > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvDateValue.setTextColor(getResources().getColor(R.color.black));
            ibtnShowDatePicker.setVisibility(View.GONE);
            ibtnClear.setVisibility(View.GONE);
            clDatePickerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the new value to the repair listener; pass false to the two-argument form to set it
     * without a report.
     */
    public void setDate(Date newDate) {
        setDate(newDate, true);
    }

    /**
     * A null date empties the text and hides the block and buttons. Otherwise mDate keeps newDate
     * exactly while setPickerDate positions the wheels, which at steps 20 and 30 land one slot
     * later, as traced there.
     */
    public void setDate(Date newDate, boolean callActivityForSetupTime) {
        if (newDate == null) {
            mDate = null;
            tvDateValue.setText("");
            clDatePickerLayout.setVisibility(View.GONE);
            ibtnShowDatePicker.setVisibility(View.GONE);
            ibtnClear.setVisibility(View.GONE);
        } else {
            mDate = newDate;

            String dateStr = SkyDateUtils.dateToString(mDate, (mode.equals("date") ? DATE_FORMAT : DATE_TIME_FORMAT));
            tvDateValue.setText(dateStr);

            setPickerDate(newDate);

            ibtnShowDatePicker.setVisibility(tvDateValue.getText().length() > 0 ? View.GONE : View.GONE);

            {
                // Unlike setData, this also requires canEdit before showing the clear button.
                ibtnClear.setVisibility(canClear && canEdit && !notNull && tvDateValue.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }
        }

        // Reports mDate, which is null after a null newDate.
        if (callActivityForSetupTime) {
            callRepairDateSetListener(DateFormat.toString(mDate, "yyyy-MM-dd HH:mm"));
        }
    }

    public void setBold(boolean bold) {
        tvDateTitle.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setHint(String hint) {
        tvDateValue.setHint(hint);
    }

    public void setHintColor(int color) {
        tvDateValue.setHintTextColor(color);
    }

    /**
     * Can differ from what the wheels would give; see setDate.
     */
    public Date getDate() {
        return mDate;
    }

    /**
     * Returns the displayed text, so it follows the mode's format and is empty when no value is
     * set.
     */
    public String getStringDate() {
        return tvDateValue.getText().toString();
    }

    /**
     * Only toggles the mark; the edit lock takes effect on the next setEditable call.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        ivMark.setVisibility(this.isChecked ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void showMarkLoading(boolean showLoading) {
        pb_mark_loading.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    public void setLocation(String location) {
        // Stores the location in the value view's tag, not in its text.
        tvDateValue.setTag(location);

    }


    public String getLocation() {
        // Empty string when no location has been stored.
        return tvDateValue.getTag() == null ? "" : tvDateValue.getTag().toString();
    }
    public void showGoogleMapUseLocationByCoordinate(Activity activity, String coordinate){
        GoogleMapNavigator.locationByCoordinate(activity, coordinate);
    }

    public ImageView getIvMark() {
        return ivMark;
    }

    public boolean isDateEmpty(){
        // Tests the shown text rather than mDate.
        if(this.tvDateValue.getText().toString().equals("")){
            return true;
        }else{
            return false;
        }
    }

    public void setWorklogClear(DetailItemDateTime clearObj) {
        // The clear button and setNull pass their clear on to this row; setDate(null) does not.
        this.clearObj = clearObj;
    }

    public void setWorklogSet(DetailItemDateTime setObj) {
        this.setObj = setObj;
    }

    // Title Set Function
    public void setTitle(String title) {
        tvDateTitle.setText(title);

    }

    public void showDatePickerBlock(boolean show) {
        if (show) {
            clDatePickerLayout.setVisibility(VISIBLE);
        } else {
            clDatePickerLayout.setVisibility(GONE);
        }
    }

    public void disLine() {
        v_bottomLine.setVisibility(View.GONE);
    }

    /**
     * Hides with INVISIBLE so the line keeps its space; disLine uses GONE on this same view.
     */
    public void showBottomLine(boolean isShow){
        if (isShow){
            vBottomLine.setVisibility(VISIBLE);
        }else {
            vBottomLine.setVisibility(INVISIBLE);
        }
    }

    /**
     * 수리 날짜 타입
     */
    public int getmRepairDateType() {
        return mRepairDateType;
    }


    /**
     * 초기화 버튼 사용 유무 지정 함수
     */
    public void showClearBtn(boolean isCanclear) {
        this.canClear = isCanclear;
        // Shows the button whenever clearing and editing are both allowed, without checking
        // notNull or whether a value is shown.
        ibtnClear.setVisibility(canClear && canEdit ? View.VISIBLE : View.GONE);

    }

    public void setShowErrorWhenClick(boolean showErrorWhenClick) {
        this.showErrorWhenClick = showErrorWhenClick;
    }

    public void setErrorMsg(String message) {
        errorMsg = message;
    }

    public TextView getValueTextView() {
        return tvDateValue;
    }

    /**
     * A step of 0 returns without changes. The inner wheels are found by the platform ids "hour"
     * and "minute" and used without null checks, so the TimePicker must contain them.
     */
    public void setMiniTimeInterval(int time) {
        if (time == 0) {
            return;
        }

        Resources system = Resources.getSystem();
        int hourNumberPickerId = system.getIdentifier("hour", "id", "android");
        final NumberPicker hourSpinner = tpTimePicker.findViewById(hourNumberPickerId);
        mHourSpinner = hourSpinner;


        int minuteNumberPickerId = system.getIdentifier("minute", "id", "android");
        NumberPicker minuteSpinner = tpTimePicker.findViewById(minuteNumberPickerId);

        MINI_TIME_INTERVAL = time;

        switch (MINI_TIME_INTERVAL) {
            case 20:
                minuteSpinner.setMinValue(0);
                minuteSpinner.setMaxValue(5);
                // Two cycles of 0, 20, 40 let the wheel wrap smoothly, and onValueChange moves the
                // hour at each "40"→"0" crossing.
                minuteSpinner.setDisplayedValues(new String[]{"0", "20", "40", "0", "20", "40"});
                minuteSpinner.setOnValueChangedListener(this);

                hourSpinner.setMinValue(0);
                hourSpinner.setMaxValue(23);
                // Hour index i is shown as i + 1, which matches the extra hour getPickerDate adds;
                // index 9 shows "10".
                String[] sValues = new String[24];
                for (int i = 0; i < 24; i++) {
                    sValues[i] = Integer.toString(i + 1);
                }
                hourSpinner.setDisplayedValues(sValues);

                break;
            case 30:
                minuteSpinner.setMinValue(0);
                minuteSpinner.setMaxValue(3);
                minuteSpinner.setDisplayedValues(new String[]{"0", "30", "0", "30"});
                minuteSpinner.setOnValueChangedListener(this);

                hourSpinner.setMinValue(0);
                hourSpinner.setMaxValue(23);
                String[] values = new String[24];
                for (int i = 0; i < 24; i++) {
                    values[i] = Integer.toString(i + 1);
                }
                hourSpinner.setDisplayedValues(values);
                break;
            default:
                minuteSpinner.setMinValue(0);
                // Other steps get one cycle of 60/step indices, so 15 gives four entries: 0, 15,
                // 30, 45. The hour wheel keeps its own values and no crossing listener is set.
                int stepCount = 60 / time;
                minuteSpinner.setMaxValue(stepCount - 1);
                String[] displayValues = new String[stepCount];
                for (int i = 0; i <= minuteSpinner.getMaxValue(); i++) {
                    displayValues[i] = String.valueOf(time * i);
                }
                minuteSpinner.setDisplayedValues(displayValues);
                break;
        }
    }


    /**
     * Notified when a click closes the picker block, after setData.
     */
    public interface OnTimeChangeLister {
        void onTimeChange();
    }


    /**
     * The set-date callbacks receive "yyyy-MM-dd HH:mm" strings, or empty strings on clear, for
     * the matching row type. The two check callbacks take no value and fire on clicks of empty
     * check-in and check-out rows.
     */
    public interface OnRepairDateSetListener {
        void onStartDateSet(String date);

        void onRequestDateSet(String date);

        void onServiceDateSet(String date);

        void onRepairDateSet(String date);

        void onArrivalCheckIn();

        void onArrivalDateSet(String date);

        void onLeaveCheckOut();

        void onLeaveDateSet(String date);
    }

}
