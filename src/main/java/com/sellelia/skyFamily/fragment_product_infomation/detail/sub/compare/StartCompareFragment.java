/*
 * Shows a side-by-side spec comparison of up to three products. The header shows each product's
 * model name and first thumbnail, and the list below has one section per item category. The
 * product list is set through newInstance and read in onViewCreated. There the views are looked up
 * first, and then initView fills the header, gathers every distinct item name across the products
 * in first-seen order, and passes those names with the products to StartCompareAdapter. The back
 * area asks the parent ProductFragment to close this screen.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_product_infomation.ProductFragment;
import com.sellelia.skyFamily.realm.model.product.ProductData;
import com.sellelia.skyFamily.realm.model.product.ProductItem;
import com.sellelia.skyFamily.skyUtils.RecyclerViewSpacesItemDecoration;

import io.realm.RealmList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 直接進入規格比較
 *
 */
public class StartCompareFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "StartCompareFragment";

    private RecyclerView rv_list;
    private TextView tv_title, tv_back ,tv_name1,tv_name2,tv_name3;

    private ConstraintLayout cl_back;

    /**
     * Order matters: indexes 0 to 2 fill the three header slots, and the same index is passed with
     * each spec value in StartCompareAdapter.
     */
    private RealmList<ProductData> dataList;
    private ImageView img1,img2,img3;


    /**
     * Keeps the caller's list as given; the fragment reads it only later, when its view is
     * created.
     */
    public static StartCompareFragment newInstance(RealmList<ProductData> arrayList) {
        StartCompareFragment fragment = new StartCompareFragment();
        fragment.dataList = arrayList;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_product_info_startcompare, container, false);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are always looked up. The product list lives only in a field, so when it is
        // missing after a restore, only the back area is bound.
        findViewById(view);
        if (dataList == null) {
            cl_back.setOnClickListener(this);
            return;
        }
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Apart from the lookups, the only change made here is showing the back label, which happens
     * even when no product list is bound.
     */
    private void findViewById(View cView) {
        this.cl_back = cView.findViewById(R.id.cl_back);
        this.tv_back = cView.findViewById(R.id.tv_back);
        this.tv_back.setVisibility(View.VISIBLE);
        this.tv_title = cView.findViewById(R.id.tv_title);
        this.img1 = cView.findViewById(R.id.img1);
        this.img2 = cView.findViewById(R.id.img2);
        this.img3 = cView.findViewById(R.id.img3);
        this.tv_name1 = cView.findViewById(R.id.tv_name1);
        this.tv_name2 = cView.findViewById(R.id.tv_name2);
        this.tv_name3 = cView.findViewById(R.id.tv_name3);
        this.rv_list = cView.findViewById(R.id.rv_list);
    }


    private void initView() {
        cl_back.setOnClickListener(this);
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_title.setText(getString(Translation.Key.Product_Compare_70));

        // Index 0 is read without a size check, so the list must hold at least one product. The
        // second and third slots are filled only when the list is long enough; otherwise they stay
        // as the layout defines them.
        tv_name1.setText(dataList.get(0).getModel_name());
        // A product with no images gets an empty load source instead of indexing into an empty
        // list. DiskCacheStrategy.NONE keeps these thumbnails out of Glide's disk cache.
        Glide.with(getContext())
                .load(dataList.get(0).getImages().size() == 0 ? "" : dataList.get(0).getImages().get(0).getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .into(img1);



        if(dataList.size()>1)
        {
            tv_name2.setText(dataList.get(1).getModel_name());
            Glide.with(getContext())
                    .load(dataList.get(1).getImages().size() == 0 ? "" : dataList.get(1).getImages().get(0).getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default)
                    .into(img2);
        }


        if(dataList.size()>2)
        {
            tv_name3.setText(dataList.get(2).getModel_name());
            Glide.with(getContext())
                    .load(dataList.get(2).getImages().size() == 0 ? "" : dataList.get(2).getImages().get(0).getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default)
                    .into(img3);
        }


        // Key and value are both the item name, so the map acts as an ordered set that drops
        // repeats and keeps first-seen order. Example: items Engine and Size in product 0 and Size
        // and Power in product 1 give Engine, Size, Power.
        Map<String, String> mapType = new LinkedHashMap<String, String>();
        for (int i = 0; i < dataList.size(); i++) {
            RealmList<ProductItem> products = dataList.get(i).getItems();
            for (int j = 0; j < products.size(); j++) {
                mapType.put(products.get(j).getName(), products.get(j).getName());
            }
        }

        String[] tableArray = new String[mapType.size()];
        Iterator iterator = mapType.entrySet().iterator();
        int nt = 0;
        while (iterator.hasNext()) {
            Map.Entry mapentry = (Map.Entry) iterator.next();
            tableArray[nt] = (String) mapentry.getValue();
            nt++;
        }


        StartCompareAdapter adapter = new StartCompareAdapter(getContext(), dataList, tableArray);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(adapter);
        HashMap<String, Integer> mapSize = new HashMap<>();
        mapSize.put("bottom_decoration", 50);
        // The spacing map asks for 50 of bottom spacing, and the index of the last section is
        // passed along with it.
        rv_list.addItemDecoration(new RecyclerViewSpacesItemDecoration(mapSize, false, tableArray.length - 1));


    }


    @Override
    public void onClick(View v) {
        // Only the back area has a case; clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.cl_back:
                // The cast requires this fragment to be hosted as a child of ProductFragment; a
                // parent of any other type makes the cast throw.
                ProductFragment mainFragment = (ProductFragment) getParentFragment();
                mainFragment.closeStartCompareFragment();
                break;
        }
    }
}
