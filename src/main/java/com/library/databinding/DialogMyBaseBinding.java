/*
 * Binds the dialog_my_base layout and exposes its title, message and two button text views. It
 * also holds one bindable click listener, which the concrete subclass applies to both buttons. The
 * inflate and bind overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call the ViewDataBinding helpers with
 * R.layout.dialog_my_base. The listener should be changed through the abstract setter, which marks
 * it dirty and schedules a rebind; writing mOnClickListener directly skips both steps.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.R;

public abstract class DialogMyBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final TextView dialogNegativeBt;

  @NonNull
  public final TextView dialogPositiveBt;

  @NonNull
  public final TextView dialogTitleTv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogMyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogMsgTv,
      TextView dialogNegativeBt,
      TextView dialogPositiveBt,
      TextView dialogTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMsgTv = dialogMsgTv;
    this.dialogNegativeBt = dialogNegativeBt;
    this.dialogPositiveBt = dialogPositiveBt;
    this.dialogTitleTv = dialogTitleTv;
  }

  /**
   * Implementations store the listener, set its dirty bit and request a rebind. A null listener
   * removes the buttons' click handling on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns only the stored value, which may not yet be applied to the buttons if a rebind is
    // still pending.
    return mOnClickListener;
  }

  @NonNull
  public static DialogMyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyBaseBinding>inflateInternal(inflater, R.layout.dialog_my_base, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMyBaseBinding>inflateInternal(inflater, R.layout.dialog_my_base, null, false, component);
  }

  public static DialogMyBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMyBaseBinding)bind(component, view, R.layout.dialog_my_base);
  }
}
