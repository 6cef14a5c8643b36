/*
 * Holds three flags for a card's button row: whether the card is the user's own, whether it is
 * collected, and whether it is exchanged. Unlike the other section holders that CardBean wraps,
 * these flags can be changed in place through setters.
 */
package com.brarilor.ui.card.bean;

public class CardButtonBean {

    private boolean isMy;
    private boolean collect;
    private boolean exchange;

    public CardButtonBean(boolean isMy, boolean collect, boolean exchange) {
        this.isMy = isMy;
        this.collect = collect;
        this.exchange = exchange;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isExchange() {
        return exchange;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

}
