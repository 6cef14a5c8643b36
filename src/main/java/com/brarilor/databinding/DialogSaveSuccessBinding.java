/*
 * Gives typed access to the two text views of the dialog_save_success layout and stores one click
 * listener that the concrete subclass applies to both. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_save_success, and the variants without a
 * component use DataBindingUtil.getDefaultComponent(). bind attaches to a view that was already
 * inflated from this layout. The listener reaches completeBt and continueBt only through the
 * subclass's setOnClickListener and its later rebind.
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

public abstract class DialogSaveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeBt;

  @NonNull
  public final TextView continueBt;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogSaveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeBt,
      TextView continueBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeBt = completeBt;
    this.continueBt = continueBt;
  }

  /**
   * DialogSaveSuccessBindingImpl saves the value in mOnClickListener, then flags and schedules a
   * rebind. The text views change only when executeBindings runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying root while leaving attachToRoot false still lets the parent's layout params apply
    // to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveSuccessBinding>inflateInternal(inflater, R.layout.dialog_save_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<DialogSaveSuccessBinding>inflateInternal(inflater, R.layout.dialog_save_success, null, false, component);
  }

  public static DialogSaveSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.dialog_save_success tells the binding mapper which binding class to create for the
    // given view, and the result is then cast to this type.
    return (DialogSaveSuccessBinding)bind(component, view, R.layout.dialog_save_success);
  }
}
