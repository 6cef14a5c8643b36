/*
 * Gives typed access to the five text buttons of the dialog_choose_picture layout and to the one
 * click listener they share. Callers get an instance from inflate, which inflates that layout, or
 * from bind, which wraps a view already inflated from it. Both go through ViewDataBinding, with
 * the default binding component unless one is passed. The listener setter is abstract, so the
 * concrete subclass stores the value and rebinds the buttons.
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

public abstract class DialogChoosePictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final TextView deleteBt;

  @NonNull
  public final TextView headBt;

  @NonNull
  public final TextView photoBt;

  @NonNull
  public final TextView shootingBt;

  /**
   * Written only by the subclass's setOnClickListener, and read back by getOnClickListener and on
   * each bind pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogChoosePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBt,
      TextView deleteBt,
      TextView headBt,
      TextView photoBt,
      TextView shootingBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.deleteBt = deleteBt;
    this.headBt = headBt;
    this.photoBt = photoBt;
    this.shootingBt = shootingBt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChoosePictureBinding>inflateInternal(inflater, R.layout.dialog_choose_picture, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the layout's root gets no layout params from a parent
    // and is left unattached.
    return ViewDataBinding.<DialogChoosePictureBinding>inflateInternal(inflater, R.layout.dialog_choose_picture, null, false, component);
  }

  public static DialogChoosePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoosePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for dialog_choose_picture on this view and casts it to this class.
    return (DialogChoosePictureBinding)bind(component, view, R.layout.dialog_choose_picture);
  }
}
