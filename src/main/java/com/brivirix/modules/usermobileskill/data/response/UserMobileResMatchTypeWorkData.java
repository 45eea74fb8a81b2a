/*
 * Pairs a type-of-work int id with its name. The no-argument constructor leaves the id at 0 and
 * the name null for the setters to fill, and the two-argument constructor sets both.
 */
package com.brivirix.modules.usermobileskill.data.response;

/**
 * 技能大赛种类列表保存->>第一次
 */
public class UserMobileResMatchTypeWorkData {
    /**
     * typeWork : 1
     * typeWorkName : 混凝土工
     */

    private int typeWork;               // 工种Id
    private String typeWorkName;        // 工种名称


    public UserMobileResMatchTypeWorkData(){  }

    /**
     * Stores both values as given, with no null or range check.
     */
    public UserMobileResMatchTypeWorkData(int mTypeWork, String mTypeWorkName){
        this.typeWork       = mTypeWork;
        this.typeWorkName   = mTypeWorkName;
    }


    public int getTypeWork() {
        return typeWork;
    }

    public String getTypeWorkName() {
        return typeWorkName;
    }
    public void setTypeWork(int mTypeWork) {
        this.typeWork = mTypeWork;
    }

    public void setTypeWorkName(String mTypeWorkName) {
        this.typeWorkName = mTypeWorkName;
    }
}
