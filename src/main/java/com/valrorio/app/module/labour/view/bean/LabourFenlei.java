/*
 * Holds one category entry with its text, image, menu identifiers and a child flag, all as mutable
 * fields with plain accessors. Nothing links entries to one another, so any tree built from these
 * is held elsewhere.
 */
package com.valrorio.app.module.labour.view.bean;

public class LabourFenlei {

    private String fenleitype;
    private String fenleiimg;
    /**
     * Kept beside fenleiimg as a second image source; nothing here chooses between them, and it
     * reads 0 when unset.
     */
    private int imgresouce;

    private String comment ;

    private String menuConfigUid ;

    private String menuType ; //菜单的分类


    /**
     * Defaults to false, so an entry whose setter is never called reads as having no children.
     */
    private boolean hasChildren;


    /**
     * Stored apart from menuConfigUid and menuType, and nothing checks that the three agree.
     */
    private String menuUid ;


    public String getFenleitype() {
        return fenleitype;
    }

    public void setFenleitype(String fenleitype) {
        this.fenleitype = fenleitype;
    }

    public String getFenleiimg() {
        return fenleiimg;
    }

    public void setFenleiimg(String fenleiimg) {
        this.fenleiimg = fenleiimg;
    }

    public int getImgresouce() {
        return imgresouce;
    }

    public void setImgresouce(int imgresouce) {
        this.imgresouce = imgresouce;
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
