/*
 * Builds one calendar page per list position as a 6×7 day grid and fills each day cell with a
 * marker or text for the Realm calendar entries that cover that day. getView offsets today's date
 * by position − 120 and loads that period's entries through getData according to mMode. It then
 * places the days from the grid index of day 1 and hides unused trailing rows. Taps are reported
 * through OnChangeMonth. On phones a tap also stores the chosen cell in beforeObject, beforeDate
 * and mIndex, then calls notifyDataSetChanged, so every page is rebuilt and only the page at
 * mIndex draws the selection. Phones show a plain marker for each busy day, while tablets show
 * colored HTML lines trimmed to wordLength.
 */
package com.sellelia.skyFamily.fragment_calendar.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.AppUtils;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;

public class CalendarMonthAdapter extends BaseAdapter {
    private Context mContext;
    private Realm mRealm;
    private String today = "";
    /**
     * Position of the page that holds the day selection. -1 matches no position in 0..239, so no
     * page draws a selection until a tap or setmIndex.
     */
    private int mIndex = -1;
    private String keyValue = "";
    private int mMode;
    /**
     * Date and cell code (row digit followed by column digit, e.g. "23") of the selected day, kept
     * across rebuilds so getView can redraw the selection.
     */
    private String beforeDate = "";
    private String beforeObject = "";
    /**
     * Estimated number of characters per tablet cell line. It stays 0 on phones, where the branch
     * that reads it is never reached.
     */
    int wordLength;
    OnChangeMonth mListener;

    /**
     * Restores an earlier selection from beforeDate and beforeObject, so the page at mIndex can
     * draw it again.
     */
    public CalendarMonthAdapter(Context context, Realm mRealm, int mode, String keyValue, String beforeDate, String beforeObject, OnChangeMonth listener) {
        this.mContext = context;
        this.mRealm = mRealm;
        this.today = dateMethod.getDate();
        this.mListener = listener;
        this.mMode = mode;
        this.keyValue = keyValue;
        this.beforeDate = beforeDate;
        this.beforeObject = beforeObject;
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        if(SkyGeneralUtils.isTablet(mContext)){
            // Takes the system screen width less 6dp, splits it into seven columns, removes 11dp
            // of padding and counts 14dp units. Example at 1206px wide and density 2: 1194/7 =
            // 170, minus 22 gives 148, 148/28 = 5, plus 1 gives 6.
            wordLength = ((dm.widthPixels - AppUtils.dip2px(context, 6)) / 7 - AppUtils.dip2px(context, 11)) / (AppUtils.dip2px(context, 14)) + 1;
        }
    }
    /**
     * Same as the other constructor, but with no restored selection and 5 instead of 1 added to
     * wordLength.
     */
    public CalendarMonthAdapter(Context context, Realm mRealm, int mode, String keyValue, OnChangeMonth listener) {
        this.mContext = context;
        this.mRealm = mRealm;
        this.today = dateMethod.getDate();
        this.mListener = listener;
        this.mMode = mode;
        this.keyValue = keyValue;
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        if(SkyGeneralUtils.isTablet(mContext)){
            wordLength = ((dm.widthPixels - AppUtils.dip2px(context, 6)) / 7 - AppUtils.dip2px(context, 11)) / (AppUtils.dip2px(context, 14)) + 5;
        }
    }
    @Override
    public int getCount() {
        // Position 120 maps to today, positions 0–119 come before it and positions 121–239 come
        // after it.
        return 240;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * GROUP and PERSONAL query with keyValue and return an empty list when keyValue is empty. HOME
     * queries by the logged-in user's id. Any other mode returns null, which getView treats as
     * having no entries.
     */
    private RealmList<CalendarData> getData(String month){
        if(mMode == CalendarFragment.GROUP){
            return keyValue.length() > 0 ? CalendarData.getDataByGroup(mRealm, month, keyValue) : new RealmList<CalendarData>();
        } else if(mMode == CalendarFragment.PERSONAL){
            return keyValue.length() > 0 ? CalendarData.getDataByIds(mRealm, month, keyValue) : new RealmList<CalendarData>();
        }else if(mMode == CalendarFragment.HOME){
            return CalendarData.getDataByCreateId(mRealm, month, RealmLogin.getLogin().getUser_id() + "");
        }
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is never reused, so each page starts from the layout. Rows 4 and 5 are
        // forced visible so that only the row check at the end decides whether they hide.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calendar, parent, false);
        view.findViewById(mContext.getResources().getIdentifier( "ll_row4", "id", mContext.getPackageName())).setVisibility(View.VISIBLE);
        view.findViewById(mContext.getResources().getIdentifier( "ll_row5", "id", mContext.getPackageName())).setVisibility(View.VISIBLE);

        // Position 120 gives offset 0 (today's date), 119 gives −1 and 121 gives +1. monthName is
        // that date with its last "-" part dropped.
        String showMonth = dateMethod.AddDate(today, 2, position - 120);
        // preMonthCount is the grid index of day 1, and the cells before it stay blank.
        int preMonthCount =  dateMethod.getDayOfWeek(showMonth.substring(0, showMonth.lastIndexOf("-")) + "-01");
        int sumCount = dateMethod.getMonthCount(showMonth);
        String monthName = showMonth.substring(0, showMonth.lastIndexOf("-"));
        RealmList<CalendarData> data = getData(monthName);
        int k = 0;
        view.setTag(monthName);
        // Paired with the "---end---" print to log when building this page starts and when it
        // finishes.
        System.out.println(monthName + "---start---" + dateMethod.getDateTime1());
        int j = 0;
        // Walks the 42 cells row by row. A cell gets day k+1 when its index equals preMonthCount +
        // k, so the days fill consecutive cells. With preMonthCount 3 and 30 days, day 1 lands at
        // row 0 column 3 and day 30 at index 32, which is row 4 column 4. j keeps the row of the
        // last day placed.
        for (int i = 0; i < 6; i++) {
            for (int l = 0; l < 7; l++) {
                if((i * 7 + l) == preMonthCount + k && k < sumCount){
                    int id = mContext.getResources().getIdentifier( "tv_cell_top" + i + "" + l , "id", mContext.getPackageName());
                    TextView textView = view.findViewById(id);
                    TextView tvCellTop = view.findViewById(id);
                    k ++;
                    tvCellTop.setText(k + "");
                    if(!SkyGeneralUtils.isTablet(mContext)){
                        TextView tvCellTopSelect = view.findViewById( mContext.getResources().getIdentifier( "tv_cell_top_selected" + i + "" + l, "id", mContext.getPackageName()));
                        tvCellTopSelect.setText(k + "");
                    }
                    int idCell = mContext.getResources().getIdentifier( "ll_cell" + i + "" + l, "id", mContext.getPackageName());
                    LinearLayout linearLayout = view.findViewById(idCell);

                    // date is built from monthName and the day number and passed through add0. It
                    // becomes the key stored in the cell tag and is compared with the entry dates
                    // and with today.
                    String temp = monthName + "-" + k;
                    String date = dateMethod.add0(temp);
                    if(data != null && data.size() > 0){
                        String showText = "";

                        int count = 0;
                        for(int f = 0; f < data.size(); f ++){
                            CalendarData calendarData = data.get(f);

                            // from_date and to_date must contain a space between the date and the
                            // time. Without one, indexOf returns -1 and substring throws.
                            String fromDate = calendarData.getFrom_date();
                            String fromTime = fromDate.substring(fromDate.indexOf(" ") + 1);
                            String fromDateStr = fromDate.substring(0, fromDate.indexOf(" "));
                            String toDate = calendarData.getTo_date();
                            String toDateStr = toDate.substring(0, toDate.indexOf(" "));
                            // A day counts when contrastDate gives 1 or 0 against the entry's
                            // start date and 2 or 0 against its end date. The single & evaluates
                            // both sides every time.
                            if((dateMethod.contrastDate(date, fromDateStr) == 1 || dateMethod.contrastDate(date, fromDateStr) == 0) &
                                    (dateMethod.contrastDate(date, toDateStr) == 2 || dateMethod.contrastDate(date, toDateStr) == 0)){
                                // phones only mark the day, tablets list up to three entries
                                if(!SkyGeneralUtils.isTablet(mContext)){
                                    showText = "1";
                                    break;
                                }
                                temp = fromTime + " " + calendarData.getUser_name() + " " + calendarData.getSubject();
                                // With wordLength 6, an 8-character line stays whole, while a
                                // 9-character line becomes its first 6 characters plus "...".
                                if(temp.length() > wordLength + 2){
                                    temp = temp.substring(0, wordLength) + "...";
                                }
                                // count tracks the lines written. The first match starts showText,
                                // matches two and three are appended after a <br>, and a fourth
                                // match appends the translated More line and stops the scan.
                                if(showText.length() == 0){
                                    showText += "<font color = '" + calendarData.getGroup_color_code() + "'> " + temp + "</font>";
                                    count ++;
                                } else if(count == 1 || count == 2){
                                    showText += "<font color = '" + calendarData.getGroup_color_code() + "'> <br>" + temp + "</font>";
                                    count ++;
                                } else{
                                    showText += "<br><font color = '#285FC3'>" + Translation.getUITranslation(mRealm, Translation.Key.More_225) + "</font>";
                                    break;
                                }
                            }
                        }
                        // Tablets render the HTML in tv_cell_down. Phones only make tv_cell_down
                        // visible as a marker and leave its text untouched.
                        if(showText.length() > 0){
                            id = mContext.getResources().getIdentifier( "tv_cell_down" + i + "" + l , "id", mContext.getPackageName());
                            if(SkyGeneralUtils.isTablet(mContext)){
                                ((TextView) view.findViewById( id)).setTypeface(Typeface.DEFAULT);
                                ((TextView) view.findViewById( id)).setText(Html.fromHtml(showText));
                            } else {
                                view.findViewById(id).setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // The click handler reads tagDate and objectName from this tag. The page view
                    // and a date-to-cell-code entry are stored alongside them.
                    HashMap objectValues = new HashMap();
                    objectValues.put("tagDate", date);
                    objectValues.put("objectName", i + "" + l);
                    objectValues.put("thisView", view);
                    objectValues.put(date, i + "" + l);
                    linearLayout.setTag(objectValues);

                    // On phones, pages other than mIndex reset this cell to the plain number. On
                    // the selected page, the cell named by beforeObject switches to its selected
                    // view; this runs for every day cell but always targets that same cell.
                    if(!SkyGeneralUtils.isTablet(mContext)){
                        if(mIndex != position){
                            view.findViewById( mContext.getResources().getIdentifier( "tv_cell_top_selected" + i + "" + l, "id", mContext.getPackageName())).setVisibility(View.GONE);
                            view.findViewById(mContext.getResources().getIdentifier( "tv_cell_top" + i + "" + l, "id", mContext.getPackageName())).setVisibility(View.VISIBLE);
                        } else if(beforeObject.length() > 0){
                            String todayStr = "";
                            // When the remembered date is today (and, for dates longer than 7
                            // characters, its first 7 characters match this cell's date), the
                            // selected view is hidden again.
                            if(date.length() > 7){
                                if(dateMethod.getDate().equals(beforeDate) && dateMethod.getDate().substring(0, 7).equals(date.substring(0, 7))){
                                    todayStr = "_today";
                                }
                            } else {
                                if(dateMethod.getDate().equals(beforeDate)){
                                    todayStr = "_today";
                                }
                            }
                            int idSelect;
                            idSelect = mContext.getResources().getIdentifier( "tv_cell_top_selected" + beforeObject, "id", mContext.getPackageName());
                            ((View) objectValues.get("thisView")).findViewById(idSelect).setVisibility(View.VISIBLE);

                            int idNot = mContext.getResources().getIdentifier( "tv_cell_top" + beforeObject, "id", mContext.getPackageName());
                            ((View) objectValues.get("thisView")).findViewById(idNot).setVisibility(View.GONE);
                            if(todayStr.length() > 0){
                                int idSelectToday = mContext.getResources().getIdentifier( "tv_cell_top_selected" + beforeObject, "id", mContext.getPackageName());
                                ((View) objectValues.get("thisView")).findViewById(idSelectToday).setVisibility(View.GONE);
                            }

                        }
                    }

                    // Today's cell swaps the plain number for the tv_cell_top_today view, which
                    // shows the same day number.
                    if(date.equals(today)){
                        textView.setVisibility(View.GONE);
                        TextView textViewNew = view.findViewById(mContext.getResources().getIdentifier( "tv_cell_top_today" + i + "" + l, "id", mContext.getPackageName()));
                        textViewNew.setVisibility(View.VISIBLE);
                        TextView textViewOld = view.findViewById(mContext.getResources().getIdentifier( "tv_cell_top" + i + "" + l, "id", mContext.getPackageName()));
                        textViewOld.setVisibility(View.GONE);
                        textViewNew.setText(k + "");
                    }
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HashMap objectValues = (HashMap) view.getTag();

                            if(!SkyGeneralUtils.isTablet(mContext)){
                                beforeObject = objectValues.get("objectName") + "";
                                beforeDate = objectValues.get("tagDate") + "";
                                mListener.setSelectDay(beforeDate, beforeObject);

                                mIndex = position;
                                notifyDataSetChanged();
                            }
                            mListener.onEditCalendar(objectValues.get("tagDate") + "", false);
                        }
                    });

                    j = i;
                }
            }
        }
        // Hides trailing rows by the last row used: j = 4 hides row 5, and j = 3 also hides row 4.
        // For example, 28 days starting at index 0 end at index 27, which is row 3.
        if(j <= 4){
            view.findViewById( mContext.getResources().getIdentifier( "ll_row5", "id", mContext.getPackageName())).setVisibility(View.GONE);
        }
        if(j == 3){
            view.findViewById( mContext.getResources().getIdentifier( "ll_row4", "id", mContext.getPackageName())).setVisibility(View.GONE);
        }
        System.out.println(monthName + "---end---" + dateMethod.getDateTime1());

        return view;
    }
    /**
     * Moves the selection to page mIndex and rebuilds all pages. -1, or any value outside 0..239,
     * leaves no page showing it.
     */
    public void setmIndex(int mIndex){
        this.mIndex = mIndex;
        notifyDataSetChanged();
    }
    /**
     * setSelectDay receives the tapped date and cell code (phones only). onEditCalendar receives
     * the tapped date and a flag that this class always passes as false.
     */
    public interface OnChangeMonth {
        abstract public void setSelectDay(String date, String objectName);
        abstract public void onEditCalendar(String date, boolean changeMonth);
    }
}
