/*
 * Base for screens that show a draw result. The caller must store a LuckResultEntity through
 * setResultEntity before the view is built, because initView reads it and throws otherwise.
 * initView runs the steps in a fixed order: optional transparent status bar, back-button wiring,
 * handleView, handlePrizeInfo, then handleConfirmBtn. Subclasses can therefore rely on their views
 * being prepared before the prize is shown and before the confirm button is wired.
 */
package com.valrorio.app.infomation.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tellenia.zgph.R;
import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.framework.BaseFragment;

public abstract class BaseLuckResultFragment extends BaseFragment {

    private LuckResultEntity mResultEntity;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // 是否需要透明状态栏
        if (hasTransparentStatsView()) {
            // 状态栏
            View statsView = getStatsView(view);
            // A subclass that returns true from hasTransparentStatsView must also override
            // getStatsView, because the default returns null and this call needs a real view.
            statsView.setBackgroundResource(R.color.transparent);
            StatusBarUtil.setKeepStatusBar(view, statsView, getHoldingActivity(), true);
        }

        // 获取返回标题的View
        View backV = getBackView(view);
        // getBackView may return null for layouts without a back control; in that case no listener
        // is attached.
        if (backV != null) {
            // back事件
            backV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back is handled by the base class's removeFragment.
                    removeFragment();
                }
            });
        }
        // 初始化view
        handleView(view);
        // 展示中奖信息
        handlePrizeInfo(getResultEntity());
        // 处理 确认按钮
        handleConfirmBtn(view);
    }

    /**
     * 设置抽奖的结果数据
     * @param mResultEntity 抽奖结果Entity
     */
    public void setResultEntity(LuckResultEntity mResultEntity) {
        this.mResultEntity = mResultEntity;
    }

    /**
     * 获取抽奖结果
     * @return 获取抽奖结果
     */
    public LuckResultEntity getResultEntity() {
        // Fails fast, so a missing setResultEntity call surfaces while the view is built instead
        // of as a null inside a subclass hook.
        if (mResultEntity == null) {
            throw new IllegalStateException("Prize must not be null!");
        }
        return mResultEntity;
    }

    /**
     * 处理 确认按钮的事件
     * @param parentView Layout
     */
    protected abstract void handleConfirmBtn(View parentView);

    /**
     * 是否需要透明状态栏
     */
    protected abstract boolean hasTransparentStatsView();

    /**
     * 获取返回按钮的View
     * @param parentView Layout
     * @return WidgetView
     */
    protected abstract View getBackView(View parentView);

    /**
     * Default for layouts that have no status-bar view; pair it only with hasTransparentStatsView
     * returning false.
     */
    protected View getStatsView(View parentView) {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Only delegates to the superclass; this class adds nothing at this stage.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 处理Layout 初始化
     * @param parentView Layout
     */
    protected void handleView(View parentView) {
    }

    /**
     * 展示中奖的信息
     * @param prize 中奖信息
     */
    protected void handlePrizeInfo(LuckResultEntity prize) {
    }

}
