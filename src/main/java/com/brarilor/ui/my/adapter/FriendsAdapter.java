/*
 * Binds FriendsBean items to item_friends rows: a head image fetched by Glide, a VIP badge, the
 * name, and phone, inviter and registration date text built from format strings. The
 * BaseQuickAdapter base calls convert with each bound row's holder and item. The head view's
 * progress animation is started before the Glide request and stopped by the request listener on
 * both success and failure, so it runs only while a load is pending.
 */
package com.brarilor.ui.my.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.ui.my.bean.FriendsBean;
import com.library.view.ProgressCircleImageView;

public class FriendsAdapter extends BaseQuickAdapter<FriendsBean, BaseViewHolder> {
    public FriendsAdapter() {
        super(R.layout.item_friends);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsBean item) {
        ProgressCircleImageView imageView = helper.getView(R.id.head_iv);
        // Started before into(): on a memory-cache hit Glide can call onResourceReady during
        // into() itself, and starting afterwards would leave the animation running.
        imageView.startAnim();
        GlideApp.with(mContext)
                .load(item.getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.stopAnim();
                        // Returning false leaves Glide to put the error drawable on the view as
                        // usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.stopAnim();
                        // False again, so Glide still sets the loaded drawable into imageView
                        // itself.
                        return false;
                    }
                })
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_head_green)
                        .error(R.mipmap.ic_head_green))
                .into(imageView);
        // Both branches set a drawable, so a recycled row never keeps the previous friend's badge.
        helper.setImageResource(R.id.vip_iv, item.isVip() ? R.mipmap.ic_vip : R.mipmap.ic_vip_gray);
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.phone_tv, mContext.getString(R.string.phone_, item.getPhone()));
        helper.setText(R.id.inviter_tv, mContext.getString(R.string.inviter_, item.getInviter()));
        helper.setText(R.id.registration_date_tv, mContext.getString(R.string.registration_date_, item.getRegistrationDate()));
    }
}
