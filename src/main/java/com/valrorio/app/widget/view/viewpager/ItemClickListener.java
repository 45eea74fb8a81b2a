/*
 * Callback receiving the ClassItemData of a tapped grid cell.
 */
package com.valrorio.app.widget.view.viewpager;

public interface ItemClickListener  {
    void onItemClick(ClassItemData item);
}
