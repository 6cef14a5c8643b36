/*
 * Holds typed references to the container FrameLayout and toolbar of the fragment_show_column
 * layout and offers static ways to obtain a binding for it. The inflate overloads without a
 * component look up the library's default binding component and forward to the ones that take it,
 * which call inflateInternal with the layout id; bind attaches to a view tree that already exists.
 * There is no bindable variable, so the binding only gives access to views.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class FragmentShowColumnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentShowColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFl,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFl = containerFl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShowColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowColumnBinding>inflateInternal(inflater, R.layout.fragment_show_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and the caller must place
    // binding.getRoot() into a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowColumnBinding>inflateInternal(inflater, R.layout.fragment_show_column, null, false, component);
  }

  public static FragmentShowColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_show_column.
    return (FragmentShowColumnBinding)bind(component, view, R.layout.fragment_show_column);
  }
}
