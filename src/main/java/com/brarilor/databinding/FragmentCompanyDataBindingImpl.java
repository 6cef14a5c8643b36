/*
 * Binds the company layout's views to one optional click listener. setOnClickListener and
 * invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits, wraps the listener in a reusable OnClickListenerImpl and installs
 * it on imageIv and saveTv. No observable fields are tracked, so the listener is the only input.
 */
package com.brarilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public class FragmentCompanyDataBindingImpl extends FragmentCompanyDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots of the array mapBindings returns, filling slots 3 to 16; slots
        // 0 to 2 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.base_load_v, 4);
        sViewsWithIds.put(R.id.image_v, 5);
        sViewsWithIds.put(R.id.image_tv, 6);
        sViewsWithIds.put(R.id.company_name_tv, 7);
        sViewsWithIds.put(R.id.company_name_et, 8);
        sViewsWithIds.put(R.id.introduction_tv, 9);
        sViewsWithIds.put(R.id.introduction_et, 10);
        sViewsWithIds.put(R.id.web_tv, 11);
        sViewsWithIds.put(R.id.web_et, 12);
        sViewsWithIds.put(R.id.telephone_tv, 13);
        sViewsWithIds.put(R.id.telephone_et, 14);
        sViewsWithIds.put(R.id.address_tv, 15);
        sViewsWithIds.put(R.id.address_et, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickListenerImpl;
    // dirty flags: all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCompanyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, and 16 is the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentCompanyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.library.view.ClearEditText) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ScrollView) bindings[4]
                , (com.library.view.ClearEditText) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.library.view.ProgressImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[5]
                , (com.library.view.ClearEditText) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (com.library.view.ClearEditText) bindings[12]
                , (android.widget.TextView) bindings[11]
                );
        this.imageIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveTv.setTag(null);
        // Registers this binding on the root view. invalidateAll then replaces the all-ones
        // starting flags with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share this lock with executeBindings, which reads and clears them, so a bit
        // set during a pass survives for the next one.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false and change nothing. A non-null value that
        // is not an OnClickListener throws ClassCastException at the cast.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The views are not touched here; they get the new listener on the next executeBindings
        // pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerNull = null;

        // Mask 0x3 matches either bit. After setOnClickListener the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the listener is rewrapped. A null listener leaves the local null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (onClickListener != null) {
                    // read onClickListener::onClick
                    if (mOnClickListenerImpl == null) {
                        // Created once and reused; later passes only swap its delegate.
                        mOnClickListenerImpl = new OnClickListenerImpl();
                    }
                    mOnClickListenerImpl.setValue(onClickListener);
                    androidViewViewOnClickListenerNull = mOnClickListenerImpl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share the same wrapper, or get null, which removes any listener they had.
            this.imageIv.setOnClickListener(androidViewViewOnClickListenerNull);
            this.saveTv.setOnClickListener(androidViewViewOnClickListenerNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call registers 0 local fields, so nothing is observed.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, otherwise this. executeBindings passes only non-null
         * listeners and ignores the result.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
