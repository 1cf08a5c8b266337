/*
 * Builds the collapsible category list of the product screen, in two modes chosen by the
 * fragment's isPad flag. In phone mode, row 0 is an "all products" row: it has no header and shows
 * a horizontal picture strip only while expanded, and rows 1..n show categories[position-1]. In
 * pad mode, row i shows categories[i], and a header tap also hands that category's products to the
 * parent fragment. checkExpandBooleanList holds one expanded flag per row; clicks flip a flag and
 * call notifyItemChanged so the row rebinds. Each category row holds a fresh instance of this
 * adapter with isNest=true for its subcategories, which indents those rows and swaps the arrow
 * icons.
 */
package com.sellelia.skyFamily.fragment_product_km.list.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_product_km.list.ProductKmListFragment;
import com.sellelia.skyFamily.realm.model.product_km.KmProduct;
import com.sellelia.skyFamily.realm.model.product_km.KmProductCategory;

import java.util.ArrayList;

public class ProductKmListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<KmProduct> allProducts;
    private ArrayList<KmProductCategory> categories;
    private boolean isNest, isPad;
    private ProductKmListPictureAdapter.KmPictureListClickListener mListener;
    private ProductKmListFragment mParentFragment;
    /**
     * One flag per adapter position, indexed exactly like getItemCount, filled with false in the
     * constructor so that every row starts collapsed. Its size comes from categories at
     * construction time.
     */
    private ArrayList<Boolean> checkExpandBooleanList = new ArrayList<>();
    private FragmentActivity mActivity;

    public ProductKmListAdapter(ProductKmListFragment fragment, ProductKmListPictureAdapter.KmPictureListClickListener listener, ArrayList<KmProduct> allProducts, ArrayList<KmProductCategory> categories, boolean isNest) {
        mParentFragment = fragment;
        mActivity = mParentFragment.getActivity();
        // isPad is read once here and picks the holder class, the row mapping and the row count
        // for the whole life of the adapter.
        isPad = mParentFragment.isPad;

        mListener = listener;
        this.allProducts = allProducts;
        this.categories = categories;
        this.isNest = isNest;

        // The extra slot in phone mode belongs to the position-0 "all products" row.
        if(!isPad) {
            for (int i = 0; i < (categories.size() + 1); i++) {
                checkExpandBooleanList.add(false);
            }
        }else{
            for (int i = 0; i < (categories.size()); i++) {
                checkExpandBooleanList.add(false);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both holder types inflate the same layout. onBindViewHolder casts to the matching class,
        // which holds only because isPad never changes after construction.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_km_list, parent, false);
        if(!isPad) {
            return new ViewHolder(view);
        }else{
            return new PadViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(!isPad) {
            ViewHolder mHolder = (ViewHolder) holder;
            // In phone mode position 0 is the "all products" row and takes its own bind path.
            if (position == 0) {
                mHolder.bindFirst();
            } else {
                mHolder.bind(position);
            }
        }else{
            PadViewHolder mHolder = (PadViewHolder) holder;
            mHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // For example, with 3 categories phone mode has 4 rows (0 is all products, 1..3 are
        // categories 0..2), while pad mode has 3 rows.
        return (isPad)? categories.size() : categories.size() + 1;
    }

    /**
     * Pad-mode row: rv_picture is never given an adapter here, so a category's products reach the
     * user through the parent fragment callback in the header click.
     */
    public class PadViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rv_picture, rv_sub_category;
        private TextView tv_title;
        private TextView tv_amount;
        private ImageView img_arrow;
        private LinearLayout ll_content;
        private ConstraintLayout cl_category, cl_background;

        public PadViewHolder(@NonNull View view) {
            super(view);
            cl_background = view.findViewById(R.id.cl_background);
            cl_category = view.findViewById(R.id.cl_category);
            ll_content = view.findViewById(R.id.ll_content);
            tv_title = view.findViewById(R.id.tv_title);
            tv_amount = view.findViewById(R.id.tv_amount);
            img_arrow = view.findViewById(R.id.img_arrow);
            rv_picture = view.findViewById(R.id.rv_picture);
            rv_sub_category = view.findViewById(R.id.rv_sub_category);

            // Nested (subcategory) rows get a different header colour and a 12dp left margin on
            // cl_background. The margin is converted to pixels with the display metrics; at
            // density 2.0 it becomes 24px, which indents the row under its parent.
            if (isNest) {
                cl_category.setBackgroundColor(mActivity.getResources().getColor(R.color.munsell));
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, mActivity.getResources().getDisplayMetrics()), 0, 0, 0);
                cl_background.setLayoutParams(params);
            }
        }

        private void bind(final int position) {
            // isExpand is captured at bind time. The click listener writes its negation, which is
            // correct because notifyItemChanged rebinds the row and captures the new value.
            final boolean isExpand = checkExpandBooleanList.get(position);
            final KmProductCategory category = categories.get(position);

            cl_category.setVisibility(View.VISIBLE);
            tv_title.setText(category.getName());
            // The badge counts product_category_ids_sorts entries and shows empty text instead of
            // "0".
            String amount = category.getProduct_category_ids_sorts().size() + "";
            if (amount.equals("0")) {
                amount = "";
            }
            tv_amount.setText(amount);

            final ArrayList<KmProduct> categoryProducts = new ArrayList<>(category.getProducts());

            // Nested rows use right/down arrows for collapsed/expanded, and top-level rows use
            // down/top.
            if (isNest) {
                img_arrow.setImageDrawable(mActivity.getResources().getDrawable((isExpand) ? R.drawable.btn_arrow_down_n : R.drawable.btn_arrow_right_n));
            } else {
                img_arrow.setImageDrawable(mActivity.getResources().getDrawable((isExpand) ? R.drawable.btn_arrow_top_n : R.drawable.btn_arrow_down_n));
            }

            ll_content.setVisibility((isExpand) ? View.VISIBLE : View.GONE);

            cl_category.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expansion toggles only when the category has subcategories. Separately, if
                    // the category has products, the fragment receives a one-element name list and
                    // the copied product list, so a single tap can do both.
                    if (category.getSubCategory().size() > 0) {
                        checkExpandBooleanList.set(position, !isExpand);
                        notifyItemChanged(position);
                    }
                    if (categoryProducts.size() > 0) {
                        ArrayList<String> cateNameList = new ArrayList<>();
                        cateNameList.add(category.getName());
                        mParentFragment.OnListCategoryClick(cateNameList, categoryProducts);
                    }
                }
            });
            // A new nested adapter is built on every bind. Its allProducts list is empty, and
            // isNest=true gives it the indented look.
            rv_sub_category.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_sub_category.setAdapter(new ProductKmListAdapter(mParentFragment, mListener, new ArrayList<KmProduct>(), category.getSubCategory(), true));
        }
    }

    /**
     * Phone-mode row holder; it handles both the special position-0 row and the category rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rv_picture, rv_sub_category;
        private TextView tv_title;
        private TextView tv_amount;
        private ImageView img_arrow;
        private LinearLayout ll_content;
        private ConstraintLayout cl_category, cl_background;

        public ViewHolder(@NonNull View view) {
            super(view);
            cl_background = view.findViewById(R.id.cl_background);
            cl_category = view.findViewById(R.id.cl_category);
            ll_content = view.findViewById(R.id.ll_content);
            tv_title = view.findViewById(R.id.tv_title);
            tv_amount = view.findViewById(R.id.tv_amount);
            img_arrow = view.findViewById(R.id.img_arrow);
            rv_picture = view.findViewById(R.id.rv_picture);
            rv_sub_category = view.findViewById(R.id.rv_sub_category);

            if (isNest) {
                cl_category.setBackgroundColor(mActivity.getResources().getColor(R.color.munsell));
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, mActivity.getResources().getDisplayMetrics()), 0, 0, 0);
                cl_background.setLayoutParams(params);
            }
        }

        /**
         * Hides the header and the subcategory list, so this row is only ll_content with the
         * all-products strip. The row shows only while flag 0 is true, and only
         * showOrHideFirstPositionLayout sets that flag.
         */
        private void bindFirst() {
            boolean isExpand = checkExpandBooleanList.get(0);

            cl_category.setVisibility(View.GONE);
            rv_sub_category.setVisibility(View.GONE);

            // With an empty allProducts list, no picture adapter is set.
            if (allProducts.size() > 0) {
                rv_picture.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                rv_picture.setAdapter(new ProductKmListPictureAdapter(mActivity, mListener, allProducts, true));
            }

            ll_content.setVisibility((isExpand) ? View.VISIBLE : View.GONE);
        }

        private void bind(final int position) {
            final boolean isExpand = checkExpandBooleanList.get(position);
            // Row 0 is the all-products row, so positions are shifted by one: position 1 maps to
            // categories.get(0).
            final KmProductCategory category = categories.get(position - 1);

            cl_category.setVisibility(View.VISIBLE);
            rv_sub_category.setVisibility(View.VISIBLE);
            tv_title.setText(category.getName());
            String amount = category.getProduct_category_ids_sorts().size() + "";
            if (amount.equals("0")) {
                amount = "";
            }
            tv_amount.setText(amount);

            final ArrayList<KmProduct> categoryProducts = new ArrayList<>(category.getProducts());
            // Clearing the adapter when there are no products stops a recycled holder from showing
            // the strip of the category it showed before.
            if (categoryProducts.size() > 0) {
                rv_picture.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                rv_picture.setAdapter(new ProductKmListPictureAdapter(mActivity, mListener, categoryProducts, true));
            } else {
                rv_picture.setAdapter(null);
            }

            if (isNest) {
                img_arrow.setImageDrawable(mActivity.getResources().getDrawable((isExpand) ? R.drawable.btn_arrow_down_n : R.drawable.btn_arrow_right_n));
            } else {
                img_arrow.setImageDrawable(mActivity.getResources().getDrawable((isExpand) ? R.drawable.btn_arrow_top_n : R.drawable.btn_arrow_down_n));
            }

            ll_content.setVisibility((isExpand) ? View.VISIBLE : View.GONE);

            cl_category.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In phone mode every header tap toggles the row, even with no subcategories,
                    // and the fragment is never notified.
                    checkExpandBooleanList.set(position, !isExpand);
                    notifyItemChanged(position);
                }
            });

            rv_sub_category.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_sub_category.setAdapter(new ProductKmListAdapter(mParentFragment, mListener, new ArrayList<KmProduct>(), category.getSubCategory(), true));
        }
    }

    /**
     * Flips row 0: in phone mode that is the all-products strip, in pad mode it is the first
     * category. In pad mode with zero categories, the list is empty and get(0) throws
     * IndexOutOfBoundsException.
     */
    public void showOrHideFirstPositionLayout() {
        checkExpandBooleanList.set(0, !checkExpandBooleanList.get(0));
        notifyItemChanged(0);
    }

    /**
     * Reads the same flag 0 that showOrHideFirstPositionLayout flips. The result is boxed as
     * Boolean.
     */
    public Boolean isFirstLayoutExpand() {
        return checkExpandBooleanList.get(0);
    }
}
