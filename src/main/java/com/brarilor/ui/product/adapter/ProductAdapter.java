/*
 * Binds each ProductBean to an item_product row: the cover loads through Glide while the
 * ProgressImageView animates, and the title, the struck-through original price and the current
 * price fill the text views. The adapter starts with a null list, so rows appear only once data is
 * supplied.
 */
package com.brarilor.ui.product.adapter;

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

    public ProductAdapter() {
        super(R.layout.item_product,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean bean) {
        final ProgressImageView imageView = holder.getView(R.id.icon_iv);
        // The animation starts before the request so it shows during loading, and both listener
        // callbacks stop it, so it ends on success and failure alike.
        imageView.startAnim();
        GlideApp.with(mContext)
                .load(bean.getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.stopAnim();
                        // Returning false lets Glide go on and put the error drawable into the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.stopAnim();
                        // Returning false lets Glide set the loaded drawable itself.
                        return false;
                    }
                })
                .apply(new RequestOptions().placeholder(R.drawable.bg_news_image)
                        .error(R.drawable.bg_news_image)).into(imageView);
        holder.setText(R.id.title_tv,bean.getTitle());
        TextView originalTv = holder.getView(R.id.original_tv);
        // setFlags replaces the whole flag set rather than adding to it, so anti-aliasing is set
        // again here along with the strike-through that marks the original price.
        originalTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        originalTv.setText(bean.getOriginal());
        holder.setText(R.id.now_tv,bean.getNow());
    }
}
