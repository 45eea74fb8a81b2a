/*
 * Keeps a per-key history as a JSON array of strings, newest first, with no duplicates and at most
 * ten entries.
 */
package com.valrorio.app.util;

import android.text.TextUtils;

import com.valrorio.app.module.HistoryModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.utils.ParseUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SaveHisHelper {

    public static void saveOneHis(String cotent, String key) {
        String json = HistoryModel.getInstance().getHistroy(key);
        List<String> hisDatas = new ArrayList<String>();
        if (!TextUtils.isEmpty(json)) {
            hisDatas = ParseUtil.parseArray(json, String.class);
        }
        // Every entry equal to the new content is removed before the content is put at index 0, so
        // a repeat moves to the front.
        Iterator<String> it = hisDatas.iterator();
        while (it.hasNext()) {
            String content = it.next();
            if (content.equals(cotent)) {
                it.remove();
            }
        }
        hisDatas.add(0, cotent);
        // With ten stored entries and a new one, the size becomes 11 and the oldest, last entry is
        // dropped.
        if (hisDatas.size() > 10) {
            hisDatas.remove(hisDatas.size() - 1);
        }
        String saveHis = ParseUtil.toJsonString(hisDatas);
        Logs.d("henghenttejia", "saveHis:" + saveHis);
        HistoryModel.getInstance().saveHistroy(saveHis, key);
    }
}
