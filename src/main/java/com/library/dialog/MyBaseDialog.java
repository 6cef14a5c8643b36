/*
 * Builds an alert-style dialog with an optional title, an optional message and up to two buttons
 * on top of the FlycoDialog base class. Callers chain the setters to store texts and listeners in
 * fields, then show the dialog. onCreateView inflates and binds the layout, and setUiBeforShow
 * copies the stored values into the views, hiding each view whose text is null or empty. Button
 * taps come back through onClick, which sends each one to the matching listener. The fields are
 * read only in setUiBeforShow, so setters called after that point do not change what is displayed.
 */
package com.library.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import com.flyco.dialog.widget.base.BaseDialog;
import com.library.R;
import com.library.databinding.DialogMyBaseBinding;

public class MyBaseDialog extends BaseDialog<MyBaseDialog> implements View.OnClickListener {
    /**
     * Created in onCreateView and read by setUiBeforShow, so the view must be built before the UI
     * is filled in; it is null until then.
     */
    private DialogMyBaseBinding binding;
    private String title;
    private String msg, mNegativeText, mPositiveText;

    private MyBaseOnClickListener mNegativeOnClick, mPositiveOnClick;

    public MyBaseDialog(Context context) {
        super(context);
    }


    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View view = View.inflate(mContext, R.layout.dialog_my_base, null);
        binding = DialogMyBaseBinding.bind(view);
        return binding.getRoot();
    }

    public MyBaseDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MyBaseDialog setTitleId(@StringRes int stringId) {
        return setTitle(mContext.getString(stringId));
    }

    public MyBaseDialog setMsg(@StringRes int stringId) {
        setMsg(mContext.getString(stringId));
        return this;
    }

    public MyBaseDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public MyBaseDialog setNegativeOnClick(@StringRes int textId, MyBaseOnClickListener onNegativeClick) {
        return setNegativeOnClick(mContext.getString(textId), onNegativeClick);
    }

    public MyBaseDialog setNegativeOnClick(String text, MyBaseOnClickListener onNegativeClick) {
        mNegativeText = text;
        mNegativeOnClick = onNegativeClick;
        return this;
    }

    public MyBaseDialog setPositiveOnClick(@StringRes int textId, MyBaseOnClickListener onPositiveClick) {
        return setPositiveOnClick(mContext.getString(textId), onPositiveClick);
    }

    public MyBaseDialog setPositiveOnClick(String text, MyBaseOnClickListener onPositiveClick) {
        mPositiveText = text;
        mPositiveOnClick = onPositiveClick;
        return this;
    }

    @Override
    public void setUiBeforShow() {
        // Hands this dialog to the bound layout as its click handler, which is how taps on the two
        // buttons reach onClick.
        binding.setOnClickListener(this);
        if (TextUtils.isEmpty(title))
            binding.dialogTitleTv.setVisibility(View.GONE);
        else
            binding.dialogTitleTv.setText(title);
        if (TextUtils.isEmpty(msg))
            binding.dialogMsgTv.setVisibility(View.GONE);
        else
            binding.dialogMsgTv.setText(msg);
        // A button with no text is removed with GONE, so a dialog configured only through
        // setPositiveOnClick shows a single button.
        if (TextUtils.isEmpty(mNegativeText))
            binding.dialogNegativeBt.setVisibility(View.GONE);
        else
            binding.dialogNegativeBt.setText(mNegativeText);
        if (TextUtils.isEmpty(mPositiveText))
            binding.dialogPositiveBt.setVisibility(View.GONE);
        else
            binding.dialogPositiveBt.setText(mPositiveText);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A button is shown whenever its text is non-empty; one given without a listener just
        // dismisses the dialog.
        if (id == R.id.dialog_negative_bt) {
            // When a listener is set, the dialog stays open; the listener receives the dialog so
            // it can dismiss it itself.
            if (mNegativeOnClick == null)
                dismiss();
            else
                mNegativeOnClick.onClick(this, v);
        } else if (id == R.id.dialog_positive_bt) {
            if (mPositiveOnClick == null)
                dismiss();
            else
                mPositiveOnClick.onClick(this, v);
        }
    }

    /**
     * Callback for a button tap, given both the dialog and the tapped view.
     */
    public interface MyBaseOnClickListener {
        void onClick(MyBaseDialog dialog, View view);
    }
}
