/*
 * Keeps the shown month in mMonth, always on day 1 at midnight, and lays out eight rows of square
 * cells, each one seventh of the width. Row 0 is the title with arrows, row 1 the week-day names,
 * and rows 2 to 7 the days. onDraw and onTouchEvent share the same cell arithmetic and
 * firstDayOffset, so a tapped cell maps back to the day drawn there. Arrow taps move mMonth by a
 * month; day taps report only in SINGLE mode with a listener set.
 */
package com.library.view.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

import cn.aigestudio.datepicker.cons.DPMode;

/**
 * Month calendar grid: a title row with previous / next month arrows, the week days, then the
 * days. In SINGLE mode a tapped day is reported as its local midnight in milliseconds.
 */
public class DatePickerView extends View {

    public interface OnDatePickedListener {
        void onDatePicked(long longTime);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar mMonth = Calendar.getInstance();
    private DPMode mMode = DPMode.SINGLE;
    private OnDatePickedListener mOnDatePickedListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setDate(mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH) + 1);
    }

    /**
     * Shows the given month; month is 1..12.
     */
    public void setDate(int year, int month) {
        // clear() zeroes the time fields, so mMonth and every day cloned from it fall on local
        // midnight.
        mMonth.clear();
        mMonth.set(year, month - 1, 1);
        invalidate();
    }

    public void setMode(DPMode mode) {
        mMode = mode;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        mOnDatePickedListener = onDatePickedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Eight rows of square cells: title, week days and six weeks.
        setMeasuredDimension(width, width * 8 / 7);
    }

    private int firstDayOffset() {
        // Gives the column of day 1, counted from Sunday. A month starting on a Wednesday
        // (DAY_OF_WEEK 4) gives 4 - 1 = 3.
        return mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        mPaint.setTextSize(cell * 0.4f);
        // ascent is negative, so this baseline centres the glyphs vertically in a cell-high row.
        float baseline = cell / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
        mPaint.setColor(Color.DKGRAY);
        canvas.drawText("<", cell / 2, baseline, mPaint);
        canvas.drawText(String.format(Locale.getDefault(), "%d-%02d", mMonth.get(Calendar.YEAR),
                mMonth.get(Calendar.MONTH) + 1), getWidth() / 2f, baseline, mPaint);
        canvas.drawText(">", cell * 6.5f, baseline, mPaint);
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * (i + 0.5f), cell + baseline, mPaint);
        }
        mPaint.setColor(Color.BLACK);
        int offset = firstDayOffset();
        int days = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            // With offset 3, day 1 sits at index 3 (column 3, row 2) and day 5 at index 7 (column
            // 0, row 3).
            int index = offset + day - 1;
            canvas.drawText(String.valueOf(day), cell * (index % 7 + 0.5f),
                    cell * (2 + index / 7) + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            // Returning true for the down event keeps later events coming to this view, so the up
            // event arrives.
            return true;
        }
        float cell = getWidth() / 7f;
        int column = (int) (event.getX() / cell);
        int row = (int) (event.getY() / cell);
        if (row == 0 && (column == 0 || column == 6)) {
            mMonth.add(Calendar.MONTH, column == 0 ? -1 : 1);
            invalidate();
        } else if (row >= 2 && column < 7) {
            // Reverses the drawing index: row 3, column 0 with offset 3 gives 7 + 0 - 3 + 1 = 5.
            // Blank cells before day 1 or after the last day fall outside 1..max and are ignored.
            int day = (row - 2) * 7 + column - firstDayOffset() + 1;
            if (day >= 1 && day <= mMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
                    && mMode == DPMode.SINGLE && mOnDatePickedListener != null) {
                Calendar picked = (Calendar) mMonth.clone();
                picked.set(Calendar.DAY_OF_MONTH, day);
                mOnDatePickedListener.onDatePicked(picked.getTimeInMillis());
            }
        }
        return true;
    }
}
