/*
 * Contract for screens that own a Toolbar: access to it, its navigation button with optional icon
 * and click listener, title, background color, menu invalidation and release on destroy.
 */
package com.library.base.model;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

/**
 * toolbar view
 */
public interface BaseToolbarView {

	/**
	 * 获取toolbar
	 */
	Toolbar getToolbar();

	/**
	 * 使options menu失效
	 */
	void invalidateOptionsMenu();

	/**
	 * 设置默认导航返回按扭
	 */
	void setNavigation();

	/**
	 * 设置默认导航返回按扭
	 */
	void setNavigation(@DrawableRes int id);

	/**
	 * 设置toolbar导航按扭
	 */
	void setNavigation(View.OnClickListener listener);

	/**
	 * 设置toolbar导航按扭
	 */
	void setNavigation(@DrawableRes int id, View.OnClickListener listener);

	/**
	 * 设置toolbar标题
	 */
	void setTitle(@StringRes int resId);

	/**
	 * 设置toolbar标题
	 */
	void setTitle(String title);

	void setBackgroundColor(int color);

	void onDestroy();
}
