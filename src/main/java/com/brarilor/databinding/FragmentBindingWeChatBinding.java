/*
 * Declares typed fields for this layout's views (a button, a toolbar and a text view) and a
 * bindable click listener that the subclass applies to the button and the text view. Static
 * inflate overloads without a component pass DataBindingUtil's default component to overloads that
 * call inflateInternal with this layout. The bind overloads attach a binding to an existing root
 * of the same layout.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class FragmentBindingWeChatBinding extends ViewDataBinding {
  @NonNull
  public final Button bindingBt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView weChatOutTv;

  /**
   * getOnClickListener reads this field, so the stored listener is visible before the next rebind
   * updates the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentBindingWeChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bindingBt,
      Toolbar toolbar,
      TextView weChatOutTv) {
    // The base class takes the local field count; the subclass passes 0 because no observable
    // fields are used.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingBt = bindingBt;
    this.toolbar = toolbar;
    this.weChatOutTv = weChatOutTv;
  }

  /**
   * The subclass stores the value here, sets dirty bit 0x1 and requests a rebind; a null argument
   * clears the listener on both views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentBindingWeChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Preferred over the deprecated overload it calls, which takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindingWeChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindingWeChatBinding>inflateInternal(inflater, R.layout.fragment_binding_we_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindingWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindingWeChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindingWeChatBinding>inflateInternal(inflater, R.layout.fragment_binding_we_chat, null, false, component);
  }

  public static FragmentBindingWeChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindingWeChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindingWeChatBinding)bind(component, view, R.layout.fragment_binding_we_chat);
  }
}
