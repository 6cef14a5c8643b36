/*
 * Binds MyBean entries to item_my cells, showing a string-resource name, an icon and a background,
 * or a blank white cell when the entry has no name.
 */
package com.brarilor.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.R;
import com.brarilor.ui.my.bean.MyBean;

public class MyAdapter extends BaseQuickAdapter<MyBean, BaseViewHolder> {
    public MyAdapter() {
        super(R.layout.item_my);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBean item) {
        // getName is a resource id, so 0 marks an empty entry; the else branch clears text, icon
        // and background so a recycled cell drops its old content.
        if (item.getName() != 0) {
            helper.setText(R.id.name_tv, item.getName());
            helper.setImageResource(R.id.icon_iv, item.getIcon());
            helper.itemView.setBackgroundResource(R.drawable.shape_bt_09);
        } else {
            helper.setText(R.id.name_tv, "");
            helper.setImageResource(R.id.icon_iv, 0);
            helper.itemView.setBackgroundResource(R.color.md_white);
        }
    }
}
