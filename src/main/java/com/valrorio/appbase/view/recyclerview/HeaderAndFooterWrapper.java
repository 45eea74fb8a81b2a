/*
 * Wraps another RecyclerView adapter and shows extra header views before its items and footer
 * views after them. Positions fall into three bands: headers first, then the inner adapter's items
 * shifted by the header count, then footers. Header and footer views are stored under their own
 * view-type keys, so getItemViewType and onCreateViewHolder can tell them apart from inner rows,
 * and binding is skipped for them. When attached to a grid or staggered-grid layout, headers and
 * footers are made to span the full row.
 */
package com.valrorio.appbase.view.recyclerview;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * 包装 Adapter，为 RecyclerView 添加头和尾
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Type keys are the base plus the insertion index: two headers get 100000 and 100001, and the
     * first footer gets 200000. Inner view types must avoid these values, or onCreateViewHolder
     * treats those rows as headers or footers.
     */
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;
    private static final int BASE_ITEM_TYPE_HEADER = 100000;

    /**
     * Raw type so that any adapter can be wrapped; its holders are created and bound through this
     * wrapper with shifted positions.
     */
    private RecyclerView.Adapter mInnerAdapter;
    private SparseArrayCompat<View> mHeaders = new SparseArrayCompat<>();
    private SparseArrayCompat<View> mFooters = new SparseArrayCompat<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter)
    {
        mInnerAdapter = adapter;
    }

    public void addHeaderView(View view)
    {
        mHeaders.append(BASE_ITEM_TYPE_HEADER + mHeaders.size(), view);
    }

    public void addFooterView(View view)
    {
        mFooters.append(BASE_ITEM_TYPE_FOOTER + mFooters.size(), view);
    }


    private int getHeadersSize()
    {
        return mHeaders.size();
    }

    private int getFootersSize()
    {
        return mFooters.size();
    }

    private boolean isHeaderViewPos(int position)
    {
        return position < getHeadersSize();
    }

    /**
     * Example: with two headers and five items, position 7 is a footer because 7 >= 2 + 5.
     */
    private boolean isFotterViewPos(int position)
    {
        return position >= getHeadersSize() + getRealItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        RecyclerView.ViewHolder holder;
        // A header or footer view is wrapped directly in a new holder; the stored view itself is
        // the row, with no inflation.
        if (mHeaders.get(viewType) != null) {
            holder = ViewHolder.createViewHolder(mHeaders.get(viewType));
        } else if (mFooters.get(viewType) != null) {
            holder = ViewHolder.createViewHolder(mFooters.get(viewType));
        } else {
            holder = mInnerAdapter.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position)
    {
        int type;
        if (isHeaderViewPos(position)) {
            type = mHeaders.keyAt(position);
        } else if (isFotterViewPos(position)) {
            // Footer index is the position minus the headers and inner items, so position 7 with 2
            // headers and 5 items gives footer 0.
            type = mFooters.keyAt(position - getHeadersSize() - getRealItemCount());
        } else {
            type = mInnerAdapter.getItemViewType(position - getHeadersSize());
        }

        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Header and footer views are already filled in when added, so there is nothing to bind.
        if (isHeaderViewPos(position)) {
            return;
        } else if (isFotterViewPos(position)) {
            return;
        }
        // Inner positions start at zero after the headers, so position 3 with two headers binds
        // the inner adapter's item 1.
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersSize());
    }

    @Override
    public int getItemCount()
    {
        return getHeadersSize() + getFootersSize() + getRealItemCount();
    }

    private int getRealItemCount()
    {
        return mInnerAdapter.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            //设置新的 SpanSizeLookup, 让头和尾占满一行
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) manager).getSpanSizeLookup();
            // The new lookup replaces the grid's current one but keeps it for inner rows, so any
            // custom span sizes of the inner items still apply.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position)
                {
                    // Decides by view type rather than by position band, which relies on the
                    // header and footer keys not colliding with inner types.
                    int viewType = getItemViewType(position);
                    if (mHeaders.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    } else if (mFooters.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (spanSizeLookup != null) {
                        return spanSizeLookup.getSpanSize(position);
                    }
                    // Used when the grid had no earlier lookup: one cell per inner row.
                    return 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
    {
        // Forwarded first, for every holder including headers and footers, so the inner adapter
        // still sees attach events.
        mInnerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFotterViewPos(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Staggered grids have no span lookup, so each header or footer gets full span on its
            // layout params as it attaches.
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }
}
