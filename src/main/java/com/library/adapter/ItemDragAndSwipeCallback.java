/*
 * ItemTouchHelper callback that lets a BaseDragAndSwipeAdapter reorder rows by drag, up and down
 * by default. Every movement query and every move checks the item's isForbid flag, and moves are
 * allowed only between rows of the same view type. The adapter is told when a drag starts, each
 * time rows swap, and when the dragged view is released.
 */
package com.library.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a BaseDragAndSwipeAdapter, whose long press starts the drag while
 * enableDragItem holds the helper. Items marked isForbid neither move nor give up their place. No swipe.
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {

    private final BaseDragAndSwipeAdapter<?, ?> mAdapter;
    /**
     * Drag directions for items that are not forbidden; setDragMoveFlags can replace them, for
     * example adding LEFT and RIGHT for a grid.
     */
    private int mDragMoveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

    public ItemDragAndSwipeCallback(BaseDragAndSwipeAdapter<?, ?> adapter) {
        mAdapter = adapter;
    }

    public void setDragMoveFlags(int dragMoveFlags) {
        mDragMoveFlags = dragMoveFlags;
    }

    private boolean isForbid(RecyclerView.ViewHolder holder) {
        DragAndSwipeBean item = mAdapter.getItem(mAdapter.getViewHolderPosition(holder));
        // A position the adapter cannot resolve to an item counts as forbidden, so such rows never
        // move or accept a drop.
        return item == null || item.isForbid();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // The adapter itself starts a drag on long press while enableDragItem holds this helper.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0, and a forbidden item also gets 0 drag flags, so ItemTouchHelper will
        // not pick it up.
        return makeMovementFlags(isForbid(viewHolder) ? 0 : mDragMoveFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        if (source.getItemViewType() != target.getItemViewType() || isForbid(target)) {
            return false;
        }
        mAdapter.onItemDragMoving(source, target);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            mAdapter.onItemDragStart(viewHolder);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        mAdapter.onItemDragEnd(viewHolder);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is never enabled.
    }
}
