/*
 * Shows delivery orders in a swipe-to-refresh RecyclerView with a search field, plus a collapsing
 * toolbar with menu and notice buttons on phones. onCreate creates and starts the presenter, and
 * onViewCreated binds views, sets texts and calls init. The presenter then answers through this
 * class's View methods, and onDestroy stops it. On tablets, updateList also gives the parent
 * fragment every delivery number and the first row's index, so the detail pane opens on that
 * order.
 */
package com.sellelia.skyFamily.fragment_delivery_order.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_delivery_order.DeliveryOrderFragment;
import com.sellelia.skyFamily.fragment_delivery_order.list.adapter.DeliveryOrderListAdapter;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.DeliveryOrder;
import com.sellelia.skyFamily.realm.model.Notice;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOrderListFragment extends BaseFragment implements DeliveryOrderListContract.View, View.OnClickListener{

    public static final String TAG = "DeliveryOrderListFragment";

    public DeliveryOrderListContract.Presenter mPresenter;

    private Toolbar toolbar;
    private TextView tv_notice_num;
    private ViewSwitcher vsViewSwitcher;
    private RecyclerView rvDeliveryList;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private DeliveryOrderListAdapter mAdapter;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    EditText etSearchField;
    ImageButton ibtn_clear;

    public static DeliveryOrderListFragment newInstance() {
        return new DeliveryOrderListFragment();
    }

    public DeliveryOrderListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is started here, before any view exists, so its Realm opens once per
        // fragment instance.
        mPresenter = new DeliveryOrderListPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_delivery_order_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initview(view);
        updateText();
        // init runs only after initview, because updateList and showLoading use the bound views.
        mPresenter.init();
    }

    @Override
    public void onDestroy() {
        // stop closes the presenter's Realm, so a server reply that arrives later still saves its
        // data but skips the list query.
        mPresenter.stop();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The menu and notice buttons get this listener only in the phone layout; see
            // initview.
            case R.id.ibtn_menu:
                ((MainActivity)getActivity()).showMenu();
                break;
            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;
        }
    }

    private void initview(View view) {
        // Only phone layouts have their own toolbar and notice badge, so these fields stay null on
        // tablets. That is why updateText and setNotice also branch on isPad and use MainActivity
        // instead.
        if (!isPad) {
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            toolbar = view.findViewById(R.id.t_toolbar);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
            view.findViewById(R.id.ibtn_notice).setOnClickListener(this);
            view.findViewById(R.id.ibtn_menu).setOnClickListener(this);
            ((MainActivity)getActivity()).setSupportActionBar(toolbar);
        }
        rvDeliveryList = view.findViewById(R.id.rv_dataList);
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        etSearchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        // Any editor action, not only search, shows the clear button and attaches its listener.
        // Clearing only empties the text and does not run the search again, so the filtered list
        // stays until the next search or refresh.
        etSearchField.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSearchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });
            // Only the search action queries stored orders by the typed text. Returning true
            // consumes it; false leaves other actions to the editor.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                mPresenter.search(etSearchField.getText().toString());
                return true;
            }
            return false;
        });
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once. init shows the fragment's own loading
                // indicator while the server call runs, then reloads the full list with an empty
                // keyword.
                mSwipeRefreshLayout.setRefreshing(false);
                mPresenter.init();
            }
        });
    }

    @Override
    public void updateText() {
        if (isPad) {
            ((MainActivity)getActivity()).setTitleName(getString(Translation.Key.Shipping_Record_136));
        } else {
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Shipping_Record_136));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        }
        // The search hint is set in both layouts, so this line runs for phones and tablets alike.
        etSearchField.setHint(getString(Translation.Key.Search_78));
    }

    @Override
    public void updateList(List<DeliveryOrder> deliveryOrderList) {
        // Child 0 of the switcher is shown when there are no orders, and child 1 holds the list.
        vsViewSwitcher.setVisibility(View.VISIBLE);
        if (deliveryOrderList.size() > 0) {
            vsViewSwitcher.setDisplayedChild(1);
            // A new adapter is built on every update, so the tablet highlight returns to row 0.
            mAdapter = new DeliveryOrderListAdapter(isPad, (DeliveryOrderFragment)getParentFragment(), deliveryOrderList);
            rvDeliveryList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvDeliveryList.setAdapter(mAdapter);
            if (isPad) {
                ArrayList<String> list = new ArrayList<>();
                for (DeliveryOrder deliveryOrder:deliveryOrderList) {
                    list.add(deliveryOrder.getDelivery_number());
                }
                // The searched number is the first row's own, so indexOf finds it at 0 and the
                // detail pane opens on the first order.
                int index = list.indexOf(deliveryOrderList.get(0).getDelivery_number());
                // The parent is checked before the cast, so a different parent fragment gets no
                // detail call.
                if (getParentFragment() instanceof DeliveryOrderFragment ) {
                    ((DeliveryOrderFragment)getParentFragment()).setDetailFragment(list, index);
                }
            }
        } else {
            vsViewSwitcher.setDisplayedChild(0);
        }
    }

    @Override
    public void setNotice() {
        if (isPad) {
            ((MainActivity)getActivity()).setNotice();
        } else {
            // Phones count the notices stored in this fragment's Realm. With 3 notices the badge
            // shows "3"; with 0 it becomes INVISIBLE, which keeps its layout space.
            RealmList<Notice> noticeList = Notice.getAll(mRealm);
            tv_notice_num.setText(noticeList.size() + "");
            if (noticeList.size() > 0) {
                tv_notice_num.setVisibility(View.VISIBLE);
            } else {
                tv_notice_num.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    @Override
    public void showLoading(boolean isVisible) {
        super.showLoading(isVisible);
    }

    @Override
    public void setSelected(int index) {
        // mAdapter exists only after updateList has received a non-empty list, so this must not
        // run before then.
        mAdapter.setSelected(index);
    }
}
