/*
 * Shows the calendar entries for the day in thisDate as text rows of time range, user name and
 * subject, ordered by user name and then start time. Row taps, swipe removal and refresh requests
 * are passed to the OnClickListener given by the host. Check-in icon handling goes to
 * CheckinObject, with this adapter as its callback. Events that span several days are clipped to
 * 00:00 or 23:59 on the shown day.
 */
package com.sellelia.skyFamily.fragment_calendar.detail.adapter;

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
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.skyUtils.CheckinObject;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DetailListAdapter extends RecyclerView.Adapter<DetailListAdapter.ViewHolder>
        implements SwipeHelper.UnderlayButtonClickListener, CheckinObject.OnClickListener {
    private Context mContext;
    private Realm mRealm;
    private List<CalendarData> mData;
    private OnClickListener mListener;
    /**
     * The day being listed. It only matches when written the same way as the part of date2String's
     * output before the first space.
     */
    String thisDate = "";//給眾多時間用
    /**
     * Gets one flag per bind: true when the entry's creator has the logged-in user's name, false
     * otherwise.
     */
    public ArrayList<Boolean> arrayList;

    public DetailListAdapter(Realm mRealm, Context context, String f_date, List data, OnClickListener listener) {
        this.mRealm = mRealm;
        this.mContext = context;
        this.thisDate = f_date;
        this.mData = data;
        this.mListener = listener;
        arrayList = new ArrayList<Boolean>();
    }


    @Override
    public void onClick(int pos) {

        // The position comes from the caller, and the entry's id is read from the list at that
        // index, so it follows whatever order the last bind sort left.
        mListener.onItemRemove(pos, mData.get(pos).getId());
    }

    @Override
    public void onReturn() {
        mListener.onRefresh();//刷新用,刪除回傳用
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_calendar_checkin, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return mData.size();

    }

    /**
     * The shared list is sorted in place on every bind, before the row is fetched, so position
     * always refers to the sorted order.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        try {
            Collections.sort(mData, new Comparator<CalendarData>() {
                @Override
                public int compare(CalendarData resultA, CalendarData resultB) {
                    int c = resultA.getUser_name().compareTo(resultB.getUser_name());
                    if (c == 0) {//如果名字一樣就用時間排
                        return resultA.getDate().getFrom_time().compareTo(resultB.getDate().getFrom_time());
                    }
                    return c;
                }
            });
        } catch (NullPointerException e) {
            // A null name or start time raises NullPointerException inside the comparator. Binding
            // then continues with the list in whatever order it has.
            e.printStackTrace();
        }

        final CalendarData cData = mData.get(position);

        final CalendarDate date = cData.getDate();

        // creator_id is turned into a string with + "" for the lookup, and names are compared, not
        // ids.
        if (RealmLogin.getLogin().getName().equals(User.getNameById(mRealm, cData.getCreator_id() + ""))) {//如果是自己
            arrayList.add(true);
        } else arrayList.add(false);
        String content = "";

        // An all-day entry always shows the full span, whatever its stored times are.
        if (date.getAll_day() == 1) {
            content = "00:00 - 23:59"
                    + " " + cData.getUser_name() + "   " + cData.getSubject();
        } else {
            // Each formatted time is split at its first space: the part before is compared as the
            // day and the part after is shown as the time.
            String start_time = dateMethod.date2String(date.getFrom_time());
            String end_time = dateMethod.date2String(date.getTo_time());

            if (start_time.substring(0, start_time.indexOf(" ")).equals(end_time.substring(0, end_time.indexOf(" ")))) {
                //當開始日期等於結束日期
                content = start_time.substring(start_time.indexOf(" ") + 1) + " - "
                        + end_time.substring(end_time.indexOf(" ") + 1) + " "
                        + cData.getUser_name() + "   " + cData.getSubject();
            } else if (thisDate.equals(start_time.substring(0, start_time.indexOf(" ")))) {
                // The event starts on the shown day and ends later. For example, a 22:00 start
                // gives "22:00 - 23:59" followed by the name and subject.
                content = start_time.substring(start_time.indexOf(" ") + 1) + " - "
                        + "23:59" + " "
                        + cData.getUser_name() + "   " + cData.getSubject();
            } else if (thisDate.equals(end_time.substring(0, end_time.indexOf(" ")))) {
                // The event started earlier and ends on the shown day, so the row runs from
                // midnight to the end time.
                content = "00:00" + " - "
                        + end_time.substring(end_time.indexOf(" ") + 1) + " "
                        + cData.getUser_name() + "   " + cData.getSubject();

            } else {
                // A day strictly inside a multi-day event, or one matching neither end, is shown
                // as a whole day.
                content = "00:00 - 23:59"
                        + " " + cData.getUser_name() + "   " + cData.getSubject();
            }
        }


        // The last row swaps its dividers and every other row gets them back. v_bottomLinef may be
        // missing from the layout, hence the null check.
        if (mData.size() - 1 == position) {
            viewHolder.v_bottomLine.setVisibility(View.GONE);//最後一筆隱藏
            if (viewHolder.v_bottomLinef != null)
                viewHolder.v_bottomLinef.setVisibility(View.VISIBLE);//最後一筆顯示
        } else {
            viewHolder.v_bottomLine.setVisibility(View.VISIBLE);
            if (viewHolder.v_bottomLinef != null)
                viewHolder.v_bottomLinef.setVisibility(View.GONE);
        }

        viewHolder.tv_content.setText(content);
        viewHolder.clBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up when the click happens, using the holder's current
                // adapter position.
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                mListener.onItemClick(mData.get(pos), mData.size());
            }
        });


        // A new CheckinObject is made on each bind. It sets up the location icon for this entry
        // and reports back through onClick and onReturn.
        new CheckinObject().setcheckIn(mContext, cData, viewHolder.iv_centerlocation, this);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout clBackground;
        private TextView tv_content;
        private ImageView iv_centerlocation;
        private View v_bottomLine, v_bottomLinef;

        public ViewHolder(View itemView) {
            super(itemView);
            this.clBackground = itemView.findViewById(R.id.cl_background);
            this.tv_content = itemView.findViewById(R.id.tv_content);
            this.iv_centerlocation = itemView.findViewById(R.id.iv_centerlocation);
            this.v_bottomLine = itemView.findViewById(R.id.v_bottomLine);
            this.v_bottomLinef = itemView.findViewById(R.id.v_bottomLinef);
        }
    }


    public interface OnClickListener {
        void onItemClick(CalendarData cData, int size);

        void onRefresh();

        void onItemRemove(int pos, String id);

    }

}
