/*
 * Concrete binding for the customer-dynamic fragment. It collects nineteen views into an array and
 * routes one click-listener variable to the weChatV, phoneV and followV views. setVariable(1, …)
 * or setOnClickListener stores the listener, sets flag 0x1 and schedules a pass. executeBindings
 * then wraps the listener in a reused OnClickListenerImpl and attaches it to the three views. All
 * access to mDirtyFlags happens under the instance lock.
 */
package com.brarilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public class FragmentCustomerDynamicBindingImpl extends FragmentCustomerDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 4 to 18. Slot 0 is the root, and slots 1 to 3 hold views
        // that have no entry here but are still collected by mapBindings.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.appp, 5);
        sViewsWithIds.put(R.id.head_iv, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.content_tv, 9);
        sViewsWithIds.put(R.id.we_chat_iv, 10);
        sViewsWithIds.put(R.id.we_chat_tv, 11);
        sViewsWithIds.put(R.id.phone_iv, 12);
        sViewsWithIds.put(R.id.phone_tv, 13);
        sViewsWithIds.put(R.id.follow_iv, 14);
        sViewsWithIds.put(R.id.follow_tv, 15);
        sViewsWithIds.put(R.id.tab, 16);
        sViewsWithIds.put(R.id.base_load_v, 17);
        sViewsWithIds.put(R.id.rv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener wrapper
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentCustomerDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root, plus three views without ids in the map, plus fifteen mapped ids; the
        // highest index read below is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, slot 5 comes first and slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[3]
            , (com.library.view.ProgressCircleImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.RatingBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.library.view.CommonTabLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three views that receive the listener have their tags cleared along with the root.
        this.weChatV.setTag(null);
        this.phoneV.setTag(null);
        this.followV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means invalidate everything. Because executeBindings tests the mask
                // 0x3, this flag on its own is enough to rewire the listeners.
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
        // Id 1 is the only variable here. Any other id leaves the state untouched and returns
        // false, so callers can tell that the variable was not accepted.
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a View.OnClickListener.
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
            // OR keeps any pending 0x2 bit, so an invalidate-all that has not run yet is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told before the pass runs.
        notifyPropertyChanged(1);
        // Only schedules executeBindings, so several setter calls before the next frame lead to a
        // single pass.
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
        // The field is read after the flags are cleared. A setter call after this point sets 0x1
        // again, and the next pass sees the new value.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.brarilor.databinding.FragmentCustomerDynamicBindingImpl.OnClickListenerImpl onClickListenerAndroidViewViewOnClickListener = null;

        // Either a new listener (0x1) or invalidate-all (0x2) triggers this block. After the
        // constructor the flags are 0x2 and the listener is null, so the wrapper stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (onClickListener != null) {
                    // A single wrapper is created the first time a non-null listener arrives and
                    // is reused afterwards. setValue returns the wrapper for a non-null listener.
                    onClickListenerAndroidViewViewOnClickListener = (((mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null listener these calls pass null, which clears any click handling on the
            // three views.
            this.weChatV.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.phoneV.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.followV.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value keeps the wrapper from being attached with nothing
            // to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because the wrapper is only handed to views by setValue
            // calls that received a non-null listener.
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
