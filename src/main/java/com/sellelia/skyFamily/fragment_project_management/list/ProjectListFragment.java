/*
 * Shows the projects cached in Realm and leaves navigation to the parent, which must be a
 * ProjectFragment for the casts to hold. The presenter starts in onCreate, gets init once the
 * views exist, answers through showList and setNotice, and stops in onDestroy. showList also
 * settles two pending ids. open_id opens a project's detail once that project is listed, and
 * select_id keeps a row highlighted after Refresh. Detail calls pass the ordered project ids with
 * an index, so the detail receives the whole list order along with the chosen row.
 */
package com.sellelia.skyFamily.fragment_project_management.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_project_management.ProjectFragment;
import com.sellelia.skyFamily.fragment_project_management.detail.ProjectDetailFragment;
import com.sellelia.skyFamily.fragment_project_management.fliter.ProjectFilterFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.project_management.ProjectChat;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManaList;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * The project list panel of ProjectFragment: search, filter (ProjectFilterFragment as a child),
 * new project, and rows that open the paged detail or the project discussion.
 */
public class ProjectListFragment extends BaseFragment implements ProjectListContract.View, View.OnClickListener {
    public static final String TAG = "ProjectListFragment";
    /**
     * Argument key under which newInstance stores the project to open.
     */
    private static final String BUNDLE_PROJECT_ID = "BUNDLE_PROJECT_ID";

    /**
     * Created for each fragment instance and answers only through the View methods of this class.
     */
    private ProjectListContract.Presenter mPresenter;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView tv_notice_num;
    private ViewSwitcher vsViewSwitcher;
    private RecyclerView rvProjectList;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EditText etSearchField;
    private ImageButton ibtn_clear;
    private ProjectListAdapter mAdapter;
    /**
     * A project to open once the list has loaded (from newInstance, or a new project after save).
     */
    private String open_id = "";
    /**
     * Project to highlight after an edit. Only Refresh sets it and nothing clears it, so every
     * later reload highlights it again.
     */
    private String select_id = "";

    /**
     * The id goes into the arguments, which Android restores on recreation. onCreate reads it only
     * on a fresh start, so recreation does not open the project a second time.
     */
    public static ProjectListFragment newInstance(String project_id) {
        ProjectListFragment fragment = new ProjectListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PROJECT_ID, project_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ProjectListPresenter();
        mPresenter.start(this);
        // A missing or null id becomes "", which showList treats as nothing to open.
        if (getArguments() != null && savedInstanceState == null)
            open_id = getArguments().getString(BUNDLE_PROJECT_ID, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must exist before init, because the presenter's answers write into them.
        initView(view);
        // showList clears this loading state when the data arrives.
        showLoading(true);
        mPresenter.init(mRealm);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.stop();
    }

    /**
     * On a pad the toolbar, badge and menu are not set up here, and setNotice forwards to
     * MainActivity instead. tv_notice_num and collapsingToolbarLayout therefore stay null on a
     * pad.
     */
    private void initView(View view) {
        if (!isPad) {
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Project_Management_1159));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
            view.findViewById(R.id.ibtn_notice).setOnClickListener(this);
            view.findViewById(R.id.ibtn_menu).setOnClickListener(this);
            ((MainActivity) getActivity()).setSupportActionBar((Toolbar) view.findViewById(R.id.t_toolbar));
        }
        // The filter, new and clear controls are wired on both layouts.
        view.findViewById(R.id.ibtn_filter).setOnClickListener(this);
        view.findViewById(R.id.ibtn_new).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.tv_noData)).setText(getString(Translation.Key.No_Data_To_Display_448));
        rvProjectList = view.findViewById(R.id.rv_dataList);
        rvProjectList.setLayoutManager(new LinearLayoutManager(getContext()));
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        etSearchField = view.findViewById(R.id.et_searchField);
        etSearchField.setHint(getString(Translation.Key.Search_78));
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        ibtn_clear.setOnClickListener(this);
        // Any editor action shows the clear button, but only IME_ACTION_SEARCH runs
        // ProjectManaList.search on the Realm and consumes the event.
        etSearchField.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showList(ProjectManaList.search(mRealm, etSearchField.getText().toString()));
                return true;
            }
            return false;
        });
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner stops at once, and the whole list is asked for again from the
            // presenter.
            mSwipeRefreshLayout.setRefreshing(false);
            mPresenter.init(mRealm);
        });
    }

    @Override
    public void onClick(View v) {
        // Only the phone layout wires ibtn_menu and ibtn_notice, so those cases occur on phones
        // only.
        switch (v.getId()) {
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_notice:
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;
            // Clearing empties the text, hides the button and shows every cached project again.
            case R.id.ibtn_clear:
                etSearchField.setText("");
                ibtn_clear.setVisibility(View.GONE);
                showList(ProjectManaList.getAll(mRealm));
                break;
            case R.id.ibtn_filter:
                // The filter is placed in fl_filter as a child fragment under
                // ProjectFilterFragment.TAG and recorded on the child back stack.
                getChildFragmentManager().beginTransaction().addToBackStack(null)
                        .replace(R.id.fl_filter, new ProjectFilterFragment(), ProjectFilterFragment.TAG).commit();
                break;
            // Opens an empty detail in CREATE mode with index 0 and the ids of all cached
            // projects.
            case R.id.ibtn_new:
                ((ProjectFragment) getParentFragment()).showDetailFragment(ProjectDetailFragment.CREATE, 0, ids(ProjectManaList.getAll(mRealm)));
                break;
        }
    }

    /**
     * Replaces the adapter on every call, which drops any earlier highlight, and then opens
     * open_id or highlights select_id. For ids [a, b, c] with open_id b, the index is 1, so
     * open_id is cleared and the detail opens at 1 in READ mode. If open_id is not listed it stays
     * pending, and select_id is applied instead. A select_id that is not listed gives -1, so no
     * row is highlighted.
     */
    @Override
    public void showList(List<ProjectManaList> list) {
        showLoading(false);
        // Child 0 is shown for an empty list and child 1 otherwise.
        vsViewSwitcher.setDisplayedChild(list.size() > 0 ? 1 : 0);
        mAdapter = new ProjectListAdapter(list);
        rvProjectList.setAdapter(mAdapter);
        int index = mAdapter.ids().indexOf(open_id);
        // Cleared before opening, so a later reload does not open the same project again.
        if (open_id.length() > 0 && index >= 0) {
            open_id = "";
            ((ProjectFragment) getParentFragment()).showDetailFragment(ProjectDetailFragment.READ, index, mAdapter.ids());
        } else if (select_id.length() > 0) {
            mAdapter.setSelected(mAdapter.ids().indexOf(select_id));
        }
    }

    @Override
    public void setNotice() {
        // On a phone the badge shows the number of stored notices. With none it becomes INVISIBLE,
        // so it keeps its space in the layout.
        if (isPad) {
            ((MainActivity) getActivity()).setNotice();
        } else {
            RealmList<Notice> noticeList = Notice.getAll(mRealm);
            tv_notice_num.setText(noticeList.size() + "");
            tv_notice_num.setVisibility(noticeList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Does nothing until showList has created an adapter. The highlight is drawn only on a pad;
     * see onBindViewHolder.
     */
    public void setAdapterSelect(int position) {
        if (mAdapter != null)
            mAdapter.setSelected(position);
    }

    /**
     * Does nothing until showList has created an adapter.
     */
    public void updateMessageNum(String project_id, int num) {
        if (mAdapter != null)
            mAdapter.updateMessageNum(project_id, num);
    }

    /**
     * Reloads the list after a save. A new project (mode CREATE) is opened once it is listed; after
     * an edit the saved project stays selected.
     */
    public void Refresh(String project_id, int mode) {
        if (mode == ProjectDetailFragment.CREATE)
            open_id = project_id;
        else
            select_id = project_id;
        // The ids set above take effect in showList when the presenter answers.
        mPresenter.init(mRealm);
    }

    /** The projects' ids, in their order. */
    private static ArrayList<String> ids(List<ProjectManaList> projects) {
        ArrayList<String> ids = new ArrayList<>();
        for (ProjectManaList p : projects) ids.add(p.getProject_id());
        return ids;
    }

    /**
     * Binds projects to rows and keeps one highlighted index. Every bind reads the status label
     * and the chat state from the fragment's Realm.
     */
    private class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ViewHolder> {
        private final List<ProjectManaList> list;
        /**
         * -1 means no row is highlighted.
         */
        private int mIndex = -1;

        ProjectListAdapter(List<ProjectManaList> list) {
            this.list = list;
        }

        /**
         * Rebuilt from the list on each call, so it reflects items replaced by updateMessageNum.
         */
        ArrayList<String> ids() {
            return ProjectListFragment.ids(list);
        }

        /**
         * Redraws every row, because the row highlighted before must be cleared as well.
         */
        void setSelected(int index) {
            mIndex = index;
            notifyDataSetChanged();
        }

        /**
         * Reloads the project from Realm by id and redraws its row, so the counts come from the
         * stored record. An unlisted id does nothing. When Realm has no record, the old item stays
         * but its row is still redrawn.
         */
        void updateMessageNum(String project_id, int num) {
            int i = ids().indexOf(project_id);
            if (i >= 0) {
                ProjectManaList p = ProjectManaList.getDataById(mRealm, project_id);
                if (p != null) list.set(i, p);
                notifyItemChanged(i);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_project, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ProjectManaList p = list.get(position);
            holder.tv_project_name.setText(p.getProject_name());
            holder.tv_project_code.setText(p.getProject_code());
            // The status text comes from the Realm list of values, keyed by "9", "1" and the
            // project's status code.
            holder.tv_status.setText(RealmLov.getValue(mRealm, "9", "1", p.getStatus()));
            holder.tv_company_name.setText(p.getCompany_name());
            holder.tv_owner.setText(p.getWork_owner_name());
            // num is the project's discussion total, and read is the count stored in its
            // ProjectChat, or 0 if it has none. The small badge shows whenever there are messages.
            // The main badge shows only when the two differ: 5 with 5 read hides it, 5 with 3 read
            // shows 5.
            int num = p.getProject_discuss_count();
            ProjectChat chat = ProjectChat.getDataById(mRealm, p.getProject_id());
            int read = chat == null ? 0 : chat.getChatNum();
            holder.tv_chatNum_s.setText("" + num);
            holder.tv_chatNum_s.setVisibility(num == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.tv_chatNum.setText("" + num);
            holder.tv_chatNum.setVisibility(num == 0 || num == read ? View.INVISIBLE : View.VISIBLE);
            // The highlight is drawn only on a pad.
            holder.cl_background.setSelected(isPad && mIndex == position);
            // Both listeners capture this bind's position and project. A row tap opens the detail
            // in READ mode over the current ids, and the message area opens that project's
            // discussion.
            holder.cl_background.setOnClickListener(v ->
                    ((ProjectFragment) getParentFragment()).showDetailFragment(ProjectDetailFragment.READ, position, ids()));
            holder.cl_message.setOnClickListener(v ->
                    ((ProjectFragment) getParentFragment()).showMessageFragment(p.getProject_id()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            View cl_background, cl_message;
            TextView tv_project_name, tv_project_code, tv_status, tv_company_name, tv_owner, tv_chatNum, tv_chatNum_s;

            ViewHolder(View view) {
                super(view);
                cl_background = view.findViewById(R.id.cl_background);
                cl_message = view.findViewById(R.id.cl_message);
                tv_project_name = view.findViewById(R.id.tv_project_name);
                tv_project_code = view.findViewById(R.id.tv_project_code);
                tv_status = view.findViewById(R.id.tv_status);
                tv_company_name = view.findViewById(R.id.tv_company_name);
                tv_owner = view.findViewById(R.id.tv_owner);
                tv_chatNum = view.findViewById(R.id.tv_chatNum);
                tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
            }
        }
    }
}
