/*
 * Key and value strings for one row of a score detail. Both stay null until set, so display code
 * should allow for null.
 */
package com.valrorio.app.module.match.matchsouce.bean;

/**
 * 成绩详情的一行：名称和值
 */
public class ScoreDetailBean {
    private String keyStr;
    private String valueStr;

    public String getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }
}
