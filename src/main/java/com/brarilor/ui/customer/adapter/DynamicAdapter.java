/*
 * Shows a feed with two row kinds, chosen by DynamicBean's item type. TYPE0 rows display a news
 * item with its label, title and first image, and TYPE1 rows display a follow-up record with a
 * type icon, text and time. Each DynamicBean carries only the bean that matches its type, so each
 * case reads only that one. Clicks on the news link area, title and image are registered as child
 * clicks, so the listener set on the adapter handles them.
 */
package com.brarilor.ui.customer.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.ui.customer.bean.DynamicBean;
import com.brarilor.ui.customer.bean.FollowDataBean;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.library.view.ProgressImageView;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicBean, BaseViewHolder> {

    public DynamicAdapter() {
        super(null);

        addItemType(DynamicBean.TYPE0, R.layout.item_dynamic01);
        addItemType(DynamicBean.TYPE1, R.layout.item_dynamic02);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {

        switch (item.getItemType()) {
            case DynamicBean.TYPE0:

                NewsTypeBean newsBean = item.getNewsTypeBean();

                helper.setText(R.id.content_tv, newsBean.getLabel());

                TextView urlContentTv = helper.getView(R.id.url_content_tv);

                ProgressImageView urlImageIv = helper.getView(R.id.url_iv);
                // The image starts animating before the load begins, and the Glide listener below
                // stops it once the request finishes or fails.
                urlImageIv.startAnim();

                helper.addOnClickListener(R.id.url_v)
                        .addOnClickListener(R.id.url_content_tv)
                        .addOnClickListener(R.id.url_iv);

                urlContentTv.setText(newsBean.getTitle());

                // Only the first image in the list is shown. A null or empty list hides the image
                // view with GONE, so the row collapses instead of keeping an empty space.
                if (newsBean.getImage() != null && newsBean.getImage().size() > 0) {
                    urlImageIv.setVisibility(View.VISIBLE);

                    GlideApp.with(mContext)
                            .load(newsBean.getImage().get(0))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    urlImageIv.stopAnim();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    urlImageIv.stopAnim();
                                    return false;
                                }
                            })
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.bg_news_image)
                                    .error(R.drawable.bg_news_image))
                            .into(urlImageIv);
                } else {

                    urlImageIv.setVisibility(View.GONE);
                }
                break;

            case DynamicBean.TYPE1:

                FollowDataBean dataBean = item.getFollowDataBean();

                // The icon shows ic_massage while it loads and also when the URL fails to load.
                GlideApp.with(mContext)
                        .load(dataBean.getTypeImageUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_massage)
                                .error(R.mipmap.ic_massage))
                        .into((ImageView) helper.getView(R.id.icon_iv));

                // The type name is wrapped in brackets in front of the content. For example, type
                // "Call" with content "left message" gives "[Call]left message", and a null type
                // name shows as "[null]" through Java string concatenation.
                helper.setText(R.id.title_tv, "[" + dataBean.getTypeName() + "]" + dataBean.getContent())
                        .setText(R.id.time_tv, dataBean.getTime());
                break;
        }
    }
}
