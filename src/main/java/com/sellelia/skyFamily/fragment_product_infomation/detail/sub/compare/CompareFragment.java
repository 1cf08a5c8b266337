/*
 * Holds the list of products picked for comparison. It starts with the product whose id is given
 * to newInstance; further products arrive through setCompareData once the user picks them in the
 * chooser opened from the add row. Each product is taken from Realm if stored, otherwise fetched
 * with Api.getProductAllData, and onSuccess stores the reply. setData then appends the product and
 * keeps the count label and the adapter in step. Swipe deletion comes back through delete, and the
 * start button hands the list to the ProductFragment two levels up.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_product_infomation.ProductFragment;
import com.sellelia.skyFamily.realm.model.ProductDetail;
import com.sellelia.skyFamily.realm.model.ProductInfoList;
import com.sellelia.skyFamily.realm.model.product.ProductData;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class CompareFragment extends BaseFragment implements View.OnClickListener, Api.OnApiRequestListener, CompareItemAdapter.DeleterListener {
    public static final String TAG = "CompareFragment";
    private ConstraintLayout cl_addItem;
    private TextView tv_addItem, tv_1, tv_2, tv_3, tv_4, tv_start;
    /**
     * Id of the first product, set by newInstance.
     */
    private String id = "";
    private ArrayList<String> idList = new ArrayList<>();
    private RecyclerView rv_list;
    private CompareItemAdapter adapter;
    private ProductFragment parentFragment;
    /**
     * Shared with CompareItemAdapter, which reads this same list, so each change here is followed
     * by a notify call.
     */
    private RealmList<ProductData> dataList = new RealmList<>();
    private List<ProductInfoList> firstCategory = new RealmList<>();
    /**
     * Id of the product awaiting an API reply; onSuccess reads the stored product back from Realm
     * by this id.
     */
    private String newDataID = "";

    public static CompareFragment newInstance(String id) {
        CompareFragment fragment = new CompareFragment();
        fragment.id = id;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_product_info_compare, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ProductFragment is the grandparent, not the direct parent; the cast depends on that
        // nesting.
        parentFragment = (ProductFragment) getParentFragment().getParentFragment();
        if (savedInstanceState != null) {
            RealmList<ProductData> savedDataList = new RealmList<>();
            // Restored products are looked up in Realm in the saved order.
            idList = savedInstanceState.getStringArrayList("idList");
            for (int i = 0; i < idList.size(); i++) {
                savedDataList.add(ProductData.getDataById(mRealm, idList.get(i)));
            }
            dataList = savedDataList;
        }

        findViewById(view);
        initView();

        // Use the stored product if present, otherwise fetch it from the API
        ProductData data = ProductData.getDataById(mRealm, id);
        // On restore the first product is already in the restored list, so it is not added again.
        if (savedInstanceState != null) {
            // The initial product is already part of the restored list
        } else if(data != null){
            setData(data);
        } else{
            newDataID = id;
            // The reply arrives in onSuccess or onFail.
            Api.getProductAllData(newDataID, this);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Cleared first so earlier ids are not saved twice.
        idList.clear();
        for (ProductData info : dataList) {
            idList.add(info.getId());
        }
        outState.putStringArrayList("idList", idList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void findViewById(View view) {
        cl_addItem = view.findViewById(R.id.cl_addItem);
        tv_addItem = view.findViewById(R.id.tv_addItem);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);
        tv_start = view.findViewById(R.id.tv_start);
        rv_list = view.findViewById(R.id.rv_list);
    }

    private void initView() {
        cl_addItem.setOnClickListener(this::onClick);
        tv_addItem.setText(getString(Translation.Key.Add_Product_1088));
        tv_1.setText(getString(Translation.Key.Query_the_most_713));
        tv_2.setText(getString(Translation.Key.Item_922) + "，" + getString(Translation.Key.Selected_924));
        // tv_3 shows how many products are selected; delete and setData keep it up to date.
        tv_3.setText(dataList.size() + "");
        tv_4.setText(getString(Translation.Key.Item_922));
        tv_start.setText(getString(Translation.Key.Start_Comparing_1089));
        tv_start.setOnClickListener(this::onClick);

        adapter = new CompareItemAdapter(dataList, this::delete);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(adapter);
        // The adapter implements SwipeHelper's underlay button listener, and its onClick(position)
        // calls delete.
        new SwipeHelper(getContext(), rv_list, adapter);

        // Cached so the add row can pass it to the chooser.
        firstCategory = parentFragment.getFirstCategory();
    }

    @Override
    public void delete(int position) {
        // Removes the row, refreshes the count and redraws the whole list.
        dataList.remove(position);
        tv_3.setText(dataList.size() + "");
        adapter.notifyDataSetChanged();
    }

    // Adds the chosen product to the comparison, fetching it from the API if it is not stored yet
    public void setCompareData(ProductDetail data) {
        parentFragment.showLoading(true);
        // Stored before the lookup so onSuccess can find the fetched product.
        newDataID = data.getId();
        ProductData saveData = ProductData.getDataById(mRealm, newDataID);
        if (saveData != null) {
            setData(saveData);
        } else {
            Api.getProductAllData(data.getId(), this);
        }
    }

    /**
     * Loading is turned off here once a product is added, or in onFail if fetching it fails.
     */
    private void setData(ProductData data) {
        // No duplicate check is made here, so picking the same product twice lists it twice.
        dataList.add(data);
        tv_3.setText(dataList.size() + "");
        adapter.notifyDataSetChanged();
        parentFragment.showLoading(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_addItem:
                // The chooser opens only while fewer than three products are listed;
                // setCompareData itself does not check the count.
                if (dataList.size() < 3) {
                    parentFragment.setChoseProductFragment(firstCategory);
                }
                break;
            case R.id.tv_start:
                // Comparing needs at least one product.
                if (dataList.size() > 0) {
                    parentFragment.showStartCompareFragment(dataList);
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object object, Api.REQUEST request, String apiUrl, String jsonString) {
        if (request == Api.REQUEST.SF_ProductData_GetAll) {
            String data = jsonString;
            // The reply is reshaped before it is stored. The attributes object is wrapped in a
            // one-element array, and the whole reply becomes a one-element array for
            // ProductData.update. Example: {"attributes":{...},"characteristic":...} becomes
            // [{"attributes":[{...}],"characteristic":...}]. replace acts on every occurrence of
            // each pattern.
            data = data.replace("attributes\":{", "attributes\":" + "[{");
            data = data.replace("},\"characteristic", "}]," + "\"characteristic");
            data = "[" + data + "]";
            ProductData.update(mRealm, data, false);
            setData(ProductData.getDataById(mRealm, newDataID));
        }
    }

    @Override
    public void onFail(Object object, Api.REQUEST request, String apiUrl, Api.Error error) {
        // Only the product fetch is handled; nothing is added on failure.
        if (request == Api.REQUEST.SF_ProductData_GetAll) {
            parentFragment.showLoading(false);
        }
    }

}
