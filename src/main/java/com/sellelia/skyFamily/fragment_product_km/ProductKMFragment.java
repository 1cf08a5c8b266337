/*
 * Hosts the product KM screen. It creates its presenter in onCreate, then on view creation places
 * a list fragment in the list container and hands the presenter this fragment's Realm so it can
 * load notices. When notices arrive, setNotice forwards them to that list fragment. The detail
 * fragment calls showKmSolutionStepFragment when isPad is true, so solution steps open in this
 * fragment's container; the detail and step fragments are added on the child back stack, so Back
 * removes them.
 */
package com.sellelia.skyFamily.fragment_product_km;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_product_km.detail.ProductKmDetailFragment;
import com.sellelia.skyFamily.fragment_product_km.detail.solution.SolutionStepFragment;
import com.sellelia.skyFamily.fragment_product_km.list.ProductKmListFragment;
import com.sellelia.skyFamily.fragment_product_km.list.pad.ProductKmPadProductListFragment;
import com.sellelia.skyFamily.realm.model.product_km.KmProduct;
import com.sellelia.skyFamily.realm.model.product_km.KmSolution;

import java.util.ArrayList;

public class ProductKMFragment extends BaseFragment implements ProductKMContract.View {

    private ProductKMContract.Presenter mPresenter;
    private ProductKmListFragment listFragment;

    private FrameLayout fl_km_detail;
    private FrameLayout flListLayout;

    public static ProductKMFragment newInstance() {
        return new ProductKMFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ProductKMPresenter();
        // The presenter is attached here, before any view exists, so it already holds this
        // fragment when init runs later in onViewCreated.
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_km, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        listFragment = ProductKmListFragment.newInstance();
        // Using replace means a recreated view swaps in a new list fragment instead of stacking a
        // second one in the same container.
        getChildFragmentManager().beginTransaction().replace(flListLayout.getId(), listFragment, "ProductKmListFragment").commit();
        // This runs after listFragment is assigned, because the presenter's reply ends in
        // setNotice, which calls into listFragment.
        mPresenter.init(mRealm);
    }

    @Override
    public void updateText(View view) {

    }

    @Override
    public void setNotice() {
        // Requires onViewCreated to have run, since listFragment is only assigned there.
        listFragment.setNotice();
    }

    private void initView(View view) {
        fl_km_detail = view.findViewById(R.id.fl_km_detail);
        flListLayout = view.findViewById(R.id.fl_listLayout);
    }

        /**
         * Adds rather than replaces, so the detail sits over the existing content of fl_km_detail;
         * Back pops it off again, and the detail finds the product again from the id.
         */
        public void showKmDetailFragment(KmProduct product){
            ProductKmDetailFragment detailFragment = ProductKmDetailFragment.newInstance(product.getId());
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.add(R.id.fl_km_detail, detailFragment, ProductKmDetailFragment.TAG);
            fragmentTransaction.commit();
        }

    public void showKmPadProductListFragment(ArrayList<String> solution_category_ids,ArrayList<KmProduct> bookMarkProducts){
        // Clears any views left in the detail container before the pad product list is shown.
        fl_km_detail.removeAllViews();
        ProductKmPadProductListFragment fragment = ProductKmPadProductListFragment.newInstance(solution_category_ids,bookMarkProducts,ProductKMFragment.this);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This transaction is not put on the back stack, so Back does not restore the previous
        // list in fl_padProductListLayout.
        fragmentTransaction.replace(R.id.fl_padProductListLayout,fragment,fragment.getTag());
        fragmentTransaction.commit();
    }

    /**
     * Each call stacks a new step fragment in fl_solution_step and adds a back-stack entry, so
     * Back returns to the previous step or solution list.
     */
    public void showKmSolutionStepFragment(KmSolution kmSolution){
        SolutionStepFragment solutionStepFragment = SolutionStepFragment.newInstance(kmSolution.getId());
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.add(R.id.fl_solution_step, solutionStepFragment, "SolutionStepFragment");
        fragmentTransaction.commit();
    }
}
