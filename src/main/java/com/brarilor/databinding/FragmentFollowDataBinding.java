/*
 * Declares the seven typed view references of the fragment_follow_data layout, a bindable click
 * listener and factories that inflate or bind the layout. A generated subclass supplies the views
 * through the protected constructor and implements setOnClickListener. inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads to the base bind. Both default to
 * DataBindingUtil's default component.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class FragmentFollowDataBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBt;

  @NonNull
  public final TextView dateEt;

  @NonNull
  public final Button deleteBt;

  @NonNull
  public final EditText followEt;

  @NonNull
  public final Button saveBt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView typeEt;

  /**
   * Written by the subclass setter; getOnClickListener returns it unchanged, and it is null before
   * any set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentFollowDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBt,
      TextView dateEt,
      Button deleteBt,
      EditText followEt,
      Button saveBt,
      Toolbar toolbar,
      TextView typeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.dateEt = dateEt;
    this.deleteBt = deleteBt;
    this.followEt = followEt;
    this.saveBt = saveBt;
    this.toolbar = toolbar;
    this.typeEt = typeEt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentFollowDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowDataBinding>inflateInternal(inflater, R.layout.fragment_follow_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentFollowDataBinding>inflateInternal(inflater, R.layout.fragment_follow_data, null, false, component);
  }

  public static FragmentFollowDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for R.layout.fragment_follow_data to this type.
    return (FragmentFollowDataBinding)bind(component, view, R.layout.fragment_follow_data);
  }
}
