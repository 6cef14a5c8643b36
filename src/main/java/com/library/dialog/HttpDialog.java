/*
 * Blocking message dialog: built once in the constructor with the dialog_http style, no title and
 * no cancelling, showing an optional line of text. setContent fills the text from a string or a
 * string resource. The override of setOnKeyListener drops the listener it is given.
 */
package com.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.library.R;
import com.library.databinding.DialogHttpBinding;

public class HttpDialog extends Dialog {
    private DialogHttpBinding binding;

    public HttpDialog(@NonNull Context context) {
        super(context, R.style.dialog_http);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches do not dismiss it, so the caller must call dismiss().
        setCancelable(false);

        binding = DialogHttpBinding.bind(View.inflate(context, R.layout.dialog_http, null));
        setContentView(binding.getRoot());
    }

    public void setContent(String content) {
        // Null or empty text returns early, keeping the previous text and visibility.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        binding.dialogHttpTv.setText(content);
        binding.dialogHttpTv.setVisibility(View.VISIBLE);
    }

    public void setContent(@StringRes int content) {
        // Resource id 0 means no resource; the view is left as it was.
        if (content == 0) {
            return;
        }
        binding.dialogHttpTv.setText(content);
        binding.dialogHttpTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOnKeyListener(@Nullable OnKeyListener onKeyListener) {
        // The passed listener is dropped, and the one installed returns false for every key, so
        // keys go to the dialog's default handling.
        super.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }
}
