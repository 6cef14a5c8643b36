/*
 * Declares the FrameLayout and CommonTabLayout references of the fragment_extend_main layout and
 * the factories that create the binding. There is no bindable variable, and a generated subclass
 * fills the two final fields through the protected constructor. inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads to the base bind. Both use DataBindingUtil's
 * default component when none is given.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;
import com.library.view.CommonTabLayout;

public abstract class FragmentExtendMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout extendContainerFl;

  @NonNull
  public final CommonTabLayout tab;

  protected FragmentExtendMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout extendContainerFl,
      CommonTabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extendContainerFl = extendContainerFl;
    this.tab = tab;
  }

  @NonNull
  public static FragmentExtendMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtendMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtendMainBinding>inflateInternal(inflater, R.layout.fragment_extend_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtendMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtendMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentExtendMainBinding>inflateInternal(inflater, R.layout.fragment_extend_main, null, false, component);
  }

  public static FragmentExtendMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtendMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for R.layout.fragment_extend_main to this type.
    return (FragmentExtendMainBinding)bind(component, view, R.layout.fragment_extend_main);
  }
}
