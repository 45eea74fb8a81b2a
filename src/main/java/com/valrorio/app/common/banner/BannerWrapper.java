/*
 * Sets up a youth Banner with one built-in drawable item, a Glide-backed loader, the default
 * transition, autoplay every five seconds and a centred indicator, then starts it. Callers can
 * later replace the items or pause and resume autoplay.
 */
package com.valrorio.app.common.banner;

import com.tellenia.zgph.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class BannerWrapper {

    private Banner mBanner;

    private List<BannerItem> mItemList = new ArrayList<>(4);

    public BannerWrapper(Banner banner){
        mBanner = banner;

        // The list must be filled before initBanner passes it to setImages and start.
        createBannerData();
        initBanner();
    }

    private void createBannerData(){
        mItemList.add(new BannerItem<>(R.drawable.homepage_banner1));
    }

    private void initBanner(){
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(mItemList);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        // The delay is in milliseconds, so each slide stays for 5 seconds.
        mBanner.setDelayTime(5000);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.start();
    }

    public void setDatas(List<BannerItem> itemList){
        mBanner.update(itemList);
    }

    public void stopAuto(){
        mBanner.stopAutoPlay();
    }

    public void startAuto(){
        mBanner.startAutoPlay();
    }


}
