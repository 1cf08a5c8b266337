/*
 * Shows the KM product screen, with a product and category list, a keyword search, and a notice
 * counter on phones. onCreate builds the presenter and gives it this view. onViewCreated binds the
 * views, wires the listeners and sets the translated texts, then calls init, whose finished
 * downloads call back into updateList. A search key press goes to the presenter, which returns
 * matches to updateSearchList. On tablets, where isPad is true, lists and details are handed to
 * the parent ProductKMFragment rather than shown here; isPad and mRealm are inherited rather than
 * declared here.
 */
package com.sellelia.skyFamily.fragment_product_km.list;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_product_km.ProductKMFragment;
import com.sellelia.skyFamily.fragment_product_km.list.adapter.ProductKmListAdapter;
import com.sellelia.skyFamily.fragment_product_km.list.adapter.ProductKmListPictureAdapter;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.product_km.KmProduct;
import com.sellelia.skyFamily.realm.model.product_km.KmProductCategory;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the picture-list listener so that taps on the search grid, which is built with this
 * fragment as its callback, open a product detail.
 */
public class ProductKmListFragment extends BaseFragment implements ProductKmListContract.View, View.OnClickListener, ProductKmListPictureAdapter.KmPictureListClickListener {

    public static final String TAG = "ProductKmListFragment";

    private ProductKmListContract.Presenter mPresenter;

    private CollapsingToolbarLayout collapsingToolbarLayout;

    private Toolbar toolbar;

    private TextView tv_notice_num;

    private RecyclerView rvList, rv_km_search_list;

    private ViewSwitcher vsViewSwitcher;//切換"有無資料"

    EditText etSearchField;//搜尋欄
    ImageButton ibtn_clear;

    private TextView tv_km_category, tv_warn, tv_search_cancel;

    private ImageView iv_arrow;

    private FrameLayout fl_km_category;

    private LinearLayout ll_km_list;//搜尋後隱藏不要出現

    public static ProductKmListFragment newInstance() {
        return new ProductKmListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and started here, before onViewCreated, so init always finds a
        // presenter that already holds this view.
        mPresenter = new ProductKmListPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_km_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initView fills the fields that setView and updateText read, and init runs
        // last because it immediately calls showLoading and later updateList, which both need the
        // bound views.
        initView(view);
        setView(view);
        updateText();
        mPresenter.init(mRealm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;

            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;

            // Cancel undoes what updateSearchList shows on phones, bringing back the main list and
            // hiding the search grid along with the clear and cancel buttons.
            case R.id.tv_search_cancer:
                etSearchField.setText("");
                ll_km_list.setVisibility(View.VISIBLE);
                ibtn_clear.setVisibility(View.GONE);
                rv_km_search_list.setVisibility(View.GONE);
                tv_search_cancel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    @Override
    public void showLoading(boolean isShow) {
        super.showLoading(isShow);
    }

    @Override
    public void updateText() {

        // Phones title the collapsing toolbar; on a pad that layout is never looked up, so the
        // activity's own title is set instead.
        if (!isPad) {
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Service_KM_270));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        } else
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Service_KM_270));

        etSearchField.setHint(getString(Translation.Key.Search_78));
        tv_km_category.setText(getString(Translation.Key.KM_Category_604));
        tv_warn.setText(getString(Translation.Key.No_Data_To_Display_448));
        tv_search_cancel.setText(getString(Translation.Key.Cancel_55));
    }

    @Override
    public void updateList() {
        // Products and root categories are copied from Realm into plain lists, which are handed to
        // the adapter and to the pad list.
        ArrayList<KmProduct> kmProducts = new ArrayList<>(KmProduct.getAllKmProducts(mRealm));
        ArrayList<KmProductCategory> rootCategories = new ArrayList<>(KmProductCategory.getRootCategories(mRealm));

        // The no-data child (index 1) is shown only when both lists are empty; one product with
        // zero categories still shows the list in child 0.
        if (kmProducts.size() == 0 && rootCategories.size() == 0) {
            vsViewSwitcher.setDisplayedChild(1);
        } else {
            vsViewSwitcher.setDisplayedChild(0);
            // A fresh layout manager and adapter are built on every call, so each completed load
            // fully rebuilds the list.
            rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            ProductKmListAdapter productKmListAdapter = new ProductKmListAdapter(this, this, kmProducts, rootCategories, false);
            rvList.setAdapter(productKmListAdapter);
            // The listener is re-registered on each update so that it captures the adapter just
            // created.
            fl_km_category.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isPad) {

                        // The arrow is set from the adapter's state after the toggle, so it stays
                        // in step even if taps arrive quickly.
                        productKmListAdapter.showOrHideFirstPositionLayout();
                        boolean isExpand = productKmListAdapter.isFirstLayoutExpand();
                        iv_arrow.setImageDrawable(getResources().getDrawable(isExpand ? R.drawable.btn_arrow_top_n : R.drawable.btn_arrow_down_n));
                    } else {
                        // On a pad, tapping the category header opens the parent's product list
                        // with the single "All Category" label and every product.
                        ArrayList<String> categoryList = new ArrayList<>();
                        categoryList.add(getString(Translation.Key.All_Category_589));
                        ((ProductKMFragment) getParentFragment()).showKmPadProductListFragment(categoryList, kmProducts);
                    }
                }
            });

            // On a pad the full list is also pushed to the parent at once, so that pane is filled
            // without a tap.
            if (isPad) {
                ArrayList<String> categoryList = new ArrayList<>();
                categoryList.add(getString(Translation.Key.All_Category_589));
                ((ProductKMFragment) getParentFragment()).showKmPadProductListFragment(categoryList, kmProducts);
            }
        }

    }

    @Override
    public void updateSearchList(List<KmProduct> list) {

        // An empty result changes nothing on screen: whatever list or grid was visible before
        // stays as it was.
        if (list.size() > 0) {
            ArrayList<KmProduct> kmProducts = new ArrayList<>(list);

            if (isPad) {
                ((ProductKMFragment) getParentFragment()).showKmPadProductListFragment(new ArrayList<String>(), kmProducts);
            } else {
                // Two-column grid; each item click goes through OnPictureItemClick to the parent's
                // detail view.
                rv_km_search_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                rv_km_search_list.setAdapter(new ProductKmListPictureAdapter(getActivity(), this::OnPictureItemClick, kmProducts));
                rv_km_search_list.setVisibility(View.VISIBLE);
                tv_search_cancel.setVisibility(View.VISIBLE);

                ll_km_list.setVisibility(View.GONE);
            }
        }
    }


    public void setNotice() {
        if (!isPad) {
            // The badge shows the count of all Notice records, so 3 gives "3"; a count of zero
            // uses INVISIBLE, which keeps the badge's layout space.
            RealmList<Notice> list = Notice.getAll(mRealm);
            tv_notice_num.setText("" + list.size());

            if (list.size() > 0)
                tv_notice_num.setVisibility(View.VISIBLE);
            else
                tv_notice_num.setVisibility(View.INVISIBLE);
        } else
            ((MainActivity) getActivity()).setNotice();
    }

    private void initView(View view) {
        // The toolbar, notice badge and arrow exist only in the phone layout, so on a pad these
        // fields stay null.
        if (!isPad) {
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            toolbar = view.findViewById(R.id.t_toolbar);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
            iv_arrow = view.findViewById(R.id.iv_arrow);
        }

        rv_km_search_list = view.findViewById(R.id.rv_km_search_list);
        rvList = view.findViewById(R.id.rv_dataList);
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        etSearchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        tv_km_category = view.findViewById(R.id.tv_km_category);
        fl_km_category = view.findViewById(R.id.fl_km_category);
        tv_warn = view.findViewById(R.id.tv_warn);
        // The cancel text view is bound through the id tv_search_cancer, the same id onClick
        // switches on.
        tv_search_cancel = view.findViewById(R.id.tv_search_cancer);

        ll_km_list = view.findViewById(R.id.ll_km_list);
    }

    private void setView(View view) {

        if (!isPad) {
            // The menu and notice buttons are wired only on phones, matching where their views are
            // looked up.
            view.findViewById(R.id.ibtn_notice).setOnClickListener(this);
            view.findViewById(R.id.ibtn_menu).setOnClickListener(this);
        }
        // Cancel clicks go to onClick, where the tv_search_cancer case restores the main list.
        tv_search_cancel.setOnClickListener(this::onClick);

        //避免更新資訊時，RecycleView item閃爍
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);

        // Any editor action shows the clear button and re-attaches its handler, but only
        // IME_ACTION_SEARCH runs a search and consumes the event; other actions return false, so
        // the default handling still applies.
        etSearchField.setOnEditorActionListener((textView, actionId, event) -> {

            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing only empties the field and hides the button; the search grid stays
                    // until cancel is pressed.
                    etSearchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Log.d(TAG, "IME_ACTION_SEARCH: " + etSearchField.getText().toString());
                mPresenter.search(etSearchField.getText().toString());
                return true;
            }

            return false;
        });

    }

    @Override
    public void OnPictureItemClick(KmProduct product) {
        ((ProductKMFragment) getParentFragment()).showKmDetailFragment(product);
    }

    /**
     * Forwards a category selection and its filtered products to the parent's pad product list.
     */
    public void OnListCategoryClick(ArrayList<String> categoryList, ArrayList<KmProduct> filter) {
        ((ProductKMFragment) getParentFragment()).showKmPadProductListFragment(categoryList, filter);
    }
}
