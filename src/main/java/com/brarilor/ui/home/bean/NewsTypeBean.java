/*
 * Holds one row of a multi-type news list: an id, a list of image URLs, a title, a label, and the
 * layout type that the adapter reads through getItemType. The constructor reduces the incoming
 * style to a type that it handles.
 */
package com.brarilor.ui.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class NewsTypeBean implements MultiItemEntity, Serializable {

    public static final int TYPE0 = 0;
    public static final int TYPE1 = 1;   //默认样式 纯文本
    public static final int TYPE2 = 2;   //图片横滑
    public static final int TYPE3 = 3;   //顶部焦点图 + 纯文本
    /**
     * The constructor never stores TYPE4 or TYPE5; they exist only as constants.
     */
    public static final int TYPE4 = 4;
    public static final int TYPE5 = 5;

    private int mItemType;
    private String id; //id
    private List<String> image;  //图片
    private String title;        //标题
    private String label;        //标签

    public NewsTypeBean(int style, String id, List<String> image, String title, String label) {
        // Styles 0 to 3 are kept as given. Any other value falls back to TYPE1, including 4, 5 and
        // negative numbers, so a style of 5 gives item type 1.
        switch (style) {
            case TYPE0:
                mItemType = TYPE0;
                break;
            case TYPE1:
                mItemType = TYPE1;
                break;
            case TYPE2:
                mItemType = TYPE2;
                break;
            case TYPE3:
                mItemType = TYPE3;
                break;
            default:
                mItemType = TYPE1;
                break;
        }
        this.id = id;
        // The list reference is stored as passed, so later changes to the caller's list show up
        // here.
        this.image = image;
        this.title = title;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public List<String> getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
