/*
 * Types the four buttons of the dialog_screening layout and keeps one click listener for the
 * concrete subclass to apply to all of them. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.dialog_screening. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). bind reuses a view that was already
 * inflated from this layout. The buttons latestBt, oldestBt, importantBt and cancelBt receive the
 * listener only through the subclass's setOnClickListener and its rebind.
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

public abstract class DialogScreeningBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBt;

  @NonNull
  public final Button importantBt;

  @NonNull
  public final Button latestBt;

  @NonNull
  public final Button oldestBt;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogScreeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBt,
      Button importantBt,
      Button latestBt,
      Button oldestBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.importantBt = importantBt;
    this.latestBt = latestBt;
    this.oldestBt = oldestBt;
  }

  /**
   * DialogScreeningBindingImpl assigns the field, marks it dirty and requests a rebind, so all
   * four buttons change together on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root gives the inflated layout its parent's layout params. Whether it is also attached
    // depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScreeningBinding>inflateInternal(inflater, R.layout.dialog_screening, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so layout params from a container are not applied and the root is
    // returned unattached.
    return ViewDataBinding.<DialogScreeningBinding>inflateInternal(inflater, R.layout.dialog_screening, null, false, component);
  }

  public static DialogScreeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreeningBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding mapper uses R.layout.dialog_screening to build the matching binding for the
    // view, and the result is cast to this type.
    return (DialogScreeningBinding)bind(component, view, R.layout.dialog_screening);
  }
}
