/*
 * Serializable shape of the explore response: a header image with its link, then a list of panels,
 * each with a title and either icons or users. There are no setters or constructors, so fields are
 * only read through getters.
 */
package com.brarilor.ui.extend.model;

import java.io.Serializable;
import java.util.List;

public class ExploreInfoModel implements Serializable {
    private HeadModel header;
    private List<PanelsModel> panels;

    public HeadModel getHeader() {
        return header;
    }

    public List<PanelsModel> getPanels() {
        return panels;
    }

    /**
     * Banner at the top: the image to show and the URL it links to.
     */
    public static class HeadModel implements Serializable {
        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One section; the presenter checks icons before users, so a panel with both shows only its
     * icons, and one with neither shows only its title.
     */
    public static class PanelsModel implements Serializable {
        private List<IconsModel> icons;
        private List<UsersModel> users;
        private String title;

        public List<UsersModel> getUsers() {
            return users;
        }

        public String getTitle() {
            return title;
        }

        public List<IconsModel> getIcons() {
            return icons;
        }

        /**
         * Entry of an icon grid; id becomes the list item's type value.
         */
        public static class IconsModel implements Serializable {
            private String title;
            private int id;
            private String image;
            private String url;

            public String getTitle() {
                return title;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * One ranked person; subTitle fills the ranking row's count field and profileUrl its link.
         */
        public static class UsersModel implements Serializable {
            private String id;
            private String name;
            private String subTitle;
            private String intro;
            private String avatar;
            private String profileUrl;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getIntro() {
                return intro;
            }

            public String getProfileUrl() {
                return profileUrl;
            }
        }
    }
}
