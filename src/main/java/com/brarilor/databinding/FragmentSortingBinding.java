/*
 * Holds typed references to the views of the fragment_sorting layout, two lists, four text views
 * and a toolbar, plus a bindable click listener, and offers static ways to obtain an instance. The
 * inflate overloads without a component fetch the library's default binding component and forward
 * it; those that take one call inflateInternal with the layout id. bind attaches to a view tree
 * that already exists. Storing the listener and deciding which views receive it is left to the
 * subclass.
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

import com.brarilor.R;

public abstract class FragmentSortingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final TextView editorTv;

  @NonNull
  public final TextView enterColumnTv;

  @NonNull
  public final RecyclerView titleRv;

  @NonNull
  public final RecyclerView titleRv2;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv,
      TextView completeTv,
      TextView editorTv,
      TextView enterColumnTv,
      RecyclerView titleRv,
      RecyclerView titleRv2,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.completeTv = completeTv;
    this.editorTv = editorTv;
    this.enterColumnTv = enterColumnTv;
    this.titleRv = titleRv;
    this.titleRv2 = titleRv2;
    this.toolbar = toolbar;
  }

  /**
   * FragmentSortingBindingImpl stores the value, marks it dirty and requests a rebind; null leaves
   * its clickable views with no listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortingBinding>inflateInternal(inflater, R.layout.fragment_sorting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and the caller must add
    // binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortingBinding>inflateInternal(inflater, R.layout.fragment_sorting, null, false, component);
  }

  public static FragmentSortingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_sorting.
    return (FragmentSortingBinding)bind(component, view, R.layout.fragment_sorting);
  }
}
