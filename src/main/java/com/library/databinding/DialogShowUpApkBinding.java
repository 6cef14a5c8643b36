/*
 * Binds the dialog_show_up_apk layout and exposes its cancel and confirm text views, a content
 * text view, and one bindable click listener that the subclass sets on both buttons. The static
 * inflate and bind overloads without a component argument supply DataBindingUtil's default
 * component. They then forward to the deprecated overloads, which call the ViewDataBinding helpers
 * with R.layout.dialog_show_up_apk. The listener should change only through the abstract setter,
 * so that a rebind is scheduled.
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

public abstract class DialogShowUpApkBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogUpCancel;

  @NonNull
  public final TextView dialogUpUp;

  /**
   * The binding never writes to this view's text, so callers set the content themselves.
   */
  @NonNull
  public final TextView upContentTv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogShowUpApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogUpCancel,
      TextView dialogUpUp,
      TextView upContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogUpCancel = dialogUpCancel;
    this.dialogUpUp = dialogUpUp;
    this.upContentTv = upContentTv;
  }

  /**
   * Implementations store the value, set dirty bit 0x1 and request a rebind. Null clears both
   * buttons' click handling on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last stored value, which may not yet be applied to the buttons if a rebind is
    // still pending.
    return mOnClickListener;
  }

  @NonNull
  public static DialogShowUpApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowUpApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // left unattached.
    return ViewDataBinding.<DialogShowUpApkBinding>inflateInternal(inflater, R.layout.dialog_show_up_apk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowUpApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowUpApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShowUpApkBinding>inflateInternal(inflater, R.layout.dialog_show_up_apk, null, false, component);
  }

  public static DialogShowUpApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowUpApkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_show_up_apk layout for the cast to succeed.
    return (DialogShowUpApkBinding)bind(component, view, R.layout.dialog_show_up_apk);
  }
}
