/*
 * Shows the app's alert, two-button, three-button and progress dialogs through fragment managers.
 * The alert helpers use the support FragmentManager and skip showing once state is saved; the two-
 * and three-button helpers use the framework manager without that check. The progress dialog is
 * guarded by an int stored in the SharedPreferences file "Progres" under "count".
 * showDialogProgress sets it to 1 after showing, and hidewDialogProgress dismisses the dialog and
 * resets it to 0, so calls must come in pairs.
 */
package com.sellelia.skyFamily.skyUtils;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.general_ui.dialog.DialogProgress;
import com.sellelia.skyFamily.general_ui.dialog.DialogThreeButton;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;

public class SkyDialogUtils {

    public static void showDialogAlert(FragmentActivity context, String title,
                                       String info, String btnTxt,
                                       DialogAlert.OnDialogAlertClickListener listener) {
        DialogAlert dialog = DialogAlert.newInstance(title, info, btnTxt);
        dialog.setListener(listener);
        // Showing after onSaveInstanceState would throw IllegalStateException, so in that state
        // the dialog is dropped and its listener never fires; a null activity is skipped too.
        if (context != null) {
            if (!context.getSupportFragmentManager().isStateSaved())
                dialog.show(context.getSupportFragmentManager(), "AlertDialog");
        }
    }

    public static void showDialogAlert(FragmentActivity context, String title,
                                       String info, String btnTxt,
                                       DialogAlert.OnDialogAlertClickListener listener,
                                       boolean touchOutside) {
        DialogAlert dialog = DialogAlert.newInstance(title, info, btnTxt);
        dialog.setListener(listener);
        // setCancelable governs both back-press and outside-touch dismissal, not only outside
        // touches.
        dialog.setCancelable(touchOutside);
        if (context != null)
            if (!context.getSupportFragmentManager().isStateSaved())
                dialog.show(context.getSupportFragmentManager(), "AlertDialog");
    }

    public static void showDialogTwoButton(Activity context, String title,
                                           String info, String leftBtn, String rightBtn,
                                           DialogTwoButton.OnDialogTwoButtontClickListener listener) {
        DialogTwoButton dialog = DialogTwoButton.newInstance(title, info,
                leftBtn, rightBtn);

        dialog.setListener(listener);

        if (context != null)
            dialog.show(context.getFragmentManager(), "DialogTwoButton");
    }

    public static void showDialogThreeButton(Activity context, String title,
                                             String content, String button01,
                                             String button02, String button03,
                                             DialogThreeButton.OnDialogThreeButtontClickListener listener) {
        DialogThreeButton dialog = DialogThreeButton.newInstance(title, content,
                button01, button02, button03);

        dialog.setListener(listener);

        if (context != null)
            dialog.show(context.getFragmentManager(), "DialogThreeButton");
    }


    /**
     * Shows at most one progress dialog: it needs both the flag at 0 and no fragment tagged
     * "ProgressDialog". The flag is stored on disk, so a 1 left by a process that ended without
     * hiding blocks showing until hidewDialogProgress runs.
     */
    public static void showDialogProgress(Activity act) {
        SharedPreferences sp = act.getSharedPreferences("Progres", Context.MODE_PRIVATE);
        int count = sp.getInt("count", 0);

        if (count == 0) {
            Fragment prev = act.getFragmentManager().findFragmentByTag("ProgressDialog");

            if (prev == null) {
                DialogProgress.newInstance().show(act.getFragmentManager(), "ProgressDialog");
                act.getSharedPreferences("Progres", Context.MODE_PRIVATE).edit().putInt("count", 1).apply();
                Log.d("DialogProgress","show="+prev);
            }
        }

    }

    public static void hidewDialogProgress(final Activity act) {


        Fragment prev = act.getFragmentManager().findFragmentByTag("ProgressDialog");
        Log.d("DialogProgress","hide="+prev);

        if (prev != null){
            DialogFragment df = (DialogFragment) prev;
            df.dismiss();
        }else{
            // show() commits its transaction asynchronously, so a dialog shown just before may not
            // be findable yet. One retry after 500 ms covers that. The Handler binds to the
            // calling thread's Looper, so this method must run on a thread that has one.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Fragment prev = act.getFragmentManager().findFragmentByTag("ProgressDialog");
                    if (prev != null){
                        DialogFragment df = (DialogFragment) prev;
                        df.dismiss();
                    }
                }
            }, 500);
        }
        //dismiss 為非同步，有機會未完成就已重設sharePreferences的值
        act.getSharedPreferences("Progres", Context.MODE_PRIVATE).edit().putInt("count", 0).apply();
    }
}
