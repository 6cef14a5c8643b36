/*
 * Declares the typed views of the fragment_withdrawal layout (three radio buttons, an amount
 * field, several text views and a toolbar), together with a bindable click listener and static
 * factories that inflate or bind the layout. Factories without a component argument forward to the
 * deprecated overloads with DataBindingUtil's default component. Those overloads delegate to
 * ViewDataBinding with R.layout.fragment_withdrawal. The concrete subclass supplies the views to
 * the constructor and implements setOnClickListener.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class FragmentWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton aliPayRb;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final RadioButton bankPayRb;

  @NonNull
  public final TextView canWithdrawalTv;

  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton weChatPayRb;

  @NonNull
  public final TextView withdrawalBt;

  /**
   * Set by the subclass's setOnClickListener before it schedules a rebind; getOnClickListener
   * returns this stored value, which may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton aliPayRb,
      EditText amountEt,
      RadioButton bankPayRb,
      TextView canWithdrawalTv,
      TextView cancelBt,
      TextView helpTv,
      TextView summaryTv,
      Toolbar toolbar,
      RadioButton weChatPayRb,
      TextView withdrawalBt) {
    // Each view is stored once in a final field, so callers can read the views directly without
    // looking them up by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayRb = aliPayRb;
    this.amountEt = amountEt;
    this.bankPayRb = bankPayRb;
    this.canWithdrawalTv = canWithdrawalTv;
    this.cancelBt = cancelBt;
    this.helpTv = helpTv;
    this.summaryTv = summaryTv;
    this.toolbar = toolbar;
    this.weChatPayRb = weChatPayRb;
    this.withdrawalBt = withdrawalBt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the parent supply layout parameters without
    // adding the root to it.
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, null, false, component);
  }

  public static FragmentWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the fragment_withdrawal layout id and casts the
    // result.
    return (FragmentWithdrawalBinding)bind(component, view, R.layout.fragment_withdrawal);
  }
}
