/*
 * Binds one row per user id from a Realm-backed product-resume user table. Each row has a
 * tap-to-expand detail panel and tappable address and phone cells, and it is styled by its place
 * in the list. The adapter opens its own Realm in the constructor and reads every row through it
 * in onBindViewHolder. It closes that Realm when detached from a RecyclerView and reopens it on
 * the next attach. Swipe-delete taps and cell taps are forwarded to a UserInfoListener together
 * with the adapter's id list, so the caller owns any change to the data.
 */
package com.sellelia.skyFamily.fragment_product_resume.detail;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.model.CustomerInfoRealm;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import io.realm.Realm;

import java.util.ArrayList;

public class UserInfoAdapter extends RecyclerView.Adapter<UserInfoAdapter.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {
    private ArrayList<String> user_ids;
    private UserInfoListener listener;
    /**
     * Opened in the constructor and used by every bind; it must be open whenever rows are bound,
     * which the attach/detach pair below keeps true.
     */
    private Realm mRealm;
    private int mIndex = -1;

    public UserInfoAdapter(ArrayList<String> user_ids, UserInfoListener listener) {
        this.user_ids = user_ids;
        this.listener = listener;
        mRealm = Realm.getDefaultInstance();
    }

    /**
     * Called for a swipe underlay button. It passes the position and the live id list the adapter
     * reads from, so removing the id and notifying the adapter is left to the listener.
     */
    @Override
    public void onClick(int position) {
        listener.onItemDelete(position, user_ids);
    }

    @NonNull
    @Override
    public UserInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_resume_users, parent, false);
        return new UserInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Looked up on every bind rather than cached, so a row always shows the current stored
        // record for its id; the lookup may yield null.
        final ProductResumeUser user = ProductResumeUser.getDataByID(mRealm, user_ids.get(position));

        // Labels are written before the null check, so they are filled even when no user matches
        // the id; the value fields below are only written when one does.
        holder.tv_contact_name_t.setText(Translation.getUITranslation(Translation.Key.Contact_33));
        holder.tv_adress_t.setText(Translation.getUITranslation(Translation.Key.Address_1));
        holder.tv_contact_phone_t.setText(Translation.getUITranslation(Translation.Key.Phone_41));
        holder.tv_cellphone_t.setText(Translation.getUITranslation(Translation.Key.Mobile_146));
        holder.tv_register_t.setText(Translation.getUITranslation(Translation.Key.Registration_Date_1338));

        if (user != null) {
            holder.tv_user_name_t.setText(user.getCompany_name());
            holder.tv_contact_name_c.setText(user.getContact_name());
            holder.tv_adress_c.setText(user.getAddress());
            holder.tv_contact_phone_c.setText(user.getTel());
            holder.tv_cellphone_c.setText(user.getCell_phone());
            holder.tv_register_c.setText(DateFormat.dateToDayformat(user.getReg_date()));

            // Rows whose company id is reported as a person hide the whole contact block; others
            // show it again explicitly, because a recycled holder may still carry GONE from a
            // previous row.
            if (CustomerInfoRealm.CheckIsPerson(mRealm, user.getCompany_id())) {
                holder.cl_contact.setVisibility(View.GONE);
            } else {
                holder.cl_contact.setVisibility(View.VISIBLE);
            }
        }

        holder.cl_user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the detail panel by its current visibility and swaps the up/down arrows
                // to match. While expanded the baseline is always shown; on collapse it returns to
                // the last-row-only rule. `position` is the value captured at bind time.
                if (holder.ll_user_detail.getVisibility() == View.GONE) {
                    holder.ll_user_detail.setVisibility(View.VISIBLE);
                    holder.img_up.setVisibility(View.VISIBLE);
                    holder.img_down.setVisibility(View.GONE);
                    holder.view_baseline.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_user_detail.setVisibility(View.GONE);
                    holder.img_up.setVisibility(View.GONE);
                    holder.img_down.setVisibility(View.VISIBLE);
                    holder.view_baseline.setVisibility(position == user_ids.size() - 1 ? View.VISIBLE : View.GONE);
                }
            }
        });

        holder.cl_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text currently shown in the cell rather than the Realm record, so the
                // listener gets exactly what the user sees.
                listener.onAdressClick(holder.tv_adress_c.getText().toString());
            }
        });

        holder.cl_contact_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhoneClick(holder.tv_contact_phone_c.getText().toString());
            }
        });

        holder.cl_cellphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhoneClick(holder.tv_cellphone_c.getText().toString());
            }
        });

        // Only the last row shows the bottom line; with 3 ids, position 2 shows it and positions 0
        // and 1 hide it.
        holder.view_baseline.setVisibility(position == user_ids.size() - 1 ? View.VISIBLE : View.GONE);

        // On tablets the list is drawn as one rounded card. A single row gets the fully rounded
        // background. The first of several rows gets rounded top corners and no top line. The last
        // row gets rounded bottom corners and drops the baseline set just above. Middle rows
        // restore the layout's original background, since recycled holders may still carry a
        // rounded one.
        if (holder.isPad) {
            holder.view_topline.setVisibility(View.VISIBLE);
            if (user_ids.size() == 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background);
            } else if (position == 0 && user_ids.size() > 1) {
                holder.view_topline.setVisibility(View.GONE);
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
            } else if (position == user_ids.size() - 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
                holder.view_baseline.setVisibility(View.GONE);
            } else {
                holder.cl_background.setBackground(holder.defaultBackground);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reopens the Realm if an earlier detach closed it, so the same adapter instance can be
        // attached again and still bind rows.
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Closes the adapter's own Realm; binding after this point needs a fresh attach first.
        mRealm.close();
    }

    @Override
    public int getItemCount() {
        return user_ids.size();
    }

    /**
     * Caches every view of one row. The tablet flag comes from a boolean resource, so it is fixed
     * per configuration rather than per row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_user_name_t, tv_contact_name_t, tv_contact_name_c, tv_adress_t, tv_adress_c;
        private TextView tv_contact_phone_t, tv_contact_phone_c, tv_cellphone_t, tv_cellphone_c, tv_register_t, tv_register_c;
        private ImageView img_down, img_up;
        private LinearLayout ll_user_detail;
        private ConstraintLayout cl_background, cl_user_name, cl_contact, cl_address, cl_contact_phone, cl_cellphone;
        private View view_topline, view_baseline;
        private boolean isPad;
        private Drawable defaultBackground;

        ViewHolder(View itemView) {
            super(itemView);
            isPad = itemView.getResources().getBoolean(R.bool.is_tablet);
            tv_user_name_t = itemView.findViewById(R.id.tv_user_name_t);
            tv_contact_name_t = itemView.findViewById(R.id.tv_contact_name_t);
            tv_contact_name_c = itemView.findViewById(R.id.tv_contact_name_c);
            tv_adress_t = itemView.findViewById(R.id.tv_adress_t);
            tv_adress_c = itemView.findViewById(R.id.tv_adress_c);
            tv_contact_phone_t = itemView.findViewById(R.id.tv_contact_phone_t);
            tv_contact_phone_c = itemView.findViewById(R.id.tv_contact_phone_c);
            tv_cellphone_t = itemView.findViewById(R.id.tv_cellphone_t);
            tv_cellphone_c = itemView.findViewById(R.id.tv_cellphone_c);
            tv_register_t = itemView.findViewById(R.id.tv_register_t);
            tv_register_c = itemView.findViewById(R.id.tv_register_c);

            img_down = itemView.findViewById(R.id.img_down);
            img_up = itemView.findViewById(R.id.img_up);

            ll_user_detail = itemView.findViewById(R.id.ll_user_detail);

            cl_background = itemView.findViewById(R.id.cl_background);
            // Captured straight after lookup, before any bind changes it, so middle rows on
            // tablets can be reset to the layout's own background.
            defaultBackground = cl_background.getBackground();
            cl_user_name = itemView.findViewById(R.id.cl_user_name);
            cl_contact = itemView.findViewById(R.id.cl_contact);
            cl_address = itemView.findViewById(R.id.cl_address);
            cl_contact_phone = itemView.findViewById(R.id.cl_contact_phone);
            cl_cellphone = itemView.findViewById(R.id.cl_cellphone);

            view_topline = itemView.findViewById(R.id.view_topline);
            view_baseline = itemView.findViewById(R.id.view_baseline);
        }
    }

    public interface UserInfoListener {
        void onItemDelete(int position, ArrayList<String> ids);

        void onAdressClick(String text);

        void onPhoneClick(String phone);
    }

    /**
     * Stores the index and rebinds every row.
     */
    public void setSelected(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }
}
