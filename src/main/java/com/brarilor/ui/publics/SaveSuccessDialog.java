/*
 * A dialog at 85% of the screen width that confirms a completed save. Only the complete button
 * calls OnCompleteListener; any tap handled here then dismisses the dialog. The binding is used
 * only while the view is built, so it stays a local variable.
 */
package com.brarilor.ui.publics;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brarilor.R;
import com.brarilor.databinding.DialogSaveSuccessBinding;

public class SaveSuccessDialog extends BaseDialog<SaveSuccessDialog> implements View.OnClickListener {
    private OnCompleteListener mOnCompleteListener;

    public SaveSuccessDialog(Context context, OnCompleteListener mOnCompleteListener) {
        super(context);
        this.mOnCompleteListener = mOnCompleteListener;
    }

    @Override
    public View onCreateView() {
        DialogSaveSuccessBinding binding = DialogSaveSuccessBinding.bind(View.inflate(mContext, R.layout.dialog_save_success, null));
        binding.setOnClickListener(this);
        widthScale(0.85f);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complete_bt:
                // The listener must be supplied through the constructor, because it is called here
                // without a check.
                mOnCompleteListener.onComplete();
                break;
        }
        // Runs for every button, so the dialog always closes after a tap.
        dismiss();
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
