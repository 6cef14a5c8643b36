/*
 * Binds each CommonlyUseUrlBean to one row of the item layout, putting only the item's name on
 * screen.
 */
package com.brarilor.ui.publics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.R;
import com.brarilor.ui.publics.bean.CommonlyUseUrlBean;

public class CommonlyUseUrlAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CommonlyUseUrlBean, BaseViewHolder> {

    public CommonlyUseUrlAdapter() {
        super(R.layout.item_commonly_use_url);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonlyUseUrlBean item) {
        // The bean's url is not shown in the row; only the name reaches title_tv.
        helper.setText(R.id.title_tv, item.getName());
    }

}
