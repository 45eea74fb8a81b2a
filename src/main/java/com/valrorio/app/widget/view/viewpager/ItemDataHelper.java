/*
 * Converts source lists into ClassItemData and splits a flat item list into fixed-size pages for a
 * pager adapter.
 */
package com.valrorio.app.widget.view.viewpager;

import java.util.ArrayList;
import java.util.List;

public class ItemDataHelper {

    /**
     * Returns null, not an empty list, for null or empty input, and that check comes first, so an
     * empty list with a null converter also returns null.
     */
    public static <D> List<ClassItemData> getItemDatas(List<D> datas, Convert<D,ClassItemData> convert) {
        if(datas == null || datas.isEmpty()) return null;
        if(convert == null) throw new IllegalStateException("Convert can not be null!");

        List<ClassItemData> result = new ArrayList<>(datas.size());
        for(D d : datas) {
            result.add(convert.convert(d));
        }
        return result;
    }


    /**
     * 获得PagerAdapter的数据
     * @return 按PagerAdapter格式 组建的数据
     */
    public  static List<List<ClassItemData>> getPagerAdapterDatas(List<ClassItemData> items, int rows, int columns) {
        List<List<ClassItemData>> result = new ArrayList<>();
        // Example: 1 row by 4 columns gives 4 items per page, and 10 items give 2 full pages plus
        // a remainder page of 2. If rows or columns is 0 and items is non-empty, the modulo below
        // throws ArithmeticException.
        int itemCountPerPage = rows * columns;
        if(items==null || items.isEmpty()) return result;

        int pageCount; //页数
        if(items.size() % itemCountPerPage == 0) {
            pageCount = items.size() / itemCountPerPage;
        } else {
            pageCount = items.size() / itemCountPerPage + 1;
        }

        for(int i=0; i<pageCount; ++i) {
            List<ClassItemData> pageDatas  = new ArrayList<>(itemCountPerPage);

            // 找到下一页数据，然后依次填入
            int startIndex = i*itemCountPerPage;
            // min() stops the last page at the list end, so only the final page can hold fewer
            // items.
            int endIndex = Math.min(startIndex + itemCountPerPage, items.size());
            for(int index = startIndex; index < endIndex; ++index) {
                pageDatas.add(items.get(index));
            }
            result.add(pageDatas);
        }

        return result;
    }

}
