/*
 * Shows a single sales case for creating, viewing or editing: customer and contact details, the
 * case's list-of-values fields, dates, products and attached media. A SalesDetailPresenter,
 * started in onCreate, loads the case and calls back into the View methods here (initByData,
 * initCompany, setOrignProductList, updateProductList, Refresh). Pickers for companies, contacts,
 * factories, list values and products are opened by the parent: a SalesCaseFragment directly, or a
 * SalesCaseController when the parent is a SalesCaseSwipeFragment. Their results return through
 * onReturn, onCancel and the set* methods. The mode field (createMode, editMode, initMode) and
 * can_edit together decide which widgets accept input and which title-bar buttons show.
 */
package com.sellelia.skyFamily.fragment_sales_case.detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.FilePathResolver;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDate;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.other.ContactCreateFragment;
import com.sellelia.skyFamily.fragment_calendar.other.CorporateCreateFragment;
import com.sellelia.skyFamily.fragment_calendar.other.PersonalCreateFragment;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseController;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;
import com.sellelia.skyFamily.fragment_sales_case.swipe.SalesCaseSwipeFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.model.Sales_Product;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.FactoryContact;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.SalesCase;
import com.sellelia.skyFamily.realm.model.SalesChat;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.MediaPicker;
import com.kbeanie.multipicker.api.callbacks.MediaPickerCallback;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment implements every picker callback itself, so its parent or controller can pass this
 * instance to the company, contact, factory, item and product pickers. Results then arrive at
 * onReturn, onCancel and the set* methods rather than at separate listener objects.
 * MainActivity.CallbackListener is implemented for the customer info screen, which cl_company
 * opens in view mode.
 */
public class SalesDetailFragment extends BaseFragment implements CorporateCreateFragment.OnReturnListener,
        PersonalCreateFragment.OnReturnListener, ContactCreateFragment.OnReturnListener, SearchSelectionFragment.OnReturnListener,
        MediaPickerCallback, VideoPickerCallback, SalesDetailContract.View, View.OnClickListener, SalesProductAdapter.SalesProductListener,
        SalesCaseFragment.SaleChatCallBack, SalesCaseFragment.ItemChoseCallBack, MainActivity.CallbackListener {
    public final static String TAG = "SalesDetailFragment";
    private ConstraintLayout cl_back, cl_chat, cl_company, cl_add_product, cl_productLayout;
    private ImageView iv_back, img_save_d, img_save, img_edit, img_explore, img_close, iv_show_detail_top, iv_show_detail_down, iv_file, iv_cameraPhoto, iv_cameraVideo, iv_gallery, iv_image_delete, iv_show_company_detail;
    private TextView tv_back, tv_title, tv_customer, tv_customer_t, tv_customer_c, tv_company_t, tv_company_c, tv_chatNum, tv_chatNum_s, tv_project, tv_producttitle, tv_add_product,
            tv_category, tv_product, tv_productNumber, tv_product_description, tv_other_information, tv_effective_date, tv_estimated_transaction_price, bargain_strategy, tv_notes, tv_mediaTitle;
    private LinearLayout ll_company, ll_layout1, ll_product_list, ll_title_botton;
    private RecyclerView rv_product_list;
    private EditText et_product_description, et_effective_date, et_estimated_transaction_price, et_bargain_strategy, et_notes;
    private ViewPager vp_mediaPreview;
    private CirclePageIndicator cpi_mediaPreview;
    private DetailItemBase dt_factory, dt_contact, dt_department, dt_tel, dt_cellphone, dt_fax, dt_email, dt_project_status, dt_project_progress,
            dt_project_category, dt_customer_source, dt_close_rate, dt_payment_method, dt_expiry_notice, dt_competiter, dt_remaining_date, dt_currency, dt_purchaseing_info;
    private DetailItemDate did_quote_date, did_estimated_transaction_date, did_reminder, did_create_date, did_modift_date;
    private MediaPicker mediaPicker;
    /**
     * def_key records where the fragment was opened from; the code tests for "FROM_CUSTOMER",
     * "FROM_CUSTOMER_CREATER" and "WorklogFragment". For "FROM_CUSTOMER_CREATER", Sales_case_id
     * arrives holding "company name:company id" and is cleared in onViewCreated once split.
     */
    private String takePicturePath, takeVideoPath, def_key = "", Sales_case_id = "";
    /**
     * createMode has the value 0, which is why onViewCreated restores the draft snapshot on the
     * test mode == 0.
     */
    public final static int createMode = 0, editMode = 1, initMode = 2;
    /**
     * mode starts as initMode (read-only view) unless newInstance overrides it. delPhotoNum holds
     * the media page index last removed by deletePhoto and is -1 before any removal.
     */
    private int mode = initMode, delPhotoNum = -1;
    private boolean can_edit = false;
    private Uri takePictureUri, takeVideoUri;
    private CameraVideoPicker mCameraVideoPicker;
    /**
     * Request codes passed to startActivityForResult by the camera and file-chooser buttons;
     * onActivityResult tells the results apart by these values.
     */
    private final int ACTIVITY_CAMERA_TAKEPICTURE = 533;
    private final int ACTIVITY_FILE_CHOOSER = 577;
    private final int ACTIVITY_CAMERA_TAKEVIDEO = 566;
    /**
     * mType codes handed to the company, contact and factory pickers and compared again in
     * onReturn and onCancel to decide which picker panel to close.
     */
    private final int COMPANY = 1, CONTACT = 2, CREATE_CANTACT = 5, FACTORY = 3;
    /**
     * Item-type codes passed through showItemChoice to the parent's list-value picker; the chosen
     * label comes back through the matching set* method, for example case_stage through
     * setStageCase.
     */
    private final int case_stage = 0, case_progress = 2, case_closerate = 3, case_type = 7, case_source = 8, currency = 9, case_payment = 10, case_periodicity = 11, case_buyissue = 12;
    private MediaUnits mediaUnits = new MediaUnits();
    private WorkLogLocal workLogLocal;
    /**
     * Holds both the case's server files, with IsLocal false, and files picked on this device,
     * with IsLocal true. On save, updateProductList uploads only the local ones.
     */
    private List<SaleSkyFile> mediaList = new ArrayList<>();
    private PreviewMediaFragmentPageAdapter mImageAdapter;
    /**
     * Keys are the file names, without extension, of server files removed by deletePhoto. Each
     * value is the fixed string "fileid". getDeleteFiles exposes the map through the view
     * contract.
     */
    private HashMap<String, String> needDeleteFiles = new HashMap<>();
    private SalesProductAdapter spAdapter;
    private SwipeHelper swipeHelper;
    /**
     * productslist is the product rows currently shown and saved. product_id keeps the ids of the
     * rows loaded by setOrignProductList, and saving in edit mode deletes each of them before the
     * update.
     */
    private List<Sales_Product> productslist = new ArrayList<>();
    private List<String> product_id = new ArrayList<>();
    private SaleSwipeListener listener;
    private View view_contact, view_factory;
    /**
     * Ids and names of the current picks, sent with createSalesCase and updateSalesCase. tel and
     * ext are kept apart because dt_tel shows them joined as "tel,ext".
     */
    private String company_id = "", company_name = "", tax_number = "", factory_id = "", factory_name = "", department_name = "",
            contact_id = "", contact_name = "", ext = "", tel = "", account_type_id = "", approveDay = "";
    /**
     * Refresh sets this. The next initByData then clears it instead of hiding the loading dialog.
     */
    private boolean refesh = false;
    private SalesCaseController controller;
    /**
     * Draft snapshot built by setFiledData and written to the saved-state Bundle; it exists only
     * in create mode.
     */
    private SalesCase filedData;

    private SalesDetailContract.Presenter mPresenter;
    /**
     * Kept so setEditMode can remove the previous watcher before it adds a new one; without this,
     * each edit toggle would stack another watcher on tv_company_c.
     */
    private TextWatcher companyWatcher;

    /**
     * Used when the parent is a SalesCaseSwipeFragment, which needs controller and listener. Every
     * newInstance variant writes plain fields rather than arguments, so after recreation
     * onViewCreated rebuilds them from the saved Bundle and from the parent fragments.
     */
    public static SalesDetailFragment newInstance(String def_key, String Sales_case_id, int mode, SalesCaseController controller, SaleSwipeListener listener) {
        SalesDetailFragment fragment = new SalesDetailFragment();
        fragment.def_key = def_key;
        fragment.Sales_case_id = Sales_case_id;
        fragment.mode = mode;
        fragment.controller = controller;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Variant for a SalesCaseFragment parent. Picker routing then casts getParentFragment() and
     * leaves controller and listener null.
     */
    public static SalesDetailFragment newInstance(String def_key, String Sales_case_id, int mode) {
        SalesDetailFragment fragment = new SalesDetailFragment();
        fragment.def_key = def_key;
        fragment.Sales_case_id = Sales_case_id;
        fragment.mode = mode;
        return fragment;
    }

    /**
     * Variant for opening from a work log. The WorkLogLocal prefills a new case through
     * initByWorkData when def_key is "WorklogFragment".
     */
    public static SalesDetailFragment newInstance(String def_key, WorkLogLocal data, int mode) {
        SalesDetailFragment fragment = new SalesDetailFragment();
        fragment.def_key = def_key;
        fragment.workLogLocal = data;
        fragment.mode = mode;
        return fragment;
    }

    /**
     * The presenter is created and given this view before any view exists; onDestroy stops it and
     * drops the reference.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        mPresenter = new SalesDetailPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_sales_case_detail, container, false);
    }

    /**
     * Restores state, binds views, then either fills a new case locally (create mode) or asks the
     * presenter to load the case. In the second case, initByData finishes the setup when it is
     * called back.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment with a SalesCaseFragment parent as its detail fragment for slot
        // 0.
        if (getParentFragment() instanceof SalesCaseFragment)
            ((SalesCaseFragment) getParentFragment()).setCurrentDetailFragment(0, this);
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("mode");
            // Only a draft being created has unsaved form data in the Bundle; every other mode
            // reloads the case from the presenter by Sales_case_id.
            if (mode == 0) {
                filedData = savedInstanceState.getParcelable("filedData");
                mediaList = savedInstanceState.getParcelableArrayList("mediaList");
                productslist = savedInstanceState.getParcelableArrayList("productslist");
            }
            def_key = savedInstanceState.getString("def_key");
            Sales_case_id = savedInstanceState.getString("Sales_case_id");
            workLogLocal = savedInstanceState.getParcelable("workLogLocal");
            // controller and listener cannot be stored in a Bundle. They are fetched again: the
            // controller from the SalesCaseFragment above the swipe parent, the listener from the
            // swipe parent itself.
            if (getParentFragment() instanceof SalesCaseSwipeFragment) {
                controller = ((SalesCaseFragment) (getParentFragment().getParentFragment())).getController();
                listener = ((SalesCaseSwipeFragment) getParentFragment()).getSaleSwipeListener();
            }
            company_id = savedInstanceState.getString("company_id");
        }
        // The loading dialog stays up until initByData, initCompany or the end of the create
        // branch hides it.
        showLoading(true);
        mPresenter.init(mRealm);
        findViewById(view);
        initView();
        initPickerVideo();
        if (mode == createMode) {
            can_edit = true;
            tv_title.setText(getString(Translation.Key.Create_new_sales_case_700));
            // A restored draft is fed through initByData as a one-element list. Contact name and
            // department are set here afterward, because initByData does not write them.
            if (savedInstanceState != null) {
                List<SalesCase> list = new ArrayList<>();
                list.add(filedData);
                initByData(list);
                dt_factory.setValue(list.get(0).getFactory_name());
                dt_contact.setValue(list.get(0).getContact_name());
                dt_department.setValue(list.get(0).getUnit());
                String ext = list.get(0).getExt();
                // An ext of "0" or empty means no extension, so only the work phone shows.
                // Otherwise "0212345678" with ext "12" shows as "0212345678,12".
                if (ext.equals("0") || ext.equals("")) {
                    dt_tel.setValue(list.get(0).getWork_phone());
                } else {
                    dt_tel.setValue(list.get(0).getWork_phone() + "," + ext);
                }
                dt_cellphone.setValue(list.get(0).getCell_phone());
                dt_fax.setValue(list.get(0).getFax());
                dt_email.setValue(list.get(0).getEmail());
                et_effective_date.setText(list.get(0).getCase_validly());
                // The restored product rows are registered as the original list, which also
                // rebuilds the adapter.
                setOrignProductList(productslist);
            } else if (def_key.equals("FROM_CUSTOMER_CREATER")) {
                String[] result;
                result = Sales_case_id.split(":");
                company_name = result[0];
                company_id = result[1];
                tv_company_c.setText(company_name);
                Sales_case_id = "";
                setDataFromInfo();
            } else if (def_key.equals("WorklogFragment")) {
                initByWorkData(workLogLocal);
            }
            // On a tablet the activity title is switched to the create-case title as well.
            if (isPad)
                ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Create_new_sales_case_700));
            setEditMode(can_edit);
            setTitleBarView();
            showLoading(false);
            setPicVedio();
        } else {
            // View and edit modes wait for the presenter to call initByData with the loaded case.
            mPresenter.getSalesCase(Sales_case_id);
        }
    }


    /**
     * Only create mode saves the form contents; the other modes save just the keys needed to
     * reload. setFiledData must run before the put so the snapshot matches the widgets at this
     * moment.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mode == createMode) {
            setFiledData();
            outState.putParcelable("filedData", filedData);
            outState.putParcelableArrayList("mediaList", (ArrayList<? extends Parcelable>) mediaList);
            outState.putParcelableArrayList("productslist", (ArrayList<? extends Parcelable>) productslist);
        }
        outState.putString("def_key", def_key);
        outState.putString("Sales_case_id", Sales_case_id);
        outState.putInt("mode", mode);
        outState.putParcelable("workLogLocal", workLogLocal);
        outState.putString("company_id", company_id);
    }

    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    /**
     * Handles results only when they are RESULT_OK. Gallery and camera-video results are handed to
     * the picker library, which answers through onMediaChosen and onVideosChosen. Camera and
     * file-chooser results are turned into SaleSkyFile entries here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // result of the gallery media picker
            if (requestCode == 10888) {
                mediaPicker.submit(data);
            // result of the camera video picker
            } else if (requestCode == 6444) {
                mCameraVideoPicker.submit(data);
            } else if (requestCode == ACTIVITY_CAMERA_TAKEVIDEO) {
                if (takeVideoUri != null) {
                    takeVideoPath = takeVideoUri.getPath().contains("/name/") ? takeVideoUri.toString().split("/name/")[1] : "";
                } else {
                    takeVideoPath = "";
                }
                // The last argument marks the entry as local, so the next save uploads it.
                SaleSkyFile media = new SaleSkyFile(takeVideoPath, takeVideoPath, null, 1, true);
                mediaList.add(media);
                setPicVedio();
            } else if (requestCode == ACTIVITY_CAMERA_TAKEPICTURE) {
                if (takePictureUri != null) {
                    takePicturePath = takePictureUri.toString().contains("/name/") ? takePictureUri.toString().split("/name/")[1] : "";
                } else {
                    takePicturePath = "";
                }
                SaleSkyFile media = new SaleSkyFile(takePicturePath, takePicturePath, null, 0, true);
                mediaList.add(media);
                setPicVedio();
            } else if (requestCode == ACTIVITY_FILE_CHOOSER) {
                if (data.getData() != null) {
                    Uri u = data.getData();
                    String path = FilePathResolver.getPathFromUri(u, getContext());
                    String thumbPath = mediaUnits.generateImageFromPdf(getContext(), path);
                    SaleSkyFile media = new SaleSkyFile(path, thumbPath, null, 2, true);
                    mediaList.add(media);
                } else {
                    ClipData clipData = data.getClipData();
                    int count = clipData.getItemCount();
                    if (count > 0) {
                        Uri[] uris = new Uri[count];
                        String[] uriPaths = new String[count];
                        for (int i = 0; i < count; i++) {
                            uris[i] = clipData.getItemAt(i).getUri();
                            uriPaths[i] = FilePathResolver.getPathFromUri(uris[i], getContext());
                            String path = uriPaths[i];
                            String thumbPath = mediaUnits.generateImageFromPdf(getContext(), uriPaths[i]);
                            SaleSkyFile media = new SaleSkyFile(path, thumbPath, null, 2, true);
                            mediaList.add(media);
                        }
                    }
                }
                setPicVedio();
            }
        }
    }

    /**
     * Routing rule used by this and the close* helpers: under a SalesCaseSwipeFragment the call
     * goes to controller, otherwise the parent is cast to SalesCaseFragment. Any other parent type
     * would fail that cast.
     */
    private void showItemChoice(int type) {
        if (getParentFragment() instanceof SalesCaseSwipeFragment)
            controller.showItemChoice(type, this);
        else ((SalesCaseFragment) getParentFragment()).showItemChoice(type, this);
    }

    public void closeProductChoice() {
        if (getParentFragment() instanceof SalesCaseSwipeFragment)
            controller.closeProductChoice();
        else ((SalesCaseFragment) getParentFragment()).closeProductChoice();
    }

    public void closeItem2() {
        if (getParentFragment() instanceof SalesCaseSwipeFragment)
            controller.closeItem2();
        else ((SalesCaseFragment) getParentFragment()).closeItem2();
    }

    public void closeItem3() {
        if (getParentFragment() instanceof SalesCaseSwipeFragment)
            controller.closeItem3();
        else ((SalesCaseFragment) getParentFragment()).closeItem3();
    }

    /**
     * Exactly one of the two save icons shows while the form is editable. img_save_d shows when
     * the company name or case stage is empty, and img_save when both are filled. For example, a
     * company with no stage shows img_save_d. In view mode both are hidden, and the edit and chat
     * buttons show instead.
     */
    private void setTitleBarView() {
        if (mode == createMode) {
            img_edit.setVisibility(View.GONE);
            cl_chat.setVisibility(View.GONE);
            img_save_d.setVisibility(tv_company_c.getText().length() == 0 || dt_project_status.getValue().isEmpty() ? View.VISIBLE : View.GONE);
            img_save.setVisibility(!dt_project_status.getValue().isEmpty() && tv_company_c.getText().length() != 0 ? View.VISIBLE : View.GONE);
        } else {
            img_edit.setVisibility(can_edit ? View.GONE : View.VISIBLE);
            cl_chat.setVisibility(can_edit ? View.GONE : View.VISIBLE);
            if (can_edit) {
                img_save_d.setVisibility(tv_company_c.getText().length() == 0 || dt_project_status.getValue().isEmpty() ? View.VISIBLE : View.GONE);
                img_save.setVisibility(!dt_project_status.getValue().isEmpty() && tv_company_c.getText().length() != 0 ? View.VISIBLE : View.GONE);
            } else {
                img_save_d.setVisibility(View.GONE);
                img_save.setVisibility(View.GONE);
            }
        }
        // While editing, the back label reads Cancel, since cl_back then goes to confirmExit's
        // discard dialogs. In view mode the label is empty.
        tv_back.setText(can_edit ? getString(Translation.Key.Cancel_55) : "");
        // On a tablet the back arrow shows only when def_key is non-empty; on a phone it shows
        // only outside editing.
        if (isPad) {
            iv_back.setVisibility(def_key.length() > 0 ? View.VISIBLE : View.GONE);
        } else {
            iv_back.setVisibility(can_edit ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Under a SalesCaseSwipeFragment this fragment's own title bar and bottom title row are
     * hidden. The swipe parent shows its own bar and forwards its taps through
     * callOnClickBySwipeParent.
     */
    private void findViewById(View view) {
        ll_title_botton = view.findViewById(R.id.ll_title_botton);
        if (getParentFragment() instanceof SalesCaseSwipeFragment) {
            view.findViewById(R.id.ic_title).setVisibility(View.GONE);
            ll_title_botton.setVisibility(View.GONE);
        }
        cl_back = view.findViewById(R.id.cl_back);
        cl_chat = view.findViewById(R.id.cl_chat);
        iv_back = view.findViewById(R.id.iv_back);
        img_edit = view.findViewById(R.id.img_edit);
        img_save = view.findViewById(R.id.img_save);
        img_save_d = view.findViewById(R.id.img_save_d);
        tv_back = view.findViewById(R.id.tv_back);
        tv_title = view.findViewById(R.id.tv_title);
        tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
        tv_chatNum = view.findViewById(R.id.tv_chatNum);
        tv_customer = view.findViewById(R.id.tv_customer);
        tv_customer_t = view.findViewById(R.id.tv_customer_t);
        tv_customer_c = view.findViewById(R.id.tv_customer_c);
        tv_company_t = view.findViewById(R.id.tv_company_t);
        tv_company_c = view.findViewById(R.id.tv_company_c);
        iv_show_company_detail = view.findViewById(R.id.iv_show_company_detail);
        img_explore = view.findViewById(R.id.img_explore);
        img_close = view.findViewById(R.id.img_close);
        ll_company = view.findViewById(R.id.ll_company);
        ll_layout1 = view.findViewById(R.id.ll_layout1);
        cl_company = view.findViewById(R.id.cl_company);
        dt_factory = view.findViewById(R.id.dt_factory);
        dt_contact = view.findViewById(R.id.dt_contact);
        dt_department = view.findViewById(R.id.dt_department);
        dt_tel = view.findViewById(R.id.dt_tel);
        dt_cellphone = view.findViewById(R.id.dt_cellphone);
        dt_fax = view.findViewById(R.id.dt_fax);
        dt_email = view.findViewById(R.id.dt_email);
        view_factory = view.findViewById(R.id.view_factory);
        view_contact = view.findViewById(R.id.view_contact);
        tv_project = view.findViewById(R.id.tv_project);
        did_create_date = view.findViewById(R.id.did_create_date);
        did_modift_date = view.findViewById(R.id.did_modift_date);
        dt_project_status = view.findViewById(R.id.dt_project_status);
        dt_project_progress = view.findViewById(R.id.dt_project_progress);
        dt_project_category = view.findViewById(R.id.dt_project_category);
        dt_close_rate = view.findViewById(R.id.dt_close_rate);
        dt_customer_source = view.findViewById(R.id.dt_customer_source);
        tv_producttitle = view.findViewById(R.id.tv_producttitle);
        tv_add_product = view.findViewById(R.id.tv_add_product);
        tv_category = view.findViewById(R.id.tv_category);
        tv_product = view.findViewById(R.id.tv_product);
        tv_productNumber = view.findViewById(R.id.tv_productNumber);
        tv_product_description = view.findViewById(R.id.tv_product_description);
        cl_add_product = view.findViewById(R.id.cl_add_product);
        cl_productLayout = view.findViewById(R.id.cl_productLayout);
        iv_show_detail_top = view.findViewById(R.id.iv_show_detail_top);
        iv_show_detail_down = view.findViewById(R.id.iv_show_detail_down);
        ll_product_list = view.findViewById(R.id.ll_product_list);
        rv_product_list = view.findViewById(R.id.rv_product_list);
        et_product_description = view.findViewById(R.id.et_product_description);
        tv_other_information = view.findViewById(R.id.tv_other_information);
        tv_effective_date = view.findViewById(R.id.tv_effective_date);
        tv_estimated_transaction_price = view.findViewById(R.id.tv_estimated_transaction_price);
        bargain_strategy = view.findViewById(R.id.bargain_strategy);
        tv_notes = view.findViewById(R.id.tv_notes);
        did_quote_date = view.findViewById(R.id.did_quote_date);
        did_estimated_transaction_date = view.findViewById(R.id.did_estimated_transaction_date);
        did_reminder = view.findViewById(R.id.did_reminder);
        dt_remaining_date = view.findViewById(R.id.dt_remaining_date);
        dt_currency = view.findViewById(R.id.dt_currency);
        dt_payment_method = view.findViewById(R.id.dt_payment_method);
        dt_expiry_notice = view.findViewById(R.id.dt_expiry_notice);
        dt_purchaseing_info = view.findViewById(R.id.dt_purchaseing_info);
        dt_competiter = view.findViewById(R.id.dt_competiter);
        et_effective_date = view.findViewById(R.id.et_effective_date);
        // Validity and price start disabled; setEditMode enables them when editing begins.
        et_effective_date.setEnabled(false);
        et_estimated_transaction_price = view.findViewById(R.id.et_estimated_transaction_price);
        et_estimated_transaction_price.setEnabled(false);
        et_bargain_strategy = view.findViewById(R.id.et_bargain_strategy);
        et_notes = view.findViewById(R.id.et_notes);
        tv_mediaTitle = view.findViewById(R.id.tv_mediaTitle);
        iv_file = view.findViewById(R.id.iv_file);
        iv_cameraPhoto = view.findViewById(R.id.iv_cameraPhoto);
        iv_cameraVideo = view.findViewById(R.id.iv_cameraVideo);
        iv_gallery = view.findViewById(R.id.iv_gallery);
        iv_image_delete = view.findViewById(R.id.iv_image_delete);
        vp_mediaPreview = view.findViewById(R.id.vp_mediaPreview);
        cpi_mediaPreview = view.findViewById(R.id.cpi_mediaPreview);
    }

    /**
     * Sets labels, hints and click listeners once per view. It reads can_edit as set before the
     * call, which is still false at this point because create mode sets can_edit only after
     * initView returns.
     */
    private void initView() {
        cl_back.setOnClickListener(this);
        cl_chat.setOnClickListener(this);
        img_save.setOnClickListener(this);
        iv_back.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        tv_title.setText(getString(Translation.Key.Sales_Case_479));
        img_edit.setOnClickListener(this);
        tv_customer.setText(getString(Translation.Key.Customer_Info_73));
        tv_customer_t.setText(getString(Translation.Key.Customer_Info_73));
        tv_company_t.setText(getString(Translation.Key.Company_Name_22));
        tv_company_c.setHint(getString(Translation.Key.Required_228));
        ll_company.setOnClickListener(this);
        // In every mode except create, the company section is toggled once through its own click
        // handler, so it starts folded the opposite way from a new case.
        if (mode != createMode)
            ll_company.callOnClick();
        cl_company.setOnClickListener(this);
        img_explore.setOnClickListener(this);
        img_close.setOnClickListener(this);
        dt_factory.setTitle(getString(Translation.Key.Factory_368));
        dt_factory.setOnClickListener(this);
        dt_contact.setTitle(getString(Translation.Key.Contact_33));
        dt_contact.setOnClickListener(this);
        dt_department.setTitle(getString(Translation.Key.Department_40));
        dt_tel.setTitle(getString(Translation.Key.Phone_41));
        dt_tel.setOnClickListener(this);
        dt_tel.setValueColor(R.color.ceruleanBlue);
        dt_cellphone.setTitle(getString(Translation.Key.Mobile_146));
        dt_cellphone.setOnClickListener(this);
        dt_cellphone.setValueColor(R.color.ceruleanBlue);
        dt_fax.setTitle(getString(Translation.Key.Fax_63));
        dt_fax.setOnClickListener(this);
        dt_email.setTitle(getString(Translation.Key.Email_61));
        dt_email.setOnClickListener(this);
        dt_email.setValueColor(R.color.ceruleanBlue);
        tv_project.setText(getString(Translation.Key.Case_Information_550));
        did_create_date.setTitle(getString(Translation.Key.Create_Date_471));
        did_create_date.setEditable(can_edit);
        // Both dates default to today and are overwritten by initByData when a case loads.
        did_create_date.setDate(dateMethod.String2date(dateMethod.getDate()));
        did_modift_date.setTitle(getString(Translation.Key.Upate_Time_318));
        did_modift_date.setEditable(can_edit);
        did_modift_date.setDate(dateMethod.String2date(dateMethod.getDate()));
        dt_project_status.setTitle(getString(Translation.Key.Case_Stage_551));
        dt_project_status.setHint(getString(Translation.Key.Required_228));
        dt_project_status.setOnClickListener(this);
        dt_project_progress.setTitle(getString(Translation.Key.Case_Progress_696));
        dt_project_progress.setOnClickListener(this);
        dt_project_category.setTitle(getString(Translation.Key.Case_Type_554));
        dt_project_category.setOnClickListener(this);
        dt_close_rate.setTitle(getString(Translation.Key.Close_Rate_553));
        dt_close_rate.setOnClickListener(this);
        dt_customer_source.setTitle(getString(Translation.Key.Customer_From_545));
        dt_customer_source.setOnClickListener(this);
        tv_producttitle.setText(getString(Translation.Key.Products_and_categories_921));
        tv_add_product.setText(getString(Translation.Key.Add_Details_587));
        if (!can_edit) {
            cl_add_product.setVisibility(View.GONE);
        }
        cl_add_product.setOnClickListener(this);
        tv_category.setText(getString(Translation.Key.Type_669));
        tv_product.setText(getString(Translation.Key.Product_114));
        tv_productNumber.setText("0" + getString(Translation.Key.Item_922));
        tv_product_description.setText(getString(Translation.Key.Product_Description_557));
        cl_productLayout.setOnClickListener(this);
        et_product_description.setEnabled(can_edit);
        tv_other_information.setText(getString(Translation.Key.Other_information_972));
        bargain_strategy.setText(getString(Translation.Key.Strategy_564));
        tv_notes.setText(getString(Translation.Key.Notes_68));
        did_quote_date.setTitle(getString(Translation.Key.Quotation_Date_555));
        did_quote_date.setEditable(can_edit);
        // When the quote date changes and an expected deal date exists, the countdown becomes
        // expected date minus quote date. A negative result, which contains "-", is shown as "0".
        did_quote_date.addDateChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {

                    if (!did_estimated_transaction_date.getStringDate().equals("")) {
                        String leftdate = dateMethod.DateSubDate(did_estimated_transaction_date.getStringDate(), did_quote_date.getStringDate());
                        dt_remaining_date.setValue(leftdate.contains("-") ? "0" : leftdate);
                    }
                }
            }
        });
        did_estimated_transaction_date.setTitle(getString(Translation.Key.Expected_Date_556));
        did_estimated_transaction_date.setEditable(can_edit);
        // When the expected date changes and a quote date exists, the countdown is recomputed. For
        // agents it is validity days minus days since approval, so validity "90" approved 30 days
        // ago gives "60", and zero or less gives "0". For others it is expected date minus now,
        // with a negative result shown as "0".
        did_estimated_transaction_date.addDateChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    String quoteDay = did_quote_date.getStringDate();
                    String leftdate = "";
                    if (!quoteDay.equals("")) {
                        if (RealmLogin.getLogin().is_agent()) {
                            String priod = et_effective_date.getText().toString();
                            String date = dateMethod.getDateTime();
                            // The fallback leftdate is still empty here, so an agent with no
                            // approval-day difference or no validity text gets an empty countdown.
                            dt_remaining_date.setValue(!dateMethod.DateSubDate(date, approveDay).equals("") && !priod.equals("") ? ((Integer.parseInt(priod) - Integer.parseInt(dateMethod.DateSubDate(date, approveDay))) > 0 ? ((Integer.parseInt(priod) - Integer.parseInt(dateMethod.DateSubDate(date, approveDay))) + "") : "0") : leftdate);
                        } else {
                            String date = dateMethod.getDateTime();
                            leftdate = dateMethod.DateSubDate(did_estimated_transaction_date.getStringDate(), date);
                            dt_remaining_date.setValue(leftdate.contains("-") ? "0" : leftdate);
                        }
                    }
                }
            }
        });
        did_reminder.setTitle(getString(Translation.Key.Next_Reminder_561));
        did_reminder.setEditable(can_edit);
        tv_effective_date.setText(getString(Translation.Key.Valid_Date_558));
        // Validity is entered as a whole number of days. It defaults to "90" and is parsed with
        // Integer.parseInt in the countdown formulas.
        et_effective_date.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_effective_date.setText("90");
        dt_remaining_date.setTitle(getString(Translation.Key.Countdown_722));
        dt_currency.setTitle(getString(Translation.Key.Currency_288));
        dt_currency.setOnClickListener(this);
        dt_payment_method.setTitle(getString(Translation.Key.Payment_Type_559));
        dt_payment_method.setOnClickListener(this);
        tv_estimated_transaction_price.setText(getString(Translation.Key.Estimated_Price_560));
        et_estimated_transaction_price.setInputType(InputType.TYPE_CLASS_NUMBER);
        dt_expiry_notice.setTitle(getString(Translation.Key.Expiration_Notice_562));
        dt_expiry_notice.setOnClickListener(this);
        dt_purchaseing_info.setTitle(getString(Translation.Key.Purchase_Status_552));
        dt_purchaseing_info.setOnClickListener(this);
        dt_competiter.setTitle(getString(Translation.Key.Competitor_563));
        et_bargain_strategy.setEnabled(can_edit);
        et_notes.setEnabled(can_edit);
        tv_mediaTitle.setText(getString(Translation.Key.Pictures_And_Videos_779));
        iv_file.setOnClickListener(this);
        iv_cameraPhoto.setOnClickListener(this);
        iv_cameraVideo.setOnClickListener(this);
        iv_gallery.setOnClickListener(this);
        iv_image_delete.setOnClickListener(this);
        // On a tablet the fragment's own title text is hidden. The back arrow shows only when a
        // SalesCaseFragment parent was itself opened with a non-empty def_key.
        if (isPad) {
            tv_title.setVisibility(View.GONE);
            if (getParentFragment() instanceof SalesCaseFragment && ((SalesCaseFragment) getParentFragment()).def_key.length() > 0) {
                iv_back.setVisibility(View.VISIBLE);
            } else {
                iv_back.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Prefills a new case from a work log entry. Stage and type default to the entry with key "1"
     * in the same list-value groups initByData uses for them. Contact details and products are
     * requested from the presenter by id.
     */
    private void initByWorkData(WorkLogLocal data) {
        company_id = data.getCompany_id();
        company_name = data.getCompany_name();
        factory_id = data.getFactory_id();
        contact_id = data.getContact_id();
        tv_company_c.setText(data.getCompany_name());
        dt_factory.setValue(data.getFactory_name());
        accountTypeJudge(workLogLocal.getAccount_type_id());
        mPresenter.getContact(company_id, factory_id, contact_id);
        dt_project_status.setValue(RealmLov.getValue(mRealm, "3", "1", "1"));
        dt_project_category.setValue(RealmLov.getValue(mRealm, "3", "3", "1"));
        et_product_description.setText(data.getContent());
        mPresenter.getWorkProductList(data.getWork_id());
    }

    /**
     * Replaces mediaList with a new empty list, so later additions never touch the list a previous
     * load filled. Refresh calls this before reloading, so initByData's appends do not duplicate
     * files.
     */
    @Override
    public void clearMedia() {
        mediaList = new ArrayList<>();
        if (mImageAdapter != null) {
            mImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills every widget from the first SalesCase in the list, and also serves to restore a
     * create-mode draft. List-value fields are stored as keys and mapped to labels with
     * RealmLov.getValue. The method ends by applying edit mode and hiding or keeping the loading
     * dialog.
     */
    @Override
    public void initByData(List<SalesCase> data) {
        SalesCase salesCase = data.get(0);
        int chatNum = salesCase.getSalescase_discuss_count();
        // The main badge shows only when the server's discussion count differs from the count
        // stored locally for this case. A count of 0 leaves both badges as the layout set them.
        if (chatNum > 0) {
            SalesChat chat = SalesChat.getDataById(mRealm, this.Sales_case_id);
            if (chatNum == (chat == null ? 0 : chat.getChatNum())) {
                tv_chatNum.setVisibility(View.INVISIBLE);
            } else {
                tv_chatNum.setVisibility(View.VISIBLE);
            }
            tv_chatNum.setText("" + chatNum);
            //側邊訊息的部份
            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText("" + chatNum);
        }
        // Replaces the cl_chat listener set in initView. Opening the chat stores the current count
        // as read in SalesChat, which hides the badge on later loads, then opens the message
        // screen through the parent or controller.
        cl_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_chatNum.setVisibility(View.INVISIBLE);
                SalesChat.update(mRealm, new SalesChat(Sales_case_id, chatNum));
                if (getParentFragment() instanceof SalesCaseFragment)
                    ((SalesCaseFragment) getParentFragment()).setMessageFragment(Sales_case_id, SalesDetailFragment.this);
                else if (getParentFragment() instanceof SalesCaseSwipeFragment)
                    controller.setMessageFragment(Sales_case_id, SalesDetailFragment.this);
            }
        });
        factory_id = salesCase.getFactory_id();
        dt_factory.setValue(salesCase.getFactory_name());
        company_id = salesCase.getCompany_id();
        company_name = salesCase.getCompany_name();
        contact_id = salesCase.getContact_id();
        contact_name = salesCase.getContact_name();
        tv_company_c.setText(salesCase.getCompany_name());
        // the section folded in initView shows the company name in its header, as a tap folds it
        if (img_close.getVisibility() == View.VISIBLE) tv_customer_c.setText(salesCase.getCompany_name());
        ext = salesCase.getExt();
        tel = salesCase.getWork_phone();
        // Same tel/ext joining rule as elsewhere: ext "0" or empty shows the bare number, anything
        // else is appended after a comma.
        if (ext.equals("0") || ext.equals("")) {
            dt_tel.setValue(salesCase.getWork_phone());
        } else {
            dt_tel.setValue(salesCase.getWork_phone() + "," + ext);
        }
        dt_cellphone.setValue(salesCase.getCell_phone());
        dt_fax.setValue(salesCase.getFax());
        dt_email.setValue(salesCase.getEmail());
        did_create_date.setDate(dateMethod.String2date(salesCase.getCase_createdate()));
        did_modift_date.setDate(dateMethod.String2date(salesCase.getUpdate_time()));
        dt_project_status.setValue(RealmLov.getValue(mRealm, "3", "1", salesCase.getCase_stage()));
        dt_project_progress.setValue(RealmLov.getValue(mRealm, "3", "2", salesCase.getCase_progress()));
        dt_project_category.setValue(RealmLov.getValue(mRealm, "3", "3", salesCase.getCase_type()));
        dt_close_rate.setValue(RealmLov.getValue(mRealm, "3", "4", salesCase.getCase_closerate()));
        dt_customer_source.setValue(RealmLov.getValue(mRealm, "3", "5", salesCase.getCase_source()));
        et_product_description.setText(salesCase.getCase_product_description());
        did_quote_date.setDate(dateMethod.String2date(salesCase.getCase_quoteday()));
        did_estimated_transaction_date.setDate(dateMethod.String2date(salesCase.getCase_dealday()));
        did_reminder.setDate(dateMethod.String2date(salesCase.getCase_reminder_date()));
        et_effective_date.setText(salesCase.getCase_validly());
        // Same countdown formula as the expected-date listener. approveDay is kept in a field so
        // that listener can reuse it after the case has loaded.
        if (RealmLogin.getLogin().is_agent()) {
            String priod = salesCase.getCase_validly();
            String date = dateMethod.getDateTime();
            approveDay = salesCase.getApproved_time();
            dt_remaining_date.setValue(!dateMethod.DateSubDate(date, approveDay).equals("") && !priod.equals("") ? ((Integer.parseInt(priod) - Integer.parseInt(dateMethod.DateSubDate(date, approveDay))) > 0 ? ((Integer.parseInt(priod) - Integer.parseInt(dateMethod.DateSubDate(date, approveDay))) + "") : "0") : "");

        } else {
            String date = dateMethod.getDateTime();
            String dealDay = salesCase.getCase_dealday();
            // Non-agent countdown is deal day minus now. An empty difference gives an empty value,
            // and zero or less gives "0".
            dt_remaining_date.setValue(!dateMethod.DateSubDate(dealDay, date).equals("") ? (Integer.parseInt(dateMethod.DateSubDate(dealDay, date)) > 0 ? dateMethod.DateSubDate(dealDay, date) : "0") : "");
        }
        dt_currency.setValue(RealmLov.getValue(mRealm, "6", "2", salesCase.getCase_units()));
        dt_payment_method.setValue(RealmLov.getValue(mRealm, "3", "7", salesCase.getCase_payment()));
        // The price is shown with thousands separators, so "1234567" displays as "1,234,567", and
        // an empty price displays as "0". The update path in onClick removes the commas again
        // before sending.
        DecimalFormat df = new DecimalFormat("#,###");
        et_estimated_transaction_price.setText(df.format(Integer.parseInt(salesCase.getCase_dealprice().length() > 0 ? salesCase.getCase_dealprice() : "0")));
        dt_expiry_notice.setValue(RealmLov.getValue(mRealm, "3", "8", salesCase.getCase_periodicity()));
        dt_purchaseing_info.setValue(RealmLov.getValue(mRealm, "3", "9", salesCase.getCase_buyissue()));
        dt_competiter.setValue(salesCase.getCase_competitor());
        et_bargain_strategy.setText(salesCase.getCase_strategy());
        et_notes.setText(salesCase.getCase_remark());
        // This images-only adapter is replaced by setPicVedio below, once all file kinds are in
        // mediaList.
        vp_mediaPreview.setAdapter(new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), salesCase.getImages()));
        // Files are appended in a fixed order: images, videos, PDFs, Word, Excel, then PowerPoint
        // files. The viewer pages and deletePhoto's page index follow that order.
        if (salesCase.getImages().size() > 0) {
            mediaList.addAll(salesCase.getImages());
        }
        if (salesCase.getVideos().size() > 0) {
            mediaList.addAll(salesCase.getVideos());
        }
        if (salesCase.getPdfs().size() > 0) {
            mediaList.addAll(salesCase.getPdfs());
        }
        if (salesCase.getWords().size() > 0) {
            mediaList.addAll(salesCase.getWords());
        }
        if (salesCase.getExcels().size() > 0) {
            mediaList.addAll(salesCase.getExcels());
        }
        if (salesCase.getPowerpoints().size() > 0) {
            mediaList.addAll(salesCase.getPowerpoints());
        }
        setPicVedio();
        // A case opened directly in edit mode turns editing on here, after the data is in place.
        // Under a swipe parent the title bar is updated through the listener instead of
        // setTitleBarView.
        if (mode == editMode) {
            can_edit = true;
            setEditMode(can_edit);
            boolean check = tv_company_c.getText().length() != 0 && !dt_project_status.getValue().isEmpty();
            if (getParentFragment() instanceof SalesCaseSwipeFragment) {
                listener.setTitleBar(can_edit, check);
            } else setTitleBarView();
        }
        // A normal load hides the loading dialog. A load started by Refresh only clears the flag.
        if (!refesh)
            showLoading(false);
        else {
            refesh = false;
        }
    }


    /**
     * One switch for every input on the screen. Editable fields turn blue. Phone, mobile and email
     * turn black while editing and blue in view mode, because they are tappable to call or email
     * only in view mode.
     */
    private void setEditMode(boolean canEdit) {
        can_edit = canEdit;
        tv_company_c.setEnabled(canEdit);
        if (companyWatcher != null) tv_company_c.removeTextChangedListener(companyWatcher);
        // The watcher re-evaluates save-ability whenever the company name changes, but only in
        // editMode. In create mode setStageCase and onViewCreated refresh the title bar instead.
        tv_company_c.addTextChangedListener(companyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean check = tv_company_c.getText().length() != 0 && !dt_project_status.getValue().isEmpty();
                if (mode == editMode) {
                    if (getParentFragment() instanceof SalesCaseSwipeFragment) {
                        listener.setTitleBar(canEdit, check);
                    } else setTitleBarView();
                }
            }
        });
        dt_factory.setEditable(canEdit);
        dt_contact.setEditable(canEdit);
        dt_tel.setValueColor(canEdit ? R.color.black : R.color.ceruleanBlue);
        dt_cellphone.setValueColor(canEdit ? R.color.black : R.color.ceruleanBlue);
        dt_email.setValueColor(canEdit ? R.color.black : R.color.ceruleanBlue);
        iv_show_company_detail.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        dt_project_status.setEditable(canEdit);
        dt_project_progress.setEditable(canEdit);
        dt_project_category.setEditable(canEdit);
        dt_close_rate.setEditable(canEdit);
        dt_customer_source.setEditable(canEdit);
        cl_add_product.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        et_product_description.setEnabled(canEdit);
        et_product_description.setTextColor(ContextCompat.getColor(requireContext(), canEdit ? R.color.ceruleanBlue : R.color.black));
        // SwipeHelper takes one flag per product row, so swiping (for deleting a product) is
        // enabled on every row while editing and on none otherwise.
        List<Boolean> isUse = new ArrayList<>();
        for (int i = 0; i < productslist.size(); i++) {
            isUse.add(canEdit);
        }
        if (swipeHelper != null) {
            swipeHelper.setSwipeEnables(new ArrayList<>(isUse));
        }
        did_quote_date.setEditable(canEdit);
        did_estimated_transaction_date.setEditable(canEdit);
        did_reminder.setEditable(canEdit);
        et_effective_date.setEnabled(canEdit);
        et_effective_date.setTextColor(ContextCompat.getColor(requireContext(), canEdit ? R.color.ceruleanBlue : R.color.black));
        dt_currency.setEditable(canEdit);
        dt_payment_method.setEditable(canEdit);
        et_estimated_transaction_price.setEnabled(canEdit);
        et_estimated_transaction_price.setTextColor(ContextCompat.getColor(requireContext(), canEdit ? R.color.ceruleanBlue : R.color.black));
        dt_expiry_notice.setEditable(canEdit);
        dt_purchaseing_info.setEditable(canEdit);
        dt_competiter.setEdit(canEdit);
        dt_competiter.setValueColor(canEdit ? R.color.ceruleanBlue : R.color.black);
        et_bargain_strategy.setEnabled(canEdit);
        et_bargain_strategy.setTextColor(ContextCompat.getColor(requireContext(), canEdit ? R.color.ceruleanBlue : R.color.black));
        et_notes.setEnabled(canEdit);
        et_notes.setTextColor(ContextCompat.getColor(requireContext(), canEdit ? R.color.ceruleanBlue : R.color.black));
        iv_file.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        iv_cameraPhoto.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        iv_cameraVideo.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        iv_gallery.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        // The delete-media icon needs both editing and at least one file; setPicVedio applies the
        // same rule after each media change.
        iv_image_delete.setVisibility(canEdit && mediaList.size() > 0 ? View.VISIBLE : View.GONE);
        // On a tablet the parent shows a mask while editing, through the controller or the
        // SalesCaseFragment parent.
        if (isPad) {
            if (getParentFragment() instanceof SalesCaseSwipeFragment)
                controller.showViewMask(canEdit);
            else ((SalesCaseFragment) getParentFragment()).showViewMask(canEdit);
        }
    }

    /**
     * The contact fields are overwritten with the company's own phone, mobile, fax and email only
     * for account type "1", whose contact rows are hidden (as onReturn fills them from the picked
     * company).
     */
    @Override
    public void initCompany(List<Company> list) {
        Company company = list.get(0);
        accountTypeJudge(company.getAccount_type_id());
        if (company.getAccount_type_id().equals("1")) {
            tel = company.getTelephone();
            ext = "";
            dt_tel.setValue(tel);
            dt_cellphone.setValue(company.getMobile_phone());
            dt_fax.setValue(company.getFax());
            dt_email.setValue(company.getEmail());
        }
        showLoading(false);
    }

    /**
     * Records the ids of the rows as loaded, so a later edit-mode save can delete them all before
     * the products are written again by updateProductList.
     */
    @Override
    public void setOrignProductList(List<Sales_Product> list) {
        product_id.clear();
        for (int i = 0; i < list.size(); i++) {
            product_id.add(list.get(i).id);
        }
        initProductList(list);
    }

    /**
     * Adopts the given list as productslist and builds a new adapter over it. The SwipeHelper is
     * created only once, for the first adapter, and reused. An empty list gets the flat background
     * and leaves the item count text as it was.
     */
    public void initProductList(List<Sales_Product> data) {
        productslist = data;
        if (productslist.size() > 0) {
            cl_productLayout.setBackgroundResource(R.drawable.shape_background_white_radius_top);
            tv_productNumber.setText(productslist.size() + " " + getString(Translation.Key.Item_922));
        } else {
            cl_productLayout.setBackgroundResource(R.drawable.shape_background_white);
        }
        spAdapter = new SalesProductAdapter(productslist, -1, can_edit, this);
        rv_product_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_product_list.setAdapter(spAdapter);
        if (swipeHelper == null) {
            swipeHelper = new SwipeHelper(getContext(), rv_product_list, spAdapter);
        }
        List<Boolean> isUse = new ArrayList<>();
        for (int i = 0; i < productslist.size(); i++) {
            isUse.add(can_edit);
        }
        swipeHelper.setSwipeEnables(new ArrayList<>(isUse));
    }

    /**
     * Called with the case id once the case itself has been saved. It sends each product row to
     * the presenter, then uploads every local media file against the case. With neither products
     * nor local files, it reloads at once. When local files exist, the reload waits for the upload
     * dialog's onUploadConfirm.
     */
    @Override
    public void updateProductList(String sales_case_id) {
        Sales_case_id = sales_case_id;
        for (int i = 0; i < productslist.size(); i++) {
            mPresenter.updateProductList(sales_case_id, productslist.get(i).path_id_list, productslist.get(i).product_id, productslist.get(i).amount);
        }
        //--- upload files---//
        ArrayList<FileManagerHelper.FileUploadWrapper> filesToBeUpload = new ArrayList<>();
        for (SaleSkyFile file :
                mediaList) {
            if (file.IsLocal())
                filesToBeUpload.add(new FileManagerHelper.FileUploadWrapper(new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.SALES_CASE, sales_case_id));
        }
        if (filesToBeUpload.size() > 0) {
            DialogUploadProgress.getInstance(filesToBeUpload, onProgressDialogClickListener).show(getFragmentManager(), "DialogUploadProgress");
        }
        if (productslist.size() == 0 && filesToBeUpload.size() == 0) {
            ReloadData(sales_case_id);
            Refresh();
        }
    }

    /**
     * Asks whichever parent hosts this fragment to reload the case list entry for this id.
     */
    @Override
    public void ReloadData(String sales_case_id) {
        if (getParentFragment() instanceof SalesCaseFragment)
            ((SalesCaseFragment) getParentFragment()).reLoadData(sales_case_id);
        else if (getParentFragment() instanceof SalesCaseSwipeFragment)
            controller.reLoadData(sales_case_id);
    }

    /**
     * Returns to view mode and reloads the case. The refesh flag keeps the next initByData from
     * hiding a loading dialog this path did not open. clearMedia runs first so the reload's files
     * replace, rather than join, the old ones.
     */
    @Override
    public void Refresh() {
        can_edit = false;
        mode = initMode;
        refesh = true;
        setEditMode(can_edit);
        if (getParentFragment() instanceof SalesCaseSwipeFragment) {
            listener.setTitleBar(false, false);
        } else {
            setTitleBarView();
        }
        clearMedia();
        mPresenter.getSalesCase(Sales_case_id);
    }

    /**
     * The OK button logs out through the hosting BaseActivity.
     */
    @Override
    public void showLogoutDialog() {
        DialogAlert.OnDialogAlertClickListener listener = new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onClick(final DialogFragment dialog) {
                ((BaseActivity) getActivity()).logout();
            }
        };
        SkyDialogUtils.showDialogAlert(getActivity(), getString(Translation.Key.Please_login_again_292), getString(Translation.Key.You_will_be_taken_to_the_login_screen_293), getString(Translation.Key.OK_177), listener);
    }

    @Override
    public void updateContact(String contact_id) {
        // When no contact row matches, data.getClass() throws NullPointerException. The catch then
        // skips every field, so the contact rows keep their old values.
        Contact data = Contact.getDataById(mRealm, contact_id);
        try {
            data.getClass();
            dt_contact.setValue(data.getName());
            dt_department.setValue(data.getUnit());
            String ext = data.getExt();
            if (ext.equals("0") || ext.equals("")) {
                dt_tel.setValue(data.getWork_phone());
            } else {
                dt_tel.setValue(data.getWork_phone() + "," + ext);
            }
            dt_cellphone.setValue(data.getCell_phone());
            dt_fax.setValue(data.getFax());
            dt_email.setValue(data.getEmail());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateFactoryContact(String fac_id) {
        // Same lookup-then-fill pattern as updateContact, for a contact found by id in the factory
        // contact table.
        FactoryContact data = FactoryContact.getDataByContactID(mRealm, fac_id);
        try {
            data.getClass();
            dt_contact.setValue(data.getContact_name());
            dt_department.setValue(data.getUnit());
            String ext = data.getExt();
            if (ext.equals("0") || ext.equals("")) {
                dt_tel.setValue(data.getWork_phone());
            } else {
                dt_tel.setValue(data.getWork_phone() + "," + ext);
            }
            dt_cellphone.setValue(data.getCell_phone());
            dt_fax.setValue(data.getFax());
            dt_email.setValue(data.getEmail());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the contact rows and contact_id from a contact stored for company_id. It does nothing
     * when company_id is empty, and the catch leaves the rows unchanged when no contact is found.
     */
    private void setDataFromInfo() {
        if (company_id.length() > 0) {
            Contact data = Contact.getDataByCompanyId(mRealm, company_id);
            try {
                data.getClass();
                contact_id = data.getId();
                dt_contact.setValue(data.getName());
                dt_department.setValue(data.getUnit());
                dt_cellphone.setValue(data.getCell_phone());
                String ext = data.getExt();
                if (ext.equals("0") || ext.equals("")) {
                    dt_tel.setValue(data.getWork_phone());
                } else {
                    dt_tel.setValue(data.getWork_phone() + "," + ext);
                }
                dt_fax.setValue(data.getFax());
                dt_email.setValue(data.getEmail());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the row from the adapter's list and announces only that position, then updates the
     * item count. For example, removing position 1 of 3 leaves "2" followed by the item label.
     */
    @Override
    public void delete(int pos, List<Sales_Product> list) {
        list.remove(pos);
        productslist = list;
        spAdapter.notifyItemRemoved(pos);
        tv_productNumber.setText(productslist.size() + " " + getString(Translation.Key.Item_922));
    }

    /**
     * Opens the product editor for the tapped position, but only while editing. It passes this
     * fragment's productslist rather than the list argument.
     */
    @Override
    public void choseProduct(int pos, List<Sales_Product> list) {
        if (can_edit) {
            if (getParentFragment() instanceof SalesCaseSwipeFragment)
                controller.showProductChoice(pos, productslist);
            else ((SalesCaseFragment) getParentFragment()).showProductChoice(pos, productslist);
        }
    }

    /**
     * After uploads finish, onUploadConfirm reloads with the object id the dialog reports and
     * returns the screen to view mode. The other callbacks do nothing.
     */
    private DialogUploadProgress.OnProgressDialogClickListener onProgressDialogClickListener = new DialogUploadProgress.OnProgressDialogClickListener() {
        @Override
        public void onUploadConfirm(String objId) {
            ReloadData(objId);
            Refresh();
        }

        @Override
        public void onUploadCancel() {

        }

        @Override
        public void onReUpload() {

        }

        @Override
        public void onReUploadDeny() {
        }
    };

    /**
     * Everything except digits and commas is dropped before dialing. "02-1234,56" dials
     * "021234,56", so the extension follows the comma's pause.
     */
    private void callPhone(String value) {
        String telString = "";
        for (int i = 0; i < value.length(); i++) {
            if ("0123456789,".contains(value.substring(i, i + 1))) {
                telString += value.substring(i, i + 1);
            }
        }
        PhoneCaller.call(getActivity(), telString);
    }

    /**
     * The mail intent is started only when some installed app can handle ACTION_SEND; otherwise
     * the tap does nothing.
     */
    private void sentEmail(String value) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String[] TO = {value};
        intent.putExtra(Intent.EXTRA_EMAIL, TO);
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivity(intent);
        }
    }

    /**
     * Type "1" hides the factory, department and contact rows and their dividers, and any other
     * value shows them. The type is also stored so cl_company can open the customer info screen
     * with it.
     */
    private void accountTypeJudge(String type) {
        this.account_type_id = type;
        if (type.equals("1")) {
            dt_factory.setVisibility(View.GONE);
            dt_department.setVisibility(View.GONE);
            dt_contact.setVisibility(View.GONE);
            view_factory.setVisibility(View.GONE);
            view_contact.setVisibility(View.GONE);
        } else {
            dt_factory.setVisibility(View.VISIBLE);
            dt_department.setVisibility(View.VISIBLE);
            dt_contact.setVisibility(View.VISIBLE);
            view_factory.setVisibility(View.VISIBLE);
            view_contact.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Create mode asks whether to delete the draft; Yes closes the screen. Edit mode asks whether
     * to drop the changes; Yes calls Refresh to reload the saved case. View mode closes without
     * asking. Where the screen closes to depends on def_key: customer screens and work logs close
     * MainActivity's second layout, and anything else closes the parent's detail layout.
     */
    private void confirmExit(int mode) {
        if (mode == createMode) {
            dialog = new DialogObject(getContext(), true, getString(Translation.Key.Create_new_sales_case_700), getString(Translation.Key.Delete_draft_234), getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    dialog.close();
                }
            });
            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    if (isPad) {
                        ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Sales_Case_479));
                        if (getParentFragment() instanceof SalesCaseSwipeFragment)
                            controller.showViewMask(false);
                        else ((SalesCaseFragment) getParentFragment()).showViewMask(false);
                    }
                    if (def_key.equals("FROM_CUSTOMER") || def_key.equals("FROM_CUSTOMER_CREATER"))
                        ((MainActivity) getActivity()).closeLayout2();
                    else if (def_key.equals("WorklogFragment")) {
                        ((MainActivity) getActivity()).showSalesCaseFragment();
                        ((MainActivity) getActivity()).closeLayout2();
                    } else {
                        if (getParentFragment() instanceof SalesCaseSwipeFragment)
                            controller.closeDetailLayout();
                        else ((SalesCaseFragment) getParentFragment()).closeDetailLayout();
                    }
                    dialog.close();
                }
            });
            dialog.show();
        } else if (mode == editMode) {
            dialog = new DialogObject(getContext(), true, getString(Translation.Key.Modify_sales_cases_702), getString(Translation.Key.Are_you_sure_to_cancel_the_modification_236), getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    dialog.close();
                }
            });
            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    Refresh();
                    dialog.close();
                }
            });
            dialog.show();
        } else {
            if (def_key.equals("FROM_CUSTOMER") || def_key.equals("FROM_CUSTOMER_CREATER"))
                ((MainActivity) getActivity()).closeLayout2();
            else if (def_key.equals("WorklogFragment")) {
                ((MainActivity) getActivity()).showSalesCaseFragment();
                ((MainActivity) getActivity()).closeLayout2();
            } else {
                if (getParentFragment() instanceof SalesCaseSwipeFragment)
                    controller.closeDetailLayout();
                else ((SalesCaseFragment) getParentFragment()).closeDetailLayout();
            }
            // When leaving view mode on a tablet, the edit mask is removed, and the title is reset
            // only for the customer-creation entry point.
            if (isPad) {
                if (def_key.equals("FROM_CUSTOMER_CREATER"))
                    ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Sales_Case_479));
                if (getParentFragment() instanceof SalesCaseSwipeFragment)
                    controller.showViewMask(false);
                else ((SalesCaseFragment) getParentFragment()).showViewMask(false);
            }
        }
    }

    /**
     * This snapshot is used only for onSaveInstanceState. LOV fields are stored as keys, and
     * initByData maps them back to labels. tel, ext and department_name come from the last contact
     * chosen in setSelectedData (tel and ext also from an account type "1" company in onReturn).
     */
    private void setFiledData() {
        // SalesCase's constructor is positional, so this argument order must match it slot for
        // slot. Empty strings and nulls fill slots the draft does not track. LOV widgets are
        // converted back to keys with RealmLov.getKey using the same group codes as saving.
        filedData = new SalesCase("", 0, "", "", dateMethod.getDate(),
                "", company_id, company_name, "", "", contact_id,
                contact_name, factory_id, factory_name, "", tel,
                ext, department_name, dt_cellphone.getValue(), dt_fax.getValue(), dt_email.getValue(),
                "", RealmLov.getKey(mRealm, "3", "2", dt_project_progress.getValue()), RealmLov.getKey(mRealm, "3", "1", dt_project_status.getValue()),
                RealmLov.getKey(mRealm, "3", "3", dt_project_category.getValue()), RealmLov.getKey(mRealm, "3", "4", dt_close_rate.getValue()), RealmLov.getKey(mRealm, "3", "5", dt_customer_source.getValue()),
                did_quote_date.getStringDate(), et_effective_date.getText().toString(), RealmLov.getKey(mRealm, "3", "7", dt_payment_method.getValue()), et_estimated_transaction_price.getText().toString(),
                RealmLov.getKey(mRealm, "6", "2", dt_currency.getValue()), "", did_reminder.getStringDate(), RealmLov.getKey(mRealm, "3", "8", dt_expiry_notice.getValue()),
                RealmLov.getKey(mRealm, "3", "9", dt_purchaseing_info.getValue()), dt_competiter.getEtText(), et_bargain_strategy.getText().toString(), et_notes.getText().toString(),
                "", "", "", "", "", "", "", "", et_product_description.getText().toString(),
                did_estimated_transaction_date.getStringDate(), "", "", "", "", "", "", "", "", "", dateMethod.getDate(), null,
                null, null, null, null, null, null);
    }

    /**
     * The gallery picker allows several items and skips thumbnails. The camera video picker
     * generates metadata and preview images and asks for quality 1, the high end of MediaStore's 0
     * to 1 scale. Both report back to this fragment's callbacks.
     */
    private void initPickerVideo() {
        mediaPicker = new MediaPicker(this);
        mediaPicker.allowMultiple();
        mediaPicker.shouldGenerateThumbnails(false);
        mediaPicker.setMediaPickerCallback(this);
        mCameraVideoPicker = new CameraVideoPicker(this);
        mCameraVideoPicker.shouldGenerateMetadata(true);
        mCameraVideoPicker.setCacheLocation(400);
        mCameraVideoPicker.shouldGeneratePreviewImages(true);
        Bundle extras = new Bundle();
        extras.putInt(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        mCameraVideoPicker.setExtras(extras);
        mCameraVideoPicker.setVideoPickerCallback(this);
    }

    /**
     * Builds a new pager adapter over mediaList on every call rather than notifying the old one,
     * so the pager always reflects the current list. The page indicator binds and shows only when
     * there is at least one file.
     */
    public void setPicVedio() {
        mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_mediaPreview.setAdapter(mImageAdapter);
        iv_image_delete.setVisibility(mediaList.size() > 0 & can_edit ? View.VISIBLE : View.GONE);
        if (mediaList.size() > 0) {
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_mediaPreview.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public HashMap<String, String> getDeleteFiles() {
        return needDeleteFiles;
    }

    /**
     * Removes the file on the current page. A server file, not local, is also recorded for
     * deletion by its name without extension, so ".../abc123.jpg" adds key "abc123". Local files
     * are simply dropped. The icon is hidden when the list is empty.
     */
    private void deletePhoto() {
        delPhotoNum = vp_mediaPreview.getCurrentItem();
        SaleSkyFile media = mediaList.get(delPhotoNum);
        mediaList.remove(delPhotoNum);
        setPicVedio();
        if (!media.IsLocal()) {
            String key = media.getFile().substring(media.getFile().lastIndexOf("/") + 1, media.getFile().lastIndexOf("."));
            needDeleteFiles.put(key, "fileid");
        }
    }

    /**
     * Images are added only when the callback carries no video list. Each video is stored with its
     * original path, small thumbnail and preview image as type 1 and marked local. The pager is
     * rebuilt in either case.
     */
    @Override
    public void onMediaChosen(List<ChosenImage> images, List<ChosenVideo> videos) {
        if (images != null && videos == null) {
            for (ChosenImage image : images) {
                SaleSkyFile media = new SaleSkyFile(image.getOriginalPath(), image.getOriginalPath(), null, 0, true);
                mediaList.add(media);
            }
        }
        if (videos != null) {
            for (ChosenVideo video : videos) {
                SaleSkyFile media = new SaleSkyFile(video.getOriginalPath(), video.getPreviewThumbnailSmall(), video.getPreviewImage(), 1, true);
                mediaList.add(media);
            }
        }
        setPicVedio();
    }

    /**
     * Camera videos are added like gallery videos; a null list only rebuilds the pager.
     */
    @Override
    public void onVideosChosen(List<ChosenVideo> list) {
        if (list != null) {
            for (ChosenVideo video : list) {
                SaleSkyFile media = new SaleSkyFile(video.getOriginalPath(), video.getPreviewThumbnailSmall(), video.getPreviewImage(), 1, true);
                mediaList.add(media);
            }
        }
        setPicVedio();
    }

    /**
     * Implemented by the swipe parent, which draws the title bar for this fragment. editmode
     * switches the bar to editing, and canSave tells it whether company and stage are both filled.
     */
    public interface SaleSwipeListener {
        void setTitleBar(boolean editmode, boolean canSave);
    }

    /**
     * These getters return this fragment, so parents can register it as the listener for the
     * create-company, create-contact and create-person screens.
     */
    public CorporateCreateFragment.OnReturnListener getCompany_OnReturnlistener() {
        return this;
    }

    public ContactCreateFragment.OnReturnListener getContact_OnReturnlistener() {
        return this;
    }

    public PersonalCreateFragment.OnReturnListener getPerson_OnReturnlistener() {
        return this;
    }

    /**
     * setSelectedData first stores the names from the pick, then each type is handled. A COMPANY
     * pick sends its id, taken from "company_id" or else "id", to postMySearchCompany. An account
     * type "1" company fills phone, mobile, fax and email directly; any other type opens the
     * contact picker for it. A JSONException is logged and leaves whatever was set before it.
     */
    @Override
    public void onReturn(int mType, JSONArray datas) {
        try {
            setSelectedData(mType, datas);
            if (mType == COMPANY) {
                JSONObject selectedData = datas.getJSONObject(0);
                if (selectedData.isNull("company_id")) {
                    mPresenter.postMySearchCompany(selectedData.getString("id"));
                } else {
                    mPresenter.postMySearchCompany(selectedData.getString("company_id"));
                }
                if (selectedData.getString("account_type_id").equals("1")) {
                    closeProductChoice();
                    accountTypeJudge("1");
                    company_id = selectedData.isNull("company_id") ? selectedData.getString("id") : selectedData.getString("company_id");
                    company_name = selectedData.getString("company_name");
                    tv_company_c.setText(company_name);
                    tel = selectedData.getString("tel");
                    ext = "";
                    dt_tel.setValue(tel);
                    dt_cellphone.setValue(selectedData.getString("mobile_phone"));
                    dt_fax.setValue(selectedData.getString("fax"));
                    dt_email.setValue(selectedData.getString("email"));
                } else {
                    accountTypeJudge("0");
                    if (getParentFragment() instanceof SalesCaseSwipeFragment)
                        controller.setContactPerson(CONTACT, selectedData, "", this);
                    else
                        ((SalesCaseFragment) getParentFragment()).setContactPerson(CONTACT, selectedData, "", this);
                    closeProductChoice();
                }
            } else if (mType == CalendarFragment.NEW_CORPORATE || mType == CalendarFragment.NEW_PERSONAL_COMPANY) {
                closeProductChoice();
                JSONObject selectedData = datas.getJSONObject(0);
                if (selectedData.getString("account_type_id").equals("1")) {
                    accountTypeJudge("1");
                    company_id = selectedData.getString("id");
                    company_name = selectedData.getString("name");
                    tv_company_c.setText(company_name);
                    tel = selectedData.getString("telephone");
                    ext = "";
                    dt_tel.setValue(tel);
                    dt_cellphone.setValue(selectedData.getString("mobile_phone"));
                    dt_fax.setValue(selectedData.getString("fax"));
                } else {
                    accountTypeJudge("0");
                    company_id = selectedData.getString("id");
                    company_name = selectedData.getString("name");
                    tv_company_c.setText(company_name);
                }
            } else if (mType == CONTACT || mType == CalendarFragment.NEW_CONTACT) {
                closeItem2();
                closeItem3();
            } else if (mType == FACTORY) {
                closeItem2();
            } else {
                closeItem3();
            }
        } catch (JSONException e) {
            Log.d("Hello", "e=" + e);
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {

    }

    /**
     * Closes the panel matching the cancelled picker: the product/company panel for COMPANY, the
     * second panel for contact or factory, the third for anything else.
     */
    @Override
    public void onCancel(int mType) {
        if (mType == COMPANY) {
            closeProductChoice();
        } else if (mType == CONTACT || mType == FACTORY) {
            closeItem2();
        } else {
            closeItem3();
        }
    }

    @Override
    public void showLoading(boolean active) {
        showProgressDialog(active);
    }

    /**
     * Only the side badge gets the new count; the id argument is not checked against this case.
     */
    @Override
    public void updateDiscussNum(String sales_case_id, int num) {
        tv_chatNum_s.setText("" + num);
    }

    /**
     * For COMPANY it keeps the name, from "company_name" or else "name", and the tax number when
     * present. For contacts, element 0 is the contact and an optional element 1 the factory; with
     * one element the factory is cleared. The contact comes from "name"/"id" or
     * "contact_name"/"contact_id". A "unit" of "0" is treated as no department.
     */
    public void setSelectedData(int mType, JSONArray datas) throws JSONException {
        Log.d("Hello", "mType=" + mType + "array=" + datas);
        if (mType == COMPANY) {
            JSONObject selectedData = datas.getJSONObject(0);
            company_name = selectedData.has("company_name") ? selectedData.getString("company_name") : selectedData.getString("name");
            if (selectedData.has("tax_number"))
                tax_number = selectedData.getString("tax_number");
        } else if (mType == CONTACT || mType == CalendarFragment.NEW_CONTACT) {
            // The company field is rewritten from company_name, which the company pick stored
            // earlier.
            tv_company_c.setText(company_name);
            JSONObject selectedData = datas.getJSONObject(0);
            if (!selectedData.isNull("company_id")) {
                company_id = selectedData.getString("company_id");
            }
            if (datas.length() > 1) {
                JSONObject selectedFa = datas.getJSONObject(1);
                if (!selectedFa.isNull("factory_name")) {
                    dt_factory.setValue(selectedFa.getString("factory_name"));
                    factory_id = selectedFa.getString("factory_id");
                    factory_name = selectedFa.getString("factory_name");
                }
            } else {
                dt_factory.setValue("");
                factory_id = "";
                factory_name = "";
            }
            if (!selectedData.isNull("name")) {
                dt_contact.setValue(selectedData.getString("name"));
                contact_id = selectedData.getString("id");
                contact_name = selectedData.getString("name");
            } else {
                dt_contact.setValue(selectedData.getString("contact_name"));
                contact_id = selectedData.getString("contact_id");
                contact_name = selectedData.getString("contact_name");
            }
            dt_department.setValue(selectedData.getString("unit").equals("0") ? "" : selectedData.getString("unit"));
            department_name = selectedData.getString("unit").equals("0") ? "" : selectedData.getString("unit");
            ext = selectedData.getString("ext");
            tel = selectedData.getString("work_phone");
            if (ext.equals("0") || ext.equals("")) {
                dt_tel.setValue(tel);
            } else {
                dt_tel.setValue(tel + "," + ext);
            }
            dt_cellphone.setValue(selectedData.getString("cell_phone"));
            dt_fax.setValue(selectedData.getString("fax"));
            dt_email.setValue(selectedData.getString("email"));
        }
    }

    /**
     * Asks the presenter for the stored company again by company_id. A NullPointerException from
     * that call is caught and only printed.
     */
    @Override
    public void refresh() {
        try {
            mPresenter.getCompany(company_id);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stage is required for saving, so setting it also re-evaluates which save icon the title bar
     * shows. The other set* methods only write their value.
     */
    @Override
    public void setStageCase(String code) {
        dt_project_status.setValue(code);
        setTitleBarView();
    }

    @Override
    public void setProgress(String code) {
        dt_project_progress.setValue(code);
    }

    @Override
    public void setCaseType(String code) {
        dt_project_category.setValue(code);
    }

    @Override
    public void setCloserate(String code) {
        dt_close_rate.setValue(code);
    }

    @Override
    public void setCaseSource(String code) {
        dt_customer_source.setValue(code);
    }

    @Override
    public void setCurrency(String code) {
        dt_currency.setValue(code);
    }

    @Override
    public void setCasePayment(String code) {
        dt_payment_method.setValue(code);
    }

    @Override
    public void setCasePeriod(String code) {
        dt_expiry_notice.setValue(code);
    }

    @Override
    public void setCaseBuyissue(String code) {
        dt_purchaseing_info.setValue(code);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                confirmExit(mode);
                break;
            case R.id.cl_chat:
                break;
            case R.id.iv_back:
                break;
            case R.id.img_save_d:
                break;
            // Both branches send list-value labels converted back to keys. The update branch first
            // deletes every originally loaded product row by id, then sends the price without
            // thousands separators. The presenter's callback, updateProductList, writes the
            // current rows and uploads files afterward.
            case R.id.img_save:
                showLoading(true);
                // 新增
                if (mode == createMode) {
                    Log.d("Hello", "factory_id" + factory_id + "factory_name" + factory_name);
                    mPresenter.createSalesCase(company_id, company_name, factory_id, factory_name,
                            department_name, contact_id, contact_name, tel,
                            ext, dt_cellphone.getValue(), dt_fax.getValue(), dt_email.getValue(),
                            RealmLov.getKey(mRealm, "3", "1", dt_project_status.getValue()), RealmLov.getKey(mRealm, "3", "2", dt_project_progress.getValue()),
                            RealmLov.getKey(mRealm, "3", "3", dt_project_category.getValue()), RealmLov.getKey(mRealm, "3", "4", dt_close_rate.getValue()), RealmLov.getKey(mRealm, "3", "5", dt_customer_source.getValue()),
                            et_product_description.getText().toString(), did_quote_date.getStringDate(), et_effective_date.getText().toString(), did_estimated_transaction_date.getStringDate(),
                            RealmLov.getKey(mRealm, "6", "2", dt_currency.getValue()), RealmLov.getKey(mRealm, "3", "7", dt_payment_method.getValue()), et_estimated_transaction_price.getText().toString(), did_reminder.getStringDate(),
                            RealmLov.getKey(mRealm, "3", "8", dt_expiry_notice.getValue()), RealmLov.getKey(mRealm, "3", "9", dt_purchaseing_info.getValue()), dt_competiter.getEtText(), et_bargain_strategy.getText().toString(), et_notes.getText().toString(), tax_number, productslist.size()
                    );
                } else {
                    for (int i = 0; i < product_id.size(); i++)
                        mPresenter.deleteProductList(product_id.get(i));
                    mPresenter.updateSalesCase(Sales_case_id, company_id, company_name, factory_id, factory_name,
                            department_name, contact_id, contact_name, tel,
                            ext, dt_cellphone.getValue(), dt_fax.getValue(), dt_email.getValue(),
                            RealmLov.getKey(mRealm, "3", "1", dt_project_status.getValue()), RealmLov.getKey(mRealm, "3", "2", dt_project_progress.getValue()),
                            RealmLov.getKey(mRealm, "3", "3", dt_project_category.getValue()), RealmLov.getKey(mRealm, "3", "4", dt_close_rate.getValue()), RealmLov.getKey(mRealm, "3", "5", dt_customer_source.getValue()),
                            et_product_description.getText().toString(), did_quote_date.getStringDate(), et_effective_date.getText().toString(), did_estimated_transaction_date.getStringDate(),
                            RealmLov.getKey(mRealm, "6", "2", dt_currency.getValue()), RealmLov.getKey(mRealm, "3", "7", dt_payment_method.getValue()), et_estimated_transaction_price.getText().toString().replace(",", ""), did_reminder.getStringDate(),
                            RealmLov.getKey(mRealm, "3", "8", dt_expiry_notice.getValue()), RealmLov.getKey(mRealm, "3", "9", dt_purchaseing_info.getValue()), dt_competiter.getEtText(), et_bargain_strategy.getText().toString(), et_notes.getText().toString(), tax_number, productslist.size()
                    );
                }
                break;
            // Switches a viewed case to editing. The swipe parent's title bar is updated through
            // the listener, since this fragment's own bar is hidden there.
            case R.id.img_edit:
                can_edit = true;
                mode = editMode;
                setEditMode(can_edit);
                boolean s = tv_company_c.getText().length() != 0 && !dt_project_status.getValue().isEmpty();
                if (getParentFragment() instanceof SalesCaseSwipeFragment) {
                    listener.setTitleBar(can_edit, s);
                } else setTitleBarView();
                break;
            // While editing, the tap opens the company picker. In view mode it shows the loading
            // dialog and, after a 100 ms delay, opens the customer info screen for company_id and
            // account_type_id.
            case R.id.cl_company:
                if (can_edit) {
                    if (getParentFragment() instanceof SalesCaseSwipeFragment)
                        controller.setCompany(COMPANY, this);
                    else ((SalesCaseFragment) getParentFragment()).setCompany(COMPANY, this);
                } else {
                    showLoading(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((MainActivity) getActivity()).showCustomerInfoFragment("SalesDetailFragment", company_id, account_type_id, SalesDetailFragment.this);
                        }
                    }, 100);
                }
                break;
            // The header, arrow icons and close icon all toggle the company section. When it
            // folds, the header shows the company name; when it unfolds, the header is cleared.
            case R.id.ll_company:
            case R.id.img_explore:
            case R.id.img_close:
                img_explore.setVisibility(img_explore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                img_close.setVisibility(img_close.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ll_layout1.setVisibility(img_explore.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                tv_customer_c.setText(img_explore.getVisibility() == View.VISIBLE ? "" : tv_company_c.getText().toString());
                break;
            case R.id.cl_add_product:
                if (can_edit) {
                    if (getParentFragment() instanceof SalesCaseSwipeFragment)
                        controller.showProductChoice(-1, productslist);
                    else
                        ((SalesCaseFragment) getParentFragment()).showProductChoice(-1, productslist);
                }
                break;
            case R.id.dt_project_status:
                if (can_edit)
                    showItemChoice(case_stage);
                break;
            case R.id.dt_project_progress:
                if (can_edit)
                    showItemChoice(case_progress);
                break;
            case R.id.dt_project_category:
                if (can_edit)
                    showItemChoice(case_type);
                break;
            case R.id.dt_close_rate:
                if (can_edit)
                    showItemChoice(case_closerate);
                break;
            case R.id.dt_customer_source:
                if (can_edit)
                    showItemChoice(case_source);
                break;
            case R.id.dt_currency:
                if (can_edit)
                    showItemChoice(currency);
                break;
            case R.id.dt_payment_method:
                if (can_edit)
                    showItemChoice(case_payment);
                break;
            case R.id.dt_expiry_notice:
                if (can_edit)
                    showItemChoice(case_periodicity);
                break;
            case R.id.dt_purchaseing_info:
                if (can_edit)
                    showItemChoice(case_buyissue);
                break;
            // Toggles the product list open or shut. The rounded-top background is used only when
            // the list is open and has rows.
            case R.id.cl_productLayout:
                iv_show_detail_top.setVisibility(iv_show_detail_top.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_show_detail_down.setVisibility(iv_show_detail_down.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ll_product_list.setVisibility(iv_show_detail_top.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                if (productslist.size() > 0 && ll_product_list.getVisibility() == View.VISIBLE)
                    cl_productLayout.setBackgroundResource(R.drawable.shape_background_white_radius_top);
                else cl_productLayout.setBackgroundResource(R.drawable.shape_background_white);
                break;
            // A factory can be picked only while editing and after a company name is set. The
            // picker receives the company id and the current factory id.
            case R.id.dt_factory:
                if (can_edit) {
                    if (tv_company_c.getText().length() > 0) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("company_id", company_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (getParentFragment() instanceof SalesCaseSwipeFragment)
                            controller.setContactPerson(FACTORY, object, factory_id, this);
                        else
                            ((SalesCaseFragment) getParentFragment()).setContactPerson(FACTORY, object, factory_id, this);
                    }
                }
                break;
            case R.id.dt_contact:
                if (can_edit && tv_company_c.getText().length() > 0) {
                    JSONObject object = new JSONObject();
                    try {
                        // When a company name was entered but no id is known, the id is looked up
                        // by that name in the local Company table.
                        object.put("company_id", company_id.length() == 0 && tv_company_c.getText().length() > 0 ? Company.getID(mRealm, tv_company_c.getText().toString()) : company_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (getParentFragment() instanceof SalesCaseSwipeFragment)
                        controller.setContactPerson(CONTACT, object, factory_id, this);
                    else
                        ((SalesCaseFragment) getParentFragment()).setContactPerson(CONTACT, object, factory_id, this);
                }
                break;
            case R.id.dt_department:
                break;
            // Tapping dials only in view mode and only for values longer than 8 characters;
            // callPhone strips everything but digits and commas first.
            case R.id.dt_tel:
                String value = dt_tel.getValue();
                if (!can_edit && value.length() > 8) {
                    callPhone(value);
                }
                break;
            case R.id.dt_cellphone:
                String cellvalue = dt_cellphone.getValue();
                if (!can_edit && cellvalue.length() > 8) {
                    callPhone(cellvalue);
                }
                break;
            case R.id.dt_fax:
                break;
            case R.id.dt_email:
                // An email intent is only offered in view mode, and only for a value containing
                // "@".
                if (!can_edit && dt_email.getValue().contains("@"))
                    sentEmail(dt_email.getValue());
                break;
            case R.id.iv_file:
                if (can_edit) {
                    mediaUnits.openFileChooser(ACTIVITY_FILE_CHOOSER, this);
                }
                break;
            // The photo is written to a URI from takeCamara when one can be created.
            // onActivityResult reads the same takePictureUri field to build the media entry.
            case R.id.iv_cameraPhoto:
                if (can_edit) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePictureUri = mediaUnits.takeCamara(getContext(), 0);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (takePictureUri != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                    }
                    startActivityForResult(intent, ACTIVITY_CAMERA_TAKEPICTURE);
                }

                break;
            // Unlike the photo path, the output URI is put on the intent even when takeCamara
            // returns null.
            case R.id.iv_cameraVideo:
                if (can_edit) {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    takeVideoUri = mediaUnits.takeCamara(getContext(), 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri);
                    startActivityForResult(intent, ACTIVITY_CAMERA_TAKEVIDEO);
                }

                break;
            case R.id.iv_gallery:
                if (can_edit) {
                    mediaPicker.pickMedia();
                }

                break;
            case R.id.iv_image_delete:
                if (can_edit) {
                    deletePhoto();
                }

                break;
        }
    }

    /**
     * Maps the swipe parent's title-bar buttons onto this fragment's hidden ones. The same onClick
     * logic then runs whichever bar was tapped, and unknown ids are ignored.
     */
    public void callOnClickBySwipeParent(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                cl_back.callOnClick();
                break;
            case R.id.iv_edit:
                img_edit.callOnClick();
                break;
            case R.id.iv_save:
                img_save.callOnClick();
                break;
            default:
                break;
        }
    }
}
