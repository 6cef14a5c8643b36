/*
 * Gives typed access to the six views of the phone-replacement layout and to its click-listener
 * variable, leaving storage and rebinding of that listener to the subclass. inflate creates the
 * layout from R.layout.fragment_replace_phone and bind wraps an existing view of it. Both go
 * through ViewDataBinding, and the overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentReplacePhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button bindingBt;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView currentPhoneTv;

  @NonNull
  public final EditText loginNumberEt;

  @NonNull
  public final TextView obtainCodeTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable variable read back by getOnClickListener; only the subclass setter assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentReplacePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bindingBt,
      EditText codeEt,
      TextView currentPhoneTv,
      EditText loginNumberEt,
      TextView obtainCodeTv,
      Toolbar toolbar) {
    // Forwards the binding component, root and local field count to ViewDataBinding before keeping
    // the six views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingBt = bindingBt;
    this.codeEt = codeEt;
    this.currentPhoneTv = currentPhoneTv;
    this.loginNumberEt = loginNumberEt;
    this.obtainCodeTv = obtainCodeTv;
    this.toolbar = toolbar;
  }

  /**
   * Implementations keep the value in mOnClickListener so getOnClickListener can return it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentReplacePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplacePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return ViewDataBinding.<FragmentReplacePhoneBinding>inflateInternal(inflater, R.layout.fragment_replace_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplacePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the result has no parent.
    return ViewDataBinding.<FragmentReplacePhoneBinding>inflateInternal(inflater, R.layout.fragment_replace_phone, null, false, component);
  }

  public static FragmentReplacePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplacePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the generic binding for this layout back into this type.
    return (FragmentReplacePhoneBinding)bind(component, view, R.layout.fragment_replace_phone);
  }
}
