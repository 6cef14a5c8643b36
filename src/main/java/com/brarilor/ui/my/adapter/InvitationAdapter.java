/*
 * Binds InvitationBean items to item_invitation rows: a Glide-loaded head image, the name, and the
 * date shown through the inviter_date_ format string. convert runs for each bound row; it starts
 * the head view's progress animation before the request, and the listener stops it whether the
 * image arrives or fails. The same green head drawable serves as both placeholder and error image.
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
import com.brarilor.ui.my.bean.InvitationBean;
import com.library.view.ProgressCircleImageView;

public class InvitationAdapter extends BaseQuickAdapter<InvitationBean, BaseViewHolder> {
    public InvitationAdapter() {
        super(R.layout.item_invitation);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationBean item) {
        ProgressCircleImageView imageView = helper.getView(R.id.head_iv);
        // Must run before into(), since a cached image can reach the listener, and so stopAnim,
        // during that call.
        imageView.startAnim();
        GlideApp.with(mContext)
                .load(item.getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.stopAnim();
                        // Returning false keeps Glide's default handling, which shows the error
                        // drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.stopAnim();
                        // False, so Glide itself sets the drawable on imageView.
                        return false;
                    }
                })
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_head_green)
                        .error(R.mipmap.ic_head_green))
                .into(imageView);
        helper.setText(R.id.name_tv, item.getName());
        // The date is passed as a format argument to the string resource rather than shown raw.
        helper.setText(R.id.date_tv, mContext.getString(R.string.inviter_date_, item.getDate()));
    }
}
