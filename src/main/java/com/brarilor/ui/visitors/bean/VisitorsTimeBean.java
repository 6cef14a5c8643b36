/*
 * Immutable row of visitor statistics for one time label, holding card, people, browse, article
 * and stay figures, each as a string.
 */
package com.brarilor.ui.visitors.bean;

public class VisitorsTimeBean {
    private String time;
    private String cardNumber;
    private String peopleNumber;
    private String browseNumber;
    private String articleNumber;
    private String stayNumber;

    /**
     * Each value is assigned to its field by name, so the swapped order of the first two
     * assignment lines has no effect. Because the counts are strings, callers must parse them
     * before doing any arithmetic.
     */
    public VisitorsTimeBean(String time, String cardNumber, String peopleNumber, String browseNumber, String articleNumber, String stayNumber) {
        this.time = time;
        this.peopleNumber = peopleNumber;
        this.cardNumber = cardNumber;
        this.browseNumber = browseNumber;
        this.articleNumber = articleNumber;
        this.stayNumber = stayNumber;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public String getBrowseNumber() {
        return browseNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public String getStayNumber() {
        return stayNumber;
    }

    public String getTime() {
        return time;
    }
}
