/*
 * Holds typed references to the views of the fragment_good_ads layout and exposes one bindable
 * click listener. The static inflate and bind methods pass R.layout.fragment_good_ads to
 * ViewDataBinding, which builds the concrete binding and returns it as this type. The view fields
 * are set once in the constructor and then stay fixed for the life of the binding. Callers supply
 * the listener through the abstract setOnClickListener. The subclass stores it in mOnClickListener
 * and requests a rebind, which attaches it to the clickable views.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.R;
import com.library.view.ClearEditText;
import com.library.view.tab.SegmentTabLayout;

public abstract class FragmentGoodAdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addContentTv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout baseLoadV;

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
  public final RecyclerView rv;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final ClearEditText titleEt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setter and null until a listener is supplied. The subclass reads
   * it fresh on each rebind, so the views follow the latest value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view is assigned exactly once. Callers must keep this parameter order: many parameters
   * share the type TextView or LinearLayout, so a swapped argument still compiles but binds the
   * wrong view.
   */
  protected FragmentGoodAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addContentTv,
      TextView addTv,
      LinearLayout baseLoadV,
      TextView browseBt,
      Switch defaultS,
      SegmentTabLayout defaultStl,
      TextView defaultTv,
      LinearLayout defaultV,
      TextView deleteBt,
      TextView helpTv,
      RecyclerView rv,
      TextView saveBt,
      ClearEditText titleEt,
      TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContentTv = addContentTv;
    this.addTv = addTv;
    this.baseLoadV = baseLoadV;
    this.browseBt = browseBt;
    this.defaultS = defaultS;
    this.defaultStl = defaultStl;
    this.defaultTv = defaultTv;
    this.defaultV = defaultV;
    this.deleteBt = deleteBt;
    this.helpTv = helpTv;
    this.rv = rv;
    this.saveBt = saveBt;
    this.titleEt = titleEt;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind. Passing null
   * removes the listener from the views on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentGoodAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. When attachToRoot is false,
    // root only supplies layout params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodAdsBinding>inflateInternal(inflater, R.layout.fragment_good_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodAdsBinding>inflateInternal(inflater, R.layout.fragment_good_ads, null, false, component);
  }

  public static FragmentGoodAdsBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_good_ads. The cast in the overload below relies
    // on the layout id selecting this layout's binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoodAdsBinding)bind(component, view, R.layout.fragment_good_ads);
  }
}
