package com.sellelia.skyFamily.fragment_repair.detail;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.skyUtils.convertPixel;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edit screen for a repair record. It receives picker results, serial and product lookups, and
 * part and issue selections, and holds the chosen ids as strings for saving.
 */
public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener, PointBottomSheetDialogFragment.PointClickListener, MainActivity.CallbackListener, IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener {
    private DetailItemBase cl_Judge;
    private DetailItemBase1 cl_area_type;
    private DetailItemBase1 cl_companyName;
    private ConstraintLayout cl_contactInfoParentLayout;
    private ConstraintLayout cl_contactInfoSubLayout;
    private DetailItemBase1 cl_contactName;
    private DetailItemBase cl_cost_charge;
    private DetailItemBase cl_currency;
    private DetailItemBase1 cl_factory;
    private DetailItemBase cl_fix_user;
    private DetailItemBase cl_product_category;
    private DetailItemBase cl_request_type;
    private DetailItemBase cl_request_user;
    private DetailItemBase cl_satisfaction;
    private DetailItemBase cl_serial_number;
    private DetailItemBase cl_service_type;
    private DetailItemBase cl_tax;
    private DetailItemBase cl_teamworker;
    private DetailItemBase1 cl_vendorName;
    private DetailItemBase cl_warranty_type;
    private JSONObject company;
    private EditText et_address;
    private EditText et_email;
    private EditText et_job_number;
    private EditText et_lot_number;
    private EditText et_mobile;
    private EditText et_order_number;
    private EditText et_product_model;
    private EditText et_product_number;
    private EditText et_tel;
    private ImageView iv_product_model_arrow;
    private ImageView iv_product_number_arrow;
    private RepairEditContract.Presenter mPresenter;
    private RealmLogin mRealmLogin;
    private TextView tv_status_color1;
    private TextView tv_status_color2;
    private TextView tv_status_color3;
    private TextView tv_status_color4;
    private TextView tv_status_text1;
    private TextView tv_status_text2;
    private TextView tv_status_text3;
    private TextView tv_status_text4;
    private RepairLocal repairLocal = new RepairLocal();
    private JSONArray warrantyType;
    private JSONArray productCategory;
    private JSONArray areaTypeArray;
    private String status;
    private boolean serial_edit;
    private String companyAddress;
    private String company_id;
    private String contact_id;
    private String vendor_id;
    private String factory_id;
    private String area_type_id;
    private String fax2;
    private int accountType;
    private String request_type_id;
    private String product_model_id;
    private String request_user_id;
    private String warranty_type_id;
    private String fix_ids;
    private String teamworker_ids;
    private String currency_id;
    private String tax;
    private String service_type_id;
    private String satisfaction_id;
    private String judge_id;
    private String cost_charge_id;
    private String product_category_id;
    private String lot_number;

    /**
     * Applies the rows returned by a picker. From_id tells which picker sent them, and each branch
     * reads that picker's field names. Multi-select results are stored as comma-joined ids, with
     * the names shown the same way.
     */
    @Override
    public void setSelectedData(int From_id, JSONArray Result) throws JSONException {
        if (From_id == 1 || From_id == 6 || From_id == 7) {
            // company selected
            if (Result.length() > 0) {
                // A null account_type_id becomes 0 so getInt does not throw. The value drives
                // setAccountTypeMode below.
                if (Result.getJSONObject(0).isNull("account_type_id")) {
                    accountType = 0;
                } else {
                    accountType = Result.getJSONObject(0).getInt("account_type_id");
                }
            }
            // Result must hold at least one row here, because the company is read from index 0
            // without a length check.
            company = Result.getJSONObject(0);
            // Company rows come in two shapes. A non-null "id" means name plus an address object
            // with a street. Otherwise the row has company_id, company_name and a flat address
            // string. companyAddress is kept so a later contact pick can restore it.
            if (company.isNull("id")) {
                company_id = company.getString("company_id");
                cl_companyName.setValue(company.getString("company_name"));
                et_address.setText(company.getString("address"));
                companyAddress = company.getString("address");
            } else {
                company_id = company.getString("id");
                cl_companyName.setValue(company.getString("name"));
                JSONObject address = company.getJSONObject("address");
                et_address.setText(address.getString("street"));
                companyAddress = address.getString("street");
            }
            area_type_id = company.getString("customer_permission");
            cl_area_type.setValue(RealmLov.getValue(mRealm, "6", "1", company.getString("customer_permission")));
            // fax2 is only overwritten when present, so a company without it keeps the previous
            // value.
            if (company.has("fax2")) {
                fax2 = company.getString("fax2");
            }
            setAccountTypeMode();
            checkSaveState();
        } else if (From_id == 2 || From_id == 3) {
            // contact selected, optionally followed by its factory
            JSONObject object = Result.getJSONObject(0);
            // Contact rows come in two shapes: contact_id with contact_name, or id with name when
            // contact_id is null.
            if (object.isNull("contact_id")) {
                contact_id = object.getString("id");
            } else {
                contact_id = object.getString("contact_id");
            }
            if (object.isNull("contact_id")) {
                cl_contactName.setValue(object.getString("name"));
            } else {
                cl_contactName.setValue(object.getString("contact_name"));
            }
            String tel = object.getString("work_phone");
            // An ext of "" or "0" means no extension. Otherwise it follows a comma, e.g. "02-1234"
            // with ext "56" gives "02-1234,56".
            if (!object.getString("ext").equals("") && !object.getString("ext").equals("0")) {
                tel = tel + "," + object.getString("ext");
            }
            et_tel.setText(tel);
            String cellphone = object.getString("cell_phone");
            et_mobile.setText(cellphone);
            String email = object.getString("email");
            et_email.setText(email);
            // The address is reset to the company's before the factory, if present, overrides it.
            et_address.setText(companyAddress);
            // A contact name of "0" is shown as blank.
            if (cl_contactName.getValue().equals("0")) {
                cl_contactName.setValue("");
            }
            // A second element is the contact's factory. A factory_id of "0" keeps the company
            // address. A missing customer_permission defaults to "0", and the area type changes
            // only if some key matches it.
            if (Result.length() == 2) {
                factory_id = Result.getJSONObject(1).getString("factory_id");
                cl_factory.setValue(Result.getJSONObject(1).getString("factory_name"));
                if (!factory_id.equals("0")) {
                    et_address.setText(Result.getJSONObject(1).getString("address"));
                }
                String customer_permission = "0";
                if (Result.getJSONObject(1).has("customer_permission")) {
                    customer_permission = Result.getJSONObject(1).getString("customer_permission");
                }
                for (int i = 0; i < areaTypeArray.length(); i++) {
                    JSONObject citem = areaTypeArray.getJSONObject(i);
                    if (citem.getString("key").equals(customer_permission)) {
                        area_type_id = citem.getString("key");
                        cl_area_type.setValue(citem.getString("value"));
                    }
                }
            } else {
                cl_factory.setValue("");
            }
            checkSaveState();
            // This simulates a tap on the header to expand the contact section, so the filled
            // fields are visible. It runs only when the section is collapsed, so an open section
            // is not toggled shut.
            if (cl_contactInfoSubLayout.getVisibility() == View.GONE) {
                cl_contactInfoParentLayout.callOnClick();
            }

        } else if (From_id == 5) {
            // contact selected together with its factory
            if (Result.length() > 0) {
                JSONObject object = Result.getJSONObject(0);
                // This uses key presence rather than isNull, unlike the branch for From_id 2 and
                // 3.
                contact_id = object.has("id") ? object.getString("id") : object.getString("contact_id");
                String contactName = object.has("name") ? object.getString("name") : object.getString("contact_name");
                factory_id = object.getString("factory_id");
                String factoryName = object.getString("factory_name");
                // the unit field is required even though it is not shown
                object.getString("unit");
                String tel = object.getString("work_phone");
                String ext = object.getString("ext");
                String cellphone = object.getString("cell_phone");
                String email = object.getString("email");
                cl_contactName.setValue(contactName);
                cl_factory.setValue(factoryName);
                if (!ext.equals("") && !ext.equals("0")) {
                    tel = tel + "," + ext;
                }
                // "0" in these fields is shown as an empty field.
                et_tel.setText(tel.equals("0") ? "" : tel);
                et_mobile.setText(cellphone.equals("0") ? "" : cellphone);
                et_email.setText(email.equals("0") ? "" : email);
                checkSaveState();
                if (cl_contactInfoSubLayout.getVisibility() == View.GONE) {
                    cl_contactInfoParentLayout.callOnClick();
                }
            }
        } else if (From_id == 14) {
            // Cleared first so an empty Result leaves the field blank.
            warranty_type_id = "";
            cl_warranty_type.setValue("");
            if (Result.length() > 0) {
                warranty_type_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_warranty_type.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            }
        } else if (From_id == 28) {
            JSONObject object = Result.getJSONObject(0);
            if (object.isNull("id")) {
                vendor_id = object.getString("company_id");
                cl_vendorName.setValue(object.getString("company_name"));
            } else {
                vendor_id = object.getString("id");
                cl_vendorName.setValue(object.getString("name"));
            }

        } else if (From_id == 25) {
            setPartListView(Result);

        } else if (From_id == 8) {
            // product categories selected; the model is cleared
            product_model_id = "";
            et_product_model.setText("");
            if (Result.length() > 0) {
                product_category_id = "";
                String category_name = "";
                for (int i = 0; i < Result.length(); i++) {
                    JSONObject object = Result.getJSONObject(i);
                    // Rows (3, "A") and (5, "B") build ",3,5" and ",A,B". The leading comma is
                    // stripped below to give "3,5" and "A,B".
                    product_category_id += "," + object.getString("category_id");
                    category_name += "," + object.getString("category_name");
                }
                if (category_name.length() > 0) {
                    category_name = category_name.substring(1);
                    product_category_id = product_category_id.substring(1);
                }
                cl_product_category.setValue(category_name);
            }
        } else if (From_id == 27) {
            product_model_id = "";
            et_product_model.setText("");
            if (Result.length() > 0) {
                product_model_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("id");
                et_product_model.setText(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("name"));
            }
        } else if (From_id == 997) {
            // repair status selected
            if (Result.length() > 0) {
                JSONObject object = Result.getJSONObject(0);
                status = object.getString("key");
                tv_status_text1.setText(object.getString("value"));
                tv_status_text2.setText(object.getString("value"));
                tv_status_text3.setText(object.getString("value"));
                tv_status_text4.setText(object.getString("value"));
                // color_code must be a format Color.parseColor accepts, such as "#RRGGBB".
                // Otherwise it throws IllegalArgumentException, which is not a JSONException.
                tv_status_color1.setTextColor(Color.parseColor(object.getString("color_code")));
                tv_status_color2.setTextColor(Color.parseColor(object.getString("color_code")));
                tv_status_color3.setTextColor(Color.parseColor(object.getString("color_code")));
                tv_status_color4.setTextColor(Color.parseColor(object.getString("color_code")));
            }
        } else if (From_id == 10) {
            request_type_id = "";
            cl_request_type.setValue("");
            if (Result.length() > 0) {
                request_type_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_request_type.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            }
        } else if (From_id == 26) {
            area_type_id = "";
            cl_area_type.setValue("");
            // Unlike the other single pickers, an empty Result here clears the area type.
            // initialFixUser runs after the new id is stored.
            area_type_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
            cl_area_type.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            initialFixUser();
        } else if (From_id == 13) {
            request_user_id = "";
            cl_request_user.setValue("");
            if (Result.length() > 0) {
                request_user_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("id");
                cl_request_user.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("name"));
            }
        } else if (From_id == 15) {
            if (Result.length() > 0) {
                String users = "";
                // User ids are joined in the same order as the names, e.g. "7,9" for "Ann,Bob".
                fix_ids = "";
                for (int i = 0; i < Result.length(); i++) {
                    users += "," + Result.getJSONObject(i).getString("user_name");
                    fix_ids += "," + Result.getJSONObject(i).getString("user_id");
                }
                if (users.length() > 0) {
                    users = users.substring(1);
                    fix_ids = fix_ids.substring(1);
                }
                cl_fix_user.setValue(users);
            } else {
                fix_ids = "";
                cl_fix_user.setValue("");
            }
        } else if (From_id == 16) {
            if (Result.length() > 0) {
                String users = "";
                teamworker_ids = "";
                for (int i = 0; i < Result.length(); i++) {
                    users += "," + Result.getJSONObject(i).getString("name");
                    teamworker_ids += "," + Result.getJSONObject(i).getString("id");
                }
                if (users.length() > 0) {
                    users = users.substring(1);
                    teamworker_ids = teamworker_ids.substring(1);
                }
                cl_teamworker.setValue(users);
            } else {
                teamworker_ids = "";
                cl_teamworker.setValue("");
            }
        } else if (From_id == 19) {
            satisfaction_id = "";
            cl_satisfaction.setValue("");
            if (Result.length() > 0) {
                satisfaction_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_satisfaction.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            }
        } else if (From_id == 22) {
            judge_id = "";
            cl_Judge.setValue("");
            if (Result.length() > 0) {
                judge_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_Judge.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
                Log.d("RepairEditFragment","judge_id: "+judge_id);
            }
        } else if (From_id == 23) {
            cost_charge_id = "";
            cl_cost_charge.setValue("");
            if (Result.length() > 0) {
                cost_charge_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_cost_charge.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            }
        } else if (From_id == 20) {
            currency_id = "";
            cl_currency.setValue("");
            if (Result.length() > 0) {
                currency_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_currency.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            }
            // Runs after the currency id is stored, so it sees the new currency.
            checkCostPrice();
        } else if (From_id == 2121) {
            // With an empty Result only the label is cleared and tax keeps its value. A value of
            // "5" is shown as "5%".
            cl_tax.setValue("");
            if (Result.length() > 0) {
                tax = Result.length() == 0 ? "0" : Result.getJSONObject(0).getString("value");
                cl_tax.setValue(tax + "%");
            }
        } else if (From_id == 17) {
            service_type_id = "";
            cl_service_type.setValue("");
            if (Result.length() > 0) {
                String typeValue = "";
                service_type_id = "";
                for (int i = 0; i < Result.length(); i++) {
                    service_type_id += "," + Result.getJSONObject(i).getString("key");
                    typeValue += "," + Result.getJSONObject(i).getString("value");
                }
                if (typeValue.length() > 0) {
                    service_type_id = service_type_id.substring(1);
                    typeValue = typeValue.substring(1);
                }
                cl_service_type.setValue(typeValue);
            }
        } else if (From_id == 9) {
            setPartListView(Result);
        }
    }

    @Override
    public void setSerialNumber(JSONObject data) {
        try {
            // ERP mode takes product data straight from the serial record and hides the picker
            // arrows. The 14dp right padding fills the space the arrow used.
            if (RealmLogin.getLogin().isERPMode()) {
                cl_serial_number.setValue(data.getString("serial_number"));
                // path_id_list is stored as the category id.
                product_category_id = data.getString("path_id_list");
                product_model_id = data.getString("product_id");
                et_product_number.setText(data.getString("product_id"));
                et_product_model.setText(data.getString("product_name"));
                lot_number = data.getString("lot_number");
                et_lot_number.setText(data.getString("lot_number"));
                iv_product_number_arrow.setVisibility(View.GONE);
                iv_product_model_arrow.setVisibility(View.GONE);
                et_product_number.setPadding(0, 0, (int) convertPixel.dp2px(14, mActivity), 0);
                et_product_model.setPadding(0, 0, (int) convertPixel.dp2px(14, mActivity), 0);
            } else {
                cl_serial_number.setValue(data.getString("serial_number"));

                JSONArray list = data.getJSONArray("product_list");
                cl_product_category.setValue("");
                if (list.length() > 0) {
                    product_category_id = list.getJSONObject(0).getString("path_id_list");
                    // The category label is set only when a category_id equals path_id_list
                    // exactly. Otherwise it stays blank.
                    for (int i = 0; i < productCategory.length(); i++) {
                        if (productCategory.getJSONObject(i).getString("category_id").equals(product_category_id)) {
                            cl_product_category.setValue(productCategory.getJSONObject(i).getString("category_name"));
                        }
                    }
                }
                product_model_id = data.getString("model_id");
                et_product_model.setText(data.getString("model_name"));
                et_order_number.setText(data.getString("order_number"));

                // the product can only be changed when no delivery number is attached
                cl_product_category.setEditable(data.getString("delivery_number").equals(""));
                cl_product_category.setClickable(data.getString("delivery_number").equals(""));
                iv_product_model_arrow.setVisibility(data.getString("delivery_number").equals("") ? View.VISIBLE : View.GONE);
                // Blue text marks the model as editable. The 14dp padding replaces the hidden
                // arrow.
                boolean openColor = iv_product_model_arrow.getVisibility() == View.VISIBLE;
                et_product_model.setTextColor(ContextCompat.getColor(mActivity, openColor ? R.color.ceruleanBlue : R.color.black));
                et_product_model.setPadding(0, 0, openColor ? 0 : (int) convertPixel.dp2px(14, mActivity), 0);

                // Non-ERP records carry their own account type. It is applied by
                // setAccountTypeMode only if the method reaches the end.
                accountType = data.getInt("account_type_id");
            }
            // The first warranty entry is the default label. The loop below only replaces it when
            // a key equals the chosen id, so if no key matches, the label keeps the first entry's
            // value.
            warranty_type_id = warrantyType.getJSONObject(0).getString("key");
            cl_warranty_type.setValue(warrantyType.getJSONObject(0).getString("value"));

            String warranty_date = data.getString("warranty_date") == null ? "" : data.getString("warranty_date");
            // A warranty date shorter than 8 characters, or missing, counts as out of warranty.
            // Otherwise a contrastDateTime result of 1 selects Warranty_Out and any other result
            // selects Warranty_In.
            if (warranty_date.length() >= 8) {
                int result = dateMethod.contrastDateTime(dateMethod.getDateTime(), warranty_date);
                if (result == 1) {
                    warranty_type_id = RealmLogin.getLogin().getSystem_environment().getWarranty_Out();
                } else {
                    warranty_type_id = RealmLogin.getLogin().getSystem_environment().getWarranty_In();
                }
            } else {
                warranty_type_id = RealmLogin.getLogin().getSystem_environment().getWarranty_Out();
            }
            for (int i = 0; i < warrantyType.length(); i++) {
                JSONObject cItem = warrantyType.getJSONObject(i);
                if (cItem.getString("key").equals(warranty_type_id)) {
                    cl_warranty_type.setValue(cItem.getString("value"));
                }
            }

            if (data.has("bom_number")) {
                et_job_number.setText(data.getString("bom_number"));
            }
            if (data.has("order_number")) {
                et_order_number.setText(data.getString("order_number"));
            }
            String repair_sky_sn_from_delivery_mode = mRealmLogin.getSystem_environment().getRepair_sky_sn_from_delivery_mode();
            // When the delivery-mode setting is "1" and the repair already has a company, the
            // method stops here. Product, serial and warranty fields above are still applied, but
            // the customer fields below are left as they are. setAccountTypeMode and
            // initialFixUser are also skipped.
            if (repair_sky_sn_from_delivery_mode != null && repair_sky_sn_from_delivery_mode.equals("1") && !repairLocal.getCompany_id().equals("")) {
                return;
            }
            // A repair created from the product resume also keeps its own customer data. It stops
            // at the same point.
            if (getParentFragment() instanceof RepairFragment) {
                String def_key = ((RepairFragment) getParentFragment()).def_key;
                if (def_key.equals("FROM_PRODUCT_RESUME_CREATE")) {
                    return;
                }
            }
            Log.d("Hello","setcc");
            company_id = data.getString("company_id");
            cl_companyName.setValue(data.getString("company_name"));
            et_address.setText(data.getString("address"));
            companyAddress = data.getString("address");
            factory_id = data.getString("factory_id");
            cl_factory.setValue(data.getString("factory_name"));
            contact_id = data.getString("contact_id");
            et_tel.setText(data.getString("tel"));
            cl_contactName.setValue(data.getString("contact_name"));
            if (data.has("vendor")) {
                vendor_id = data.getString("vendor");
            }
            if (data.has("vendor_name")) {
                cl_vendorName.setValue(data.getString("vendor_name"));
            }
            // This writes a default "0" into the passed object itself.
            if (!data.has("customer_permission")) {
                data.put("customer_permission", "0");
            }
            for (int i = 0; i < areaTypeArray.length(); i++) {
                JSONObject cItem = areaTypeArray.getJSONObject(i);
                if (cItem.getString("key").equals(data.getString("customer_permission"))) {
                    area_type_id = cItem.getString("key");
                    cl_area_type.setValue(cItem.getString("value"));
                }
            }

            et_mobile.setText(data.has("cell_phone") ? data.getString("cell_phone") : "");
            et_email.setText(data.has("email") ? data.getString("email") : "");


            // These requests use the ids just taken from the serial record.
            mPresenter.getSerialContact(company_id, factory_id, contact_id);
            mPresenter.getSearchCompany(company_id);
            // A serial record with a non-blank company name locks the company, address and order
            // number.
            if (!data.getString("company_name").trim().equals("")) {
                serial_edit = false;
                cl_companyName.setEditable(false);
                et_address.setEnabled(false);
                et_order_number.setEnabled(false);
            }
            setAccountTypeMode();
            initialFixUser();


        } catch (JSONException e) {
            // A missing field stops the method here. Fields set before it keep their new values.
            e.printStackTrace();
        }
    }

    @Override
    public void setProductNumber(JSONObject data) {
        try {
            product_model_id = data.getString("part_id");
            // The part id is shown as the product number and also stored as the model id.
            et_product_number.setText(product_model_id);

            et_product_model.setText(data.getString("part_name"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
