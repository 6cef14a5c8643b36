/*
 * Immutable visitor card entry holding an avatar, a new-visitor flag, a name, a subtitle, a card
 * id and a WeChat name.
 */
package com.brarilor.ui.visitors.bean;

public class VisitorsCardBean {

    private String avatar;
    private boolean isNew;
    private String name;
    private String subTitle;
    private String cardId;
    private String wechatName;

    /**
     * This has the same six fields as FeedListCardModel.ListModel, but here the constructor fills
     * them instead of leaving them to outside code.
     */
    public VisitorsCardBean(String avatar, boolean isNew, String name, String subTitle, String cardId, String wechatName) {
        this.avatar = avatar;
        this.isNew = isNew;
        this.name = name;
        this.subTitle = subTitle;
        this.cardId = cardId;
        this.wechatName = wechatName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCardId() {
        return cardId;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getWechatName() {
        return wechatName;
    }

    public boolean isNew() {
        return isNew;
    }
}
