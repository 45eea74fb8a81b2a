/*
 * Binds each ClassItemData in one page's grid to a cell showing an image and a title.
 */
package com.valrorio.app.widget.view.viewpager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

public class ItemGridAdapter extends QuickAdapter<ClassItemData> {

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.common_item_view_pager_item;
    }

    @Override
    protected void fillView(int position, View view, ViewGroup parent, ClassItemData data) {
        // The holder is cached in the view's tag, so the findViewById lookups run only the first
        // time a view is bound and recycled views reuse them.
        ViewHolder vh = (ViewHolder) view.getTag();
        if(vh == null){
            vh = new ViewHolder(view);
            view.setTag(vh);
        }

        // A localResId of 0 means no local image, so the picture is loaded from iconUrl through
        // GlideUtil; any other value is set directly as a resource.
        if(data.localResId == 0){
            GlideUtil.loadImage(view.getContext(), data.iconUrl, vh.mImg);
        }else {
            vh.mImg.setImageResource(data.localResId);
        }
        vh.mTitle.setText(data.title);
    }

    private class ViewHolder{
        ImageView mImg;
        TextView mTitle;
        public ViewHolder(View view){
            mImg = view.findViewById(R.id.item_img);
            mTitle = view.findViewById(R.id.tv_title);
        }

    }
}
