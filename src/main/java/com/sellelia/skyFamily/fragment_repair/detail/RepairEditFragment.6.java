package com.sellelia.skyFamily.fragment_repair.detail;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_repair.RepairBaseController;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.fragment_repair.swipe.RepairDetailSwipeFragment;
import com.sellelia.skyFamily.realm.model.RepairChat;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.convertPixel;

import io.realm.Realm;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener, PointBottomSheetDialogFragment.PointClickListener, MainActivity.CallbackListener, IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener{

    private RepairBaseController controller;

    private ImageView iv_save;
    private ImageView iv_edit;
    private ImageView iv_copy;
    private ImageView iv_delete;
    private ImageView iv_download;
    private ImageView iv_share;
    private ImageView iv_upload;
    private ImageView iv_point;
    private ImageView iv_qrcode_scan;
    private ImageView iv_signature;
    private ImageView iv_manager_signature;
    private ImageView iv_approved_signature;
    private LinearLayout ll_qa_signature_list;
    private TextView tv_cancel_edit;
    private TextView tv_chatNum;
    private TextView tv_chatNum_s;

    private boolean editMode;
    public int mMode;
    private String repair_id;
    private int setFileDataCount;

    private List<SaleSkyFile> signature;
    private List<SaleSkyFile> qaSignature;
    private List<SaleSkyFile> managerSignature;
    private List<SaleSkyFile> approverSignature;
    private DialogObject dialog;

    //1:signature,2:qaSignature,3:managerSignature,4:approverSignature
    public void setSignaturePicture(int state, Bitmap bitmap){
        // States 1, 3 and 4 replace their list with a new one-item list, so only the latest
        // signature of each kind is kept. State 2 appends instead. A null bitmap changes nothing
        // here, but checkSaveState still runs.
        if(state == 1){
            if(bitmap != null) {
                iv_signature.setImageBitmap(bitmap);
                File file = getFileByBitmap(bitmap,"signature");
                signature = new ArrayList<>();
                Log.d("RepairEditFragment", "setSignaturePicture: " + file.getAbsolutePath());
                signature.add(new SaleSkyFile(file.getAbsolutePath(), file.getAbsolutePath(), null,0,true));
            }
        }else if(state == 2){
            if(bitmap != null) {
                ll_qa_signature_list.setVisibility(View.VISIBLE);
                // 100dp in pixels, rounded for the row height. On a 2.0 density screen this is
                // 200px.
                float scale = convertPixel.dp2px(100.0f,getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, Math.round(scale), 1.0f);

                // This is a new local view, so the iv_signature field is not changed. Each QA
                // signature adds another row to ll_qa_signature_list.
                ImageView iv_signature = new ImageView(getContext());
                iv_signature.setLayoutParams(layoutParams);
                iv_signature.setImageBitmap(bitmap);
                ll_qa_signature_list.addView(iv_signature);

                // The index is the list size before adding, so files are named qcSignature_0,
                // qcSignature_1 and so on. qaSignature must already be non-null.
                File file = getFileByBitmap(bitmap,"qcSignature_"+qaSignature.size());
                qaSignature.add(new SaleSkyFile(file.getAbsolutePath(), file.getAbsolutePath(), null,0,true));
            }
        }else if(state == 3){
            if(bitmap != null) {
                iv_manager_signature.setImageBitmap(bitmap);
                File file = getFileByBitmap(bitmap,"maSignature");
                managerSignature = new ArrayList<>();
                managerSignature.add(new SaleSkyFile(file.getAbsolutePath(), file.getAbsolutePath(), null,0,true));
            }
        }else if(state == 4){
            if(bitmap != null){
                iv_approved_signature.setImageBitmap(bitmap);
                File file = getFileByBitmap(bitmap,"appSignature");
                approverSignature = new ArrayList<>();
                approverSignature.add(new SaleSkyFile(file.getAbsolutePath(), file.getAbsolutePath(), null,0,true));
            }
        }
        checkSaveState();
    }

    //1:to list,2:menu
    public void confirmExit(int exitMode){
        // Outside edit mode the parent must be a RepairFragment with a non-null def_key. Its
        // def_key is checked before exitMode, so a dashboard or outside entry ignores exitMode.
        // exitMode 3 is also handled.
        if(!editMode){
            if(((RepairFragment)getParentFragment()).def_key.equals("DashboardFragment")){
                ((RepairFragment)getParentFragment()).closeRepairFragmentFromDashboard();
            }else if(((RepairFragment)getParentFragment()).def_key.equals("FROM_CUSTOMER")
                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_CUSTOMER_CREATE")
                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_CALEBDAR")
                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_PRODUCT_RESUME_CREATE")){
                ((MainActivity) mActivity).closeLayout2();
            }else if(exitMode == 2){
                ((MainActivity) mActivity).showMenu();
            }else if(exitMode == 1){
                controller.showListFragment();
            }else if(exitMode == 3){
                controller.showSelectData();
            }
        }else {
            // Title and message depend on mMode: a discarded draft for CREATE, a cancelled change
            // for EDIT. The "No" button only closes the dialog.
            dialog= new DialogObject(getContext(), true, getString(mMode == RepairFragment.CREATE ? Translation.Key.New_Repair_Form_255 : Translation.Key.Edit_Repair_From_256)
                    , getString( mMode == RepairFragment.CREATE ? Translation.Key.Delete_draft_234 :Translation.Key.Are_you_sure_to_cancel_the_modification_236) , getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                        @Override
                        public void callback() {
                            dialog.close();
                        }
            });

            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    // exitMode 2 opens the menu whatever the mode, without reverting fields.
                    if(exitMode == 2){
                        ((MainActivity) mActivity).showMenu();
                    }else{
                        if(mMode == RepairFragment.CREATE){
                            if(((RepairFragment)getParentFragment()).def_key.equals("FROM_CUSTOMER")
                                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_CUSTOMER_CREATE")
                                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_CALEBDAR")
                                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_PRODUCT_RESUME_CREATE")){
                                ((MainActivity) mActivity).closeLayout2();
                            }else{
                                controller.showListFragment();
                            }
                        }else if(mMode == RepairFragment.EDIT){
                            // Edit mode is left first, then setFieldData reloads the fields,
                            // dropping the unsaved input. A RepairDetailSwipeFragment parent is
                            // switched out of edit mode too.
                            setEditMode(false);
                            setFieldData();
                            if(getParentFragment() instanceof RepairDetailSwipeFragment){
                                ((RepairDetailSwipeFragment) getParentFragment()).setEditMode(false);
                            }
                        }
                    }
                    dialog.close();
                }
            });
            dialog.show();
        }
        // This runs on every call, even while the dialog is still waiting for an answer.
        setFileDataCount = 0;
    }

    public void updateDiscussNum(String num){
        RepairChat repairChat =RepairChat.getDataById(Realm.getDefaultInstance(),repair_id);
        int mCount = repairChat==null?0:repairChat.getChatNum();
        // num must not be null. An empty string or "0" hides both badges.
        if(num.length() == 0 || num.equals("0")){
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);
        }else{
            //等於DB資料數量則隱藏角標
            if(num.equals(""+mCount)){
                tv_chatNum.setVisibility(View.INVISIBLE);
            }else{
                tv_chatNum.setVisibility(View.VISIBLE);
            }
            tv_chatNum.setText(num);

            // The second badge shows any non-zero count, even when it matches the stored one.
            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText(num);
        }
        // The swipe parent always gets the raw num, including empty or "0".
        if(getParentFragment() instanceof RepairDetailSwipeFragment){
            ((RepairDetailSwipeFragment) getParentFragment()).updateChatNum(num);
        }
    }

    //region 接收來自RepairDetailSwipeFragment的點擊事件
    public void callOnClickBySwipeParent(View view){
        // This relays a click on the parent's view to this fragment's view with the same id, so
        // the same onClick handler runs. It only works while the parent keeps those ids. Ids that
        // do not match are ignored.
        switch (view.getId()){
            case R.id.iv_copy:
                iv_copy.callOnClick();
                break;
            case R.id.iv_delete:
                iv_delete.callOnClick();
                break;
            case R.id.iv_download:
                iv_download.callOnClick();
                break;
            case R.id.iv_edit:
                iv_edit.callOnClick();
                break;
            case R.id.iv_point:
                iv_point.callOnClick();
                break;
            case R.id.iv_qrcode_scan:
                iv_qrcode_scan.callOnClick();
                break;
            case R.id.iv_save:
                iv_save.callOnClick();
                break;
            case R.id.iv_share:
                iv_share.callOnClick();
                break;
            case R.id.iv_upload:
                iv_upload.callOnClick();
                break;
            case R.id.tv_cancel_edit:
                tv_cancel_edit.callOnClick();
                break;

        }
    }
    //endregion
}
