/*
 * Concrete binding for dialog_address that fills the fields from the inflated view tree and keeps
 * the cancel and OK texts pointing at the current click listener. Changes are recorded as bits in
 * mDirtyFlags, 0x1 for the listener and 0x2 for a full refresh, and requestRebind schedules
 * executeBindings, which takes and clears those bits under the lock and reapplies the listener.
 * Example: after construction the flags are 0x2; setOnClickListener(l) makes them 0x3; the next
 * executeBindings sees 0x3 & 0x3 nonzero, wraps l, sets it on both texts and leaves the flags at
 * 0.
 */
package com.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.BR;
import com.library.R;

import jsc.kit.wheel.base.WheelItemView;

public class DialogAddressBindingImpl extends DialogAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; slots 0 to 2 hold the root and the two
        // title-bar texts, which are not listed here, giving 7 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheel_id_picker_container, 3);
        sViewsWithIds.put(R.id.province_view, 4);
        sViewsWithIds.put(R.id.city_view, 5);
        sViewsWithIds.put(R.id.area_view, 6);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Wrapper kept across rebinds; it is created on the first non-null listener and reused
     * afterwards.
     */
    private DialogAddressBindingImpl.OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    // OnDirtyFlagSet
    private long mDirtyFlags = -1L;

    public DialogAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WheelItemView) bindings[6]
                , (WheelItemView) bindings[5]
                , (WheelItemView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        // The tags are cleared once mapBindings has used them to locate these views.
        this.mboundView0.setTag(null);
        this.wheelIdTitleBarCancel.setTag(null);
        this.wheelIdTitleBarOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the onClickListener variable is known; any other id is left unset and reported with
        // false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        DialogAddressBindingImpl.OnClickListenerImpl onClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Either bit, a new listener or a full refresh, causes the listener to be reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null listener the wrapper stays null, so both texts lose their click
                // listener.
                if (onClickListener != null) {
                    // read onClickListener::onClick
                    onClickListenerOnClickAndroidViewViewOnClickListener = (mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new DialogAddressBindingImpl.OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener;
                    onClickListenerOnClickAndroidViewViewOnClickListener = onClickListenerOnClickAndroidViewViewOnClickListener.setValue(onClickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.wheelIdTitleBarCancel.setOnClickListener(onClickListenerOnClickAndroidViewViewOnClickListener);
            this.wheelIdTitleBarOk.setOnClickListener(onClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller set no listener instead of a wrapper
            // whose onClick would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
