/*
 * Fills a grid of goods through a BaseAdapter, showing the image, title, price, positive-rating
 * percentage and comment count in each cell. Cells are reused through the view-holder pattern: an
 * Hlover kept in the view's tag caches the child views. Tapping the enter label calls entermall on
 * the MaxGridListener. The comment count is hidden on every getView call and shown only when the
 * threshold from ComConfigHelper.getEvaluateNumMin() arrives and the bean's comment count meets
 * it.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.mall.bean.SeachGoodsBean;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MaxGridAdp extends BaseAdapter {

    private List<SeachGoodsBean> mData;
    private Context mContext;
    private ComConfigHelper helper;

    public MaxGridAdp(Context context, List<SeachGoodsBean> mData) {
        this.mContext = context;
        this.mData = mData;
        helper=ComConfigHelper.getInstance();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int id) {
        // The position itself serves as the item id.
        return id;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        final SeachGoodsBean bean = mData.get(i);
       Hlover hlover;
        // A null convertView means a new cell: it is inflated and its Hlover is stored as the tag.
        // Otherwise the cached Hlover is read back from the recycled view.
        if (view == null) {
            hlover = new Hlover();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mallindex, null);
            hlover.img = view.findViewById(R.id.mallindex_item_img);
            hlover.entermalltxt = view.findViewById(R.id.mallindex_item_enter);
            hlover.nametxt = view.findViewById(R.id.mallindex_item_name);
            hlover.moneytxt = view.findViewById(R.id.mallindex_item_money);
            hlover.haopinlvtxt = view.findViewById(R.id.mallindex_item_haopin);
            hlover.pinglutxt = view.findViewById(R.id.mallindex_item_pinglun);
            view.setTag(hlover);
        } else {
            hlover = (Hlover) view.getTag();
        }
        GlideUtil.loadImage(mContext,bean.getImgurl(),hlover.img);
        hlover.nametxt.setText(bean.getTitle());
        hlover.pinglutxt.setText(bean.getPlcount()+"人评论");
        // Hidden before the asynchronous check, because a reused cell may still show the previous
        // item's comment count.
        hlover.pinglutxt.setVisibility(View.INVISIBLE);
        // The price is converted with Long.valueOf and formatted by PriceUtil.format, as in
        // MallTuanGouAdp.
        hlover.moneytxt.setText("¥"+ PriceUtil.format(Long.valueOf(bean.getPrice())));
        hlover.haopinlvtxt.setText("好评率"+bean.getHaopinglv()+"%");
        // The listener is reassigned on each getView call so the captured bean matches the cell's
        // current item.
        hlover.entermalltxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.entermall(bean);
                }
            }
        });
        // Tags the comment view with the bound bean so the callback can tell whether the cell has
        // since been reused.
        hlover.pinglutxt.setTag(bean);
        helper.getEvaluateNumMin().subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Example: a comment count of 30 against a threshold of 10 shows the label. If the
                // cell now holds another bean, the reference check fails and nothing changes;
                // errors are swallowed.
                if (hlover.pinglutxt.getTag() == bean && Long.valueOf(bean.getPlcount())>=aLong){
                    hlover.pinglutxt.setVisibility(View.VISIBLE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable mThrowable) throws Exception {

            }
        });
        return view;
    }

    public void setMaxGridListener(MaxGridListener listener) {
        this.listener = listener;
    }

    private MaxGridListener listener;
    public interface  MaxGridListener{
        void entermall(SeachGoodsBean bean);
    }

    /**
     * One instance is created per inflated cell and kept as that view's tag.
     */
    class Hlover {
                 public ImageView img;//商品的图片
                 public TextView entermalltxt;//立即前往的点击实现事件
                 public TextView nametxt;//名称标题描述
                 public TextView moneytxt;//商品的金额
                 public TextView haopinlvtxt;//好评率
                 public TextView pinglutxt;//评论数量
    }



}
