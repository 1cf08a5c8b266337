/*
 * Lists product categories as a tree so a product can be chosen for comparison. newInstance passes
 * in the category list; on restore the categories are reloaded from Realm by the ids saved in
 * onSaveInstanceState. initView fills the RecyclerView through setListData, which resolves each
 * category's comma-separated product ids into ProductDetail rows for a TreeAdapter. Both back
 * controls ask the parent ProductFragment to close this view.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_product_infomation.ProductFragment;
import com.sellelia.skyFamily.fragment_product_infomation.list.tree.TreeAdapter;
import com.sellelia.skyFamily.fragment_product_infomation.list.tree.TreeItem;
import com.sellelia.skyFamily.realm.model.ProductDetail;
import com.sellelia.skyFamily.realm.model.ProductInfoList;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ChoseProductFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "ChoseProductFragment";
    private TextView tv_back, tv_product_category;
    private ImageView iv_back;
    private List<ProductInfoList> firstCategory;
    private RecyclerView list_recycleview;
    /**
     * Reused buffer for the category ids written to and read from saved state.
     */
    private ArrayList<String> id = new ArrayList<>();

    public static ChoseProductFragment newInstance(List<ProductInfoList> data) {
        ChoseProductFragment fragment = new ChoseProductFragment();
        fragment.firstCategory = data;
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
        return inflater.inflate(R.layout.fragment_product_info_choseproduct, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The category list is rebuilt in the saved order by looking each id up in Realm.
        if (savedInstanceState != null) {
            RealmList<ProductInfoList> dataList = new RealmList<>();
            id = savedInstanceState.getStringArrayList("id");
            for (int i = 0; i < id.size(); i++) {
                dataList.add(ProductInfoList.getDataById(mRealm, id.get(i)));
            }
            firstCategory = dataList;
        }

        findViewById(view);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Cleared first so ids from an earlier save are not saved twice.
        id.clear();
        for (ProductInfoList info : firstCategory) {
            id.add(info.getId());
        }
        outState.putStringArrayList("id", id);
    }

    private void findViewById(View view) {
        iv_back = view.findViewById(R.id.iv_back);
        tv_back = view.findViewById(R.id.tv_back);
        tv_product_category = view.findViewById(R.id.tv_product_category);
        list_recycleview = view.findViewById(R.id.list_recycleview);
    }

    /**
     * Both back controls share onClick, whose close call needs the parent to be a ProductFragment.
     */
    private void initView() {
        iv_back.setOnClickListener(this::onClick);
        tv_back.setOnClickListener(this::onClick);

        //返回
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_back.setVisibility(View.VISIBLE);

        tv_product_category.setText(getString(Translation.Key.Product_Category_588));

        setListData(firstCategory);
    }

    /**
     * Builds one top-level tree item per category. product_ids is a comma-separated string:
     * "12,15" gives two ProductDetail lookups, and an empty string gives none. The adapter is
     * given the parent cast to ProductFragment.
     */
    public void setListData(List<ProductInfoList> data) {
        List<TreeItem> list = new ArrayList<>();
        for (ProductInfoList info : data) {
            List<ProductDetail> ids = new ArrayList<>();
            if (info.getProduct_ids().contains(",")) {
                String[] idstr = info.getProduct_ids().split(",");
                for (int i = 0; i < idstr.length; i++) {
                    ProductDetail detail = ProductDetail.getDataById(mRealm, idstr[i]);
                    ids.add(detail);
                }
            } else if(info.getProduct_ids().length()>0){
                ProductDetail detail = ProductDetail.getDataById(mRealm, info.getProduct_ids());
                ids.add(detail);
            }
            TreeItem tree = new TreeItem(mRealm, info, ids, 0);
            list.add(tree);
        }
        TreeAdapter adapter = new TreeAdapter(getContext(), (ProductFragment) getParentFragment(), list, true);
        list_recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        list_recycleview.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Either back view closes this chooser through the parent.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                ((ProductFragment) getParentFragment()).closeChoseProduceLayout();
                break;
        }
    }
}
