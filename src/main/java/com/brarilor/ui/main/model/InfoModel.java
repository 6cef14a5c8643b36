/*
 * Holds the app-info response that WelcomePresenter unpacks: an AppBean with links, catalog lists
 * and upgrade details, and a UserBean carrying a vip value. The outer class and both nested types
 * are Serializable and expose getters only, so callers cannot change their fields once built. The
 * list and set getters return the stored references themselves, so any change made through them
 * also changes this object.
 */
package com.brarilor.ui.main.model;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class InfoModel implements Serializable {

    private AppBean app;
    /**
     * May be absent from a response. WelcomePresenter checks user for null before copying vip, but
     * reads app without a check.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public AppBean getApp() {
        return app;
    }

    public static class AppBean implements Serializable {
        private String name;
        private String telephone;
        private String version;
        private int versionCode;
        private String manual;
        private List<String> education;
        /**
         * catalog is ordered and becomes the default catalog in AppModel, and also the shown
         * catalog when none is stored yet. catalogAll is a Set, so it holds no duplicate entries.
         */
        private List<String> catalog;
        private Set<String> catalogAll;
        private List<String> todoCatalog;
        private String agreementUrl;
        private String downloadUrl;
        private String dailyUrl;
        private String wechatUrl;
        private String paymentUrlAndroid;
        private String articleUrl;
        private String articleEditorUrl;
        private String headlineUrl;
        private String manualUrl;
        /**
         * upgrade and upgradeSubTitle are copied into AppModel and then passed, with downloadUrl,
         * to the welcome view's showHttpData.
         */
        private boolean upgrade;
        private String upgradeSubTitle;
        private String inviteHelpUrl;

        public String getInviteHelpUrl() {
            return inviteHelpUrl;
        }

        public String getWechatUrl() {
            return wechatUrl;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public String getHeadlineUrl() {
            return headlineUrl;
        }

        public String getPaymentUrlAndroid() {
            return paymentUrlAndroid;
        }

        public boolean isUpgrade() {
            return upgrade;
        }

        public String getUpgradeSubTitle() {
            return upgradeSubTitle;
        }

        public String getArticleEditorUrl() {
            return articleEditorUrl;
        }

        public String getManualUrl() {
            return manualUrl;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getDailyUrl() {
            return dailyUrl;
        }

        public List<String> getTodoCatalog() {
            return todoCatalog;
        }

        public List<String> getEducation() {
            return education;
        }

        public String getManual() {
            return manual;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getVersion() {
            return version;
        }

        public List<String> getCatalog() {
            return catalog;
        }

        public Set<String> getCatalogAll() {
            return catalogAll;
        }
    }

    public static class UserBean implements Serializable {

        /**
         * vip is copied onto the stored user record only when a response includes a user.
         */
        private int vip;

        public int getVip() {
            return vip;
        }
    }
}
