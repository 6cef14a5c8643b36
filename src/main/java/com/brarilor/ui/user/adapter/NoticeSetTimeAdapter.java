/*
 * Binds each NoticeSetTimeBean to an item_notice_set row, showing its title and showing or hiding
 * the selected_iv marker from the bean's choose flag.
 */
package com.brarilor.ui.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.R;
import com.brarilor.ui.user.bean.NoticeSetTimeBean;

public class NoticeSetTimeAdapter extends BaseQuickAdapter<NoticeSetTimeBean, BaseViewHolder> {

    /**
     * Every item uses the same item_notice_set layout.
     */
    public NoticeSetTimeAdapter() {
        super(R.layout.item_notice_set);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeSetTimeBean item) {
        helper.setText(R.id.title_tv, item.getTitle())
                .setVisible(R.id.selected_iv, item.isChoose());
    }
}
