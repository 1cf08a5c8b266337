/*
 * A date field that shows a title, a yyyy-MM-dd text value and an inline DatePicker that opens and
 * closes when the view is clicked. The text, not the picker, holds the value: setDate writes both,
 * setData copies the picker into the text, and getDate parses the text back. canEdit and notNull
 * together decide whether the clear button appears and whether ibtn_visible is GONE or INVISIBLE.
 * Each of setData, setEditable, setNotNull and setDate recomputes these buttons from the current
 * text.
 */
package com.sellelia.skyFamily.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import java.util.Calendar;
import java.util.Date;

public class DetailItemDate extends ConstraintLayout {

    private static final String TAG = "DetailItemDate";
    private ConstraintLayout clDateValueBlock;
    private ConstraintLayout cl_datePickerLayout;
    private TextView tvDateTitle;
    private TextView tvDateValue;
    private DatePicker dpDatePicker;
    private ImageButton ibtnShowDatePicker;
    private boolean picker = true;
    /** Set while setDate moves the picker for an empty date. */
    private boolean keepEmpty;
    private ImageButton ibtnClear;
    private ImageButton ibtn_visible;
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private View vBottomLine;
    ActionListener listener;

    /**
     * Boxed flag that init assigns through setEditable, so the unboxing in the click handlers and
     * setData always finds a value.
     */
    private Boolean canEdit;

    /**
     * When true the date is required: the clear button stays hidden and ibtn_visible keeps its
     * space as INVISIBLE.
     */
    boolean notNull = false;



    String mode = "";



    private View.OnClickListener onDateValueBlockClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // An editable optional field collapses ibtn_visible (GONE); a required or read-only
            // one keeps its space. This runs even when the edit check below returns.
            ibtn_visible.setVisibility((!notNull & canEdit)?View.GONE:View.INVISIBLE);

            if(!canEdit)
                return;

            // A click while the picker is open commits its date into the text before collapsing; a
            // click while it is closed only opens it.
            if(cl_datePickerLayout.getVisibility() == View.VISIBLE) {

                setData();
                showDatePickerBlock(false);
            } else {

                showDatePickerBlock(true);
            }
        }
    };

    public void setListener(ActionListener listener) { this.listener = listener;

    }

    public DetailItemDate(Context context) {
        super(context);
        init(context);
    }

    public DetailItemDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.detail_item_date, this);
        clDateValueBlock = findViewById(R.id.cl_date_value_block);
        cl_datePickerLayout = findViewById(R.id.cl_datePickerLayout);
        ibtn_visible = findViewById(R.id.ibtn_visible);
        tvDateTitle = findViewById(R.id.tv_date_title);
        tvDateValue = findViewById(R.id.tv_date_value);
        ibtnShowDatePicker = findViewById(R.id.ibtn_show_datePicker);
        ibtnClear = findViewById(R.id.ibtn_clear);
        dpDatePicker = findViewById(R.id.dp_datePicker);
        vBottomLine = findViewById(R.id.v_bottomLine);
        // On API 26 and above each picker change is written to the text at once; below that the
        // text changes only when a click closes the block.
        if(Build.VERSION.SDK_INT >= 26)
            dpDatePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    if (!keepEmpty) setData();

                }
            });


        // The whole view is the click target, so a tap anywhere toggles the picker.
        setOnClickListener(onDateValueBlockClickListener);
        // Runs before any click can arrive, so canEdit is set and the buttons and text colour
        // start in the editable state.
        setEditable(true);
        ibtnClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ibtn_visible.setVisibility((!notNull & canEdit)?View.GONE:View.INVISIBLE);
                if(!canEdit)
                    return;
                // Only the text is emptied, so getDate then returns null while the picker keeps
                // its last date for the next open.
                tvDateValue.setText("");
                cl_datePickerLayout.setVisibility(View.GONE);
                ibtnShowDatePicker.setVisibility(View.GONE);
                ibtnClear.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Formats the picker's date as yyyy-MM-dd into the text, notifies the listener, then
     * recomputes both buttons from the new text: non-empty text hides the show-picker button and,
     * for an editable optional field, shows the clear button.
     */
    public void setData() {

        String date = SkyDateUtils.dateToString(getPickerDate(), DATE_FORMAT);
        tvDateValue.setText(date);
        // The listener runs after the text is set, so it can read the new value through getDate.
        if(listener != null)
            listener.runListener();
        ibtnShowDatePicker.setVisibility(tvDateValue.getText().length() > 0 ? View.GONE : View.VISIBLE);
        ibtnClear.setVisibility(!notNull &&tvDateValue.getText().length() > 0 && canEdit ? View.VISIBLE : View.GONE);

    }


    public void setMaxDate(Date maxDate){
        if (maxDate != null) {
            dpDatePicker.setMaxDate(maxDate.getTime());
        }
    }
    public void setMinDate(Date minDate) {if(minDate != null) dpDatePicker.setMinDate(minDate.getTime()); }
    private void setPickerDate(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH and the DatePicker month are both zero-based, so the month passes through
        // unchanged.
        dpDatePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public Date getPickerDate() {
        Calendar c = Calendar.getInstance(); // 현재 날짜
        // DatePicker months are zero-based, so one is added; month index 0 and day 5 build a
        // string ending in "-1-5", with no zero padding.
        String date = dpDatePicker.getYear() + "-" + (dpDatePicker.getMonth() +1 ) + "-" + dpDatePicker.getDayOfMonth();
        return dateMethod.String2date(date);
    }

    /**
     * Editable fields get ceruleanBlue text and read-only ones black; the show-picker button is
     * hidden in both cases.
     */
    public void setEditable(boolean editable) {

        canEdit = editable;

        ibtn_visible.setVisibility((!notNull & editable)?View.GONE:View.INVISIBLE);
        if (editable) {
            tvDateValue.setTextColor(getResources().getColor(R.color.ceruleanBlue));
            ibtnShowDatePicker.setVisibility(View.GONE);
            ibtnClear.setVisibility(!notNull && tvDateValue.getText().length() > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvDateValue.setTextColor(getResources().getColor(R.color.black));
            ibtnShowDatePicker.setVisibility(View.GONE);
            ibtnClear.setVisibility(View.GONE);


        }
    }
    public void setPickerVis(boolean b) {
        picker = false;
    }

    /**
     * Recomputes both buttons at once, so a change to the requirement shows without waiting for a
     * click.
     */
    public void setNotNull(boolean b) {
        notNull = b;
        ibtnClear.setVisibility(!notNull && tvDateValue.getText().length() > 0 && canEdit ? View.VISIBLE : View.GONE);
        ibtn_visible.setVisibility((!notNull&canEdit)?View.GONE:View.INVISIBLE);
    }

    public void setDate(Date date) {
        if (date == null) {
            tvDateValue.setText("");
            // With no date, the text stays empty (the picker's move writes none) but the picker
            // starts at today when opened.
            keepEmpty = true;
            setPickerDate(new Date());
            keepEmpty = false;
        } else {
            String strDate = SkyDateUtils.dateToString(date, DATE_FORMAT);
            tvDateValue.setText(strDate);
            setPickerDate(date);
            // The button updates run only for an editable optional field; otherwise both buttons
            // keep their current state.
            if(!notNull && canEdit) {

                ibtnClear.setVisibility(View.VISIBLE);
                ibtn_visible.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the text rather than the picker, so an empty or cleared field returns null; non-empty
     * text is parsed with the same format it was written in.
     */
    public Date getDate() {
        String date = tvDateValue.getText().toString();
        Date ret = null;
        if (date.equals("")) {
        } else {
            ret = SkyDateUtils.stringToDate(date, DATE_FORMAT);
        }
        return ret;
    }

    public String getStringDate() { return tvDateValue.getText().toString(); }

    /**
     * The watcher fires on every change to the text, including those from setDate, setData and the
     * clear button.
     */
    public void addDateChangeListener(TextWatcher listener) {
        tvDateValue.addTextChangedListener(listener);
    }

    public void setTitle(String title) {
        tvDateTitle.setText(title);
    }

    public void showDatePickerBlock(boolean show) {
        if (show) {
            cl_datePickerLayout.setVisibility(View.VISIBLE);
        } else {
            cl_datePickerLayout.setVisibility(View.GONE);
        }
    }

    public void showBottomLine(boolean show) {
        if (show) {
            vBottomLine.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the line's space, so hiding it does not shift the layout.
            vBottomLine.setVisibility(View.INVISIBLE);
        }
    }

    public TextView getDateValueTextView() {
        return tvDateValue;
    }


    /**
     * Callback run from setData after each commit of the picker's date into the text.
     */
    public interface ActionListener {
        void runListener();
    }

    public void setBold(boolean bold){

        tvDateTitle.setTypeface(bold? Typeface.DEFAULT_BOLD:Typeface.DEFAULT);

    }
}
