/*
 * Response payload for the poster request, carrying the poster image URLs.
 */
package com.brarilor.ui.posters.model;

import java.util.List;

public class ShowbillModel {
    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
