/*
 * Binds the dialog_normal_list layout to a typed object that exposes its title text view and its
 * RecyclerView. Static factories either inflate the layout or wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads. Those call the ViewDataBinding helpers with
 * R.layout.dialog_normal_list.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;

public abstract class DialogNormalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  protected DialogNormalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass's mapped array and are final for the life of the binding.
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogNormalListBinding>inflateInternal(inflater, R.layout.dialog_normal_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller must add itself.
    return ViewDataBinding.<DialogNormalListBinding>inflateInternal(inflater, R.layout.dialog_normal_list, null, false, component);
  }

  public static DialogNormalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNormalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a dialog_normal_list layout for the cast to succeed.
    return (DialogNormalListBinding)bind(component, view, R.layout.dialog_normal_list);
  }
}
