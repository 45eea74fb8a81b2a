/*
 * Converts prize list records from the active survey into PrizeEntity objects. Each record keeps
 * its name, id, type and coupon amount, and gains two derived values. One is a Bitmap icon,
 * decoded from the record's Base64 logo or else picked from bundled mipmaps by type and coupon
 * amount. The other is a vibrate duration that is nonzero only for type 1.
 */
package com.valrorio.app.infomation.model.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveSurveyPrizeListData;
import com.valrorio.app.infomation.entity.PrizeEntity;
import com.valrorio.app.module.baseframework.BaseApplication;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

public class RespPrizeListMap extends BaseListMap<UserMobileResActiveSurveyPrizeListData, PrizeEntity> {

    @Override
    protected PrizeEntity parseRespData(UserMobileResActiveSurveyPrizeListData respData) {

        PrizeEntity entity = new PrizeEntity();
        entity.setName(respData.getName());
        entity.setPrizeId(respData.getPrizeId());
        // The coupon amount is passed in as price, so type-1 icons are chosen from the raw amount;
        // for example, 5000 selects gift4.
        entity.setPrizeIcon(getPrizeLogo(respData.getLogo(), respData.getType(), respData.getTradeUnionCoupons()));
        entity.setType(respData.getType());
        entity.setVibrateDuration(getVibrateDuration(respData));
        entity.setTradeUnionCoupons(respData.getTradeUnionCoupons());
        return entity;
    }

    private Bitmap getPrizeLogo(String logoBase64, int type, int price) {

        Bitmap prizeIcon;
        // A null or empty logo falls back to a bundled image, and any type other than 1 to 6 gets
        // gift1.
        if (TextUtils.isEmpty(logoBase64)) {

            if (type == 1) {
                // Amounts must match exactly; 3000, for example, is not one of the listed values
                // and falls through to gift6.
                if (price == 20000) {
                    prizeIcon = getDefaultIcon(R.mipmap.home_luck_draw_gift2);
                } else if (price == 10000) {
                    prizeIcon = getDefaultIcon(R.mipmap.home_luck_draw_gift3);
                } else if (price == 5000) {
                    prizeIcon = getDefaultIcon(R.mipmap.home_luck_draw_gift4);
                } else if (price == 2000) {
                    prizeIcon = getDefaultIcon(R.mipmap.home_luck_draw_gift5);
                } else {
                    prizeIcon = getDefaultIcon(R.mipmap.home_luck_draw_gift6);
                }
            } else if (type == 2) {
                prizeIcon = getDefaultIcon(R.mipmap.home_luck_draw_gift7);
            } else if (type == 3) {
                prizeIcon = getDefaultIcon(R.mipmap.home_luck_draw_gift13);
            } else if (type == 4) {
                prizeIcon = getDefaultIcon(R.mipmap.home_luck_draw_gift16);
            } else if (type == 5) {
                prizeIcon = getDefaultIcon(R.mipmap.home_luck_draw_gift15);
            } else if (type == 6) {
                prizeIcon = getDefaultIcon(R.mipmap.home_luck_draw_gift14);
            } else {
                prizeIcon = getDefaultIcon(R.mipmap.home_luck_draw_gift1);
            }
        } else {
            String prifix = "data:image/png;base64,";

            // Strips a data-URI PNG prefix so only the Base64 payload is decoded; logos sent
            // without the prefix are decoded as they are.
            String tempLogo = logoBase64.startsWith(prifix) ? logoBase64.replaceFirst(prifix, "") : logoBase64;

            byte[] iconByte = Base64.decode(tempLogo, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a decodable image, so the
            // entity's icon can be null.
            prizeIcon = BitmapFactory.decodeByteArray(iconByte, 0, iconByte.length);
        }
        return prizeIcon;
    }

    private long getVibrateDuration(UserMobileResActiveSurveyPrizeListData respData) {
        long duration = 0;
        if (respData.getType() == 1) {

            // Integer division by 100 comes before the thresholds: 25000 gives 250 and duration
            // 2000, 19999 gives 199 and 1000, and 5000 gives 50 and 500.
            int price = respData.getTradeUnionCoupons() / 100;
            if (price >= 200) {
                duration = 2000;
            } else if (price >= 100) {
                duration = 1000;
            } else {
                duration = 500;
            }
        }
        return duration;
    }

    private Bitmap getDefaultIcon(int resId) {

        return BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), resId);
    }
}
