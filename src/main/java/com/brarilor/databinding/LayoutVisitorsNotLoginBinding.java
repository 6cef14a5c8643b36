/*
 * Typed binding for layout_visitors_not_login, holding its ConstraintLayout notLoginCl and one
 * bindable variable, a click listener. The subclass's setOnClickListener stores the listener in
 * mOnClickListener and schedules a rebind that passes it to notLoginCl. getOnClickListener returns
 * the value last set, or null before any set. The static inflate and bind overloads reach
 * ViewDataBinding through DataBindingUtil.getDefaultComponent() and the layout id.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class LayoutVisitorsNotLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout notLoginCl;

  /**
   * Written only through the subclass setter; when it is null, the next rebind leaves notLoginCl
   * with no click listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutVisitorsNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout notLoginCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notLoginCl = notLoginCl;
  }

  /**
   * An implementation must both store the value and request a rebind; storing it alone would leave
   * the view with the old listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutVisitorsNotLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVisitorsNotLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVisitorsNotLoginBinding>inflateInternal(inflater, R.layout.layout_visitors_not_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVisitorsNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVisitorsNotLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVisitorsNotLoginBinding>inflateInternal(inflater, R.layout.layout_visitors_not_login, null, false, component);
  }

  public static LayoutVisitorsNotLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVisitorsNotLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVisitorsNotLoginBinding)bind(component, view, R.layout.layout_visitors_not_login);
  }
}
