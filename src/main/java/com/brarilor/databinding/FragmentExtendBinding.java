/*
 * Declares typed view references and factory methods for the fragment_extend layout, leaving the
 * binding logic to a generated subclass that fills the final fields through the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_extend. Every bind overload ends in the base bind, using DataBindingUtil's
 * default component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarilor.R;

public abstract class FragmentExtendBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout baseLoadV;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView vipTv;

  /**
   * Listener last given to the subclass's setOnClickListener; null until then, and returned
   * unchanged by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentExtendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout baseLoadV,
      RecyclerView rv,
      TextView vipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.rv = rv;
    this.vipTv = vipTv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtendBinding>inflateInternal(inflater, R.layout.fragment_extend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is not attached to any view
    // hierarchy.
    return ViewDataBinding.<FragmentExtendBinding>inflateInternal(inflater, R.layout.fragment_extend, null, false, component);
  }

  public static FragmentExtendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against R.layout.fragment_extend and casts the result to this
    // type.
    return (FragmentExtendBinding)bind(component, view, R.layout.fragment_extend);
  }
}
