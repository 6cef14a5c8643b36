/*
 * Holds typed references to 27 views of the fragment_my layout and one bindable click listener.
 * The views include an AppBarLayout with a CollapsingToolbarLayout, a ProgressCircleImageView, a
 * RecyclerView and many TextViews. Static inflate and bind methods create or wrap the layout.
 * Those without a component fetch DataBindingUtil's default one and forward to the variants that
 * pass R.layout.fragment_my to ViewDataBinding. FragmentMyBindingImpl implements the setter and
 * attaches the listener to 19 of these views. The remaining eight, such as nameTv, vipIv and
 * myResourcesRv, are exposed only for direct use by callers.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.view.ProgressCircleImageView;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed only as View, so a caller that needs a specific widget API must cast it.
   */
  @NonNull
  public final View bellBbv;

  @NonNull
  public final ImageView bellIv;

  @NonNull
  public final TextView canReflectTv;

  @NonNull
  public final TextView haveWithdrawalTv;

  /**
   * A ProgressCircleImageView that also receives the shared click listener.
   */
  @NonNull
  public final ProgressCircleImageView headIv;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final TextView inviterNameTv;

  @NonNull
  public final TextView membersRenewalTv;

  @NonNull
  public final TextView membersTv;

  @NonNull
  public final TextView myAboutTv;

  @NonNull
  public final TextView myAgreementTv;

  @NonNull
  public final TextView myCacheTv;

  @NonNull
  public final TextView myCustomerServiceTv;

  @NonNull
  public final TextView myHelpTv;

  @NonNull
  public final TextView myInviterCodeTv;

  /**
   * Not bound to any variable; callers set its adapter and layout manager themselves.
   */
  @NonNull
  public final RecyclerView myResourcesRv;

  @NonNull
  public final TextView nameTv;

  /**
   * Declared as a TextView. It is one of the views that receive the shared click listener.
   */
  @NonNull
  public final TextView notLoggedBt;

  @NonNull
  public final TextView notLoggedTv;

  @NonNull
  public final TextView outTv;

  @NonNull
  public final TextView postersTv;

  @NonNull
  public final TextView promoteTv;

  /**
   * A LinearLayout container that receives the shared click listener itself, so taps on it reach
   * the same delegate as the text views.
   */
  @NonNull
  public final LinearLayout rewardV;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView vipIv;

  /**
   * Read by getOnClickListener and written only by the subclass setter, which also flags the
   * bindings for a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments follow the field order above. The subclass reads each from a fixed slot of its
   * bindings array, so any change to this parameter order has to be matched in the subclass's
   * casts. The local field count it passes is zero.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      View bellBbv,
      ImageView bellIv,
      TextView canReflectTv,
      TextView haveWithdrawalTv,
      ProgressCircleImageView headIv,
      TextView instructionsTv,
      TextView inviterNameTv,
      TextView membersRenewalTv,
      TextView membersTv,
      TextView myAboutTv,
      TextView myAgreementTv,
      TextView myCacheTv,
      TextView myCustomerServiceTv,
      TextView myHelpTv,
      TextView myInviterCodeTv,
      RecyclerView myResourcesRv,
      TextView nameTv,
      TextView notLoggedBt,
      TextView notLoggedTv,
      TextView outTv,
      TextView postersTv,
      TextView promoteTv,
      LinearLayout rewardV,
      TextView textTv,
      CollapsingToolbarLayout toolbarLayout,
      ImageView vipIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bellBbv = bellBbv;
    this.bellIv = bellIv;
    this.canReflectTv = canReflectTv;
    this.haveWithdrawalTv = haveWithdrawalTv;
    this.headIv = headIv;
    this.instructionsTv = instructionsTv;
    this.inviterNameTv = inviterNameTv;
    this.membersRenewalTv = membersRenewalTv;
    this.membersTv = membersTv;
    this.myAboutTv = myAboutTv;
    this.myAgreementTv = myAgreementTv;
    this.myCacheTv = myCacheTv;
    this.myCustomerServiceTv = myCustomerServiceTv;
    this.myHelpTv = myHelpTv;
    this.myInviterCodeTv = myInviterCodeTv;
    this.myResourcesRv = myResourcesRv;
    this.nameTv = nameTv;
    this.notLoggedBt = notLoggedBt;
    this.notLoggedTv = notLoggedTv;
    this.outTv = outTv;
    this.postersTv = postersTv;
    this.promoteTv = promoteTv;
    this.rewardV = rewardV;
    this.textTv = textTv;
    this.toolbarLayout = toolbarLayout;
    this.vipIv = vipIv;
  }

  /**
   * Accepts null, which removes the listener from all 19 clickable views on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and shares the deprecated overload's inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned CoordinatorLayout root is
    // detached.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_my and wraps it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
