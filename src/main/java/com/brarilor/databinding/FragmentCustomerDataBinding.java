/*
 * Declares the customer-data layout's view references and a bindable click listener, plus static
 * factories that inflate R.layout.fragment_customer_data or bind an existing view of it. The
 * constructor stores each view once into final fields. setOnClickListener is left abstract, and
 * getOnClickListener reads the protected field it writes. Every inflate and bind overload funnels
 * into the library's inflateInternal or bind with that layout id, using the default component when
 * none is given.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public abstract class FragmentCustomerDataBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding keeps the same view
   * objects for its whole life.
   */
  @NonNull
  public final ScrollView baseLoadV;

  @NonNull
  public final TextView dateEt;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView deleteBt;

  @NonNull
  public final TextView genderEt;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final com.library.view.ProgressImageView imageIv;

  @NonNull
  public final TextView imageTv;

  @NonNull
  public final RatingBar importantRb;

  @NonNull
  public final TextView importantTv;

  @NonNull
  public final RatingBar influenceRb;

  @NonNull
  public final TextView influenceTv;

  @NonNull
  public final RatingBar intimacyRb;

  @NonNull
  public final TextView intimacyTv;

  @NonNull
  public final com.library.view.ClearEditText labelEt;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final com.library.view.ClearEditText noteEt;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final EditText professionalEt;

  @NonNull
  public final TextView professionalTv;

  @NonNull
  public final TextView regionEt;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView schoolingEt;

  @NonNull
  public final TextView schoolingTv;

  @NonNull
  public final EditText serialNumberEt;

  @NonNull
  public final TextView serialNumberTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final EditText weChatEt;

  @NonNull
  public final TextView weChatTv;

  /**
   * Written by the subclass setOnClickListener and read by getOnClickListener; null means no
   * listener has been set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to the base class unchanged and gives the number of observable fields it
   * tracks; the Impl passes 0. The view arguments are assigned to fields of the same names.
   */
  protected FragmentCustomerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView baseLoadV, TextView dateEt, TextView dateTv, TextView deleteBt, TextView genderEt,
      TextView genderTv, com.library.view.ProgressImageView imageIv, TextView imageTv,
      RatingBar importantRb, TextView importantTv, RatingBar influenceRb, TextView influenceTv,
      RatingBar intimacyRb, TextView intimacyTv, com.library.view.ClearEditText labelEt,
      TextView labelTv, EditText nameEt, TextView nameTv, com.library.view.ClearEditText noteEt,
      TextView noteTv, EditText phoneEt, TextView phoneTv, EditText professionalEt,
      TextView professionalTv, TextView regionEt, TextView regionTv, TextView saveTv,
      TextView schoolingEt, TextView schoolingTv, EditText serialNumberEt,
      TextView serialNumberTv, androidx.appcompat.widget.Toolbar toolbar, EditText weChatEt,
      TextView weChatTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.dateEt = dateEt;
    this.dateTv = dateTv;
    this.deleteBt = deleteBt;
    this.genderEt = genderEt;
    this.genderTv = genderTv;
    this.imageIv = imageIv;
    this.imageTv = imageTv;
    this.importantRb = importantRb;
    this.importantTv = importantTv;
    this.influenceRb = influenceRb;
    this.influenceTv = influenceTv;
    this.intimacyRb = intimacyRb;
    this.intimacyTv = intimacyTv;
    this.labelEt = labelEt;
    this.labelTv = labelTv;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.noteEt = noteEt;
    this.noteTv = noteTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.professionalEt = professionalEt;
    this.professionalTv = professionalTv;
    this.regionEt = regionEt;
    this.regionTv = regionTv;
    this.saveTv = saveTv;
    this.schoolingEt = schoolingEt;
    this.schoolingTv = schoolingTv;
    this.serialNumberEt = serialNumberEt;
    this.serialNumberTv = serialNumberTv;
    this.toolbar = toolbar;
    this.weChatEt = weChatEt;
    this.weChatTv = weChatTv;
  }

  /**
   * Implementations store the listener and schedule a rebind; views receive it on a later binding
   * pass, not during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the last listener set, or null before any is set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_customer_data through the library; root may be null, in which case
   * nothing is attached whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerDataBinding>inflateInternal(inflater, R.layout.fragment_customer_data, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static FragmentCustomerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerDataBinding>inflateInternal(inflater, R.layout.fragment_customer_data, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCustomerDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (FragmentCustomerDataBinding)bind(component, view, R.layout.fragment_customer_data);
  }
}
