/*
 * Binds each AdvertisingMainBean to an item_ads_main row. Each row loads the bean's image with a
 * progress spinner, fills the title, subtitle and type text, and shows a label when the bean has a
 * default header or tail placement.
 */
package com.brarilor.ui.ads.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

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
import com.brarilor.ui.ads.bean.AdvertisingMainBean;
import com.library.view.ProgressImageView;

public class AdvertisingMainAdapter extends BaseQuickAdapter<AdvertisingMainBean, BaseViewHolder> {

    public AdvertisingMainAdapter() {
        // Passing null as data makes BaseQuickAdapter start with an empty list, filled later by
        // the host.
        super(R.layout.item_ads_main, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertisingMainBean item) {
        ProgressImageView imageView = helper.getView(R.id.icon_iv);
        // The spinner runs until Glide reports success or failure. Both listener callbacks return
        // false, so Glide still places the image or the error drawable.
        imageView.startAnim();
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
                .apply(new RequestOptions().placeholder(R.drawable.bg_news_image).error(R.drawable.bg_news_image))
                .into(imageView);
        helper.setText(R.id.title_tv, item.getTitle())
                .setText(R.id.subtitle_tv, item.getSubtitle());
        helper.setText(R.id.type_tv, item.getType());
        // An empty placement hides the label. "top" shows the default-header text and "bottom"
        // shows the default-tail text, each making the label visible.
        if (TextUtils.isEmpty(item.getDefaultHeaderTail())) {
            helper.setVisible(R.id.default_tv, false);
        } else if (item.getDefaultHeaderTail().equals("top")) {
            helper.setText(R.id.default_tv, R.string.default_header);
            helper.setVisible(R.id.default_tv, true);
        } else if (item.getDefaultHeaderTail().equals("bottom")) {
            helper.setText(R.id.default_tv, R.string.default_tail);
            helper.setVisible(R.id.default_tv, true);
        }
    }
}
