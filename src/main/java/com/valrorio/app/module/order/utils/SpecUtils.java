/*
 * Turns a spec string that parses as a SpecBean array into the items' value names, joined by
 * full-width spaces.
 */
package com.valrorio.app.module.order.utils;

import android.text.TextUtils;

import com.valrorio.app.module.mall.bean.SpecBean;
import com.valrorio.app.module.utils.ParseUtil;

import java.util.ArrayList;
import java.util.List;

public class SpecUtils {

    /**
     * 根据规格获取规格描述
     *
     * @param spec
     * @return
     */
    public static String getSpecDesc(String spec) {

        if (TextUtils.isEmpty(spec)) {
            return "";
        }

        List<SpecBean> specBeanList = new ArrayList<>();
        try {
            specBeanList = ParseUtil.parseArray(spec, SpecBean.class);
        } catch (Exception e) {
            // Text that fails to parse is returned as is, except a literal pair of double quotes,
            // which becomes empty.
            return spec.equals("\"\"") ? "" : spec;
        }

        StringBuilder sBuilder = new StringBuilder();

        if (specBeanList != null && !specBeanList.isEmpty()) {
            for (SpecBean bean : specBeanList) {

                // Every name is followed by a full-width space, so a non-empty result ends with
                // one trailing separator.
                sBuilder.append(bean.getValueName() + "　");
            }
        }
        return sBuilder.toString();
    }
}
