/*
 * Binds the rows of the visitor list, which mixes three kinds of VisitorsBean item under one
 * adapter. The item type chosen by the bean's constructor picks both the layout and the branch of
 * convert. Types 0 to 3 show a news entry through setNews, TYPE_1 (-1) shows a visiting user with
 * avatar and browse details, and TYPE_2 (-2) shows a time summary of counts. Every image goes
 * through Glide with a listener that stops the target view's progress animation on success or
 * failure, so each spinner ends once its request settles.
 */
package com.brarilor.ui.visitors.adpater;

import android.graphics.drawable.Drawable;
import android.view.View;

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
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.visitors.bean.VisitorsBean;
import com.library.view.CustomLoadMoreView;
import com.library.view.ProgressCircleImageView;
import com.library.view.ProgressImageView;

public class VisitorsAdapter extends BaseMultiItemQuickAdapter<VisitorsBean, BaseViewHolder> {
    public VisitorsAdapter() {
        // No initial list is passed; items are added to the adapter later.
        super(null);
        // Types 0 to 3 reuse the news layouts, and their numbers match the case labels in convert
        // and setNews.
        addItemType(0, R.layout.item_news_type00);
        addItemType(1, R.layout.item_news_type01);
        addItemType(2, R.layout.item_news_type02);
        addItemType(3, R.layout.item_news_type03);
        // The user and time types are negative, so they never clash with the news types 0 to 3.
        addItemType(VisitorsBean.TYPE_1, R.layout.item_visitors_user);
        addItemType(VisitorsBean.TYPE_2, R.layout.item_visitors_time);
        // Sets the footer view shown while the list loads more items.
        setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * 设置资讯条目
     */
    private void setNews(final BaseViewHolder helper, final NewsTypeBean item) {
        // Title and label are set for every news type before the switch adds images.
        helper.setText(R.id.title_tv, item.getTitle()).setText(R.id.label_tv, item.getLabel());
        // Switches on the news bean's own type, not on the VisitorsBean's, to choose how many
        // images to bind.
        switch (item.getItemType()) {
            case 0:
            case 3:
                setType00And03(helper, item);
                break;
            case 2:
                setType02(helper, item);
                break;
            // Type 1 gets only the title and label set above.
            case 1:
                break;
        }
    }

    /**
     * Fills up to three image slots, each only when the list holds an image for it. With two URLs,
     * image_iv1 and image_iv2 load while image_iv3 is left as it is. A null list leaves all three
     * untouched.
     */
    private void setType02(final BaseViewHolder helper, NewsTypeBean item) {
        if (item.getImage() != null) {
            if (item.getImage().size() > 0) {
                final ProgressImageView imageView1 = helper.getView(R.id.image_iv1);
                imageView1.startAnim();
                // The news placeholder drawable shows while loading and stays as the error image
                // if the load fails.
                GlideApp.with(mContext)
                        .load(item.getImage().get(0))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                imageView1.stopAnim();
                                // Returning false lets Glide carry on and put the error drawable
                                // into the view.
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
            // Needs at least two entries, since index 1 is read below.
            if (item.getImage().size() > 1) {
                final ProgressImageView imageView2 = helper.getView(R.id.image_iv2);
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
            }
            // Needs at least three entries, since index 2 is read below.
            if (item.getImage().size() > 2) {
                final ProgressImageView imageView3 = helper.getView(R.id.image_iv3);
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
            }
        }
    }

    /**
     * Types 0 and 3 share one image slot, image_iv, filled from the first URL of the list. An
     * empty or null list leaves the view as it is.
     */
    private void setType00And03(final BaseViewHolder helper, NewsTypeBean item) {
        if (item.getImage() != null) {
            if (item.getImage().size() > 0) {
                final ProgressImageView imageView = helper.getView(R.id.image_iv);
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
            }
        }
    }

    /**
     * The switch on the VisitorsBean type picks what to bind, matching the layout that was
     * registered for that type in the constructor.
     */
    @Override
    protected void convert(BaseViewHolder helper, VisitorsBean item) {
        switch (item.getItemType()) {
            case VisitorsBean.TYPE_2:
                // TYPE_2 items come from the TimeBean constructor, so timeBean is the field set
                // for this type.
                VisitorsBean.TimeBean timeBean = item.getTimeBean();
                // The five summary values are strings, so setText treats them as text and never as
                // resource ids.
                helper.setText(R.id.time_tv, timeBean.getTime());
                helper.setText(R.id.people_number_tv, timeBean.getPeopleNumber());
                helper.setText(R.id.browse_number_tv, timeBean.getBrowseNumber());
                helper.setText(R.id.article_number_tv, timeBean.getArticleNumber());
                helper.setText(R.id.stay_number_tv, timeBean.getStayNumber());
                break;
            case VisitorsBean.TYPE_1:
                // TYPE_1 items come from the user constructor, which stores the UserBean alongside
                // the browse fields.
                VisitorsBean.UserBean userBean = item.getUserBean();
                final ProgressCircleImageView progressCircleImageView = helper.getView(R.id.head_iv);
                // The avatar spinner runs until one of the listener callbacks below ends it.
                progressCircleImageView.startAnim();
                GlideApp.with(mContext)
                        .load(userBean.getImageUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressCircleImageView.stopAnim();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressCircleImageView.stopAnim();
                                return false;
                            }
                        })
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_head_green)
                                .error(R.mipmap.ic_head_green))
                        .into(progressCircleImageView);
                helper.setText(R.id.name_tv, userBean.getName());
                helper.setText(R.id.browse_content_tv, userBean.getBrowseContent());
                // The browse time is passed as the format argument of the drowse_and_ string
                // resource.
                helper.setText(R.id.browse_time_tv, mContext.getString(R.string.drowse_and_, item.getBrowseTime()));
                helper.setText(R.id.browse_title_tv, item.getBrowseTitle());
                // The bell shows only for users whose read flag is false, and is hidden once they
                // are marked read.
                helper.setVisible(R.id.bell_bbv, !userBean.isRead());
                // Registers we_chat_v so taps on it reach the adapter's child-click listener.
                helper.addOnClickListener(R.id.we_chat_v);
                final ProgressImageView progressImageView = helper.getView(R.id.image_iv);
                // Both checks are needed: a null list or an empty one means there is no preview to
                // show.
                if (item.getBrowseImage() != null && item.getBrowseImage().size() > 0) {
                    // Set to visible explicitly, because a recycled holder may still carry GONE
                    // from an earlier row that had no image.
                    progressImageView.setVisibility(View.VISIBLE);
                    progressImageView.startAnim();
                    // Only the first browse image is shown, however many the list holds.
                    GlideApp.with(mContext)
                            .load(item.getBrowseImage().get(0))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressImageView.stopAnim();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressImageView.stopAnim();
                                    return false;
                                }
                            })
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_launcher)
                                    .error(R.mipmap.ic_launcher))
                            .into(progressImageView);
                } else {
                    // GONE removes the preview from the layout, so rows without an image take up
                    // no space for it.
                    progressImageView.setVisibility(View.GONE);
                }
                break;
            case 0:
            case 1:
            case 2:
            case 3:
                // Types 0 to 3 were built with the NewsTypeBean constructor, so their news bean is
                // the one passed on.
                setNews(helper, item.getNewsTypeBean());
                break;
        }
    }
}
