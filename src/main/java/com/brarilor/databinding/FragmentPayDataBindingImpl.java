/*
 * Concrete binding for the pay-data layout that looks up each view once and keeps saveTv's click
 * listener in step with the bindable listener. The constructor fills a slot array via mapBindings,
 * hands the slots to the parent's fields and marks the binding dirty. setOnClickListener, reached
 * directly or through setVariable, sets bit 0x1. invalidateAll sets 0x2, and both call
 * requestRebind. executeBindings later takes and clears the flags under the object lock and
 * applies the listener through one reused wrapper.
 */
package com.brarilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public class FragmentPayDataBindingImpl extends FragmentPayDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (saveTv) are absent here, so mapBindings locates those two by layout tag instead of by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.base_load_v, 3);
        sViewsWithIds.put(R.id.zhi_fu_bao_tv, 4);
        sViewsWithIds.put(R.id.zhi_fu_bao_et, 5);
        sViewsWithIds.put(R.id.we_chat_tv, 6);
        sViewsWithIds.put(R.id.we_chat_et, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.name_et, 9);
        sViewsWithIds.put(R.id.id_number_tv, 10);
        sViewsWithIds.put(R.id.id_number_et, 11);
        sViewsWithIds.put(R.id.bank_card_tv, 12);
        sViewsWithIds.put(R.id.bank_card_et, 13);
        sViewsWithIds.put(R.id.bank_address_tv, 14);
        sViewsWithIds.put(R.id.bank_address_et, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener wrapper
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentPayDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: indices 0 to 15, with bank_address_et the highest at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPayDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's field type and passed in field-name order, not slot
        // order. For example, bindings[15] (bank_address_et) becomes bankAddressEt, the first view
        // argument. A view of another type fails the cast during construction.
        super(bindingComponent, root, 0
            , (com.library.view.ClearEditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.library.view.ClearEditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[3]
            , (com.library.view.ClearEditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.library.view.ClearEditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.library.view.ClearEditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.library.view.ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two tag-found views have their tags reset once mapped. setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        this.saveTv.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind applies the current listener, even when it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones initial value with just the
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setter call, until executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same property id that setOnClickListener notifies, so only that variable is
        // accepted. Other ids return false and change nothing. A non-listener value under id 1
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag, so a pass that sees the flag also reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules executeBindings. Several setter calls
        // before the pass runs are handled by one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter that runs during the pass leaves a
        // fresh bit and gets another rebind, rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.brarilor.databinding.FragmentPayDataBindingImpl.OnClickListenerImpl onClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. A fresh binding holds 0x2, and one setOnClickListener call
        // makes it 0x3. The pass runs for 0x1, 0x2 or 0x3 alike.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null, so saveTv loses its handler.
                // Otherwise the single cached wrapper is created on first use and re-pointed at
                // the current listener.
                if (onClickListener != null) {
                    // read onClickListener::onClick
                    onClickListenerAndroidViewViewOnClickListener = (((mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Because the wrapper is reused, saveTv may receive the same object across rebinds
            // while its target changes.
            this.saveTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this for a real target and null for null, so views are handed null rather than a
         * wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the listener last passed to setValue.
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
