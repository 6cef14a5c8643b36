/*
 * Holds typed references to the pager, sort icon and tab strip of the fragment_home_pager layout,
 * and exposes one bindable click listener. The static inflate and bind methods pass
 * R.layout.fragment_home_pager to ViewDataBinding, which returns the concrete binding as this
 * type. The subclass implements the abstract setter and attaches the listener to the sort icon on
 * its next binding pass.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarilor.R;
import com.library.view.CommonTabLayout;

public abstract class FragmentHomePagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager fragmentVp;

  @NonNull
  public final ImageView sortingIv;

  @NonNull
  public final CommonTabLayout tab;

  /**
   * Null until the subclass setter stores a listener; it is read again on each rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentHomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager fragmentVp,
      ImageView sortingIv,
      CommonTabLayout tab) {
    // Each view is assigned once and stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVp = fragmentVp;
    this.sortingIv = sortingIv;
    this.tab = tab;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind. Null removes the
   * listener from the sort icon on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePagerBinding>inflateInternal(inflater, R.layout.fragment_home_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePagerBinding>inflateInternal(inflater, R.layout.fragment_home_pager, null, false, component);
  }

  public static FragmentHomePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting the fragment_home_pager binding class.
    return (FragmentHomePagerBinding)bind(component, view, R.layout.fragment_home_pager);
  }
}
