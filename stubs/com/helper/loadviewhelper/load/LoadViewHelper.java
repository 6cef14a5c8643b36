/* Stand-in for LoadViewHelper (not served): only the members this project calls. */
package com.helper.loadviewhelper.load;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.helper.loadviewhelper.help.OnLoadViewListener;

/**
 * Shows a loading, empty or error view in the place of a content view: the shown view takes the
 * content's slot in its parent, with the content's layout params.
 */
public class LoadViewHelper {
    private final View mContentView;
    private View mCurrentView;
    private View mLoadingView, mEmptyView, mErrorView;
    private OnLoadViewListener mListener;

    public LoadViewHelper(View contentView) {
        mContentView = contentView;
        mCurrentView = contentView;
    }

    private View inflate(@LayoutRes int layoutId) {
        return LayoutInflater.from(mContentView.getContext()).inflate(layoutId, null);
    }

    public void setLoadIng(@LayoutRes int layoutId) {
        mLoadingView = inflate(layoutId);
    }

    public void setLoadEmpty(@LayoutRes int layoutId) {
        mEmptyView = inflate(layoutId);
    }

    public void setLoadError(@LayoutRes int layoutId) {
        mErrorView = inflate(layoutId);
        mErrorView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRetryClick();
            }
        });
    }

    public View getLoadEmpty() {
        return mEmptyView;
    }

    public View getLoadError() {
        return mErrorView;
    }

    public void setListener(OnLoadViewListener listener) {
        mListener = listener;
    }

    public void showContent() {
        show(mContentView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    public void showLoading() {
        show(mLoadingView);
    }

    private void show(View view) {
        ViewGroup parent = (ViewGroup) mCurrentView.getParent();
        if (view == mCurrentView || parent == null) {
            return;
        }
        int index = parent.indexOfChild(mCurrentView);
        parent.removeViewAt(index);
        parent.addView(view, index, mContentView.getLayoutParams());
        mCurrentView = view;
    }
}
