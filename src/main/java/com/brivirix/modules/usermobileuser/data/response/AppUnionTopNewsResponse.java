/*
 * Wraps a list of top news items, each holding only a title and a dynamicUrl. The ItemsBean here
 * is a separate nested class from the one in AppUnionDynamicListResponse, even though both share
 * the name and these two fields.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class AppUnionTopNewsResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String title;
        private String dynamicUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDynamicUrl() {
            return dynamicUrl;
        }

        public void setDynamicUrl(String dynamicUrl) {
            this.dynamicUrl = dynamicUrl;
        }
    }
}
