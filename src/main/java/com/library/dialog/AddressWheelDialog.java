/*
 * Shows the shared dialog_data wheel layout as a bottom sheet with no picking logic of its own;
 * any click the layout reports through its bound listener just dismisses it.
 */
package com.library.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.library.R;
import com.library.databinding.DialogDataBinding;

public class AddressWheelDialog extends BottomBaseDialog<AddressWheelDialog> {

    private DialogDataBinding mBinding;

    public AddressWheelDialog(@NonNull Context context) {
        super(context, null);
    }

    @Override
    public View onCreateView() {
        mBinding = DialogDataBinding.bind(View.inflate(mContext, R.layout.dialog_data, null));
        // The listener is handed to the layout as a binding variable, so the layout decides which
        // views trigger dismissal.
        mBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

}
