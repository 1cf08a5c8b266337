/*
 * Opens the dialer with phoneNo prefilled via ACTION_DIAL, so the user still confirms the call;
 * returns false only when no app can handle the intent.
 */
package com.sellelia.skyFamily.skyUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class PhoneCaller {
    public static boolean call(Activity activity, String phoneNo){
        boolean result = true;
        try {
            Intent intent = new Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phoneNo));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            result = false;
        }
        return result;
    }
}
