/*
 * Holds the brand section of a card: a picture reference, text content and a web address, fixed at
 * construction and read through getters.
 */
package com.brarilor.ui.card.bean;

public class CardBrandPublicityBean {
    private String icon;
    private String content;
    private String brandPublicityWeb;

    public CardBrandPublicityBean(String icon, String content, String brandPublicityWeb) {
        this.icon = icon;
        this.content = content;
        this.brandPublicityWeb = brandPublicityWeb;
    }

    public String getBrandPublicityWeb() {
        return brandPublicityWeb;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }
}
