/*
 * Gives typed access to the two views of the dialog_datepicker layout, a cancel TextView and a
 * DatePickerView, and builds that layout through the data binding library. Each inflate or bind
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, which does the work. The layout declares no variables, so the class
 * holds only the views.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.R;
import com.library.view.datepicker.DatePickerView;

public abstract class DialogDatepickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogDateCancel;

  @NonNull
  public final DatePickerView dialogDateDp;

  protected DialogDatepickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogDateCancel,
      DatePickerView dialogDateDp) {
    // _localFieldCount is the number of observable fields the binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDateCancel = dialogDateCancel;
    this.dialogDateDp = dialogDateDp;
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDatepickerBinding>inflateInternal(inflater, R.layout.dialog_datepicker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<DialogDatepickerBinding>inflateInternal(inflater, R.layout.dialog_datepicker, null, false, component);
  }

  public static DialogDatepickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatepickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDatepickerBinding)bind(component, view, R.layout.dialog_datepicker);
  }
}
