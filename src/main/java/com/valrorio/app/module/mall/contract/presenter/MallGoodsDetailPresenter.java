/*
 * Backs a goods detail screen. Each toRequest method sends one shop call through Request.shop()
 * and passes the parsed response to the view from a RespListenerAbstract callback. The detail call
 * is the central one: its response becomes an ordered list of typed Comment rows (images, price
 * and stock info, spec, and an optional rating summary) plus five review counts. Both depend on
 * commentnum, which the constructor starts loading from ComConfigHelper, so a detail response that
 * is handled before that value arrives uses the default of 6. Every callback checks mContractView
 * first, so once detach() clears it, responses no longer reach the view.
 */
package com.valrorio.app.module.mall.contract.presenter;

import android.util.Log;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartCalData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCheckCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewData;
import com.valrorio.app.module.mall.bean.Comment;
import com.valrorio.app.module.mall.bean.GoodsDetailInfo;
import com.valrorio.app.module.mall.contract.MallGoodsDetailContract;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;
import com.valrorio.app.util.PriceUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsDetailPresenter implements MallGoodsDetailContract.Presenter {
    private MallGoodsDetailContract.View mContractView;
    private ComConfigHelper helper;
    /**
     * Shared row list that makeUpData clears and refills on every detail response, so the view
     * receives the same list instance each time.
     */
    private List<Comment> comments = new ArrayList<>();

    /**
     * Minimum review count before the rating summary row and the real review counts are shown; 6
     * until the config value arrives.
     */
    private int commentnum = 6;

    public MallGoodsDetailPresenter(MallGoodsDetailContract.View mContractView) {
        this.mContractView = mContractView;
        helper = ComConfigHelper.getInstance();
        // The error consumer does nothing, so a failed config read leaves commentnum at its
        // default.
        helper.getEvaluateNumMin().subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The Long is narrowed with intValue(), so a value outside int range would wrap.
                commentnum = aLong.intValue();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable mThrowable) throws Exception {

            }
        });
    }

    @Override
    public void toRequestGoodsDetail(UserMobileReqGoodsInfoData requestData, boolean isTuanPin) {
        Request.shop().getUserMobileGoodsInfo(requestData, ListenerFactory.createObject(UserMobileResGoodsInfoData.class, new RespListenerAbstract<UserMobileResGoodsInfoData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResGoodsInfoData data) {
                if (mContractView != null) {
                    mContractView.setGoodsMainData(data);
                    // Main data is set before the row list is built; both makeUpData and
                    // getPinglunComment read commentnum as it stands when this response is
                    // handled.
                    mContractView.setGoodsDetailResult(makeUpData(data, data.getSaleType()), data.getMobileBodyList(), data.getAttrList(), getPinglunComment(data), data.getSpuId());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The super call runs before the view check, so the base listener's handling
                // happens even after detach.
                super.onFailure(code, msg);
                if (mContractView != null) {
                    mContractView.showToast(msg);
                    // A null main-data call on failure tells the view that no goods data is
                    // available, alongside the server's message.
                    mContractView.setGoodsMainData(null);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (mContractView != null) {
                    // Transport errors get a fixed toast text instead of a server message, then
                    // the same null main-data call as on failure.
                    mContractView.showToast("请求失败");
                    mContractView.setGoodsMainData(null);
                }
            }

        }));
    }

    @Override
    public void toRequestAddCart(UserMobileReqCartAddData reqData) {
        Request.shop().getUserMobileCartAdd(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if (mContractView != null) {
                    mContractView.setGoodsAddCart();
                }
            }
        }));
    }

    @Override
    public void toRequestCartPreview(UserMobileReqOrderPreviewData reqData) {
        Request.shop().getUserMobileCartPreview(reqData, ListenerFactory.createObject(UserMobileResOrderPreviewData.class, new RespListenerAbstract<UserMobileResOrderPreviewData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResOrderPreviewData data) {
                if (mContractView != null) {
                    mContractView.setGoodsCartPreview(data);
                }
            }
        }));

    }

    @Override
    public void toRequestCartNum() {
        // Unlike the other calls, the cart count request reports both failure and error to the
        // view through setError().
        Request.shop().getUserMobileCartCalNum(ListenerFactory.createObject(UserMobileResCartCalData.class, new RespListenerAbstract<UserMobileResCartCalData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResCartCalData data) {
                if (mContractView != null) {
                    mContractView.setCartResultNum(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (mContractView != null) {
                    mContractView.setError();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (mContractView != null) {
                    mContractView.setError();
                }
            }

        }));
    }

    @Override
    public void toRequestCheckCollect(UserMobileReqCheckGoodsCollectionData reqData) {
        Request.shop().getUserMobileGoodsCollectionCheck(reqData, ListenerFactory.createObject(UserMobileResCheckCollectionData.class, new RespListenerAbstract<UserMobileResCheckCollectionData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResCheckCollectionData data) {
                if (mContractView != null) {
                    mContractView.setGoodsIsCollect(data);
                }
            }
        }));
    }

    @Override
    public void toRequestRemoveCollect(UserMobileReqRemoveGoodsCollectionData reqData) {
        Request.shop().getUserMobileGoodsCollectionRemove(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if (mContractView != null) {
                    mContractView.setRemoveResult(data);
                }
            }
        }));
    }

    @Override
    public void toRequestAddCollect(UserMobileReqAddGoodsCollectionData reqData) {
        Request.shop().getUserMobileGoodsCollectionAdd(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {

            @Override
            public void onSuccess(String data) {
                if (mContractView != null) {
                    mContractView.setAddResult(data);
                }
            }
        }));
    }


    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // After this, pending callbacks still run but skip their view calls.
        mContractView = null;
    }

    private List<Comment> makeUpData(UserMobileResGoodsInfoData data, Long saleType) {
        // Logs the image count; this reads getImagesList() before anything else in the method.
        Log.i("msg", "dataimgs:" + data.getImagesList().size());
        // Required because the list is a field; without clearing, rows from an earlier response
        // would stay in front of the new ones.
        comments.clear();
        Comment comment = new Comment();
        // Row order is fixed: type 0 images, type 1 goods info, type 2 spec, then an optional type
        // 3 rating summary.
        comment.type = 0;
        comment.setImages(data.getImagesList());
        comments.add(comment);
        GoodsDetailInfo info = new GoodsDetailInfo();
        // A saleType of 2 sets istuanpin; any other value clears it.
        if (saleType == 2) {
            info.istuanpin = true;
        } else
            info.istuanpin = false;
        info.setSurplustime(data.getGroupRemainTime());
        info.setStock(String.valueOf(data.getStorage()));
        info.setMothsale(String.valueOf(data.getSellNum()));
        // Market price and sale price are both passed through PriceUtil.format before being stored
        // as text.
        info.setYuanjia(PriceUtil.format(data.getMarketPrice()));
        info.setTejia(PriceUtil.format(data.getPrice()));
        info.setGoodsname(data.getName());
        info.type = 1;
        info.setYunfei(data.getFreightFee()); //运费
        comments.add(info);
        Comment spec = new Comment();
        // The spec row always shows the fixed text "默认", whatever the response holds.
        spec.setGoodsSpec("默认");
        spec.type = 2;
        comments.add(spec);
        // The summary row is added only when the count is non-null, non-zero and at least
        // commentnum. For example, with commentnum 6, a count of 5 adds no row and a count of 6
        // adds one. The explicit zero check still excludes 0 if commentnum is 0 or below.
        if (data.getCommentNum() != null) {
            if (data.getCommentNum() == 0) {
            } else {
                if (data.getCommentNum().intValue() >= commentnum) {
                    Comment commentmain = new Comment();
                    commentmain.setCommentnum(data.getCommentNum());
                    // The good-comment rate is stored as text in the row's content field.
                    commentmain.setContent(String.valueOf(data.getGoodCommentRate()));
                    commentmain.type = 3;
                    comments.add(commentmain);
                }
            }
        }
        return comments;
    }

    /**
     * Returns five strings in a fixed order: total, good, mid, negative and image review counts.
     * When the total is null or below commentnum, all five are "0". Unlike makeUpData, there is no
     * zero check here, so with commentnum 0 or below a total of 0 still yields the real counts.
     */
    private List<String> getPinglunComment(UserMobileResGoodsInfoData data) {
        List<String> mCommentNums = new ArrayList<>();
        if (data.getCommentNum() != null && data.getCommentNum().intValue() >= commentnum) {
            mCommentNums.add(String.valueOf(data.getCommentNum()));
            mCommentNums.add(String.valueOf(data.getGoodCommentNum()));
            mCommentNums.add(String.valueOf(data.getMidCommentNum()));
            mCommentNums.add(String.valueOf(data.getNegCommentNum()));
            mCommentNums.add(String.valueOf(data.getImagesCommentNum()));
        } else {
            mCommentNums.add(String.valueOf(0));
            mCommentNums.add(String.valueOf(0));
            mCommentNums.add(String.valueOf(0));
            mCommentNums.add(String.valueOf(0));
            mCommentNums.add(String.valueOf(0));
        }
        return mCommentNums;
    }
}
