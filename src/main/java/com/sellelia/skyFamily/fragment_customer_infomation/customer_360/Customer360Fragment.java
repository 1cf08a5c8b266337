/*
 * Shows a one-screen summary of a single customer company: header details, contact fields and an
 * eight-slice pie chart whose slices open related records. The factory methods set the company id
 * (and optionally a CustomerInfo fallback), onCreate creates and starts the presenter with this
 * view, and onViewCreated restores saved state, binds and labels the views, shows the loading
 * dialog and then asks the presenter to init with the Realm and company id. initViewByData fills
 * everything from Realm and hides the loading dialog. Taps on slices 2 to 5 call presenter
 * requests whose view callbacks (showSalesCaseFragment, showDeliverOrder, showRepairRecord) hand
 * off to the host activity or parent fragment and hide the loading dialog again. Label sizes and
 * margins depend on screen density, chart height and whether the parent is InformationFragment or
 * CustomerMapFragment.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.customer_360;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.customer_map.CustomerMapFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.model.customer_info.CustomerInfo;
import com.sellelia.skyFamily.realm.model.Customer360;
import com.sellelia.skyFamily.realm.model.CustomerInfoRealm;
import com.sellelia.skyFamily.realm.model.DeliveryOrder;
import com.sellelia.skyFamily.skyUtils.AppUtils;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class Customer360Fragment extends BaseFragment implements View.OnClickListener, Customer360Contract.View,
        MainActivity.CallbackListener {


    /**
     * Used as the log tag and as the fragment-manager tag when the product dialog is shown.
     */
    public static final String TAG = "Customer360Fragment";

    private TextView tv_back;
    private TextView tv_title;
    private ImageView iv_back;

    /**
     * Chart of eight equal slices; the tv_pie0 to tv_pie7 labels sit over it in the same order as
     * the slices, with margins computed from the chart height in initViewByData.
     */
    private PieChart pieCharts;
    private ConstraintLayout cl_pie0;
    private ConstraintLayout cl_pie1;
    private ImageView img_pie0;
    private ImageView img_pie1;
    private TextView tv_pie0;
    private TextView tv_pie1;
    private TextView tv_pie2;
    private TextView tv_pie3;
    private TextView tv_pie4;
    private TextView tv_pie5;
    private TextView tv_pie6;
    private TextView tv_pie7;

    private TextView tv_create_date;
    private TextView tv_company_name;
    private TextView tv_address;
    /**
     * The _t views hold captions set in initView; the matching _c views hold values read from the
     * Customer360 record.
     */
    private TextView tv_contactMan_t, tv_contactMan_c;
    private TextView tv_cellpahone_t, tv_cellpahone_c;
    private TextView tv_email_t, tv_email_c;
    private TextView tv_salesMan_t, tv_salesMan_c;

    /**
     * Set only by the CustomerInfo factory or restored from saved state; it is the fallback for
     * the header when Realm has no company row, and stays null when the fragment is created from a
     * company id alone.
     */
    private CustomerInfo info;
    /**
     * Copied from an InformationFragment parent; on a pad an empty value hides the back arrow.
     */
    private String def_key = "";
    /**
     * Key for every Realm lookup and presenter request made by this fragment.
     */
    private String company_id = ""; //公司代碼

    private Customer360Contract.Presenter mPresenter;

    /**
     * Fields are set directly on the new instance rather than through an arguments Bundle, so they
     * survive recreation only through onSaveInstanceState and the restore in onViewCreated.
     */
    public static Customer360Fragment newInstance(CustomerInfo info) {
        Customer360Fragment fragment = new Customer360Fragment();
        fragment.info = info;
        fragment.company_id = info.getCompany_id();
        return fragment;
    }

    /**
     * With no CustomerInfo the header fallback in initViewByData has nothing to show if Realm
     * lacks the company row.
     */
    public static Customer360Fragment newInstance(String company_id) {
        Customer360Fragment fragment = new Customer360Fragment();
        fragment.company_id = company_id;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The presenter is started here, before any view exists; it is not given the Realm or
        // company id until onViewCreated calls init.
        mPresenter = new Customer360Presenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_customer_360, container, false);
    }

    /**
     * Order matters: saved values are restored before any lookup, def_key is read before initView
     * uses it, views are bound before initView touches them, and presenter.init comes last because
     * its result fills those views.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        //重構時
        if (savedInstanceState != null) {
            // Keys match the ones written in onSaveInstanceState.
            company_id = savedInstanceState.getString("company_id");
            info = savedInstanceState.getParcelable("info");
        }
        if (getParentFragment() instanceof InformationFragment) {
            def_key = ((InformationFragment) getParentFragment()).def_key;
        }
        // Hidden again at the end of initViewByData.
        showLoading(true);
        findViewById(rootView);
        initView();
        mPresenter.init(mRealm, company_id);
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped and dropped before the superclass teardown runs.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("company_id", company_id);
        // Both values are written under the keys onViewCreated reads back; info must therefore be
        // Parcelable.
        outState.putParcelable("info", info);
    }

    @Override
    public void showLoading(boolean status) {
        showProgressDialog(status);
    }

    @Override
    public void showLogoutDialog() {
        // One-button alert; the OK click logs out through BaseActivity, so the host activity must
        // be a BaseActivity.
        DialogAlert.OnDialogAlertClickListener listener = new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onClick(DialogFragment dialog) {
                ((BaseActivity) getActivity()).logout(); //重新登入
            }
        };
        SkyDialogUtils.showDialogAlert(getActivity(),
                getString(Translation.Key.Please_login_again_292),
                getString(Translation.Key.You_will_be_taken_to_the_login_screen_293),
                getString(Translation.Key.OK_177), listener);
    }


    /**
     * Binds every view field once per view creation; initView and initViewByData rely on all of
     * them being non-null.
     */
    private void findViewById(View rootView) {
        tv_back = rootView.findViewById(R.id.tv_back);
        tv_title = rootView.findViewById(R.id.tv_title);
        iv_back = rootView.findViewById(R.id.iv_back);

        pieCharts = rootView.findViewById(R.id.pieCharts);
        cl_pie0 = rootView.findViewById(R.id.cl_pie0);
        cl_pie1 = rootView.findViewById(R.id.cl_pie1);
        img_pie0 = rootView.findViewById(R.id.img_pie0);
        img_pie1 = rootView.findViewById(R.id.img_pie1);
        tv_pie0 = rootView.findViewById(R.id.tv_pie0);
        tv_pie1 = rootView.findViewById(R.id.tv_pie1);
        tv_pie2 = rootView.findViewById(R.id.tv_pie2);
        tv_pie3 = rootView.findViewById(R.id.tv_pie3);
        tv_pie4 = rootView.findViewById(R.id.tv_pie4);
        tv_pie5 = rootView.findViewById(R.id.tv_pie5);
        tv_pie6 = rootView.findViewById(R.id.tv_pie6);
        tv_pie7 = rootView.findViewById(R.id.tv_pie7);

        tv_create_date = rootView.findViewById(R.id.tv_create_date);

        tv_company_name = rootView.findViewById(R.id.tv_company_name);
        tv_address = rootView.findViewById(R.id.tv_address);
        tv_contactMan_t = rootView.findViewById(R.id.tv_contactMan_t);
        tv_contactMan_c = rootView.findViewById(R.id.tv_contactMan_c);
        tv_cellpahone_t = rootView.findViewById(R.id.tv_cellpahone_t);
        tv_cellpahone_c = rootView.findViewById(R.id.tv_cellpahone_c);
        tv_email_t = rootView.findViewById(R.id.tv_email_t);
        tv_email_c = rootView.findViewById(R.id.tv_email_c);
        tv_salesMan_t = rootView.findViewById(R.id.tv_salesMan_t);
        tv_salesMan_c = rootView.findViewById(R.id.tv_salesMan_c);
        // Under CustomerMapFragment the included title bar is hidden.
        if(getParentFragment() instanceof CustomerMapFragment) {
            rootView.findViewById(R.id.ic_title).setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title, captions and click listeners; the value text views get listeners here so
     * onClick can act on whatever text initViewByData later puts in them.
     */
    private void initView() {
        tv_title.setText(getString(Translation.Key.Customer_360_994));
        tv_back.setVisibility(View.VISIBLE);
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        tv_contactMan_t.setText(getString(Translation.Key.Contact_33));
        tv_cellpahone_t.setText(getString(Translation.Key.Mobile_146));
        tv_email_t.setText(getString(Translation.Key.Email_61));
        tv_salesMan_t.setText(getString(Translation.Key.Sales_Owner_543));

        tv_address.setOnClickListener(this);
        tv_cellpahone_c.setOnClickListener(this);
        tv_email_c.setOnClickListener(this);

        // isPad comes from BaseFragment; only on a pad with an empty def_key is the back arrow
        // hidden, while the back text stays visible.
        if(isPad) {
            if(def_key.length() == 0) {
                iv_back.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the header, contact fields and chart labels, sizes and places the labels, wires slice
     * taps and ends by hiding the loading dialog.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initViewByData() {
        /*公司基本資料*/
        String address;
        // The lookup may return null; the getClass call below turns that into a
        // NullPointerException so the catch block handles a missing company row.
        CustomerInfoRealm company = CustomerInfoRealm.getDataById(mRealm, company_id);
        try {
            company.getClass(); //檢查資料是否存在
            tv_company_name.setText(company.getCompany_name());
            address = company.getAddress();
            tv_address.setText(address);
            //日期格式
            String date = company.getCreate_time();
            // Keeps only the text before the first space, dropping a time part; a null create time
            // also throws here and lands in the catch after the name and address are already set
            // from Realm.
            date = date.split(" ")[0];
            tv_create_date.setText(getString(Translation.Key.Create_Date_471) + ":" + date);
        } catch (NullPointerException e) { //沒有資料時
            // Opened by company id alone there is no info to fall back on, and these fields stay
            // empty.
            if (info != null) {
                tv_company_name.setText(info.getCompany_name());
                address = info.getAddress();
                tv_address.setText(address);
                String date = info.getCreate_time();
                date = date.split(" ")[0];
                tv_create_date.setText(getString(Translation.Key.Create_Date_471) + ":" + date);
            }
        }
        // This record feeds the contact fields, the dates in the slice labels, the work-log count
        // and the product list for slice 1; it is used without a null check.
        Customer360 customer360 = Customer360.getCustomer360(mRealm, company_id);
        tv_contactMan_c.setText(customer360.getContact_name());
        tv_cellpahone_c.setText(customer360.getCell_phone());
        tv_email_c.setText(customer360.getEmail());
        tv_salesMan_c.setText(customer360.getSales_charge());

        /*圖表*/
        int[] pieColor = getContext().getResources().getIntArray(R.array.customer360_color);
        // Eight equal values of 125 give each slice 45 degrees; entry index i matches label tv_pie
        // i and case i in the selection listener below.
        List<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(125f, ""));
        pieEntries.add(new PieEntry(125f, ""));
        pieEntries.add(new PieEntry(125f, ""));
        pieEntries.add(new PieEntry(125f, ""));
        pieEntries.add(new PieEntry(125f, ""));
        pieEntries.add(new PieEntry(125f, ""));
        pieEntries.add(new PieEntry(125f, ""));
        pieEntries.add(new PieEntry(125f, ""));
        // The label is never seen because the legend is disabled further down.
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "Election Results");
        pieDataSet.setColors(pieColor);
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setDrawIcons(true);
        pieDataSet.setSelectionShift(2f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);

        // Read when this method runs; if the chart has not been laid out yet the height is 0 and
        // every margin derived from it collapses toward the fixed dp parts.
        int pie_height = pieCharts.getHeight();
        pieCharts.getWidth();
        int center_ratio;

        //設置中心縮放倍率
        if (pie_height != 0) {
            // Hole size is 80dp as a percentage of chart height; at density 2 and height 800px,
            // 160 * 100 / 800 = 20, giving a hole radius of 25 and a transparent circle of 30.
            center_ratio = AppUtils.dip2px(getContext(), 80f) * 100 / pie_height;
        } else {
            // With no measured height the ratio is 1, so the hole is 6 and the circle 11.
            center_ratio = 1;
        }
        pieCharts.setHoleRadius(5f + center_ratio);
        pieCharts.setTransparentCircleRadius(10f + center_ratio);

        //設置不同解析度字體大小
        if (getResources().getDisplayMetrics().densityDpi > 480) {
            tv_pie0.setTextSize(13);
            tv_pie1.setTextSize(13);
            tv_pie2.setTextSize(13);
            tv_pie3.setTextSize(13);
            tv_pie4.setTextSize(13);
            tv_pie5.setTextSize(13);
            tv_pie6.setTextSize(13);
            tv_pie7.setTextSize(13);

            ViewGroup.LayoutParams params = img_pie1.getLayoutParams();
            params.width = AppUtils.dip2px(getContext(), 18f);
            params.height = AppUtils.dip2px(getContext(), 17f);
            img_pie1.setLayoutParams(params);

        } else if (getResources().getDisplayMetrics().densityDpi <= 240) {
            tv_pie0.setTextSize(8);
            tv_pie1.setTextSize(8);
            tv_pie2.setTextSize(8);
            tv_pie3.setTextSize(8);
            tv_pie4.setTextSize(8);
            tv_pie5.setTextSize(8);
            tv_pie6.setTextSize(8);
            tv_pie7.setTextSize(8);
            if (getParentFragment() instanceof InformationFragment) {
                ViewGroup.LayoutParams params = img_pie0.getLayoutParams();
                params.width = AppUtils.dip2px(getContext(), 10f);
                params.height = AppUtils.dip2px(getContext(), 13f);
                img_pie0.setLayoutParams(params);

                params = img_pie1.getLayoutParams();
                params.width = AppUtils.dip2px(getContext(), 11f);
                params.height = AppUtils.dip2px(getContext(), 10f);
                img_pie1.setLayoutParams(params);
            } else if (getParentFragment() instanceof CustomerMapFragment) {
                ViewGroup.LayoutParams params = img_pie0.getLayoutParams();
                params.width = AppUtils.dip2px(getContext(), 8f);
                params.height = AppUtils.dip2px(getContext(), 10f);
                img_pie0.setLayoutParams(params);

                params = img_pie1.getLayoutParams();
                params.width = AppUtils.dip2px(getContext(), 8f);
                params.height = AppUtils.dip2px(getContext(), 7f);
                img_pie1.setLayoutParams(params);
            }
        }

        //設置不同界面的標籤邊距
        int space_h = 0;
        int margin_left = 0;
        int margin_top = 0;
        if (getParentFragment() instanceof InformationFragment) {
            // Integer division; a height of 800px gives 800 / 8 / 2 = 50px, while the map branch
            // below gives 800 / 10 / 2 = 40px.
            space_h = pie_height / 8 / 2;
            margin_left = AppUtils.dip2px(getContext(), 55f);
            margin_top = AppUtils.dip2px(getContext(), 50f);
        } else if (getParentFragment() instanceof CustomerMapFragment) {
            space_h = pie_height / 10 / 2;
            margin_left = AppUtils.dip2px(getContext(), 50f);
            margin_top = AppUtils.dip2px(getContext(), 45f);
        }


        tv_pie0.setText(getString(Translation.Key.Location_Navigation_1016));
        ConstraintLayout.LayoutParams params0 = (ConstraintLayout.LayoutParams) cl_pie0.getLayoutParams();
        // Bottom margin is a third of the half-height less 32dp; at height 800px and density 2
        // that is (400 - 64) / 3 = 112px.
        params0.setMargins(margin_left, 0, 0, (pie_height / 2 - AppUtils.dip2px(getContext(), 32f)) / 3);
        cl_pie0.setLayoutParams(params0);

        tv_pie1.setText(getString(Translation.Key.Products_Showed_1017));
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) cl_pie1.getLayoutParams();
        // tv_pie0 height is 0 if that label has not been measured yet, leaving only margin_left in
        // the bottom margin.
        params1.setMargins(space_h, 0, 0, tv_pie0.getHeight() + margin_left);
        cl_pie1.setLayoutParams(params1);

        // Each dated label puts the caption on one line and the formatted latest date from the
        // Customer360 record on the next.
        tv_pie2.setText(getString(Translation.Key.Update_Sales_Case_1018)
                + "\n" + SkyDateUtils.stringDateFormat(customer360.getMax_update_time(), SkyDateUtils.DATE_FORMAT));
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) tv_pie2.getLayoutParams();
        params2.setMargins(space_h, tv_pie0.getHeight() + margin_top, 0, 0);
        tv_pie2.setLayoutParams(params2);

        tv_pie3.setText(getString(Translation.Key.Contract_Expiration_Date_1019)
                + "\n" + SkyDateUtils.stringDateFormat(customer360.getMax_warranty_date(), SkyDateUtils.DATE_FORMAT));
        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) tv_pie3.getLayoutParams();
        // Same third-of-half-height offset as slice 0, here used as a top margin to mirror it
        // below the centre.
        params3.setMargins(margin_left, (pie_height / 2 - AppUtils.dip2px(getContext(), 32f)) / 3, 0, 0);
        tv_pie3.setLayoutParams(params3);

        tv_pie4.setText(getString(Translation.Key.New_Service_Record_1020)
                + "\n" + SkyDateUtils.stringDateFormat(customer360.getMax_request_date(), SkyDateUtils.DATE_FORMAT));
        ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) tv_pie4.getLayoutParams();
        params4.setMargins(0, (pie_height / 2 - AppUtils.dip2px(getContext(), 32f)) / 3, margin_left, 0);
        tv_pie4.setLayoutParams(params4);

        tv_pie5.setText(getString(Translation.Key.New_Shipping_Record_1021)
                + "\n" + SkyDateUtils.stringDateFormat(customer360.getMax_delivery_date(), SkyDateUtils.DATE_FORMAT));
        ConstraintLayout.LayoutParams params5 = (ConstraintLayout.LayoutParams) tv_pie5.getLayoutParams();
        params5.setMargins(0, margin_top + tv_pie0.getHeight(), space_h, 0);
        tv_pie5.setLayoutParams(params5);

        tv_pie6.setText(getString(Translation.Key.Last_Contact_Date_1022)
                + "\n" + SkyDateUtils.stringDateFormat(customer360.getMax_visit_start_date(), SkyDateUtils.DATE_FORMAT));
        ConstraintLayout.LayoutParams params6 = (ConstraintLayout.LayoutParams) tv_pie6.getLayoutParams();
        params6.setMargins(0, 0, space_h, margin_left);
        tv_pie6.setLayoutParams(params6);

        // Unit mark is the first character of the translated count word, appended after the
        // number; the translation must be at least one character long.
        String mark = getString(Translation.Key.Count_433).substring(0, 1);
        tv_pie7.setText(getString(Translation.Key.Count_Work_Records_1023) + "\n  " + customer360.getWork_log_count() + mark);
        ConstraintLayout.LayoutParams params7 = (ConstraintLayout.LayoutParams) tv_pie7.getLayoutParams();
        // At height 800px and density 2 the bottom margin is 800 * 22 / 100 - 64 = 112px.
        params7.setMargins(0, 0, margin_left, pie_height * 22 / 100 - AppUtils.dip2px(getContext(), 32f));
        tv_pie7.setLayoutParams(params7);

        pieCharts.setEntryLabelTextSize(10f);
        pieCharts.getDescription().setEnabled(false);
        pieCharts.getLegend().setEnabled(false);
        // Rotation is off so slice positions stay aligned with the fixed label margins.
        pieCharts.setRotationEnabled(false);
        pieCharts.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The highlight x value is the entry index, so slices 6 and 7 fall to the default
                // case and do nothing.
                int index = (int) h.getX();
                switch (index) {
                    case 0:
                        // Uses the address text now on screen, whether it came from Realm or from
                        // the info fallback.
                        GoogleMapNavigator.locationByAddress(getActivity(), tv_address.getText().toString());
                        break;
                    case 1:
                        // Products come from the Customer360 record read above; no presenter call
                        // or loading dialog is involved.
                        ProductDialog dialog = ProductDialog.newInstance(
                                getString(Translation.Key.Product_Association_595), customer360.getProduct_list());
                        dialog.show(getFragmentManager(), Customer360Fragment.TAG);
                        break;
                    case 2:
                        // Each presenter request shows the loading dialog first; the matching view
                        // callback hides it.
                        showLoading(true);
                        mPresenter.getSalesCaseList(company_id);
                        break;
                    case 3:
                        showLoading(true);
                        // Type 0 comes back to showDeliverOrder as the warranty query and type 1
                        // as the delivery-day query.
                        mPresenter.getDeliveryList(company_id, 0);
                        break;
                    case 4:
                        showLoading(true);
                        mPresenter.getRepairList(company_id);
                        break;
                    case 5:
                        showLoading(true);
                        mPresenter.getDeliveryList(company_id,1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        pieCharts.setData(pieData);
        // Data is set and the chart redrawn only after all label layout and the listener are in
        // place.
        pieCharts.invalidate();
        showLoading(false);
    }

    /**
     * Requires a MainActivity host; this fragment is passed as the callback listener, whose
     * refresh does nothing.
     */
    @Override
    public void showSalesCaseFragment(String company_id, String id, int type) {
        ((MainActivity) getActivity()).showSalesCaseFragment(company_id, id, type, this);
        showLoading(false);
    }

    /**
     * Both branches read a list from Realm without the company id and pass only the first delivery
     * number to the parent's detail view; an empty list opens nothing, and the loading dialog is
     * hidden either way.
     */
    @Override
    public void showDeliverOrder(int type) {
        if (type == 0) {//最後保養
            // Type 0 orders by warranty; any other type uses the delivery-day query.
            RealmList<DeliveryOrder> list = DeliveryOrder.getDeliverByWarranty(mRealm);
            if(list.size() > 0) {
                ArrayList<String> data = new ArrayList<>();
                data.add(list.get(0).getDelivery_number());
                // Only InformationFragment and CustomerMapFragment parents get the detail; under
                // any other parent nothing opens.
                if(getParentFragment() instanceof InformationFragment) {
                    ((InformationFragment) getParentFragment()).setDetailFragment(data, 0);
                }
                else if(getParentFragment() instanceof CustomerMapFragment) {
                    ((CustomerMapFragment) getParentFragment()).setDetailFragment(data, 0);
                }
            }
        }
        else {//最後寄出/收件
            RealmList<DeliveryOrder> list = DeliveryOrder.getDeliverByDeliverDay(mRealm);
            if(list.size() > 0) {
                ArrayList<String> data = new ArrayList<>();
                data.add(list.get(0).getDelivery_number());
                if(getParentFragment() instanceof InformationFragment) {
                    ((InformationFragment) getParentFragment()).setDetailFragment(data, 0);
                }
                else if(getParentFragment() instanceof CustomerMapFragment) {
                    ((CustomerMapFragment) getParentFragment()).setDetailFragment(data, 0);
                }
            }
        }

        showLoading(false);
    }

    /**
     * Requires a MainActivity host, which receives the record ids and this fragment as its
     * callback listener.
     */
    @Override
    public void showRepairRecord(String id, String app_id) {
        ((MainActivity) getActivity()).showRepairFragment(id, app_id, this);
        showLoading(false);
    }

    /*撥打電話*/
    private void callPhone(String cellPhone) {
        String call_num = "";
        for (int i = 0; i < cellPhone.length(); i++) {
            String mark = "0123456789";
            String num = cellPhone.substring(i, i + 1);
            if (mark.contains(num)) {
                call_num += cellPhone.substring(i, i + 1);
            }
        }
        PhoneCaller.call(getActivity(), call_num);
    }

    /*寄email*/
    private void sentEmail(String emailAddress) {
        // Plain-text send intent with the address as sole recipient and an empty subject; it is
        // started only when some activity can resolve it, otherwise the tap does nothing.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivity(emailIntent);
        }
    }

    /**
     * Handles the back controls and the tappable address, phone and email values.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                ((CustomerFragment)getParentFragment().getParentFragment()).back();
                break;
            case R.id.tv_address:
                // Starts navigation to the shown address, unlike slice 0, which only locates it.
                GoogleMapNavigator.navigationByAddress(getActivity(), tv_address.getText().toString());
                break;
            case R.id.tv_cellpahone_c:
                String cellPhone = tv_cellpahone_c.getText().toString();
                // Length counts every character shown, including spaces and punctuation, before
                // callPhone strips them.
                if (cellPhone.length() > 8) {
                    callPhone(cellPhone);
                }
                break;
            case R.id.tv_email_c:
                String email = tv_email_c.getText().toString();
                boolean is_valid = false;
                // Only text holding "@" opens the mail app; any other text is ignored.
                if (email.contains("@")) {
                    is_valid = true;
                }
                if (is_valid) {
                    sentEmail(email);
                }
                break;
        }
    }

    /**
     * Callback from MainActivity screens opened by this fragment; it is empty, so nothing is
     * reloaded on return.
     */
    @Override
    public void refresh() {

    }
}
