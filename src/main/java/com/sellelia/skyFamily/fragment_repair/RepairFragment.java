/*
 * Hosts the repair module screen: a list child fragment plus a set of FrameLayout panels (detail,
 * bottom detail, selection, other, message, PDF, filter) that child fragments are swapped into and
 * shown or hidden. The factories store an entry key and ids. onViewCreated builds the panels, adds
 * the list, and then, depending on the entry key, opens an editor, a create form or a swipe pager
 * in the bottom detail panel. Picker and create children report back through onReturn and
 * onCancel. Those callbacks pass the values to the current editor held in createFragment, or to
 * the list, and then hide the panel the picker lived in. The presenter is created in onCreate,
 * initialised in onViewCreated and stopped in onDestroy.
 */
package com.sellelia.skyFamily.fragment_repair;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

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
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;
import com.sellelia.skyFamily.fragment_repair.detail.IssueListFragment;
import com.sellelia.skyFamily.fragment_repair.detail.PartListFragment;
import com.sellelia.skyFamily.fragment_repair.detail.RepairEditContract;
import com.sellelia.skyFamily.fragment_repair.detail.RepairEditFragment;
import com.sellelia.skyFamily.fragment_repair.detail.RepairShellPdfFragment;
import com.sellelia.skyFamily.fragment_repair.detail.SignatureFragment;
import com.sellelia.skyFamily.fragment_repair.list.FilterFragment;
import com.sellelia.skyFamily.fragment_repair.list.RepairListFragment;
import com.sellelia.skyFamily.fragment_repair.selection.SearchPartFragment;
import com.sellelia.skyFamily.fragment_repair.selection.SearchSerialFragment;
import com.sellelia.skyFamily.fragment_repair.selection.SelectIssueCategoryFragment;
import com.sellelia.skyFamily.fragment_repair.swipe.RepairDetailSwipeFragment;
import com.sellelia.skyFamily.fragment_worklog.UploadFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairChat;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every selection, search, create, filter and upload child hands this fragment in as its listener,
 * so all picker results come back through onReturn and onCancel here.
 */
public class RepairFragment extends BaseFragment implements RepairBaseController, MessageDiscussFragment.MessageActionListener, RepairContract.View, View.OnClickListener, SearchSerialFragment.OnReturnListener, SearchPartFragment.OnReturnListener,
        SearchSelectionFragment.OnReturnListener, ContactCreateFragment.OnReturnListener, SelectionFragment.OnReturnListener, CorporateCreateFragment.OnReturnListener,
        PersonalCreateFragment.OnReturnListener, FilterFragment.OnReturnListener, UploadFragment.OnReturnListener {

    public final static String TAG = "RepairFragment";
    /**
     * Created and started with this fragment as its view in onCreate, and set to null in
     * onDestroy, so it can only be used between those two calls.
     */
    private RepairContract.Presenter mPresenter;
    /**
     * Each panel is a container whose id is used as the target of child fragment replace
     * transactions. Only its visibility is toggled when it is opened or closed.
     */
    private FrameLayout flDetailLayout, flListLayout, flOtherLayout, flSelectionLayout, flDetailBottomLayout, flMessageLayout, fl_pdfLayout, flListFilterLayout;
    private ImageView ibtn_notice, ibtn_menu;
    private TextView tv_title, tv_notice_num;
    private View view_mask;
    private ConstraintLayout clProgressBar;

    /**
     * Editor modes passed to RepairEditFragment and reLoadData. onClick compares the editor's
     * mMode with CREATE.
     */
    public static int CREATE = 1; //創建
    public static int EDIT = 2; //編輯
    public static int DELETE = 3;

    /**
     * SEARCH_STATUS results are routed to the list's filter instead of the editor. STATUS is
     * handled by the editor like other codes.
     */
    public final static int STATUS = 997;
    public final static int SEARCH_STATUS = 998;


    /**
     * Created in onViewCreated. Many methods forward straight to it, so they rely on the view
     * having been created first.
     */
    RepairListFragment listFragment;
    /**
     * The editor currently shown. editRepair, showDetailRepair, copyRepair, repeatRepair and
     * setCurrentDetailFragment each replace it, and picker results are written into whichever one
     * it points at.
     */
    RepairEditFragment createFragment;
    FilterFragment filterFragment;
    PartListFragment partListFragment;
    UploadFragment uploadFragment;
    RepairDetailSwipeFragment repairDetailSwipeFragment;
    /**
     * Entry key set by the factories and compared against fixed strings in onViewCreated,
     * updateText and updateMessageNum. An empty key means the plain list screen.
     */
    public String def_key = "";
    public String repair_id = "";
    public String company_id = "";
    public String contact_id = "";
    public String serial_number = "";
    /**
     * position and repair_ids only matter for the FROM_CUSTOMER entry, where a non-empty list
     * opens the swipe pager.
     */
    private int position = 0;
    private ArrayList<String> repair_ids = new ArrayList<>();


    public final static int FILTER_WORK_NATURE = 201;
    public final static int FILTER_GROUP = 202;
    public final static int FILTER_USER = 203;

    /**
     * Picker type codes. They are passed to the child pickers and echoed back as fromType, so each
     * must be unique among the picker codes. CALENDAR shares the value 4 with WORK_NATURE, but
     * CALENDAR is only passed as an editor mode.
     */
    public static final int WORK_NATURE = 4;
    public static final int COMPANY = 1;
    public static final int CONTACT = 2;
    public static final int FACTORY = 3;
    public static final int NEW_CONTACT = 5;
    /**
     * Reuses the calendar module's codes, so the shared company create fragments return the same
     * values to either host.
     */
    public static final int NEW_CORPORATE = CalendarFragment.NEW_CORPORATE;
    public static final int NEW_PERSONAL_COMPANY = CalendarFragment.NEW_PERSONAL_COMPANY;

    public static final int PRODUCT_CATEGORY = 8;
    public final static int PRODUCT = 9;
    public final static int REPAIR_TYPE = 10;
    public final static int ISSUE_TYPE = 11;
    public final static int PRODUCT_GET = 12;
    public final static int USER_GET = 13;
    public final static int WARRANTY_TYPE = 14;
    public final static int FIX_USER_GET = 15;
    public final static int TEAMWORKER_GET = 16;

    public final static int SERVICE_TYPE = 17;
    public final static int SERVICE_ISSUE_TYPE = 18;
    public final static int SATISFACTION = 19;
    public final static int CURRENCY = 20;
    public final static int PRODUCT_NUMBER = 21;
    public final static int JUDGE = 22;
    public final static int COST_CHARGE = 23;
    public final static int TAX = 2121;
    public static int CALENDAR = 4;
    public final static int SERIAL_NUMBER = 24;
    public final static int PART = 25;
    public final static int AREA_TYPE = 26;
    public final static int PRODUCT_CATEGORY_MATCH = 27;

    public final static int VENDOR = 28;

    /**
     * When non-null at view creation, its repair is opened in the editor with CALENDAR as the
     * mode.
     */
    Repair wll;



    public static RepairFragment newInstance(String def_key) {
        RepairFragment fragment = new RepairFragment();
        fragment.def_key = def_key;
        return fragment;
    }

    /**
     * For FROM_PRODUCT_RESUME_CREATE, id is a comma list of serial, company and contact. For
     * example, "S1,C2,P3" gives serial S1, company C2 and contact P3, while "S1" sets only the
     * serial and leaves the others empty. Any other key treats id as a repair id. def_key must be
     * non-null because equals is called on it.
     */
    public static RepairFragment newInstance(String def_key, String id) {
        RepairFragment fragment = new RepairFragment();
        if (def_key.equals("FROM_CUSTOMER_CREATE")) {
            fragment.def_key = def_key;
            fragment.company_id = id;
            fragment.repair_id = "";
        }else if (def_key.equals("FROM_PRODUCT_RESUME_CREATE")) {
            fragment.def_key = def_key;
            String[] s= id.split(",");
            fragment.serial_number = s[0];
            if (s.length >= 2) {
                fragment.company_id = s[1];
            }
            if (s.length >= 3) {
                fragment.contact_id = s[2];
            }
            fragment.repair_id = "";
        } else {
            fragment.def_key = def_key;
            fragment.repair_id = id;
        }
        return fragment;
    }

    /**
     * Stores the caller's list by reference, together with the page to open first.
     */
    public static RepairFragment newInstance(String fromRepairSwipe, int position, ArrayList<String> list) {
        RepairFragment fragment = new RepairFragment();
        fragment.def_key = fromRepairSwipe;
        fragment.position = position;
        fragment.repair_ids = list;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new RepairPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repair, container, false);
    }

    /**
     * initView must run first because every later step touches the panel fields it assigns.
     * mPresenter.init receives the Realm instance inherited from the base fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        updateText(view);
        mPresenter.init(mRealm);

        // The list is added before any editor is opened, so the methods that forward to
        // listFragment have a target.
        listFragment = RepairListFragment.newInstance(def_key);
        getChildFragmentManager().beginTransaction().replace(flListLayout.getId(), listFragment, "RepairListFragment").commit();

        // Runs before the entry-key branch. If both open an editor, the later replace into the
        // same panel is the one left showing.
        if (wll != null) {
            editRepair(CALENDAR, wll.getRepair_id());
        }

        // Entries from the dashboard or a customer open a single record. On a tablet the list
        // panel is hidden so the detail fills the screen.
        if (def_key.equals("DashboardFragment")) {
            editRepair(RepairFragment.EDIT, repair_id);
            if(isPad) flListLayout.setVisibility(View.GONE);
        } else if (def_key.equals("FROM_CUSTOMER")) {
            if (repair_ids.size() > 0) {
                showSwipeDetailRepair(position, repair_ids);
            } else {
                editRepair(RepairFragment.EDIT, repair_id);
            }
            if(isPad) flListLayout.setVisibility(View.GONE);
        } else if (def_key.equals("FROM_CUSTOMER_CREATE") || def_key.equals("FROM_PRODUCT_RESUME_CREATE")) {
            editRepair(RepairFragment.CREATE, repair_id);
            if(isPad) flListLayout.setVisibility(View.GONE);
        } else if (def_key.equals("FROM_CALEBDAR")) {
            editRepair(RepairFragment.EDIT, repair_id);
        } else if (def_key.equals("DashboardMainFragment")) {
            if (isPad) {
                ((MainActivity) getActivity()).showBackToDashboardButton(true);
            }
        }
    }

    @Override
    public void reLoadData(int mode, String repair_id) {
        listFragment.reLoadData(mode, repair_id);
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped before the reference is dropped. Any later presenter call from
        // a pending callback would fail on the null.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }


    /**
     * Routes a picker result by fromType. Serial and product number take only the first element
     * and close the detail panel only when the result is non-empty, so an empty result leaves the
     * search open. SEARCH_STATUS goes to the list. Every other code is first stored in the editor
     * and then gets the extra handling below.
     */
    @Override
    public void onReturn(int fromType, JSONArray selectedValues) {
        try {
            if (fromType == SERIAL_NUMBER) {
                if (selectedValues.length() > 0) {
                    createFragment.setSerialNumber(selectedValues.getJSONObject(0));
                    closeDetailLayout();
                }
            } else if (fromType == PRODUCT_NUMBER) {
                if (selectedValues.length() > 0) {
                    createFragment.setProductNumber(selectedValues.getJSONObject(0));
                    closeDetailLayout();
                }
            } else if (fromType == SEARCH_STATUS) {
                listFragment.setSelectedData(fromType, selectedValues);
                closeSelectionLayout();
            } else {
                createFragment.setSelectedData(fromType, selectedValues);

                // The company id comes from company_id, or from id when company_id is JSON null.
                // For example, {"id":"7","company_id":null} gives "7". The presenter is then asked
                // to look up that company.
                if (fromType == VENDOR) {
                    JSONObject obj = selectedValues.getJSONObject(0);
                    String company_id = (obj.isNull("company_id")) ? obj.getString("id") : obj.getString("company_id");
                    mPresenter.postMySearchCompany(company_id);
                }

                // A company pick also looks up the company. When alert_status is "0" it continues
                // at once. Otherwise a notice dialog is shown and the same step runs when it is
                // closed. An account_type_id of "1" closes the pickers; any other type opens the
                // contact picker for that company in the selection panel.
                if (fromType == COMPANY) {
                    JSONObject obj = selectedValues.getJSONObject(0);
                    String company_id = (obj.isNull("company_id")) ? obj.getString("id") : obj.getString("company_id");
                    mPresenter.postMySearchCompany(company_id);

                    if(selectedValues.length() > 0) {
                        if(obj.getString("alert_status").equals("0")) {
                            if (selectedValues.getJSONObject(0).getString("account_type_id").equals("1")) {
                                closeDetailLayout();
                                closeSelectionLayout();
                                closeOtherLayout();
                            } else {
                                setContactPerson(CONTACT, selectedValues.getJSONObject(0), "");
                            }
                        }  else {
                            // The lambda repeats the branch above, so the flow only moves on after
                            // the user has acknowledged the notice, and it dismisses the dialog
                            // itself.
                            SkyDialogUtils.showDialogAlert(this.getActivity(), getString(Translation.Key.System_Message_733), getString(Translation.Key.Customer_Has_An_Unpaid_Record_908), getString(Translation.Key.Close_452), (showNoFragment) -> {
                                try {
                                    if (selectedValues.getJSONObject(0).getString("account_type_id").equals("1")) {
                                        closeDetailLayout();
                                        closeSelectionLayout();
                                        closeOtherLayout();
                                    } else {
                                        setContactPerson(CONTACT, selectedValues.getJSONObject(0), "");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                showNoFragment.dismiss();
                            }, false);
                        }
                    }


                } else if (fromType == NEW_CORPORATE || fromType == NEW_PERSONAL_COMPANY) {
                    // the company create screens stay open
                } else {
                    // closeOtherLayout also hides the detail and selection panels and shows the
                    // editor panel, so this returns the user to the form.
                    closeDetailLayout();
                    closeSelectionLayout();
                    closeOtherLayout();
                }
            }
        } catch (JSONException e) {
            // A missing key stops the remaining steps, so panels that were not yet closed stay
            // open.
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(int fromType) {
        if (fromType == COMPANY || fromType == SERIAL_NUMBER || fromType == VENDOR)
            closeDetailLayout();
        else if (fromType == CONTACT)
            closeSelectionLayout();
        else if (fromType == NEW_CONTACT || fromType == PRODUCT || fromType == NEW_CORPORATE || fromType == NEW_PERSONAL_COMPANY || fromType == CalendarFragment.NEW_CORPORATE || fromType == CalendarFragment.NEW_PERSONAL_COMPANY)
            closeOtherLayout();
        else
            closeSelectionLayout();
    }


    /**
     * On a tablet the activity title is set to the search heading unless the screen was opened for
     * a single record from the dashboard or a customer. An empty key always sets it.
     */
    public void updateText(View view) {
        if(isPad&&( def_key.length() == 0 || (!def_key.equals("DashboardFragment")&&!def_key.equals("FROM_CUSTOMER")&&!def_key.equals("FROM_CUSTOMER_CREATE")))) {
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Service_Request_Search_282));
        }
    }

    /**
     * A tablet shows notices in the activity header; a phone shows them in the list.
     */
    public void setNotice() {
        if (isPad) {
            ((MainActivity) getActivity()).setNotice();
        } else {
            listFragment.setNotice();
        }
    }


    @Override
    public void updateMessageNum(String repair_id, int num) {
        // A separate default Realm instance is opened for the write and closed in finally, so it
        // is released even if the update throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            RepairChat.update(realm, new RepairChat(repair_id, num));
        } finally {
            realm.close();
        }

        // Only the plain list screen (empty key) shows discussion counts in its rows. The open
        // editor, if any, always receives the count, as a string.
        if(def_key.length() == 0) {
            listFragment.updateDiscussNum(repair_id, num);
        }

        if (createFragment != null) createFragment.updateDiscussNum(num + "");
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getContact_id() {
        return contact_id;
    }

    public String getSerial_number() {
        return serial_number;
    }

    @Override
    public void shellPDF(File f) {
        // Only fills the PDF panel; showPdfFragment is what makes it visible, and closePdfLayout
        // hides it.
        RepairShellPdfFragment pdfFragment = RepairShellPdfFragment.newInstance(f);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_pdfLayout, pdfFragment, "RepairEditFragment").commit();
    }

    @Override
    public void setPartListData(JSONArray array) {
        try {
            // The part list's result is stored under the PART code, and the detail panel it was
            // opened in (showPartDetailFragment) is closed.
            createFragment.setSelectedData(RepairFragment.PART, array);
            closeDetailLayout();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateList() {
        listFragment.reShowList();
    }

    @Override
    public void showSelectData() {
        listFragment.showSelectData();
    }

    /**
     * Always builds a fresh editor and replaces the bottom detail panel. The overlay panels are
     * hidden so the editor is what the user sees; the commit itself runs asynchronously.
     */
    @Override
    public void editRepair(int mode, String repair_id) {
        createFragment = RepairEditFragment.newInstance(mode, repair_id, this);
        getChildFragmentManager().beginTransaction().replace(flDetailBottomLayout.getId(), createFragment, "RepairEditFragment").commit();

        flOtherLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);
        flDetailBottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same as editRepair but takes the mode as a string plus an isClose flag, both passed straight
     * to the editor.
     */
    public void showDetailRepair(String mode, String repair_id, boolean isClose) {
        createFragment = RepairEditFragment.newInstance(mode, repair_id, isClose, this);
        getChildFragmentManager().beginTransaction().replace(flDetailBottomLayout.getId(), createFragment, "RepairEditFragment").commit();

        flOtherLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);
        flDetailBottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * createFragment is left unchanged here. setCurrentDetailFragment is the setter that can point
     * it at a page's editor, which is what later picker results and the mask tap use.
     */
    public void showSwipeDetailRepair(int position, ArrayList<String> list) {
        Log.d("Hello", "def_ket=" + def_key);
        repairDetailSwipeFragment = RepairDetailSwipeFragment.newInstance(def_key, position, list, this);
        getChildFragmentManager().beginTransaction().replace(flDetailBottomLayout.getId(), repairDetailSwipeFragment, "RepairEditFragment").commit();

        flOtherLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);
        flDetailBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void copyRepair(RepairLocal bean) {
        createFragment = RepairEditFragment.newInstance(bean, this);
        getChildFragmentManager().beginTransaction().replace(flDetailBottomLayout.getId(), createFragment, "RepairEditFragment").commit();

        flOtherLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);
        flDetailBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void repeatRepair(RepairLocal bean) {
        // A record with repair_count "0" becomes the source of the repeat. For example, count "0"
        // and id "R5" set the source id to "R5"; otherwise the existing source id is kept. The
        // passed bean itself is modified before the editor gets it.
        if(bean.getRepair_count().equals("0")) {
            bean.setRepair_source_id(bean.getRepair_id());
        }
        bean.setCreate_type("1");
        createFragment = RepairEditFragment.newInstance(bean, this);
        getChildFragmentManager().beginTransaction().replace(flDetailBottomLayout.getId(), createFragment, "RepairEditFragment").commit();

        flOtherLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);
        flDetailLayout.setVisibility(View.GONE);
        flDetailBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBitmap2ImageView(int type, Bitmap bitmap) {
        createFragment.setSignaturePicture(type, bitmap);
        flOtherLayout.setVisibility(View.GONE);
    }


    public void setMessage(String repair_id) {
        // The discussion is shown in its own panel on top of the others; closeMessageLayout hides
        // it again.
        MessageDiscussFragment mdf = MessageDiscussFragment.newInstance(repair_id, 3, this);
        getChildFragmentManager().beginTransaction().replace(flMessageLayout.getId(), mdf, "RepairEditFragment").commit();
        flMessageLayout.setVisibility(View.VISIBLE);
    }


    public void showOtherFragment() {
        showFragment(flOtherLayout);
    }

    /**
     * The detail panel's views are cleared before showFragment, which on a tablet re-shows that
     * panel beside the list, so it appears empty.
     */
    public void showListFragment() {
        flDetailBottomLayout.removeAllViews();
        showFragment(flListLayout);
        // The mask view exists only in the tablet layout (see initView), hence the guard.
        if (isPad) setMaskVisibility(false);
    }

    public void showSelectionFragment() {
        flSelectionLayout.setVisibility(View.VISIBLE);
    }

    public void showPdfFragment() {
        fl_pdfLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The panel is hidden, refilled and shown again. The overloads differ in which JSON field is
     * displayed ("value", "category_name", "factory_name" or "user_name") and in an extra boolean
     * argument defined by SelectionFragment. SEARCH_STATUS uses the overload whose result onReturn
     * sends to the list.
     */
    public void openSelectFragment(int fromType, JSONArray values, String rule, String title) {
        flSelectionLayout.setVisibility(View.GONE);
        SelectionFragment selectionFragment;
        if (fromType == WORK_NATURE || fromType == COST_CHARGE || fromType == SATISFACTION || fromType == CURRENCY || fromType == TAX || fromType == JUDGE || fromType == WARRANTY_TYPE || fromType == STATUS)
            selectionFragment = SelectionFragment.newInstance("repair", fromType, values, "value", rule, title, this);
        else if (fromType == REPAIR_TYPE)
            selectionFragment = SelectionFragment.newInstance("repair", fromType, true, values, "value", rule, title, this);
        else if (fromType == SEARCH_STATUS)
            selectionFragment = SelectionFragment.newInstance("repair", fromType, values, "value",true, "",rule, title, null, this);
        else if (fromType == PRODUCT_CATEGORY)
            selectionFragment = SelectionFragment.newInstance("repair", fromType, values, "category_name", rule, title, this);
        else if (fromType == FACTORY)
            selectionFragment = SelectionFragment.newInstance("repair", fromType, values, "factory_name", rule, title, this);
        else if (fromType == AREA_TYPE)
            selectionFragment = SelectionFragment.newInstance("repair", fromType, values, "value", rule, title, this);
        else if (fromType == FIX_USER_GET) {
            selectionFragment = SelectionFragment.newInstance("repair", fromType, values, "user_name", true, "", rule, title, null, this);
        } else if (fromType == FILTER_WORK_NATURE || fromType == ISSUE_TYPE ||  fromType == SERVICE_TYPE) {
            selectionFragment = SelectionFragment.newInstance("repair", fromType, values, "value", true, "", rule, title, null, this);
        } else if (fromType == FILTER_GROUP || fromType == FILTER_USER || fromType == TEAMWORKER_GET) {
            selectionFragment = SelectionFragment.newInstance("repair", fromType, values, true, rule, title, this);
        } else {
            // Codes not listed above use the overload without a display-field argument.
            selectionFragment = SelectionFragment.newInstance("repair", fromType, values, rule, title, this);
        }
        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), selectionFragment, "SelectCompanyFragment").commit();
        flSelectionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The signature pad is a dialog fragment shown over everything rather than a panel child. The
     * other panel is hidden first.
     */
    public void setSignature(int id, Bitmap bitmap) {
        flOtherLayout.setVisibility(View.GONE);
        SignatureFragment signatureFragment = SignatureFragment.newInstance(id, bitmap, isPad);
        signatureFragment.show(getChildFragmentManager(), "SelectCompanyFragment");
    }

    /**
     * Opens in the detail panel; setPartListData closes it when the parts come back.
     */
    public void showPartDetailFragment(int id, JSONArray array) {
        flDetailLayout.setVisibility(View.GONE);
        partListFragment = PartListFragment.newInstance(id, array, this);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), partListFragment, "SelectCompanyFragment").commit();
        flDetailLayout.setVisibility(View.VISIBLE);
    }

    public void showPartDetailFragmentWithPosition(int id, JSONArray array, int position) {
        flDetailLayout.setVisibility(View.GONE);
        partListFragment = PartListFragment.newInstance(id, array, position, this);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), partListFragment, "SelectCompanyFragment").commit();
        flDetailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The serial and part searches share the detail panel with the company search, so opening one
     * replaces the other.
     */
    public void setSerialNumber() {
        flDetailLayout.setVisibility(View.GONE);
        SearchSerialFragment serialFragment = SearchSerialFragment.newInstance(this);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), serialFragment, "SelectCompanyFragment").commit();
        flDetailLayout.setVisibility(View.VISIBLE);
    }

    public void setPartNumber() {
        flDetailLayout.setVisibility(View.GONE);
        SearchPartFragment serialFragment = SearchPartFragment.newInstance(this);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), serialFragment, "SelectCompanyFragment").commit();
        flDetailLayout.setVisibility(View.VISIBLE);
    }

    public void setCompany(int id) {
        flDetailLayout.setVisibility(View.GONE);
        SearchSelectionFragment selectionFragment = SearchSelectionFragment.newInstance("repair", id, this);
        getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), selectionFragment, "SelectCompanyFragment").commit();
        flDetailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The contact picker uses the selection panel, so it can sit over a company search still
     * present in the detail panel.
     */
    public void setContactPerson(int id, JSONObject json, String company_id) {
        flSelectionLayout.setVisibility(View.GONE);
        SearchSelectionFragment selectionFragment = SearchSelectionFragment.newInstance("repair", id, json, company_id, this);
        getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), selectionFragment, "SelectCompanyFragment").commit();
        flSelectionLayout.setVisibility(View.VISIBLE);
    }


    /**
     * The filter sits in its own panel above the list and reports back through setFilterData or
     * closeFilterLayout.
     */
    public void setFilterFragment(JSONObject user, JSONArray duty) {
        flListFilterLayout.setVisibility(View.GONE);
        filterFragment = FilterFragment.newInstance(user, duty, this);
        getChildFragmentManager().beginTransaction().replace(flListFilterLayout.getId(), filterFragment, "ContactCreateFragment").commit();
        flListFilterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The create screens in the other panel are closed by closeOtherLayout through onCancel, or
     * left open by onReturn for company creation.
     */
    @Override
    public void setNewContact(JSONObject json) {
        flOtherLayout.setVisibility(View.GONE);
        ContactCreateFragment contactCreateFragment = ContactCreateFragment.newInstance(json, this);
        getChildFragmentManager().beginTransaction().replace(flOtherLayout.getId(), contactCreateFragment, "ContactCreateFragment").commit();
        flOtherLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNewsOtherFragment(int position, List photoList) {
        // Opens a separate activity at the tapped item rather than a child panel.
        startActivity(MediaViewPageActivity.newActivityIntent(getContext(), photoList, position));
    }


    @Override
    public void setNewCompanyCorporate(String json) {
        flOtherLayout.setVisibility(View.GONE);
        CorporateCreateFragment corporateCreateFragment = CorporateCreateFragment.newInstance(json, this);
        getChildFragmentManager().beginTransaction().replace(flOtherLayout.getId(), corporateCreateFragment, "CorporateCreateFragment").commit();
        flOtherLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNewCompanyPersonal(String json) {
        flOtherLayout.setVisibility(View.GONE);
        PersonalCreateFragment personalCreateFragment = PersonalCreateFragment.newInstance(json, this);
        getChildFragmentManager().beginTransaction().replace(flOtherLayout.getId(), personalCreateFragment, "PersonalCreateFragment").commit();
        flOtherLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every panel except the PDF panel, which has its own close method.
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


    /**
     * After a save, the saved record is reopened in EDIT mode, the list is refreshed and the
     * loading view hidden. A confirmation dialog is then shown through the inherited dialog field,
     * which its callback closes.
     */
    public void refreshList(Repair repair) {
        editRepair(EDIT, repair.getRepair_id());

        listFragment.showList();
        showLoading(false);
        dialog = new DialogObject(getContext(), "提醒", getString(Translation.Key.Successfully_Saved_181), getString(Translation.Key.OK_177), new DialogObject.ActionListener() {
            @Override
            public void callback() {
                dialog.close();
            }
        });
        dialog.show();
    }

    public void setCurrentDetailFragment(RepairEditFragment fragment) {
        // Lets a page of the swipe pager become the target of picker results and mask taps.
        createFragment = fragment;
    }

    @Override
    public void showIssueCategoryFragment(SelectIssueCategoryFragment fragment) {
        String tag = fragment.getTag();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        ft.add(R.id.fl_select_issue_category, fragment, tag);
        ft.commit();
    }

    @Override
    public void showIssueSelectFragment(int type, ArrayList<Issue> issues, RepairEditContract.View view) {
        // A null issue list becomes an empty one before the fragment is built.
        IssueListFragment fragment = IssueListFragment.newInstance(type, issues == null ? new ArrayList<>() :
                issues,view);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        ft.add(R.id.fl_select_issue_category, fragment, fragment.getTag());
        ft.commit();
    }

    @Override
    public void showIssueSelectFragmentWithPosition(int type, ArrayList<Issue> issues, int position, RepairEditContract.View view) {
        IssueListFragment fragment = IssueListFragment.newInstance(type, issues == null ? new ArrayList<>() :
                issues, position, view);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        ft.add(R.id.fl_select_issue_category, fragment, fragment.getTag());
        ft.commit();
    }

    /**
     * --------------------------------------------------------------------------------------------
     * --------------------------------------------Else--------------------------------------------
     * --------------------------------------------------------------------------------------------
     */

    @Override
    public void setSelected(int position) {
        listFragment.setSelected(position);
    }

    @Override
    public void setMaskVisibility(boolean status) {
        // GONE rather than INVISIBLE, so a hidden mask takes no space and no taps.
        view_mask.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    /**
     * 事件處理區
     */

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            case R.id.view_mask:
                if (createFragment != null && createFragment.mMode == CREATE) {
                    createFragment.confirmExit(RepairEditFragment.EXIT);
                } else if (repairDetailSwipeFragment != null && repairDetailSwipeFragment.isEditMode()) {
                    createFragment.confirmExit(RepairEditFragment.EXIT);
                }
                break;
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_notice:
                DialogNotice notice = DialogNotice.newInstance();
                notice.show(getFragmentManager(), "DialogNotice");
        }
    }

    /**
     * ----------------------------------------------------------------------------------------------------
     * ------------------------------------------Custom Methods--------------------------------------------
     * ----------------------------------------------------------------------------------------------------
     */

    private void initView(View view) {
        flDetailLayout = view.findViewById(R.id.fl_detailLayout);
        flSelectionLayout = view.findViewById(R.id.fl_selectionLayout);
        flListLayout = view.findViewById(R.id.fl_listLayout);
        flListFilterLayout = view.findViewById(R.id.fl_listFilterLayout);
        flOtherLayout = view.findViewById(R.id.fl_otherLayout);
        flDetailBottomLayout = view.findViewById(R.id.fl_detailBottomLayout);
        flMessageLayout = view.findViewById(R.id.fl_messageLayout);
        fl_pdfLayout = view.findViewById(R.id.fl_pdfLayout);
        clProgressBar = view.findViewById(R.id.cl_progressBar);



        if (isPad) {
            view_mask = view.findViewById(R.id.view_mask);
            tv_title = view.findViewById(R.id.tv_title);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
            ibtn_notice = view.findViewById(R.id.ibtn_notice);
            ibtn_menu = view.findViewById(R.id.ibtn_menu);

            ibtn_notice.setOnClickListener(this);
            ibtn_menu.setOnClickListener(this);
            view_mask.setOnClickListener(this);
        }

        // Start state: everything hidden, then the list shown by the layout rule in showFragment.
        closeAllLayout();
        showListFragment();
    }

    /**
     * On a phone exactly one panel is visible at a time. On a tablet the panels stack: showing the
     * list also shows the editor panel and closes the overlays; showing the detail panel closes
     * the selection and other panels; showing the selection panel closes only the other panel;
     * showing the other panel just adds it on top. This check uses the utility's tablet test
     * instead of the isPad field.
     */
    private void showFragment(FrameLayout layout) {

        if (!SkyGeneralUtils.isTablet(getContext())) {
            flDetailBottomLayout.setVisibility(View.GONE);
            flListLayout.setVisibility(View.GONE);
            flDetailLayout.setVisibility(View.GONE);
            flSelectionLayout.setVisibility(View.GONE);
            flOtherLayout.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.VISIBLE);
            if (layout == flListLayout) {
                flDetailBottomLayout.setVisibility(View.VISIBLE);
                flDetailLayout.setVisibility(View.GONE);
                flSelectionLayout.setVisibility(View.GONE);
                flOtherLayout.setVisibility(View.GONE);
            } else if (layout == flDetailLayout) {
                flSelectionLayout.setVisibility(View.GONE);
                flOtherLayout.setVisibility(View.GONE);
            } else if (layout == flSelectionLayout) {
                flOtherLayout.setVisibility(View.GONE);
            }
        }
    }


    public void closeRepairFragmentFromDashboard() {
        // Only valid when nested in a DashboardFragment; any other parent makes the cast throw
        // ClassCastException.
        DashboardFragment fragment = (DashboardFragment) getParentFragment();
        fragment.closeDetailFragment(this);
    }

    private void closeDetailLayout() {
        flDetailLayout.setVisibility(View.GONE);
    }

    public void closeMessageLayout() {
        flMessageLayout.setVisibility(View.GONE);
    }

    public void closeListLayout() {
        flListLayout.setVisibility(View.GONE);
    }

    public void closeList2Layout() {
        flDetailBottomLayout.setVisibility(View.GONE);
    }

    public void closeSelectionLayout() {
        flSelectionLayout.setVisibility(View.GONE);
    }


    public void closePdfLayout() {
        fl_pdfLayout.setVisibility(View.GONE);
    }

    /**
     * Closes all overlay panels and shows the editor panel again, which is how picker flows return
     * to the form.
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

    public void setFilterData(JSONObject user){
        // The chosen filter goes to the list, and the filter panel is hidden.
        listFragment.setFilterData(user);
        flListFilterLayout.setVisibility(View.GONE);
    }

    public RepairBaseController getController() {
        return this;
    }
}
