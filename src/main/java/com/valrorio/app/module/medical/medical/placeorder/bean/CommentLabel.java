/*
 * Holds a label id and its text. The id is written through set_id, and the text through getLabel
 * and setLabel.
 */
package com.valrorio.app.module.medical.medical.placeorder.bean;

/**
 * 服务评价标签
 */
public class CommentLabel {
    private long _id;
    private String label;

    public void set_id(long id) {
        this._id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
