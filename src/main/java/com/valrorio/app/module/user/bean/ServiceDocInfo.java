/*
 * Holds the title and body text of one service document, both null until their setters are called.
 */
package com.valrorio.app.module.user.bean;

/**
 * 服务文档详情
 */
public class ServiceDocInfo {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
