/*
 * Describes a full card as one response shape. It holds the card itself, the personal, company and
 * brand sections, separate on/off flags for five sections, share data, and product and article
 * lists taken from the product and home modules. The class has no constructor arguments or
 * setters, so an instance made with new holds null objects and false flags until something outside
 * it fills the fields. Getters return the stored references as they are.
 */
package com.brarilor.ui.card.model;

import com.brarilor.ui.home.model.NewsTypeModel;
import com.brarilor.ui.product.model.ProductModel;

import java.util.List;

public class CardHttpModel {

    private CardModel card;

    private PersonalIntroductionModel personal;

    private CompanyModel company;

    private BrandPublicityModel brand;

    /**
     * These five flags sit beside the section objects. PersonalIntroductionModel, CompanyModel and
     * BrandPublicityModel each also carry their own active field, and nothing here keeps the two
     * in step.
     */
    private boolean personalActive;

    private boolean companyActive;

    private boolean brandActive;

    private boolean productActive;

    private boolean articleActive;

    private CardShareModel shareUrl;

    /**
     * The lists are returned without copies, so changes made through a getter's result reach this
     * object. Either list is null when it was never filled.
     */
    private List<ProductModel.ListModel> productList;

    private List<NewsTypeModel.ListModel> articleList;


    public List<NewsTypeModel.ListModel> getArticleList() {
        return articleList;
    }

    public BrandPublicityModel getBrand() {
        return brand;
    }

    public CardModel getCard() {
        return card;
    }

    public CompanyModel getCompany() {
        return company;
    }

    public PersonalIntroductionModel getPersonal() {
        return personal;
    }

    public List<ProductModel.ListModel> getProductList() {
        return productList;
    }

    public CardShareModel getShareUrl() {
        return shareUrl;
    }

    public boolean isArticleActive() {
        return articleActive;
    }

    public boolean isBrandActive() {
        return brandActive;
    }

    public boolean isCompanyActive() {
        return companyActive;
    }

    public boolean isPersonalActive() {
        return personalActive;
    }

    public boolean isProductActive() {
        return productActive;
    }

    /**
     * Holds the card's own fields. vip is an int rather than a flag, and the counters
     * favouriteTotal and viewTotal are strings, so any arithmetic on them needs parsing first.
     */
    public static class CardModel {

        private int vip;
        private String id;
        private String avatar;
        private String name;
        private String title;
        private String company;
        private String phone;
        private String email;
        private boolean self;
        private boolean favourite;
        private String favouriteTotal;
        private String viewTotal;
        private String intro;
        private String wechat;
        private String wechatQrcode;
        private String address;
        private String start;
        private boolean exchange;

        public String getAddress() {
            return address;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Exposes the id field under the name getCardId; there is no getId.
         */
        public String getCardId() {
            return id;
        }

        public String getCompany() {
            return company;
        }

        public String getEmail() {
            return email;
        }


        public String getFavouriteTotal() {
            return favouriteTotal;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getStart() {
            return start;
        }

        public String getTitle() {
            return title;
        }

        public String getViewTotal() {
            return viewTotal;
        }

        public int getVip() {
            return vip;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWechatQrcode() {
            return wechatQrcode;
        }

        public boolean isExchange() {
            return exchange;
        }

        public boolean isFavourite() {
            return favourite;
        }

        public boolean isSelf() {
            return self;
        }
    }

    /**
     * Holds the data for sharing the card: title, subtitle, cover reference and url, read only
     * through getters.
     */
    public static class CardShareModel {
        private String title;
        private String subTitle;
        private String cover;
        private String url;

        public String getCover() {
            return cover;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
