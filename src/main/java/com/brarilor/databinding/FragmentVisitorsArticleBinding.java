/*
 * Exposes the views of the fragment_visitors_article layout as typed final fields and holds one
 * bindable click-listener value. Callers get an instance through the static inflate or bind
 * methods. Those methods pass the layout resource to ViewDataBinding, which builds the concrete
 * binding for that layout. The constructor only stores views that were already found in the
 * hierarchy. setOnClickListener is left abstract for the subclass, while the getter reads the
 * shared mOnClickListener field.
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

public abstract class FragmentVisitorsArticleBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout baseLoadV;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing value for the onClickListener variable: the subclass setter writes it and
   * getOnClickListener reads it, and it is null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already located in the inflated hierarchy, and _localFieldCount tells the base
   * class how many observable local fields to track.
   */
  protected FragmentVisitorsArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout baseLoadV, TextView labelTv, RecyclerView rv, CommonTabLayout tab,
      TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.labelTv = labelTv;
    this.rv = rv;
    this.tab = tab;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentVisitorsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container supplies layout params, and
    // uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated, but every non-component overload ends here with a null parent and
    // attachToRoot false.
    return ViewDataBinding.<FragmentVisitorsArticleBinding>inflateInternal(inflater, R.layout.fragment_visitors_article, null, false, component);
  }

  @NonNull
  public static FragmentVisitorsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorsArticleBinding>inflateInternal(inflater, R.layout.fragment_visitors_article, root, attachToRoot, component);
  }

  public static FragmentVisitorsArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorsArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_visitors_article hierarchy, because the base bind is
    // keyed to that layout id.
    return (FragmentVisitorsArticleBinding)bind(component, view, R.layout.fragment_visitors_article);
  }
}
