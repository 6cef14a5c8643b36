/*
 * Wires the fragment_my layout's bindable click listener to 19 views through a dirty-flag scheme.
 * The constructor maps the hierarchy into a 28-slot array, casts each slot to its typed field,
 * clears tags and calls invalidateAll. setOnClickListener and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * instance lock. Whenever either bit was set, it gives every clickable view the same cached
 * wrapper around the current listener, or null when there is none. The other eight views are only
 * mapped and exposed.
 */
package com.brarilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids for the eight views that get no bound value to slots 20 to 27. The 19 clickable
        // views occupy slots 1 to 19 and are reached by mapBindings without this table. For
        // example, R.id.name_tv maps to slot 22, which becomes nameTv.
        sViewsWithIds.put(R.id.app_bar, 20);
        sViewsWithIds.put(R.id.toolbar_layout, 21);
        sViewsWithIds.put(R.id.name_tv, 22);
        sViewsWithIds.put(R.id.vip_iv, 23);
        sViewsWithIds.put(R.id.bell_bbv, 24);
        sViewsWithIds.put(R.id.can_reflect_tv, 25);
        sViewsWithIds.put(R.id.have_withdrawal_tv, 26);
        sViewsWithIds.put(R.id.my_resources_rv, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // cached click listener wrapper
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 28 slots: slot 0 is the root CoordinatorLayout, slots 1 to 19 are the clickable
        // views and slots 20 to 27 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot belonging to the matching constructor parameter. For example,
        // slot 8 is bellIv while slot 24 is bellBbv. Pointing a parameter at the wrong index would
        // give a field the wrong view or fail the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.library.view.ProgressCircleImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            );
        // The root is kept privately; it is the CoordinatorLayout in slot 0.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and on each of the 19 clickable views once they are mapped.
        this.mboundView0.setTag(null);
        this.headIv.setTag(null);
        this.notLoggedTv.setTag(null);
        this.notLoggedBt.setTag(null);
        this.membersTv.setTag(null);
        this.membersRenewalTv.setTag(null);
        this.inviterNameTv.setTag(null);
        this.myInviterCodeTv.setTag(null);
        this.bellIv.setTag(null);
        this.rewardV.setTag(null);
        this.promoteTv.setTag(null);
        this.postersTv.setTag(null);
        this.textTv.setTag(null);
        this.instructionsTv.setTag(null);
        this.myHelpTv.setTag(null);
        this.myCacheTv.setTag(null);
        this.myAboutTv.setTag(null);
        this.myAgreementTv.setTag(null);
        this.myCustomerServiceTv.setTag(null);
        this.outTv.setTag(null);
        // Stores this binding on the root view so it can be found from that view. invalidateAll
        // then makes the first pass reach every clickable view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which passes the 0x3 mask, so the next
                // pass reassigns all 19 listeners from the current value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the bits, and again after each
            // setter call or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled. Its value must be a View.OnClickListener or the
        // cast throws ClassCastException. Other ids return false without side effects.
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
            // Bit 0x1 marks the listener as changed. notifyPropertyChanged(1) then reaches
            // observers of that property before the rebind is requested.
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
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a listener set during this pass
            // raises new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.brarilor.databinding.FragmentMyBindingImpl.OnClickListenerImpl onClickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after setOnClickListener(l) the flags are 0x1, and 0x1 & 0x3 is
                // non-zero. The cached wrapper is created on first use, or reused later, and
                // pointed at l. When the listener is null, the local stays null and every view
                // below gets null.
                if (onClickListener != null) {
                    onClickListenerAndroidViewViewOnClickListener = (((mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        // Repeats the mask test for the assignments. When neither bit is set, the views keep their
        // current listeners. Otherwise all 19 get the same wrapper, or null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.headIv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.notLoggedTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.notLoggedBt.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.membersTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.membersRenewalTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.inviterNameTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.myInviterCodeTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.bellIv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.rewardV.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.promoteTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.postersTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.textTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.instructionsTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.myHelpTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.myCacheTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.myAboutTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.myAgreementTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.myCustomerServiceTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.outTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate keeps a wrapper with nothing to call from being
            // handed back for attaching.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view as received, so the single delegate shared by 19 views can
            // distinguish them by this argument.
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
