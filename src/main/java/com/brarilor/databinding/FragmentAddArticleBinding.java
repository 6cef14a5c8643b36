/*
 * Gives typed access to the two buttons, toolbar and URL input of the fragment_add_article layout,
 * plus one bindable click listener that a subclass applies to the views. Instances come from the
 * static inflate and bind overloads. These all reach ViewDataBinding with
 * R.layout.fragment_add_article, and the default component is filled in when none is given. Once
 * the binding exists, setOnClickListener feeds the listener to the subclass's next binding pass.
 */
package com.brarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;
import com.library.view.ClearEditText;

public abstract class FragmentAddArticleBinding extends ViewDataBinding {
  @NonNull
  public final Button addInputBt;

  @NonNull
  public final Button addUrlBt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ClearEditText urlEt;

  /**
   * Null until the subclass's setOnClickListener stores a value; getOnClickListener hands back
   * exactly what is stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentAddArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addInputBt,
      Button addUrlBt,
      Toolbar toolbar,
      ClearEditText urlEt) {
    // Java requires the base constructor first; each of the four views is then stored once and
    // stays final.
    super(_bindingComponent, _root, _localFieldCount);
    this.addInputBt = addInputBt;
    this.addUrlBt = addUrlBt;
    this.toolbar = toolbar;
    this.urlEt = urlEt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot true adds the hierarchy to root. With false, a non-null root only lends its
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static FragmentAddArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddArticleBinding>inflateInternal(inflater, R.layout.fragment_add_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated without parent layout parameters and returned
    // unattached.
    return ViewDataBinding.<FragmentAddArticleBinding>inflateInternal(inflater, R.layout.fragment_add_article, null, false, component);
  }

  public static FragmentAddArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_add_article; the base lookup is keyed by that layout id
    // before the cast.
    return (FragmentAddArticleBinding)bind(component, view, R.layout.fragment_add_article);
  }
}
