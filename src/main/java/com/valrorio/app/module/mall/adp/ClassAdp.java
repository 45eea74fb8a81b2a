/*
 * Renders a category list in a RecyclerView, where each ClassTypeBean's type field picks one of
 * three row layouts: 0 a banner header, 1 a title, 2 an icon-and-name item. getItemViewType hands
 * that field to onCreateViewHolder, which inflates the matching holder. onBindViewHolder then
 * fills it through the holder's update method. Clicks on header and item rows go to an optional
 * ClassItemClickListener. Title rows get no click handler. The adapter keeps the caller's list
 * object, so later changes to that list are what getItemCount and binding see.
 */
package com.valrorio.app.module.mall.adp;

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
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.ClassTypeBean;
import com.valrorio.app.util.GlideUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ClassAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row source; each element's type must be 0, 1 or 2 for a layout to exist.
     */
    private List<ClassTypeBean> mData;

    private LayoutInflater inflater;

    private Context mContext;

    private ClassItemClickListener listener;

    public ClassAdp(Context context, List<ClassTypeBean> data) {
        mContext = context;
        mData = data;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Only types 0, 1 and 2 get a holder; any other type value leaves holder null and returns
        // it.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.category_class_item_header, parent, false);
            holder = new HeaderHlover(view);
        } else if(viewType == 1) {
            view = inflater.inflate(R.layout.category_class_title, parent, false);
            holder = new TitleHlover(view);
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.category_class_item, parent, false);
            holder = new ItemHlover(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ClassTypeBean bean = mData.get(position);
        if (holder instanceof HeaderHlover) {
            ((HeaderHlover)holder).update(bean);
            // The listener field is read at click time, not bind time, so a listener set after
            // binding still receives clicks, and a null one makes the click do nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.bannerclick();
                    }
                }
            });
        } else if (holder instanceof TitleHlover) {
            ((TitleHlover)holder).update(bean);
        } else if (holder instanceof ItemHlover) {
            ((ItemHlover)holder).update(bean);
            // The handler captures this bind's bean; a recycled view gets a new handler on rebind,
            // so a click always reports the row now shown.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.normalitemclick(bean);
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
        // The view type is the bean's own type field, with no mapping, so the data decides which
        // layout each position inflates.
        return mData.get(position).type;
    }

    public interface ClassItemClickListener {
        /**
         * banner被点击
         */
        void bannerclick();

        /**
         * 普通的item被点击
         */
        void normalitemclick(ClassTypeBean bean);
    }

    /**
     * Can be set or replaced at any time, because both click handlers look it up when a click
     * happens.
     */
    public void setClassItemClickListener(ClassItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holder for type-0 rows; it keeps the Banner found in the header layout.
     */
    public class HeaderHlover extends RecyclerView.ViewHolder {

        public Banner banner;

        public HeaderHlover(View itemView) {
            super(itemView);
            banner = (Banner) itemView.findViewById(R.id.class_item_banner);
        }

        public void update(ClassTypeBean b) {
            BannerWrapper bannerWrapper = new BannerWrapper(banner);
            List<BannerItem> bannerDatas =  new ArrayList<>();
            bannerWrapper.setDatas(bannerDatas);

        }
    }

    /**
     * Holder for type-1 rows; it only shows the bean's name and has no click behaviour.
     */
    public class TitleHlover extends RecyclerView.ViewHolder {

        private TextView nametxt;

        public TitleHlover(View itemView) {
            super(itemView);
            nametxt = (TextView)itemView.findViewById(R.id.item_tv_title);
        }

        public void update(ClassTypeBean b) {
            nametxt.setText(b.getName());
        }

    }

    public class ItemHlover extends RecyclerView.ViewHolder {

        private ImageView img;

        private TextView nametxt;

        public ItemHlover(View itemView) {
            super(itemView);
            img = (ImageView)itemView.findViewById(R.id.item_img_icon);
            nametxt = (TextView)itemView.findViewById(R.id.item_tv_name);
        }

        /**
         * Logs the image URL under a fixed tag, then loads it into the icon through GlideUtil
         * using the adapter's context.
         */
        public void update(ClassTypeBean b) {
            Logs.d("dwqdqwqw", "img:" + b.getImgUrl());
            GlideUtil.loadImage(mContext, b.getImgUrl(), img);
            nametxt.setText(b.getName());
        }

    }
}
