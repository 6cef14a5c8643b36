/*
 * Binds news items into four row layouts picked by each item's type, 0 to 3. Every row gets its
 * title and label text. When mState is 101, a bar with promote, edit and delete buttons is shown,
 * and their clicks go to the adapter's child click listener. Type 0 and 3 rows load one image and
 * type 2 rows up to three, each through Glide with a progress animation that runs until the load
 * succeeds or fails.
 */
package com.brarilor.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.library.view.CustomLoadMoreView;
import com.library.view.ProgressImageView;

public class NewsTypeAdapter extends BaseMultiItemQuickAdapter<NewsTypeBean, BaseViewHolder> {


    /**
     * Mode read in convert: 101 shows the more_cl action bar and any other value hides it;
     * setState does not refresh rows that are already bound.
     */
    private int mState = 0;

    public NewsTypeAdapter() {
        // Starts with no data; the four item types registered below map each type value to its
        // layout.
        super(null);

        addItemType(0, R.layout.item_news_type00);

        addItemType(1, R.layout.item_news_type01);

        addItemType(2, R.layout.item_news_type02);

        addItemType(3, R.layout.item_news_type03);

        // Footer view shown while further items load.
        setLoadMoreView(new CustomLoadMoreView());

    }

    public void setState(int mState) {
        this.mState = mState;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsTypeBean item) {
        helper.setText(R.id.title_tv, item.getTitle())
                .setText(R.id.label_tv, item.getLabel());
        ConstraintLayout cl = helper.getView(R.id.more_cl);

        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it showed before.
        if (mState == 101) {
            helper.addOnClickListener(R.id.promote_v)
                    .addOnClickListener(R.id.editor_v)
                    .addOnClickListener(R.id.delete_v);
            cl.setVisibility(View.VISIBLE);
        } else {
            cl.setVisibility(View.GONE);
        }

        // Type 1 binds only the text; types 0 and 3 share the single-image binder, and type 2 uses
        // the three-image one.
        switch (item.getItemType()) {
            case 0:
                setType00And03(helper, item);
                break;
            case 1:

                break;
            case 2:

                setType02(helper, item);

                break;
            case 3:
                setType00And03(helper, item);
                break;
        }
    }

    private void setType02(BaseViewHolder helper, NewsTypeBean item) {
        if (item.getImage() != null) {
            // Slot i loads image i only when the list has more than i entries; with 2 images,
            // slots 1 and 2 load and slot 3 is cleared.
            if (item.getImage().size()>0) {
                ProgressImageView imageView1 = helper.getView(R.id.image_iv1);
                // The animation starts before the request; both listener callbacks stop it and
                // return false, so Glide still puts the result or the error drawable on the view.
                imageView1.startAnim();
                GlideApp.with(mContext)
                        .load(item.getImage().get(0))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                imageView1.stopAnim();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                imageView1.stopAnim();
                                return false;
                            }
                        })
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.bg_news_image)
                                .error(R.drawable.bg_news_image))
                        .into(imageView1);

            }
            if (item.getImage().size()>1) {
                ProgressImageView imageView2 = helper.getView(R.id.image_iv2);
                imageView2.startAnim();
                GlideApp.with(mContext)
                        .load(item.getImage().get(1))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                imageView2.stopAnim();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                imageView2.stopAnim();
                                return false;
                            }
                        })
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.bg_news_image)
                                .error(R.drawable.bg_news_image))
                        .into(imageView2);
            } else {
                // Clearing cancels any earlier request on this recycled view and empties it, so it
                // does not show the picture of a previous row.
                ProgressImageView imageView2 = helper.getView(R.id.image_iv2);
                GlideApp.with(mContext).clear(imageView2);
                imageView2.stopAnim();
            }
            if (item.getImage().size()>2) {
                ProgressImageView imageView3 = helper.getView(R.id.image_iv3);
                imageView3.startAnim();
                GlideApp.with(mContext)
                        .load(item.getImage().get(2))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                imageView3.stopAnim();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                imageView3.stopAnim();
                                return false;
                            }
                        })
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.bg_news_image)
                                .error(R.drawable.bg_news_image))
                        .into(imageView3);
            } else {
                // Same clearing as for the second slot when there are fewer than three images.
                ProgressImageView imageView3 = helper.getView(R.id.image_iv3);
                GlideApp.with(mContext).clear(imageView3);
                imageView3.stopAnim();
            }
        }
    }

    private void setType00And03(BaseViewHolder helper, NewsTypeBean item) {
        // Only the first image is loaded, even when the list holds more.
        if (item.getImage() != null && item.getImage().size() > 0) {
            ProgressImageView imageView = helper.getView(R.id.image_iv);
            imageView.startAnim();
            GlideApp.with(mContext)
                    .load(item.getImage().get(0))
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
                            .placeholder(R.drawable.bg_news_image)
                            .error(R.drawable.bg_news_image))
                    .into(imageView);

        } else {
            // With no images, any earlier load on the view is cleared and its animation stopped.
            ProgressImageView imageView = helper.getView(R.id.image_iv);
            GlideApp.with(mContext).clear(imageView);
            imageView.stopAnim();
        }
    }

}
