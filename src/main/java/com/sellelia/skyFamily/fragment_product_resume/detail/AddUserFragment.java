/*
 * Lets a user attach a customer to a product, identified by the product ID and serial number given
 * to newInstance. The parent ProductResumeFragment is asked to close this screen, pick a customer
 * or pick a contact, and the public setters fill the form from the first element of a JSON array,
 * either as a person account (type "1") or as a company contact (type "0"). Each setter ends in
 * checkCanUpload, which swaps the enabled and disabled OK labels. Pressing OK first updates the
 * person or contact record. That request's success posts the product user entry, and that post's
 * success closes the detail and refreshes the parent's user list.
 */
package com.sellelia.skyFamily.fragment_product_resume.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_product_resume.ProductResumeFragment;
import com.sellelia.skyFamily.skyUtils.convertPixel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddUserFragment extends BaseFragment implements View.OnClickListener, Api.OnApiRequestListener {
    public static final String TAG = AddUserFragment.class.getSimpleName();

    /**
     * Argument keys read back in onViewCreated; both values are sent again only in the final
     * product user post.
     */
    private static final String BUNDLE_PRODUCT_ID = "BUNDLE_PRODUCT_ID";
    private static final String BUNDLE_SERIAL_NUMBER = "BUNDLE_SERIAL_NUMBER";

    private LinearLayout ll_customer_info;

    private TextView tv_back;
    private TextView tv_title;
    private TextView tv_OK;
    private TextView tv_OK_dis;

    private TextView tv_basic_info, tv_customer_t, tv_customer_c, tv_contact_t, tv_contact_c, tv_adress_t, tv_contact_phone_t, tv_cellphone_t;
    private EditText et_adress_c, et_contact_phone_c, et_cellphone_c;

    private ImageView img_customer_right, img_contact_right, iv_back;
    private ConstraintLayout cl_back, cl_customer, cl_contact;

    private DetailItemDateTime cv_registered_date;


    private ProductResumeFragment productResumeFragment;
    /**
     * Selection state kept across recreation by onSaveInstanceState: company_id and contact_id
     * name the chosen records, account_type is "1" for a person and "0" for a company contact, and
     * tel/ext hold the contact phone split at its comma. Starting as empty strings lets
     * checkCanUpload compare account_type before any setter runs, and an empty type takes the
     * company branch.
     */
    private String product_id = "", serial_number = "", company_id = "", contact_id = "", account_type = "", tel = "", ext = "";
    /**
     * Company chosen through setCompany; while it has no keys, tapping the contact row asks for a
     * company first.
     */
    private JSONObject company = new JSONObject();




    public AddUserFragment() {
    }


    public static AddUserFragment newInstance(String product_id, String serial_number) {
        AddUserFragment fragment = new AddUserFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_PRODUCT_ID, product_id);
        args.putString(BUNDLE_SERIAL_NUMBER, serial_number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_product_resume_addnewuser, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            product_id = arg.getString(BUNDLE_PRODUCT_ID);
            serial_number = arg.getString(BUNDLE_SERIAL_NUMBER);
        }

        // The cast requires this fragment to be a child of ProductResumeFragment; registering
        // gives the parent a reference to this instance.
        productResumeFragment = ((ProductResumeFragment) getParentFragment());
        productResumeFragment.setCurrentAddUserFragment(this);

        // Only selection state is restored, and the saved company JSON is parsed again so the
        // contact row can still open the contact picker for that company after recreation.
        if (savedInstanceState != null) {
            try {

                company_id = savedInstanceState.getString("company_id");
                contact_id = savedInstanceState.getString("contact_id");
                account_type = savedInstanceState.getString("account_type");
                ext = savedInstanceState.getString("ext");
                tel = savedInstanceState.getString("tel");
                String companyJson = savedInstanceState.getString("company");

                if (companyJson != null) {
                    company = new JSONObject(companyJson);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        findViewById(view);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("company_id", company_id);
        outState.putString("contact_id", contact_id);
        outState.putString("account_type", account_type);
        outState.putString("ext", ext);
        outState.putString("tel", tel);
        outState.putString("company", company.toString());
    }

    /**
     * 設置個人資訊內容
     *
     * @param array 個人客戶資訊陣列
     */
    public void setPersonData(JSONArray array) {


        try {

            //設定為個人類型
            account_type = "1";

            // Only the first element is used; an empty array throws here after account_type is
            // already "1", and the rest of the form stays as it was.
            JSONObject json = array.getJSONObject(0);
            company_id = json.getString("company_id");
            // A person account has no contact, so the contact ID is cleared and its row hidden;
            // checkCanUpload then needs only the customer name.
            contact_id = "";

            tv_customer_c.setText(json.getString("company_name"));
            et_adress_c.setText(json.getString("address"));
            et_contact_phone_c.setText(json.getString("tel"));
            et_cellphone_c.setText(json.getString("mobile_phone"));
            cl_contact.setVisibility(View.GONE);

            checkCanUpload();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 設定客戶公司
     *
     * @param array 公司資料陣列
     */
    public void setCompany(JSONArray array) {
        try {

            company = array.getJSONObject(0);
            // Picking a different company drops the contact chosen before, so it is not saved
            // against the wrong company; picking the same company keeps it.
            if (!company.getString("company_id").equals(company_id)) {
                contact_id = "";
                tv_contact_c.setText("");
            }
            company_id = company.getString("company_id");
            tv_customer_c.setText(company.getString("company_name"));
            checkCanUpload();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 設置公司類型的聯絡人資訊內容
     *
     * @param array 聯絡人資訊陣列
     */
    public void setCompanyData(JSONArray array) {


        try {

            //設定為公司類型
            account_type = "0";
            JSONObject json = array.getJSONObject(0);

            contact_id = json.getString("id");

            tv_contact_c.setText(json.getString("name"));
            et_adress_c.setText(json.getString("address"));
            ext = json.getString("ext");
            tel = json.getString("work_phone");


            // The phone field shows tel alone when ext is "0" or empty, otherwise "tel,ext", e.g.
            // "02-1234" and "56" give "02-1234,56"; the OK handler splits on that comma to get
            // both back.
            if (ext.equals("0") || ext.equals("")) {
                et_contact_phone_c.setText(tel);
            } else {
                et_contact_phone_c.setText(tel + "," + ext);
            }


            et_cellphone_c.setText(json.getString("cell_phone"));
            // Shows the contact row again, undoing the hide done by setPersonData.
            cl_contact.setVisibility(View.VISIBLE);

            checkCanUpload();
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void findViewById(View v) {

        ll_customer_info = v.findViewById(R.id.ll_customer_info);

        tv_back = v.findViewById(R.id.tv_back);
        tv_title = v.findViewById(R.id.tv_title);
        tv_OK = v.findViewById(R.id.tv_OK);
        tv_OK_dis = v.findViewById(R.id.tv_OK_dis);


        tv_basic_info = v.findViewById(R.id.tv_basic_info);
        tv_customer_t = v.findViewById(R.id.tv_customer_t);
        tv_customer_c = v.findViewById(R.id.tv_customer_c);
        tv_contact_t = v.findViewById(R.id.tv_contact_t);
        tv_contact_c = v.findViewById(R.id.tv_contact_c);
        tv_adress_t = v.findViewById(R.id.tv_adress_t);
        tv_contact_phone_t = v.findViewById(R.id.tv_contact_phone_t);
        tv_cellphone_t = v.findViewById(R.id.tv_cellphone_t);


        et_adress_c = v.findViewById(R.id.et_adress_c);
        et_contact_phone_c = v.findViewById(R.id.et_contact_phone_c);
        et_cellphone_c = v.findViewById(R.id.et_cellphone_c);

        cl_back = v.findViewById(R.id.cl_back);
        cl_customer = v.findViewById(R.id.cl_customer);
        cl_contact = v.findViewById(R.id.cl_contact);


        iv_back = v.findViewById(R.id.iv_back);
        img_customer_right = v.findViewById(R.id.img_customer_right);
        img_contact_right = v.findViewById(R.id.img_contact_right);

        cv_registered_date = v.findViewById(R.id.cv_registered_date);
    }

    private void initView() {
        // On tablets the OK labels use the accent colour, the disabled one a translucent variant,
        // and the customer block gets 16dp side margins and a white card background.
        if (isPad) {
            tv_OK.setTextColor(Color.parseColor("#37C8A5"));
            tv_OK_dis.setTextColor(Color.parseColor("#4D37C8A5"));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ll_customer_info.getLayoutParams();
            layoutParams.setMargins((int) convertPixel.dp2px(16, getContext()), 0, (int) convertPixel.dp2px(16, getContext()), 0);
            ll_customer_info.setLayoutParams(layoutParams);
            ll_customer_info.setBackgroundResource(R.drawable.shape_background_white);

        }

        tv_back.setText(getString(Translation.Key.Back_53));
        tv_title.setText(getString(Translation.Key.Product_Resume_1151));
        tv_OK.setText(getString(Translation.Key.OK_177));
        tv_OK_dis.setText(getString(Translation.Key.OK_177));


        tv_basic_info.setText(getString(Translation.Key.User_Information_1336));
        tv_customer_t.setText(getString(Translation.Key.Customer_168));
        tv_customer_c.setHint(getString(Translation.Key.Required_228));
        tv_contact_t.setText(Translation.getUITranslation(Translation.Key.Contact_33));
        tv_contact_c.setHint(getString(Translation.Key.Required_228));
        tv_adress_t.setText(Translation.getUITranslation(Translation.Key.Address_1));
        tv_contact_phone_t.setText(Translation.getUITranslation(Translation.Key.Phone_41));
        tv_cellphone_t.setText(Translation.getUITranslation(Translation.Key.Mobile_146));
        cv_registered_date.setTitle(getString(Translation.Key.Registration_Date_1338));
        cv_registered_date.setBold(true);
        // Date mode with no preset date; this view's getStringDate() is sent as the registration
        // date when saving.
        cv_registered_date.setMode("date");
        cv_registered_date.setDate(null);
        cv_registered_date.disLine();


        cl_back.setOnClickListener(this);
        tv_OK.setOnClickListener(this);
        cl_customer.setOnClickListener(this);
        cl_contact.setOnClickListener(this);


        // The header uses the text back button instead of the icon.
        iv_back.setVisibility(View.GONE);
        tv_back.setVisibility(View.VISIBLE);


    }

    /**
     * tv_OK and tv_OK_dis are always shown opposite each other, and only tv_OK has a click
     * listener, so hiding tv_OK is what blocks saving. A person needs a customer name; any other
     * type needs both customer and contact names, so a company with no contact chosen keeps OK
     * disabled.
     */
    private void checkCanUpload() {
        if (account_type.equals("1")) {
            tv_OK.setVisibility(tv_customer_c.getText().length() > 0 ? View.VISIBLE : View.GONE);
            tv_OK_dis.setVisibility(tv_customer_c.getText().length() > 0 ? View.GONE : View.VISIBLE);
        } else {
            tv_OK.setVisibility(tv_customer_c.getText().length() > 0 && tv_contact_c.getText().length() > 0 ? View.VISIBLE : View.GONE);
            tv_OK_dis.setVisibility(tv_customer_c.getText().length() > 0 && tv_contact_c.getText().length() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                productResumeFragment.closeDetail2Fragment();
                break;
            case R.id.cl_customer:
                productResumeFragment.setCompany(1);
                break;
            case R.id.cl_contact:
                // length() counts the company's keys, so an empty object means no company has been
                // chosen yet and the customer picker opens instead.
                if (company.length() > 0) {
                    productResumeFragment.setContactPerson(2, company);
                } else {
                    productResumeFragment.setCompany(1);
                }
                break;
            case R.id.tv_OK:
                // Saving is a chain: this update first, then the product user post in onSuccess.
                showLoading(true);
                if (account_type.equals("1")) {
                    Api.postCustomerPersonUpdate(company_id, et_adress_c.getText().toString(), et_contact_phone_c.getText().toString(), et_cellphone_c.getText().toString(), this);
                } else {
                    // Splits the "tel,ext" form back: "02-1234,56" gives tel "02-1234" and ext
                    // "56", "02-1234," gives ext "", and text without a comma is all tel with an
                    // empty ext. Anything after a second comma is dropped.
                    if(et_contact_phone_c.getText().toString().contains(",")){
                        // 保留尾端空字串，確保分機欄位存在
                        String[] phone = et_contact_phone_c.getText().toString().split(",", -1);
                        tel = phone[0];
                        ext = phone[1];
                    }
                    else{
                        tel = et_contact_phone_c.getText().toString();
                        ext = "";
                    }
                    // The contact name comes from the picker row; phone, mobile and address come
                    // from the editable fields.
                    Api.postContacUpdate(company_id, contact_id, tv_contact_c.getText().toString(), tel, ext, et_cellphone_c.getText().toString(), et_adress_c.getText().toString(), this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String tag, String o) {
        switch (request) {
            case SF_System_Customer_Update:
            case SF_Contacts_Update:
                // Both update requests lead here: the product user entry is posted with the
                // current form values, the registration date and the chosen IDs, so it matches
                // what was just updated.
                Api.postProductResumeUserInfoList(product_id, serial_number, et_adress_c.getText().toString(), et_contact_phone_c.getText().toString(), et_cellphone_c.getText().toString(), cv_registered_date.getStringDate(), company_id, tv_customer_c.getText().toString(), contact_id, tv_contact_c.getText().toString(), this);
                break;
            case SF_Proudct_History_Post:
                // Last step of the save chain: close the detail and let the parent reload its user
                // list.
                productResumeFragment.closeDetail2Fragment();
                productResumeFragment.userListRefresh();
                break;
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String tag, Api.Error error) {
        // Any failed step of the save closes the loading shown at OK; an expired session also
        // asks to log in again.
        if (error == Api.Error.SESSION_EXPIRED) {
            showLogoutDialog();
        }
        showLoading(false);
    }


}
