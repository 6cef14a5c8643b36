/*
 * Bottom sheet that offers three sort orders, "new", "old" and "star", and reports the pick
 * through OnSreeningListener before it closes itself. The caller stores the current order with
 * setSelectedSorting before showing the dialog. setUiBeforShow then disables and relabels the
 * matching button, so the current order can't be picked again.
 */
package com.brarilor.ui.customer.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.brarilor.R;
import com.brarilor.databinding.DialogScreeningBinding;

public class ScreeningDialog extends BottomBaseDialog<ScreeningDialog> implements View.OnClickListener {

    private DialogScreeningBinding binding;

    private OnSreeningListener onSreeningListener;
    /**
     * Must be set before the dialog is shown, because setUiBeforShow switches on it and switching
     * on a null string throws.
     */
    private String mSelectedSorting;

    public ScreeningDialog(Context context) {
        super(context, null);
    }

    public void setSelectedSorting(String selectedSorting) {
        mSelectedSorting = selectedSorting;
    }

    @Override
    public View onCreateView() {

        // Sizes the sheet to 98% of the screen width.
        widthScale(0.98f);

        binding = DialogScreeningBinding.bind(View.inflate(mContext, R.layout.dialog_screening, null));

        // Hands this dialog to the layout's click-listener variable, so taps on the buttons reach
        // onClick.
        binding.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

        // Re-enables all three buttons first, so a button disabled on an earlier show can be
        // chosen again.
        binding.latestBt.setEnabled(true);
        binding.oldestBt.setEnabled(true);
        binding.importantBt.setEnabled(true);

        switch (mSelectedSorting) {
            case "new":
                binding.latestBt.setEnabled(false);
                binding.latestBt.setText("按最新时间(已选)");
                break;
            case "old":
                binding.oldestBt.setEnabled(false);
                binding.oldestBt.setText("按最旧时间(已选)");
                break;
            case "star":
                binding.importantBt.setEnabled(false);
                binding.importantBt.setText("按重要性(已选)");
                break;
        }
    }

    @Override
    public void onClick(View view) {

        // The listener must be set before any button is tapped. Any other view id sends nothing,
        // but the dialog still dismisses.
        switch (view.getId()) {
            case R.id.oldest_bt:
                onSreeningListener.onSelected("old");
                break;
            case R.id.latest_bt:
                onSreeningListener.onSelected("new");
                break;
            case R.id.important_bt:
                onSreeningListener.onSelected("star");
                break;
            default:
                break;
        }
        dismiss();
    }

    public void setOnSreeningListener(OnSreeningListener onSreeningListener) {
        this.onSreeningListener = onSreeningListener;
    }

    public interface OnSreeningListener {

        void onSelected(String sorting);
    }

}
