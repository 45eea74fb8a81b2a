/*
 * Feeds a RecyclerView from one list of WelfareBean, where each bean's own type picks its row:
 * type 6 inflates a header holding an image banner, and type 7 inflates a text row with a title
 * and a label. getItemViewType reads that type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it and wires its clicks. Clicks on either kind of row go to the single
 * WelfareIndexListener stored on the adapter. That listener is read only when a click happens, so
 * it may be set or replaced at any time.
 */
package com.valrorio.app.module.welfare.view.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.common.banner.BannerItem;
import com.valrorio.app.common.banner.BannerWrapper;
import com.valrorio.app.module.welfare.view.bean.WelfareBean;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class WelfareIndexAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, and the row count and every position come straight from it,
     * so a change to this list needs a matching notify call before the RecyclerView shows it.
     */
    private List<WelfareBean> mData;
    private LayoutInflater inflater;

    public WelfareIndexAdp(Context mContext, List<WelfareBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        //头部广告条
        if (viewType == 6) {
            view = inflater.inflate(R.layout.item_labour_header, parent, false);
            holder = new WelfareHeaderHolder(view);
        //福利条目
        } else if (viewType == 7) {
            view = inflater.inflate(R.layout.item_welfare_detail, parent, false);
            holder = new WelfareDetailHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The bean and position are captured as final, so the click handlers below report the row
        // as it was at bind time; when a holder is recycled it is bound again and gets new
        // handlers.
        final WelfareBean welfareBean = mData.get(position);
        if (holder instanceof WelfareDetailHolder) {
            ((WelfareDetailHolder) holder).update(welfareBean);
            //点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time, so clicks that happen before setWelfareIndexListener
                    // is called do nothing.
                    if (listener != null) {
                        listener.onSendWarm(welfareBean);
                    }
                }
            });
        } else if (holder instanceof WelfareHeaderHolder) {
            ((WelfareHeaderHolder) holder).update(welfareBean);
            ((WelfareHeaderHolder) holder).banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position1) {
                    if (listener != null){
                        // position is the adapter row of the header and position1 is the index of
                        // the clicked banner page; for example, clicking the third image of a
                        // header in row 0 calls onBannerClick(0, 2).
                        listener.onBannerClick(position, position1);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here comes back as viewType in onCreateViewHolder, so a bean's type
        // has to be one of the values handled there.
        WelfareBean welfareBean = mData.get(position);
        return welfareBean.getType();
    }


    public class WelfareDetailHolder extends RecyclerView.ViewHolder {
        private TextView mTitleTv;
        private TextView mLabelTv;

        public WelfareDetailHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_welfare_detail_title);
            mLabelTv = (TextView) itemView.findViewById(R.id.item_welfare_detail_label);
        }

        public void update(WelfareBean welfareBean) {
            mTitleTv.setText(welfareBean.getTitle());
            mLabelTv.setText(welfareBean.getLabel());
        }
    }

    public class WelfareHeaderHolder extends RecyclerView.ViewHolder {
        private Banner banner;
        private ImageView bannerimg;

        public WelfareHeaderHolder(View itemView) {
            super(itemView);
            banner = (Banner) itemView.findViewById(R.id.item_labour_header_banner);
            bannerimg = (ImageView) itemView.findViewById(R.id.item_welfare_banner_img);
        }

        public void update(WelfareBean welfareBean) {
            // A non-empty image list becomes one banner page per image, in list order; a null or
            // empty list falls back to a single page showing the bundled welfare_banner drawable.
            if (welfareBean.getImgs() != null){
                if (welfareBean.getImgs().size()>0){
                    BannerWrapper bannerWrapper = new BannerWrapper(banner);
                    List<BannerItem> bannerDatas = new ArrayList<>();
                    for(int i=0;i<welfareBean.getImgs().size();i++){
                        bannerDatas.add(new BannerItem(welfareBean.getImgs().get(i)));
                    }
                    bannerWrapper.setDatas(bannerDatas);
                }else{
                    BannerWrapper bannerWrapper = new BannerWrapper(banner);
                    List<BannerItem> bannerDatas = new ArrayList<>();
                    bannerDatas.add(new BannerItem(R.drawable.welfare_banner));
                    bannerWrapper.setDatas(bannerDatas);
                }
            }else{
                BannerWrapper bannerWrapper = new BannerWrapper(banner);
                List<BannerItem> bannerDatas = new ArrayList<>();
                bannerDatas.add(new BannerItem(R.drawable.welfare_banner));
                bannerWrapper.setDatas(bannerDatas);
            }
            // The separate image view is hidden in every branch, so only the banner is shown.
            bannerimg.setVisibility(View.GONE);
        }
    }

    private WelfareIndexListener listener;

    public void setWelfareIndexListener(WelfareIndexListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the adapter's two kinds of click: a detail row passes its bean, and a header
     * banner passes its row and the page index.
     */
    public interface WelfareIndexListener {
        //点击福利条目
        void onSendWarm(WelfareBean bean);
        //点击广告条
        void onBannerClick(int position,int index);
    }
}
