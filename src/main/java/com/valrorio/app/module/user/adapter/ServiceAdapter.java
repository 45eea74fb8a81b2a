/*
 * Lists help and customer-service documents, one title per row, on rows supplied by
 * BaseRecyclerAdapter.
 */
package com.valrorio.app.module.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.user.bean.ServiceDocListItem;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;

//帮助与客服
public class ServiceAdapter extends BaseRecyclerAdapter<ServiceDocListItem> {


    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, ServiceDocListItem docListItem) {
        // Only the title is bound; the rest of the row comes unchanged from
        // item_user_service_list.
        TextView tvTitle = viewHolder.findViewById(R.id.tv_title);
        tvTitle.setText(docListItem.getTitle());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_service_list, parent, false);
        return new ViewHolder(view);
    }
}
