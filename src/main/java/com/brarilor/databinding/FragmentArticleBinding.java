/*
 * Declares the typed handle to the fragment_article layout's swipe-refresh container, list and
 * toolbar, and the static entry points that inflate or bind that layout. The inflate overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call inflateInternal with R.layout.fragment_article. bind follows the same path
 * through the parent's bind lookup. FragmentArticleBindingImpl supplies the views through the
 * protected constructor.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarilor.R;

public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout baseLoadV;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout baseLoadV,
      RecyclerView rv,
      Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentArticleBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a container.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
  }

  public static FragmentArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_article layout, since bind looks
    // up the binding class by the layout id passed here.
    return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
  }
}
