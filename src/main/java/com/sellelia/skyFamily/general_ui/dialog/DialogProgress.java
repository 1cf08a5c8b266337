/*
 * Shows a progress dialog with a single Cancel button, using the framework's
 * android.app.DialogFragment; the button's label comes from Translation. A touch outside the
 * dialog does not close it. The button's handler calls Api.cancelAll(), dismisses the dialog, then
 * writes 0 under "count" in the "Progres" preferences file.
 */
package com.sellelia.skyFamily.general_ui.dialog;

import android.app.DialogFragment;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;

public class DialogProgress extends DialogFragment
{
    public static DialogProgress newInstance() { return new DialogProgress(); }

    private Button btn_dialog_progress_cancel;

    private OnDialogProgressClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the window don't close the dialog, so they can never skip the counter
        // reset that the Cancel button's handler does.
        getDialog().setCanceledOnTouchOutside(false);
        View v = inflater.inflate(R.layout.dialog_progress, container);
        btn_dialog_progress_cancel = v.findViewById(R.id.btn_dialog_progress_cancel);
        btn_dialog_progress_cancel.setText(Translation.getUITranslation(Translation.Key.Cancel_55));
        btn_dialog_progress_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Api.cancelAll();
                dismiss();

                // Mode 0 is Context.MODE_PRIVATE, and apply() writes the reset value
                // asynchronously instead of blocking the click.
                SharedPreferences prefs = getActivity().getSharedPreferences("Progres", 0);
                prefs.edit().putInt("count", 0).apply();
            }
        });
        return v;
    }

    public interface OnDialogProgressClickListener
    {
        void onClick(DialogFragment dialog);
    }

    public void setListener(OnDialogProgressClickListener listener)
    {
        this.listener = listener;
    }

}
