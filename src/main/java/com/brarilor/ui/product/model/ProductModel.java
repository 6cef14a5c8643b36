package com.brarilor.ui.product.model;

import java.util.List;

/**
 * One page of the product list. ListModel is also the product item of goods ads and cards.
 */
public class ProductModel {

    private long time;
    private List<ListModel> list;

    public long getTime() {
        return time;
    }

    public List<ListModel> getList() {
        return list;
    }

    /**
     * Prices are numbers; callers show them with String.valueOf.
     */
    public static class ListModel {
        private String id;
        private String cover;
        private String title;
        private double priceBefore;
        private double price;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public double getPriceBefore() {
            return priceBefore;
        }

        public double getPrice() {
            return price;
        }
    }
}
