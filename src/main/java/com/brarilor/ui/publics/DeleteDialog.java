/*
 * A confirmation dialog at 85% of the screen width. Only the positive button calls
 * DeleteOnClickListener, passing the dialog and the tapped view; any tap handled here then
 * dismisses the dialog. The click listener is attached in setUiBeforShow, after onCreateView has
 * created the binding.
 */
package com.brarilor.ui.publics;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brarilor.R;
import com.brarilor.databinding.DialogDeleteBinding;

public class DeleteDialog extends BaseDialog<DeleteDialog> implements View.OnClickListener {
    private DialogDeleteBinding binding;
    private DeleteOnClickListener mDeleteOnClick;

    public DeleteDialog(Context context, DeleteOnClickListener deleteOnClick) {
        super(context);
        mDeleteOnClick = deleteOnClick;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        binding = DialogDeleteBinding.bind(View.inflate(mContext, R.layout.dialog_delete, null));
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_positive_bt:
                // The dialog passes itself so the caller can refer to it from inside the callback.
                mDeleteOnClick.onClick(DeleteDialog.this, v);
                break;
        }
        // Runs for every button, so cancelling closes the dialog without calling the listener.
        dismiss();
    }

    public interface DeleteOnClickListener {
        void onClick(DeleteDialog dialog, View v);
    }
}
