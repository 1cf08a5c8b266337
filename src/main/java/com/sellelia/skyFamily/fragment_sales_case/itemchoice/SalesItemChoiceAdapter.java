/*
 * A RecyclerView adapter that shows one list of choices in a shared row layout, where the list and
 * the tap behaviour are chosen by itemMode. Each constructor fills exactly one source list, and
 * getItemCount and onBindViewHolder pick that same list through the same itemMode comparisons, so
 * the mode passed in must match the constructor used or the list read is null. A tap reports the
 * row's text to ItemChoiceListener. The owner, category and product modes also toggle a selection,
 * remember it in selectedPositions and pass the new state with the position. On tablets the first
 * and last rows get rounded backgrounds.
 */
package com.sellelia.skyFamily.fragment_sales_case.itemchoice;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmCategory;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmProduct;
import com.sellelia.skyFamily.realm.model.User;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

public class SalesItemChoiceAdapter extends RecyclerView.Adapter<SalesItemChoiceAdapter.ViewHolder> {
    /**
     * Compared against the SalesItemChoiceFragment constants to decide which list is counted and
     * bound, and which listener method a tap calls.
     */
    int itemMode;
    Realm mRealm;
    ItemChoiceListener listener;
    RealmList<User> owners;
    ArrayList<String> ids;
    RealmList<RealmCategory> categories;
    RealmList<RealmProduct> products;
    RealmList<RealmLov> lovs;
    String master_id,item_id;
    /**
     * Maps an adapter position to whether its row is selected, so a recycled holder can be
     * restored on bind. Only the owner, category and product modes write to it. A position with no
     * entry reads as false.
     */
    SparseBooleanArray selectedPositions = new SparseBooleanArray();

    /**
     * Company mode: rows are the given strings, and a tap passes the string to setCompanyValue.
     */
    public SalesItemChoiceAdapter(ArrayList<String> ids, int itemMode, Realm realm,ItemChoiceListener listener) {
        this.ids = ids;
        this.itemMode = itemMode;
        this.mRealm = realm;
        this.listener = listener;
    }

    /**
     * Owner mode: rows show each User's name and can be toggled on and off.
     */
    public SalesItemChoiceAdapter(int itemMode, RealmList<User> owners, Realm realm, ItemChoiceListener listener) {
        this.owners = owners;
        this.itemMode = itemMode;
        this.mRealm = realm;
        this.listener = listener;
    }
    /**
     * Used for every mode not matched by the company, owner, product_id or path_id_list checks.
     * Each row shows a RealmLov value.
     */
    public SalesItemChoiceAdapter(RealmList<RealmLov> lovs, String master_id , String item_id, int itemMode, Realm mRealm, ItemChoiceListener listener) {
        this.lovs = lovs;
        this.master_id = master_id;
        this.item_id = item_id;
        this.itemMode = itemMode;
        this.mRealm = mRealm;
        this.listener = listener;
    }
    /**
     * Used with the product_id mode. Rows show category names and can be toggled.
     */
    public SalesItemChoiceAdapter(int itemMode, Realm mRealm, RealmList<RealmCategory> categories, ItemChoiceListener listener) {
        this.categories = categories;
        this.itemMode = itemMode;
        this.mRealm = mRealm;
        this.listener = listener;
    }
    /**
     * Used with the path_id_list mode. Rows show product names and can be toggled.
     */
    public SalesItemChoiceAdapter(int itemMode, Realm mRealm, ItemChoiceListener listener ,RealmList<RealmProduct> products) {
        this.products = products;
        this.itemMode = itemMode;
        this.mRealm = mRealm;
        this.listener = listener;
    }
    @NonNull
    @Override
    public SalesItemChoiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it here, because the RecyclerView attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calendar_list, parent, false);
        return new SalesItemChoiceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so the divider, background and selected state are restored first.
        // Otherwise a row keeps what its previous position left on the holder.
        holder.v_list_baseLine.setVisibility(View.VISIBLE);
        holder.cl_background.setBackground(holder.defaultBackground);
        // The saved selection is put back on both the text and its container, so the selector
        // drawables match the stored state before any mode-specific code runs.
        holder.tv_list_textview.setSelected(selectedPositions.get(position));
        holder.cl_background.setSelected(selectedPositions.get(position));
        if(itemMode == SalesItemChoiceFragment.company_name){
            if (holder.isPad) {
                // Tablet rounding by position. With one row, that row gets the plain white shape.
                // With three rows, position 0 gets the top-rounded selector, position 2 gets the
                // bottom-rounded one, and position 1 keeps the default background restored above.
                if (ids.size() == 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.shape_background_white);
                }else if (position == 0 && ids.size() > 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
                }else if (position == ids.size() - 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
                }
            }
            // The last row hides its divider, so no line is drawn below the list.
            if (position == ids.size() - 1) {
                holder.v_list_baseLine.setVisibility(View.GONE);
            }
            holder.tv_list_textview.setText(ids.get(position));
            holder.tv_list_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Company mode keeps no selection state, and each tap simply reports the
                    // string again.
                    listener.setCompanyValue(ids.get(position));
                }
            });
        }else if(itemMode == SalesItemChoiceFragment.case_owner){
            if (holder.isPad) {
                if (owners.size() == 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.shape_background_white);
                }else if (position == 0 && owners.size() > 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
                }else if (position == owners.size() - 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
                }
            }
            if (position == owners.size() - 1) {
                holder.v_list_baseLine.setVisibility(View.GONE);
            }
            // The bound list is owners, which matches the count that getItemCount returns for this
            // mode.
            holder.tv_list_textview.setText(owners.get(position).getName());
            holder.tv_list_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new state is read back from the text view after the flip. The container
                    // is then set to match, the state is stored under this position so a later
                    // rebind shows it, and that same state goes to the listener with the owner's
                    // name.
                    holder.tv_list_textview.setSelected(!holder.tv_list_textview.isSelected());
                    holder.cl_background.setSelected(holder.tv_list_textview.isSelected());
                    selectedPositions.put(position, holder.tv_list_textview.isSelected());
                    listener.setOwner(holder.tv_list_textview.isSelected(),position,owners.get(position).getName());
                }
            });
        }else if(itemMode == SalesItemChoiceFragment.product_id) {
            if (holder.isPad) {
                if (categories.size() == 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.shape_background_white);
                }else if (position == 0 && categories.size() > 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
                }else if (position == categories.size() - 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
                }
            }
            if (position == categories.size() - 1) {
                holder.v_list_baseLine.setVisibility(View.GONE);
            }
            holder.tv_list_textview.setText(categories.get(position).getCategory_name());
            holder.tv_list_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same toggle as in owner mode. The new state is stored per position and
                    // reported with the category name.
                    holder.tv_list_textview.setSelected(!holder.tv_list_textview.isSelected());
                    holder.cl_background.setSelected(holder.tv_list_textview.isSelected());
                    selectedPositions.put(position, holder.tv_list_textview.isSelected());
                    listener.setCategory(holder.tv_list_textview.isSelected(),position,categories.get(position).getCategory_name());
                }
            });
        }else if(itemMode == SalesItemChoiceFragment.path_id_list) {
            if (holder.isPad) {
                if (products.size() == 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.shape_background_white);
                }else if (position == 0 && products.size() > 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
                }else if (position == products.size() - 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
                }
            }
            if (position == products.size() - 1) {
                holder.v_list_baseLine.setVisibility(View.GONE);
            }
            holder.tv_list_textview.setText(products.get(position).getName());
            holder.tv_list_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same toggle as in owner mode. The new state is stored per position and
                    // reported with the product name.
                    holder.tv_list_textview.setSelected(!holder.tv_list_textview.isSelected());
                    holder.cl_background.setSelected(holder.tv_list_textview.isSelected());
                    selectedPositions.put(position, holder.tv_list_textview.isSelected());
                    listener.setProduct(holder.tv_list_textview.isSelected(),position,products.get(position).getName());
                }
            });
        }else{
            if (holder.isPad) {
                if (lovs.size() == 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.shape_background_white);
                }else if (position == 0 && lovs.size() > 1 && itemMode != SalesItemChoiceFragment.case_periodicity) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
                }else if (position == lovs.size() - 1) {
                    holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
                }
            }
            if (position == lovs.size() - 1) {
                holder.v_list_baseLine.setVisibility(View.GONE);
            }
            // Rows show RealmLov.getValue(), and that same value is what a tap hands to the
            // listener.
            holder.tv_list_textview.setText(lovs.get(position).getValue());
            holder.tv_list_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is routed to a setter by mode. A mode that reaches this branch but
                    // is not listed here shows its rows, and tapping them does nothing.
                    if(itemMode == SalesItemChoiceFragment.case_stage){
                        listener.setCaseStage(lovs.get(position).getValue());
                    }else if(itemMode == SalesItemChoiceFragment.case_progress){
                        listener.setProgress(lovs.get(position).getValue());
                    }else if(itemMode == SalesItemChoiceFragment.case_closerate){
                        listener.setCloseRate(lovs.get(position).getValue());
                    }else if(itemMode == SalesItemChoiceFragment.case_type){
                        listener.setCaseType(lovs.get(position).getValue());
                    }else if(itemMode == SalesItemChoiceFragment.case_source){
                        listener.setCaseSource(lovs.get(position).getValue());
                    }else if(itemMode == SalesItemChoiceFragment.currency){
                        listener.setCurrency(lovs.get(position).getValue());
                    }else if(itemMode == SalesItemChoiceFragment.case_payment){
                        listener.setCasePayment(lovs.get(position).getValue());
                    }else if(itemMode == SalesItemChoiceFragment.case_periodicity){
                        listener.setCasePeriod(lovs.get(position).getValue());
                    }else if(itemMode == SalesItemChoiceFragment.case_buyissue){
                        listener.setCaseBuyissue(lovs.get(position).getValue());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // These checks must match the order and lists used in onBindViewHolder, or the count and
        // the bound list would disagree. Any mode not matched here counts lovs.
        if(itemMode == SalesItemChoiceFragment.company_name){
            return ids.size();
        }else if(itemMode == SalesItemChoiceFragment.case_owner){
            return owners.size();
        }else if(itemMode == SalesItemChoiceFragment.product_id){
            return categories.size();
        }else if(itemMode == SalesItemChoiceFragment.path_id_list){
            return products.size();
        }
        return lovs.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row rather than on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        boolean isPad;
        ConstraintLayout cl_background;
        Drawable defaultBackground;
        TextView tv_list_textview;
        View v_list_baseLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The is_tablet boolean resource decides whether bind applies the rounded first and
            // last row backgrounds.
            isPad = itemView.getResources().getBoolean(R.bool.is_tablet);
            cl_background = itemView.findViewById(R.id.cl_background);
            // The layout's own background is captured when the holder is created, so bind can undo
            // a rounded background left over from a previous position.
            defaultBackground = cl_background.getBackground();
            tv_list_textview = itemView.findViewById(R.id.tv_list_textview);
            v_list_baseLine = itemView.findViewById(R.id.v_list_baseLine);
        }
    }
    /**
     * Receives the chosen values. The toggle callbacks get the new selected state and the
     * position, so the receiver can add or remove that entry, while the others get only the chosen
     * text.
     */
    public interface ItemChoiceListener {
        void setCompanyValue(String company);
        void setOwner(boolean isSelected, int position, String owner);
        void setProduct(boolean isSelected, int position, String product);
        void setCategory(boolean isSelected, int position, String category);
        void setCaseStage(String caseStage);
        void setProgress(String Progress);
        void setCloseRate(String closeRate);
        void setCaseType(String caseType);
        void setCaseSource(String caseSource);
        void setCurrency(String currency);
        void setCasePayment(String casePayment);
        void setCasePeriod(String casePeriod);
        void setCaseBuyissue(String caseBuyissue);
    }
}
