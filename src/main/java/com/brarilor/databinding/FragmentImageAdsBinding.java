/*
 * Gives typed access to the views of the fragment_image_ads layout and holds one bindable click
 * listener. It also offers static factories that inflate or bind that layout. Each inflate
 * overload without a component passes DataBindingUtil's default component to the matching overload
 * that takes one. That overload calls inflateInternal with R.layout.fragment_image_ads, and bind
 * goes through the inherited bind with the same layout id. The subclass finds the views, hands
 * them to the protected constructor and decides how the listener reaches the views.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;
import com.library.view.ClearEditText;
import com.library.view.ProgressImageView;
import com.library.view.tab.SegmentTabLayout;

/**
 * The view fields are final and filled once in the constructor, so they point to the same view
 * objects for the life of the binding.
 */
public abstract class FragmentImageAdsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView baseLoadV;

  @NonNull
  public final TextView browseBt;

  @NonNull
  public final TextView commonlyUseUrlTv;

  @NonNull
  public final Switch defaultS;

  @NonNull
  public final SegmentTabLayout defaultStl;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final LinearLayout defaultV;

  @NonNull
  public final TextView deleteBt;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ProgressImageView imageIv;

  @NonNull
  public final TextView imageTv;

  @NonNull
  public final View imageV;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final ClearEditText titleEt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ClearEditText urlEt;

  @NonNull
  public final TextView urlTv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest must arrive in exactly this
   * parameter order, because each one is stored in the field of the same name without a check.
   */
  protected FragmentImageAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView baseLoadV,
      TextView browseBt,
      TextView commonlyUseUrlTv,
      Switch defaultS,
      SegmentTabLayout defaultStl,
      TextView defaultTv,
      LinearLayout defaultV,
      TextView deleteBt,
      TextView helpTv,
      ProgressImageView imageIv,
      TextView imageTv,
      View imageV,
      TextView saveBt,
      ClearEditText titleEt,
      TextView titleTv,
      Toolbar toolbar,
      ClearEditText urlEt,
      TextView urlTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.browseBt = browseBt;
    this.commonlyUseUrlTv = commonlyUseUrlTv;
    this.defaultS = defaultS;
    this.defaultStl = defaultStl;
    this.defaultTv = defaultTv;
    this.defaultV = defaultV;
    this.deleteBt = deleteBt;
    this.helpTv = helpTv;
    this.imageIv = imageIv;
    this.imageTv = imageTv;
    this.imageV = imageV;
    this.saveBt = saveBt;
    this.titleEt = titleEt;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.urlEt = urlEt;
    this.urlTv = urlTv;
  }

  /**
   * Left abstract so the subclass both stores the listener and schedules the rebind that attaches
   * it to views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentImageAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // used only for layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentImageAdsBinding>inflateInternal(inflater, R.layout.fragment_image_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated standalone, so the caller
    // must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentImageAdsBinding>inflateInternal(inflater, R.layout.fragment_image_ads, null, false, component);
  }

  public static FragmentImageAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the inherited bind returning a binding built for
    // R.layout.fragment_image_ads, the layout id passed here.
    return (FragmentImageAdsBinding)bind(component, view, R.layout.fragment_image_ads);
  }
}
