/*
 * Loads dashboard data for DashboardFragment. init sends the notice request and, for a manager,
 * also the user, fixed-user and group requests. Each response is stored in Realm, and all except
 * notices are then parsed and passed to the view. start sets the view reference and stop clears
 * it, and a response that arrives while it is cleared is dropped entirely.
 */
package com.sellelia.skyFamily.fragment_dashboard;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.FixUser;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmGroup;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmUser;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;

public class DashboardPresenter implements DashboardContract.Presenter, Api.OnApiRequestListener {
	private static final String TAG = "DashboardMainPresenter";
	private Realm mRealm;
	private DashboardContract.View mView;

	public DashboardPresenter(Realm realm) {
		mRealm = realm;
	}

	@Override
	public void start(DashboardContract.View view) {
		mView = view;
	}

	@Override
	public void stop() {
		mView = null;
	}

	@Override
	public void init() {
		Api.getNotice("" + RealmLogin.getLogin().getUser_id(), this);
		if (RealmLogin.getLogin().getIs_manager()) {
			Api.getUsers(this);
			Api.getFixUser(this);
			Api.getGroups(this);
		}
	}


	@Override
	public void onSuccess(Object object, Api.REQUEST request, String body, String response) {
		// The Realm write is inside this check as well, so a response arriving after stop is not
		// stored.
		if (mView != null) {
			if (request == Api.REQUEST.NOTICE_GET) {
				Notice.update(mRealm, response, true);
				if (mView != null) {
					mView.setNotice();
				}
			} else if (request == Api.REQUEST.USERS) {
				RealmUser.update(mRealm, response, true);
			} else if (request == Api.REQUEST.USER_GROUP) {
				RealmGroup.update(mRealm, response, true);
			} else if (request == Api.REQUEST.FIX_USER) {
				FixUser.update(mRealm, response, true);
			}

			// The body just written to Realm is parsed again; if it is not a JSON array, the error
			// is logged and the view keeps its previous list.
			if (request == Api.REQUEST.USERS) {
				try {
					JSONArray array = new JSONArray(response);
					mView.setUserAndGroupDataList("users", array);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (request == Api.REQUEST.USER_GROUP) {
				try {
					JSONArray array = new JSONArray(response);
					mView.setUserAndGroupDataList("groups", array);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (request == Api.REQUEST.FIX_USER) {
				try {
					JSONArray array = new JSONArray(response);
					mView.setUserAndGroupDataList("fix_users", array);
				} catch (JSONException e) {
					e.printStackTrace();

				}
			}

		}
	}

	@Override
	public void onFail(Object object, Api.REQUEST request, String body, Api.Error error) {
		// Failures are only logged; the view gets no callback, so its lists stay as they were.
		Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
	}
}
