/*
 * Shows a product's spec tables as a vertical list. Each row is one ProductItem rendered by
 * SpecTableAdapter, which in turn nests a SpecAdapter for that item's specs. The list arrives
 * through newInstance and lives only in a field, so the RecyclerView is built only on a fresh
 * start. When the fragment is restored from saved state, it asks its parent ProductDetailFragment
 * to show the product info instead.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub.spec;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_product_infomation.detail.ProductDetailFragment;
import com.sellelia.skyFamily.realm.model.product.ProductItem;
import com.sellelia.skyFamily.skyUtils.RecyclerViewSpacesItemDecoration;

import io.realm.RealmList;

import java.util.HashMap;

// 產品資訊 Fragment - 規格(子)
public class SpecFragment extends BaseFragment {

    public static final String TAG = "SpecFragment";
    private RecyclerView rv_list;

    private RealmList<ProductItem> item;
    /**
     * Hands the list over by field rather than by Bundle arguments, so it exists only on the
     * instance this factory created.
     */
    public static SpecFragment newInstance(RealmList<ProductItem> item) {
        SpecFragment fragment = new SpecFragment();
        fragment.item = item;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_product_info_sub_spec, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A non-null bundle means the fragment is being restored. The cast requires the parent
        // fragment to be a ProductDetailFragment, or it throws ClassCastException.
        if (savedInstanceState != null) {
            // 狀態還原時改由父頁顯示產品資訊
            ((ProductDetailFragment) getParentFragment()).showInfo();
        } else {
            rv_list = view.findViewById(R.id.rv_list);
            Context context = getContext();
            SpecTableAdapter adapter = new SpecTableAdapter(context, item);

            rv_list.setLayoutManager(new LinearLayoutManager(context));
            rv_list.setAdapter(adapter);


            // Spacing settings keyed by name for RecyclerViewSpacesItemDecoration, with 50 stored
            // under bottom_decoration.
            HashMap<String, Integer> hashMap = new HashMap();
            hashMap.put("bottom_decoration", 50);
            // The last position is passed as item.size() - 1, so 3 tables give 2 and an empty list
            // gives -1.
            rv_list.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap, false, item.size() - 1));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
