/*
 * Supplies one PreviewMediaFragmentPage per file to a ViewPager, handing each page the same list
 * and its own index. An empty or null list still yields one page, built with a null list, so the
 * pager shows a placeholder. updateFileList rewrites the list in place, and since getItemPosition
 * always answers POSITION_NONE, every page is rebuilt after each update.
 */
package com.sellelia.skyFamily.general_ui.viewpage.preview_media;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import java.util.List;

public class PreviewMediaFragmentPageAdapter extends FragmentStatePagerAdapter {

    public static final String TAG = "PreviewMediaFragmentPageAdapter";

    /**
     * The caller's list object, shared with every page built from it.
     */
    private List<SaleSkyFile> mFileList;

    private int type = 0;

    public PreviewMediaFragmentPageAdapter(FragmentManager fm, List<SaleSkyFile> listFile) {
        super(fm);
        mFileList = listFile;
    }

    public PreviewMediaFragmentPageAdapter(FragmentManager fm, List<SaleSkyFile> listFile, int type) {
        super(fm);
        mFileList = listFile;
        this.type = type;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Matches getCount: with 0 files the count is 1, and position 0 lands in the else branch.
        if (mFileList != null && mFileList.size() != 0) {
            if (type != 0) {
                return PreviewMediaFragmentPage.newInstance(position, mFileList, type);
            } else {
                return PreviewMediaFragmentPage.newInstance(position, mFileList);
            }

        } else
            return PreviewMediaFragmentPage.newInstance(0, null);

    }

    @Override
    public int getCount() {
        // For example, 3 files give 3 pages; 0 files or a null list give 1.
        return mFileList == null || mFileList.size() == 0 ? 1 : mFileList.size();
    }

    /**
     * 更新列表
     * @param fileList 檔案列表
     */
    public void updateFileList(List<SaleSkyFile> fileList) {
        // Refills the existing list instead of replacing it. If fileList is this same list, clear
        // empties it first and nothing is added.
        mFileList.clear();
        mFileList.addAll(fileList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {//强制Fragment每次都被加载
        // Marks every existing page as stale, so after notifyDataSetChanged the pager destroys
        // them and asks getItem again.
        return POSITION_NONE;
    }
}
