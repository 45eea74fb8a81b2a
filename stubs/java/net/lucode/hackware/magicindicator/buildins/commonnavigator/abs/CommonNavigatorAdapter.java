/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * 为 CommonNavigator 提供标题 View 和指示器；notifyDataSetChanged 让导航器重建。
 */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** 可返回 null，表示不要指示器 */
    public abstract IPagerIndicator getIndicator(Context context);

    /** 等分模式下该标题所占的权重 */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }
}
