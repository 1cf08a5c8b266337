/*
 * Shows one product's resume: its basic data, user and component lists, media previews and a
 * bottom bar that switches between the resume and repair, periodic and phone-record panels. The
 * fragment is created through newInstance, reads its record number in onViewCreated, and asks the
 * presenter for basic, user and component data. The presenter answers through the init* callbacks,
 * which fill the bound views. Taps on the bottom bar hide every panel frame and show one child
 * fragment, and the chat frame sends message counts back to whichever callback was set last. The
 * parent must be a ProductResumeSwipeFragment, which supplies the controller and the title bar.
 */
package com.sellelia.skyFamily.fragment_product_resume.detail;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;
import com.sellelia.skyFamily.fragment_product_resume.ProductResumeController;
import com.sellelia.skyFamily.fragment_product_resume.period_record.PeriodRecordFragment;
import com.sellelia.skyFamily.fragment_product_resume.phone_record.ProductResumePhoneFragment;
import com.sellelia.skyFamily.fragment_product_resume.repair_record.ProductResumeRepairFragment;
import com.sellelia.skyFamily.fragment_product_resume.swipe.ProductResumeSwipeFragment;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent;
import com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ProductResumeDetailFragment extends BaseFragment implements View.OnClickListener, ProductResumeDetailContract.View
        , UserInfoAdapter.UserInfoListener, MessageDiscussFragment.MessageActionListener {

    public static final String TAG = "ProductResumeDetail";

    private static final String BUNDLE_MODE = "BUNDLE_MODE";
    private static final String BUNDLE_NUMBERS = "BUNDLE_NUMBERS";
    public static final int READ = 2;

    /**
     * Tab codes for setBottomBarInit; each one picks the single icon and label to highlight.
     */
    private final int CHOSE_RESUME = 1;
    private final int CHOSE_REPAIR = 2;
    private final int CHOSE_PERIODOC = 3;
    private final int CHOSE_PHONE = 4;

    /**
     * Key of the ProductResumeList row this screen shows, read from the arguments.
     */
    private String history_number;
    private String delivery_number = "";
    private String product_id = "";
    private String serial_number = "";
    /**
     * Taken from the first user returned to initUserInfo and passed on to the repair and phone
     * panels, so these keep their initial values if a panel opens before any user has loaded.
     */
    private String company_id = "";
    private String contact_id = "";
    private int mode = 0;
    private ArrayList<String> user_ids = new ArrayList<>();
    private ArrayList<String> component_ids = new ArrayList<>();
    /**
     * Attachments gathered in initBasicInfo; the preview pager pages through this list in the
     * order it was filled.
     */
    private List<SaleSkyFile> mediaList = new ArrayList<>();

    private ProductResumeDetailContract.Presenter mPresenter;
    private ProductResumeSwipeFragment parentFragment;
    private ProductResumeController controller;
    /**
     * At most one of these two is non-null after either setRepairMessageFragment or
     * setPhoneRecordMessageFragment runs, and updateMessageNum forwards counts to that one.
     */
    private ProductResumeCallback repairCallback;
    private ProductResumeCallback phoneCallback;
    private PreviewMediaFragmentPageAdapter mImageAdapter;
    private SwipeHelper userSwipeHelper;

    private TextView tv_basic_info;
    private DetailItemDateTime cv_delivery_date;
    private DetailItemDateTime cv_warranty_date;
    private TextView tv_product_id_t;
    private TextView tv_product_id_c;
    private TextView tv_product_name_t;
    private TextView tv_product_name_c;
    private TextView tv_product_spec_t;
    private TextView tv_product_spec_c;
    private TextView tv_product_serial_t;
    private TextView tv_product_serial_c;
    private TextView tv_delivery_number_t;
    private TextView tv_delivery_number_c;
    private TextView tv_company_name_t;
    private TextView tv_company_name_c;
    private TextView tv_service_area_t;
    private TextView tv_service_area_c;
    private TextView tv_user_info;
    private TextView tv_important_components;
    private TextView tv_no_components;
    private TextView tv_no_user;
    private ViewSwitcher vs_user;
    private ViewSwitcher vs_components;
    private ImageButton ibtn_add_newuser;
    private RecyclerView rv_user_list;
    private RecyclerView rv_components_list;
    private TextView tv_mediaTitle;
    private ViewPager vp_mediaPreview;
    private CirclePageIndicator cpi_mediaPreview;
    private LinearLayout ll_bottomBar;

    private ConstraintLayout cl_product_resume;
    private ConstraintLayout cl_cus_repair;
    private ConstraintLayout cl_periodic;
    private ConstraintLayout cl_phone_record;

    private TextView tv_product_resume;
    private TextView tv_repair;
    private TextView tv_periodic;
    private TextView tv_phone_record;

    private ImageView img_product_resume;
    private ImageView img_cus_repair;
    private ImageView img_periodic;
    private ImageView img_phone_record;

    private FrameLayout fl_showRepair;
    private FrameLayout fl_showPeriod;
    private FrameLayout fl_showPhone;
    private FrameLayout fl_showChat;

    /**
     * Puts the mode and record number into the arguments so a fragment the system recreates gets
     * them back; onViewCreated reads them and fails if the arguments are missing.
     */
    public static ProductResumeDetailFragment newInstance(int mode,String history_number) {
        ProductResumeDetailFragment fragment = new ProductResumeDetailFragment();
        Bundle bdl = new Bundle();
        bdl.putInt(BUNDLE_MODE, mode);
        bdl.putString(BUNDLE_NUMBERS, history_number);
        fragment.setArguments(bdl);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The presenter is made and bound to this view before any view exists, so callbacks from
        // it must not arrive before findViewById has run in onViewCreated.
        mPresenter = new ProductResumeDetailPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_product_resume_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bdl = getArguments();
        mode = bdl.getInt(BUNDLE_MODE);
        history_number = bdl.getString(BUNDLE_NUMBERS);
        // Both casts throw ClassCastException unless the parent fragment is a
        // ProductResumeSwipeFragment.
        controller = ((ProductResumeSwipeFragment)getParentFragment()).getController();
        parentFragment=(ProductResumeSwipeFragment)getParentFragment();
        // A saved mode from onSaveInstanceState overrides the one from the arguments.
        if(savedInstanceState != null){
            mode = savedInstanceState.getInt("mode");

        }

        // If no row matches the record number, delivery, product and serial numbers keep their
        // initial values and the presenter queries are made with those.
        ProductResumeList item = ProductResumeList.getDataByNumber(mRealm, history_number);
        if(item != null){
            delivery_number = item.getDelivery_number();
            product_id = item.getProduct_id();
            serial_number = item.getSerial_number();
        }

        mPresenter.init(mRealm);
        mPresenter.getProductResumeBasicInfo(delivery_number, product_id, serial_number);
        mPresenter.getProductResumeUserInfo(product_id, serial_number);
        mPresenter.getProductResumeComponentInfo(product_id, serial_number);

        // Views are bound before initView sets labels and listeners; every init* callback writes
        // into these fields.
        findViewById(view);
        initView();
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped and dropped so it no longer calls back into a destroyed
        // fragment.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only mode is saved; the record number comes back from the arguments.
        outState.putInt("mode", mode);

    }

    private void loadSaveInstance(Bundle savedInstanceState) {
    }


    @Override
    public void initBasicInfo(List<ProductResumeBasic> list) {

        // Only the first record is used, and an empty list leaves the old texts in place but still
        // rebuilds the media pager.
        if(list.size()>0){
            ProductResumeBasic item=list.get(0);

            // Product fields and both dates are filled only when the record has at least one
            // delivered product, and only its first product is shown.
            if(item.getDelivery_order_product_list().size()>0){
                DeliveryOrderProduct product=item.getDelivery_order_product_list().get(0);
                tv_product_id_c.setText(product.getProduct_id());
                tv_product_name_c.setText(product.getProduct_name());
                tv_product_spec_c.setText(product.getSpec());
                tv_product_serial_c.setText(product.getSerial_number());
                cv_delivery_date.setDate(dateMethod.String2date(item.getDelivery_date(), "yyyy-MM-dd"));
                cv_warranty_date.setDate(dateMethod.String2date(product.getWarranty_date(), "yyyy-MM-dd"));
            }

            tv_delivery_number_c.setText(item.getDelivery_number());

            // Looks up the display text for the customer permission code in the local list of
            // values.
            tv_service_area_c.setText(RealmLov.getValue(mRealm, "6","1",item.getCustomer_permission()));

            // The list is cleared first so repeated calls don't duplicate pages. Pages follow this
            // order: images, PDFs, videos, Word, Excel, PowerPoint. For example, two images and
            // one PDF give three pages with the PDF at index 2.
            mediaList.clear();
            if (item.getImages() != null) {
                mediaList.addAll(item.getImages());
            }
            if (item.getPdfs() != null) {
                mediaList.addAll(item.getPdfs());
            }
            if (item.getVideos() != null) {
                mediaList.addAll(item.getVideos());
            }
            if (item.getWords() != null) {
                mediaList.addAll(item.getWords());
            }
            if (item.getExcels() != null) {
                mediaList.addAll(item.getExcels());
            }
            if (item.getPowerpoints() != null) {
                mediaList.addAll(item.getPowerpoints());
            }
        }
        setPicVedio();
    }

    @Override
    public void initUserInfo(List<ProductResumeUser> list) {
        // With a non-empty list, company and contact come from the first user and the id list is
        // rebuilt; with an empty list both ids and the old user ids stay as they were and the
        // empty-state child is shown.
        if(list.size()>0){
            company_id=list.get(0).getCompany_id();
            contact_id=list.get(0).getContact_id();
            user_ids.clear();
            for(int i=0;i<list.size();i++){
                ProductResumeUser item=list.get(i);
                user_ids.add(item.getId());
            }

            // A new adapter is set on each load; the swipe helper is created only on the first
            // non-empty load and is kept after that.
            UserInfoAdapter adapter=new UserInfoAdapter(user_ids,this);
            rv_user_list.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_user_list.setAdapter(adapter);
            if(userSwipeHelper==null){
                userSwipeHelper=new SwipeHelper(getContext(),rv_user_list,adapter);
            }
            // ViewSwitcher child 1 holds the list and child 0 the "no data" text.
            vs_user.setDisplayedChild(1);
        }else{
            vs_user.setDisplayedChild(0);
        }
        // Runs in both branches, so it ends any loading state, such as the one onItemDelete
        // starts.
        showLoading(false);
    }

    @Override
    public void initComponentInfo(List<ProductResumeComponent> list) {

        // The list is shown only when the first component record has at least one detail line;
        // otherwise the "no data" child is shown and the previous ids are not cleared.
        if(list.size()>0 && list.get(0).getDelivery_order_detail_list().size()>0){
            component_ids.clear();

            ProductResumeComponent item=list.get(0);

            // Every detail line of the first record adds one id; for example, a record with three
            // detail lines gives a three-row component list.
            for(int i=0;i<item.getDelivery_order_detail_list().size();i++){
                DeliveryOrderComponent deliveryOrderComponent=item.getDelivery_order_detail_list().get(i);
                component_ids.add(deliveryOrderComponent.getId());
            }

            ComponentInfoAdapter adapter=new ComponentInfoAdapter(component_ids);
            rv_components_list.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_components_list.setAdapter(adapter);
            vs_components.setDisplayedChild(1);
        }else{
            vs_components.setDisplayedChild(0);
        }
    }

    @Override
    public void initCompany(List<Company> items) {
        // Shows the first company's name; an empty result leaves the previous text.
        if(items.size()>0){
            tv_company_name_c.setText(items.get(0).getName());
        }
    }

    /**
     * Binds every view field from the inflated layout; it must run before initView and before any
     * init* callback touches a view.
     */
    private void findViewById(View view) {

        tv_basic_info=view.findViewById(R.id.tv_basic_info);
        tv_product_id_t=view.findViewById(R.id.tv_product_id_t);
        tv_product_id_c=view.findViewById(R.id.tv_product_id_c);
        tv_product_name_t=view.findViewById(R.id.tv_product_name_t);
        tv_product_name_c=view.findViewById(R.id.tv_product_name_c);
        tv_product_spec_t=view.findViewById(R.id.tv_product_spec_t);
        tv_product_spec_c=view.findViewById(R.id.tv_product_spec_c);
        tv_product_serial_t=view.findViewById(R.id.tv_product_serial_t);
        tv_product_serial_c=view.findViewById(R.id.tv_product_serial_c);
        tv_delivery_number_t=view.findViewById(R.id.tv_delivery_number_t);
        tv_delivery_number_c=view.findViewById(R.id.tv_delivery_number_c);
        tv_company_name_t=view.findViewById(R.id.tv_company_name_t);
        tv_company_name_c=view.findViewById(R.id.tv_company_name_c);
        tv_service_area_t=view.findViewById(R.id.tv_service_area_t);
        tv_service_area_c=view.findViewById(R.id.tv_service_area_c);
        tv_user_info=view.findViewById(R.id.tv_user_info);
        tv_no_user=view.findViewById(R.id.tv_no_user);
        tv_important_components=view.findViewById(R.id.tv_important_components);
        tv_no_components=view.findViewById(R.id.tv_no_components);
        tv_mediaTitle=view.findViewById(R.id.tv_mediaTitle);
        cv_delivery_date=view.findViewById(R.id.cv_delivery_date);
        cv_warranty_date=view.findViewById(R.id.cv_warranty_date);
        ibtn_add_newuser=view.findViewById(R.id.ibtn_add_newuser);
        vs_user=view.findViewById(R.id.vs_user);
        vs_components=view.findViewById(R.id.vs_components);
        rv_user_list=view.findViewById(R.id.rv_user_list);
        rv_components_list=view.findViewById(R.id.rv_components_list);
        vp_mediaPreview=view.findViewById(R.id.vp_mediaPreview);
        cpi_mediaPreview=view.findViewById(R.id.cpi_mediaPreview);
        ll_bottomBar=view.findViewById(R.id.ll_bottomBar);
        cl_product_resume=view.findViewById(R.id.cl_product_resume);
        cl_cus_repair=view.findViewById(R.id.cl_cus_repair);
        cl_periodic=view.findViewById(R.id.cl_periodic);
        cl_phone_record=view.findViewById(R.id.cl_phone_record);
        tv_product_resume=view.findViewById(R.id.tv_product_resume);
        tv_repair=view.findViewById(R.id.tv_repair);
        tv_periodic=view.findViewById(R.id.tv_periodic);
        tv_phone_record=view.findViewById(R.id.tv_phone_record);
        img_product_resume=view.findViewById(R.id.img_product_resume);
        img_cus_repair=view.findViewById(R.id.img_cus_repair);
        img_periodic=view.findViewById(R.id.img_periodic);
        img_phone_record=view.findViewById(R.id.img_phone_record);
        fl_showRepair=view.findViewById(R.id.fl_showRepair);
        fl_showPhone=view.findViewById(R.id.fl_showPhone);
        fl_showPeriod=view.findViewById(R.id.fl_showPeriod);
        fl_showChat=view.findViewById(R.id.fl_showChat);

    }

    /**
     * Sets the localized labels, locks both date fields as read-only, marks the resume tab as
     * selected and registers this fragment as the click listener for the add button and the four
     * tabs.
     */
    private void initView() {

        tv_basic_info.setText(getString(Translation.Key.KM_Basic_Data_605));
        tv_product_id_t.setText(getString(Translation.Key.Product_Number_133));
        tv_product_name_t.setText(getString(Translation.Key.Product_Name_1126));
        tv_product_spec_t.setText(getString(Translation.Key.Products_Specification_109));
        tv_product_serial_t.setText(getString(Translation.Key.Serial_Number_134));
        tv_delivery_number_t.setText(getString(Translation.Key.PO_Number_291));
        tv_company_name_t.setText(getString(Translation.Key.Customer_168));
        tv_service_area_t.setText(getString(Translation.Key.Service_Area_366));
        tv_user_info.setText(getString(Translation.Key.User_Information_1336));
        tv_no_user.setText(getString(Translation.Key.No_Data_To_Display_448));
        tv_important_components.setText(getString(Translation.Key.Important_Accessories_1337));
        tv_no_components.setText(getString(Translation.Key.No_Data_To_Display_448));
        tv_mediaTitle.setText(getString(Translation.Key.Pictures_And_Videos_779));
        cv_delivery_date.setTitle(getString(Translation.Key.Shipping_Date_135));
        cv_warranty_date.setTitle(getString(Translation.Key.Warranty_Expires_138));
        tv_product_resume.setText(getString(Translation.Key.Product_Resume_1151));
        tv_repair.setText(getString(Translation.Key.Service_Request_Search_282));
        tv_phone_record.setText(getString(Translation.Key.Phone_Records_1140));

        img_product_resume.setSelected(true);
        cv_delivery_date.setBold(true);
        cv_warranty_date.setBold(true);
        cv_delivery_date.setEditable(false);
        cv_warranty_date.setEditable(false);
        cv_warranty_date.disLine();
        ibtn_add_newuser.setOnClickListener(this);
        cl_product_resume.setOnClickListener(this);
        cl_cus_repair.setOnClickListener(this);
        cl_periodic.setOnClickListener(this);
        cl_phone_record.setOnClickListener(this);

        // mediaList is still empty on the first pass, so the pager starts with no pages and the
        // indicator hidden until initBasicInfo fills it.
        setPicVedio();
    }

    /**
     * Resets all four tabs to their unselected look first, then highlights the one matching
     * choise. Any other value, such as 0, leaves all four gray.
     */
    private void setBottomBarInit(int choise){
        img_product_resume.setSelected(false);
        img_cus_repair.setSelected(false);
        // The periodic icon is tinted with a color filter rather than the selected state. mutate()
        // gives this ImageView its own drawable state, so the tint does not spread to other views
        // sharing that drawable.
        img_periodic.getDrawable().mutate().setColorFilter(getResources().getColor(R.color.manatee), PorterDuff.Mode.SRC_ATOP);
        img_phone_record.setSelected(false);
        tv_product_resume.setTextColor(getResources().getColor(R.color.taupeGray));
        tv_repair.setTextColor(getResources().getColor(R.color.taupeGray));
        tv_periodic.setTextColor(getResources().getColor(R.color.taupeGray));
        tv_phone_record.setTextColor(getResources().getColor(R.color.taupeGray));

        switch (choise){

            case CHOSE_RESUME:
                img_product_resume.setSelected(true);
                tv_product_resume.setTextColor(getResources().getColor(R.color.lightseagreen));
                break;

            case CHOSE_REPAIR:
                img_cus_repair.setSelected(true);
                tv_repair.setTextColor(getResources().getColor(R.color.lightseagreen));
                break;

            case CHOSE_PERIODOC:
                img_periodic.getDrawable().mutate().setColorFilter(getResources().getColor(R.color.lightseagreen), PorterDuff.Mode.SRC_ATOP);
                tv_periodic.setTextColor(getResources().getColor(R.color.lightseagreen));
                break;

            case CHOSE_PHONE:
                img_phone_record.setSelected(true);
                tv_phone_record.setTextColor(getResources().getColor(R.color.lightseagreen));
                break;

            default:
                break;
        }
    }

    /**
     * Builds a new adapter over mediaList on each call; the indicator is attached and shown only
     * when at least one item exists, otherwise it is hidden but keeps its space.
     */
    private void setPicVedio() {
        // 输入图片
        mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(),mediaList);
        vp_mediaPreview.setAdapter(mImageAdapter);

        if (mediaList.size() > 0) {
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(View.VISIBLE);

        } else {
            cpi_mediaPreview.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        // Each tab hides all panel frames first so only one panel is visible at a time. The resume
        // tab opens no panel and shows the parent title bar, while the other three hide it.
        // Passing false keeps a child panel that already exists, with its state.
        switch (v.getId()){
            case R.id.ibtn_add_newuser:
                // The add-user screen is opened for the current product and serial number through
                // the shared controller.
                controller.showAddUserFragment(product_id,serial_number);

                break;

            case R.id.cl_product_resume:
                closeAllFrameLayout();
                setBottomBarInit(CHOSE_RESUME);
                parentFragment.showTitleBar(true);
                break;

            case R.id.cl_cus_repair:
                closeAllFrameLayout();
                showRepair(false);
                setBottomBarInit(CHOSE_REPAIR);
                parentFragment.showTitleBar(false);
                break;

            case R.id.cl_periodic:
                closeAllFrameLayout();
                showPeriod(false);
                setBottomBarInit(CHOSE_PERIODOC);
                parentFragment.showTitleBar(false);
                break;

            case R.id.cl_phone_record:
                closeAllFrameLayout();
                showPhone(false);
                setBottomBarInit(CHOSE_PHONE);
                parentFragment.showTitleBar(false);
                break;

            default:
                break;
        }
    }

    /**
     * Keeps only the ASCII digits 0-9 and the comma before an extension, and drops spaces, dashes,
     * brackets and '+'. For example "+886 (2) 1234-5678,12" dials "886212345678,12". Input with
     * no digits yields an empty string, and a null number throws before dialing.
     */
    private void callPhone(String phoneNumber) {
        String clear = "";
        for (int i = 0; i < phoneNumber.length(); i++) {
            String string = phoneNumber.substring(i, i + 1);
            if (("0123456789,").contains(string)) {
                clear = clear + phoneNumber.substring(i, i + 1);
            }
        }
        PhoneCaller.call(getActivity(),clear);
    }

    /**
     * Opens the full-screen media viewer at the tapped page of the given list.
     */
    public void showNewsOtherFragment(int position, List mediaList) {
        startActivity(MediaViewPageActivity.newActivityIntent(getContext(), mediaList, position));
    }

    /**
     * A new repair fragment replaces the frame's content only when the frame is empty or
     * repaintView is true; otherwise the existing one is just made visible again. The new fragment
     * gets the company and contact ids held at that moment.
     */
    public void showRepair(boolean repaintView) {
        if (getChildFragmentManager().findFragmentById(R.id.fl_showRepair) == null || repaintView) {
            ProductResumeRepairFragment fragment = ProductResumeRepairFragment.newInstance(serial_number,company_id,contact_id);
            // All three panels add their fragments under the same tag, so they are told apart by
            // container id, not by tag.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_showRepair, fragment, TAG).commit();
        }
        fl_showRepair.setVisibility(View.VISIBLE);
    }

    private void showPeriod(boolean repaintView) {
        // Needs only the serial number; otherwise it follows the same reuse rule as showRepair.
        if (getChildFragmentManager().findFragmentById(R.id.fl_showPeriod) == null || repaintView) {
            PeriodRecordFragment fragment = PeriodRecordFragment.newInstance(serial_number);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_showPeriod, fragment, TAG).commit();
        }
        fl_showPeriod.setVisibility(View.VISIBLE);
    }

    private void showPhone(boolean repaintView) {
        if (getChildFragmentManager().findFragmentById(R.id.fl_showPhone) == null || repaintView) {
            ProductResumePhoneFragment fragment = ProductResumePhoneFragment.newInstance(serial_number,company_id,contact_id);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_showPhone, fragment, TAG).commit();
        }
        fl_showPhone.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the three panel frames but leaves their fragments attached, so the next show* call can
     * reuse them.
     */
    private void closeAllFrameLayout() {

        fl_showRepair.setVisibility(View.GONE);
        fl_showPeriod.setVisibility(View.GONE);
        fl_showPhone.setVisibility(View.GONE);
    }

    /**
     * Routes later message counts to the repair callback only, by clearing the phone callback.
     * Each call replaces whatever chat fragment fl_showChat held before.
     */
    public void setRepairMessageFragment(String des_id, ProductResumeCallback mListener) {
        this.repairCallback=mListener;
        this.phoneCallback=null;
        MessageDiscussFragment fragment = MessageDiscussFragment.newInstance(des_id, 3, this);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_showChat, fragment, "RepairEditFragment").commit();
        fl_showChat.setVisibility(View.VISIBLE);
    }

    /**
     * Closing the detail screen is left to the controller that owns it.
     */
    public void backToList() {
        controller.closeDetailFragment();
    }

    /**
     * The phone-record counterpart of setRepairMessageFragment: it sets only the phone callback
     * and loads the chat for des_id into the same frame.
     */
    public void setPhoneRecordMessageFragment(String des_id, ProductResumeCallback mListener) {
        this.repairCallback=null;
        this.phoneCallback=mListener;
        MessageDiscussFragment fragment = MessageDiscussFragment.newInstance(des_id, 1, this);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_showChat, fragment, "WorklogEditFragment").commit();
        fl_showChat.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the loading state and asks the presenter to delete the id at pos; initUserInfo is
     * where the loading state is turned off again.
     */
    @Override
    public void onItemDelete(int pos, ArrayList<String> ids) {
        showLoading(true);
        mPresenter.deleteProductResumeComponentInfo(ids.get(pos));
    }

    /**
     * Hands the tapped address to map navigation.
     */
    @Override
    public void onAdressClick(String address) {
        GoogleMapNavigator.navigationByAddress(getActivity(), address);
    }

    @Override
    public void onPhoneClick(String phone) {
        // Cleans the number before dialing, as described on callPhone.
        callPhone(phone);
    }

    /**
     * Reloads this screen's users and also refreshes the parent list, so both show the same data
     * after a change.
     */
    @Override
    public void reloadUser() {
        mPresenter.getProductResumeUserInfo(product_id, serial_number);
        controller.listRefresh();
    }

    /**
     * Implemented by the repair and phone panels to receive the message count for a discussion id.
     */
    public interface ProductResumeCallback{
        void ChatRefresh(String des_id, int count);
    }

    /**
     * The repair callback wins when it is set; if neither callback has been set yet, the count is
     * dropped.
     */
    @Override
    public void updateMessageNum(String des_id, int count) {
        if (repairCallback != null) {
            repairCallback.ChatRefresh(des_id, count);
        } else if(phoneCallback !=null){
            phoneCallback.ChatRefresh(des_id, count);
        }
    }

    @Override
    public void closeMessageLayout() {
        fl_showChat.setVisibility(View.GONE);
    }


}
