/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's calls. */
package com.chad.library.adapter.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 单布局列表 adapter：每行用构造时给的布局，由 convert 绑定。头部 View 放在第 0 行的容器里，
 * 点击回调和 getItem/remove/expand 的位置都是去掉头部后的数据下标（expand/collapse 传 adapter 位置）。
 */
@SuppressWarnings("unchecked")
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    static final int HEADER_VIEW = 0x00000111;

    private final int mLayoutResId;
    private List<T> mData;
    private LinearLayout mHeaderLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, new ArrayList<T>());
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** 越界返回 null */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1 + headerCount());
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + headerCount(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + headerCount());
    }

    /** @return 该 View 在头部容器中的下标 */
    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        return mHeaderLayout.getChildCount() - 1;
    }

    public void removeAllHeaderView() {
        if (headerCount() > 0) {
            mHeaderLayout.removeAllViews();
            notifyItemRemoved(0);
        }
    }

    /** 展开 position（adapter 位置）处的 IExpandable，把子项插在其后，返回插入的行数 */
    public int expand(int position) {
        int index = position - headerCount();
        IExpandable<T> item = (IExpandable<T>) mData.get(index);
        int count = item.isExpanded() ? 0 : insertSubItems(index, item, false);
        item.setExpanded(true);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, count);
        return count;
    }

    /** 收起 position（adapter 位置）处的 IExpandable，移除其下显示的所有行，返回移除的行数 */
    public int collapse(int position) {
        int index = position - headerCount();
        IExpandable<T> item = (IExpandable<T>) mData.get(index);
        int count = item.isExpanded() ? shownCount(item) : 0;
        mData.subList(index + 1, index + 1 + count).clear();
        item.setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    /** 逐层展开所有 IExpandable */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            T item = mData.get(i);
            if (item instanceof IExpandable && !((IExpandable) item).isExpanded()) {
                insertSubItems(i, (IExpandable<T>) item, true);
                ((IExpandable) item).setExpanded(true);
            }
        }
        notifyDataSetChanged();
    }

    /** 子项已展开（或 all 时）连同其子项一起插入 */
    private int insertSubItems(int index, IExpandable<T> parent, boolean all) {
        int count = 0;
        if (parent.getSubItems() != null) {
            for (T sub : parent.getSubItems()) {
                mData.add(index + 1 + count, sub);
                count++;
                if (sub instanceof IExpandable && (all || ((IExpandable) sub).isExpanded())) {
                    ((IExpandable) sub).setExpanded(true);
                    count += insertSubItems(index + count, (IExpandable<T>) sub, all);
                }
            }
        }
        return count;
    }

    private int shownCount(IExpandable<T> parent) {
        int count = 0;
        if (parent.getSubItems() != null) {
            for (T sub : parent.getSubItems()) {
                count++;
                if (sub instanceof IExpandable && ((IExpandable) sub).isExpanded()) {
                    count += shownCount((IExpandable<T>) sub);
                }
            }
        }
        return count;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    void dispatchChildClick(View view, int adapterPosition) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, view, adapterPosition - headerCount());
        }
    }

    private int headerCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** 数据下标 index 处的行类型 */
    int getDataViewType(int index) {
        return 0;
    }

    int getLayoutResId(int viewType) {
        return mLayoutResId;
    }

    void convertItem(K helper, T item) {
        convert(helper, item);
    }

    /** 网格布局下占满一行的类型 */
    boolean isFullSpan(int viewType) {
        return viewType == HEADER_VIEW;
    }

    @Override
    public int getItemCount() {
        // Counts only the header row and the data rows; the library's adapter also counts footer,
        // empty-view and load-more rows, none of which this stub has.
        return headerCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? HEADER_VIEW : getDataViewType(position - headerCount());
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            // 每个头部 ViewHolder 一个外壳，绑定时把头部容器移进来（旧 ViewHolder 可能还在做移除动画）
            FrameLayout shell = new FrameLayout(parent.getContext());
            shell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(shell);
        }
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutResId(viewType), parent, false));
        holder.mAdapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getAdapterPosition() - headerCount());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != HEADER_VIEW) {
            convertItem(holder, mData.get(position - headerCount()));
        } else if (mHeaderLayout.getParent() != holder.itemView) {
            if (mHeaderLayout.getParent() != null) {
                ((ViewGroup) mHeaderLayout.getParent()).removeView(mHeaderLayout);
            }
            ((ViewGroup) holder.itemView).addView(mHeaderLayout, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFullSpan(getItemViewType(position)) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
