/*
 * Binds the dialog_http layout to a typed object that exposes its single text view. It also offers
 * static factories that either inflate the layout or wrap a view that is already inflated. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the matching component overload. Those overloads end in the ViewDataBinding base helpers,
 * keyed by R.layout.dialog_http.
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

public abstract class DialogHttpBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogHttpTv;

  protected DialogHttpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogHttpTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass constructor supplies this view from its mapped view array. The field is final,
    // so it stays the same for the life of the binding.
    this.dialogHttpTv = dialogHttpTv;
  }

  @NonNull
  public static DialogHttpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHttpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHttpBinding>inflateInternal(inflater, R.layout.dialog_http, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHttpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHttpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must add it to a container or window itself.
    return ViewDataBinding.<DialogHttpBinding>inflateInternal(inflater, R.layout.dialog_http, null, false, component);
  }

  public static DialogHttpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHttpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHttpBinding)bind(component, view, R.layout.dialog_http);
  }
}
