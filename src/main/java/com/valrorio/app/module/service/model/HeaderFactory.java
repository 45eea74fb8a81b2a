/*
 * Picks and prepares the header that renders the top text of a refund detail screen, based on the
 * refund's numeric state. Both overloads use the same state table. Each attaches the refund data
 * before returning, so the header's goods-return check has its helper ready. The second overload
 * also hands over a callback that the countdown headers fire when their timer ends. Every header
 * class here extends BaseHeader, so declaring the variable as IntervalHeader works in every
 * branch.
 */
package com.valrorio.app.module.service.model;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.service.model.header.FailureHeader;
import com.valrorio.app.module.service.model.header.GoodsDeliverHeader;
import com.valrorio.app.module.service.model.header.GoodsReceiverHeader;
import com.valrorio.app.module.service.model.header.PlatformProcessHeader;
import com.valrorio.app.module.service.model.header.StoreProcessHeader;
import com.valrorio.app.module.service.model.header.SuccessHeader;

public class HeaderFactory {

    public static HeaderObservable getHeaderObservable(UserMobileResOrderRefundInfoData refundInfo) {
        HeaderObservable headerObservable;
        // A null refundInfo fails here with a NullPointerException. States 50 and 60 both map to
        // the success header, and any value other than 10, 20, 30, 40, 50 or 60 falls to the
        // failure header.
        switch (refundInfo.getState()) {
            case 10:
                headerObservable = new StoreProcessHeader();
                break;
            case 20:
                headerObservable = new GoodsDeliverHeader();
                break;
            case 30:
                headerObservable = new GoodsReceiverHeader();
                break;
            case 40:
                headerObservable = new PlatformProcessHeader();
                break;
            case 50:
                headerObservable = new SuccessHeader();
                break;
            case 60:
                headerObservable = new SuccessHeader();
                break;
            default:
                headerObservable = new FailureHeader();
        }
        headerObservable.setRefundInfo(refundInfo);
        return headerObservable;
    }

    public static HeaderObservable getHeaderObservable(UserMobileResOrderRefundInfoData refundInfo, IntervalHeader.Callback mCallback) {
        IntervalHeader headerObservable;
        switch (refundInfo.getState()) {
            case 10:
                headerObservable = new StoreProcessHeader();
                break;
            case 20:
                headerObservable = new GoodsDeliverHeader();
                break;
            case 30:
                headerObservable = new GoodsReceiverHeader();
                break;
            case 40:
                headerObservable = new PlatformProcessHeader();
                break;
            case 50:
                headerObservable = new SuccessHeader();
                break;
            case 60:
                headerObservable = new SuccessHeader();
                break;
            default:
                headerObservable = new FailureHeader();
        }
        headerObservable.setRefundInfo(refundInfo);
        // Only GoodsDeliverHeader and GoodsReceiverHeader keep this callback; the other headers
        // inherit BaseHeader's empty setCallback, so it is dropped for them.
        headerObservable.setCallback(mCallback);
        return headerObservable;
    }
}
