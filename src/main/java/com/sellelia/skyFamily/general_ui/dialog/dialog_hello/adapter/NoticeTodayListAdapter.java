/*
 * Feeds the hello dialog's schedule list. The constructor expands the raw items into per-day
 * display rows for today and the two following days, and getView binds each row's date, time and
 * subject. Each row also gets a check-in indicator from CheckinObject, using calendar data looked
 * up by id in the default Realm. When CheckinObject reports back through onReturn, the adapter
 * forwards it to its listener's onRefresh. Row taps pass the displayed copy of the item to the
 * listener's onItemClick.
 */
package com.sellelia.skyFamily.general_ui.dialog.dialog_hello.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.general_ui.dialog.dialog_hello.model.NoticeTodayItem;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.skyUtils.CheckinObject;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;

public class NoticeTodayListAdapter extends BaseAdapter  implements CheckinObject.OnClickListener  {

    private Context mContext;
    /**
     * Derived display rows, not the constructor's list; an event appears once for each of the
     * three days it covers.
     */
    private ArrayList<NoticeTodayItem> mList;
    /**
     * Stored from the constructor, though rows look up calendar data through their own default
     * instance.
     */
    private Realm mRealm;

    /**
     * Implemented by the owning dialog; onRefresh asks it to reload the source data.
     */
    public interface OnClickListener {
        void onItemClick(NoticeTodayItem item);
        void onRefresh();
    }

    private OnClickListener mListener;

    public NoticeTodayListAdapter(Context context, Realm realm, ArrayList<NoticeTodayItem> list, OnClickListener listener) {
        this.mContext = context;
        this.mList = getDisplayList(list);
        this.mListener = listener;
        this.mRealm = realm;

    }

    /**
     * Callback from CheckinObject, which receives this adapter in getView.
     */
    @Override
    public void onReturn() {
        mListener.onRefresh();
    }

    private class ViewHolder{

        private LinearLayout ll_list_item_schedule_background;
        private ImageView startCheck,arrivalCheck,iv_centerlocation;
        private TextView tv_list_item_schedule_date, tv_list_item_schedule_time, tv_list_item_schedule_subject;
    }


    @Override
    public int getCount() {
        // Counts display rows, so an event covering two of the three days counts twice.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public NoticeTodayItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Holder reuse: views are looked up once per inflated row and cached in its tag.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_schedule, null);
            holder.ll_list_item_schedule_background = convertView.findViewById(R.id.ll_list_item_schedule_background);

            holder.iv_centerlocation = convertView.findViewById(R.id.iv_centerlocation);

            holder.tv_list_item_schedule_date = convertView.findViewById(R.id.tv_list_item_schedule_date);
            holder.tv_list_item_schedule_time = convertView.findViewById(R.id.tv_list_item_schedule_time);
            holder.tv_list_item_schedule_subject = convertView.findViewById(R.id.tv_list_item_schedule_subject);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Captured as final for the click listener, which is set again on every bind so a recycled
        // row reports the current item.
        final NoticeTodayItem item = mList.get(position);
        if(item != null) {
            holder.tv_list_item_schedule_date.setText(item.getDisplay_date());
            holder.tv_list_item_schedule_time.setText(item.getDisplay_time());
            holder.tv_list_item_schedule_subject.setText(item.getSubject());

            // 點擊事件
            holder.ll_list_item_schedule_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(item);
                }
            });

            // A short-lived default Realm is opened per bound row and closed in finally right
            // after the check-in view is set up.
            Realm realm = Realm.getDefaultInstance();
            try {
                new CheckinObject().setcheckIn(mContext, CalendarData.getDataById(realm, item.getCalendar_id() + ""), holder.iv_centerlocation,NoticeTodayListAdapter.this);
            } finally {
                realm.close();
            }

        }

        return convertView;
    }

    /**
     * 取得顯示筆順舉例日期跟時間 (連續)
     */
    private ArrayList<NoticeTodayItem> getDisplayList(ArrayList<NoticeTodayItem> originList) {
        // Stays empty when originList is null.
        ArrayList<NoticeTodayItem> displayList = new ArrayList<>();
        boolean dateShown;
        Calendar start, end, today; // date

        if(originList != null){
            // today starts at local midnight and moves forward one day per outer pass; event dates
            // are also cut to midnight before comparing.
            today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            dateShown = false;
            // Outer loop over the three days and inner loop over every item, so rows come out
            // grouped by day and keep the original order within each day.
            for (int i = 0; i < 3; i++){ // 依序檢查今天起的三天
                for (NoticeTodayItem original : originList){
                    try{
                        // A fresh copy per day lets one event carry a different display date and
                        // time on each day it covers, without altering the caller's items.
                        NoticeTodayItem item = new NoticeTodayItem(original.getRowid(), original.getCalendar_id(), original.getStart_time(),
                                original.getEnd_time(), original.getSubject(), original.getDisplay_date(), original.getDisplay_time(), original.getCheck_in(),original.getArrival_time());
                        start = Calendar.getInstance();
                        end = Calendar.getInstance();
                        start.setTime(SkyDateUtils.stringToDate(item.getStart_time(), null)); // 開始時間
                        start.set(Calendar.HOUR_OF_DAY, 0);
                        start.set(Calendar.MINUTE, 0);
                        start.set(Calendar.SECOND, 0);
                        start.set(Calendar.MILLISECOND, 0);
                        end.setTime(SkyDateUtils.stringToDate(item.getEnd_time(), null)); // 結束時間
                        end.set(Calendar.HOUR_OF_DAY, 0);
                        end.set(Calendar.MINUTE, 0);
                        end.set(Calendar.SECOND, 0);
                        end.set(Calendar.MILLISECOND, 0);


                        // 行程涵蓋此日
                        if (((start.before(today) || start.equals(today)) && end.after(today)) || end.equals(today)) {
                            // Days strictly inside the span show 00:00-23:59, the start day uses
                            // the real start time and the end day the real end time, so the
                            // example above shows 00:00-23:59 today and 00:00-09:00 tomorrow.
                            String displayDate;


                            // 每日只有第一筆顯示日期
                            displayDate = dateShown ? null : String.format("%tm-%<td", today.getTime());
                            dateShown = true;


                            // display time
                            // 每日範圍 by 00:00~23:59
                            String displayTime = (start.equals(today) ?
                                    SkyDateUtils.dateToString(SkyDateUtils.stringToDate(item.getStart_time(), null), "HH:mm") : "00:00") + "-";
                            displayTime += end.equals(today) ?
                                    SkyDateUtils.dateToString(SkyDateUtils.stringToDate(item.getEnd_time(), null), "HH:mm") : "23:59";


                            item.setDisplay_date(displayDate);
                            item.setDisplay_time(displayTime);



                            displayList.add(item);
                        }
                    } catch (NullPointerException e){
                        // A NullPointerException, such as from a null date given to setTime, skips
                        // this item for this day only and the loop continues.
                        e.printStackTrace();
                    }
                }
                // Reset so the next day's first row gets its date label.
                dateShown = false;
                // Advances to the next day; Calendar rolls the month and year over as needed.
                today.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        return displayList;
    }
}
