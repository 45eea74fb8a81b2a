/*
 * One entry of the service document list: a display title and the docUrl that points to that
 * document.
 */
package com.valrorio.app.module.user.bean;

/**
 * 服务文档列表项
 */
public class ServiceDocListItem {
    private String title;
    private String docUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }
}
