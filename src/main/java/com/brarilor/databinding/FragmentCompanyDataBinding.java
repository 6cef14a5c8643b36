/*
 * Gives typed access to the sixteen views of the fragment_company_data layout and holds one
 * bindable variable, a click listener. The views are stored in public final fields, and the
 * listener is stored in mOnClickListener. The concrete subclass writes mOnClickListener through
 * its setOnClickListener and decides which views receive it. getOnClickListener reads it back. The
 * static inflate and bind overloads inflate or attach the layout by its id, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.library.view.ProgressImageView;

public abstract class FragmentCompanyDataBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText addressEt;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ScrollView baseLoadV;

  @NonNull
  public final ClearEditText companyNameEt;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final ProgressImageView imageIv;

  @NonNull
  public final TextView imageTv;

  @NonNull
  public final View imageV;

  @NonNull
  public final ClearEditText introductionEt;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final EditText telephoneEt;

  @NonNull
  public final TextView telephoneTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ClearEditText webEt;

  @NonNull
  public final TextView webTv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Several parameters share a type (five TextViews are followed by further TextViews, and there
   * are four ClearEditTexts), so a caller that swaps two of them still compiles but points a field
   * at the wrong view. The order must match the subclass's casts exactly.
   */
  protected FragmentCompanyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText addressEt,
      TextView addressTv,
      ScrollView baseLoadV,
      ClearEditText companyNameEt,
      TextView companyNameTv,
      ProgressImageView imageIv,
      TextView imageTv,
      View imageV,
      ClearEditText introductionEt,
      TextView introductionTv,
      TextView saveTv,
      EditText telephoneEt,
      TextView telephoneTv,
      Toolbar toolbar,
      ClearEditText webEt,
      TextView webTv) {
    // _localFieldCount is passed to the superclass, which sizes its observable-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.addressTv = addressTv;
    this.baseLoadV = baseLoadV;
    this.companyNameEt = companyNameEt;
    this.companyNameTv = companyNameTv;
    this.imageIv = imageIv;
    this.imageTv = imageTv;
    this.imageV = imageV;
    this.introductionEt = introductionEt;
    this.introductionTv = introductionTv;
    this.saveTv = saveTv;
    this.telephoneEt = telephoneEt;
    this.telephoneTv = telephoneTv;
    this.toolbar = toolbar;
    this.webEt = webEt;
    this.webTv = webTv;
  }

  /**
   * Abstract because the subclass has to mark its dirty flag and request a rebind as well as store
   * the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value given to setOnClickListener, or null if none was given.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentCompanyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is not null, root only supplies layout params.
    return ViewDataBinding.<FragmentCompanyDataBinding>inflateInternal(inflater, R.layout.fragment_company_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentCompanyDataBinding>inflateInternal(inflater, R.layout.fragment_company_data, null, false, component);
  }

  public static FragmentCompanyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_company_data, since the library
    // picks the binding class by layout id.
    return (FragmentCompanyDataBinding)bind(component, view, R.layout.fragment_company_data);
  }
}
