/*
 * Keeps one shared toast helper that shows centred short messages. Each new message cancels the
 * toast on screen and replaces it with a fresh one.
 */
package com.library.util;

import android.annotation.SuppressLint;
import android.view.Gravity;

import androidx.annotation.StringRes;

import com.library.app.BaseApplication;

public class Toast {
    private static volatile Toast toastUtils;
    private android.widget.Toast mToast = null;

    private Toast() {
    }

    public static Toast getInstance() {
        // Double-checked locking on a volatile field creates at most one instance across threads.
        if (toastUtils == null)
            synchronized (Toast.class) {
                if (toastUtils == null)
                    toastUtils = new Toast();
            }
        return toastUtils;
    }

    public void showToast(Object text) {
        // A null argument throws NullPointerException here.
        showToast(text.toString());
    }

    public void showToast(@StringRes int textRes) {
        showToast(BaseApplication.get().getString(textRes));
    }

    @SuppressLint("ShowToast")
    public void showToast(String text) {
        //判断上个toast是否存在
        if (mToast == null) {
            mToast = android.widget.Toast.makeText(BaseApplication.get(), text, android.widget.Toast.LENGTH_SHORT);
        } else {
            // Cancelling first makes the new text replace the old toast at once instead of waiting
            // behind it.
            mToast.cancel();//关闭
            mToast = null;
            mToast = android.widget.Toast.makeText(BaseApplication.get(), text, android.widget.Toast.LENGTH_SHORT);
        }
        //设置居中
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();//显示
    }
}
