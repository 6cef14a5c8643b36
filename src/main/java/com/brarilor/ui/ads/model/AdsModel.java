package com.brarilor.ui.ads.model;

import com.brarilor.ui.product.model.ProductModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of asset get and save. The ad sits under assetData; a save returns only its id.
 */
public class AdsModel {

    private AssetDataModel assetData;

    public AssetDataModel getAssetData() {
        return assetData;
    }

    public static class AssetDataModel {
        private String id;
        private String catalog;
        private String title;
        private String subTitle;
        private String cover;
        private String phone;
        private String url;
        private String webchat;
        private String qrImage;
        /**
         * The JSON key is "default", a Java keyword: "top", "bottom" or null.
         */
        @SerializedName("default")
        private String defaultX;
        /**
         * Products of a goods ad.
         */
        private List<ProductModel.ListModel> productList;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getCover() {
            return cover;
        }

        public String getPhone() {
            return phone;
        }

        public String getUrl() {
            return url;
        }

        public String getWebchat() {
            return webchat;
        }

        public String getQrImage() {
            return qrImage;
        }

        public String getDefaultX() {
            return defaultX;
        }

        public List<ProductModel.ListModel> getProductList() {
            return productList;
        }
    }
}
