/*
 * Concrete binding for the personal-data layout that looks up its 30 view slots once and keeps one
 * click listener applied to five views through a dirty-flag rebind cycle. The constructor fills
 * the slots with mapBindings, passes them to the parent's fields, resets the tags on the tag-found
 * views and marks the binding dirty. Setting the listener raises bit 0x1 and invalidateAll raises
 * 0x2. executeBindings later consumes both under the object lock and sets the same wrapped
 * listener on genderEt, imageIv, qrCodeIv, regionEt and saveTv.
 */
package com.brarilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public class FragmentPersonalDataBindingImpl extends FragmentPersonalDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map for views found by id. Slots 0 to 5 are missing, so the root, saveTv,
        // imageIv, genderEt, regionEt and qrCodeIv are located by layout tag. That is why exactly
        // those views get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.base_load_v, 7);
        sViewsWithIds.put(R.id.image_v, 8);
        sViewsWithIds.put(R.id.image_tv, 9);
        sViewsWithIds.put(R.id.name_tv, 10);
        sViewsWithIds.put(R.id.name_et, 11);
        sViewsWithIds.put(R.id.nickname_tv, 12);
        sViewsWithIds.put(R.id.nickname_et, 13);
        sViewsWithIds.put(R.id.gender_tv, 14);
        sViewsWithIds.put(R.id.region_tv, 15);
        sViewsWithIds.put(R.id.phone_tv, 16);
        // phone_et fills slot 17, which the constructor casts to TextView rather than EditText.
        sViewsWithIds.put(R.id.phone_et, 17);
        sViewsWithIds.put(R.id.introduce_tv, 18);
        sViewsWithIds.put(R.id.introduce_et, 19);
        sViewsWithIds.put(R.id.we_chat_tv, 20);
        sViewsWithIds.put(R.id.we_chat_et, 21);
        sViewsWithIds.put(R.id.wei_bo_tv, 22);
        sViewsWithIds.put(R.id.wei_bo_et, 23);
        sViewsWithIds.put(R.id.twitter_tv, 24);
        sViewsWithIds.put(R.id.twitter_et, 25);
        sViewsWithIds.put(R.id.instagam_tv, 26);
        sViewsWithIds.put(R.id.instagam_et, 27);
        sViewsWithIds.put(R.id.qr_code_v, 28);
        sViewsWithIds.put(R.id.qr_code_tv, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener wrapper
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: indices 0 to 29, with qr_code_tv the highest at 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in field-name order. For example, bindings[7] (base_load_v)
        // becomes baseLoadV, the first view argument, and bindings[3], found by tag, becomes
        // genderEt. A view whose type differs from its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.library.view.ProgressImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.library.view.ClearEditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.library.view.ProgressImageView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // These are the views located by tag in slots 0 to 5; their tags are reset once mapped.
        this.genderEt.setTag(null);
        this.imageIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrCodeIv.setTag(null);
        this.regionEt.setTag(null);
        this.saveTv.setTag(null);
        // setRootTag stores this binding on root, then invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the invalidate bit, so later
                // setters OR their bit into a known state.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is the id that setOnClickListener notifies. Other
        // ids return false with no change. A non-listener object under id 1 throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag, so the next executeBindings, which reads
        // mOnClickListener after taking the flags, sees the new value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind defers the work, so repeated calls before the pass runs are handled by one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter that runs during the pass leaves a
        // fresh bit and gets another rebind, instead of having its change erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.brarilor.databinding.FragmentPersonalDataBindingImpl.OnClickListenerImpl onClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either bit. A fresh binding has 0x2 and a setter adds 0x1, and the pass
        // runs for 0x1, 0x2 or 0x3 alike.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null, so the five views below lose their
                // handlers. Otherwise the one cached wrapper is created once and re-targeted.
                if (onClickListener != null) {
                    // read onClickListener::onClick
                    onClickListenerAndroidViewViewOnClickListener = (((mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one wrapper instance, so every click goes to the same listener
            // with the clicked view as argument.
            this.genderEt.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.imageIv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.qrCodeIv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.regionEt.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.saveTv.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this for a real target and null for null, so views never get a wrapper with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the listener set last; the view passed in tells which of the five views
            // fired.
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
