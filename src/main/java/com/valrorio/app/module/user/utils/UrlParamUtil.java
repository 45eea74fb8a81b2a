/*
 * Builds request parameter maps from the logged-in user's cached info and token, and flattens a
 * map into a query string.
 */
package com.valrorio.app.module.user.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UrlParamUtil {
    /**
     * Default uid and token, plus the cached phone number.
     */
    public static Map<String, String> createVerificationEntryUrlParamMap() {
        Map<String, String> param = createDefaultUrlParamMap();
        param.put("phone", UserHelper.getInstance().getUserInfo().getPhoneNumber());
        return param;
    }

    public static Map<String, String> createDefaultUrlParamMap() {
        Map<String, String> param = new HashMap<>();
        param.put("uid", UserHelper.getInstance().getUserInfo().getUid());
        param.put("token", UserHelper.getInstance().getToken());
        return param;
    }

    /**
     * Joins entries as key=value separated by &, with no URL encoding, in the map's iteration
     * order, which for a HashMap is unspecified: {uid=7, token=abc} gives uid=7&token=abc or the
     * reverse. An empty map yields an empty string, because replace on an empty builder removes
     * nothing.
     */
    public static String parseParamMapToUrlParam(Map<String, String> params) {
        StringBuilder sBuilder = new StringBuilder();
        Set<Map.Entry<String, String>> mEntrySet = params.entrySet();
        Iterator<Map.Entry<String, String>> mEntryIterable = mEntrySet.iterator();
        while (mEntryIterable.hasNext()) {
            Map.Entry<String, String> entry = mEntryIterable.next();
            sBuilder.append("&").append(entry.getKey()).append("=").append(entry.getValue());
        }
        // drop the leading "&"
        sBuilder.replace(0, 1, "");
        return sBuilder.toString();
    }
}
