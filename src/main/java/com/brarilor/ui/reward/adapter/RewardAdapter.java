/*
 * Binds a two-kind list: type 0 rows show a reward record with a Glide-loaded avatar, content,
 * time and formatted amount, and type 1 rows show a withdrawal record with a colored status label.
 * Each RewardAdapterBean's item type picks both the layout registered in the constructor and the
 * branch taken in convert, so these numbers must match the ones used by whoever builds the beans.
 */
package com.brarilor.ui.reward.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.ui.reward.bean.RewardAdapterBean;
import com.brarilor.ui.reward.bean.RewardsRecordBean;
import com.brarilor.ui.reward.bean.WithdrawalRecordBean;
import com.library.view.ProgressCircleImageView;

public class RewardAdapter extends BaseMultiItemQuickAdapter<RewardAdapterBean, BaseViewHolder> {

    /**
     * Starts with no initial list; each type number is tied to its row layout, and convert relies
     * on these same two numbers.
     */
    public RewardAdapter() {
        super(null);
        addItemType(0, R.layout.item_rewards_record);
        addItemType(1, R.layout.item_withdrawal_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, RewardAdapterBean item) {
        switch (item.getItemType()) {
            case 0:
                // 打赏记录
                RewardsRecordBean rewardsRecordBean = item.getRewardBean();
                // The progress animation starts before the request and is stopped in both listener
                // callbacks, so it ends whether the image loads or fails.
                final ProgressCircleImageView imageView = holder.getView(R.id.head_iv);
                imageView.startAnim();
                GlideApp.with(mContext)
                        .load(rewardsRecordBean.getImageUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                imageView.stopAnim();
                                // Returning false leaves Glide to put the error drawable on the
                                // view itself.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                imageView.stopAnim();
                                // Returning false lets Glide set the loaded drawable on the view
                                // as usual.
                                return false;
                            }
                        })
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_head_green)
                                .error(R.mipmap.ic_head_green))
                        .into(imageView);
                holder.setText(R.id.content_tv, rewardsRecordBean.getContent())
                        .setText(R.id.time_tv, rewardsRecordBean.getTime())
                        .setText(R.id.amount_tv, mContext.getString(R.string.reward_, rewardsRecordBean.getAmount()));
                break;
            case 1:
                // 提现记录
                WithdrawalRecordBean withdrawalRecordBean = item.getWithdrawalRecordBean();
                // Rows are recycled, so the status label is first reset to empty text and the base
                // color; without this, a row that once showed a failed status would keep that
                // label when rebound to a record whose type matches none of the cases.
                holder.setText(R.id.content_tv, withdrawalRecordBean.getContent())
                        .setText(R.id.time_tv, withdrawalRecordBean.getTime())
                        .setText(R.id.type_tv, "")
                        .setTextColor(R.id.type_tv, ContextCompat.getColor(mContext, R.color.c252525));
                // The type string is matched exactly and case-sensitively, and only wait, done and
                // error set a label; getType must not return null, since a String switch throws on
                // null.
                switch (withdrawalRecordBean.getType()) {
                    case "wait":
                        // 正在申请
                        holder.setText(R.id.type_tv, R.string.in_the_application)
                                .setTextColor(R.id.type_tv, ContextCompat.getColor(mContext, R.color.cFFC400));
                        break;
                    case "done":
                        // 提现成功
                        holder.setText(R.id.type_tv, R.string.successful)
                                .setTextColor(R.id.type_tv, ContextCompat.getColor(mContext, R.color.colorAccent));
                        break;
                    case "error":
                        // 提现失败
                        holder.setText(R.id.type_tv, R.string.failure)
                                .setTextColor(R.id.type_tv, ContextCompat.getColor(mContext, R.color.cDE3232));
                        break;
                    default:
                }
                break;
            default:
        }

    }
}
