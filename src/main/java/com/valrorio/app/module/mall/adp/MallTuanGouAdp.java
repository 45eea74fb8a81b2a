/*
 * Lists group-buy products with a preview image, title, formatted price and a count of units
 * already grouped. A row tap is reported through clickitem on the MallTuanGouListener. The count
 * label starts hidden and is shown only if the bean has a count and the threshold from
 * ComConfigHelper.getSaleNumMin() arrives and the count meets it. A view tag ties each
 * asynchronous answer to the bean that was bound, because holders are recycled.
 */
package com.valrorio.app.module.mall.adp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.mall.bean.MallTuanPinBean;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MallTuanGouAdp extends RecyclerView.Adapter<MallTuanGouAdp.MallTuanGouHolder> {

    private List<MallTuanPinBean> mData;
    private LayoutInflater inflater;
    private Context mContext;
    private ComConfigHelper configHelper;

    public MallTuanGouAdp(Context context,List<MallTuanPinBean> mData){
        this.mContext=context;
        this.mData=mData;
        configHelper=ComConfigHelper.getInstance();
        inflater=LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public MallTuanGouHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_mall_tuangou,parent,false);
        return new MallTuanGouHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MallTuanGouHolder holder, int position) {
        // Final so that the click listener can capture it; the listener is replaced on each bind.
        final MallTuanPinBean bean=mData.get(position);
        holder.update(bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.clickitem(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setMallTuanGouListener(MallTuanGouListener listener) {
        this.listener = listener;
    }
    private  MallTuanGouListener listener;
    /**
     * onBindViewHolder calls clickitem when a whole row is tapped.
     */
    public interface MallTuanGouListener{
        void clicktuanpin(MallTuanPinBean data);
        void clickitem(MallTuanPinBean bean);
    }

    public class MallTuanGouHolder extends RecyclerView.ViewHolder {

        private TextView mTitleTv;
        private TextView mPriceTv;
        private TextView mCountTv;
        private TextView mTuanPinTv;
        private TextView mSingleTv;
        private ImageView mPrvIm;

        public MallTuanGouHolder(View itemView) {
            super(itemView);
             mTitleTv=itemView.findViewById(R.id.item_tuangou_title);
             mPriceTv=itemView.findViewById(R.id.item_tuangou_price);
             mCountTv=itemView.findViewById(R.id.item_tuangou_count);
             mTuanPinTv=itemView.findViewById(R.id.item_tuangou_tuanpin);
             mSingleTv=itemView.findViewById(R.id.item_tuangou_single_prive);
             mPrvIm=itemView.findViewById(R.id.item_tuangou_preview);
        }

        public void update(final MallTuanPinBean data) {
            GlideUtil.loadImage(MallTuanGouAdp.this.mContext,data.getPreview(),mPrvIm);
            mTitleTv.setText(data.getTitle());
            // The price is converted with Long.valueOf and formatted by PriceUtil.format before
            // the ¥ sign is prepended.
            mPriceTv.setText("¥"+ PriceUtil.format(Long.valueOf(data.getPrice())));
            // The label is hidden first and tagged with the bean just bound; the threshold
            // callback shows it only if the tag still refers to this same bean.
            mCountTv.setVisibility(View.INVISIBLE);
            mCountTv.setTag(data);
            if (data.getCount()!=null){
                // At 10000 or more, the text switches to the 万 unit through PriceUtil.formatCount.
                // 25000 is formatted that way, while 9999 shows as "已拼9999件".
                if (data.getCount()>=10000){
                    mCountTv.setText("已拼"+ PriceUtil.formatCount(data.getCount())+"万件");
                }else{
                    mCountTv.setText("已拼"+data.getCount()+"件");
                }
                // The subscription is not stored; stale results are filtered by the tag check
                // instead, and errors are swallowed, which leaves the label hidden.
                configHelper.getSaleNumMin().subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The == check compares references, so if the holder has been rebound to
                        // another bean, this callback leaves the label alone. A count equal to the
                        // threshold counts as met.
                        if (mCountTv.getTag() == data && data.getCount()>=aLong){
                            mCountTv.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {

                    }
                });
            }else{
                // Without a count, the label stays hidden and no threshold is requested.
                mCountTv.setVisibility(View.INVISIBLE);
            }

        }
    }
}
