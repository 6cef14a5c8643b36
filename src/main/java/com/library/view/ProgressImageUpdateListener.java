package com.library.view;

import android.animation.ValueAnimator;

import java.lang.ref.WeakReference;

/**
 * Forwards the spinner animation frames to a ProgressImageView, holding it weakly so a running
 * animator does not keep a detached view alive.
 */
class ProgressImageUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final WeakReference<ProgressImageView> mView;

    ProgressImageUpdateListener(ProgressImageView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ProgressImageView view = mView.get();
        if (view != null) {
            view.onAnimationUpdate(animation);
        }
    }
}
