/*
 * Binds one product tile per item: an image loaded under a progress animation, a title, a
 * struck-through original text and the current text. CardAdapter uses it inside its horizontal
 * product row.
 */
package com.brarilor.ui.card.adapter;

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

public class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * One layout for every item, and the adapter starts with no data.
     */
    public ProductAdapter() {
        super(R.layout.item_card_product, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {

        ProgressImageView productImage = helper.getView(R.id.icon_image);
        productImage.startAnim();
        // The animation stops on load success or failure, and false keeps Glide's default of
        // setting the result into the view.
        GlideApp.with(mContext).load(item.getImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                productImage.stopAnim();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                productImage.stopAnim();
                return false;
            }
        }).apply(new RequestOptions().placeholder(R.drawable.ic_head_defalut_2).error(R.drawable.ic_head_defalut_2)).into(productImage);

        helper.setText(R.id.item_product_title, item.getTitle());

        TextView productOriginal = helper.getView(R.id.item_product_original);
        // setFlags replaces every paint flag with strike-through plus anti-alias, so any other
        // flag set by the layout is dropped. It is reapplied on each bind, so recycled views keep
        // the strike.
        productOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        productOriginal.setText(item.getOriginal());

        helper.setText(R.id.item_product_now, item.getNow());
    }
}
