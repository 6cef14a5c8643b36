/*
 * Concrete binding for fragment_visitors that finds all its views in one pass and forwards its one
 * bound variable, a click listener, to helpTv. Setting the listener marks bit 0x1 dirty, notifies
 * observers and requests a rebind. executeBindings then takes and clears the flags under the
 * object's lock. It wraps the listener in a reused OnClickListenerImpl and installs it. helpTv
 * sits in slot 1 and, unlike the other views, has no entry in the id table.
 */
package com.brarilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public class FragmentVisitorsBindingImpl extends FragmentVisitorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 2 to 12 come from these ids. Slot 0 is the root and slot 1 is helpTv, which the
        // table does not list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.yesterday_tv, 5);
        sViewsWithIds.put(R.id.yesterday, 6);
        sViewsWithIds.put(R.id.today_tv, 7);
        sViewsWithIds.put(R.id.today, 8);
        sViewsWithIds.put(R.id.cumulative_tv, 9);
        sViewsWithIds.put(R.id.cumulative, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.base_load_v, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentVisitorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, helpTv and the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.library.view.CommonTabLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.helpTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first pass already sees helpTv and the root
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and together with the listener bit 0x1 it forms the
                // 0x3 mask in executeBindings, so either bit makes the listener be reapplied.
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
        // Id 1 is the same id passed to notifyPropertyChanged in the setter, and any other id
        // returns false.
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR keeps any pending bit, so 0x2 from invalidateAll becomes 0x3 rather than being
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules a pass rather than applying at once, so several sets before the next frame
        // apply only the last value.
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
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the value checked for null is the same one that
        // gets wrapped.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // Flags of 0, reached after a pass has already run, skip both blocks and leave helpTv
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener leaves the local null, so helpTv gets null instead of a wrapper.
                if (onClickListener != null) {
                    // read onClickListener::onClick
                    androidViewViewOnClickListener = (((mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.helpTv.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    /**
     * A single wrapper is created lazily, kept in a field and retargeted on each rebind, so no new
     * listener object is built per pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the caller installs null rather than a wrapper
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever target setValue stored last, and relies on that target being
            // non-null.
            this.value.onClick(arg0);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
