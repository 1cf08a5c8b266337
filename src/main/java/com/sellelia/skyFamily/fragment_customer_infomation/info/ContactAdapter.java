/*
 * Binds contact rows into list_item_contact, styling each row by its position and device type and
 * reporting clicks to an ItemChoseListener. onBindViewHolder and getItemCount both branch on
 * boolean_fac, so they must agree on the data source. Clicks pass through a shared three-second
 * guard held in lastClickTime, and setCanSelect toggles whether factory rows react at all.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.model.ContactModel;
import com.sellelia.skyFamily.realm.model.FactoryContact;

import io.realm.RealmList;

import java.util.List;

/**
 * Lists contacts in one of two modes fixed by the constructor. In the first mode it uses
 * ContactModel items in list. When boolean_fac is true it uses factory contacts in factoryContacts, with
 * factory_id. Only the chosen list is set, so every method must read the one boolean_fac selects.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    private ItemChoseListener listener;
    private RealmList<FactoryContact> factoryContacts;
    private List<ContactModel> list;
    private String factory_id ;
    /**
     * Left false by the first constructor, which sends every method to list.
     */
    private boolean boolean_fac = false;
    /**
     * Only read for factory rows; contact rows stay enabled whatever it holds.
     */
    private boolean select = true;

    /**
     * One timestamp for the whole adapter, so a click on any row blocks clicks on every row for
     * the next three seconds.
     */
    private long lastClickTime = 0;
    private static final int FAST_CLICK_DELAY_TIME = 3000;  // 快速點擊間隔
    
    public ContactAdapter(List<ContactModel> list, ItemChoseListener listener) {
        this.listener = listener;
        this.list = list;
    }

    /**
     * isFactory picks the mode; the list passed here fills factoryContacts, not the list field.
     */
    public ContactAdapter(String factory_id , RealmList<FactoryContact> list, boolean isFactory, ItemChoseListener listener) {
        this.factory_id = factory_id;
        this.factoryContacts = list;
        this.boolean_fac = isFactory ;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContactAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contact, parent, false);
        return new ContactAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactAdapter.ViewHolder holder, int position) {

        if (boolean_fac){
            if (holder.isPad) {
                // On tablets a single row gets a plain white card. The first of several rows gets
                // a rounded top. The last gets a rounded bottom and no divider. Middle rows get the
                // layout's own background back.
                holder.view_middle.setVisibility(View.VISIBLE);
                // view_middle is made visible first because a recycled holder may still carry GONE
                // from a last row. With two rows, position 0 takes the top shape and position 1
                // the bottom one.
                if (position == 0 && factoryContacts.size() > 1) {
                    holder.cl_main_layout.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
                } else if (position == 0 && factoryContacts.size() == 1) {
                    holder.cl_main_layout.setBackgroundResource(R.drawable.shape_background_white);
                } else if (position == factoryContacts.size() - 1) {
                    holder.view_middle.setVisibility(View.GONE);
                    holder.cl_main_layout.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
                } else {
                    holder.cl_main_layout.setBackground(holder.defaultBackground);
                }
            } else {
                // On phones every divider is shamrock except the last row's, which is white; with
                // three rows, positions 0 and 1 get shamrock and 2 gets white.
                if (position == factoryContacts.size() - 1) {
                    holder.view_middle.setBackgroundResource(R.color.white);
                } else {
                    holder.view_middle.setBackgroundResource(R.color.shamrock);
                }
            }
            // tv_tel is only shown in factory mode, where it displays the contact's fax.
            holder.tv_tel.setVisibility(View.VISIBLE);
            holder.tv_contact.setText(factoryContacts.get(position).getContact_name());
            holder.tv_job_title.setText(factoryContacts.get(position).getJob_title());
            holder.tv_tel.setText(factoryContacts.get(position).getFax());
            holder.tv_email.setText(factoryContacts.get(position).getEmail());
            holder.tv_cell_phone.setText(factoryContacts.get(position).getCell_phone());
            holder.cl_main_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // lastClickTime starts at 0, so the first click always passes. If a click
                    // passes at time t, a click at t+1200 ms gives 1200 < 3000 and is ignored,
                    // while a click at t+3000 ms passes and restarts the window.
                    if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                        listener.showFactoryContactInfo(factoryContacts.get(position).getContact_id(),factory_id);
                        lastClickTime = System.currentTimeMillis();
                    }
                }
            });
            // The enabled flag is reapplied on every bind, so recycled rows follow the latest
            // setCanSelect value.
            holder.cl_main_layout.setEnabled(select);


        }else {
            // Contact mode repeats the factory-mode styling, measured against the size of list.
            if (holder.isPad) {
                holder.view_middle.setVisibility(View.VISIBLE);
                if (position == 0 && list.size() > 1) {
                    holder.cl_main_layout.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
                } else if (position == 0 && list.size() == 1) {
                    holder.cl_main_layout.setBackgroundResource(R.drawable.shape_background_white);
                } else if (position == list.size() - 1) {
                    holder.view_middle.setVisibility(View.GONE);
                    holder.cl_main_layout.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
                } else {
                    holder.cl_main_layout.setBackground(holder.defaultBackground);
                }
            } else {
                if (position == list.size() - 1) {
                    holder.view_middle.setBackgroundResource(R.color.white);
                } else {
                    holder.view_middle.setBackgroundResource(R.color.shamrock);
                }
            }
            // tv_tel is not touched here, so its visibility stays as the layout sets it; holders
            // never pass between modes because the mode is fixed per adapter.
            holder.tv_contact.setText(list.get(position).getName());
            holder.tv_job_title.setText(list.get(position).getJob_title());
            holder.tv_email.setText(list.get(position).getEmail());
            holder.tv_cell_phone.setText(list.get(position).getCell_phone());
            holder.cl_main_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same shared guard as factory rows and reports the contact's id.
                    if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                        listener.showContactInfo(list.get(position).getId());
                        lastClickTime = System.currentTimeMillis();
                    }
                }
            });
        }



    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder reads, so positions stay in range.
        if(boolean_fac){
            return factoryContacts.size();
        }else {
            return list.size();
        }
    }

    public void setCanSelect(boolean b){
        this.select = b;
        // Rebinds every row so the new enabled state reaches rows already on screen.
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        boolean isPad;
        TextView tv_contact, tv_job_title, tv_tel, tv_email, tv_cell_phone;
        ConstraintLayout cl_main_layout;
        View view_middle;
        /**
         * Captured once from the inflated layout before any position styling, so middle rows can
         * restore it after being recycled from an end position.
         */
        Drawable defaultBackground;


        public ViewHolder(View itemView) {
            super(itemView);

            // Device type comes from the is_tablet boolean resource, read per holder.
            isPad = itemView.getResources().getBoolean(R.bool.is_tablet);
            tv_contact = itemView.findViewById(R.id.tv_contact);
            tv_job_title = itemView.findViewById(R.id.tv_job_title);
            tv_tel = itemView.findViewById(R.id.tv_tel);
            tv_email = itemView.findViewById(R.id.tv_email);
            tv_cell_phone = itemView.findViewById(R.id.tv_cell_phone);
            cl_main_layout = itemView.findViewById(R.id.cl_main_layout);
            defaultBackground = cl_main_layout.getBackground();
            view_middle = itemView.findViewById(R.id.view_middle);
        }
    }

    /**
     * showContactInfo serves contact mode and showFactoryContactInfo serves factory mode, which
     * also passes the adapter's factory_id.
     */
    public interface ItemChoseListener {
        void showContactInfo(String contact_id);
        void showFactoryContactInfo(String  contact_id,String factory_id);

    }
}
