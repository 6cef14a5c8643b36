/*
 * Wraps one product under productData: id, cover, title, two prices, a buy link and a summary,
 * read only through getters. When only the id is filled, the other getters return null or 0.0.
 */
package com.brarilor.ui.product.model;

/**
 * Response body of product get and save, wrapping the product under productData. A save returns
 * only its id.
 */
public class ProductDataModel {

    private ProductDataModels productData;

    public ProductDataModels getProductData() {
        return productData;
    }

    public static class ProductDataModels {
        private String id;
        private String cover;
        private String title;
        /**
         * Prices are doubles, so an absent price reads as 0.0.
         */
        private double priceBefore;
        private double price;
        private String buyUrl;
        private String summary;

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

        public String getBuyUrl() {
            return buyUrl;
        }

        public String getSummary() {
            return summary;
        }
    }
}
