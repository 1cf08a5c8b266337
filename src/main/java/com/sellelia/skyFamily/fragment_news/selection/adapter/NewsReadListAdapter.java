/*
 * Binds a list of User records to rows of list_item_read, each showing the user's name and a
 * notice icon that is visible only while the user's read flag is false. Tapping the visible icon
 * hands that user's id to the caller's OnClickListener, so the adapter keeps no selection state of
 * its own. The list is kept by reference, not copied, so changes made by its owner appear after a
 * notify call.
 */
package com.sellelia.skyFamily.fragment_news.selection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.model.User;

import io.realm.Realm;

import java.util.List;

public class NewsReadListAdapter extends RecyclerView.Adapter<NewsReadListAdapter.ViewHolder> {

    private Context mContext;
    Realm mRealm;
    private List<User> mList;
    private OnClickListener mListener;

    /**
     * Receives the id of the user whose notice icon was tapped.
     */
    public interface OnClickListener{
        void onItemClick(Long user_id);
    }
    /**
     * The list, realm and listener are stored by reference, and the listener must be non-null
     * because the click handler calls it without a check.
     */
    public NewsReadListAdapter(Context context, Realm realm, List<User> list, OnClickListener listener) {
        mContext = context;
        mList = list;
        mRealm = realm;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_read, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // For a null entry no view is touched, so the row keeps whatever a recycled holder showed
        // before.
        final User user = mList.get(position);
        if (user != null) {
            holder.tv_user_name.setText(user.getUser_name());
            // The icon's tag carries the user id, so the click handler reads the id of whichever
            // user the holder is bound to when it is tapped.
            holder.iv_notice.setTag(user.getUser_id());
            // Example: getIs_read() true hides the icon as GONE, taking no space and receiving no
            // taps; false shows it.
            holder.iv_notice.setVisibility(user.getIs_read() ? View.GONE : View.VISIBLE);
            holder.iv_notice.setTag(user.getUser_id());
            holder.iv_notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setTag boxes the id, and the cast back to Long holds as long as the id is a
                    // long or Long.
                    mListener.onItemClick((Long) v.getTag());
                }
            });
        }
    }

    /**
     * Looks up the row's child views once per inflated row so that binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clBackground;
        private ImageView iv_icon;
        private ImageView iv_notice;
        private TextView tv_user_name;

        public ViewHolder(View view) {
            super(view);
            clBackground = view.findViewById(R.id.cl_background);
            iv_icon = view.findViewById(R.id.iv_icon);
            iv_notice = view.findViewById(R.id.iv_notice);
            tv_user_name = view.findViewById(R.id.tv_user_name);
        }
    }

    private void updateNewsImage(ImageView iv_image, String path) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_usher_default_n)
                .error(R.drawable.img_usher_default_n);
    }
}
