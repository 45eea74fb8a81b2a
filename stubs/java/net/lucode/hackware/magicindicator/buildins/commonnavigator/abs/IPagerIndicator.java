/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * CommonNavigator 的指示器（须是 View），叠在标题行上，按标题位置绘制并跟随翻页。
 */
public interface IPagerIndicator {
    /** 标题 View，与指示器同一坐标系 */
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
