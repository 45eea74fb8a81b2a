/*
 * Holds one row of a sign-up or award list as six strings that stay null until set. rank and num
 * are text, so sorting them as strings puts "10" before "9".
 */
package com.valrorio.app.module.match.matchquery.bean;

/**
 * 报名/获奖名单的一行
 */
public class QueryListBean {
    private String num;
    private String rank;
    private String name;
    private String sex;
    private String commpany;
    private String skill;

    public void setNum(String num) {
        this.num = num;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCommpany() {
        return commpany;
    }

    public void setCommpany(String commpany) {
        this.commpany = commpany;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }
}
