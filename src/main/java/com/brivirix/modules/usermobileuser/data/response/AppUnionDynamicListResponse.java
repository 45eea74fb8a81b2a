/*
 * Wraps a list of dynamic items, each an ItemsBean with uid, title, coverUrl, releaseDate and
 * dynamicUrl. The outer object only holds the list. getItems returns the stored reference itself,
 * so it is null when never set, and changes made to it show through this object.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class AppUnionDynamicListResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Every field is a String, including releaseDate and the two URLs, so none of them is parsed
     * or checked here.
     */
    public static class ItemsBean {

        private String uid;
        private String title;
        private String coverUrl;
        private String releaseDate;
        private String dynamicUrl;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getDynamicUrl() {
            return dynamicUrl;
        }

        public void setDynamicUrl(String dynamicUrl) {
            this.dynamicUrl = dynamicUrl;
        }
    }
}
