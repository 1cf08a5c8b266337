package com.sellelia.skyFamily.fragment_repair.detail;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.fragment_repair.RepairBaseController;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RepairChat;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.google.zxing.integration.android.IntentIntegrator;

import io.realm.Realm;
import java.util.List;

import org.json.JSONArray;

/**
 * This screen creates or edits one repair record. mMode picks CREATE or EDIT, and editMode decides
 * whether fields accept changes.
 */
public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener, PointBottomSheetDialogFragment.PointClickListener, MainActivity.CallbackListener, IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener {

    public int mMode;

    private RepairEditContract.Presenter mPresenter;
    private MediaUnits mediaUnits;

    private Uri takePictureUri;
    private Uri takeVideoUri;
    private String repair_id;

    private ConstraintLayout cl_companyInfoSubLayout;
    private ConstraintLayout cl_contactInfoSubLayout;
    private DetailItemBase1 cl_companyName;
    private DetailItemBase1 cl_contactName;
    private TextView tv_company_name;
    private TextView tv_contact_name;
    private ImageView iv_company_sw_arrow;
    private ImageView iv_contact_sw_arrow;
    private DetailItemBase cl_product_category;

    private EditText et_address;

    private EditText et_email;

    private EditText et_mobile;

    private EditText et_tel;

    private TextView tv_chatNum;

    private ImageView iv_manager_signature;
    private ImageView iv_approved_signature;
    private ImageView iv_qc_other_signature;

    private RepairBaseController controller;
    private boolean editMode;

    private RealmLogin mRealmLogin;

    private RepairLocal repairLocal = new RepairLocal();

    private JSONArray repairTypeArray  ;
    private JSONArray warrantyType  ;
    private JSONArray productCategory ;

    private JSONArray productArray ;
    private JSONArray areaTypeArray;
    private JSONArray user ;

    public IssueTypeSelectorView view_issue_type_selector;
    public IssueTypeSelectorView view_service_issue_type_selector;
    public RepairPartListView view_repair_part_list;

    private List<SaleSkyFile> signature;
    private List<SaleSkyFile> qaSignature;
    private List<SaleSkyFile>  managerSignature;
    private List<SaleSkyFile> approverSignature;

    private List<SaleSkyFile> mediaList;
    private List<SaleSkyFile> serviceMediaList;

    private TextView tv_add_issue ;
    private TextView tv_addPart ;
    private JSONArray statusArray;
    private JSONArray curencyArray ;
    private JSONArray taxArray ;
    private int accountType;
    private int fileType;
    private int signature2;
    private int signature3;
    private int signature4;
    private String request_user_id;
    private String fix_ids;
    private String teamworker_ids;
    private String product_category_id;
    private boolean readonly;
    private boolean isLocal;

    @Override
    public void onClick(View v) {
        Log.i("RepairEditFragment", "onClick " + v.getId());
        switch (v.getId()) {
            case R.id.et_tel_mark: {
                String s = et_tel.getText().toString();
                // The raw text must be at least 8 characters, then only digits and commas are kept
                // and the length is checked again, because dashes and spaces count toward the raw
                // length. For example, "02-123-4567" (11 characters) becomes "021234567", which
                // has 9 digits and is dialled.
                if (mMode==RepairFragment.EDIT & s.length()>=8) {
                    String n="";
                    for (int i=0 ; i<s.length() ; i++) {
                        if ("0123456789,".indexOf(s.substring(i, i + 1))>-1) n+=s.substring(i,i+1);
                    }
                    if (n.length()>=8) PhoneCaller.call(mActivity, n);
                }
                return;
            }
            case R.id.et_mobile_mark: {
                String s = et_mobile.getText().toString();
                // Mobile numbers keep digits only, with no commas, and need 10 digits both before
                // and after filtering. For example, "010 1234 5678" becomes "01012345678", which
                // has 11 digits.
                if (mMode==RepairFragment.EDIT & s.length()>=10) {
                    String n="";
                    for (int i=0 ; i<s.length() ; i++) {
                        if ("0123456789".indexOf(s.substring(i, i + 1))>-1) n+=s.substring(i,i+1);
                    }
                    if (n.length()>=10) PhoneCaller.call(mActivity, n);
                }
                return;
            }
            case R.id.et_email_mark: {
                // The text needs at least 8 characters and must contain both "@" and "." in any
                // order before a send intent is built.
                if (mMode==RepairFragment.EDIT & et_email.getText().toString().length()>=8) {
                    if (et_email.getText().toString().indexOf("@")>-1 & et_email.getText().toString().indexOf(".")>-1) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{et_email.getText().toString()});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        // Without a resolving activity, startActivity would throw
                        // ActivityNotFoundException, so nothing happens when no app handles
                        // ACTION_SEND.
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        }
                    }
                }
                return;
            }
            case R.id.et_address_mark: {
                // Navigation runs only while not editing, in EDIT mode, with an address of at
                // least 10 characters.
                if (!editMode & mMode==RepairFragment.EDIT & et_address.getText().toString().length()>=10) {
                    GoogleMapNavigator.navigationByAddress(mActivity, et_address.getText().toString());
                }
                return;
            }

            case R.id.cl_service_type:
                if (editMode) {
                    mPresenter.getServiceType();
                }
                return;

            case R.id.iv_qc_other_signature:
                if (editMode) {
                    // The drawing cache is built before it is read so the bitmap exists. When
                    // signature2 is 0 the slot gets null instead of the image, and slots 2, 3 and
                    // 4 pair with signature2, signature3 and signature4.
                    iv_qc_other_signature.buildDrawingCache();
                    controller.setSignature(2, signature2 != 0 ? iv_qc_other_signature.getDrawingCache() : null);
                }
                return;
            case R.id.iv_manager_signature:
                if (editMode) {
                    iv_manager_signature.buildDrawingCache();
                    controller.setSignature(3, signature3 != 0 ? iv_manager_signature.getDrawingCache() : null);
                }
                return;
            case R.id.iv_approved_signature:
                if (editMode) {
                    iv_approved_signature.buildDrawingCache();
                    controller.setSignature(4, signature4 != 0 ? iv_approved_signature.getDrawingCache() : null);
                }
                return;
            case R.id.tv_repair_data:
            case R.id.tv_service_data:
            case R.id.tv_report:
            case R.id.tv_cost:
                // The view tag names the target. A missing tag turns into the string "null"
                // through concatenation.
                changePage(v.getTag() + "");
                return;
            case R.id.tv_repair_content:
            case R.id.tv_service_content:
                changeContent(v.getTag() + "");
                return;
            case R.id.tv_report_repair_content:
            case R.id.tv_report_service_content:
                changeReportContent(v.getTag() + "");
                return;
            case R.id.iv_point:
                // The point sheet opens whether or not editing is on, and gets the local and
                // read-only flags.
                PointBottomSheetDialogFragment.newInstance(isLocal,readonly,this).show(getChildFragmentManager(), "point_dialog_fragment");
                return;

            case R.id.tv_status_text1:
            case R.id.tv_status_color1:
            case R.id.selectStatus:
                if (editMode) controller.openSelectFragment(997,statusArray,"","");
                return;

            case R.id.iv_save:
                // Repeated taps that isFastClick rejects start no save. The parts are read from
                // the list view at the moment of saving.
                if (!mPresenter.isFastClick()) {
                    controller.showLoading(true);
                    RepairLocal rl = getFieldData();
                    // Only a record created while offline is flagged local here. Edits of existing
                    // records keep whatever getFieldData returned.
                    if (mRealmLogin.isOffline() && mMode==RepairFragment.CREATE ) rl.setLocal(true);
                    JSONArray partArray = view_repair_part_list.getPartArray();
                    mPresenter.save(mMode, rl, partArray, mediaList, serviceMediaList, signature, qaSignature, managerSignature, approverSignature);
                }
                return;

            case R.id.cl_back:
            case R.id.tv_cancel_edit:
                // Back and cancel pass 1 to confirmExit, and the menu button passes 2.
                confirmExit(1);
                return;
            case R.id.cl_request_type:
                if (editMode) controller.openSelectFragment(10,repairTypeArray,"","");
                return;
            case R.id.cl_product_category: {
                Log.d("RepairEditFragment", "onClick: "+cl_product_category.getEditable());
                // The category picker needs both edit mode and an editable category item.
                if (editMode && cl_product_category.getEditable()) controller.openSelectFragment(8, productCategory, "", "category_id");
                return;
            }
            case R.id.cl_serial_number:
                if (editMode) {
                    if (getParentFragment() instanceof RepairFragment) {
                        // the serial number stays fixed when created from a product resume
                        if (!((RepairFragment) getParentFragment()).def_key.equals("FROM_PRODUCT_RESUME_CREATE")) {
                            controller.setSerialNumber();
                        }
                    }
                    else {
                        controller.setSerialNumber();
                    }
                }
                return;
            case R.id.iv_product_model_arrow:

                // productArray must already be loaded, since its length is passed on.
                if (editMode) mPresenter.getProduct(productArray.length(), product_category_id);
                return;
            case R.id.iv_product_number_arrow:

                if (editMode) controller.setPartNumber();
                return;
            case R.id.iv_gallery:
            case R.id.iv_repair_gallery:
            case R.id.iv_repair_gallery2:
                // fileType is set even outside edit mode. It is 1 for the repair-side buttons and
                // 2 for the service-side ones.
                fileType = 1;
                if (editMode) {
                    choseMedia();
                }
                return;

            case R.id.iv_cameraPhoto:
            case R.id.iv_repair_cameraPhoto:
            case R.id.iv_repair_cameraPhoto2:
                fileType = 1;
                if (editMode) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Mode 0 asks for a photo target and mode 1 for a video target. EXTRA_OUTPUT
                    // is only added when a URI came back. Requests 533 (photo), 566 (video) and
                    // 577 (file chooser) must match the codes handled when results return.
                    takePictureUri = mediaUnits.takeCamara(getContext(), 0);
                    // This lets the camera app read the target URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (takePictureUri != null)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                    startActivityForResult(intent, 533);
                }
                return;
            case R.id.iv_cameraVideo:
            case R.id.iv_repair_cameraVideo:
            case R.id.iv_repair_cameraVideo2:
                fileType = 1;
                if (editMode) {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    takeVideoUri = mediaUnits.takeCamara(getContext(), 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri);
                    startActivityForResult(intent, 566);
                }
                return;
            case R.id.iv_edit:
                setEditMode(true);
                return;
            case R.id.ibtn_menu:
                confirmExit(2);
                return;
            case R.id.iv_download:
                download();
                return;
            case R.id.iv_upload:
                upload();
                return;
            case R.id.iv_delete:
                deleteLocalRepair();
                return;
            case R.id.iv_copy:
                copy();
                return;
            case R.id.iv_signature:
                if (editMode) signatureRequirementCheck();
                return;

            case R.id.iv_service_gallery:
            case R.id.iv_service_gallery2:
                fileType = 2;
                if (editMode) choseMedia();

                return;

            case R.id.iv_service_cameraPhoto:
            case R.id.iv_service_cameraPhoto2:
                fileType = 2;
                if (editMode) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePictureUri = mediaUnits.takeCamara(getContext(), 0);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (takePictureUri != null)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                    startActivityForResult(intent, 533);
                }
                return;
            case R.id.iv_service_cameraVideo:
            case R.id.iv_service_cameraVideo2:
                fileType = 2;
                if (editMode) {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    takeVideoUri = mediaUnits.takeCamara(getContext(), 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri);
                    startActivityForResult(intent, 566);
                }

                return;
            case R.id.iv_service_file:
            case R.id.iv_service_file2:
                fileType = 2;
                if (editMode) mediaUnits.openFileChooser(577, this);
                return;

            case R.id.iv_share:
                sharePDF();
                return;
            case R.id.tv_add_issue: {
                if (editMode) {
                    // The tag of tv_add_issue must hold an integer string, or parseInt throws.
                    // Both issue buttons read this same tag.
                    controller.showIssueSelectFragment(Integer.parseInt(tv_add_issue.getTag().toString()), view_issue_type_selector.getIssueArrayList(), this);
                }
                return;
            }
            case R.id.tv_service_add_issue: {
                if (editMode) {
                    controller.showIssueSelectFragment(Integer.parseInt(tv_add_issue.getTag().toString()), view_service_issue_type_selector.getIssueArrayList(), this);
                }
                return;
            }
            case R.id.cl_warranty_type:
                //보증
                if (editMode) controller.openSelectFragment(14,warrantyType,"","key");
                return;
            case R.id.cl_currency: //통화
                if (editMode) controller.openSelectFragment(20,curencyArray,"","");
                return;
            case R.id.cl_tax: //세금
                if (editMode) controller.openSelectFragment(2121,taxArray,"","");
                return;
            case R.id.cl_area_type:
                if(editMode) controller.openSelectFragment(26,areaTypeArray,"","key");
                return;
            case R.id.cl_Judge:
                if (editMode) mPresenter.getJudge();
                return;
            case R.id.cl_satisfaction:
                if (editMode) mPresenter.getSatisfaction();
                return;

            case R.id.iv_repair_delete:
                deleteRepairPhoto();
                return;
            case R.id.iv_repair_delete2:
                deleteRepairPhoto2();
                return;

            case R.id.iv_service_delete:
                deleteServicePhoto();
                return;

            case R.id.iv_service_delete2:
                deleteServicePhoto2();
                return;


            case R.id.iv_file:
            case R.id.iv_repair_file:
            case R.id.iv_repair_file2:
                fileType = 1;
                if (editMode) mediaUnits.openFileChooser(577, this);
                return;

            case R.id.cl_request_user:
                if (editMode) controller.openSelectFragment(13, user, request_user_id, "id");
                return;

            case R.id.iv_qrcode_scan: {
                // Binding to the support fragment sends the scan result to this fragment rather
                // than to the activity.
                IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
                integrator.setPrompt("QR code scan");
                integrator.setCameraId(0);
                integrator.setBeepEnabled(false);
                integrator.setBarcodeImageEnabled(false);
                integrator.initiateScan();
                return;
            }
            case R.id.cl_cost_charge: {
                //비용 수수료
                if (editMode) mPresenter.getCostCharge();
                return;
            }
            case R.id.cl_fix_user: {

                if (editMode) controller.openSelectFragment(15,getFilterFixUserArray(),fix_ids,"user_id");
                return;
            }
            case R.id.cl_teamworker: {
                if (editMode) controller.openSelectFragment(16,user, teamworker_ids, "id");
                return;
            }
            case R.id.cl_message: {
                controller.setMessage(repair_id);
                String s = repairLocal.getRepair_discuss_count();
                // The current discussion count is stored as seen for this repair, and the badge is
                // hidden. A null or empty count is stored as 0, and a non-numeric count throws
                // NumberFormatException.
                RepairChat.update(Realm.getDefaultInstance(), new RepairChat(repair_id, Integer.parseInt(s == null || s.length() == 0 ? "0" : s)));
                tv_chatNum.setVisibility(View.INVISIBLE);
                return;
            }
            case R.id.cl_part_total_cost: {
                // The tag of tv_addPart must parse as an integer. The add-part buttons below use
                // the same tag and the same part array.
                if (editMode) controller.showPartDetailFragment(Integer.parseInt(tv_addPart.getTag().toString()), view_repair_part_list.getPartArray());
                return;
            }
            case R.id.tv_addPart:
            case R.id.tv_service_addPart: {
                if (editMode) controller.showPartDetailFragment(Integer.parseInt(tv_addPart.getTag().toString()), view_repair_part_list.getPartArray());
                return;
            }

            case R.id.cl_companyInfoParentLayout: {
                // Toggling expands or collapses the section. The arrow turns 180 degrees when
                // expanded, and the header shows the company name only while collapsed.
                cl_companyInfoSubLayout.setVisibility(cl_companyInfoSubLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_company_sw_arrow.setRotation(cl_companyInfoSubLayout.getVisibility() == View.VISIBLE ? 180f : 0f);
                tv_company_name.setText(cl_companyInfoSubLayout.getVisibility() == View.GONE ? cl_companyName.getValue() : "");

                // For accountType 1 or a BeeMaxCorp login, the contact section follows the company
                // section's visibility.
                if (accountType == 1 || mRealmLogin.isBeeMaxCorp()) cl_contactInfoSubLayout.setVisibility(cl_companyInfoSubLayout.getVisibility());

                return;
            }

            case R.id.cl_contactInfoParentLayout: {
                // This mirrors the company section: the contact name shows in the header only
                // while collapsed.
                cl_contactInfoSubLayout.setVisibility(cl_contactInfoSubLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_contact_sw_arrow.setRotation(cl_contactInfoSubLayout.getVisibility() == View.VISIBLE ? 180f : 0f);
                tv_contact_name.setText(cl_contactInfoSubLayout.getVisibility() == View.GONE ? cl_contactName.getValue() : "");
                return;
            }
            case R.id.iv_photo_delete: {
                deletePhoto();
                return;
            }
        }
    }
}
