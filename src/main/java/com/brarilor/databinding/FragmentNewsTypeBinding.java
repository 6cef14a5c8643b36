/*
 * Binds the fragment_news_type layout and exposes its swipe-refresh container and its RecyclerView
 * as fields that callers configure directly. The inflate overloads without a component argument
 * forward to the component-taking ones with DataBindingUtil's default component, which inflate
 * through ViewDataBinding.inflateInternal. bind wraps a view already inflated from that same
 * layout. There are no bindable variables, so everything beyond finding the views lives in
 * FragmentNewsTypeBindingImpl.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarilor.R;

public abstract class FragmentNewsTypeBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout baseLoadV;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the views resolved by the subclass; _localFieldCount goes straight to ViewDataBinding,
   * and the Impl passes 0 because nothing here is observed.
   */
  protected FragmentNewsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout baseLoadV,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.rv = rv;
  }

  @NonNull
  public static FragmentNewsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentNewsTypeBinding>inflateInternal(inflater, R.layout.fragment_news_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentNewsTypeBinding>inflateInternal(inflater, R.layout.fragment_news_type, null, false, component);
  }

  public static FragmentNewsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_news_type; the layout id picks which
    // binding class is built.
    return (FragmentNewsTypeBinding)bind(component, view, R.layout.fragment_news_type);
  }
}
