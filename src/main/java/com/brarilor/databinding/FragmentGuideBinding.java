/*
 * Holds typed references to the pager and indicator views of the fragment_guide layout and exposes
 * one bindable click listener. The static inflate and bind methods pass R.layout.fragment_guide to
 * ViewDataBinding, which returns the concrete binding as this type. The listener is stored by the
 * subclass through the abstract setter and read back through getOnClickListener.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarilor.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imageVp;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Null until the subclass setter stores a listener; the subclass reads it on each binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager imageVp,
      MagicIndicator magicIndicator) {
    // Both views are assigned once here and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVp = imageVp;
    this.magicIndicator = magicIndicator;
  }

  /**
   * The implementation records the listener, flags it dirty and requests a rebind. Null is
   * accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only provides layout
    // params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting the fragment_guide binding class.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
