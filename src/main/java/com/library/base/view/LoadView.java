/*
 * Wraps a content view in a LoadViewHelper that switches between loading, empty, error and content
 * layouts, and offers that switching through BaseLoadView. The constructor must run first: it
 * registers the three state layouts, looks up the message views inside the empty and error
 * layouts, and hides the content. The show methods then ask the helper for a state, and the
 * message overloads write their text before the switch.
 */
package com.library.base.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.helper.loadviewhelper.help.OnLoadViewListener;
import com.helper.loadviewhelper.load.LoadViewHelper;
import com.library.R;
import com.library.base.model.BaseLoadView;

/**
 * 页面加载View
 */
public class LoadView implements BaseLoadView {

    private View contentView;
    private LoadViewHelper helper;
    private TextView loadEmptyTv,loadErrorTv;
    private ImageView loadEmptyIv,loadErrorIv;

    public LoadView(View contentView) {

        this.contentView = contentView;

        // The helper is built around the content view; the layouts registered next are what
        // showLoading, showEmpty and showError display.
        helper = new LoadViewHelper(this.contentView);
        helper.setLoadIng(R.layout.layout_loading);
        helper.setLoadEmpty(R.layout.layout_empty);
        helper.setLoadError(R.layout.layout_error);

        // These lookups depend on the layouts set just above, since getLoadEmpty and getLoadError
        // return the layouts that hold these ids.
        loadEmptyTv = helper.getLoadEmpty().findViewById(R.id.load_empty_tv);
        loadEmptyIv = helper.getLoadEmpty().findViewById(R.id.load_empty_iv);
        loadErrorTv = helper.getLoadError().findViewById(R.id.load_error_tv);
        loadErrorIv = helper.getLoadError().findViewById(R.id.load_error_iv);

        // INVISIBLE rather than GONE keeps the content's space in the layout while it is hidden;
        // only showContent makes it visible again.
        this.contentView.setVisibility(View.INVISIBLE);

    }

    //设置加载错误监听
    @Override
    public void setLoadErrorListener(OnLoadViewListener listener){
        helper.setListener(listener);
    }

    //显示加载内容
    @Override
    public void showContent(){
        contentView.setVisibility(View.VISIBLE);
        helper.showContent();
    }

    //显示空布局
    @Override
    public void showEmpty() {
        helper.showEmpty();
    }

    //显示空布局
    @Override
    public void showEmpty(String message) {
        // The text stays in the empty layout, so a later showEmpty() without a message shows this
        // same text.
        loadEmptyTv.setText(message);
        showEmpty();
    }

    //显示空布局
    @Override
    public void showEmpty(int message) {
        loadEmptyTv.setText(message);
        showEmpty();
    }

    //显示加载错误布局
    @Override
    public void showError() {
        helper.showError();
    }

    //显示加载错误布局
    @Override
    public void showError(String message) {
        loadErrorTv.setText(message);
        helper.showError();
    }

    //显示加载错误布局
    @Override
    public void showError(int message) {
        loadErrorTv.setText(message);
        helper.showError();
    }

    //显示加载布局
    @Override
    public void showLoading() {
        helper.showLoading();
    }

    @Override
    public void onDestroy() {

    }
}
