/*
 * Holds typed references to the views of the fragment_web_agent layout, two image views, a text
 * view and a toolbar, plus a bindable click listener, and offers static ways to obtain an
 * instance. The inflate overloads without a component fetch the library's default binding
 * component and forward it, and those that take one call inflateInternal with the layout id, so
 * all inflate paths share that one library call. bind attaches to a view tree that already exists.
 * Storing the listener and choosing which views receive it is left to a subclass.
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

public abstract class FragmentWebAgentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentWebAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView refreshIv,
      TextView saveTv,
      ImageView shareIv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshIv = refreshIv;
    this.saveTv = saveTv;
    this.shareIv = shareIv;
    this.toolbar = toolbar;
  }

  /**
   * A subclass decides how the value is stored and which views receive it; null is allowed by the
   * annotation.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentWebAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebAgentBinding>inflateInternal(inflater, R.layout.fragment_web_agent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebAgentBinding>inflateInternal(inflater, R.layout.fragment_web_agent, null, false, component);
  }

  public static FragmentWebAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_web_agent.
    return (FragmentWebAgentBinding)bind(component, view, R.layout.fragment_web_agent);
  }
}
