/*
 * Carries the personal introduction section: an active flag, intro text, interest, hometown,
 * school, education, and a start and end date. All are fixed by the constructor and read through
 * getters.
 */
package com.brarilor.ui.card.model;

public class PersonalIntroductionModel {

    private boolean active;
    private String intro;
    private String interest;
    private String hometown;
    private String school;
    private String education;
    /**
     * dateBegin and dateEnd are plain strings, with no parsing and no check that begin comes
     * before end. Either can be null or empty and passes through unchanged.
     */
    private String dateBegin;
    private String dateEnd;

    public PersonalIntroductionModel(boolean active, String intro, String interest, String hometown, String school, String education, String dateBegin, String dateEnd) {
        this.active = active;
        this.intro = intro;
        this.interest = interest;
        this.hometown = hometown;
        this.school = school;
        this.education = education;
        this.dateBegin = dateBegin;
        this.dateEnd = dateEnd;
    }

    public String getDateBegin() {
        return dateBegin;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getEducation() {
        return education;
    }

    public String getHometown() {
        return hometown;
    }

    public String getInterest() {
        return interest;
    }

    public String getIntro() {
        return intro;
    }

    public String getSchool() {
        return school;
    }

    public boolean isActive() {
        return active;
    }
}
