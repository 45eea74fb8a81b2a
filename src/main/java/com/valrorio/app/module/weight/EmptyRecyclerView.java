/*
 * A RecyclerView that trades visibility with a separate empty-state view according to its
 * adapter's item count. An observer registered on the current adapter calls checkIfEmpty on every
 * change notification. setAdapter moves that observer from the old adapter to the new one and then
 * checks once. When there are no items or no adapter, checkIfEmpty shows the empty view and hides
 * this list, and it does the reverse otherwise. With no empty view set, the list is simply kept
 * visible.
 */
package com.valrorio.app.module.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.valrorio.app.module.commonlib.Utils.Logs;

public class EmptyRecyclerView extends RecyclerView {
    /**
     * 显示空白的View
     */
    private View mEmptyView;

    /**
     * 数据监听观察者
     */
    private AdapterDataObserver mOberver = new AdapterDataObserver() {
        // Every kind of notification, including moves that leave the count unchanged, triggers a
        // full recheck, because only the total item count matters.
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters from the old adapter so its later changes no longer toggle this view.
        // This method re-checks after the swap; setEmptyView does not, so setting the empty view
        // alone updates the state only on the next change notification or checkIfEmpty call.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(mOberver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mOberver);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        // checkIfEmpty hides this list while it shows the empty view, so the empty view must sit
        // outside this RecyclerView to stay visible.
        mEmptyView = emptyView;
    }

    /**
     * 检查数据是否为空
     */
    public void checkIfEmpty() {
        Logs.d("dqwdqwdwqdwq","checkIfEmpty");
        // This block toggles only the empty view; the block after it sets the same empty-view
        // state and also toggles this list, so that later block's result is what remains.
        if (mEmptyView != null && getAdapter() != null) {
            if (getAdapter().getItemCount() == 0) {
                Logs.d("dqwdqwdwqdwq","显示");
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                Logs.d("dqwdqwdwqdwq","隐藏");
                mEmptyView.setVisibility(View.GONE);
            }
        }if (mEmptyView != null) {
            if(getAdapter() != null){
                if (getAdapter().getItemCount() == 0) {
                    Logs.d("dqwdqwdwqdwq","显示error界面");
                    mEmptyView.setVisibility(View.VISIBLE);
                    setVisibility(View.GONE);
                } else {
                    Logs.d("dqwdqwdwqdwq","隐藏error界面");
                    mEmptyView.setVisibility(View.GONE);
                    setVisibility(View.VISIBLE);
                }
            }else {
                // A missing adapter counts as empty; for example, checking before setAdapter is
                // called shows a set empty view and hides the list.
                Logs.d("dqwdqwdwqdwq","getAdapter为空");
                mEmptyView.setVisibility(View.VISIBLE);
                setVisibility(View.GONE);
            }

        }else{
            Logs.d("dqwdqwdwqdwq","mEmptyView为空");
            // Without an empty view the list is forced visible, which undoes an earlier hide if
            // the empty view was later cleared with null.
            setVisibility(View.VISIBLE);
        }
    }
}
