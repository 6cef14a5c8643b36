/*
 * Declares the typed handle for the fragment_article_web layout, along with a bindable click
 * listener that the subclass applies to the clickable views. The layout's views are three image
 * views, a share text view, a toolbar, a top progress bar and the web view. Static inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal with R.layout.fragment_article_web. The bind overloads
 * attach to an already inflated view. Callers set the listener through setOnClickListener and read
 * it back through getOnClickListener.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;
import com.library.view.HProgressBarLoading;
import com.library.view.X5WebView;

public abstract class FragmentArticleWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alreadyCollectIv;

  @NonNull
  public final ImageView notCollectIv;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HProgressBarLoading topProgress;

  @NonNull
  public final X5WebView webWv;

  /**
   * The subclass setter writes this before the rebind is requested, so getOnClickListener returns
   * the new value at once, although the views pick it up only after executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentArticleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alreadyCollectIv,
      ImageView notCollectIv,
      ImageView refreshIv,
      TextView shareTv,
      Toolbar toolbar,
      HProgressBarLoading topProgress,
      X5WebView webWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyCollectIv = alreadyCollectIv;
    this.notCollectIv = notCollectIv;
    this.refreshIv = refreshIv;
    this.shareTv = shareTv;
    this.toolbar = toolbar;
    this.topProgress = topProgress;
    this.webWv = webWv;
  }

  /**
   * Implementations must store the listener in mOnClickListener and schedule a rebind;
   * FragmentArticleWebBindingImpl also marks dirty bit 0x1.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<FragmentArticleWebBinding>inflateInternal(inflater, R.layout.fragment_article_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleWebBinding>inflateInternal(inflater, R.layout.fragment_article_web, null, false, component);
  }

  public static FragmentArticleWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_article_web layout for this cast to hold.
    return (FragmentArticleWebBinding)bind(component, view, R.layout.fragment_article_web);
  }
}
