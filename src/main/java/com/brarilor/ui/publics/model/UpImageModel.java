/*
 * Holds a single url string, readable only through its getter.
 */
package com.brarilor.ui.publics.model;

/**
 * 上传图片成功后的 返回实体
 */
public class UpImageModel {

    private String url;

    public String getUrl() {
        return url;
    }

}
