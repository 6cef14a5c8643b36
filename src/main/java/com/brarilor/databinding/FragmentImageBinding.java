/*
 * Gives typed access to the views of the fragment_image layout (two image buttons, a pager and a
 * text view) and holds one bindable click listener. Static inflate overloads that lack a component
 * supply DataBindingUtil's default component, then call inflateInternal with
 * R.layout.fragment_image. bind wraps a view that already exists, and the subclass sets the final
 * fields through the protected constructor and implements setOnClickListener.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarilor.R;

public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ViewPager imageVp;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView saveIv;

  /**
   * Null until the subclass setter runs; getOnClickListener returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view arguments are assigned to the fields of the same names in this order, so callers must
   * pass them in this exact sequence.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv,
      ViewPager imageVp,
      TextView numberTv,
      ImageView saveIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.imageVp = imageVp;
    this.numberTv = numberTv;
    this.saveIv = saveIv;
  }

  /**
   * Implemented by the subclass, which stores the value and triggers the rebind that attaches it
   * to the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root view to a container itself.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind, which is keyed by R.layout.fragment_image.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
