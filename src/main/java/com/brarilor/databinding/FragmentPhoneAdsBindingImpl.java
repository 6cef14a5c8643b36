/*
 * Concrete binding for fragment_phone_ads. mapBindings fills a twenty-slot array from the view
 * tree, and the private constructor casts the slots into the parent's fields. executeBindings
 * installs one shared click listener on helpTv, imageIv, deleteBt, browseBt and saveBt.
 * setOnClickListener, or setVariable with id 1, sets bit 0x1 in mDirtyFlags; invalidateAll sets
 * bit 0x2. Each pass snapshots and then zeroes the flags under the object lock before applying the
 * listener. A non-null listener is wrapped in one cached OnClickListenerImpl that is reused across
 * passes, and a null listener clears all five views.
 */
package com.brarilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public class FragmentPhoneAdsBindingImpl extends FragmentPhoneAdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 19 are found by view id; slot 0 is the root, and slots 1 to 5 are helpTv,
        // imageIv, deleteBt, browseBt and saveBt, the five listener targets.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.base_load_v, 7);
        sViewsWithIds.put(R.id.image_tv, 8);
        sViewsWithIds.put(R.id.image_v, 9);
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.title_et, 11);
        sViewsWithIds.put(R.id.subtitle_tv, 12);
        sViewsWithIds.put(R.id.subtitle_et, 13);
        sViewsWithIds.put(R.id.phone_tv, 14);
        sViewsWithIds.put(R.id.phone_et, 15);
        sViewsWithIds.put(R.id.default_v, 16);
        sViewsWithIds.put(R.id.default_tv, 17);
        sViewsWithIds.put(R.id.default_s, 18);
        sViewsWithIds.put(R.id.default_stl, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener wrapper
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentPhoneAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one past the highest slot index used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent's parameter position; for example bindings[7] is the
        // ScrollView passed as baseLoadV, and bindings[19] is the SegmentTabLayout passed as
        // defaultStl.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[18]
            , (com.library.view.tab.SegmentTabLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.library.view.ProgressImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.library.view.ClearEditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.library.view.ClearEditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.library.view.ClearEditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the five listener targets, the views this binding
        // writes to.
        this.helpTv.setTag(null);
        this.imageIv.setTag(null);
        this.deleteBt.setTag(null);
        this.browseBt.setTag(null);
        this.saveBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but any nonzero value passes the 0x3 mask, so a full pass
                // reapplies the current listener.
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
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
            // OR-ing keeps a pending 0x2 from invalidateAll, so both reasons to rebind survive
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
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
        // Zeroing inside the lock means a setter that runs during the pass sets fresh bits and
        // triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.brarilor.databinding.FragmentPhoneAdsBindingImpl.OnClickListenerImpl onClickListenerAndroidViewViewOnClickListener = null;

        // After setOnClickListener the flags are 0x1, after invalidateAll 0x2, after both 0x3;
        // each ANDed with 0x3 is nonzero, so any of them reapplies the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (onClickListener != null) {
                    // Reuses the existing wrapper when there is one; setValue returns the wrapper
                    // itself because onClickListener is non-null in this branch.
                    onClickListenerAndroidViewViewOnClickListener = (((mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views get the same object, so one listener handles clicks from all of them
            // and can tell them apart by the View passed to onClick.
            this.helpTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.imageIv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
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
            // Null input yields null, so a cleared listener leaves no empty wrapper on the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
