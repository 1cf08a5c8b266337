/*
 * Turns a RealmList of notices into rows for a ListView. Each bound row shows an icon chosen by
 * system_type, the title and body, and how long ago create_time was. Taps on a row or its delete
 * button are passed to the OnClickListener with the row's position. deleteItem and deleteAll
 * change the same list the caller passed in, so the caller and the adapter always see the same
 * contents.
 */
package com.sellelia.skyFamily.general_ui.dialog.dialog_notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.Notice;

import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NoticeListAdapter extends BaseAdapter {
    private Context mContext;
    private RealmList<Notice> mList;
    private OnClickListener mListener;

    public NoticeListAdapter(Context mContext, RealmList<Notice> mList, OnClickListener mListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Notice getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift whenever a row above is removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row view is inflated only when there is none to reuse. Its child views are looked
        // up once and kept in a ViewHolder stored as the view's tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_notice, null);

            holder.cl_list_item_notice_background = view.findViewById(R.id.cl_list_item_notice_background);
            holder.iv_list_item_notice_titleImage = view.findViewById(R.id.iv_list_item_notice_titleImage);
            holder.tv_list_item_notice_title = view.findViewById(R.id.tv_list_item_notice_titile);
            holder.tv_list_item_notice_date = view.findViewById(R.id.tv_list_item_notice_date);
            holder.tv_list_item_notice_content = view.findViewById(R.id.tv_list_item_notice_content);
            holder.ibtn_list_item_notice_delete = view.findViewById(R.id.ibtn_list_item_notice_delete);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        Notice notice = mList.get(position);
        if (notice != null) {
            // 画像決め打ち
            setImage(holder.iv_list_item_notice_titleImage, notice.getSystem_type());

            // タイトル・本文
            holder.tv_list_item_notice_title.setText(notice.getTitle());
            holder.tv_list_item_notice_content.setText(notice.getBody());


            // 経過時間
            Calendar current = Calendar.getInstance();
            current.setTime(new Date());
            Calendar date = Calendar.getInstance();
            // create_time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" in stringToDate.
            date.setTime(stringToDate(notice.getCreate_time()));

            long cur = current.getTimeInMillis();
            long dt = date.getTimeInMillis();

            // A create time equal to now or in the future also shows "現在" (now).
            if (current.after(date)) {
                // Each unit comes from integer division of the same millisecond difference, and
                // the largest non-zero unit is shown. For example, 5,400,000 ms gives 0 days and 1
                // hour, so the row shows "1 小時前" (1 hour ago). A 30-second difference gives 0
                // minutes, so it shows "現在".
                long diff = cur - dt;
                long validSecond = diff / 1000;
                long validMinute = diff / 60000;
                long validHour = diff / (60000 * 60);
                long validDay = diff / (60000 * 60 * 24);

                if (validDay > 0) {
                    holder.tv_list_item_notice_date.setText((int) validDay + " 天前");   // 日
                } else {
                    if (validHour > 0) {
                        holder.tv_list_item_notice_date.setText((int) validHour + " 小時前");    // 時
                    } else {
                        if (validMinute > 0) {
                            holder.tv_list_item_notice_date.setText((int) validMinute + " 分鐘前");  // 分
                        } else {
                            holder.tv_list_item_notice_date.setText("現在");   // 秒以下
                        }
                    }
                }
            } else {
                holder.tv_list_item_notice_date.setText("現在");
            }

            // The listeners are set again on every bind with the current position, so a reused
            // view reports the row it now shows.
            holder.cl_list_item_notice_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(position);
                }
            });

            holder.ibtn_list_item_notice_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onDeleteClick(position);
                }
            });
        }

        return view;
    }

    private void setImage(ImageView iv, String type) {
        // Uses the same type groups as DialogNotice.onItemClick. The default case sets no image.
        switch (type) {
            case "Repair":
            case "RepairDiscuss":
            case "RepairSignatureApprover":
            case "RepairSignatureManager":
            case "SkyRepair":
            case "SkyRepairDiscuss":
                iv.setImageResource(R.drawable.vector_drawable_ic_repair_n);
                break;
            case "WorkLog":
            case "WorkLogDiscuss":
                iv.setImageResource(R.drawable.vector_drawable_ic_add_worklog_n);
                break;
            case "Calendar":
                iv.setImageResource(R.drawable.vbtn_calendar_n);
                break;
            case "News":
                iv.setImageResource(R.drawable.vector_drawable_ic_news_n);
                break;
            default:
                break;
        }
    }

    private Date stringToDate(String strDate) {
        // A new formatter is made on each call, and it parses in the device's default time zone.
        // Text that does not match the pattern makes parse throw a ParseException, and null is
        // returned.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parseDate = null;
        try {
            parseDate = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseDate;
    }

    /**
     * Positions passed to these methods are the ones the row had when it was last bound.
     */
    public interface OnClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }

    private class ViewHolder {
        private ConstraintLayout cl_list_item_notice_background;
        private ImageView iv_list_item_notice_titleImage;
        private TextView tv_list_item_notice_title, tv_list_item_notice_date, tv_list_item_notice_content;
        private ImageButton ibtn_list_item_notice_delete;
    }

    public void deleteItem(int position) {
        mList.remove(position);
        // The list is not refreshed when it becomes empty, because DialogNotice then switches to
        // the empty message instead.
        if (mList.size() > 0) this.notifyDataSetChanged();
    }

    public void deleteAll() {
        // Always refreshes the list, even if it was already empty.
        mList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Returns the same result as getItem.
     */
    public Notice getNotice(int position) {
        return mList.get(position);
    }
}
