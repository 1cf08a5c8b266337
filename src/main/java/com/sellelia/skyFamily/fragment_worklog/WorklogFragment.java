/*
 * Runs a worklog screen made of stacked FrameLayout panes (list, list filter, detail bottom,
 * detail, selection, other, message) and swaps child fragments into them as the user moves between
 * list, editor, pickers and chat. Child fragments call back through the WorkBaseController and
 * WorklogContract.View methods and the OnReturnListener interfaces. The reference a child last
 * handed in (createFragment, productListFragment or filterFragment) decides where a later picker
 * result is delivered. A newInstance factory fills the fields, onCreate builds the presenter, and
 * onViewCreated starts it, binds the panes and uses def_key to pick the first screen. On tablets
 * panes overlay each other; on phones showFragment leaves a single pane visible.
 */
package com.sellelia.skyFamily.fragment_worklog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.other.ContactCreateFragment;
import com.sellelia.skyFamily.fragment_calendar.other.CorporateCreateFragment;
import com.sellelia.skyFamily.fragment_calendar.other.PersonalCreateFragment;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.fragment_selection_list.SelectionListFragment;
import com.sellelia.skyFamily.fragment_selection_list.model.SelectionListModel;
import com.sellelia.skyFamily.fragment_worklog.detail.ProductListFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.WorklogEditFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.WorklogMessageFragment;
import com.sellelia.skyFamily.fragment_worklog.list.Filter2Fragment;
import com.sellelia.skyFamily.fragment_worklog.list.FilterFragment;
import com.sellelia.skyFamily.fragment_worklog.list.PointFragment;
import com.sellelia.skyFamily.fragment_worklog.list.WorklogListFragment;
import com.sellelia.skyFamily.fragment_worklog.swipe.WorkDetailSwipeFragment;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.model.CstInfo;
import com.sellelia.skyFamily.model.UserCompanyInfo;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.realm.model.WorklogChat;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorklogFragment extends BaseFragment implements WorklogContract.View, WorkBaseController, View.OnClickListener, SearchSelectionFragment.OnReturnListener, ContactCreateFragment.OnReturnListener, SelectionFragment.OnReturnListener, CorporateCreateFragment.OnReturnListener, PersonalCreateFragment.OnReturnListener, FilterFragment.OnReturnListener, UploadFragment.OnReturnListener {
    public static final String TAG = "WorklogFragment";

    public static final String FROM_WORKLOG = "WorklogFragment";

    /**
     * Request ids for pickers and their results. WORK_NATURE and CALENDAR share the value 4, so
     * any check against one also matches the other.
     */
    public static int COMPANY = 1;
    public static int CONTACT = 2;
    public static int FACTORY = 3;
    public static int WORK_NATURE = 4;
    public static int CALENDAR = 4;
    public static int NEW_CONTACT = 5;
    public static int WORK_PROGRESS = 6;
    public static int PROJECT_PROGRESS = 7;
    public static int PRODUCT_CATEGORY = 8;
    public static int PRODUCT = 9;
    public static int CALENDAR_VIEW = 10;
    public static int PRODUCT_CATEGORY_MATCH = 16;
    /**
     * The three FILTER_* ids are routed to filterFragment in onReturn instead of the edit
     * fragment.
     */
    public static int FILTER_WORK_NATURE = 201;
    public static int FILTER_GROUP = 202;
    public static int FILTER_USER = 203;

    public static int PRODUCT_LIST_GET = 204;


    /**
     * Mode values handed to WorklogEditFragment.newInstance and compared with getmMode(). CREATE
     * and EDIT are numerically equal to COMPANY and CONTACT, but they are only used as modes,
     * never as request ids.
     */
    public static int CREATE = 1;
    public static int EDIT = 2;

    public static int DELETE = 3;
    /**
     * Created in onCreate, then started and initialised in onViewCreated, and stopped and set to
     * null in onDestroy.
     */
    private WorklogContract.Presenter mPresenter;
    /**
     * Edit fragment that receives picker results in onReturn and showProductListData. It is
     * reassigned each time a child passes itself in through setCreateFragment, setCompany,
     * setContactPerson, openSelectFragment or setCurrentDetailFragment.
     */
    WorklogEditFragment createFragment;
    UploadFragment uploadFragment;
    WorklogListFragment listFragment;
    FilterFragment filterFragment;
    ProductListFragment productListFragment;

    /**
     * Entry key read in onViewCreated and showListFragment. The branches react to
     * "CalendarEditFragment", "DashboardFragment", "FROM_CUSTOMER_CREATER" and
     * "FROM_CUSTOMER_List"; any other value opens the plain list.
     */
    public String def_key = "";
    /**
     * Only read on the "DashboardFragment" entry path, where it is opened in EDIT mode.
     */
    String work_id = "";


    WorkLog workLog;
    WorkLogLocal workLocal;

    private ImageView ibtn_notice;
    TextView tv_notice_num;
    private FrameLayout flDetailLayout;
    private FrameLayout flSelectionLayout;
    private FrameLayout flListLayout;
    private FrameLayout flListFilterLayout;
    private FrameLayout flOtherLayout;
    private FrameLayout flDetailBottomLayout;
    private ConstraintLayout cl_progressBar;

    private FrameLayout flMessageLayout;
    private WorkChatCallBack workChatCallBack;

    /**
     * Position, rows and id lists that are handed to the swipe fragment on the
     * "FROM_CUSTOMER_List" entry path.
     */
    private int position = 0;
    private List<WorkLogLocal> tempList = new ArrayList<>();
    private ArrayList<String> work_uuids = new ArrayList<>();
    private ArrayList<String> work_ids = new ArrayList<>();

    /**
     * Filled by setListData: state 1 stores the category list and state 2 stores the product list.
     */
    JSONArray categoryArray = new JSONArray();
    JSONArray productArray = new JSONArray();
    private View view_mask;

    private WorkDetailSwipeFragment workDetailSwipeFragment;
    /**
     * Set on tablets when the user returns to the list. The next showSwipeWorkLog call then builds
     * a new swipe fragment instead of moving the existing one, and clears the flag.
     */
    private boolean from_exit = false;


    /**
     * The factories assign fields directly rather than through an arguments Bundle. When the
     * system recreates the fragment it uses the no-arg constructor, so these fields fall back to
     * their defaults and def_key becomes "".
     */
    public static WorklogFragment newInstance(WorkLog workLog, String def_key) {
        WorklogFragment appFragment = new WorklogFragment();
        appFragment.workLog = workLog;
        appFragment.def_key = def_key;
        return appFragment;
    }

    public static WorklogFragment newInstance(String def_key, WorkLogLocal workLocal) {
        WorklogFragment appFragment = new WorklogFragment();
        appFragment.workLocal = workLocal;
        appFragment.def_key = def_key;
        return appFragment;
    }

    /**
     * Used for the customer-list entry. The lists are stored as given and passed on to
     * WorkDetailSwipeFragment when the view is created.
     */
    public static WorklogFragment newInstance(String def_key, int position, List<WorkLogLocal> tempList,
                                              ArrayList<String> work_uuids, ArrayList<String> work_ids) {
        WorklogFragment appFragment = new WorklogFragment();
        appFragment.def_key = def_key;
        appFragment.position = position;
        appFragment.tempList = tempList;
        appFragment.work_uuids = work_uuids;
        appFragment.work_ids = work_ids;
        return appFragment;
    }

    /**
     * Used for the dashboard entry, where work_id selects the log to open in EDIT mode.
     */
    public static WorklogFragment newInstance(WorkLog workLog, String def_key, String work_id) {
        WorklogFragment appFragment = new WorklogFragment();
        appFragment.workLog = workLog;
        appFragment.def_key = def_key;
        appFragment.work_id = work_id;
        return appFragment;
    }

    public void setDef_key(String def_key) {
        this.def_key = def_key;
    }

    /**
     * Shows or hides the shared progress dialog on the host activity; requireActivity throws if
     * the fragment is detached.
     */
    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            SkyDialogUtils.showDialogProgress(requireActivity());
        } else {
            SkyDialogUtils.hidewDialogProgress(requireActivity());
        }
    }

    @Override
    public void setCreateFragment(WorklogEditFragment workLocal) {
        this.createFragment = workLocal;
    }

    /**
     * Creates and attaches the list fragment on demand. reLoadData is then called on the instance
     * right away, whether it was just created or already existed.
     */
    @Override
    public void reLoadData(int select, String work_id) {
        if (listFragment == null) {
            listFragment = WorklogListFragment.newInstance(def_key);
            getChildFragmentManager().beginTransaction().replace(flListLayout.getId(), listFragment, "WorklogListFragment").commit();
        }
        listFragment.reLoadData(select, work_id);
    }

    /**
     * Same lazy creation as reLoadData, followed by moving the list highlight to select.
     */
    @Override
    public void setListSelect(int select) {
        if (listFragment == null) {
            listFragment = WorklogListFragment.newInstance(def_key);
            getChildFragmentManager().beginTransaction().replace(flListLayout.getId(), listFragment, "WorklogListFragment").commit();
        }

        listFragment.setSelect(select);
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped and released before super.onDestroy. Any presenter callback
        // arriving after this point finds mPresenter null.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new WorklogPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_worklog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is started before initView. initView already calls showListFragment, which
        // reads def_key, so the entry key must be set by the factory before the view exists.
        mPresenter.start(this);
        initView(view);
        updateText(view);
        mPresenter.init(mRealm);

        // First creation only. On restore, the child fragments are brought back by the
        // FragmentManager, and the pane visibilities and child fragment fields are reapplied.
        if (savedInstanceState == null) {
            // The key is cleared before building the list, so the list gets an empty key plus the
            // work id. That also makes the later checks fall through to the last else, which opens
            // workLog in CALENDAR mode. workLog must be non-null on this path.
            if (def_key.equals("CalendarEditFragment")) {
                def_key = "";
                listFragment = WorklogListFragment.newInstance(workLog.getWork_id(), def_key);
            } else {
                listFragment = WorklogListFragment.newInstance(def_key);
            }
            getChildFragmentManager().beginTransaction().replace(flListLayout.getId(), listFragment, "WorklogListFragment").commit();
            Log.d(TAG, "onViewCreated: " + def_key);

            // Chooses the first screen. In each customer or dashboard branch the list pane is
            // hidden after the detail opens, so only the editor or swipe view shows.
            if (def_key.equals("DashboardFragment")) {
                editWorkLog(EDIT, work_id);
                flListLayout.setVisibility(View.GONE);
            } else if (def_key.equals("FROM_CUSTOMER_CREATER")) {
                editWorkLog(CREATE, workLocal);
                flListLayout.setVisibility(View.GONE);
            } else if (def_key.equals("FROM_CUSTOMER_List")) {
                // isFirst is true, so showSwipeWorkLog always builds a fresh swipe fragment here
                // rather than reusing one.
                showSwipeWorkLog(position, tempList, work_uuids, work_ids, true);
                flListLayout.setVisibility(View.GONE);
            } else {
                // A null workLog with an unrecognised key leaves only the list visible, as
                // initView set it up.
                if (workLog != null) {
                    if (isPad) {
                        ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Work_Log_80));
                    }
                    editWorkLog(CALENDAR, workLog.getWork_id());
                } else {
                    Log.d(TAG, "onViewCreated: " + def_key);
                    if (isPad) {
                        ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Work_Log_80));
                    }
                }
            }
        } else {
            // Restores the saved pane visibilities. The selection and message panes are always
            // forced hidden, even though the selection pane's visibility is saved.
            flListLayout.setVisibility(savedInstanceState.getInt("flListLayout"));
            flListFilterLayout.setVisibility(savedInstanceState.getInt("flListFilterLayout"));
            flDetailBottomLayout.setVisibility(savedInstanceState.getInt("flDetailBottomLayout"));
            flDetailLayout.setVisibility(savedInstanceState.getInt("flDetailLayout"));
            flSelectionLayout.setVisibility(View.GONE);
            flOtherLayout.setVisibility(savedInstanceState.getInt("flOtherLayout"));
            flMessageLayout.setVisibility(View.GONE);

            // Rebinds the fields to the child fragments the FragmentManager restored in each
            // container, so later calls reach the live instances. A container holding some other
            // type leaves its field unchanged.
            Fragment restored = getChildFragmentManager().findFragmentById(flListLayout.getId());
            if (restored instanceof WorklogListFragment) {
                listFragment = (WorklogListFragment) restored;
            }
            restored = getChildFragmentManager().findFragmentById(flDetailBottomLayout.getId());
            if (restored instanceof WorklogEditFragment) {
                createFragment = (WorklogEditFragment) restored;
            }
            restored = getChildFragmentManager().findFragmentById(flListFilterLayout.getId());
            if (restored instanceof FilterFragment) {
                filterFragment = (FilterFragment) restored;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // getVisibility returns View.VISIBLE, INVISIBLE or GONE as an int. onViewCreated feeds
        // these values straight back into setVisibility.
        outState.putInt("flListLayout", flListLayout.getVisibility());
        outState.putInt("flListFilterLayout", flListFilterLayout.getVisibility());
        outState.putInt("flDetailBottomLayout", flDetailBottomLayout.getVisibility());
        outState.putInt("flDetailLayout", flDetailLayout.getVisibility());
        outState.putInt("flSelectionLayout", flSelectionLayout.getVisibility());
        outState.putInt("flOtherLayout", flOtherLayout.getVisibility());
    }

    /**
     * Delivers a product list to the edit fragment under the PRODUCT id, then hides the detail
     * pane that held the product list. createFragment must already be set.
     */
    public void showProductListData(JSONArray productList) {
        try {
            createFragment.setSelectedData(PRODUCT, productList);
            closeDetailLayout();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a picker result. Product category ids go to productListFragment and close only the
     * selection and other panes. Filter ids go to filterFragment, and every other id goes to
     * createFragment. After that the pane handling below runs for both the filter ids and the edit
     * ids.
     */
    @Override
    public void onReturn(int request_id, JSONArray selectedData) {
        try {
            if (request_id == PRODUCT_CATEGORY_MATCH || request_id == PRODUCT_CATEGORY) {
                productListFragment.setSelectedData(request_id, selectedData);
                flSelectionLayout.setVisibility(View.GONE);
                flOtherLayout.setVisibility(View.GONE);
            } else {
                if (request_id == FILTER_WORK_NATURE || request_id == FILTER_GROUP || request_id == FILTER_USER) {
                    filterFragment.setSelectedData(request_id, selectedData);
                } else {
                    createFragment.setSelectedData(request_id, selectedData);
                }

                // Company choice: the row's company_id is sent to the presenter, or its id if
                // company_id is absent or JSON null. Example: {"id":"7","account_type_id":"2"}
                // posts "7" and then opens the contact search for that company.
                if (request_id == COMPANY) {
                    // An empty selectedData makes getJSONObject(0) throw. The exception is caught
                    // below, but only after setSelectedData has already received the array.
                    if (selectedData.getJSONObject(0).isNull("company_id")) {
                        mPresenter.postMySearchCompany(selectedData.getJSONObject(0).getString("id"));
                    } else {
                        mPresenter.postMySearchCompany(selectedData.getJSONObject(0).getString("company_id"));
                    }


                    // An account_type_id of "1" closes the pickers straight away. Any other value
                    // continues to the contact search in the selection pane. A missing key throws
                    // JSONException and skips both.
                    if (selectedData.getJSONObject(0).getString("account_type_id").equals("1")) {
                        closeDetailLayout();
                        closeSelectionLayout();
                        closeOtherLayout();
                    } else {
                        setContactPerson(CONTACT, selectedData.getJSONObject(0), "", createFragment);
                    }

                } else if (request_id == CalendarFragment.NEW_CORPORATE || request_id == CalendarFragment.NEW_PERSONAL_COMPANY) {

                } else {
                    // Closing the other pane also makes the detail bottom pane visible again. For
                    // example, FILTER_GROUP (202) updates the filter and then returns the view to
                    // the editor pane.
                    closeDetailLayout();
                    closeSelectionLayout();
                    closeOtherLayout();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the pane that matches the cancelled picker. The company search lives in the detail
     * pane (see setCompany), the contact search in the selection pane, and the create forms in the
     * other pane. Every other id, including WORK_NATURE, closes the selection pane.
     */
    @Override
    public void onCancel(int type) {
        if (type == COMPANY) {
            closeDetailLayout();
        } else if (type == CONTACT) {
            closeSelectionLayout();
        } else if (type == NEW_CONTACT || type == CalendarFragment.NEW_CORPORATE || type == CalendarFragment.NEW_PERSONAL_COMPANY) {
            closeOtherLayout();
        } else {
            closeSelectionLayout();
        }
    }

    /**
     * listFragment must exist here, otherwise this call throws NullPointerException.
     */
    @Override
    public void updateList() {
        listFragment.reShowList();
    }

    /**
     * States other than 1 and 2 are ignored.
     */
    @Override
    public void setListData(int state, JSONArray list) {
        if (state == 1) {
            categoryArray = list;
        } else if (state == 2) {
            productArray = list;
        }
    }

    public void showSelectData() {
        listFragment.showSelectData();
    }

    /**
     * On tablets the list highlight follows the page shown in the detail. The local copy is
     * null-checked so the call is skipped while no list exists.
     */
    @Override
    public void setCurrentDetailFragment(int position, WorklogEditFragment workLocal) {
        this.createFragment = workLocal;
        if (isPad) {
            WorklogListFragment listFragment = this.listFragment;
            if (listFragment != null) {
                listFragment.setSelect(position);
            }
        }
    }

    /**
     * Opens a stored log by id. On tablets the mask is shown so taps outside go to the exit check
     * in initView. The overlay panes are hidden so only the new editor is visible.
     */
    @Override
    public void editWorkLog(int state, String work_id) {
        if (isPad) {
            view_mask.setVisibility(View.VISIBLE);
        }
        createFragment = WorklogEditFragment.newInstance(state, work_id);
        getChildFragmentManager().beginTransaction().replace(flDetailBottomLayout.getId(), createFragment, "WorklogEditFragment").commit();

        flOtherLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);

        flDetailBottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens an editor for a local record. Unlike the id variant, this never shows the tablet mask.
     */
    public void editWorkLog(int state, WorkLogLocal workLocal) {
        flDetailBottomLayout.setVisibility(View.GONE);
        createFragment = WorklogEditFragment.newInstance(state, workLocal);
        getChildFragmentManager().beginTransaction().replace(flDetailBottomLayout.getId(), createFragment, "WorklogEditFragment").commit();

        flOtherLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);

        flDetailBottomLayout.setVisibility(View.VISIBLE);
    }


    /**
     * The existing swipe fragment is reused only when all of these hold: tablet, swipe fragment
     * present, not the first call, not in edit mode, and the user has not just returned to the
     * list. In that case only its page changes. Example: tapping row 3 twice in a row calls
     * setSelectionFragment(3); after showListFragment sets from_exit, the next tap rebuilds the
     * fragment at row 3.
     */
    @Override
    public void showSwipeWorkLog(int state, List<WorkLogLocal> tempList, ArrayList<String> work_uuids, ArrayList<String> work_ids, boolean isFirst) {
        // showProgressDialog comes from BaseFragment and is called with true here; this method
        // never hides it.
        showProgressDialog(true);
        if (isPad && workDetailSwipeFragment != null && !isFirst && !workDetailSwipeFragment.isEditMode()) {
            if (!from_exit) {
                workDetailSwipeFragment.setSelectionFragment(state);
            } else {
                from_exit = false;
                workDetailSwipeFragment = WorkDetailSwipeFragment.newInstance(state, tempList, work_uuids, work_ids, this);
                getChildFragmentManager().beginTransaction().replace(flDetailBottomLayout.getId(), workDetailSwipeFragment, "WorklogEditFragment").commit();
            }
        } else {
            from_exit = false;
            workDetailSwipeFragment = WorkDetailSwipeFragment.newInstance(state, tempList, work_uuids, work_ids, this);
            getChildFragmentManager().beginTransaction().replace(flDetailBottomLayout.getId(), workDetailSwipeFragment, "WorklogEditFragment").commit();
        }

        flOtherLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);

        flDetailBottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the media viewer activity with the items and the index of the tapped one.
     */
    public void showNewsOtherFragment(int click, List arrayList) {
        startActivity(MediaViewPageActivity.newActivityIntent(getContext(), arrayList, click));
    }

    /**
     * Keeps the callback for closeMessageLayout. On tablets the activity shows the chat. On phones
     * the chat is added to the back stack, so the popBackStack in closeMessageLayout removes it.
     */
    @Override
    public void setMessage(String work_id, WorkChatCallBack workChatCallBack) {
        this.workChatCallBack = workChatCallBack;
        if (isPad) {
            ((MainActivity) getActivity()).showMessage(work_id, 4);
        } else {
            WorklogMessageFragment appFragment = WorklogMessageFragment.newInstance(work_id);
            getChildFragmentManager().beginTransaction().addToBackStack(null).replace(flMessageLayout.getId(), appFragment, "WorklogEditFragment").commit();
            flMessageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only fills the selection pane; the caller is responsible for making that pane visible.
     */
    @Override
    public void showSelectionList(int selection_id, boolean custom_flag, SelectionListFragment.SelectionListListener listener, ArrayList<SelectionListModel> list) {
        SelectionListFragment appFragment = SelectionListFragment.newInstance(selection_id, custom_flag, listener, list);
        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), appFragment, SelectionListFragment.TAG).commit();
    }

    public void showOtherFragment() {
        showFragment(flOtherLayout);
    }

    /**
     * Users who came from the customer list leave through the activity instead of returning to
     * this list.
     */
    @Override
    public void showListFragment() {
        //檢查將由customer進入的動作，於返回檢查佈局以決定現實
        if (def_key.equals("FROM_CUSTOMER_List")) {
            ((MainActivity) getActivity()).closeLayout2();
        } else {
            if (isPad) {
                from_exit = true;
            }
            // removeAllViews only removes the views inside the container. The child fragment
            // registered there stays with the FragmentManager until it is replaced.
            flDetailBottomLayout.removeAllViews();
            showFragment(flListLayout);
        }
    }

    public void showDetailFragment() {
        showFragment(flDetailLayout);
    }

    public void showSelectionFragment() {
        showFragment(flSelectionLayout);
    }

    /**
     * Tablet: the target pane is shown, and panes meant to sit above it are hidden. Showing the
     * list also re-shows the detail bottom pane, and showing the other pane hides nothing. Phone:
     * every main pane except the target is hidden. The list filter and message panes are left
     * alone in both cases.
     */
    public void showFragment(FrameLayout appLayout) {
        if (SkyGeneralUtils.isTablet(getContext())) {
            appLayout.setVisibility(View.VISIBLE);

            if (appLayout == flListLayout) {
                flDetailBottomLayout.setVisibility(View.VISIBLE);
                flDetailLayout.setVisibility(View.GONE);
                flSelectionLayout.setVisibility(View.GONE);
                flOtherLayout.setVisibility(View.GONE);
            } else if (appLayout == flDetailLayout) {
                flSelectionLayout.setVisibility(View.GONE);
                flOtherLayout.setVisibility(View.GONE);
            } else if (appLayout == flSelectionLayout) {
                flOtherLayout.setVisibility(View.GONE);
            }
        } else {
            flDetailBottomLayout.setVisibility(View.GONE);
            flListLayout.setVisibility(View.GONE);
            flDetailLayout.setVisibility(View.GONE);
            flSelectionLayout.setVisibility(View.GONE);
            flOtherLayout.setVisibility(View.GONE);

            appLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        switch (v.getId()) {
            // The badge count and the bell icon share one case, so either one opens the notice
            // dialog.
            case R.id.tv_notice_num:
            case R.id.ibtn_notice:
                //通知面板
                DialogNotice appDialog = DialogNotice.newInstance();
                appDialog.show(getFragmentManager(), "DialogNotice");

                break;
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
        }
    }

    /**
     * Binds the pane containers. On tablets it also binds the mask, which is only looked up there.
     * It then resets to the list, so onViewCreated's entry branch runs on top of a visible list.
     */
    private void initView(View top) {
        flDetailLayout = top.findViewById(R.id.fl_detailLayout);
        flSelectionLayout = top.findViewById(R.id.fl_selectionLayout);
        flListLayout = top.findViewById(R.id.fl_listLayout);
        flListFilterLayout = top.findViewById(R.id.fl_listFilterLayout);
        flOtherLayout = top.findViewById(R.id.fl_otherLayout);
        flDetailBottomLayout = top.findViewById(R.id.fl_detailBottomLayout);
        flMessageLayout = top.findViewById(R.id.fl_messageLayout);
        cl_progressBar = top.findViewById(R.id.cl_progressBar);

        if (isPad) {
            view_mask = top.findViewById(R.id.view_mask);
            view_mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mask taps only trigger the exit confirmation while creating a log or while
                    // the swipe view is in edit mode. Outside those cases the tap is consumed and
                    // nothing happens.
                    if ((createFragment != null && createFragment.getmMode() == CREATE) || (workDetailSwipeFragment != null && workDetailSwipeFragment.isEditMode())) {
                        createFragment.confirmExit(WorklogEditFragment.EXIT);
                    }
                }
            });
        }

        closeAllLayout();
        showListFragment();
    }

    @Override
    public void setMaskVisibility(boolean visibility) {
        // view_mask is only bound on tablets, so this does nothing on phones.
        if (isPad) {
            view_mask.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void openSelectFragment(int selection_id, JSONArray select_array, String selected_id, String other_title, Fragment mFragment) {
        // Records the caller by its type so onReturn can hand the result back to the same
        // fragment.
        if (mFragment instanceof WorklogEditFragment) {
            createFragment = (WorklogEditFragment) mFragment;
        } else if (mFragment instanceof ProductListFragment) {
            productListFragment = (ProductListFragment) mFragment;
        } else if (mFragment instanceof FilterFragment) {
            filterFragment = (FilterFragment) mFragment;
        }

        // The pane is hidden before the replace and shown after it, so a selection pane that was
        // already open is visibly reset.
        flSelectionLayout.setVisibility(View.GONE);

        SelectionFragment appFragment = null;
        // The overload and display key depend on the id: "value" for work nature, progress and
        // product, "category_name" for categories, "factory_name" for factories, and a keyless
        // variant for category matching.
        if (selection_id == WORK_NATURE) {
            appFragment = SelectionFragment.newInstance("worklog", selection_id, true, select_array, "value", selected_id, other_title, this);
        } else if (selection_id == WORK_PROGRESS || selection_id == PROJECT_PROGRESS || selection_id == PRODUCT) {
            appFragment = SelectionFragment.newInstance("worklog", selection_id, select_array, "value", selected_id, other_title, this);
        } else if (selection_id == PRODUCT_CATEGORY_MATCH) {

            appFragment = SelectionFragment.newInstance("worklog", selection_id, select_array, selected_id, other_title, this);
        } else if (selection_id == PRODUCT_CATEGORY) {
            appFragment = SelectionFragment.newInstance("worklog", selection_id, select_array, "category_name", selected_id, other_title, this);
        } else if (selection_id == FACTORY) {
            appFragment = SelectionFragment.newInstance("worklog", selection_id, select_array, "factory_name", selected_id, other_title, this);
        } else if (selection_id == FILTER_WORK_NATURE) {
            appFragment = SelectionFragment.newInstance("worklog", selection_id, select_array, "value", true, "", selected_id, other_title, null, this);
        }
        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), appFragment, "SelectCompanyFragment").commit();
        flSelectionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the second-level filter in the selection pane, with this fragment as the result
     * listener.
     */
    public void openSelect2Fragment(JSONArray list, JSONArray selected, String api_name, String other_title, String selected_id) {
        flSelectionLayout.setVisibility(View.GONE);
        Filter2Fragment appFragment = Filter2Fragment.newInstance(list, selected, true, api_name, other_title, selected_id, this);
        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), appFragment, "Filter2Fragment").commit();
        flSelectionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Product picker in the selection pane, using the overload that takes false and no display
     * key.
     */
    public void openSelectProductFragment(int selection_id, JSONArray select_array, String selected_id, String other_title) {
        flSelectionLayout.setVisibility(View.GONE);

        SelectionFragment appFragment = SelectionFragment.newInstance(selection_id, false, select_array, selected_id, other_title, this);
        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), appFragment, "SelectCompanyFragment").commit();
        flSelectionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the product list in the detail pane and keeps a reference to it, so category results
     * arriving in onReturn reach this instance.
     */
    @Override
    public void setProductList(JSONArray category_array, JSONArray product_array, JSONArray product_match_array, int type, boolean edit_flag) {
        flDetailLayout.setVisibility(View.GONE);
        productListFragment = ProductListFragment.newInstance(category_array, product_array, product_match_array, type, edit_flag);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), productListFragment, "SelectCompanyFragment").commit();

        flDetailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same as the overload above, but also passes the already selected items to the list.
     */
    @Override
    public void setProductList(JSONArray category_array, JSONArray product_array, JSONArray product_match_array, int type, JSONArray selected_array, boolean edit_flag) {
        flDetailLayout.setVisibility(View.GONE);
        productListFragment = ProductListFragment.newInstance(category_array, product_array, product_match_array, type, selected_array, edit_flag);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), productListFragment, "SelectCompanyFragment").commit();

        flDetailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The company search opens in the detail pane. Its result returns through the COMPANY branch
     * of onReturn, and a cancel closes the detail pane.
     */
    @Override
    public void setCompany(WorklogEditFragment createFragment) {
        this.createFragment = createFragment;

        flDetailLayout.setVisibility(View.GONE);
        SearchSelectionFragment appFragment = SearchSelectionFragment.newInstance("worklog", COMPANY, this);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), appFragment, "SelectCompanyFragment").commit();

        flDetailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The contact search opens in the selection pane above the company search. Its result goes
     * through onReturn to createFragment.
     */
    @Override
    public void setContactPerson(int selection_id, JSONObject conCompany, String company_id, WorklogEditFragment createFragment) {
        this.createFragment = createFragment;
        flSelectionLayout.setVisibility(View.GONE);
        SearchSelectionFragment appFragment = SearchSelectionFragment.newInstance("worklog", selection_id, conCompany, company_id, this);
        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), appFragment, "SelectCompanyFragment").commit();

        flSelectionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Upload progress runs in the selection pane. The dialog listener below closes that pane on
     * confirm, cancel or a declined re-upload.
     */
    public void setUpload(ArrayList<FileManagerHelper.FileUploadWrapper> selected_list) {
        flSelectionLayout.setVisibility(View.VISIBLE);
        uploadFragment = UploadFragment.newInstance(selected_list, this, onProgressDialogClickListener);
        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), uploadFragment, "SelectCompanyFragment").commit();
        flSelectionLayout.setVisibility(View.VISIBLE);
    }

    /** The upload pane's buttons close the pane; a re-upload keeps it open. */
    private DialogUploadProgress.OnProgressDialogClickListener onProgressDialogClickListener = new DialogUploadProgress.OnProgressDialogClickListener() {
        @Override
        public void onUploadConfirm(String id) {
            closeSelectionLayout();
        }

        @Override
        public void onUploadCancel() {
            closeSelectionLayout();
        }

        @Override
        public void onReUpload() {
        }

        @Override
        public void onReUploadDeny() {
            closeSelectionLayout();
        }
    };

    /**
     * The filter form opens in its own pane above the list. Its results come back through the
     * FILTER_* branch of onReturn, and setFilterData applies them.
     */
    public void setFilterFragment(JSONObject param) {
        flListFilterLayout.setVisibility(View.GONE);

        filterFragment = FilterFragment.newInstance(param, this);
        getChildFragmentManager().beginTransaction().replace(flListFilterLayout.getId(), filterFragment, "ContactCreateFragment").commit();

        flListFilterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The contact create form opens in the other pane; a cancel with NEW_CONTACT closes it.
     */
    public void setNewContact(JSONObject company) {
        flOtherLayout.setVisibility(View.GONE);
        ContactCreateFragment appFragment = ContactCreateFragment.newInstance(company, this);
        getChildFragmentManager().beginTransaction().replace(flOtherLayout.getId(), appFragment, "ContactCreateFragment").commit();

        flOtherLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The corporate company form opens in the other pane; its result leaves the panes unchanged in
     * onReturn.
     */
    public void setNewCompanyCorporate(String name) {
        flOtherLayout.setVisibility(View.GONE);
        CorporateCreateFragment appFragment = CorporateCreateFragment.newInstance(name, this);
        getChildFragmentManager().beginTransaction().replace(flOtherLayout.getId(), appFragment, "CorporateCreateFragment").commit();

        flOtherLayout.setVisibility(View.VISIBLE);
    }

    public void setNewCompanyPersonal(String name) {
        flOtherLayout.setVisibility(View.GONE);
        PersonalCreateFragment appFragment = PersonalCreateFragment.newInstance(name, this);
        getChildFragmentManager().beginTransaction().replace(flOtherLayout.getId(), appFragment, "PersonalCreateFragment").commit();

        flOtherLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every pane, including message and list filter, which the other close methods leave
     * alone.
     */
    public void closeAllLayout() {
        flMessageLayout.setVisibility(View.GONE);
        flDetailBottomLayout.setVisibility(View.GONE);
        flListFilterLayout.setVisibility(View.GONE);
        flListLayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flOtherLayout.setVisibility(View.GONE);
    }

    public void closeWorklogFragmentFromDashboard() {
        ((DashboardFragment) getParentFragment()).closeDetailFragment(this);
    }

    public void closeDetailLayout() {
        flDetailLayout.setVisibility(View.GONE);
    }

    public void closeMessageLayout(String work_id, int count) {
        // Removes the phone chat entry added by setMessage. The new count is then saved to Realm
        // and passed to the setMessage callback and the list. workChatCallBack must have been set
        // by an earlier setMessage call.
        getChildFragmentManager().popBackStack();
        WorklogChat.update(mRealm, new WorklogChat(work_id, count));
        workChatCallBack.updateWorkChat(work_id, count);
        flMessageLayout.setVisibility(View.GONE);
        if (listFragment != null) {
            listFragment.updateWorkChat(work_id, count);
        }
    }

    public void closeListLayout() {
        flListLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the detail bottom pane, which holds the editor or the swipe view.
     */
    public void closeList2Layout() {
        flDetailBottomLayout.setVisibility((View.GONE));
    }

    public void closeSelectionLayout() {
        flSelectionLayout.setVisibility(View.GONE);
    }

    /**
     * Leaves the overlay panes and returns to the editor or swipe view in the detail bottom pane.
     */
    public void closeOtherLayout() {
        flOtherLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);

        flDetailBottomLayout.setVisibility(View.VISIBLE);
    }

    public void closeFilterLayout() {
        flListFilterLayout.setVisibility(View.GONE);
    }

    @Override
    public void updateText(View view) {
    }


    public WorkBaseController getController() {
        return this;
    }

    /**
     * Applies the filter to the list and closes the filter pane; listFragment must exist.
     */
    public void setFilterData(JSONObject param) {
        listFragment.setFilterData(param);
        flListFilterLayout.setVisibility(View.GONE);
    }

    public void setNotice() {
        listFragment.setNotice();
    }


    /**
     * Opens the points view in the selection pane. toSalesCaseFragment below does exactly the
     * same.
     */
    @Override
    public void showPointFragment(WorkLogLocal workLocal, UserCompanyInfo userCompanyInfo, JSONArray array, CstInfo cstInfo) {
        flSelectionLayout.setVisibility(View.GONE);

        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(),
                PointFragment.newInstance(workLocal, userCompanyInfo, array, cstInfo), "PointFragment").commit();

        flSelectionLayout.setVisibility(View.VISIBLE);
    }

    public void toSalesCaseFragment(WorkLogLocal workLocal, UserCompanyInfo userCompanyInfo, JSONArray array, CstInfo cstInfo) {
        flSelectionLayout.setVisibility(View.GONE);

        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(),
                PointFragment.newInstance(workLocal, userCompanyInfo, array, cstInfo), "PointFragment").commit();

        flSelectionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Implemented by the caller of setMessage, so it can refresh its own chat count when the
     * message pane closes.
     */
    public interface WorkChatCallBack {
        /**
         * update work chat call back
         *
         * @param work       工作日報節點
         * @param chat_count 更新聊天的數量
         */
        void updateWorkChat(String work, int chat_count);
    }
}
