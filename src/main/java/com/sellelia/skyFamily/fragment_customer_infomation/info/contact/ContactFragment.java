/*
 * Shows one customer contact and lets the user view it, edit it or create a new one, with attached
 * photos and videos. A mode field drives the screen. Create mode starts editable, with defaults
 * taken from the customer. The other modes fetch every contact of the company into the local Realm
 * and fill the fields from the entry whose id matches. A separately fetched required-field list
 * marks fields in red and attaches watchers, so the active save icon shows only while the required
 * fields hold text. Saving posts a create or an update, uploads local media under the contact's
 * id, then reloads.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info.contact;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseActivity;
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
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.model.customer_info.CustomerInfo;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmRequire;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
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
 * The fragment is its own click listener, the receiver of choices from the main activity's item
 * picker, and the callback for every Api request it starts, so all three flows come back into this
 * one object and share its fields.
 */
public class ContactFragment extends BaseFragment implements View.OnClickListener, MainActivity.ItemSelectListener, Api.OnApiRequestListener {


    public static final String TAG = "ContactFragment";

    /**
     * The mode decides which required-field set is read ("create" only in createMode, "update"
     * otherwise), which top-bar icons show, whether cancelling asks for confirmation, and whether
     * save posts a create or an update.
     */
    private static final int createMode = 0;
    private static final int editMode = 1;
    private static final int initMode = 2;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * camera capture from a gallery pick.
     */
    private final int ACTIVITY_CAMERA_TAKEPICTURE = 533;
    private final int ACTIVITY_GETPICTURE = 996;
    private CustomerInfo info;
    private String company_id = "";
    private String account_type_id;
    /**
     * Id of the contact shown; empty for a new contact until the create response supplies one,
     * after which uploads and reloads use it.
     */
    private String id = "";
    /**
     * True while the fields are editable; the call, mail and map handlers act only when it is
     * false, and the status picker and media buttons only when it is true.
     */
    private boolean can_edit = false;
    private int mode = initMode;
    private MediaUnits mediaUnits = new MediaUnits();
    String takePicturePath;
    int delPhotoNum = -1;
    /**
     * Set when the camera is launched and read back in onActivityResult to find where the picture
     * was written.
     */
    Uri take_Picture_Uri;
    private PreviewMediaFragmentPageAdapter mImageAdapter;
    /**
     * Every media item shown in the preview pager, both files already on the server and files
     * picked in this session (flagged local); setPicVedio rebuilds the pager from it after each
     * change.
     */
    List<SaleSkyFile> mediaList = new ArrayList<>();

    /**
     * Keys of server files removed while editing; as map keys, removing the same key twice queues
     * one delete. They are sent only when an update is saved and are dropped when the edit is
     * cancelled.
     */
    private HashMap<String, String> needDeleteFiles = new HashMap<>();
    /**
     * Resource ids of the required fields, split by widget type because each type reads and
     * watches its text differently; setRequireItem refills these lists.
     */
    private ArrayList<Integer> editText_ids = new ArrayList<>();
    private ArrayList<Integer> detailItem_ids = new ArrayList<>();
    private ArrayList<Integer> detailItemDate_ids= new ArrayList<>();
    /**
     * Ids that already carry the text watcher, so repeated setRequireItem calls don't stack
     * listeners on one view.
     */
    private ArrayList<Integer> watched_ids = new ArrayList<>();
    //top bar
    private ImageView iv_back;
    private TextView tv_back;
    private TextView tv_title;
    private ImageView img_edit;
    private ImageView img_save;
    private ImageView img_save_d;

    private DetailItemBase dt_name;
    private DetailItemBase dt_job_title;
    private DetailItemBase dt_unit;
    private DetailItemBase dt_status;

    private ConstraintLayout ct_work_phone;
    private TextView tv_work_phone_title;
    private TextView tv_work_phone_show;
    private EditText et_work_phone;
    private EditText et_ext;
    private TextView tv_comma;

    private DetailItemBase dt_cell_phone;
    private DetailItemBase dt_email;
    private DetailItemBase dt_address;
    private DetailItemDateTime dt_birthday;
    private EditText et_notes;

    private TextView tv_mediaTitle;
    private ImageView iv_cameraPhoto;
    private ImageView iv_cameraVideo;
    private ImageView iv_gallery;
    private ImageView iv_image_delete;
    private ViewPager vp_mediaPreview;
    private CirclePageIndicator cpi_mediaPreview;

    private Contact contact;
    private CameraVideoPicker mCameraVideoPicker;
    private MediaPicker mediaPicker;
    /**
     * Edit and save clicks within FAST_CLICK_DELAY_TIME ms of the last accepted one are ignored,
     * e.g. a second save tap 1200 ms after the first does nothing.
     */
    private long lastClickTime = 0;
    private final static int FAST_CLICK_DELAY_TIME = 3000;

    public ContactFragment() {
    }

//onCreate/onViewCreated --start
    public static ContactFragment newInstance(CustomerInfo info, String id, int mode) {

        // The arguments go straight into fields rather than a Bundle, so onSaveInstanceState
        // copies them into the saved state and onViewCreated reads them back after the fragment is
        // recreated.
        ContactFragment fragment = new ContactFragment();
        fragment.info = info;
        fragment.id = id;
        fragment.mode = mode;
        fragment.company_id = info.getCompany_id();
        fragment.account_type_id = info.getAccount_type_id();

        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");

        return inflater.inflate(R.layout.fragment_customer_contanct_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After recreation the fields set by newInstance are empty, so they are restored here
        // before any of them is used below.
        if (savedInstanceState != null) {
            info = savedInstanceState.getParcelable("info");
            id = savedInstanceState.getString("id");
            mode = savedInstanceState.getInt("mode");
            company_id = savedInstanceState.getString("company_id");
            account_type_id = savedInstanceState.getString("account_type_id");
        }

        // A new view hierarchy has no watchers yet; without clearing, watchOnce would skip the
        // fresh views after a recreation.
        watched_ids.clear();
        findViewById(view);
        initView();

        // Account type "1" uses the person-contact field set; initView and setRequireItem make the
        // same choice for labels and required items.
        String url = "system_customer_contacts";
        if(account_type_id.equals("1")){
            url = "system_customer_person_contacts";
        }
        // The answer comes back to onSuccess as SF_User_Front_Item_Require_Search_Get, which
        // stores it and reapplies the required marks.
        Api.getFrontItemRequire(url, this);


        // An existing contact is loaded by fetching all contacts of the company; onSuccess picks
        // the one matching id, and initByData or onFail hides the progress dialog opened here.
        if (mode != createMode) {
            showProgressDialog(true);
            Api.getContacts(company_id, this);
        } else {
            // Create mode is editable at once and prefilled from the customer; setEditMode also
            // runs setRequireItem with whatever require data Realm holds so far.
            can_edit = true;
            settopBarView();
            initCreatView();
            setEditMode(can_edit);
        }

        // Builds the pager from the current list, empty until data or picks arrive.
        setPicVedio();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results add media, but setPicVedio runs either way so the pager always
        // matches mediaList.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTIVITY_GETPICTURE)// gallery
            {
                // A gallery pick is resolved from its content uri to a path and flagged local
                // (last argument true), so it is uploaded after saving and deleting it queues no
                // server delete.
                if (data.getData() != null) {
                    String path = FilePathResolver.getPathFromUri(data.getData(), getContext());
                    SaleSkyFile saleSkyFile = new SaleSkyFile(path,path,null,0,true);
                    mediaList.add(saleSkyFile);
                }
            } else if (requestCode == ACTIVITY_CAMERA_TAKEPICTURE) {
                // The camera file path is the uri text after "/name/", e.g. a uri ending
                // "/name/DCIM/a.jpg" gives "DCIM/a.jpg"; without that marker the path is empty but
                // an item is still added.
                if (take_Picture_Uri != null && take_Picture_Uri.getPath().contains("/name/")) {
                    takePicturePath = take_Picture_Uri.toString().split("/name/")[1];
                } else {
                    takePicturePath = "";
                }

                SaleSkyFile saleSkyFile = new SaleSkyFile(takePicturePath,takePicturePath,null,0,true);
                mediaList.add(saleSkyFile);
            }
        }
        setPicVedio();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys here must match the ones read in onViewCreated.
        outState.putParcelable("info", info);
        outState.putString("id", id);
        outState.putInt("mode", mode);
        outState.putString("company_id", company_id);
        outState.putString("account_type_id", account_type_id);
    }
//onCreate/onViewCreated --end

//TOP BAR  --start
    private void settopBarView() {
        // In create mode, and while editing, the bar shows cancel text and one of two save icons:
        // the active one when checkUpload finds every required field filled, the dimmed one
        // otherwise. While viewing, it shows back and edit.
        if (mode == createMode) {
            iv_back.setVisibility(View.GONE);
            tv_back.setVisibility(View.VISIBLE);
            img_edit.setVisibility(View.GONE);
            img_save.setVisibility(checkUpload() ? View.VISIBLE : View.GONE);
            img_save_d.setVisibility(checkUpload() ? View.GONE : View.VISIBLE);

        } else {
            img_edit.setVisibility(View.GONE);
            img_save.setVisibility(View.GONE);
            img_save_d.setVisibility(View.GONE);
            iv_back.setVisibility(View.GONE);
            tv_back.setVisibility(View.GONE);
            if (can_edit) {
                tv_back.setVisibility(View.VISIBLE);
                img_save.setVisibility(checkUpload() ? View.VISIBLE : View.GONE);
                img_save_d.setVisibility(checkUpload() ? View.GONE : View.VISIBLE);
            } else {
                iv_back.setVisibility(View.VISIBLE);
                img_edit.setVisibility(View.VISIBLE);
            }
        }
    }
//TOP BAR  --end

//TOOL  --start
    private void callPhone(String phone) {
        // Keeps only digits and commas, e.g. "(02) 1234-5678,12" becomes "0212345678,12"; the
        // comma survives so an extension shown after the number is passed along.
        String digits = "";
        for (int i = 0; i < phone.length(); i++) {
            if ("0123456789,".contains(phone.substring(i, i + 1))) {
                digits += phone.substring(i, i + 1);
            }
        }
        PhoneCaller.call(getActivity(), digits);

    }

    private void sentEmail(String email) {
        // A plain-text send intent with the address as recipient; it starts only if some activity
        // can handle it, otherwise the tap does nothing.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivity(emailIntent);
        }
    }
//TOOL  --end

//Pic Vedio  --start
public void setPicVedio(){

    // A new adapter is built from mediaList on every call instead of notifying the old one.
    mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
    vp_mediaPreview.setAdapter(mImageAdapter);

    // The delete icon needs both media and editing; the indicator becomes INVISIBLE rather than
    // GONE when empty, so it keeps its space.
    iv_image_delete.setVisibility(mediaList.size() > 0 & can_edit ? View.VISIBLE: View.GONE);
    if (mediaList.size() > 0) {
        cpi_mediaPreview.setViewPager(vp_mediaPreview);
        cpi_mediaPreview.setVisibility(View.VISIBLE);
    } else {
        cpi_mediaPreview.setVisibility(View.INVISIBLE);
    }
}

    /**
     * Removes the page the pager currently shows, then redraws.
     */
    private void deletePhoto() {
        // a local file is just removed from the list.
        // an already uploaded file is also queued for deletion on the server.
        delPhotoNum = vp_mediaPreview.getCurrentItem();
        SaleSkyFile saleSkyFile = mediaList.get(delPhotoNum);
        mediaList.remove(delPhotoNum);
        setPicVedio();
        if (!saleSkyFile.IsLocal()) {
            // The file key is the name between the last "/" and the last ".", e.g.
            // "/files/abc123.jpg" gives "abc123"; only the key is read when saving.
            String file_key = saleSkyFile.getFile().substring(saleSkyFile.getFile().lastIndexOf("/") + 1, saleSkyFile.getFile().lastIndexOf("."));
            needDeleteFiles.put(file_key, "fileid");
        }

    }
//Pic Vedio --end

    @Override
    public void OnItemSelect(int select_item, String item_string, ArrayList<String> list) {
        // Picker callback: the chosen text becomes the status value; the index and list are not
        // used.
        dt_status.setValue(item_string);
    }

//FIND VIEW BY ID  --start
    private void findViewById(View view) {
        //top bar
        iv_back = view.findViewById(R.id.iv_back);
        tv_back = view.findViewById(R.id.tv_back);
        tv_title = view.findViewById(R.id.tv_title);
        img_edit = view.findViewById(R.id.img_edit);
        img_save = view.findViewById(R.id.img_save);
        img_save_d = view.findViewById(R.id.img_save_d);

        dt_name = view.findViewById(R.id.dt_name);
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
//FIND VIEW BY ID  --end

//INFI VIEW   --start
    private void initView() {

        // Account type "1" swaps the titles of job title, unit and status for their person-contact
        // labels.
        tv_title.setText(getString(Translation.Key.Contact_Info_167));
        tv_back.setText(getString(Translation.Key.Cancel_55));

        dt_name.setBold(true);
        dt_name.setTitle(getString(Translation.Key.Contact_Name_34));

        dt_job_title.setBold(true);
        dt_job_title.setTitle(getString(account_type_id.equals("1")?Translation.Key.Relationship_1322:Translation.Key.Job_Title_36));

        dt_unit.setBold(true);
        dt_unit.setTitle(getString(account_type_id.equals("1")?Translation.Key.Community_971:Translation.Key.Department_40));

        dt_status.setBold(true);
        dt_status.setTitle(getString(account_type_id.equals("1")? Translation.Key.Live_together_or_not_1161:Translation.Key.Is_Employed_39));

        tv_work_phone_title.setText(getString(Translation.Key.Phone_41));
        et_work_phone.setHint(getString(Translation.Key.Phone_41));
        et_ext.setHint(getString(Translation.Key.Ext_273));

        dt_cell_phone.setTitle(getString(Translation.Key.Mobile_146));
        dt_cell_phone.setBold(true);
        dt_cell_phone.setValueColor(R.color.ceruleanBlue);
        dt_cell_phone.setEditType(InputType.TYPE_CLASS_PHONE);

        dt_email.setTitle(getString(Translation.Key.Email_61));
        dt_email.setBold(true);
        dt_email.setValueColor(R.color.ceruleanBlue);

        dt_address.setTitle(getString(Translation.Key.Address_1));
        dt_address.setBold(true);
        dt_address.setValueColor(R.color.ceruleanBlue);

        dt_birthday.setTitle(getString(Translation.Key.Birth_Date_955));
        // Birthday starts empty and read-only in date mode; setEditMode unlocks it later.
        dt_birthday.setMode("date");
        dt_birthday.setDate(null);
        dt_birthday.setBold(true);
        dt_birthday.setEditable(false);



        tv_mediaTitle.setText(getString(Translation.Key.Image_89));

        //--set OnClickListener
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        img_edit.setOnClickListener(this);
        img_save.setOnClickListener(this);
        ct_work_phone.setOnClickListener(this);
        dt_cell_phone.setOnClickListener(this);
        dt_email.setOnClickListener(this);
        dt_address.setOnClickListener(this);
        iv_cameraPhoto.setOnClickListener(this);
        iv_cameraVideo.setOnClickListener(this);
        iv_gallery.setOnClickListener(this);
        iv_image_delete.setOnClickListener(this);

    }

    /**
     * Rebuilds the three id lists from the Realm require rows for this account type and action.
     * Each item name maps to a view id by prefix: "et_" for notes and work phone, "dt_" for the
     * rest. The red required hint is shown in every mode except initMode. Called from setEditMode
     * and again after the require data arrives.
     */
    private void setRequireItem() {

        Context context = this.requireContext();  // mark all required items and change their hint color
        editText_ids.clear();
        detailItem_ids.clear();
        detailItemDate_ids.clear();

        for (RealmRequire bean : RealmRequire.getRequire(mRealm,
                account_type_id.equals("1")?"system_customer_person_contacts":"system_customer_contacts",
                mode == createMode ? "create" : "update")) {
            String item = bean.getItem();
            if (item.equals("notes")) {
                // Ids are listed even when no view matches; each later use checks findViewById for
                // null first.
                int isrequire_resID = context.getResources().getIdentifier("et_" + item, "id", context.getPackageName());
                editText_ids.add(isrequire_resID);
                if (requireView().findViewById(isrequire_resID) != null) {
                    ((EditText) requireView().findViewById(isrequire_resID)).setHint(mode != initMode ? getString(Translation.Key.Notes_68) + " " + getString(Translation.Key.Required_228) : getString(Translation.Key.Notes_68));
                    ((EditText) requireView().findViewById(isrequire_resID)).setHintTextColor(ContextCompat.getColor(requireContext(), mode != initMode ? R.color.red : R.color.black));

                }

            } else if (item.equals("work_phone")) {
                // The work-phone hint is the bare required text with no label, and its colour is
                // red in every mode.
                int isrequire_resID = context.getResources().getIdentifier("et_" + item, "id", context.getPackageName());
                editText_ids.add(isrequire_resID);
                if (requireView().findViewById(isrequire_resID) != null) {
                    ((EditText) requireView().findViewById(isrequire_resID)).setHint(mode != initMode ? getString(Translation.Key.Required_228): "");
                    ((EditText) requireView().findViewById(isrequire_resID)).setHintTextColor(Color.RED);
                }

            } else if (item.equals("birthday")) {
                // Birthday goes to its own list, which gets watchers but is not examined by
                // checkUpload.
                int isrequire_resID = context.getResources().getIdentifier("dt_" + item, "id", context.getPackageName());
                detailItemDate_ids.add(isrequire_resID);
                if (requireView().findViewById(isrequire_resID) != null) {
                    ((DetailItemDateTime) requireView().findViewById(isrequire_resID)).setHint(mode != initMode ? getString(Translation.Key.Required_228): "");
                    ((DetailItemDateTime) requireView().findViewById(isrequire_resID)).setHintColor(Color.RED);
                }

            } else {
                    int isrequire_resID = context.getResources().getIdentifier("dt_" + item, "id", context.getPackageName());
                    detailItem_ids.add(isrequire_resID);
                    if (requireView().findViewById(isrequire_resID) != null) {
                        ((DetailItemBase) requireView().findViewById(isrequire_resID)).setHint(mode != initMode ? getString(Translation.Key.Required_228): "");
                        ((DetailItemBase) requireView().findViewById(isrequire_resID)).setHintColor(Color.RED);
                    }

            }
        }

        // Watchers first, then the top bar, so the save icon reflects the new required set right
        // away.
        setTextWatch();
        settopBarView();

    }

    private void setTextWatch() {
        // One shared watcher; any edit recomputes the top bar, which re-reads every required field
        // through checkUpload.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                settopBarView();
            }
        };

        // watchOnce keeps a view from receiving the watcher twice across repeated calls.
        for (Integer resID : detailItem_ids) {
            if (requireView().findViewById(resID) != null && watchOnce(resID))
                ((DetailItemBase) requireView().findViewById(resID)).setTextChangeListener(textWatcher);

        }
        for (Integer resID : detailItemDate_ids) {
            if (requireView().findViewById(resID) != null && watchOnce(resID))
                ((DetailItemDateTime) requireView().findViewById(resID)).addOnTimeValueWatcher(textWatcher);
        }

        for (Integer resID : editText_ids) {
            if (requireView().findViewById(resID) != null && watchOnce(resID))
                ((EditText) requireView().findViewById(resID)).addTextChangedListener(textWatcher);

        }
    }

    /**
     * Returns true the first time an id is seen for this view hierarchy and false afterwards.
     */
    private boolean watchOnce(int resID) {
        if (watched_ids.contains(resID)) {
            return false;
        }
        watched_ids.add(resID);
        return true;
    }
//INFI VIEW   --end

//PARM SET   --start

    private boolean checkUpload() {
        // Returns false at the first empty required detail item or edit text; date fields are not
        // checked, and with no require rows the result is true.
        for (Integer resID : detailItem_ids) {
            if (requireView().findViewById(resID) != null) {
                if (((DetailItemBase) requireView().findViewById(resID)).getEtText().length() == 0) {
                    return false;
                }
            }
        }
        for (Integer resID : editText_ids) {
            if (requireView().findViewById(resID) != null) {
                if (((EditText) requireView().findViewById(resID)).getText().length() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    private void initByData(Contact contact) {
        dt_name.setValue(contact.getName());
        dt_job_title.setValue(contact.getJob_title());
        dt_unit.setValue(contact.getUnit());
        // Status is stored as a code and turned into its display text through RealmLov with fixed
        // arguments.
        dt_status.setValue(RealmLov.getValue(mRealm, "2", "7", contact.getStatus()));

        // An ext of "0" means no extension, e.g. phone "0212345678" with ext "12" shows
        // "0212345678,12", while ext "0" shows the number alone and leaves et_ext as it was.
        if (!contact.getExt().equals("0")) {
            tv_work_phone_show.setText(contact.getWork_phone() + "," + contact.getExt());
            et_ext.setText(contact.getExt());
        } else {
            tv_work_phone_show.setText(contact.getWork_phone());
        }
        et_work_phone.setText(contact.getWork_phone());

        dt_cell_phone.setValue(contact.getCell_phone());
        dt_email.setValue(contact.getEmail());
        dt_address.setValue(contact.getAddress());
        dt_birthday.setDate(DateFormat.toDate(contact.getBirthday()));
        et_notes.setText(contact.getNotes());

        vp_mediaPreview.setAdapter(new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), contact.getImages()));
        // mediaList is replaced by the contact's images followed by its videos, which also
        // discards local picks after a cancelled edit.
        mediaList.clear();
        if (contact.getImages().size() > 0){mediaList.addAll((contact.getImages()));}
        if(contact.getVideos().size() >0){mediaList.addAll((contact.getVideos()));}
        setPicVedio();

        // Hides the dialog opened before getContacts.
        showProgressDialog(false);

    }

    private void initCreatView() {
        // New contacts default to the first status choice, which save maps to "0", and to the
        // customer's phone and address.
        dt_status.setValue("是");
        et_work_phone.setText(info.getTel());
        dt_address.setValue(info.getAddress());
    }

    /**
     * Switches every field between editable and read-only looks, then calls setRequireItem so
     * hints and watchers follow the mode. The work phone shows as two edit texts while editing and
     * as one tappable row otherwise.
     */
    private void setEditMode(boolean isEdit) {
        dt_name.setEdit(isEdit);
        dt_job_title.setEdit(isEdit);
        dt_unit.setEdit(isEdit);
        dt_status.setEditable(isEdit);

        dt_name.setValueColor(isEdit ? R.color.ceruleanBlue : R.color.black);
        dt_job_title.setValueColor(isEdit ? R.color.ceruleanBlue : R.color.black);
        dt_unit.setValueColor(isEdit ? R.color.ceruleanBlue : R.color.black);
        dt_status.setValueColor(isEdit ? R.color.ceruleanBlue : R.color.black);
        dt_status.setOnClickListener(this);

        tv_work_phone_show.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        tv_comma.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        et_ext.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        et_work_phone.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ct_work_phone.setVisibility(isEdit ? View.GONE : View.VISIBLE);

        dt_cell_phone.setEdit(isEdit);
        // Cell phone stays blue in both states because in view mode it is tapped to call.
        dt_cell_phone.setValueColor(R.color.ceruleanBlue);
        dt_email.setEdit(isEdit);
        dt_email.setValueColor(isEdit ? R.color.ceruleanBlue : R.color.black);
        dt_address.setEdit(isEdit);
        dt_birthday.setEditable(isEdit);
        dt_birthday.showDatePickerBlock(false);

        et_ext.setEnabled(isEdit);
        et_ext.setTextColor(ContextCompat.getColor(requireContext(), isEdit ? R.color.ceruleanBlue : R.color.black));

        et_notes.setHint(isEdit ? getString(Translation.Key.Notes_68) : "");
        et_notes.setTextColor(ContextCompat.getColor(requireContext(), isEdit ? R.color.ceruleanBlue : R.color.black));

        iv_cameraPhoto.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        iv_gallery.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The video button is not toggled here.
        iv_image_delete.setVisibility(isEdit && mediaList.size()>0 ? View.VISIBLE : View.GONE);

        setRequireItem();
    }
//PARM SET   --end

    private void confirmExit() {
        // In initMode there is nothing unsaved, so the parent is told to go back at once;
        // otherwise a dialog asks first.
        if (mode == initMode) {
            ((InformationFragment) getParentFragment()).data_back();
        } else {
            dialog = new DialogObject(getContext(), true, getString(Translation.Key.Contact_Info_167),
                    mode == createMode ? getString(Translation.Key.Delete_draft_234):getString(Translation.Key.Are_you_sure_to_cancel_the_modification_236), getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    dialog.close();
                }
            });

            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    // Yes on a draft leaves the screen; on an edit it drops queued deletions,
                    // locks the fields and refills them from the stored contact.
                    if (mode == createMode) {
                        ((InformationFragment) getParentFragment()).data_back();
                    } else {
                        mode = initMode;
                        needDeleteFiles.clear();
                        can_edit = false;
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

//ON CLICK   -start
    @Override
    public void onClick(View v) {
        // Back and cancel share one path; mode decides what confirmExit does.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                confirmExit();
                break;
            case R.id.img_edit:
                // Entering edit is debounced like save.
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    mode = editMode;
                    can_edit = true;
                    settopBarView();
                    setEditMode(can_edit);
                    lastClickTime = System.currentTimeMillis();
                }
                break;
            case R.id.img_save:
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    showProgressDialog(true);
                    // Status goes out as "0" for the first picker choice and "1" for anything
                    // else.
                    String status = dt_status.getValue().equals("是") ? "0" : "1";
                    if (mode == createMode) {
                        Api.postContacCreate(company_id, this.id,
                                dt_name.getEtText(),
                                dt_job_title.getEtText(),
                                dt_unit.getEtText(),
                                status,
                                et_work_phone.getText().toString(),
                                et_ext.getText().toString(),
                                dt_cell_phone.getEtText(),
                                dt_email.getEtText(),
                                dt_address.getEtText(),
                                dateMethod.Date2String(dt_birthday.getDate()),
                                et_notes.getText().toString(),
                                this);

                        // Mode is set before the response; onFail for a create restores createMode
                        // so the input stays editable.
                        mode = initMode;
                    } else {
                        // Queued server deletions go out before the update and are then cleared,
                        // so a second save does not resend them.
                        for (Map.Entry<String, String> del:needDeleteFiles.entrySet()) {
                            Api.deleteFile(del.getKey(),"CustomerContact",this);
                        }
                        needDeleteFiles.clear();

                        Api.postContacUpdate(company_id, this.id,
                                dt_name.getEtText(),
                                dt_job_title.getEtText(),
                                dt_unit.getEtText(),
                                status,
                                et_work_phone.getText().toString(),
                                et_ext.getText().toString(),
                                dt_cell_phone.getEtText(),
                                dt_email.getEtText(),
                                dt_address.getEtText(),
                                dateMethod.Date2String(dt_birthday.getDate()),
                                et_notes.getText().toString(),
                                this);
                    }
                    // The read-only phone text is rebuilt from the inputs so view mode shows what
                    // was typed before the reload.
                    if (et_ext.getText().length() > 0) {
                        tv_work_phone_show.setText(et_work_phone.getText().toString() + "," + et_ext.getText().toString());
                    } else {
                        tv_work_phone_show.setText(et_work_phone.getText().toString());
                    }
                    // Fields lock right away; onSuccess or onFail adjusts the mode afterwards.
                    can_edit = false;
                    settopBarView();
                    setEditMode(can_edit);
                    lastClickTime = System.currentTimeMillis();
                }
                break;
            case R.id.ct_work_phone:
                String workPhone = tv_work_phone_show.getText().toString();
                // Dialing needs more than 8 characters, e.g. "12345678" is ignored and "123456789"
                // is called; email needs at least 8.
                if (!can_edit && workPhone.length() > 8) {
                    callPhone(workPhone);
                }
                break;

            case R.id.dt_cell_phone:
                String cellPhone = dt_cell_phone.getValue();
                if (!can_edit && cellPhone.length() > 8) {
                    callPhone(cellPhone);
                }
                break;
            case R.id.dt_email:
                if (!can_edit && dt_email.getValue().length() >= 8) {
                    sentEmail(dt_email.getValue());
                }
                break;
            case R.id.dt_address:
                if (!can_edit) {
                    GoogleMapNavigator.navigationByAddress(getActivity(), dt_address.getValue());
                }
                break;
            case R.id.dt_status:
                if (can_edit) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("是");
                    list.add("否");
                    ((MainActivity) requireActivity()).showItemSelectFragment(1, list, null, false, false, ((DetailItemBase) v).getHint() != null, this);
                }
                break;
            case R.id.iv_cameraPhoto:
                if(can_edit) {
                    // The output uri from mediaUnits is kept in take_Picture_Uri, since the camera
                    // result does not carry the path.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    take_Picture_Uri = mediaUnits.takeCamara(getContext(), 0);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, take_Picture_Uri);
                    startActivityForResult(intent, ACTIVITY_CAMERA_TAKEPICTURE);
                }
                break;
            case R.id.iv_gallery:
                if(can_edit) {
                    // Gallery picks are limited to images.
                    Intent picture_intent = new Intent();
                    picture_intent.setType("image/*");
                    picture_intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(picture_intent, ACTIVITY_GETPICTURE);
                }
                break;
            case R.id.iv_image_delete:
                if(can_edit) {
                    deletePhoto();
                }
                break;
        }
    }
//ON CLICK   -end

    @Override
    public void onSuccess(Object object, Api.REQUEST requestId, String message, String raw) {
        switch (requestId) {
            case SF_User_Front_Item_Require_Search_Get:
                // Stores the required-field rows, then reapplies marks and watchers.
                RealmRequire.update(mRealm, raw);
                setRequireItem();
                break;
            case CONTACTS_GET:
                // The contacts are written to Realm and the one matching id is read back to fill
                // the fields.
                Contact.update(mRealm, raw);
                contact = Contact.getDataById(mRealm, id);
                initByData(contact);
                break;
            case SF_Contacts_Update:
            case CONTACTS_CREATE:
                // A create answers with the new contact; its id is the one its photos are uploaded under.
                if (requestId == Api.REQUEST.CONTACTS_CREATE) {
                    // Reads the id from the first object of the response array, e.g. [{"id":"57"}]
                    // gives "57"; a parse failure leaves id unchanged.
                    try {
                        id = new JSONArray(raw).getJSONObject(0).getString("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ((InformationFragment) getParentFragment()).updateContact(company_id, id);

                // upload the local images/videos
                ArrayList<FileManagerHelper.FileUploadWrapper> fileList = new ArrayList<>();
                // Only local files are uploaded, each tagged with the contact id so the server
                // attaches it to this contact.
                for (SaleSkyFile saleSkyFile:mediaList) {
                    if(saleSkyFile.IsLocal()){
                        File file = new File(saleSkyFile.getFile());
                        FileManagerHelper.FileUploadWrapper fileUploadWrapper = new FileManagerHelper.FileUploadWrapper(file, FileManagerHelper.UPLOAD_FILE_TYPE.CustomerContact, id);
                        fileList.add(fileUploadWrapper);
                    }
                }
                // With files, the upload dialog takes over and onUploadConfirm finishes the save;
                // without files, the screen returns to view mode here.
                if(fileList.size()>0) {
                    DialogUploadProgress dialog = DialogUploadProgress.getInstance(fileList, onProgressDialogClickListener);
                    dialog.show(getFragmentManager(), "DialogUploadProgress");
                }else {
                    mode = initMode;
                    can_edit = false;
                    settopBarView();
                    setEditMode(false);
                    showProgressDialog(false);
                }
                break;
        }
    }

    /**
     * Receives the upload dialog's outcome; only a confirmed upload moves the screen back to view
     * mode.
     */
    private DialogUploadProgress.OnProgressDialogClickListener onProgressDialogClickListener = new DialogUploadProgress.OnProgressDialogClickListener() {
        @Override
        public void onUploadConfirm( String contact_id) {
            ((InformationFragment) getParentFragment()).updateContact(company_id, contact_id);
            // A contact whose id is known (a saved one, or a new one the server answered with) reloads.
            if (id.length() > 0) {
                // The reload's response goes through CONTACTS_GET, refilling the fields and
                // mediaList from the server.
                Api.getContacts(company_id, ContactFragment.this);
            }

            mode = initMode;
            can_edit = false;
            settopBarView();
            setEditMode(false);
            showProgressDialog(false);
        }

        // Cancelling or retrying leaves the mode and the progress dialog as they are.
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

    @Override
    public void onFail(Object object, Api.REQUEST requestId, String message, Api.Error errorMessage) {
        // A session expiry shows the logout dialog; the progress dialog is hidden for every
        // failure.
        if (errorMessage == Api.Error.SESSION_EXPIRED) {
            showLogoutDialog();
        }
        showProgressDialog(false);
        // Only a failed create returns to editable create mode; other failures leave the fields as
        // they were.
        if (requestId == Api.REQUEST.CONTACTS_CREATE) {
            mode = createMode;
            can_edit = true;
            settopBarView();
            setEditMode(can_edit);
        }
    }

    @Override
    public void showLogoutDialog() {

        // Confirming the alert logs out through the hosting activity.
        DialogAlert.OnDialogAlertClickListener onDialogAlertClickListener = new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                ((BaseActivity) getActivity()).logout();
            }
        };

        SkyDialogUtils.showDialogAlert(getActivity(), getString(Translation.Key.Please_login_again_292), getString(Translation.Key.You_will_be_taken_to_the_login_screen_293), getString(Translation.Key.OK_177), onDialogAlertClickListener);
    }
}
