/*
 * Holds typed references to the named views of the personal-data layout, plus one bindable click
 * listener that the subclass spreads over several views. The static inflate and bind overloads all
 * resolve to R.layout.fragment_personal_data through the data binding runtime. The shorter forms
 * supply DataBindingUtil's default component. Several views are typed loosely: genderEt, phoneEt
 * and regionEt are TextViews, and imageV and qrCodeV are plain Views, so only those classes'
 * methods are available on them.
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

public abstract class FragmentPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView baseLoadV;

  @NonNull
  public final TextView genderEt;

  @NonNull
  public final TextView genderTv;

  /**
   * imageIv and qrCodeIv are the library ProgressImageView, and the subclass attaches the shared
   * click listener to both.
   */
  @NonNull
  public final ProgressImageView imageIv;

  @NonNull
  public final TextView imageTv;

  @NonNull
  public final View imageV;

  @NonNull
  public final EditText instagamEt;

  @NonNull
  public final TextView instagamTv;

  /**
   * introduceEt is the only ClearEditText here; the other Et fields are EditText or TextView.
   */
  @NonNull
  public final ClearEditText introduceEt;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText nicknameEt;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView phoneEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ProgressImageView qrCodeIv;

  @NonNull
  public final TextView qrCodeTv;

  @NonNull
  public final View qrCodeV;

  @NonNull
  public final TextView regionEt;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText twitterEt;

  @NonNull
  public final TextView twitterTv;

  @NonNull
  public final EditText weChatEt;

  @NonNull
  public final TextView weChatTv;

  @NonNull
  public final EditText weiBoEt;

  @NonNull
  public final TextView weiBoTv;

  /**
   * Written only by the subclass setter, which also flags it dirty. The getter just reads it back.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the 29 views looked up by the subclass, with parameters in field-name order. The final
   * fields tie one binding to one view tree.
   */
  protected FragmentPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView baseLoadV, TextView genderEt, TextView genderTv, ProgressImageView imageIv,
      TextView imageTv, View imageV, EditText instagamEt, TextView instagamTv,
      ClearEditText introduceEt, TextView introduceTv, EditText nameEt, TextView nameTv,
      EditText nicknameEt, TextView nicknameTv, TextView phoneEt, TextView phoneTv,
      ProgressImageView qrCodeIv, TextView qrCodeTv, View qrCodeV, TextView regionEt,
      TextView regionTv, TextView saveTv, Toolbar toolbar, EditText twitterEt, TextView twitterTv,
      EditText weChatEt, TextView weChatTv, EditText weiBoEt, TextView weiBoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.genderEt = genderEt;
    this.genderTv = genderTv;
    this.imageIv = imageIv;
    this.imageTv = imageTv;
    this.imageV = imageV;
    this.instagamEt = instagamEt;
    this.instagamTv = instagamTv;
    this.introduceEt = introduceEt;
    this.introduceTv = introduceTv;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.nicknameEt = nicknameEt;
    this.nicknameTv = nicknameTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.qrCodeIv = qrCodeIv;
    this.qrCodeTv = qrCodeTv;
    this.qrCodeV = qrCodeV;
    this.regionEt = regionEt;
    this.regionTv = regionTv;
    this.saveTv = saveTv;
    this.toolbar = toolbar;
    this.twitterEt = twitterEt;
    this.twitterTv = twitterTv;
    this.weChatEt = weChatEt;
    this.weChatTv = weChatTv;
    this.weiBoEt = weiBoEt;
    this.weiBoTv = weiBoTv;
  }

  /**
   * Implemented by the subclass. One listener serves genderEt, imageIv, qrCodeIv, regionEt and
   * saveTv, so a listener that needs different actions must check which view was clicked. Passing
   * null clears all five at the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, with attachToRoot true, also receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_personal_data and builds its binding in one step with the given component.
    return ViewDataBinding.<FragmentPersonalDataBinding>inflateInternal(inflater, R.layout.fragment_personal_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalDataBinding>inflateInternal(inflater, R.layout.fragment_personal_data, null, false, component);
  }

  public static FragmentPersonalDataBinding bind(@NonNull View view) {
    // For a tree already inflated elsewhere, such as a fragment's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from fragment_personal_data.
    return (FragmentPersonalDataBinding)bind(component, view, R.layout.fragment_personal_data);
  }
}
