package com.library.view;

import android.animation.ValueAnimator;

import java.lang.ref.WeakReference;

/**
 * Forwards the spinner animation frames to a ProgressCircleImageView, holding it weakly so a running
 * animator does not keep a detached view alive.
 */
class CircleProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final WeakReference<ProgressCircleImageView> mView;

    CircleProgressUpdateListener(ProgressCircleImageView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ProgressCircleImageView view = mView.get();
        if (view != null) {
            view.onAnimationUpdate(animation);
        }
    }
}
