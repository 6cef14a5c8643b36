/*
 * Binding for the dialog_data layout: it holds the year, month, day, hour and minute wheel views,
 * their container and the cancel and OK title-bar texts, plus one bindable click listener. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_data, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). How setOnClickListener reaches the title-bar texts is
 * left to the concrete subclass; getOnClickListener only returns the stored value.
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

public abstract class DialogDataBinding extends ViewDataBinding {
  @NonNull
  public final WheelItemView dayWheelItemView;

  @NonNull
  public final WheelItemView hourWheelItemView;

  @NonNull
  public final WheelItemView minuteWheelItemView;

  @NonNull
  public final WheelItemView monthWheelItemView;

  @NonNull
  public final LinearLayout wheelIdPickerContainer;

  @NonNull
  public final TextView wheelIdTitleBarCancel;

  @NonNull
  public final TextView wheelIdTitleBarOk;

  @NonNull
  public final WheelItemView yearWheelItemView;

  /**
   * The only layout variable; it stays null until setOnClickListener is called on a concrete
   * instance.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The wheel views come in alphabetical order of their field names, not year-to-minute order, so
   * a caller must match this parameter order exactly or the wrong wheel ends up in each field.
   */
  protected DialogDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelItemView dayWheelItemView, WheelItemView hourWheelItemView,
      WheelItemView minuteWheelItemView, WheelItemView monthWheelItemView,
      LinearLayout wheelIdPickerContainer, TextView wheelIdTitleBarCancel,
      TextView wheelIdTitleBarOk, WheelItemView yearWheelItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayWheelItemView = dayWheelItemView;
    this.hourWheelItemView = hourWheelItemView;
    this.minuteWheelItemView = minuteWheelItemView;
    this.monthWheelItemView = monthWheelItemView;
    this.wheelIdPickerContainer = wheelIdPickerContainer;
    this.wheelIdTitleBarCancel = wheelIdTitleBarCancel;
    this.wheelIdTitleBarOk = wheelIdTitleBarOk;
    this.yearWheelItemView = yearWheelItemView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDataBinding>inflateInternal(inflater, R.layout.dialog_data, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view.
    return ViewDataBinding.<DialogDataBinding>inflateInternal(inflater, R.layout.dialog_data, null, false, component);
  }

  public static DialogDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_data layout.
    return (DialogDataBinding)bind(component, view, R.layout.dialog_data);
  }
}
