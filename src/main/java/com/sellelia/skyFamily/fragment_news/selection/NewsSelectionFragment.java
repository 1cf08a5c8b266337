/*
 * Builds a ViewPager over the attachment list and a horizontal thumbnail RecyclerView over the
 * same list, both starting at index mSelected. A thumbnail click turns the pager through the
 * listener given to the select adapter. The pager adapter uses the child fragment manager, so its
 * pages are child fragments of this one. The list and the index come from newInstance and go
 * through the instance state, so after recreation both views are rebuilt from the same data.
 * visibilityTitleBottom relies on onCreateView having assigned tvBack and rvSelect.
 */
package com.sellelia.skyFamily.fragment_news.selection;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_news.selection.adapter.NewsSelectionSelectAdapter;
import com.sellelia.skyFamily.fragment_news.selection.adapter.NewsSelectionShowAdapter;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a news item's attachments with a thumbnail strip; a tap on a page shows
 * or hides the title and the strip.
 */
public class NewsSelectionFragment extends BaseFragment {
    /**
     * Kept as a List but saved as a Parcelable ArrayList. The list given to newInstance must
     * therefore be an ArrayList, or the cast in onSaveInstanceState fails.
     */
    private List<SaleSkyFile> mData;
    /**
     * Index of the attachment shown first; it goes to both adapters and to setCurrentItem.
     */
    private int mSelected = 0;
    private TextView tvBack;
    private RecyclerView rvSelect;

    public static NewsSelectionFragment newInstance(int selected, List<SaleSkyFile> data) {
        NewsSelectionFragment fragment = new NewsSelectionFragment();
        fragment.mSelected = selected;
        fragment.mData = data;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on recreation, so the values set by newInstance are kept on a fresh start.
        if (savedInstanceState != null) {
            mData = savedInstanceState.getParcelableArrayList("mData");
            mSelected = savedInstanceState.getInt("mSelected");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_selection, container, false);
        tvBack = view.findViewById(R.id.tv_back);
        tvBack.setText(getString(Translation.Key.Back_53));
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        // Declared final because the thumbnail listener below captures it.
        final ViewPager vpShow = view.findViewById(R.id.vp_show);
        vpShow.setAdapter(new NewsSelectionShowAdapter(getChildFragmentManager(), mData, mSelected));
        // Set after the adapter, so the index refers to the pages that this adapter supplies.
        vpShow.setCurrentItem(mSelected);
        rvSelect = view.findViewById(R.id.rv_select);
        rvSelect.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // A thumbnail tap with position 2 turns the pager to page 2; the adapter also receives the
        // start index.
        rvSelect.setAdapter(new NewsSelectionSelectAdapter(getContext(), mData, mSelected, new NewsSelectionSelectAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                vpShow.setCurrentItem(position);
            }
        }));
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the keys that onCreate reads back.
        outState.putParcelableArrayList("mData", (ArrayList<? extends Parcelable>) mData);
        outState.putInt("mSelected", mSelected);
        super.onSaveInstanceState(outState);
    }

    /**
     * Both views follow tvBack's state: when it is VISIBLE both become GONE, otherwise both become
     * VISIBLE, so they always change together. Calling this before onCreateView has run finds both
     * fields still null.
     */
    public void visibilityTitleBottom() {
        int visibility = tvBack.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        tvBack.setVisibility(visibility);
        rvSelect.setVisibility(visibility);
    }
}
