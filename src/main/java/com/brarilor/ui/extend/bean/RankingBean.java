/*
 * An immutable record of one ranked user, set once by the constructor and only read back through
 * getters: position, avatar image, name, a count string, an introduction and a link.
 */
package com.brarilor.ui.extend.bean;

public class RankingBean {
    /**
     * Zero-based, since the explore presenter passes the user's list index.
     */
    private int ranking;
    private String headImage;
    private String name;
    private String newNumber;
    private String introduce;
    private String url;

    public RankingBean(int ranking, String headImage, String name, String newNumber, String introduce, String url) {
        this.ranking = ranking;
        this.headImage = headImage;
        this.name = name;
        this.newNumber = newNumber;
        this.introduce = introduce;
        this.url = url;
    }

    public int getRanking() {
        return ranking;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getName() {
        return name;
    }

    public String getNewNumber() {
        return newNumber;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getUrl() {
        return url;
    }
}
