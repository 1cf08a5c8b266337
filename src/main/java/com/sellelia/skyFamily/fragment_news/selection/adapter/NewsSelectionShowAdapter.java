/*
 * Pages through a list of SaleSkyFile entries, building one NewsSelectionShowFragmentPage per
 * position and giving each page the whole list plus its own index. Because getItemPosition always
 * answers POSITION_NONE, every notifyDataSetChanged, such as the one sent by updateFileList, makes
 * the pager drop and rebuild all pages instead of keeping existing ones.
 */
package com.sellelia.skyFamily.fragment_news.selection.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import java.util.List;

public class NewsSelectionShowAdapter extends FragmentStatePagerAdapter {
    public static final String TAG = "PreviewMediaFragmentPageAdapter";
    private List<SaleSkyFile> mFileList;

    private int mSelected = 0;

    public NewsSelectionShowAdapter(FragmentManager fm, List<SaleSkyFile> list, int selected) {
        super(fm);
        mSelected = selected;
        this.mFileList = list;
    }

    @Override
    public Fragment getItem(int position) {
        if (mFileList != null && mFileList.size() != 0) {
            // Each page gets the same list reference and picks its item by position.
            return NewsSelectionShowFragmentPage.newInstance(position, mFileList);
        }else{
            return null;
        }
    }

    @Override
    public int getCount() {
        if (mFileList != null && mFileList.size() != 0) {
            return mFileList.size();
        }
        // Reports no pages when the list is null or empty.
        return 0;
    }

    public void updateFileList(List<SaleSkyFile> newList){
        // Clears and refills the list object passed to the constructor, so a caller holding that
        // list sees the change too; that list must be non-null and mutable.
        mFileList.clear();
        mFileList.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
