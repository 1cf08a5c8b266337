/*
 * Shows product categories as an expandable tree. While the search field has focus, it shows a
 * three-column picture grid of products that can be filtered by name instead. onCreate creates and
 * starts the presenter. onViewCreated turns on the parent's loading indicator, hands the Realm to
 * the presenter and asks it to fetch. The presenter later calls setListData, which sorts the
 * categories, resolves their product ids through Realm, builds the tree and then hides the
 * loading. isPad selects between two layouts: the phone path binds its own toolbar and buttons,
 * and the pad path goes through MainActivity.
 */
package com.sellelia.skyFamily.fragment_product_infomation.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_product_infomation.ProductFragment;
import com.sellelia.skyFamily.fragment_product_infomation.list.tree.PictureAdapter;
import com.sellelia.skyFamily.fragment_product_infomation.list.tree.TreeAdapter;
import com.sellelia.skyFamily.fragment_product_infomation.list.tree.TreeItem;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.ProductDetail;
import com.sellelia.skyFamily.realm.model.ProductInfoList;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProductInfoListFragment extends BaseFragment implements ProductInfoListContract.View, View.OnClickListener {
    public static final String TAG = "ProductInfoListFragment";
    private ProductInfoListContract.Presenter mPresenter;
    private ImageButton ibtn_notice;
    private ImageButton ibtn_menu;
    private TextView tv_search_cancer;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView tv_product_category;
    private RecyclerView rv_product_list;
    private TextView tv_notice_num;
    private TextView tv_unReadNumber;
    EditText et_searchField;
    ImageButton ibtn_clear;
    private Context context;
    /**
     * Every stored product, loaded when the search field gains focus; it backs the unfiltered
     * grid.
     */
    private List<ProductDetail> detailList = new ArrayList<>();
    /**
     * Latest results from a name search.
     */
    private List<ProductDetail> filterList = new ArrayList<>();
    /**
     * Unfiltered grid adapter built on focus; the clear button puts it back after a search has
     * replaced it.
     */
    PictureAdapter adapter;
    RecyclerView rv_product_pic_list;

    public static ProductInfoListFragment newInstance() {
        return new ProductInfoListFragment();
    }

    /**
     * The presenter is created here so it exists before onViewCreated calls init and
     * getProductInfoList on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        mPresenter =  new ProductInfoListPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_product_info_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getContext();
        ((ProductFragment)getParentFragment()).showLoading(true);
        // init must run before getProductInfoList, because the presenter's callbacks write the
        // fetched data through this Realm.
        mPresenter.init(mRealm);
        findViewById(view);
        initView();
        mPresenter.getProductInfoList();
    }

    @Override
    public void onDestroy() {
        // stop clears the presenter's view reference, so a response arriving after destruction no
        // longer reaches this fragment.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    /**
     * On a pad the notice badge belongs to MainActivity. On a phone the local badge shows the
     * count of stored notices and is hidden at zero, e.g. 3 notices show "3" and none hides it.
     */
    public void setNotice() {
        if(isPad) {
            ((MainActivity)getActivity()).setNotice();
        }
        else {
            RealmList realmList = Notice.getAll(mRealm);
            tv_notice_num.setText(realmList.size() + "");
            if(realmList.size() > 0)
                tv_notice_num.setVisibility(View.VISIBLE);
            else
                tv_notice_num.setVisibility(View.GONE);
        }
    }

    /**
     * Re-runs the whole chain (products, then categories), ending in a fresh setListData.
     */
    public void update() {
        mPresenter.getProductInfoList();
    }

    private void findViewById(View view) {
        // The collapsing toolbar is bound only on a phone; initView touches it only under the same
        // !isPad check.
        if(!isPad)
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
        ibtn_notice = view.findViewById(R.id.ibtn_notice);
        ibtn_menu = view.findViewById(R.id.ibtn_menu);
        toolbar = view.findViewById(R.id.t_toolbar);
        tv_notice_num = view.findViewById(R.id.tv_notice_num);
        tv_unReadNumber = view.findViewById(R.id.tv_unReadNumber);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        tv_search_cancer = view.findViewById(R.id.tv_search_cancer);
        et_searchField = view.findViewById(R.id.et_searchField);
        tv_product_category = view.findViewById(R.id.tv_product_category);
        rv_product_list = view.findViewById(R.id.rv_product_list);
        rv_product_pic_list = view.findViewById(R.id.rv_product_pic_list);
    }

    private void initView() {
        tv_product_category.setText(getString(Translation.Key.Product_Category_588));
        // The phone layout wires its own notice and menu buttons and toolbar; the pad layout sets
        // the title through the hosting MainActivity instead.
        if(!isPad) {
            ibtn_notice.setOnClickListener(this);
            ibtn_menu.setOnClickListener(this);
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);

            collapsingToolbarLayout.setTitle(getString(Translation.Key.Product_Information_386));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        }
        else {
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Product_Info_72));
        }
        tv_search_cancer.setText(getString(Translation.Key.Cancel_55));
        // On gaining focus the tree is hidden and a fresh adapter over every stored product fills
        // the grid; losing focus changes nothing visible.
        et_searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus) {
                    tv_search_cancer.setVisibility(View.VISIBLE);
                    rv_product_list.setVisibility(View.GONE);

                    detailList = ProductDetail.getAll(mRealm);
                    adapter = new PictureAdapter(context, (ProductFragment)getParentFragment(),detailList, false);
                    rv_product_pic_list.setLayoutManager(new GridLayoutManager(context, 3));
                    rv_product_pic_list.setAdapter(adapter);
                    rv_product_pic_list.setVisibility(View.VISIBLE);
                }

                // The cancel listener is attached again on every focus change, gained or lost, and
                // each attachment replaces the previous one.
                tv_search_cancer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the text, dropping focus and handing focus to the clear button
                        // leave the search field unfocused before the views swap back.
                        et_searchField.setText("");
                        et_searchField.clearFocus();
                        ibtn_clear.requestFocus();
                        ibtn_clear.setVisibility(View.GONE);
                        // Hides the soft keyboard using the window token of the fragment's root
                        // view.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(ProductInfoListFragment.this.getView().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        tv_search_cancer.setVisibility(View.GONE);
                        rv_product_pic_list.setVisibility(View.GONE);
                        rv_product_list.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        // Any editor action shows the clear button and re-attaches its listener; only the search
        // action runs a query.
        et_searchField.setOnEditorActionListener((view, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_searchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                    // Restores the full-product adapter built in the focus handler, which undoes a
                    // filtered result without reading Realm again.
                    rv_product_pic_list.setAdapter(adapter);
                }
            });

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //point 在此實作搜尋方法
                filterList = ProductDetail.getDataByName(mRealm, et_searchField.getText().toString());
                // This local adapter shadows the field, so the field keeps the unfiltered adapter
                // that the clear button restores.
                PictureAdapter adapter = new PictureAdapter(context, (ProductFragment)getParentFragment(), filterList, false);
                rv_product_pic_list.setAdapter(adapter);
                // Returning true marks the search action as handled; other actions return false,
                // so default handling still applies.
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        // The badge id shares the notice button's case, so either one opens the notice dialog.
        switch (v.getId()) {
            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;
            case R.id.ibtn_menu:
                ((MainActivity)getActivity()).showMenu();
                break;
            default:
                break;
        }
    }

    /**
     * Called by the presenter with the top-level categories. The parent fragment receives them
     * first; then they are sorted, each is turned into a tree row, and the loading indicator
     * opened in onViewCreated is closed.
     */
    @Override
    public void setListData(List<ProductInfoList> list) {
        ((ProductFragment)getParentFragment()).setFirstCategory(list);
        List<TreeItem> treeItems = new ArrayList<>();
        try {
            // Orders categories ascending by their sort string read as an integer, with an empty
            // string counting as 0. For example, the values "12", "", "3" come out as "", "3",
            // "12" rather than in text order.
            Collections.sort(list, new Comparator<ProductInfoList>() {
                @Override
                public int compare(ProductInfoList o1, ProductInfoList o2) {

                    int m = o1.getSort().length()>0?Integer.parseInt(o1.getSort()):0;
                    int n = o2.getSort().length()>0?Integer.parseInt(o2.getSort()):0;

                    if ( m < n)
                    {
                        return -1;
                    }
                    else if ( m > n)
                    {
                        return 1;
                    }
                    else
                    {
                        return 0;
                    }
                }

            });
        }
        catch (NullPointerException nullPointerException) {
            // A null sort value throws during sorting; the trace is printed and the tree is built
            // from the list as it stands.
            nullPointerException.printStackTrace();
        }
        for (ProductInfoList productInfoList : list) {
            List<ProductDetail> productDetails = new ArrayList<>();
            // product_ids is the comma-joined form prepared by the presenter. "p1,p2" yields two
            // Realm lookups in order, a single id yields one, and an empty string yields a
            // category with no products.
            if(productInfoList.getProduct_ids().contains(",")) {
                String[] id = productInfoList.getProduct_ids().split(",");
                for (int i=0;i<id.length;i++ ) {
                    productDetails.add(ProductDetail.getDataById(mRealm, id[i]));
                }
            }
            else if(productInfoList.getProduct_ids().length()>0){
                productDetails.add(ProductDetail.getDataById(mRealm, productInfoList.getProduct_ids()));
            }
            // Each category becomes one tree row carrying its resolved products.
            treeItems.add(new TreeItem(mRealm, productInfoList, productDetails, 0));
        }
        // A new tree adapter replaces the old one, so every update rebuilds the whole list from
        // scratch.
        TreeAdapter adapter = new TreeAdapter(context, (ProductFragment)getParentFragment(), treeItems, false);
        rv_product_list.setLayoutManager(new LinearLayoutManager(context));
        rv_product_list.setAdapter(adapter);
        ((ProductFragment)getParentFragment()).showLoading(false);
    }

    @Override
    public void showLogoutDialog() {
        // Confirming the alert logs out through the hosting BaseActivity; the presenter calls this
        // when a request fails with an expired session.
        DialogAlert.OnDialogAlertClickListener listener = new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onClick(DialogFragment dialogAlert) {
                ((BaseActivity)getActivity()).logout();
            }
        };

        SkyDialogUtils.showDialogAlert(getActivity(), getString(Translation.Key.Please_login_again_292), getString(Translation.Key.You_will_be_taken_to_the_login_screen_293), getString(Translation.Key.OK_177), listener);
    }
}
