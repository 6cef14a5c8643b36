/*
 * Holds the fields of one ad being created or edited and feeds two outputs. Gson writes these
 * fields as the JSON body of a save request, and toString turns the same fields into a URL-encoded
 * query string used for previews. Only title is written unconditionally; every other field appears
 * only when set, so a presenter fills just the fields its ad type uses.
 */
package com.brarilor.ui.ads.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * 添加广告的实体类
 */
public class AddAdSModel {
    private String title;//名称
    /**
     * Gson writes and reads this field under the JSON key "default", because default is a reserved
     * word in Java and cannot be a field name.
     */
    @SerializedName("default")
    private String defaultX;//默认位置 (top / bottom)
    /**
     * CardAdsPresenter sets this to its stored id, which after a first save is the id the server
     * returned.
     */
    private String assetId;//广告id 如果是新建广告无需上传
    private String catalog;//广告类型
    private String cover;//图片
    private String subTitle;//广告副标题
    private String phone;//广告手机
    private String url;//广告链接
    private String webchat;//广告微信

    public String getQrImage() {
        return qrImage;
    }

    public void setQrImage(String qrImage) {
        this.qrImage = qrImage;
    }

    private String qrImage;
    /**
     * Gson writes this as a JSON array, both in the save body and inside the single encoded
     * product parameter of toString.
     */
    private List<String> product;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(String defaultX) {
        this.defaultX = defaultX;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getWebchat() {
        return webchat;
    }

    public void setWebchat(String webchat) {
        this.webchat = webchat;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getProduct() {
        return product;
    }

    public void setProduct(List<String> product) {
        this.product = product;
    }

    @Override
    public String toString() {
        // Builds "key=value" pairs joined by "&", passing each value through URLEncoder with
        // UTF-8, so spaces become "+" and reserved characters become percent escapes; for example
        // title "A B" and catalog "x" give "title=A+B&catalog=x".
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //名称
            stringBuilder.append("title=");
            stringBuilder.append(URLEncoder.encode(title, "UTF-8"));
            // TextUtils.isEmpty treats both null and "" as empty, so unset and blank fields are
            // skipped alike.
            if (!TextUtils.isEmpty(assetId)) {
                stringBuilder.append("&assetId=");
                stringBuilder.append(URLEncoder.encode(assetId, "UTF-8"));
            }
            //广告类型
            if (!TextUtils.isEmpty(catalog)) {
                stringBuilder.append("&catalog=");
                stringBuilder.append(URLEncoder.encode(catalog, "UTF-8"));
            }
            //默认位置
            if (!TextUtils.isEmpty(defaultX)) {
                stringBuilder.append("&default=");
                stringBuilder.append(URLEncoder.encode(defaultX, "UTF-8"));
            }
            //图片
            if (!TextUtils.isEmpty(cover)) {
                stringBuilder.append("&cover=");
                stringBuilder.append(URLEncoder.encode(cover, "UTF-8"));
            }
            //副标题
            if (!TextUtils.isEmpty(subTitle)) {
                stringBuilder.append("&subTitle=");
                stringBuilder.append(URLEncoder.encode(subTitle, "UTF-8"));
            }
            //微信
            if (!TextUtils.isEmpty(webchat)) {
                stringBuilder.append("&webchat=");
                stringBuilder.append(URLEncoder.encode(webchat, "UTF-8"));
            }
            //手机
            if (!TextUtils.isEmpty(phone)) {
                stringBuilder.append("&phone=");
                stringBuilder.append(URLEncoder.encode(phone, "UTF-8"));
            }
            //链接
            if (!TextUtils.isEmpty(url)) {
                stringBuilder.append("&url=");
                stringBuilder.append(URLEncoder.encode(url, "UTF-8"));
            }
            //二维码
            if (!TextUtils.isEmpty(qrImage)) {
                stringBuilder.append("&qrImage=");
                stringBuilder.append(URLEncoder.encode(qrImage, "UTF-8"));
            }
            //产品
            if (product != null) {
                stringBuilder.append("&product=");
                stringBuilder.append(URLEncoder.encode(new Gson().toJson(product), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
