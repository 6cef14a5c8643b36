/*
 * Wraps a company profile. CompanyModel holds a single CompanyDataModel, whose six string fields
 * carry the address, cover image, intro, name, telephone and website.
 */
package com.brarilor.ui.user.model;

public class CompanyModel {

    /**
     * It has no setter or initializer, so it stays null unless it is filled from a response.
     */
    private CompanyDataModel companyData;

    public CompanyDataModel getCompanyData() {
        return companyData;
    }

    public static class CompanyDataModel {

        private String address;
        private String cover;
        private String intro;
        private String name;
        private String telephone;
        private String website;

        /**
         * CompanyDataPresenter builds one of these with its current cover URL and serializes it
         * with Gson as the update request body, so these field names become the JSON keys sent to
         * the server.
         */
        public CompanyDataModel(String address, String cover, String intro, String name, String telephone, String website) {
            this.address = address;
            this.cover = cover;
            this.intro = intro;
            this.name = name;
            this.telephone = telephone;
            this.website = website;
        }

        public String getAddress() {
            return address;
        }

        public String getCover() {
            return cover;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getWebsite() {
            return website;
        }
    }
}
