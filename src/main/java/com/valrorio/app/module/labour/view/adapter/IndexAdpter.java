/*
 * Binds IndexBean rows into the item_index_one layout of a QuickAdapter list. Each row gets a
 * round icon, a title, a description and a divider line whose visibility depends on the row
 * position.
 */
package com.valrorio.app.module.labour.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tellenia.zgph.R;
import com.valrorio.app.module.labour.view.bean.IndexBean;
import com.valrorio.appbase.famework.adapter.QuickAdapter;
import com.meg7.widget.CircleImageView;

/**
 * 首页的适配器
 *
 */
public class IndexAdpter extends QuickAdapter<IndexBean> {
    private Context mContext;

    public IndexAdpter(Context context) {
        super();
        mContext = context;
    }

    @Override
    protected int getLayoutRes(int position) {
        return R.layout.item_index_one;
    }

    @Override
    protected void fillView(int position, View convertView, ViewGroup parent, IndexBean bean) {
        CircleImageView icon = (CircleImageView) convertView.findViewById(R.id.item_icon);
        TextView title = (TextView) convertView.findViewById(R.id.item_title);
        TextView desc = (TextView) convertView.findViewById(R.id.item_desc);
        View line = convertView.findViewById(R.id.item_line);
        // A getRes() of -1 means the row has no local resource, so the icon is loaded from
        // getIcon() instead. Either way Glide shows public_default_pic if loading fails.
        if (bean.getRes() != -1) {
            Glide.with(mContext).load(bean.getRes()).error(R.drawable.public_default_pic).into(icon);
        } else {
            Glide.with(mContext).load(bean.getIcon()).error(R.drawable.public_default_pic).into(icon);
        }
        title.setText(bean.getTitle());
        desc.setText(bean.getDesc());
        // The divider shows on even positions only: rows 0 and 2 show it, rows 1 and 3 hide it.
        if (position % 2 == 0) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
    }
}
