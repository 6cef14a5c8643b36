/*
 * Typed entry point for layout_visitors, which exposes no views and no variables, so the binding
 * only owns the inflated root. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.layout_visitors to ViewDataBinding.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class LayoutVisitorsBinding extends ViewDataBinding {
  protected LayoutVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVisitorsBinding>inflateInternal(inflater, R.layout.layout_visitors, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVisitorsBinding>inflateInternal(inflater, R.layout.layout_visitors, null, false, component);
  }

  public static LayoutVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the view is bound as layout_visitors; the cast assumes the
    // view was inflated from that layout.
    return (LayoutVisitorsBinding)bind(component, view, R.layout.layout_visitors);
  }
}
