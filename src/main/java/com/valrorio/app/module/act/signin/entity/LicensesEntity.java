/*
 * Plain holder for a title string and a content string, each read and written through its own
 * getter and setter; both start null until set.
 */
package com.valrorio.app.module.act.signin.entity;

public class LicensesEntity {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String mTitle) {
        this.title = mTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String mContent) {
        this.content = mContent;
    }



}
