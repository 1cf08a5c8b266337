/*
 * Shows one media category as a nested page of the media list, with tabs for file types, a path
 * bar, search and sorting. onCreate gathers every file under the category and its subfolders into
 * mAllFiles. updateList then rebuilds the RecyclerView adapter from the current tab, data source,
 * search word and sort state. The grid/list and local/cloud flags are static fields of
 * MediaCloudListFragment, so a change made on one page is pushed to the parent and to each page in
 * its nestListFragments. initView must run before setView, setNotice and updateList, because those
 * read the bound view fields.
 */
package com.sellelia.skyFamily.fragment_media_cloud.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_media_cloud.MediaCloudFragment;
import com.sellelia.skyFamily.fragment_media_cloud.list.adapter.CategoryRouteListAdapter;
import com.sellelia.skyFamily.fragment_media_cloud.list.adapter.MediaCloudListAdapter;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaFile;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.google.android.material.tabs.TabLayout;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * One page in a stack of nested category pages. The parent list fragment keeps these pages in
 * nestListFragments so that view and source changes reach all of them.
 */
public class MediaCloudNestListFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = "MediaCloudNestListFragment";

    /**
     * The owning list fragment. It supplies the search filter, is handed to both adapters,
     * receives mode and view changes, and holds the list of open nested pages.
     */
    private MediaCloudListFragment mParent;
    /**
     * The category shown on this page. Its folder ids and file ids drive the root tab and the
     * contents of mAllFiles.
     */
    private MediaCategory mMediaCategory;
    private String mCategoryName;

    private ConstraintLayout title_layout;
    private TabLayout tabLayout;
    private RecyclerView rv_category_route;
    private TextView tv_title;
    private TextView tv_notice_num;
    private LinearLayout ll_search;
    private ConstraintLayout cl_search_layout;
    EditText et_searchField;
    ImageButton ibtn_clear;
    private TextView tv_cancel_search;
    private RecyclerView rv_media_cloud_list;
    private ViewSwitcher viewSwitcher;
    private TextView tv_no_data;
    private ImageView iv_list_by;
    private ImageView iv_name_sort;
    private ImageView iv_time_sort;
    private ImageView iv_file_in_cloud;
    private ImageView iv_file_in_local;
    private ImageView iv_point_in_cloud;
    private ImageView iv_point_in_local;

    /**
     * NAME_SORT and TIME_SORT are the two values that sortType and the switch in sortMediaFile
     * accept.
     */
    public final int NAME_SORT = 0;
    public final int TIME_SORT = 1;
    /**
     * Holds one icon per tab, so its length sets the tab count. Tab position i maps in
     * onTabSelected to a listType: 0 root, 1 image, 2 video, 3 pdf, 4 office.
     */
    private final int[] tabIcon = {R.drawable.ic_media_cloud_media_dir, R.drawable.ic_media_cloud_sf_image, R.drawable.ic_media_cloud_sf_video, R.drawable.ic_media_cloud_pdf_file, R.drawable.ic_media_cloud_office_file};
    /**
     * Each tap flips the flag before sorting, so because it starts true, the first tap on name
     * sort gives descending order.
     */
    private boolean isNameSortAscending = true;
    private boolean isTimeSortAscending = true;
    /**
     * Set when the search bar is opened and cleared on cancel. While it is set, updateList filters
     * by searchWord.
     */
    private boolean isSearchMode = false;

    /**
     * Holds the last sort button pressed. Each sort keeps its own direction flag, so switching
     * back to a sort restores that sort's last direction.
     */
    private int sortType = NAME_SORT;
    /**
     * Filled once in onCreate with the files of the category and of all its subcategories.
     * Non-root tabs in cloud mode and cloud search both read from it.
     */
    private List<MediaFile> mAllFiles = new ArrayList<>();

    /**
     * Either "root" or the file-type group of the selected tab. getFiles matches files against it.
     */
    private String listType = "root";
    /**
     * Starts empty and changes only on the keyboard's search action, so text typed without
     * pressing search does not filter the list.
     */
    private String searchWord = "";

    /**
     * mParent is set here and is not in the saved state. After a restore, onCreate looks it up
     * again in the MediaCloudFragment's children. Only the category and its name go through
     * onSaveInstanceState.
     */
    public static MediaCloudNestListFragment newInstance(MediaCloudListFragment parent, MediaCategory mediaCategory){
        MediaCloudNestListFragment fragment = new MediaCloudNestListFragment();
        fragment.mParent = parent;
        fragment.mMediaCategory = mediaCategory;
        fragment.mCategoryName = mediaCategory.getName();
        return fragment;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment. In that case
     * the fields come from the saved bundle and from the parent lookup in onCreate.
     */
    public MediaCloudNestListFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the category and its name are read back under the same keys that
        // onSaveInstanceState writes.
        if(savedInstanceState != null) {
            mMediaCategory = savedInstanceState.getParcelable("mMediaCategory");
            mCategoryName = savedInstanceState.getString("mCategoryName");
        }
        // A recreated page has no parent. The loop finds MediaCloudFragment among the activity's
        // fragments, takes its child tagged MediaCloudListFragment.TAG, and adds this page to
        // nestListFragments so that later broadcasts reach it again.
        if(mParent == null && getActivity() != null) {
            for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
                if(fragment instanceof MediaCloudFragment) {
                    mParent = (MediaCloudListFragment) fragment.getChildFragmentManager().findFragmentByTag(MediaCloudListFragment.TAG);
                    mParent.nestListFragments.add(this);
                }
            }
        }
        // Has to run after the restore above, because it walks mMediaCategory.
        addAllFiles(mMediaCategory);
    }

    @Override
    public void onDestroy() {
        // A page closed by the back key leaves the path too, as one closed from the path does.
        if (mParent != null) mParent.nestListFragments.remove(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The keys must match the ones onCreate reads.
        outState.putParcelable("mMediaCategory", mMediaCategory);
        outState.putString("mCategoryName", mCategoryName);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_cloud_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView binds the fields that setView, setNotice and updateList use, so it must come
        // first.
        initView(view);
        setView(view);
        setNotice();

        // First fill of the list, using the default root tab, cloud or local mode as currently
        // set, and name sort.
        updateList();
    }

    @Override
    public void onClick(View v) {
        // Dispatches the clicks of the views wired up in setView.
        switch (v.getId()){
            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                // The notice button and the count badge both open the notice dialog.
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;
            case R.id.ibtn_menu:
                ((MainActivity)getActivity()).showMenu();
                break;
            // Opening the search bar only switches on search mode. The list is redrawn later, when
            // the search action is pressed.
            case R.id.ll_search:
                cl_search_layout.setVisibility(View.VISIBLE);
                isSearchMode = true;
                break;
            // Cancelling hides the bar, empties the field, leaves search mode and redraws the
            // unfiltered list.
            case R.id.tv_cancel_search:
                cl_search_layout.setVisibility(View.GONE);
                et_searchField.setText("");
                isSearchMode = false;
                updateList();
                break;
            // The local-mode flag is static and shared, so the parent and each page in
            // nestListFragments redraw from the new source. The check skips the redraw when the
            // mode is already the chosen one.
            case R.id.iv_file_in_cloud:
                //取消本機檔案模式
                if(MediaCloudListFragment.isLocalMode == true){
                    MediaCloudListFragment.isLocalMode = false;
                    //Media Cloud 列表頁面改變資料來源
                    mParent.changeDataSource();
                    //層疊頁面一併修改
                    for (MediaCloudNestListFragment fragment : mParent.nestListFragments){
                        fragment.changeDataSource();
                    }
                }
                break;
            case R.id.iv_file_in_local:
                //選擇本機檔案
                if(MediaCloudListFragment.isLocalMode == false){
                    MediaCloudListFragment.isLocalMode = true;
                    //Media Cloud 列表頁面改變資料來源
                    mParent.changeDataSource();
                    //層疊頁面一併修改
                    for (MediaCloudNestListFragment fragment : mParent.nestListFragments){
                        fragment.changeDataSource();
                    }
                }
                break;
            // Flips the shared grid flag, then updates the icon and layout of the parent and of
            // every registered nested page.
            case R.id.iv_list_by:
                MediaCloudListFragment.isGridView = !MediaCloudListFragment.isGridView;
                //Media Cloud 列表頁面改變列表檢視方式
                mParent.changeListViewType();
                //層疊頁面一併修改
                for (MediaCloudNestListFragment fragment : mParent.nestListFragments){
                    fragment.changeListViewType();
                }
                break;
            // Flips the name direction and makes name the active sort. For example, the first tap
            // turns true to false, so the list redraws from Z to A.
            case R.id.iv_name_sort:
                isNameSortAscending = !isNameSortAscending;
                sortType = NAME_SORT;
                updateList();
                break;
            case R.id.iv_time_sort:
                isTimeSortAscending = !isTimeSortAscending;
                sortType = TIME_SORT;
                updateList();
                break;
        }
    }

    private void initView(View view){
        title_layout = view.findViewById(R.id.title_layout);
        tabLayout = view.findViewById(R.id.tab_layout);
        rv_category_route = view.findViewById(R.id.rv_category_route);
        tv_title = view.findViewById(R.id.tv_title);
        tv_notice_num = view.findViewById(R.id.tv_notice_num);
        ll_search = view.findViewById(R.id.ll_search);
        cl_search_layout = view.findViewById(R.id.cl_search_layout);
        et_searchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        tv_cancel_search = view.findViewById(R.id.tv_cancel_search);
        rv_media_cloud_list = view.findViewById(R.id.rv_media_cloud_list);
        viewSwitcher = view.findViewById(R.id.viewSwitcher);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        iv_list_by = view.findViewById(R.id.iv_list_by);
        iv_name_sort = view.findViewById(R.id.iv_name_sort);
        iv_time_sort = view.findViewById(R.id.iv_time_sort);
        iv_file_in_cloud = view.findViewById(R.id.iv_file_in_cloud);
        iv_file_in_local = view.findViewById(R.id.iv_file_in_local);
        iv_point_in_cloud = view.findViewById(R.id.iv_point_in_cloud);
        iv_point_in_local = view.findViewById(R.id.iv_point_in_local);
    }

    private void setView(View view){
        // When isPad is set, the title bar is hidden.
        if(isPad){
            title_layout.setVisibility(View.GONE);
        }

        tv_title.setText(getString(Translation.Key.Media_Cloud_65));
        tv_no_data.setText(getString(Translation.Key.No_data_exists_982));
        tv_cancel_search.setText(getString(Translation.Key.Cancel_55));

        rv_category_route.setVisibility(View.VISIBLE);

        tv_cancel_search.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        iv_list_by.setOnClickListener(this);
        iv_name_sort.setOnClickListener(this);
        iv_time_sort.setOnClickListener(this);
        iv_file_in_cloud.setOnClickListener(this);
        iv_file_in_local.setOnClickListener(this);
        view.findViewById(R.id.ibtn_notice).setOnClickListener(this);
        view.findViewById(R.id.ibtn_menu).setOnClickListener(this);

        //分類瀏覽路徑
        rv_category_route.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The path adapter gets the parent, which holds the stack of open pages.
        rv_category_route.setAdapter(new CategoryRouteListAdapter(mParent));



        /**			TabLayouts			**/
        for(int i = 0 ; i < tabIcon.length ; i++){
            tabLayout.addTab(setCustomTabs(i));
        }
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab fires no callback, and the default listType "root" matches tab 0. Reselecting
        // a tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                switch (tabPosition){
                    case 0:
                        listType = "root";
                        break;
                    case 1:
                        listType = "image";
                        break;
                    case 2:
                        listType = "video";
                        break;
                    case 3:
                        listType = "pdf";
                        break;
                    case 4:
                        listType = "office";
                        break;
                }
                updateList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        /**			Search Button			**/
        et_searchField.setOnEditorActionListener((v, actionId, event) -> {
            //顯示清除鈕
            ibtn_clear.setVisibility(View.VISIBLE);
            //清除搜尋欄位的內容
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_searchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });
            //按下搜尋鈕
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                //搜尋Media Cloud檔案
                searchWord = et_searchField.getText().toString();
                updateList();
                return true;
            }
            return false;
       });
    }

    //去除不符分類的檔案
    private List<MediaFile> getFiles(@NonNull List<MediaFile> mediaFiles){
        List<MediaFile> resultFiles = new ArrayList<>();
        for (MediaFile mediaFile : mediaFiles){
            switch (listType){
                case "image":
                    if(mediaFile.getFile_type().equals("image")){
                        resultFiles.add(mediaFile);
                    }
                    break;
                case "video":
                    if(mediaFile.getFile_type().equals("video") || mediaFile.getFile_type().equals("3d")){
                        resultFiles.add(mediaFile);
                    }
                    break;
                case "pdf":
                    if(mediaFile.getFile_type().equals("pdf")){
                        resultFiles.add(mediaFile);
                    }
                    break;
                case "office":
                    if(mediaFile.getFile_type().equals("word") || mediaFile.getFile_type().equals("excel") || mediaFile.getFile_type().equals("powerpoint")){
                        resultFiles.add(mediaFile);
                    }
                    break;
            }
        }
        return resultFiles;
    }

    /**
     * The "root" tab lists this category's direct subfolders and files, but only in cloud mode
     * without search. Local mode lists every local file. Search filters those in local mode, else
     * mAllFiles, the whole subtree. Categories are only ever shown in the first case.
     */
    public void updateList() {
        switch (listType){
            case "root":
                // Both lists start empty, so local mode and search mode show no categories.
                List<MediaCategory> sortCategoryList = new ArrayList<>();
                List<MediaFile> sortMediaFileList = new ArrayList<>();
                //非本機模式且非搜尋模式
                if(MediaCloudListFragment.isLocalMode == false && isSearchMode == false){
                    List<MediaCategory> mediaCategoryList = new ArrayList<>();
                    //獲取Category list
                    for (String id : mMediaCategory.getFolder_ids()){
                        MediaCategory mediaCategory = MediaCategory.getCategoryById(mRealm, id);
                        if(mediaCategory != null){
                            mediaCategoryList.add(mediaCategory);
                        }
                    }
                    //排序MediaCategory list
                    sortCategoryList = sortMediaCategory(mediaCategoryList);

                    List<MediaFile> mediaFileList = new ArrayList<>();
                    //獲取Files list
                    for (String id : mMediaCategory.getFile_ids()){
                        MediaFile mediaFile = MediaFile.getFileByFileId(mRealm, id);
                        if(mediaFile != null){
                            mediaFileList.add(mediaFile);
                        }
                    }
                    // The direct files are left unsorted here and are sorted below with the other
                    // cases.
                    sortMediaFileList = mediaFileList;
                }
                //本機模式或搜尋模式
                else{
                    if(MediaCloudListFragment.isLocalMode){
                        sortMediaFileList = MediaFile.getAll(mRealm, true);
                    }
                    // When both flags are set, the search filters the local list; in cloud mode it
                    // is drawn from mAllFiles.
                    if(isSearchMode){
                        sortMediaFileList = mParent.filterMediaFile(MediaCloudListFragment.isLocalMode ? sortMediaFileList : mAllFiles, searchWord);
                    }
                }
                //排序預覽取得的MediaFile list
                sortMediaFileList = sortMediaFile(sortMediaFileList, sortType);

                //設定recyclerview
                rv_media_cloud_list.setLayoutManager(MediaCloudListFragment.isGridView ? new GridLayoutManager(getContext(), 3) : new LinearLayoutManager(getContext()));
                rv_media_cloud_list.setAdapter(new MediaCloudListAdapter(mParent, MediaCloudListFragment.isGridView, sortCategoryList, sortMediaFileList));

                //資料數量大於0才顯示rv_media_cloud_list
                if(sortCategoryList.size() + sortMediaFileList.size() > 0){
                    viewSwitcher.setDisplayedChild(0);
                }
                else{
                    viewSwitcher.setDisplayedChild(1);
                }
                break;
            default:
                // Type tabs never show categories. In cloud mode they draw on mAllFiles, so they
                // list files from the whole subtree, not only direct ones. The type filter runs
                // first and the search filter after it.
                List<MediaFile> mediaFileList = new ArrayList<>();

                //非本機模式
                if(MediaCloudListFragment.isLocalMode == false){
                    //獲取Files list
                    mediaFileList = getFiles(mAllFiles);
                }
                //本機模式
                else{
                    //獲取Files list
                    mediaFileList = getFiles(MediaFile.getAll(mRealm, true));
                }
                //搜尋模式
                if(isSearchMode == true){
                    mediaFileList = mParent.filterMediaFile(mediaFileList, searchWord);
                }
                //排序預覽取得的MediaFile list
                List<MediaFile> sortedFileList = sortMediaFile(mediaFileList, sortType);

                //設定recyclerview
                rv_media_cloud_list.setLayoutManager(MediaCloudListFragment.isGridView ? new GridLayoutManager(getContext(), 3) : new LinearLayoutManager(getContext()));
                rv_media_cloud_list.setAdapter(new MediaCloudListAdapter(mParent, MediaCloudListFragment.isGridView, new ArrayList<MediaCategory>(), sortedFileList));

                //資料數量大於0才顯示rv_media_cloud_list
                if(sortedFileList.size() > 0){
                    viewSwitcher.setDisplayedChild(0);
                }
                else{
                    viewSwitcher.setDisplayedChild(1);
                }
                break;
        }
    }

    // 將分類下所有檔案及子分類的所有檔案包含進來
    private void addAllFiles(@NonNull MediaCategory mediaCategory){
        for (String id : mediaCategory.getFile_ids()){
            MediaFile mediaFile = MediaFile.getFileByFileId(mRealm, id);
            if(mediaFile != null){
                mAllFiles.add(mediaFile);
            }
        }
        for (String id : mediaCategory.getFolder_ids()){
            MediaCategory subCategory = MediaCategory.getCategoryById(mRealm, id);
            if(subCategory != null){
                addAllFiles(subCategory);
            }
        }
    }

    private TabLayout.Tab setCustomTabs(int position) {
        // Inflates the customtab layout and sets the icon for this position as the background of
        // its icon view.
        View rootView = getLayoutInflater().inflate(R.layout.customtab, null);
        TabLayout.Tab tab = tabLayout.newTab();
        View idView = rootView.findViewById(R.id.icon);
        idView.setBackgroundResource(tabIcon[position]);
        tab.setCustomView(rootView);
        return tab;
    }

    private void setNotice(){
        // The badge always gets the Notice count but is visible only when the count is above zero.
        // INVISIBLE keeps its space in the layout. It is set only in onViewCreated.
        RealmList<Notice> notices = Notice.getAll(mRealm);
        tv_notice_num.setText(notices.size() + "");
        if(notices.size() > 0){
            tv_notice_num.setVisibility(View.VISIBLE);
        }
        else{
            tv_notice_num.setVisibility(View.INVISIBLE);
        }
    }

    public List<MediaCategory> sortMediaCategory(List<MediaCategory> categories){
        // Sorts the given list in place and returns the same list. Categories are always ordered
        // by name, even when time sort is active, and the direction comes from
        // isNameSortAscending.
        Collections.sort(categories, new Comparator<MediaCategory>() {
            @Override
            public int compare(MediaCategory t1, MediaCategory t2) {
                int sort = isNameSortAscending ? 1 : -1;
                return t1.getName().compareTo(t2.getName()) * sort;
            }
        });
        return categories;
    }

    public List<MediaFile> sortMediaFile(List<MediaFile> mediaFileList, int sortType){
        switch (sortType){
            case NAME_SORT:
                // Uses String.compareTo, which orders by character code, so "Zebra" comes before
                // "apple". Multiplying by -1 reverses the order.
                Collections.sort(mediaFileList, new Comparator<MediaFile>() {
                    @Override
                    public int compare(MediaFile t1, MediaFile t2) {
                        int sort = isNameSortAscending ? 1 : -1;
                        return t1.getFile_name().compareTo(t2.getFile_name()) * sort;
                    }
                });
                break;
            case TIME_SORT:
                Collections.sort(mediaFileList, new Comparator<MediaFile>() {
                    @Override
                    public int compare(MediaFile t1, MediaFile t2) {
                        // Parses each update_time with DEFAULT_FORMAT and compares the
                        // milliseconds. For 10:00 against 11:00, ascending returns -1 and
                        // descending returns 1. Equal times return 0 in both directions.
                        Date date1 = SkyDateUtils.stringToDate(t1.getUpdate_time(), SkyDateUtils.DEFAULT_FORMAT);
                        Date date2 = SkyDateUtils.stringToDate(t2.getUpdate_time(), SkyDateUtils.DEFAULT_FORMAT);
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(date1);
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(date2);
                        long time1 = calendar1.getTimeInMillis();
                        long time2 = calendar2.getTimeInMillis();

                        int sort = isTimeSortAscending ? 1 : -1;

                        if(time1 < time2){
                            return -1 * sort;
                        } else if (time1 == time2){
                            return 0;
                        } else{
                            return 1 * sort;
                        }
                    }
                });
                break;
        }
        return mediaFileList;
    }

    /**
     * Returns the name taken at creation, or the one restored from the saved state.
     */
    public String getCategoryName(){
        return mCategoryName;
    }

    /**
     * Pops the newest entry of the activity's support fragment manager, not of a child manager.
     */
    public void closeFragment(){
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void changeListViewType(){
        // Sets the icon from the shared grid flag, then redraws. The click handlers call this on
        // the parent and on each registered page.
        iv_list_by.setImageDrawable(getActivity().getResources().getDrawable(MediaCloudListFragment.isGridView ? R.drawable.ic_media_cloud_list_by_icon : R.drawable.ic_media_cloud_list_by_line));
        updateList();
    }

    /**
     * Moves the dot marker to the active source, cloud or local, and then redraws.
     */
    public void changeDataSource(){
        if(MediaCloudListFragment.isLocalMode){
            iv_point_in_cloud.setVisibility(View.INVISIBLE);
            iv_point_in_local.setVisibility(View.VISIBLE);
        }
        else{
            iv_point_in_cloud.setVisibility(View.VISIBLE);
            iv_point_in_local.setVisibility(View.INVISIBLE);
        }
        updateList();
    }
}
