/*
 * Gives typed access to the views of layout_recommended, exposing its one TextView as contentTv.
 * Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.layout_recommended to ViewDataBinding, which returns an instance of a concrete
 * subclass, since this class is abstract.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class LayoutRecommendedBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found, and final, so it points at the
   * same TextView for the life of the binding.
   */
  @NonNull
  public final TextView contentTv;

  protected LayoutRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
  }

  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendedBinding>inflateInternal(inflater, R.layout.layout_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and its root layout params are not
    // resolved against any container; the caller must add the root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendedBinding>inflateInternal(inflater, R.layout.layout_recommended, null, false, component);
  }

  public static LayoutRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecommendedBinding)bind(component, view, R.layout.layout_recommended);
  }
}
