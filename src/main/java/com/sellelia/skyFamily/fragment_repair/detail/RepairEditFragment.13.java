package com.sellelia.skyFamily.fragment_repair.detail;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_repair.RepairBaseController;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.pdf.OnPdfCreateListener;
import com.sellelia.skyFamily.pdf.RepairFormPdfCreator;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.github.houbb.heaven.util.lang.StringUtil;
import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;
import io.realm.RealmList;
import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener, PointBottomSheetDialogFragment.PointClickListener, MainActivity.CallbackListener ,
        IssueTypeSelectorView.OnIssueItemClickListener , RepairPartListView.OnPartItemClickListener {
    /*************************View**************************/
    private EditText et_invoice_title,et_invoice_number,et_content,et_remark, et_tel, et_mobile, et_email, et_repair_content, et_service_content,
            et_job_number, et_external_workers, et_address, et_work_cost, et_tech_cost,
            et_discount, et_sub_total_cost, et_total_cost, et_cost_note, et_order_number, et_remark_repair,et_decision_description,et_prevent_description,et_decision_result;
    private EditText et_report_repair_content,et_report_service_content;
    private TextView et_repair_id;
    private DetailItemBase cl_Judge, cl_request_user, cl_product_category, cl_fix_user, cl_warranty_type, cl_service_type,cl_satisfaction,cl_currency;
    private DetailItemBase1 cl_factory, cl_companyName, cl_contactName, cl_vendorName,cl_area_type;
    public IssueTypeSelectorView view_issue_type_selector;
    private DetailItemBase cl_serial_number, cl_teamworker;
    private EditText et_product_model, et_lot_number, et_product_number;
    private DetailItemDateTime cl_arrival_time, cl_leave_time;
    private DetailItemDateTime cl_start_date;
    private ConstraintLayout cl_service_picture,
            cl_service_picture2,
            cl_repair_picture,
            cl_repair_picture2;

    private CirclePageIndicator cpi_mediaPreview,
            cpi_service_mediaPreview,
            cpi_repair_mediaPreview, cpi_repair_mediaPreview2, cpi_service_mediaPreview2;

    private ViewPager vp_mediaPreview,
            vp_service_mediaPreview,
            vp_repair_mediaPreview,
            vp_repair_mediaPreview2,
            vp_service_mediaPreview2
            ;
    private ImageView iv_photo_delete,
            iv_service_delete,
            iv_repair_delete,
            iv_repair_delete2,
            iv_service_delete2
            ;
    private DetailItemDateTime cl_repair_date, cl_request_date, cl_service_time;

    private TextView tv_status_text1, tv_status_color1;
    private TextView tv_repair_content, tv_repair_content_s,
            tv_service_content, tv_service_content_s
            ;

    private TextView tv_report_service_content, tv_report_service_content_s,
            tv_report_repair_content, tv_report_repair_content_s;
    /*************************Data**************************/
    private RealmLogin mRealmLogin;
    private boolean editMode;
    private String status;
    private String company_id;
    private String contact_id;
    private String vendor_id;
    private String factory_id;
    private String area_type_id;

    private String fax2;
    private JSONArray taxArray;
    private int accountType; //帳單類型
    private RepairLocal repairLocal = new RepairLocal();

    private List<SaleSkyFile> signature;
    private PreviewMediaFragmentPageAdapter mImageAdapter;
    private PreviewMediaFragmentPageAdapter mRepairImageAdapter;
    private PreviewMediaFragmentPageAdapter mServiceImageAdapter;
    private PreviewMediaFragmentPageAdapter mRepairImageAdapter2;
    private PreviewMediaFragmentPageAdapter mServiceImageAdapter2;
    private List<SaleSkyFile> mediaList;
    private List<SaleSkyFile> serviceMediaList;
    private String request_type_id,
            issue_type_id,
            issue_category_id,
            product_model_id,
            request_user_id,
            warranty_type_id,
            fix_ids,
            teamworker_ids,
            currency_id,
            tax,
            service_type_id,
            satisfaction_id,
            judge_id,
            product_category_id;

    private boolean needPostMingYangSMS2=false;
    private boolean needPostMingYangSMS3=false;
    /*************************Controller**************************/
    private RepairBaseController controller;

    /**
     * Builds new adapters for all five pagers. Repair pagers show mediaList and service pagers
     * show serviceMediaList, so both lists must be non-null.
     */
    private void setPicVideo() {
        // Delete icons show only in edit mode when their list has at least one item.
        iv_photo_delete.setVisibility(editMode & mediaList.size() > 0 ? View.VISIBLE : View.GONE);
        iv_repair_delete.setVisibility(editMode & mediaList.size() > 0 ? View.VISIBLE : View.GONE);
        iv_repair_delete2.setVisibility(editMode & mediaList.size() > 0 ? View.VISIBLE : View.GONE);

        iv_service_delete.setVisibility(editMode & serviceMediaList.size() > 0 ? View.VISIBLE : View.GONE);
        iv_service_delete2.setVisibility(editMode & serviceMediaList.size() > 0 ? View.VISIBLE : View.GONE);
        mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_mediaPreview.setAdapter(mImageAdapter);
        // The page indicator is attached only with two or more items. INVISIBLE keeps its space in
        // the layout, unlike GONE.
        if (mediaList.size() > 1) {
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_mediaPreview.setVisibility(View.INVISIBLE);
        }
        mServiceImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), serviceMediaList);
        vp_service_mediaPreview.setAdapter(mServiceImageAdapter);
        if (serviceMediaList.size() > 1) {
            cpi_service_mediaPreview.setViewPager(vp_service_mediaPreview);
            cpi_service_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_service_mediaPreview.setVisibility(View.INVISIBLE);
        }

        mRepairImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_repair_mediaPreview.setAdapter(mRepairImageAdapter);
        if (mediaList.size() > 1) {
            cpi_repair_mediaPreview.setViewPager(vp_repair_mediaPreview);
            cpi_repair_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_repair_mediaPreview.setVisibility(View.INVISIBLE);
        }

        mServiceImageAdapter2 = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), serviceMediaList);
        vp_service_mediaPreview2.setAdapter(mServiceImageAdapter2);
        if (serviceMediaList.size() > 1) {
            cpi_service_mediaPreview2.setViewPager(vp_service_mediaPreview2);
            cpi_service_mediaPreview2.setVisibility(View.VISIBLE);
        } else {
            cpi_service_mediaPreview2.setVisibility(View.INVISIBLE);
        }

        mRepairImageAdapter2 = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_repair_mediaPreview2.setAdapter(mRepairImageAdapter2);

        if (mediaList.size() > 1) {
            cpi_repair_mediaPreview2.setViewPager(vp_repair_mediaPreview2);
            cpi_repair_mediaPreview2.setVisibility(View.VISIBLE);
        } else {
            cpi_repair_mediaPreview2.setVisibility(View.INVISIBLE);
        }

        // Runs after all pagers and icons are updated.
        checkSaveState();
    }
    /**
     * Builds a PDF named Repair_<repair id>.pdf in the download folder of external storage. The
     * loading indicator is shown first and cleared on both success and failure.
     */
    private void createPdf(RepairLocal r, RealmLogin login, boolean isSign, boolean isStamp, boolean isNote) {
        showLoading(true);
        String strDate = Environment.getExternalStorageDirectory() + File.separator +
                "download" + File.separator;

        String strPath = "Repair_" + r.getRepair_id() + ".pdf";
        File myFile = new File(strDate + strPath);

        // Company header details come from mRealmLogin, not from the login argument, which is
        // passed on separately.
        String logoPath = mRealmLogin.getCorp_logo_path();
        String corp = mRealmLogin.getCorp();
        String companyUrl = mRealmLogin.getCorp_url();
        String companyName = mRealmLogin.getCorp_name();
        String companyPhone = mRealmLogin.getCorp_tel();
        String companyFax = mRealmLogin.getCorp_fax();
        String companyMail = mRealmLogin.getCorp_email();
        String companyAddress = mRealmLogin.getCorp_address();


        // This Handler is bound to the thread that calls createPdf. The loading and fragment
        // changes are posted there, not run on the thread that calls the listener.
        Handler handler = new Handler();
        RepairFormPdfCreator creator = new RepairFormPdfCreator(companyUrl, corp, companyName, companyPhone, companyFax, companyMail, companyAddress, logoPath, myFile, r, login, isSign, isStamp, isNote, new OnPdfCreateListener() {
            @Override
            public void onPdfCreatedFile(File file) {

            }

            @Override
            public void onPdfCreated() {
                // shellPDF runs directly in the callback. Only the UI steps after it are posted.
                controller.shellPDF(myFile);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);
                        controller.showPdfFragment();
                    }
                });
                System.out.println("onPdfCreated");

            }

            @Override
            public void onPdfCreateFail() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);
                    }
                });
                System.out.println("onPdfCreateFail");
            }
        });

        creator.start();
    }

    /**
     * Copies every form field into the shared repairLocal instance and returns that same object.
     * As side effects it updates the tax, currency, issue ids and both SMS flags.
     */
    private RepairLocal getFieldData() {
        repairLocal.setStatus(status);
        repairLocal.setStatus_name(tv_status_text1.getText().toString());

        int color = tv_status_color1.getCurrentTextColor();
        // Masking with 0xFFFFFF drops the alpha byte, so an opaque red 0xFFFF0000 is stored as
        // "#FF0000", always six hex digits.
        String colorStr = String.format("#%06X", 0xFFFFFF & color);

        repairLocal.setStatus_color(colorStr);
        repairLocal.setRepair_id(et_repair_id.getText().toString());
        repairLocal.setJob_number(et_job_number.getText().toString());
        repairLocal.setOrder_number(et_order_number.getText().toString());
        repairLocal.setRequest_user_id(request_user_id);
        repairLocal.setRequest_user_name(cl_request_user.getValue());

        repairLocal.setType_id(request_type_id);
        repairLocal.setType_name(RealmLov.getValue(Realm.getDefaultInstance(), "5", "1", request_type_id));

        repairLocal.setSerial_number(cl_serial_number.getValue());

        repairLocal.setProduct_type_id(product_category_id);
        repairLocal.setProduct_type(cl_product_category.getValue());

        // In ERP mode the model id is the typed product number instead of the selected model id.
        repairLocal.setModel_id((mRealmLogin.isERPMode()) ? et_product_number.getText().toString() : product_model_id);
        repairLocal.setModel_name(et_product_model.getText().toString());
        repairLocal.setLot_number(et_lot_number.getText().toString());

        repairLocal.setWarranty_type_id(warranty_type_id);
        repairLocal.setWarranty_type_name(cl_warranty_type.getValue());
        repairLocal.setRequest_date(SkyDateUtils.dateToString(cl_request_date.getDate(), SkyDateUtils.DEFAULT_FORMAT));
        repairLocal.setCompany_id(company_id);
        repairLocal.setCompany_name(cl_companyName.getValue());
        repairLocal.setFactory_id(factory_id);
        repairLocal.setFactory_name(cl_factory.getValue());
        repairLocal.setAddress(et_address.getText().toString());
        repairLocal.setContact_id(contact_id);
        repairLocal.setContact_name(cl_contactName.getValue());
        repairLocal.setVendor((vendor_id));
        repairLocal.setVendor_name(cl_vendorName.getValue());


        String tel = et_tel.getText().toString().trim();
        String work_phone = "";
        // The extension stays "0" whenever no extension part is found, including for an empty
        // phone field.
        String ext_number = "0";
        //如果存在逗號且逗號不在最後
        if (tel.contains(",") && (tel.indexOf(",") != tel.length() - 1)) {
            work_phone = tel.split(",")[0];
            ext_number = tel.split(",")[1];
        } else {
            work_phone = tel.replaceAll(",", "");
        }
        repairLocal.setWork_phone(work_phone);
        repairLocal.setExt_number(ext_number);
        repairLocal.setCell_phone(et_mobile.getText().toString());
        repairLocal.setEmail(et_email.getText().toString());
        repairLocal.setTeamworker(et_external_workers.getText().toString());
        // Both SMS flags must be worked out before setFix_user_id below, because they compare what
        // the record held before this save with what is on screen now. needPostMingYangSMS2 turns
        // true only when the record had no fix user and fix_ids is not blank.
        if (StringUtil.isBlank(repairLocal.getFix_user_id())) {
            if(StringUtil.isNotBlank(fix_ids)){
                needPostMingYangSMS2=true;
            }
        }else{
            //如果会员一开始就有该字段，那就不发了
            needPostMingYangSMS2=false;
        }
        // needPostMingYangSMS3 turns true only when the record had no signature images and the
        // signature list has at least one. Both lists must be non-null here.
        if(repairLocal.getSignature_images().size() == 0){
            if(signature.size()>0){
                needPostMingYangSMS3=true;
            }
        }else{
            needPostMingYangSMS3=false;
        }
        repairLocal.setFix_user_id((fix_ids));
        repairLocal.setFix_user_name(cl_fix_user.getValue());
        repairLocal.setTeamworker_internal(teamworker_ids);
        repairLocal.setTeamworker_internal_name(cl_teamworker.getValue());

        repairLocal.setRepair_date(dateMethod.date2String(cl_repair_date.getDate()));
        repairLocal.setDecision_description(et_decision_description.getText().toString());
        repairLocal.setRemark_repair(et_remark_repair.getText().toString());

        String strReturn = "";
        //issue
        if (view_issue_type_selector.getIssueArrayList()!=null) {
            // The ids of the first issue become the record's issue category and type. With an
            // empty list the previous ids are kept, and the name becomes "".
            if (view_issue_type_selector.getIssueArrayList().size()>0){
                issue_category_id = view_issue_type_selector.getIssueArrayList().get(0).getIssue_category();
                issue_type_id = view_issue_type_selector.getIssueArrayList().get(0).getIssue_type();
            }

            RealmList<Issue> list = new RealmList<>();
            list.addAll(view_issue_type_selector.getIssueArrayList());
            repairLocal.setRepair_sky_issues_list(list);

            for (Issue model : list) {
                String categoryStr = RealmLov.getValue(mRealm, "5", "11", model.getIssue_category());
                // The issue type holds comma-separated ids, so it must be non-null.
                String[] issueType = model.getIssue_type().split(",");
                String typeStr = "";
                for (String id : issueType) {
                    typeStr += "、" + RealmLov.getValue(mRealm, "5", "6", id);
                }

                if (typeStr.length() > 0) {
                    typeStr = typeStr.substring(1);
                }

                if (!categoryStr.equals("")) {
                    typeStr = categoryStr + "－" + typeStr;
                }
                strReturn += "；" + typeStr;
            }

            if (strReturn.length() > 0) {
                strReturn = strReturn.substring(1);
            }
        } else {
            //category Lov
            String categoryStr = RealmLov.getValue(mRealm, "5", "11", issue_category_id);
            //type Lov
            String[] issueType = issue_type_id.split(",");
            String typeStr = "";
            for (String id : issueType) {
                typeStr += "、" + RealmLov.getValue(mRealm, "5", "6", id);
            }
            if (typeStr.length() > 0) {
                typeStr = typeStr.substring(1);
            }
            if (!categoryStr.equals("")) {
                strReturn = categoryStr + "－" + typeStr;
            } else {
                strReturn += typeStr;
            }
        }


        repairLocal.setIssue_type_name(strReturn);
        repairLocal.setIssue_type(issue_type_id);
        repairLocal.setIssue_category(issue_category_id);
        repairLocal.setProduct_issue_category("0");

        repairLocal.setArea_type_id(area_type_id);
        repairLocal.setArea_type_name(cl_area_type.getValue());

        repairLocal.setService_type_id(service_type_id);
        repairLocal.setService_type_name(cl_service_type.getValue());

        repairLocal.setRepair_date(SkyDateUtils.dateToString(cl_service_time.getDate(), SkyDateUtils.DEFAULT_FORMAT));
        repairLocal.setStart_date(SkyDateUtils.dateToString(cl_start_date.getDate(), SkyDateUtils.DEFAULT_FORMAT));

        if (!cl_arrival_time.isDateEmpty()) {
            repairLocal.setCheck_in(cl_arrival_time.getLocation());
        }

        if (!cl_leave_time.isDateEmpty()) {
            repairLocal.setCheck_out(cl_leave_time.getLocation());
        }
        repairLocal.setArrival_time(SkyDateUtils.dateToString(cl_arrival_time.getDate(), SkyDateUtils.DEFAULT_FORMAT));
        repairLocal.setLeave_time(SkyDateUtils.dateToString(cl_leave_time.getDate(), SkyDateUtils.DEFAULT_FORMAT));

        repairLocal.setIssue_description(et_content.getText().toString());
        repairLocal.setSolution_description(et_service_content.getText().toString());
        repairLocal.setRemark(et_remark.getText().toString());
        repairLocal.setSatisfaction_id(satisfaction_id);
        repairLocal.setSatisfaction_name(cl_satisfaction.getValue());
        repairLocal.setWork_cost(et_work_cost.getText().toString());
        repairLocal.setTech_cost(et_tech_cost.getText().toString());
        repairLocal.setDiscount(et_discount.getText().toString());
        repairLocal.setSub_total_cost(et_sub_total_cost.getText().toString());
        repairLocal.setTotal_cost(et_total_cost.getText().toString());
        repairLocal.setInvoice_number(et_invoice_number.getText().toString());
        repairLocal.setInvoice_title(et_invoice_title.getText().toString());
        repairLocal.setRemark_report(et_cost_note.getText().toString());

        // A tax that is already set is kept. Otherwise the first entry in taxArray whose "key"
        // matches the system tax code supplies the value. The result stays in the field, so later
        // calls skip the lookup.
        if(TextUtils.isEmpty(tax)){
            //tax = 營業登記稅
            String taxCode = mRealmLogin.getSystem_environment().getRepair_sky_tax();

            for(int i=0;i<taxArray.length();i++){
                try {
                    JSONObject jsonObject = taxArray.getJSONObject(i);
                    if(jsonObject.getString("key").equals(taxCode)){
                        tax = jsonObject.getString("value");
                        break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A bad entry sets the tax to "0" but the loop keeps going, so a later
                    // matching entry still replaces it.
                    tax = "0";
                }
            }

        }

        repairLocal.setTax(tax);

        // The tax is a percentage. A tax of "5" and a subtotal of "200" give 200 × 0.05, stored as
        // "10.0" because the float is turned into a string.
        float rateFloat = Float.parseFloat(tax);

        rateFloat = rateFloat/100;

        // An empty subtotal stores an empty tax cost instead of parsing it.
        if(!et_sub_total_cost.getText().toString().trim().equals("")){
            repairLocal.setTax_cost(Float.parseFloat(et_sub_total_cost.getText().toString())*rateFloat+"");
        }else{
            repairLocal.setTax_cost("");
        }


        // The default currency is written back into currency_id, so it sticks for later saves.
        if(TextUtils.isEmpty(currency_id)) {
            //権用預設貨幣
            currency_id = mRealmLogin.getSystem_environment().getRepair_sky_currency();
        }

        repairLocal.setCurrency(currency_id);
        repairLocal.setCurrency_name(cl_currency.getValue());
        repairLocal.setPrevent_description(et_prevent_description.getText().toString());
        repairLocal.setDecision_result(et_decision_result.getText().toString());
        repairLocal.setJudge_id(judge_id);
        repairLocal.setJudge_name(cl_Judge.getValue());
        // The bill type int is stored as its decimal string, for example 2 becomes "2".
        repairLocal.setAccount_type_id(String.valueOf(accountType));
        repairLocal.setFax2(fax2);

        return repairLocal;
    }

    private FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    /**
     * For "1" the service picture and the plain repair label are hidden and the repair edit field
     * is shown. "2" does the mirror image for service. Any other id shows both pictures and both
     * plain labels and hides both edit fields. The id must be non-null.
     */
    private void changeContent(String id) {
        cl_repair_picture.setVisibility(id.equals("2") ? View.GONE : View.VISIBLE);
        cl_service_picture.setVisibility(id.equals("1") ? View.GONE : View.VISIBLE);
        tv_repair_content.setVisibility(id.equals("1") ? View.GONE : View.VISIBLE);
        tv_repair_content_s.setVisibility(id.equals("1") ? View.VISIBLE : View.GONE);
        tv_service_content.setVisibility(id.equals("2") ? View.GONE : View.VISIBLE);
        tv_service_content_s.setVisibility(id.equals("2") ? View.VISIBLE : View.GONE);

        et_repair_content.setVisibility(id.equals("1") ? View.VISIBLE : View.GONE);
        et_service_content.setVisibility(id.equals("2") ? View.VISIBLE : View.GONE);
    }
    /**
     * Applies the same "1"/"2"/other rule as changeContent to the report views.
     */
    private void changeReportContent(String id) {
        cl_repair_picture2.setVisibility(id.equals("2") ? View.GONE : View.VISIBLE);
        cl_service_picture2.setVisibility(id.equals("1") ? View.GONE : View.VISIBLE);
        tv_report_repair_content.setVisibility(id.equals("1") ? View.GONE : View.VISIBLE);
        tv_report_repair_content_s.setVisibility(id.equals("1") ? View.VISIBLE : View.GONE);
        tv_report_service_content.setVisibility(id.equals("2") ? View.GONE : View.VISIBLE);
        tv_report_service_content_s.setVisibility(id.equals("2") ? View.VISIBLE : View.GONE);

        et_report_repair_content.setVisibility(id.equals("1") ? View.VISIBLE : View.GONE);
        et_report_service_content.setVisibility(id.equals("2") ? View.VISIBLE : View.GONE);
    }
}
