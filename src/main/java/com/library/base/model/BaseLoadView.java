package com.library.base.model;

import com.helper.loadviewhelper.help.OnLoadViewListener;

/**
 * 控制loadview调用
 */
public interface BaseLoadView {

	/**
	 * show loadview
	 * 加载
	 */
	void showLoading();

	/**
	 * show loadview
	 * 内容
	 */
	void showContent();

	/**
	 * show loadview
	 * 错误
	 */
	void showError(int message);

	/**
	 * show loadview
	 * 错误
	 */
	void showError(String message);

	/**
	 * show loadview
	 * 错误
	 */
	void showError();


	/**
	 * show loadview
	 * 空数据
	 */
	void showEmpty(String tips);

	/**
	 * show loadview
	 * 空数据
	 */
	void showEmpty(int tips);

	/**
	 * show loadview
	 * 空数据
	 */
	void showEmpty();

	/**
	 * 释放资源
	 */
	void onDestroy();

	/**
	 * 加载错误/加载无数据时点击监听
	 */
	void setLoadErrorListener(OnLoadViewListener listener);
}
