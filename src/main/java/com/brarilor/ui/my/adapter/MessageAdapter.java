package com.brarilor.ui.my.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
        // The bitmap goes into a custom target that writes into icon_iv, so the placeholder and
        // error image are not put on that view by Glide.
        GlideApp.with(mContext)
                .asBitmap()
                .load(item.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_massage)
                        .error(R.mipmap.ic_massage))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ((ImageView) helper.getView(R.id.icon_iv)).setImageBitmap(resource);
                    }
                });
        helper.setText(R.id.title_tv, item.getTitle())
                .setText(R.id.time_tv, item.getTime());
        // The bell view is hidden on every row whatever the message.
        helper.setVisible(R.id.bell_bbv, false);
    }
}
