/*
 * Binds person rows in two layouts: type 0 shows company, phone, introduction and an optional
 * time, while type 1 shows application buttons. Both types share an avatar loaded with a progress
 * animation plus the name, position and time text.
 */
package com.brarilor.ui.card.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.brarilor.ui.card.bean.CardListBean;
import com.library.view.ProgressImageView;

public class CardListAdapter extends BaseMultiItemQuickAdapter<CardListBean, BaseViewHolder> {

    /**
     * Read only when a type 0 row binds; changing it does not refresh rows already on screen until
     * they are bound again.
     */
    private boolean showTime;

    /**
     * Type numbers here must match the cases in convert.
     */
    public CardListAdapter() {
        super(null);
        addItemType(0, R.layout.item_card_list);
        addItemType(1, R.layout.item_card_apllay_list);
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardListBean item) {

        ProgressImageView head = helper.getView(R.id.icon_image);
        head.startAnim();
        // The animation stops on either outcome, and returning false lets Glide still put the
        // image or error drawable into the view.
        GlideApp.with(mContext).load(item.getIcon()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                head.stopAnim();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                head.stopAnim();
                return false;
            }
        }).apply(new RequestOptions().placeholder(R.drawable.ic_head_defalut_2).error(R.drawable.ic_head_defalut_2)).into(head);

        helper.setText(R.id.name_text, item.getName());
        helper.setText(R.id.list_position, item.getPosition());
        helper.setText(R.id.list_time, item.getTime());

        switch (item.getItemType()) {

            case 0:
                helper.setText(R.id.list_company, item.getCompany());
                helper.setText(R.id.phone_text, item.getPhone());
                helper.setText(R.id.introduction, item.getIntroduction());
                // Hidden with GONE when empty and set back to VISIBLE otherwise, so a recycled
                // holder does not stay hidden.
                helper.getView(R.id.introduction).setVisibility(TextUtils.isEmpty(item.getIntroduction()) ? View.GONE : View.VISIBLE);
                helper.getView(R.id.list_time).setVisibility(showTime ? View.VISIBLE : View.GONE);
                break;

            case 1:

                // isApplyFor true shows the apply and cancel buttons together; false shows only
                // the yes button.
                helper.setVisible(R.id.list_applay_for, item.isApplyFor());
                helper.setVisible(R.id.list_applay_cancel, item.isApplyFor());
                helper.setVisible(R.id.list_applay_yes, !item.isApplyFor());

                // All three ids are registered regardless of visibility; the caller tells them
                // apart by view id.
                helper.addOnClickListener(R.id.list_applay_for).
                        addOnClickListener(R.id.list_applay_cancel).
                        addOnClickListener(R.id.list_applay_yes);
                break;
        }
    }
}
