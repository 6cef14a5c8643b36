/*
 * Binds ArticleBean items into rows of the item_visitors_article_user layout. For each bound row,
 * convert starts the avatar's progress animation and hands the image URL to Glide. A request
 * listener stops the animation once the load ends, whether it succeeds or fails. The row then gets
 * its name and content text, its bell view is hidden, and clicks on we_chat_v are registered as
 * child clicks.
 */
package com.brarilor.ui.visitors.adpater;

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
import com.brarilor.ui.visitors.bean.ArticleBean;
import com.library.view.ProgressCircleImageView;

/**
 * 文章
 */
public class ArticleAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.item_visitors_article_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        // The launcher icon is shown both while the avatar loads and when the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);
        final ProgressCircleImageView imageView = helper.getView(R.id.head_iv);
        // Started before the request so the spinner shows during the fetch; whichever listener
        // callback fires ends it.
        imageView.startAnim();
        GlideApp.with(mContext)
                .load(item.getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.stopAnim();
                        // Returning false lets Glide go on and show the error drawable set in
                        // requestOptions.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.stopAnim();
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(imageView);
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.content_tv, item.getContent());
        // The bell is hidden on every article row, whatever the bean's read flag holds.
        helper.setVisible(R.id.bell_bbv, false);
        helper.addOnClickListener(R.id.we_chat_v);
    }
}
