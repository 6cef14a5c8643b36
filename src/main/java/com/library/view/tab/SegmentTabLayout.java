/*
 * Reuses CommonTabLayout's selection and tap handling and changes only the look. The inherited
 * paint becomes a 1 dp stroke, so drawIndicator outlines the whole row. styleTab swaps the text
 * and background colours for the selected tab.
 */
package com.library.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.library.view.CommonTabLayout;

/**
 * Segmented control: an outlined row of tabs, the selected one filled with the accent colour.
 */
public class SegmentTabLayout extends CommonTabLayout {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
    }

    public void addTab(String title) {
        addTabData(title, 0, 0);
    }

    @Override
    protected void styleTab(TextView tab, boolean selected) {
        tab.setTextColor(selected ? Color.WHITE : mAccentColor);
        tab.setBackgroundColor(selected ? mAccentColor : Color.TRANSPARENT);
    }

    @Override
    protected void drawIndicator(Canvas canvas, View tab) {
        // Insets the rectangle by half the stroke so the whole line lies inside the view rather
        // than half of it being clipped at the edges.
        float half = mPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mPaint);
    }
}
