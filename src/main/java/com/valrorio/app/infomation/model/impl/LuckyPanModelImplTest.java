/*
 * Builds local prize wheel data without a server. The five private arrays are parallel tables read
 * at the same index. getPrizeList picks a random index for each prize and takes name, icon, type,
 * coupons and vibration time from that one slot. drawPrize returns a prize that carries only a
 * random id from 0 to 9, matching the ids the list assigns.
 */
package com.valrorio.app.infomation.model.impl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tellenia.zgph.R;
import com.valrorio.app.infomation.entity.PrizeEntity;
import com.valrorio.app.infomation.entity.WithdrawReqEntity;
import com.valrorio.app.infomation.model.LuckyPanModel;
import com.valrorio.app.module.baseframework.BaseApplication;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 测试 大转盘 中 需要的一些 测试参数。
 * <p>
 * 如奖品列表，抽奖结果
 */
public class LuckyPanModelImplTest implements LuckyPanModel {
    /**
     * 奖品名称
     */
    private String[] names = {
            "可乐一听", "100工会券", "200工会券+可乐", "50工会券+可乐", "谢谢参与"
    };
    /**
     * 奖品图片
     */
    private Integer[] icons = {
            R.mipmap.home_luck_draw_gift9, R.mipmap.home_luck_draw_gift8, R.mipmap.home_luck_draw_gift8, R.mipmap
            .home_luck_draw_gift8, R.mipmap.home_luck_draw_gift7
    };
    /**
     * 奖品类型
     */
    private Integer[] types = {
            2, 1, 1, 1, 3
    };
    /**
     * 工会券信息
     */
    private Integer[] couponCount = {
            0, 10000, 20000, 5000, 0
    };
    /**
     * 震动持续时间
     */
    private Long[] vibrate = {
            0L, 1000L, 2000L, 500L, 0L
    };


    /**
     * 获取奖品列表的测试版
     *
     * @return 生成 的奖品列表了.
     */
    @Override
    public Observable<List<PrizeEntity>> getPrizeList() {

        // Capacity 2 is only a starting size; the list grows to hold all ten entries.
        List<PrizeEntity> prizeEntityList = new ArrayList<>(2);

        // 然后模拟随机的抽奖奖品.
        Random random = new Random();

        // 模拟的数据 用于放在 奖品列表中. 控制在 10个奖品
        for (int i = 0; i < 10; i++) {
            PrizeEntity entity = new PrizeEntity();
            // Ids run 0 to 9 in list order, so each id equals the entity's position in the list.
            entity.setPrizeId(i);

            // 随机选一个测试奖品
            int index = random.nextInt(names.length);
            // Indices are drawn independently, so prizes can repeat. For example, index 1 gives
            // "100工会券", type 1, 10000 coupons and a 1000 ms vibration.
            entity.setName(names[index]);

            // 转码一下图片
            Resources resources = BaseApplication.getInstance().getResources();
            // Decoding happens at call time on the caller's thread, ten times, even when the same
            // icon repeats.
            Bitmap bitmap = BitmapFactory.decodeResource(resources, icons[index]);
            entity.setPrizeIcon(bitmap);
            // 还有类型
            entity.setType(types[index]);

            // 还有券
            entity.setTradeUnionCoupons(couponCount[index]);
            // 震动时间
            entity.setVibrateDuration(vibrate[index]);
            // 加入到列表中
            prizeEntityList.add(entity);
        }

        // The list is built before subscription. With a single item, debounce emits it when the
        // source completes rather than waiting the full 16 ms.
        return Observable.just(prizeEntityList).debounce(16, TimeUnit.MILLISECONDS);
    }

    @Override
    public Observable<PrizeEntity> drawPrize(WithdrawReqEntity withdrawParams) {
        // 大约马上就得到这个奖品
        PrizeEntity prizeEntity = new PrizeEntity();
        // 随机获得这个奖品
        Random random = new Random();
        // Name, icon and the other fields stay unset; only the id links this result to an entry of
        // the prize list.
        prizeEntity.setPrizeId(random.nextInt(10));

        // delay moves the emission to RxJava's computation scheduler by default, 16 ms after
        // subscription.
        return Observable.just(prizeEntity).delay(16, TimeUnit.MILLISECONDS);
    }
}
