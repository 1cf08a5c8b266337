/*
 * Shows a single-button alert in an androidx DialogFragment. newInstance packs the title, body and
 * button text into the arguments Bundle, and onCreateView reads them back as it inflates
 * dialog_alert and fills its two TextViews and its Button. A press hands the dialog to the
 * listener registered with setListener, and that listener then decides whether to close it. With
 * no listener, the dialog dismisses itself. setTitleTextColor works only after onCreateView has
 * looked up the title view.
 */
package com.sellelia.skyFamily.general_ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.R;

public class DialogAlert extends DialogFragment {

    private static final String DIALOG_TITLE = "DIALOG_TITLE";
    private static final String DIALOG_CONTENT = "DIALOG_CONTENT";
    private static final String DIALOG_BUTTON_TEXT = "DIALOG_BUTTON_TEXT";

    /**
     * Text travels in the arguments rather than in fields, so a fragment that the framework
     * recreates still finds it; a null string leaves its view empty.
     */
    public static DialogAlert newInstance(String title, String content, String buttonText) {
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TITLE,title);
        bundle.putString(DIALOG_CONTENT,content);
        bundle.putString(DIALOG_BUTTON_TEXT,buttonText);
        DialogAlert dialog = new DialogAlert();
        dialog.setArguments(bundle);
        return dialog;
    }

    private TextView tv_dialog_alert_title;
    private TextView tv_dialog_alert_description;
    private Button btn_dialog_alert_ok;

    /**
     * A plain field, not stored in the arguments, so a recreated instance starts with no listener
     * and falls back to self-dismissal.
     */
    private OnDialogAlertClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, which happens only
        // after onCreateView returns. The transparent background lets the layout's own background
        // show instead of the default window frame.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.dialog_alert, container);
        tv_dialog_alert_title = v.findViewById(R.id.tv_dialog_alert_title);
        tv_dialog_alert_description = v.findViewById(R.id.tv_dialog_alert_description);
        btn_dialog_alert_ok = v.findViewById(R.id.btn_dialog_alert_ok);
        tv_dialog_alert_title.setText(getArguments().getString(DIALOG_TITLE));
        tv_dialog_alert_description.setText(getArguments().getString(DIALOG_CONTENT));
        btn_dialog_alert_ok.setText(getArguments().getString(DIALOG_BUTTON_TEXT));
        btn_dialog_alert_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(DialogAlert.this);
                } else {
                    dismiss();
                }
            }
        });
        return v;
    }

    public interface OnDialogAlertClickListener {
        void onClick(DialogFragment dialog);
    }

    public void setListener(OnDialogAlertClickListener listener) {
        this.listener = listener;
    }

    public void setTitleTextColor(int textColor)
    {
        tv_dialog_alert_title.setTextColor(textColor);
    }

}
