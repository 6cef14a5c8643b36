/*
 * Gives typed access to the two views of the fragment_commonly_use_url layout, a RecyclerView and
 * a Toolbar, through public final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the views and handles rebinding; this class only keeps the references it is given.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.R;

public abstract class FragmentCommonlyUseUrlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseLoadV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already found and cast, so the fields are final and set exactly once here.
   */
  protected FragmentCommonlyUseUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseLoadV,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCommonlyUseUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonlyUseUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; with false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<FragmentCommonlyUseUrlBinding>inflateInternal(inflater, R.layout.fragment_commonly_use_url, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonlyUseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonlyUseUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a view with no parent, which the caller must add to a container
    // itself.
    return ViewDataBinding.<FragmentCommonlyUseUrlBinding>inflateInternal(inflater, R.layout.fragment_commonly_use_url, null, false, component);
  }

  public static FragmentCommonlyUseUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonlyUseUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class registered for this layout id, so the cast holds only
    // for views inflated from fragment_commonly_use_url.
    return (FragmentCommonlyUseUrlBinding)bind(component, view, R.layout.fragment_commonly_use_url);
  }
}
