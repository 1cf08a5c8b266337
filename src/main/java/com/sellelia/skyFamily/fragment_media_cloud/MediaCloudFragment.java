/*
 * Hosts the media cloud screen. It creates and binds its presenter in onCreate, inflates a layout
 * with a list container, and in onViewCreated attaches or reuses the nested list fragment before
 * asking the presenter to fetch notices with the shared Realm. Notice and logout results come back
 * through the contract's view methods. On a pad, notices and the title go to MainActivity;
 * otherwise notices go to the list fragment. showDetailFragmentByPadMode swaps a detail fragment
 * into the fl_detail container.
 */
package com.sellelia.skyFamily.fragment_media_cloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_media_cloud.detail.MediaCloudDetailFragment;
import com.sellelia.skyFamily.fragment_media_cloud.list.MediaCloudListFragment;

public class MediaCloudFragment extends BaseFragment implements MediaCloudContract.View {

    public static String TAG = MediaCloudFragment.class.getSimpleName();

    private ConstraintLayout cl_progressBar;

    private FrameLayout flListLayout;

    private MediaCloudListFragment listFragment;

    public static MediaCloudFragment newInstance() {
        return new MediaCloudFragment();
    }

    private MediaCloudContract.Presenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens before any view exists, but nothing is requested until init runs at the
        // end of onViewCreated, once flListLayout and listFragment are set.
        mPresenter = new MediaCloudPresenter();
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_cloud, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isPad) {
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Media_Cloud_65));
        }

        initView(view);

        // A list restored with this fragment is kept, as the restored nested lists use it.
        listFragment = (MediaCloudListFragment) getChildFragmentManager().findFragmentByTag(MediaCloudListFragment.TAG);
        if (listFragment == null) {
            listFragment = MediaCloudListFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(flListLayout.getId(), listFragment, MediaCloudListFragment.TAG).commit();
        }

        // Called last so that listFragment is assigned before a notice result can reach setNotice
        // on phones.
        mPresenter.init(mRealm);
    }

    private void initView(View view) {
        flListLayout = view.findViewById(R.id.fl_listLayout);

        cl_progressBar = view.findViewById(R.id.cl_progressBar);
    }

    public void setNotice() {
        if (isPad) {
            ((MainActivity) getActivity()).setNotice();
        } else {
            // On phones this needs listFragment, which is assigned only in onViewCreated.
            listFragment.setNotice();
        }
    }

    /**
     * This uses the child fragment manager, so fl_detail must be inside this fragment's layout. No
     * back-stack entry is added, so a new detail replaces the old one instead of stacking on it.
     */
    public void showDetailFragmentByPadMode(MediaCloudDetailFragment pageFragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fl_detail, pageFragment, MediaCloudDetailFragment.TAG).commit();
    }

    public void showLoadingLayout(boolean isShow) {
        showProgressDialog(isShow);
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }
}
