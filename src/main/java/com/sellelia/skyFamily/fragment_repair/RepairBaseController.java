/*
 * Declares the operations a host for the repair screens provides, with no implementation shown.
 * They fall into navigation between the list, detail, selection, issue, part and PDF screens, and
 * into delivering picked values such as signatures, companies, contacts, bitmaps and serial or
 * part numbers into the place named by siteId. They also cover feedback (loading, a mask,
 * messages) and list refreshes after a repair changes. Getters expose the current contact, company
 * and serial number.
 */
package com.sellelia.skyFamily.fragment_repair;

import android.graphics.Bitmap;

import com.sellelia.skyFamily.fragment_repair.detail.RepairEditContract;
import com.sellelia.skyFamily.fragment_repair.detail.RepairEditFragment;
import com.sellelia.skyFamily.fragment_repair.selection.SelectIssueCategoryFragment;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairLocal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface RepairBaseController {
    void showListFragment();

    void showOtherFragment();

    void showSelectData();

    void closeAllLayout();

    void showPartDetailFragment(int siteId, JSONArray items);

    /**
     * Takes the same three values as the three-argument IssueListFragment.newInstance, whose
     * fragment hands the edited issue list back through that contract's updateIssueSelectList.
     */
    void showIssueSelectFragment(int requirementCode, ArrayList<Issue> selectedIssues, RepairEditContract.View mContract);

    void showSelectionFragment();

    void openSelectFragment(int fromType, JSONArray values, String rule, String title);

    void setSignature(int siteId, Bitmap signature);

    void setCompany(int siteId);

    void setSerialNumber();

    void setPartNumber();

    void setBitmap2ImageView(int siteId, Bitmap bitmap);

    void setContactPerson(int siteId, JSONObject items, String company);

    void setNewContact(JSONObject items);

    void showLoading(boolean isShow);

    void refreshList(Repair repair);

    void updateList();

    void setMaskVisibility(boolean visible);

    void showSwipeDetailRepair(int position, ArrayList<String> repairIdList);

    void reLoadData(int position, String id);

    void setCurrentDetailFragment(RepairEditFragment fragment);

    void setSelected(int position);

    void copyRepair(RepairLocal repairLocal);

    void repeatRepair(RepairLocal repairLocal);

    void editRepair(int position, String toString);

    void setNewCompanyCorporate(String name);

    void setNewCompanyPersonal(String name);

    void setPartListData(JSONArray items);

    String getContact_id();

    void setFilterFragment(JSONObject themeData, JSONArray filterPartList);

    String getSerial_number();

    String getCompany_id();

    void showPartDetailFragmentWithPosition(int siteId, JSONArray items, int position);

    /**
     * Adds a position, matching the IssueListFragment.newInstance overload that loads that row of
     * selectedIssues into its form on first bind.
     */
    void showIssueSelectFragmentWithPosition(int requirementCode, ArrayList<Issue> selectedIssues, int position, RepairEditContract.View mContract);

    void showPdfFragment();

    void showDetailRepair(String id, String difference, boolean isFirst);

    void setMessage(String Message);

    void shellPDF(File file);

    void showNewsOtherFragment(int permission, List items);

    void showIssueCategoryFragment(SelectIssueCategoryFragment Fragment);
}
