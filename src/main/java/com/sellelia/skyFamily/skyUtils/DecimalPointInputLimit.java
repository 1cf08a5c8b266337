/*
 * InputFilter that stops typing once the decimal part holds a set number of digits, and turns a
 * "." typed into an empty field into "0.".
 */
package com.sellelia.skyFamily.skyUtils;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalPointInputLimit implements InputFilter {
    private int limitAmount;
    public DecimalPointInputLimit (int amount) {
        // The limit counts the dot itself because the substring checked below starts at the dot.
        limitAmount = amount + 1; //含有小數點
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals(".") && dest.toString().length() == 0) {
            return "0.";
        }

        if (dest.toString().contains(".")) {
            int index = dest.toString().indexOf(".");
            String result = dest.toString().substring(index);
            // With amount 2 the limit is 3: for dest "12.34" the index is 2 and ".34" has length
            // 3, so input after the dot is replaced by "" while input before the dot still passes;
            // deletions still work because their replacement is already empty.
            if (dstart > index && (result.length() == limitAmount)) {
                return "";
            }
        }
        return null;
    }
}
