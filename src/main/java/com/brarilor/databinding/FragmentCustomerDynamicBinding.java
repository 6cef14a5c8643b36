/*
 * Holds references to the views of R.layout.fragment_customer_dynamic, among them a
 * SwipeRefreshLayout, a RecyclerView, a CommonTabLayout and a RatingBar, together with a bindable
 * click listener. The constructor assigns each view once to a final field. setOnClickListener is
 * abstract, and getOnClickListener reads the protected field it fills. Static inflate and bind
 * overloads hand the layout id to the library, falling back to the default component when none is
 * given.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarilor.R;
import com.library.view.CommonTabLayout;
import com.library.view.ProgressCircleImageView;

public abstract class FragmentCustomerDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appp;

  @NonNull
  public final SwipeRefreshLayout baseLoadV;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView followIv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final View followV;

  @NonNull
  public final ProgressCircleImageView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final View phoneV;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView weChatIv;

  @NonNull
  public final TextView weChatTv;

  @NonNull
  public final View weChatV;

  /**
   * Bindable field written by the subclass setOnClickListener; it stays null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount passes straight to the base class; the eighteen view arguments are stored in
   * fields of the same names.
   */
  protected FragmentCustomerDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appp, SwipeRefreshLayout baseLoadV, TextView contentTv,
      ImageView followIv, TextView followTv, View followV, ProgressCircleImageView headIv,
      TextView nameTv, ImageView phoneIv, TextView phoneTv, View phoneV, RatingBar ratingBar,
      RecyclerView rv, CommonTabLayout tab, Toolbar toolbar, ImageView weChatIv, TextView weChatTv,
      View weChatV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appp = appp;
    this.baseLoadV = baseLoadV;
    this.contentTv = contentTv;
    this.followIv = followIv;
    this.followTv = followTv;
    this.followV = followV;
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.phoneIv = phoneIv;
    this.phoneTv = phoneTv;
    this.phoneV = phoneV;
    this.ratingBar = ratingBar;
    this.rv = rv;
    this.tab = tab;
    this.toolbar = toolbar;
    this.weChatIv = weChatIv;
    this.weChatTv = weChatTv;
    this.weChatV = weChatV;
  }

  /**
   * Takes null to clear the listener; what the views receive is decided by the implementing class.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns whatever was last stored, possibly null.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static FragmentCustomerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerDynamicBinding>inflateInternal(inflater, R.layout.fragment_customer_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerDynamicBinding>inflateInternal(inflater, R.layout.fragment_customer_dynamic, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating one.
   */
  public static FragmentCustomerDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for this view; the result is cast to this
    // type.
    return (FragmentCustomerDynamicBinding)bind(component, view, R.layout.fragment_customer_dynamic);
  }
}
