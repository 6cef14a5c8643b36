/*
 * Base for draggable list adapters whose items implement DragAndSwipeBean. It only forwards both
 * constructors to BaseItemDraggableAdapter and marks getItem @Nullable, so callers must check the
 * item they get back.
 */
package com.library.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseDragAndSwipeAdapter<T extends DragAndSwipeBean,K extends BaseViewHolder> extends BaseItemDraggableAdapter<T,K> {

  public BaseDragAndSwipeAdapter(List<T> data) {
    super(data);
  }

  public BaseDragAndSwipeAdapter(int layoutResId, List<T> data) {
    super(layoutResId, data);
  }

  @Nullable
  @Override
  public T getItem(int position) {
    return super.getItem(position);
  }
}
