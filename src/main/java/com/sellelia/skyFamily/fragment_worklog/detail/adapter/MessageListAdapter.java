/*
 * Renders a chat-style discussion thread in a RecyclerView from a JSONArray of message objects.
 * Each row layout holds both an own-message bubble and an other-user block. onBindViewHolder
 * compares the row's "user_id" with the logged-in user's id, shows one of the two and hides the
 * other. Other users' rows also get a name and an avatar loaded through setAvatar, and both kinds
 * format "create_time" with SkyDateUtils. The row count is read from mData on every call, so the
 * array given to the constructor decides it.
 */
package com.sellelia.skyFamily.fragment_worklog.detail.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.CropCircleTransformation;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder>{
    private JSONArray mData;
    private Context mContext;

    public MessageListAdapter(Context context, JSONArray data){
        mData = data;
        mContext = context;
    }

    @NonNull
    @Override
    public MessageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message, parent, false);
        return new MessageListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mData.length();
    }

    @Override
    public void onBindViewHolder(@NonNull MessageListAdapter.ViewHolder holder, final int position) {
        try {
            JSONObject cData = mData.getJSONObject(position);

            // The login id is turned into a String by concatenation so it can be compared with the
            // JSON string field; e.g. id 42 becomes "42" and matches only a "user_id" of exactly
            // "42", while anything else takes the other-user branch.
            if(("" + RealmLogin.getLogin().getUser_id()).equals(cData.getString("user_id"))){
                // Both containers' visibility is set in each branch because holders are recycled,
                // so a row reused from the other kind must hide its old container.
                holder.cl_userMessage.setVisibility(View.GONE);
                holder.ll_ownMessage.setVisibility(View.VISIBLE);
                // SRC_ATOP keeps the shape of the bubble's background drawable and replaces its
                // color with the shamrock color.
                holder.tv_own.getBackground().setColorFilter(mContext.getResources().getColor(R.color.shamrock), PorterDuff.Mode.SRC_ATOP);
                holder.tv_own.setText(cData.getString("discuss_content"));
                holder.tv_own_time.setText(SkyDateUtils.stringDateFormat(cData.getString("create_time"),SkyDateUtils.DATETIME_SHORT_FORMAT));
            }else{
                holder.cl_userMessage.setVisibility(View.VISIBLE);
                holder.ll_ownMessage.setVisibility(View.GONE);
                holder.userMessage.setText(cData.getString("user_name"));
                holder.tv_other.setText(cData.getString("discuss_content"));
                holder.tv_other_time.setText(SkyDateUtils.stringDateFormat(cData.getString("create_time"),SkyDateUtils.DATETIME_SHORT_FORMAT));
                setAvatar(holder.userImage, cData.getString("photo"));
            }
        }catch (JSONException e){
            // A missing key or bad index is only logged, so views not yet set in this pass keep
            // whatever an earlier binding left in them.
            e.printStackTrace();
        }
    }

    // 設定頭像
    private void setAvatar(ImageView imageView, String photoUrl){
        // The same default drawable serves as placeholder while loading and as fallback when
        // loading fails, so a bad URL still shows an avatar.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_usher_default_n)
                .error(R.drawable.img_usher_default_n)
                .centerCrop();

        // The image is center-cropped by the default options, then cut to a circle by
        // CropCircleTransformation before it is set into the view.
        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .load(photoUrl)
                .transform(new CropCircleTransformation(mContext, 0))
                .into(imageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_userMessage;
        private LinearLayout ll_ownMessage;
        private ImageView userImage;
        private TextView userMessage, tv_other, tv_own, tv_other_time, tv_own_time;

        /**
         * Each child view is looked up once when the row is inflated; itemView is the view passed
         * to super, so using view or itemView finds the same children.
         */
        public ViewHolder(View view){
            super(view);
            cl_userMessage = view.findViewById(R.id.cl_userMessage);
            ll_ownMessage = view.findViewById(R.id.ll_ownMessage);
            userImage = view.findViewById(R.id.userImage);
            userMessage = itemView.findViewById(R.id.userMessage);
            tv_other = itemView.findViewById(R.id.tv_other);
            tv_own = itemView.findViewById(R.id.tv_own);
            tv_other_time = itemView.findViewById(R.id.tv_other_time);
            tv_own_time = itemView.findViewById(R.id.tv_own_time);
        }
    }
}
