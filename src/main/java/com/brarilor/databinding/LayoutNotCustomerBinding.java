/*
 * Declares the one Button of the layout_not_customer layout and a bindable click listener, along
 * with static factories to inflate or bind the layout. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which delegate to
 * ViewDataBinding with R.layout.layout_not_customer. The concrete subclass assigns the button and
 * implements setOnClickListener.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class LayoutNotCustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button addCustomerBt;

  /**
   * Stored by the subclass's setOnClickListener and returned as is by getOnClickListener; it is
   * null when no listener has been set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutNotCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCustomerBt) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button reference is fixed at construction; only its listener changes later.
    this.addCustomerBt = addCustomerBt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutNotCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotCustomerBinding>inflateInternal(inflater, R.layout.layout_not_customer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root unattached, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<LayoutNotCustomerBinding>inflateInternal(inflater, R.layout.layout_not_customer, null, false, component);
  }

  public static LayoutNotCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout_not_customer layout id and casts the
    // result.
    return (LayoutNotCustomerBinding)bind(component, view, R.layout.layout_not_customer);
  }
}
