/*
 * Feeds an AdapterView with one row per MallIndexTypeBean, showing an image, a title and an
 * optional time text. The adapter reads the caller's list directly rather than copying it. getView
 * reuses recycled rows and keeps each row's child views in a holder stored as its tag, so
 * findViewById runs only when a row is first inflated.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.mall.bean.MallIndexTypeBean;
import com.valrorio.app.util.GlideUtil;

import java.util.List;

public class MallIndexTypeAdp extends BaseAdapter{

    private LayoutInflater inflater;
    private Context mContext;
    private List<MallIndexTypeBean> mData;

    public MallIndexTypeAdp(Context mContext, List<MallIndexTypeBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list's order or size changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MallIndexTypeHlover hlover;
        final MallIndexTypeBean  bean = mData.get(position);
        // A null convertView means no recycled row is available. The new row's children are looked
        // up once and stored with setTag, and the else branch reads them back on later reuse.
        if(convertView == null){
            hlover = new MallIndexTypeHlover();
            convertView = inflater.inflate(R.layout.item_mall_index_type,null);
            hlover.img = (ImageView)convertView.findViewById(R.id.item_mall_index_type_img);
            hlover.title = (TextView)convertView.findViewById(R.id.item_mall_index_type_title);
            hlover.time = (TextView)convertView.findViewById(R.id.item_mall_index_type_time);
            convertView.setTag(hlover);
        }else{
            hlover = (MallIndexTypeHlover) convertView.getTag();
        }
        GlideUtil.loadImage(mContext,bean.getImgurl(),hlover.img);
        hlover.title.setText(bean.getTitle());
        // INVISIBLE rather than GONE keeps the time's space, so rows with and without a time line
        // up. Both branches set visibility, so a recycled row that had hidden the time is reset.
        if(TextUtils.isEmpty(bean.getTime())){
            hlover.time.setVisibility(View.INVISIBLE);
        }else{
            hlover.time.setText(bean.getTime());
            hlover.time.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class MallIndexTypeHlover{
        ImageView img;
        TextView title;
        TextView time;
    }
}
