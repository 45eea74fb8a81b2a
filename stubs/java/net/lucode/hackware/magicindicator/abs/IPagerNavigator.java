/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's calls. */
package net.lucode.hackware.magicindicator.abs;

/**
 * MagicIndicator 里的导航器（一个 View），接收 ViewPager 的翻页事件。
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** 被 MagicIndicator.setNavigator 装上时 */
    void onAttachToMagicIndicator();

    /** 被 MagicIndicator 换下时 */
    void onDetachFromMagicIndicator();

    /** 数据（页数等）变了，重建显示 */
    void notifyDataSetChanged();
}
