/*
 * Callback that hands over a view together with a width and height.
 */
package com.library.util.model;

import android.view.View;

public interface ViewSizeInterface {
    void onViewSize(View view, int width, int height);
}
