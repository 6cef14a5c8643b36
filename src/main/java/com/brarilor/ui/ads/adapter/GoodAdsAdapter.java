/*
 * Binds each ProductBean to an item_good_ads row: the product image with a progress spinner, the
 * title, the original price drawn with a strike-through, and the current price. Taps on the row's
 * delete view are exposed as child clicks to the host.
 */
package com.brarilor.ui.ads.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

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
import com.brarilor.ui.product.bean.ProductBean;
import com.library.view.ProgressImageView;

public class GoodAdsAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public GoodAdsAdapter() {
        // Passing null starts the adapter with an empty list for the host to fill.
        super(R.layout.item_good_ads, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ProgressImageView imageView = helper.getView(R.id.icon_iv);
        // The spinner stops in either Glide callback. Returning false lets Glide still show the
        // loaded image or the error drawable.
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
        helper.setText(R.id.title_tv, item.getTitle());
        TextView originalTv = helper.getView(R.id.original_tv);
        // setFlags replaces the paint's flags rather than adding to them. Each rebind of a
        // recycled row therefore sets exactly strike-through plus anti-aliasing.
        originalTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        originalTv.setText(item.getOriginal());
        helper.setText(R.id.now_tv, item.getNow());
        // Taps on delete_tv go to the adapter's item-child click listener, so the host can tell
        // which row's delete was pressed.
        helper.addOnClickListener(R.id.delete_tv);
    }
}
