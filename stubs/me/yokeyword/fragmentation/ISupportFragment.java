/* Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served): only the members this project calls. */
package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * A screen that can be started, popped and handed results. The launch modes say what start does
 * when an instance of the same class is already in the stack.
 */
public interface ISupportFragment {
    /** Always adds a new instance. */
    int STANDARD = 0;
    /** Reuses the instance when it is on top. */
    int SINGLETOP = 1;
    /** Reuses the instance anywhere in the stack, popping everything above it. */
    int SINGLETASK = 2;

    /** Result codes, as in Activity. */
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onNewBundle(Bundle args);

    void putNewBundle(Bundle newBundle);

    void setFragmentResult(int resultCode, Bundle bundle);
}
