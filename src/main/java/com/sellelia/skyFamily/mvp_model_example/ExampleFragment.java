/*
 * Fragment acting as the view half of the example contract. It creates and starts its presenter in
 * onCreate and inflates the dashboard layout. Once the view exists, it refreshes the text and
 * hands the presenter mRealm. onDestroy stops and drops the presenter, so the presenter lives from
 * onCreate to onDestroy, while init runs again each time the view is rebuilt.
 */
package com.sellelia.skyFamily.mvp_model_example;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;

public class ExampleFragment extends BaseFragment implements ExampleContract.View,
        View.OnClickListener {

    public static final String TAG = "ExampleFragment";
    private ExampleContract.Presenter mPresenter;

    public static ExampleFragment newInstance() {
        return new ExampleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ExamplePresenter();
        // start(this) attaches this fragment as the view before any other presenter call is made.
        mPresenter.start(this);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        updateText();

        // mRealm is inherited from BaseFragment and reaches the presenter only after the layout
        // and text are in place.
        mPresenter.init(mRealm);
    }

    @Override
    public void onDestroy() {
        // Stop runs before the field is nulled so the presenter can clear its view reference, and
        // super.onDestroy runs last.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onClick(android.view.View v) {
        // The switch has no cases, so every click is only logged with the view id.
        Log.i(TAG, "onClick " + v.getId());
        switch (v.getId()) {
            default:
                break;
        }
    }

    private void initView(android.view.View root) {
    }

    // MVP View function
    @Override
    public void updateText() {

    }
}
