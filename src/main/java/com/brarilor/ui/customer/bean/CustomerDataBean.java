/*
 * Holds one customer's profile: contact details, background, three numeric ratings, a note and a
 * label. Every value is passed to the single constructor and then only read through getters, since
 * the class has no setters.
 */
package com.brarilor.ui.customer.bean;

public class CustomerDataBean {

    private String id;

    private String name;

    private String imageUrl;

    private String gender;

    private String region;

    private String phone;

    private String weChat;

    /**
     * Kept as a String, with no parsing or format check in this class.
     */
    private String date;

    private String professional;

    private String schooling;

    private String serialNumber;

    /**
     * The three float fields hold ratings. The class puts no range on them, so any float, negative
     * values included, is stored as given.
     */
    private float important;

    private float intimacy;

    private float influence;

    private String note;

    private String label;

    /**
     * Callers must pass the three float ratings in the order intimacy, important, influence, which
     * differs from the order the fields are declared in. All three are floats, so a swapped
     * argument still compiles and lands in the wrong rating.
     */
    public CustomerDataBean(String name,
                            String imageUrl,
                            String gender,
                            String region,
                            String phone,
                            String weChat,
                            String date,
                            String professional,
                            String schooling,
                            String serialNumber,
                            float intimacy,
                            float important,
                            float influence,
                            String note,
                            String label) {

        this.name = name;
        this.imageUrl = imageUrl;
        this.gender = gender;
        this.region = region;
        this.phone = phone;
        this.weChat = weChat;
        this.date = date;
        this.professional = professional;
        this.schooling = schooling;
        this.serialNumber = serialNumber;
        this.intimacy = intimacy;
        this.important = important;
        this.influence = influence;
        this.note = note;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getRegion() {
        return region;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getPhone() {
        return phone;
    }

    public String getDate() {
        return date;
    }

    public String getSchooling() {
        return schooling;
    }

    public String getProfessional() {
        return professional;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public float getIntimacy() {
        return intimacy;
    }

    public float getImportant() {
        return important;
    }

    public float getInfluence() {
        return influence;
    }

    public String getNote() {
        return note;
    }

    public String getLabel() {
        return label;
    }
}
