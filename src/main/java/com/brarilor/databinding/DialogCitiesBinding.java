/*
 * Gives a typed handle on the dialog_cities layout: the province and city wheel views, the cancel
 * and OK title-bar texts, and one click listener. inflate builds the layout from a LayoutInflater,
 * and bind wraps an already inflated view. Every variant ends in ViewDataBinding with either the
 * given component or DataBindingUtil's default. The concrete subclass implements the listener
 * setter and applies the listener.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;
import jsc.kit.wheel.base.WheelItemView;

public abstract class DialogCitiesBinding extends ViewDataBinding {
  @NonNull
  public final WheelItemView cityView;

  @NonNull
  public final WheelItemView provinceView;

  @NonNull
  public final TextView wheelIdTitleBarCancel;

  @NonNull
  public final TextView wheelIdTitleBarOk;

  /**
   * Set by the subclass's setter and read by getOnClickListener and by each bind pass; it is null
   * until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelItemView cityView,
      WheelItemView provinceView,
      TextView wheelIdTitleBarCancel,
      TextView wheelIdTitleBarOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityView = cityView;
    this.provinceView = provinceView;
    this.wheelIdTitleBarCancel = wheelIdTitleBarCancel;
    this.wheelIdTitleBarOk = wheelIdTitleBarOk;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The layout is added to root only when attachToRoot is true; root may be null, and then the
   * layout stands alone.
   */
  @NonNull
  public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCitiesBinding>inflateInternal(inflater, R.layout.dialog_cities, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params from the XML are not applied.
    return ViewDataBinding.<DialogCitiesBinding>inflateInternal(inflater, R.layout.dialog_cities, null, false, component);
  }

  public static DialogCitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks for the binding of layout dialog_cities on this view and casts it to this class.
    return (DialogCitiesBinding)bind(component, view, R.layout.dialog_cities);
  }
}
