/*
 * Holds one entry for a menu or shortcut grid: a title, two image sources, two String identifiers
 * and a comment, with no logic beyond getters and setters.
 */
package com.valrorio.app.module.labour.view.bean;

public class LabourConvenitent {

    private String title;
    /**
     * The int image and the String imgurl are stored side by side and nothing here picks between
     * them. An unset int reads as 0 and an unset imgurl as null.
     */
    private int imgresouse;
    private String imgurl;
    private String menuType ; //分类id  作为标识
    private String menuConfigUid ;  // 菜单id  作为标识
    private String comment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImgresouse() {
        return imgresouse;
    }

    public void setImgresouse(int imgresouse) {
        this.imgresouse = imgresouse;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getMenuConfigUid() {
        return menuConfigUid;
    }

    public void setMenuConfigUid(String menuConfigUid) {
        this.menuConfigUid = menuConfigUid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
