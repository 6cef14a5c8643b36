package com.library.view.tab.listener;

/**
 * Tab strip callbacks. onInterruptSelect runs before a switch to another tab; returning true
 * keeps the current tab selected.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);

    boolean onInterruptSelect(int position);
}
