package com.brarilor.ui.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.ui.my.bean.MessageBean;

/**
 * Lists messages in item_massage rows, starting with no data.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.item_massage, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // The bitmap is loaded straight into icon_iv, so Glide puts the placeholder and error
        // image on that view and replaces any earlier request for the recycled row.
        GlideApp.with(mContext)
                .asBitmap()
                .load(item.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_massage)
                        .error(R.mipmap.ic_massage))
                .into((ImageView) helper.getView(R.id.icon_iv));
        helper.setText(R.id.title_tv, item.getTitle())
                .setText(R.id.time_tv, item.getTime());
        // The bell view is hidden on every row whatever the message.
        helper.setVisible(R.id.bell_bbv, false);
    }
}
