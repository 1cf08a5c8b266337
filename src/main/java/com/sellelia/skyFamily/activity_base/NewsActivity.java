/*
 * Inflates its layout, builds a presenter from itself and the Realm handle inherited from
 * BaseActivity, starts it and refreshes its text. Back presses pop one fragment from the back
 * stack at a time and close the activity only once that stack is empty.
 */
package com.sellelia.skyFamily.activity_base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.R;

public class NewsActivity extends BaseActivity implements NewsContract.View, View.OnClickListener {

    private NewsContract.Presenter mPresenter;
    public final static String TAG = "NewsActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        initView();
        // The activity is passed twice, once as the Context and once as the NewsContract.View that
        // the presenter calls back.
        mPresenter = new NewsPresenter(this, this, mRealm);
        mPresenter.init();
        updateText();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            fm.popBackStack();
        }
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
        }
    }

    private void initView() {

    }

    @Override
    public void updateText() {

    }
}
