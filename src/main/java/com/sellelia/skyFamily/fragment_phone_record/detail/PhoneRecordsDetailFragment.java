/*
 * Shows one phone record for reading, or a blank form for creating one, inside a parent
 * PhoneRecordsSwipeFragment. On view creation it binds and labels the views, asks the presenter
 * for the record, then locks or unlocks fields by mode. The View contract methods setData,
 * setCompanyData, setContactData, setProductArray and setUserArray fill the screen. Picker results
 * come back through setSelectedData or OnItemSelect, and the ids they set are shared with the
 * click handlers, checkCanCreate and the save path. Saving either creates a record from those ids
 * and field texts or writes the edited reply fields into the held PhoneRecord.
 */
package com.sellelia.skyFamily.fragment_phone_record.detail;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_phone_record.PhoneRecordsContract;
import com.sellelia.skyFamily.fragment_phone_record.PhoneRecordsFragment;
import com.sellelia.skyFamily.fragment_phone_record.swipe.PhoneRecordsSwipeFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.PhoneRecordChat;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single instance acts as the presenter's view, the click listener for every tappable view and
 * the item-select target, so all taps meet in one onClick switch keyed on view id.
 */
public class PhoneRecordsDetailFragment extends BaseFragment implements PhoneRecordsDetailContract.View,View.OnClickListener, MainActivity.CallbackListener, MainActivity.ItemSelectListener{

    private final String TAG = PhoneRecordsDetailFragment.class.getSimpleName();

    /**
     * Argument keys written by newInstance and read back in onViewCreated, so mode and record id
     * survive fragment recreation.
     */
    private static final String BUNDLE_MODE = "BUNDLE_MODE";
    private static final String BUNDLE_RECORD_ID = "BUNDLE_RECORD_ID";

    /**
     * Values for the mode field. CREATE unlocks the create fields and starts the toolbar in
     * editing state; most other checks only test for CREATE, but the company tap opens customer
     * info only when mode is exactly READ.
     */
    public static final int CREATE = 1;
    public static final int READ = 2;
    /**
     * Picker modes handed to the controller and matched in setSelectedData. They share values with
     * CREATE and READ but belong to a separate namespace, because setSelectedData's own mode
     * parameter hides the field.
     */
    public static final int COMPANY = 1;
    public static final int CONTACT = 2;
    public static final int FACTORY = 3;
    public static final int WORK_NATURE = 4;
    public static final int NEW_CONTACT = 5;

    public static final int PROJECT_PROGRESS = 7;
    public static final int WORK_PROGRESS = 6;
    public static final int PRODUCT_CATEGORY = 8;
    public static final int PRODUCT = 9;

    /**
     * Picker mode for the assignee picker; setSelectedData uses it to store the chosen staff id
     * and name.
     */
    public static final int FROM_PHONE_RECORD = 25;
    public static final int NEW_CORPORATE = 100;//新增法人客戶
    public static final int NEW_PERSONAL_COMPANY = 101;//新增個人公司
    public static final int PRODUCT_CATEGORY_MATCH = 16;
    public static final int PARTICIPANTS = 15;

    //控制器
    private PhoneRecordsDetailContract.Presenter mPresenter;
    /**
     * Taken from the parent swipe fragment; it opens the company, contact, factory and selection
     * pickers.
     */
    private PhoneRecordsContract.Controller controller;

    //物件
    private TextView tv_title;
    private ConstraintLayout cl_back;
    private ConstraintLayout cl_message;
    private TextView tv_cancel_edit;
    private TextView tv_chatNum;
    private TextView tv_chatNum_s;
    private ImageView iv_edit;
    private ImageView iv_save;
    private ImageView iv_save_dis;
    private TextView tv_create_user;
    private TextView tv_status_color;
    private TextView tv_status_text;
    private DetailItemDateTime cv_start_time;
    private DetailItemDateTime cv_end_time;
    private ConstraintLayout cl_call_issue_type;
    private TextView tv_serial_number_title;
    private EditText et_serial_number;
    private TextView tv_call_issue_type_name_title;
    private TextView tv_call_issue_type_name;
    private ConstraintLayout cl_companyInfoParentLayout;
    private TextView tv_customer_title;
    private TextView tv_company_sw;
    private TextView tv_company_name;
    private ImageView iv_company_sw_up;
    private ImageView iv_company_sw_down;
    private ConstraintLayout cl_companyInfoSubLayout;
    private DetailItemBase cl_companyName;
    private DetailItemBase cl_factory;
    private TextView tv_address_title;
    private TextView tv_address;
    private TextView tv_address_mark;
    private ConstraintLayout cl_contactInfoParentLayout;
    private TextView tv_contact_sw;
    private TextView tv_contact_name;
    private ImageView iv_contact_sw_up;
    private ImageView iv_contact_sw_down;
    private ConstraintLayout cl_contactInfoSubLayout;
    private DetailItemBase cl_contactName;
    private ConstraintLayout cl_department;
    private TextView tv_department_title;
    private TextView tv_department;
    private TextView tv_tel_title;
    private TextView tv_tel;
    private TextView tv_tel_mark;
    private TextView tv_mobile_title;
    private TextView tv_mobile;
    private TextView tv_mobile_mark;
    private TextView tv_email_title;
    private TextView tv_email;
    private TextView tv_email_mark;
    private ConstraintLayout cl_productLayout;
    private TextView tv_productTitle;
    private TextView tv_category;
    private TextView tv_product;
    private TextView tv_productNumber;
    private ImageView iv_show_detail_top;
    private ImageView iv_show_detail_down;
    private LinearLayout ll_product_list;
    private TextView tv_content_title;
    private EditText et_content;
    private TextView tv_dispatch_title;
    private ConstraintLayout cl_needs_type;
    private TextView tv_needs_type_title;
    private TextView tv_needs_type;
    private ConstraintLayout cl_assign_staff;
    private TextView tv_assign_staff_title;
    private TextView tv_assign_staff;
    private DetailItemDateTime cv_assign_time;
    private DetailItemDateTime cv_reply_time;
    private TextView tv_reply_title;
    private EditText edt_reply;

    //參數
    private int mode;
    /**
     * Record id from the arguments; used for the first fetch, for refresh and for the chat-count
     * lookup.
     */
    private String callRecordId = "";
    /**
     * Null until setData or updateSuccess runs; the reply watcher, save and cancel read it, so
     * those paths depend on the record having loaded.
     */
    private PhoneRecord mPhoneRecord;
    /**
     * True only between an iv_edit tap and either a successful save or a confirmed cancel; it
     * gates the reply watcher.
     */
    private boolean isEditMode = false;

    /**
     * Set by setCompanyData and setSelectedData; it drives setAccountTypeMode and decides whether
     * checkCanCreate requires a contact.
     */
    private int account_type = 0; // 0:法人客戶 1:個人公司
    /**
     * Ids collected from the loaded record or from pickers and sent as they are to the presenter's
     * create call.
     */
    private String company_id = "";
    private String factory_id = "";
    private String contact_id = "";
    /**
     * Kept from the last contact pick so the phone text can be built as the work phone plus the
     * extension.
     */
    private String ext = "";
    private String tel = "";
    /**
     * Passed unchanged to the create call; serial_number is written into the serial field when the
     * screen is set up in CREATE mode.
     */
    private String model_id = "";
    private String model_name = "";
    private String path_id_list = "";
    private String serial_number = "";
    private String assign_staff_id = "";
    /**
     * The choices for the assignee picker, rebuilt by setUserArray.
     */
    private JSONArray userJson = new JSONArray();
    /**
     * The company object from the last company pick, empty until one is made. The contact and
     * factory taps test its length to decide whether a company must be picked first.
     */
    private JSONObject company = new JSONObject();

    /**
     * Request codes for the item-select fragment, matched again in OnItemSelect to know which text
     * view gets the choice.
     */
    private final int case_call_issue = 1;
    private final int case_nees_type = 2;

    /**
     * Puts mode and record id in the arguments rather than in fields, so they are restored with
     * the fragment.
     */
    public static PhoneRecordsDetailFragment newInstance(int mode, String callRecordId) {

        PhoneRecordsDetailFragment fragment = new PhoneRecordsDetailFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_MODE, mode);
        args.putString(BUNDLE_RECORD_ID, callRecordId);
        fragment.setArguments(args);
        return fragment;
    }

    public PhoneRecordsDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and started here, before onViewCreated calls init on it and
        // requests data.
        mPresenter = new PhoneRecordsDetailPresenter();
        mPresenter.start(this);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; all view binding happens in onViewCreated.
        return inflater.inflate(R.layout.fragment_phone_records_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter gets the Realm before any data request is made on it.
        mPresenter.init(mRealm);

        Bundle bundle = getArguments();
        // Without arguments, mode stays 0 and the id stays empty, so the screen behaves as
        // not-CREATE.
        if(null != bundle){
            mode = bundle.getInt(BUNDLE_MODE);
            callRecordId = bundle.getString(BUNDLE_RECORD_ID);
        }

        // The parent must be a PhoneRecordsSwipeFragment; its controller is what the company,
        // contact, factory and assignee taps use.
        controller = ((PhoneRecordsSwipeFragment) getParentFragment()).getController();

        // Views must be bound before setView and updateText use them. setEditMode runs last so
        // every field starts locked, except the create fields in CREATE mode.
        initView(view);
        setView();
        updateText();
        // The fetch is requested in every mode, including CREATE, with whatever id was passed.
        mPresenter.getPhoneRecordData(callRecordId);
        // Passing true only in CREATE keeps a read-mode screen fully locked until iv_edit is
        // tapped.
        setEditMode(mode == CREATE);

    }

    @Override
    public void updateText() {

        tv_title.setText(getString(Translation.Key.Phone_Records_1140));
        tv_cancel_edit.setText(getString(Translation.Key.Cancel_55));
        cv_start_time.setTitle(getString(Translation.Key.Start_Time_17));
        cv_end_time.setTitle(getString(Translation.Key.End_Time_10));
        tv_serial_number_title.setText(getString(Translation.Key.Serial_Number_134));
        tv_call_issue_type_name_title.setText(getString(Translation.Key.Type_Of_Inquiry_1152));
        tv_customer_title.setText(getString(Translation.Key.Customer_Info_73));
        tv_company_sw.setText(getString(Translation.Key.Customer_Info_73));
        cl_companyName.setTitle(getString(Translation.Key.Company_Name_22));
        cl_factory.setTitle(getString(Translation.Key.Factory_368));
        tv_address_title.setText(getString(Translation.Key.Address_1));
        tv_contact_sw.setText(getString(Translation.Key.Contact_Info_167));
        cl_contactName.setTitle(getString(Translation.Key.Contact_33));
        tv_department_title.setText(getString(Translation.Key.Department_40));
        tv_tel_title.setText(getString(Translation.Key.Phone_41));
        tv_mobile_title.setText(getString(Translation.Key.Mobile_146));
        tv_email_title.setText(getString(Translation.Key.Email_61));
        tv_productTitle.setText(getString(Translation.Key.Own_Product_1112));
        tv_category.setText(getString(Translation.Key.Type_669));
        tv_product.setText(getString(Translation.Key.Product_114));
        tv_productNumber.setText(getString(Translation.Key.Item_922));
        tv_content_title.setText(getString(Translation.Key.Content_58));
        tv_reply_title.setText(getString(Translation.Key.Reply_Content_1029));
        tv_dispatch_title.setText(getString(Translation.Key.Dispatch_Processing_1153));
        tv_needs_type_title.setText(getString(Translation.Key.Type_Of_Demand_1154));
        tv_assign_staff_title.setText(getString(Translation.Key.Assign_Personnel_1155));
        cv_assign_time.setTitle(getString(Translation.Key.Assigned_Time_1156));
        cv_reply_time.setTitle(getString(Translation.Key.Reply_Time_1157));
    }

    @Override
    public void setUserArray(String aJsonStr) {

        try {
            userJson = new JSONArray();
            JSONArray aJSONArray = new JSONArray(aJsonStr);

            int j = 0;
            for (int i = 0; i < aJSONArray.length(); i++) {
                JSONObject obj = aJSONArray.getJSONObject(i);

                if(!obj.isNull("account_type") && obj.getString("account_type").equals("0"))
                {
                    userJson.put(j, obj);
                    j++;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(PhoneRecord phoneRecord) {

        // company_id and contact_id are taken from the record so the later company, factory and
        // save taps have ids without any new pick.
        mPhoneRecord = phoneRecord;

        company_id = mPhoneRecord.getCompany_id();
        contact_id = mPhoneRecord.getContact_id();

        tv_create_user.setText(phoneRecord.getCreate_user());
        // Looks up the status entry by the record's status. A missing entry gives empty status
        // text and a fixed fallback color.
        RealmLov lovData = RealmLov.getDataByKey(mRealm, "8", "3", phoneRecord.getStatus());
        tv_status_text.setText(lovData != null ? lovData.getValue() : "");
        tv_status_color.setTextColor(Color.parseColor(lovData != null ? lovData.getColor_code() : "#D8D8D8"));
        // The start field shows the record's create time.
        cv_start_time.setDate(dateMethod.String2date(phoneRecord.getCreate_time()));
        cv_end_time.setDate(dateMethod.String2date(phoneRecord.getEnd_time()));

        tv_call_issue_type_name.setText(phoneRecord.getCall_issue_type_name());
        et_serial_number.setText(phoneRecord.getSerial_number());
        tv_company_name.setText(phoneRecord.getCompany_name());
        cl_companyName.setValue(phoneRecord.getCompany_name());
        tv_contact_name.setText(phoneRecord.getContact_name());
        cl_contactName.setValue(phoneRecord.getContact_name());

        et_content.setText(phoneRecord.getDescription());
        tv_needs_type.setText(phoneRecord.getNeeds_id_name());
        // Keeping the stored assignee id means a save without a new pick keeps the old assignee,
        // and the picker opens with it preselected.
        assign_staff_id = phoneRecord.getAssign_staff();
        tv_assign_staff.setText(phoneRecord.getAssign_staff_name());
        cv_assign_time.setDate(dateMethod.String2date(phoneRecord.getAssign_time()));
        cv_reply_time.setDate(dateMethod.String2date(phoneRecord.getReply_time()));
        edt_reply.setText(phoneRecord.getReply_content());

        // The message listener is registered only here, once a record exists, so a message tap
        // always has mPhoneRecord to read its id from. The company value is also recolored to show
        // that it can be tapped.
        cl_message.setOnClickListener(this);
        cl_companyName.setOnClickListener(this);
        cl_companyName.setValueColor(R.color.ceruleanBlue);
    }

    @Override
    public void setCompanyData(JSONObject obj) {

        try {
            // The type is parsed from its string form and applied through setAccountTypeMode
            // before any text is set, so the layout matches the data that follows.
            account_type = Integer.parseInt(obj.getString("account_type_id"));
            setAccountTypeMode();

            tv_company_name.setText(obj.getString("name"));
            cl_companyName.setValue(obj.getString("name"));

            JSONObject address = obj.getJSONObject("address");
            // City and street are joined with no separator, so city "A" and street "B" show as
            // "AB".
            String addressTxt = address.getString("city") + address.getString("street");
            tv_address.setText(addressTxt);

            // Only personal accounts (type 1) take phone, mobile and email from the company
            // object; for other types these fields come from the contact in setContactData or
            // setSelectedData. A missing key throws, and the remaining fields stay as they were.
            if(account_type == 1){
                tv_tel.setText(obj.getString("telephone"));
                tv_mobile.setText(obj.getString("mobile_phone"));
                tv_email.setText(obj.getString("service_email"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContactData(JSONObject obj) {

        try {
            // Each getString throws on a missing key, so fields after the first missing one keep
            // their old text while earlier ones are already updated.
            tv_contact_name.setText(obj.getString("name"));
            cl_contactName.setValue(obj.getString("name"));
            tv_department.setText(obj.getString("unit"));
            tv_tel.setText(obj.getString("work_phone"));
            tv_mobile.setText(obj.getString("cell_phone"));
            tv_email.setText(obj.getString("email"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * For personal accounts (type 1) this retitles the company field and hides the factory, the
     * contact section, the contact name and the department; any other type shows them again. Call
     * it after every change to account_type.
     */
    public void setAccountTypeMode() {
        cl_companyName.setTitle(getString(account_type == 1 ? Translation.Key.Customer_168 : Translation.Key.Company_Name_22));

        cl_factory.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
        cl_contactInfoParentLayout.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
        cl_contactName.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
        cl_department.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setProductArray(JSONArray data) {
        JSONObject jsonObj = null;
        // The count is the length of the outer array, not the number of rows drawn: three entries
        // show "3" followed by the label. When the rows come from the first entry's product_list,
        // the two numbers can differ.
        tv_productNumber.setText(data.length() + getString(Translation.Key.Item_922));

        try {
            // An empty array updates only the count; rows drawn earlier stay on screen because the
            // list is cleared only here.
            if (data.length() > 0) {

                ll_product_list.removeAllViews();

                // The rows are the first entry's product_list, or else the entries themselves.
                JSONArray rows = data.getJSONObject(0).isNull("product_list") ? data : data.getJSONObject(0).getJSONArray("product_list");
                for (int i = 0; i < rows.length(); i++) {
                    jsonObj = rows.getJSONObject(i);

                    // Each row is inflated with no parent. The amount is set at once, while
                    // category and product names arrive later from the two API lookups below.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_worklog_product, null);
                    TextView tv_dialog_category = view.findViewById(R.id.tv_category);
                    TextView tv_dialog_product = view.findViewById(R.id.tv_product);
                    TextView tv_productAmount = view.findViewById(R.id.tv_productAmount);

                    // Each row triggers two network requests that each write into their own text
                    // view when they return.
                    setProductCategoryName(jsonObj.getString("path_id_list"), tv_dialog_category);
                    setProductName(jsonObj.getString("product_id"), tv_dialog_product);
                    tv_productAmount.setText(jsonObj.getString("amount"));

                    ll_product_list.addView(view);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends each picker result to the fields it affects, keyed on picker mode. The parameter hides
     * the mode field, so CREATE and READ are not tested here. JSON errors go to the caller, and an
     * unmatched mode changes nothing.
     */
    public void setSelectedData(int mode, JSONArray data) throws JSONException {
        switch (mode){

            case NEW_CORPORATE:
            case NEW_PERSONAL_COMPANY:
            case COMPANY:

                // The first entry is always taken as the company, and it is kept for the later
                // contact and factory taps.
                company=data.getJSONObject(0);

                //從客戶資訊來
                if(company.isNull("id")){

                    // This shape carries company_id, company_name and a plain address string, and
                    // its account_type_id is used directly.
                    account_type = company.getInt("account_type_id");
                    company_id = company.getString("company_id");
                    tv_company_name.setText(company.getString("company_name"));
                    cl_companyName.setValue(company.getString("company_name"));
                    tv_address.setText(company.getString("address"));

                }else{
                    // For the id shape, a new personal company or new corporate customer sets the
                    // type by picker mode; only a plain company pick reads account_type_id.
                    if(mode == NEW_PERSONAL_COMPANY){
                        account_type = 1;
                    }else if(mode == NEW_CORPORATE){
                        account_type = 0;
                    }else{
                        account_type = company.getInt("account_type_id");
                    }
                    company_id = company.getString("id");
                    tv_company_name.setText(company.getString("name"));
                    cl_companyName.setValue(company.getString("name"));
                    // Only the street is shown here, while setCompanyData shows city and street
                    // together.
                    JSONObject addressJsonObj=company.getJSONObject("address");

                    if(addressJsonObj != null)
                        tv_address.setText(addressJsonObj.getString("street"));

                }

                // A new company can change the account type and fills a required field, so both
                // the layout and the save state are refreshed.
                setAccountTypeMode();
                checkCanCreate();
                break;

            case CONTACT:
            case FACTORY:

                // The first entry may be a plain contact (id, name) or a combined record
                // (contact_id, contact_name); a null or missing contact_id selects the plain keys.
                boolean isCompanyInfo = data.getJSONObject(0).isNull("contact_id");
                contact_id = data.getJSONObject(0).getString(isCompanyInfo? "id" : "contact_id");
                tv_contact_name.setText(data.getJSONObject(0).getString(isCompanyInfo? "name" : "contact_name"));
                cl_contactName.setValue(data.getJSONObject(0).getString(isCompanyInfo? "name" : "contact_name"));

                // Two entries mean the second carries the factory, and only factory and address
                // change. With one entry the factory is cleared and department, phones and email
                // come from the contact.
                if (data.length() == 2) {
                    factory_id = data.getJSONObject(1).getString("factory_id");
                    cl_factory.setValue(data.getJSONObject(1).getString("factory_name"));
                    tv_address.setText(data.getJSONObject(1).getString("address"));

                } else {
                    cl_factory.setValue("");
                    tv_department.setText(data.getJSONObject(0).getString("unit"));

                    ext = data.getJSONObject(0).getString("ext");
                    tel = data.getJSONObject(0).getString("work_phone");

                    // An empty extension shows the work phone alone; otherwise the two are joined
                    // with a comma, so "555" and "12" give "555,12".
                    if(ext.isEmpty())
                        tv_tel.setText(tel);
                    else
                        tv_tel.setText(tel + "," + ext);

                    tv_mobile.setText(data.getJSONObject(0).getString("cell_phone"));
                    tv_email.setText(data.getJSONObject(0).getString("email"));
                }

                setAccountTypeMode();
                checkCanCreate();
                break;

            case NEW_CONTACT:

                // An empty result changes no fields but still refreshes the layout and the save
                // state. has() is used here, so a key that is present with a null value still
                // picks the id and name keys.
                if(data.length() > 0) {

                    JSONObject obj = data.getJSONObject(0);

                    contact_id = obj.has("id") ? obj.getString("id") : obj.getString("contact_id");
                    String contactName = obj.has("name") ? obj.getString("name") : obj.getString("contact_name");
                    factory_id = obj.getString("factory_id");
                    String factoryName = obj.getString("factory_name");

                    tv_contact_name.setText(contactName);
                    cl_contactName.setValue(contactName);
                    cl_factory.setValue(factoryName);

                }

                setAccountTypeMode();
                checkCanCreate();
                break;

            case FROM_PHONE_RECORD:

                // Only the id and name are stored. In CREATE mode, the assignee text watcher then
                // stamps the assign time.
                assign_staff_id = data.getJSONObject(0).getString("id");
                tv_assign_staff.setText(data.getJSONObject(0).getString("name"));
                break;
        }
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    @Override
    public void showLoading(boolean needShow) {
        super.showLoading(needShow);
    }

    private void setProductCategoryName(String category,final TextView textView)
    {
        // Async lookup of a category name. A response of "false" is ignored, and any parse failure
        // leaves the row's category text as inflated.
        Api.getProductCategoryById(category, new Api.OnApiRequestListener() {
            @Override
            public void onSuccess(Object tag, Api.REQUEST request, String response, String result) {

                if(!response.equals("false"))
                {
                    try {
                        JSONObject obj = new JSONObject(result);
                        textView.setText(obj.getString("category_name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Object tag, Api.REQUEST request, String response, Api.Error error) {}
        });
    }

    private void setProductName(String productId,final TextView textView)
    {
        // Async lookup of a product name. The result is read as an array and the first element's
        // name is used; an empty array throws and is caught, so the text stays as inflated.
        Api.getProductById(productId, new Api.OnApiRequestListener() {
            @Override
            public void onSuccess(Object tag, Api.REQUEST request, String response, String result) {
                if(!response.equals("false"))
                {
                    try {
                        JSONArray array = new JSONArray(result);
                        JSONObject jsonObject = array.getJSONObject(0);
                        textView.setText(jsonObject.getString("name"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Object tag, Api.REQUEST request, String response, Api.Error error) {}
        });
    }

    /**
     * Binds every view by id. It must run before setView, updateText or any data callback touches
     * these fields.
     */
    private void initView(View view) {

        cl_back = view.findViewById(R.id.cl_back);
        cl_message = view.findViewById(R.id.cl_message);
        tv_title = view.findViewById(R.id.tv_title);
        tv_cancel_edit = view.findViewById(R.id.tv_cancel_edit);
        tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
        tv_chatNum = view.findViewById(R.id.tv_chatNum);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_save = view.findViewById(R.id.iv_save);
        iv_save_dis = view.findViewById(R.id.iv_save_dis);
        tv_create_user = view.findViewById(R.id.tv_create_user);
        tv_status_color = view.findViewById(R.id.tv_status_color);
        tv_status_text = view.findViewById(R.id.tv_status_text);
        cv_start_time = view.findViewById(R.id.cv_start_time);
        cv_end_time = view.findViewById(R.id.cv_end_time);
        cl_call_issue_type = view.findViewById(R.id.cl_call_issue_type);
        tv_serial_number_title = view.findViewById(R.id.tv_serial_number_title);
        et_serial_number = view.findViewById(R.id.et_serial_number);
        tv_call_issue_type_name_title = view.findViewById(R.id.tv_call_issue_type_name_title);
        tv_call_issue_type_name = view.findViewById(R.id.tv_call_issue_type_name);
        cl_companyInfoParentLayout = view.findViewById(R.id.cl_companyInfoParentLayout);
        tv_customer_title = view.findViewById(R.id.tv_customer_title);
        tv_company_sw = view.findViewById(R.id.tv_company_sw);
        tv_company_name = view.findViewById(R.id.tv_company_name);
        iv_company_sw_up = view.findViewById(R.id.iv_company_sw_up);
        iv_company_sw_down = view.findViewById(R.id.iv_company_sw_down);
        cl_companyInfoSubLayout = view.findViewById(R.id.cl_companyInfoSubLayout);
        cl_companyName = view.findViewById(R.id.cl_companyName);
        cl_factory = view.findViewById(R.id.cl_factory);
        tv_address_title = view.findViewById(R.id.tv_address_title);
        tv_address = view.findViewById(R.id.tv_address);
        tv_address_mark = view.findViewById(R.id.tv_address_mark);
        cl_contactInfoParentLayout = view.findViewById(R.id.cl_contactInfoParentLayout);
        tv_contact_sw = view.findViewById(R.id.tv_contact_sw);
        tv_contact_name = view.findViewById(R.id.tv_contact_name);
        iv_contact_sw_up = view.findViewById(R.id.iv_contact_sw_up);
        iv_contact_sw_down = view.findViewById(R.id.iv_contact_sw_down);
        cl_contactInfoSubLayout = view.findViewById(R.id.cl_contactInfoSubLayout);
        cl_contactName = view.findViewById(R.id.cl_contactName);
        cl_department = view.findViewById(R.id.cl_department);
        tv_department_title = view.findViewById(R.id.tv_department_title);
        tv_department = view.findViewById(R.id.tv_department);
        tv_tel_title = view.findViewById(R.id.tv_tel_title);
        tv_tel = view.findViewById(R.id.tv_tel);
        tv_tel_mark = view.findViewById(R.id.tv_tel_mark);
        tv_mobile_title = view.findViewById(R.id.tv_mobile_title);
        tv_mobile = view.findViewById(R.id.tv_mobile);
        tv_mobile_mark = view.findViewById(R.id.tv_mobile_mark);
        tv_email_title = view.findViewById(R.id.tv_email_title);
        tv_email = view.findViewById(R.id.tv_email);
        tv_email_mark = view.findViewById(R.id.tv_email_mark);
        cl_productLayout = view.findViewById(R.id.cl_productLayout);
        tv_productTitle = view.findViewById(R.id.tv_productTitle);
        tv_category = view.findViewById(R.id.tv_category);
        tv_product = view.findViewById(R.id.tv_product);
        tv_productNumber = view.findViewById(R.id.tv_productNumber);
        iv_show_detail_top = view.findViewById(R.id.iv_show_detail_top);
        iv_show_detail_down = view.findViewById(R.id.iv_show_detail_down);
        ll_product_list = view.findViewById(R.id.ll_product_list);
        tv_content_title = view.findViewById(R.id.tv_content_title);
        et_content = view.findViewById(R.id.et_content);
        tv_dispatch_title = view.findViewById(R.id.tv_dispatch_title);
        cl_needs_type = view.findViewById(R.id.cl_needs_type);
        tv_needs_type_title = view.findViewById(R.id.tv_needs_type_title);
        tv_needs_type = view.findViewById(R.id.tv_needs_type);
        cl_assign_staff = view.findViewById(R.id.cl_assign_staff);
        tv_assign_staff_title = view.findViewById(R.id.tv_assign_staff_title);
        tv_assign_staff = view.findViewById(R.id.tv_assign_staff);
        cv_assign_time = view.findViewById(R.id.cv_assign_time);
        cv_reply_time = view.findViewById(R.id.cv_reply_time);
        tv_reply_title = view.findViewById(R.id.tv_reply_title);
        edt_reply = view.findViewById(R.id.edt_reply);
    }

    private void setView() {

        // Shows the status entry with key "1" as a default until setData replaces it with the
        // record's own status.
        tv_status_text.setText(RealmLov.getValue(mRealm, "8", "3" , "1"));
        tv_status_color.setTextColor(Color.parseColor(RealmLov.getColor(mRealm, "8", "3" , "1")));

        // Cancel starts hidden; the CREATE branch below shows it again.
        tv_cancel_edit.setVisibility(View.GONE);

        // CREATE opens both the company and the contact sections (summary name hidden, up arrow
        // shown). Other modes start with both collapsed, showing only the names.
        tv_company_name.setVisibility(mode == CREATE ? View.GONE : View.VISIBLE);
        iv_company_sw_down.setVisibility(mode == CREATE ? View.GONE : View.VISIBLE);
        iv_company_sw_up.setVisibility(mode == CREATE ? View.VISIBLE : View.GONE);
        cl_companyInfoSubLayout.setVisibility(mode == CREATE ? View.VISIBLE : View.GONE);

        tv_contact_name.setVisibility(mode == CREATE ? View.GONE : View.VISIBLE);
        iv_contact_sw_down.setVisibility(mode == CREATE ? View.GONE : View.VISIBLE);
        iv_contact_sw_up.setVisibility(mode == CREATE ? View.VISIBLE : View.GONE);
        cl_contactInfoSubLayout.setVisibility(mode == CREATE ? View.VISIBLE : View.GONE);

        cl_companyName.setHint(getString(Translation.Key.Required_228));
        cl_contactName.setHint(getString(Translation.Key.Required_228));
        et_content.setHint(getString(Translation.Key.Required_228));

        // CREATE starts in editing state: edit, message and back are hidden, cancel is shown, and
        // save is shown disabled until checkCanCreate finds the required fields filled.
        if (mode == CREATE) {

            et_serial_number.setText(serial_number);
            iv_edit.setVisibility(View.GONE);
            cl_message.setVisibility(View.GONE);
            cl_back.setVisibility(View.GONE);
            iv_save.setVisibility(View.GONE);
            tv_cancel_edit.setVisibility(View.VISIBLE);
            iv_save_dis.setVisibility(View.VISIBLE);

            cv_start_time.setHint(getString(Translation.Key.Required_228));
            cv_end_time.setHint(getString(Translation.Key.Required_228));

            // The start time is filled with the current time. The end time stays empty, so save
            // remains disabled until an end time is chosen.
            cv_start_time.setDate(dateMethod.String2date(dateMethod.getDateTime()));

            // The required-field check runs again on every change to start, end or content; these
            // listeners exist only in CREATE mode.
            cv_start_time.addOnTimeChangeListener(new DetailItemDateTime.OnTimeChangeLister() {
                @Override
                public void onTimeChange() {
                    checkCanCreate();
                }
            });

            cv_end_time.addOnTimeChangeListener(new DetailItemDateTime.OnTimeChangeLister() {
                @Override
                public void onTimeChange() {
                    checkCanCreate();
                }
            });
            et_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {
                }
                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {
                }
                @Override
                public void afterTextChanged(Editable arg0) {
                    checkCanCreate();
                }
            });

            // Each non-empty change to the assignee name in CREATE mode stamps the assign time
            // with the current time, so a new pick overwrites the earlier stamp.
            tv_assign_staff.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    if (mode == CREATE && arg0.length() > 0)
                        cv_assign_time.setDate(dateMethod.String2date(dateMethod.getDateTime()));
                }
            });
        }

        cv_start_time.setBold(true);
        cv_end_time.setBold(true);
        cv_assign_time.setBold(true);
        cv_reply_time.setBold(true);

        // Every screen gets these listeners; setEditMode's enabled flags decide which of the field
        // rows react to taps.
        cl_call_issue_type.setOnClickListener(this);
        cl_companyName.setOnClickListener(this);
        cl_factory.setOnClickListener(this);
        cl_contactName.setOnClickListener(this);
        cl_needs_type.setOnClickListener(this);
        cl_assign_staff.setOnClickListener(this);

        iv_edit.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        tv_cancel_edit.setOnClickListener(this);
        cl_back.setOnClickListener(this);
        cl_companyInfoParentLayout.setOnClickListener(this);
        cl_contactInfoParentLayout.setOnClickListener(this);
        cl_productLayout.setOnClickListener(this);

        // Reacts only in edit mode. The first keystroke fills an empty reply time with now. Save
        // is then enabled only while the text differs from the stored reply: stored "ok" becomes
        // enabled at "ok!" and disabled again at "ok". The parent is told each time.
        edt_reply.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                if (isEditMode) {

                    if (cv_reply_time.getStringDate().equals(""))
                        cv_reply_time.setDate(dateMethod.String2date(dateMethod.getDateTime()));

                    if (arg0.toString().equals(mPhoneRecord.getReply_content()))
                    {
                        iv_save.setVisibility(View.GONE);
                        iv_save_dis.setVisibility(View.VISIBLE);

                        ((PhoneRecordsSwipeFragment) getParentFragment()).setSaveStat(isEditMode, false);

                    }
                    else
                    {
                        iv_save.setVisibility(View.VISIBLE);
                        iv_save_dis.setVisibility(View.GONE);

                        ((PhoneRecordsSwipeFragment) getParentFragment()).setSaveStat(isEditMode, true);

                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {}

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    /**
     * Create-only fields are editable only when mode is CREATE and editMode is true. The reply
     * time and reply text are editable only outside CREATE with editMode true. The serial number
     * is always locked.
     */
    private void setEditMode(boolean editMode) {

        cv_start_time.setEditable(mode == CREATE && editMode);
        cv_end_time.setEditable(mode == CREATE && editMode);
        cl_call_issue_type.setEnabled(mode == CREATE && editMode);
        et_serial_number.setEnabled(false);
        cl_factory.setEnabled(mode == CREATE && editMode);
        cl_contactName.setEnabled(mode == CREATE && editMode);
        et_content.setEnabled(mode == CREATE && editMode);
        cl_needs_type.setEnabled(mode == CREATE && editMode);
        cl_assign_staff.setEnabled(mode == CREATE && editMode);
        cv_assign_time.setEditable(mode == CREATE && editMode);
        cv_reply_time.setEditable(mode != CREATE && editMode);
        edt_reply.setEnabled(mode != CREATE && editMode);
    }

    /**
     * Personal accounts need company name, start, end and content; other types also need a contact
     * name. A corporate form with everything but the contact gives false. The result switches the
     * save icons and is reported to the parent.
     */
    private void checkCanCreate() {
        boolean isRequiredFull;

        if(account_type == 1){
            isRequiredFull = cl_companyName.getValue().length() > 0
                    && cv_start_time.getStringDate().length() > 0
                    && cv_end_time.getStringDate().length() > 0
                    && et_content.getText().length() > 0;
        }else {
            isRequiredFull = cl_companyName.getValue().length() > 0
                    && cl_contactName.getValue().length() > 0
                    && cv_start_time.getStringDate().length() > 0
                    && cv_end_time.getStringDate().length() > 0
                    && et_content.getText().length() > 0;
        }

        iv_save.setVisibility(isRequiredFull ? View.VISIBLE : View.GONE);
        iv_save_dis.setVisibility(isRequiredFull ? View.GONE : View.VISIBLE);

        ((PhoneRecordsSwipeFragment) getParentFragment()).setSaveStat(true, isRequiredFull);
    }

    @Override
    public void updateSuccess(PhoneRecord phoneRecord) {
        mPhoneRecord = phoneRecord;
        // isEditMode is cleared before the reply text is reset, so the reply watcher ignores the
        // setText that follows.
        isEditMode = false;
        setEditMode(false);
        edt_reply.setText(mPhoneRecord.getReply_content());
        cv_assign_time.setDate(dateMethod.String2date(mPhoneRecord.getAssign_time()));
        cv_reply_time.setDate(dateMethod.String2date(mPhoneRecord.getReply_time()));

        // The toolbar goes back to read state, and the parent leaves edit mode too.
        iv_edit.setVisibility(View.VISIBLE);
        cl_back.setVisibility(View.VISIBLE);
        iv_save.setVisibility(View.GONE);
        tv_cancel_edit.setVisibility(View.GONE);
        iv_save_dis.setVisibility(View.GONE);
        ((PhoneRecordsSwipeFragment) getParentFragment()).setEditMode(false);
    }

    /**
     * cDate is the chat count as text. "" or "0" hides both badges. Otherwise the small badge
     * always shows the count, and the large one appears only when it differs from the stored
     * count: stored 3 with cDate "5" shows 5; cDate "3" hides it. The parent always gets the
     * count.
     */
    public void updateDiscussNum(String cDate) {

        PhoneRecordChat discussBean = PhoneRecordChat.getDataById(mRealm, callRecordId);

        int oldDate = discussBean == null ? 0 : discussBean.getChatNum();
        if (cDate.length() == 0 || cDate.equals("0")) {
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);

        } else {
            if (cDate.equals(oldDate + "")) {
                tv_chatNum.setVisibility(View.INVISIBLE);
            } else {
                tv_chatNum.setVisibility(View.VISIBLE);
            }
            tv_chatNum.setText(cDate);
            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText(cDate);
        }

        ((PhoneRecordsSwipeFragment) getParentFragment()).updateChatNum(cDate);
    }


    /**
     * Lets the parent's toolbar forward a tap to the matching view here, so the same onClick logic
     * runs; ids other than these four are ignored.
     */
    public void callOnClickBySwipeParent(View v) {

        switch (v.getId()) {

            case R.id.iv_edit:
                iv_edit.callOnClick();
                break;

            case R.id.iv_save:
                iv_save.callOnClick();
                break;

            case R.id.tv_cancel_edit:
                tv_cancel_edit.callOnClick();
                break;

            case R.id.cl_message:
                cl_message.callOnClick();
                break;
        }
    }

    @Override
    public void OnItemSelect(int mode, String data, ArrayList<String> selectedIds){

        switch (mode){

            case case_call_issue:
                tv_call_issue_type_name.setText(data);
                break;

            case case_nees_type:
                tv_needs_type.setText(data);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        boolean isVisible;
        switch (v.getId()) {

            case R.id.cl_message:

                ((PhoneRecordsFragment) getParentFragment().getParentFragment()).showMessageDiscussFragment(mPhoneRecord.getCall_record_id());
                break;

            case R.id.cl_back:

                getFragmentManager().popBackStack();
                break;

            case R.id.iv_edit:

                // Editing an existing record only unlocks the reply text directly; setEditMode is
                // not called here. Save stays disabled until the reply watcher sees a change, and
                // an empty assign time is filled with now.
                isEditMode = true;

                edt_reply.setEnabled(true);
                edt_reply.setTextColor(ContextCompat.getColor(mActivity, R.color.ceruleanBlue));

                iv_edit.setVisibility(View.GONE);
                cl_message.setVisibility(View.GONE);
                cl_back.setVisibility(View.GONE);
                iv_save.setVisibility(View.GONE);
                tv_cancel_edit.setVisibility(View.VISIBLE);
                iv_save_dis.setVisibility(View.VISIBLE);

                if(cv_assign_time.getStringDate().equals(""))
                    cv_assign_time.setDate(dateMethod.String2date(dateMethod.getDateTime()));

                break;


            case R.id.iv_save:

                // Create sends the raw field values. The call-issue and needs-type names are
                // turned back into keys through the same lists, keyed "8","1" and "8","2", that
                // fill their pickers.
                if (mode == CREATE) {
                    mPresenter.create(company_id, cv_start_time.getStringDate(), cv_end_time.getStringDate(),
                            RealmLov.getKey(mRealm, "8", "1", tv_call_issue_type_name.getText().toString()),
                            et_serial_number.getText().toString(), cl_companyName.getValue(), contact_id,
                            cl_contactName.getValue(), tv_mobile.getText().toString(), model_id, model_name,
                            path_id_list, et_content.getText().toString(), RealmLov.getKey(mRealm, "8", "2", tv_needs_type.getText().toString()),
                            assign_staff_id, cv_assign_time.getStringDate());

                } else {

                    // An existing record only changes its assign time, reply time and reply
                    // content before it is passed to the presenter; updateSuccess is the callback
                    // that restores read state.
                    mPhoneRecord.setAssign_time(cv_assign_time.getStringDate());
                    mPhoneRecord.setReply_time(cv_reply_time.getStringDate());
                    mPhoneRecord.setReply_content(edt_reply.getText().toString());

                    mPresenter.save(mPhoneRecord);
                }
                break;

            case R.id.tv_cancel_edit:
                // Cancel always asks for confirmation. "Yes" in CREATE closes the layout through
                // MainActivity; otherwise it restores the stored reply and times and the read
                // toolbar.
                SkyDialogUtils.showDialogTwoButton(getActivity(), getString(Translation.Key.Modify_Phone_Records_1149),
                        getString(Translation.Key.Are_you_sure_to_cancel_the_modification_236), getString(Translation.Key.No_67),
                        getString(Translation.Key.Yes_81), new DialogTwoButton.OnDialogTwoButtontClickListener() {
                            @Override
                            public void onLeftClick(DialogFragment dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(DialogFragment dialog) {

                                if (mode == CREATE) {
                                    ((MainActivity) getActivity()).closeLayout2();

                                } else {
                                    // Cleared before setText for the same reason as in
                                    // updateSuccess: the reply watcher must not treat the restore
                                    // as an edit.
                                    isEditMode = false;
                                    edt_reply.setEnabled(false);
                                    edt_reply.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                                    edt_reply.setText(mPhoneRecord.getReply_content());
                                    cv_assign_time.setDate(dateMethod.String2date(mPhoneRecord.getAssign_time()));
                                    cv_reply_time.setDate(dateMethod.String2date(mPhoneRecord.getReply_time()));

                                    iv_edit.setVisibility(View.VISIBLE);
                                    cl_message.setVisibility(View.VISIBLE);
                                    cl_back.setVisibility(View.VISIBLE);
                                    iv_save.setVisibility(View.GONE);
                                    tv_cancel_edit.setVisibility(View.GONE);
                                    iv_save_dis.setVisibility(View.GONE);

                                    ((PhoneRecordsSwipeFragment) getParentFragment()).setEditMode(false);
                                }
                            }
                        });
                break;

            case R.id.cl_call_issue_type:

                // The picker lists every entry's value in stored order; a null list opens an empty
                // picker.
                RealmList<RealmLov> call_issues = RealmLov.getLovList(mRealm, "8", "1");
                ArrayList<String> call_issue_names = new ArrayList<>();
                if (call_issues != null)
                    for (RealmLov call_issue : call_issues)
                        call_issue_names.add(call_issue.getValue());

                ((MainActivity) getActivity()).showItemSelectFragment(case_call_issue, call_issue_names, null, false, false, false, this);

                break;

            case R.id.cl_companyInfoParentLayout:

                // Toggles the company section between summary and expanded. For personal accounts
                // the contact sub-layout follows it, since its phone, mobile and email rows show
                // company data.
                isVisible = (cl_companyInfoSubLayout.getVisibility() == View.GONE ? true: false);
                tv_company_name.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                cl_companyInfoSubLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                iv_company_sw_up.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                iv_company_sw_down.setVisibility(isVisible ? View.GONE : View.VISIBLE);

                if(account_type == 1) {
                    cl_contactInfoSubLayout.setVisibility(cl_companyInfoSubLayout.getVisibility() == View.VISIBLE ? View.VISIBLE: View.GONE);
                }

                break;

            case R.id.cl_companyName:

                // READ mode with a known company id opens the customer info screen, with this
                // fragment as the callback that refresh answers. Otherwise, including CREATE, the
                // company picker opens.
                showProgressDialog(true);

                if(mode == READ && company_id.length() > 0)
                    ((MainActivity) getActivity()).showCustomerInfoFragment( "PhoneRecordsDetailFragment", company_id, account_type + "" , this);
                else
                    controller.setCompany(COMPANY);

                break;

            case R.id.cl_contactInfoParentLayout:

                isVisible = (cl_contactInfoSubLayout.getVisibility() == View.GONE ? true: false);
                tv_contact_name.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                cl_contactInfoSubLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                iv_contact_sw_up.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                iv_contact_sw_down.setVisibility(isVisible ? View.GONE : View.VISIBLE);

                break;

            case R.id.cl_needs_type:

                RealmList<RealmLov> need_types = RealmLov.getLovList(mRealm, "8", "2");
                ArrayList<String> need_type_names= new ArrayList<>();
                if(need_types != null)
                    for(RealmLov need_type: need_types)
                        need_type_names.add(need_type.getValue());

                ((MainActivity) getActivity()).showItemSelectFragment(case_nees_type, need_type_names, null, false, false, false, this);

                break;

            case R.id.cl_contactName:

                // The contact picker needs a company picked on this screen. The company object is
                // filled only by setSelectedData, so without a pick the company picker opens
                // first.
                if(this.company.length() > 0)
                    controller.setContactPerson(CONTACT, this.company, "");
                else
                    controller.setCompany(COMPANY);
                break;

            case R.id.cl_factory:

                // Without a picked company but with a real id (non-empty and not "0"), a company
                // object holding only company_id is built so the factory picker can still open.
                // That seeded object then also lets the contact tap skip the company picker.
                if(this.company.length() == 0 && company_id.length() > 0 && !company_id.equals("0")){
                    try {
                        this.company.put("company_id", company_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if(this.company.length() != 0)
                    controller.setContactPerson(WorklogFragment.FACTORY, this.company, factory_id);
                else
                    controller.setCompany(COMPANY);

                break;

            case R.id.cl_assign_staff:

                // The assignee picker lists the filtered userJson by "name" and preselects the
                // current assign_staff_id, matched on "id".
                controller.setSelectionFragment(FROM_PHONE_RECORD, userJson, "name", false, assign_staff_id,
                        "id");
                break;

            case R.id.cl_productLayout:

                // The product list and its arrows toggle together; an empty list still toggles but
                // shows nothing.
                isVisible = ll_product_list.getVisibility() == View.GONE;
                iv_show_detail_top.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                iv_show_detail_down.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                ll_product_list.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void refresh() {
        // Called when the customer screen opened from this record closes; reloads the record.
        mPresenter.getPhoneRecordData(callRecordId);
    }
}
