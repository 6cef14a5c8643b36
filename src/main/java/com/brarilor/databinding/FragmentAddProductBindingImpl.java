/*
 * Applies one optional click listener to six views of the add-product layout through a dirty-flag
 * cycle. The constructor maps the hierarchy into a 21-slot array, passes the typed views to the
 * superclass, clears the tags on the bound views and marks the binding dirty. setOnClickListener
 * stores the listener, sets flag 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock and, when either flag is set, gives the same cached wrapper, or null, to
 * helpTv, imageIv, commonlyUseUrlTv, deleteBt, browseBt and saveBt. After construction,
 * mDirtyFlags is only touched inside synchronized(this).
 */
package com.brarilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public class FragmentAddProductBindingImpl extends FragmentAddProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 20 are found by these ids. Slot 0 is the root LinearLayout, and slots 1 to 6
        // are the six clickable views, which are the only ones with tags cleared below.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.base_load_v, 8);
        sViewsWithIds.put(R.id.image_tv, 9);
        sViewsWithIds.put(R.id.image_v, 10);
        sViewsWithIds.put(R.id.name_tv, 11);
        sViewsWithIds.put(R.id.name_et, 12);
        sViewsWithIds.put(R.id.original_tv, 13);
        sViewsWithIds.put(R.id.original_et, 14);
        sViewsWithIds.put(R.id.now_tv, 15);
        sViewsWithIds.put(R.id.now_et, 16);
        sViewsWithIds.put(R.id.url_tv, 17);
        sViewsWithIds.put(R.id.url_et, 18);
        sViewsWithIds.put(R.id.summary_tv, 19);
        sViewsWithIds.put(R.id.summary_et, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener wrapper
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentAddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 entries, one for each slot from 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order; for example,
        // baseLoadV comes from slot 8 and helpTv from slot 1. Each index must match the slot that
        // mapBindings filled, or the cast fails or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.library.view.ProgressImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.library.view.ClearEditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.library.view.ClearEditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.library.view.ClearEditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.library.view.ClearEditText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.library.view.ClearEditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.helpTv.setTag(null);
        this.imageIv.setTag(null);
        this.commonlyUseUrlTv.setTag(null);
        this.deleteBt.setTag(null);
        this.browseBt.setTag(null);
        this.saveBt.setTag(null);
        setRootTag(root);
        // The all-ones initializer is replaced by 0x2, so the first pass sets all six listeners,
        // to null if none was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1, but 0x2 still falls within the 0x3
                // mask, so the current listener is applied regardless.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is recognised. Other ids return false without side effects, and a value that
        // is not a View.OnClickListener throws ClassCastException.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told at once; the six views are updated only when
        // executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setOnClickListener arriving
            // mid-pass re-sets 0x1 and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.brarilor.databinding.FragmentAddProductBindingImpl.OnClickListenerImpl onClickListenerAndroidViewViewOnClickListener = null;

        // Example: a new binding holds 0x2, and 0x2 & 0x3 = 2, so it proceeds. A later
        // setOnClickListener gives 0x1, and 0x1 & 0x3 = 1, so it proceeds too.
        if ((dirtyFlags & 0x3L) != 0) {
                if (onClickListener != null) {
                    // Reached only with a non-null listener. One wrapper is created on first use
                    // and then reused, and setValue returns it.
                    onClickListenerAndroidViewViewOnClickListener = (((mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views share one wrapper, and the listener gets the clicked view as its
            // argument. When the listener is null, each view's previous listener is removed.
            this.helpTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.imageIv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.commonlyUseUrlTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.deleteBt.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.browseBt.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.saveBt.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Yields null for a null listener, so views get no listener instead of a wrapper with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the stored listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
