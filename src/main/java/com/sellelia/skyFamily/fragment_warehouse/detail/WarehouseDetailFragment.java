/*
 * Shows one warehousing record and lets the user create, edit, save or delete it, together with
 * its supplier company, factory, contact, purchaser, notes, product list and attached media. The
 * fragment is the view side of WarehouseDetailContract: it hands loads, saves, deletes and company
 * searches to the presenter, and the contract callbacks such as setData and setProductListView
 * fill the form. Company, factory and contact picks run in a SearchSelectionFragment placed in a
 * side container, and setSelectedData copies its JSON results into the form. Media from the
 * camera, gallery and file chooser collects in mediaList, and setPicVideo rebuilds the preview
 * pager after each change. setEditMode switches between read-only and editing, keeps a
 * WarehouseSwipeFragment parent in step and applies the user's permission level.
 */
package com.sellelia.skyFamily.fragment_warehouse.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.FilePathResolver;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDate;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.fragment_warehouse.WarehouseFragment;
import com.sellelia.skyFamily.fragment_warehouse.detail.product.WarehouseProductDetailFragment;
import com.sellelia.skyFamily.fragment_warehouse.swipe.WarehouseSwipeFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.Warehouse;
import com.sellelia.skyFamily.realm.model.WarehouseProduct;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.kbeanie.multipicker.api.MediaPicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.callbacks.MediaPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance handles several kinds of events: toolbar and form clicks, the required-field text
 * watcher, product row taps, the purchaser picker result and the media picker callbacks.
 */
public class WarehouseDetailFragment extends BaseFragment implements WarehouseDetailContract.View, View.OnClickListener, TextWatcher, WarehouseProductListAdapter.OnWarehouseProductItemClickListener, SystemAdminSelectFragment.OnSelectListener, MediaPickerCallback, ImagePickerCallback {

    //Presenter
    private WarehouseDetailContract.Presenter mPresenter;

    //View did
    private ConstraintLayout cl_back, cl_titleLayout, cl_unit, cl_product_list_sw, cl_company_switch_layout;
    private TextView tv_cancel_edit, tv_title, tv_warehouse_info, tv_warehouse_id_title, tv_warehouse_id, tv_company_title, tv_company_name, tv_unit_title, tv_unit, tv_address_title, tv_address, tv_tel_title, tv_tel, tv_mobile_title, tv_mobile, tv_email_title, tv_email, tv_note_title, tv_warehouse_product_list, tv_mediaTitle, tv_selected_product_number_label, tv_selected_product_number, tv_addPart;
    private ImageView iv_delete, iv_edit, iv_save, iv_gallery, iv_file, iv_cameraPhoto, iv_cameraVideo, iv_photo_delete, iv_company_sw_arrow, iv_product_expand_arrow;
    private DetailItemDate did_in_date, did_order_date;
    private DetailItemBase dib_company, dib_factory, dib_contactName, dib_request;
    private EditText edt_note;
    private RecyclerView rv_warehouse_product_list;
    private LinearLayout ll_company_content;
    /**
     * Stays null until setProductListView first runs, so setProductListSwipeAble checks it before
     * use.
     */
    private SwipeHelper swipeHelper;

    //media
    private MediaPicker mediaPicker;
    /**
     * Filled from the camera result URI, taking the text after "/name/", or set to an empty string
     * when that marker is missing.
     */
    private String takePicturePath, takeVideoPath;
    /**
     * Created before the camera starts and handed to it as the output target, then read back in
     * onActivityResult once the camera returns.
     */
    private Uri takePictureUri, takeVideoUri;
    private ViewPager vp_mediaPreview;
    private CirclePageIndicator cpi_mediaPreview;

    //RecyclerView Adapter
    private WarehouseProductListAdapter warehouseProductListAdapter;
    /**
     * Found by tag in the activity's fragment manager. It is used for the tablet mask and list
     * reloads even when the direct parent is a WarehouseSwipeFragment.
     */
    private WarehouseFragment parentFragment;

    //argument
    private String warehouse_id;
    /**
     * True only from the no-argument newInstance. setData sets it to false, so after the first
     * load or save the screen acts on an existing record. This affects the delete icon, the title
     * bar, the required-field watcher and the cancel dialog.
     */
    private boolean isCreateMode;

    //private
    private final int ACTIVITY_FILE_CHOOSER = 577, ACTIVITY_CAMERA_TAKEPICTURE = 533, ACTIVITY_CAMERA_TAKEVIDEO = 566;
    /**
     * Holds both stored files and newly picked local ones, in pager order. Camera photos and
     * picked images are added with kind 0, videos with 1 and file chooser picks with 2.
     */
    private List<SaleSkyFile> mediaList = new ArrayList<>();
    /**
     * Maps the file id of each removed, already-stored attachment to its upload type. deletePhoto
     * fills it, save sends it, and setData clears it.
     */
    private HashMap<String,String> needDeleteFiles = new HashMap<>();
    private MediaUnits mediaUnits = new MediaUnits();
    /**
     * Products as last loaded. It is copied again when a cancelled edit rebuilds the adapter, so
     * the restored adapter is given a fresh list.
     */
    private ArrayList<WarehouseProduct> originalProductList = new ArrayList<>();
    /**
     * An empty record until setData replaces it with the Realm record. Save writes the widget
     * values into whichever object it currently holds.
     */
    private Warehouse mWarehouse = new Warehouse();

    /**
     * Opens a blank form in create mode. With no warehouse_id set, onViewCreated starts in edit
     * mode and loads nothing.
     */
    public static WarehouseDetailFragment newInstance() {
        WarehouseDetailFragment fragment = new WarehouseDetailFragment();
        fragment.isCreateMode = true;
        return fragment;
    }

    /**
     * Opens an existing record read-only. The id is later passed to the presenter's
     * getWarehouseData.
     */
    public static WarehouseDetailFragment newInstance(String warehouse_id) {
        WarehouseDetailFragment fragment = new WarehouseDetailFragment();
        fragment.warehouse_id = warehouse_id;
        fragment.isCreateMode = false;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Create presenter
        mPresenter = new WarehouseDetailPresenter();
        // start binds this view first, because onViewCreated calls init and the data methods only
        // after that.
        mPresenter.start(this);

        // Looks up the list fragment by its tag in the activity-level manager, not through
        // getParentFragment.
        parentFragment = (WarehouseFragment) mActivity.getSupportFragmentManager().findFragmentByTag("WarehouseFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave mediaList and the preview unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 10888: result of the media picker
            if (requestCode == 10888) {
                // Passes the gallery result to the picker, which reports back through the
                // onMediaChosen callback registered in onViewCreated.
                mediaPicker.submit(data);
            } else if (requestCode == ACTIVITY_CAMERA_TAKEPICTURE) {
                if (takePictureUri != null && takePictureUri.toString().contains("/name/")) {
                    takePicturePath = takePictureUri.toString().split("/name/")[1];
                } else {
                    takePicturePath = "";
                }
                // The same path serves as both the file and the thumbnail, and the preview is
                // rebuilt right away.
                mediaList.add(new SaleSkyFile(takePicturePath, takePicturePath, null, 0,true));
                setPicVideo();

            } else if (requestCode == ACTIVITY_CAMERA_TAKEVIDEO) {
                if (takeVideoUri != null && takeVideoUri.getPath().contains("/name/")) {
                    takeVideoPath = takeVideoUri.toString().split("/name/")[1];
                } else {
                    takeVideoPath = "";
                }
                mediaList.add(new SaleSkyFile(takeVideoPath, takeVideoPath, null, 1,true));

                setPicVideo();
            } else if (requestCode == ACTIVITY_FILE_CHOOSER) {
                // A single chooser pick arrives as getData. Several picks arrive as ClipData
                // instead.
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    String path = FilePathResolver.getPath(getContext(), uri);
                    // Chooser files get a thumbnail from mediaUnits.generateImageFromPdf, built
                    // from the resolved local path.
                    String thumbnail = mediaUnits.generateImageFromPdf(getContext(), path);

                    mediaList.add(new SaleSkyFile(path, thumbnail, null, 2,true));
                } else {
                    ClipData clipData = data.getClipData();
                    int count = clipData.getItemCount();
                    // Each clip item is resolved and appended in the order the chooser returned
                    // them.
                    if (count > 0) {
                        Uri[] uris = new Uri[count];
                        String[] paths = new String[count];

                        for (int i = 0; i < count; i++) {
                            uris[i] = clipData.getItemAt(i).getUri();
                            paths[i] = FilePathResolver.getPath(getContext(), uris[i]);
                            String path = paths[i];
                            String thumbnail = mediaUnits.generateImageFromPdf(getContext(), paths[i]);

                            mediaList.add(new SaleSkyFile(path, thumbnail, null, 2,true));
                        }
                    }
                }
                // The preview is rebuilt once, after all chosen files have been added.
                setPicVideo();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warehouse_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Init presenter
        mPresenter.init(mRealm);

        //Picker
        mediaPicker = new MediaPicker(this);
        // Lets one gallery visit return several images and videos at once.
        mediaPicker.allowMultiple();
        mediaPicker.shouldGenerateThumbnails(false);
        // Routes picker results to onMediaChosen in this fragment.
        mediaPicker.setMediaPickerCallback(this);

        //view
        initView(view);

        //show content
        updateText();

        //view event
        setView();

        //get data
        if (isCreateMode) {
            // Create mode starts with an empty adapter, so save always has a product list and a
            // deleted-id list to send. Editing is on, and the preview starts empty.
            setProductListView(new ArrayList<>());
            setEditMode(true);
            setPicVideo();
        } else {
            // An existing record stays read-only until the presenter answers getWarehouseData by
            // calling setData.
            setEditMode(false);
            mPresenter.getWarehouseData(warehouse_id);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Dispatches by view id. callOnClickBySwipeParent also lands here when a swipe parent
        // forwards one of its toolbar buttons.
        switch (v.getId()) {
            case R.id.cl_back:
                close();
                break;
            case R.id.tv_cancel_edit:
                showExitDialog();
                break;
            case R.id.tv_addPart:
                // Gives the product editor the adapter's own product and deleted-id lists plus
                // this fragment. notifyProductList then refreshes the count and swipe state after
                // the list changes.
                WarehouseProductDetailFragment warehouseProductDetailFragment = WarehouseProductDetailFragment.newInstance(warehouseProductListAdapter.getWarehouseProductArrayList(), warehouseProductListAdapter.getDeletedProductIdList(), this);
                mActivity.getSupportFragmentManager().beginTransaction().add(R.id.fl_warehouse_detail, warehouseProductDetailFragment, warehouseProductDetailFragment.getTag()).addToBackStack(null).commit();
                break;
            case R.id.iv_edit:
                setEditMode(true);
                break;
            case R.id.iv_save:
                // Copies every form value into mWarehouse, then hands it to the presenter together
                // with the products, the deleted product ids, the media and the pending file
                // deletions. Each dib_* tag holds the id that matches its shown name.
                mWarehouse.setIn_date(did_in_date.getDate());
                mWarehouse.setOrder_date(did_order_date.getDate());
                mWarehouse.setCompany_name(dib_company.getValue());
                mWarehouse.setCompany_id(dib_company.getTag().toString());
                mWarehouse.setFactory_name(dib_factory.getValue());
                mWarehouse.setFactory_id(dib_factory.getTag().toString());
                mWarehouse.setContact_name(dib_contactName.getValue());
                mWarehouse.setContact_id(dib_contactName.getTag().toString());
                mWarehouse.setUnit(tv_unit.getText().toString());
                mWarehouse.setAddress(tv_address.getText().toString());

                // The phone is shown as "phone,ext" and split back here. "02-1234,56" gives phone
                // "02-1234" and extension "56". "02-1234," splits into one part because Java drops
                // trailing empty strings, so the extension is "". Text without a comma becomes the
                // phone with an empty extension.
                String tel = tv_tel.getText().toString();
                String ext = "";
                if (tel.contains(",")) {
                    String[] telParts = tel.split(",");
                    ext = telParts.length > 1 ? telParts[1] : "";
                    tel = telParts[0];
                }

                mWarehouse.setWork_phone(tel);
                mWarehouse.setExt(ext);
                mWarehouse.setCell_phone(tv_mobile.getText().toString());

                mWarehouse.setEmail(tv_email.getText().toString());
                mWarehouse.setRequest_name(dib_request.getValue());
                mWarehouse.setRequest_id(dib_request.getTag().toString());
                mWarehouse.setNotes(edt_note.getText().toString());

                mPresenter.save(mWarehouse, warehouseProductListAdapter.getWarehouseProductArrayList(), warehouseProductListAdapter.getDeletedProductIdList(), mediaList, needDeleteFiles);

                break;
            case R.id.iv_delete:
                // Asks for confirmation first. Only the right button sends the loaded record's id
                // to the presenter's delete, and the presenter then calls deleteDone.
                SkyDialogUtils.showDialogTwoButton(mActivity, getString(Translation.Key.Delete_232) + getString(Translation.Key.Warehousing_1275), getString(Translation.Key.Delete_675), getString(Translation.Key.Cancel_55), getString(Translation.Key.OK_177), new DialogTwoButton.OnDialogTwoButtontClickListener() {
                    @Override
                    public void onLeftClick(android.app.DialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(android.app.DialogFragment dialog) {
                        mPresenter.delete(mWarehouse.getWarehouse_id());
                    }
                });
                break;
            case R.id.cl_company_switch_layout:
                // Toggles the company details. The single company-name line shows only while the
                // details are collapsed, and the arrow turns to 180 while they are expanded.
                ll_company_content.setVisibility(ll_company_content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                tv_company_name.setVisibility(ll_company_content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_company_sw_arrow.setRotation(ll_company_content.getVisibility() == View.VISIBLE ? 180 : 0);
                break;
            case R.id.dib_company:
                setCompanySelect();
                break;
            case R.id.dib_factory:
                // Factory and contact selection need a chosen company, whose id
                // is sent as the filter. Without one, the click does nothing.
                if (dib_company.getTag() != null && !dib_company.getTag().toString().equals("")) {
                    try {
                        JSONObject obj = new JSONObject().put("company_id", dib_company.getTag().toString());
                        // Factory search, filtered by the chosen company id and given the current
                        // factory id.
                        setContactPersonSelect(SearchSelectionFragment.FACTORY, obj, dib_factory.getTag().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.dib_contactName:
                if (dib_company.getTag() != null && !dib_company.getTag().toString().equals("")) {
                    try {
                        JSONObject obj = new JSONObject().put("company_id", dib_company.getTag().toString());
                        // Contact search, using the same company filter and the factory tag as the
                        // factory id.
                        setContactPersonSelect(SearchSelectionFragment.CONTACT, obj, dib_factory.getTag().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.dib_request:
                // Stacks a user picker over the detail container with a back-stack entry. The
                // choice comes back through onItemSelect.
                SystemAdminSelectFragment fragment = SystemAdminSelectFragment.newInstance(SystemAdminSelectFragment.TYPE_USER,  this);
                mActivity.getSupportFragmentManager().beginTransaction().add(R.id.fl_warehouse_detail, fragment, fragment.getTag()).addToBackStack(null).commit();
                break;
            case R.id.cl_product_list_sw:
                // The list's visibility before the toggle.
                boolean wasListVisible = rv_warehouse_product_list.getVisibility() == View.VISIBLE;
                rv_warehouse_product_list.setVisibility(wasListVisible ? View.GONE : View.VISIBLE);
                // The arrow points to 180 while the list is shown, the same convention as the
                // company toggle.
                iv_product_expand_arrow.setRotation(wasListVisible ? 0 : 180);
                break;
            case R.id.iv_cameraPhoto:
                // The output URI is created before the camera starts. If takeCamara returns null,
                // no output extra is set, and the result handler records an empty path.
                Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureUri = mediaUnits.takeCamara(getContext(), 0);
                intentPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (takePictureUri != null) {
                    intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                }
                startActivityForResult(intentPhoto, ACTIVITY_CAMERA_TAKEPICTURE);
                break;
            case R.id.iv_cameraVideo:
                Intent intentVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // The video flow mirrors the photo one, with kind 1, but always adds the output
                // extra.
                takeVideoUri = mediaUnits.takeCamara(getContext(), 1);
                intentVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentVideo.putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri);

                startActivityForResult(intentVideo, ACTIVITY_CAMERA_TAKEVIDEO);
                break;
            case R.id.iv_gallery:
                // The picker's result returns through onActivityResult with request code 10888.
                mediaPicker.pickMedia();
                break;
            case R.id.iv_file:
                mediaUnits.openFileChooser(ACTIVITY_FILE_CHOOSER, this);
                break;
            case R.id.iv_photo_delete:
                // Removes the attachment on the page the pager currently shows.
                deletePhoto();
                break;
        }
    }

    @Override
    public void setData(String warehouse_id) {
        this.warehouse_id = warehouse_id;

        mWarehouse = Warehouse.getDataById(mRealm, warehouse_id);

        // 入庫資訊
        tv_warehouse_id.setText(mWarehouse.getWarehouse_id());
        did_in_date.setDate(mWarehouse.getIn_date());
        did_order_date.setDate(mWarehouse.getOrder_date());
        tv_company_name.setText(mWarehouse.getCompany_name());
        dib_company.setValue(mWarehouse.getCompany_name());
        dib_company.setTag(mWarehouse.getCompany_id());
        dib_factory.setValue(mWarehouse.getFactory_name());
        dib_factory.setTag(mWarehouse.getFactory_id());
        tv_unit.setText( mWarehouse.getUnit());
        tv_address.setText(mWarehouse.getAddress());

        // A record with no contact, meaning the id is blank or "0" and the name is blank, is shown
        // the way setSelectedData shows an account type 1 company. Factory, unit and contact are
        // cleared and hidden, which also overrides the unit set just above.
        if ((mWarehouse.getContact_id().trim().equals("") || mWarehouse.getContact_id().trim().equals("0")) && mWarehouse.getContact_name().trim().equals("")) {
            dib_factory.setValue("");
            dib_factory.setTag("");
            dib_factory.setVisibility(View.GONE);

            tv_unit.setText("");
            cl_unit.setVisibility(View.GONE);

            dib_contactName.setValue("");
            dib_contactName.setTag("");
            dib_contactName.setVisibility(View.GONE);

        } else {
            dib_contactName.setValue(mWarehouse.getContact_name());
            dib_contactName.setTag(mWarehouse.getContact_id());
        }

        // Rebuilds the "phone,ext" form that save splits. Phone "02-1234" with extension "56"
        // shows "02-1234,56". An extension that is blank or "0" shows the phone alone.
        tv_tel.setText(mWarehouse.getWork_phone() + (mWarehouse.getExt().trim().equals("") || mWarehouse.getExt().equals("0") ? "" : ("," + mWarehouse.getExt())));
        tv_mobile.setText(mWarehouse.getCell_phone());
        tv_email.setText(mWarehouse.getEmail());

        // 採購人
        dib_request.setValue(mWarehouse.getRequest_name());
        dib_request.setTag(mWarehouse.getRequest_id());

        //備注
        edt_note.setText(mWarehouse.getNotes());

        //附件
        mediaList = new ArrayList<>();
        // Fresh collections drop any unsaved picks and pending deletions from an earlier edit.
        needDeleteFiles = new HashMap<>();

        // The order in which the kinds are appended sets the pager order: images, videos, PDFs,
        // Word, Excel and PowerPoint files.
        mediaList.addAll(mWarehouse.getImages());
        mediaList.addAll(mWarehouse.getVideos());
        mediaList.addAll(mWarehouse.getPdfs());
        mediaList.addAll(mWarehouse.getWords());
        mediaList.addAll(mWarehouse.getExcels());
        mediaList.addAll(mWarehouse.getPowerpoints());
        setPicVideo();

        // After a create, the form now stands for a stored record. Delete becomes available, and
        // cancelling restores the record instead of closing.
        isCreateMode = false;
        setEditMode(false);
    }

    @Override
    public void setOriginalProductList(ArrayList<WarehouseProduct> products) {
        // Copies the elements into a list owned by this fragment, replacing any earlier snapshot.
        originalProductList = new ArrayList<>();
        originalProductList.addAll(products);
    }

    @Override
    public void setProductListView(ArrayList<WarehouseProduct> warehouseProducts) {

        // Each call replaces the adapter and the swipe helper and turns swiping off. It sets the
        // count label and resets the deleted-id list, so ids collected earlier are dropped.
        warehouseProductListAdapter = new WarehouseProductListAdapter(warehouseProducts, this);
        rv_warehouse_product_list.setAdapter(warehouseProductListAdapter);
        swipeHelper = new SwipeHelper(getContext(), rv_warehouse_product_list, warehouseProductListAdapter);
        setProductListSwipeAble(false);

        tv_selected_product_number.setText(warehouseProductListAdapter.getWarehouseProductArrayList().size() + "");
        warehouseProductListAdapter.setDeletedProductIdList(new ArrayList<>());

        // Only removals, such as a swipe delete, update the count here. After other list changes,
        // notifyProductList updates it.
        warehouseProductListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);

                tv_selected_product_number.setText(warehouseProductListAdapter.getWarehouseProductArrayList().size() + "");
            }
        });
    }

    @Override
    public void onWarehouseProductItemClick(int position) {
        // The first argument is true only in edit mode, when the edit icon is hidden and save is
        // shown. The editor gets the live lists and the tapped position.
        WarehouseProductDetailFragment warehouseProductDetailFragment = WarehouseProductDetailFragment
                .newInstance(iv_edit.getVisibility() == View.GONE && iv_save.getVisibility() == View.VISIBLE,
                        warehouseProductListAdapter.getWarehouseProductArrayList(), warehouseProductListAdapter.getDeletedProductIdList(), position, this);
        mActivity.getSupportFragmentManager().beginTransaction().add(R.id.fl_warehouse_detail, warehouseProductDetailFragment, warehouseProductDetailFragment.getTag()).addToBackStack(null).commit();
    }

    @Override
    public void onItemSelect(Object object) {
        // The selector opened with TYPE_USER returns a RealmUser. Its id goes into the tag and is
        // saved as request_id.
        RealmUser user = (RealmUser) object;

        dib_request.setValue(user.getName());
        dib_request.setTag(user.getId());
    }

    @Override
    public void setEditMode(boolean isEdit) {
        cl_back.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        iv_edit.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        tv_cancel_edit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        iv_save.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Delete appears only while editing a record that already exists.
        iv_delete.setVisibility((!isCreateMode && isEdit) ? View.VISIBLE : View.GONE);

        did_in_date.setEditable(isEdit);
        did_order_date.setEditable(isEdit);
        dib_company.setEditable(isEdit);
        dib_factory.setEditable(isEdit);
        dib_contactName.setEditable(isEdit);
        dib_request.setEditable(isEdit);
        edt_note.setEnabled(isEdit);
        // Note text is blue while editable and black while read-only.
        edt_note.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);

        iv_file.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        iv_cameraPhoto.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        iv_cameraVideo.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        iv_gallery.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The media delete button needs at least one attachment as well as edit mode.
        iv_photo_delete.setVisibility(mediaList.size() > 0 && isEdit ? View.VISIBLE : View.GONE);

        tv_addPart.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        setProductListSwipeAble(isEdit);

        // Keeps a swipe parent's own toolbar in step with this fragment's mode.
        if (getParentFragment() instanceof WarehouseSwipeFragment)
            ((WarehouseSwipeFragment) getParentFragment()).setEditMode(isEdit);
        if (isPad)
            parentFragment.setMaskVisibility(isEdit);

        //權限
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_WAREHOUSE) < 3)
            iv_edit.setVisibility(View.GONE);
        // Level 3 or more shows edit, and level 5 or more shows delete. For example, level 4 can
        // edit but never sees delete.
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_WAREHOUSE) < 5)
            iv_delete.setVisibility(View.GONE);
    }

    @Override
    public void reloadList() {
        // Passes false when hosted in a swipe parent and true otherwise.
        if (getParentFragment() instanceof WarehouseSwipeFragment) {
            parentFragment.reloadList(false);
        } else {
            parentFragment.reloadList(true);
        }
    }

    @Override
    public void setFileUpload(ArrayList<FileManagerHelper.FileUploadWrapper> uploadArrayList) {
        // Shows upload progress for a save. Cancel only clears loading. Confirm reloads the list,
        // leaves edit mode and loads the record by the id the dialog reports.
        DialogUploadProgress.getInstance(uploadArrayList, new DialogUploadProgress.OnProgressDialogClickListener() {
            @Override
            public void onUploadCancel() {
                showLoading(false);
            }

            @Override
            public void onUploadConfirm(String id) {
                reloadList();
                setEditMode(false);
                mPresenter.getWarehouseData(id);
            }

            @Override
            public void onReUpload() {

            }

            @Override
            public void onReUploadDeny() {

            }
        }).show(getChildFragmentManager(), "DialogUploadProgress");
    }

    @Override
    public void close() {
        // Inside a swipe parent, the parent closes. Otherwise this fragment removes itself. On a
        // tablet the parent mask is hidden in both cases.
        if (getParentFragment() instanceof WarehouseSwipeFragment) {
            ((WarehouseSwipeFragment) getParentFragment()).close();
            if (isPad) {
                parentFragment.setMaskVisibility(false);
            }
        } else {
            mActivity.getSupportFragmentManager().beginTransaction().remove(this).commit();
            if (isPad) {
                parentFragment.setMaskVisibility(false);
            }
        }
    }

    @Override
    public void deleteDone() {
        // Closes first, then asks the list to reload with true.
        close();
        parentFragment.reloadList(true);
    }

    @Override
    public void onImagesChosen(List<ChosenImage> list) {
        // Adds each image with its original path as both file and thumbnail, the same way
        // onMediaChosen does.
        for (ChosenImage image : list) {
            SaleSkyFile saleSkyFile = new SaleSkyFile(image.getOriginalPath(), image.getOriginalPath(), null, 0,true);
            mediaList.add(saleSkyFile);
        }

        setPicVideo();
    }

    @Override
    public void onMediaChosen(List<ChosenImage> images, List<ChosenVideo> videos) {
        // Either list may be null and is then skipped. Videos use the picker's small thumbnail and
        // preview image, images use their own path.
        if (images != null) {
            for (ChosenImage image : images) {
                SaleSkyFile saleSkyFile = new SaleSkyFile(image.getOriginalPath(), image.getOriginalPath(), null, 0,true);
                mediaList.add(saleSkyFile);
            }
        }

        if (videos != null) {
            for (ChosenVideo vidoe : videos) {
                SaleSkyFile saleSkyFile = new SaleSkyFile(vidoe.getOriginalPath(), vidoe.getPreviewThumbnailSmall(), vidoe.getPreviewImage(), 1,true);
                mediaList.add(saleSkyFile);
            }
        }

        setPicVideo();
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {//公司and聯絡人必填
        if (dib_company.getValue().trim().equals("") || (dib_contactName.getVisibility() == View.VISIBLE && dib_contactName.getValue().trim().equals(""))) {
            iv_save.setAlpha((float) 0.5);
            iv_save.setClickable(false);

            //此處為判斷是否為兩個fragment的swipe
            if (getParentFragment() instanceof WarehouseSwipeFragment)
                ((WarehouseSwipeFragment) getParentFragment()).setSaveStat(false);
        } else {
            iv_save.setAlpha((float) 1);
            iv_save.setClickable(true);
            //此處為判斷是否為兩個fragment的swipe
            if (getParentFragment() instanceof WarehouseSwipeFragment)
                ((WarehouseSwipeFragment) getParentFragment()).setSaveStat(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Binds every view field. onViewCreated calls it before updateText, setView and any data
     * method touch these fields.
     */
    private void initView(View view) {
        cl_titleLayout = view.findViewById(R.id.cl_titleLayout);
        cl_back = view.findViewById(R.id.cl_back);
        tv_cancel_edit = view.findViewById(R.id.tv_cancel_edit);
        tv_title = view.findViewById(R.id.tv_title);
        iv_delete = view.findViewById(R.id.iv_delete);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_save = view.findViewById(R.id.iv_save);

        tv_warehouse_info = view.findViewById(R.id.tv_warehouse_info);
        tv_warehouse_id_title = view.findViewById(R.id.tv_warehouse_id_title);
        tv_warehouse_id = view.findViewById(R.id.tv_warehouse_id);
        did_in_date = view.findViewById(R.id.did_in_date);
        did_order_date = view.findViewById(R.id.did_order_date);

        cl_company_switch_layout = view.findViewById(R.id.cl_company_switch_layout);
        tv_company_title = view.findViewById(R.id.tv_company_title);
        tv_company_name = view.findViewById(R.id.tv_company_name);
        iv_company_sw_arrow = view.findViewById(R.id.iv_company_sw_arrow);
        ll_company_content = view.findViewById(R.id.ll_company_content);
        dib_company = view.findViewById(R.id.dib_company);
        dib_factory = view.findViewById(R.id.dib_factory);
        dib_contactName = view.findViewById(R.id.dib_contactName);

        cl_unit = view.findViewById(R.id.cl_unit);
        tv_unit_title = view.findViewById(R.id.tv_unit_title);
        tv_unit = view.findViewById(R.id.tv_unit);
        tv_address_title = view.findViewById(R.id.tv_address_title);
        tv_address = view.findViewById(R.id.tv_address);

        tv_tel_title = view.findViewById(R.id.tv_tel_title);
        tv_tel = view.findViewById(R.id.tv_tel);
        tv_mobile_title = view.findViewById(R.id.tv_mobile_title);
        tv_mobile = view.findViewById(R.id.tv_mobile);
        tv_email_title = view.findViewById(R.id.tv_email_title);
        tv_email = view.findViewById(R.id.tv_email);

        dib_request = view.findViewById(R.id.dib_request);

        tv_note_title = view.findViewById(R.id.tv_note_title);
        edt_note = view.findViewById(R.id.edt_note);

        tv_warehouse_product_list = view.findViewById(R.id.tv_warehouse_product_list);
        tv_addPart = view.findViewById(R.id.tv_addPart);
        cl_product_list_sw = view.findViewById(R.id.cl_product_list_sw);
        tv_selected_product_number_label = view.findViewById(R.id.tv_selected_product_number_label);
        tv_selected_product_number = view.findViewById(R.id.tv_selected_product_number);
        iv_product_expand_arrow = view.findViewById(R.id.iv_product_expand_arrow);
        rv_warehouse_product_list = view.findViewById(R.id.rv_warehouse_product_list);

        tv_mediaTitle = view.findViewById(R.id.tv_mediaTitle);
        iv_file = view.findViewById(R.id.iv_file);
        iv_cameraPhoto = view.findViewById(R.id.iv_cameraPhoto);
        iv_cameraVideo = view.findViewById(R.id.iv_cameraVideo);
        iv_gallery = view.findViewById(R.id.iv_gallery);
        iv_photo_delete = view.findViewById(R.id.iv_photo_delete);
        cpi_mediaPreview = view.findViewById(R.id.cpi_mediaPreview);
        vp_mediaPreview = view.findViewById(R.id.vp_mediaPreview);
    }

    /**
     * Sets titles and hints from Translation keys, with a few labels set as literal text.
     */
    private void updateText() {
        tv_title.setText(getString(Translation.Key.Warehousing_1275));
        tv_cancel_edit.setText(getString(Translation.Key.Cancel_55));
        tv_warehouse_info.setText("入庫資訊");
        tv_warehouse_id_title.setText(getString(Translation.Key.Warehousing_Number_1276));
        did_in_date.setTitle(getString(Translation.Key.Warehousing_Date_1277));
        did_order_date.setTitle("訂貨日期");
        tv_company_title.setText(getString(Translation.Key.Supplier_287));
        dib_company.setTitle(getString(Translation.Key.Supplier_287));
        dib_company.setHint(getString(Translation.Key.Required_228));
        dib_factory.setTitle(getString(Translation.Key.Factory_368));

        tv_unit_title.setText(getString(Translation.Key.Department_40));
        tv_address_title.setText(getString(Translation.Key.Address_1));

        dib_contactName.setTitle(getString(Translation.Key.Contact_33));
        dib_contactName.setHint(getString(Translation.Key.Required_228));

        tv_tel_title.setText(getString(Translation.Key.Phone_41));
        tv_mobile_title.setText(getString(Translation.Key.Mobile_146));
        tv_email_title.setText(getString(Translation.Key.Email_61));

        dib_request.setTitle(getString(Translation.Key.Purchaser_1278));

        tv_note_title.setText(getString(Translation.Key.Notes_68));
        tv_warehouse_product_list.setText("入庫商品");
        tv_selected_product_number_label.setText(getString(Translation.Key.Selected_924));
        tv_addPart.setText(getString(Translation.Key.Add_Part_446));

        tv_mediaTitle.setText(getString(Translation.Key.Pictures_And_Videos_779));
    }

    private void setView() {
        // When an existing record is shown inside a swipe parent, this fragment's title bar is
        // hidden. The parent's toolbar can forward its buttons through callOnClickBySwipeParent.
        if (getParentFragment() instanceof WarehouseSwipeFragment && !isCreateMode) {
            cl_titleLayout.setVisibility(View.GONE);
        }

        if (isPad) {
            tv_cancel_edit.setTextColor(mActivity.getResources().getColor(R.color.shamrock));
            iv_delete.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
            iv_edit.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
            iv_save.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
        }

        cl_back.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        tv_cancel_edit.setOnClickListener(this);
        tv_addPart.setOnClickListener(this);

        iv_save.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        cl_company_switch_layout.setOnClickListener(this);
        dib_company.setOnClickListener(this);
        dib_factory.setOnClickListener(this);
        dib_contactName.setOnClickListener(this);
        dib_request.setOnClickListener(this);
        cl_product_list_sw.setOnClickListener(this);

        rv_warehouse_product_list.setLayoutManager(new LinearLayoutManager(getContext()));

        iv_file.setOnClickListener(this);
        iv_cameraPhoto.setOnClickListener(this);
        iv_cameraVideo.setOnClickListener(this);
        iv_gallery.setOnClickListener(this);
        iv_photo_delete.setOnClickListener(this);

        // The required-field watcher is attached only in create mode, before company and contact
        // are set to empty. The factory and purchaser tags start as empty strings.
        if (isCreateMode) {
            dib_company.getValueTv().addTextChangedListener(this);
            dib_contactName.getValueTv().addTextChangedListener(this);
            dib_company.setValue("");
            dib_contactName.setValue("");
            dib_factory.setTag("");
            dib_request.setTag("");
        }

        did_in_date.setBold(true);
        did_order_date.setBold(true);
        dib_request.setBold(true);
        dib_company.setHintColor(Color.RED);
        dib_contactName.setHintColor(Color.RED);

        // Both date fields share one watcher, which keeps the two dates in order.
        did_in_date.addDateChangeListener(dateChangeListener);
        did_order_date.addDateChangeListener(dateChangeListener);
    }

    /**
     * Builds one flag per product, all with the same value. It does nothing before the first
     * setProductListView.
     */
    private void setProductListSwipeAble(boolean swipeable) {
        if (swipeHelper != null) {
            ArrayList<Boolean> swipeAbleList = new ArrayList<>();
            for (int i = 0; i < warehouseProductListAdapter.getWarehouseProductArrayList().size(); i++) {
                swipeAbleList.add(swipeable);
            }
            swipeHelper.setSwipeEnables(new ArrayList<>(swipeAbleList));
        }
    }

    private void setCompanySelect() {
        // Replaces whatever fills the selection container, under the tag "SelectCompanyFragment".
        // Only one selector is open at a time, and closeSelectionLayout finds it by that tag.
        SearchSelectionFragment searchSelectionFragment = SearchSelectionFragment.newInstance("", SearchSelectionFragment.COMPANY, onReturnListener);

        mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_warehouse_company_select, searchSelectionFragment, "SelectCompanyFragment").commit();
    }

    private void setContactPersonSelect(int type, JSONObject obj, String factoryID) {
        // Uses the same container and tag as the company selector, so a contact search opened
        // after a company pick takes its place.
        SearchSelectionFragment searchSelectionFragment = SearchSelectionFragment.newInstance("", type, obj, factoryID, onReturnListener);

        mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_warehouse_company_select, searchSelectionFragment, "SelectCompanyFragment").commit();
    }

    private void closeSelectionLayout() {
        // Removes the open selector, if there is one, and otherwise does nothing.
        Fragment selectCompanyFragment = mActivity.getSupportFragmentManager().findFragmentByTag("SelectCompanyFragment");

        if (selectCompanyFragment != null) {
            mActivity.getSupportFragmentManager().beginTransaction().remove(selectCompanyFragment).commit();
        }
    }

    private TextWatcher dateChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // After either date changes, the order date is capped at the in date and the in date
            // may not be earlier than the order date. For example, an in date on the 10th stops
            // the order date going past the 10th.
            did_order_date.setMaxDate(did_in_date.getDate());
            did_in_date.setMinDate(did_order_date.getDate());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private SearchSelectionFragment.OnReturnListener onReturnListener = new SearchSelectionFragment.OnReturnListener() {
        @Override
        public void onReturn(int type, JSONArray array) {
            // Fills the form first. For a company, it then records the search through the
            // presenter, using company_id unless that key is missing or null, in which case it
            // uses id.
            setSelectedData(type, array);

            if (type == SearchSelectionFragment.COMPANY) {
                try {
                    // An empty array throws here and is caught below, which only logs it.
                    JSONObject jObj = array.getJSONObject(0);
                    mPresenter.postMySearchCompany(jObj.getString(jObj.isNull("company_id") ? "id" : "company_id"));

                    if (array.length() > 0) {
                        // With alert_status "0", an account type "1" company needs no contact, so
                        // the selector closes. Any other type opens the contact search with the
                        // company object as its filter. Any other alert status shows an
                        // unpaid-record notice first and takes the same step when it is closed.
                        if (jObj.getString("alert_status").equals("0")) {
                            if (array.getJSONObject(0).getString("account_type_id").equals("1")) {
                                closeSelectionLayout();
                            } else {
                                setContactPersonSelect(SearchSelectionFragment.CONTACT, array.getJSONObject(0), "");
                            }
                        } else {
                            SkyDialogUtils.showDialogAlert(mActivity, getString(Translation.Key.System_Message_733), getString(Translation.Key.Customer_Has_An_Unpaid_Record_908), getString(Translation.Key.Close_452), fragment -> {
                                try {
                                    if (array.getJSONObject(0).getString("account_type_id").equals("1")) {
                                        closeSelectionLayout();
                                    } else {
                                        setContactPersonSelect(SearchSelectionFragment.CONTACT, array.getJSONObject(0), "");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                fragment.dismiss();
                            }, false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Contact and factory selections end the selection.
                closeSelectionLayout();
            }
        }

        @Override
        public void showLoading(boolean b) {

        }

        @Override
        public void onCancel(int type) {
            // Cancelling any selection just removes the selector.
            closeSelectionLayout();
        }
    };

    /**
     * Copies a selector result into the form. Company results come in two shapes: one with id,
     * name and an optional nested address street, and one with company_id, company_name and an
     * address string. The phone comes from telephone, or from tel when that key is absent. Any
     * missing key throws and is only logged.
     */
    private void setSelectedData(int type, JSONArray array) {
        try {
            if (type == SearchSelectionFragment.COMPANY) {
                if (array.length() > 0) {
                    JSONObject obj = array.getJSONObject(0);
                    // A missing account_type_id counts as 0, so the factory, unit and contact rows
                    // are shown.
                    int account_type = obj.has("account_type_id") ? obj.getInt("account_type_id") : 0;

                    if (account_type == 1) {
                        dib_factory.setValue("");
                        dib_factory.setTag("");
                        dib_factory.setVisibility(View.GONE);

                        tv_unit.setText("");
                        cl_unit.setVisibility(View.GONE);

                        dib_contactName.setValue("");
                        dib_contactName.setTag("");
                        dib_contactName.setVisibility(View.GONE);
                    } else {
                        dib_factory.setVisibility(View.VISIBLE);
                        cl_unit.setVisibility(View.VISIBLE);
                        dib_contactName.setVisibility(View.VISIBLE);
                    }

                    if (obj.has("id")) {
                        tv_company_name.setText(obj.getString("name"));
                        dib_company.setValue(obj.getString("name"));
                        dib_company.setTag(obj.getString("id"));

                        if (obj.has("address")) {
                            tv_address.setText(obj.getJSONObject("address").getString("street"));
                        }
                    } else {
                        tv_company_name.setText(obj.getString("company_name"));
                        dib_company.setValue(obj.getString("company_name"));
                        dib_company.setTag(obj.getString("company_id"));

                        tv_address.setText(obj.getString("address"));
                    }
                    tv_tel.setText(obj.getString(obj.has("telephone") ? "telephone" : "tel"));
                    tv_mobile.setText(obj.getString("mobile_phone"));
                    tv_email.setText(obj.getString("email"));
                }
            } else if (type == SearchSelectionFragment.CONTACT || type == SearchSelectionFragment.FACTORY) {
                JSONObject obj = array.getJSONObject(0);
                // A result with contact_id uses contact_name and contact_id, and any other result
                // uses name and id. The phone is joined as "phone,ext" the same way setData does
                // it.
                boolean isCompanyData = obj.has("contact_id");

                dib_contactName.setValue(obj.getString(isCompanyData ? "contact_name" : "name"));
                dib_contactName.setTag(obj.getString(isCompanyData ? "contact_id" : "id"));
                tv_unit.setText(obj.getString("unit"));
                tv_tel.setText(obj.getString("work_phone") + (obj.getString("ext").equals("") || obj.getString("ext").equals("0") ? "" : "," + obj.getString("ext")));
                tv_mobile.setText(obj.getString("cell_phone"));
                tv_email.setText(obj.getString("email"));

                // A second element is read only when there are exactly two, and it carries the
                // factory. A factory_id of "0" keeps the current address. With one element, the
                // factory is cleared.
                if (array.length() == 2) {
                    JSONObject factoryObj = array.getJSONObject(1);
                    String fID = array.getJSONObject(1).getString("factory_id");

                    dib_factory.setValue(factoryObj.getString("factory_name"));
                    dib_factory.setTag(factoryObj.getString("factory_id"));

                    if (!fID.equals("0"))
                        tv_address.setText(factoryObj.getString("address"));
                } else {
                    dib_factory.setValue("");
                    dib_factory.setTag("");
                }

                // Expands the company section by clicking its toggle, so the filled contact
                // details are visible.
                if (ll_company_content.getVisibility() == View.GONE) {
                    cl_company_switch_layout.callOnClick();
                }
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new pager adapter on every call. The dot indicator appears only with two or more
     * items, and INVISIBLE keeps its space in the layout.
     */
    private void setPicVideo() {
        iv_photo_delete.setVisibility(mediaList.size() > 0 ? View.VISIBLE : View.GONE);
        PreviewMediaFragmentPageAdapter adapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_mediaPreview.setAdapter(adapter);

        if (mediaList.size() > 1) {
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_mediaPreview.setVisibility(View.INVISIBLE);
        }
    }

    private void deletePhoto() {
        // Removes the item on the current page and rebuilds the preview before recording the
        // deletion.
        int currentPosition = vp_mediaPreview.getCurrentItem();
        SaleSkyFile deleteItem = mediaList.get(currentPosition);
        mediaList.remove(currentPosition);
        setPicVideo();

        if (!deleteItem.IsLocal()) { //只有已上傳的刪除才要記錄
            // The file id is the file name between the last "/" and the last ".". For example,
            // ".../files/ab12.jpg" gives "ab12".
            String file_id = deleteItem.getFile().substring(deleteItem.getFile().lastIndexOf("/") + 1, deleteItem.getFile().lastIndexOf("."));
            needDeleteFiles.put(file_id, FileManagerHelper.UPLOAD_FILE_TYPE.WAREHOUSE.type);
        }
    }

    public void showExitDialog() {
        // In create mode, confirming discards the draft by closing. Otherwise it reloads the
        // record from Realm and rebuilds the products from the saved snapshot, throwing away both
        // field and product edits.
        SkyDialogUtils.showDialogTwoButton(mActivity, (isCreateMode ? getString(Translation.Key.New_461) : getString(Translation.Key.Edit_77)) + getString(Translation.Key.Warehousing_1275), getString(isCreateMode ? Translation.Key.Delete_draft_234 : Translation.Key.Are_you_sure_to_cancel_the_modification_236), getString(Translation.Key.Cancel_55), getString(Translation.Key.OK_177), new DialogTwoButton.OnDialogTwoButtontClickListener() {
            @Override
            public void onLeftClick(android.app.DialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(android.app.DialogFragment dialog) {
                if (isCreateMode) {
                    close();
                } else {
                    setData(warehouse_id);
                    // setData has already reset the media and pending deletions. The products come
                    // from a new copy of the snapshot.
                    setProductListView(new ArrayList<>(originalProductList));
                    setEditMode(false);
                }
            }
        });
    }

    /**
     * Refreshes the rows after the product editor changes the shared list, updates the count and
     * turns on swiping for every row.
     */
    public void notifyProductList() {
        warehouseProductListAdapter.notifyDataSetChanged();

        tv_selected_product_number.setText(warehouseProductListAdapter.getWarehouseProductArrayList().size() + "");
        setProductListSwipeAble(true);
    }

    /**
     * A swipe parent's toolbar views carry the same ids as this fragment's buttons. Clicking the
     * matching button runs the same onClick logic as a direct tap.
     */
    public void callOnClickBySwipeParent(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_edit:
                tv_cancel_edit.callOnClick();
                break;
            case R.id.iv_edit:
                iv_edit.callOnClick();
                break;
            case R.id.iv_save:
                iv_save.callOnClick();
                break;
            case R.id.iv_delete:
                iv_delete.callOnClick();
                break;
        }
    }
}
