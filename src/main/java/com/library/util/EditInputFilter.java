/*
 * Limits a number field to values up to maxValue with at most two decimal places. Android calls
 * filter for each edit: returning an empty string blocks the inserted text, and returning other
 * text puts it in place.
 */
package com.library.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.library.R;

/**
 * EditText 输入最大值 同时不能超过两位小数
 */
public class EditInputFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;
    private double maxValue;

    public EditInputFilter(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        if (TextUtils.isEmpty(sourceText)) {
            // 首位小数点
            if (dstart == 0 && destText.indexOf(POINTER) == 1) {
                return "0";
            }
            return "";
        }
        if (destText.contains(POINTER)) {
            if (POINTER.equals(sourceText)) {
                return "";
            } else {
                int pointerIndex = destText.indexOf(POINTER);
                // Counts the characters from the point to the end; for 3.45 that is 4 - 1 = 3, so
                // digits typed after the point are refused.
                int pointerLength = destText.trim().length() - pointerIndex;
                if (pointerLength > POINTER_LENGTH) {
                    if (dstart > pointerIndex) {
                        return "";
                    }
                }
            }
        } else {
            if (POINTER.equals(sourceText) && dstart == 0) {
                return "0" + POINTER;
            } else if ("0".equals(sourceText) && dstart == 0) {
                return "";
            }
        }
        String finalInput = destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());
        double doubleValue = Double.parseDouble(finalInput);
        if (doubleValue > maxValue) {
            Toast.getInstance().showToast(R.string.input_amount_too_large);
            // Returning the replaced span keeps the field as it was; with maxValue 100, typing 9
            // after 99 gives 999 and is refused.
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }

}
