/*
 * Match news list item with a name, a time text and an image, on top of the fields of
 * BaseActNewsEntity.
 */
package com.valrorio.app.module.act.entity;

/**
 * 赛事资讯列表项
 */
public class ActMatchInfoEntity extends BaseActNewsEntity {
    private String name;
    private String time;
    /**
     * Image address as text, loaded by whoever binds the row.
     */
    private String img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
