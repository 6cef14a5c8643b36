/*
 * Holds app-wide configuration: update details, service URLs and several catalog lists, all set
 * and read through plain accessors. Most setters store the value as given. setShowCatalog also
 * bumps a version counter, and setCatalogAll converts a set into a list. Two URL getters build a
 * per-article address by appending an id to a stored prefix.
 */
package com.library.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AppModel {
    private String upVersion, upgradeSubTitle, dailyUrl, downloadUrl, manualUrl, agreementUrl, headlineUrl, paymentUrl, articleUrl, articleEditorUrl, inviteHelpUrl, wechatUrl;
    private int appVersion, upVersionCode;
    /**
     * Lists are stored and returned by reference, except catalogAll. A change a caller makes to a
     * list it passed in or got back therefore also changes what this model returns.
     */
    private List<String> todoCatalog, education, defaultCatalog, showCatalog, catalogAll;
    /**
     * Starts at 0 and rises by one on each setShowCatalog call. A caller holding an older value
     * can compare it with getTabVersion to tell that the shown catalog was replaced.
     */
    private int tabVersion = 0;
    private boolean isUpgrade;

    public String getInviteHelpUrl() {
        return inviteHelpUrl;
    }

    public void setInviteHelpUrl(String inviteHelpUrl) {
        this.inviteHelpUrl = inviteHelpUrl;
    }

    public String getWechatUrl() {
        return wechatUrl;
    }

    public void setWechatUrl(String wechatUrl) {
        this.wechatUrl = wechatUrl;
    }

    public int getUpVersionCode() {
        return upVersionCode;
    }

    public void setUpVersionCode(int upVersionCode) {
        this.upVersionCode = upVersionCode;
    }

    public boolean isUpgrade() {
        return isUpgrade;
    }

    public void setUpgrade(boolean upgrade) {
        isUpgrade = upgrade;
    }

    public String getUpgradeSubTitle() {
        return upgradeSubTitle;
    }

    public void setUpgradeSubTitle(String upgradeSubTitle) {
        this.upgradeSubTitle = upgradeSubTitle;
    }

    public String getUpVersion() {
        return upVersion;
    }

    public void setUpVersion(String upVersion) {
        this.upVersion = upVersion;
    }

    public String getHeadlineUrl() {
        return headlineUrl;
    }

    public void setHeadlineUrl(String headlineUrl) {
        this.headlineUrl = headlineUrl;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Plain string concatenation: prefix "a/" and id "42" give "a/42". A null id or null prefix is
     * appended as the text "null".
     */
    public String getArticleUrl(String article_id) {
        return articleUrl + article_id;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getArticleEditorUrl(String article_id) {
        // A null or empty id returns the bare editor prefix; otherwise the id is appended, as in
        // getArticleUrl.
        return TextUtils.isEmpty(article_id) ? articleEditorUrl : (articleEditorUrl + article_id);
    }

    public void setArticleEditorUrl(String articleEditorUrl) {
        this.articleEditorUrl = articleEditorUrl;
    }

    public int getTabVersion() {
        return tabVersion;
    }

    /**
     * Private and called only from setShowCatalog, so the counter changes nowhere else. It
     * increments even when the same list is set again.
     */
    private void setTabVersion() {
        tabVersion += 1;
    }

    public String getManualUrl() {
        return manualUrl;
    }

    public void setManualUrl(String manualUrl) {
        this.manualUrl = manualUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public List<String> getTodoCatalog() {
        return todoCatalog;
    }

    public void setTodoCatalog(List<String> todoCatalog) {
        this.todoCatalog = todoCatalog;
    }

    public List<String> getEducation() {
        return education;
    }

    public void setEducation(List<String> education) {
        this.education = education;
    }

    public List<String> getShowCatalog() {
        return showCatalog;
    }

    public void setShowCatalog(List<String> showCatalog) {
        this.showCatalog = showCatalog;
        setTabVersion();
    }

    public List<String> getDefaultCatalog() {
        return defaultCatalog;
    }

    public void setDefaultCatalog(List<String> defaultCatalog) {
        this.defaultCatalog = defaultCatalog;
    }

    public List<String> getCatalogAll() {
        return catalogAll;
    }

    public void setCatalogAll(Set<String> set) {
        // Copies the set into a new list whose order is the set's iteration order; a null set
        // throws NullPointerException.
        this.catalogAll = new ArrayList<>(set);
    }

    public String getDailyUrl() {
        return dailyUrl;
    }

    public void setDailyUrl(String dailyUrl) {
        this.dailyUrl = dailyUrl;
    }

}
