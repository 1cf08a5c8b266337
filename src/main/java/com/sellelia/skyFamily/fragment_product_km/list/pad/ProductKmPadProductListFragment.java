/*
 * Shows a tablet grid of KM products under a trail of category names, and passes a tapped picture
 * to the parent ProductKMFragment so it can open the detail. The route names and products come in
 * through newInstance and are saved as a name list and a product-id list. On recreation, onCreate
 * reloads each product by id from mRealm and finds the parent again through getParentFragment.
 * onViewCreated builds the route text, picks the column count from the current orientation and
 * attaches the picture adapter. onConfigurationChanged swaps the grid when the orientation
 * changes.
 */
package com.sellelia.skyFamily.fragment_product_km.list.pad;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_product_km.ProductKMFragment;
import com.sellelia.skyFamily.fragment_product_km.list.adapter.ProductKmListPictureAdapter;
import com.sellelia.skyFamily.realm.model.product_km.KmProduct;

import java.util.ArrayList;

public class ProductKmPadProductListFragment extends BaseFragment implements ProductKmListPictureAdapter.KmPictureListClickListener {

    private TextView tv_km_category_route;
    private RecyclerView rv_km_product_list;
    private ArrayList<KmProduct> kmProducts;
    private ArrayList<String> routeNames;
    private ProductKMFragment mParentFragment;

    /**
     * Sets fields directly instead of through arguments, so after the system recreates the
     * fragment they stay null until onCreate restores them from the saved Bundle and from
     * getParentFragment.
     */
    public static ProductKmPadProductListFragment newInstance(ArrayList<String> routeNames, ArrayList<KmProduct> kmProducts, ProductKMFragment mParentFragment){
        ProductKmPadProductListFragment fg = new ProductKmPadProductListFragment();
        fg.routeNames = routeNames;
        fg.kmProducts = kmProducts;
        fg.mParentFragment = mParentFragment;
        return fg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the parent only when newInstance did not, so OnPictureItemClick can still forward
        // clicks after recreation.
        if (mParentFragment == null && getParentFragment() instanceof ProductKMFragment) {
            mParentFragment = (ProductKMFragment) getParentFragment();
        }
        if (savedInstanceState != null){
            routeNames = savedInstanceState.getStringArrayList("routeNames");
            ArrayList<String> kmProductsId = savedInstanceState.getStringArrayList("kmProductsId");

            kmProducts = new ArrayList<>();
            // Rebuilds the list in saved id order, fetching each product from the Realm by its id.
            for (String id : kmProductsId) {
                kmProducts.add(KmProduct.getKmProductById(mRealm, id));
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only ids go into the Bundle; onCreate turns them back into KmProduct objects.
        ArrayList<String> kmProductIds = new ArrayList<>();
        for (KmProduct kp : kmProducts){
            kmProductIds.add(kp.getId());
        }
        outState.putStringArrayList("kmProductsId", kmProductIds);
        outState.putStringArrayList("routeNames", routeNames);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_km_pad_product_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_km_category_route = view.findViewById(R.id.tv_km_category_route);
        rv_km_product_list = view.findViewById(R.id.rv_km_product_list);

        // Each name is followed by the separator, so ["A","B"] gives "A > B > ", trailing
        // separator included.
        String routeStr = "";
        for (String category : routeNames){
            routeStr += category + " > ";
        }
        tv_km_category_route.setText(routeStr);
        // The layout manager is set from the current orientation before the adapter, so a view
        // recreated after rotation gets the right column count.
        changeOrientation(getResources().getConfiguration().orientation);
        rv_km_product_list.setAdapter(new ProductKmListPictureAdapter(getActivity(), this, kmProducts));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeOrientation(newConfig.orientation);
    }

    @Override
    public void OnPictureItemClick(KmProduct p) {
        mParentFragment.showKmDetailFragment(p);
    }

    /**
     * Landscape gives three columns. Portrait and any other value, including undefined, give two.
     * Each call installs a new GridLayoutManager.
     */
    private void changeOrientation(int orientation){
        if (orientation == Configuration.ORIENTATION_LANDSCAPE){
            rv_km_product_list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        }else{
            rv_km_product_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
    }
}
