/*
 * Hosts the delivery order screen as two child panes: a list fragment on the left and a swipeable
 * detail fragment on the right. The fragment creates and starts its presenter in onCreate. In
 * onViewCreated it adds the list and calls the presenter's init. Presenter callbacks such as
 * setNotice and setSelected are forwarded to the list fragment.
 */
package com.sellelia.skyFamily.fragment_delivery_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_delivery_order.list.DeliveryOrderListFragment;
import com.sellelia.skyFamily.fragment_delivery_order.swipe.DeliveryOrderSwipeFragment;

import java.util.ArrayList;

public class DeliveryOrderFragment extends BaseFragment implements DeliveryOrderContract.View{
    private DeliveryOrderContract.Presenter mPresenter;

    private FrameLayout flListLayout;
    private FrameLayout flDetailLayout;

    private DeliveryOrderListFragment listFragment;

    public static DeliveryOrderFragment newInstance() { return new DeliveryOrderFragment(); }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // start must come before init, because the presenter reports back through the view stored
        // by start.
        mPresenter = new DeliveryOrderPresenter();
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

        listFragment = DeliveryOrderListFragment.newInstance();
        // A new list fragment replaces any earlier one each time the view is created, and
        // listFragment always points at the newest instance.
        getChildFragmentManager().beginTransaction().replace(flListLayout.getId(), listFragment, "DeliveryOrderListFragment").commit();

        // Passes the mRealm field from BaseFragment, which the presenter uses to store notices it
        // fetches.
        mPresenter.init(mRealm);
    }

    private void initView(android.view.View view) {
        flListLayout = view.findViewById(R.id.fl_listLayout);
        flDetailLayout = view.findViewById(R.id.fl_detailLayout);
    }

    @Override
    public void setNotice() {
        // Relies on listFragment having been assigned in onViewCreated before the presenter's
        // notice callback arrives.
        listFragment.setNotice();
    }

    @Override
    public void showLoadingLayout(boolean b) {
        showProgressDialog(b);
    }

    @Override
    public void setSelected(int position) {
        listFragment.setSelected(position);
    }

    @Override
    public void updateText(android.view.View v) {

    }

    public void setDetailFragment(ArrayList<String> orderIds, int position) {
        // The pane is hidden while its fragment is replaced and then shown again, so a pane closed
        // earlier opens with the new content.
        flDetailLayout.setVisibility(View.GONE);

        // Passes this host so the detail fragment can call back, for example to closeDetailLayout.
        DeliveryOrderSwipeFragment fragment = DeliveryOrderSwipeFragment.newInstance(position, orderIds, this);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), fragment, fragment.getTag()).commit();

        flDetailLayout.setVisibility(View.VISIBLE);
    }

    public void closeDetailLayout() {
        // Only hides the pane; the detail fragment stays attached until the next setDetailFragment
        // replaces it.
        flDetailLayout.setVisibility(View.GONE);
    }
}
