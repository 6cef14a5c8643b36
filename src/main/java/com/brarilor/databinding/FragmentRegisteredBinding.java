/*
 * Exposes the registration layout's seven views as public final fields, plus one bindable click
 * listener. The abstract setter is supplied by the subclass, which also handles rebinding. The
 * static factories inflate R.layout.fragment_registered, or bind an existing view of it, through
 * ViewDataBinding; the component-free overloads use DataBindingUtil.getDefaultComponent().
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class FragmentRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText invitationNumberEt;

  @NonNull
  public final EditText loginNumberEt;

  @NonNull
  public final TextView obtainCodeTv;

  @NonNull
  public final Button registeredBt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned only through the subclass setter; getOnClickListener returns it unchanged, null
   * included.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTv,
      EditText codeEt,
      EditText invitationNumberEt,
      EditText loginNumberEt,
      TextView obtainCodeTv,
      Button registeredBt,
      Toolbar toolbar) {
    // The super call registers the local observable field count; the views are then stored exactly
    // as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.codeEt = codeEt;
    this.invitationNumberEt = invitationNumberEt;
    this.loginNumberEt = loginNumberEt;
    this.obtainCodeTv = obtainCodeTv;
    this.registeredBt = registeredBt;
    this.toolbar = toolbar;
  }

  /**
   * Implementations keep the value in mOnClickListener so the getter reflects it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, the non-deprecated way to pass a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisteredBinding>inflateInternal(inflater, R.layout.fragment_registered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout root gets no parent layout parameters.
    return ViewDataBinding.<FragmentRegisteredBinding>inflateInternal(inflater, R.layout.fragment_registered, null, false, component);
  }

  public static FragmentRegisteredBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisteredBinding)bind(component, view, R.layout.fragment_registered);
  }
}
