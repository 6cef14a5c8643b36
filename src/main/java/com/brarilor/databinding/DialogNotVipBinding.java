/*
 * Exposes the views of the dialog_not_vip layout as typed fields and keeps one click listener that
 * the concrete subclass pushes onto those views. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent() on the way. bind wraps a view that was already inflated
 * from the same layout instead of inflating a new one. How a new listener reaches cancelTv and
 * rechargeVipBt is left to setOnClickListener in the subclass.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class DialogNotVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final Button rechargeVipBt;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogNotVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv,
      Button rechargeVipBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.rechargeVipBt = rechargeVipBt;
  }

  /**
   * DialogNotVipBindingImpl stores the listener here, flags it dirty and requests a rebind, so the
   * views only see it after executeBindings runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogNotVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent still supplies layout params, but the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotVipBinding>inflateInternal(inflater, R.layout.dialog_not_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the root is inflated without parent layout
    // params.
    return ViewDataBinding.<DialogNotVipBinding>inflateInternal(inflater, R.layout.dialog_not_vip, null, false, component);
  }

  public static DialogNotVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper choose which binding class to build for the view, and
    // the result is cast to this type.
    return (DialogNotVipBinding)bind(component, view, R.layout.dialog_not_vip);
  }
}
