/*
 * Gives typed access to the six views of the fragment_data layout, five TextViews and a Toolbar,
 * and holds one bindable click listener. The listener is stored in mOnClickListener by the
 * subclass's setOnClickListener, and getOnClickListener reads it back. The static inflate and bind
 * overloads inflate or attach the layout by id, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

import com.brarilor.R;

public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView noticeSetTv;

  @NonNull
  public final TextView payDataTv;

  @NonNull
  public final TextView personalDataTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The five TextView parameters share a type, so a reordered call would compile but bind the
   * wrong fields. The order must match the subclass's casts.
   */
  protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyTv,
      TextView noticeSetTv,
      TextView payDataTv,
      TextView personalDataTv,
      TextView phoneTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyTv = companyTv;
    this.noticeSetTv = noticeSetTv;
    this.payDataTv = payDataTv;
    this.personalDataTv = personalDataTv;
    this.phoneTv = phoneTv;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so that the subclass can update its dirty flags and schedule a rebind along with
   * storing the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only provides layout params.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root yields a view with no parent, which the caller must attach.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_data, because the library chooses the
    // binding class by layout id.
    return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
  }
}
