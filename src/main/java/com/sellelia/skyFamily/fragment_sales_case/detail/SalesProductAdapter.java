/*
 * Shows a list of Sales_Product rows in a RecyclerView. Category names, product names and the
 * amount hint are looked up in the default Realm, opened and closed on each bind. mSelect and
 * can_edit decide which row is highlighted and whether rows accept clicks. Row clicks and
 * swipe-button presses pass the position and the whole list to the SalesProductListener the caller
 * supplies, and the adapter itself never changes the list.
 */
package com.sellelia.skyFamily.fragment_sales_case.detail;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.model.Sales_Product;
import com.sellelia.skyFamily.realm.model.RealmCategory;
import com.sellelia.skyFamily.realm.model.RealmProduct;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SalesProductAdapter extends RecyclerView.Adapter<SalesProductAdapter.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {
    private List<Sales_Product> list;
    private int mSelect;
    private SalesProductListener listener;
    private boolean can_edit;
    ArrayList<Boolean> arrayList;

    public SalesProductAdapter(List<Sales_Product> objects, int select, boolean can_edit, SalesProductListener listener) {
        this.list = objects;
        this.listener = listener;
        this.mSelect = select;
        this.can_edit = can_edit;
        arrayList = new ArrayList<>();
    }

    /**
     * Called for a swipe underlay button; it only reports the position for deletion, and removing
     * the row is left to the listener.
     */
    @Override
    public void onClick(int pos) {
        listener.delete(pos, list);
    }

    public interface SalesProductListener {
        void delete(int pos, List<Sales_Product> list);

        void choseProduct(int pos, List<Sales_Product> list);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_salescase_product, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (can_edit) {
            arrayList.add(true);
        } else {
            arrayList.add(false);
        }
        final Sales_Product model = list.get(position);
        // A Realm instance is opened for the three lookups below and closed once they are done.
        Realm realm = Realm.getDefaultInstance();
        // On tablets, rows get rounded corners by their place in the list. A single row is fully
        // rounded; of three rows, position 0 gets the top radius, 2 the bottom, and 1 its original
        // background back.
        if (holder.isPad) {
            if (list.size() == 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background);
            } else if (position == 0 && list.size() > 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
            } else if (position == list.size() - 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
            } else {
                holder.cl_background.setBackground(holder.defaultBackground);
            }
        }
        // Only the last row hides its divider line.
        if (position == (list.size() - 1)) {
            holder.v_bottomLine.setVisibility(View.GONE);
        } else {
            holder.v_bottomLine.setVisibility(View.VISIBLE);
        }

        holder.tv_category.setText(RealmCategory.getName(realm, model.getPath_id_list()));
        holder.tv_product.setText(RealmProduct.getName(realm, model.getProduct_id()));
        // An amount of "0" or "" is shown as blank text with the translated Amount hint.
        if (model.getAmount().equals("0") || model.getAmount().equals("")) {
            holder.tv_productAmount.setText("");
            holder.tv_productAmount.setHint(Translation.getUITranslation(realm, Translation.Key.Amount_332));
        } else {
            holder.tv_productAmount.setText(model.getAmount());
        }
        realm.close();

        // Selection is updated only when rows are editable; a disabled row keeps the selected
        // state it had before and does not deliver clicks.
        if (can_edit) {
            holder.cl_background.setEnabled(true);
            if (mSelect == position) {
                holder.cl_background.setSelected(true);
            } else {
                holder.cl_background.setSelected(false);
            }
        } else {
            holder.cl_background.setEnabled(false);
        }
        holder.cl_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time goes to the listener together with the whole
                // list.
                listener.choseProduct(position, list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new one
     * drawn.
     */
    public void setmSelect(int pos) {
        this.mSelect = pos;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_background;
        public TextView tv_category;
        public TextView tv_product;
        public TextView tv_productAmount;
        private View v_bottomLine;
        boolean isPad;
        Drawable defaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            // The is_tablet resource flag turns on the rounded-corner backgrounds.
            isPad = itemView.getResources().getBoolean(R.bool.is_tablet);
            cl_background = itemView.findViewById(R.id.cl_background);
            tv_category = itemView.findViewById(R.id.tv_category);
            tv_product = itemView.findViewById(R.id.tv_product);
            tv_productAmount = itemView.findViewById(R.id.tv_productAmount);
            v_bottomLine = itemView.findViewById(R.id.v_bottomLine);
            // The layout's own background is saved before any change, so a middle row can get it
            // back after being reused for an edge row.
            defaultBackground = cl_background.getBackground();
        }
    }
}
