package com.sellelia.skyFamily.fragment_customer_infomation.info;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerController;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.customer_360.Customer360Fragment;
import com.sellelia.skyFamily.fragment_customer_infomation.delivery_record.DeliveryRecordFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.contact.ContactFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.factory.FactoryContactFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.factory.FactoryFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.repair_record.RepairRecordFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.sales_record.SalesRecordFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.swipe.CustomerSwipeFragment;
import com.sellelia.skyFamily.fragment_delivery_order.swipe.DeliveryOrderSwipeFragment;
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;
import com.sellelia.skyFamily.fragment_sales_case.message.SalesMessageFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.WorklogMessageFragment;
import com.sellelia.skyFamily.model.ContactModel;
import com.sellelia.skyFamily.model.FactoryModel;
import com.sellelia.skyFamily.model.customer_info.CustomerInfo;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.FixUser;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmRequire;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.widget.customerInfo.CustomerInfoWidget;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes several listener roles at once. As View.OnClickListener it receives the taps registered in
 * initView and dispatches on view id in onClick. ContactAdapter and FactoryAdapter get this object
 * as their ItemChoseListener when setCotactdata and setFactorydata build them.
 * MessageDiscussFragment gets it as MessageActionListener through newInstance. MainActivity's item
 * chooser is opened with this as the last argument, and the chosen value comes back through
 * OnItemSelect.
 */
public class InformationFragment extends BaseFragment implements View.OnClickListener
        , InformationContract.View
        , ContactAdapter.ItemChoseListener
        , FactoryAdapter.ItemChoseListener
        , MessageDiscussFragment.MessageActionListener
        , MainActivity.ItemSelectListener {
    /**
     * Serves as the log tag and as the fragment tag for the contact, factory, record and
     * factory-contact child fragments this class places in its frames.
     */
    public static final String TAG = "InformationFragment";
    /**
     * View fields are bound in findViewById. Most fields with a p_ infix are bound only when
     * accout_type_id is "1", and most company fields only otherwise, so code that touches them is
     * guarded by the same account-type test.
     */
    private ImageView iv_back, img_edit, img_save, img_save_d;
    private ImageView img_explore, img_close, img_cus_info, img_cus_sales, img_cus_repair, img_cus_ship, img_cus_360;
    private TextView tv_basic, tv_contact, tv_factory_area;
    private View view1, view_p_mobile_phone, view_tel, view_service_email, view_url, view_p_tel, view_p_tel2, view_p_email, view_p_url;
    private TextView tv_p_basic, tv_p_otherinfo, tv_company_name, tv_p_company_name, tv_showAdress, tv_p_showAdress;
    private ConstraintLayout cl_layout2, cl_p_layout2, cl_cus_info, cl_cus_sales, cl_cus_repair, cl_cus_ship, cl_cus_360;
    private ImageView img_p_explore, img_p_close;
    private LinearLayout ll_another, ll_bottomBar, ll_contact, ll_factory, ll_edit_company, ll_p_edit_company, ll_p_another;
    private EditText et_p_company_name, et_p_address, et_company_name, et_address, et_tax_number, et_erp_company_id
            , et_tel, et_fax, et_p_fax, et_service_email, et_president, et_company_ename, et_company_sname
            , et_magnification, et_capital, et_p_identify_number, et_url, et_p_service_company, et_p_tel2
            , et_p_url, et_p_mobile_phone, et_p_erp_company_id, et_p_notes, et_notes, et_p_email, et_p_tel;
    ImageButton ibtn_clear, ibtn_clear_f;
    private TextView tv_search_cancer, tv_search_cancer_f;
    EditText et_searchField, et_searchField_f;
    /**
     * Child 1 holds the person form and child 0 the company form; initView picks the child from
     * accout_type_id, and setChoiceBar shows or hides the whole switcher as the basic-data tab.
     */
    private ViewSwitcher vswitch_company_person;
    /**
     * Picker rows that show display text rather than stored keys. initViewByData turns keys into
     * text with RealmLov.getValue or User.getNameById, and saving turns the text back with
     * RealmLov.getKey or User.getIDByName, so both directions must use the same lookup pair for a
     * field.
     */
    private DetailItemBase dt_sales_charge, dt_service_charge, dt_customer_permission, dt_p_sales_charge, dt_p_service_charge
            , dt_p_customer_permission, dt_level, dt_source, dt_trade_name, dt_industry_name, dt_p_source, dt_p_sex_id
            , dt_p_marry_id, dt_p_job_id, dt_p_customer_group_id, dt_p_annual_id, dt_p_hobby_id, dt_p_exercise_id
            , dt_p_alert_status, dt_p_create_time, dt_scale;

    /**
     * Birthday picker; its Date is read with getDate and formatted by dateMethod.Date2String both
     * when saving and when setFiledData takes a snapshot.
     */
    private DetailItemDateTime dt_p_birthday;
    private TextView tv_p_identify_number, tv_p_email, tv_p_mobile_phone, tv_p_tel2, tv_p_tel, tv_p_fax, tv_company, tv_otherinfo, tv_adress
            , tv_tax_number, tv_erp_company_id, tv_tel, tv_fax, tv_president, tv_company_sname, tv_company_ename
            , tv_magnification, tv_capital, tv_url, tv_p_adress, tv_p_erp_company_id, tv_p_service_company, tv_p_url;
    private TextView tv_p_company, tv_noCotact, tv_noFactory;
    private TextView tv_contact_info, tv_addcontact_info, tv_factory_info, tv_addfactory_info;
    private TextView tv_service_email, tv_back, tv_title;
    private FrameLayout fl_showData, fl_showData2, fl_showFactory, fl_showSales, fl_showRepair, fl_showDelivery, fl_customer360;
    private FrameLayout flOtherLayout;
    private RecyclerView rv_showContactList, rv_showFactoryList;
    private TextView tv_cus_info, tv_cus_sales, tv_cus_repair, tv_cus_ship, tv_cus_360,tv_basic_info;
    /**
     * Form states kept in mode. createMode starts a new customer, editMode edits a loaded one, and
     * initMode is read-only. The same values are passed to ContactFragment, FactoryFragment and
     * FactoryContactFragment, and confirmExit branches on them.
     */
    public static final int createMode = 0, editMode = 1, initMode = 2;
    /**
     * Opening key from the caller. findViewById tests it for "WIDGET" and "WIDGET_CONTACT",
     * initViewByData opens the contact tab for "WIDGET_CONTACT", and the bottom-bar taps pass it
     * on to controller.showInformation.
     */
    public String def_key = "";
    /**
     * company_id keys every presenter request for this customer; accout_type_id chooses the person
     * form for "1" and the company form for anything else, and both must be set before
     * findViewById runs because binding branches on the type.
     */
    private String company_id = "", accout_type_id = "";
    /**
     * Boxed flag that mirrors whether fields are editable; it is passed to setEditMode and stored
     * in the saved-state Bundle.
     */
    private Boolean can_edit = false;
    private int mode = initMode;
    /**
     * Stays null until the presenter calls setCotactdata; the contact search creates a list when
     * it finds null.
     */
    private List<ContactModel> contactModels;
    /**
     * Match codes handed to MainActivity.showItemSelectFragment and returned unchanged to
     * OnItemSelect, which uses them to find the picker to fill. The sex, marriage and alert-status
     * pickers use their resource ids as codes instead, which share the same switch in
     * OnItemSelect.
     */
    public static final int sales = 0, serviceMan = 1, serviceArea = 2, cusLevel = 3, cusSource = 4, trade = 5, industry = 6
            , job = 7, cusGroup = 8, annual = 9, hobby = 10, exercise = 11, YesNo = 12, scale = 13;
    /**
     * Tab positions passed to setChoiceBar: 0 is basic data, 1 is contacts and 2 is factories.
     */
    private final int basic_info = 0, contact = 1, factory_area = 2;
    /**
     * Bottom-bar sections that can be preselected through bottomMode. They start at 1 because a
     * bottomMode of 0 means the plain information view with no section opened.
     */
    private final int sales_record = 1, repair = 2, delivery = 3, customer360 = 4;
    /**
     * Set only by the list-taking newInstance. When it is not 0, onViewCreated renders initList at
     * once, loads contacts and factories, and calls showBottomChoice to open the matching section.
     */
    private int bottomMode = 0;
    /**
     * Needs a non-empty initList because it reads element 0 for the record, account type and
     * company id; mode stays initMode. The values go into fields, not an arguments Bundle, so
     * after recreation only what onSaveInstanceState stored comes back.
     */
    public static InformationFragment newInstance(String def_key, List<CustomerInfo> initList, int bottomMode) {
        InformationFragment fragment = new InformationFragment();
        fragment.def_key = def_key;
        fragment.initList = initList;
        fragment.bottomMode = bottomMode;
        fragment.info = initList.get(0);
        fragment.accout_type_id = initList.get(0).getAccount_type_id();
        fragment.company_id = initList.get(0).getCompany_id();
        return fragment;
    }

    /**
     * Used when the fragment lives inside the swipe parent, which needs controller for back and
     * list updates and listener for the title bar. Neither object is saved in the Bundle, so
     * onViewCreated fetches them again from the parents after recreation.
     */
    public static InformationFragment newInstance(String def_key, String company_id, String accout_type_id, int mode, CustomerController controller, CustomerSwipeListener listener) {
        InformationFragment fragment = new InformationFragment();
        fragment.def_key = def_key;
        fragment.company_id = company_id;
        fragment.accout_type_id = accout_type_id;
        fragment.mode = mode;
        fragment.controller = controller;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Leaves controller and listener null; this fits the CustomerFragment parent, where back,
     * update and the title bar are handled without them.
     */
    public static InformationFragment newInstance(String def_key, String company_id, String accout_type_id, int mode) {
        InformationFragment fragment = new InformationFragment();
        fragment.def_key = def_key;
        fragment.company_id = company_id;
        fragment.accout_type_id = accout_type_id;
        fragment.mode = mode;
        return fragment;
    }

    /**
     * Created in onCreateView and stopped and cleared in onDestroy; the callbacks named in
     * InformationContract.View come back through it.
     */
    private InformationContract.Presenter mPresenter;
    private CustomerController controller;
    private CustomerSwipeListener listener;
    /**
     * Last list shown by initViewByData; confirmExit redraws from it when an edit is cancelled,
     * and the bottom-bar taps under the swipe parent send it to controller.showInformation.
     */
    private List<CustomerInfo> initList = new ArrayList<>();
    /**
     * Shared option list for the fixed two-choice pickers in onClick; it is cleared before each
     * fill, so only the most recent picker's options are kept.
     */
    private ArrayList<String> itemList = new ArrayList<>();
    private List<FactoryModel> factoryModels;
    private FactoryAdapter factoryAdapter;
    private ContactAdapter contactAdapter;
    /**
     * Display name of the sales owner, looked up by id whenever initViewByData fills the form.
     */
    private String sales_charge = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        // onCreateView can run again for the same fragment instance when its view is rebuilt, so a
        // presenter from the earlier view is stopped before a new one is started.
        if (mPresenter != null) {
            mPresenter.stop();
        }
        mPresenter = new InfomationPresenter();
        // The presenter is started here, before the view exists, because onViewCreated calls init
        // and the data requests on it right away.
        mPresenter.start(this);
        return inflater.inflate(R.layout.fragment_customer_info_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A restored fragment has lost controller and listener, so they are fetched from the swipe
        // parent and from that parent's CustomerFragment parent. The ids, mode and can_edit come
        // from the keys written in onSaveInstanceState.
        if(savedInstanceState != null){
            if(getParentFragment() instanceof CustomerSwipeFragment){
                listener = ((CustomerSwipeFragment)getParentFragment()).getListener();
                controller = ((CustomerFragment)getParentFragment().getParentFragment()).getController();
            }
            mode = savedInstanceState.getInt("mode");
            accout_type_id = savedInstanceState.getString("accout_type_id");
            company_id = savedInstanceState.getString("company_id");
            def_key = savedInstanceState.getString("def_key");
            can_edit = savedInstanceState.getBoolean("can_edit");
        }
        // Order matters: findViewById must bind views before initView writes labels into them,
        // both branch on accout_type_id, and mPresenter.init must receive mRealm before any data
        // request. The required-field answer arrives later through setRequireItem.
        findViewById(view);
        initView();
        mPresenter.init(mRealm);
        mPresenter.getRequireItem(accout_type_id.equals("1")?"system_customer_person":"system_customer");
        // A nonzero bottomMode means the record is already in initList, so it is drawn at once
        // while contacts and factories load in the background and the chosen section opens.
        if (bottomMode != 0) {
            this.showProgressDialog(true);
            mPresenter.getContactData(company_id);
            mPresenter.getFactoryData(company_id);
            initViewByData(initList);
            showBottomChoice();
        }else {
            if(mode == createMode) {
                if(savedInstanceState != null) {
                    // A create draft snapshotted by setFiledData in onSaveInstanceState is
                    // restored by wrapping it in a one-element list, the shape initViewByData
                    // expects.
                    filedData = savedInstanceState.getParcelable("filedData");
                    List<CustomerInfo> infoArrayList = new ArrayList<>();
                    infoArrayList.add(filedData);
                    initViewByData(infoArrayList);
                }
                // In create mode company_id carries the entered name, not an id. It is shown as
                // the name here, and setEditMode copies it into the edit field.
                // afterUpdate later replaces it with the id from the server.
                if(accout_type_id.equals("1")) {
                    tv_p_company_name.setText(company_id);
                    // A new person gets today's date as the create time and the default
                    // service-area value; the company form only gets the default service area.
                    dt_p_create_time.setValue(dateMethod.getDate());
                    dt_p_customer_permission.setValue(RealmLov.getValue(mRealm, "6", "1", "0"));
                }else{
                    tv_company_name.setText(company_id);
                    dt_customer_permission.setValue(RealmLov.getValue(mRealm, "6", "1", "0"));
                }
                // Create mode starts editable with the bottom bar and its divider hidden;
                // setEditMode then moves the shown name into the name field and loads the
                // create-time required items.
                can_edit = true;
                ll_bottomBar.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);

                setEditMode(can_edit);
            }
            else if(company_id.length() > 0) {
                this.showProgressDialog(true);
                mPresenter.getSystemCustomerSearch(company_id);
            }
        }
        // Under the swipe parent the title bar belongs to the parent, so the local title icons are
        // only drawn for the CustomerFragment parent.
        if(!(getParentFragment() instanceof CustomerSwipeFragment)) {
            settopBarView();
        }
    }

    /**
     * Called with the current mode by the back and cancel taps. In create mode it asks whether to
     * drop the draft and leaves through back(). In edit mode it asks whether to drop the changes
     * and returns to the stored record. In read-only mode it leaves at once through the matching
     * parent.
     */
    public void confirmExit(int checkState){
        if(checkState == createMode) {
            // The constructor's last label and callback make the button that only closes the
            // dialog, so declining keeps the form as it is.
            dialog = new DialogObject(getContext(), true, getString(Translation.Key.New_customer_Info_929), getString(Translation.Key.Delete_draft_234), getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    dialog.close();
                }
            });
            // The create-mode exit leaves through back(), which handles both parent types.
            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    InformationFragment.this.back();
                    dialog.close();
                }
            });
            dialog.show();
        }
        else if(checkState == editMode) {
            dialog = new DialogObject(getContext(), true, getString(Translation.Key.Modify_customer_information_999), getString(Translation.Key.Are_you_sure_to_cancel_the_modification_236), getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    dialog.close();
                }
            });
            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    // mode and can_edit are reset before the title bar and setEditMode run, so
                    // both see the read-only state and setRequireItem loads the update rules.
                    // initViewByData then writes the values held in initList over whatever was
                    // typed.
                    ll_bottomBar.setVisibility(View.VISIBLE);
                    can_edit = false;
                    mode = initMode;
                    if (getParentFragment() instanceof CustomerSwipeFragment) {
                        listener.setTitleBar(can_edit, false);
                    } else {
                        settopBarView();
                    }
                    setEditMode(can_edit);
                    initViewByData(initList);
                    dialog.close();
                }
            });
            dialog.show();
        }
        else {
            if(getParentFragment() instanceof CustomerSwipeFragment) {
                controller.back();
            }else {
                ((CustomerFragment) getParentFragment()).back();
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        // The presenter is cleared after stopping so that a later onCreateView on this instance
        // starts a fresh one instead of stopping a stopped one.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // setFiledData snapshots the visible form into filedData so that onViewCreated can rebuild
        // a create draft; only the create-mode path reads it back.
        setFiledData();
        outState.putParcelable("filedData", filedData);
        outState.putInt("mode", mode);
        outState.putString("accout_type_id", accout_type_id);
        outState.putString("company_id", company_id);
        outState.putBoolean("can_edit", can_edit);
        outState.putString("company_id", company_id);
        outState.putString("def_key", def_key);
    }

    @Override
    public void showLoading(boolean bool) {
        showProgressDialog(bool);
    }

    /**
     * filedData is the snapshot for saved state. info is the record on screen, element 0 of the
     * last list, and is handed to ContactFragment, SalesRecordFragment and Customer360Fragment.
     */
    private CustomerInfo filedData, info;
    /**
     * Required view ids collected by setRequireItem, split by view type because each type is read
     * differently. checkUpload demands a non-empty value from each, and setTextWatch hooks
     * textWatcher onto each so save availability updates while typing.
     */
    private ArrayList<Integer> editText_ids = new ArrayList<>();
    private ArrayList<Integer> detailItem_ids = new ArrayList<>();
    private ArrayList<Integer> detailItemDate_ids = new ArrayList<>();

    /**
     * Company name and address are tracked by flags rather than id lists because their EditTexts
     * depend on the account type and are named directly in checkUpload and in the watchers added
     * by setEditMode.
     */
    private boolean Req_Company_name = false;
    private boolean Req_Address = false;

    /**
     * Run when the presenter answers getRequireItem and again at the end of setEditMode. It reads
     * the RealmRequire rules for the person or company scope and for the create or update action
     * chosen from mode. Then it marks each listed view with a required hint, blank in read-only
     * mode, records its id for checkUpload, attaches watchers, and refreshes the save icon.
     */
    @Override
    public void setRequireItem() {
        Context context = this.requireContext();

        //取得此客戶需必填資料
        for (RealmRequire require : RealmRequire.getRequire(mRealm, accout_type_id.equals("1")? "system_customer_person":"system_customer"
                , mode == createMode ? "create":"update")) {
            String item=require.getItem();

            if (item.equals("company_name")) {
                if (accout_type_id.equals("1")) {
                    // Read-only forms get an empty hint so no required marker appears until
                    // editing starts; the flag below is still set either way.
                    et_p_company_name.setHint(mode == initMode ? "" : getString(Translation.Key.Required_228));
                }else{
                    et_company_name.setHint(mode == initMode ? "" : getString(Translation.Key.Required_228));
                }
                Req_Company_name = true;
            }else if (item.equals("address")) {
                if (accout_type_id.equals("1")) {
                    et_p_address.setHint(mode == initMode ? "" : getString(Translation.Key.Required_228));
                }else {
                    et_address.setHint(mode == initMode ? "" : getString(Translation.Key.Required_228));
                }
                Req_Address = true;
            }else if (item.equals("notes")) {
                if (accout_type_id.equals("1")) {
                    // The notes hint keeps its label in every mode and adds the required word in
                    // the editable modes, while its colour switches from munsell when read-only to
                    // red otherwise.
                    et_p_notes.setHint(mode == initMode ? getString(Translation.Key.Notes_68) :getString(Translation.Key.Notes_68) +" "+getString(Translation.Key.Required_228) );
                    et_p_notes.setHintTextColor(ContextCompat.getColor(requireContext(), mode == initMode ? R.color.munsell : R.color.red));
                }else {
                    et_notes.setHint(mode == initMode ? getString(Translation.Key.Notes_68) :getString(Translation.Key.Notes_68) +" "+getString(Translation.Key.Required_228) );
                    et_notes.setHintTextColor(ContextCompat.getColor(requireContext(), mode == initMode ? R.color.munsell : R.color.red));
                }
                // Notes is handled in its own branch, so its id is added here explicitly instead
                // of through the name lookup below.
                editText_ids.add(accout_type_id.equals("1") ? R.id.et_p_notes : R.id.et_notes);
            } else {
                // other required items are looked up by view id name built from the item key
                if (accout_type_id.equals("1")) {
                    if(item.equals("sex_id") || item.equals("marry_id")|| item.equals("job_id")|| item.equals("source")|| item.equals("customer_group_id")
                    || item.equals("annual_id")|| item.equals("hobby_id")|| item.equals("exercise_id")
                    || item.equals("sales_charge")|| item.equals("service_charge")|| item.equals("customer_permission")
                    || item.equals("alert_status")) {
                        // The view id is found by name from a prefix plus the item key; for
                        // example the key "sex_id" on a person looks up dt_p_sex_id. A name with
                        // no matching resource gives 0, which finds no view, so the null checks
                        // here and in checkUpload skip it.
                        int res_id = context.getResources().getIdentifier("dt_p_" + item, "id", context.getPackageName());
                        detailItem_ids.add(res_id);
                        if (requireView().findViewById(res_id) != null) {
                            ((DetailItemBase) requireView().findViewById(res_id)).setHint(mode == initMode ? "" : getString(Translation.Key.Required_228));
                            ((DetailItemBase) requireView().findViewById(res_id)).setHintColor(Color.RED);
                        }
                    }else{
                        // Birthday is a date picker, so its id goes to the separate date list,
                        // which checkUpload reads through getStringDate.
                        if(item.equals("birthday")){
                            int res_id = context.getResources().getIdentifier("dt_p_" + item, "id", context.getPackageName());
                            detailItemDate_ids.add(res_id);
                            if (requireView().findViewById(res_id) != null) {
                                ((DetailItemDateTime) requireView().findViewById(res_id)).setHint(mode == initMode ? "" : getString(Translation.Key.Required_228));
                                ((DetailItemDateTime) requireView().findViewById(res_id)).setHintColor(Color.RED);
                            }
                        }else {
                            // Any other person key is taken as an EditText named et_p_ plus the
                            // key; for example "tel" finds et_p_tel.
                            int res_id = context.getResources().getIdentifier("et_p_" + item, "id", context.getPackageName());
                            editText_ids.add(res_id);
                            if (requireView().findViewById(res_id) != null) {
                                ((EditText) requireView().findViewById(res_id)).setHint(mode == initMode ? "" : getString(Translation.Key.Required_228));
                                ((EditText) requireView().findViewById(res_id)).setHintTextColor(Color.RED);
                            }
                        }
                    }
                }else{
                    // Company keys handled by DetailItemBase pickers; their ids are built with the
                    // dt_ prefix.
                    if (item.equals("sales_charge") || item.equals("service_charge")
                            || item.equals("customer_permission") || item.equals("level")
                            || item.equals("scale") || item.equals("source")
                            || item.equals("trade_name") || item.equals("industry_name")) {
                        int res_id = context.getResources().getIdentifier("dt_" + item, "id", context.getPackageName());
                        detailItem_ids.add(res_id);
                        if (requireView().findViewById(res_id) != null) {
                            ((DetailItemBase) requireView().findViewById(res_id)).setHint(mode == initMode ? "" : getString(Translation.Key.Required_228));
                            ((DetailItemBase) requireView().findViewById(res_id)).setHintColor(Color.RED);
                        }
                    } else {
                        // Remaining company keys map to EditTexts; for example "tax_number" finds
                        // et_tax_number.
                        int res_id = context.getResources().getIdentifier("et_" + item, "id", context.getPackageName());
                        editText_ids.add(res_id);
                        if (requireView().findViewById(res_id) != null) {
                            ((EditText) requireView().findViewById(res_id)).setHint(mode == initMode ? "" : getString(Translation.Key.Required_228));
                            ((EditText) requireView().findViewById(res_id)).setHintTextColor(Color.RED);
                        }
                    }
                }
            }
        }
        // Watchers are attached only after the loop so that they cover every id collected above.
        setTextWatch();

        // The first argument tells the swipe parent whether editing is on, and the second whether
        // every required value is filled.
        if(getParentFragment() instanceof CustomerSwipeFragment) {
            listener.setTitleBar(mode != initMode, checkUpload());
        }else {
            settopBarView();
        }
    }
    /**
     * Hooks the shared textWatcher onto every recorded required view, using the listener method
     * that each view type offers.
     */
    private void setTextWatch(){
        for(Integer res_id:detailItem_ids) {
            if (requireView().findViewById(res_id) != null) {
                ((DetailItemBase) requireView().findViewById(res_id)).setTextChangeListener(textWatcher);
            }
        }
        for(Integer res_id:detailItemDate_ids) {
            if (requireView().findViewById(res_id) != null) {
                ((DetailItemDateTime) requireView().findViewById(res_id)).addOnTimeValueWatcher(textWatcher);
            }
        }
        for (Integer res_id:editText_ids) {
            if (requireView().findViewById(res_id) != null) {
                ((EditText) requireView().findViewById(res_id)).addTextChangedListener(textWatcher);
            }
        }
    }
    /**
     * Only afterTextChanged does work: after any change to a required field it recomputes save
     * availability through the swipe listener or settopBarView.
     */
    TextWatcher textWatcher  = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(getParentFragment() instanceof CustomerSwipeFragment) {
                listener.setTitleBar(mode != initMode, checkUpload());
            }
            else
                settopBarView();
        }
    };
    /**
     * Returns false at the first required value that is empty and true when none is. Ids that find
     * no view are skipped. For example, if et_tel is required and holds "", the result is false,
     * and settopBarView shows img_save_d in place of img_save.
     */
    private boolean checkUpload(){
        for(Integer res_id:detailItem_ids) {
            if (requireView().findViewById(res_id) != null) {
                if(((DetailItemBase) requireView().findViewById(res_id)).getValue().length()==0)
                    return false;
            }
        }
        for(Integer res_id:detailItemDate_ids) {
            if (requireView().findViewById(res_id) != null) {
                if(((DetailItemDateTime) requireView().findViewById(res_id)).getStringDate().length() ==0)
                    return false;
            }
        }
        for (Integer res_id:editText_ids) {
            if (requireView().findViewById(res_id) != null) {
                if(((EditText) requireView().findViewById(res_id)).getText().length() == 0)
                    return false;
            }
        }
        // Name and address are checked through the EditTexts of the current account type;
        // setEditMode copies the shown text into them when editing starts.
        if(accout_type_id.equals("1")) {
            if (Req_Company_name)
                if (et_p_company_name.getText().length() == 0)
                    return false;
            if (Req_Address)
                if (et_p_address.getText().length() == 0)
                    return false;
        }else{
            if (Req_Company_name)
                if (et_company_name.getText().length() == 0)
                    return false;
            if (Req_Address)
                if (et_address.getText().length() == 0)
                    return false;

        }
        return true;
    }
    /**
     * Called by the presenter with the customer's contacts. The adapter and layout manager are
     * only set up for a non-empty list; an empty list leaves the RecyclerView without an adapter
     * until a search calls ensureContactAdapter.
     */
    @Override
    public void setCotactdata(List<ContactModel> contactModels) {
        this.contactModels = contactModels;

        if (contactModels.size() > 0) {
            contactAdapter = new ContactAdapter(this.contactModels, this);
            rv_showContactList.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_showContactList.setAdapter(contactAdapter);
        }
    }

    /**
     * Same as setCotactdata for factories: the adapter is built only when the list has items, and
     * otherwise ensureFactoryAdapter builds it later.
     */
    @Override
    public void setFactorydata(List<FactoryModel> factoryModels) {
        this.factoryModels = factoryModels;
        if (factoryModels.size() > 0) {
            factoryAdapter = new FactoryAdapter(this.factoryModels, this);
            rv_showFactoryList.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_showFactoryList.setAdapter(factoryAdapter);
        }
    }

    //    存檔後送sever資料刷新
    @Override
    public void afterUpdate(String company_id) {
        // The server's id replaces company_id, which in create mode had carried the typed name, so
        // the search below and later saves use the real id.
        this.company_id = company_id;
//        更新客戶資料
        updateWidgets(requireContext(), CustomerInfoWidget.class);
//        更新客戶列表
        if(getParentFragment() instanceof CustomerSwipeFragment) {
            controller.update();
        }
        else
            ((CustomerFragment) getParentFragment()).update();

        // The form returns to read-only before setEditMode so that setRequireItem reloads the
        // update rules with blank hints, and the bottom bar and divider hidden for editing come
        // back.
        can_edit = false;
        mode = initMode;
        ll_bottomBar.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        if (getParentFragment() instanceof CustomerSwipeFragment) {
            listener.setTitleBar(can_edit, false);
        } else {
            settopBarView();
        }
        setEditMode(can_edit);

        // Fetches the saved record again; its answer reaches initViewByData, which also hides the
        // progress dialog that the save tap showed.
        mPresenter.getSystemCustomerSearch(company_id);
    }

    /**
     * Opens one contact read-only in the fl_showData overlay and, under the swipe parent, hides
     * the parent's title bar; data_back reverses both.
     */
    @Override
    public void showContactInfo(String contact_id) {
        this.showLoading(true);
        if (getParentFragment() instanceof CustomerSwipeFragment) {
            listener.setTitleBarShow(false);
        }
        ContactFragment fragment = ContactFragment.newInstance(info,contact_id,initMode);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_showData, fragment, TAG)
                .commit();
        fl_showData.setVisibility(View.VISIBLE);
    }
    /**
     * Opens an empty ContactFragment in create mode for the current record in the same overlay
     * used for viewing a contact.
     */
    public void showNewContact() {
        ContactFragment fragment = ContactFragment.newInstance(info,"",createMode);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_showData, fragment, TAG)
                .commit();
        fl_showData.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a factory read-only in fl_showFactory and hides the swipe title bar; factory_back
     * shows it again.
     */
    @Override
    public void showFactoryInfo(String company_id,String factory_id) {
        if (getParentFragment() instanceof CustomerSwipeFragment) {
            listener.setTitleBarShow(false);
        }
        FactoryFragment fragment = FactoryFragment.newInstance(company_id,factory_id,initMode);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_showFactory, fragment, TAG)
                .commit();
        fl_showFactory.setVisibility(View.VISIBLE);

    }

    /**
     * Opens FactoryFragment in create mode for this customer with a null factory id.
     */
    public void showNewFactory() {
        FactoryFragment fragment = FactoryFragment.newInstance(company_id,null,createMode);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_showFactory, fragment, TAG)
                .commit();
        fl_showFactory.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFactoryContactInfo(String company_id, String factory_id) {

    }
    /**
     * Resets all three tabs to normal weight and hides their panels, then shows and bolds the tab
     * for pos. A pos other than 0, 1 or 2 leaves every panel hidden.
     */
    private void setChoiceBar(int pos) {
        tv_basic_info.setTypeface(Typeface.DEFAULT);
        tv_contact.setTypeface(Typeface.DEFAULT);
        tv_factory_area.setTypeface(Typeface.DEFAULT);

        vswitch_company_person.setVisibility(View.GONE);
        ll_contact.setVisibility(View.GONE);
        ll_factory.setVisibility(View.GONE);

        if (pos == 0) {
            vswitch_company_person.setVisibility(View.VISIBLE);
            tv_basic_info.setTypeface(Typeface.DEFAULT_BOLD);
            tv_basic_info.setSelected(true);
            tv_contact.setSelected(false);
            tv_factory_area.setSelected(false);
        } else if (pos == 1) {
            ll_contact.setVisibility(View.VISIBLE);
            tv_contact.setTypeface(Typeface.DEFAULT_BOLD);
            tv_basic_info.setSelected(false);
            tv_contact.setSelected(true);
            tv_factory_area.setSelected(false);
        } else if (pos == 2) {
            ll_factory.setVisibility(View.VISIBLE);
            tv_factory_area.setTypeface(Typeface.DEFAULT_BOLD);
            tv_basic_info.setSelected(false);
            tv_contact.setSelected(false);
            tv_factory_area.setSelected(true);
        }
    }

    /**
     * Opens the section named by bottomMode; 0 or any other value not listed does nothing.
     * setBottomBarInit runs before the chosen icon is selected, since running it afterwards would
     * clear the highlight.
     */
    private void showBottomChoice(){
        switch (bottomMode){
            case sales_record:
                setAllFragmentGone();
                showSales(0,false);
                setBottomBarInit();
                img_cus_sales.setSelected(true);
                tv_cus_sales.setTextColor(Color.parseColor("#32B0A3"));
                break;
            case repair:
                setAllFragmentGone();
                showRepair(false);
                setBottomBarInit();
                img_cus_repair.setSelected(true);
                tv_cus_repair.setTextColor(Color.parseColor("#32B0A3"));
                break;
            case delivery:
                setAllFragmentGone();
                showDelivery(false);
                setBottomBarInit();
                img_cus_ship.setSelected(true);
                tv_cus_ship.setTextColor(Color.parseColor("#32B0A3"));
                break;
            case customer360:
                setAllFragmentGone();
                showCustomer360();
                setBottomBarInit();
                img_cus_360.setSelected(true);
                tv_cus_360.setTextColor(Color.parseColor("#32B0A3"));
                break;
        }
    }

    /**
     * Clears the selection from every bottom-bar icon and greys every label; callers then
     * highlight the one section they open.
     */
    private void setBottomBarInit(){
        img_cus_info.setSelected(false);
        img_cus_sales.setSelected(false);
        img_cus_repair.setSelected(false);
        img_cus_ship.setSelected(false);
        img_cus_360.setSelected(false);

        tv_cus_info.setTextColor(getResources().getColor(R.color.taupeGray));
        tv_cus_sales.setTextColor(getResources().getColor(R.color.taupeGray));
        tv_cus_repair.setTextColor(getResources().getColor(R.color.taupeGray));
        tv_cus_ship.setTextColor(getResources().getColor(R.color.taupeGray));
        tv_cus_360.setTextColor(getResources().getColor(R.color.taupeGray));
    }
    /**
     * Draws the standalone title icons. In create mode the edit icon is hidden, and img_save or
     * img_save_d is shown depending on checkUpload. When editing an existing record the same
     * choice applies. When read-only, only the edit icon shows.
     */
    private void settopBarView() {
        if (getParentFragment() instanceof CustomerSwipeFragment)
            return;

        if (mode == createMode) {
            img_edit.setVisibility(View.GONE);
            if (accout_type_id.equals("1")) {
                img_save.setVisibility(checkUpload() ? View.VISIBLE : View.GONE);
                img_save_d.setVisibility(img_save.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else {
                img_save.setVisibility(checkUpload() ? View.VISIBLE : View.GONE);
                img_save_d.setVisibility(img_save.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        } else {
            img_edit.setVisibility(can_edit ? View.GONE : View.VISIBLE);
            if (can_edit) {
                if (accout_type_id.equals("1")) {
                    img_save.setVisibility(checkUpload() ? View.VISIBLE : View.GONE);
                    img_save_d.setVisibility(img_save.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                } else {
                    img_save.setVisibility(checkUpload() ? View.VISIBLE : View.GONE);
                    img_save_d.setVisibility(img_save.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            } else {
                img_save_d.setVisibility(View.GONE);
                img_save.setVisibility(View.GONE);
            }
        }
        // Unless the customers permission equals 3, the edit and save icons are hidden, overriding
        // everything set above. This line must stay after those settings.
        if(RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CUSTOMERS)!=3)
            setTopBarGone();
        // While editing, the back area shows a Cancel label instead of the arrow; both lead to
        // confirmExit, which then asks before dropping changes.
        tv_back.setText(can_edit?getString(Translation.Key.Cancel_55):"");
        iv_back.setVisibility(can_edit?View.GONE:View.VISIBLE);
    }

    /**
     * Hides the edit icon and both save icons; used when a non-basic tab is open and when the
     * title bar is hidden.
     */
    private void setTopBarGone() {
        img_edit.setVisibility(View.GONE);
        img_save.setVisibility(View.GONE);
        img_save_d.setVisibility(View.GONE);
    }

    /**
     * Only hides the section frames; the fragments stay attached, so showSales, showRepair and
     * showDelivery can reuse them without rebuilding.
     */
    private void setAllFragmentGone() {
        fl_showSales.setVisibility(View.GONE);
        fl_showRepair.setVisibility(View.GONE);
        fl_showDelivery.setVisibility(View.GONE);
        fl_customer360.setVisibility(View.GONE);
    }

    //電話撥打
    private void callPhone(String number) {
        // Keeps only the characters 0 to 9, so "(02) 1234-5678 #9" becomes "02123456789" before
        // PhoneCaller.call dials it.
        String phone = "";
        for (int i = 0; i < number.length(); i++) {
            String dig = "0123456789";
            if (dig.contains(number.substring(i, i + 1))) {
                phone += number.substring(i, i + 1);
            }
        }
        PhoneCaller.call(requireActivity(), phone);
    }

    //郵件發送
    private void sentEmail(String email) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
//        设置邮件格式
        intent.setType("text/plain"); // 纯文本
//        设置邮件地址
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
//        自定义邮件的主题(标题)
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        // The intent is started only when some activity resolves it, so a device with nothing that
        // can send it just ignores the tap.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivity(intent);
        }
    }

    /**
     * A new SalesRecordFragment is built only when the frame is empty or refresh is true;
     * otherwise the existing one is shown again with its state. chooseID goes to the new
     * fragment's newInstance.
     */
    public void showSales(int chooseID, boolean refresh) {
        if(getChildFragmentManager().findFragmentById(R.id.fl_showSales)==null||refresh){
            SalesRecordFragment fragment = SalesRecordFragment.newInstance(chooseID,company_id,info);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_showSales,fragment,TAG)
                    .commit();
        }
        fl_showSales.setVisibility(View.VISIBLE);
    }

    /**
     * Same reuse rule as showSales, for the repair records of company_id.
     */
    public void showRepair(boolean refresh) {
        if(getChildFragmentManager().findFragmentById(R.id.fl_showRepair)==null||refresh){
            RepairRecordFragment fragment = RepairRecordFragment.newInstance(company_id);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_showRepair,fragment,TAG)
                    .commit();
        }
        fl_showRepair.setVisibility(View.VISIBLE);
    }

    /**
     * Same reuse rule as showSales, for the delivery records of company_id.
     */
    public void showDelivery(boolean refresh) {
        if(getChildFragmentManager().findFragmentById(R.id.fl_showDelivery)==null||refresh){
            DeliveryRecordFragment fragment = DeliveryRecordFragment.newInstance(company_id);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_showDelivery,fragment,TAG)
                    .commit();
        }
        fl_showDelivery.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the other sections this always replaces the fragment, so each open rebuilds it from
     * the current info.
     */
    public void showCustomer360() {
        Customer360Fragment fragment = Customer360Fragment.newInstance(info);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_customer360,fragment,TAG)
                .commit();
        fl_customer360.setVisibility(View.VISIBLE);
    }

    //    findViewById
    private void findViewById(View view) {
        // Binds the title bar first, because setTitleBarVisibility(false) under the swipe parent
        // hides img_edit and the save icons and needs them already bound.
        iv_back = view.findViewById(R.id.iv_back);
        tv_back=view.findViewById(R.id.tv_back);
        img_edit = view.findViewById(R.id.img_edit);
        img_save = view.findViewById(R.id.img_save);
        img_save_d = view.findViewById(R.id.img_save_d);
        tv_title = view.findViewById(R.id.tv_title);
        ic_title = view.findViewById(R.id.ic_title);
        if(getParentFragment() instanceof CustomerSwipeFragment)
            setTitleBarVisibility(false);

        tv_basic_info = view.findViewById(R.id.tv_basic_info);
        tv_contact = view.findViewById(R.id.tv_contact);
        tv_factory_area = view.findViewById(R.id.tv_factory_area);
        ll_contact = view.findViewById(R.id.ll_contact);
        ll_factory = view.findViewById(R.id.ll_factory);
        vswitch_company_person = view.findViewById(R.id.vswitch_company_person);

        et_p_address = view.findViewById(R.id.et_p_address);
        et_address = view.findViewById(R.id.et_address);
        // Only one form's views are bound, chosen by accout_type_id, so the account type must
        // already be final when this runs.
        if (accout_type_id.equals("1")) {
            //        find view by id
            tv_p_basic = view.findViewById(R.id.tv_p_basic);
            tv_p_otherinfo = view.findViewById(R.id.tv_p_otherinfo);
            tv_p_company = view.findViewById(R.id.tv_p_company);
            tv_p_company_name = view.findViewById(R.id.tv_p_company_name);
            tv_p_showAdress = view.findViewById(R.id.tv_p_showAdress);
            tv_p_adress = view.findViewById(R.id.tv_p_adress);
            et_p_company_name = view.findViewById(R.id.et_p_company_name);
            et_p_notes = view.findViewById(R.id.et_p_notes);
            tv_p_identify_number = view.findViewById(R.id.tv_p_identify_number);
            et_p_identify_number = view.findViewById(R.id.et_p_identify_number);
            tv_p_tel = view.findViewById(R.id.tv_p_tel);
            et_p_tel = view.findViewById(R.id.et_p_tel);
            view_p_tel = view.findViewById(R.id.view_p_tel);
            tv_p_mobile_phone = view.findViewById(R.id.tv_p_mobile_phone);
            et_p_mobile_phone = view.findViewById(R.id.et_p_mobile_phone);
            view_p_mobile_phone = view.findViewById(R.id.view_p_mobile_phone);
            tv_p_fax = view.findViewById(R.id.tv_p_fax);
            et_p_fax = view.findViewById(R.id.et_p_fax);
            dt_p_sex_id = view.findViewById(R.id.dt_p_sex_id);
            dt_p_marry_id = view.findViewById(R.id.dt_p_marry_id);
            dt_p_job_id = view.findViewById(R.id.dt_p_job_id);
            tv_p_email = view.findViewById(R.id.tv_p_email);
            et_p_email = view.findViewById(R.id.et_p_email);
            view_p_email = view.findViewById(R.id.view_p_email);
            tv_p_url = view.findViewById(R.id.tv_p_url);
            et_p_url = view.findViewById(R.id.et_p_url);
            view_p_url = view.findViewById(R.id.view_p_url);
            dt_p_source = view.findViewById(R.id.dt_p_source);
            tv_p_service_company = view.findViewById(R.id.tv_p_service_company);
            et_p_service_company = view.findViewById(R.id.et_p_service_company);
            tv_p_tel2 = view.findViewById(R.id.tv_p_tel2);
            et_p_tel2 = view.findViewById(R.id.et_p_tel2);
            view_p_tel2 = view.findViewById(R.id.view_p_tel2);
            dt_p_customer_group_id = view.findViewById(R.id.dt_p_customer_group_id);
            dt_p_annual_id = view.findViewById(R.id.dt_p_annual_id);
            dt_p_hobby_id = view.findViewById(R.id.dt_p_hobby_id);
            dt_p_exercise_id = view.findViewById(R.id.dt_p_exercise_id);
            dt_p_create_time = view.findViewById(R.id.dt_p_create_time);
            tv_p_erp_company_id = view.findViewById(R.id.tv_p_erp_company_id);
            et_p_erp_company_id = view.findViewById(R.id.et_p_erp_company_id);
            dt_p_sales_charge = view.findViewById(R.id.dt_p_sales_charge);
            dt_p_service_charge = view.findViewById(R.id.dt_p_service_charge);
            dt_p_customer_permission = view.findViewById(R.id.dt_p_customer_permission);
            dt_p_alert_status = view.findViewById(R.id.dt_p_alert_status);
            dt_p_birthday=view.findViewById(R.id.dt_p_birthday);
            //        cl
            cl_p_layout2 = view.findViewById(R.id.cl_p_layout2);
//        img
            img_p_explore = view.findViewById(R.id.img_p_explore);
            img_p_close = view.findViewById(R.id.img_p_close);
//            ll
            ll_p_another = view.findViewById(R.id.ll_p_another);
            ll_p_edit_company = view.findViewById(R.id.ll_p_edit_company);

        } else {
            //        find view by id
            tv_basic = view.findViewById(R.id.tv_basic);
            ll_edit_company = view.findViewById(R.id.ll_edit_company);
            et_company_name = view.findViewById(R.id.et_company_name);
            tv_otherinfo = view.findViewById(R.id.tv_otherinfo);
            tv_company = view.findViewById(R.id.tv_company);
            tv_company_name = view.findViewById(R.id.tv_company_name);
            et_notes = view.findViewById(R.id.et_notes);
            tv_showAdress = view.findViewById(R.id.tv_showAdress);
            tv_adress = view.findViewById(R.id.tv_adress);
            tv_tax_number = view.findViewById(R.id.tv_tax_number);
            et_tax_number = view.findViewById(R.id.et_tax_number);
            tv_erp_company_id = view.findViewById(R.id.tv_erp_company_id);
            et_erp_company_id = view.findViewById(R.id.et_erp_company_id);
            tv_tel = view.findViewById(R.id.tv_tel);
            et_tel = view.findViewById(R.id.et_tel);
            view_tel = view.findViewById(R.id.view_tel);
            tv_fax = view.findViewById(R.id.tv_fax);
            et_fax = view.findViewById(R.id.et_fax);
            dt_sales_charge = view.findViewById(R.id.dt_sales_charge);
            dt_service_charge = view.findViewById(R.id.dt_service_charge);
            dt_customer_permission = view.findViewById(R.id.dt_customer_permission);
            //        cl
            cl_layout2 = view.findViewById(R.id.cl_layout2);
//            ll
            ll_another = view.findViewById(R.id.ll_another);
//        find view by id
            tv_president = view.findViewById(R.id.tv_president);
            et_president = view.findViewById(R.id.et_president);
            tv_company_ename = view.findViewById(R.id.tv_company_ename);
            et_company_ename = view.findViewById(R.id.et_company_ename);
            tv_company_sname = view.findViewById(R.id.tv_company_sname);
            et_company_sname = view.findViewById(R.id.et_company_sname);
            tv_magnification = view.findViewById(R.id.tv_magnification);
            et_magnification = view.findViewById(R.id.et_magnification);
            tv_capital = view.findViewById(R.id.tv_capital);
            et_capital = view.findViewById(R.id.et_capital);
            dt_level = view.findViewById(R.id.dt_level);
            dt_scale = view.findViewById(R.id.dt_scale);
            dt_source = view.findViewById(R.id.dt_source);
            dt_trade_name = view.findViewById(R.id.dt_trade_name);
            dt_industry_name = view.findViewById(R.id.dt_industry_name);
            tv_service_email = view.findViewById(R.id.tv_service_email);
            et_service_email = view.findViewById(R.id.et_service_email);
            view_service_email = view.findViewById(R.id.view_service_email);
            tv_url = view.findViewById(R.id.tv_url);
            et_url = view.findViewById(R.id.et_url);
            view_url = view.findViewById(R.id.view_url);
//        img
            img_explore = view.findViewById(R.id.img_explore);
            img_close = view.findViewById(R.id.img_close);
        }
//        find view by id
        tv_contact_info = view.findViewById(R.id.tv_contact_info);
        tv_addcontact_info = view.findViewById(R.id.tv_addcontact_info);
        tv_search_cancer = view.findViewById(R.id.tv_search_cancer);
        tv_noCotact=view.findViewById(R.id.tv_noCotact);
        et_searchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        rv_showContactList = view.findViewById(R.id.rv_showContactList);
//find view by id
        tv_factory_info = view.findViewById(R.id.tv_factory_info);
        tv_addfactory_info = view.findViewById(R.id.tv_addfactory_info);
        rv_showFactoryList = view.findViewById(R.id.rv_showFactoryList);
        tv_search_cancer_f = view.findViewById(R.id.tv_search_cancer_f);
        tv_noFactory=view.findViewById(R.id.tv_noFactory);
        ibtn_clear_f = view.findViewById(R.id.ibtn_clear_f);
        et_searchField_f = view.findViewById(R.id.et_searchField_f);
        ll_bottomBar = view.findViewById(R.id.ll_bottomBar);
        view1 = view.findViewById(R.id.view1);
        img_cus_info = view.findViewById(R.id.img_cus_info);
        img_cus_sales = view.findViewById(R.id.img_cus_sales);
        img_cus_repair = view.findViewById(R.id.img_cus_repair);
        img_cus_ship = view.findViewById(R.id.img_cus_ship);
        img_cus_360 = view.findViewById(R.id.img_cus_360);
        tv_cus_info = view.findViewById(R.id.tv_cus_info);
        tv_cus_sales = view.findViewById(R.id.tv_cus_sales);
        tv_cus_repair = view.findViewById(R.id.tv_repair);
        tv_cus_ship = view.findViewById(R.id.tv_cus_ship);
        tv_cus_360 = view.findViewById(R.id.tv_cus_360);
        cl_cus_info = view.findViewById(R.id.cl_cus_info);
        cl_cus_sales = view.findViewById(R.id.cl_cus_sales);
        cl_cus_repair = view.findViewById(R.id.cl_cus_repair);
        cl_cus_ship = view.findViewById(R.id.cl_cus_ship);
        cl_cus_360 = view.findViewById(R.id.cl_cus_360);
        fl_showSales = view.findViewById(R.id.fl_showSales);
        fl_showRepair = view.findViewById(R.id.fl_showRepair);
        fl_showDelivery = view.findViewById(R.id.fl_showDelivery);
        fl_customer360 = view.findViewById(R.id.fl_customer360);
        fl_showFactory = view.findViewById(R.id.fl_showFactory);
        fl_showData = view.findViewById(R.id.fl_showData);
        fl_showData2 = view.findViewById(R.id.fl_showData2);
        flOtherLayout = view.findViewById(R.id.flOtherLayout);
        // In a pad layout under CustomerFragment, the title text appears when def_key is set and
        // is not a widget key; otherwise the back arrow is hidden.
        if(isPad && getParentFragment() instanceof CustomerFragment) {
            if(def_key.length()>0&&!def_key.equals("WIDGET")&&!def_key.equals("WIDGET_CONTACT"))
                tv_title.setVisibility(View.VISIBLE);
            else
                iv_back.setVisibility(View.GONE);
        }
    }

    //    initView
    private void initView() {
        // Sets labels from Translation, puts every field in its read-only starting state and
        // registers click, focus and editor listeners. It needs findViewById to have bound the
        // views of the current account type.
        tv_title.setText(getString(Translation.Key.Customer_Info_73));
        tv_back.setVisibility(View.VISIBLE);

        tv_basic_info.setText(getString(Translation.Key.KM_Basic_Data_605));
        tv_basic_info.setSelected(true);
        tv_contact.setText(getString(Translation.Key.Contact_33));
        tv_factory_area.setText(getString(Translation.Key.Factory_368));
        if (accout_type_id.equals("1")) {
            // Persons have no factory area, so that tab is hidden along with showing the person
            // form.
            vswitch_company_person.setDisplayedChild(1);
            tv_factory_area.setVisibility(View.GONE);
//        settext
            tv_p_basic.setText(getString(Translation.Key.KM_Basic_Data_605));
            tv_p_otherinfo.setText(getString(Translation.Key.Other_information_972));
            tv_p_company.setText(getString(Translation.Key.Company_Name_22));
            tv_p_adress.setText(getString(Translation.Key.Address_1));
            et_p_notes.setHint(getString(Translation.Key.Notes_68));
            et_p_notes.setEnabled(false);
            tv_p_identify_number.setText(getString(Translation.Key.ID_No_956));
            dt_p_sex_id.setTitle(getString(Translation.Key.Gender_950));
            tv_p_tel.setText(getString(Translation.Key.Tel_H_970));
            tv_p_mobile_phone.setText(getString(Translation.Key.Mobile_146));
            tv_p_fax.setText(getString(Translation.Key.Fax_63));
            dt_p_marry_id.setTitle(getString(Translation.Key.Marriage_951));
            dt_p_job_id.setTitle(getString(Translation.Key.Occupation_945));
            tv_p_email.setText(getString(Translation.Key.Email_61));
            tv_p_url.setText(getString(Translation.Key.Community_971));
            dt_p_source.setTitle(getString(Translation.Key.Customer_From_545));
            tv_p_service_company.setText(getString(Translation.Key.Company_954));
            tv_p_tel2.setText(getString(Translation.Key.Company_Phone_942));
            dt_p_customer_group_id.setTitle(getString(Translation.Key.Group_949));
            dt_p_annual_id.setTitle(getString(Translation.Key.Annual_income_948));
            dt_p_hobby_id.setTitle(getString(Translation.Key.Hobits_946));
            dt_p_exercise_id.setTitle(getString(Translation.Key.Fitness_947));
            dt_p_create_time.setTitle(getString(Translation.Key.Create_Date_471));
            tv_p_erp_company_id.setText(getString(Translation.Key.Cus_Num_539));
            dt_p_sales_charge.setTitle(getString(Translation.Key.Sales_Owner_543));
            dt_p_service_charge.setTitle(getString(Translation.Key.Service_Owner_544));
            dt_p_customer_permission.setTitle(getString(Translation.Key.Service_Area_366));
            dt_p_alert_status.setTitle(getString(Translation.Key.Unpaid_Record_909));
            dt_p_birthday.setTitle(getString(Translation.Key.Birth_Date_955));
            // The birthday picker starts empty in date mode and editable only when can_edit is
            // already true, as after a restored edit; initViewByData then sets the stored date.
            dt_p_birthday.setMode("date");
            dt_p_birthday.setDate(null);
            dt_p_birthday.setEditable(can_edit);
//        setonclicklistener
            tv_p_showAdress.setOnClickListener(this);
//        ConstraintLayout
            cl_p_layout2.setOnClickListener(this);
            dt_p_sex_id.setOnClickListener(this);
            view_p_tel.setOnClickListener(this);
            view_p_mobile_phone.setOnClickListener(this);
            dt_p_marry_id.setOnClickListener(this);
            dt_p_job_id.setOnClickListener(this);
            view_p_email.setOnClickListener(this);
            view_p_url.setOnClickListener(this);
            view_p_tel2.setOnClickListener(this);
            dt_p_customer_group_id.setOnClickListener(this);
            dt_p_annual_id.setOnClickListener(this);
            dt_p_hobby_id.setOnClickListener(this);
            dt_p_exercise_id.setOnClickListener(this);
            dt_p_source.setOnClickListener(this);
            dt_p_sales_charge.setOnClickListener(this);
            dt_p_service_charge.setOnClickListener(this);
            dt_p_customer_permission.setOnClickListener(this);
            dt_p_alert_status.setOnClickListener(this);
            // Pickers start disabled; setEditMode later switches them, mostly through setEditable.
            dt_p_sex_id.setEnabled(false);
            dt_p_marry_id.setEnabled(false);
            dt_p_job_id.setEnabled(false);
            dt_p_source.setEnabled(false);
            dt_p_customer_group_id.setEnabled(false);
            dt_p_annual_id.setEnabled(false);
            dt_p_hobby_id.setEnabled(false);
            dt_p_exercise_id.setEnabled(false);
            dt_p_sales_charge.setEnabled(false);
            dt_p_service_charge.setEnabled(false);
            dt_p_customer_permission.setEnabled(false);
            dt_p_alert_status.setEnabled(false);
        } else {
            // Company form: child 0 of the switcher, with all its pickers starting disabled.
            vswitch_company_person.setDisplayedChild(0);
//        setText
            tv_basic.setText(getString(Translation.Key.KM_Basic_Data_605));
            tv_company.setText(getString(Translation.Key.Company_Name_22));
            tv_otherinfo.setText(getString(Translation.Key.Other_information_972));
            tv_tax_number.setText(getString(Translation.Key.Tax_Number_28));
            tv_adress.setText(getString(Translation.Key.Address_1));
            tv_erp_company_id.setText(getString(Translation.Key.Cus_Num_539));
            tv_tel.setText(getString(Translation.Key.Phone_41));
            tv_fax.setText(getString(Translation.Key.Fax_63));
            dt_sales_charge.setTitle(getString(Translation.Key.Sales_Owner_543));
            dt_sales_charge.setBold(true);
            dt_service_charge.setTitle(getString(Translation.Key.Service_Owner_544));
            dt_service_charge.setBold(true);
            dt_customer_permission.setTitle(getString(Translation.Key.Service_Area_718));
            dt_customer_permission.setBold(true);
            tv_president.setText(getString(Translation.Key.Responsible_Persons_26));
            tv_company_ename.setText(getString(Translation.Key.English_Name_538));
            tv_company_sname.setText(getString(Translation.Key.Short_Name_540));
            tv_magnification.setText(getString(Translation.Key.Customer_Magnification_541));
            tv_capital.setText(getString(Translation.Key.Capital_19));
            dt_level.setTitle(getString(Translation.Key.Customer_Level_542));
            dt_scale.setTitle("公司規模");
            dt_source.setTitle(getString(Translation.Key.Customer_From_545));
            dt_industry_name.setTitle(getString(Translation.Key.Industry_29));
            dt_trade_name.setTitle(getString(Translation.Key.Trade_344));
            tv_service_email.setText(getString(Translation.Key.Service_Email_31));
            tv_url.setText(getString(Translation.Key.Website_30));
            et_notes.setHint(getString(Translation.Key.Notes_68));
//        setOnclickListener
            tv_showAdress.setOnClickListener(this);
            et_notes.setEnabled(false);
//        cl
            cl_layout2.setOnClickListener(this);
            view_tel.setOnClickListener(this);
            view_service_email.setOnClickListener(this);
            view_url.setOnClickListener(this);
            dt_sales_charge.setOnClickListener(this);
            dt_service_charge.setOnClickListener(this);
            dt_customer_permission.setOnClickListener(this);
            dt_level.setOnClickListener(this);
            dt_scale.setOnClickListener(this);
            dt_source.setOnClickListener(this);
            dt_trade_name.setOnClickListener(this);
            dt_industry_name.setOnClickListener(this);
            dt_sales_charge.setEnabled(false);
            dt_service_charge.setEnabled(false);
            dt_customer_permission.setEnabled(false);
            dt_level.setEnabled(false);
            dt_scale.setEnabled(false);
            dt_source.setEnabled(false);
            dt_trade_name.setEnabled(false);
            dt_industry_name.setEnabled(false);
        }
        tv_contact_info.setText(getString(Translation.Key.Contact_Info_167));
        tv_addcontact_info.setText(getString(Translation.Key.Add_New_Contact_1011));
        tv_addcontact_info.setOnClickListener(this);
        tv_noCotact.setText(getString(Translation.Key.No_Data_To_Display_448));
        tv_search_cancer.setText(getString(Translation.Key.Cancel_55));
        tv_search_cancer.setTextColor(Color.parseColor("#000000"));
        et_searchField.setHint(getString(Translation.Key.Search_78));
        // Focusing the search field shows its Cancel label. Cancel empties the text, moves focus
        // to the clear button, hides the keyboard and reruns the search, which with empty text
        // lists all contacts again. The Cancel listener is set afresh on every focus change.
        et_searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_search_cancer.setVisibility(View.VISIBLE);
                }
                tv_search_cancer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_searchField.setText("");
                        et_searchField.clearFocus();
                        ibtn_clear.requestFocus();
                        ibtn_clear.setVisibility(View.GONE);
                        ((InputMethodManager) (getActivity().getSystemService(
                                Context.INPUT_METHOD_SERVICE)))
                                .hideSoftInputFromWindow(
                                        getView().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                        tv_search_cancer.setVisibility(View.GONE);
                        showSearchContact();
                    }
                });
            }
        });
        // Any editor action shows the clear button, and the search runs only for
        // IME_ACTION_SEARCH; returning true consumes that action so the keyboard does not handle
        // it further.
        et_searchField.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_searchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showSearchContact();
                return true;
            }
            return false;
        });
        tv_factory_info.setText(getString(Translation.Key.Factory_Information_655));
        tv_addfactory_info.setText(getString(Translation.Key.Add_factory_information_1010));
        tv_search_cancer_f.setText(getString(Translation.Key.Cancel_55));
        tv_noFactory.setText(getString(Translation.Key.No_Data_To_Display_448));
        tv_addfactory_info.setOnClickListener(this);
        et_searchField_f.setHint(getString(Translation.Key.Search_78));
        // Factory search mirrors the contact search, but Cancel shows the loading dialog first,
        // and showSearchFactory hides it when done.
        et_searchField_f.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_search_cancer_f.setVisibility(View.VISIBLE);
                }
                tv_search_cancer_f.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading(true);
                        et_searchField_f.setText("");
                        et_searchField_f.clearFocus();
                        ibtn_clear_f.requestFocus();
                        ibtn_clear_f.setVisibility(View.GONE);
                        ((InputMethodManager) (getActivity().getSystemService(
                                Context.INPUT_METHOD_SERVICE)))
                                .hideSoftInputFromWindow(
                                        getView().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                        tv_search_cancer_f.setVisibility(View.GONE);
                        showSearchFactory();
                    }
                });
            }
        });
        // The search action shows the progress dialog before searching; showSearchFactory ends by
        // closing it.
        et_searchField_f.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear_f.setVisibility(View.VISIBLE);
            ibtn_clear_f.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_searchField_f.setText("");
                    ibtn_clear_f.setVisibility(View.GONE);
                }
            });
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this.showProgressDialog(true);
                showSearchFactory();
                return true;
            }
            return false;
        });
//        setOnclickListener(this)
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        img_edit.setOnClickListener(this);
        img_save.setOnClickListener(this);
        tv_basic_info.setOnClickListener(this);
        tv_contact.setOnClickListener(this);
        tv_factory_area.setOnClickListener(this);
//setText
        tv_cus_info.setText(getString(Translation.Key.Customer_Info_73));
        tv_cus_sales.setText(getString(Translation.Key.Business_Records_1013));
        tv_cus_repair.setText(getString(Translation.Key.Service_Request_Search_282));
        tv_cus_ship.setText(getString(Translation.Key.Shipping_Record_136));
        tv_cus_360.setText(getString(Translation.Key.Customer_360_994));
//        setOnclickListener(this)
        cl_cus_info.setOnClickListener(this);
        // The information section is the one selected when the bar is first drawn.
        img_cus_info.setSelected(true);
        cl_cus_sales.setOnClickListener(this);
        cl_cus_repair.setOnClickListener(this);
        cl_cus_ship.setOnClickListener(this);
        cl_cus_360.setOnClickListener(this);
    }

    /**
     * Called by the presenter with search results and also directly after restore, on cancel and
     * for bottomMode lists. Only element 0 is shown, so an empty list throws. Stored keys become
     * display text through RealmLov.getValue with the same lookup pairs used for saving, and
     * person ids become names through User.getNameById.
     */
    @Override
    public void initViewByData(List<CustomerInfo> infoList) {
        initList = infoList;
        info = infoList.get(0);
        if (accout_type_id.equals("1")) {
            tv_p_company_name.setText(info.getCompany_name());
            tv_p_showAdress.setText(info.getAddress());
            et_p_notes.setText(info.getNotes());
            et_p_identify_number.setText(info.getIdentify_number());
            dt_p_sex_id.setValue(RealmLov.getValue(mRealm, "2", "11", info.getSex_id()));
            et_p_tel.setText(info.getTel());
            et_p_mobile_phone.setText(info.getMobile_phone());
            et_p_fax.setText(info.getFax());
            dt_p_marry_id.setValue(RealmLov.getValue(mRealm, "2", "12", info.getMarry_id()));
            dt_p_job_id.setValue(RealmLov.getValue(mRealm, "2", "13", info.getJob_id()));
            et_p_email.setText(info.getEmail());
            et_p_url.setText(info.getUrl());
            dt_p_source.setValue(RealmLov.getValue(mRealm, "2", "3", info.getSource()));
            et_p_service_company.setText(info.getService_company());
            et_p_tel2.setText(info.getTel2());
            dt_p_customer_group_id.setValue(RealmLov.getValue(mRealm, "2", "17", info.getCustomer_group_id()));
            dt_p_annual_id.setValue(RealmLov.getValue(mRealm, "2", "16", info.getAnnual_id()));
            dt_p_hobby_id.setValue(RealmLov.getValue(mRealm, "2", "14", info.getHobby_id()));
            dt_p_exercise_id.setValue(RealmLov.getValue(mRealm, "2", "15", info.getExercise_id()));
            // A missing create time leaves the current value, such as the date set for a new
            // person.
            if (info.getCreate_time() != null) {
                dt_p_create_time.setValue(DateFormat.dateToDayformat(info.getCreate_time()));
            }
            et_p_erp_company_id.setText(info.getErp_company_id());
            sales_charge = User.getNameById(mRealm, info.getSales_charge());
            dt_p_sales_charge.setValue(sales_charge);
            dt_p_service_charge.setValue(User.getNameById(mRealm, info.getService_charge()));
            dt_p_customer_permission.setValue(RealmLov.getValue(mRealm, "6", "1", info.getCustomer_permission()));
            dt_p_alert_status.setValue(RealmLov.getValue(mRealm, "6", "4", info.getAlert_status()));
            dt_p_birthday.setDate(DateFormat.toDate(info.getBirthday()));
//        cl
            cl_p_layout2.setOnClickListener(this);
        } else {
            tv_company_name.setText(info.getCompany_name());
            tv_showAdress.setText(info.getAddress());
            et_notes.setText(info.getNotes());
            et_tax_number.setText(info.getTax_number());
            et_erp_company_id.setText(info.getErp_company_id());
            et_tel.setText(info.getTel());
            et_fax.setText(info.getFax());
            sales_charge = User.getNameById(mRealm, info.getSales_charge());
            dt_sales_charge.setValue(sales_charge);
            dt_service_charge.setValue(User.getNameById(mRealm, info.getService_charge()));
            dt_customer_permission.setValue(RealmLov.getValue(mRealm, "6", "1", info.getCustomer_permission()));
            et_president.setText(info.getPresident());
            et_company_ename.setText(info.getCompany_ename());
            et_company_sname.setText(info.getCompany_sname());
            et_magnification.setText(info.getMagnification());
            et_capital.setText(info.getCapital());
            dt_level.setValue(RealmLov.getValue(mRealm, "2", "1", info.getLevel()));
            dt_scale.setValue(RealmLov.getValue(mRealm, "2", "18", info.getScale()));
            dt_source.setValue(RealmLov.getValue(mRealm, "2", "3", info.getSource()));
            dt_industry_name.setValue(RealmLov.getValue(mRealm, "2", "4", info.getIndustry_id()));
            dt_trade_name.setValue(RealmLov.getValue(mRealm, "2", "5", info.getTrade_id()));
            et_service_email.setText(info.getService_email());
            et_url.setText(info.getUrl());
        }
        // Both branches hide the loading dialog. On a phone in the plain information view the
        // parent's customer list is also refreshed, through the controller under the swipe parent
        // or directly on CustomerFragment.
        if(bottomMode == 0 && !isPad) {
            showLoading(false);
            if(getParentFragment() instanceof CustomerSwipeFragment)
                controller.update();
            else
                ((CustomerFragment) getParentFragment()).update();
        }
        else
            showLoading(false);
        // callOnClick runs the tab's listener directly, so a record opened from the contact widget
        // lands on the contact tab.
        if(def_key.equals("WIDGET_CONTACT"))
            tv_contact.callOnClick();
    }

    /**
     * Turns editing on or off for the current account type. Name and address move between their
     * read-only TextView and EditText: entering edit copies the shown text into the field, leaving
     * copies the field back. Then visibilities, editability and colours change, the contact and
     * factory tabs are locked while editing, and setRequireItem reloads the rules for the current
     * mode, so mode must be set before calling.
     */
    private void setEditMode(Boolean can_edit) {
        if (accout_type_id.equals("1")) {
            if (can_edit) {
                et_p_company_name.setText(tv_p_company_name.getText().toString());
            } else {
                tv_p_company_name.setText(et_p_company_name.getText().toString());
            }
            tv_p_company_name.setVisibility(can_edit ? View.GONE : View.VISIBLE);
            ll_p_edit_company.setVisibility(can_edit ? View.VISIBLE : View.GONE);
            // An empty name field shows its label and right-aligned text; the watcher below hides
            // the label and aligns left once text is typed.
            if (can_edit) {
                if (et_p_company_name.getText().length() == 0) {
                    tv_p_company.setVisibility(View.VISIBLE);
                    et_p_company_name.setGravity(Gravity.RIGHT);
                }
            }
            // A new watcher is added on each call, and can_edit inside it is this call's
            // parameter, not the field. When the name is required it also refreshes save
            // availability on each change.
            et_p_company_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        tv_p_company.setVisibility(View.GONE);
                        et_p_company_name.setGravity(Gravity.LEFT);
                    } else {
                        tv_p_company.setVisibility(can_edit ? View.VISIBLE : View.GONE);
                        et_p_company_name.setGravity(Gravity.RIGHT);
                    }
                    if(Req_Company_name){
                        if (getParentFragment() instanceof CustomerSwipeFragment) {
                            listener.setTitleBar(mode != initMode, checkUpload());
                        } else {
                            settopBarView();
                        }
                    }
                }
            });

            if (can_edit) {
                et_p_address.setText(tv_p_showAdress.getText().toString());
            } else {
                tv_p_showAdress.setText(et_p_address.getText().toString());
            }
            tv_p_showAdress.setVisibility(can_edit ? View.GONE : View.VISIBLE);
            et_p_address.setVisibility(can_edit ? View.VISIBLE : View.GONE);
            if (can_edit) {
                if (et_p_address.getText().length() == 0) {
                    tv_p_adress.setVisibility(View.VISIBLE);
                    et_p_address.setGravity(Gravity.RIGHT);
                }
            }
            // Same label and alignment handling as the name field, and refreshes save availability
            // when the address is required.
            et_p_address.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        tv_p_adress.setVisibility(View.GONE);
                        et_p_address.setGravity(Gravity.LEFT);
                    } else {
                        tv_p_adress.setVisibility(can_edit ? View.VISIBLE : View.GONE);
                        et_p_address.setGravity(Gravity.RIGHT);
                    }
                    if(Req_Address){
                        if (getParentFragment() instanceof CustomerSwipeFragment) {
                            listener.setTitleBar(mode != initMode, checkUpload());
                        } else {
                            settopBarView();
                        }
                    }
                }
            });
            settopBarView();
            et_p_notes.setEnabled(can_edit);
            et_p_notes.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            et_p_identify_number.setEnabled(can_edit);
            et_p_identify_number.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            dt_p_sex_id.setEditable(can_edit);
            dt_p_sex_id.setValueColor(can_edit ? R.color.ceruleanBlue : R.color.black);
            // Phone, mobile, email, website and company-phone overlays show only when not editing,
            // so a tap dials or opens them through onClick; while editing they are hidden and the
            // field underneath takes input.
            et_p_tel.setTextColor(getResources().getColor(R.color.ceruleanBlue));
            view_p_tel.setVisibility(can_edit?View.GONE:View.VISIBLE);
            view_p_mobile_phone.setVisibility(can_edit?View.GONE:View.VISIBLE);
            et_p_fax.setEnabled(can_edit);
            et_p_fax.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            dt_p_marry_id.setEditable(can_edit);
            dt_p_marry_id.setValueColor(can_edit ? R.color.ceruleanBlue : R.color.black);
            dt_p_job_id.setEditable(can_edit);
            dt_p_job_id.setValueColor(can_edit ? R.color.ceruleanBlue : R.color.black);
            view_p_email.setVisibility(can_edit?View.GONE:View.VISIBLE);
            view_p_url.setVisibility(can_edit?View.GONE:View.VISIBLE);
            dt_p_source.setEditable(can_edit);
            dt_p_source.setValueColor(can_edit ? R.color.ceruleanBlue : R.color.black);
            et_p_service_company.setEnabled(can_edit);
            et_p_service_company.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            view_p_tel2.setVisibility(!can_edit?View.VISIBLE:View.GONE);
            et_p_tel2.setTextColor(getResources().getColor(R.color.ceruleanBlue));
            dt_p_customer_group_id.setEnabled(can_edit);
            dt_p_annual_id.setEnabled(can_edit);
            dt_p_hobby_id.setEditable(can_edit);
            dt_p_hobby_id.setValueColor(can_edit ? R.color.ceruleanBlue : R.color.black);
            dt_p_exercise_id.setEditable(can_edit);
            dt_p_exercise_id.setValueColor(can_edit ? R.color.ceruleanBlue : R.color.black);
            et_p_erp_company_id.setEnabled(can_edit);
            et_p_erp_company_id.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            dt_p_sales_charge.setEditable(can_edit);
            dt_p_sales_charge.setValueColor(can_edit ? R.color.ceruleanBlue : R.color.black);
            dt_p_service_charge.setEditable(can_edit);
            dt_p_customer_permission.setEditable(can_edit);
            dt_p_alert_status.setEditable(can_edit);
            dt_p_alert_status.setValueColor(can_edit ? R.color.ceruleanBlue : R.color.black);
            dt_p_birthday.setEditable(can_edit);
            dt_p_birthday.showDatePickerBlock(false);
        } else {
            // Company form follows the same name and address steps as the person form above.
            if (can_edit) {
                et_company_name.setText(tv_company_name.getText().toString());
            } else {
                tv_company_name.setText(et_company_name.getText().toString());
            }
            tv_company_name.setVisibility(can_edit ? View.GONE : View.VISIBLE);
            ll_edit_company.setVisibility(can_edit ? View.VISIBLE : View.GONE);
            if (can_edit) {
                if (et_company_name.getText().length() == 0) {
                    tv_company.setVisibility(View.VISIBLE);
                    et_company_name.setGravity(Gravity.RIGHT);
                }
            }
            // Same per-call watcher as the person name field, refreshing save availability when
            // the company name is required.
            et_company_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        tv_company.setVisibility(View.GONE);
                        et_company_name.setGravity(Gravity.LEFT);
                    } else {
                        tv_company.setVisibility(can_edit ? View.VISIBLE : View.GONE);
                        et_company_name.setGravity(Gravity.RIGHT);
                    }
                    if(Req_Company_name){
                        if (getParentFragment() instanceof CustomerSwipeFragment) {
                            listener.setTitleBar(mode != initMode, checkUpload());
                        } else {
                            settopBarView();
                        }
                    }
                }
            });


            if (can_edit) {
                et_address.setText(tv_showAdress.getText().toString());
            } else {
                tv_showAdress.setText(et_address.getText().toString());
            }
            tv_showAdress.setVisibility(can_edit ? View.GONE : View.VISIBLE);
            et_address.setVisibility(can_edit ? View.VISIBLE : View.GONE);
            if (can_edit) {
                if (et_address.getText().length() == 0) {
                    tv_adress.setVisibility(View.VISIBLE);
                    et_address.setGravity(Gravity.RIGHT);
                }
            }
            // Same per-call watcher as the person address field.
            et_address.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        tv_adress.setVisibility(View.GONE);
                        et_address.setGravity(Gravity.LEFT);
                    } else {
                        tv_adress.setVisibility(can_edit ? View.VISIBLE : View.GONE);
                        et_address.setGravity(Gravity.RIGHT);
                    }
                    if(Req_Address){
                        if (getParentFragment() instanceof CustomerSwipeFragment) {
                            listener.setTitleBar(mode != initMode, checkUpload());
                        } else {
                            settopBarView();
                        }
                    }
                }
            });
            settopBarView();
            et_notes.setEnabled(can_edit);
            et_notes.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            et_tax_number.setEnabled(can_edit);
            et_tax_number.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            et_erp_company_id.setEnabled(can_edit);
            et_erp_company_id.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            et_fax.setEnabled(can_edit);
            et_fax.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            dt_sales_charge.setEditable(can_edit);
            dt_sales_charge.setValueColor(can_edit ? R.color.ceruleanBlue : R.color.black);
            dt_service_charge.setEditable(can_edit);
            dt_customer_permission.setEditable(can_edit);

            et_president.setEnabled(can_edit);
            et_president.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            et_company_ename.setEnabled(can_edit);
            et_company_ename.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            et_company_sname.setEnabled(can_edit);
            et_company_sname.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            et_magnification.setEnabled(can_edit);
            et_magnification.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            et_capital.setEnabled(can_edit);
            et_capital.setTextColor(ContextCompat.getColor(requireContext(), can_edit ? R.color.ceruleanBlue : R.color.black));
            // Company phone, service email and website overlays follow the same rule as the person
            // ones: visible when read-only, hidden while editing.
            view_tel.setVisibility(can_edit?View.GONE:View.VISIBLE);
            et_tel.setTextColor(getResources().getColor(R.color.ceruleanBlue));
            view_service_email.setVisibility(can_edit?View.GONE:View.VISIBLE);
            view_url.setVisibility(can_edit?View.GONE:View.VISIBLE);

            dt_scale.setEditable(can_edit);
            dt_level.setEditable(can_edit);
            dt_source.setEditable(can_edit);
            dt_trade_name.setEditable(can_edit);
            dt_trade_name.setValueColor(can_edit ? R.color.ceruleanBlue : R.color.black);
            dt_industry_name.setEditable(can_edit);
            dt_industry_name.setValueColor(can_edit ? R.color.ceruleanBlue : R.color.black);


        }
        // While editing, the contact and factory tabs are greyed and unclickable so the user stays
        // on the basic-data tab until saving or cancelling.
        if (can_edit) {
            tv_contact.setTextColor(Color.parseColor("#9B9B9B"));
            tv_factory_area.setTextColor(Color.parseColor("#9B9B9B"));
            tv_contact.setClickable(false);
            tv_factory_area.setClickable(false);
        } else {
            tv_contact.setTextColor(Color.parseColor("#000000"));
            tv_factory_area.setTextColor(Color.parseColor("#000000"));
            tv_contact.setClickable(true);
            tv_factory_area.setClickable(true);
        }
        // On a pad the parent masks its own views while editing, through the controller under the
        // swipe parent or directly on CustomerFragment.
        if(isPad) {
            if(getParentFragment() instanceof CustomerSwipeFragment)
                controller.showViewMask(can_edit);
            else
                ((CustomerFragment) getParentFragment()).showViewMask(can_edit);
        }

        // Reloads the required items for the mode now in force; for example, entering edit
        // switches from blank hints to required markers.
        setRequireItem();
    }

    /**
     * Builds a CustomerInfo snapshot with its positional constructor, so each argument's place
     * must match that constructor; blank strings fill the positions this form does not use. Picker
     * text goes back to keys through RealmLov.getKey and User.getIDByName. Name and address come
     * from the read-only TextViews, which setEditMode updates only when leaving edit mode.
     */
    private void setFiledData() {
        if (accout_type_id.equals("1")) {
            filedData = new CustomerInfo("", "", tv_p_company_name.getText().toString(), "", "", "", "", "", "", "", "", "", "", ""
                    , tv_p_showAdress.getText().toString(), et_p_tel.getText().toString(), et_p_tel2.getText().toString(), et_p_fax.getText().toString(), ""
                    , et_p_url.getText().toString(), "", "", et_p_notes.getText().toString(), et_p_erp_company_id.getText().toString(), "", "", ""
                    , User.getIDByName(mRealm, dt_p_service_charge.getValue()), RealmLov.getKey(mRealm, "2", "3", dt_p_source.getValue()), "", User.getIDByName(mRealm, dt_p_sales_charge.getValue())
                    , RealmLov.getKey(mRealm, "6", "1", dt_p_customer_permission.getValue()), ""
                    , dt_p_create_time.getValue(), RealmLov.getKey(mRealm, "6", "4", dt_p_alert_status.getValue())
                    , "", dateMethod.Date2String(dt_p_birthday.getDate()), et_p_identify_number.getText().toString()
                    , RealmLov.getKey(mRealm, "2", "12", dt_p_marry_id.getValue()), RealmLov.getKey(mRealm, "2", "11", dt_p_sex_id.getValue())
                    , RealmLov.getKey(mRealm, "2", "13", dt_p_job_id.getValue()), et_p_service_company.getText().toString(), et_p_email.getText().toString()
                    , RealmLov.getKey(mRealm, "2", "14", dt_p_hobby_id.getValue())
                    , RealmLov.getKey(mRealm, "2", "15", dt_p_exercise_id.getValue()), RealmLov.getKey(mRealm, "2", "16", dt_p_annual_id.getValue())
                    , RealmLov.getKey(mRealm, "2", "17", dt_p_customer_group_id.getValue()), et_p_mobile_phone.getText().toString(), "", "");
        } else {
            filedData = new CustomerInfo("", "", tv_company_name.getText().toString(), et_service_email.getText().toString()
                    , et_tax_number.getText().toString(), "", RealmLov.getKey(mRealm, "2", "4", dt_industry_name.getValue())
                    , "", RealmLov.getKey(mRealm, "2", "5", dt_trade_name.getValue()), "", "", "", ""
                    , "", tv_showAdress.getText().toString(), et_tel.getText().toString(), "", et_fax.getText().toString()
                    , "", et_url.getText().toString(), et_president.getText().toString(), et_capital.getText().toString(), et_notes.getText().toString()
                    , et_erp_company_id.getText().toString(), et_company_sname.getText().toString(), et_company_ename.getText().toString()
                    , et_magnification.getText().toString(), User.getIDByName(mRealm, dt_service_charge.getValue())
                    , RealmLov.getKey(mRealm, "2", "3", dt_source.getValue()), RealmLov.getKey(mRealm, "2", "1", dt_level.getValue())
                    , User.getIDByName(mRealm, dt_sales_charge.getValue()), RealmLov.getKey(mRealm, "6", "1", dt_customer_permission.getValue()), "", "", "", "", "", "", ""
                    , "", "", "", "", "", "", "", "", "", "", RealmLov.getKey(mRealm, "2", "18", dt_scale.getValue()));
        }
    }

    //搜尋聯絡人訊息
    private void showSearchContact() {
        // With text it shows contacts matching the name from Contact.getDataByName; with empty
        // text it shows all contacts from Contact.getAll. The no-data label appears when nothing
        // is found.
        this.showLoading(true);
        tv_noCotact.setVisibility(View.GONE);
        if (et_searchField.length() > 0) {
            String target = et_searchField.getText().toString();
            RealmList<Contact> contacts = Contact.getDataByName(mRealm,target);

            // The list is cleared in place because the adapter keeps the list object it was built
            // with; a fresh list is made only when none exists yet, and then no adapter exists
            // either, so ensureContactAdapter builds one on it.
            try {
                contactModels.clear();
            } catch (NullPointerException e) {
                contactModels =new ArrayList<>();
                e.printStackTrace();
            }
            if (contacts.size() > 0) {
                for (Contact info : contacts) {
                    final ContactModel contactModel = new ContactModel(info.getId(),info.getName(),info.getCompany_id()
                            ,info.getJob_title(),info.getUnit(),info.getAddress()
                            ,info.getWork_phone(),info.getExt(),info.getCell_phone(),info.getFax(),info.getEmail(),info.getNotes(),info.getStatus());
                    contactModels.add(contactModel);
                }
                // The adapter is built here if setCotactdata did not build one.
                ensureContactAdapter();
                contactAdapter.notifyDataSetChanged();
                tv_noCotact.setVisibility(View.GONE);
                rv_showContactList.setVisibility(View.VISIBLE);
                //沒有搜尋到聯絡人資料時
            } else {
                tv_noCotact.setVisibility(View.VISIBLE);
                rv_showContactList.setVisibility(View.GONE);

            }
            //搜尋欄沒有輸入訊息時
        } else {
            try {
                contactModels.clear();
            } catch (NullPointerException e) {
                contactModels =new ArrayList<>();
                e.printStackTrace();
            }
            for (Contact info : Contact.getAll(mRealm)) {
                final ContactModel contactModel = new ContactModel(info.getId(),info.getName(),info.getCompany_id()
                        ,info.getJob_title(),info.getUnit(),info.getAddress()
                        ,info.getWork_phone(),info.getExt(),info.getCell_phone(),info.getFax(),info.getEmail(),info.getNotes(),info.getStatus());
                contactModels.add(contactModel);
            }

            // With no search text, the label and list visibilities depend on whether any contact
            // was loaded at all.
            tv_noCotact.setVisibility(contactModels.size()>0?View.GONE:View.VISIBLE);
            rv_showContactList.setVisibility(contactModels.size()>0?View.VISIBLE:View.GONE);
            ensureContactAdapter();
            contactAdapter.notifyDataSetChanged();
        }
        this.showLoading(false);
    }

    /**
     * Builds the contact adapter on the current contactModels only if none exists; later searches
     * reuse it and just call notifyDataSetChanged.
     */
    private void ensureContactAdapter() {
        if (contactAdapter == null) {
            contactAdapter = new ContactAdapter(contactModels, this);
            rv_showContactList.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_showContactList.setAdapter(contactAdapter);
        }
    }

    /**
     * Factory counterpart of ensureContactAdapter, bound to the current factoryModels list.
     */
    private void ensureFactoryAdapter() {
        if (factoryAdapter == null) {
            factoryAdapter = new FactoryAdapter(factoryModels, this);
            rv_showFactoryList.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_showFactoryList.setAdapter(factoryAdapter);
        }
    }

    //搜尋廠區訊息
    private void showSearchFactory() {
        // Lists this customer's factories: matches for the search text from
        // FactoryInfo.getDataByName, or all of them from FactoryInfo.getAll when the field is
        // empty. The list is refilled in place for the same reason as in showSearchContact.
        tv_noFactory.setVisibility(View.GONE);
        if (et_searchField_f.length() > 0) {
            String target = et_searchField_f.getText().toString();
            RealmList<FactoryInfo> factoryInfos = FactoryInfo.getDataByName(mRealm,company_id, target);
            try {
                factoryModels.clear();
            } catch (NullPointerException e) {
                factoryModels =new ArrayList<>();
                e.printStackTrace();
            }
            if (factoryInfos.size() > 0) {
                for (FactoryInfo info : factoryInfos) {
                    final FactoryModel factoryModel = new FactoryModel(info.getCompany_id(),info.getFactory_id(),info.getErp_factory_name(),info.getFactory_name()
                            ,info.getSales_charge(),info.getSales_charge_name(),info.getAddress(),info.getTel(),info.getFax(),info.getNotes()
                            ,info.getErp_factory_id());
                    factoryModels.add(factoryModel);
                }
                ensureFactoryAdapter();
                factoryAdapter.notifyDataSetChanged();
                tv_noFactory.setVisibility(View.GONE);
                rv_showFactoryList.setVisibility(View.VISIBLE);
            } else {
                tv_noFactory.setVisibility(View.VISIBLE);
                rv_showFactoryList.setVisibility(View.GONE);
            }
        } else {
            try {
                factoryModels.clear();
            } catch (NullPointerException e) {
                factoryModels =new ArrayList<>();
                e.printStackTrace();
            }
            for (FactoryInfo info : FactoryInfo.getAll(mRealm,company_id)) {
                final FactoryModel factoryModel = new FactoryModel(info.getCompany_id(),info.getFactory_id(),info.getErp_factory_name(),info.getFactory_name()
                        ,info.getSales_charge(),info.getSales_charge_name(),info.getAddress(),info.getTel(),info.getFax(),info.getNotes()
                        ,info.getErp_factory_id());
                factoryModels.add(factoryModel);
            }
            tv_noFactory.setVisibility(factoryModels.size()>0?View.GONE:View.VISIBLE);
            rv_showFactoryList.setVisibility(factoryModels.size()>0?View.VISIBLE:View.GONE);
            ensureFactoryAdapter();
            factoryAdapter.notifyDataSetChanged();
        }

        // Closes the progress dialog that the factory Cancel tap or search action opened.
        this.showProgressDialog(false);
    }

    /**
     * The included title bar, hidden under the swipe parent.
     */
    private View ic_title;

    /**
     * Hiding the bar also hides the edit and save icons; showing it redraws them through the swipe
     * listener or settopBarView.
     */
    private void setTitleBarVisibility(boolean visibility){
        ic_title.setVisibility(visibility?View.VISIBLE:View.GONE);
        if(visibility) {
            if (getParentFragment() instanceof CustomerSwipeFragment)
                listener.setTitleBar(can_edit, false);
            else
                settopBarView();
        }else{
            setTopBarGone();
        }
    }
// EventListener
public void back(){
    if(getParentFragment() instanceof CustomerSwipeFragment){
        controller.back();
    }else {
        ((CustomerFragment) getParentFragment()).back();
    }
}
    /**
     * Called when the contact overlay closes; it shows the swipe title bar again and hides
     * fl_showData.
     */
    public void data_back(){
        if (getParentFragment() instanceof CustomerSwipeFragment) {
            listener.setTitleBarShow(true);
        }
        fl_showData.setVisibility(View.GONE);
    }
    /**
     * Hides the overlay shared by the delivery, factory-contact and message fragments.
     */
    public void data2_back(){
        fl_showData2.setVisibility(View.GONE);
    }

    /**
     * Receiver of unread counts, replaced by the message-opening methods each time a thread opens.
     */
    private ChatCallBackByInfo chatCallBackByInfo;
    /**
     * Reports the final unread count to the caller that opened the thread, then hides the overlay.
     */
    public void chat_back(String key,int unread_count){
        chatCallBackByInfo.ChatCallBack(key,unread_count);
        fl_showData2.setVisibility(View.GONE);
    }
    /**
     * Called when the factory overlay closes; it restores the swipe title bar and hides
     * fl_showFactory.
     */
    public void factory_back() {
        if (getParentFragment() instanceof CustomerSwipeFragment) {
            listener.setTitleBarShow(true);
        }
        fl_showFactory.setVisibility(View.GONE);
    }
//OnSelectItem
    @Override
    public void OnItemSelect(int matchCode,String value,ArrayList<String> editIdList) {
        switch (matchCode) {
            case sales:
                if(accout_type_id.equals("1"))
                    dt_p_sales_charge.setValue(value);
                else
                    dt_sales_charge.setValue(value);
                break;
            case serviceMan:
                if(accout_type_id.equals("1"))
                    dt_p_service_charge.setValue(value);
                else
                    dt_service_charge.setValue(value);
                break;
            case serviceArea:
                if(accout_type_id.equals("1"))
                    dt_p_customer_permission.setValue(value);
                else
                    dt_customer_permission.setValue(value);
                break;
            case cusLevel:
                dt_level.setValue(value);
                break;
            case cusSource:
                if(accout_type_id.equals("1"))
                    dt_p_source.setValue(value);
                else
                    dt_source.setValue(value);
                break;
            case trade:
                dt_trade_name.setValue(value);
                break;
            case industry:
                dt_industry_name.setValue(value);
                break;
            case job:
                dt_p_job_id.setValue(value);
                break;
            case cusGroup:
                dt_p_customer_group_id.setValue(value);
                break;
            case annual:
                dt_p_annual_id.setValue(value);
                break;
            case hobby:
                dt_p_hobby_id.setValue(value);
                break;
            case exercise:
                dt_p_exercise_id.setValue(value);
                break;
            // These three pickers were opened with their own resource ids as match codes, so those
            // ids select them here.
            case R.id.dt_p_sex_id:
                dt_p_sex_id.setValue(value);
                break;
            case R.id.dt_p_marry_id:
                dt_p_marry_id.setValue(value);
                break;
            case R.id.dt_p_alert_status:
                dt_p_alert_status.setValue(value);
                break;
            case scale:
                dt_scale.setValue(value);
                break;
        }
    }
//Method
    public void updateContact(String company_id,String contact_id){
        mPresenter.updateContact(contact_id,company_id);
    }
    // The older field chooser (InfomationItemFragment) hands its choice back through these.
    public void item_back(){
        ((MainActivity) requireActivity()).closeItemSelectFragment();
    }
    /**
     * Each setter forwards to OnItemSelect with a fixed match code and no id list.
     */
    public void setSalesName(String value){ OnItemSelect(sales, value, null); }
    public void setServiceManName(String value){ OnItemSelect(serviceMan, value, null); }
    public void setServiceAreaName(String value){ OnItemSelect(serviceArea, value, null); }
    public void setCusLevel(String value){ OnItemSelect(cusLevel, value, null); }
    public void setCusSource(String value){ OnItemSelect(cusSource, value, null); }
    public void setTrade(String value){ OnItemSelect(trade, value, null); }
    public void setIndustry(String value){ OnItemSelect(industry, value, null); }
    public void setJob(String value){ OnItemSelect(job, value, null); }
    public void setcusGroup(String value){ OnItemSelect(cusGroup, value, null); }
    public void setAnnual(String value){ OnItemSelect(annual, value, null); }
    public void setHobby(String value){ OnItemSelect(hobby, value, null); }
    public void setExercise(String value){ OnItemSelect(exercise, value, null); }
    public void setScale(String value){ OnItemSelect(scale, value, null); }
    /**
     * fromMode tells which field asked; it is used as the match code.
     */
    public void setYesOrNo(String value, int itemMode, int fromMode){ OnItemSelect(fromMode, value, null); }
    /**
     * Asks the presenter to reload factory data for the given id.
     */
    public void updateFactoryContact(String factory_id){
        mPresenter.getFactoryData(factory_id);
    }
    /**
     * Asks the presenter to reload the factories of the given company.
     */
    public void updateFactory(String company_id){
        mPresenter.updateFactory(company_id);
    }

    /**
     * Title-bar hooks the swipe parent implements. setTitleBar gets whether editing is on and
     * whether save is allowed; setTitleItemshow hides the edit and save items on the contact and
     * factory tabs; setTitleBarShow hides the bar while a child overlay is open.
     */
    public interface CustomerSwipeListener{
        public void setTitleBar(boolean can_edit,boolean isUpdate);
        public void setTitleItemshow(boolean bool);
        public void setTitleBarShow(boolean bool);
    }

    /**
     * Opens the media viewer on the given files, starting at position oridinal.
     */
    public void showNewsOtherFragment(int oridinal, List<SaleSkyFile> files) {
        Intent intent = MediaViewPageActivity.newActivityIntent(getContext(), files, oridinal);
        startActivity(intent);
    }

    /**
     * Shows delivery orders as a swipe pager starting at position in the fl_showData2 overlay;
     * data2_back hides it.
     */
    public void setDetailFragment(ArrayList<String> deliveryIDs, int position) {
        DeliveryOrderSwipeFragment fragment = DeliveryOrderSwipeFragment.newInstance(position,deliveryIDs);
        getChildFragmentManager().beginTransaction()
                .replace(fl_showData2.getId(),fragment,fragment.getTag())
                .commit();
        fl_showData2.setVisibility(View.VISIBLE);
    }

    public void closeOtherLayout() {
        flOtherLayout.setVisibility(View.GONE);
    }

    /**
     * Opens a factory contact read-only in fl_showData2.
     */
    public void setContactInfo2(String company_id, String factory_id, String contact_id) {
        FactoryContactFragment fragment = FactoryContactFragment.newInstance(company_id,factory_id
                ,contact_id,initMode);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_showData2, fragment, TAG)
                .commit();
        fl_showData2.setVisibility(View.VISIBLE);
    }
    /**
     * Opens FactoryContactFragment in create mode in the same overlay.
     */
    public void setNewContactInfo2(String company_id, String factory_id, String contact_id) {
        FactoryContactFragment fragment = FactoryContactFragment.newInstance(company_id,factory_id
                ,contact_id,createMode);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_showData2, fragment, TAG)
                .commit();
        fl_showData2.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the callback before opening the worklog thread so that chat_back and updateMessageNum
     * report to this caller.
     */
    public void setWorkMessageFragment(String key, ChatCallBackByInfo info) {
        chatCallBackByInfo = info;
        WorklogMessageFragment fragment = WorklogMessageFragment.newInstance(key);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_showData2, fragment, "WorklogEditFragment")
                .commit();
        fl_showData2.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a phone-record thread through MessageDiscussFragment, passing this as its
     * MessageActionListener and keeping the caller's callback.
     */
    public void setPhoneRecordMessageFragment(String key, ChatCallBackByInfo info) {
        chatCallBackByInfo = info;
        MessageDiscussFragment fragment = MessageDiscussFragment.newInstance(key,1,this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_showData2, fragment, "WorklogEditFragment")
                .commit();
        fl_showData2.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a sales-case thread in fl_showData2 after storing the caller's callback.
     */
    public void setSalesCaseMessageFragment(String key, ChatCallBackByInfo info){
        chatCallBackByInfo = info;
        SalesMessageFragment fragment = SalesMessageFragment.newInstance(key);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_showData2, fragment, "WorklogEditFragment")
                .commit();
        fl_showData2.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a repair thread through MessageDiscussFragment with a different type argument than the
     * phone-record thread.
     */
    public void setRepairMessageFragment(String key, ChatCallBackByInfo info) {
        chatCallBackByInfo = info;
        MessageDiscussFragment fragment = MessageDiscussFragment.newInstance(key,3,this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_showData2, fragment, "RepairEditFragment")
                .commit();
        fl_showData2.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards the unread count from MessageDiscussFragment to the stored callback without closing
     * the overlay.
     */
    @Override
    public void updateMessageNum(String key, int unread_count) {
        chatCallBackByInfo.ChatCallBack(key,unread_count);
    }

    @Override
    public void closeMessageLayout() {
        fl_showData2.setVisibility(View.GONE);
    }

    public interface InfoCallback{
        public void setYesOrNo(String value);
    }

    /**
     * Lets the code that opened a message thread learn its unread count when the count changes or
     * the thread closes.
     */
    public interface ChatCallBackByInfo{
        public void ChatCallBack(String key,int unread_count);
    }

    /**
     * The swipe parent forwards taps on its own title bar here. callOnClick runs the local
     * listeners even when those icons are hidden, so onClick's logic is shared.
     */
    public void callOnClickBySwipeParent(View view){
        switch (view.getId()){
            case R.id.cl_back:
                iv_back.callOnClick();
                break;
            case R.id.img_edit:
                img_edit.callOnClick();
                break;
            case R.id.img_save:
                img_save.callOnClick();
                break;
        }
    }


    /**
     * Minimum gap in milliseconds between accepted edit or save taps; for example, a save at 5000
     * blocks taps until 6000.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速點擊間隔
    /**
     * Shared by edit and save, so a save tap within a second of the edit tap is also ignored.
     */
    private long lastClickTime = 0;  // 記錄上一次點擊的時間

    /**
     * Central tap handler for every view registered with this listener, told apart by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The arrow and the Cancel label both go to confirmExit with the current mode, which
            // decides whether to ask first.
            case R.id.iv_back:
            case R.id.tv_back:
                confirmExit(mode);
                break;
            // Back on the basic tab, the edit and save items come back through the swipe listener
            // or settopBarView.
            case R.id.tv_basic_info:
                if (getParentFragment() instanceof CustomerSwipeFragment) {
                    listener.setTitleItemshow(true);
                } else {
                    settopBarView();
                }
                setChoiceBar(basic_info);
                break;
            // The contact and factory tabs have no edit or save, so those items are hidden.
            case R.id.tv_contact:
                if (getParentFragment() instanceof CustomerSwipeFragment) {
                    listener.setTitleItemshow(false);
                } else {
                setTopBarGone();
                }
                setChoiceBar(contact);
                break;
            case R.id.tv_factory_area:
                if (getParentFragment() instanceof CustomerSwipeFragment) {
                    listener.setTitleItemshow(false);
                } else {
                setTopBarGone();
                }
                setChoiceBar(factory_area);
                break;
            case R.id.tv_addcontact_info:
                if (getParentFragment() instanceof CustomerSwipeFragment) {
                    listener.setTitleBarShow(false);
                }
                showNewContact();
                break;
            case R.id.tv_addfactory_info:
                if (getParentFragment() instanceof CustomerSwipeFragment) {
                    listener.setTitleBarShow(false);
                }
                showNewFactory();
                break;
            // Returns to the information section by hiding the section frames and highlighting its
            // icon.
            case R.id.cl_cus_info:
                setAllFragmentGone();
                settopBarView();
                setBottomBarInit();
                img_cus_info.setSelected(true);
                tv_cus_info.setTextColor(Color.parseColor("#32B0A3"));
                break;
            case R.id.cl_cus_sales:
                // Under the swipe parent, section taps do not open anything here: after 300 ms the
                // controller is given def_key, initList and the section code, and the method
                // returns before the local handling below.
                if(getParentFragment() instanceof CustomerSwipeFragment) {
                    this.showProgressDialog(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            controller.showInformation(def_key,initList,sales_record);
                        }
                    },300);
                    return;
                }
                setAllFragmentGone();
                showSales(0, false);
                setBottomBarInit();
                img_cus_sales.setSelected(true);
                tv_cus_sales.setTextColor(Color.parseColor("#32B0A3"));
                break;
            case R.id.cl_cus_repair:
                if(getParentFragment() instanceof CustomerSwipeFragment) {
                    this.showProgressDialog(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            controller.showInformation(def_key,initList,repair);
                        }
                    },300);
                    return;
                }
                setAllFragmentGone();
                showRepair(false);
                setBottomBarInit();
                img_cus_repair.setSelected(true);
                tv_cus_repair.setTextColor(Color.parseColor("#32B0A3"));
                break;
            case R.id.cl_cus_ship:
                if(getParentFragment() instanceof CustomerSwipeFragment) {
                    this.showProgressDialog(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            controller.showInformation(def_key,initList,delivery);
                        }
                    },300);
                    return;
                }
                setAllFragmentGone();
                showDelivery(false);
                setBottomBarInit();
                img_cus_ship.setSelected(true);
                tv_cus_ship.setTextColor(Color.parseColor("#32B0A3"));
                break;
            case R.id.cl_cus_360:
                if(getParentFragment() instanceof CustomerSwipeFragment) {
                    this.showProgressDialog(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            controller.showInformation(def_key,initList,customer360);
                        }
                    },300);
                    return;
                }
                setAllFragmentGone();
                showCustomer360();
                setBottomBarInit();
                img_cus_360.setSelected(true);
                tv_cus_360.setTextColor(Color.parseColor("#32B0A3"));
                break;
            // Expands or collapses the extra company details: both icons flip, and ll_another
            // follows the new state of img_explore.
            case R.id.cl_layout2:
                img_explore.setVisibility(img_explore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                img_close.setVisibility(img_close.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ll_another.setVisibility(img_explore.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                break;
            // Same toggle for the person form's extra details.
            case R.id.cl_p_layout2:
                img_p_explore.setVisibility(img_p_explore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                img_p_close.setVisibility(img_p_close.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ll_p_another.setVisibility(img_p_explore.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                break;
            // Entering edit sets the state first, hides the bottom bar and divider, updates the
            // title icons, then setEditMode unlocks the fields and reloads the update rules.
            case R.id.img_edit:
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    can_edit = true;
                    mode = editMode;
                    ll_bottomBar.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                    if (getParentFragment() instanceof CustomerSwipeFragment) {
                        listener.setTitleBar(can_edit, checkUpload());
                    } else {
                        settopBarView();
                    }
                    setEditMode(can_edit);
                    lastClickTime = System.currentTimeMillis();
                }
                break;
            // Sends the form to the presenter after the debounce check. Create mode calls
            // createPerson or createCompany and edit mode calls updatePerson or updateCompany
            // keyed by company_id. Picker text goes back to keys with RealmLov.getKey or
            // User.getIDByName, and success returns through afterUpdate.
            case R.id.img_save:
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) { //超過點擊間隔後再將lastClickTime重置為當前點擊時間
                    this.showLoading(true);
                    if(mode == createMode) {
                        if (accout_type_id.equals("1")) {
                            // Arguments follow the presenter's parameter order, with birthday
                            // formatted by dateMethod.Date2String and owner names turned back into
                            // ids.
                            mPresenter.createPerson(accout_type_id, et_p_company_name.getText().toString(), et_p_address.getText().toString()
                                    , dateMethod.Date2String(dt_p_birthday.getDate()), et_p_identify_number.getText().toString()
                                    , RealmLov.getKey(mRealm, "2", "11", dt_p_sex_id.getValue()), et_p_tel.getText().toString()
                                    , et_p_mobile_phone.getText().toString(), et_p_fax.getText().toString()
                                    , RealmLov.getKey(mRealm, "2", "12", dt_p_marry_id.getValue()), RealmLov.getKey(mRealm, "2", "13", dt_p_job_id.getValue()), et_p_email.getText().toString()
                                    , et_p_url.getText().toString(), RealmLov.getKey(mRealm, "2", "3", dt_p_source.getValue()), et_p_service_company.getText().toString(), et_p_tel2.getText().toString()
                                    , RealmLov.getKey(mRealm, "2", "17", dt_p_customer_group_id.getValue()), RealmLov.getKey(mRealm, "2", "16", dt_p_annual_id.getValue())
                                    , RealmLov.getKey(mRealm, "2", "14", dt_p_hobby_id.getValue()), RealmLov.getKey(mRealm, "2", "15", dt_p_exercise_id.getValue())
                                    , et_p_erp_company_id.getText().toString(), User.getIDByName(mRealm, dt_p_sales_charge.getValue())
                                    , User.getIDByName(mRealm, dt_p_service_charge.getValue()), RealmLov.getKey(mRealm, "6", "1", dt_p_customer_permission.getValue())
                                    , RealmLov.getKey(mRealm, "6", "4", dt_p_alert_status.getValue()), et_p_notes.getText().toString());
                        } else {
                            // The company name is what et_company_name holds (prefilled with
                            // the searched name in onViewCreated), as checkUpload requires.
                            mPresenter.createCompany(accout_type_id, et_company_name.getText().toString(),  et_address.getText().toString(), et_tax_number.getText().toString()
                                    , et_erp_company_id.getText().toString(), et_tel.getText().toString(), et_fax.getText().toString()
                                    , User.getIDByName(mRealm, dt_sales_charge.getValue())
                                    , User.getIDByName(mRealm, dt_service_charge.getValue())
                                    , RealmLov.getKey(mRealm, "6", "1", dt_customer_permission.getValue())
                                    , et_president.getText().toString(), et_company_ename.getText().toString(), et_company_sname.getText().toString(), et_magnification.getText().toString()
                                    , et_capital.getText().toString(), RealmLov.getKey(mRealm, "2", "1", dt_level.getValue()), RealmLov.getKey(mRealm, "2", "3", dt_source.getValue())
                                    , RealmLov.getKey(mRealm, "2", "5", dt_trade_name.getValue()), RealmLov.getKey(mRealm, "2", "4", dt_industry_name.getValue())
                                    , et_service_email.getText().toString(), et_url.getText().toString(), et_notes.getText().toString(), RealmLov.getKey(mRealm, "2", "18", dt_scale.getValue()));
                        }
                    }
                    else{
                        // Same field set as createPerson, with company_id added in front to name
                        // the record being updated.
                        if (accout_type_id.equals("1")) {
                            mPresenter.updatePerson(company_id,accout_type_id, et_p_company_name.getText().toString(), et_p_address.getText().toString()
                                    , dateMethod.Date2String(dt_p_birthday.getDate()), et_p_identify_number.getText().toString()
                                    , RealmLov.getKey(mRealm, "2", "11", dt_p_sex_id.getValue()), et_p_tel.getText().toString()
                                    , et_p_mobile_phone.getText().toString(), et_p_fax.getText().toString()
                                    , RealmLov.getKey(mRealm, "2", "12", dt_p_marry_id.getValue()), RealmLov.getKey(mRealm, "2", "13", dt_p_job_id.getValue()), et_p_email.getText().toString()
                                    , et_p_url.getText().toString(), RealmLov.getKey(mRealm, "2", "3", dt_p_source.getValue()), et_p_service_company.getText().toString(), et_p_tel2.getText().toString()
                                    , RealmLov.getKey(mRealm, "2", "17", dt_p_customer_group_id.getValue()), RealmLov.getKey(mRealm, "2", "16", dt_p_annual_id.getValue())
                                    , RealmLov.getKey(mRealm, "2", "14", dt_p_hobby_id.getValue()), RealmLov.getKey(mRealm, "2", "15", dt_p_exercise_id.getValue())
                                    , et_p_erp_company_id.getText().toString(), User.getIDByName(mRealm, dt_p_sales_charge.getValue())
                                    , User.getIDByName(mRealm, dt_p_service_charge.getValue()), RealmLov.getKey(mRealm, "6", "1", dt_p_customer_permission.getValue())
                                    , RealmLov.getKey(mRealm, "6", "4", dt_p_alert_status.getValue()), et_p_notes.getText().toString());
                        } else {
                            // The update keeps the createCompany field order, with company_id
                            // taking the place of the account type.
                            mPresenter.updateCompany( company_id, et_company_name.getText().toString(), et_address.getText().toString(), et_tax_number.getText().toString()
                                    , et_erp_company_id.getText().toString(), et_tel.getText().toString(), et_fax.getText().toString()
                                    , User.getIDByName(mRealm, dt_sales_charge.getValue())
                                    , User.getIDByName(mRealm, dt_service_charge.getValue())
                                    , RealmLov.getKey(mRealm, "6", "1", dt_customer_permission.getValue())
                                    , et_president.getText().toString(), et_company_ename.getText().toString(), et_company_sname.getText().toString(), et_magnification.getText().toString()
                                    , et_capital.getText().toString(), RealmLov.getKey(mRealm, "2", "1", dt_level.getValue()), RealmLov.getKey(mRealm, "2", "3", dt_source.getValue())
                                    , RealmLov.getKey(mRealm, "2", "5", dt_trade_name.getValue()), RealmLov.getKey(mRealm, "2", "4", dt_industry_name.getValue())
                                    , et_service_email.getText().toString(), et_url.getText().toString(), et_notes.getText().toString(), RealmLov.getKey(mRealm, "2", "18", dt_scale.getValue()));
                        }
                    }
                    lastClickTime = System.currentTimeMillis();
                }
                break;
            // Dials only when read-only and the raw text is longer than 8 characters; for example
            // "12345678" is ignored, while "02-1234-5678" is dialled as "0212345678".
            case R.id.view_tel:
                String phone = et_tel.getText().toString();
                if (!can_edit) {
                    if (phone.length() > 8)
                        callPhone(phone);
                }
                break;
            case R.id.view_service_email:
                String service_email = et_service_email.getText().toString();
                if (!can_edit) {
                    // Text containing "@" opens an email. Otherwise text containing a
                    // comma is passed to the map as coordinates.
                    if (service_email.contains("@"))
                        sentEmail(service_email);
                    else if (service_email.contains(",")) {
                        GoogleMapNavigator.locationByCoordinate(requireActivity(), service_email);
                    }
                }
                break;
            case R.id.view_url:
                String url = et_url.getText().toString();
                if (!can_edit) {
                    // Any text is parsed as a URI; when no activity can open it,
                    // ActivityNotFoundException is caught and the tap does nothing.
                    Uri uri = Uri.parse(url);
                    Intent in = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(in);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.view_p_tel:
                String p_phone = et_p_tel.getText().toString();
                // Same rule as the company phone: only read-only, only more than 8 characters.
                if (!can_edit) {
                    if (p_phone.length() > 8)
                        callPhone(p_phone);
                }
                break;
            case R.id.view_p_mobile_phone:
                String p_mphone = et_p_mobile_phone.getText().toString();
                if (!can_edit) {
                    if (p_mphone.length() > 8)
                        callPhone(p_mphone);
                }
                break;
            case R.id.view_p_tel2:
                String p_tel2 = et_p_tel2.getText().toString();
                if (!can_edit) {
                    if (p_tel2.length() > 8)
                        callPhone(p_tel2);
                }
                break;
            case R.id.view_p_email:
                String email = et_p_email.getText().toString();
                if (!can_edit) {
                    if (email.contains("@"))
                        sentEmail(email);
                }
                break;
            // Opens only text that contains "http".
            case R.id.view_p_url:
                String p_url = et_p_url.getText().toString();
                if (!can_edit) {
                    if(p_url.contains("http")) {
                        Uri uri = Uri.parse(p_url);
                        Intent in = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(in);
                    }
                }
                break;
            // In read-only mode a tap on the address starts map navigation to the shown text.
            case R.id.tv_showAdress:
                if (!can_edit)
                    GoogleMapNavigator.navigationByAddress(this.getActivity(),tv_showAdress.getText().toString());
                break;
            case R.id.tv_p_showAdress:
                if (!can_edit)
                    GoogleMapNavigator.navigationByAddress(this.getActivity(),tv_p_showAdress.getText().toString());
                break;

            // Pickers open only while editing. showItemSelectFragment gets the match code, the
            // option texts from the lookup table, and whether the picker has a hint, which
            // setRequireItem gives to required items; the choice returns through OnItemSelect.
            case R.id.dt_source:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(cusSource, RealmLov.getLovValue(mRealm, "2", "3"), null
                                    , false, false,((DetailItemBase)view).getHint()!=null,this);
                }
                break;
            case R.id.dt_p_source:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(cusSource, RealmLov.getLovValue(mRealm, "2", "3"), null
                                    , false, false,((DetailItemBase)view).getHint()!=null,this);
                }
                break;
            case R.id.dt_scale:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(scale, RealmLov.getLovValue(mRealm, "2", "18"), null
                                    , false, false,((DetailItemBase)view).getHint()!=null,this);
                }
                break;
            case R.id.dt_trade_name:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(trade, RealmLov.getLovValue(mRealm, "2", "5"), null
                                    , false, false,((DetailItemBase)view).getHint()!=null,this);
                }
                break;
            case R.id.dt_industry_name:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(industry, RealmLov.getLovValue(mRealm, "2", "4"), null
                                    , false, false,((DetailItemBase)view).getHint()!=null,this);
                }
                break;
            case R.id.dt_level:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(cusLevel, RealmLov.getLovValue(mRealm, "2", "1"), null
                                    , false, false,((DetailItemBase)view).getHint()!=null,this);
                }
                break;
            // Both forms share this case; the options are every user name, and OnItemSelect picks
            // the right row by account type.
            case R.id.dt_sales_charge:
            case R.id.dt_p_sales_charge:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(sales, User.getAllName(mRealm), null
                                    , false, false,((DetailItemBase)view).getHint()!=null, this);
                }
                break;
            // Service owners come from a separate name list, FixUser.getAllName, rather than the
            // sales list.
            case R.id.dt_service_charge:
            case R.id.dt_p_service_charge:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(serviceMan, FixUser.getAllName(mRealm), null
                                    , false, false,((DetailItemBase)view).getHint()!=null, this);
                }
                break;
            case R.id.dt_customer_permission:
            case R.id.dt_p_customer_permission:
                if (can_edit){
                    // A login customer permission of "0" or empty gives the full service-area
                    // list; any other value asks RealmLov.getLovList for the list filtered by it.
                    // The fourth argument is true here, unlike the other pickers.
                    String mPermission=RealmLogin.getLogin().getCustomer_permission();
                    RealmList<RealmLov> customerPermissionList= mPermission.equals("0")||mPermission.equals("")?RealmLov.getLovList(mRealm, "6", "1")
                            :RealmLov.getLovList(mRealm, "6", "1", mPermission);
                    ArrayList<String> stringList = new ArrayList<>();
                    for (RealmLov realmlov:customerPermissionList){
                        stringList.add(realmlov.getValue());
                    }
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(serviceArea,stringList, null
                                    , true, false,((DetailItemBase)view).getHint()!=null, this);
                }
                break;
            // Fixed two-choice pickers refill the shared itemList and use their own resource id as
            // the match code, which OnItemSelect handles in its resource-id cases.
            case R.id.dt_p_alert_status:
                if (can_edit){
                    itemList.clear();
                    itemList.add("否");
                    itemList.add("是");
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(R.id.dt_p_alert_status, itemList, null
                                    , false, false,((DetailItemBase)view).getHint()!=null, this);
                }
                break;
            case R.id.dt_p_sex_id:
                if (can_edit){
                    itemList.clear();
                    itemList.add("男");
                    itemList.add("女");
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(R.id.dt_p_sex_id, itemList, null
                                    , false, false,((DetailItemBase)view).getHint()!=null, this);
                }
                break;
            case R.id.dt_p_marry_id:
                if (can_edit){
                    itemList.clear();
                    itemList.add("未婚");
                    itemList.add("已婚");
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(R.id.dt_p_marry_id, itemList, null
                                    , false, false,((DetailItemBase)view).getHint()!=null, this);
                }
                break;
            // Person-only pickers take their options from the lookup table and return through
            // their own match code.
            case R.id.dt_p_job_id:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(job, RealmLov.getLovValue(mRealm, "2", "13"), null
                                    , false, false,((DetailItemBase)view).getHint()!=null, this);
                }
                break;
            case R.id.dt_p_customer_group_id:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(cusGroup, RealmLov.getLovValue(mRealm, "2", "17"), null
                                    , false, false,((DetailItemBase)view).getHint()!=null, this);
                }
                break;
            case R.id.dt_p_annual_id:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(annual, RealmLov.getLovValue(mRealm,"2", "16"),  null
                                    , false, false,((DetailItemBase)view).getHint()!=null, this);
                }
                break;
            case R.id.dt_p_hobby_id:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(hobby, RealmLov.getLovValue(mRealm, "2", "14"), null
                                    , false, false,((DetailItemBase)view).getHint()!=null, this);
                }
                break;
            case R.id.dt_p_exercise_id:
                if (can_edit){
                    ((MainActivity) requireActivity())
                            .showItemSelectFragment(exercise, RealmLov.getLovValue(mRealm, "2", "15"), null
                                    , false, false,((DetailItemBase)view).getHint()!=null, this);
                }
                break;
        }
    }
}
