/*
 * Shows, creates, edits and deletes one project record inside a ProjectSwipeFragment parent, whose
 * controller opens pickers and milestone screens and refreshes the project list. The mode field
 * drives the screen. onViewCreated picks READ, CREATE or a restored CREATE/EDIT form, setEditMode
 * locks or unlocks the fields, and callOnClickBySwipeParent turns the parent's toolbar buttons
 * into save, edit or delete requests to the presenter. Presenter answers come back through
 * initByData, initMilesByData, setUserArray and upLoadFinish. Those methods rewrite the form and
 * the id fields that later requests send, such as work_owner_id and work_member_id. Picker results
 * arrive in onReturn, keyed by a type code, and onViewCreated casts the parent fragment, so the
 * fragment must be hosted by a ProjectSwipeFragment.
 */
package com.sellelia.skyFamily.fragment_project_management.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation.Key;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_project_management.ProjectController;
import com.sellelia.skyFamily.fragment_project_management.swipe.ProjectSwipeFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManagement;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.skyUtils.strMethod;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both picker return interfaces, so a single onReturn handles company, status, leader
 * and member choices. The adapter listener supplies row clicks and swipe deletes for the milestone
 * list.
 */
public class ProjectDetailFragment extends BaseFragment implements View.OnClickListener, ProjectDetailContract.View, ProjectItemAdapter.ProjectItemListener, SearchSelectionFragment.OnReturnListener, SelectionFragment.OnReturnListener {
  public static final String TAG = "ProjectDetailFragment";
  // UI
  private SwipeRefreshLayout refresh_layout;
  private ImageButton ibtn_filterController, ibtn_milestone_new;

  private View cl_bottomToolBar;
  private ConstraintLayout cl_status, cl_company, cl_adress, cl_datalist, cl_project_owner, cl_project_member;
  private RecyclerView rv_item_mission;

  private TextView tv_basic_info, tv_item_mission, tv_status_color1, tv_status, tv_more_info, tv_project_code_t,
      tv_creator_t, tv_creator_c, tv_project_name_t, tv_control_code_t, tv_company_name_t, tv_company_name_c,
      tv_adress_t, tv_adress_c,
      tv_days_t, tv_days_c, tv_finish_item_t, tv_finish_item_c,
      tv_achievement_rate_t, tv_achievement_rate_c, tv_edit_date_t, tv_edit_date_c,
      tv_close_time_t, tv_close_time_c, tv_project_onwer_t, tv_project_onwer_c,
      tv_project_member_t, tv_project_member_c, tv_remarks, tv_no_milestone;

  private EditText et_project_code_c, et_project_name_c, et_control_code_c, et_remark;
  private ImageView img_down1, img_up1;

  private DetailItemDateTime cv_estimate_start, cv_estimate_end;

  private ViewSwitcher vs_viewSwitcher;
  private NestedScrollView nsv_nestedScrollView;

  /**
   * Both are taken from the parent fragment in onViewCreated. Nothing that uses them may run
   * before that.
   */
  private ProjectController controller;
  private ProjectDetailContract.Presenter mPresenter;
  private ProjectSwipeFragment parentFragment;

  // constant
  public static final int CREATE = 1, READ = 2, EDIT = 3, COPY = 4;
  /**
   * Passed to showMilestoneFragment to open an empty milestone form. It also returns through
   * milestoneRefresh into milestone_mode, so initMilesByData knows to open the milestone just
   * saved.
   */
  public static final int MILE_CREATE = 5;
  /**
   * This is not a screen mode the caller hands in. The delete button sets it just before
   * deleteProject, so upLoadFinish knows to close this screen rather than reload it.
   */
  public static final int DELETE = 7;
  private static final String BUNDLE_MODE = "BUNDLE_MODE";
  private static final String BUNDLE_PROJECT_ID = "BUNDLE_PROJECT_ID";

  /**
   * Type code for the status picker. onClick sends it to setSelectionFragment and onReturn matches
   * it.
   */
  public static final int STATUS = 331;
  // data
  private String a_end_data = "";
  /**
   * mode changes during the fragment's life (edit, cancel, save, delete) and is written to the
   * saved state, so onViewCreated prefers the saved value over the argument.
   */
  private int mode, milestone_mode = 0;
  /**
   * refreh_milestone_id names the milestone to open after the next milestone reload. It is cleared
   * once used.
   */
  private String project_id, refreh_milestone_id = "";
  /**
   * Combined project-milestone keys in row order. The same list backs the adapter and is handed to
   * the milestone screen, so its order must match the rows.
   */
  private ArrayList<String> project_mile_ids = new ArrayList<>();
  /**
   * work_member_id holds comma-separated user ids, and old_work_owner_id is the leader captured
   * just before the leader picker opens. An empty policy is sent as "2" on update.
   */
  private String company_id = "", status_key = "", creator_id = "", work_owner_id = "", old_work_owner_id = "", work_member_id = "", policy = "";
  /**
   * The logged-in user's id as a string. It is compared with work_owner_id to decide who may swipe
   * milestone rows and add milestones.
   */
  private String user_id;
  /**
   * Filtered user list that feeds both the leader and member pickers. setUserArray fills it and
   * the saved state restores it.
   */
  private JSONArray userJson = new JSONArray();
  /**
   * Created lazily in initMilesByData, so setEditMode has to check it for null.
   */
  private SwipeHelper swipeHelper;
  /**
   * Set by upLoadFinish after an edit is saved, so the next initByData also asks the controller to
   * refresh the project list. No shown code sets it back to false.
   */
  private boolean isRefresh = false;

  /**
   * Mode and id travel in the arguments so they survive recreation. onViewCreated reads them back.
   */
  public static ProjectDetailFragment newInstance(int mode, String project_id) {
    ProjectDetailFragment f = new ProjectDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(BUNDLE_MODE, mode);
    bundle.putString(BUNDLE_PROJECT_ID, project_id);
    f.setArguments(bundle);
    return f;
  }

  /**
   * Reads the login while the fragment is being constructed, so a login record must already exist.
   * Prefixing "" turns the id into a string whatever its type.
   */
  public ProjectDetailFragment() {
    user_id = "" + RealmLogin.getLogin().getUser_id();
  }

  /**
   * The presenter is created and started before the view exists. It gets its Realm only later, in
   * onViewCreated.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    Log.e(TAG, "onCreate");
    super.onCreate(savedInstanceState);
    mPresenter = new ProjectDetailPresenter();
    mPresenter.start(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Log.e(TAG, "onCreateView");
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_project_management_detail, container, false);
  }

  /**
   * The order matters: arguments first, then the parent's controller, then the saved mode. After
   * that the presenter gets the Realm and views are bound before any data is written into them.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      mode = bundle.getInt(BUNDLE_MODE);
      project_id = bundle.getString(BUNDLE_PROJECT_ID);
    }
    controller = ((ProjectSwipeFragment) getParentFragment()).getController();
    parentFragment = ((ProjectSwipeFragment) getParentFragment());

    // The saved mode wins over the argument, because edit, cancel and delete change mode after the
    // fragment was created.
    if (savedInstanceState != null) {
      mode = savedInstanceState.getInt("mode");
    }

    // The user list is requested at once. Pickers and creator/member names depend on it, and
    // setUserArray redraws a READ record if the users arrive after it.
    mPresenter.init(mRealm);
    mPresenter.getUsers();
    findViewById(view);
    initView();

    // A restored CREATE or EDIT form is rebuilt from the bundle instead of from the store, so
    // unsaved typing survives recreation. A restored READ screen falls through and reloads.
    if (savedInstanceState != null && (mode == CREATE || mode == EDIT)) {
      showAdress(true);
      loadSaveInstance(savedInstanceState);
      setEditMode(true);
      // The creator id is not restored directly. It is looked up again from the creator name shown
      // in the form.
      parentFragment.setTitleBar(mode, User.getIDByName(mRealm, tv_creator_c.getText().toString()), work_owner_id);
      if (mode == EDIT)
        mPresenter.getProjectMilestoneList(project_id);
      return;
    }


    // READ loads the stored project. The loading indicator is switched off in initMilesByData.
    if (mode == READ) {
      showLoading(true);
      mPresenter.getProjectManagement(project_id, false);
    } else if (mode == CREATE) {
      status_key = "1";
      tv_status.setText(RealmLov.getValue(mRealm, "9", "1", status_key));
      tv_status_color1.setTextColor(Color.parseColor(RealmLov.getColor(mRealm, "9", "1", "1")));
      setEditMode(true);
    }

  }

  /**
   * The presenter is stopped and dropped here. milestoneRefresh builds a fresh one if it is called
   * after this.
   */
  @Override
  public void onDestroy() {
    mPresenter.stop();
    mPresenter = null;
    super.onDestroy();
  }

  /**
   * Saves the mode, every id field and the text of every form field under keys that
   * loadSaveInstance reads back. The milestone keys and user list are written only when non-empty,
   * so a restore keeps their empty defaults otherwise.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("mode", mode);

    if (project_mile_ids.size() > 0)
      outState.putStringArrayList("project_mile_ids", project_mile_ids);
    outState.putString("company_id", company_id);
    outState.putString("status_key", status_key);
    outState.putString("creator_id", creator_id);
    outState.putString("work_owner_id", work_owner_id);
    outState.putString("old_work_owner_id", old_work_owner_id);
    outState.putString("work_member_id", work_member_id);
    outState.putString("a_end_data", a_end_data);
    outState.putString("policy", policy);
    if (userJson.length() > 0)
      outState.putString("userJson", userJson.toString());

    outState.putString("tv_creator_c", tv_creator_c.getText().toString());
    outState.putString("et_project_code_c", et_project_code_c.getText().toString());
    outState.putString("et_project_name_c", et_project_name_c.getText().toString());
    outState.putString("et_control_code_c", et_control_code_c.getText().toString());
    outState.putString("tv_company_name_c", tv_company_name_c.getText().toString());
    outState.putString("tv_adress_c", tv_adress_c.getText().toString());
    outState.putString("cv_estimate_start", cv_estimate_start.getStringDate());
    outState.putString("cv_estimate_end", cv_estimate_end.getStringDate());
    outState.putString("tv_days_c", tv_days_c.getText().toString());
    outState.putString("tv_finish_item_c", tv_finish_item_c.getText().toString());
    outState.putString("tv_achievement_rate_c", tv_achievement_rate_c.getText().toString());
    outState.putString("tv_edit_date_c", tv_edit_date_c.getText().toString());
    outState.putString("tv_close_time_c", tv_close_time_c.getText().toString());
    outState.putString("tv_project_onwer_c", tv_project_onwer_c.getText().toString());
    outState.putString("tv_project_member_c", tv_project_member_c.getText().toString());
    outState.putString("et_remark", et_remark.getText().toString());

  }

  /**
   * Must run after findViewById, because it writes straight into the views. The status colour and
   * label are worked out again from the restored status_key instead of being saved.
   */
  private void loadSaveInstance(Bundle savedInstanceState) {
    if (savedInstanceState.getStringArrayList("project_mile_ids") != null)
      project_mile_ids = savedInstanceState.getStringArrayList("project_mile_ids");
    company_id = savedInstanceState.getString("company_id");
    status_key = savedInstanceState.getString("status_key");
    creator_id = savedInstanceState.getString("creator_id");
    work_owner_id = savedInstanceState.getString("work_owner_id");
    old_work_owner_id = savedInstanceState.getString("old_work_owner_id");
    work_member_id = savedInstanceState.getString("work_member_id");
    a_end_data = savedInstanceState.getString("a_end_data");
    policy = savedInstanceState.getString("policy");
    if (savedInstanceState.getString("userJson") != null)
      try {
        userJson = new JSONArray(savedInstanceState.getString("userJson"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    tv_creator_c.setText(savedInstanceState.getString("tv_creator_c"));
    tv_status_color1.setTextColor(Color.parseColor(RealmLov.getColor(mRealm, "9", "1", status_key)));
    tv_status.setText(RealmLov.getValue(mRealm, "9", "1", status_key));
    et_project_code_c.setText(savedInstanceState.getString("et_project_code_c"));
    et_project_name_c.setText(savedInstanceState.getString("et_project_name_c"));
    et_control_code_c.setText(savedInstanceState.getString("et_control_code_c"));
    tv_company_name_c.setText(savedInstanceState.getString("tv_company_name_c"));
    tv_adress_c.setText(savedInstanceState.getString("tv_adress_c"));
    cv_estimate_start.setDate(dateMethod.String2date(strMethod.isNull(savedInstanceState.getString("cv_estimate_start"))));
    cv_estimate_end.setDate(dateMethod.String2date(strMethod.isNull(savedInstanceState.getString("cv_estimate_end"))));
    tv_days_c.setText(savedInstanceState.getString("tv_days_c"));
    tv_finish_item_c.setText(savedInstanceState.getString("tv_finish_item_c"));
    tv_achievement_rate_c.setText(savedInstanceState.getString("tv_achievement_rate_c"));
    tv_edit_date_c.setText(savedInstanceState.getString("tv_edit_date_c"));
    tv_close_time_c.setText(savedInstanceState.getString("tv_close_time_c"));
    tv_project_onwer_c.setText(savedInstanceState.getString("tv_project_onwer_c"));
    tv_project_member_c.setText(savedInstanceState.getString("tv_project_member_c"));
    // Runs after the member text is set, because the gravity choice depends on that text's line
    // count.
    checkMemberGravity();
    et_remark.setText(savedInstanceState.getString("et_remark"));
  }

  /**
   * Only the first element is used, so the list must hold at least one record.
   */
  @Override
  public void initByData(List<ProjectManagement> data) {
    ProjectManagement p = data.get(0);
    company_id = p.getCompany_id();
    tv_status.setText(RealmLov.getValue(mRealm, "9", "1", p.getStatus()));
    status_key = p.getStatus();

    tv_status_color1.setTextColor(Color.parseColor(RealmLov.getColor(mRealm, "9", "1", p.getStatus())));

    // The record's work_owner field is used as the creator, while its owner field (work_owner_id
    // below) is the project leader.
    creator_id = p.getWork_owner();
    tv_creator_c.setText(User.getNameById(mRealm, p.getWork_owner()));

    et_project_code_c.setText(p.getProject_code());
    et_project_name_c.setText(p.getProject_name());
    et_control_code_c.setText(p.getControl_code());
    tv_company_name_c.setText(p.getCompany_name());
    tv_adress_c.setText(p.getAddress());
    cv_estimate_start.setDate(dateMethod.String2date(p.getStart_date()));
    cv_estimate_end.setDate(dateMethod.String2date(p.getEnd_date()));

    // Days elapsed are counted from the start date to the actual end date when the project has
    // one. When the end date is empty, they are counted to the current date and time.
    String now_day = dateMethod.getDateTime();
    String end_day = p.getA_end_date();
    if (end_day.length() == 0)
      tv_days_c.setText(dateMethod.DateSubDate(now_day, p.getStart_date()));
    else
      tv_days_c.setText(dateMethod.DateSubDate(end_day, p.getStart_date()));

    a_end_data = p.getA_end_date();
    policy = p.getAll_policy();

    // Shown as completed over total. For example, 3 completed and 2 uncompleted gives "3/5".
    tv_finish_item_c.setText(p.getCompleted_milestone() + "/" + (p.getCompleted_milestone() + p.getUncompleted_milestone()));
    // "0.#" keeps at most one decimal. A completion of 0.456 becomes 45.6 and shows "45.6%", while
    // 0.5 becomes 50.0 and shows "50%".
    DecimalFormat df = new DecimalFormat("0.#");
    tv_achievement_rate_c.setText(df.format((p.getCompletion_milestone()) * 100.0) + "%");
    tv_edit_date_c.setText(DateFormat.dateToDayformat(p.getUpdate_time()));
    tv_close_time_c.setText(DateFormat.dateToDateformat(end_day));

    work_owner_id = p.getOwner();
    tv_project_onwer_c.setText(User.getNameGroupById(mRealm, work_owner_id, true));
    // Member ids are comma-separated. Each id is turned into a name with its group, and ids
    // without a name are dropped. For "12,15" where 15 has no name, only 12's name remains.
    // substring(1) removes the leading comma, and if no name is found the old text stays.
    work_member_id = p.getUser_id_list();
    if (work_member_id.contains(",")) {
      String[] id = work_member_id.split(",");
      String result = "";
      for (int i = 0; i < id.length; i++) {
        if (User.getNameGroupById(mRealm, id[i], true).length() > 0)
          result += "," + User.getNameGroupById(mRealm, id[i], true);
      }
      if (result.length() > 0)
        tv_project_member_c.setText(result.substring(1));
    } else
      tv_project_member_c.setText(User.getNameGroupById(mRealm, work_member_id, true));
    checkMemberGravity();

    et_remark.setText(p.getNotes());
    // Only the project leader sees the add-milestone button.
    ibtn_milestone_new.setVisibility(work_owner_id.equals(user_id) ? View.VISIBLE : View.GONE);

    // Locks the form and recomputes the swipe flags now that work_owner_id is known.
    setEditMode(false);
    if (isRefresh) {
      controller.listRefresh(project_id, mode);
    }
  }

  /**
   * Rebuilds the adapter on every reload. Child 1 of the switcher is shown when milestones exist,
   * and child 0 when the result is empty.
   */
  @Override
  public void initMilesByData(List<ProjectMilestoneList> data) {
    if (data.size() > 0) {
      project_mile_ids.clear();
      ArrayList<Boolean> isSwipeable = new ArrayList<>();
      int pos = 0;
      for (int i = 0; i < data.size(); i++) {
        ProjectMilestoneList p = data.get(i);
        // Each entry is the project id joined to the milestone id by "-". onItemDelete and the
        // milestone screen look records up by this combined key.
        project_mile_ids.add(p.getProject_id() + "-" + p.getMilestone_id());
        if (refreh_milestone_id.equals(p.getMilestone_id()))
          pos = i;

        // One flag per row. A row can be swiped only when the current user is the project leader.
        isSwipeable.add(work_owner_id.equals(user_id));
      }
      ProjectItemAdapter adapter = new ProjectItemAdapter(project_mile_ids, this);
      rv_item_mission.setLayoutManager(new LinearLayoutManager(getContext()));
      rv_item_mission.setAdapter(adapter);
      // The helper is built once, and only when the project permission is at least 5. Below that, rows
      // never get swipe actions.
      if (swipeHelper == null && RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PROJECT) >= 5)
        swipeHelper = new SwipeHelper(getContext(), rv_item_mission, adapter);
      if (swipeHelper != null)
        swipeHelper.setSwipeEnables(isSwipeable);
      // After a new milestone is saved, its detail opens in READ. Both fields are reset before
      // onItemClick so a later refresh does not reopen it. pos stays 0 when the id is not found in
      // the list.
      if (milestone_mode == MILE_CREATE) {
        milestone_mode = 0;
        refreh_milestone_id = "";
        onItemClick(pos);
      }
      vs_viewSwitcher.setDisplayedChild(1);
    } else
      vs_viewSwitcher.setDisplayedChild(0);
    // Ends the loading started by the READ load or by a milestone delete.
    showLoading(false);
  }

  /**
   * Keeps only users whose account_type is "0" or "1" and whose is_display is "1", and packs them
   * without gaps using j. userJson is reset first, so a JSON error leaves only the users copied
   * before it. An entry without is_display throws and stops the loop.
   */
  @Override
  public void setUserArray(String userArray) {
    try {
      userJson = new JSONArray();
      JSONArray jsonArray = new JSONArray(userArray);
      int j = 0;
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject json = jsonArray.getJSONObject(i);
        if (!json.isNull("account_type") && (json.getString("account_type").equals("0") || json.getString("account_type").equals("1")) && json.getString("is_display").equals("1")) {
          userJson.put(j, json);
          j++;
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The project's answer may come before the users': its creator, leader and members are named
    // from the users, so a record already shown in READ (its creator read) is drawn again now.
    if (mode == READ && creator_id != null && creator_id.length() > 0) {
      List<ProjectManagement> data = new ArrayList<>();
      data.add(ProjectManagement.getDataById(mRealm, project_id));
      initByData(data);
    }
  }

  /**
   * Called after a create, update or delete reaches the server. CREATE refreshes the list with the
   * new id. DELETE closes the detail and refreshes with mode 0. Any other mode (an edit) switches
   * to READ and reloads the record, and isRefresh makes that reload also refresh the list.
   */
  @Override
  public void upLoadFinish(String project_id) {
    this.project_id = project_id;
    if (mode == CREATE) {
      controller.listRefresh(project_id, CREATE);
    } else if (mode == DELETE) {
      controller.closeDetailFragment();
      controller.listRefresh(project_id, 0);
    } else {
      isRefresh = true;
      ProjectManagement p = ProjectManagement.getDataById(mRealm, project_id);
      parentFragment.setTitleBar(READ, p != null ? p.getOwner() : "", p != null ? p.getWork_owner() : "");
      mode = READ;
      mPresenter.getProjectManagement(project_id, true);
    }
  }

  // 重新讀取里程碑列表
  public void milestoneRefresh(String project_id, String milestone_id, int mode) {
    refreh_milestone_id = milestone_id;
    milestone_mode = mode;
    if (mPresenter == null) {
      mPresenter = new ProjectDetailPresenter();
      mPresenter.start(this);
      mPresenter.init(Realm.getDefaultInstance());
    }
    mPresenter.getProjectMilestoneList(project_id);

  }

  /**
   * Forwards a message count to the parent fragment for display.
   */
  public void updateMessage(int num) {
    parentFragment.updateMessageNum(num);
  }

  /**
   * Picker results are handled by type. Each branch reads only the fields the row holds, so a
   * missing field keeps its old value. Every handled or unknown type closes the picker afterwards,
   * but a JSON error skips the close.
   */
  @Override
  public void onReturn(int mType, JSONArray data) {
    Log.d("Hello", "mType=" + mType + " array=" + data);
    try {
      if (mType == 1) {
        JSONObject row = data.getJSONObject(0);
        if (!row.isNull("company_id"))
          company_id = row.getString("company_id");
        if (!row.isNull("company_name"))
          tv_company_name_c.setText(row.getString("company_name"));
        if (!row.isNull("address"))
          tv_adress_c.setText(row.getString("address"));
      } else if (mType == SelectionFragment.PROJECT_OWNER) {
        JSONObject row = data.getJSONObject(0);
        if (!row.isNull("id"))
          work_owner_id = row.getString("id");
        if (!row.isNull("name") && !row.isNull("group_name"))
          tv_project_onwer_c.setText(row.getString("name") + "(" + row.getString("group_name") + ")");

        if (old_work_owner_id.length() > 0) {
          if (work_member_id.contains(",")) {
            String[] id = work_member_id.split(",");
            StringBuilder work_member_id_builder = new StringBuilder();
            StringBuilder tv_project_member_c_builder = new StringBuilder();
            boolean isOwnerExist = false;

            for (String s : id) {
              if (s.equals(old_work_owner_id)) {
                tv_project_member_c_builder.append(",").append(User.getNameGroupById(mRealm, work_owner_id, true));
                work_member_id_builder.append(",").append(work_owner_id);
                isOwnerExist = true;
              } else if (!s.equals(work_owner_id)) {
                tv_project_member_c_builder.append(",").append(User.getNameGroupById(mRealm, s, true));
                work_member_id_builder.append(",").append(s);
              }
            }
            if (isOwnerExist) {
              tv_project_member_c.setText(tv_project_member_c_builder.substring(1));
              work_member_id = work_member_id_builder.substring(1);
            } else {
              tv_project_member_c.setText(tv_project_member_c_builder.substring(1) + "," + User.getNameGroupById(mRealm, work_owner_id, true));
              work_member_id = work_member_id_builder.substring(1) + "," + work_owner_id;
            }

          } else {
            if (work_member_id.equals(old_work_owner_id) || work_member_id.length() == 0) {
              work_member_id = work_owner_id;
              tv_project_member_c.setText(User.getNameGroupById(mRealm, work_member_id, true));
            } else if (!work_member_id.equals(work_owner_id)) {
              tv_project_member_c.setText(User.getNameGroupById(mRealm, work_member_id, true) + "," + User.getNameGroupById(mRealm, work_owner_id, true));
              work_member_id = work_member_id + "," + work_owner_id;
            }
          }
        } else {
          work_member_id = work_owner_id;
          tv_project_member_c.setText(User.getNameGroupById(mRealm, work_member_id, true));
        }
        checkMemberGravity();
      } else if (mType == SelectionFragment.PROJECT_MEMBER) {
        String temp_worker_id = "", temp_worker = "";
        for (int i = 0; i < data.length(); i++) {
          JSONObject gson = data.getJSONObject(i);
          if (!gson.isNull("id"))
            temp_worker_id += "," + gson.getString("id");
          if (!gson.isNull("name") && !gson.isNull("group_name"))
            temp_worker += "," + gson.getString("name") + "(" + gson.getString("group_name") + ")";
        }
        if (temp_worker_id.length() > 0)
          work_member_id = temp_worker_id.substring(1);
        if (temp_worker.length() > 0)
          tv_project_member_c.setText(temp_worker.substring(1));
        if (data.length() == 0) {
          work_member_id = "";
          tv_project_member_c.setText("");
        }
        checkMemberGravity();
      } else if (mType == STATUS) {
        JSONObject row = data.getJSONObject(0);
        if (!row.isNull("key")) {
          status_key = row.getString("key");
          tv_status_color1.setTextColor(Color.parseColor(RealmLov.getColor(mRealm, "9", "1", status_key)));
          tv_status.setText(RealmLov.getValue(mRealm, "9", "1", status_key));
        }
      }
      controller.closeItemFragment();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCancel(int mType) {
    controller.closeItemFragment();
  }

  /**
   * Opens the milestone screen in READ at the tapped row and hands it the full key list.
   */
  @Override
  public void onItemClick(int position) {
    controller.showMilestoneFragment(READ, position, project_mile_ids);
  }

  /**
   * Looks the milestone up by its combined key. When no record matches, nothing is sent and no
   * loading is shown.
   */
  @Override
  public void onItemDelete(int position, ArrayList<String> data) {
    ProjectMilestoneList m = ProjectMilestoneList.getDataById(mRealm, data.get(position));
    if (m != null) {
      showLoading(true);
      mPresenter.deleteMilestone(m.getProject_id(), m.getMilestone_id());
    }
  }

  // init
  private void findViewById(View view) {
    // tv_more_info is bound to R.id.tv_task_list. ibtn_milestone_new is bound to R.id.ibtn_new,
    // which is the id onClick matches.
    cl_status = view.findViewById(R.id.cl_status);
    cl_company = view.findViewById(R.id.cl_company);
    cl_adress = view.findViewById(R.id.cl_adress);
    cl_project_owner = view.findViewById(R.id.cl_project_owner);
    cl_project_member = view.findViewById(R.id.cl_project_member);
    cl_datalist = view.findViewById(R.id.cl_datalist);

    tv_basic_info = view.findViewById(R.id.tv_basic_info);
    tv_item_mission = view.findViewById(R.id.tv_item_mission);
    tv_status_color1 = view.findViewById(R.id.tv_status_color1);
    tv_status = view.findViewById(R.id.tv_status);
    tv_project_code_t = view.findViewById(R.id.tv_project_code_t);
    tv_creator_t = view.findViewById(R.id.tv_creator_t);
    tv_creator_c = view.findViewById(R.id.tv_creator_c);
    tv_project_name_t = view.findViewById(R.id.tv_project_name_t);
    tv_control_code_t = view.findViewById(R.id.tv_control_code_t);
    tv_company_name_t = view.findViewById(R.id.tv_company_name_t);
    tv_company_name_c = view.findViewById(R.id.tv_company_name_c);
    tv_adress_t = view.findViewById(R.id.tv_adress_t);
    tv_adress_c = view.findViewById(R.id.tv_adress_c);
    tv_more_info = view.findViewById(R.id.tv_task_list);

    tv_days_t = view.findViewById(R.id.tv_days_t);
    tv_days_c = view.findViewById(R.id.tv_days_c);
    tv_finish_item_t = view.findViewById(R.id.tv_finish_item_t);
    tv_finish_item_c = view.findViewById(R.id.tv_finish_item_c);
    tv_achievement_rate_t = view.findViewById(R.id.tv_achievement_rate_t);
    tv_achievement_rate_c = view.findViewById(R.id.tv_achievement_rate_c);
    tv_edit_date_t = view.findViewById(R.id.tv_edit_date_t);
    tv_edit_date_c = view.findViewById(R.id.tv_edit_date_c);
    tv_close_time_t = view.findViewById(R.id.tv_close_time_t);
    tv_close_time_c = view.findViewById(R.id.tv_close_time_c);
    tv_project_onwer_t = view.findViewById(R.id.tv_project_onwer_t);
    tv_project_onwer_c = view.findViewById(R.id.tv_project_onwer_c);
    tv_project_member_t = view.findViewById(R.id.tv_project_member_t);
    tv_project_member_c = view.findViewById(R.id.tv_project_member_c);
    tv_remarks = view.findViewById(R.id.tv_remarks);
    tv_no_milestone = view.findViewById(R.id.tv_no_milestone);

    et_project_code_c = view.findViewById(R.id.et_project_code_c);
    et_project_name_c = view.findViewById(R.id.et_project_name_c);
    et_control_code_c = view.findViewById(R.id.et_control_code_c);
    et_remark = view.findViewById(R.id.et_remark);

    img_down1 = view.findViewById(R.id.img_down1);
    img_up1 = view.findViewById(R.id.img_up1);

    vs_viewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
    rv_item_mission = view.findViewById(R.id.rv_item_mission);

    ibtn_filterController = view.findViewById(R.id.ibtn_filterController);
    ibtn_milestone_new = view.findViewById(R.id.ibtn_new);

    nsv_nestedScrollView = view.findViewById(R.id.nsv_nestedScrollView);
    cv_estimate_start = view.findViewById(R.id.cv_estimate_start);
    cv_estimate_end = view.findViewById(R.id.cv_estimate_end);

    refresh_layout = view.findViewById(R.id.refresh_layout);
    cl_bottomToolBar = view.findViewById(R.id.cl_bottomToolBar);
  }

  /**
   * Sets every label from the translation keys. The creator defaults to the logged-in user's name
   * until initByData or a restore overwrites it.
   */
  private void initView() {
    cl_adress.setVisibility(View.GONE);
    ibtn_filterController.setVisibility(View.GONE);

    tv_basic_info.setText(getString(Key.Project_Info_1288));
    tv_item_mission.setText(getString(Key.Milestones_And_Tasks_1289));
    tv_project_code_t.setText(getString(Key.Project_Number_1186));
    tv_creator_t.setText(getString(Key.Creator_9));
    tv_creator_c.setText(RealmLogin.getLogin().getName());
    tv_project_name_t.setText(getString(Key.Project_Name_1187));
    tv_control_code_t.setText(getString(Key.Control_Code_1188));
    tv_company_name_t.setText(getString(Key.Customer_168) + getString(Key.Name_315));
    tv_adress_t.setText(getString(Key.Address_1));
    cv_estimate_start.setTitle(getString(Key.Estimated_Start_Time_1290));
    cv_estimate_end.setTitle(getString(Key.Estimated_Finish_Time_1291));
    tv_more_info.setText(getString(Key.Advanced_Information_1292));
    tv_days_t.setText(getString(Key.Days_Elapsed_1293));
    tv_finish_item_t.setText(getString(Key.Milestones_Completed_1294));
    tv_achievement_rate_t.setText(getString(Key.Achievement_Rate_1295));
    tv_edit_date_t.setText(getString(Key.Upate_Time_318));
    tv_close_time_t.setText(getString(Key.Complete_Time_1296));
    tv_project_onwer_t.setText(getString(Key.Project_Leader_1297));
    tv_project_member_t.setText(getString(Key.Project_Member_1298));
    tv_no_milestone.setText(getString(Key.There_are_currently_no_milestones_1310));
    tv_remarks.setText(getString(Key.Notes_68));

    tv_basic_info.setSelected(true);
    cv_estimate_start.setBold(true);
    cv_estimate_end.setBold(true);
    cv_estimate_end.disLine();

    // Watches the same four required fields that checkCanUpload tests. It is skipped in READ, so
    // filling the form from a record does not touch the upload icon.
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (mode != READ)
          parentFragment.setUploadIcon(checkCanUpload());
      }
    };
    et_project_code_c.addTextChangedListener(textWatcher);
    et_project_name_c.addTextChangedListener(textWatcher);
    tv_company_name_c.addTextChangedListener(textWatcher);
    tv_project_onwer_c.addTextChangedListener(textWatcher);


    // The bottom toolbar is shown only when the project permission is at least 4.
    cl_bottomToolBar.setVisibility(RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PROJECT) >= 4 ? View.VISIBLE : View.GONE);


    cl_status.setOnClickListener(this);
    tv_basic_info.setOnClickListener(this);
    tv_item_mission.setOnClickListener(this);
    cl_company.setOnClickListener(this);
    cl_adress.setOnClickListener(this);
    cl_project_owner.setOnClickListener(this);
    cl_project_member.setOnClickListener(this);
    ibtn_milestone_new.setOnClickListener(this);

    // The spinner is dismissed at once. Only the milestone list reloads, not the project fields.
    refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        refresh_layout.setRefreshing(false);
        mPresenter.getProjectMilestoneList(project_id);
      }
    });
  }

  /**
   * While editing, the milestone tab is disabled and the basic-info page is forced into view. The
   * address row is enabled only outside editing, so tapping it opens navigation only in read view.
   * In edit view the address is always expanded.
   */
  private void setEditMode(boolean isEdit) {
    tv_item_mission.setEnabled(!isEdit);
    if (isEdit) {
      tv_basic_info.setSelected(true);
      tv_item_mission.setSelected(false);
      nsv_nestedScrollView.setVisibility(View.VISIBLE);
      cl_datalist.setVisibility(View.GONE);
    }
    cl_status.setEnabled(isEdit);
    et_project_code_c.setEnabled(isEdit);
    et_control_code_c.setEnabled(isEdit);
    et_project_name_c.setEnabled(isEdit);
    tv_company_name_c.setEnabled(isEdit);
    showAdress(isEdit);
    cl_adress.setEnabled(!isEdit);
    cv_estimate_start.setEditable(isEdit);
    cv_estimate_end.setEditable(isEdit);
    cl_project_owner.setEnabled(isEdit);
    cl_project_member.setEnabled(isEdit);
    et_remark.setEnabled(isEdit);

    et_project_code_c.setTextColor(ContextCompat.getColor(requireContext(), isEdit ? R.color.ceruleanBlue : R.color.black));
    et_control_code_c.setTextColor(ContextCompat.getColor(requireContext(), isEdit ? R.color.ceruleanBlue : R.color.black));
    et_project_name_c.setTextColor(ContextCompat.getColor(requireContext(), isEdit ? R.color.ceruleanBlue : R.color.black));
    tv_company_name_c.setTextColor(ContextCompat.getColor(requireContext(), isEdit ? R.color.ceruleanBlue : R.color.black));
    tv_project_onwer_c.setTextColor(ContextCompat.getColor(requireContext(), isEdit ? R.color.ceruleanBlue : R.color.black));
    tv_project_member_c.setTextColor(ContextCompat.getColor(requireContext(), isEdit ? R.color.ceruleanBlue : R.color.black));

    et_remark.setTextColor(ContextCompat.getColor(requireContext(), !isEdit ? R.color.black : R.color.ceruleanBlue));


    tv_days_t.setTextColor(this.getResources().getColor(isEdit ? R.color.trolleyGray : R.color.black));
    tv_finish_item_t.setTextColor(this.getResources().getColor(isEdit ? R.color.trolleyGray : R.color.black));
    tv_achievement_rate_t.setTextColor(this.getResources().getColor(isEdit ? R.color.trolleyGray : R.color.black));
    tv_edit_date_t.setTextColor(this.getResources().getColor(isEdit ? R.color.trolleyGray : R.color.black));
    tv_close_time_t.setTextColor(this.getResources().getColor(!isEdit ? R.color.black : R.color.trolleyGray));

    et_project_code_c.setHint(isEdit ? getString(Key.Required_228) : "");
    et_project_name_c.setHint(isEdit ? getString(Key.Required_228) : "");
    tv_company_name_c.setHint(isEdit ? getString(Key.Required_228) : "");
    tv_project_onwer_c.setHint(isEdit ? getString(Key.Required_228) : "");

    // One flag per milestone row. Swiping is disabled for all rows while editing and enabled for
    // the project owner when editing ends.
    ArrayList<Boolean> isSwipeable = new ArrayList<>();
    for (int i = 0; i < project_mile_ids.size(); i++)
      isSwipeable.add(!isEdit && work_owner_id.equals(user_id));

    if (swipeHelper != null)
      swipeHelper.setSwipeEnables(new ArrayList<>(isSwipeable));
    // isPad comes from the base fragment. On those devices the edit state is passed to
    // controller.showViewMask.
    if (isPad)
      controller.showViewMask(isEdit);
  }

  /**
   * Right-aligns the member text only when it fits on fewer than two lines. Otherwise the gravity
   * already set is kept.
   */
  private void checkMemberGravity() {
    if (tv_project_member_c.getLineCount() < 2)
      tv_project_member_c.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
  }

  /**
   * The down and up arrows swap with the address row. INVISIBLE keeps their space so the row does
   * not shift.
   */
  private void showAdress(boolean isShow) {
    cl_adress.setVisibility(isShow ? View.VISIBLE : View.GONE);
    img_down1.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
    img_up1.setVisibility(!isShow ? View.INVISIBLE : View.VISIBLE);
  }

  /**
   * The save icon is enabled only when code, name, customer and leader all have text.
   */
  private boolean checkCanUpload() {
    return et_project_code_c.length() > 0 && et_project_name_c.length() > 0 && tv_company_name_c.length() > 0 && tv_project_onwer_c.length() > 0;
  }

  /**
   * READ and COPY close without asking. CREATE asks whether to discard the draft and then closes.
   * EDIT asks whether to cancel, then redraws the stored record in READ and drops the unsaved
   * changes.
   */
  public void confirmExit() {
    if (mode == READ || mode == COPY) {
      controller.closeDetailFragment();
    } else {
      dialog = new DialogObject(getContext()
          , true,
          getString(Key.Project_Management_1159),
          getString(mode == CREATE ? Key.Delete_draft_234 : Key.Are_you_sure_to_cancel_the_modification_236),
          getString(Key.No_67),
          new DialogObject.ActionListener() {
            @Override
            public void callback() {
              dialog.close();
            }
          });
      dialog.setButton1(getString(Key.Yes_81), new DialogObject.ActionListener() {
        @Override
        public void callback() {
          if (mode == CREATE) {
            controller.closeDetailFragment();
          } else {
            mode = READ;
            List<ProjectManagement> data = new ArrayList<>();
            data.add(ProjectManagement.getDataById(mRealm, project_id));
            initByData(data);
            parentFragment.setTitleBar(READ, data.size() > 0 ? data.get(0).getOwner() : "", data.size() > 0 ? data.get(0).getWork_owner() : "");
          }
          dialog.close();
        }
      });
      dialog.show();

    }
  }

  /**
   * The two tab labels switch between the basic-info page and the milestone list. The customer row
   * toggles the address in READ and opens the company picker otherwise. The address row starts map
   * navigation only when an address is shown.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.cl_status:
        controller.setSelectionFragment(STATUS, SkyRealmUtils.listToJsonArray(RealmLov.getLovList(mRealm, "9", "1")), "value", false, status_key, "key", this);
        break;
      case R.id.tv_basic_info:
        tv_basic_info.setSelected(true);
        tv_item_mission.setSelected(false);
        nsv_nestedScrollView.setVisibility(View.VISIBLE);
        cl_datalist.setVisibility(View.GONE);
        break;
      case R.id.tv_item_mission:
        tv_basic_info.setSelected(false);
        tv_item_mission.setSelected(true);
        nsv_nestedScrollView.setVisibility(View.GONE);
        cl_datalist.setVisibility(View.VISIBLE);
        break;
      case R.id.cl_company:
        if (mode == READ)
          showAdress(cl_adress.getVisibility() == View.GONE);
        else
          controller.setCompany(this);
        break;
      case R.id.cl_adress:
        if (tv_adress_c.getText().length() > 0)
          GoogleMapNavigator.navigationByAddress(getActivity(), tv_adress_c.getText().toString());
        break;

      // The current leader is captured before the picker opens, so onReturn can replace him in the
      // member list.
      case R.id.cl_project_owner:
        old_work_owner_id = work_owner_id;
        controller.setSelectionFragment(SelectionFragment.PROJECT_OWNER, userJson, "name", false, work_owner_id, "id", this);
        break;
      // The current member ids are passed in as the selection. This call passes true where the
      // leader picker passes false, and its result may hold several rows.
      case R.id.cl_project_member:
        controller.setSelectionFragment(SelectionFragment.PROJECT_MEMBER, userJson, "name", true, work_member_id, "id", this);
        break;
      // A new milestone gets a list holding only the project id, with position 0.
      case R.id.ibtn_new:
        ArrayList<String> data = new ArrayList<>();
        data.add(project_id);
        controller.showMilestoneFragment(MILE_CREATE, 0, data);
        break;
    }
  }

  /**
   * The parent forwards its toolbar buttons here. Update sends the form values together with fixed
   * empty strings, passes a_end_data twice, sends "2" when policy is empty, and looks up the
   * creator id from the displayed name. Only EDIT and CREATE send a save request.
   */
  public void callOnClickBySwipeParent(View view) {
    switch (view.getId()) {
      case R.id.cl_back:
        confirmExit();
        break;
      case R.id.ibtn_save:
        showLoading(true);
        if (mode == EDIT) {
          mPresenter.updateProject(project_id, et_project_code_c.getText().toString(), et_project_name_c.getText().toString(), status_key, et_control_code_c.getText().toString(),
              work_owner_id, cv_estimate_start.getStringDate(), cv_estimate_end.getStringDate(), "", a_end_data, a_end_data,
              company_id, "", "", "", "", "", "", et_remark.getText().toString(), policy.length() == 0 ? "2" : policy, work_member_id, "", "", User.getIDByName(mRealm, tv_creator_c.getText().toString()));
        } else if (mode == CREATE) {
          mPresenter.createProject(et_project_code_c.getText().toString(), et_project_name_c.getText().toString(), status_key, et_control_code_c.getText().toString(),
              work_owner_id, cv_estimate_start.getStringDate(), cv_estimate_end.getStringDate(), a_end_data, company_id, et_remark.getText().toString(), "0", work_member_id, "");
        }
        break;
      // The upload icon is set before the mode changes, because the text watcher reacts only to
      // later edits.
      case R.id.ibtn_edit:
        parentFragment.setUploadIcon(checkCanUpload());
        mode = EDIT;
        setEditMode(true);
        break;
      // Setting DELETE first lets upLoadFinish tell a delete apart from a save.
      case R.id.ibtn_delete:
        showLoading(true);
        mode = DELETE;
        mPresenter.deleteProject(project_id);
        break;
    }
  }
}
