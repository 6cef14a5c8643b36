/*
 * Builds a horizontal row of TextView tabs that share the width equally, and draws an accent bar
 * under the child at mCurrentTab after the children are drawn. The selection lives only in
 * mCurrentTab. Both setCurrentTab and taps go through updateTabs, which restyles every child
 * through styleTab and invalidates so that dispatchDraw moves the bar. Subclasses change the look
 * by overriding styleTab and drawIndicator, which use the shared mPaint and mAccentColor. With a
 * ViewPager attached, taps turn the pager and page changes call setCurrentTab, so the two stay in
 * step.
 */
package com.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.library.R;
import com.library.view.tab.listener.OnTabSelectListener;

/**
 * Row of equal-width text tabs with an underline below the selected one. setCurrentTab only
 * changes the selection; the listener is called for taps.
 */
public class CommonTabLayout extends LinearLayout {

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final int mAccentColor;
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private ViewPager mViewPager;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
        mPaint.setColor(mAccentColor);
    }

    /**
     * Adds a tab with this title (the icon ids, 0 from every caller, show nothing).
     */
    public void addTabData(String title, int selectedIcon, int unselectedIcon) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, dp(10), 0, dp(10));
        // The index is read before addView, so the first tab gets 0 and the second 1. It stays
        // fixed inside the click lambda, so it matches the child index only while tabs are
        // appended and none is removed in between.
        final int position = getChildCount();
        tab.setOnClickListener(v -> onTabClick(position));
        // Width 0 with weight 1 gives every tab an equal share. For example, four tabs in a 400 px
        // row are 100 px each.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        updateTabs();
    }

    public void addNewTab(String title) {
        addTabData(title, 0, 0);
    }

    /**
     * One tab per page title; taps turn the pager and page changes move the selection.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTabData(String.valueOf(adapter.getPageTitle(i)), 0, 0);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        // Brings the selection in line with the pager's page without calling the listener.
        setCurrentTab(viewPager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    /**
     * A tap on the current tab only reports a reselect. For another tab the listener may veto
     * first; otherwise the selection, the pager and then onTabSelect follow, in that order.
     */
    private void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        if (mListener != null && mListener.onInterruptSelect(position)) {
            return;
        }
        setCurrentTab(position);
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            styleTab((TextView) getChildAt(i), i == mCurrentTab);
        }
        invalidate();
    }

    protected void styleTab(TextView tab, boolean selected) {
        tab.setTextColor(selected ? mAccentColor : Color.GRAY);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt gives null when mCurrentTab is out of range, for example before any tab is
        // added, and then no bar is drawn.
        View tab = getChildAt(mCurrentTab);
        if (tab != null) {
            drawIndicator(canvas, tab);
        }
    }

    protected void drawIndicator(Canvas canvas, View tab) {
        canvas.drawRect(tab.getLeft(), getHeight() - dp(2), tab.getRight(), getHeight(), mPaint);
    }

    protected int dp(float value) {
        // Rounds to the nearest pixel. For example, 10 dp at density 2.75 is 27.5 + 0.5, which
        // truncates to 28 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
