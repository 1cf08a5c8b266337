/*
 * Binds delivery orders to list rows and forwards a tapped row to a detail screen. The constructor
 * used decides the receiver: the DeliveryOrderFragment one also takes the tablet flag, while the
 * InformationFragment one leaves it false. On a tap, the adapter collects every delivery number
 * and passes it, with the tapped row's index, to setDetailFragment. On tablets it also stores that
 * index in mIndex and redraws, so the row shows as selected.
 */
package com.sellelia.skyFamily.fragment_delivery_order.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_delivery_order.DeliveryOrderFragment;
import com.sellelia.skyFamily.realm.model.DeliveryOrder;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOrderListAdapter extends RecyclerView.Adapter<DeliveryOrderListAdapter.ViewHolder> {

    /**
     * Both receivers start as fresh instances, and the constructor replaces one of them.
     * useParentFragment records which one was supplied.
     */
    DeliveryOrderFragment parentFragment = new DeliveryOrderFragment();
    InformationFragment informationFragment = new InformationFragment();
    List<DeliveryOrder> deliveryOrders;
    private boolean changeBackground = false;
    /**
     * The row highlighted on tablets. It starts at 0, so the first row is marked until a tap or
     * setSelected changes it.
     */
    private int mIndex = 0;
    private boolean isPad = false;
    private boolean useParentFragment = false;

    public DeliveryOrderListAdapter(InformationFragment listFragment, List<DeliveryOrder> deliveryOrderList) {
        informationFragment = listFragment;
        deliveryOrders = deliveryOrderList;
    }

    public DeliveryOrderListAdapter(boolean pad, DeliveryOrderFragment listFragment, List<DeliveryOrder> deliveryOrderList) {
        isPad = pad;
        parentFragment = listFragment;
        useParentFragment = true;
        deliveryOrders = deliveryOrderList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.list_item_delivery_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);

        // With changeBackground on, the first row gets the rounded top background. The last row
        // gets the rounded bottom background and loses its divider. A one-row list matches
        // position 0 first, so it gets only the top style.
        if (changeBackground == true && position == 0) {
            holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
        } else if (changeBackground == true && position == deliveryOrders.size()-1) {
            holder.v_bottomLine.setVisibility(View.GONE);
            holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
        }
    }

    @Override
    public int getItemCount() {
        return deliveryOrders.size();
    }

    public void setChangeBackground(boolean change) {
        changeBackground = change;
        // Every row is rebound so the new background rule applies to rows already on screen.
        notifyDataSetChanged();
    }

    public void setSelected(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_background;
        TextView tv_delivery_date, tv_company_name, tv_delivery_number, tv_model_name,
                tv_warranty_date, tv_serial_number, tv_iot_number;
        View v_bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            cl_background = itemView.findViewById(R.id.cl_background);
            tv_delivery_date = itemView.findViewById(R.id.tv_delivery_date);
            tv_company_name = itemView.findViewById(R.id.tv_company_name);
            tv_delivery_number = itemView.findViewById(R.id.tv_delivery_number);
            tv_model_name = itemView.findViewById(R.id.tv_model_name);
            tv_warranty_date = itemView.findViewById(R.id.tv_warranty_date);
            tv_serial_number = itemView.findViewById(R.id.tv_serial_number);
            tv_iot_number = itemView.findViewById(R.id.tv_iot_number);
            v_bottomLine = itemView.findViewById(R.id.v_bottomLine);
        }


        private void  bind(int position) {
            DeliveryOrder deliveryOrder = deliveryOrders.get(position);
            tv_delivery_date.setText(SkyDateUtils.stringDateFormat(deliveryOrder.getDelivery_date(), SkyDateUtils.DATE_FORMAT));
            tv_company_name.setText(deliveryOrder.getCompany_name());
            tv_delivery_number.setText(deliveryOrder.getDelivery_number());
            tv_model_name.setText(deliveryOrder.getModel_name());
            // An empty warranty date skips formatting and shows blank text.
            tv_warranty_date.setText(!deliveryOrder.getWarranty_date().equals("") ? SkyDateUtils.stringDateFormat(deliveryOrder.getWarranty_date(), SkyDateUtils.DATE_FORMAT) : "");
            tv_serial_number.setText(deliveryOrder.getSerial_number());
            tv_iot_number.setText(deliveryOrder.getIot_number());

            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is found by delivery number, not by position. With duplicate
                    // numbers indexOf returns the first match: if rows 1 and 3 share a number,
                    // both report index 1.
                    ArrayList<String> list = new ArrayList<>();
                    for (DeliveryOrder deliveryOrder:deliveryOrders) {
                        list.add(deliveryOrder.getDelivery_number());
                    }
                    int index = list.indexOf(deliveryOrder.getDelivery_number());
                    // The receiving fragment is chosen from which constructor was used.
                    if (useParentFragment) {
                        parentFragment.setDetailFragment(list, index);
                    } else {
                        informationFragment.setDetailFragment(list, index);
                    }
                    // Only tablets move the highlight, since the list stays visible next to the
                    // detail pane there.
                    if (isPad) {
                        mIndex = index;
                        notifyDataSetChanged();
                    }
                }
            });
            // & on two booleans checks both sides but gives the same result as &&. Rows are marked
            // selected only on tablets, so a state-based background can draw the highlight.
            if (mIndex == position & isPad) {
                cl_background.setSelected(true);
            } else {
                cl_background.setSelected(false);
            }
        }
    }
}
