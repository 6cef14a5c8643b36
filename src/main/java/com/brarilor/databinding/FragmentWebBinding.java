/*
 * Declares the typed view fields and the bindable click listener for the fragment_web layout, with
 * static factories that inflate or bind that layout. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component, and that twin
 * delegates to ViewDataBinding with R.layout.fragment_web. The concrete subclass fills the fields
 * and implements setOnClickListener.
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

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HProgressBarLoading topProgress;

  @NonNull
  public final X5WebView webWv;

  /**
   * Holds the listener last passed to setOnClickListener; the subclass writes it before scheduling
   * a rebind, and getOnClickListener reads it back.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView refreshIv,
      TextView saveTv,
      ImageView shareIv,
      Toolbar toolbar,
      HProgressBarLoading topProgress,
      X5WebView webWv) {
    // The view references are assigned once here and are final, so a binding always points at the
    // views found when it was built.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshIv = refreshIv;
    this.saveTv = saveTv;
    this.shareIv = shareIv;
    this.toolbar = toolbar;
    this.topProgress = topProgress;
    this.webWv = webWv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached for the caller
    // to attach.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind for the given view and the fragment_web layout id, then
    // casts the result to this type.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
