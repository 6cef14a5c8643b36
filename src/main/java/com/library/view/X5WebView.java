package com.library.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Tencent X5 WebView with JavaScript and DOM storage on (the pages call the app's JS bridge) and
 * a scroll listener for the page offset. Without the X5 core the SDK runs the system WebView,
 * which reports its scrolling through onScrollChanged.
 */
public class X5WebView extends WebView {

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldL, int oldT);
    }

    private OnScrollChangeListener mOnScrollChangeListener;

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChanged(l, t, oldL, oldT);
        }
    }
}
