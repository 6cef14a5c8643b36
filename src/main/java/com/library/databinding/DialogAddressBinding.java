/*
 * Binding for the dialog_address layout: it holds the province, city and area wheel views, their
 * container and the cancel and OK title-bar texts, plus one bindable click listener. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_address, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides how setOnClickListener
 * reaches the views; getOnClickListener only returns the stored value.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.R;

import jsc.kit.wheel.base.WheelItemView;

public abstract class DialogAddressBinding extends ViewDataBinding {
  @NonNull
  public final WheelItemView areaView;

  @NonNull
  public final WheelItemView cityView;

  @NonNull
  public final WheelItemView provinceView;

  @NonNull
  public final LinearLayout wheelIdPickerContainer;

  @NonNull
  public final TextView wheelIdTitleBarCancel;

  @NonNull
  public final TextView wheelIdTitleBarOk;

  /**
   * The one layout variable; set through setOnClickListener, and null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view references are assigned once here and do not change afterwards, which is why they can
   * be public and final.
   */
  protected DialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelItemView areaView, WheelItemView cityView, WheelItemView provinceView,
      LinearLayout wheelIdPickerContainer, TextView wheelIdTitleBarCancel,
      TextView wheelIdTitleBarOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaView = areaView;
    this.cityView = cityView;
    this.provinceView = provinceView;
    this.wheelIdPickerContainer = wheelIdPickerContainer;
    this.wheelIdTitleBarCancel = wheelIdTitleBarCancel;
    this.wheelIdTitleBarOk = wheelIdTitleBarOk;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, null, false, component);
  }

  public static DialogAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_address layout.
    return (DialogAddressBinding)bind(component, view, R.layout.dialog_address);
  }
}
