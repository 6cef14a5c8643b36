/*
 * Holds typed references to the named views of the pay-data layout and one bindable click
 * listener. The static inflate and bind overloads all resolve to R.layout.fragment_pay_data
 * through the data binding runtime, which builds the concrete subclass. The shorter overloads only
 * fill in DataBindingUtil's default component. Callers set the listener through the abstract
 * setter, which the subclass turns into a scheduled rebind.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;
import com.library.view.ClearEditText;

public abstract class FragmentPayDataBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText bankAddressEt;

  @NonNull
  public final TextView bankAddressTv;

  @NonNull
  public final ClearEditText bankCardEt;

  @NonNull
  public final TextView bankCardTv;

  @NonNull
  public final ScrollView baseLoadV;

  @NonNull
  public final ClearEditText idNumberEt;

  @NonNull
  public final TextView idNumberTv;

  @NonNull
  public final ClearEditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ClearEditText weChatEt;

  @NonNull
  public final TextView weChatTv;

  @NonNull
  public final ClearEditText zhiFuBaoEt;

  @NonNull
  public final TextView zhiFuBaoTv;

  /**
   * Read back by getOnClickListener and written only by the subclass setter. Assigning it directly
   * would set no dirty flag, so no rebind would be scheduled.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views the subclass has already looked up. The fields are final, so one binding
   * instance stays tied to a single inflated view tree. _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected FragmentPayDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText bankAddressEt, TextView bankAddressTv, ClearEditText bankCardEt,
      TextView bankCardTv, ScrollView baseLoadV, ClearEditText idNumberEt, TextView idNumberTv,
      ClearEditText nameEt, TextView nameTv, TextView saveTv, Toolbar toolbar,
      ClearEditText weChatEt, TextView weChatTv, ClearEditText zhiFuBaoEt, TextView zhiFuBaoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAddressEt = bankAddressEt;
    this.bankAddressTv = bankAddressTv;
    this.bankCardEt = bankCardEt;
    this.bankCardTv = bankCardTv;
    this.baseLoadV = baseLoadV;
    this.idNumberEt = idNumberEt;
    this.idNumberTv = idNumberTv;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.saveTv = saveTv;
    this.toolbar = toolbar;
    this.weChatEt = weChatEt;
    this.weChatTv = weChatTv;
    this.zhiFuBaoEt = zhiFuBaoEt;
    this.zhiFuBaoTv = zhiFuBaoTv;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and requests a rebind.
   * Passing null removes the click handler from the bound view at the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentPayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the inflated tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pay_data and builds its binding in one step with the given component.
    return ViewDataBinding.<FragmentPayDataBinding>inflateInternal(inflater, R.layout.fragment_pay_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayDataBinding>inflateInternal(inflater, R.layout.fragment_pay_data, null, false, component);
  }

  public static FragmentPayDataBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, such as a fragment's root, instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_pay_data, since the runtime picks the
    // binding class by that layout id.
    return (FragmentPayDataBinding)bind(component, view, R.layout.fragment_pay_data);
  }
}
