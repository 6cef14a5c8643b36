/*
 * Binds each CustomerMainBean to one row of item_customer_main. It loads the avatar URL into a
 * circular progress image and shows the name, the follow-up text or a fallback string, and the
 * score as a rating. The adapter's base class calls convert once per visible row, and rows are
 * recycled, so every field of the row is set again on each call.
 */
package com.brarilor.ui.customer.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.RatingBar;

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
import com.brarilor.ui.customer.bean.CustomerMainBean;
import com.library.view.ProgressCircleImageView;

public class CustomerMainAdapter extends BaseQuickAdapter<CustomerMainBean, BaseViewHolder> {

    public CustomerMainAdapter() {
        super(R.layout.item_customer_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerMainBean item) {

        ProgressCircleImageView imageView = helper.getView(R.id.head_iv);
        // Both listener callbacks stop the image's animation whether the load succeeds or fails.
        // They return false so Glide still applies the loaded drawable or the error image itself.
        GlideApp.with(mContext)
                .load(item.getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.stopAnim();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.stopAnim();
                        return false;
                    }
                })
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher))
                .into(imageView);

        // TextUtils.isEmpty treats null and an empty string alike, so a bean with no follow-up
        // text shows the follow_up_records_not string instead of a blank line.
        helper.setText(R.id.title_tv, item.getName())
                .setText(R.id.content_tv, TextUtils.isEmpty(item.getFollow()) ? mContext.getString(R.string.follow_up_records_not) : item.getFollow());
        ((RatingBar) helper.getView(R.id.ratingBar)).setRating(item.getScore());
    }
}
