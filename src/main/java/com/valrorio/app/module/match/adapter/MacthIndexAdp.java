/*
 * RecyclerView adapter that shows a list of MatchIndexBean items, each as a title and an icon
 * loaded with Glide. The adapter keeps its own list: setDatas replaces its contents and addDatas
 * appends to them, and both redraw the whole list. Each bound row gets a click handler that passes
 * the row's bean and position to the OnItemClickListener set through setOnItemClickListener, if
 * one is set.
 */
package com.valrorio.app.module.match.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.bean.MatchIndexBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Package com.valrorio.app.module.match.adapter
 */
public class MacthIndexAdp extends RecyclerView.Adapter<MacthIndexAdp.Holder> {

    /**
     * 数据集
     */
    private List<MatchIndexBean> mDatas;

    private Context mContext;

    private LayoutInflater inflater;

    public MacthIndexAdp(Context context) {
        mContext = context;
        // The list is created here and only ever cleared or appended to, so it is never null and
        // getItemCount is safe before any data arrives.
        mDatas  = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Copies the items into the adapter's own list after clearing it, so later changes to the
     * caller's list are not seen; an empty list clears the rows, and a null list throws in addAll.
     */
    public void setDatas(List<MatchIndexBean> datas) {
        this.mDatas.clear();
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addDatas(List<MatchIndexBean> datas) {
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_match_index,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final MatchIndexBean bean = mDatas.get(position);
        holder.update(bean);

        // A new handler is set on every bind so that the captured bean and position match what the
        // recycled row now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener is registered.
                if (listener != null) {
                    listener.onClick(bean,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView icon;

        public Holder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.item_match_index_tv);
            icon = (ImageView) itemView.findViewById(R.id.item_match_idnex_icon);
        }

        public void update(MatchIndexBean bean) {
            // a local resource id of -1 means the icon comes from bean.getIcon()
            if (bean.getRes() != -1) {
                Glide.with(mContext).load(bean.getRes()).into(icon);
            }else{
                Glide.with(mContext).load(bean.getIcon()).into(icon);
            }
            title.setText(bean.getTitle());
        }
    }

    /**
     * Null until setOnItemClickListener is called; it can be replaced at any time, and the row
     * handlers read it at click time.
     */
    private OnItemClickListener listener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener{
        void onClick(MatchIndexBean bean,int position);
    }
}
