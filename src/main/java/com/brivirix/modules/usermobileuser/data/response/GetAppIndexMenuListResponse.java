/*
 * Holds the index menu as a list of nested MenuInfosBean entries. Each entry describes one menu
 * item with ids, type, name, picture URL, comment and a children flag. The outer list is stored as
 * given and may be null.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class GetAppIndexMenuListResponse {

    private List<MenuInfosBean> menuInfos;

    public List<MenuInfosBean> getMenuInfos() {
        return menuInfos;
    }

    public void setMenuInfos(List<MenuInfosBean> menuInfos) {
        this.menuInfos = menuInfos;
    }

    /**
     * Static nested type, so entries can be built without an outer instance. It is a separate type
     * from the MenuInfosBean nested in GetSubMenuListResponse, even though the fields are the
     * same.
     */
    public static class MenuInfosBean {

        private String comment;
        private String menuConfigUid;
        private String menuType;
        private String name;
        private String pictureUrl;
        /**
         * Under JavaBeans naming, the accessors isHaschildren and setHaschildren expose this as
         * the property haschildren, not hasChildren. Because it is primitive, it defaults to
         * false.
         */
        private boolean hasChildren;
        private String menuUid;

        public String getMenuUid() {
            return menuUid;
        }

        public void setMenuUid(String menuUid) {
            this.menuUid = menuUid;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getMenuConfigUid() {
            return menuConfigUid;
        }

        public void setMenuConfigUid(String menuConfigUid) {
            this.menuConfigUid = menuConfigUid;
        }

        public String getMenuType() {
            return menuType;
        }

        public void setMenuType(String menuType) {
            this.menuType = menuType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public boolean isHaschildren() {
            return hasChildren;
        }

        public void setHaschildren(boolean hasChildren) {
            this.hasChildren = hasChildren;
        }
    }
}
