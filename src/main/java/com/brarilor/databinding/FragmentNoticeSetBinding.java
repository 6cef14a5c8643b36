/*
 * Binds the fragment_notice_set layout and exposes ten views as public final fields. One bindable
 * variable, a click listener, is held in mOnClickListener for the subclass to apply. Callers set
 * it through the abstract setOnClickListener; the concrete subclass stores it, marks a dirty bit
 * and requests a rebind. getOnClickListener reads the stored value back. The inflate overloads
 * that omit a component delegate to their component-taking siblings with DataBindingUtil's default
 * component, and bind attaches to a view already inflated from this layout.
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

public abstract class FragmentNoticeSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLoadV;

  @NonNull
  public final TextView determineTv;

  @NonNull
  public final Switch disturbS;

  @NonNull
  public final TextView disturbTitleTv;

  @NonNull
  public final TextView disturbTv;

  @NonNull
  public final View disturbV;

  @NonNull
  public final Switch openNoticeS;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive in alphabetical order of field name, not in layout slot order; the subclass maps
   * each slot to its parameter position.
   */
  protected FragmentNoticeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLoadV,
      TextView determineTv,
      Switch disturbS,
      TextView disturbTitleTv,
      TextView disturbTv,
      View disturbV,
      Switch openNoticeS,
      RecyclerView rv,
      TextView timeTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = baseLoadV;
    this.determineTv = determineTv;
    this.disturbS = disturbS;
    this.disturbTitleTv = disturbTitleTv;
    this.disturbTv = disturbTv;
    this.disturbV = disturbV;
    this.openNoticeS = openNoticeS;
    this.rv = rv;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the listener and schedules a rebind, so views see it only after the next
   * executeBindings pass, not at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever was last set, possibly null, not the wrapper installed on the views.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentNoticeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNoticeSetBinding>inflateInternal(inflater, R.layout.fragment_notice_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentNoticeSetBinding>inflateInternal(inflater, R.layout.fragment_notice_set, null, false, component);
  }

  public static FragmentNoticeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_notice_set.
    return (FragmentNoticeSetBinding)bind(component, view, R.layout.fragment_notice_set);
  }
}
