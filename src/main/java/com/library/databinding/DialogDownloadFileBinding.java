/*
 * Gives typed access to the five views of the dialog_download_file layout, four TextView views and
 * a ProgressBar. It also holds the layout's one variable, a click listener. The static inflate and
 * bind methods build the binding through the data binding library; the overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). The subclass implements
 * setOnClickListener and applies the listener to two of the views on its next rebind.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.R;

public abstract class DialogDownloadFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadAbnormalBt;

  @NonNull
  public final TextView downloadAbnormalTv;

  @NonNull
  public final TextView downloadCompleteBt;

  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final TextView downloadPromptTv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogDownloadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadAbnormalBt,
      TextView downloadAbnormalTv,
      TextView downloadCompleteBt,
      ProgressBar downloadPb,
      TextView downloadPromptTv) {
    // The subclass passes 0 here as the number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadAbnormalBt = downloadAbnormalBt;
    this.downloadAbnormalTv = downloadAbnormalTv;
    this.downloadCompleteBt = downloadCompleteBt;
    this.downloadPb = downloadPb;
    this.downloadPromptTv = downloadPromptTv;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind. The views pick it up
   * on the next executeBindings, not at the moment of the call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadFileBinding>inflateInternal(inflater, R.layout.dialog_download_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root.
    return ViewDataBinding.<DialogDownloadFileBinding>inflateInternal(inflater, R.layout.dialog_download_file, null, false, component);
  }

  public static DialogDownloadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDownloadFileBinding)bind(component, view, R.layout.dialog_download_file);
  }
}
