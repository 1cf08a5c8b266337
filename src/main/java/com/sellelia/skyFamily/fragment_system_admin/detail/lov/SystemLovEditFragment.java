/*
 * Lets an administrator create, edit, copy and delete the entries of one list of values, each
 * entry kept as four language texts (Traditional Chinese, Simplified Chinese, Japanese, English),
 * with the existing entries for the login's system language listed below the form. onCreate
 * resolves the master/item pair, from the stored record when a lovId is given, and from that pair
 * picks an extra option and the TAX_RATE_MODE and ISSUES_TYPE_MODE flags, which shape the layout
 * and the save rules. Tapping a row loads its four texts and makes it the current record in
 * sysLov. Save sends an update when sysLov is set and a create when it is null; copy clears sysLov
 * first, so the same texts are posted as a new entry. After a successful create, update or delete,
 * the local Realm data is refreshed, the parent view gets the new list, the form is cleared and
 * the list of values is fetched again.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail.lov;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuContract;
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuFragment;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.system_admin.SysLov;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.google.gson.reflect.TypeToken;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, text-watcher, editor-action, API and selection listener, so the four edit
 * texts, the buttons, the server replies and the picker results all run through the callbacks
 * below.
 */
public class SystemLovEditFragment extends BaseFragment implements View.OnClickListener, TextWatcher,
        TextView.OnEditorActionListener, Api.OnApiRequestListener, SystemAdminSelectFragment.OnSelectListener {

    /**
     * Receives the refreshed list after each save or delete. After recreation it is taken from the
     * parent fragment's controller, so the parent must then be a SystemAdminDetailMenuFragment.
     */
    private SystemAdminDetailMenuContract.View mParentView;

    /**
     * Matched against each record's lang_code to decide which edit text gets its value; records
     * with any other code are skipped.
     */
    private final String TW = "zh-tw";
    private final String CN = "zh-cn";
    private final String JAPAN = "ja";
    private final String ENGLISH = "en";

    /**
     * EXTRA_NONE, EXTRA_COLOR, EXTRA_MAIN_ISSUE and EXTRA_CASE_STATUS are the possible values of
     * mExtraOption, which onCreate sets at most once.
     */
    private int EXTRA_NONE = 0;
    private int EXTRA_COLOR = 1;            // 色票
    private int EXTRA_MAIN_ISSUE = 2;       // 連動主旨
    private int EXTRA_CASE_STATUS = 3;      // 表單狀態(色)

    /**
     * Both flags are derived in onCreate from masterId and itemId and stay fixed for the
     * fragment's life.
     */
    private boolean TAX_RATE_MODE = false;        // 稅率
    private boolean ISSUES_TYPE_MODE = false;   // 品丟報修, 連動類型
    /**
     * Stays EXTRA_NONE unless the master/item pair matches one of the three pairs checked in
     * onCreate.
     */
    private int mExtraOption = EXTRA_NONE;

    /**
     * lovId is set only by the first factory method. When it is non-null, onCreate overwrites
     * masterId and itemId with the values from the stored record.
     */
    private String lovId;
    private String masterId;
    private String itemId;
    private String parentRoute;
    private String childRoute;
    private String systemLang;

    /**
     * The record being edited. While it is null, a save creates a new entry. It is set by the
     * lovId path and by row taps, and cleared by copy and after every successful save or delete.
     */
    private SysLov sysLov;
    /**
     * Backs the adapter. It is reloaded from Realm after a save and shrunk in place after a
     * delete, so its positions must match the rows on screen.
     */
    private ArrayList<SysLov> lovDataList;

    private ConstraintLayout cl_back, cl_zh_tw, cl_zh_cn, cl_ja, cl_en, cl_extra_option, cl_extra_option_on_top;
    private TextView tv_title, tv_route_parent, tv_route_child, tv_zh_tw_title, tv_extra_title_on_top,
            tv_zh_cn_title, tv_ja_title, tv_en_title, tv_list_title, tv_list_title_right, tv_extra_title, tv_extra_name;
    private TextView tv_extra_name_on_top;
    private EditText edt_zh_tw, edt_zh_cn, edt_ja, edt_en;
    private ImageView iv_save, iv_copy, iv_edit, iv_save_dis, iv_back;
    private RecyclerView rv_lov_list;


    /**
     * Opens the form on an existing record; the master/item pair is looked up from the record in
     * onCreate.
     */
    public static SystemLovEditFragment newInstance(String lovId, String parentRoute, String childRoute, SystemAdminDetailMenuContract.View parentView) {
        SystemLovEditFragment fragment = new SystemLovEditFragment();
        fragment.parentRoute = parentRoute;
        fragment.childRoute = childRoute;
        fragment.lovId = lovId;
        fragment.mParentView = parentView;
        return fragment;
    }

    /**
     * Opens an empty form for adding entries under the given master/item pair; no record is
     * selected until a row is tapped.
     */
    public static SystemLovEditFragment newInstance(String masterId, String itemId, String parentRoute, String childRoute, SystemAdminDetailMenuContract.View parentView) {
        SystemLovEditFragment fragment = new SystemLovEditFragment();
        fragment.masterId = masterId;
        fragment.itemId = itemId;
        fragment.parentRoute = parentRoute;
        fragment.childRoute = childRoute;
        fragment.mParentView = parentView;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // lovId, masterId, itemId and the two route labels are saved. When lovId is set, masterId
        // and itemId are read back from the stored record below. The factory methods set fields directly, not
        // arguments, so they are empty after the framework recreates the fragment.
        if (savedInstanceState != null) {
            lovId = savedInstanceState.getString("lovId");
            masterId = savedInstanceState.getString("masterId");
            itemId = savedInstanceState.getString("itemId");
            parentRoute = savedInstanceState.getString("parentRoute");
            childRoute = savedInstanceState.getString("childRoute");
            // Only the parent fragment can supply the controller, because the view reference
            // cannot go into the Bundle.
            mParentView = ((SystemAdminDetailMenuFragment) getParentFragment()).getController();
        }

        // The system language of the login decides which language's entries fill the list and get
        // counted for the sort value of new entries.
        systemLang = RealmLogin.getLogin().getSystem_environment().getLang();
        lovDataList = SysLov.getDataListByLang(mRealm, systemLang);

        if (lovId != null) {
            // masterId and itemId are filled from this record so that the mode checks at the end
            // of the method work on both paths.
            sysLov = SysLov.getLovById(mRealm, lovId);
            masterId = sysLov.getMaster_id();
            itemId = sysLov.getItem_id();

            // Pair 5/2 gives EXTRA_COLOR, 5/6 gives EXTRA_MAIN_ISSUE and 3/1 gives
            // EXTRA_CASE_STATUS. For example master "5" with item "6" selects EXTRA_MAIN_ISSUE and
            // also sets ISSUES_TYPE_MODE below.
            if (sysLov.getMaster_id().equals("5") && sysLov.getItem_id().equals("2")) {
                mExtraOption = EXTRA_COLOR;     // 色票
            } else if (sysLov.getMaster_id().equals("5") && sysLov.getItem_id().equals("6")) {
                mExtraOption = EXTRA_MAIN_ISSUE;        // 連動主旨
            } else if (sysLov.getMaster_id().equals("3") && sysLov.getItem_id().equals("1")) {
                mExtraOption = EXTRA_CASE_STATUS;       // 表單狀態(色)
            }
        } else {
            // Same mapping for the path without a record, which relies on masterId and itemId
            // being non-null.
            if (masterId.equals("5") && itemId.equals("2")) {
                mExtraOption = EXTRA_COLOR;     // 色票
            } else if (masterId.equals("5") && itemId.equals("6")) {
                mExtraOption = EXTRA_MAIN_ISSUE;        // 連動主旨
            } else if (masterId.equals("3") && itemId.equals("1")) {
                mExtraOption = EXTRA_CASE_STATUS;       // 表單狀態(色)
            }
        }

        // For example master "5" and item "8" set TAX_RATE_MODE and leave mExtraOption at
        // EXTRA_NONE. Only pair 5/6 sets ISSUES_TYPE_MODE, so that mode always comes with
        // EXTRA_MAIN_ISSUE.
        TAX_RATE_MODE = masterId.equals("5") && itemId.equals("8");
        ISSUES_TYPE_MODE = masterId.equals("5") && itemId.equals("6");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putString("lovId", lovId);
        outState.putString("masterId", masterId);
        outState.putString("itemId", itemId);
        outState.putString("parentRoute", parentRoute);
        outState.putString("childRoute", childRoute);
        super.onSaveInstanceState(outState);
    }

    /**
     * The framework uses this no-argument constructor when it recreates the fragment; the fields
     * are then filled from the saved state.
     */
    public SystemLovEditFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_system_lov_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initView binds the view fields, then setView wires listeners and loads
        // values, then updateText sets labels. The later two both use the fields bound by
        // initView.
        initView(view);
        setView();
        updateText();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.iv_save:
                postOrUpdate();
                break;
            case R.id.iv_copy:
                // With sysLov cleared, postOrUpdate takes its create branch, so the current texts
                // are posted as a new entry and the original record stays as it was.
                sysLov = null;
                postOrUpdate();
                break;
            case R.id.cl_extra_option:
            case R.id.cl_extra_option_on_top:
                // Both extra containers share this case; mExtraOption decides whether the color
                // picker or the main category selector opens, and EXTRA_NONE does nothing.
                if (mExtraOption == EXTRA_COLOR) {

                    ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(getContext())
                            .setTitle(getString(Translation.Key.Color_641))
                            .setPositiveButton(getString(Translation.Key.OK_177),
                                    new ColorEnvelopeListener() {
                                        @Override
                                        public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {

                                            // hex code 前兩碼為透明度，去掉後以 # 開頭
                                            String hexCodeFixedAlpha = "#" + envelope.getHexCode().substring(2);

                                            // The chosen color lives only as the text of
                                            // tv_extra_name; postOrUpdate reads it back from there
                                            // on save.
                                            tv_extra_name.setText(hexCodeFixedAlpha);
                                            tv_extra_name.setTextColor(Color.parseColor(hexCodeFixedAlpha));
                                        }
                                    })
                            .setNegativeButton(getString(Translation.Key.Cancel_55),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    });


                    // The alpha slider is left off because the alpha part of the chosen color is
                    // dropped anyway.
                    boolean allowAlpha = false;
                    boolean allowPreview = true;

                    builder.attachAlphaSlideBar(allowAlpha)
                            .attachBrightnessSlideBar(allowPreview)
                            .setBottomSpace(12);


                    // Starts the picker at the current record's color. The stored code must be one
                    // that Color.parseColor accepts, or it throws IllegalArgumentException.
                    if (sysLov != null) {
                        builder.getColorPickerView().setInitialColor(Color.parseColor(sysLov.getColor_code()));
                    }

                    builder.show();
                } else if (mExtraOption == EXTRA_MAIN_ISSUE) {
                    // The selector is added over this fragment in fl_select with this fragment as
                    // its listener, so a choice returns through onItemSelect. Because it is on the
                    // back stack, back closes only the selector.
                    SystemAdminSelectFragment systemAdminSelectFragment = SystemAdminSelectFragment.newInstance(SystemAdminSelectFragment.TYPE_MAIN_ISSUE, this);
                    FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.add(R.id.fl_select, systemAdminSelectFragment, systemAdminSelectFragment.getTag());
                    fragmentTransaction.commit();
                }

                break;

        }
    }

    /**
     * Binds every view field; it must run before any method that touches them.
     */
    private void initView(View view) {

        tv_title = view.findViewById(R.id.tv_title);
        tv_route_parent = view.findViewById(R.id.tv_route_parent);
        tv_route_child = view.findViewById(R.id.tv_route_child);

        cl_back = view.findViewById(R.id.cl_back);
        iv_save = view.findViewById(R.id.iv_save);
        iv_save_dis = view.findViewById(R.id.iv_save_dis);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_copy = view.findViewById(R.id.iv_copy);
        iv_back = view.findViewById(R.id.iv_back);

        cl_zh_tw = view.findViewById(R.id.cl_zh_tw);
        cl_zh_cn = view.findViewById(R.id.cl_zh_cn);
        cl_ja = view.findViewById(R.id.cl_ja);
        cl_en = view.findViewById(R.id.cl_en);
        tv_zh_tw_title = view.findViewById(R.id.tv_zh_tw_title);
        tv_zh_cn_title = view.findViewById(R.id.tv_zh_cn_title);
        tv_ja_title = view.findViewById(R.id.tv_ja_title);
        tv_en_title = view.findViewById(R.id.tv_en_title);
        edt_zh_tw = view.findViewById(R.id.edt_zh_tw);
        edt_zh_cn = view.findViewById(R.id.edt_zh_cn);
        edt_ja = view.findViewById(R.id.edt_ja);
        edt_en = view.findViewById(R.id.edt_en);

        tv_list_title = view.findViewById(R.id.tv_list_title);
        tv_list_title_right = view.findViewById(R.id.tv_list_title_right);
        rv_lov_list = view.findViewById(R.id.rv_lov_list);

        cl_extra_option = view.findViewById(R.id.cl_extra_option);
        tv_extra_title = view.findViewById(R.id.tv_extra_title);
        tv_extra_name = view.findViewById(R.id.tv_extra_name);

        cl_extra_option_on_top = view.findViewById(R.id.cl_extra_option_on_top);
        tv_extra_title_on_top = view.findViewById(R.id.tv_extra_title_on_top);
        tv_extra_name_on_top = view.findViewById(R.id.tv_extra_name_on_top);
    }

    private void updateText() {
        tv_title.setText(getString(Translation.Key.System_Admin_460));
        // The two route strings come from the factory arguments or from the saved state.
        tv_route_parent.setText(parentRoute);
        tv_route_child.setText(childRoute);

        tv_zh_tw_title.setText(getString(Translation.Key.Chinese_Traditional_358));
        tv_zh_cn_title.setText(getString(Translation.Key.Chinese_Simplified_359));
        tv_ja_title.setText(getString(Translation.Key.Japanese_361));
        tv_en_title.setText(getString(Translation.Key.English_360));

        tv_list_title.setText(childRoute);
        if (mExtraOption == EXTRA_COLOR) {
            tv_extra_title.setText(getString(Translation.Key.Color_641));
        } else if (mExtraOption == EXTRA_MAIN_ISSUE) {
            tv_extra_title_on_top.setText(getString(Translation.Key.Main_Category_1164));
        }


        // In TAX_RATE_MODE only the first field stays visible, so its title shows the child route
        // in place of the language name.
        if (TAX_RATE_MODE) {
            tv_zh_tw_title.setText(childRoute);
        }

        if (ISSUES_TYPE_MODE) {
            // Overrides the list title set above with two column headers that match the two-text
            // rows used in ISSUES_TYPE_MODE.
            tv_list_title.setText(getString(Translation.Key.Main_Category_1164));
            tv_list_title_right.setText(getString(Translation.Key.Sub_Category_1165));
        }
    }

    private void setView() {
        cl_back.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        iv_copy.setOnClickListener(this);

        // Every edit, typed or set from code, reaches afterTextChanged, so the save and copy
        // buttons always reflect the current field contents.
        edt_zh_tw.addTextChangedListener(this);
        edt_zh_cn.addTextChangedListener(this);
        edt_ja.addTextChangedListener(this);
        edt_en.addTextChangedListener(this);

        cl_extra_option.setOnClickListener(this);
        cl_extra_option_on_top.setOnClickListener(this);
        // At most one extra container is shown: the lower one for EXTRA_COLOR, the top one for
        // EXTRA_MAIN_ISSUE, and neither for other options.
        cl_extra_option.setVisibility(mExtraOption == EXTRA_COLOR ? View.VISIBLE : View.GONE);
        cl_extra_option_on_top.setVisibility(mExtraOption == EXTRA_MAIN_ISSUE ? View.VISIBLE : View.GONE);

        if (sysLov != null) {
            // All records that share the key form one entry, one record per language, so this
            // loads each language's text into its field.
            ArrayList<SysLov> sysLovs = SysLov.getDataListByKey(mRealm, sysLov.getKey());

            for (SysLov lov : sysLovs) {
                switch (lov.getLang_code()) {
                    case TW:
                        edt_zh_tw.setText(lov.getValue());
                        break;
                    case CN:
                        edt_zh_cn.setText(lov.getValue());
                        break;
                    case JAPAN:
                        edt_ja.setText(lov.getValue());
                        break;
                    case ENGLISH:
                        edt_en.setText(lov.getValue());
                        break;
                }
            }

            if (mExtraOption == EXTRA_COLOR) {      // 帶出色票
                // Shows the code in its own color; copy is hidden because color entries are only
                // edited, never duplicated.
                tv_extra_name.setText(sysLov.getColor_code());
                tv_extra_name.setTextColor(Color.parseColor(sysLov.getColor_code()));
                iv_copy.setVisibility(View.GONE);
            } else if (mExtraOption == EXTRA_MAIN_ISSUE) {    // 帶出連動主旨
                // Shows the linked entry's value, looked up under master "5" and item "11". The
                // tag keeps the relation id, which postOrUpdate reads on save.
                tv_extra_name_on_top.setText(RealmLov.getValue(mRealm, "5", "11", sysLov.getRelation_id()));
                tv_extra_name_on_top.setTag(sysLov.getRelation_id());
            }

            if (mExtraOption == EXTRA_CASE_STATUS) {
                // EXTRA_CASE_STATUS entries also get no copy button.
                iv_copy.setVisibility(View.GONE);
            }


        } else {
            // Setting text from code triggers the watcher, so checkCanSave runs once and puts the
            // buttons into their empty-form state.
            edt_zh_tw.setText("");
        }

        rv_lov_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A single adapter instance is used, because SwipeHelper below takes it by casting the
        // recycler's adapter.
        rv_lov_list.setAdapter(new LovListAdapter());

        // 是色票時，或表單狀態(色)，不可左滑
        if (mExtraOption != EXTRA_COLOR && mExtraOption != EXTRA_CASE_STATUS) {
            // The adapter is passed as SwipeHelper's UnderlayButtonClickListener; its onClick(pos)
            // opens the delete confirmation.
            new SwipeHelper(getContext(), rv_lov_list, (LovListAdapter) rv_lov_list.getAdapter());
        }

        // Done hides the keyboard and clears focus, which runs the blur path of focusListener.
        edt_zh_tw.setOnEditorActionListener(this);
        edt_zh_cn.setOnEditorActionListener(this);
        edt_ja.setOnEditorActionListener(this);
        edt_en.setOnEditorActionListener(this);

        // On blur, empty fields are filled from the field just left, so one typed text can enable
        // saving.
        edt_zh_tw.setOnFocusChangeListener(focusListener);
        edt_zh_cn.setOnFocusChangeListener(focusListener);
        edt_ja.setOnFocusChangeListener(focusListener);
        edt_en.setOnFocusChangeListener(focusListener);

        // In TAX_RATE_MODE the three hidden fields still receive the value through focusListener,
        // so checkCanSave sees four non-empty texts.
        if (TAX_RATE_MODE) {
            cl_zh_cn.setVisibility(View.GONE);
            cl_ja.setVisibility(View.GONE);
            cl_en.setVisibility(View.GONE);
            edt_zh_tw.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // isPad comes from BaseFragment. On tablets the back icon is shown and the action icons
        // are tinted.
        if (isPad) {
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_save.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_save_dis.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_copy.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
        }
    }

    /**
     * Set on focus gain and overwritten by onTextChanged on every change in any of the four
     * fields, including changes made from code.
     */
    private String getFocusText = "";
    /**
     * On focus loss, copies getFocusText into the fields that are empty. For example typing "Red"
     * into the English field with the others empty fills all three with "Red" on blur. In
     * TAX_RATE_MODE the three hidden fields are overwritten whether they are empty or not.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Read before any setText below, so the empty checks use the state before filling
            // rather than values filled a moment earlier.
            String tw = edt_zh_tw.getText().toString().trim();
            String cn = edt_zh_cn.getText().toString().trim();
            String ja = edt_ja.getText().toString().trim();
            String en = edt_en.getText().toString().trim();

            if (hasFocus) {
                // Remembers the field's text at focus gain, so a blur without edits spreads that
                // text.
                getFocusText = ((EditText) view).getText().toString().trim();
            } else {
                if (TAX_RATE_MODE) {
                    edt_zh_cn.setText(getFocusText);
                    edt_ja.setText(getFocusText);
                    edt_en.setText(getFocusText);
                } else {
                    if (tw.equals("")) {
                        edt_zh_tw.setText(getFocusText);
                    }

                    if (cn.equals("")) {
                        edt_zh_cn.setText(getFocusText);
                    }

                    if (ja.equals("")) {
                        edt_ja.setText(getFocusText);
                    }

                    if (en.equals("")) {
                        edt_en.setText(getFocusText);
                    }
                }

            }
        }
    };

    /**
     * Save is enabled only when all four fields are non-empty after trimming; otherwise the
     * disabled icon is shown. For EXTRA_COLOR and EXTRA_CASE_STATUS, save stays disabled until a
     * record is selected, so those lists can only be edited. Copy is shown only for a selected
     * record with save enabled, and never for those two options.
     */
    private void checkCanSave() {
        String tw = edt_zh_tw.getText().toString().trim();
        String cn = edt_zh_cn.getText().toString().trim();
        String ja = edt_ja.getText().toString().trim();
        String en = edt_en.getText().toString().trim();

        if (tw.equals("") || cn.equals("") || ja.equals("") || en.equals("")) {
            iv_save.setVisibility(View.GONE);
            iv_save_dis.setVisibility(View.VISIBLE);
        } else {
            iv_save.setVisibility(View.VISIBLE);
            iv_save_dis.setVisibility(View.GONE);
        }

        if (mExtraOption == EXTRA_COLOR || mExtraOption == EXTRA_CASE_STATUS) {
            if (sysLov == null) {
                iv_save.setVisibility(View.GONE);
                iv_save_dis.setVisibility(View.VISIBLE);
            }
        }

        // This reads the visibility set just above, so the save decision has to come first.
        if (sysLov != null && iv_save.getVisibility() == View.VISIBLE) {
            iv_copy.setVisibility(View.VISIBLE);
        } else {
            iv_copy.setVisibility(View.GONE);
        }

        if (mExtraOption == EXTRA_COLOR || mExtraOption == EXTRA_CASE_STATUS){
            iv_copy.setVisibility(View.GONE);
        }
    }

    /**
     * Each language's text gets the same tail of five fields joined by "|": color code, sort,
     * enable flag, remark and relation id. For a new entry with 4 entries already listed and no
     * extras, zh-tw "Red" is sent as "Red|#333333|5|1||0".
     */
    private void postOrUpdate() {
        showLoading(true);
        StringBuilder str = new StringBuilder();
        if (sysLov == null) {
            String colorCode = "#333333";
            // A new entry sorts one past the number of entries currently listed for the system
            // language.
            String sort = "" + (lovDataList.size() + 1);
            String isEnable = "1";
            String remark = "";
            String relationId = "0";

            if (mExtraOption == EXTRA_MAIN_ISSUE) {
                // The tag is set by onItemSelect or a row tap and holds the key of the chosen main
                // category; without a choice the relation id stays "0".
                if (tv_extra_name_on_top.getTag() != null) {
                    relationId = tv_extra_name_on_top.getTag().toString();
                }
            } else if (mExtraOption == EXTRA_COLOR) {
                // The color comes from the picker text; if no color was picked, the default code
                // is used.
                if (!tv_extra_name.getText().toString().equals("")) {
                    colorCode = tv_extra_name.getText().toString();
                }
            }

            str.append("|");
            str.append(colorCode);
            str.append("|");
            str.append(sort);
            str.append("|");
            str.append(isEnable);
            str.append("|");
            str.append(remark);
            str.append("|");
            str.append(relationId);

            // Raw field texts are used here, untrimmed, unlike the trimmed checks in checkCanSave.
            String cuctomed_zh_tw = edt_zh_tw.getText().toString() + str.toString();
            String cuctomed_en = edt_en.getText().toString() + str.toString();
            String cuctomed_zh_cn = edt_zh_cn.getText().toString() + str.toString();
            String cuctomed_ja = edt_ja.getText().toString() + str.toString();

            Api.postSystemAdminLov(masterId, itemId, cuctomed_zh_tw, cuctomed_en, cuctomed_zh_cn, cuctomed_ja, this);
        } else {
            // On update, the color and relation start from the stored record and are replaced only
            // by a value the user chose in the extra control.
            String colorCode = sysLov.getColor_code();
            String relationId = sysLov.getRelation_id();

            if (mExtraOption == EXTRA_MAIN_ISSUE) {
                if (tv_extra_name_on_top.getTag() != null) {
                    relationId = tv_extra_name_on_top.getTag().toString();
                    // The new value is also set on sysLov because the tail below is read from
                    // sysLov, not from these locals.
                    sysLov.setRelation_id(relationId);
                }
            } else if (mExtraOption == EXTRA_COLOR) {
                if (!tv_extra_name.getText().toString().equals("")) {
                    colorCode = tv_extra_name.getText().toString();
                    sysLov.setColor_code(colorCode);
                }
            }


            str.append("|");
            str.append(sysLov.getColor_code());
            str.append("|");
            str.append(sysLov.getSort());
            str.append("|");
            str.append(sysLov.getIs_enable());
            str.append("|");
            str.append(sysLov.getRemark());
            str.append("|");
            str.append(sysLov.getRelation_id());

            String cuctomed_zh_tw = edt_zh_tw.getText().toString() + str.toString();
            String cuctomed_en = edt_en.getText().toString() + str.toString();
            String cuctomed_zh_cn = edt_zh_cn.getText().toString() + str.toString();
            String cuctomed_ja = edt_ja.getText().toString() + str.toString();

            // The update is addressed by the record's own master, item and key, not by the
            // fragment's masterId and itemId.
            Api.updateSystemAdminLov(sysLov.getMaster_id(), sysLov.getItem_id(), sysLov.getKey(),
                    cuctomed_zh_tw, cuctomed_en, cuctomed_zh_cn, cuctomed_ja, this);
        }
    }

    @Override
    public void onSuccess(Object data, Api.REQUEST request, String tag, String response) {
        showLoading(false);
        // A literal "false" reply leaves the form and the list unchanged.
        if (response.equals("false")) {
            return;
        }
        if (request == Api.REQUEST.SYSTEM_ADMIN_LOV_POST || request == Api.REQUEST.SYSTEM_ADMIN_LOV_UPDATE) {
            // The reply is parsed as a list of SysLov records, and each one is written into Realm
            // by updateSingle.
            List<SysLov> lovList = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<SysLov>>() {
            }.getType());
            for (SysLov lov : lovList) {
                SysLov.updateSingle(mRealm, lov);
            }

            // The list is rebuilt from Realm and pushed to the parent view; the whole adapter is
            // redrawn because rows may be added or changed.
            lovDataList = SysLov.getDataListByLang(mRealm, systemLang);
            mParentView.updateList(lovDataList);
            rv_lov_list.getAdapter().notifyDataSetChanged();

            // View reset
            edt_zh_tw.setText("");
            edt_zh_cn.setText("");
            edt_ja.setText("");
            edt_en.setText("");
            tv_extra_name.setText("");
            // Tags are cleared as well, because postOrUpdate reads them to choose the relation id.
            tv_extra_name.setTag(null);
            tv_extra_name_on_top.setText("");
            tv_extra_name_on_top.setTag(null);
            // With sysLov cleared, the next save creates a new entry.
            sysLov = null;
            // The reply to this request comes back to onSuccess as GET_LOV and is stored through
            // RealmLov.update.
            Api.getListOfValue(this);
        } else if (request == Api.REQUEST.GET_LOV) {
            RealmLov.update(mRealm, response);
        }

    }

    @Override
    public void onFail(Object data, Api.REQUEST request, String tag, Api.Error error) {
        showLoading(false);
        // Only an expired session gets a reaction beyond hiding the loading view; other errors
        // leave the form as it was.
        if (error == Api.Error.SESSION_EXPIRED) {
            showLogoutDialog();
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The value is kept from every field, so at blur time it holds the most recent change in
        // any of the four.
        getFocusText = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change so the button state never lags behind the field contents.
        checkCanSave();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returns true for every action, so the event is always consumed; only Done hides the
        // keyboard and clears focus.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            textView.clearFocus();
        }
        return true;
    }

    @Override
    public void onItemSelect(Object items) {
        // The selector hands back a RealmLov. Its value is shown and its key goes into the tag,
        // where postOrUpdate reads it.
        RealmLov lovCase = (RealmLov) items;
        tv_extra_name_on_top.setText(lovCase.getValue());
        tv_extra_name_on_top.setTag(lovCase.getKey());

        if (sysLov != null) {
            // An existing record also gets the relation id right away, so its stored value matches
            // the tag even before saving.
            sysLov.setRelation_id(lovCase.getKey());
        }
    }

    /**
     * Builds rows from lovDataList. ISSUES_TYPE_MODE decides one layout for all rows, and the
     * swipe underlay button leads to deletion.
     */
    private class LovListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // No view types are used; the mode flag alone picks the layout, so every row has the
            // same holder class.
            if (ISSUES_TYPE_MODE) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_system_admin_detail_list_double_text_item, parent, false);
                return new LovTwoTextViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_system_admin_detail_list_single_text_item, parent, false);
                return new LovViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder class tells which layout was inflated, matching the choice in
            // onCreateViewHolder.
            if (holder instanceof LovTwoTextViewHolder) {
                ((LovTwoTextViewHolder) holder).bind(lovDataList.get(position));
            } else {
                ((LovViewHolder) holder).bind(lovDataList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return lovDataList.size();
        }

        /**
         * Shows a confirmation dialog; only the right button starts the delete request.
         */
        @Override
        public void onClick(int pos) {
            SkyDialogUtils.showDialogTwoButton(mActivity,
                    getString(Translation.Key.Are_You_Sure_Delete_This_745),
                    "",
                    getString(Translation.Key.Cancel_55),
                    getString(Translation.Key.OK_177),
                    new DialogTwoButton.OnDialogTwoButtontClickListener() {
                        @Override
                        public void onLeftClick(DialogFragment dialogFragment) {
                            dialogFragment.dismiss();
                        }

                        @Override
                        public void onRightClick(DialogFragment dialogFragment) {
                            showLoading(true);

                            // The record is taken from pos before the request, and the same pos is
                            // used to remove the row when the reply arrives.
                            final SysLov deletingLov = lovDataList.get(pos);

                            Api.deleteSystemAdminLov(deletingLov.getMaster_id(), deletingLov.getItem_id(), deletingLov.getKey(),
                                    new Api.OnApiRequestListener() {
                                        @Override
                                        public void onSuccess(Object data, Api.REQUEST request, String tag, String response) {

                                            // After the server confirms, the local records with
                                            // this key are removed, then the row, and the parent
                                            // gets a list rebuilt from Realm.
                                            SysLov.delete(mRealm, deletingLov.getKey());

                                            lovDataList.remove(pos);
                                            notifyItemRemoved(pos);

                                            mParentView.updateList(SysLov.getDataListByLang(mRealm, systemLang));

                                            // The form is cleared as after a save, so a deleted
                                            // record cannot stay selected.
                                            edt_zh_tw.setText("");
                                            edt_zh_cn.setText("");
                                            edt_ja.setText("");
                                            edt_en.setText("");
                                            tv_extra_name.setText("");
                                            tv_extra_name.setTag(null);
                                            tv_extra_name_on_top.setText("");
                                            tv_extra_name_on_top.setTag(null);
                                            sysLov = null;
                                            Api.getListOfValue(SystemLovEditFragment.this);

                                            showLoading(false);
                                            showAlertDialog(getString(Translation.Key.Successfully_Deleted_183),
                                                    "",
                                                    getString(Translation.Key.OK_177));

                                        }

                                        @Override
                                        public void onFail(Object data, Api.REQUEST request, String tag, Api.Error error) {
                                            showLoading(false);
                                            if (error == Api.Error.SESSION_EXPIRED) {
                                                showLogoutDialog();
                                            } else {
                                                // Failures other than an expired session show a
                                                // delete-failed alert, and the list is left
                                                // unchanged.
                                                showAlertDialog(getString(Translation.Key.Delete_Failed_182),
                                                        "",
                                                        getString(Translation.Key.OK_177));
                                            }
                                        }
                                    });
                        }
                    });
        }


        /**
         * Single-column row showing the entry's text in the system language.
         */
        private class LovViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_text;
            private FrameLayout fl_background;

            public LovViewHolder(@NonNull View itemView) {
                super(itemView);

                fl_background = itemView.findViewById(R.id.fl_background);
                tv_text = itemView.findViewById(R.id.tv_text);
            }

            private void bind(SysLov listSysLov) {

                tv_text.setText(listSysLov.getValue());

                fl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // sysLov is set before the fields are filled, so the checkCanSave calls
                        // fired by those setText calls already see a selected record and can show
                        // copy.
                        sysLov = listSysLov;

                        // Loads every language record sharing the tapped entry's key into the
                        // matching field.
                        ArrayList<SysLov> sysLovs = SysLov.getDataListByKey(mRealm, listSysLov.getKey());

                        for (SysLov lov : sysLovs) {
                            switch (lov.getLang_code()) {
                                case TW:
                                    edt_zh_tw.setText(lov.getValue());
                                    break;
                                case CN:
                                    edt_zh_cn.setText(lov.getValue());
                                    break;
                                case JAPAN:
                                    edt_ja.setText(lov.getValue());
                                    break;
                                case ENGLISH:
                                    edt_en.setText(lov.getValue());
                                    break;
                            }
                        }

                        if (mExtraOption == EXTRA_COLOR) {      // 帶出色票
                            tv_extra_name.setText(sysLov.getColor_code());
                            tv_extra_name.setTextColor(Color.parseColor(sysLov.getColor_code()));
                            // Save is forced visible here, after the setText calls above have
                            // already run checkCanSave.
                            iv_save.setVisibility(View.VISIBLE);
                        } else if (mExtraOption == EXTRA_MAIN_ISSUE) {    // 帶出連動主旨
                            tv_extra_name_on_top.setText(RealmLov.getValue(mRealm, "5", "11", sysLov.getRelation_id()));
                            tv_extra_name_on_top.setTag(sysLov.getRelation_id());
                        }
                    }
                });
            }
        }


        /**
         * Two-column row used in ISSUES_TYPE_MODE: the linked main category on the left and the
         * entry's own text on the right.
         */
        private class LovTwoTextViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_text_left, tv_text_right;
            private LinearLayout ll_background;

            public LovTwoTextViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_background = itemView.findViewById(R.id.ll_background);
                tv_text_left = itemView.findViewById(R.id.tv_text_left);
                tv_text_right = itemView.findViewById(R.id.tv_text_right);
            }

            private void bind(SysLov listSysLov) {
                // The left text is looked up by relation id under master "5" and item "11", the
                // same lookup the form uses.
                tv_text_left.setText(RealmLov.getValue(mRealm, "5", "11", listSysLov.getRelation_id()));
                tv_text_right.setText(listSysLov.getValue());

                ll_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // As in the single-text row, sysLov is set before the fields are filled so
                        // the button checks see the selection.
                        sysLov = listSysLov;

                        ArrayList<SysLov> sysLovs = SysLov.getDataListByKey(mRealm, listSysLov.getKey());

                        for (SysLov lov : sysLovs) {
                            switch (lov.getLang_code()) {
                                case TW:
                                    edt_zh_tw.setText(lov.getValue());
                                    break;
                                case CN:
                                    edt_zh_cn.setText(lov.getValue());
                                    break;
                                case JAPAN:
                                    edt_ja.setText(lov.getValue());
                                    break;
                                case ENGLISH:
                                    edt_en.setText(lov.getValue());
                                    break;
                            }
                        }

                        // The linked category is always loaded here, because this holder only
                        // appears in ISSUES_TYPE_MODE, which always comes with EXTRA_MAIN_ISSUE.
                        tv_extra_name_on_top.setText(RealmLov.getValue(mRealm, "5", "11", sysLov.getRelation_id()));
                        tv_extra_name_on_top.setTag(sysLov.getRelation_id());

                    }
                });
            }
        }
    }
}
