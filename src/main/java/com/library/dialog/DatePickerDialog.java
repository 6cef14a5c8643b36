/*
 * Shows a single-date calendar picker in a centred dialog and passes the picked time to a caller's
 * listener. Setting that listener is also what shows the dialog. Showing then wires up the picker,
 * which opens a given number of years back in the current month. A pick is forwarded and the
 * dialog closes, while the cancel view closes it without reporting.
 */
package com.library.dialog;

import android.content.Context;
import android.view.View;

import cn.aigestudio.datepicker.cons.DPMode;

import com.flyco.dialog.widget.base.BaseDialog;
import com.library.R;
import com.library.databinding.DialogDatepickerBinding;
import com.library.view.datepicker.DatePickerView;

import java.util.Calendar;

public class DatePickerDialog extends BaseDialog<DatePickerDialog> implements View.OnClickListener {

    private DatePickerView.OnDatePickedListener onDatePickedListener;

    private int year;
    private DialogDatepickerBinding binding;

    /**
     * lastYear is an offset in years back from the current year, not a calendar year.
     */
    public DatePickerDialog(Context context, int lastYear) {
        super(context);
        this.year = lastYear;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_datepicker, null);
        binding = DialogDatepickerBinding.bind(view);
        // Makes the dialog 0.85 of the width the base dialog scales against.
        widthScale(0.85f);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        binding.dialogDateCancel.setOnClickListener(this);

        Calendar c = Calendar.getInstance();

        // Example: lastYear 2 opens the picker two years before the current year. The month is the
        // current one, moved from Calendar's 0-based MONTH to 1..12.
        int years = c.get(Calendar.YEAR) - year;
        int months = c.get(Calendar.MONTH) + 1;

        binding.dialogDateDp.setDate(years, months);
        binding.dialogDateDp.setMode(DPMode.SINGLE);
        binding.dialogDateDp.setOnDatePickedListener(new DatePickerView.OnDatePickedListener() {
            @Override
            public void onDatePicked(long longTime) {
                // The caller is told first and the dialog is dismissed after.
                onDatePickedListener.onDatePicked(longTime);
                dismiss();
            }
        });
    }

    /**
     * Storing the listener also shows the dialog. setUiBeforShow then makes picks forward to this
     * stored listener, so call this after any other setup.
     */
    public void setOnDatePickedListener(DatePickerView.OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_date_cancel) {
            dismiss();
        }
    }
}
