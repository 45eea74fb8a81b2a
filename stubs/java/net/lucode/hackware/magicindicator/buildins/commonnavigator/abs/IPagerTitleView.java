/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * CommonNavigator 的标题 View（须是 View）。选中状态变化时回调 onSelected/onDeselected；
 * 翻页过程中回调 onEnter/onLeave，percent 为 0..1 的进入/离开程度。
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
