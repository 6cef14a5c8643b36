/*
 * Gives typed access to the five views of the fragment_customer_sorting layout: an EditText, a
 * TextView, two RecyclerViews and a Toolbar. It also holds one bindable click listener. The
 * subclass writes the listener through setOnClickListener and chooses which view receives it, and
 * getOnClickListener returns the stored value. The static inflate and bind overloads inflate or
 * attach the layout by id, and the overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.R;

public abstract class FragmentCustomerSortingBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView determineTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * rv and rv2 share a type, so swapping them would compile but leave each field pointing at the
   * other list. The order must follow the subclass's casts.
   */
  protected FragmentCustomerSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEt,
      TextView determineTv,
      RecyclerView rv,
      RecyclerView rv2,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.determineTv = determineTv;
    this.rv = rv;
    this.rv2 = rv2;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the subclass can also mark its dirty flag and schedule the rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentCustomerSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params.
    return ViewDataBinding.<FragmentCustomerSortingBinding>inflateInternal(inflater, R.layout.fragment_customer_sorting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root gives a parentless view, which the caller must attach.
    return ViewDataBinding.<FragmentCustomerSortingBinding>inflateInternal(inflater, R.layout.fragment_customer_sorting, null, false, component);
  }

  public static FragmentCustomerSortingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerSortingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_customer_sorting, because the binding
    // class is looked up by layout id.
    return (FragmentCustomerSortingBinding)bind(component, view, R.layout.fragment_customer_sorting);
  }
}
