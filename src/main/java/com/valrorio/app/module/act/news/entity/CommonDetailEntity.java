/*
 * Detail of a news item: title, subtitle, logo and content, read by the detail screen.
 */
package com.valrorio.app.module.act.news.entity;

/**
 * 资讯详情
 */
public class CommonDetailEntity {
    private String title;
    private String subtitle;
    /**
     * Logo image address as text.
     */
    private String logo;
    /**
     * Body of the detail, kept as given in the response.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
