/* Stand-in for jsc.kit.wheel wheel-view (not served): only the members this project calls. */
package jsc.kit.wheel.dialog;

import java.util.Locale;

import jsc.kit.wheel.base.IWheel;

/** A number on a date wheel. Types as the callers pass them: 0 year, 1 month, 2 day, 3 hour, 4 minute. */
public class DateItem implements IWheel {
    private final int type;
    private final int value;

    public DateItem(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Months, days, hours and minutes in two digits (03); any other type as it is. */
    @Override
    public String getShowText() {
        return type >= 1 && type <= 4 ? String.format(Locale.US, "%02d", value) : String.valueOf(value);
    }
}
