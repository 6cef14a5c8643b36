/*
 * Wraps either a reward record or a withdrawal record together with the item type the list adapter
 * reads to choose a layout and a binding branch.
 */
package com.brarilor.ui.reward.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RewardAdapterBean implements MultiItemEntity {

    private int mItemType;
    private RewardsRecordBean mRewardsRecordBean;
    private WithdrawalRecordBean mWithdrawalRecordBean;

    /**
     * Only the bean of the chosen constructor is set and the other stays null, so itemType must
     * match it: 0 for reward, 1 for withdrawal.
     */
    public RewardAdapterBean(int itemType, RewardsRecordBean rewardsRecordBean) {
        mItemType = itemType;
        mRewardsRecordBean = rewardsRecordBean;
    }

    public RewardAdapterBean(int itemType, WithdrawalRecordBean withdrawalRecordBean) {
        mItemType = itemType;
        mWithdrawalRecordBean = withdrawalRecordBean;
    }

    public WithdrawalRecordBean getWithdrawalRecordBean() {
        return mWithdrawalRecordBean;
    }

    public RewardsRecordBean getRewardBean() {
        return mRewardsRecordBean;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
