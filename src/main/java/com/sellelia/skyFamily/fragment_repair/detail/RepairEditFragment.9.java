package com.sellelia.skyFamily.fragment_repair.detail;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairLocal;

/**
 * Screen for creating or editing one repair record. It is the view side of RepairEditContract and
 * also receives clicks, point choices from the bottom sheet, MainActivity callbacks, and item
 * clicks from the issue-type selector and the part list.
 */
public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener, PointBottomSheetDialogFragment.PointClickListener, MainActivity.CallbackListener, IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener {

    private DetailItemBase1 cl_companyName;
    private DetailItemBase1 cl_area_type;
    /**
     * Compared against RepairFragment.CREATE to choose between filling an empty form and showing
     * an existing repair.
     */
    public int mMode;
    /**
     * Local lookup key. It is used only when isLocal is set and repair_id is blank or "0".
     */
    private String id;
    /**
     * Must be non-null before initialRepairData runs, because its length and content are read
     * there. An empty value or "0" means there is no record number to fetch.
     */
    private String repair_id;
    public RepairPartListView view_repair_part_list;
    public IssueTypeSelectorView view_issue_type_selector;
    private int accountType;
    /**
     * Chooses where an existing repair comes from: the local Realm copy when true, or the
     * presenter when false.
     */
    private boolean isLocal;
    /**
     * Created up front so the local branch of initialRepairData can call setData on it without a
     * null check.
     */
    private RepairLocal repairLocal = new RepairLocal();
    private RepairEditContract.Presenter mPresenter;
    private RealmLogin mRealmLogin;
    private TextView tv_cancel_edit;
    private TextView tv_repair_data;
    private TextView tv_repair_data_s;
    private TextView tv_service_data;
    private TextView tv_service_data_s;
    private TextView tv_cost;
    private TextView tv_cost_s;
    private TextView tv_report;
    private TextView tv_report_s;
    private TextView tv_basicTitle;
    private TextView tv_status_text1;
    private TextView tv_repair_id;
    private TextView tv_custTitle;
    private TextView tv_company_sw;
    private TextView tv_contact_sw;
    private TextView tv_address;
    private TextView tv_tel;
    private TextView tv_mobile;
    private TextView tv_email;
    private TextView tv_dispatchTitle;
    private TextView tv_external_workers;
    private TextView tv_repairContentTitle;
    private TextView tv_mediaTitle;
    private TextView tv_partTitle;
    private TextView tv_addPart;
    private TextView tv_issue_type;
    private TextView tv_add_issue;
    private TextView tv_decision_description;
    private EditText et_decision_description;
    private TextView tv_note;
    private TextView tv_status_text2;
    private TextView tv_timeTitle;
    private TextView tv_service_issue_type;
    private TextView tv_service_add_issue;
    private TextView tv_statusTitle;
    private TextView tv_repair_content;
    private TextView tv_service_content;
    private TextView tv_repair_content_s;
    private TextView tv_service_content_s;
    private TextView tv_service_part_title;
    private TextView tv_service_addPart;
    private TextView tv_service_note;
    private TextView tv_signature;
    private TextView tv_costTitle;
    private TextView tv_work_cost;
    private TextView tv_tech_cost;
    private TextView tv_discount;
    private TextView tv_sub_total_cost;
    private TextView tv_total_cost;
    private TextView tv_invoice_number;
    private TextView tv_invoice_title;
    private TextView tv_cost_note;
    private EditText et_content;
    private EditText et_remark_repair;
    private EditText et_repair_content;
    private EditText et_service_content;
    private EditText et_remark;
    private EditText et_work_cost;
    private EditText et_tech_cost;
    private EditText et_discount;
    private EditText et_sub_total_cost;
    private EditText et_total_cost;
    private EditText et_invoice_number;
    private EditText et_invoice_title;
    private EditText et_cost_note;
    private TextView tv_report_basic_title;
    private TextView tv_working_hours;
    private TextView tv_report_repair_status_text;
    private TextView tv_report_repair_content;
    private TextView tv_report_repair_content_s;
    private TextView tv_report_service_content;
    private TextView tv_report_service_content_s;
    private TextView tv_prevent_description;
    private EditText et_prevent_description;
    private TextView tv_decision_result;
    private EditText et_decision_result;
    private TextView tv_qc_other_signature;
    private TextView tv_manager_signature;
    private ViewPager vp_mediaPreview;
    private DetailItemBase cl_request_user;
    private DetailItemBase cl_request_type;
    private DetailItemDateTime cl_request_date;
    private DetailItemBase cl_serial_number;
    private DetailItemBase cl_product_category;
    private TextView tv_product_number;
    private EditText et_product_number;
    private TextView tv_product_model;
    private EditText et_product_model;
    private TextView tv_lot_number;
    private EditText et_lot_number;
    private DetailItemBase cl_warranty_type;
    private TextView tv_job_number;
    private EditText et_job_number;
    private TextView tv_order_number;
    private EditText et_order_number;
    private DetailItemBase1 cl_factory;
    private EditText et_address;
    private DetailItemBase1 cl_contactName;
    private EditText et_tel;
    private EditText et_mobile;
    private EditText et_email;
    private DetailItemBase1 cl_vendorName;
    private DetailItemBase cl_fix_user;
    private DetailItemBase cl_teamworker;
    private EditText et_external_workers;
    private DetailItemDateTime cl_repair_date;
    private DetailItemBase cl_service_type;
    private DetailItemDateTime cl_arrival_time;
    private DetailItemDateTime cl_leave_time;
    private DetailItemDateTime cl_start_date;
    private DetailItemDateTime cl_service_time;
    private DetailItemBase cl_part_total_cost;
    private DetailItemBase cl_Judge;
    private DetailItemBase cl_satisfaction;
    private DetailItemBase cl_tax;
    private DetailItemBase cl_currency;
    private DetailItemBase cl_cost_charge;
    private ImageView iv_qc_other_signature;
    private ImageView iv_manager_signature;
    private ImageView iv_approved_signature;
    private ImageView iv_signature;
    private TextView tv_approved_signature;

    /**
     * Applies translated labels to every section. The view is passed in because the four media
     * titles are not kept as fields and are looked up by id here. mMode, accountType and
     * mRealmLogin must already be set, because the labels depend on them.
     */
    private void updateText(View view) {
        tv_cancel_edit.setText(getString(Translation.Key.Cancel_55));
        tv_repair_data.setText(getString(Translation.Key.Repair_Information_620));
        tv_repair_data_s.setText(getString(Translation.Key.Repair_Information_620));
        tv_service_data.setText(getString(Translation.Key.Repair_Information_295));
        tv_service_data_s.setText(getString(Translation.Key.Repair_Information_295));
        tv_cost.setText(getString(Translation.Key.Price_Information_298));
        tv_cost_s.setText(getString(Translation.Key.Price_Information_298));
        tv_report.setText(getString(Translation.Key.Report_621));
        tv_report_s.setText(getString(Translation.Key.Report_621));
        tv_basicTitle.setText(getString(Translation.Key.KM_Basic_Data_605));
        // Only a new repair gets its status label from the list-of-values lookup. In other modes
        // this method leaves the label untouched.
        if (mMode == RepairFragment.CREATE) {
            tv_status_text1.setText(RealmLov.getValue(mRealm, "5", "2", "0"));
        }
        tv_repair_id.setText(getString(Translation.Key.Repair_Number_437));
        cl_request_user.setTitle(getString(Translation.Key.Reporter_618));
        cl_request_type.setTitle(getString(Translation.Key.Repair_Type_365));
        cl_request_date.setTitle(getString(Translation.Key.Request_Date_164));
        cl_serial_number.setTitle(getString(Translation.Key.Serial_Number_134));
        cl_product_category.setTitle(getString(Translation.Key.Select_Category_749));
        tv_product_number.setText(getString(Translation.Key.Product_Number_133));
        tv_product_model.setText(getString(Translation.Key.Product_Name_1126));
        tv_lot_number.setText(getString(Translation.Key.License_Plate_Number_1240));
        cl_warranty_type.setTitle(getString(Translation.Key.Warranty_Type_367));
        tv_job_number.setText(getString(Translation.Key.MO_Number_414));
        tv_order_number.setText(getString(Translation.Key.PO_Number_480));
        // Two translated labels joined with "/", so the header reads like "Customer info/Contact".
        tv_custTitle.setText(getString(Translation.Key.Customer_Info_73) + "/" + getString(Translation.Key.Contact_33));
        tv_company_sw.setText(getString(Translation.Key.Customer_Info_73));
        // "Customer" is used when accountType is 1 or the login is a BeeMax corp account. Every
        // other account sees "Company name".
        cl_companyName.setTitle(getString(accountType == 1 || mRealmLogin.isBeeMaxCorp() ? Translation.Key.Customer_168 : Translation.Key.Company_Name_22));
        cl_area_type.setTitle(getString(Translation.Key.Service_Area_366));
        tv_contact_sw.setText(getString(Translation.Key.Contact_Info_167));
        cl_factory.setTitle(getString(Translation.Key.Factory_368));
        tv_address.setText(getString(Translation.Key.Address_1));
        cl_contactName.setTitle(getString(Translation.Key.Contact_33));
        cl_vendorName.setTitle(getString(Translation.Key.Agent_647));
        // For BeeMax corp logins, address and mobile show a red "Required" hint. This is only a
        // visual cue; nothing here blocks saving an empty field.
        if (mRealmLogin.isBeeMaxCorp()) {
            et_address.setHint(getString(Translation.Key.Required_228));
            et_address.setHintTextColor(Color.RED);

            et_mobile.setHint(getString(Translation.Key.Required_228));
            et_mobile.setHintTextColor(Color.RED);
        }
        tv_tel.setText(getString(Translation.Key.Phone_41));
        tv_mobile.setText(getString(Translation.Key.Mobile_146));
        tv_email.setText(getString(Translation.Key.Email_61));
        tv_dispatchTitle.setText(getString(Translation.Key.Dispatch_Information_998));
        cl_fix_user.setTitle(getString(Translation.Key.Service_Engineer_274));
        cl_teamworker.setTitle(getString(Translation.Key.Internal_workers_974));
        tv_external_workers.setText(getString(Translation.Key.External_workers_975));
        cl_repair_date.setTitle(getString(Translation.Key.Repair_Date_275));
        tv_repairContentTitle.setText(getString(Translation.Key.Repair_Content_165));
        tv_mediaTitle.setText(getString(Translation.Key.Pictures_And_Videos_779));
        tv_partTitle.setText(getString(Translation.Key.Part_List_330));
        tv_addPart.setText(getString(Translation.Key.Add_Part_446));
        tv_issue_type.setText(getString(Translation.Key.Issue_Category_610));
        // The two labels are concatenated with no separator between them.
        tv_add_issue.setText(getString(Translation.Key.New_461) + getString(Translation.Key.Issue_Category_610));
        tv_decision_description.setText(getString(Translation.Key.Strategy_and_Process_483));
        tv_note.setText(getString(Translation.Key.Notes_68));
        // Same rule as the first status label: it is filled only in create mode.
        if (mMode == RepairFragment.CREATE) {
            tv_status_text2.setText(RealmLov.getValue(mRealm, "5", "2", "0"));
        }
        tv_timeTitle.setText(getString(Translation.Key.Time_information_1000));
        cl_service_time.setTitle(getString(Translation.Key.Repair_Date_275));
        cl_start_date.setTitle(getString(Translation.Key.Start_Time_373));
        cl_arrival_time.setTitle(getString(Translation.Key.Arrived_Time_296));
        cl_leave_time.setTitle(getString(Translation.Key.Leave_Time_297));
        cl_service_type.setTitle(getString(Translation.Key.Service_Type_371));
        tv_service_issue_type.setText(getString(Translation.Key.Issue_Category_610));
        // The service section reuses the repair section's issue-category wording, including the
        // unseparated "New" prefix.
        tv_service_add_issue.setText(getString(Translation.Key.New_461) + getString(Translation.Key.Issue_Category_610));
        tv_statusTitle.setText(getString(Translation.Key.Repair_Status_625));
        tv_repair_content.setText(getString(Translation.Key.Repair_Content_165));
        tv_service_content.setText(getString(Translation.Key.Service_Content_276));
        tv_repair_content_s.setText(getString(Translation.Key.Repair_Content_165));
        tv_service_content_s.setText(getString(Translation.Key.Service_Content_276));
        tv_service_part_title.setText(getString(Translation.Key.Part_List_330));
        tv_service_addPart.setText(getString(Translation.Key.Add_Part_446));
        tv_service_note.setText(getString(Translation.Key.Notes_68));
        tv_signature.setText(getString(Translation.Key.Signature_281));
        cl_satisfaction.setTitle(getString(Translation.Key.Satisfaction_383));
        tv_costTitle.setText(getString(Translation.Key.Price_Information_298));
        cl_part_total_cost.setTitle(getString(Translation.Key.Part_Total_Cost_626));
        tv_work_cost.setText(getString(Translation.Key.Labor_Cost_377));
        tv_tech_cost.setText(getString(Translation.Key.Service_Rate_378));
        tv_discount.setText(getString(Translation.Key.Offer_415));
        tv_sub_total_cost.setText(getString(Translation.Key.Sub_Total_379));
        cl_tax.setTitle(getString(Translation.Key.Tax_380));
        tv_total_cost.setText(getString(Translation.Key.Cost_280));
        cl_currency.setTitle(getString(Translation.Key.Currency_288));
        tv_invoice_number.setText(getString(Translation.Key.Invoice_Number_381));
        tv_invoice_title.setText(getString(Translation.Key.Invoice_Title_382));
        tv_cost_note.setText(getString(Translation.Key.Notes_68));
        tv_report_basic_title.setText(getString(Translation.Key.KM_Basic_Data_605));
        cl_Judge.setTitle(getString(Translation.Key.Responsibility_374));
        tv_working_hours.setText(getString(Translation.Key.Working_Hours_627));
        cl_cost_charge.setTitle(getString(Translation.Key.Cost_Charge_628));
        tv_report_repair_status_text.setText(getString(Translation.Key.Repair_Status_625));
        tv_report_repair_content.setText(getString(Translation.Key.Repair_Content_165));
        tv_report_repair_content_s.setText(getString(Translation.Key.Repair_Content_165));
        tv_report_service_content.setText(getString(Translation.Key.Service_Content_276));
        tv_report_service_content_s.setText(getString(Translation.Key.Service_Content_276));
        ((TextView) view.findViewById(R.id.tv_repair_media_title)).setText(getString(Translation.Key.Pictures_And_Videos_779));
        ((TextView) view.findViewById(R.id.tv_service_media_title)).setText(getString(Translation.Key.Pictures_And_Videos_779));
        ((TextView) view.findViewById(R.id.tv_repair_media_title2)).setText(getString(Translation.Key.Pictures_And_Videos_779));
        ((TextView) view.findViewById(R.id.tv_service_media_title2)).setText(getString(Translation.Key.Pictures_And_Videos_779));
        tv_prevent_description.setText(getString(Translation.Key.Prevent_Recurrence_485));
        tv_decision_result.setText(getString(Translation.Key.Strategy_Result_486));
        tv_qc_other_signature.setText(getString(Translation.Key.QC_Other_Signature_629));
        tv_manager_signature.setText(getString(Translation.Key.Manager_Signature_478));
        tv_approved_signature.setText(getString(Translation.Key.Approved_Signature_477));
    }

    private void initialRepairData() {
        // A new repair has nothing to load, so the fields are filled straight away.
        if (mMode == RepairFragment.CREATE) {
            setFieldData();
        } else if (!isLocal) {
            // Both conditions must hold before a request is sent. For example, "" and "0" skip
            // loading and leave the form as it is, while "123" shows the spinner and asks the
            // presenter for that record.
            boolean hasRepairId = repair_id.length() > 0;
            boolean shouldLoad = !repair_id.equals("0") & hasRepairId;
            if (shouldLoad) {
                // The loading indicator is turned on before the request so it covers the whole
                // fetch.
                showLoading(true);
                mPresenter.getSingleRepair(repair_id);
            }
        } else {
            // Local records may not have a number yet. A blank (after trimming) or "0" repair_id
            // falls back to the local id; any other value is looked up by repair_id.
            Repair repair = repair_id.trim().equals("") || repair_id.equals("0") ? Repair.getDataById(mRealm, id) : Repair.getDataByRepairId(mRealm, repair_id);
            repairLocal.setData(repair);
            // repairLocal must hold the record before the fields are filled, and checkMessage runs
            // only after both steps.
            setFieldData();
            checkMessage();
        }
    }

    // Tags each field with the key of the repair data it holds.
    private void setFieldTag() {
        // Each tag is the data key for the value its view shows or edits. Renaming a tag changes
        // which key that view is matched with.
        cl_request_user.setTag("request_user");
        cl_request_type.setTag("request_type");
        cl_request_date.setTag("request_date");
        cl_serial_number.setTag("serial_number");
        // The tag names the stored id ("product_type_id"), not the view's name "product_category".
        cl_product_category.setTag("product_type_id");
        // The product-number editor carries the "model_id" key.
        et_product_number.setTag("model_id");
        et_product_model.setTag("model_name");
        et_lot_number.setTag("lot_number");
        cl_warranty_type.setTag("warranty_type_id");
        et_job_number.setTag("job_number");
        et_order_number.setTag("order_number");
        cl_companyName.setTag("company_name");
        cl_factory.setTag("factory_name");
        et_address.setTag("address");
        cl_area_type.setTag("area_type_id");
        cl_contactName.setTag("contact_name");
        et_tel.setTag("work_phone");
        et_mobile.setTag("cell_phone");
        et_email.setTag("email");
        cl_vendorName.setTag("vendor_name");
        cl_fix_user.setTag("fix_user_id");
        cl_teamworker.setTag("teamworker_internal");
        et_external_workers.setTag("teamworker");
        cl_repair_date.setTag("repair_date");
        // et_content and et_repair_content both carry "issue_description", so the repair tab and
        // the service tab map to the same key.
        et_content.setTag("issue_description");
        // Non-text views also carry keys: the media pager, the part list, the issue selector and
        // the signature images.
        vp_mediaPreview.setTag("issue_attached_file");
        view_repair_part_list.setTag("parts_list");
        view_issue_type_selector.setTag("repair_sky_issues_list");
        et_decision_description.setTag("decision_description");
        et_remark_repair.setTag("remark_repair");
        cl_start_date.setTag("start_date");
        cl_arrival_time.setTag("arrival_time");
        cl_leave_time.setTag("leave_time");
        cl_start_date.setTag("start_date");
        cl_service_type.setTag("service_type_id");
        et_repair_content.setTag("issue_description");
        et_service_content.setTag("solution_description");
        vp_service_mediaPreview.setTag("solution_attached_file");
        et_remark.setTag("remark");
        iv_signature.setTag("signature_images");
        cl_satisfaction.setTag("satisfaction_id");
        // The part total row carries "part_subtotal", which differs from the view name.
        cl_part_total_cost.setTag("part_subtotal");
        et_work_cost.setTag("work_cost");
        et_tech_cost.setTag("tech_cost");
        et_discount.setTag("discount");
        et_sub_total_cost.setTag("sub_total_cost");
        cl_tax.setTag("tax");
        et_total_cost.setTag("total_cost");
        cl_currency.setTag("currency");
        et_invoice_number.setTag("invoice_number");
        et_invoice_title.setTag("invoice_title");
        // The cost-section note carries "remark_report", not "remark"; "remark" belongs to
        // et_remark.
        et_cost_note.setTag("remark_report");
        cl_Judge.setTag("judge_id");
        et_prevent_description.setTag("prevent_description");
        et_decision_result.setTag("decision_result");
        // Each signature image has its own key, so the QC, manager and approver signatures stay
        // separate from "signature_images".
        iv_qc_other_signature.setTag("qasignature_images");
        iv_manager_signature.setTag("signaturemanager_images");
        iv_approved_signature.setTag("signatureapprover_images");
    }

}
