/*
 * Hosts the dashboard screen: a collapsing toolbar with a notice badge, a main content fragment,
 * slide-in user and group selector panels, and a detail pane for repair or worklog records. A
 * DashboardPresenter is created and started in onCreate and asked to load data in onViewCreated,
 * and it calls back setNotice and setUserAndGroupDataList as responses arrive. Child fragments
 * reach back through the public methods: the main or line chart fragment asks for a selector, the
 * selector reports the choice through closeUserSelectLayout, and the choice goes to whichever
 * fragment asked for it.
 */
package com.sellelia.skyFamily.fragment_dashboard;

import android.graphics.Color;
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_dashboard.main.DashboardMainFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.service.line_chart.LineChartFragment;
import com.sellelia.skyFamily.fragment_dashboard.select.DashboardUserSelectFragment;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends BaseFragment implements DashboardContract.View, View.OnClickListener {


	public static final String TAG = "DashboardFragment";
	private CollapsingToolbarLayout collapsingToolbarLayout;
	private Toolbar toolbar;
	private TextView tv_notice_num;
	private ImageView ibtn_notice;
	private TextView tvTitleSmall;
	private TextView tvTitleLarge;
	private FrameLayout flUserSelect;
	public static final String FROM_DASHBOARD = "DashboardFragment";

	private DashboardContract.Presenter mPresenter;
	private DashboardUserSelectFragment userSelectFragment, userSelectFragmentForLineChart;
	private DashboardMainFragment mainFragment;
	private LineChartFragment lineChartFragment;
	private FrameLayout flUserSelectForLineChart;


	/**
	 * Latest lists from the presenter, kept separately because each one arrives in its own
	 * response; they start empty so the length checks work before any response.
	 */
	public JSONArray groups = new JSONArray();
	public JSONArray users = new JSONArray();
	public JSONArray fix_users = new JSONArray();

	public static final int ALL_DASHBOARD_PERMISSION = 4;
	public static final int SALES_DASHBOARD_PERMISSION = 2;
	public static final int SERVICE_DASHBOARD_PERMISSION = 3;


	public DashboardFragment() {
	}

	public static DashboardFragment newInstance() {
		return new DashboardFragment();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mRealm comes from BaseFragment; the presenter keeps this view until onDestroy calls
		// stop.
		mPresenter = new DashboardPresenter(mRealm);
		mPresenter.start(this);
		if (isPad) {
			((MainActivity) getActivity()).hidetitleBar();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_dashboard, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
		updateText();

		mPresenter.init();

		// On re-creation the child manager restores the earlier main fragment, so a new one is
		// added only on first creation; in that case mainFragment stays null until
		// setUserSelectFragment sets it.
		Boolean needAddMainFragment = (savedInstanceState == null);
		if (needAddMainFragment) {
			mainFragment = DashboardMainFragment.newInstance();

			getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.fl_contentLayout, mainFragment, "DashboardMainFragment")
					.commit();
		}

	}

	@Override
	public void onDestroy() {
		// Stopping first makes the presenter drop its view, so later responses are ignored instead
		// of reaching a destroyed view.
		mPresenter.stop();
		mPresenter = null;
		super.onDestroy();
	}

	@Override
	public void updateText() {
	}

	@Override
	public void onClick(View v) {
		Log.i(TAG, "onClick " + v.getId());
		switch (v.getId()) {
			case R.id.ibtn_menu:
				((MainActivity) getActivity()).showMenu();
				break;

			case R.id.ibtn_notice:
			case R.id.tv_notice_num:
				// Both the bell and the count badge open the notice dialog.
				DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
				break;
		}
	}


	private void initView(View view) {
		collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
		toolbar = view.findViewById(R.id.t_toolbar);
		tv_notice_num = view.findViewById(R.id.tv_notice_num);
		ibtn_notice = view.findViewById(R.id.ibtn_notice);
		flUserSelect = view.findViewById(R.id.fl_user_select);
		flUserSelectForLineChart = view.findViewById(R.id.fl_user_select_for_line_chart);

		tv_notice_num.setOnClickListener(this);
		ibtn_notice.setOnClickListener(this);
		view.findViewById(R.id.ibtn_menu).setOnClickListener(this);

		((MainActivity) getActivity()).setSupportActionBar(toolbar);
		collapsingToolbarLayout.setTitle(getString(Translation.Key.Dashboard_60));
		collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
		collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);

	}

	@Override
	public void setNotice() {
		// The badge shows the number of notices stored in Realm, for example "3"; with none it is
		// hidden instead of showing 0.
		RealmList<Notice> NoticeResult = Notice.getAll(mRealm);
		tv_notice_num.setText(NoticeResult.size() + "");
		if (NoticeResult.size() > 0) {
			tv_notice_num.setVisibility(View.VISIBLE);
		} else {
			tv_notice_num.setVisibility(View.GONE);
		}
	}


	@Override
	public void setUserAndGroupDataList(String REQUEST_NAME, JSONArray data) {
		// Called once per response, in whatever order the responses arrive; an unknown name leaves
		// the lists unchanged but still reruns the checks below.
		switch (REQUEST_NAME) {
			case "users":
				users = data;
				break;
			// fix_users entries are renamed from user_id/user_name to id/name and replace the
			// contents of fix_users. An entry lacking either key is logged and skipped.
			case "fix_users":
				fix_users = new JSONArray();


				for (int i = 0; i < data.length(); i++) {
					try {
						JSONObject object = data.getJSONObject(i);
						JSONObject fixUser = new JSONObject();
						fixUser.put("id", object.getString("user_id"));
						fixUser.put("name", object.getString("user_name"));
						fix_users.put(fixUser);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}


				break;
			case "groups":
				groups = data;
				break;
			default:
				break;
		}
		// The selector is rebuilt after each response, once both of its lists are non-empty:
		// dashboard permission 3 uses fix_users and any other value uses users. Example: users
		// arrives first and groups second, so the second call creates it.
		if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_DASHBOARD) == 3) {
			if (fix_users.length() != 0 && groups.length() != 0) {
				userSelectFragment = DashboardUserSelectFragment.newInstance(fix_users, groups);
			}
		} else {
			if (users.length() != 0 && groups.length() != 0) {
				userSelectFragment = DashboardUserSelectFragment.newInstance(users, groups);
			}
		}


		// The line chart selector always lists fix_users, whatever the permission.
		if (fix_users.length() != 0 && groups.length() != 0) {
			userSelectFragmentForLineChart = DashboardUserSelectFragment.newInstance(fix_users, groups);
		}


	}

	public int getPermission() {
		return RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_DASHBOARD);
	}

	/**
	 * Called by the main fragment; allUsers chooses users over fix_users. Nothing is shown until
	 * setUserAndGroupDataList has built the selector.
	 */
	public void setUserSelectFragment(DashboardMainFragment fragment, boolean allUsers) {

		mainFragment = fragment;
		if (userSelectFragment != null) {
			if (allUsers) {
				userSelectFragment.notifyUserListChange(users);
			} else {
				userSelectFragment.notifyUserListChange(fix_users);
			}
			flUserSelect.setVisibility(View.GONE);
			getChildFragmentManager()
					.beginTransaction()
					.replace(flUserSelect.getId(), userSelectFragment, FROM_DASHBOARD)
					.commit();
			flUserSelect.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Called with the selector's choice. A pending line chart request takes one result and is then
	 * cleared, so later choices go to the main fragment. The array is read under the same name, so
	 * "groups" reads the "groups" array; if that key is absent, the exception is logged and no
	 * fragment is updated.
	 */
	public void closeUserSelectLayout(String REQUEST_NAME, JSONObject jsonObject) {
		flUserSelect.setVisibility(View.GONE);
		flUserSelectForLineChart.setVisibility(View.GONE);
		if (lineChartFragment != null) {
			try {
				JSONArray array = jsonObject.getJSONArray(REQUEST_NAME);
				lineChartFragment.setUsersOrGroup(REQUEST_NAME, array);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			lineChartFragment = null;
		} else {
			try {
				JSONArray array = jsonObject.getJSONArray(REQUEST_NAME);
				mainFragment.setUsersOrGroup(REQUEST_NAME, array);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Remembers the chart so closeUserSelectLayout sends the next choice to it; the panel opens
	 * only once fix_users and groups have both arrived.
	 */
	public void setUserSelectFragmentForLineChart(LineChartFragment fragment) {
		lineChartFragment = fragment;
		if (userSelectFragmentForLineChart != null) {
			flUserSelectForLineChart.setVisibility(View.GONE);
			getChildFragmentManager()
					.beginTransaction()
					.replace(flUserSelectForLineChart.getId(), userSelectFragmentForLineChart, FROM_DASHBOARD)
					.commit();
			flUserSelectForLineChart.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Passes a preselection to the chart selector; it is ignored until that selector exists.
	 */
	public void setSelectedForLineChart(String key, JSONArray lineChartFragment) {
		if (userSelectFragmentForLineChart != null) {
			userSelectFragmentForLineChart.setSelected(key, lineChartFragment);
		}
	}

	/**
	 * Any mode other than "repair" or "worklog" leaves the pane unchanged; both modes replace
	 * whatever detail is in fl_detail.
	 */
	public void showDetailFragment(String mode, String action_id) {
		if (mode.equals("repair")) {
			RepairFragment repairFragment = RepairFragment.newInstance(FROM_DASHBOARD, action_id);
			getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.fl_detail, repairFragment, FROM_DASHBOARD)
					.commit();
		} else if (mode.equals("worklog")) {
			WorklogFragment worklogFragment = WorklogFragment.newInstance(null, FROM_DASHBOARD, action_id);
			getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.fl_detail, worklogFragment, FROM_DASHBOARD)
					.commit();
		}
	}

	/**
	 * A null fragment means there is nothing to close.
	 */
	public void closeDetailFragment(BaseFragment fragment) {
		FragmentTransaction getTransaction = getChildFragmentManager().beginTransaction();
		if (fragment != null) {
			getTransaction.remove(fragment);
			getTransaction.commit();
			getTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
		}
	}
}
