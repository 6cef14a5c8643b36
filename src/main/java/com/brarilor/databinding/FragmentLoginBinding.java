/*
 * Holds typed references to the views of the fragment_login layout and one bindable click
 * listener. It also offers static entry points that either inflate that layout or wrap a view that
 * is already inflated. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands R.layout.fragment_login to ViewDataBinding. FragmentLoginBindingImpl supplies the concrete
 * listener setter, which pushes the listener onto the clickable views.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button WeChatLoginBt;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final EditText loginNumberEt;

  @NonNull
  public final TextView obtainCodeTv;

  @NonNull
  public final TextView registeredTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getOnClickListener and written through the abstract setter, so the subclass can mark
   * its bindings dirty whenever the value changes.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives every view already resolved by the caller. FragmentLoginBindingImpl passes a local
   * field count of zero because it observes no fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button WeChatLoginBt,
      TextView agreementTv,
      EditText codeEt,
      Button loginBt,
      EditText loginNumberEt,
      TextView obtainCodeTv,
      TextView registeredTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WeChatLoginBt = WeChatLoginBt;
    this.agreementTv = agreementTv;
    this.codeEt = codeEt;
    this.loginBt = loginBt;
    this.loginNumberEt = loginNumberEt;
    this.obtainCodeTv = obtainCodeTv;
    this.registeredTv = registeredTv;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the listener and request a rebind. Null is accepted, and on the next
   * binding pass it removes the listener from the bound views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null, and goes through the deprecated overload so
    // both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_login and returns the binding for it, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
