/*
 * Shows four language buttons that edit either the interface locale or the content locale; the
 * flag argument chooses which, and 4 means interface. On view creation the buttons are bound and
 * the headers translated. The button whose tag matches the stored locale is then highlighted, and
 * the Realm is passed to the presenter. A tap highlights the tapped button, records its tag, has
 * the presenter fetch a value list for it and save the new locale. The presenter then calls
 * refeshPage, which redraws the parent settings panes and confirms the change in a dialog.
 */
package com.sellelia.skyFamily.fragment_settings.selection;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_settings.SettingsFragment;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import java.util.List;

public class SettingsSelectionFragment extends BaseFragment implements SettingsSelectionContract.View, View.OnClickListener {
    public static final String TAG = "SettingsSelectionFragment";
    /**
     * Value 4 edits the interface locale and any other value edits the content locale;
     * onCreateView overwrites the default with the argument.
     */
    public int flag = 1;
    private TextView btnChineseSimplified;
    private TextView btnEnglish;
    private TextView btnChinese_Traditional;
    private TextView btnJapanese;
    private TextView tvBack;
    private TextView tvBack1;
    private TextView tvTitle;
    private TextView tvTitle1;
    private ImageView ivBack;
    private ImageView ivBack1;
    private ConstraintLayout clBack;
    private ConstraintLayout clBack1;
    private SettingsSelectionContract.Presenter mPresenter;
    /**
     * Tag of the most recently highlighted button; refeshPage chooses its confirmation message
     * from this value.
     */
    String setLocal = "";

    /**
     * Use this factory, because onCreateView reads the flag back from the arguments bundle set
     * here.
     */
    public static SettingsSelectionFragment newInstance(int flag) {
        SettingsSelectionFragment fragment = new SettingsSelectionFragment();

        Bundle args = new Bundle();
        args.putInt("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    public SettingsSelectionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before any view is created and is released in onDestroy.
        mPresenter = new SettingsSelectionPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_navigation_settings_selection, container, false);

        flag = getArguments().getInt("flag");
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initView binds the widgets that updateText writes. Restoring the
        // highlight inside initView already calls the presenter's getLOV, and the presenter is
        // only given the Realm on the next line.
        initView(view);
        updateText();
        mPresenter.init(true, mRealm);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Detaching first means the presenter no longer holds a reference to this fragment once it
        // is destroyed.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void updateList(List<WorkLog> data) {

    }

    @Override
    public void updateText() {
        // Language names stay in their own script rather than going through Translation, so each
        // reads the same under any interface language.
        btnChineseSimplified.setText("简体中文");
        btnEnglish.setText("English");
        btnChinese_Traditional.setText("繁體中文");
        btnJapanese.setText("日本語");

        // Both header variants get the same texts, because initView shows only one of them
        // depending on whether the device is a tablet.
        tvBack.setText(getString(Translation.Key.Back_53));
        tvBack1.setText(getString(Translation.Key.Back_53));
        // 4: interface language settings
        if (flag == 4) {
            tvTitle.setText(getString(Translation.Key.Interface_Language_301));
            tvTitle1.setText(getString(Translation.Key.Interface_Language_301));

        } else {
            tvTitle.setText(getString(Translation.Key.Content_Language_302));
            tvTitle1.setText(getString(Translation.Key.Content_Language_302));
        }
    }

    @Override
    public void refeshPage() {
        ((MainActivity) getActivity()).refeshMenu();
        ((SettingsFragment) getParentFragment()).showNavigationSettingsList(2);
        ((SettingsFragment) getParentFragment()).showNavigationSettingsDetail(2);
        ((SettingsFragment) getParentFragment()).showNavigationSettingsDetail(flag);

        // Tags en, zh-cn and ja map to their own messages. Any other tag, such as a Traditional
        // Chinese one, falls through to the Traditional Chinese message.
        String msg = setLocal.equals("en") ? getString(Translation.Key.Change_to_English_269) : setLocal.equals("zh-cn") ? getString(Translation.Key.Change_to_Chinese_Simplified_268) : setLocal.equals("ja")
                ? getString(Translation.Key.Change_to_Japanese_362) : getString(Translation.Key.Change_to_Chinese_Traditional_260);
        // The dialog title matches the screen title: Interface Language for flag 4, Content
        // Language otherwise.
        String title = flag == 4 ? getString(Translation.Key.Interface_Language_301) : getString(Translation.Key.Content_Language_302);
        DialogObject dialog = new DialogObject(getActivity(), title, msg, getString(Translation.Key.OK_177));

        dialog.show();

        updateText();
    }


    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        switch (v.getId()) {
            case R.id.btn_chinese_traditional:
            case R.id.btn_japanese:
            case R.id.btn_english:
            case R.id.btn_chinese_simplified:
                changeSelected(false, (TextView) v);
                break;
            case R.id.cl_back1:
            case R.id.cl_back:
            case R.id.tv_back1:
            case R.id.tv_back:
                ((SettingsFragment) (getParentFragment())).goneSelectionFragment();
                break;
            default:
                break;
        }
    }

    private void initView(View view) {
        btnChineseSimplified = view.findViewById(R.id.btn_chinese_simplified);
        btnChineseSimplified.setOnClickListener(this);
        btnEnglish = view.findViewById(R.id.btn_english);
        btnEnglish.setOnClickListener(this);
        btnChinese_Traditional = view.findViewById(R.id.btn_chinese_traditional);
        btnChinese_Traditional.setOnClickListener(this);
        btnJapanese = view.findViewById(R.id.btn_japanese);
        btnJapanese.setOnClickListener(this);
        tvBack = view.findViewById(R.id.tv_back);
        tvBack.setOnClickListener(this);
        clBack = view.findViewById(R.id.cl_back);
        clBack.setOnClickListener(this);
        tvBack1 = view.findViewById(R.id.tv_back1);
        tvBack1.setOnClickListener(this);
        clBack1 = view.findViewById(R.id.cl_back1);
        clBack1.setOnClickListener(this);

        tvTitle = view.findViewById(R.id.tv_title);
        tvTitle1 = view.findViewById(R.id.tv_title1);

        // Phone and tablet headers share one layout, and exactly one of in_title and in_title1 is
        // visible.
        view.findViewById(R.id.in_title).setVisibility(SkyGeneralUtils.isTablet(getContext()) ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.in_title1).setVisibility(SkyGeneralUtils.isTablet(getContext()) ? View.VISIBLE : View.GONE);

        // Reads the stored locale this screen edits and compares it with each button's layout tag.
        // Each button therefore needs a string tag, since getTag() is dereferenced directly. If no
        // tag matches, no button starts highlighted.
        String uiLocale = "";
        if (flag == 4) {
            uiLocale = LocaleSettings.loadSettings(mRealm).getUILocale();
        } else {
            uiLocale = LocaleSettings.loadSettings(mRealm).getDataLocale();
        }

        if (btnChineseSimplified.getTag().equals(uiLocale)) {
            changeSelected(true, btnChineseSimplified);
        } else if (btnEnglish.getTag().equals(uiLocale)) {
            changeSelected(true, btnEnglish);
        } else if (btnChinese_Traditional.getTag().equals(uiLocale)) {
            changeSelected(true, btnChinese_Traditional);
        } else if (btnJapanese.getTag().equals(uiLocale)) {
            changeSelected(true, btnJapanese);
        }
    }

    /**
     * Resets all four buttons to black on white, then marks the given one white on teal, so only
     * one ever appears selected. When viewOnly is true it only restores the highlight from stored
     * settings. When false it also writes the locale. In both cases a value list is requested for
     * the tag.
     */
    private void changeSelected(boolean viewOnly, TextView textView) {
        btnChineseSimplified.setBackgroundColor(Color.WHITE);
        btnChineseSimplified.setTextColor(Color.BLACK);
        btnEnglish.setBackgroundColor(Color.WHITE);
        btnEnglish.setTextColor(Color.BLACK);
        btnChinese_Traditional.setBackgroundColor(Color.WHITE);
        btnChinese_Traditional.setTextColor(Color.BLACK);
        btnJapanese.setBackgroundColor(Color.WHITE);
        btnJapanese.setTextColor(Color.BLACK);

        textView.setBackgroundColor(Color.parseColor("#32B0A3"));
        textView.setTextColor(Color.parseColor("#FFFFFF"));

        setLocal = (String) textView.getTag();

        mPresenter.getLOV((String) textView.getTag());
        if (!viewOnly) {
            // Only the edited half of the settings changes. With flag 4 the tag becomes the UI
            // locale and the stored data locale is passed back unchanged; otherwise the tag
            // becomes the data locale and the UI locale is kept.
            if (flag == 4) {
                mPresenter.updateLocale((String) textView.getTag(), LocaleSettings.loadSettings(mRealm).getDataLocale());
            } else {
                mPresenter.updateLocale(LocaleSettings.loadSettings(mRealm).getUILocale(), (String) textView.getTag());
            }
        }
    }

}
