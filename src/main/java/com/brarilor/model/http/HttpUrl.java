/*
 * Static methods that each return one absolute HTTP endpoint URL, all on the same host under the
 * /v1/ path and grouped by the resource segment that follows it. No state is kept and no call
 * order matters: each call just returns its string literal, so repeated calls yield the same
 * interned String. Only the two preview methods take input, and they append the caller's text
 * after a "?" unchanged, so callers must pass a query string that is already encoded.
 */
package com.brarilor.model.http;

//#################################### HttpUrl Util
public class HttpUrl {
    public static String getUtilUrl() {
        // Every URL here repeats the full scheme, host and /v1/ prefix as a literal, so moving the
        // service means editing each method separately.
        return "http://www.app-host.example/v1/utils/url";
    }

    public static String upImage() {
        // Image uploads go to the storage group rather than to a per-resource group such as asset
        // or product.
        return "http://www.app-host.example/v1/storage/image";
    }

    //################################################# app ##################################
    public static String getAppCities() {
        return "http://www.app-host.example/v1/app/cities";
    }

    public static String getAppInfo() {
        return "http://www.app-host.example/v1/app/info";
    }

    //################################################ visitor ##################################
    public static String getVisitorList() {
        // The visitor group has a single list endpoint; turning a visitor into a customer uses the
        // customer group's upgradeFromVisitor path instead.
        return "http://www.app-host.example/v1/visitor/list";
    }

    //################################################### customer ##################################
    public static String getCustomerList() {
        return "http://www.app-host.example/v1/customer/list";
    }

    public static String getUpgradeFromVisitor() {
        // Unlike the hyphenated segments in the user, article, feed and setting groups, this
        // segment is camelCase, and URL paths are case-sensitive, so its spelling must be kept as
        // is.
        return "http://www.app-host.example/v1/customer/upgradeFromVisitor";
    }

    public static String getCustomerGet() {
        return "http://www.app-host.example/v1/customer/get";
    }

    public static String getCustomerSave() {
        return "http://www.app-host.example/v1/customer/save";
    }

    public static String getCustomerDelete() {
        return "http://www.app-host.example/v1/customer/delete";
    }

    //################################################### asset ##################################
    public static String getAssetPreview(String params) {
        // Plain concatenation: params "id=5&w=200" gives ".../asset/preview?id=5&w=200", an empty
        // string leaves a trailing "?", and null is appended as the text "null".
        return "http://www.app-host.example/v1/asset/preview?" + params;
    }

    public static String getAssetList() {
        return "http://www.app-host.example/v1/asset/list";
    }

    public static String getAssetGet() {
        return "http://www.app-host.example/v1/asset/get";
    }

    public static String getAssetSave() {
        return "http://www.app-host.example/v1/asset/save";
    }

    public static String getAssetDelete() {
        return "http://www.app-host.example/v1/asset/delete";
    }

    //################################################# product ####################################
    public static String getProductPreview(String params) {
        // Builds the product preview URL the same way as getAssetPreview, with no encoding of
        // params.
        return "http://www.app-host.example/v1/product/preview?" + params;
    }

    public static String getProductList() {
        return "http://www.app-host.example/v1/product/list";
    }

    public static String getProductGet() {
        return "http://www.app-host.example/v1/product/get";
    }

    public static String getProductSave() {
        return "http://www.app-host.example/v1/product/save";
    }

    public static String getProductDelete() {
        return "http://www.app-host.example/v1/product/delete";
    }

    //################################################### my ######################################
    public static String getMyInfo() {
        return "http://www.app-host.example/v1/my/info";
    }

    public static String getShowbill() {
        // The bill endpoint sits in the my group beside the profile info, not under earning or
        // cashout.
        return "http://www.app-host.example/v1/my/showbill";
    }

    //################################################ earning ##################################
    public static String getEarningList() {
        return "http://www.app-host.example/v1/earning/list";
    }

    //################################################ cashout ##################################
    public static String getCashoutApply() {
        // Apply, amount and list share the /v1/cashout/ prefix and differ only in the final
        // segment.
        return "http://www.app-host.example/v1/cashout/apply";
    }

    public static String getCashoutAmount() {
        return "http://www.app-host.example/v1/cashout/amount";
    }

    public static String getCashoutList() {
        return "http://www.app-host.example/v1/cashout/list";
    }

    //################################################ user ##################################
    public static String getUserCatalogUpdate() {
        // From this group on, multi-word path segments use hyphens, as in catalog-update and
        // list-my.
        return "http://www.app-host.example/v1/user/catalog-update";
    }

    public static String getUserListMy() {
        return "http://www.app-host.example/v1/user/list-my";
    }

    //################################################ article ##################################
    public static String getArticleList() {
        return "http://www.app-host.example/v1/article/list";
    }

    public static String getArticleListMy() {
        return "http://www.app-host.example/v1/article/list-my";
    }

    public static String getArticleRecommend() {
        return "http://www.app-host.example/v1/article/recommend";
    }

    public static String getArticleFavourite() {
        return "http://www.app-host.example/v1/article/favourite";
    }

    public static String getArticleSharelog() {
        return "http://www.app-host.example/v1/article/sharelog";
    }

    public static String getArticleImport() {
        return "http://www.app-host.example/v1/article/import";
    }

    public static String getArticleDetail() {
        return "http://www.app-host.example/v1/article/detail";
    }

    public static String getArticleDelete() {
        return "http://www.app-host.example/v1/article/delete";
    }

    public static String getArticleSearch() {
        return "http://www.app-host.example/v1/article/search";
    }

    //################################################# explore ###################################
    public static String getExploreInfo() {
        return "http://www.app-host.example/v1/explore/info";
    }

    //################################################# feed ####################################

    public static String getFeedListGroupbyArticle() {
        // Feed URLs come in grouped forms (list-groupby-article, -visitor, -daily) and flat forms
        // (list-article, list-visitor).
        return "http://www.app-host.example/v1/feed/list-groupby-article";
    }

    public static String getFeedListArticle() {
        return "http://www.app-host.example/v1/feed/list-article";
    }

    public static String getFeedListGroupbyVisitor() {
        return "http://www.app-host.example/v1/feed/list-groupby-visitor";
    }

    public static String getFeedVisitorList() {
        // The word order differs from the method name: this returns the list-visitor path, the
        // flat counterpart of getFeedListGroupbyVisitor.
        return "http://www.app-host.example/v1/feed/list-visitor";
    }

    public static String getFeedListGroupbyDaily() {
        return "http://www.app-host.example/v1/feed/list-groupby-daily";
    }

    //################################################# auth ####################################
    public static String getAuthCoder() {
        return "http://www.app-host.example/v1/auth/coder";
    }

    public static String getCoderVerify() {
        // getCoderVerify and getLogout have no Auth in their names but still resolve under
        // /v1/auth/, like the rest of this group.
        return "http://www.app-host.example/v1/auth/coder-verify";
    }

    public static String getAuthLogin() {
        return "http://www.app-host.example/v1/auth/login";
    }

    public static String getLogout() {
        return "http://www.app-host.example/v1/auth/logout";
    }

    public static String getAuthChangePhone() {
        return "http://www.app-host.example/v1/auth/change-phone";
    }

    //################################ associate wechat ############################
    public static String getRegisterWechatPhone() {
        // The WeChat register, login and bind URLs also live under /v1/auth/, not in a group of
        // their own.
        return "http://www.app-host.example/v1/auth/register-wechat-phone";
    }

    public static String getAuthLoginWeChat() {
        return "http://www.app-host.example/v1/auth/login-wechat";
    }

    public static String getAuthBindWeChat() {
        return "http://www.app-host.example/v1/auth/bind-wechat";
    }

    ////############################################payment###############################
    public static String getAlipayCallback() {
        // Both payment callback paths end in callback-android, and the two order-apply paths use
        // camelCase segments whose "Wechat" casing differs from the method names.
        return "http://www.app-host.example/v1/payment/alipay/callback-android";
    }

    public static String getWeChatpayCallback() {
        return "http://www.app-host.example/v1/payment/wechat/callback-android";
    }

    public static String getOrderApplyByAlipay() {
        return "http://www.app-host.example/v1/payment/orderApplyByAlipay";
    }

    public static String getOrderApplyByWeChat() {
        return "http://www.app-host.example/v1/payment/orderApplyByWechat";
    }

    ////#########################################settings############################
    public static String getSettingUserinfoGet() {
        // Settings come in get/update pairs for userinfo, company, notify and payment, and each
        // pair differs only in its -get or -update suffix.
        return "http://www.app-host.example/v1/setting/userinfo-get";
    }

    public static String getSettingUserinfoUpdate() {
        return "http://www.app-host.example/v1/setting/userinfo-update";
    }

    public static String getSettingCompanyGet() {
        return "http://www.app-host.example/v1/setting/company-get";
    }

    public static String getSettingCompanyUpdate() {
        return "http://www.app-host.example/v1/setting/company-update";
    }

    public static String getSettingNotifyGet() {
        return "http://www.app-host.example/v1/setting/notify-get";
    }

    public static String getSettingNotifyUpdate() {
        return "http://www.app-host.example/v1/setting/notify-update";
    }

    public static String getSettingPaymentGet() {
        return "http://www.app-host.example/v1/setting/payment-get";
    }

    public static String getSettingPaymentUpdate() {
        return "http://www.app-host.example/v1/setting/payment-update";
    }

    ////##########################message###################
    public static String getMessageList() {
        return "http://www.app-host.example/v1/message/list";
    }

    public static String getMessageCleanup() {
        // Cleanup shares the /v1/message/ prefix with the list endpoint.
        return "http://www.app-host.example/v1/message/cleanup";
    }

    /*** todo ***/
    public static String getTodoList() {
        return "http://www.app-host.example/v1/todo/list";
    }

    public static String getTodoSave() {
        return "http://www.app-host.example/v1/todo/save";
    }

    public static String getTodoDelete() {
        return "http://www.app-host.example/v1/todo/delete";
    }
}
