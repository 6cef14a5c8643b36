/*
 * Concrete binding for fragment_visitors_article that walks the inflated hierarchy once and fills
 * an array of seven view slots. It then hands six of those slots to the parent constructor as
 * named fields. The static table maps view ids to array slots, and slot 0 is the root
 * LinearLayout. Dirty flags, guarded by this object's monitor, decide whether a rebind is pending.
 * executeBindings only reads and clears those flags, so no view here receives a bound value.
 */
package com.brarilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarilor.R;

public class FragmentVisitorsArticleBindingImpl extends FragmentVisitorsArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot numbers index the array built by mapBindings. For example, R.id.rv lands in slot 6
        // and becomes the rv field, while slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.label_tv, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.base_load_v, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentVisitorsArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorsArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.library.view.CommonTabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind() can later find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and any nonzero value makes hasPendingBindings return true
                // until executeBindings clears it.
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
        // Only id 1 is accepted and routed to the click-listener setter. Any other id returns
        // false and the value is dropped.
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
        // Only stores the value: no dirty bit is set and no rebind is requested here.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset in one locked step, so a flag set after this point starts
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so a binding is already pending before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
