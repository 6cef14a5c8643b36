/*
 * Gives typed access to twenty-two views of the fragment_we_chat_ads layout and holds one bindable
 * click listener. Instances come from the static inflate and bind overloads. These pass
 * R.layout.fragment_we_chat_ads to ViewDataBinding, which resolves the concrete class for that
 * layout and implements the abstract setter. The protected constructor only stores the views it is
 * handed, so a subclass must supply them in exactly the parameter order. Each field is assigned
 * once and is final, so a view reference cannot be swapped after construction.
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

public abstract class FragmentWeChatAdsBinding extends ViewDataBinding {
  /**
   * In this layout the name refers to a ScrollView, not the list or refresh types it has in the
   * visitors bindings.
   */
  @NonNull
  public final ScrollView baseLoadV;

  @NonNull
  public final TextView browseBt;

  /**
   * android.widget.Switch rather than an AppCompat or Material switch, so casts and listeners must
   * use that class.
   */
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

  /**
   * ProgressImageView comes from com.library.view, as does qrCodeIv, and both are typed to that
   * class rather than ImageView.
   */
  @NonNull
  public final ProgressImageView imageIv;

  @NonNull
  public final TextView imageTv;

  /**
   * A plain View with no widget type, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View imageV;

  @NonNull
  public final ProgressImageView qrCodeIv;

  @NonNull
  public final TextView qrCodeTv;

  @NonNull
  public final View qrCodeV;

  @NonNull
  public final TextView saveBt;

  /**
   * All three ClearEditText fields share one type, so their constructor positions must not be
   * swapped.
   */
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

  @NonNull
  public final ClearEditText weChatNumberEt;

  @NonNull
  public final TextView weChatNumberTv;

  /**
   * Null until the subclass setter stores a value, and getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Eleven parameters are TextViews, so a wrong argument order would compile and silently
   * misassign views.
   */
  protected FragmentWeChatAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView baseLoadV, TextView browseBt, Switch defaultS, SegmentTabLayout defaultStl,
      TextView defaultTv, LinearLayout defaultV, TextView deleteBt, TextView helpTv,
      ProgressImageView imageIv, TextView imageTv, View imageV, ProgressImageView qrCodeIv,
      TextView qrCodeTv, View qrCodeV, TextView saveBt, ClearEditText subtitleEt,
      TextView subtitleTv, ClearEditText titleEt, TextView titleTv, Toolbar toolbar,
      ClearEditText weChatNumberEt, TextView weChatNumberTv) {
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
    this.qrCodeIv = qrCodeIv;
    this.qrCodeTv = qrCodeTv;
    this.qrCodeV = qrCodeV;
    this.saveBt = saveBt;
    this.subtitleEt = subtitleEt;
    this.subtitleTv = subtitleTv;
    this.titleEt = titleEt;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.weChatNumberEt = weChatNumberEt;
    this.weChatNumberTv = weChatNumberTv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentWeChatAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default binding component through the
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeChatAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated, but the parentless overload above ends here with null parent and attachToRoot
    // false.
    return ViewDataBinding.<FragmentWeChatAdsBinding>inflateInternal(inflater, R.layout.fragment_we_chat_ads, null, false, component);
  }

  @NonNull
  public static FragmentWeChatAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload below with the default component, keeping root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeChatAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeChatAdsBinding>inflateInternal(inflater, R.layout.fragment_we_chat_ads, root, attachToRoot, component);
  }

  public static FragmentWeChatAdsBinding bind(@NonNull View view) {
    // Uses the default binding component, and the view passed in must be the root of a
    // fragment_we_chat_ads hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeChatAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding for this same layout id.
    return (FragmentWeChatAdsBinding)bind(component, view, R.layout.fragment_we_chat_ads);
  }
}
