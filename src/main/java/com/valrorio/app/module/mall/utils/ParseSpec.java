/*
 * Turns a cart item's stored spec value string into one display line of value names.
 */
package com.valrorio.app.module.mall.utils;

import android.text.TextUtils;

import com.valrorio.app.module.mall.bean.SpecBean;
import com.valrorio.app.module.utils.ParseUtil;

import java.util.List;

/**
 * 描述: <p> 解析购物车中的商品规格 </>
 */
public class ParseSpec {

    public static String getSpecDesc(String lSpecVal) {
        String res = "";
        if (!TextUtils.isEmpty(lSpecVal)) {
            try {
                List<SpecBean> objs = ParseUtil.parseArray(lSpecVal, SpecBean.class);
                StringBuffer sb = new StringBuffer();
                // Each name is followed by a space and a tab, so values Red and XL give "Red \tXL
                // \t" with a trailing separator; null or empty input skips parsing and returns an
                // empty string.
                for (int i = 0; i < objs.size(); i++) {
                    sb.append(objs.get(i).getValueName());
                    sb.append(" \t");
                }
                res = sb.toString();
            } catch (Exception ignored) {
                // 解析失败时返回原始字符串
                res = lSpecVal;
            }
        }

        return res;

    }
}
