/*
 * Binds a dialog layout holding a container and five WheelItemView views to one click listener
 * variable, which ends up on wheelIdTitleBarCancel and wheelIdTitleBarOk. The constructor maps the
 * views into slots, clears the tags on the root and those two views, and marks everything dirty.
 * setOnClickListener sets a dirty bit and asks for a rebind. executeBindings then reads and clears
 * the bits under the lock and sets one reused wrapper, or null, on both views.
 */
package com.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.library.R;

public class DialogDataBindingImpl extends DialogDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array: slot 3 is the container and slots 4 to 8
        // the wheel item views. Slots 0 to 2 are not listed here; the constructor reads them as
        // the root LinearLayout and the two TextView targets of the listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheel_id_picker_container, 3);
        sViewsWithIds.put(R.id.year_wheel_item_view, 4);
        sViewsWithIds.put(R.id.month_wheel_item_view, 5);
        sViewsWithIds.put(R.id.day_wheel_item_view, 6);
        sViewsWithIds.put(R.id.hour_wheel_item_view, 7);
        sViewsWithIds.put(R.id.minute_wheel_item_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener wrapper
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    public DialogDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all, 0 to 8, matching the indexes read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jsc.kit.wheel.base.WheelItemView) bindings[6]
            , (jsc.kit.wheel.base.WheelItemView) bindings[7]
            , (jsc.kit.wheel.base.WheelItemView) bindings[8]
            , (jsc.kit.wheel.base.WheelItemView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (jsc.kit.wheel.base.WheelItemView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wheelIdTitleBarCancel.setTag(null);
        this.wheelIdTitleBarOk.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings applies the listener even if
        // setOnClickListener is never called (the views then get null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-invalidate bit, which the 0x3 mask in
                // executeBindings also matches.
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
        // Only variable id 1 is accepted, the same id notifyPropertyChanged reports for the
        // listener. Any other id returns false, so the caller knows the value was not taken.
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
            // The bit is set under the same lock executeBindings uses to read and clear the flags.
            // A change made during a rebind is therefore picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable fields, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen together under the lock. A setter that runs after
            // this sets a fresh bit and requests another rebind, so its value is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.library.databinding.DialogDataBindingImpl.OnClickListenerImpl onClickListenerAndroidViewViewOnClickListener = null;

        // Either bit, listener set or full invalidate, rebinds. Example: after
        // setOnClickListener(l) the flags are 0x1, and 0x1 & 0x3 is nonzero. The cached wrapper is
        // created on first use, given l, and returned.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener leaves the local null, so both views get null and stop handling
                // clicks.
                if (onClickListener != null) {
                    onClickListenerAndroidViewViewOnClickListener = (((mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.wheelIdTitleBarCancel.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.wheelIdTitleBarOk.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the views get null rather than a wrapper with nothing
         * to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener most recently passed to setValue.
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
