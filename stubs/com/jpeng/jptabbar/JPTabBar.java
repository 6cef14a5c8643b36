/* Stand-in for JPTabBar (not served): only the members this project calls. */
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom bar of equal tabs, each an icon over a title. Set titles, normal icons and selected
 * icons, then generate(); tab 0 starts selected.
 */
public class JPTabBar extends LinearLayout {
    private int[] mTitles = new int[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectedIcons = new int[0];
    private int mNormalColor = Color.GRAY;
    private int mSelectedColor = Color.BLACK;
    private int mSelectIndex;
    private OnTabSelectListener mTabListener;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(int... titles) {
        mTitles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... normalIcons) {
        mNormalIcons = normalIcons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... selectedIcons) {
        mSelectedIcons = selectedIcons;
        return this;
    }

    /**
     * Each tab is a plain TextView with its icon above a fixed 12sp title. The library builds its
     * own tab item views, which can also show badges and animate on selection. None of that
     * happens in this stub.
     */
    public void generate() {
        removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < mTitles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitles[i]);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setCompoundDrawablePadding(padding / 2);
            tab.setOnClickListener(v -> onTabClick(index));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mSelectIndex = 0;
        updateTabs();
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
        updateTabs();
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
        updateTabs();
    }

    public void setTabListener(OnTabSelectListener listener) {
        mTabListener = listener;
    }

    private void onTabClick(int index) {
        if (mTabListener != null && mTabListener.onInterruptSelect(index)) {
            return;
        }
        if (index == mSelectIndex) {
            return;
        }
        mSelectIndex = index;
        updateTabs();
        if (mTabListener != null) {
            mTabListener.onTabSelect(index);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mSelectIndex;
            int[] icons = selected ? mSelectedIcons : mNormalIcons;
            tab.setTextColor(selected ? mSelectedColor : mNormalColor);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, i < icons.length ? icons[i] : 0, 0, 0);
        }
    }
}
