/*
 * Lists one day's calendar check-in entries. Each row is one line of text with a time range, the
 * user name and the subject, plus a location icon that CheckinObject fills in. The time range is
 * clipped to the shown day. All-day entries read 00:00 - 23:59. An entry that starts on thisDate
 * runs from its start time to 23:59, one that ends on it runs from 00:00 to its end time, and any
 * other reads 00:00 - 23:59. Row taps send the entry and the list size to the listener.
 */
package com.sellelia.skyFamily.fragment_worklog.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.CalendarDate;
import com.sellelia.skyFamily.skyUtils.CheckinObject;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import java.util.List;

public class DetailListAdapter extends RecyclerView.Adapter<DetailListAdapter.ViewHolder> implements CheckinObject.OnClickListener {

    private List<CalendarData> mData;
    private Context mContext;
    private OnClickListener mListener;
    /**
     * Compared with the date part of date2String output, so it must be in the same text format.
     */
    String thisDate = "";



    public interface OnClickListener {
        void onItemClick(CalendarData v, int s);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clBackground;
        private ImageView iv_centerlocation;
        private TextView tv_content;
        private View v_bottomLine;
        private View v_bottomLinef;

        public ViewHolder(View itemView) {
            super(itemView);
            clBackground = itemView.findViewById(R.id.cl_background);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_centerlocation = itemView.findViewById(R.id.iv_centerlocation);
            v_bottomLine = itemView.findViewById(R.id.v_bottomLine);
            v_bottomLinef = itemView.findViewById(R.id.v_bottomLinef);
        }
    }

    /**
     * The date argument is kept as the day being shown. Items come from the given list without copying.
     */
    public DetailListAdapter(Context context,String date, List data, OnClickListener listener) {
        mContext = context;
        thisDate = date;
        mData = data;
        mListener = listener;
    }

    @Override
    public DetailListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View convertView = layoutInflater.inflate(R.layout.list_calendar_checkin,
                parent, false);

        return new ViewHolder(convertView);
    }

    @Override
    public int getItemCount() {
        return mData.size(); //回傳要顯示在列表上的item數，在此為mData的長度
    }

    @Override
    public void onBindViewHolder(DetailListAdapter.ViewHolder holder, final int position) {

        final CalendarData calendarData = mData.get(position);
        final CalendarDate cd = calendarData.getDate();

        String print_msg = "";

        // An all_day value of 1 shows the whole day whatever the stored times are.
        if (cd.getAll_day() == 1) {

            print_msg = "00:00 - 23:59 " + calendarData.getUser_name() + "   " + calendarData.getSubject();

        } else {
            String from_str = dateMethod.date2String(cd.getFrom_time());
            // The date is the text before the first space and the time is the text after it. For
            // "D T", the date is D and the time is T.
            String from_date = from_str.substring(0,from_str.indexOf(" "));

            String to_str = dateMethod.date2String(cd.getTo_time());
            String to_date = to_str.substring(0,from_str.indexOf(" "));

            // The start-day check comes first, so an entry that starts and ends on thisDate shows
            // its start time through 23:59.
            if(thisDate.equals(from_date)) {
                print_msg = from_str.substring(from_str.indexOf(" ")+1) + " - 23:59 " + calendarData.getUser_name() + "   " + calendarData.getSubject();
            }else if(thisDate.equals(to_date)) {
                print_msg = "00:00 - " + to_str.substring(to_str.indexOf(" ")+1) + " " + calendarData.getUser_name() + "   " + calendarData.getSubject();
            }else {
                print_msg = "00:00 - 23:59 " + calendarData.getUser_name() + "   " + calendarData.getSubject();
            }
        }

        holder.tv_content.setText(print_msg);
        holder.clBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the entry at the position captured when the row was bound, along with
                // the current list size.
                mListener.onItemClick(mData.get(position),mData.size());
            }
        });

        // A new CheckinObject is made on each bind, with this adapter as its callback. onReturn
        // does nothing.
        new  CheckinObject().setcheckIn( mContext,calendarData,holder.iv_centerlocation, this);

    }

    @Override
    public void onReturn() {

    }
}
