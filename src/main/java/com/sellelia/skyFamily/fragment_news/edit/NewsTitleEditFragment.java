/*
 * Edits one news title in four languages and hands the result back to the parent NewsEditFragment.
 * onViewCreated finds the views, sets translated labels, then attaches one shared text watcher,
 * editor-action listener and focus listener to all four EditTexts before filling them from the
 * given title. Every edit runs checkCanSave, which dims and disables confirm until all four fields
 * hold non-blank text. The getFocusText field links the watcher and the focus listener, so leaving
 * a field copies its text into every field still empty. Confirm builds a fresh title from the
 * trimmed texts and pops the back stack.
 */
package com.sellelia.skyFamily.fragment_news.edit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmNewsDetailTitle;

public class NewsTitleEditFragment extends BaseFragment {
    /**
     * Last text seen in a field: set trimmed when a field gains focus and untrimmed on every edit
     * in any of the four fields; on focus loss it is copied into each field that is still empty.
     */
    private String getFocusText = "";

    private ConstraintLayout cl_back;
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_confirm;
    private TextView tv_create_user;
    private TextView tv_zh_tw_title;
    private TextView tv_zh_cn_title;
    private TextView tv_ja_title;
    private TextView tv_en_title;
    private EditText edt_zh_tw;
    private EditText edt_zh_cn;
    private EditText edt_ja;
    private EditText edt_en;

    /**
     * Title to edit, assigned only in newInstance; when null the four fields start empty.
     */
    private RealmNewsDetailTitle newsDetailTitle;

    public static NewsTitleEditFragment newInstance(RealmNewsDetailTitle newsDetailTitle) {
        NewsTitleEditFragment newsTitleEditFragment = new NewsTitleEditFragment();
        newsTitleEditFragment.newsDetailTitle = newsDetailTitle;
        return newsTitleEditFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_title_edit, container, false);
    }

    /**
     * Views must be found before updateText and setView touch them, so initView runs first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        updateText();
        setView();
    }

    private void initView(View view) {
        cl_back = view.findViewById(R.id.cl_back);
        iv_back = view.findViewById(R.id.iv_back);
        tv_title = view.findViewById(R.id.tv_title);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_create_user = view.findViewById(R.id.tv_create_user);
        tv_zh_tw_title = view.findViewById(R.id.tv_zh_tw_title);
        tv_zh_cn_title = view.findViewById(R.id.tv_zh_cn_title);
        tv_ja_title = view.findViewById(R.id.tv_ja_title);
        tv_en_title = view.findViewById(R.id.tv_en_title);
        edt_zh_tw = view.findViewById(R.id.edt_zh_tw);
        edt_zh_cn = view.findViewById(R.id.edt_zh_cn);
        edt_ja = view.findViewById(R.id.edt_ja);
        edt_en = view.findViewById(R.id.edt_en);
    }

    private void updateText() {
        // Shows the logged-in user's name as the creator.
        tv_create_user.setText(RealmLogin.getLogin().getName());
        tv_title.setText(getString(Translation.Key.News_Title_100));
        tv_confirm.setText(getString(Translation.Key.OK_177));
        tv_zh_tw_title.setText(getString(Translation.Key.Chinese_Traditional_358));
        tv_zh_cn_title.setText(getString(Translation.Key.Chinese_Simplified_359));
        tv_ja_title.setText(getString(Translation.Key.Japanese_361));
        tv_en_title.setText(getString(Translation.Key.English_360));
    }

    /**
     * The click listeners are attached before any text is set, because setOnClickListener makes
     * tv_confirm clickable again; the setText calls below run the watcher, whose checkCanSave then
     * decides the final clickable state.
     */
    private void setView() {
        // Pad layouts also show the back arrow and tint confirm with the shamrock colour.
        if (isPad) {
            iv_back.setVisibility(View.VISIBLE);
            tv_confirm.setTextColor(mActivity.getResources().getColor(R.color.shamrock));
        }
        cl_back.setOnClickListener(onClickListener);
        tv_confirm.setOnClickListener(onClickListener);

        edt_zh_tw.addTextChangedListener(textWatcher);
        edt_zh_cn.addTextChangedListener(textWatcher);
        edt_ja.addTextChangedListener(textWatcher);
        edt_en.addTextChangedListener(textWatcher);

        edt_zh_tw.setOnEditorActionListener(onEditorActionListener);
        edt_zh_cn.setOnEditorActionListener(onEditorActionListener);
        edt_ja.setOnEditorActionListener(onEditorActionListener);
        edt_en.setOnEditorActionListener(onEditorActionListener);

        edt_zh_tw.setOnFocusChangeListener(onFocusChangeListener);
        edt_zh_cn.setOnFocusChangeListener(onFocusChangeListener);
        edt_ja.setOnFocusChangeListener(onFocusChangeListener);
        edt_en.setOnFocusChangeListener(onFocusChangeListener);


        // Even with no title, setting empty text runs the watcher, so checkCanSave dims confirm
        // from the start.
        if (newsDetailTitle == null) {
            edt_zh_tw.setText("");
        } else {
            edt_zh_tw.setText(newsDetailTitle.getTitle_tw());
            edt_zh_cn.setText(newsDetailTitle.getTitle_cn());
            edt_ja.setText(newsDetailTitle.getTitle_ja());
            edt_en.setText(newsDetailTitle.getTitle_en());
        }
    }

    /**
     * One watcher serves all four fields, so s is whichever field just changed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            getFocusText = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-checks confirm after every edit, including the ones made by setView and the focus
            // listener.
            checkCanSave();
        }
    };

    /**
     * Confirm is enabled only when every trimmed field is non-empty; for example, a Japanese field
     * holding only spaces trims to "" and leaves confirm at alpha 0.5 and not clickable.
     */
    private void checkCanSave() {
        String zh_tw_text = edt_zh_tw.getText().toString().trim();
        String zh_cn_text = edt_zh_cn.getText().toString().trim();
        String ja_text = edt_ja.getText().toString().trim();
        String en_text = edt_en.getText().toString().trim();

        if (zh_tw_text.equals("") || zh_cn_text.equals("") || ja_text.equals("") || en_text.equals("")) {
            tv_confirm.setAlpha(0.5f);
            tv_confirm.setClickable(false);
        } else {
            tv_confirm.setAlpha(1f);
            tv_confirm.setClickable(true);
        }

    }

    /**
     * Handles back and confirm; both end by popping the back stack.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cl_back:
                    getFragmentManager().popBackStack();
                    break;
                case R.id.tv_confirm:
                    // A new object is filled rather than newsDetailTitle, and the parent fragment
                    // must be a NewsEditFragment for the cast on the next line to succeed.
                    RealmNewsDetailTitle title = new RealmNewsDetailTitle();
                    title.setTitle_tw(edt_zh_tw.getText().toString().trim());
                    title.setTitle_cn(edt_zh_cn.getText().toString().trim());
                    title.setTitle_ja(edt_ja.getText().toString().trim());
                    title.setTitle_en(edt_en.getText().toString().trim());
                    ((NewsEditFragment) getParentFragment()).setNewsTitle(title);
                    getFragmentManager().popBackStack();
                    break;
            }
        }
    };

    /**
     * Shared by all four fields; only the Done action does any work.
     */
    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Clearing focus fires onFocusChange with hasFocus false, which fills any empty
                // field.
                v.clearFocus();
            }
            // Returns true for every action, so no editor action falls through to default
            // handling.
            return true;
        }
    };

    /**
     * On focus gain it records the field's text; on focus loss it copies that text into each empty
     * field, e.g. typing "Hello" in English and leaving it sets the other three fields to "Hello"
     * if they were empty.
     */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The texts are read before either branch, so the emptiness checks see the state
            // before any of the setText calls below.
            String zh_tw_text = edt_zh_tw.getText().toString().trim();
            String zh_cn_text = edt_zh_cn.getText().toString().trim();
            String ja_text = edt_ja.getText().toString().trim();
            String en_text = edt_en.getText().toString().trim();
            if (hasFocus) {
                getFocusText = ((EditText) v).getText().toString().trim();
            } else {
                if (zh_tw_text.equals("")) {
                    edt_zh_tw.setText(getFocusText);
                }
                if (zh_cn_text.equals("")) {
                    edt_zh_cn.setText(getFocusText);
                }

                if (ja_text.equals("")) {
                    edt_ja.setText(getFocusText);
                }

                if (en_text.equals("")) {
                    edt_en.setText(getFocusText);
                }
            }
        }
    };
}
