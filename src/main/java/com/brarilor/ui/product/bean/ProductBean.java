/*
 * Holds one product row for the list as private strings with no setters, prices included as
 * already formatted text; it is Serializable so it can be passed wherever a Serializable is
 * expected.
 */
package com.brarilor.ui.product.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
    private String id;
    private String imageUrl;
    private String title;
    private String original;
    private String now;

    public ProductBean(String id, String imageUrl, String title, String original, String now) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.original = original;
        this.now = now;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginal() {
        return original;
    }

    public String getNow() {
        return now;
    }
}
