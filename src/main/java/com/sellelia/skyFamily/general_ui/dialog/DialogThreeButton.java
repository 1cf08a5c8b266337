/*
 * Shows a title, a message and three buttons in a framework android.app.DialogFragment.
 * newInstance stores all five strings in the arguments Bundle. onCreateView inflates
 * dialog_three_button, copies each string into its view and routes all three buttons to this
 * fragment's own onClick. onClick tells the buttons apart by view id, passes the press to the
 * matching listener method and then dismisses the dialog. With no listener set, presses do nothing
 * and the dialog stays open.
 */
package com.sellelia.skyFamily.general_ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sellelia.skyFamily.R;

public class DialogThreeButton extends DialogFragment implements View.OnClickListener {

    private static final String DIALOG_TITLE = "DIALOG_TITLE";
    private static final String DIALOG_CONTENT = "DIALOG_CONTENT";
    private static final String DIALOG_BUTTON_TEXT_LEFT = "DIALOG_BUTTON_TEXT_LEFT";
    private static final String DIALOG_BUTTON_TEXT_MIDDLE = "DIALOG_BUTTON_TEXT_MIDDLE";
    private static final String DIALOG_BUTTON_TEXT_RIGHT = "DIALOG_BUTTON_TEXT_RIGHT";

    /**
     * The order of the put calls does not matter, because each string is read back under its own
     * key; a null string leaves its view blank.
     */
    public static DialogThreeButton newInstance(String title, String content, String leftText, String middleText, String rightText) {
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TITLE,title);
        bundle.putString(DIALOG_CONTENT,content);
        bundle.putString(DIALOG_BUTTON_TEXT_LEFT,leftText);
        bundle.putString(DIALOG_BUTTON_TEXT_RIGHT,rightText);
        bundle.putString(DIALOG_BUTTON_TEXT_MIDDLE,middleText);
        DialogThreeButton dialog = new DialogThreeButton();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The field and id names reuse the two_button pattern, and the lookups below expect all five
     * of these ids to exist in dialog_three_button.
     */
    private TextView tv_dialog_two_button_title;
    private TextView tv_dialog_two_button_description;
    private Button btn_dialog_two_button_left;
    private Button btn_dialog_two_button_right;
    private Button btn_dialog_two_button_middle;

    private OnDialogThreeButtontClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the title feature is removed here, so unlike the alert and progress dialogs this
        // window keeps its default background.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_three_button, container);
        tv_dialog_two_button_title = v.findViewById(R.id.tv_dialog_two_button_title);
        tv_dialog_two_button_description = v.findViewById(R.id.tv_dialog_two_button_description);
        btn_dialog_two_button_left = v.findViewById(R.id.btn_dialog_two_button_left);
        btn_dialog_two_button_right = v.findViewById(R.id.btn_dialog_two_button_right);
        btn_dialog_two_button_middle = v.findViewById(R.id.btn_dialog_two_button_middle);
        tv_dialog_two_button_title.setText(getArguments().getString(DIALOG_TITLE));
        tv_dialog_two_button_description.setText(getArguments().getString(DIALOG_CONTENT));
        btn_dialog_two_button_left.setText(getArguments().getString(DIALOG_BUTTON_TEXT_LEFT));
        btn_dialog_two_button_right.setText(getArguments().getString(DIALOG_BUTTON_TEXT_RIGHT));
        btn_dialog_two_button_middle.setText(getArguments().getString(DIALOG_BUTTON_TEXT_MIDDLE));
        btn_dialog_two_button_left.setOnClickListener(this);
        btn_dialog_two_button_right.setOnClickListener(this);
        btn_dialog_two_button_middle.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View view) {
        // Each branch calls the listener before dismiss(), so the listener still sees a showing
        // dialog. An id that is not listed here falls through and has no effect.
        switch (view.getId()) {
            case R.id.btn_dialog_two_button_left:
                if (listener != null) {
                    listener.onLeftClick(this);
                    dismiss();
                }
                break;
            case R.id.btn_dialog_two_button_middle:
                if (listener != null) {
                    listener.onMiddleClick(this);
                    dismiss();
                }
                break;
            case R.id.btn_dialog_two_button_right:
                if (listener != null) {
                    listener.onRightClick(this);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Each method receives the dialog that was pressed, so one listener can serve several dialogs;
     * the dialog dismisses itself after the call returns.
     */
    public interface OnDialogThreeButtontClickListener {
        void onLeftClick(DialogFragment dialog);
        void onMiddleClick(DialogFragment dialog);
        void onRightClick(DialogFragment dialog);
    }

    public void setListener(OnDialogThreeButtontClickListener listener) {
        this.listener = listener;
    }

    /**
     * Valid only after onCreateView has run, because before that the title field is null.
     */
    public void setTitleTextColor(int textColor)
    {
        tv_dialog_two_button_title.setTextColor(textColor);
    }
}
