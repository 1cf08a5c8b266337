/*
 * Hosts one RecyclerView that lists a single media kind, either the product's own media or its
 * related media. A factory fills the fields directly, and onViewCreated reads them. nowIsRelative
 * picks MediaAdapter over ProductData or RelativeAdapter over ProductRelate. The kind picks a
 * three-column grid for images or a vertical list for anything else.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub.topbar;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product.ProductData;
import com.sellelia.skyFamily.realm.model.product.ProductRelate;

public class TopBarFragment extends BaseFragment {
    public static final String TAG = "TopBarFragment";

    /**
     * Own-media factory; it leaves relate null, and relate is read only when nowIsRelative is
     * true.
     */
    public static TopBarFragment newInstance(ProductData info, int type, boolean nowIsRelative) {
        TopBarFragment f = new TopBarFragment();
        f.info = info;
        f.type = type;
        f.nowIsRelative = nowIsRelative;
        return f;
    }

    /**
     * Related-media factory; it leaves info null, and info is read only when nowIsRelative is
     * false.
     */
    public static TopBarFragment newInstance(ProductRelate relate, int type, boolean nowIsRelative) {
        TopBarFragment f = new TopBarFragment();
        f.relate = relate;
        f.type = type;
        f.nowIsRelative = nowIsRelative;
        return f;
    }

    /**
     * Same kind codes as RelativeAdapter; only image is compared in this class.
     */
    private final int image = 0;
    private final int video = 1;
    private final int PDF = 2;
    private final int office = 3;

    private ProductData info;
    private ProductRelate relate;
    private int type;
    private boolean nowIsRelative;

    private RecyclerView rv_list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_product_info_topbar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv_list = view.findViewById(R.id.rv_list);

        // The flag alone chooses the data source and adapter; the kind is passed to the adapter
        // unchanged.
        if ( !nowIsRelative) {
            MediaAdapter adapter = new MediaAdapter(getContext(), this, info, type);

            if ( type == image ) {
                // Three columns match the third-of-screen width that each grid cell sets for
                // itself.
                rv_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }
            else {
                rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
            }

            rv_list.setAdapter(adapter);
        } else {
            if (nowIsRelative) {
                // Receives this fragment so a tapped row can reach the ProductFragment two levels
                // up.
                RelativeAdapter adapter = new RelativeAdapter(getContext(), this, relate, type);

                if ( type == image ) {
                    rv_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
                }
                else {
                    rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
                }

                rv_list.setAdapter(adapter);
            }
        }
    }

}
