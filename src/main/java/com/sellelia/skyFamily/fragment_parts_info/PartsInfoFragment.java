/*
 * Hosts the parts list and three overlay panels (filter, filter select, detail), each in its own
 * frame, and loads notices through a presenter. The list fragment goes in once the view exists,
 * and the presenter's notice request then refreshes that list through setNotice. Child fragments
 * drive the screen through the public methods here. These open or hide panels, pass a filter
 * choice to the open filter fragment, send a filter search to the list fragment's presenter, or
 * start the media viewer activity.
 */
package com.sellelia.skyFamily.fragment_parts_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.fragment_parts_info.list.FilterSearchFragment;
import com.sellelia.skyFamily.fragment_parts_info.list.FilterSearchSelectFragment;
import com.sellelia.skyFamily.fragment_parts_info.list.PartsInfoListFragment;
import com.sellelia.skyFamily.fragment_parts_info.swipe.PartsInfoSwipeFragment;
import com.sellelia.skyFamily.realm.model.PartInfo;
import com.sellelia.skyFamily.realm.model.RealmLov;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PartsInfoFragment extends BaseFragment implements PartsInfoContract.View {

    public static final String TAG = PartsInfoFragment.class.getSimpleName();

    /**
     * Created and started in onCreate, so it already holds this view when onViewCreated calls
     * init.
     */
    private PartsInfoContract.Presenter mPresenter;
    /**
     * Receives notice refreshes, selections and filter searches; it is assigned in onViewCreated
     * before the presenter's init, so the notice callback finds it set.
     */
    private PartsInfoListFragment listFragment;
    /**
     * Only assigned by setFilterFragment, and setSelectKeyAndValue reads it, so a filter panel
     * must have been opened before a selection is passed on.
     */
    private FilterSearchFragment filterFragment;
    /**
     * Each frame holds one child fragment; the filter, filter-select and detail frames are shown
     * and hidden as panels over the list.
     */
    private FrameLayout flListLayout;
    private FrameLayout flListFilterLayout;
    private FrameLayout flListFilterSelectLayout;
    private FrameLayout flDetailLayout;

    public static PartsInfoFragment newInstance() {
        return new PartsInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new PartsInfoPresenter();
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parts_info,container,false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        listFragment = PartsInfoListFragment.newInstance();
        // The frame's id is the container, which is why initView must run before this transaction.
        getChildFragmentManager().beginTransaction().replace(flListLayout.getId(),listFragment, PartsInfoListFragment.class.getSimpleName()).commit();
        // Starts the notice request; its reply ends in setNotice, which calls into listFragment.
        mPresenter.init(mRealm);
    }

    private void initView(android.view.View view) {
        flListLayout = view.findViewById(R.id.fl_listLayout);
        flListFilterLayout = view.findViewById(R.id.fl_listFilterLayout);
        flListFilterSelectLayout = view.findViewById(R.id.fl_listFilterSelectLayout);
        flDetailLayout = view.findViewById(R.id.fl_detailLayout);
    }

    @Override
    public void showLoadingLayout(boolean show) {
        showProgressDialog(show);
    }

    @Override
    public void setSelected(int position) {
        listFragment.setSelected(position);
    }

    @Override
    public void setNotice() {
        listFragment.setNotice();
    }

    @Override
    public void updateText(android.view.View view) {

    }

    /**
     * list filter fragment
     */
    public void setFilterFragment() {
        // The frame is hidden while the child is replaced and shown again after commit; commit
        // only schedules the transaction, so the new fragment attaches afterwards.
        flListFilterLayout.setVisibility(android.view.View.GONE);
        filterFragment = FilterSearchFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(flListFilterLayout.getId(),filterFragment,FilterSearchFragment.class.getSimpleName()).commit();
        flListFilterLayout.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * list filter select fragment
     */
    public void setFilterSelectFragment(RealmList<RealmLov> list, String key) {
        flListFilterSelectLayout.setVisibility(android.view.View.GONE);
        FilterSearchSelectFragment f = FilterSearchSelectFragment.newInstance(key, list);
        getChildFragmentManager().beginTransaction().replace(flListFilterSelectLayout.getId(),f,FilterSearchFragment.class.getSimpleName()).commit();
        flListFilterSelectLayout.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * show detail fragment
     */
    public void setDetailFragment(ArrayList<PartInfo> list, int position) {
        flDetailLayout.setVisibility(android.view.View.GONE);
        // Passes this fragment as host, together with the list and the position to open at.
        PartsInfoSwipeFragment f = PartsInfoSwipeFragment.newInstance(position, list, this);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), f, f.getTag()).commit();
        flDetailLayout.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * open media view page
     */
    public void showNewsOtherFragment(int position, List list) {
        // Opens a separate activity rather than a panel, handing it the list and the start
        // position.
        startActivity(MediaViewPageActivity.newActivityIntent(getContext(), list, position));
    }

    /**
     * close list filter
     */
    public void closeFilterLayout() {
        // Only hides the frame; the child fragment stays attached until the next open replaces it.
        flListFilterLayout.setVisibility(android.view.View.GONE);
    }

    /**
     * close list filter select
     */
    public void closeFilterSelectLayout() {
        flListFilterSelectLayout.setVisibility(android.view.View.GONE);
    }

    /**
     * close detail
     */
    public void closeDetailLayout() {
        flDetailLayout.setVisibility(android.view.View.GONE);
    }

    /**
     * filter onclick, close search selection fragment and set item data
     */
    public void setSelectKeyAndValue(String type_name, String key, String value) {
        // Hides the select panel first, then hands type_name, key and value to the open filter
        // fragment.
        flListFilterSelectLayout.setVisibility(android.view.View.GONE);
        filterFragment.setSelectKeyAndValue(type_name, key, value);
    }

    public void postFilterSearch(JSONObject post_json) {
        flListFilterLayout.setVisibility(android.view.View.GONE);
        // Hides the filter panel and passes the JSON straight to advanceSearch on the list
        // fragment's public presenter field.
        listFragment.mPresenter.advanceSearch(post_json);
    }

}
