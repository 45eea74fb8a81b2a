/*
 * Fills shop rows for a QuickAdapter list, in which every position uses the same layout. fillView
 * looks up the row's views and shows, hides and fills them according to the bean's shop type, "线上"
 * or "线下". A "线上" row shows only the image, the name and the enter button with its layout text. A
 * "线下" row also shows the label, the discount and the start time, and renames the button.
 */
package com.valrorio.app.module.labour.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tellenia.zgph.R;
import com.valrorio.app.module.labour.view.bean.LabourBaseBean;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

public class ShopAdpter extends QuickAdapter<LabourBaseBean>{
    private Context mContext;
    public ShopAdpter(Context mCotnext) {
        this.mContext = mCotnext;
    }

    @Override
    protected int getLayoutRes(int i) {
        return R.layout.item_labour_shopdetail;
    }

    @Override
    protected void fillView(int i, View itemView, ViewGroup viewGroup,final LabourBaseBean bean) {
        final ImageView baseimg = (ImageView)itemView.findViewById(R.id.item_labour_shopdetail_img);
        TextView labeltv = (TextView)itemView.findViewById(R.id.item_labour_shopdetail_label_tv);
        TextView nametv = (TextView)itemView.findViewById(R.id.item_labour_shopdetail_name);
        TextView julitv = (TextView)itemView.findViewById(R.id.item_labour_shopdetail_juli);
        TextView zhekoutv = (TextView)itemView.findViewById(R.id.item_labour_shopdetail_zhekou);
        TextView entertv = (TextView)itemView.findViewById(R.id.item_labour_shopdetail_enter);
        // On the first fill, the button's layout text is saved in its tag. A recycled row that a
        // "线下" entry relabelled can then get its original text back for a "线上" entry.
        if (entertv.getTag() == null) {
            entertv.setTag(entertv.getText());
        }
        TextView timetv = (TextView)itemView.findViewById(R.id.item_labour_shopdetail_time);
        // The error drawable replaces the picture when Glide cannot load the image.
        Glide.with(mContext).load(bean.getBaseimg()).error(R.drawable.public_default_pic).into(baseimg);
        nametv.setText(bean.getShopname());
        // A null shop type throws here. A value other than the two handled ones leaves every
        // visibility and text from the row's previous binding.
        if (bean.getShoptype().equals("线上")) {
            julitv.setVisibility(View.INVISIBLE);
            zhekoutv.setVisibility(View.INVISIBLE);
            labeltv.setVisibility(View.INVISIBLE);
            entertv.setVisibility(View.VISIBLE);
            entertv.setText((CharSequence) entertv.getTag());
            timetv.setVisibility(View.INVISIBLE);
            zhekoutv.setTextColor(mContext.getResources().getColor(R.color.text_red));
        }else if (bean.getShoptype().equals("线下")) {
            //执行线下逻辑
            julitv.setVisibility(View.INVISIBLE);
            zhekoutv.setVisibility(View.VISIBLE);
            labeltv.setVisibility(View.VISIBLE);
            entertv.setVisibility(View.VISIBLE);
            timetv.setVisibility(View.VISIBLE);
            entertv.setText("查看");
            // The label view was made visible just above and is hidden again only when the label
            // is empty.
            if (!TextUtils.isEmpty(bean.getShoplabel())) {
                labeltv.setText(bean.getShoplabel());
            }else {
                labeltv.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(bean.getShopzekou())) {
                // The discount text is parsed with Long.valueOf, so non-numeric text throws
                // NumberFormatException. The discount is shown, with "折" appended, only when
                // PriceUtil.formatDiscount returns non-empty text.
                if (!TextUtils.isEmpty(PriceUtil.formatDiscount(Long.valueOf(bean.getShopzekou())))) {
                    zhekoutv.setVisibility(View.VISIBLE);
                    zhekoutv.setText(PriceUtil.formatDiscount(Long.valueOf(bean.getShopzekou()).longValue())+"折");
                }else {
                    zhekoutv.setVisibility(View.INVISIBLE);
                }
            }else {
                zhekoutv.setVisibility(View.INVISIBLE);
            }
            // A null start time is concatenated as the text "null" after the label.
            timetv.setText("入住时间:"+bean.getStarttime());
        }
    }


}
