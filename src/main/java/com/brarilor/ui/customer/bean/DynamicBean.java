/*
 * Wraps either a news item or a follow-up record as one entry of a mixed list. It tags the entry
 * with TYPE0 or TYPE1 so the list adapter can pick the row layout.
 */
package com.brarilor.ui.customer.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brarilor.ui.home.bean.NewsTypeBean;

public class DynamicBean implements MultiItemEntity {

    private int mItemType;

    private NewsTypeBean newsTypeBean;
    private FollowDataBean followDataBean;

    public static final int TYPE0 = 0;
    public static final int TYPE1 = 1;

    /**
     * Each constructor sets the type together with one bean and leaves the other bean null.
     */
    public DynamicBean(NewsTypeBean newsTypeBean) {

        this.newsTypeBean = newsTypeBean;
        mItemType = TYPE0;
    }

    public NewsTypeBean getNewsTypeBean() {
        return newsTypeBean;
    }

    public DynamicBean(FollowDataBean followDataBean) {

        mItemType = TYPE1;
        this.followDataBean = followDataBean;
    }

    public FollowDataBean getFollowDataBean() {
        return followDataBean;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
