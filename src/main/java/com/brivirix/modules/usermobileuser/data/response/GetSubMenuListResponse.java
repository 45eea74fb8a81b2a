/*
 * Holds a submenu as a list of nested MenuInfosBean entries. Each entry has the same seven fields
 * as the index menu entries: comment, config uid, type, name, picture URL, children flag and menu
 * uid. The list reference is stored and returned without copying.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class GetSubMenuListResponse {

    private List<MenuInfosBean> menuInfos;

    public List<MenuInfosBean> getMenuInfos() {
        return menuInfos;
    }

    public void setMenuInfos(List<MenuInfosBean> menuInfos) {
        this.menuInfos = menuInfos;
    }

    /**
     * This is a separate static class from GetAppIndexMenuListResponse.MenuInfosBean, so moving
     * values between the two means copying them field by field.
     */
    public static class MenuInfosBean {

        private String comment;
        private String menuConfigUid;
        private String menuType;
        private String name;
        private String pictureUrl;
        /**
         * The accessors isHasChildren and setHasChildren expose the property hasChildren. Because
         * it is primitive, a missing value reads as false and cannot be told apart from an
         * explicit false.
         */
        private boolean hasChildren;
        private String menuUid;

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

        public boolean isHasChildren() {
            return hasChildren;
        }

        public void setHasChildren(boolean hasChildren) {
            this.hasChildren = hasChildren;
        }

        public String getMenuUid() {
            return menuUid;
        }

        public void setMenuUid(String menuUid) {
            this.menuUid = menuUid;
        }
    }
}
