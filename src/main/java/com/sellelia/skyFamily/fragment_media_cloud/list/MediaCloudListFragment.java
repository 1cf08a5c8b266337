/*
 * Shows media cloud categories and files read from Realm as a grid or list, with file-type tabs, a
 * cloud/local source toggle, name or time sorting and a name search. onCreate builds the presenter
 * and hands it this view. onViewCreated binds the widgets and then calls init, whose callbacks
 * later call updateList. The tab, source, layout, sort and cancel-search controls each change one
 * piece of state and refresh through updateList, which rebuilds the adapter from scratch.
 * addNestFragment pushes child list or detail fragments on top, and on pads it routes detail
 * fragments to the parent fragment.
 */
package com.sellelia.skyFamily.fragment_media_cloud.list;

import android.os.Bundle;
import android.util.Log;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_media_cloud.MediaCloudFragment;
import com.sellelia.skyFamily.fragment_media_cloud.detail.MediaCloudDetailFragment;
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

public class MediaCloudListFragment extends BaseFragment implements MediaCloudListContract.View,
        View.OnClickListener {

    public static String TAG = MediaCloudListFragment.class.getSimpleName();
    /**
     * These are static, so the grid/list choice and the cloud/local mode belong to the class
     * rather than to one instance; newInstance resets them to grid and cloud.
     */
    public static boolean isGridView;
    public static boolean isLocalMode;
    private MediaCloudListContract.Presenter mPresenter;
    private TabLayout tabLayout;
    private ConstraintLayout title_layout;
    private TextView tv_title, tv_notice_num;

    private LinearLayout ll_search;
    private ConstraintLayout cl_search_layout;
    EditText et_searchField;
    ImageButton ibtn_clear;
    private TextView tv_cancel_search;

    private RecyclerView rv_media_cloud_list;

    private ViewSwitcher viewSwitcher;
    private TextView tv_no_data;

    private ImageView iv_list_by, iv_name_sort, iv_time_sort;
    private ImageView iv_file_in_cloud, iv_file_in_local;
    private ImageView iv_point_in_cloud, iv_point_in_local;

    /**
     * Codes stored in sortType and passed to sortMediaFile. They can serve as switch case labels
     * because they are final ints with constant initialisers.
     */
    public final int NAME_SORT = 0;
    public final int TIME_SORT = 1;

    /**
     * Holds nested list fragments pushed through addNestFragment. Only MediaCloudNestListFragment
     * instances are added, and nothing in this class removes them.
     */
    public ArrayList<MediaCloudNestListFragment> nestListFragments = new ArrayList<>();

    /**
     * Icons in tab order. Each index is the tab position that onTabSelected maps to listType (0
     * root, 1 image, 2 video, 3 pdf, 4 office), so the order here must match that switch.
     */
    private final int[] tabIcon = {
            R.drawable.ic_media_cloud_media_dir,
            R.drawable.ic_media_cloud_sf_image,
            R.drawable.ic_media_cloud_sf_video,
            R.drawable.ic_media_cloud_pdf_file,
            R.drawable.ic_media_cloud_office_file
    };

    /**
     * Each flag flips on every tap of its sort icon, so the first name tap gives descending order.
     * The two directions are kept separately, so switching between name and time sorting keeps
     * each one's last direction.
     */
    private boolean isNameSortAscending = true; //姓名排序
    private boolean isTimeSortAscending = true; //時間排序
    /**
     * True while the search bar is open. In this mode updateList lists all files of the chosen
     * source, filtered by searchWord, instead of the root folder contents.
     */
    private boolean isSearchMode = false;

    /**
     * Selects the comparator in sortMediaFile and changes only when a sort icon is tapped.
     */
    private int sortType = NAME_SORT;

    /**
     * The selected tab's type. "root" shows the root category's folders and files; any other value
     * is passed to MediaFile.getFileListByType as a type filter.
     */
    private String listType = "root";
    /**
     * Read only while isSearchMode is true, set when the keyboard search action fires and cleared
     * when the search is cancelled.
     */
    private String searchWord = "";

    /**
     * The framework re-creates fragments through a public no-argument constructor, so setup lives
     * in newInstance and the lifecycle methods.
     */
    public MediaCloudListFragment() {
    }

    /**
     * Resets the static flags, so each list made here starts in grid view showing cloud data.
     */
    public static MediaCloudListFragment newInstance(){
        MediaCloudListFragment fragment = new MediaCloudListFragment();
        isGridView = true;
        isLocalMode = false;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created and given this view here, before onViewCreated calls init,
        // because init calls showLoading on the view.
        mPresenter = new MediaCloudListPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_cloud_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        setView(view);

        // Called after the widgets are bound, so the views that updateList touches exist when the
        // presenter's results arrive.
        mPresenter.init(mRealm);
    }

    private void initView(View view) {
        title_layout = view.findViewById(R.id.title_layout);
        tabLayout = view.findViewById(R.id.tab_layout);

        tv_title = view.findViewById(R.id.tv_main_title);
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

    private void setView(View view) {

        if (isPad) title_layout.setVisibility(View.GONE);

        tv_title.setText(getString(Translation.Key.Media_Cloud_65));
        tv_no_data.setText(getString(Translation.Key.No_data_exists_982));
        tv_cancel_search.setText(getString(Translation.Key.Cancel_55));
        tv_cancel_search.setOnClickListener(this);

        ll_search.setOnClickListener(this);

        iv_file_in_cloud.setOnClickListener(this);
        iv_file_in_local.setOnClickListener(this);

        iv_list_by.setOnClickListener(this);
        iv_name_sort.setOnClickListener(this);
        iv_time_sort.setOnClickListener(this);

        view.findViewById(R.id.ibtn_notice).setOnClickListener(this);
        view.findViewById(R.id.ibtn_menu).setOnClickListener(this);

        // The tabs are added before the listener is registered, so selecting the first tab during
        // addTab does not fire onTabSelected; the initial list comes from the presenter's
        // callback.
        for (int i = 0; i < tabIcon.length; i++) tabLayout.addTab(setCustomTabs(i));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A position outside 0 to 4 leaves listType unchanged but still refreshes the
                // list.
                switch (tab.getPosition()) {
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

        // Any editor action shows the clear button and re-attaches its listener. Only the search
        // action stores the text as searchWord and refreshes, and it returns true to consume the
        // event. Clearing empties the field and hides the button but leaves searchWord and the
        // shown results unchanged.
        et_searchField.setOnEditorActionListener((v, actionId, event) -> {

            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_searchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                searchWord = et_searchField.getText().toString();
                updateList();

                return true;
            }
            return false;
        });
    }

    /**
     * Builds a tab whose custom view shows tabIcon[i] as its background, so i must be a valid
     * index into tabIcon.
     */
    private TabLayout.Tab setCustomTabs(int i) {
        View customView = this.getLayoutInflater().inflate(R.layout.customtab, null);

        TabLayout.Tab tab = tabLayout.newTab();
        View imageView = customView.findViewById(R.id.icon);
        imageView.setBackgroundResource(tabIcon[i]);

        tab.setCustomView(customView);

        return tab;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;

            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;

            case R.id.iv_file_in_cloud:
                // The source toggles act only when the mode actually changes, so tapping the
                // active source does nothing.
                if (isLocalMode) {
                    isLocalMode = false;
                    changeDataSource();
                }
                break;

            case R.id.iv_file_in_local:
                if (!isLocalMode) {
                    isLocalMode = true;
                    changeDataSource();
                }
                break;

            case R.id.iv_list_by:
                // Flips the layout; changeListViewType then swaps the icon and rebuilds the
                // adapter with the matching layout manager.
                isGridView = !isGridView;
                changeListViewType();
                break;

            case R.id.iv_name_sort:
                // The direction flips before the refresh, so starting from ascending, the first
                // tap sorts names in descending order.
                isNameSortAscending = !isNameSortAscending;
                sortType = NAME_SORT;
                updateList();
                break;

            case R.id.iv_time_sort:
                isTimeSortAscending = !isTimeSortAscending;
                sortType = TIME_SORT;
                updateList();
                break;

            case R.id.ll_search:
                // Opening search only shows the bar and sets the flag. Any refresh before a search
                // action uses the current searchWord, which is empty after a cancel, so it lists
                // every file of the chosen source.
                cl_search_layout.setVisibility(View.VISIBLE);
                isSearchMode = true;
                break;

            case R.id.tv_cancel_search:
                // Cancel closes the bar, clears the field and the mode, and refreshes back to the
                // normal listing.
                cl_search_layout.setVisibility(View.GONE);
                // searchWord is reset so a reopened search starts unfiltered.
                searchWord = "";
                et_searchField.setText("");
                isSearchMode = false;
                updateList();
                break;
        }
    }

    @Override
    public void updateList() {

        switch (listType) {
            case "root": {

                MediaCategory root = MediaCategory.getRoot(mRealm);

                // Without a stored root category, nothing is listed and child 1 is shown.
                if (root != null) {

                    List<MediaCategory> cateGoryList = new ArrayList<>();
                    List<MediaFile> fileList = new ArrayList<>();

                    // For cloud without search, the root's folder ids and file ids are resolved
                    // one by one, and ids with no stored record are skipped. Only this branch
                    // lists and sorts categories.
                    if (!isLocalMode && !isSearchMode) { //ready to show cloud

                        for (String item : root.getFolder_ids()) {
                            MediaCategory category = MediaCategory.getCategoryById(mRealm, item);
                            if (category != null) cateGoryList.add(category);
                        }
                        cateGoryList = sortMediaCategory(cateGoryList);

                        for (String item : root.getFile_ids()) {
                            MediaFile file = MediaFile.getFileByFileId(mRealm, item);
                            if (file != null) fileList.add(file);
                        }

                    } else if (isLocalMode) { //ready to show local

                        // Local mode replaces the root listing with MediaFile.getAll(mRealm,
                        // true), so no categories are shown.
                        fileList = MediaFile.getAll(mRealm, true);
                    }

                    // Search overrides both branches above. It draws files from MediaFile.getAll
                    // for the current source and keeps those whose names contain searchWord,
                    // ignoring case. cateGoryList stays empty because the cloud branch was
                    // skipped.
                    if (isSearchMode) { //ready to show searched cloud or local

                        fileList = MediaFile.getAll(mRealm, isLocalMode);
                        fileList = filterMediaFile(fileList, searchWord);
                    }

                    // Files are sorted by sortType, while categories above were sorted by name
                    // whatever sortType is.
                    fileList = sortMediaFile(fileList, sortType);

                    // A new layout manager and adapter are set on every refresh, with three
                    // columns in grid mode. For example, zero folders and two files gives a total
                    // of 2, so child 0 is shown.
                    rv_media_cloud_list.setLayoutManager(isGridView ? new GridLayoutManager(getContext(), 3) : new LinearLayoutManager(getContext()));
                    rv_media_cloud_list.setAdapter(new MediaCloudListAdapter(this, isGridView, cateGoryList, fileList));

                    if (cateGoryList.size() + fileList.size() > 0) viewSwitcher.setDisplayedChild(0);
                    else viewSwitcher.setDisplayedChild(1);
                } else {
                    viewSwitcher.setDisplayedChild(1);
                }
            }
            break;

            default:
                // Type tabs never show folders, so the adapter gets an empty category list.
                List<MediaFile> fileList = MediaFile.getFileListByType(mRealm, listType, isLocalMode);
                if (isSearchMode) fileList = filterMediaFile(fileList, searchWord);
                fileList = sortMediaFile(fileList, sortType);

                rv_media_cloud_list.setLayoutManager(isGridView ? new GridLayoutManager(getContext(), 3) : new LinearLayoutManager(getContext()));
                rv_media_cloud_list.setAdapter(new MediaCloudListAdapter(this, isGridView, new ArrayList<>(), fileList));

                if (fileList.size() > 0) viewSwitcher.setDisplayedChild(0);
                else viewSwitcher.setDisplayedChild(1);
                break;
        }
    }

    @Override
    public void setNotice() {
        // Shows the number of stored notices. At 0 the badge is made invisible but still keeps its
        // space in the layout.
        RealmList<Notice> list = Notice.getAll(mRealm);
        tv_notice_num.setText(list.size() + "");
        if (list.size() > 0) tv_notice_num.setVisibility(View.VISIBLE);
        else tv_notice_num.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    @Override
    public void showLoading(boolean toShow) {
        super.showLoading(toShow);
    }

    /**
     * Pushes a child fragment over this list and records nested lists in nestListFragments. Detail
     * fragments are tagged with the detail class name; others keep their current tag. On pads a
     * detail fragment goes to the parent, which must then be a MediaCloudFragment. Otherwise the
     * fragment is added into fl_nest_layout on the activity's fragment manager and put on the back
     * stack, so Back removes it.
     */
    public void addNestFragment(BaseFragment fragment) {
        Log.d(TAG, "addNestFragment: click");

        if (fragment instanceof MediaCloudNestListFragment) {
            nestListFragments.add((MediaCloudNestListFragment) fragment);
        }

        String className = fragment instanceof MediaCloudDetailFragment ? MediaCloudDetailFragment.class.getSimpleName() : fragment.getTag();

        if (fragment instanceof MediaCloudDetailFragment && isPad) {
            ((MediaCloudFragment) getParentFragment()).showDetailFragmentByPadMode((MediaCloudDetailFragment) fragment);
        } else {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.addToBackStack(null);
            ft.add(R.id.fl_nest_layout, fragment, className);
            ft.commit();
        }
    }

    /**
     * Sorts in place by name with String.compareTo, so the order is case-sensitive (for example
     * "Zoo" before "apple"). The order is reversed when isNameSortAscending is false, and the same
     * list is returned.
     */
    public List<MediaCategory> sortMediaCategory(List<MediaCategory> list) {
        Collections.sort(list, new Comparator<MediaCategory>() {
            @Override
            public int compare(MediaCategory o1, MediaCategory o2) {
                int multiplier = isNameSortAscending ? 1 : -1;
                return o1.getName().compareTo(o2.getName()) * multiplier;
            }
        });
        return list;
    }

    /**
     * Sorts the given list in place and returns it. A sortType other than NAME_SORT or TIME_SORT
     * leaves the order unchanged.
     */
    public List<MediaFile> sortMediaFile(List<MediaFile> list, int sortType) {

        switch (sortType) {
            case NAME_SORT:
                Collections.sort(list, new Comparator<MediaFile>() {
                    @Override
                    public int compare(MediaFile o1, MediaFile o2) {

                        int multiplier = isNameSortAscending ? 1 : -1;

                        return o1.getFile_name().compareTo(o2.getFile_name()) * multiplier;
                    }
                });
                break;

            case TIME_SORT:
                Collections.sort(list, new Comparator<MediaFile>() {
                    @Override
                    public int compare(MediaFile o1, MediaFile o2) {

                        // Update times are parsed with the default format and compared as epoch
                        // milliseconds. For example, 1000 against 2000 gives -1 ascending and 1
                        // descending, and equal times give 0 either way.
                        Date date1 = SkyDateUtils.stringToDate(o1.getUpdate_time(), SkyDateUtils.DEFAULT_FORMAT);
                        Date date2 = SkyDateUtils.stringToDate(o2.getUpdate_time(), SkyDateUtils.DEFAULT_FORMAT);

                        Calendar c1 = Calendar.getInstance();
                        c1.setTime(date1);

                        Calendar c2 = Calendar.getInstance();
                        c2.setTime(date2);

                        long timeStamp1 = c1.getTimeInMillis();
                        long timeStamp2 = c2.getTimeInMillis();

                        int multiplier = isTimeSortAscending ? 1 : -1;

                        if (timeStamp1 < timeStamp2) return -1 * multiplier;
                        else if (timeStamp1 == timeStamp2) return 0;
                        else return 1 * multiplier;
                    }
                });
                break;
        }
        return list;
    }

    /**
     * Returns a new list of files whose names contain searchWords, comparing lowercased text. For
     * example, "ab" matches "Lab.PDF", and an empty search word matches every file.
     */
    public List<MediaFile> filterMediaFile(List<MediaFile> list, String searchWords) {

        List<MediaFile> searchList = new ArrayList<>();

        for (MediaFile file : list) {
            if (file.getFile_name().toLowerCase().contains(searchWords.toLowerCase())) {
                searchList.add(file);
            }
        }
        return searchList;
    }

    public void changeListViewType() {
        // Runs after isGridView has flipped, so the icon is picked from the new value before
        // updateList rebuilds the layout.
        iv_list_by.setImageDrawable(getActivity().getResources().getDrawable(isGridView ? R.drawable.ic_media_cloud_list_by_icon : R.drawable.ic_media_cloud_list_by_line));
        updateList();
    }

    public void changeDataSource() {
        // Moves the indicator dot to the active source, then refreshes so the list reads from that
        // source.
        if (isLocalMode) {
            iv_point_in_cloud.setVisibility(View.INVISIBLE);
            iv_point_in_local.setVisibility(View.VISIBLE);
        } else {
            iv_point_in_cloud.setVisibility(View.VISIBLE);
            iv_point_in_local.setVisibility(View.INVISIBLE);
        }
        updateList();
    }
}
