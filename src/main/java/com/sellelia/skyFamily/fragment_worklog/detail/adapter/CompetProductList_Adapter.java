/*
 * Lists a worklog's products in one of two row layouts, chosen once by the viewType given at
 * construction. Product mode shows category, name and amount. The other mode also shows purchase
 * and retail prices and a button that opens a price dialog. Rows are read from productlist by
 * position. otherProductlist is only handed on to the listener. Tapping a row makes it the
 * selected position, redraws every row and calls editRow. The swipe helper's underlay button calls
 * delete.
 */
package com.sellelia.skyFamily.fragment_worklog.detail.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import org.json.JSONArray;
import org.json.JSONException;

public class CompetProductList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {

    /**
     * Values for the viewType field. onCreateViewHolder treats any value other than Product_Mode
     * as the competitor layout.
     */
    private static final int Product_Mode = 0;
    private static final int Compet_Product_Mode = 1;

    /**
     * Applies to every row. It is unrelated to the per-item view type that RecyclerView passes in.
     */
    private int viewType;
    private JSONArray productlist;
    private JSONArray otherProductlist;
    private boolean editMode = false;

    /**
     * -1 means no row is highlighted. Row taps and setmSelect change it.
     */
    private int mSelect = -1;
    private CmOnClickListener listener;

    public CompetProductList_Adapter(int viewType,
                                     JSONArray prolist,
                                     JSONArray otherProductlist,
                                     boolean editMode,
                                     CmOnClickListener listener) {
        this.viewType = viewType;
        this.productlist = prolist;
        this.otherProductlist = otherProductlist;
        this.editMode = editMode;
        this.listener = listener;

    }

    /**
     * Called by SwipeHelper with the swiped row's position. Both arrays are passed so the listener
     * can remove the row from its data.
     */
    @Override
    public void onClick(int pos) {
        listener.delete(pos,productlist,otherProductlist);
    }

    public interface CmOnClickListener {
        void delete(int pos, JSONArray productlist, JSONArray otherProductlist);

        void dialog(int pos, JSONArray productlist, JSONArray otherProductlist);

        void editRow(int pos, JSONArray productlist);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The layout is chosen from the field rather than the parameter. getItemViewType is not
        // overridden, so the parameter is always 0.
        if (this.viewType == Product_Mode) {
            return new ProductViewHolder(layoutInflater.inflate(R.layout.list_item_worklog_product, parent, false));
        } else {
            return new CompetProductViewHolder(layoutInflater.inflate(R.layout.list_compet_product, parent, false));
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_category;
        public TextView tv_product;
        public TextView tv_productAmount;
        private ConstraintLayout cl_background;
        private View v_bottomLine;

        public ProductViewHolder(View convertView) {
            super(convertView);
            tv_category = convertView.findViewById(R.id.tv_category);
            tv_product = convertView.findViewById(R.id.tv_product);
            tv_productAmount = convertView.findViewById(R.id.tv_productAmount);
            cl_background = convertView.findViewById(R.id.cl_background);
            v_bottomLine = convertView.findViewById(R.id.v_bottomLine);
        }

    }

    public static class CompetProductViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategory;
        TextView tvproduct;
        TextView tv_purchase_price1;
        TextView tv_purchase_price2;
        TextView tv_unit_price1;
        TextView tv_unit_price2;
        TextView tv_productAmount;
        TextView tv_slash1;
        TextView tv_slash2;
        private ConstraintLayout cl_background;
        private View v_bottomLine;
        ImageButton ibtn_enter_price;
        public CompetProductViewHolder(View convertView) {
            super(convertView);
            tvCategory = convertView.findViewById(R.id.tv_category);
            tvproduct = convertView.findViewById(R.id.tv_product);
            tv_purchase_price1= convertView.findViewById(R.id.tv_purchase_price1);
            tv_productAmount= convertView.findViewById(R.id.tv_productAmount);
            tv_purchase_price2= convertView.findViewById(R.id.tv_purchase_price2);
            tv_unit_price1= convertView.findViewById(R.id.tv_unit_price1);
            tv_slash2= convertView.findViewById(R.id.tv_slash2);
            tv_unit_price2= convertView.findViewById(R.id.tv_unit_price2);
            ibtn_enter_price = convertView.findViewById(R.id.ibtn_enter_price);
            cl_background = convertView.findViewById(R.id.cl_background);
            v_bottomLine = convertView.findViewById(R.id.v_bottomLine);

            // mutate gives this button its own drawable state, so the green tint does not carry
            // over to other drawables loaded from the same resource.
            int color_green = Color.parseColor("#38B3A6");
            ibtn_enter_price.getDrawable().mutate().setColorFilter(color_green, PorterDuff.Mode.MULTIPLY);

            tv_slash1 = convertView.findViewById(R.id.tv_slash1);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof ProductViewHolder) {
                ProductViewHolder holderV = ((ProductViewHolder) holder);
                holderV.tv_category.setText(productlist.getJSONObject(position).getString("category_name"));
                holderV.tv_product.setText(productlist.getJSONObject(position).getString("product_name"));

                // An amount of "0" leaves the view's text as it was rather than showing zero.
                if (!productlist.getJSONObject(position).getString("amount").equals("0")) {
                    holderV.tv_productAmount.setText(productlist.getJSONObject(position).getString("amount"));
                }

                // The highlight follows mSelect, so after notifyDataSetChanged only the chosen
                // position shows as selected.
                if (mSelect == position) {
                    holderV.cl_background.setSelected(true);
                } else {
                    holderV.cl_background.setSelected(false);
                }

                holderV.cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured at bind time. notifyDataSetChanged
                        // rebinds every row, which clears the old highlight.
                        mSelect = position;
                        v.setSelected(true);
                        notifyDataSetChanged();
                        listener.editRow(position,productlist);
                    }
                });

                // Outside edit mode the row is disabled, so taps do not reach editRow.
                holderV.cl_background.setEnabled(editMode);
                /**最後一行隱藏底線*/
                if (position == productlist.length() - 1) {
                    holderV.v_bottomLine.setVisibility(View.GONE);
                }

            } else {
                CompetProductViewHolder holderV = (CompetProductViewHolder) holder;

                // The price button stays visible only in edit mode when the product has a name.
                // Otherwise it is hidden.
                if (editMode && productlist.getJSONObject(position).getString("product_name").length() != 0) {
                } else {
                    holderV.ibtn_enter_price.setVisibility(View.GONE);
                }

                holderV.tvCategory.setText(productlist.getJSONObject(position).getString("category_name"));
                holderV.tvproduct.setText(productlist.getJSONObject(position).getString("product_name"));

                if (!productlist.getJSONObject(position).getString("amount").equals("0")) {
                    holderV.tv_productAmount.setText(productlist.getJSONObject(position).getString("amount"));
                }

                // purchase_price fills the first purchase field and diff_cost_price the second. A
                // "0" value leaves the field unchanged.
                if (!productlist.getJSONObject(position).getString("purchase_price").equals("0")) {
                    holderV.tv_purchase_price1.setText(productlist.getJSONObject(position).getString("purchase_price"));
                }
 

                if (!productlist.getJSONObject(position).getString("diff_cost_price").equals("0")) {
                    holderV.tv_purchase_price2.setText(productlist.getJSONObject(position).getString("diff_cost_price"));
                }

                // When both purchase fields are blank, the first shows the translated purchase
                // price hint.
                if(holderV.tv_purchase_price1.getText().toString().trim().equals("")&&holderV.tv_purchase_price2.getText().toString().trim().equals("")){
                    holderV.tv_purchase_price1.setHint(Translation.getUITranslation(Translation.Key.Purchase_Price_1109));
                }

                // The slash is shown only when both fields have text. For example, purchase_price
                // "120" with diff_cost_price "0" leaves the second field blank, so tv_slash1 is
                // hidden.
                if(holderV.tv_purchase_price1.getText().toString().trim().equals("")||holderV.tv_purchase_price2.getText().toString().trim().equals("")){
                    holderV.tv_slash1.setVisibility(View.GONE);
                }


                // The retail fields follow the same rules with the keys unit_price and
                // diff_lsit_price, the hint, and tv_slash2.
                if (!productlist.getJSONObject(position).getString("unit_price").equals("0")) {
                    holderV.tv_unit_price1.setText(productlist.getJSONObject(position).getString("unit_price"));
                }

                if (!productlist.getJSONObject(position).getString("diff_lsit_price").equals("0")) {
                    holderV.tv_unit_price2.setText(productlist.getJSONObject(position).getString("diff_lsit_price"));
                }

                if(holderV.tv_unit_price1.getText().toString().trim().equals("")&&holderV.tv_unit_price2.getText().toString().trim().equals("")){
                    holderV.tv_unit_price1.setHint(Translation.getUITranslation(Translation.Key.Retail_price_1108));
                }

                if(holderV.tv_unit_price1.getText().toString().trim().equals("")||holderV.tv_unit_price2.getText().toString().trim().equals("")){
                    holderV.tv_slash2.setVisibility(View.GONE);
                }

                // Opens the price dialog through the listener for this position, with both arrays.
                holderV.ibtn_enter_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.dialog(position,productlist,otherProductlist);
                    }
                });

                // The button is marked selected together with the row, so its look can follow the
                // row's selection.
                if (mSelect == position) {
                    holderV.cl_background.setSelected(true);
                    holderV.ibtn_enter_price.setSelected(true);
                } else {
                    holderV.cl_background.setSelected(false);
                    holderV.ibtn_enter_price.setSelected(false);
                }

                holderV.cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelect = position;
                        v.setSelected(true);
                        notifyDataSetChanged();
                        listener.editRow(position,productlist);
                    }
                });

                holderV.cl_background.setEnabled(editMode);

                /**最後一行隱藏底線*/
                if (position == productlist.length() - 1) {
                    holderV.v_bottomLine.setVisibility(View.GONE);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from productlist alone. otherProductlist never adds rows.
        return productlist.length();
    }

    /**
     * Lets the owner set the highlighted row, or clear it with -1. Every row is then redrawn.
     */
    public void setmSelect(int mSelect){
        this.mSelect = mSelect;
        notifyDataSetChanged();
    }
}
