package com.library.view.image;

import android.animation.ValueAnimator;

import java.lang.ref.WeakReference;

/**
 * Forwards the spinner animation frames to a ProgressPhotoImageView, holding it weakly so a running
 * animator does not keep a detached view alive.
 */
class ProgressPhotoUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final WeakReference<ProgressPhotoImageView> mView;

    ProgressPhotoUpdateListener(ProgressPhotoImageView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ProgressPhotoImageView view = mView.get();
        if (view != null) {
            view.onAnimationUpdate(animation);
        }
    }
}
