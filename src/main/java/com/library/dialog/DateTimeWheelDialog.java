/*
 * Bottom-sheet picker with up to five linked wheels (year, month, day, hour, minute) limited to an
 * inclusive start..end range. Callers set the range, the selection, the mode and the OK callback
 * before showing. setUiBeforShow checks the dates, builds every list and selects the chosen value.
 * Each wheel's selection writes one field into selectedCalendar. When the next wheel is visible,
 * it also rebuilds that wheel's list so it holds only values still in range for the chosen prefix.
 * OK hands selectedCalendar's time to the callback.
 */
package com.library.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.library.R;
import com.library.databinding.DialogDataBinding;

import java.util.Calendar;
import java.util.Date;

import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.DateItem;

public class DateTimeWheelDialog extends BottomBaseDialog<DateTimeWheelDialog> {

    /**
     * Order matters: each mode adds one wheel to the previous, and the listeners and isScrolling
     * compare showConfig with > against these values.
     */
    public static final int SHOW_YEAR = 0;
    public static final int SHOW_YEAR_MONTH = 1;
    public static final int SHOW_YEAR_MONTH_DAY = 2;
    public static final int SHOW_YEAR_MONTH_DAY_HOUR = 3;
    public static final int SHOW_YEAR_MONTH_DAY_HOUR_MINUTE = 4;
    private final int MIN_MONTH = 1;
    private final int MAX_MONTH = 12;
    private final int MIN_DAY = 1;
    private final int MIN_HOUR = 0;
    private final int MAX_HOUR = 23;
    private final int MIN_MINUTE = 0;
    private final int MAX_MINUTE = 59;
    private DialogDataBinding mBinding;
    private OnClickCallBack okCallBack;
    /**
     * Mode asked for through configShowUI(int). It is applied only in setUiBeforShow, and if never
     * set it stays 0, which shows the year wheel alone.
     */
    private int config;
    private int showCount;
    private int itemVerticalSpace;
    /**
     * Mode actually applied; the scroll listeners and isScrolling read this one, not config.
     */
    private int showConfig;
    /**
     * Current contents of each wheel. A listener's index is looked up in these arrays, so an array
     * must be replaced together with its wheel's setItems call.
     */
    private DateItem[] yearItems;
    private DateItem[] monthItems;
    private DateItem[] dayItems;
    private DateItem[] hourItems;
    private DateItem[] minuteItems;
    /**
     * Start and end calendars hold the range bounds. selectedCalendar is the working value that
     * the listeners edit and OK reports.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Calendar selectedCalendar;
    /**
     * These stay null until setDateArea and updateSelectedDate are called. setUiBeforShow
     * dereferences all three, so both calls are needed before showing.
     */
    private Date startDate;
    private Date endDate;
    private Date selectedDate;
    /**
     * When true, a rebuilt child wheel stays on the old value if the new list still contains it.
     * When false, every rebuild moves it to index 0.
     */
    private boolean keepLastSelected;

    public DateTimeWheelDialog(@NonNull Context context) {
        super(context, null);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
        okCallBack = null;
        // Row count and spacing are applied to all five wheels in setUiBeforShow; change them with
        // the setters before showing.
        showCount = 5;
        itemVerticalSpace = 32;
        keepLastSelected = false;
        showConfig = 4;
    }

    public void setOKButton(OnClickCallBack okCallBack) {
        this.okCallBack = okCallBack;
    }

    @Override
    public View onCreateView() {
        mBinding = DialogDataBinding.bind(View.inflate(mContext, R.layout.dialog_data, null));
        mBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.wheel_id_title_bar_ok) {
                    // OK reports the calendar kept up to date by the wheel listeners. setOKButton
                    // must have been called first, because the callback is invoked unchecked.
                    // OK is ignored while a wheel is still moving; any other click dismisses.
                    if (isScrolling()) {
                        return;
                    }
                    okCallBack.callBack(selectedCalendar.getTime());
                }
                dismiss();
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        // Spacing and row count go to all five wheels, whatever mode later hides some of them.
        mBinding.yearWheelItemView.setItemVerticalSpace(itemVerticalSpace);
        mBinding.yearWheelItemView.setShowCount(showCount);

        mBinding.monthWheelItemView.setItemVerticalSpace(itemVerticalSpace);
        mBinding.monthWheelItemView.setShowCount(showCount);

        mBinding.dayWheelItemView.setItemVerticalSpace(itemVerticalSpace);
        mBinding.dayWheelItemView.setShowCount(showCount);

        mBinding.hourWheelItemView.setItemVerticalSpace(itemVerticalSpace);
        mBinding.hourWheelItemView.setShowCount(showCount);

        mBinding.minuteWheelItemView.setItemVerticalSpace(itemVerticalSpace);
        mBinding.minuteWheelItemView.setShowCount(showCount);

        // -1 makes configShowUI read the offset from the wheel_picker_total_offset_x dimension.
        configShowUI(config, -1);

        // Strict after: equal start and end dates pass and yield one-value lists at the finest
        // level.
        if (startDate.after(endDate)) {
            throw new IllegalArgumentException("start date should be before end date");
        }

        startCalendar.setTime(startDate);
        endCalendar.setTime(endDate);
        selectedCalendar.setTimeInMillis(startDate.getTime());

        // Builds the first lists from the start instant alone. They are valid for the start date
        // and are rebuilt below for the selected date.
        initAreaDate();

        // Bounds are inclusive: a selectedDate equal to start or end is accepted.
        if (selectedDate.before(startCalendar.getTime())
                || selectedDate.after(endCalendar.getTime())) {
            throw new IllegalArgumentException("selected date must be between start date and end date");
        }

        // The selection is applied only after the lists exist, and the child lists are rebuilt
        // for the selected date first. A value missing from a list lands on index 0.
        selectedCalendar.setTime(selectedDate);
        onYearChanged();
        onMonthChanged();
        onDayChanged();
        onHourChanged();
        // Each wheel is then put on the selected value by lookup. A value missing from its list
        // falls to index 0.
        initSelectedDate();

        // Listeners are installed after the initial selections. On a first show, any selection
        // callbacks those calls raise find no listener here to overwrite selectedCalendar.
        initOnScrollListener();
    }

    /**
     * Read only in setUiBeforShow, as is setItemVerticalSpace, so calls after showing take effect
     * on the next show.
     */
    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setItemVerticalSpace(int itemVerticalSpace) {
        this.itemVerticalSpace = itemVerticalSpace;
    }

    /**
     * Only stores the mode. The private overload applies it when the dialog is shown.
     */
    public void configShowUI(int config) {
        this.config = config;
    }

    /**
     * Applies a mode: clears every offset, sets each wheel's visibility and, for three or more
     * wheels, gives the year wheel +totalOffsetX and the last visible wheel -totalOffsetX.
     */
    private void configShowUI(int showConfig, int totalOffsetX) {
        if (totalOffsetX == -1) {
            totalOffsetX = getContext().getResources().getDimensionPixelSize(
                    R.dimen.wheel_picker_total_offset_x);
        }

        this.showConfig = showConfig;

        // Cleared first so offsets from an earlier mode never stay on a wheel the new mode doesn't
        // offset.
        mBinding.yearWheelItemView.setTotalOffsetX(0);
        mBinding.monthWheelItemView.setTotalOffsetX(0);
        mBinding.dayWheelItemView.setTotalOffsetX(0);
        mBinding.hourWheelItemView.setTotalOffsetX(0);
        mBinding.minuteWheelItemView.setTotalOffsetX(0);

        // A value outside 0..4 matches no case: visibilities are left as they were and all offsets
        // stay 0.
        switch (showConfig) {
            case SHOW_YEAR:
                mBinding.yearWheelItemView.setVisibility(View.VISIBLE);
                mBinding.monthWheelItemView.setVisibility(View.GONE);
                mBinding.dayWheelItemView.setVisibility(View.GONE);
                mBinding.hourWheelItemView.setVisibility(View.GONE);
                mBinding.minuteWheelItemView.setVisibility(View.GONE);
                break;
            case SHOW_YEAR_MONTH:
                mBinding.yearWheelItemView.setVisibility(View.VISIBLE);
                mBinding.monthWheelItemView.setVisibility(View.VISIBLE);
                mBinding.dayWheelItemView.setVisibility(View.GONE);
                mBinding.hourWheelItemView.setVisibility(View.GONE);
                mBinding.minuteWheelItemView.setVisibility(View.GONE);
                break;
            case SHOW_YEAR_MONTH_DAY:
                mBinding.yearWheelItemView.setVisibility(View.VISIBLE);
                mBinding.monthWheelItemView.setVisibility(View.VISIBLE);
                mBinding.dayWheelItemView.setVisibility(View.VISIBLE);
                mBinding.hourWheelItemView.setVisibility(View.GONE);
                mBinding.minuteWheelItemView.setVisibility(View.GONE);

                // SHOW_YEAR and SHOW_YEAR_MONTH leave every offset at 0; from here on only the
                // outer visible wheels are shifted, in opposite signs.
                mBinding.yearWheelItemView.setTotalOffsetX(totalOffsetX);
                mBinding.dayWheelItemView.setTotalOffsetX(-totalOffsetX);
                break;
            case SHOW_YEAR_MONTH_DAY_HOUR:
                mBinding.yearWheelItemView.setVisibility(View.VISIBLE);
                mBinding.monthWheelItemView.setVisibility(View.VISIBLE);
                mBinding.dayWheelItemView.setVisibility(View.VISIBLE);
                mBinding.hourWheelItemView.setVisibility(View.VISIBLE);
                mBinding.minuteWheelItemView.setVisibility(View.GONE);

                mBinding.yearWheelItemView.setTotalOffsetX(totalOffsetX);
                mBinding.hourWheelItemView.setTotalOffsetX(-totalOffsetX);
                break;
            case SHOW_YEAR_MONTH_DAY_HOUR_MINUTE:
                mBinding.yearWheelItemView.setVisibility(View.VISIBLE);
                mBinding.monthWheelItemView.setVisibility(View.VISIBLE);
                mBinding.dayWheelItemView.setVisibility(View.VISIBLE);
                mBinding.hourWheelItemView.setVisibility(View.VISIBLE);
                mBinding.minuteWheelItemView.setVisibility(View.VISIBLE);

                mBinding.yearWheelItemView.setTotalOffsetX(totalOffsetX);
                mBinding.minuteWheelItemView.setTotalOffsetX(-totalOffsetX);
                break;
        }
    }

    /**
     * Only stores the Date references, so later changes to these objects are seen at show time;
     * the order check happens in setUiBeforShow.
     */
    public void setDateArea(@NonNull Date start, @NonNull Date end, boolean keepSel) {
        startDate = start;
        endDate = end;
        keepLastSelected = keepSel;
    }

    /**
     * Must fall within the stored range, ends included, when the dialog is shown, or
     * setUiBeforShow throws IllegalArgumentException.
     */
    public void updateSelectedDate(@NonNull Date date) {
        selectedDate = date;
    }

    /**
     * Example: a start at month 3, day 30, 22:45 gives months 3..12, days 30..31, hours 22..23 and
     * minutes 45..59, plus years from the start year to the end year.
     */
    private void initAreaDate() {
        final int SY = startCalendar.get(Calendar.YEAR);
        final int EY = endCalendar.get(Calendar.YEAR);
        final int SM = startCalendar.get(Calendar.MONTH) + 1;
        final int SD = startCalendar.get(Calendar.DAY_OF_MONTH);
        final int SH = startCalendar.get(Calendar.HOUR_OF_DAY);
        final int SN = startCalendar.get(Calendar.MINUTE);
        // Length of the start month as computed by the calendar, for example 31 for month 3.
        final int MD = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // item types: 0 year, 1 month, 2 day, 3 hour, 4 minute
        yearItems = updateItems(0, SY, EY);
        monthItems = updateItems(1, SM, MAX_MONTH);
        dayItems = updateItems(2, SD, MD);
        hourItems = updateItems(3, SH, MAX_HOUR);
        minuteItems = updateItems(4, SN, MAX_MINUTE);

        // The wheels get the same arrays the listeners will index into.
        mBinding.yearWheelItemView.setItems(yearItems);
        mBinding.monthWheelItemView.setItems(monthItems);
        mBinding.dayWheelItemView.setItems(dayItems);
        mBinding.hourWheelItemView.setItems(hourItems);
        mBinding.minuteWheelItemView.setItems(minuteItems);
    }

    /**
     * Each listener turns the index back into a value through the wheel's current array. It
     * rebuilds the next wheel only when the applied mode shows that wheel.
     */
    private void initOnScrollListener() {
        mBinding.yearWheelItemView.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int index) {
                selectedCalendar.set(Calendar.YEAR, yearItems[index].getValue());
                if (showConfig > SHOW_YEAR) {
                    onYearChanged();
                }
            }
        });
        mBinding.monthWheelItemView.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int index) {
                // Wheel values run 1..12 while Calendar.MONTH is 0-based, hence the -1.
                selectedCalendar.set(Calendar.MONTH, monthItems[index].getValue() - 1);
                if (showConfig > SHOW_YEAR_MONTH) {
                    onMonthChanged();
                }
            }
        });
        mBinding.dayWheelItemView.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int index) {
                selectedCalendar.set(Calendar.DAY_OF_MONTH, dayItems[index].getValue());
                if (showConfig > SHOW_YEAR_MONTH_DAY) {
                    onDayChanged();
                }
            }
        });
        mBinding.hourWheelItemView.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int index) {
                selectedCalendar.set(Calendar.HOUR_OF_DAY, hourItems[index].getValue());
                if (showConfig > SHOW_YEAR_MONTH_DAY_HOUR) {
                    onHourChanged();
                }
            }
        });
        mBinding.minuteWheelItemView.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int index) {
                // Minute is the last level, so it only records the value.
                selectedCalendar.set(Calendar.MINUTE, minuteItems[index].getValue());
            }
        });
    }

    /**
     * Reads every field from selectedCalendar and finds its position in the current lists. It
     * passes false as the second argument, unlike the one-argument calls in the rebuild methods.
     */
    private void initSelectedDate() {
        final int selectedYear = selectedCalendar.get(Calendar.YEAR);
        final int selectedMonth = selectedCalendar.get(Calendar.MONTH) + 1;
        final int selectedDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        final int selectedHour = selectedCalendar.get(Calendar.HOUR_OF_DAY);
        final int selectedMinute = selectedCalendar.get(Calendar.MINUTE);

        int index = findSelectedIndexByValue(yearItems, selectedYear);
        mBinding.yearWheelItemView.setSelectedIndex(index, false);
        index = findSelectedIndexByValue(monthItems, selectedMonth);
        mBinding.monthWheelItemView.setSelectedIndex(index, false);
        index = findSelectedIndexByValue(dayItems, selectedDay);
        mBinding.dayWheelItemView.setSelectedIndex(index, false);
        index = findSelectedIndexByValue(hourItems, selectedHour);
        mBinding.hourWheelItemView.setSelectedIndex(index, false);
        index = findSelectedIndexByValue(minuteItems, selectedMinute);
        mBinding.minuteWheelItemView.setSelectedIndex(index, false);
    }

    /**
     * Rebuilds the month list for the selected year. The start year yields startMonth..12, or
     * startMonth..endMonth if it is also the end year. The end year yields 1..endMonth, and any
     * other year 1..12. Example: with start month 10 and end month 4 two years later, the three
     * years give 10..12, 1..12 and 1..4.
     */
    private void onYearChanged() {
        final int startYear = startCalendar.get(Calendar.YEAR);
        final int endYear = endCalendar.get(Calendar.YEAR);
        final int selectedYear = selectedCalendar.get(Calendar.YEAR);
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        final int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        final int selectedMonth = selectedCalendar.get(Calendar.MONTH) + 1;

        int endIndex;
        int index = -1;
        // Stays -1 when the selected month is not in the new list.
        int idex = -1;
        if (isSameValue(selectedYear, startYear)) { // 起始具体到月
            endIndex = isSameValue(selectedYear, endYear) ? endMonth : MAX_MONTH;
        } else if (isSameValue(selectedYear, endYear)) {
            startMonth = MIN_MONTH;
            endIndex = endMonth;
        } else {
            startMonth = MIN_MONTH;
            endIndex = MAX_MONTH;
        }

        // Inclusive size: months 10..12 give 12 - 10 + 1 = 3 items.
        monthItems = new DateItem[endIndex - startMonth + 1];
        while (startMonth <= endIndex) {
            index++;
            monthItems[index] = new DateItem(1, startMonth);
            if (isSameValue(selectedMonth, startMonth)) {
                idex = index;
            }
            startMonth++;
        }
        // Falls back to the first item unless keepLastSelected is on and the old month was found.
        if (!keepLastSelected || idex == -1) {
            idex = 0;
        }
        mBinding.monthWheelItemView.setItems(monthItems);
        mBinding.monthWheelItemView.setSelectedIndex(idex);
    }

    /**
     * Rebuilds the day list for the selected year and month. The start month begins at the start
     * day, the end month stops at the end day, and other months run 1 to the month's length.
     */
    private void onMonthChanged() {
        final int startYear = startCalendar.get(Calendar.YEAR);
        final int endYear = endCalendar.get(Calendar.YEAR);
        final int selectedYear = selectedCalendar.get(Calendar.YEAR);
        final int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        final int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        final int selectedMonth = selectedCalendar.get(Calendar.MONTH) + 1;
        int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        final int selectedDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);

        int endIndex;
        int index = -1;
        int idex = -1;

        if (isSameValue(selectedYear, startYear) && isSameValue(selectedMonth, startMonth)) { // 起始具体到日
            // Month length comes from selectedCalendar, so it follows the selected year and month,
            // for example 29 for February in a leap year.
            endIndex = selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else if (isSameValue(selectedYear, endYear) && isSameValue(selectedMonth, endMonth)) {
            startDay = MIN_DAY;
            endIndex = endDay;
        } else {
            startDay = MIN_DAY;
            endIndex = selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        // Example: a start day of 30 in a 31-day month gives 31 - 30 + 1 = 2 items.
        dayItems = new DateItem[endIndex - startDay + 1];
        while (startDay <= endIndex) {
            index++;
            dayItems[index] = new DateItem(2, startDay);
            if (isSameValue(selectedDay, startDay)) {
                idex = index;
            }
            startDay++;
        }
        // Same fallback as the month wheel: index 0 unless the day is kept and found.
        if (!keepLastSelected || idex == -1) {
            idex = 0;
        }
        mBinding.dayWheelItemView.setItems(dayItems);
        mBinding.dayWheelItemView.setSelectedIndex(idex);
    }

    /**
     * Rebuilds the hour list for the selected date. The start day runs from the start hour to 23,
     * the end day from 0 to the end hour, and any other day 0..23.
     */
    private void onDayChanged() {
        final int startYear = startCalendar.get(Calendar.YEAR);
        final int endYear = endCalendar.get(Calendar.YEAR);
        final int selectedYear = selectedCalendar.get(Calendar.YEAR);
        final int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        final int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        final int selectedMonth = selectedCalendar.get(Calendar.MONTH) + 1;
        final int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        final int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        final int selectedDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        final int selectedHour = selectedCalendar.get(Calendar.HOUR_OF_DAY);
        int startIndex = startCalendar.get(Calendar.HOUR_OF_DAY);
        int endIndex = 0;
        int index = -1;
        int idex = -1;

        // The whole date must match the start, not only the day number, before the start hour is
        // used as the lower bound.
        if (isSameValue(selectedYear, startYear) && isSameValue(selectedMonth, startMonth) && isSameValue(selectedDay, startDay)) { // 起始具体到小时
            endIndex = MAX_HOUR;
        } else if (isSameValue(selectedYear, endYear) && isSameValue(selectedMonth, endMonth) && isSameValue(selectedDay, endDay)) {
            startIndex = MIN_HOUR;
            endIndex = endCalendar.get(Calendar.HOUR_OF_DAY);
        } else {
            startIndex = MIN_HOUR;
            endIndex = MAX_HOUR;
        }

        // Example: a start hour of 22 on the start day gives 23 - 22 + 1 = 2 items.
        hourItems = new DateItem[endIndex - startIndex + 1];
        while (startIndex <= endIndex) {
            index++;
            hourItems[index] = new DateItem(3, startIndex);
            if (isSameValue(selectedHour, startIndex))
                idex = index;
            ++startIndex;
        }
        if (!keepLastSelected || idex == -1)
            idex = 0;
        mBinding.hourWheelItemView.setItems(hourItems);
        mBinding.hourWheelItemView.setSelectedIndex(idex);
    }

    /**
     * Rebuilds the minute list for the selected hour. The start hour runs from the start minute to
     * 59, the end hour from 0 to the end minute, and any other hour 0..59.
     */
    private void onHourChanged() {
        final int startYear = startCalendar.get(Calendar.YEAR);
        final int endYear = endCalendar.get(Calendar.YEAR);
        final int selectedYear = selectedCalendar.get(Calendar.YEAR);
        final int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        final int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        final int selectedMonth = selectedCalendar.get(Calendar.MONTH) + 1;
        final int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        final int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        final int selectedDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        final int startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        final int endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        final int selectedHour = selectedCalendar.get(Calendar.HOUR_OF_DAY);
        final int selectedMinute = selectedCalendar.get(Calendar.MINUTE);
        int startIndex = startCalendar.get(Calendar.MINUTE);
        // Starts at the end minute so the end-hour branch below only needs to reset the lower
        // bound.
        int endIndex = endCalendar.get(Calendar.MINUTE);
        int index = -1;
        int idex = -1;

        if (isSameValue(selectedYear, startYear) && isSameValue(selectedMonth, startMonth) && isSameValue(selectedDay, startDay) && isSameValue(selectedHour, startHour)) { // 起始具体到分钟
            endIndex = MAX_MINUTE;
        } else if (selectedYear == endYear && selectedMonth == endMonth && selectedDay == endDay && selectedHour == endHour) {
            startIndex = MIN_MINUTE;
        } else {
            startIndex = MIN_MINUTE;
            endIndex = MAX_MINUTE;
        }

        // Example: a start minute of 45 in the start hour gives 59 - 45 + 1 = 15 items.
        minuteItems = new DateItem[endIndex - startIndex + 1];
        while (startIndex <= endIndex) {
            index++;
            minuteItems[index] = new DateItem(4, startIndex);
            if (isSameValue(selectedMinute, startIndex))
                idex = index;
            ++startIndex;
        }
        if (!keepLastSelected || idex == -1)
            idex = 0;
        mBinding.minuteWheelItemView.setItems(minuteItems);
        mBinding.minuteWheelItemView.setSelectedIndex(idex);
    }

    /**
     * Linear scan returning the first match. It returns 0 when the value is absent or the array is
     * empty.
     */
    private int findSelectedIndexByValue(DateItem[] items, int value) {
        int defIndex = 0;
        for (int i = 0; i < items.length; i++) {
            if (isSameValue(value, items[i].getValue())) {
                defIndex = i;
                break;
            }
        }

        return defIndex;
    }

    /**
     * Checks only the wheels the applied mode shows. Any value outside 0..4 falls to default and
     * checks all five.
     */
    private boolean isScrolling() {
        switch (showConfig) {
            case SHOW_YEAR:
                return mBinding.yearWheelItemView.isScrolling();
            case SHOW_YEAR_MONTH:
                return mBinding.yearWheelItemView.isScrolling() || mBinding.monthWheelItemView.isScrolling();
            case SHOW_YEAR_MONTH_DAY:
                return mBinding.yearWheelItemView.isScrolling() || mBinding.monthWheelItemView.isScrolling() || mBinding.dayWheelItemView.isScrolling();
            case SHOW_YEAR_MONTH_DAY_HOUR:
                return mBinding.yearWheelItemView.isScrolling() || mBinding.monthWheelItemView.isScrolling() || mBinding.dayWheelItemView.isScrolling() || mBinding.hourWheelItemView.isScrolling();
            case SHOW_YEAR_MONTH_DAY_HOUR_MINUTE:
            default:
                return mBinding.yearWheelItemView.isScrolling() || mBinding.monthWheelItemView.isScrolling() || mBinding.dayWheelItemView.isScrolling() || mBinding.hourWheelItemView.isScrolling() || mBinding.minuteWheelItemView.isScrolling();
        }
    }

    /**
     * Plain int equality.
     */
    private boolean isSameValue(int va1, int val2) {
        return va1 == val2;
    }

    /**
     * Builds items with values start..end inclusive, for example (1, 3, 12) gives 10 items 3..12.
     * end = start - 1 gives an empty array, and anything lower fails on a negative array size.
     */
    private DateItem[] updateItems(int type, int start, int end) {
        DateItem[] items = new DateItem[end - start + 1];
        int i = start;
        int index = -1;
        while (i <= end) {
            index++;
            items[index] = new DateItem(type, i);
            i++;
        }
        return items;
    }

    /**
     * Receives selectedCalendar.getTime(), which is a new Date on every call.
     */
    public interface OnClickCallBack {
        void callBack(@NonNull Date date);
    }

}
