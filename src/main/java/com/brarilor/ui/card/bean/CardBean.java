/*
 * Wraps exactly one card section so a list can hold mixed rows. Each constructor stores one
 * payload and sets itemType to the matching constant, and getItemType reports it through the
 * MultiItemEntity interface. Getters for the other sections return null, so a reader checks the
 * type before picking a getter. Nothing changes the payload or the type after construction.
 */
package com.brarilor.ui.card.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.product.bean.ProductBean;

import java.util.List;

public class CardBean implements MultiItemEntity {

    /**
     * The type constants must stay distinct: basic is 0 and the rest are negative, with article
     * (-7) and product (-6) declared out of numeric order. Any new section needs a value not yet
     * used.
     */
    public static final int BASIC_TYPE=0;//基本信息
    public static final int BUTTON_TYPE=-1;//按钮
    public static final int FUNCTION_TYPE=-2;//功能
    public static final int COMPANY_TYPE=-3;//公司
    public static final int INTRODUCE_TYPE=-4;//个人介绍
    public static final int BRAND_PUBLICITY_TYPE=-5;//品牌宣传
    public static final int ARTICLE_TYPE=-7;//文章
    public static final int PRODUCT_TYPE=-6;//产品

    private int itemType;
    private CardBasicBean cardBasicBean;
    private CardButtonBean cardButtonBean;
    private CardFunctionBean cardFunctionBean;
    private CardCompanyBean cardCompanyBean;
    private CardIntroduceBean cardIntroduceBean;
    private CardBrandPublicityBean cardBrandPublicityBean;
    private List<ProductBean> productBean;
    private List<NewsTypeBean> articleBean;


    public CardBean(CardBasicBean cardBasicBean) {
        this.cardBasicBean = cardBasicBean;
        this.itemType = BASIC_TYPE;
    }

    public List<NewsTypeBean> getArticleBean() {
        return articleBean;
    }

    public CardBasicBean getCardBasicBean() {
        return cardBasicBean;
    }

    public CardBrandPublicityBean getCardBrandPublicityBean() {
        return cardBrandPublicityBean;
    }

    public CardButtonBean getCardButtonBean() {
        return cardButtonBean;
    }

    public CardCompanyBean getCardCompanyBean() {
        return cardCompanyBean;
    }

    public CardFunctionBean getCardFunctionBean() {
        return cardFunctionBean;
    }

    public CardIntroduceBean getCardIntroduceBean() {
        return cardIntroduceBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<ProductBean> getProductBean() {
        return productBean;
    }

    public CardBean(CardButtonBean cardButtonBean) {
        this.cardButtonBean = cardButtonBean;
        this.itemType = BUTTON_TYPE;
    }

    public CardBean(CardFunctionBean cardFunctionBean) {
        this.cardFunctionBean = cardFunctionBean;
        this.itemType = FUNCTION_TYPE;
    }

    public CardBean(CardCompanyBean cardCompanyBean) {
        this.cardCompanyBean = cardCompanyBean;
        this.itemType = COMPANY_TYPE;
    }

    public CardBean(CardIntroduceBean cardIntroduceBean) {
        this.cardIntroduceBean = cardIntroduceBean;
        this.itemType = INTRODUCE_TYPE;
    }

    public CardBean(CardBrandPublicityBean cardBrandPublicityBean) {
        this.cardBrandPublicityBean = cardBrandPublicityBean;
        this.itemType = BRAND_PUBLICITY_TYPE;
    }
    /**
     * The list reference is stored as passed, not copied, so later changes made by the caller show
     * through getProductBean.
     */
    public CardBean(List<ProductBean> productBean) {
        this.productBean = productBean;
        this.itemType = PRODUCT_TYPE;
    }

    /**
     * Both list constructors would erase to CardBean(List), which Java rejects as a duplicate
     * signature, so this one takes an extra int only to differ. Its value is ignored, and any
     * number gives an article row.
     */
    public CardBean(List<NewsTypeBean> cardArticleBean, int i) {
        this.articleBean = cardArticleBean;
        this.itemType = ARTICLE_TYPE;
    }
}
