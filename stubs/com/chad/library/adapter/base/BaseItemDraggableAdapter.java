/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): only the members this project calls. */
package com.chad.library.adapter.base;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * While a helper is given to enableDragItem, a long press on a row starts dragging it, and the
 * helper's callback moves it through onItemDragMoving.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private ItemTouchHelper mItemTouchHelper;

    public BaseItemDraggableAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseItemDraggableAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /** null turns dragging off. */
    public void enableDragItem(@Nullable ItemTouchHelper itemTouchHelper) {
        mItemTouchHelper = itemTouchHelper;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        final K holder = super.onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnLongClickListener(v -> {
            if (mItemTouchHelper == null) {
                return false;
            }
            mItemTouchHelper.startDrag(holder);
            return true;
        });
        return holder;
    }

    public int getViewHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getBindingAdapterPosition() - getHeaderLayoutCount();
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
    }

    /** Moves the dragged item to the target's place in the data; rows in between shift by one. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        if (from >= 0 && from < mData.size() && to >= 0 && to < mData.size()) {
            mData.add(to, mData.remove(from));
            notifyItemMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
    }
}
