/*
 * Holds typed references to the two icon views, the container and the toolbar of the fragment_home
 * layout, and exposes one bindable click listener. The static inflate and bind methods pass
 * R.layout.fragment_home to ViewDataBinding, which returns the concrete binding as this type. The
 * subclass implements the abstract setter and attaches the listener to the icon views on its next
 * binding pass.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final FrameLayout mainContainerFl;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until the subclass setter stores a listener; it is read fresh on each rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIv,
      FrameLayout mainContainerFl,
      ImageView searchIv,
      Toolbar toolbar) {
    // Each view is assigned once. addIv and searchIv share the type ImageView, so swapping those
    // arguments would compile yet bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.mainContainerFl = mainContainerFl;
    this.searchIv = searchIv;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind. Null removes the
   * listener from the icons on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting the fragment_home binding class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
