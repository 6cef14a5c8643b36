/*
 * Gives typed access to the twenty views of the fragment_add_product layout (labels, ClearEditText
 * inputs, a ProgressImageView, action texts and a scrolling container) plus one bindable click
 * listener. Construction goes through the static inflate and bind overloads, which all call
 * ViewDataBinding with R.layout.fragment_add_product and supply
 * DataBindingUtil.getDefaultComponent() when no component is passed. The subclass implements
 * setOnClickListener and applies the listener on its binding pass. Callers read the input fields
 * directly through the public final fields.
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
import com.library.view.ProgressImageView;

public abstract class FragmentAddProductBinding extends ViewDataBinding {
  /**
   * Of these twenty views, FragmentAddProductBindingImpl gives the click listener only to helpTv,
   * imageIv, commonlyUseUrlTv, deleteBt, browseBt and saveBt. The other views, including every
   * ClearEditText, get no bindings and are only exposed for direct access.
   */
  @NonNull
  public final ScrollView baseLoadV;

  @NonNull
  public final TextView browseBt;

  @NonNull
  public final TextView commonlyUseUrlTv;

  @NonNull
  public final TextView deleteBt;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ProgressImageView imageIv;

  @NonNull
  public final TextView imageTv;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View imageV;

  @NonNull
  public final ClearEditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ClearEditText nowEt;

  @NonNull
  public final TextView nowTv;

  @NonNull
  public final ClearEditText originalEt;

  @NonNull
  public final TextView originalTv;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final ClearEditText summaryEt;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ClearEditText urlEt;

  @NonNull
  public final TextView urlTv;

  /**
   * Stays null until the subclass's setOnClickListener runs; getOnClickListener returns the stored
   * reference as is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView baseLoadV,
      TextView browseBt,
      TextView commonlyUseUrlTv,
      TextView deleteBt,
      TextView helpTv,
      ProgressImageView imageIv,
      TextView imageTv,
      View imageV,
      ClearEditText nameEt,
      TextView nameTv,
      ClearEditText nowEt,
      TextView nowTv,
      ClearEditText originalEt,
      TextView originalTv,
      TextView saveBt,
      ClearEditText summaryEt,
      TextView summaryTv,
      Toolbar toolbar,
      ClearEditText urlEt,
      TextView urlTv) {
    // The base constructor runs first, as Java requires; all twenty references are then assigned
    // once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.browseBt = browseBt;
    this.commonlyUseUrlTv = commonlyUseUrlTv;
    this.deleteBt = deleteBt;
    this.helpTv = helpTv;
    this.imageIv = imageIv;
    this.imageTv = imageTv;
    this.imageV = imageV;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.nowEt = nowEt;
    this.nowTv = nowTv;
    this.originalEt = originalEt;
    this.originalTv = originalTv;
    this.saveBt = saveBt;
    this.summaryEt = summaryEt;
    this.summaryTv = summaryTv;
    this.toolbar = toolbar;
    this.urlEt = urlEt;
    this.urlTv = urlTv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, the caller adds the returned root to a parent itself. A non-null root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(inflater, R.layout.fragment_add_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(inflater, R.layout.fragment_add_product, null, false, component);
  }

  public static FragmentAddProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only with a view inflated from fragment_add_product, since the base lookup uses that
    // layout id before the cast.
    return (FragmentAddProductBinding)bind(component, view, R.layout.fragment_add_product);
  }
}
