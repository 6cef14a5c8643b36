/*
 * Gives typed access to the four views of the fragment_add_ads layout and holds one bindable click
 * listener, leaving its wiring to a concrete subclass. Every static inflate and bind overload ends
 * in a ViewDataBinding base call keyed by R.layout.fragment_add_ads. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). Callers create the binding
 * first and then pass a listener to setOnClickListener, which the subclass applies on its next
 * binding pass.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;
import com.library.view.CommonTabLayout;

public abstract class FragmentAddAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setOnClickListener and returned unchanged by
   * getOnClickListener, so it reads null until a listener has been set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentAddAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFl,
      TextView helpTv,
      CommonTabLayout tab,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFl = containerFl;
    this.helpTv = helpTv;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false the caller still has to add the returned root view to a parent; a
   * non-null root then only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAdsBinding>inflateInternal(inflater, R.layout.fragment_add_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false: the hierarchy is inflated without any parent's layout
    // parameters and is left detached.
    return ViewDataBinding.<FragmentAddAdsBinding>inflateInternal(inflater, R.layout.fragment_add_ads, null, false, component);
  }

  public static FragmentAddAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_add_ads and casts the base result to this
    // type.
    return (FragmentAddAdsBinding)bind(component, view, R.layout.fragment_add_ads);
  }
}
