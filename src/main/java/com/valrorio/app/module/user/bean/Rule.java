/*
 * Wraps one coupon usage rule as a single text field.
 */
package com.valrorio.app.module.user.bean;

/**
 * 优惠券使用规则
 */
public class Rule {
    private String rule;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
