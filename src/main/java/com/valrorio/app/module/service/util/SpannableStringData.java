/*
 * Holds one text string and two parallel lists, spans and their flags, which SpannableStr fills
 * and then reads back by matching index.
 */
package com.valrorio.app.module.service.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建个类 封装ＳpannableString 相关数据
 */
public class SpannableStringData {
    /**
     * Entry i here belongs with entry i of flagList, so callers must add to both lists to keep
     * their sizes equal. Both lists start with capacity two and grow as needed.
     */
    private List<Object> styleSpan;
    private List<Integer> flagList;

    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public SpannableStringData() {
        styleSpan = new ArrayList<>(2);
        flagList = new ArrayList<>(2);

    }

    public List<Object> getStyleSpan() {
        return styleSpan;
    }

    public void addStypeSpan(Object styleSpan) {
        this.styleSpan.add(styleSpan);
    }



    public List<Integer> getFlag() {
        return flagList;
    }

    public void addFlag(int flag) {
        this.flagList.add(flag);
    }
}
