/*
 * Declares the two sides of the dashboard's view-presenter pair: what the screen must show, and
 * the presenter's single data-loading entry point.
 */
package com.sellelia.skyFamily.fragment_dashboard;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import org.json.JSONArray;

public class DashboardContract {
	public interface View extends BaseView {
		void updateText();

		void setNotice();

		void setUserAndGroupDataList(String REQUEST_NAME, JSONArray data);
	}

	public interface Presenter extends BasePresenter<View> {
		void init();

	}
}
