/*
 * Shows a company's delivery orders inside an InformationFragment parent, with local keyword
 * search and swipe-to-refresh. The fragment creates its presenter in onCreate. In onViewCreated it
 * hands the presenter the Realm, shows a progress dialog and requests the list for company_id. The
 * presenter answers through updateDeliveryList, which fills the RecyclerView or switches to the
 * empty view. Search, cancel and clear read from Realm through DeliveryOrder.getDataByKeyword
 * rather than the network, and back actions and the tablet back-arrow rule depend on the parent.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.delivery_record;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_delivery_order.list.adapter.DeliveryOrderListAdapter;
import com.sellelia.skyFamily.realm.model.DeliveryOrder;

import io.realm.RealmList;

import java.util.List;

public class DeliveryRecordFragment extends BaseFragment implements View.OnClickListener, DeliveryRecordContract.View {
    public static final String TAG = "DeliveryRecordFragment";
    public static final String FROM_CUSTOMER ="FROM_CUSTOMER";

    private ImageView iv_back, img_add;
    private TextView tv_title, tv_back, tv_noData, tv_search_cancer;
    private ViewSwitcher vs_viewSwitcher;
    private SwipeRefreshLayout refresh_layout;
    private RecyclerView rv_showRepair;
    EditText et_searchField;
    ImageButton ibtn_clear;


    private DeliveryRecordContract.Presenter mPresenter;

    private String company_id;
    /**
     * Starts empty and is replaced from the parent in onViewCreated; on tablets an empty value
     * hides the back arrow.
     */
    private String def_key = "";

    /**
     * company_id is set on the field rather than in arguments, so onSaveInstanceState and
     * onViewCreated carry it across recreation.
     */
    public static DeliveryRecordFragment newInstance(String company_id) {
        DeliveryRecordFragment fragment = new DeliveryRecordFragment();
        fragment.company_id = company_id;
        return fragment;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The presenter is created and attached here, but the first request is only made in
        // onViewCreated, once the views it will fill exist.
        mPresenter = new DeliveryRecordPresenter();
        mPresenter.start(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_customer_delivery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores the id saved by onSaveInstanceState when the fragment is recreated without
        // going through newInstance.
        if (savedInstanceState != null) {
            company_id = savedInstanceState.getString("company_id");
        }

        mPresenter.init(mRealm);

        // Casts the parent directly, so hosting this fragment under any other parent throws
        // ClassCastException.
        def_key = ((InformationFragment) getParentFragment()).def_key;
        // The dialog is hidden again in updateDeliveryList once a list is shown.
        showProgressDialog(true);

        findViewById(view);

        initView();

        mPresenter.getDeliveryList(company_id);
    }

    @Override
    public void onDestroy() {
        // Stopping clears the presenter's view, so a response arriving after destruction is not
        // delivered here.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("company_id", company_id);
    }

    private void findViewById(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_back = view.findViewById(R.id.tv_back);

        iv_back = view.findViewById(R.id.iv_back);

        rv_showRepair = view.findViewById(R.id.rv_showRepair);
        tv_noData = view.findViewById(R.id.tv_noData);
        vs_viewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        tv_search_cancer = view.findViewById(R.id.tv_search_cancer);
        et_searchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        refresh_layout = view.findViewById(R.id.refresh_layout);
    }

    private void initView() {
        tv_title.setText(getString(Translation.Key.Shipping_Record_136));
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_noData.setText(getString(Translation.Key.No_data_exists_982));

        if (!isPad) {
            tv_back.setVisibility(View.VISIBLE);

        }

        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);

        et_searchField.setHint(getString(Translation.Key.Local_Search_747));
        tv_search_cancer.setText(getString(Translation.Key.Cancel_55));
        // Focusing the field reveals Cancel. Its click clears the text, hides the clear button and
        // keyboard, and reloads every stored order by searching with an empty keyword.
        et_searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_search_cancer.setVisibility(View.VISIBLE);
                }
                tv_search_cancer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_searchField.setText("");
                        ibtn_clear.setVisibility(View.GONE);
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(
                                        getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        tv_search_cancer.setVisibility(View.GONE);
                        RealmList<DeliveryOrder> list = DeliveryOrder.getDataByKeyword(mRealm, "");
                        updateDeliveryList(list);
                    }
                });
            }
        });
        // Any editor action shows the clear button, but only the search action runs the query and
        // returns true to consume the event. Other actions return false, so the default handling
        // still runs.
        et_searchField.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_searchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    RealmList<DeliveryOrder> list = DeliveryOrder.getDataByKeyword(mRealm, et_searchField.getText().toString());
                    updateDeliveryList(list);
                    return true;
            }
            return false;
        });
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once instead of waiting for the reload; the
                // refreshed orders appear when the presenter calls updateDeliveryList.
                refresh_layout.setRefreshing(false);
                mPresenter.getDeliveryList(company_id);
            }
        });
        // On tablets the back arrow is hidden when the parent has no def_key.
        if (isPad && def_key.length() == 0) {
            iv_back.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View v) {
        // Both the arrow and the text back button hand navigation to the parent fragment.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                    ((InformationFragment) getParentFragment()).back();
                break;
            default: break;
        }
    }

    @Override
    public void updateDeliveryList(List<DeliveryOrder> list) {
        // Child 0 of the switcher holds the list and child 1 the no-data text, so an empty list
        // shows child 1. A new adapter and layout manager are built on every call, replacing the
        // previous list.
        if (list.size() > 0) {
            vs_viewSwitcher.setDisplayedChild(0);
            DeliveryOrderListAdapter adapter = new DeliveryOrderListAdapter((InformationFragment) getParentFragment(), list);
            rv_showRepair.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_showRepair.setAdapter(adapter);
            if (isPad) adapter.setChangeBackground(true);

        } else {
            vs_viewSwitcher.setDisplayedChild(1);
        }
        // Hides the dialog in both branches, including for search results, where none was shown.
        showProgressDialog(false);
    }

    private void updateDeliveryData() {

    }
}
