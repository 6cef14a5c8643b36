/*
 * Binds the fragment_phone_ads layout and exposes nineteen views as public final fields, among
 * them ClearEditText inputs, a ProgressImageView, a SegmentTabLayout and a Switch. One bindable
 * click listener is kept in mOnClickListener. Callers set it through the abstract
 * setOnClickListener; the concrete subclass stores it, marks it dirty and attaches it to the
 * clickable views on the next binding pass. The static inflate overloads route through
 * DataBindingUtil's default component to ViewDataBinding.inflateInternal with the
 * fragment_phone_ads layout id. bind wraps a view already inflated from that layout.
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

public abstract class FragmentPhoneAdsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView baseLoadV;

  @NonNull
  public final TextView browseBt;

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
  public final ClearEditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final ClearEditText subtitleEt;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final ClearEditText titleEt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * One listener serves every clickable view in this layout; the subclass reads it in
   * executeBindings and reports changes to it under property id 1.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow alphabetical field order, not the layout's slot order, and the subclass does
   * the slot-to-parameter mapping, so adding a view means changing both lists together.
   */
  protected FragmentPhoneAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView baseLoadV,
      TextView browseBt,
      Switch defaultS,
      SegmentTabLayout defaultStl,
      TextView defaultTv,
      LinearLayout defaultV,
      TextView deleteBt,
      TextView helpTv,
      ProgressImageView imageIv,
      TextView imageTv,
      View imageV,
      ClearEditText phoneEt,
      TextView phoneTv,
      TextView saveBt,
      ClearEditText subtitleEt,
      TextView subtitleTv,
      ClearEditText titleEt,
      TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.browseBt = browseBt;
    this.defaultS = defaultS;
    this.defaultStl = defaultStl;
    this.defaultTv = defaultTv;
    this.defaultV = defaultV;
    this.deleteBt = deleteBt;
    this.helpTv = helpTv;
    this.imageIv = imageIv;
    this.imageTv = imageTv;
    this.imageV = imageV;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.saveBt = saveBt;
    this.subtitleEt = subtitleEt;
    this.subtitleTv = subtitleTv;
    this.titleEt = titleEt;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Takes effect only after the scheduled rebind runs; until then the views keep their previous
   * listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentPhoneAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; the four-argument overload it calls is marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPhoneAdsBinding>inflateInternal(inflater, R.layout.fragment_phone_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root stays detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPhoneAdsBinding>inflateInternal(inflater, R.layout.fragment_phone_ads, null, false, component);
  }

  public static FragmentPhoneAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_phone_ads.
    return (FragmentPhoneAdsBinding)bind(component, view, R.layout.fragment_phone_ads);
  }
}
