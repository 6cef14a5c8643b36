package com.brarilor.ui.product.model;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Body of product save, serialized with Gson, so the field names are the JSON keys. toString
 * builds the preview query string from the same values.
 */
public class SaveModel {

    private String productId;//产品id 如果是新建产品无需上传
    private String cover;
    private String title;
    private double priceBefore;
    private double price;
    private String buyUrl;
    private String summary;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPriceBefore(double priceBefore) {
        this.priceBefore = priceBefore;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Builds a URL-encoded query string for the preview address, as AddAdSModel does. title is
     * always written first and must be non-null; the prices are always written; every other field
     * is skipped when null or empty.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            stringBuilder.append("title=");
            stringBuilder.append(URLEncoder.encode(title, "UTF-8"));
            if (!TextUtils.isEmpty(productId)) {
                stringBuilder.append("&productId=");
                stringBuilder.append(URLEncoder.encode(productId, "UTF-8"));
            }
            if (!TextUtils.isEmpty(cover)) {
                stringBuilder.append("&cover=");
                stringBuilder.append(URLEncoder.encode(cover, "UTF-8"));
            }
            stringBuilder.append("&priceBefore=");
            stringBuilder.append(priceBefore);
            stringBuilder.append("&price=");
            stringBuilder.append(price);
            if (!TextUtils.isEmpty(buyUrl)) {
                stringBuilder.append("&buyUrl=");
                stringBuilder.append(URLEncoder.encode(buyUrl, "UTF-8"));
            }
            if (!TextUtils.isEmpty(summary)) {
                stringBuilder.append("&summary=");
                stringBuilder.append(URLEncoder.encode(summary, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
