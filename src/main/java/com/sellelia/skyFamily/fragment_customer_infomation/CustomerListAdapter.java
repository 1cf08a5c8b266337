/*
 * Binds customer rows to a RecyclerView from one of two sources, picked by mode: a plain
 * CustomerInfoList list, or a Realm list of CustomerInfoListRealm used in searchMode. Each
 * constructor fills only its own source, and getItemCount and onBindViewHolder read whichever
 * source mode selects. So the Realm constructor goes with searchMode and the list constructor with
 * any other mode. One row at a time can be marked selected through setSelected. A row click hands
 * its position and company id to the listener.
 */
package com.sellelia.skyFamily.fragment_customer_infomation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.model.customer_info.CustomerInfoList;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;
import com.sellelia.skyFamily.skyUtils.DateFormat;

import io.realm.RealmList;

import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> {
    List<CustomerInfoList> list;
    RealmList<CustomerInfoListRealm> realmList;
    int mode;
    /**
     * Only the list constructor sets this. With the Realm constructor it stays false, but it is
     * read only outside searchMode.
     */
    boolean isCreatetime;
    public static final int unSearchMode = 1;
    public static final int searchMode = 2;
    OnCustListClickListener listener;
    /**
     * -1 marks no row as selected, because adapter positions start at 0.
     */
    private int mSelect = -1;

    public CustomerListAdapter(List<CustomerInfoList> list, int mode, boolean isCreatetime, OnCustListClickListener listener) {
        this.list = list;
        this.mode = mode;
        this.isCreatetime = isCreatetime;
        this.listener = listener;
    }

    public CustomerListAdapter(RealmList<CustomerInfoListRealm> realmList, int mode, OnCustListClickListener listener) {
        this.realmList = realmList;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public CustomerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_customer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerListAdapter.ViewHolder holder, final int position) {
        // Both branches fill the same views. Only the non-search branch also shows the create time
        // and decides whether it is visible.
        if (mode == searchMode) {
            // Rows are reused, so the selected state is set both ways on every bind. Otherwise a
            // recycled row would keep the highlight of the row it last showed.
            if(mSelect == position) {
                holder.custmerList.setSelected(true);
            }
            else {
                holder.custmerList.setSelected(false);
            }
            final CustomerInfoListRealm realmObj = realmList.get(position);
            holder.tv_company.setText(realmObj.getCompany_name());
            holder.tv_adress.setText(realmObj.getAddress());
            holder.tv_tel.setText(realmObj.getTel());
            holder.tax_number.setText(realmObj.getTax_number());
            holder.tv_mobile_phone.setText(realmObj.getMobile_phone());
            holder.custmerList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position and object are captured when the row is bound. They stay right
                    // because setSelected rebinds every row.
                    listener.itemClick(position, realmObj.getCompany_id());
                }
            });
        } else {
            holder.tv_create_time.setVisibility(isCreatetime ? View.VISIBLE : View.GONE);
            final CustomerInfoList info = list.get(position);
            holder.tv_company.setText(info.getCompany_name());
            // The raw create time is reformatted by DateFormat.dateToDayformat before it is shown.
            holder.tv_create_time.setText(DateFormat.dateToDayformat(info.getCreate_time()));
            holder.tv_adress.setText(info.getAddress());
            holder.tv_tel.setText(info.getTel());
            holder.tax_number.setText(info.getTax_number());
            holder.tv_mobile_phone.setText(info.getMobile_phone());
            if(mSelect == position) {
                holder.custmerList.setSelected(true);
            }
            else {
                holder.custmerList.setSelected(false);
            }
            holder.custmerList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.itemClick(position, info.getCompany_id());
                }
            });
        }
    }

    public void setSelected(int position) {
        this.mSelect = position;
        // Every row is rebound, so the row that was selected before loses its highlight and the
        // new one gains it. For example, going from 1 to 3 redraws both of them.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count comes from the same source that onBindViewHolder reads, so the two always
        // agree on which list is in use.
        return mode == searchMode ? realmList.size() : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_create_time;
        TextView tv_company;
        TextView tv_adress;
        TextView tv_tel;
        TextView tax_number;
        TextView tv_mobile_phone;
        ConstraintLayout custmerList;
        private boolean isPad;
        public ViewHolder(View view) {
            super(view);
            custmerList = view.findViewById(R.id.custmerList);
            tv_create_time = view.findViewById(R.id.tv_create_time);
            tv_company = view.findViewById(R.id.tv_company);
            tv_adress = view.findViewById(R.id.tv_adress);
            tv_tel = view.findViewById(R.id.tv_tel);
            tax_number = view.findViewById(R.id.tax_number);
            tv_mobile_phone = view.findViewById(R.id.tv_mobile_phone);
        }
    }

    public interface OnCustListClickListener{
        /**
         * Gets the adapter position and the company id of the clicked row.
         */
        void itemClick(int postion, String customerComId);
    }
}
