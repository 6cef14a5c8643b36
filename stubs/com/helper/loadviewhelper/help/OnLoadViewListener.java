/* Stand-in for LoadViewHelper (not served): only the members this project calls. */
package com.helper.loadviewhelper.help;

public interface OnLoadViewListener {
    /** A tap on the error view. */
    void onRetryClick();
}
