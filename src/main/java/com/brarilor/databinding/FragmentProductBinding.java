/*
 * Holds typed handles to the product layout's views and its click-listener variable, leaving
 * listener storage and rebinding to the subclass. The static factories inflate or bind
 * R.layout.fragment_product through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final SwipeRefreshLayout baseLoadV;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes views from its slot array in this parameter order.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv,
      SwipeRefreshLayout baseLoadV,
      RecyclerView rv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.baseLoadV = baseLoadV;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value in mOnClickListener, which getOnClickListener returns.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root view is free-standing.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
