/*
 * Declares typed handles for the twelve referenced views of the fragment_visitors layout, plus one
 * bindable click listener. Static inflate and bind methods hand the layout resource to
 * ViewDataBinding, which returns the concrete subclass. The protected constructor stores the views
 * in the order the subclass passes them. The getter reads the shared mOnClickListener field. The
 * subclass implements the abstract setter, where it records the change and schedules a rebind.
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

public abstract class FragmentVisitorsBinding extends ViewDataBinding {
  /**
   * Typed RecyclerView in this layout, whereas the same name is a SwipeRefreshLayout in the
   * article binding, so code that handles both layouts must not share a cast.
   */
  @NonNull
  public final RecyclerView baseLoadV;

  @NonNull
  public final TextView cumulative;

  @NonNull
  public final TextView cumulativeTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView yesterday;

  @NonNull
  public final TextView yesterdayTv;

  /**
   * Null until set. The subclass installs it on helpTv during executeBindings, and a null value
   * clears helpTv's listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order must match the subclass's argument order. Eight of these are TextViews, so a
   * swap would still compile but would bind the wrong views.
   */
  protected FragmentVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseLoadV, TextView cumulative, TextView cumulativeTv, TextView helpTv,
      SwipeRefreshLayout srl, CommonTabLayout tab, TextView today, TextView todayTv, Toolbar toolbar,
      View view5, TextView yesterday, TextView yesterdayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.cumulative = cumulative;
    this.cumulativeTv = cumulativeTv;
    this.helpTv = helpTv;
    this.srl = srl;
    this.tab = tab;
    this.today = today;
    this.todayTv = todayTv;
    this.toolbar = toolbar;
    this.view5 = view5;
    this.yesterday = yesterday;
    this.yesterdayTv = yesterdayTv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the deprecated component overload, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorsBinding>inflateInternal(inflater, R.layout.fragment_visitors, null, false, component);
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, and the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorsBinding>inflateInternal(inflater, R.layout.fragment_visitors, root, attachToRoot, component);
  }

  public static FragmentVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_visitors hierarchy, because the base bind is keyed
    // to that layout id.
    return (FragmentVisitorsBinding)bind(component, view, R.layout.fragment_visitors);
  }
}
