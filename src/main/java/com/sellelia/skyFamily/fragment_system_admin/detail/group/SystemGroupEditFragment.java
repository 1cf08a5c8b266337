/*
 * Shows one user group's name and color so it can be viewed, edited, copied or created as a new
 * group. The fields id, name and color_code hold the draft. They are filled from the given Group
 * or start empty, and the text watcher and color listener keep them current while checkCanSave
 * switches between the active and disabled save icons. onViewCreated runs initView, updateText,
 * setView and setEdit in that order, because each later step uses the views that initView finds.
 * Saving posts a new group when mGroup is null and updates the existing one otherwise. On success,
 * the first returned Group is written to Realm, becomes mGroup, ends edit mode and refreshes the
 * parent's list.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail.group;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuContract;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;
import com.skydoves.colorpickerview.ActionMode;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.List;

public class SystemGroupEditFragment extends BaseFragment implements View.OnClickListener {
    /*----------view----------*/
    private TextView tv_title,tv_back,tv_route_parent,tv_route_child,tv_group_name_title,tv_color_title,tv_cancel_edit;
    private ImageView iv_back,iv_edit,iv_copy,iv_save,iv_save_dis;
    private ConstraintLayout cl_back,cl_group_name;
    private EditText edt_group_name;
    private CardView cardView_colorPicker;
    private CircleImageView civ_color;
    private ColorPickerView colorPickerView;
    private BrightnessSlideBar brightnessSlideBar;
    /*----------value----------*/
    private final int DEFAULT_COLOR = Color.parseColor("#FF0000");//Red
    /**
     * Last saved group; null means the draft is a new group (create factory or after copy), which
     * makes save post instead of update and makes cancel discard instead of restore.
     */
    private Group mGroup;
    private SystemAdminDetailMenuContract.View mParentView;
    /**
     * Draft values start empty in create mode, so checkCanSave keeps save disabled until both a
     * name and a color code are set.
     */
    private String id = "",name = "",color_code = "";
    /**
     * Defaults to read-only, so an existing group opens in view mode; only the create factory and
     * the edit and copy buttons turn it on.
     */
    private boolean isEditMode = false;

    /**
     * Factory for creating a group: no mGroup and edit mode on from the start.
     */
    public static SystemGroupEditFragment newInstance(SystemAdminDetailMenuContract.View view){
        SystemGroupEditFragment fragment = new SystemGroupEditFragment();
        fragment.mParentView = view;
        fragment.isEditMode = true;//Create data
        return fragment;
    }

    /**
     * Factory for an existing group: group must be non-null because its getters are called here,
     * and the draft is seeded from it while staying read-only.
     */
    public static SystemGroupEditFragment newInstance(Group group, SystemAdminDetailMenuContract.View view){
        SystemGroupEditFragment fragment = new SystemGroupEditFragment();
        fragment.mGroup = group;
        fragment.id = group.getId();
        fragment.name = group.getName();
        fragment.color_code = group.getColor_code();
        fragment.mParentView = view;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_system_group_edit,
                container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: updateText, setView and setEdit all dereference views that initView looks
        // up.
        initView(view);
        updateText();
        setView();
        setEdit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cl_back:
                getFragmentManager().popBackStack();
                break;

            // Copy keeps the current name and color but drops mGroup, so the next save posts a new
            // group; the old id stays in the field but the post call does not use it.
            case R.id.iv_copy:
                mGroup = null;
                this.isEditMode = true;
                setEdit();
                break;

            case R.id.iv_edit:
                this.isEditMode = true;
                setEdit();
                break;

            case R.id.iv_save:
                postOrUpdate();
                break;

            case R.id.tv_cancel_edit:
                // The message asks to delete the draft when nothing is saved yet, or to cancel the
                // modification when editing a saved group.
                SkyDialogUtils.showDialogTwoButton(mActivity,
                        getString(Translation.Key.Not_Yet_Finish_992),
                        getString(mGroup == null? Translation.Key.Delete_draft_234 : Translation.Key.Are_you_sure_to_cancel_the_modification_236),
                        getString(Translation.Key.Cancel_55),
                        getString(Translation.Key.OK_177),
                        new DialogTwoButton.OnDialogTwoButtontClickListener() {
                            @Override
                            public void onLeftClick(DialogFragment clickDialog) {
                                clickDialog.dismiss();
                            }

                            @Override
                            public void onRightClick(DialogFragment clickDialog) {
                                if(mGroup == null){
                                    // Reuses the back handler to pop the back stack; callOnClick
                                    // runs the listener even though cl_back is GONE in edit mode.
                                    cl_back.callOnClick();
                                }else {
                                    // Rolls the draft back to the saved group; setText also fires
                                    // the text watcher, which rewrites name and rechecks save.
                                    id = mGroup.getId();
                                    name = mGroup.getName();
                                    color_code = mGroup.getColor_code();
                                    edt_group_name.setText(mGroup.getName());
                                    // Color.parseColor throws IllegalArgumentException on a
                                    // malformed code, so saved color codes must be in a form it
                                    // accepts such as "#RRGGBB".
                                    civ_color.setColorFilter(Color.parseColor(mGroup.getColor_code()));
                                    colorPickerView.setInitialColor(Color.parseColor(mGroup.getColor_code()));
                                    isEditMode = false;
                                    setEdit();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Looks up every view once; must run before any other method here touches a view field.
     */
    private void initView(View contentView) {
        // TextView
        this.tv_title = contentView.findViewById(R.id.tv_title);
        this.tv_back = contentView.findViewById(R.id.tv_back);
        this.tv_cancel_edit = contentView.findViewById(R.id.tv_cancel_edit);
        this.tv_route_parent = contentView.findViewById(R.id.tv_route_parent);
        this.tv_route_child = contentView.findViewById(R.id.tv_route_child);
        // ConstraintLayout
        this.cl_back = contentView.findViewById(R.id.cl_back);
        // ImageView
        this.iv_save = contentView.findViewById(R.id.iv_save);
        this.iv_save_dis = contentView.findViewById(R.id.iv_save_dis);
        this.iv_edit = contentView.findViewById(R.id.iv_edit);
        this.iv_copy = contentView.findViewById(R.id.iv_copy);
        this.iv_back = contentView.findViewById(R.id.iv_back);
        // ConstraintLayout
        this.cl_group_name = contentView.findViewById(R.id.cl_group_name);
        // TextView
        this.tv_group_name_title = contentView.findViewById(R.id.tv_group_name_title);
        this.tv_color_title = contentView.findViewById(R.id.tv_color_title);
        // CircleImageView
        this.civ_color = contentView.findViewById(R.id.civ_color);
        // EditText
        this.edt_group_name = contentView.findViewById(R.id.edt_group_name);
        // CardView
        this.cardView_colorPicker = contentView.findViewById(R.id.cardView_colorPicker);
        // Color Picker
        this.colorPickerView = contentView.findViewById(R.id.colorPickerView);
        this.brightnessSlideBar = contentView.findViewById(R.id.brightnessSlideBar);
    }

    /**
     * Fills fixed labels from the Translation keys so they follow the app's language.
     */
    private void updateText() {
        tv_title.setText(getString(Translation.Key.System_Admin_460));
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_cancel_edit.setText(getString(Translation.Key.Cancel_55));

        tv_color_title.setText(getString(Translation.Key.Color_641));
        tv_group_name_title.setText(getString(Translation.Key.Group_11));

        tv_route_parent.setText(getString(Translation.Key.User_160));
        tv_route_child.setText(getString(Translation.Key.User_Group_152));
    }

    /**
     * Seeds the picker from mGroup, or with red in create mode, then wires all listeners; only the
     * circle preview is tinted from mGroup here, since a new group has no color yet.
     */
    private void setView() {
        if(mGroup != null){
            edt_group_name.setText(mGroup.getName());
            civ_color.setColorFilter(Color.parseColor(mGroup.getColor_code()));
            colorPickerView.setInitialColor(Color.parseColor(mGroup.getColor_code()));
        }else{
            colorPickerView.setInitialColor(DEFAULT_COLOR);
        }

        cl_back.setOnClickListener(this);
        tv_cancel_edit.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        iv_copy.setOnClickListener(this);

        // Each keystroke copies the whole text into name and rechecks whether save can be enabled.
        edt_group_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence,int i,int i1,int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence,int i,int i1,int i2) {
                Log.d("edt_role_name", "onTextChanged: " + sequence.toString());
                name = sequence.toString();
                checkCanSave();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //設定 Color Picker 選到色塊時之執行動作
        colorPickerView.setActionMode(ActionMode.ALWAYS);
        colorPickerView.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope envelope,boolean fromUser) {
                civ_color.setColorFilter(envelope.getColor());
                // The envelope's hex code carries alpha first, so substring(2) keeps only RGB:
                // "FFFF0000" becomes "#FF0000".
                color_code = "#"+envelope.getHexCode().substring(2);
            }
        });
        //連結亮度滑桿
        colorPickerView.attachBrightnessSlider(brightnessSlideBar);

        //設定顯示 返回按鈕 Back button，若 true 為 平板，則顯示
        if (isPad) {
            // Tablets show the back arrow and tint the toolbar icons and cancel text with the
            // shamrock color.
            iv_back.setVisibility(View.VISIBLE);
            //設定顯示顏色
            iv_back.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_edit.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_save.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_save_dis.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_copy.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            tv_cancel_edit.setTextColor(getContext().getResources().getColor(R.color.shamrock));
        }
    }

    /**
     * Edit mode shows the picker and cancel and leaves the save icons to checkCanSave; view mode
     * hides both save icons and keeps the picker INVISIBLE so the layout keeps its space.
     */
    private void setEdit(){
        if(isEditMode){
            edt_group_name.setTextColor(getContext().getResources().getColor(R.color.Azure));
            edt_group_name.setEnabled(true);
            cl_back.setVisibility(View.GONE);
            tv_cancel_edit.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.GONE);
            iv_copy.setVisibility(View.GONE);
            cardView_colorPicker.setVisibility(View.VISIBLE);
            checkCanSave();
        }else{
            edt_group_name.setTextColor(getContext().getResources().getColor(R.color.trolleyGrey));
            edt_group_name.setEnabled(false);
            cl_back.setVisibility(View.VISIBLE);
            tv_cancel_edit.setVisibility(View.GONE);
            iv_edit.setVisibility(View.VISIBLE);
            iv_copy.setVisibility(View.VISIBLE);
            iv_save.setVisibility(View.GONE);
            iv_save_dis.setVisibility(View.GONE);
            cardView_colorPicker.setVisibility(View.INVISIBLE);
        }
    }

    private void checkCanSave(){
        // Trim makes whitespace-only input count as empty, e.g. a name of "  " leaves only the
        // disabled save icon shown.
        if(!name.trim().equals("") && !color_code.trim().equals("")){
            iv_save.setVisibility(View.VISIBLE);
            iv_save_dis.setVisibility(View.GONE);
        }else{
            iv_save.setVisibility(View.GONE);
            iv_save_dis.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading is shown before the request and hidden in every callback path, success or failure.
     */
    private void postOrUpdate(){
        showLoading(true);
        if(mGroup == null){
            Api.postSystemAdminGroup(name,color_code,onApiRequestListener);
        }else{
            Api.updateSystemAdminGroup(id,name,color_code,onApiRequestListener);
        }
    }

    //Listener
    Api.OnApiRequestListener onApiRequestListener = new Api.OnApiRequestListener() {
        @Override
        public void onSuccess(Object object,Api.REQUEST request,String action,String result) {
            // The API reports a rejected save as the literal string "false"; the form stays in
            // edit mode so the user can retry.
            if(result.equals("false")){
                showLoading(false);
                return;
            }

            // TypeToken keeps the List<Group> generic type so Gson builds Group objects rather
            // than maps.
            Type listType = new TypeToken<List<Group>>() {}.getType();
            List<Group> dataList = SkyGsonUtils.getGson().fromJson(result,listType);
            //判斷是否有更新的資料，若 true 則更新。
            if(dataList.size()>0){
                //APP更新
                Group newGroup = dataList.get(0);
                // Writes the server's copy into Realm first so the Group.getAll call below
                // includes it.
                Group.updateSingle(mRealm,newGroup);
                // Holding the server's group makes later saves update it and lets cancel restore
                // to these values.
                mGroup = newGroup;
                id = mGroup.getId();
                isEditMode = false;
                setEdit();
                // Reloads every group from Realm and hands the list to the parent screen so its
                // list shows the change.
                mParentView.updateList(Group.getAll(mRealm));//更新parent的list
            }
            // An empty list only hides loading and leaves the screen in edit mode.
            showLoading(false);
        }

        @Override
        public void onFail(Object object,Api.REQUEST request,String action,Api.Error error) {
            showLoading(false);
            // Only a duplicate group gets a message; other errors just hide loading and leave the
            // draft open.
            if (error == Api.Error.ALREADY_EXIST) {
                showAlertDialog(
                        getString(Translation.Key.System_Message_733),
                        getString(Translation.Key.Repeat_The_Data_913),
                        getString(Translation.Key.OK_177)
                );
            }
        }
    };
}
