/*
 * Shows the full record of one delivery order and lets the user act on it. The presenter is
 * created and attached in onCreate. After the view is bound and its labels set, the presenter is
 * asked to load the record for delivery_number, and it hands the result back through
 * updateContent. updateContent fills every section and the product list, and builds the media
 * pager. onClick routes taps on those views to their actions: expand or collapse a section, switch
 * tabs, open a map, mail or dialler, or move to a related screen. Product rows and the back label
 * depend on the hosting parent fragment.
 */
package com.sellelia.skyFamily.fragment_delivery_order.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_delivery_order.detail.product.DeliveryProductListFragment;
import com.sellelia.skyFamily.fragment_delivery_order.swipe.DeliveryOrderSwipeFragment;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.model.delivery_order.DeliveryDetail;
import com.sellelia.skyFamily.model.delivery_order.DeliveryProduct;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.Utils;
import com.sellelia.skyFamily.skyUtils.strMethod;
import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Serves as the contract's view, as the click handler for its own widgets, and as the callback
 * passed to MainActivity when the customer screen is opened.
 */
public class DeliveryOrderDetailFragment extends BaseFragment implements DeliveryOrderDetailContract.View, View.OnClickListener, MainActivity.CallbackListener {

    /**
     * Passed as the source tag when MainActivity is asked to show the customer info screen.
     */
    public static final String TAG = "DeliveryOrderDetailFragment";

    /**
     * Created and started in onCreate, so it exists before onViewCreated calls init on it.
     */
    private DeliveryOrderDetailContract.Presenter mPresenter;

    /**
     * Null until the first updateContent; the company-name click reads it, and that listener is
     * only attached after this is assigned.
     */
    private DeliveryDetail mDeliveryDetail;

    private TextView tv_back, tv_title;
    /**
     * Container that the shipping-details child fragment is added into.
     */
    private FrameLayout fl_content;

    // Shipping Info Title
    private TextView tv_shipping_info_title;
    /**
     * Static label views, filled once per view creation by updateText and never changed by
     * updateContent.
     */
    private TextView tv_delivery_id_title;
    private TextView tv_order_number_title;
    private TextView tv_delivery_date_title;
    private TextView tv_bom_number_delivery_info_title;
    private TextView tv_area_title;

    private TextView tv_customer_info_title;
    private TextView tv_customer_info_sw_title;
    private TextView tv_company_name_title;
    private TextView tv_factory_name_title;
    private TextView tv_address_title;
    private TextView tv_department_name_title;
    private TextView tv_contact_name_title;
    private TextView tv_email_title;
    private TextView tv_tel_title;
    private TextView tv_cell_phone_title;

    private TextView tv_product_information_title;
    private TextView tv_serial_number_title;
    private TextView tv_type_title;
    private TextView tv_model_name_title;
    private TextView tv_amount_title;
    private TextView tv_arrival_date_title;
    private TextView tv_install_date_title;
    private TextView tv_warranty_date_title;
    private TextView tv_bom_number_title;
    private TextView tv_notes_title;

    private TextView tv_selected_title;

    private TextView tv_product_info_delivery_date_title;
    private TextView tv_product_info_arrival_date_title;
    private TextView tv_product_info_install_date_title;
    private TextView tv_sales_owner_title;
    private TextView tv_currency_id_title;
    private TextView tv_total_price_title;
    private TextView tv_product_info_notes_title;

    private TextView tv_user_info_title;
    private TextView tv_user_name_title;
    private TextView tv_user_ename_title;
    private TextView tv_user_contact_name_title;
    private TextView tv_user_address_title;
    private TextView tv_user_tel_title;
    private TextView tv_user_email_title;
    private TextView tv_user_reg_date_title;
    private TextView tv_pictures_and_videos_title;

    private TextView tv_shipping_details_main_title;
    private TextView tv_shipping_details_title;

    /**
     * Value views from here down are filled from the loaded DeliveryDetail in updateContent.
     */
    private LinearLayout ll_bom_number_delivery_info;
    private LinearLayout ll_delivery_date;
    private TextView tv_delivery_id;
    private TextView tv_order_number;
    private TextView tv_bom_number_delivery_info;
    private TextView tv_delivery_date;
    private TextView tv_area;

    /**
     * Collapsible body of the customer section; its visibility is toggled by taps on
     * ll_customer_info_sw.
     */
    private LinearLayout ll_customer_info;
    private LinearLayout ll_customer_info_sw;
    /**
     * Summary shown in the collapsed customer header; hidden while the full section is open.
     */
    private TextView tv_customer_name;
    private TextView tv_bom_number;
    private TextView tv_company_name;
    private TextView tv_factory_name;
    private TextView tv_address;
    private TextView tv_department_name;
    private TextView tv_contact_name;
    private TextView tv_email;
    private TextView tv_tel;
    private TextView tv_cell_phone;
    /**
     * Arrow whose rotation tracks the customer section: 0 when open, 180 when collapsed.
     */
    private ImageView iv_expand;
    /**
     * Rows hidden when the account type id is "1".
     */
    private LinearLayout ll_factory, ll_department, ll_contact;

    /**
     * Child 1 is shown in ERP mode and child 0 otherwise.
     */
    private ViewSwitcher viewSwitcher;
    private TextView tv_serial_number;
    private TextView tv_type;
    private TextView tv_model_name;
    private TextView tv_amount;
    private TextView tv_arrival_date;
    private TextView tv_install_date;
    private TextView tv_warranty_date;
    private TextView tv_notes;

    /**
     * Shows how many products the delivery has, from the product list size.
     */
    private TextView tv_product_selected_number;
    private ImageView iv_product_expand;
    private LinearLayout ll_product_list_sw;
    /**
     * List of the delivery's products; its visibility is toggled by taps on ll_product_list_sw.
     */
    private RecyclerView rv_product_list;

    /**
     * Tab markers under the two product-info tabs; exactly one is visible after a tab tap.
     */
    private ImageView iv_point_delivery, iv_point_sales;
    private TextView tv_point_delivery, tv_point_sales;
    /**
     * Child 0 holds the shipping tab content and child 1 the sales tab content.
     */
    private ViewSwitcher vs_product_info;

    private TextView tv_product_info_delivery_date;
    private TextView tv_product_info_arrival_date;
    private TextView tv_product_info_install_date;
    private TextView tv_sales_owner;
    private TextView tv_currency_id;
    private TextView tv_total_price;
    private TextView tv_product_info_notes;

    private TextView tv_user_name;
    private TextView tv_user_ename;
    private TextView tv_user_contact_name;
    private TextView tv_user_address;
    private TextView tv_user_tel;
    private TextView tv_user_email;
    private TextView tv_user_reg_date;

    /**
     * Pager over all attached files, with the circle indicator wired up only when there is more
     * than one page.
     */
    private ViewPager vp_mediaPreview;
    private CirclePageIndicator cpi_mediaPreview;

    /**
     * Hidden in ERP mode together with the switch to viewSwitcher child 1.
     */
    private LinearLayout ll_delivery_detail;
    /**
     * Tapping it stacks the shipping-details list fragment over this screen.
     */
    private LinearLayout ll_to_delivery_detail;

    /**
     * Kept in a plain field rather than in fragment arguments, so onSaveInstanceState writes it
     * out and onCreate reads it back.
     */
    private String delivery_number;

    public DeliveryOrderDetailFragment() {
    }

    /**
     * Sets the number directly on the new instance; after the system recreates the fragment
     * through the empty constructor, the saved bundle is the only source of the value.
     */
    public static DeliveryOrderDetailFragment newInstance(String delivery_number) {
        DeliveryOrderDetailFragment fragment = new DeliveryOrderDetailFragment();
        fragment.delivery_number = delivery_number;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a recreated fragment has a bundle; on first creation the value set by newInstance
        // stays.
        if (savedInstanceState != null) {
            delivery_number = savedInstanceState.getString("delivery_number");
        }
        // A new presenter is made on every onCreate and given this fragment as its view before any
        // init call.
        mPresenter = new DeliveryOrderDetailPresenter();
        mPresenter.start(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Without this, a recreated fragment would reach mPresenter.init with a null number.
        outState.putString("delivery_number", delivery_number);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_order_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before updateText writes labels and before init, so that any
        // updateContent call lands on bound fields.
        initView(view);

        updateText();

        // Loads the record for the stored number; refresh repeats the same call.
        mPresenter.init(delivery_number);
    }

    @Override
    public void onClick(View v) {
        String content;
        // Only views registered with this listener reach here; the company name and product-list
        // header are registered in updateContent, so they respond only after data has loaded.
        switch (v.getId()) {
            case R.id.tv_back:
                // The pane is closed by the hosting DeliveryOrderSwipeFragment's own back.
                getParentFragment().getView().findViewById(R.id.cl_back).callOnClick();
                break;

            case R.id.ll_customer_info_sw:
                // 客戶資訊
                ll_customer_info.setVisibility(ll_customer_info.getVisibility() == View.VISIBLE
                        ? View.GONE : View.VISIBLE);
                tv_customer_name.setVisibility(ll_customer_info.getVisibility() == View.VISIBLE
                        ? View.INVISIBLE : View.VISIBLE);

                iv_expand.setRotation(ll_customer_info.getVisibility() == View.VISIBLE ? 0 : 180);
                break;

            case R.id.ll_product_list_sw:
                // 選定產品
                rv_product_list.setVisibility(rv_product_list.getVisibility() == View.VISIBLE
                        ? View.GONE : View.VISIBLE);
                iv_product_expand.setRotation(rv_product_list.getVisibility() == View.VISIBLE ? 0 : 180);
                break;

            case R.id.tv_address:
                // Blank or whitespace-only addresses are ignored; non-blank ones are passed on
                // untrimmed.
                if (!tv_address.getText().toString().trim().equals("")) {
                    GoogleMapNavigator.navigationByAddress(getActivity(), tv_address.getText().toString());
                }
                break;

            case R.id.tv_company_name:
                // The progress dialog is requested first, and the screen switch is posted 100 ms
                // later on a new Handler bound to the current thread's looper.
                showProgressDialog(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MainActivity) getActivity()).showCustomerInfoFragment(TAG,
                                mDeliveryDetail.getCompany_id(), mDeliveryDetail.getAccount_type_id(),
                                DeliveryOrderDetailFragment.this);
                    }
                }, 100);
                break;

            case R.id.tv_email:
                // Invalid addresses get a toast instead of an intent.
                if (Utils.isEmailValid(tv_email.getText().toString())) {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("text/plain");
                    emailIntent.putExtra(
                            Intent.EXTRA_EMAIL, new String[]{tv_email.getText().toString()});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    // The send intent is started only if some app can handle it; with no match
                    // nothing happens, which avoids an ActivityNotFoundException.
                    if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        getActivity().startActivity(emailIntent);
                    }
                } else {
                    Toast.makeText(getContext(), "Invalid email.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tv_tel:
                content = tv_tel.getText().toString();
                String allowed = "0123456789";
                // Keeps only the ASCII digits of the shown number, dropping spaces, brackets,
                // dashes and a leading plus. For example, "(02) 1234-5678" becomes "0212345678".
                String tel = "";
                for (int i = 0; i < content.length(); i++) {
                    if (allowed.indexOf(content.substring(i, i + 1)) > -1) {
                        tel = tel + content.substring(i, i + 1);
                    }
                }
                // Numbers with fewer than 8 digits are not dialled. "0212345678" has 10 digits and
                // is called; "123-45" reduces to "12345" and is ignored.
                if (tel.length() >= 8) {
                    PhoneCaller.call(getActivity(), tel);
                }
                break;

            case R.id.tv_cell_phone:
                // Same digit filter and 8-digit minimum as the landline case. The allowed string
                // is reassigned because it is declared in the tel case, which shares the switch's
                // scope.
                content = tv_cell_phone.getText().toString();
                allowed = "0123456789";
                String cellPhone = "";
                for (int i = 0; i < content.length(); i++) {
                    if (allowed.indexOf(content.substring(i, i + 1)) > -1) {
                        cellPhone = cellPhone + content.substring(i, i + 1);
                    }
                }
                if (cellPhone.length() >= 8) {
                    PhoneCaller.call(getActivity(), cellPhone);
                }
                break;

            case R.id.tv_point_delivery:
                // 出貨資訊
                vs_product_info.setDisplayedChild(0);
                iv_point_delivery.setVisibility(View.VISIBLE);
                iv_point_sales.setVisibility(View.INVISIBLE);

                break;

            case R.id.tv_point_sales:
                // 銷售資訊
                vs_product_info.setDisplayedChild(1);
                iv_point_delivery.setVisibility(View.INVISIBLE);
                iv_point_sales.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Binds every field to the inflated layout and registers the listeners that work without data.
     * The company name and product list header are registered later, in updateContent.
     */
    private void initView(View v) {
        tv_back = v.findViewById(R.id.tv_back);
        tv_title = v.findViewById(R.id.tv_title);
        fl_content = v.findViewById(R.id.fl_content);

        // Shipping Info Title
        tv_shipping_info_title = v.findViewById(R.id.tv_shipping_info_title);
        tv_delivery_id_title = v.findViewById(R.id.tv_delivery_id_title);
        tv_order_number_title = v.findViewById(R.id.tv_order_number_title);
        tv_delivery_date_title = v.findViewById(R.id.tv_delivery_date_title);
        tv_bom_number_delivery_info_title = v.findViewById(R.id.tv_bom_number_delivery_info_title);
        tv_area_title = v.findViewById(R.id.tv_area_title);

        tv_customer_info_title = v.findViewById(R.id.tv_customer_info_title);
        tv_customer_info_sw_title = v.findViewById(R.id.tv_customer_info_sw_title);
        tv_company_name_title = v.findViewById(R.id.tv_company_name_title);
        tv_factory_name_title = v.findViewById(R.id.tv_factory_name_title);
        tv_address_title = v.findViewById(R.id.tv_address_title);
        tv_department_name_title = v.findViewById(R.id.tv_department_name_title);
        tv_contact_name_title = v.findViewById(R.id.tv_contact_name_title);
        tv_email_title = v.findViewById(R.id.tv_email_title);
        tv_tel_title = v.findViewById(R.id.tv_tel_title);
        tv_cell_phone_title = v.findViewById(R.id.tv_cell_phone_title);

        tv_product_information_title = v.findViewById(R.id.tv_product_information_title);
        tv_serial_number_title = v.findViewById(R.id.tv_serial_number_title);
        tv_type_title = v.findViewById(R.id.tv_type_title);
        tv_model_name_title = v.findViewById(R.id.tv_model_name_title);
        tv_amount_title = v.findViewById(R.id.tv_amount_title);
        tv_arrival_date_title = v.findViewById(R.id.tv_arrival_date_title);
        tv_install_date_title = v.findViewById(R.id.tv_install_date_title);
        tv_warranty_date_title = v.findViewById(R.id.tv_warranty_date_title);
        tv_bom_number_title = v.findViewById(R.id.tv_bom_number_title);
        tv_notes_title = v.findViewById(R.id.tv_notes_title);

        tv_selected_title = v.findViewById(R.id.tv_selected_title);

        tv_product_info_delivery_date_title = v.findViewById(R.id.tv_product_info_delivery_date_title);
        tv_product_info_arrival_date_title = v.findViewById(R.id.tv_product_info_arrival_date_title);
        tv_product_info_install_date_title = v.findViewById(R.id.tv_product_info_install_date_title);
        tv_sales_owner_title = v.findViewById(R.id.tv_sales_owner_title);
        tv_currency_id_title = v.findViewById(R.id.tv_currency_id_title);
        tv_total_price_title = v.findViewById(R.id.tv_total_price_title);
        tv_product_info_notes_title = v.findViewById(R.id.tv_product_info_notes_title);

        tv_user_info_title = v.findViewById(R.id.tv_user_info_title);
        tv_user_name_title = v.findViewById(R.id.tv_user_name_title);
        tv_user_ename_title = v.findViewById(R.id.tv_user_ename_title);
        tv_user_contact_name_title = v.findViewById(R.id.tv_user_contact_name_title);
        tv_user_address_title = v.findViewById(R.id.tv_user_address_title);
        tv_user_tel_title = v.findViewById(R.id.tv_user_tel_title);
        tv_user_email_title = v.findViewById(R.id.tv_user_email_title);
        tv_user_reg_date_title = v.findViewById(R.id.tv_user_reg_date_title);
        tv_pictures_and_videos_title = v.findViewById(R.id.tv_pictures_and_videos_title);

        tv_shipping_details_main_title = v.findViewById(R.id.tv_shipping_details_main_title);
        tv_shipping_details_title = v.findViewById(R.id.tv_shipping_details_title);

        ll_bom_number_delivery_info = v.findViewById(R.id.ll_bom_number_delivery_info);
        ll_delivery_date = v.findViewById(R.id.ll_delivery_date);
        tv_delivery_id = v.findViewById(R.id.tv_delivery_id);
        tv_order_number = v.findViewById(R.id.tv_order_number);
        tv_bom_number_delivery_info = v.findViewById(R.id.tv_bom_number_delivery_info);
        tv_delivery_date = v.findViewById(R.id.tv_delivery_date);
        tv_area = v.findViewById(R.id.tv_area);

        ll_customer_info = v.findViewById(R.id.ll_customer_info);
        ll_customer_info_sw = v.findViewById(R.id.ll_customer_info_sw);
        tv_bom_number = v.findViewById(R.id.tv_bom_number);
        tv_customer_name = v.findViewById(R.id.tv_customer_name);
        tv_company_name = v.findViewById(R.id.tv_company_name);
        tv_factory_name = v.findViewById(R.id.tv_factory_name);
        tv_address = v.findViewById(R.id.tv_address);
        tv_department_name = v.findViewById(R.id.tv_department_name);
        tv_contact_name = v.findViewById(R.id.tv_contact_name);
        tv_email = v.findViewById(R.id.tv_email);
        tv_tel = v.findViewById(R.id.tv_tel);
        tv_cell_phone = v.findViewById(R.id.tv_cell_phone);
        iv_expand = v.findViewById(R.id.iv_expand);

        ll_factory = v.findViewById(R.id.ll_factory);
        ll_department = v.findViewById(R.id.ll_department);
        ll_contact = v.findViewById(R.id.ll_contact);

        viewSwitcher = v.findViewById(R.id.viewSwitcher);
        tv_serial_number = v.findViewById(R.id.tv_serial_number);
        tv_type = v.findViewById(R.id.tv_type);
        tv_model_name = v.findViewById(R.id.tv_model_name);
        tv_amount = v.findViewById(R.id.tv_amount);
        tv_arrival_date = v.findViewById(R.id.tv_arrival_date);
        tv_install_date = v.findViewById(R.id.tv_install_date);
        tv_warranty_date = v.findViewById(R.id.tv_warranty_date);
        tv_notes = v.findViewById(R.id.tv_notes);

        tv_product_selected_number = v.findViewById(R.id.tv_product_selected_number);
        iv_product_expand = v.findViewById(R.id.iv_product_expand);
        ll_product_list_sw = v.findViewById(R.id.ll_product_list_sw);
        rv_product_list = v.findViewById(R.id.rv_product_list);

        iv_point_delivery = v.findViewById(R.id.iv_point_delivery);
        iv_point_sales = v.findViewById(R.id.iv_point_sales);
        tv_point_delivery = v.findViewById(R.id.tv_point_delivery);
        tv_point_sales = v.findViewById(R.id.tv_point_sales);
        vs_product_info = v.findViewById(R.id.vs_product_info);
        tv_product_info_delivery_date = v.findViewById(R.id.tv_product_info_delivery_date);
        tv_product_info_arrival_date = v.findViewById(R.id.tv_product_info_arrival_date);
        tv_product_info_install_date = v.findViewById(R.id.tv_product_info_install_date);
        tv_sales_owner = v.findViewById(R.id.tv_sales_owner);
        tv_currency_id = v.findViewById(R.id.tv_currency_id);
        tv_total_price = v.findViewById(R.id.tv_total_price);
        tv_product_info_notes = v.findViewById(R.id.tv_product_info_notes);

        tv_user_name = v.findViewById(R.id.tv_user_name);
        tv_user_ename = v.findViewById(R.id.tv_user_ename);
        tv_user_contact_name = v.findViewById(R.id.tv_user_contact_name);
        tv_user_address = v.findViewById(R.id.tv_user_address);
        tv_user_tel = v.findViewById(R.id.tv_user_tel);
        tv_user_email = v.findViewById(R.id.tv_user_email);
        tv_user_reg_date = v.findViewById(R.id.tv_user_reg_date);

        vp_mediaPreview = v.findViewById(R.id.vp_mediaPreview);
        cpi_mediaPreview = v.findViewById(R.id.cpi_mediaPreview);
        ll_delivery_detail = v.findViewById(R.id.ll_delivery_detail);
        ll_to_delivery_detail = v.findViewById(R.id.ll_to_delivery_detail);

        // Registration here means these taps work even before the record arrives. The address,
        // email and phone handlers only act on whatever text is currently shown.
        tv_back.setOnClickListener(this);
        ll_customer_info_sw.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        tv_email.setOnClickListener(this);
        tv_tel.setOnClickListener(this);
        tv_cell_phone.setOnClickListener(this);
        tv_point_delivery.setOnClickListener(this);
        tv_point_sales.setOnClickListener(this);
    }

    /**
     * Translation.Key constants are passed to getString, so each one is a string resource id. Some
     * keys are reused: the customer info and shipping details titles each appear on two labels,
     * and Shipping_Date_135 serves both date titles.
     */
    private void updateText() {
        tv_title.setText(getString(Translation.Key.Shipping_Record_136));
        tv_back.setText(getString(Translation.Key.Back_53));

        // Shipping Info Title
        tv_shipping_info_title.setText(getString(Translation.Key.Shipping_Info_1049));
        tv_delivery_id_title.setText(getString(Translation.Key.PO_Number_291));
        tv_order_number_title.setText(getString(Translation.Key.PO_Number_480));
        tv_delivery_date_title.setText(getString(Translation.Key.Shipping_Date_135));
        tv_bom_number_delivery_info_title.setText(getString(Translation.Key.MO_Number_414));
        tv_area_title.setText(getString(Translation.Key.Service_Area_366));

        tv_customer_info_title.setText(getString(Translation.Key.Customer_Info_73));
        tv_customer_info_sw_title.setText(getString(Translation.Key.Customer_Info_73));
        tv_company_name_title.setText(getString(Translation.Key.Company_Name_22));
        tv_factory_name_title.setText(getString(Translation.Key.Factory_368));
        tv_address_title.setText(getString(Translation.Key.Address_1));
        tv_department_name_title.setText(getString(Translation.Key.Department_40));
        tv_contact_name_title.setText(getString(Translation.Key.Contact_33));
        tv_email_title.setText(getString(Translation.Key.Email_61));
        tv_tel_title.setText(getString(Translation.Key.Phone_41));
        tv_cell_phone_title.setText(getString(Translation.Key.Mobile_146));

        tv_product_information_title.setText(getString(Translation.Key.Products_Shipped_1122));
        tv_serial_number_title.setText(getString(Translation.Key.Serial_Number_134));
        tv_type_title.setText(getString(Translation.Key.Select_Category_749));
        tv_model_name_title.setText(getString(Translation.Key.Product_114));
        tv_amount_title.setText(getString(Translation.Key.Amount_332));
        tv_arrival_date_title.setText(getString(Translation.Key.Date_Of_Arrival_500));
        tv_install_date_title.setText(getString(Translation.Key.Installation_Date_501));
        tv_warranty_date_title.setText(getString(Translation.Key.Warranty_Expires_138));
        tv_bom_number_title.setText(getString(Translation.Key.MO_Number_414));
        tv_notes_title.setText(getString(Translation.Key.Notes_68));

        tv_selected_title.setText(getString(Translation.Key.Selected_924));

        // This is the only tab label set here; tv_point_sales keeps the text from the layout.
        tv_point_delivery.setText(getString(Translation.Key.Shipping_Info_1120));
        tv_product_info_delivery_date_title.setText(getString(Translation.Key.Shipping_Date_135));
        tv_product_info_arrival_date_title.setText(getString(Translation.Key.Date_Of_Arrival_500));
        tv_product_info_install_date_title.setText(getString(Translation.Key.Installation_Date_501));
        tv_sales_owner_title.setText(getString(Translation.Key.Sales_768));
        tv_currency_id_title.setText(getString(Translation.Key.Currency_288));
        tv_total_price_title.setText(getString(Translation.Key.Price_376));
        tv_product_info_notes_title.setText(getString(Translation.Key.Notes_68));

        tv_user_info_title.setText(getString(Translation.Key.User_Information_1336));
        tv_user_name_title.setText(getString(Translation.Key.Customer_168));
        tv_user_ename_title.setText(getString(Translation.Key.English_Name_538));
        tv_user_contact_name_title.setText(getString(Translation.Key.Contact_33));
        tv_user_address_title.setText(getString(Translation.Key.Address_1));
        tv_user_tel_title.setText(getString(Translation.Key.Phone_41));
        tv_user_email_title.setText(getString(Translation.Key.Email_61));
        tv_user_reg_date_title.setText(getString(Translation.Key.Registration_Date_1338));

        tv_pictures_and_videos_title.setText(getString(Translation.Key.Pictures_And_Videos_779));

        tv_shipping_details_main_title.setText(getString(Translation.Key.Shipping_Details_586));
        tv_shipping_details_title.setText(getString(Translation.Key.Shipping_Details_586));
    }

    /**
     * Fills all sections from one record and may run again on refresh, replacing the adapters and
     * listeners set by the previous call.
     */
    @Override
    public void updateContent(final DeliveryDetail deliveryDetail) {
        // Stored before the company-name listener is attached, so that handler always has a record
        // to read.
        mDeliveryDetail = deliveryDetail;

        tv_delivery_id.setText(deliveryDetail.getDelivery_number());
        tv_order_number.setText(deliveryDetail.getOrder_number());
        tv_bom_number_delivery_info.setText(deliveryDetail.getBom_number());
        tv_delivery_date.setText(SkyDateUtils.stringDateFormat(
                deliveryDetail.getDelivery_date(), SkyDateUtils.DATE_FORMAT));
        // Display texts for the area and currency come from RealmLov lookups through the mRealm
        // that this class inherits, keyed by the record's id values.
        tv_area.setText(RealmLov.getValue(mRealm, "6", "1", deliveryDetail.getCustomer_permission()));

        tv_customer_name.setText(deliveryDetail.getCompany_name());

        tv_company_name.setText(deliveryDetail.getCompany_name());
        // Attached only now, so tapping the company before data arrives does nothing.
        tv_company_name.setOnClickListener(this);

        tv_factory_name.setText(deliveryDetail.getFactory_name());
        tv_address.setText(deliveryDetail.getAddress());
        tv_department_name.setText(deliveryDetail.getUnit());
        tv_contact_name.setText(deliveryDetail.getContact_name());
        tv_email.setText(deliveryDetail.getEmail());
        tv_tel.setText(deliveryDetail.getTel());
        tv_cell_phone.setText(deliveryDetail.getCell_phone());

        tv_serial_number.setText(deliveryDetail.getSerial_number());
        // The type value is always cleared here; the record supplies none.
        tv_type.setText("");
        tv_model_name.setText(deliveryDetail.getModel_name());
        tv_amount.setText(strMethod.subZeroAndDot(deliveryDetail.getAmount()));
        tv_arrival_date.setText(SkyDateUtils.stringDateFormat(
                deliveryDetail.getArrival_date(), SkyDateUtils.DATE_FORMAT));
        tv_install_date.setText(SkyDateUtils.stringDateFormat(
                deliveryDetail.getInstall_date(), SkyDateUtils.DATE_FORMAT));
        tv_warranty_date.setText(SkyDateUtils.stringDateFormat(
                deliveryDetail.getWarranty_date(), SkyDateUtils.DATE_FORMAT));
        tv_bom_number.setText(deliveryDetail.getBom_number());
        tv_notes.setText(deliveryDetail.getNotes());

        // The empty string turns the count into text, so setText takes it as characters rather
        // than as a resource id, which setText(int) would look up. It also requires
        // getProduct_list to be non-null.
        tv_product_selected_number.setText(deliveryDetail.getProduct_list().size() + "");
        ll_product_list_sw.setOnClickListener(this);
        rv_product_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps a reference to the record's own list, and rows are read from it by
        // position.
        rv_product_list.setAdapter(new ProductListAdapter(deliveryDetail.getProduct_list()));

        tv_product_info_delivery_date.setText(SkyDateUtils.stringDateFormat(
                deliveryDetail.getDelivery_date(), SkyDateUtils.DATE_FORMAT));
        tv_product_info_arrival_date.setText(SkyDateUtils.stringDateFormat(
                deliveryDetail.getArrival_date(), SkyDateUtils.DATE_FORMAT));
        tv_product_info_install_date.setText(SkyDateUtils.stringDateFormat(
                deliveryDetail.getInstall_date(), SkyDateUtils.DATE_FORMAT));
        tv_sales_owner.setText(deliveryDetail.getSales_owner_name());
        tv_currency_id.setText(RealmLov.getValue(mRealm, "6", "2",
                deliveryDetail.getCurrency_id()));
        tv_total_price.setText(deliveryDetail.getTotal_price());
        tv_product_info_notes.setText(deliveryDetail.getNotes());

        // ERP mode shows the MO number instead of the delivery date and hides the shipping details
        if (RealmLogin.getLogin().isERPMode()) {
            ll_bom_number_delivery_info.setVisibility(View.VISIBLE);
            ll_delivery_date.setVisibility(View.GONE);
            viewSwitcher.setDisplayedChild(1);
            ll_delivery_detail.setVisibility(View.GONE);
        } else {
            ll_bom_number_delivery_info.setVisibility(View.GONE);
            ll_delivery_date.setVisibility(View.VISIBLE);
            viewSwitcher.setDisplayedChild(0);
            ll_delivery_detail.setVisibility(View.VISIBLE);
        }

        // Requires a non-null account type id. The rows are only hidden here, and no branch shows
        // them again.
        if (deliveryDetail.getAccount_type_id().equals("1")) {
            ll_factory.setVisibility(View.GONE);
            ll_department.setVisibility(View.GONE);
            ll_contact.setVisibility(View.GONE);
        }

        tv_user_name.setText(deliveryDetail.getUser_name());
        tv_user_ename.setText(deliveryDetail.getUser_ename());
        tv_user_contact_name.setText(deliveryDetail.getUser_contact_name());
        tv_user_address.setText(deliveryDetail.getUser_address());
        tv_user_tel.setText(deliveryDetail.getUser_tel());
        tv_user_email.setText(deliveryDetail.getUser_email());
        tv_user_reg_date.setText(deliveryDetail.getUser_reg_date());

        // Pages appear in a fixed order: images, then PDFs, videos, Word, Excel and PowerPoint
        // files.
        ArrayList<SaleSkyFile> mediaList = new ArrayList<>();
        mediaList.addAll(deliveryDetail.getImages());
        mediaList.addAll(deliveryDetail.getPdfs());
        mediaList.addAll(deliveryDetail.getVideos());
        mediaList.addAll(deliveryDetail.getWords());
        mediaList.addAll(deliveryDetail.getExcels());
        mediaList.addAll(deliveryDetail.getPowerpoints());
        // The pages are child fragments, so they use this fragment's child manager.
        vp_mediaPreview.setAdapter(new PreviewMediaFragmentPageAdapter(
                getChildFragmentManager(), mediaList));
        // A single page or none gets no indicator. INVISIBLE keeps the indicator's space in the
        // layout.
        if (mediaList.size() > 1) {
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_mediaPreview.setVisibility(View.INVISIBLE);
        }

        // The listener captures this call's deliveryDetail; a later updateContent replaces it, so
        // the newest record's number is used.
        ll_to_delivery_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeliveryProductListFragment fragment
                        = DeliveryProductListFragment.newInstance(deliveryDetail.getDelivery_number());
                // Read before the fragment is added to any manager, so this tag is whatever the
                // new instance reports.
                String tag = fragment.getTag();
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // The transaction goes on the back stack, so back removes the product list and
                // shows this screen again.
                transaction.addToBackStack(null);
                // add rather than replace keeps this fragment's views in place under the new one
                // inside fl_content.
                transaction.add(R.id.fl_content, fragment, tag);
                transaction.commit();
            }
        });
    }

    @Override
    public void showLogoutDialog() {
        // Both overrides fulfil the contract's view methods by delegating unchanged to
        // BaseFragment.
        super.showLogoutDialog();
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }

    @Override
    public void refresh() {
        // Re-requests the same delivery from the presenter, so the screen is filled again through
        // updateContent.
        mPresenter.init(delivery_number);
    }

    /**
     * Inner class, so each row's click can reach this fragment's parent fragment.
     */
    private class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

        private ArrayList<DeliveryProduct> deliveryProducts;

        public ProductListAdapter(ArrayList<DeliveryProduct> deliveryProducts) {
            this.deliveryProducts = deliveryProducts;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.list_item_delivery_order_detail_product_list, viewGroup, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Binds by position into the shared list; the list is not copied when the adapter is
            // built.
            viewHolder.bind(deliveryProducts.get(i));
        }

        @Override
        public int getItemCount() {
            // An empty product list gives zero rows, while the header count reads "0".
            return deliveryProducts.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ConstraintLayout cl_background;
            private TextView tv_product_name, tv_product_id, tv_serial_number;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                cl_background = itemView.findViewById(R.id.cl_background);
                tv_product_name = itemView.findViewById(R.id.tv_product_name);
                tv_product_id = itemView.findViewById(R.id.tv_product_id);
                tv_serial_number = itemView.findViewById(R.id.tv_serial_number);
            }

            /**
             * Sets the three text fields and a click that opens product info. The listener is
             * replaced on each bind, so a recycled row always opens its current product.
             */
            private void bind(final DeliveryProduct deliveryProduct) {
                tv_product_id.setText(deliveryProduct.getProduct_id());
                tv_product_name.setText(deliveryProduct.getProduct_name());
                tv_serial_number.setText(deliveryProduct.getSerial_number());
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((DeliveryOrderSwipeFragment) getParentFragment()).showProductInfoFragment(deliveryProduct);
                    }
                });
            }
        }

    }


}
