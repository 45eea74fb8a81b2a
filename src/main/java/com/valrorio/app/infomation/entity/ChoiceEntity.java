/*
 * One option of a multiple choice question: its shown text and a type string, both null until set.
 */
package com.valrorio.app.infomation.entity;

/**
 * 选择题的一个选项
 */
public class ChoiceEntity {
    private String content;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
