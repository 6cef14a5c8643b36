/* Stand-in for jsc.kit.wheel wheel-view (not served): only the members this project calls. */
package jsc.kit.wheel.base;

import android.content.Context;

/** Holds the selection callback used by WheelItemView; the project calls nothing else here. */
public final class WheelView {

    private WheelView() {
    }

    public interface OnSelectedListener {
        void onSelected(Context context, int selectedIndex);
    }
}
