/*
 * Types the seven clickable text views of the dialog_share_web layout and keeps the one click
 * listener that the concrete subclass applies to all of them. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_share_web, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). bind wraps a view that was already
 * inflated from this layout. The views only receive the listener after the subclass's
 * setOnClickListener schedules a rebind, at which point all seven switch together.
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

public abstract class DialogShareWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyUrlBt;

  @NonNull
  public final TextView deleteBt;

  @NonNull
  public final TextView editorBt;

  @NonNull
  public final TextView shareCancelBt;

  @NonNull
  public final TextView systemBt;

  @NonNull
  public final TextView weChatBt;

  @NonNull
  public final TextView weChatCircleBt;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogShareWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyUrlBt,
      TextView deleteBt,
      TextView editorBt,
      TextView shareCancelBt,
      TextView systemBt,
      TextView weChatBt,
      TextView weChatCircleBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyUrlBt = copyUrlBt;
    this.deleteBt = deleteBt;
    this.editorBt = editorBt;
    this.shareCancelBt = shareCancelBt;
    this.systemBt = systemBt;
    this.weChatBt = weChatBt;
    this.weChatCircleBt = weChatCircleBt;
  }

  /**
   * DialogShareWebBindingImpl stores the listener, flags it and requests a rebind. Until
   * executeBindings runs, the seven views keep their old handler.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogShareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params for the inflated root, and attachToRoot alone decides
    // whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareWebBinding>inflateInternal(inflater, R.layout.dialog_share_web, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so container layout params are not applied and the caller must attach
    // the root itself.
    return ViewDataBinding.<DialogShareWebBinding>inflateInternal(inflater, R.layout.dialog_share_web, null, false, component);
  }

  public static DialogShareWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding mapper uses R.layout.dialog_share_web to pick the binding class for the view,
    // and the result is cast to this type.
    return (DialogShareWebBinding)bind(component, view, R.layout.dialog_share_web);
  }
}
