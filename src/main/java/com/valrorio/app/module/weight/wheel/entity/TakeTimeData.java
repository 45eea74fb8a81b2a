/*
 * Plain mutable holder for one selectable time entry: a value, start and end strings, the text to
 * show, and a list of child entries of the same type. No checks are made, so any field stays null
 * until its setter is called.
 */
package com.valrorio.app.module.weight.wheel.entity;

import java.util.List;

public class TakeTimeData {

    private String value;
    private String start;
    private String end;
    private String showText;
    /**
     * Children use this same class, so entries can nest; the list is null unless setSecondList is
     * called.
     */
    private List<TakeTimeData> secondList;


    public String getShowText() {
        return showText;
    }

    public void setShowText(String mShowText) {
        this.showText = mShowText;
    }

    public List<TakeTimeData> getSecondList() {
        return secondList;
    }

    public void setSecondList(List<TakeTimeData> mSecondList) {
        this.secondList = mSecondList;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String mValue) {
        this.value = mValue;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String mStart) {
        this.start = mStart;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String mEnd) {
        this.end = mEnd;
    }
}
