/*
 * Concrete binding for dialog_not_vip that looks up its three views once and installs one shared
 * click listener on both clickable views. setOnClickListener and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock. If either bit is set, it installs a cached OnClickListenerImpl, or null, on
 * rechargeVipBt and cancelTv. The layout has no observable fields, so only these two calls ever
 * cause work.
 */
package com.brarilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public class DialogNotVipBindingImpl extends DialogNotVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener wrapper
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    public DialogNotVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a three-slot array by binding tag. Slot
        // 0 is the LinearLayout root, slot 1 the Button and slot 2 the TextView, and the private
        // constructor unpacks them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNotVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding markers the layout left in each view's tag, now that the views have
        // been found.
        this.mboundView0.setTag(null);
        this.rechargeVipBt.setTag(null);
        this.cancelTv.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views get a listener, or an explicit null, even if
        // setOnClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing into them. 0x2 alone is
                // enough, because 0x2 & 0x3 = 2, which is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the same id that setOnClickListener reports to notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false, so the caller can see the
        // variable was not taken.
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
            // Bit 0x1 marks the listener as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags, so the bit cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and a field change never
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a listener set during this
            // pass leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.brarilor.databinding.DialogNotVipBindingImpl.OnClickListenerImpl onClickListenerAndroidViewViewOnClickListener = null;

        // After the constructor, dirtyFlags is 0x2; after a later setOnClickListener it is 0x1.
        // Both pass the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener leaves the local wrapper null, so both views below are given
                // null and lose their click handler.
                if (onClickListener != null) {
                    // One wrapper per binding is created on first use and then reused. setValue
                    // points it at the current listener and returns it.
                    onClickListenerAndroidViewViewOnClickListener = (((mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same wrapper instance, so a click on either one reaches the
            // single listener, with the clicked view as the argument.
            this.rechargeVipBt.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.cancelTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null instead of itself for a null listener, so a caller would install no wrapper
         * at all.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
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
