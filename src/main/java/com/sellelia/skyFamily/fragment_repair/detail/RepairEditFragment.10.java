package com.sellelia.skyFamily.fragment_repair.detail;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_repair.RepairBaseController;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.CustomerInfoRealm;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.Part;
import com.sellelia.skyFamily.realm.model.Product;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This fragment is the repair create and edit form. It handles clicks, point, issue and part
 * selections, and activity callbacks.
 */
public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener,
        PointBottomSheetDialogFragment.PointClickListener,
        MainActivity.CallbackListener, IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener {
    /**
     * This is compared with RepairFragment.CREATE and RepairFragment.EDIT to choose how the form
     * is filled.
     */
    public int mMode;
    private RepairEditContract.Presenter mPresenter;
    private RepairBaseController controller;


    private String serial_number;
    private String company_id;
    private String contact_id;
    private String factory_id;
    private String area_type_id;
    private String request_type_id;
    private String issue_type_id;
    private String issue_category_id;
    private String product_model_id;
    private String request_user_id;
    private String warranty_type_id;
    private String fix_ids;
    private String teamworker_ids;
    private String status;
    private String lot_number;

    private RealmLogin mRealmLogin;
    private String companyAddress;

    private JSONArray repairTypeArray;
    private JSONArray user;
    private JSONArray fixUser;
    private JSONArray warrantyType;
    private JSONObject company;
    /**
     * Media lists are loaded from the record only while this is zero.
     */
    private int setFileDataCount = 0;
    private boolean isCheckDateRule;
    private boolean isRequestTimeDisplay;

    private List<SaleSkyFile> mediaList;
    private List<SaleSkyFile> serviceMediaList;
    private List<SaleSkyFile> signature;
    private List<SaleSkyFile> qaSignature;
    private List<SaleSkyFile> managerSignature;
    private List<SaleSkyFile> approverSignature;
    /**
     * This is reset together with the media lists when they are rebuilt from the record.
     */
    private HashMap<String, String> needDeleteFiles;

    /**
     * It starts as an empty record. In create mode a non-blank repair id on it marks a record to
     * copy from.
     */
    private RepairLocal repairLocal = new RepairLocal();

    //Contact Formation
    private ConstraintLayout cl_contactInfoSubLayout;
    private ImageView iv_contact_sw_arrow;
    private TextView tv_contact_name;

    //Company Formation
    private ConstraintLayout cl_companyInfoSubLayout;
    private ImageView iv_company_sw_arrow;
    private TextView tv_company_name;

    /***************************
     edit fields start section
     ***************************/

    // 1. repair
    public IssueTypeSelectorView view_issue_type_selector;
    public IssueTypeSelectorView view_service_issue_type_selector;


    private ImageView iv_edit;


/***************************
 request section
 ***************************/
    // 1.請求
    private DetailItemBase cl_request_type;
    private DetailItemBase1 cl_factory;
    private DetailItemDateTime cl_request_date;

    private DetailItemBase cl_serial_number;
    private DetailItemBase cl_product_category;
    private DetailItemBase cl_request_user;
    private DetailItemBase cl_warranty_type;

    private EditText et_mobile;
    private EditText et_tel;
    private EditText et_email;
    private EditText et_product_model;
    private EditText et_product_number;
    private EditText et_order_number;
    private EditText et_remark;

/***************************
 info section
 ***************************/
    // 2.案件

    private TextView et_repair_id;
    private EditText et_job_number;

    //2.1 client info
    private DetailItemBase1 cl_companyName;

    private EditText et_address;
    private DetailItemBase1 cl_contactName;

    private DetailItemBase1 cl_vendorName;
    private EditText et_content;
    private EditText et_decision_description, et_remark_repair;
    private DetailItemBase1 cl_area_type;

    //2.2 arrange
    private DetailItemBase cl_teamworker;
    private DetailItemDateTime cl_repair_date;
    private EditText et_external_workers;
    private EditText et_lot_number;

    //2.3 status
    private TextView tv_status_text1, tv_status_text2, tv_status_text3, tv_status_text4;
    private TextView tv_status_color1, tv_status_color2, tv_status_color3, tv_status_color4;

    //3. execute
    private DetailItemDateTime cl_service_time;
    private DetailItemDateTime cl_start_date;
    private DetailItemDateTime cl_arrival_time;
    private DetailItemDateTime cl_leave_time;
    private EditText et_repair_content;
    private EditText et_service_content;
    private EditText et_prevent_description;
    private DetailItemBase cl_fix_user;
    private DetailItemBase cl_service_type;


    //4.free
    private DetailItemBase cl_Judge;
    private EditText et_decision_result;

    //2.3 cost

    private EditText et_work_cost;
    private EditText et_tech_cost;
    private EditText et_discount;
    private EditText et_total_cost;
    private EditText et_sub_total_cost;
    private DetailItemBase cl_satisfaction;
    private EditText et_invoice_title;
    private EditText et_invoice_number;
    private EditText et_cost_note;

    private DetailItemBase cl_tax;
    private DetailItemBase cl_currency;
    private EditText et_report_repair_content;
    private EditText et_report_service_content;

    private String product_category_id;


    private JSONArray statusArray, curencyArray;


    private int accountType;//1 or 0

    private String vendor_id;
    private String judge_id;
    private String service_type_id;
    private String satisfaction_id;

    private boolean checkInMode;
    private boolean checkOutMode;

    private String tax;
    private String currency_id;

    /**
     * One listener serves every date item. Each item reports its own type number, and the edit
     * branch also calls the listener directly.
     */
    private DetailItemDateTime.OnRepairDateSetListener dateSetlistener;

    /**
     * This fills every form field from either the login, the controller or repairLocal, depending
     * on mMode. Required-field tracking is wired up first so that the values set here are seen by
     * the text listeners.
     */
    private void setFieldData(){
        setRequiredFieldViewList();
        setRequiredFieldTextChangeListener();
        // Start and arrival use the "enter service date" message, while leave uses the "enter
        // arrival date" message. Each field's error names the date it depends on.
        if (isCheckDateRule){
            //抵達 離開時間檢查
            cl_start_date.setShowErrorWhenClick(true);
            cl_arrival_time.setShowErrorWhenClick(true);
            cl_leave_time.setShowErrorWhenClick(true);
            cl_start_date.setErrorMsg(getString(Translation.Key.Please_Enter_Service_Date_1280));
            cl_arrival_time.setErrorMsg(getString(Translation.Key.Please_Enter_Service_Date_1280));
            cl_leave_time.setErrorMsg(getString(Translation.Key.Please_Enter_Arrival_Date_1279));
        }
        // The date type numbers chosen here decide later behaviour. Arrival uses 6 and leave uses
        // 7 only in check-in and check-out mode, and the edit branch tests for 6 and 7 to replay
        // the stored times.
        cl_request_date.setRepairDateTypeAndListener(0, dateSetlistener);
        cl_repair_date.setRepairDateTypeAndListener(1, dateSetlistener);
        cl_service_time.setRepairDateTypeAndListener(2, dateSetlistener);
        cl_start_date.setRepairDateTypeAndListener(3, dateSetlistener);
        /**
         * 
         * 是否現場排程簽到 加入Mark
         * */
        if (checkInMode){
            cl_arrival_time.setRepairDateTypeAndListener(6, dateSetlistener);
        }else {
            cl_arrival_time.setRepairDateTypeAndListener(4, dateSetlistener);
        }
        if (checkOutMode){
            cl_leave_time.setRepairDateTypeAndListener(7, dateSetlistener);
        }else {
            cl_leave_time.setRepairDateTypeAndListener(5, dateSetlistener);
        }

        if (mMode == RepairFragment.CREATE) {//建立模式
            // The user id is turned into a String by concatenation.
            request_user_id = RealmLogin.getLogin().getUser_id() + "";
            cl_request_user.setValue(RealmLogin.getLogin().getName());
            // The request date defaults to now. It includes the time only when
            // isRequestTimeDisplay is set, and is date-only otherwise.
            cl_request_date.setDate(dateMethod.String2date(isRequestTimeDisplay ? dateMethod.getDateTime() : dateMethod.getDate()));
            setPicVideo();
            // In create mode, a non-blank repair id on repairLocal means a new record is to be
            // built from an existing one. Only the fields copied below carry over. The repair id,
            // status, dates, costs, media and signatures stay unset on the copy.
            if (!repairLocal.getRepair_id().trim().equals("")) {
                // copy the source repair into a new record
                RepairLocal local = new RepairLocal();
                local.setType_id(repairLocal.getType_id());
                local.setType_name(repairLocal.getType_name());
                local.setSerial_number(repairLocal.getSerial_number());
                local.setCompany_id(repairLocal.getCompany_id());
                local.setCompany_name(repairLocal.getCompany_name());
                local.setFactory_id(repairLocal.getFactory_id());
                local.setFactory_name(repairLocal.getFactory_name());
                local.setArea_type_id(repairLocal.getArea_type_id());
                local.setArea_type_name(repairLocal.getArea_type_name());
                local.setAddress(repairLocal.getAddress());
                local.setOrder_number(repairLocal.getOrder_number());
                local.setContact_id(repairLocal.getContact_id());
                local.setContact_name(repairLocal.getContact_name());
                local.setVendor(repairLocal.getVendor());
                local.setVendor_name(repairLocal.getVendor_name());
                local.setCell_phone(repairLocal.getCell_phone());
                local.setWork_phone(repairLocal.getWork_phone());
                local.setEmail(repairLocal.getEmail());
                local.setWarranty_expire_date(repairLocal.getWarranty_expire_date());
                local.setWarranty_type_id(repairLocal.getWarranty_type_id());
                local.setWarranty_type_name(repairLocal.getWarranty_type_name());
                local.setProduct_type_id(repairLocal.getProduct_type_id());
                local.setProduct_type(repairLocal.getProduct_type());
                local.setModel_id(repairLocal.getModel_id());
                local.setModel_name(repairLocal.getModel_name());
                local.setFix_user_id(repairLocal.getFix_user_id());
                local.setFix_user_name(repairLocal.getFix_user_name());
                local.setTeamworker_internal(repairLocal.getTeamworker_internal());
                local.setTeamworker_internal_name(repairLocal.getTeamworker_internal_name());
                local.setTeamworker(repairLocal.getTeamworker());
                local.setJob_number(repairLocal.getJob_number());
                local.setIssue_description((repairLocal.getIssue_description()));
                local.setIssue_category(repairLocal.getIssue_category());
                local.setIssue_type(repairLocal.getIssue_type());
                local.setIssue_type_name(repairLocal.getIssue_type_name());
                local.setService_type_id(repairLocal.getService_type_id());
                local.setService_type_name(repairLocal.getService_type_name());
                local.setAccount_type_id(repairLocal.getAccount_type_id());
                local.setRepair_sky_issues_list(repairLocal.getRepair_sky_issues_list());
                local.setLot_number(repairLocal.getLot_number());
                local.setRepair_count(repairLocal.getRepair_count());
                local.setCreate_type(repairLocal.getCreate_type());
                local.setRepair_source_id(repairLocal.getRepair_source_id());
                local.setTax_number(repairLocal.getTax_number());
                local.setTel(repairLocal.getTel());
                // Copied parts are written without the "id" key that the edit branch includes, so
                // none of them points back to the source record's part rows.
                if (repairLocal.getParts_list() != null) {
                    JSONArray jsonArray = new JSONArray();
                    RealmList<Part> parts_list = repairLocal.getParts_list();
                    for (int i = 0; i < parts_list.size(); i++) {
                        Part part = parts_list.get(i);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("part_id", part.getPart_id());
                            jsonObject.put("part_name", part.getPart_name());
                            jsonObject.put("subtotal", part.getSubtotal());
                            jsonObject.put("amount", part.getAmount());
                            jsonObject.put("unit_price", part.getUnit_price());
                            jsonObject.put("part_spec", part.getPart_spec());
                            jsonObject.put("remark", part.getRemark());
                            jsonObject.put("location", part.getLocation_id());
                            jsonObject.put("purpose", part.getPurpose());
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    setPartListView(jsonArray);
                }
                company_id = local.getCompany_id();
                contact_id = local.getContact_id();
                vendor_id = local.getVendor();
                factory_id = local.getFactory_id();
                area_type_id = local.getArea_type_id();
                request_type_id = local.getType_id();
                issue_type_id = local.getIssue_type();
                issue_category_id = local.getIssue_category();
                product_model_id = local.getModel_id();
                warranty_type_id = local.getWarranty_type_id();
                fix_ids = local.getFix_user_id();
                teamworker_ids = local.getTeamworker_internal();
                service_type_id = local.getService_type_id();
                product_category_id = local.getProduct_type_id();
                // setAccountTypeMode on the next line depends on this value.
                accountType = Integer.parseInt(local.getAccount_type_id());
                setAccountTypeMode();
                lot_number = local.getLot_number();

                cl_request_type.setValue(local.getType_name());
                cl_serial_number.setValue(local.getSerial_number());
                cl_companyName.setValue(local.getCompany_name());
                cl_factory.setValue(local.getFactory_name());
                cl_area_type.setValue(local.getArea_type_name());
                et_address.setText(local.getAddress());
                et_order_number.setText(local.getOrder_number());
                cl_contactName.setValue(local.getContact_name());
                cl_vendorName.setValue(local.getVendor_name());
                et_mobile.setText(local.getCell_phone());
                et_tel.setText(local.getWork_phone());
                et_email.setText(local.getEmail());
                cl_warranty_type.setValue(local.getWarranty_type_name());
                cl_product_category.setValue(local.getProduct_type());
                et_product_model.setText(local.getModel_name());
                // The product number field shows the model id.
                et_product_number.setText(local.getModel_id());
                cl_fix_user.setValue(local.getFix_user_name());
                cl_teamworker.setValue(local.getTeamworker_internal_name());
                et_external_workers.setText(local.getTeamworker());
                et_job_number.setText(local.getJob_number());
                et_content.setText(local.getIssue_description());
                // The issue description fills both the content field and the repair content field.
                et_repair_content.setText(local.getIssue_description());

                // The comma-separated service type ids become LOV labels, joined by commas in the
                // same order. For example, "1,3" gives "label1,label3". An empty id string still
                // yields one lookup, for "".
                StringBuilder service_type = new StringBuilder();
                String[] service_types = service_type_id.split(",");
                for (int z = 0; z < service_types.length; z++) {
                    service_type.append(RealmLov.getValue(mRealm, "5", "5", service_types[z]));
                    if (z != service_types.length - 1) {
                        service_type.append(",");
                    }
                }
                cl_service_type.setValue(service_type.toString());
                et_lot_number.setText(local.getLot_number());
                // Issue ids are blanked in the list taken from the source before it reaches the
                // selectors, so the copied issues carry no source id.
                for (Issue issue : local.getRepair_sky_issues_list()){
                    issue.setId("");
                }
                // Each selector gets its own ArrayList, but both lists hold the same Issue
                // objects.
                view_issue_type_selector.setIssueDataList((new ArrayList<>(local.getRepair_sky_issues_list())));
                view_issue_type_selector.updateDataList();
                view_service_issue_type_selector.setIssueDataList((new ArrayList<>(local.getRepair_sky_issues_list())));
                view_service_issue_type_selector.updateDataList();
                // repairLocal is swapped for the copy only after every field has been read. The
                // company JSON and checkSaveState below therefore see the copy.
                repairLocal = local;

                // This company JSON is built from the copy, and its area type comes from the
                // record's area type id.
                company = new JSONObject();
                try {
                    company.put("company_id", repairLocal.getCompany_id());
                    company.put("company_name", repairLocal.getCompany_name());
                    company.put("tax_number", repairLocal.getTax_number());
                    company.put("address", repairLocal.getAddress());
                    company.put("tel", repairLocal.getTel());
                    company.put("area_type", repairLocal.getArea_type_id());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                checkSaveState();
            }
            // This prefill runs after the copy block. When both apply, the company, contact and
            // phone fields set here overwrite the copied ones.
            if (getParentFragment() instanceof RepairFragment) {

                if (((RepairFragment) getParentFragment()).def_key.equals("FROM_CUSTOMER_CREATE")
                || ((RepairFragment) getParentFragment()).def_key.equals("FROM_PRODUCT_RESUME_CREATE")) {
                    // The serial number and ids come from the controller, so that create flow
                    // opens pre-targeted.
                    serial_number = controller.getSerial_number();
                    mPresenter.searchProduct(serial_number);
                    company_id = controller.getCompany_id();
                    contact_id = controller.getContact_id();
                    /**
                     * *****************************
                     * 客戶資訊
                     * *****************************
                     * */
                    if (company_id.length() > 0) {
                        CustomerInfoRealm customer = CustomerInfoRealm.getDataById(mRealm, company_id);
                        cl_companyName.setValue(customer.getCompany_name());
                        et_address.setText(customer.getAddress());
                        companyAddress = customer.getAddress();

                        // Only account type 1 fills the phone and email fields from the customer.
                        // A contact chosen below overwrites them in either case.
                        accountType = Integer.parseInt(customer.getAccount_type_id());//int
                        if (accountType == 1) {
                            et_mobile.setText(customer.getMobile_phone());
                            et_tel.setText(customer.getTel());
                            et_email.setText(customer.getEmail());
                        }
                        try {
                            company = new JSONObject();
                            company.put("company_id", company_id);
                            company.put("company_name", customer.getCompany_name());
                            company.put("tax_number", customer.getTax_number());
                            company.put("address", customer.getAddress());
                            company.put("tel", customer.getTel());
                            // In this path "area_type" holds the customer's permission value, not
                            // an area type id.
                            company.put("area_type", customer.getCustomer_permission());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // This is called even when no company id was given, so it uses whichever
                    // accountType was last set.
                    setAccountTypeMode();
                    if (!contact_id.isEmpty()) {
                        Contact contact = Contact.getDataById(mRealm, contact_id);
                        // If the contact lookup yields null or a field is null, the
                        // NullPointerException is caught. The fields after the failing call keep
                        // their earlier text.
                        try {
                            contact_id = contact.getId();
                            cl_contactName.setValue(contact.getName());
                            et_mobile.setText(contact.getCell_phone());
                            String ext = contact.getExt();
                            // An extension of "0" or "" means none. Otherwise the phone is shown
                            // as "work,ext", for example "0212345678,12".
                            if (ext.equals("0") || ext.equals("")) {
                                et_tel.setText(contact.getWork_phone());
                            } else {
                                et_tel.setText(contact.getWork_phone() + "," + ext);
                            }
                            et_email.setText(contact.getEmail());
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // This branch covers every mode other than create. The form is filled from the saved
            // record.
            status = repairLocal.getStatus();

            try {
                // The first status entry whose key matches sets all four labels and colour
                // swatches. If none matches, they keep their current text and colour.
                if (statusArray.length() > 0) {
                    for (int i = 0; i < statusArray.length(); i++) {
                        JSONObject statusJson = statusArray.getJSONObject(i);
                        if (statusJson.getString("key").equals(status)) {
                            tv_status_text1.setText(statusJson.getString("value"));
                            tv_status_text2.setText(statusJson.getString("value"));
                            tv_status_text3.setText(statusJson.getString("value"));
                            tv_status_text4.setText(statusJson.getString("value"));
                            tv_status_color1.setTextColor(Color.parseColor(statusJson.getString("color_code")));
                            tv_status_color2.setTextColor(Color.parseColor(statusJson.getString("color_code")));
                            tv_status_color3.setTextColor(Color.parseColor(statusJson.getString("color_code")));
                            tv_status_color4.setTextColor(Color.parseColor(statusJson.getString("color_code")));
                            break;
                        }
                    }
                } else {
                    tv_status_text1.setText(repairLocal.getStatus_name());
                    tv_status_text2.setText(repairLocal.getStatus_name());
                    tv_status_text3.setText(repairLocal.getStatus_name());
                    tv_status_text4.setText(repairLocal.getStatus_name());
                    tv_status_color1.setTextColor(Color.parseColor(repairLocal.getStatus_color()));
                    tv_status_color2.setTextColor(Color.parseColor(repairLocal.getStatus_color()));
                    tv_status_color3.setTextColor(Color.parseColor(repairLocal.getStatus_color()));
                    tv_status_color4.setTextColor(Color.parseColor(repairLocal.getStatus_color()));
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }

            // Product data is requested by repair id before the local fields are filled.
            mPresenter.getProductData(repairLocal.getRepair_id());
            et_repair_id.setText(repairLocal.getRepair_id());
            et_job_number.setText(repairLocal.getJob_number());
            et_order_number.setText(repairLocal.getOrder_number());
            request_user_id = repairLocal.getRequest_user_id();
            cl_request_user.setValue(repairLocal.getRequest_user_name());
            request_type_id = repairLocal.getType_id();
            try {
                // There is no break, so the last matching key wins. If no key matches, the request
                // type keeps its earlier value.
                if (repairTypeArray.length() > 0) {
                    for (int i = 0; i < repairTypeArray.length(); i++) {
                        JSONObject jsonObject = repairTypeArray.getJSONObject(i);
                        if (jsonObject != null) {
                            if (jsonObject.getString("key").equals(request_type_id)) {
                                cl_request_type.setValue(jsonObject.getString("value"));
                            }
                        }
                    }
                } else {
                    cl_request_type.setValue(repairLocal.getType_name());
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
            cl_serial_number.setValue(repairLocal.getSerial_number());
            product_category_id = repairLocal.getProduct_type_id();
            cl_product_category.setValue(repairLocal.getProduct_type());
            product_model_id = repairLocal.getModel_id();
            et_product_model.setText(repairLocal.getModel_name());
            // In ERP mode the first product on the record replaces the model id, number and name
            // that were set just above.
            if (mRealmLogin.isERPMode() && repairLocal.getProducts_list().size() > 0) {
                Product product = repairLocal.getProducts_list().get(0);
                product_model_id = product.getProduct_id();
                et_product_number.setText(product.getProduct_id());
                et_product_model.setText(product.getProduct_name());
            }
            warranty_type_id = repairLocal.getWarranty_type_id();
            try {
                // The same lookup rule applies to warranty type: the last match wins, and the
                // stored name is used only when the list is empty.
                if (warrantyType.length() > 0) {
                    for (int i = 0; i < warrantyType.length(); i++) {
                        if (warrantyType.getJSONObject(i).getString("key").equals(warranty_type_id)) {
                            cl_warranty_type.setValue(warrantyType.getJSONObject(i).getString("value"));
                        }
                    }
                } else {
                    cl_warranty_type.setValue(repairLocal.getWarranty_type_name());
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
            cl_request_date.setDate(SkyDateUtils.stringToDate(repairLocal.getRequest_date(), SkyDateUtils.DEFAULT_FORMAT));
            company_id = repairLocal.getCompany_id(); //key
            cl_companyName.setValue(repairLocal.getCompany_name());
            et_address.setText(repairLocal.getAddress());
            companyAddress = repairLocal.getAddress();//加入地址
            // The non-short-circuit | evaluates both tests. An empty id or "0" means no company,
            // so no company search is made.
            if (!(company_id.length() <= 0 | company_id.equals("0"))) {
                mPresenter.getSearchCompany(company_id);
            }
            factory_id = repairLocal.getFactory_id();
            cl_factory.setValue(repairLocal.getFactory_name());
            // The factory address is requested only for a real factory id, and it is requested
            // together with the company id.
            if (!(factory_id.length() <= 0 | factory_id.equals("0"))) {
                mPresenter.getFactoryAddress(company_id, factory_id);
            }
            contact_id = repairLocal.getContact_id();
            cl_contactName.setValue(repairLocal.getContact_name());
            vendor_id = repairLocal.getVendor();
            cl_vendorName.setValue(repairLocal.getVendor_name());
            String phone = repairLocal.getWork_phone();
            // The extension is appended to the work phone as "phone,ext" unless it is "" or "0".
            if (!repairLocal.getExt_number().equals("") && !repairLocal.getExt_number().equals("0")) {
                phone = phone + "," + repairLocal.getExt_number();
            }
            et_tel.setText(phone);
            et_mobile.setText(repairLocal.getCell_phone());
            et_email.setText(repairLocal.getEmail());
            area_type_id = repairLocal.getArea_type_id();
            // The area type label comes from the LOV table by id, not from a stored name.
            cl_area_type.setValue(RealmLov.getValue(mRealm, "6", "1", area_type_id));

            company = new JSONObject();
            try {
                company.put("company_id", repairLocal.getCompany_id());
                company.put("company_name", repairLocal.getCompany_name());
                company.put("tax_number", repairLocal.getTax_number());
                company.put("address", repairLocal.getAddress());
                company.put("tel", repairLocal.getTel());
                company.put("area_type", repairLocal.getArea_type_id());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Fix user ids are a comma list mapped to names through fixUser by "user_id" and
            // "user_name", taking the first match per id. Ids with no match are dropped. For
            // example, "12,15" with both found gives ",nameA,nameB" before the leading comma is
            // cut. If no id matches, the stored fix user name is shown instead.
            fix_ids = (repairLocal.getFix_user_id());
            if (fix_ids.length() > 0) {
                try {
                    String[] fix_user = (fix_ids.split(","));
                    String content = "";
                    for (int i = 0; i < fix_user.length; i++) {
                        String ids = fix_user[i];
                        for (int j = 0; j < fixUser.length(); j++) {
                            // This local JSONObject shadows the JSONArray field named user for the
                            // rest of this loop body.
                            JSONObject user = fixUser.getJSONObject(j);
                            if (user.getString("user_id").equals(ids)) {
                                content = content + "," + user.getString("user_name");
                                break;
                            }
                        }
                    }

                    if (content.length() > 0)
                        content = content.substring(1);
                    if (!content.equals("")) {
                        cl_fix_user.setValue(content);
                    } else {
                        cl_fix_user.setValue(repairLocal.getFix_user_name());
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                cl_fix_user.setValue("");
            }

            // Teamworker ids are read with a trailing comma added, so the loop cuts one id per
            // pass and the last id is handled too. For example, "3,7" becomes "3,7,", which yields
            // "3" and then "7". Names come from the "user" array's "id" and "name" keys. There is
            // no break, so every matching row adds a name.
            teamworker_ids = repairLocal.getTeamworker_internal();
            if (teamworker_ids.length() > 0) {
                try {
                    String teamworker = teamworker_ids;
                    teamworker = teamworker + ",";
                    String value = "";
                    while (teamworker.contains(",")) {
                        String row_id = teamworker.substring(0, teamworker.indexOf(","));
                        teamworker = teamworker.substring(teamworker.indexOf(",") + 1);
                        // This is the field JSONArray user. The JSONObject user declared in the
                        // fix-user loop is out of scope here.
                        for (int j = 0; j < user.length(); j++) {
                            JSONObject json = user.getJSONObject(j);
                            if (json.getString("id").equals(row_id)) {
                                value = value + "," + user.getJSONObject(j).getString("name");
                            }
                        }

                    }
                    if (value.length() > 0)
                        value = value.substring(1);
                    if (!value.trim().equals("")) {
                        cl_teamworker.setValue(value);
                    } else {
                        cl_teamworker.setValue(repairLocal.getTeamworker_internal_name());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                cl_teamworker.setValue("");
            }
            et_external_workers.setText(repairLocal.getTeamworker());
            cl_repair_date.setDate(SkyDateUtils.stringToDate(repairLocal.getRepair_date(), SkyDateUtils.DEFAULT_FORMAT));
            et_content.setText(repairLocal.getIssue_description());
            et_decision_description.setText(repairLocal.getDecision_description());
            et_remark_repair.setText(repairLocal.getRemark_repair());
            issue_type_id = repairLocal.getIssue_type();
            issue_category_id = repairLocal.getIssue_category();
            view_issue_type_selector.setIssueDataList(new ArrayList<>(repairLocal.getRepair_sky_issues_list()));
            view_issue_type_selector.updateDataList();
            //原因解決方案
            accountType = Integer.parseInt(repairLocal.getAccount_type_id().length() == 0 ? "0" : repairLocal.getAccount_type_id());
            setAccountTypeMode();


            service_type_id = repairLocal.getService_type_id();
            StringBuilder service_type = new StringBuilder();
            String[] service_types = service_type_id.split(",");
            for (int i = 0; i < service_types.length; i++) {
                service_type.append(RealmLov.getValue(mRealm, "5", "5", service_types[i]));
                if (i != service_types.length - 1) {
                    service_type.append(",");
                }
            }
            cl_service_type.setValue(service_type.toString());
            view_service_issue_type_selector.setIssueDataList(new ArrayList<>(repairLocal.getRepair_sky_issues_list()));
            view_service_issue_type_selector.updateDataList();

            // The service time field shows the repair date, not a separate service date.
            cl_service_time.setDate(SkyDateUtils.stringToDate(repairLocal.getRepair_date(), SkyDateUtils.DEFAULT_FORMAT));
            cl_start_date.setDate(SkyDateUtils.stringToDate(repairLocal.getStart_date(), SkyDateUtils.DEFAULT_FORMAT));
            cl_arrival_time.setDate(SkyDateUtils.stringToDate(repairLocal.getArrival_time(), SkyDateUtils.DEFAULT_FORMAT));
            // Type 6 is set only when checkInMode is on. The stored arrival time is then pushed
            // through the listener as if it had just been picked.
            if (cl_arrival_time.getmRepairDateType() == 6) {
                dateSetlistener.onArrivalDateSet(repairLocal.getArrival_time());
            }
            // The mark is shown checked whenever a check-in value is stored. Tapping it opens a
            // map at the stored check-in coordinates.
            cl_arrival_time.setChecked(!repairLocal.getCheck_in().equals(""));
            if (!repairLocal.getCheck_in().equals("")){
                cl_arrival_time.getIvMark().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cl_arrival_time.showGoogleMapUseLocationByCoordinate(mActivity,repairLocal.getCheck_in());
                    }
                });
            }
            cl_leave_time.setDate(SkyDateUtils.stringToDate(repairLocal.getLeave_time(), SkyDateUtils.DEFAULT_FORMAT));
            if (cl_leave_time.getmRepairDateType() == 7) {
                dateSetlistener.onLeaveDateSet(repairLocal.getLeave_time());
            }

            // The same rule applies for check-out: the mark is checked only when a check-out value
            // is stored, and tapping it opens the map.
            cl_leave_time.setChecked(!repairLocal.getCheck_out().equals(""));
            if (!repairLocal.getCheck_out().equals("")){
                cl_leave_time.getIvMark().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cl_leave_time.showGoogleMapUseLocationByCoordinate(mActivity,repairLocal.getCheck_out());
                    }
                });
            }
            et_repair_content.setText(repairLocal.getIssue_description());
            et_service_content.setText(repairLocal.getSolution_description());

            et_remark.setText(repairLocal.getRemark());
            satisfaction_id = repairLocal.getSatisfaction_id();
            String satisfaction = RealmLov.getValue(mRealm, "5", "7", satisfaction_id);
            cl_satisfaction.setValue(satisfaction);

            // Only the exact text "0.00" is blanked. A value such as "0" or "0.0" goes to
            // subZeroAndDot unchanged.
            et_work_cost.setText(subZeroAndDot(repairLocal.getWork_cost().equals("0.00") ? "" : repairLocal.getWork_cost()));
            et_tech_cost.setText(subZeroAndDot(repairLocal.getTech_cost().equals("0.00") ? "" : repairLocal.getTech_cost()));
            et_discount.setText(subZeroAndDot(repairLocal.getDiscount().equals("0.00") ? "" : repairLocal.getDiscount()));
            et_sub_total_cost.setText(subZeroAndDot(repairLocal.getSub_total_cost().equals("0.00") ? "" : repairLocal.getSub_total_cost()));
            et_total_cost.setText(subZeroAndDot(repairLocal.getTotal_cost().equals("0.00") ? "" : repairLocal.getTotal_cost()));
            et_invoice_number.setText(repairLocal.getInvoice_number());
            et_invoice_title.setText(repairLocal.getInvoice_title());
            et_cost_note.setText(repairLocal.getRemark_report());

            tax = (repairLocal.getTax());
            // Tax is displayed with a percent sign appended, for example "5" becomes "5%".
            cl_tax.setValue(repairLocal.getTax() + "%");
            currency_id = (repairLocal.getCurrency());
            cl_currency.setValue(getCurrencyName(repairLocal.getCurrency()));
            // When currencies are loaded, an empty currency falls back to the first entry's key.
            // Without them, the stored currency name is shown and an empty id stays empty.
            if (curencyArray.length() > 0) {
                try {
                    currency_id = repairLocal.getCurrency().length() == 0 ? curencyArray.getJSONObject(0).getString("key") : repairLocal.getCurrency();
                    cl_currency.setValue(getCurrencyName(currency_id));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                currency_id = (repairLocal.getCurrency().length() == 0 ? "" : repairLocal.getCurrency());
                cl_currency.setValue(repairLocal.getCurrency_name());
            }
            et_report_repair_content.setText(repairLocal.getIssue_description());
            et_report_service_content.setText(repairLocal.getSolution_description());
            //free
            et_prevent_description.setText(repairLocal.getPrevent_description());
            et_decision_result.setText(repairLocal.getDecision_result());
            judge_id = repairLocal.getJudge_id();
            cl_Judge.setValue(RealmLov.getValue(mRealm, "5", "9", judge_id));
            //end free

            if (setFileDataCount == 0) {
                mediaList = new ArrayList<>();
                serviceMediaList = new ArrayList<>();
                signature = new ArrayList<>();
                qaSignature = new ArrayList<>();
                managerSignature = new ArrayList<>();
                approverSignature = new ArrayList<>();
                needDeleteFiles = new HashMap<>();
                // Each list is appended in a fixed order: images, pdfs, videos, words, excels and
                // then powerpoints. Null lists are skipped.
                if (repairLocal.getIssue_images() != null) {
                    mediaList.addAll(repairLocal.getIssue_images());
                }
                if (repairLocal.getIssue_pdfs() != null) {
                    mediaList.addAll(repairLocal.getIssue_pdfs());
                }
                if (repairLocal.getIssue_videos() != null) {
                    mediaList.addAll(repairLocal.getIssue_videos());
                }
                if (repairLocal.getIssue_words() != null) {
                    mediaList.addAll(repairLocal.getIssue_words());
                }
                if (repairLocal.getIssue_excels() != null) {
                    mediaList.addAll(repairLocal.getIssue_excels());
                }
                if (repairLocal.getIssue_powerpoints() != null) {
                    mediaList.addAll(repairLocal.getIssue_powerpoints());
                }

                if (repairLocal.getSolution_images() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_images());
                }
                if (repairLocal.getSolution_pdfs() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_pdfs());
                }
                if (repairLocal.getSolution_videos() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_videos());
                }
                if (repairLocal.getSolution_words() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_words());
                }
                if (repairLocal.getSolution_excels() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_excels());
                }
                if (repairLocal.getSolution_powerpoints() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_powerpoints());
                }

                // Each signature kind has its own list, so setSignature can show them separately.
                if (repairLocal.getSignature_images() != null) {
                    signature.addAll(repairLocal.getSignature_images());
                }
                if (repairLocal.getQasignature_images() != null) {
                    qaSignature.addAll(repairLocal.getQasignature_images());
                }
                if (repairLocal.getSignaturemanager_images() != null) {
                    managerSignature.addAll(repairLocal.getSignaturemanager_images());
                }
                if (repairLocal.getSignatureapprover_images() != null) {
                    approverSignature.addAll(repairLocal.getSignatureapprover_images());
                }
                setPicVideo();
                setSignature();

            }


            // Unlike the copy path, each part keeps its "id", so the rows stay tied to the
            // existing parts.
            if (repairLocal.getParts_list() != null) {
                JSONArray jsonArray = new JSONArray();
                RealmList<Part> parts_list = repairLocal.getParts_list();
                for (int i = 0; i < parts_list.size(); i++) {
                    Part part = parts_list.get(i);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", part.getId());
                        jsonObject.put("part_id", part.getPart_id());
                        jsonObject.put("part_name", part.getPart_name());
                        jsonObject.put("subtotal", part.getSubtotal());
                        jsonObject.put("amount", part.getAmount());
                        jsonObject.put("unit_price", part.getUnit_price());
                        jsonObject.put("part_spec", part.getPart_spec());
                        jsonObject.put("remark", part.getRemark());
                        jsonObject.put("location", part.getLocation_id());
                        jsonObject.put("purpose", part.getPurpose());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                setPartListView(jsonArray);
            }

            //已結案僅可開放不可編輯
            if (repairLocal.getStatus().equals("3")) {
                iv_edit.setVisibility(View.GONE);
            }

            // In edit mode both info panels start collapsed with their arrows reset. Each header
            // shows the name already filled in above.
            if (mMode == RepairFragment.EDIT) {
                iv_company_sw_arrow.setRotation(0);
                cl_companyInfoSubLayout.setVisibility(View.GONE);
                tv_company_name.setText(cl_companyName.getValue());
                iv_contact_sw_arrow.setRotation(0);
                cl_contactInfoSubLayout.setVisibility(View.GONE);
                tv_contact_name.setText(cl_contactName.getValue());

            }
        }
    }
}
