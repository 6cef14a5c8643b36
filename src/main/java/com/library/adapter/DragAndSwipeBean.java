/*
 * Item contract required by BaseDragAndSwipeAdapter; each item answers isForbid().
 */
package com.library.adapter;

public interface DragAndSwipeBean {
 boolean isForbid();
}
