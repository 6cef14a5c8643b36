/*
 * Binds the fragment_posters layout and exposes four views as public final fields: a ViewPager for
 * images, a MagicIndicator, a share button and a Toolbar. One bindable click listener is held in
 * mOnClickListener. It is written through the abstract setOnClickListener, whose concrete
 * implementation decides which views receive it, and read back through getOnClickListener. The
 * inflate overloads without a component use DataBindingUtil's default component and inflate
 * R.layout.fragment_posters through ViewDataBinding.inflateInternal. bind attaches to a view
 * already inflated from that layout.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarilor.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentPostersBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imageVp;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView shareBt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the concrete binding can read it during a binding pass; null until a listener is
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the resolved views in the order the subclass passes them; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentPostersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager imageVp,
      MagicIndicator magicIndicator,
      TextView shareBt,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVp = imageVp;
    this.magicIndicator = magicIndicator;
    this.shareBt = shareBt;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding implements this; the getter below only returns the stored field and never
   * the views' installed listeners.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentPostersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPostersBinding>inflateInternal(inflater, R.layout.fragment_posters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentPostersBinding>inflateInternal(inflater, R.layout.fragment_posters, null, false, component);
  }

  public static FragmentPostersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_posters.
    return (FragmentPostersBinding)bind(component, view, R.layout.fragment_posters);
  }
}
