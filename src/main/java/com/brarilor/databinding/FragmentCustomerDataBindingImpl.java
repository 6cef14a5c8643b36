/*
 * Connects the customer-data layout to one optional click listener shared by eight views: dateEt,
 * deleteBt, genderEt, imageIv, imageTv, regionEt, saveTv and schoolingEt. The constructor fills 35
 * slots and hands them to the base class. setOnClickListener and invalidateAll mark dirty bits
 * under the object's lock and request a rebind. executeBindings then takes those bits, wraps the
 * listener in a single reusable OnClickListenerImpl and sets it, or null, on all eight views.
 * There are no observable fields, so the listener is the only input.
 */
package com.brarilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public class FragmentCustomerDataBindingImpl extends FragmentCustomerDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout ids fill slots 9 to 34. Slot 0 holds the root LinearLayout and slots 1 to 8 hold
        // the eight clickable views, none of which appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.base_load_v, 10);
        sViewsWithIds.put(R.id.name_tv, 11);
        sViewsWithIds.put(R.id.name_et, 12);
        sViewsWithIds.put(R.id.gender_tv, 13);
        sViewsWithIds.put(R.id.region_tv, 14);
        sViewsWithIds.put(R.id.we_chat_tv, 15);
        sViewsWithIds.put(R.id.we_chat_et, 16);
        sViewsWithIds.put(R.id.phone_tv, 17);
        sViewsWithIds.put(R.id.phone_et, 18);
        sViewsWithIds.put(R.id.date_tv, 19);
        sViewsWithIds.put(R.id.professional_tv, 20);
        sViewsWithIds.put(R.id.professional_et, 21);
        sViewsWithIds.put(R.id.schooling_tv, 22);
        sViewsWithIds.put(R.id.serial_number_tv, 23);
        sViewsWithIds.put(R.id.serial_number_et, 24);
        sViewsWithIds.put(R.id.intimacy_tv, 25);
        sViewsWithIds.put(R.id.intimacy_rb, 26);
        sViewsWithIds.put(R.id.important_tv, 27);
        sViewsWithIds.put(R.id.important_rb, 28);
        sViewsWithIds.put(R.id.influence_tv, 29);
        sViewsWithIds.put(R.id.influence_rb, 30);
        sViewsWithIds.put(R.id.note_tv, 31);
        sViewsWithIds.put(R.id.note_et, 32);
        sViewsWithIds.put(R.id.label_tv, 33);
        sViewsWithIds.put(R.id.label_et, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickListenerImpl;
    // dirty flags: all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCustomerDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots cover indices 0 to 34, and 34 is the largest index in sViewsWithIds and in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example
        // imageIv comes from slot 3 and saveTv from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ScrollView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (com.library.view.ProgressImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RatingBar) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.RatingBar) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.RatingBar) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (com.library.view.ClearEditText) bindings[34]
                , (android.widget.TextView) bindings[33]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (com.library.view.ClearEditText) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.EditText) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.EditText) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.EditText) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.EditText) bindings[16]
                , (android.widget.TextView) bindings[15]
                );
        // Tags are reset on the views from slots 0 to 8: the root and the eight views that later
        // receive the listener.
        this.dateEt.setTag(null);
        this.deleteBt.setTag(null);
        this.genderEt.setTag(null);
        this.imageIv.setTag(null);
        this.imageTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.regionEt.setTag(null);
        this.saveTv.setTag(null);
        this.schoolingEt.setTag(null);
        // Registers the binding on the root. invalidateAll then overwrites the all-ones starting
        // flags with 0x2 and schedules the first pass, which installs the current listener or
        // null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the same lock as executeBindings keeps an invalidation from being lost while a
        // pass clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after each set or invalidation
        // until the next pass.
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
        // Variable id 1 routes to setOnClickListener; any other id returns false, so the caller
        // knows this layout lacks it. A non-null value that is not a listener throws
        // ClassCastException.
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
        // Stores first, then marks bit 0x1, so a pass triggered by the request reads the new
        // listener. notifyPropertyChanged(1) informs observers of variable 1.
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
            // Copies and zeroes the flags in one locked step; the rest of the pass uses the copy
            // only.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerNull = null;

        // Either bit in mask 0x3 forces a rewrap: after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 2. If the listener is null, the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (onClickListener != null) {
                    // read onClickListener::onClick
                    if (mOnClickListenerImpl == null) {
                        // Created once; later passes reuse it and only change its delegate.
                        mOnClickListenerImpl = new OnClickListenerImpl();
                    }
                    mOnClickListenerImpl.setValue(onClickListener);
                    androidViewViewOnClickListenerNull = mOnClickListenerImpl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight views get the same wrapper, so one listener handles every click and can
            // tell the views apart only by the View argument. A null value clears each view's
            // listener.
            this.dateEt.setOnClickListener(androidViewViewOnClickListenerNull);
            this.deleteBt.setOnClickListener(androidViewViewOnClickListenerNull);
            this.genderEt.setOnClickListener(androidViewViewOnClickListenerNull);
            this.imageIv.setOnClickListener(androidViewViewOnClickListenerNull);
            this.imageTv.setOnClickListener(androidViewViewOnClickListenerNull);
            this.regionEt.setOnClickListener(androidViewViewOnClickListenerNull);
            this.saveTv.setOnClickListener(androidViewViewOnClickListenerNull);
            this.schoolingEt.setOnClickListener(androidViewViewOnClickListenerNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registers 0 local fields.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set before the wrapper is placed on any view, so onClick sees a non-null delegate.
         */
        private android.view.View.OnClickListener value;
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
