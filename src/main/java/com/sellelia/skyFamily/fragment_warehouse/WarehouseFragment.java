/*
 * Hosts the warehouse screen as two panes swapped through the activity's fragment manager: a list
 * in fl_warehouse_list and a detail area in fl_warehouse_detail. When the view is created it puts
 * in the list, fetches notices and users, and stores both replies in Realm through mRealm. Child
 * fragments call back into the public methods to open the swipe detail for a chosen item, open an
 * empty create form, reload or select a list row, show media, or toggle a mask. On pad layouts, a
 * tap on the mask asks the current detail fragment to show its exit dialog.
 */
package com.sellelia.skyFamily.fragment_warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_warehouse.detail.WarehouseDetailFragment;
import com.sellelia.skyFamily.fragment_warehouse.list.WarehouseListFragment;
import com.sellelia.skyFamily.fragment_warehouse.swipe.WarehouseSwipeFragment;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.Warehouse;

import java.util.ArrayList;
import java.util.List;

public class WarehouseFragment extends BaseFragment {
    public static final String TAG = "WarehouseFragment";

    /**
     * Held as fields because later calls reach the panes through these references, not through
     * fragment tags.
     */
    private WarehouseListFragment listFragment;
    private WarehouseDetailFragment detailFragment;
    private View view_mask;

    public static WarehouseFragment newInstance() {
        return new WarehouseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warehouse, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化清單項目
        listFragment = WarehouseListFragment.newInstance();
        // A fresh fragment's getTag() is null, so the list is added without a tag and is reached
        // through listFragment from then on.
        mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_warehouse_list, listFragment, listFragment.getTag()).commit();

        //抓取公告資料
        Api.getNotice(""+ RealmLogin.getLogin().getUser_id(), onApiRequestListener);
        //抓取員工清單
        Api.getUsers(onApiRequestListener);


        if (isPad){
            // view_mask is looked up only on pad layouts, which is why setMaskVisibility checks
            // isPad before using it.
            view_mask = view.findViewById(R.id.view_mask);
            view_mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //開啟詢問視窗
                    detailFragment.showExitDialog();
                }
            });
        }
    }

    private Api.OnApiRequestListener onApiRequestListener = new Api.OnApiRequestListener() {
        @Override
        public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
            if(request == Api.REQUEST.NOTICE_GET) {
                // The notices are written to Realm before the list is told to refresh its notice
                // display.
                Notice.update(mRealm, response, true);
                listFragment.setNotice();
            } else if(request == Api.REQUEST.USERS) {
                RealmUser.update(mRealm, response);
            }
        }

        @Override
        public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        }
    };


    /**
     * The ids are collected in list order, so position indexes straight into them; for example,
     * position 2 of warehouses [A, B, C] opens C in the swipe pager.
     */
    public void setDetailFragment(int position, ArrayList<Warehouse> warehouseList) {
        ArrayList<String> warehouseIds = new ArrayList<>();
        for (Warehouse warehouse : warehouseList) {
            warehouseIds.add(warehouse.getWarehouse_id());
        }

        // Only ids are passed to the pager, not the Warehouse objects themselves.
        WarehouseSwipeFragment fragment = WarehouseSwipeFragment.newInstance(position,warehouseIds);
        mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_warehouse_detail, fragment, fragment.getTag()).commit();
    }

    public void setCreateFragment() {
        // detailFragment now points at the new empty form; setCurrentDetailFragment changes that
        // reference when another detail page becomes current.
        detailFragment = WarehouseDetailFragment.newInstance();
        mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_warehouse_detail, detailFragment, detailFragment.getTag()).commit();
    }


    public void reloadList(boolean isFirstClick) {
        listFragment.reloadList(isFirstClick);
    }

    public void showMediaPageActivity(int media_position, List warehouse_media) {
        Intent intent = MediaViewPageActivity.newActivityIntent(getContext(),warehouse_media,media_position);
        startActivity(intent);
    }

    public void setListSelected(int selected_position) {
        listFragment.setListSelected(selected_position);
    }

    public void setCurrentDetailFragment(WarehouseDetailFragment curFragment) {
        this.detailFragment = curFragment;
    }

    public void setMaskVisibility(boolean visible) {
        if(isPad){
            // On non-pad layouts nothing happens, since view_mask was never looked up.
            view_mask.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }
}
