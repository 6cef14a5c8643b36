package com.library.view.image;

import android.animation.ValueAnimator;

import java.lang.ref.WeakReference;

/**
 * Forwards the spinner animation frames to a ProgressSquareImageView, holding it weakly so a running
 * animator does not keep a detached view alive.
 */
class ProgressSquareUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final WeakReference<ProgressSquareImageView> mView;

    ProgressSquareUpdateListener(ProgressSquareImageView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ProgressSquareImageView view = mView.get();
        if (view != null) {
            view.onAnimationUpdate(animation);
        }
    }
}
