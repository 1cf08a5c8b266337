/*
 * Shows one factory contact and lets the user create or edit it. The same screen serves three
 * modes: read-only viewing, editing an existing contact, and creating a new one. When the view is
 * built, the fragment asks the server which fields are required and, outside create mode, fetches
 * the contact. Every server reply comes back through onSuccess, which fills the fields, re-marks
 * the required ones or refreshes the parent screen. Required fields get text watchers, and each
 * edit re-runs checkUpload, which decides whether the active or the disabled save icon is shown.
 * Photos are kept in mediaList: files added on the device are uploaded after a save succeeds, and
 * files already on the server that the user removes are deleted on the next update.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info.factory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.FilePathResolver;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.realm.model.FactoryContact;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmRequire;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.MediaPicker;
import com.viewpagerindicator.CirclePageIndicator;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the click listener for every control, as the receiver of the status picker's
 * choice, and as the listener for every Api call it makes.
 */
public class FactoryContactFragment extends BaseFragment implements  View.OnClickListener, MainActivity.ItemSelectListener, Api.OnApiRequestListener{
    public static final String TAG = "FactoryContactFragment";
    public static int YesNo = 7;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a camera
     * result from a gallery result.
     */
    private final int ACTIVITY_CAMERA_TAKEPICTURE = 533;
    private final int ACTIVITY_GETPICTURE = 996;
    /**
     * mode chooses the toolbar layout, the required-hint style and whether save creates or
     * updates; can_edit separately tracks whether the fields are editable.
     */
    private static final int createMode = 0, editMode = 1, initMode = 2;
    private String company_id = "", contact_id = "", factory_id = "";
    private boolean can_edit = false;
    private int mode = initMode;
    private TextView tv_title, tv_back, tv_comma, tv_mediaTitle, tv_work_phone_title, tv_work_phone_show;
    private ImageView iv_back, img_edit, img_save, img_save_d;
    private EditText et_work_phone, et_ext, et_notes;
    private DetailItemBase dt_contact_name, dt_job_title, dt_unit, dt_status, dt_cell_phone, dt_email, dt_address;
    private DetailItemDateTime dt_birthday;
    private FactoryInfo factoryInfo = new FactoryInfo();
    private FactoryContact contact;
    private MediaUnits mediaUnits = new MediaUnits();
    private PreviewMediaFragmentPageAdapter mImageAdapter;
    /**
     * Set just before the camera is launched and read back in onActivityResult to work out the
     * saved photo's path.
     */
    Uri takePictureUri;
    /**
     * Backs the preview pager, deletePhoto and the upload list built in onSuccess; initByData
     * rebuilds it as the contact's images followed by its videos.
     */
    List<SaleSkyFile> mediaList = new ArrayList<>();
    String takePicturePath;
    private MediaPicker mediaPicker;
    private CameraVideoPicker mCameraVideoPicker;
    private ConstraintLayout ct_work_phone;
    private ImageView iv_cameraPhoto, iv_cameraVideo, iv_gallery, iv_image_delete;
    private ViewPager vp_mediaPreview;
    private CirclePageIndicator cpi_mediaPreview;
    int delPhotoNum = -1;
    /**
     * Keys are server file names with no directory and no extension, collected by deletePhoto;
     * only the keys are read, when an update is saved, and the map is emptied after saving or when
     * an edit is cancelled.
     */
    private HashMap<String, String> needDeleteFiles = new HashMap<>();
    /**
     * Filled by setRequireItem with the view ids of required fields; setTextWatch and checkUpload
     * both walk these lists. Entries are appended on every run and never removed.
     */
    private ArrayList<Integer> editText_ids = new ArrayList<>();
    private ArrayList<Integer> detailItem_ids = new ArrayList<>();

    /**
     * Ids and mode are kept in the arguments so they survive recreation. createMode starts blank, editMode is for
     * editing and initMode is read-only display.
     */
    public static FactoryContactFragment newInstance(String company_id, String contact_id, String factory_id, int mode){
        FactoryContactFragment fragment = new FactoryContactFragment();
        fragment.company_id = company_id;
        fragment.contact_id = contact_id;
        fragment.factory_id = factory_id;
        fragment.mode = mode;
        // The fields are also set directly above, so the instance works even before onCreate reads
        // the arguments back.
        Bundle args = new Bundle();
        args.putString("company_id", company_id);
        args.putString("contact_id", contact_id);
        args.putString("factory_id", factory_id);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // Arguments take priority over the fields; if "mode" is missing, the screen opens
        // read-only (initMode).
        if (getArguments() != null){
            company_id = getArguments().getString("company_id");
            contact_id = getArguments().getString("contact_id");
            factory_id = getArguments().getString("factory_id");
            mode = getArguments().getInt("mode", initMode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_customer_factory_contanct_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewById(view);
        initView();
        // Its reply is handled in onSuccess, which stores the required-field rules and then calls
        // setRequireItem to mark those fields.
        Api.getFrontItemRequire("system_customer_factory_contacts", this);
        // Loaded before initCreatView, which copies the factory's phone and address into a new
        // contact.
        factoryInfo = FactoryInfo.getDataByFactoryID(mRealm, company_id, factory_id);
        // A new contact needs no fetch and opens straight into editing. Otherwise the contact is
        // loaded, and the SF_Factory_Contacts_Get reply fills the fields through initByData.
        if (mode == createMode){
            can_edit = true;
            setEditMode(can_edit);
            initCreatView();
        }else{
            Api.getFactoryContact(contact_id, this);
        }
        // Draws the pager for the current mediaList, which is empty on first entry, so the
        // indicator starts out invisible.
        setPicVedio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks add nothing, but the pager is still redrawn at the end.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTIVITY_GETPICTURE) {//图库回调
                // The gallery Uri is turned into a file path, and that path is stored in both path
                // arguments of the new SaleSkyFile.
                if (data.getData() != null){
                    String path = FilePathResolver.getPathFromUri(data.getData(), getContext());
                    SaleSkyFile file = new SaleSkyFile(path, path,null,0, true);
                    mediaList.add(file);
                }
            }else
            if (requestCode == ACTIVITY_CAMERA_TAKEPICTURE) {//拍照回调
                // The file path is whatever follows the "/name/" segment of the Uri. For example,
                // ".../name/storage/pic.jpg" gives "storage/pic.jpg". If the Uri has no such
                // segment, an empty path is stored and the entry is still added.
                if (takePictureUri != null && takePictureUri.getPath().contains("/name/")){
                    takePicturePath = takePictureUri.toString().split("/name/")[1];
                }else {
                    takePicturePath = "";
                }
                SaleSkyFile file = new SaleSkyFile(takePicturePath, takePicturePath,null,0, true);
                mediaList.add(file);
            }
        }
        setPicVedio();
    }

    /**
     * Create mode: text back button, no edit icon, and either the active or the disabled save icon
     * depending on checkUpload. Other modes while editing: only one of the two save icons. Other
     * modes while viewing: back arrow and edit icon. Called from text watchers too, so it runs on
     * every keystroke in a watched field.
     */
    private void settopBarView(){
        if (mode == createMode){
            iv_back.setVisibility(View.GONE);
            tv_back.setVisibility(View.VISIBLE);
            img_edit.setVisibility(View.GONE);
            img_save.setVisibility(checkUpload()?View.VISIBLE:View.GONE);
            img_save_d.setVisibility(checkUpload()?View.GONE:View.VISIBLE);
        }else{
            img_edit.setVisibility(View.GONE);
            img_save.setVisibility(View.GONE);
            img_save_d.setVisibility(View.GONE);
            iv_back.setVisibility(View.GONE);
            tv_back.setVisibility(View.GONE);
            if(can_edit){
                img_save.setVisibility(checkUpload()?View.VISIBLE:View.GONE);
                img_save_d.setVisibility(checkUpload()?View.GONE:View.VISIBLE);
            }else{
                iv_back.setVisibility(View.VISIBLE);
                img_edit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps only digits and commas before dialing. For example, "(02) 1234-5678,12" becomes
     * "0212345678,12", so the comma that separates the extension survives.
     */
    private void callPhone(String str) {
        String result = "";
        for (int index = 0; index < str.length(); index++) {
            if ("0123456789,".contains(str.substring(index, index+1)))
                result = result + str.substring(index, index+1);
        }
        PhoneCaller.call(getActivity(), result);
    }

    /**
     * Opens a plain-text send intent addressed to this one email. If no app can handle it, nothing
     * happens.
     */
    private void sentEmail(String str) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{str});
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivity(intent);
        }
    }

    /**
     * Builds a new adapter on every call, so the pager always matches mediaList. The delete icon
     * needs both a non-empty list and edit mode. The indicator is bound only when there is at
     * least one page; INVISIBLE keeps its space in the layout.
     */
    public void setPicVedio() {
        mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_mediaPreview.setAdapter(mImageAdapter);
        iv_image_delete.setVisibility(mediaList.size()>0&can_edit?View.VISIBLE:View.GONE);
        if (mediaList.size() > 0) {
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(View.VISIBLE);
        } else
            cpi_mediaPreview.setVisibility(View.INVISIBLE);
    }

    /**
     * Removes whatever page the pager is showing and redraws. Local files simply disappear from
     * the list. Remote files are also queued for server deletion under their bare name, for
     * example ".../files/abc123.jpg" gives "abc123".
     */
    private void deletePhoto() {
        delPhotoNum = vp_mediaPreview.getCurrentItem();
        SaleSkyFile file = mediaList.get(delPhotoNum);
        mediaList.remove(delPhotoNum);
        setPicVedio();
        if (!file.IsLocal()){
            String fileName = file.getFile().substring(file.getFile().lastIndexOf("/")+1,file.getFile().lastIndexOf("."));
            needDeleteFiles.put( fileName, "fileid");
        }
    }

    /**
     * The picker returns the chosen option's text, which becomes the status value; the save step
     * later maps that text to the server code.
     */
    @Override
    public void OnItemSelect(int index, String text, ArrayList<String> selected) {
        dt_status.setValue(text);
    }

    private void findViewById(View view) {
        tv_back = view.findViewById(R.id.tv_back);
        iv_back = view.findViewById(R.id.iv_back);
        tv_title = view.findViewById(R.id.tv_title);
        img_edit = view.findViewById(R.id.img_edit);
        img_save = view.findViewById(R.id.img_save);
        img_save_d = view.findViewById(R.id.img_save_d);
        dt_contact_name = view.findViewById(R.id.dt_contact_name);
        dt_job_title = view.findViewById(R.id.dt_job_title);
        dt_unit = view.findViewById(R.id.dt_unit);
        dt_status = view.findViewById(R.id.dt_status);
        ct_work_phone = view.findViewById(R.id.ct_work_phone);
        tv_work_phone_title = view.findViewById(R.id.tv_work_phone_title);
        tv_work_phone_show = view.findViewById(R.id.tv_work_phone_show);
        et_work_phone = view.findViewById(R.id.et_work_phone);
        tv_comma = view.findViewById(R.id.tv_comma);
        et_ext = view.findViewById(R.id.et_ext);
        dt_cell_phone = view.findViewById(R.id.dt_cell_phone);
        dt_email = view.findViewById(R.id.dt_email);
        dt_address = view.findViewById(R.id.dt_address);
        dt_birthday = view.findViewById(R.id.dt_birthday);
        et_notes = view.findViewById(R.id.et_notes);
        tv_mediaTitle = view.findViewById(R.id.tv_mediaTitle);
        iv_cameraPhoto = view.findViewById(R.id.iv_cameraPhoto);
        iv_cameraVideo = view.findViewById(R.id.iv_cameraVideo);
        iv_gallery = view.findViewById(R.id.iv_gallery);
        iv_image_delete = view.findViewById(R.id.iv_image_delete);
        vp_mediaPreview = view.findViewById(R.id.vp_mediaPreview);
        cpi_mediaPreview = view.findViewById(R.id.cpi_mediaPreview);
    }

    /**
     * Sets the fixed titles, hints and styles once. The contact-name watcher refreshes the save
     * icons on every change, separately from the watchers that setTextWatch adds for required
     * fields.
     */
    private void initView(){
        tv_title.setText(getString(Translation.Key.Contact_Info_167));
        dt_contact_name.setTitle(getString(Translation.Key.Contact_Name_34));
        dt_contact_name.setHint(getString(Translation.Key.Required_228));
        dt_contact_name.setBold(true);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                settopBarView();
            }
        };
        dt_contact_name.setTextChangeListener(textWatcher);
        dt_job_title.setTitle(getString(Translation.Key.Job_Title_36));
        dt_unit.setTitle(getString(Translation.Key.Department_40));
        dt_status.setTitle(getString(Translation.Key.Is_Employed_39));
        tv_work_phone_title.setText(getString(Translation.Key.Phone_41));
        et_work_phone.setHint(getString(Translation.Key.Phone_41));
        et_ext.setHint(getString(Translation.Key.Ext_273));
        dt_cell_phone.setTitle(getString(Translation.Key.Mobile_146));
        dt_cell_phone.setValueColor(R.color.ceruleanBlue);
        dt_cell_phone.setEditType(InputType.TYPE_CLASS_PHONE);
        dt_email.setTitle(getString(Translation.Key.Email_61));
        dt_email.setValueColor(R.color.ceruleanBlue);
        dt_address.setVisibility(View.GONE);
        dt_birthday.setTitle(getString(Translation.Key.Birth_Date_955));
        dt_birthday.setMode("date");
        // The birthday stays locked here; setEditMode unlocks it while editing.
        dt_birthday.setEditable(false);

        iv_back.setVisibility(View.VISIBLE);
        dt_job_title.setBold(true);
        dt_unit.setBold(true);
        dt_status.setBold(true);
        dt_cell_phone.setBold(true);
        dt_email.setBold(true);
        dt_address.setBold(true);
        dt_birthday.setBold(true);

        // All taps go to onClick, which branches on the view id; several of these controls ignore
        // taps unless can_edit is set.
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        img_edit.setOnClickListener(this);
        img_save.setOnClickListener(this);
        ct_work_phone.setOnClickListener(this);
        dt_cell_phone.setOnClickListener(this);
        dt_email.setOnClickListener(this);
        iv_cameraPhoto.setOnClickListener(this);
        iv_cameraVideo.setOnClickListener(this);
        iv_gallery.setOnClickListener(this);
        iv_image_delete.setOnClickListener(this);
    }

    /**
     * A new contact starts with status "是" and takes the factory's phone number and address.
     */
    private void initCreatView(){
        dt_status.setValue("是");
        et_work_phone.setText(factoryInfo.getTel());
        dt_address.setValue(factoryInfo.getAddress());
    }

    /**
     * Server rule names are turned into view ids. "notes" and "work_phone" map to "et_" EditTexts;
     * every other name maps to a "dt_" DetailItemBase, so "email" resolves to dt_email. Names with
     * no matching view are skipped by the null checks. Required hints are shown only outside
     * initMode, and the rule set is "create" in create mode and "update" in both other modes.
     */
    private void setRequireItem(){
        String action = (mode==createMode)?"create":"update";
        Context mContext = requireContext();
        for (RealmRequire require:RealmRequire.getRequire(mRealm, "system_customer_factory_contacts",action)){
            String require_item = require.getItem();
            if (require_item.equals("notes")){
                @SuppressLint("DiscouragedApi")
                int resId = mContext.getResources().getIdentifier("et_" + require_item, "id", mContext.getPackageName());
                editText_ids.add(resId);
                if(requireView().findViewById(resId) != null) {
                    ((EditText) requireView().findViewById(resId)).setHint(mode != initMode ? getString(Translation.Key.Notes_68) + " " + getString(Translation.Key.Required_228) : getString(Translation.Key.Notes_68));
                    ((EditText) requireView().findViewById(resId)).setHintTextColor(ContextCompat.getColor(requireContext(), mode != initMode?R.color.red:R.color.black));
                }
            }else if (require_item.equals("work_phone")){
                @SuppressLint("DiscouragedApi")
                int resId = mContext.getResources().getIdentifier("et_" + require_item, "id", mContext.getPackageName());
                editText_ids.add(resId);
                if(requireView().findViewById(resId) != null) {
                    ((EditText) requireView().findViewById(resId)).setHint(mode != initMode ? getString(Translation.Key.Required_228) : "");
                    ((EditText) requireView().findViewById(resId)).setHintTextColor(Color.RED);
                }

            }else {
                @SuppressLint("DiscouragedApi")
                int resId = mContext.getResources().getIdentifier("dt_" + require_item, "id", mContext.getPackageName());
                detailItem_ids.add(resId);
                if(requireView().findViewById(resId) != null) {
                    ((DetailItemBase) requireView().findViewById(resId)).setHint(mode != initMode ? getString(Translation.Key.Required_228) : "");
                    ((DetailItemBase) requireView().findViewById(resId)).setHintColor(Color.RED);
                }
            }
        }
        // Watchers and the toolbar are refreshed only after the id lists are filled, because
        // checkUpload reads those lists.
        setTextWatch();
        settopBarView();
    }

    /**
     * One shared watcher is attached to every required field that was found, so any edit
     * re-evaluates whether saving is allowed.
     */
    private void setTextWatch(){
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                settopBarView();
            }
        };
        for (Integer resid : detailItem_ids){
            if(requireView().findViewById(resid)!=null) {
                ((DetailItemBase)requireView().findViewById(resid)).setTextChangeListener(textWatcher);
            }
        }
        for (Integer resid : editText_ids){
            if(requireView().findViewById(resid)!=null) {
                ((EditText) requireView().findViewById(resid)).addTextChangedListener(textWatcher);
            }
        }
    }

    /**
     * Returns false as soon as any required field that was found is empty, and true when all are
     * filled or when none are required. Ids that match no view are ignored, so a rule for a
     * missing field never blocks saving.
     */
    private boolean checkUpload(){
        for (Integer resid : detailItem_ids){
            if(requireView().findViewById(resid)!=null && ((DetailItemBase)requireView().findViewById(resid)).getEtText().length()==0){
                return false;
            }
        }
        for (Integer resid : editText_ids){
            if(requireView().findViewById(resid)!=null) {
                int value = ((EditText) requireView().findViewById(resid)).getText().length();
                if (value == 0)
                    return false;
            }
        }
        return true;
    }

    /**
     * An extension of "0" means none. Otherwise the display text joins phone and extension with a
     * comma, so "0223456789" with "12" shows "0223456789,12", the same comma that callPhone keeps.
     */
    private void initByData(FactoryContact contact) {
        dt_contact_name.setValue(contact.getContact_name());
        dt_job_title.setValue(contact.getJob_title());
        dt_unit.setValue(contact.getUnit());
        // Turns the stored status code into display text through the list-of-values table, using
        // the lookup keys shown here.
        dt_status.setValue(RealmLov.getValue(mRealm, "2", "7", contact.getStatus()));
        if (!contact.getExt().equals("0")){
            tv_work_phone_show.setText(contact.getWork_phone() + "," + contact.getExt());
            et_ext.setText(contact.getExt());
        }else{
            tv_work_phone_show.setText(contact.getWork_phone());
        }
        et_work_phone.setText(contact.getWork_phone());
        dt_cell_phone.setValue(contact.getCell_phone());
        dt_email.setValue(contact.getEmail());
        dt_birthday.setDate(DateFormat.toDate(contact.getBirthday()));
        et_notes.setText(contact.getNotes());
        // Shows the images first. setPicVedio below then replaces this adapter with one that
        // covers the full rebuilt mediaList.
        vp_mediaPreview.setAdapter(new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), contact.getImages()));
        // Cleared first, so fetching again or cancelling an edit does not add the contact's media
        // twice.
        mediaList.clear();
        if(contact.getImages().size()>0) {
            // Images go in before videos, so pager order is all images, then all videos.
            mediaList.addAll(contact.getImages());
        }
        if(contact.getVideos().size()>0) {
            mediaList.addAll(contact.getVideos());
        }
        setPicVedio();
    }

    /**
     * Switches every field between edit and display. While editing, the work phone is typed into
     * two EditTexts; otherwise the read-only ct_work_phone row, which opens the dialer, is shown
     * instead. It ends with setRequireItem, so required hints and the save icons follow the
     * current mode.
     */
    private void setEditMode(boolean value){
        dt_contact_name.setEdit(value);
        dt_job_title.setEdit(value);
        dt_unit.setEdit(value);
        dt_status.setEditable(value);
        dt_job_title.setValueColor(value?R.color.ceruleanBlue:R.color.black);
        dt_unit.setValueColor(value?R.color.ceruleanBlue:R.color.black);
        dt_status.setValueColor(value?R.color.ceruleanBlue:R.color.black);
        dt_status.setOnClickListener(this);
        tv_work_phone_show.setVisibility(value?View.GONE:View.VISIBLE);
        tv_comma.setVisibility(value?View.VISIBLE:View.GONE);
        et_ext.setVisibility(value?View.VISIBLE:View.GONE);
        et_work_phone.setVisibility(value?View.VISIBLE:View.GONE);
        ct_work_phone.setVisibility(value?View.GONE:View.VISIBLE);
        dt_cell_phone.setEdit(value);
        dt_cell_phone.setValueColor(R.color.ceruleanBlue);
        dt_email.setEdit(value);
        dt_email.setValueColor(value?R.color.ceruleanBlue:R.color.black);
        dt_address.setEdit(value);
        dt_birthday.setEditable(value);
        dt_birthday.showDatePickerBlock(false);
        et_notes.setHint(value?getString(Translation.Key.Notes_68):"");
        et_notes.setTextColor(ContextCompat.getColor(requireContext(), value?R.color.ceruleanBlue:R.color.black));
        iv_cameraPhoto.setVisibility(value?View.VISIBLE:View.GONE);
        iv_gallery.setVisibility(value?View.VISIBLE:View.GONE);
        iv_image_delete.setVisibility(value&&mediaList.size()>0?View.VISIBLE:View.GONE);
        setRequireItem();
    }

    /**
     * Viewing returns straight to the contact list. Creating or editing asks first: "Yes" discards
     * the draft, or undoes the edit by reloading the cached contact and dropping any queued
     * deletions.
     */
    private void confirmExit() {
        if (mode == initMode) {//返回聯絡人清單
            ((InformationFragment )getParentFragment()).data2_back();
        }else {
            dialog = new DialogObject(getContext(), true, getString(Translation.Key.Contact_Info_167), getString(mode == createMode ? Translation.Key.Delete_draft_234 : Translation.Key.Are_you_sure_to_cancel_the_modification_236),
                    getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    dialog.close();
                }
            });
            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    if (mode == createMode) { //返回聯絡人清單
                        ((InformationFragment) getParentFragment()).data2_back();
                    } else { //返回編輯前
                        // mode is reset before setEditMode, so setRequireItem redraws the hints in
                        // their plain read-only form.
                        mode = initMode;
                        can_edit = false;
                        needDeleteFiles.clear();
                        settopBarView();
                        setEditMode(can_edit);
                        initByData(contact);
                    }
                    dialog.close();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back://返回聯絡人清單
                confirmExit();
                break;

            // The two status options are offered in a picker, and the choice comes back through
            // OnItemSelect. Whether the status item has a hint is passed along to the picker.
            case R.id.dt_status:
                ArrayList<String> contact_status = new ArrayList<>();
                contact_status.add("是");
                contact_status.add("否");
                ((MainActivity)requireActivity()).showItemSelectFragment(1, contact_status, null, false, false, ((DetailItemBase)v).getHint()!=null, this);
                break;

            // Entering edit mode turns the screen into its update form; setEditMode re-applies the
            // update rules.
            case R.id.img_edit://切換編輯狀態
                mode = editMode;
                can_edit = true;
                settopBarView();
                setEditMode(can_edit);
                break;

            case R.id.img_save://儲存/更新
                // Status text "是" is sent as "0", and any other text as "1".
                String isEmployed = dt_status.getValue().equals("是")?"0":"1";
                if (mode == createMode) { //生資
                    Api.CreateFactoryContact(company_id, factory_id, dt_contact_name.getEtText(), dt_job_title.getEtText(), dt_unit.getEtText(), isEmployed, et_work_phone.getText().toString(), et_ext.getText().toString(), dt_cell_phone.getEtText(), dt_email.getEtText(), et_notes.getText().toString(), dateMethod.Date2String(dt_birthday.getDate()), this);
                        // Switched back to viewing right away, before the server replies; the
                        // SF_Factory_Contacts_Post reply is what supplies the new contact_id for
                        // uploads.
                        mode = initMode;
                }else { //更新
                    // Queued server files are deleted before the update is posted. Each deletion
                    // is sent by file name with the "CustomerContact" type.
                    for (Map.Entry<String, String> entry : needDeleteFiles.entrySet())
                        Api.deleteFile(entry.getKey(), "CustomerContact", this);
                    needDeleteFiles.clear();
                    Api.postFactoryContacUpdate(company_id, contact_id, factory_id, dt_contact_name.getEtText(), dt_job_title.getEtText(), dt_unit.getEtText(), isEmployed, et_work_phone.getText().toString(), et_ext.getText().toString(), dt_cell_phone.getEtText(), dt_email.getEtText(), et_notes.getText().toString(), dateMethod.Date2String(dt_birthday.getDate()), this);
                    mode = initMode;
                }
                // Rebuilds the read-only phone text from the typed values in the same "phone,ext"
                // form that initByData uses, so the display is right before any refetch.
                if (et_ext.getText().length()>0)
                    tv_work_phone_show.setText(et_work_phone.getText().toString()+","+et_ext.getText().toString());
                else
                    tv_work_phone_show.setText(et_work_phone.getText().toString());
                can_edit = false;
                setEditMode(can_edit);
                settopBarView();
                break;

            case R.id.ct_work_phone://撥打電話
                String workNumber = tv_work_phone_show.getText().toString();
                // Dials only while viewing and only when the shown text, which may include ",ext",
                // is longer than 8 characters.
                if (!can_edit && workNumber.length()>8)
                    callPhone(workNumber);
                break;

            case R.id.dt_cell_phone://撥打電話
                String cellPhone = ((DetailItemBase) v).getValue();
                if (!can_edit && cellPhone.length()>8)
                    callPhone(cellPhone);
                break;

            case R.id.dt_email://寄信
                String emails = ((DetailItemBase) v).getValue();
                // Email needs at least 8 characters, one more than the phone checks allow.
                if (!can_edit && emails.length()>=8)
                    sentEmail(dt_email.getValue());
                break;

            case R.id.iv_cameraPhoto://即時拍照
                if (can_edit) {
                    Intent CameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The target Uri is stored in the field because onActivityResult needs it to
                    // recover the photo's path.
                    takePictureUri = mediaUnits.takeCamara(getContext(), 0);
                    CameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    CameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                    startActivityForResult(CameraIntent, ACTIVITY_CAMERA_TAKEPICTURE);
                }
                break;

            case R.id.iv_gallery://開啟圖庫
                if (can_edit) {
                    Intent GalleryIntent = new Intent();
                    // Asks for a single image of any type; the result arrives under
                    // ACTIVITY_GETPICTURE.
                    GalleryIntent.setType("image/*");
                    GalleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(GalleryIntent, ACTIVITY_GETPICTURE);
                }
                break;

            case R.id.iv_image_delete://刪除圖片 目前是圖庫或拍照都直接顯示--刪除也直接移除
                if (can_edit)
                    deletePhoto();
                break;
        }
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST id, String body, String jsonObj) {
        // Every Api reply for this screen comes through here and is told apart by id.
        if (id == Api.REQUEST.SF_User_Front_Item_Require_Search_Get) {
            RealmRequire.update(mRealm,jsonObj);
            setRequireItem();
        }else if (id == Api.REQUEST.SF_Factory_Contacts_Post || id == Api.REQUEST.SF_Factory_Contacts_Update){
            // A create answers with the new contact; its id is the one its photos are uploaded under.
            if (id == Api.REQUEST.SF_Factory_Contacts_Post) {
                try {
                    // The reply is read as a JSON array, and the new contact's id is taken from
                    // its first element. If parsing fails, contact_id keeps its previous value and
                    // the uploads below use that.
                    contact_id = new JSONArray(jsonObj).getJSONObject(0).getString("contact_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Refreshes the factory data, whose FACTORY_AREA_GET reply updates the parent screen.
            Api.getFactoryArea1(company_id, factory_id, this);
            ArrayList<FileManagerHelper.FileUploadWrapper > fileLists = new ArrayList<>();
            // Only files added on this device are uploaded, all under the current contact_id;
            // entries already on the server are skipped.
            for (SaleSkyFile file:mediaList){
                if (file.IsLocal())
                    fileLists.add(new FileManagerHelper.FileUploadWrapper(new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.CustomerContact, contact_id));
            }
            if (fileLists.size()>0){
                DialogUploadProgress.getInstance(fileLists, onProgressDialogClickListener).show(getFragmentManager(), "DialogUploadProgress");
            }
        }else if (id == Api.REQUEST.FACTORY_AREA_GET){
            // The stored contacts are cleared before the factory data is rewritten, and the parent
            // then reloads its contact list and factory view from the refreshed store.
            FactoryContact.delete(mRealm);
            FactoryInfo.update(mRealm,jsonObj);
            ((InformationFragment)getParentFragment()).updateFactoryContact(company_id);
            ((InformationFragment)getParentFragment()).showFactoryInfo(company_id, factory_id);
        }else if (id == Api.REQUEST.SF_Factory_Contacts_Get){
            // The reply is stored first and then read back by contact_id. The result is also kept
            // in contact, so a cancelled edit can be restored from it.
            FactoryContact.update(mRealm, jsonObj);
            contact = FactoryContact.getDataByContactID(mRealm, contact_id);
            initByData(contact);
        }
    }

    /**
     * Only a confirmed upload does anything: the upload log is handed to the parent together with
     * the company id. The other callbacks do nothing.
     */
    private DialogUploadProgress.OnProgressDialogClickListener onProgressDialogClickListener = new DialogUploadProgress.OnProgressDialogClickListener() {
        @Override
        public void onUploadConfirm(String log) {
            ((InformationFragment)getParentFragment()).updateContact(company_id,log);
        }

        @Override
        public void onReUpload() {

        }

        @Override
        public void onReUploadDeny() {

        }

        @Override
        public void onUploadCancel() {

        }
    };

    /**
     * Failed requests get no handling here, so the screen stays as it was.
     */
    @Override
    public void onFail(Object sender, Api.REQUEST id, String body, Api.Error error) {

    }
}
