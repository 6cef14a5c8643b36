/*
 * Binds column titles for the sorting grids and holds the edit mode flag. In edit mode an item
 * that is not forbidden shows a delete icon; a forbidden item never shows it and has its title
 * background removed.
 */
package com.brarilor.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.R;
import com.brarilor.ui.home.bean.SortingBean;
import com.library.adapter.BaseDragAndSwipeAdapter;

/**
 * 栏目排序
 */
public class SortingAdapter extends BaseDragAndSwipeAdapter<SortingBean, BaseViewHolder> {

    private boolean mEditor;

    public SortingAdapter() {
        super(R.layout.item_sorting,null);

    }


    public boolean isEditor() {
        return mEditor;
    }

    public void setEditor(boolean editor) {
        mEditor = editor;
        // Rebinds every row so the delete icons follow the new mode.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SortingBean item) {
        helper.setText(R.id.title_tv,item.getTitle());
        View titleTv = helper.getView(R.id.title_tv);
        // The original title background is stored in the tag on first bind, so a holder that
        // showed a forbidden item, whose background was cleared, gets it back when it is rebound
        // to an ordinary item.
        if (titleTv.getTag() == null) titleTv.setTag(titleTv.getBackground());
        if (item.isForbid()) {
            helper.getView(R.id.delete_iv).setVisibility(View.GONE);
            helper.setBackgroundRes(R.id.title_tv,0);
        } else {
            helper.getView(R.id.delete_iv).setVisibility(mEditor?View.VISIBLE:View.GONE);
            titleTv.setBackground((Drawable) titleTv.getTag());
        }
    }
}
