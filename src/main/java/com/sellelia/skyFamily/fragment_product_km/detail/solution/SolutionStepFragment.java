/*
 * Shows the steps of one solution, loaded from Realm by id, as a list. Tapping a step adds a
 * StepDetailFragment to the fl_step_detail container on the back stack. newInstance sets the id,
 * and the saved-state key "id" keeps it across recreation. onCreate looks the solution up before
 * onViewCreated binds the views. When isPad is set, the list is a grid (3 columns in landscape, 2
 * otherwise) that is re-chosen on each configuration change; otherwise it is a vertical linear
 * list.
 */
package com.sellelia.skyFamily.fragment_product_km.detail.solution;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product_km.KmSolution;
import com.sellelia.skyFamily.realm.model.product_km.KmStep;
import com.github.mikephil.charting.utils.Utils;

public class SolutionStepFragment extends BaseFragment implements SolutionStepListAdapter.OnStepListClickCallback {
    public static final String TAG = "SolutionStepFragment";

    /**
     * Set only by newInstance and not put into the fragment arguments, so after recreation it
     * exists only because onCreate reads it back from the saved "id" key.
     */
    private String id;
    private KmSolution kmSolution;

    private TextView tv_title;
    private ConstraintLayout cl_back;
    private ImageView iv_back;
    private RecyclerView rv_step_list;
    public static SolutionStepFragment newInstance(String id) {
        SolutionStepFragment stepFragment = new SolutionStepFragment();
        stepFragment.id = id;
        return stepFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null){ id = savedInstanceState.getString("id"); }
        // mRealm is inherited from BaseFragment; setView and onStepItemClick read the solution's
        // name and steps, so they depend on this lookup having run first.
        kmSolution = KmSolution.getKmSolutionById(mRealm, id);
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("id", id);
        super.onSaveInstanceState(outState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_solution_step, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setView();
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the isPad layout uses a grid whose column count depends on orientation; the linear
        // list needs no change on rotation.
        if(isPad){ changeOrientation(newConfig.orientation); }
    }
    @Override
    public void onStepItemClick(KmStep kmStep, String num) {
        StepDetailFragment stepDetailFragment = StepDetailFragment.newInstance(kmStep.getId(), num, kmSolution.getName());
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Putting the transaction on the back stack lets back, or a popBackStack call, remove the
        // detail and return to this list; add keeps this fragment alive underneath.
        ft.addToBackStack(null);
        ft.add(R.id.fl_step_detail, stepDetailFragment, StepDetailFragment.TAG);
        ft.commit();
    }

    private void initView(View view){
        tv_title = view.findViewById(R.id.tv_toolbar_text);
        cl_back = view.findViewById(R.id.cl_back);
        iv_back = view.findViewById(R.id.iv_back);
        rv_step_list = view.findViewById(R.id.rv_step_list);
    }
    private void setView(){
        tv_title.setText(kmSolution.getName());
        cl_back.setOnClickListener(view -> {getFragmentManager().popBackStack();});
        if(isPad){
            iv_back.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setTextColor(Color.BLACK);
            ViewGroup.LayoutParams params = rv_step_list.getLayoutParams();
            // 24dp converted to pixels and applied to all four margins of the list.
            float topBot = Utils.convertDpToPixel(24f);
            ((ConstraintLayout.LayoutParams)params).setMargins((int) topBot, (int) topBot,(int) topBot,(int) topBot);
            // Picks the initial column count for the current orientation; later rotations go
            // through onConfigurationChanged.
            changeOrientation(getResources().getConfiguration().orientation);
        }else{
            rv_step_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // This fragment is the click callback, so row taps come back to onStepItemClick.
        SolutionStepListAdapter stepListAdapter = new SolutionStepListAdapter(getActivity(), kmSolution.getSteps(), this);
        rv_step_list.setAdapter(stepListAdapter );
    }
    /**
     * Landscape gives 3 columns; portrait or any other value gives 2. A new layout manager is
     * created on each call.
     */
    private void changeOrientation(int orientation){
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rv_step_list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        }else{
            rv_step_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
    }
}
