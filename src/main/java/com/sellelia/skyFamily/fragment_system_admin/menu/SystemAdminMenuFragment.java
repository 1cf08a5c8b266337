/*
 * Shows the system admin menu as a vertical list of collapsible groups and forwards a tapped
 * category to the parent admin screen. After the view is created, initView finds the RecyclerView
 * and setView attaches a MenuMainListAdapter built from getMenuData. getMenuData turns the
 * mainGroups keys into JSON group objects, each carrying an id, a localized name and a "category"
 * array of id/name pairs. Each category row calls onCategoryClick on this fragment, which asks the
 * enclosing SystemAdminFragment to show the detail page for that id. The fragment must therefore
 * be hosted as a child of SystemAdminFragment.
 */
package com.sellelia.skyFamily.fragment_system_admin.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_system_admin.SystemAdminFragment;
import com.sellelia.skyFamily.fragment_system_admin.menu.adapter.MenuMainListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the MenuCategoryClickListener for every category row and is passed down through both
 * adapters; mainGroups lists the group keys in the order they are shown.
 */
public class SystemAdminMenuFragment extends BaseFragment implements MenuCategoryClickListener {
    //  --content
    private RecyclerView rv_system_admin_menu;
    //  --other
    private String[]    mainGroups = new String[]{
            MenuParameters.GROUP_USER,
            MenuParameters.GROUP_WORK_LOG,
            MenuParameters.GROUP_SALES_CASES,
            MenuParameters.GROUP_REPAIR_SERVICE,
            MenuParameters.GROUP_COMMON_SETTINGS,
            MenuParameters.GROUP_SYSTEM_SETTINGS
    };

    /**
     * Takes no arguments, so the menu content comes entirely from the constants and translations
     * built in getMenuData.
     */
    public static SystemAdminMenuFragment newInstance() {
        return new SystemAdminMenuFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only inflates the layout; the list is filled in onViewCreated once the view hierarchy
     * exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_admin_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before setView, which reads the RecyclerView field it assigns.
        initView(view);
        setView();
    }

    /**
     * The id is a MenuParameters category constant taken from the clicked row's JSON. The cast
     * assumes the parent fragment is a SystemAdminFragment; hosted anywhere else, the call fails
     * with a ClassCastException, or with a NullPointerException when there is no parent fragment.
     */
    @Override
    public void onCategoryClick(String id) {
        ((SystemAdminFragment)getParentFragment()).showDetailFragment(id);
    }
    //  -------------assignViews-------------
    private void initView(View view) {
        //  --content
        rv_system_admin_menu            = view.findViewById(R.id.rv_system_admin_menu);
    }
    //  -------------setViews-------------
    private void setView() {
        ((SimpleItemAnimator)rv_system_admin_menu.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were switched off on the line above because MenuMainListAdapter
        // redraws a group with notifyItemChanged when it is expanded or collapsed; without this
        // the row would crossfade instead of switching at once.
        rv_system_admin_menu.setLayoutManager(new LinearLayoutManager(getContext()));
        try {
            // The adapter gets the activity for inflating rows and gets this fragment as the click
            // listener that the category rows finally call.
            rv_system_admin_menu.setAdapter(new MenuMainListAdapter(getActivity(), getMenuData(), this));
        } catch (JSONException e) {
            // If building the menu data throws, no adapter is set and the list stays empty; the
            // trace is only printed.
            e.printStackTrace();
        }
    }

    //  -------------initDataSource-------------
    private ArrayList<JSONObject> getMenuData() throws JSONException {
        // Builds one JSONObject per mainGroups key, in that order, shaped as {id, name,
        // category:[{id, name}, ...]}; the adapters read exactly these three keys. With the six
        // keys now listed, the result holds six groups with 3, 4, 8, 11, 3 and 2 categories.
        ArrayList<JSONObject> groups = new ArrayList<>();
        // The switch has no default, so a key with no matching case adds nothing, while a key
        // listed twice in mainGroups adds its group twice.
        for (String key : mainGroups)
            switch (key) {
                case MenuParameters.GROUP_USER: {
                    JSONObject group = new JSONObject();
                    group.put("id", MenuParameters.GROUP_USER);
                    // Labels are looked up through getString with a Translation key each time the
                    // menu is built.
                    group.put("name", getString(Translation.Key.User_160));
                    JSONArray category = new JSONArray();
                    category.put(new JSONObject().put("id", MenuParameters.USER_ROLE).put("name", getString(Translation.Key.User_Role_154)));
                    category.put(new JSONObject().put("id", MenuParameters.USER_GROUP).put("name", getString(Translation.Key.Group_11)));
                    category.put(new JSONObject().put("id", MenuParameters.USER_ACCOUNT).put("name", getString(Translation.Key.Account_Management_663)));
                    group.put("category", category);
                    groups.add(group);
                }break;
                case MenuParameters.GROUP_WORK_LOG: {
                    JSONObject group = new JSONObject();
                    group.put("id", MenuParameters.GROUP_WORK_LOG);
                    group.put("name", getString(Translation.Key.Work_Log_80));
                    JSONArray category = new JSONArray();
                    category.put(new JSONObject().put("id", MenuParameters.WORK_NATURE).put("name", getString(Translation.Key.Work_Nature_124)));
                    category.put(new JSONObject().put("id", MenuParameters.WORK_PROGRESS).put("name", getString(Translation.Key.Work_Status_120)));
                    category.put(new JSONObject().put("id", MenuParameters.WORK_PROJECT_PROGRESS).put("name", getString(Translation.Key.Project_Status_173)));
                    category.put(new JSONObject().put("id", MenuParameters.WORK_PARAMETER_SETTING).put("name", getString(Translation.Key.Parameter_Setting_813)));
                    group.put("category", category);
                    groups.add(group);
                }break;
                case MenuParameters.GROUP_SALES_CASES: {
                    JSONObject group = new JSONObject();
                    group.put("id", MenuParameters.GROUP_SALES_CASES);
                    group.put("name", getString(Translation.Key.Sales_Case_479));
                    JSONArray category = new JSONArray();
                    // Category order here is the order the rows appear inside the expanded group.
                    category.put(new JSONObject().put("id",MenuParameters.CASE_STATUS).put("name", getString(Translation.Key.Case_Stage_551)));
                    category.put(new JSONObject().put("id",MenuParameters.CASE_PROGRESS).put("name", getString(Translation.Key.Case_Progress_721)));
                    category.put(new JSONObject().put("id",MenuParameters.CASE_TYPE).put("name", getString(Translation.Key.Case_Type_554)));
                    category.put(new JSONObject().put("id",MenuParameters.CASE_PROBABILITY).put("name", getString(Translation.Key.Close_Rate_553)));
                    category.put(new JSONObject().put("id",MenuParameters.CASE_RESOURCE).put("name", getString(Translation.Key.Customer_From_545)));
                    category.put(new JSONObject().put("id",MenuParameters.CASE_PAYMENT_METHOD).put("name", getString(Translation.Key.Payment_Type_559)));
                    category.put(new JSONObject().put("id",MenuParameters.CASE_REMINDING).put("name", getString(Translation.Key.Expiration_Notice_562)));
                    category.put(new JSONObject().put("id",MenuParameters.CASE_PURCHASE_STATUS).put("name", getString(Translation.Key.Purchase_Status_552)));
                    group.put("category", category);
                    groups.add(group);
                }break;
                case MenuParameters.GROUP_REPAIR_SERVICE: {
                    JSONObject group = new JSONObject();
                    group.put("id", MenuParameters.GROUP_REPAIR_SERVICE);
                    group.put("name", getString(Translation.Key.Service_Request_Search_282));
                    JSONArray category = new JSONArray();
                    category.put(new JSONObject().put("id", MenuParameters.REPAIR_STATUS).put("name", getString(Translation.Key.Status_264)));
                    category.put(new JSONObject().put("id", MenuParameters.REPAIR_FORM_TYPE).put("name", getString(Translation.Key.Repair_Type_365)));
                    category.put(new JSONObject().put("id", MenuParameters.REPAIR_WARRANTY_TYPE).put("name", getString(Translation.Key.Warranty_Type_367)));
                    category.put(new JSONObject().put("id", MenuParameters.REPAIR_SERVICE_TYPE).put("name", getString(Translation.Key.Service_Type_371)));
                    category.put(new JSONObject().put("id", MenuParameters.REPAIR_OWNER_JUDGEMENT).put("name", getString(Translation.Key.Responsibility_374)));
                    category.put(new JSONObject().put("id", MenuParameters.REPAIR_SERVICE_SATISFACTION).put("name", getString(Translation.Key.Satisfaction_383)));
                    // The two issue-category rows share a prefix label and are told apart by the
                    // main or sub category label joined with " - ".
                    category.put(new JSONObject().put("id", MenuParameters.REPAIR_QUESTION_TYPE).put("name", getString(Translation.Key.Issue_Category_610) + " - " + getString(Translation.Key.Main_Category_1164)));
                    category.put(new JSONObject().put("id", MenuParameters.REPAIR_ISSUE_TYPE).put("name", getString(Translation.Key.Issue_Category_610) + " - " + getString(Translation.Key.Sub_Category_1165)));
                    category.put(new JSONObject().put("id", MenuParameters.REPAIR_TAX_TYPE).put("name", getString(Translation.Key.Tax_380)));
                    // This label is a fixed literal rather than a Translation lookup, so it stays
                    // the same whatever the language setting.
                    category.put(new JSONObject().put("id", MenuParameters.REPAIR_PART_APPLICATION).put("name", "零件用途"));
                    // The parameter-setting label is reused across the work-log, repair and common
                    // groups; only the id differs.
                    category.put(new JSONObject().put("id", MenuParameters.REPAIR_PARAMETER_SETTING).put("name", getString(Translation.Key.Parameter_Setting_813)));
                    group.put("category", category);
                    groups.add(group);
                }break;
                case MenuParameters.GROUP_COMMON_SETTINGS: {
                    JSONObject group = new JSONObject();
                    group.put("id", MenuParameters.GROUP_COMMON_SETTINGS);
                    group.put("name", getString(Translation.Key.Shared_Setting_810));
                    JSONArray category = new JSONArray();
                    category.put(new JSONObject().put("id", MenuParameters.COMMON_SERVICE_GROUP).put("name", getString(Translation.Key.Service_Area_366)));
                    category.put(new JSONObject().put("id", MenuParameters.COMMON_CURRENCY).put("name", getString(Translation.Key.Currency_288)));
                    category.put(new JSONObject().put("id", MenuParameters.COMMON_PARAMETER_SETTING).put("name", getString(Translation.Key.Parameter_Setting_813)));
                    group.put("category", category);
                    groups.add(group);
                }break;
                // Each case ends in break; removing one would fall through and append the next
                // group as well.
                case MenuParameters.GROUP_SYSTEM_SETTINGS: {
                    JSONObject group = new JSONObject();
                    group.put("id", MenuParameters.GROUP_SYSTEM_SETTINGS);
                    group.put("name", getString(Translation.Key.System_Settings_130));
                    JSONArray category = new JSONArray();
                    category.put(new JSONObject().put("id", MenuParameters.SYSTEM_GENERAL_SETTING).put("name", getString(Translation.Key.General_Setting_812)));
                    category.put(new JSONObject().put("id", MenuParameters.SYSTEM_DATA_PERMISSION_SETTING).put("name", getString(Translation.Key.Data_Permission_Setting_883)));
                    group.put("category", category);
                    groups.add(group);
                }break;
            }
        // Returns the list in mainGroups order; MenuMainListAdapter sizes its expand-state list
        // from it.
        return groups;
    }
}
