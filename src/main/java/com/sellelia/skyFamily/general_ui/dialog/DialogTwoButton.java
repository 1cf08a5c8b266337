/*
 * Shows a title, a message and a left and a right button in a framework
 * android.app.DialogFragment. newInstance packs the four strings into the arguments Bundle.
 * onCreateView inflates dialog_two_button, fills the views from those arguments and makes this
 * fragment the click handler for both buttons. A press goes to the listener's onLeftClick or
 * onRightClick, and the dialog is dismissed afterwards. Without a listener, a press is ignored and
 * the dialog stays up.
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

public class DialogTwoButton extends DialogFragment implements View.OnClickListener {

    private static final String DIALOG_TITLE = "DIALOG_TITLE";
    private static final String DIALOG_CONTENT = "DIALOG_CONTENT";
    private static final String DIALOG_BUTTON_TEXT_LEFT = "DIALOG_BUTTON_TEXT_LEFT";
    private static final String DIALOG_BUTTON_TEXT_RIGHT = "DIALOG_BUTTON_TEXT_RIGHT";

    /**
     * The strings go into the arguments so that they survive recreation of the fragment; any of
     * them may be null, which shows as empty text.
     */
    public static DialogTwoButton newInstance(String title, String content, String leftText, String rightText) {
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TITLE,title);
        bundle.putString(DIALOG_CONTENT,content);
        bundle.putString(DIALOG_BUTTON_TEXT_LEFT,leftText);
        bundle.putString(DIALOG_BUTTON_TEXT_RIGHT,rightText);
        DialogTwoButton dialog = new DialogTwoButton();
        dialog.setArguments(bundle);
        return dialog;
    }

    private TextView tv_dialog_two_button_title;
    private TextView tv_dialog_two_button_description;
    private Button btn_dialog_two_button_left;
    private Button btn_dialog_two_button_right;

    /**
     * Set through setListener after newInstance. It is a plain field, not part of the arguments.
     */
    private OnDialogTwoButtontClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is dropped before the view becomes the dialog's content, because window
        // features can't be requested after that point.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_two_button, container);
        tv_dialog_two_button_title = v.findViewById(R.id.tv_dialog_two_button_title);
        tv_dialog_two_button_description = v.findViewById(R.id.tv_dialog_two_button_description);
        btn_dialog_two_button_left = v.findViewById(R.id.btn_dialog_two_button_left);
        btn_dialog_two_button_right = v.findViewById(R.id.btn_dialog_two_button_right);
        tv_dialog_two_button_title.setText(getArguments().getString(DIALOG_TITLE));
        tv_dialog_two_button_description.setText(getArguments().getString(DIALOG_CONTENT));
        btn_dialog_two_button_left.setText(getArguments().getString(DIALOG_BUTTON_TEXT_LEFT));
        btn_dialog_two_button_right.setText(getArguments().getString(DIALOG_BUTTON_TEXT_RIGHT));
        btn_dialog_two_button_left.setOnClickListener(this);
        btn_dialog_two_button_right.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_two_button_left:
                if (listener != null) {
                    listener.onLeftClick(this);
                    // dismiss() is skipped once getDialog() returns null, which it does after the
                    // dialog view has been destroyed; the right button uses the same guard.
                    if (getDialog() != null) dismiss();
                }
                break;
            case R.id.btn_dialog_two_button_right:
                if (listener != null) {
                    listener.onRightClick(this);
                    if (getDialog() != null) dismiss();
                }
                break;
        }
    }

    public interface OnDialogTwoButtontClickListener {
        void onLeftClick(DialogFragment dialog);
        void onRightClick(DialogFragment dialog);
    }

    public void setListener(OnDialogTwoButtontClickListener listener) {
        this.listener = listener;
    }

    /**
     * Needs onCreateView to have run first, because the title view is looked up there.
     */
    public void setTitleTextColor(int textColor)
    {
        tv_dialog_two_button_title.setTextColor(textColor);
    }
}
