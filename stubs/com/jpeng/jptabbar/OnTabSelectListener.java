/* Stand-in for JPTabBar (not served): only the members this project calls. */
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);

    /** Asked first on every tap; true cancels the selection. */
    boolean onInterruptSelect(int index);
}
