/*
 * Binds each News item to a row and tracks one highlighted row in mSelected. For the discussion
 * count, it looks up the item's NewsChat in Realm at bind time to decide whether the count is new.
 * A row tap moves the highlight, redraws the old and new rows, and reports the item; a tap on the
 * chat button reports the item's id.
 */
package com.sellelia.skyFamily.fragment_news.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.model.News;
import com.sellelia.skyFamily.realm.model.NewsChat;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import io.realm.Realm;

import java.util.List;

/**
 * News rows: flag icon, type, date, title, an unread mark and the discussion count. A tap on the
 * row opens the item, a tap on the count opens its discussion.
 */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    private Context mContext;
    private Realm mRealm;
    private List<News> mList;
    /**
     * Index of the highlighted row; a value that matches no position highlights none.
     */
    private int mSelected;
    private OnClickListener mListener;

    public interface OnClickListener {
        void onItemClick(int position, News news);
        void onChatClick(String chatId);
    }

    public NewsListAdapter(Context context, Realm realm, List<News> list, int selected, OnClickListener listener) {
        mContext = context;
        mRealm = realm;
        mList = list;
        mSelected = selected;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final News news = mList.get(position);
        // Calling equals on the literal lets a null flag fall through to the else branch, which
        // hides the icon.
        if ("pin".equals(news.getFlag())) {
            holder.iv_flag.setImageResource(R.drawable.vector_drawable_ic_pin_n);
            holder.iv_flag.setVisibility(View.VISIBLE);
        } else if ("star".equals(news.getFlag())) {
            holder.iv_flag.setImageResource(R.drawable.vic_star_n);
            holder.iv_flag.setVisibility(View.VISIBLE);
        } else {
            holder.iv_flag.setVisibility(View.GONE);
        }
        holder.tv_typeName.setText(news.getType_name());
        holder.tv_date.setText(SkyDateUtils.dateToString(news.getStart_time(), "yyyy-MM-dd"));
        holder.tv_title.setText(news.getTitle());
        // Only an is_read of "0" shows the unread mark. INVISIBLE, unlike GONE, still takes its
        // space in the row.
        holder.iv_unread.setVisibility("0".equals(news.getIs_read()) ? View.VISIBLE : View.INVISIBLE);
        holder.cl_background.setSelected(position == mSelected);

        // The count is marked new when it differs from the one stored when the discussion was last opened.
        String count = news.getNews_discuss_count() == null ? "" : news.getNews_discuss_count();
        NewsChat newsChat = NewsChat.getDataById(mRealm, news.getId());
        holder.tv_chatNum.setText(count);
        // Hidden for an empty or "0" count.
        holder.tv_chatNum.setVisibility(count.length() == 0 || count.equals("0") ? View.INVISIBLE : View.VISIBLE);
        // Selected, meaning shown as new, when no NewsChat is stored or when its number differs as
        // text. For example, a count of "5" against a stored 3 is new, but against a stored 5 it
        // isn't.
        holder.tv_chatNum.setSelected(newsChat == null || !count.equals("" + newsChat.getChatNum()));

        // Captured for the click handlers below; it is the index as of this bind.
        final int pos = position;
        holder.cl_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int old = mSelected;
                mSelected = pos;
                // Both rows are redrawn so the old one loses its highlight and the new one gains
                // it. A tap on the already-selected row notifies that same row twice.
                notifyItemChanged(old);
                notifyItemChanged(pos);
                mListener.onItemClick(pos, news);
            }
        });
        holder.ibtn_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The news id is what is passed as chatId.
                mListener.onChatClick(news.getId());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_background;
        private ImageView iv_flag;
        private ImageView iv_unread;
        private TextView tv_typeName;
        private TextView tv_date;
        private TextView tv_title;
        private ImageView ibtn_chat;
        private TextView tv_chatNum;

        public ViewHolder(View view) {
            super(view);
            cl_background = view.findViewById(R.id.cl_background);
            iv_flag = view.findViewById(R.id.iv_flagImage);
            iv_unread = view.findViewById(R.id.iv_unread);
            tv_typeName = view.findViewById(R.id.tv_typeName);
            tv_date = view.findViewById(R.id.tv_date);
            tv_title = view.findViewById(R.id.tv_newsTitle);
            ibtn_chat = view.findViewById(R.id.ibtn_chat);
            tv_chatNum = view.findViewById(R.id.tv_chatNum);
        }
    }
}
