/*
 * Holds the contact data behind a card's function section: name, phone, the weChat and weChatImage
 * values, mail and address, plus an isExchange flag. Everything is set once in the constructor;
 * with no setters, a changed exchange state needs a new instance.
 */
package com.brarilor.ui.card.bean;

public class CardFunctionBean {
    private boolean isExchange;
    private String name;
    private String phone;
    private String weChat;
    private String weChatImage;
    private String mail;
    private String address;

    public CardFunctionBean(boolean isExchange, String name, String phone, String weChat, String weChatImage, String mail, String address) {
        this.isExchange = isExchange;
        this.name = name;
        this.phone = phone;
        this.weChat = weChat;
        this.weChatImage = weChatImage;
        this.mail = mail;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }


    public String getWeChat() {
        return weChat;
    }

    public String getWeChatImage() {
        return weChatImage;
    }

    public boolean isExchange() {
        return isExchange;
    }
}
