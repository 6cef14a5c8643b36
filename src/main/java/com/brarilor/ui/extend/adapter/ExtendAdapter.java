/*
 * Binds the extend grid's entries to four row layouts plus a blank spacer, chosen by each entry's
 * item type. Image rows start a progress animation and load the image through Glide with a
 * placeholder and an error drawable. The animation stops when loading ends, whether it succeeds or
 * fails. Each call to setNewData also installs a span lookup, so a GridLayoutManager sizes every
 * cell from the entry's own span size.
 */
package com.brarilor.ui.extend.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.ui.extend.bean.ExtendBean;
import com.brarilor.ui.extend.bean.RankingBean;
import com.library.view.ProgressCircleImageView;
import com.library.view.ProgressImageView;

import java.util.List;

public class ExtendAdapter extends BaseMultiItemQuickAdapter<ExtendBean, BaseViewHolder> {

    public ExtendAdapter() {
        // Starts with no data; the list arrives later through setNewData.
        super(null);
        // Maps item types 1 to 5 to their layouts; type 5 is a blank layout that convert leaves
        // untouched.
        addItemType(1, R.layout.item_extend_type01);
        addItemType(2, R.layout.item_extend_type02);
        addItemType(3, R.layout.item_extend_type03);
        addItemType(4, R.layout.item_extend_type04);
        addItemType(5, R.layout.item_blank);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendBean item) {
        // Type 2 only sets a title, and type 5 has no case, so its blank cell is bound with
        // nothing.
        switch (item.getItemType()) {
            case 1:
                ProgressImageView imageIv = helper.getView(R.id.image_iv);
                imageIv.startAnim();
                // Returning false from both listener callbacks lets Glide go on to set the loaded
                // or error drawable on the view; the callbacks only stop the progress animation.
                GlideApp.with(mContext).load(item.getIconUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageIv.stopAnim();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageIv.stopAnim();
                        return false;
                    }
                }).apply(new RequestOptions().placeholder(R.drawable.bg_news_image).error(R.drawable.bg_news_image)).
                        into(imageIv);
                break;
            case 2:
                helper.setText(R.id.title_tv, item.getTitle());
                break;
            case 3:
                // Circular icon with a title; the placeholder and the error drawable are the same
                // image.
                ProgressCircleImageView iconIv = helper.getView(R.id.icon_iv);
                iconIv.startAnim();
                GlideApp.with(mContext).load(item.getIconUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        iconIv.stopAnim();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        iconIv.stopAnim();
                        return false;
                    }
                }).apply(new RequestOptions().placeholder(R.mipmap.ic_image).error(R.mipmap.ic_image)).
                        into(iconIv);
                helper.setText(R.id.title_tv, item.getTitle());
                break;
            case 4:
                // Ranking rows read everything from the nested ranking bean, so it must not be
                // null for type 4 entries.
                RankingBean rankingBean = item.getRankingBean();
                ProgressCircleImageView headIv = helper.getView(R.id.head_iv);
                headIv.startAnim();
                GlideApp.with(mContext).load(rankingBean.getHeadImage()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        headIv.stopAnim();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        headIv.stopAnim();
                        return false;
                    }
                }).apply(new RequestOptions().placeholder(R.mipmap.ic_head_green).error(R.mipmap.ic_head_green)).
                        into(headIv);
                helper.setText(R.id.name_tv, rankingBean.getName());
                helper.setText(R.id.new_number_tv, rankingBean.getNewNumber());
                helper.setText(R.id.introduce_tv, rankingBean.getIntroduce());
                // Ranking values 0, 1 and 2 show the first-, second- and third-place badges; any
                // other value, for example 5, sets resource 0, so the ImageView shows no badge.
                switch (rankingBean.getRanking()) {
                    case 0:
                        helper.setImageResource(R.id.rank_iv, R.mipmap.ic_no1);
                        break;
                    case 1:
                        helper.setImageResource(R.id.rank_iv, R.mipmap.ic_no2);
                        break;
                    case 2:
                        helper.setImageResource(R.id.rank_iv, R.mipmap.ic_no3);
                        break;
                    default:
                        helper.setImageResource(R.id.rank_iv, 0);
                        break;
                }
                break;
        }
    }

    @Override
    public void setNewData(@Nullable List<ExtendBean> data) {
        super.setNewData(data);
        // The lookup is re-created on every setNewData, including the null list sent on refresh;
        // it returns the span size of the entry at the given position, so with four columns a span
        // size of 2 puts two entries in each row.
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return getItem(position).getSpanSize();
            }
        });
    }
}
