/*
 * Holds the personal introduction section of a card: free text plus hometown, hobby and school,
 * fixed at construction.
 */
package com.brarilor.ui.card.bean;

public class CardIntroduceBean {

    private String content;
    private String hometown;
    private String hobby;
    private String school;


    /**
     * Arguments map to fields in the same order. None is checked, so a null passes straight
     * through to its getter.
     */
    public CardIntroduceBean(String content, String hometown, String hobby, String school) {
        this.content = content;
        this.hometown = hometown;
        this.hobby = hobby;
        this.school = school;
    }

    public String getContent() {
        return content;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHometown() {
        return hometown;
    }

    public String getSchool() {
        return school;
    }
}
