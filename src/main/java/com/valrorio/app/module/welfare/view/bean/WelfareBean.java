/*
 * Describes one item on the welfare home page: an integer type, a title, a label and a list of
 * image strings.
 */
package com.valrorio.app.module.welfare.view.bean;

import java.util.List;

/**
 * 福利首页的一项
 */
public class WelfareBean {
    /**
     * Defaults to 0 when never set, so an unset type can't be told apart from a type of 0.
     */
    private int type;
    private String title;
    private String label;
    /**
     * Null until set, which is distinct from an empty list.
     */
    private List<String> imgs;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
