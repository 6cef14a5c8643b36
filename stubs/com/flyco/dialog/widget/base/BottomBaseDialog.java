/* Stand-in for FlycoDialog (not served): only the members this project calls. */
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** A BaseDialog that sits at the bottom of the screen, full width unless widthScale says less. */
public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {

    public BottomBaseDialog(Context context) {
        this(context, null);
    }

    /** animateView is not animated here. */
    public BottomBaseDialog(Context context, View animateView) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
