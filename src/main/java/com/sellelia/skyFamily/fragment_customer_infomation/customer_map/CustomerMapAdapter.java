/*
 * Lists customers with their name, address, phone, industry and tax number, and keeps one tapped
 * row selected. isClicks holds one flag per customer and is built in the constructor to match the
 * list's size at that time. A tap clears every flag and sets the tapped row's flag. It then
 * rebinds all rows so each background reflects its flag, and passes the customer's company id,
 * sales charge and name to the listener.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.customer_map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.CustomerInfoRealm;

import java.util.ArrayList;
import java.util.List;

public class CustomerMapAdapter extends RecyclerView.Adapter<CustomerMapAdapter.ViewHolder> {
    private List<CustomerInfoRealm> list;
    /**
     * isClicks is indexed in parallel with list, and after any tap at most one entry is true.
     * Example: with three rows, tapping the second leaves the flags as false, true, false.
     */
    private List<Boolean> isClicks;
    private CustomerMapListener listener;

    public CustomerMapAdapter(List<CustomerInfoRealm> list, CustomerMapListener listener) {
        this.list = list;
        this.listener = listener;
        isClicks = new ArrayList<>();
        for (int x = 0; x < list.size(); x++) {
            isClicks.add(false);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View customerView = inflater.inflate(R.layout.list_item_customer_map, parent, false);

        // Return a new holder instance
        return new ViewHolder(customerView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CustomerInfoRealm info = list.get(position);

        holder.tv_company_name.setText(info.getCompany_name());
        holder.tv_address.setText(info.getAddress());
        holder.tv_tel.setText(info.getTel());
        holder.tv_industry_name.setText(info.getIndustry_name());
        holder.tv_tax_number.setText(info.getTax_number());

        // Rows are recycled, so the selected state is set explicitly in both branches. Otherwise a
        // reused row would keep a stale highlight.
        if (isClicks.get(position)) {
            holder.cl_background.setSelected(true);


        } else {
            holder.cl_background.setSelected(false);

        }
        holder.cl_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int x = 0; x < isClicks.size(); x++) {
                    isClicks.set(x, false);
                }
                isClicks.set(position, true);
                // A full refresh is used because the previously selected row may be anywhere in
                // the list.
                notifyDataSetChanged();

                listener.onItenClik(info.getCompany_id(), info.getSales_charge(), info.getCompany_name());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per created holder, so binding only has to set text and state.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_background;
        private TextView tv_company_name;
        private TextView tv_address;
        private TextView tv_tel;
        private TextView tv_industry_name;
        private TextView tv_tax_number;

        public ViewHolder(View view) {
            super(view);

            cl_background = view.findViewById(R.id.cl_background);
            tv_company_name = view.findViewById(R.id.tv_company_name);
            tv_address = view.findViewById(R.id.tv_address);
            tv_tel = view.findViewById(R.id.tv_tel);
            tv_industry_name = view.findViewById(R.id.tv_industry_name);
            tv_tax_number = view.findViewById(R.id.tv_tax_number);
        }
    }

    public interface CustomerMapListener {
        /**
         * Called after the selection has been updated. sales is the raw sales charge value from
         * CustomerInfoRealm.
         */
        void onItenClik(String id, String sales, String company_name);
    }

}
