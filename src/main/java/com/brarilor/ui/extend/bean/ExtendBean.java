/*
 * A list item for the explore screen that takes one of five layouts, chosen by which constructor
 * builds it. Each constructor fixes itemType and spanSize and fills only the fields its layout
 * uses, leaving the rest null or zero. getItemType exposes the layout code through the multi-type
 * adapter interface.
 */
package com.brarilor.ui.extend.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExtendBean implements MultiItemEntity {
    public static final int TYPE_01 = 1;
    public static final int TYPE_02 = 2;
    public static final int TYPE_03 = 3;
    public static final int TYPE_04 = 4;
    public static final int TYPE_05 = 5;
    /**
     * Span for full-row items; every constructor except the four-argument one uses it.
     */
    public static final int SPAN_COUNT = 4;

    private int itemType;
    private String iconUrl;
    private String title;
    private String webUrl;

    private RankingBean rankingBean;// 排行榜

    private int spanSize;// 跨距
    private int type;

    public ExtendBean(String iconUrl, String webUrl) {
        itemType = TYPE_01;
        this.iconUrl = iconUrl;
        this.webUrl = webUrl;
        spanSize = SPAN_COUNT;
    }

    public ExtendBean(String title) {
        itemType = TYPE_02;
        this.title = title;
        spanSize = SPAN_COUNT;
    }

    /**
     * Icon entry: the only layout with span 1, so it takes one unit of SPAN_COUNT's four.
     */
    public ExtendBean(int type,String title, String iconUrl, String webUrl) {
        itemType = TYPE_03;
        this.type=type;
        this.title = title;
        this.iconUrl = iconUrl;
        this.webUrl = webUrl;
        spanSize = 1;
    }

    public ExtendBean(RankingBean rankingBean) {
        itemType = TYPE_04;
        this.rankingBean = rankingBean;
        spanSize = SPAN_COUNT;
    }

    /**
     * Carries no data; only itemType and span are set.
     */
    public ExtendBean() {
        itemType = TYPE_05;
        spanSize = SPAN_COUNT;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public RankingBean getRankingBean() {
        return rankingBean;
    }

    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
