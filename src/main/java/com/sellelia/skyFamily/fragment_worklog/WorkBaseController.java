/*
 * Declares the calls a worklog host offers to its pages. These hand over contact, company and
 * product choices, track the current or new WorklogEditFragment, switch among the list, swipe,
 * point and selection screens, reload or refresh data, and toggle a mask.
 */
package com.sellelia.skyFamily.fragment_worklog;

import androidx.fragment.app.Fragment;

import com.sellelia.skyFamily.fragment_worklog.detail.WorklogEditFragment;
import com.sellelia.skyFamily.model.CstInfo;
import com.sellelia.skyFamily.model.UserCompanyInfo;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface WorkBaseController {
    void setContactPerson(int type, JSONObject obj, String id, WorklogEditFragment fragment);

    //fragment包fragment
    void setCurrentDetailFragment(int position, WorklogEditFragment fragment);

    void setCreateFragment(WorklogEditFragment fragment);

    void setCompany(WorklogEditFragment fragment);

    void setProductList(JSONArray type, JSONArray arrProductId, JSONArray arrPrice, int amount, boolean isPriceEdit);

    /**
     * Takes the same arguments as the overload above, plus a particular array placed before
     * isPriceEdit.
     */
    void setProductList(JSONArray type, JSONArray arrProductId, JSONArray arrPrice, int amount, JSONArray particular, boolean isPriceEdit);

    void setListSelect(int position);

    void showPointFragment(WorkLogLocal worklog, UserCompanyInfo company, JSONArray arrData, CstInfo cstInfo);

    void showListFragment();

    void showSwipeWorkLog(int position, List<WorkLogLocal> workLog, ArrayList<String> arrFlow, ArrayList<String> arrKey, boolean isKeyFlow);

    void updateList();

    /**
     * The callback type is nested in WorklogFragment, so implementations depend on that class.
     */
    void setMessage(String data, WorklogFragment.WorkChatCallBack workChatCallBack);

    void openSelectFragment(int type, JSONArray select, String title, String subTitle, Fragment target);

    void reLoadData(int type, String id);

    void setMaskVisibility(boolean visibility);

}
