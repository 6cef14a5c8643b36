/*
 * Declares the reward layout's five views, including a CommonTabLayout from com.library.view,
 * together with a bindable click listener whose storage and rebinding the subclass supplies.
 * Static inflate and bind overloads reach R.layout.fragment_reward through ViewDataBinding. Those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarilor.R;
import com.library.view.CommonTabLayout;

public abstract class FragmentRewardBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout baseLoadV;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView withdrawalTv;

  /**
   * Stays null until the subclass setter assigns it; getOnClickListener returns whatever is
   * stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order is baseLoadV, rv, tab, toolbar, withdrawalTv, and the subclass casts its slots
   * to match.
   */
  protected FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout baseLoadV,
      RecyclerView rv,
      CommonTabLayout tab,
      Toolbar toolbar,
      TextView withdrawalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.rv = rv;
    this.tab = tab;
    this.toolbar = toolbar;
    this.withdrawalTv = withdrawalTv;
  }

  /**
   * Concrete bindings must write mOnClickListener here for getOnClickListener to see the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_reward under root, attached or not as attachToRoot says.
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent-less inflation, so the root view returned is not attached.
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, null, false, component);
  }

  public static FragmentRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout instead of creating one.
    return (FragmentRewardBinding)bind(component, view, R.layout.fragment_reward);
  }
}
