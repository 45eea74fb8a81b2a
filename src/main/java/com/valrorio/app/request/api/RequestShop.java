/*
 * Sends the shop app's POST requests to the back-end routes, each public method pairing a relative
 * path with a parameter object. There are two delivery styles. Listener methods go through
 * request, which enqueues a Retrofit call with CallHelper and the shared converter. Observable
 * methods go through getPostResponseData or through typed GoodsService calls that return RxJava
 * streams. Calls read the user token from UserModel when they are made, except the address-list
 * Observable, which takes the token from its caller. The single shared instance holds only the
 * converter, so nothing is kept between calls.
 */
package com.valrorio.app.request.api;

import com.alibaba.fastjson.JSONObject;
import com.brivirix.modules.usermobilegoods.data.request.CommonLogisticsReqLogisticsQueryData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqActiveOfflineData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqActiveSurveyReceivePrizeData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqActiveSurveySubmitUserPrizeData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqActiveSurveyUserPrizeInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqActiveWithdrawData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqApplyOrderRefundData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCachierOrderCancelPayData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCachierOrderInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCachierOrderPayData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCachierOrderPaymentListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddByOrderData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartRemoveData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartSelectedData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartUpdateNumData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsAgainData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateStoreData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateStoreListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqFightGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsClassData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsCollectionListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsEvaluateInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressEditData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressRemoveData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberTUCouponsLogData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderPayData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderPayInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOtherGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderCancelData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderEvaluateData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPayData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderRefundFillLogisData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderRefundInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderRefundLogListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderRefundReasonData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderSubmitData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordEditData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRecommendStoreData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreActiveData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreCollectionListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreGoodsClassData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreListData;
import com.brivirix.modules.usermobilegoods.data.response.BaseResponse;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveOfflineData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderPaymentListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderPrePayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResPayPasswordHaveData;
import com.brivirix.modules.usermobileuser.data.request.UserMobileReqMessageListData;
import com.brivirix.modules.usermobileuser.data.request.UserMobileReqMessageReadData;
import com.brivirix.modules.usermobileuser.data.request.UserMobileReqOfflineStoreNavigationData;
import com.brivirix.modules.usermobileuser.data.response.MessageBean;
import com.brivirix.modules.usermobileuser.data.response.UserMobileResMessageData;
import com.brivirix.modules.usermobileuser.data.response.UserMobileResMessageUnReadStatisticsData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.netrequest.BaseCallConverter;
import com.valrorio.app.module.netrequest.CallHelper;
import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.module.netrequest.observe.ValrorioResponseData;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.service.bean.GoodsRefundParamBean;
import com.valrorio.app.module.service.bean.GoodsReturnParamBean;
import com.valrorio.app.module.service.bean.OrderRefundParamBean;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.NetWork;
import com.valrorio.app.request.api.function.ResponseStrToObject;
import com.valrorio.app.request.service.shop.GoodsService;
import com.valrorio.app.request.utils.ConverterFactory;
import com.valrorio.app.request.utils.RequestBodyFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestShop {

    /**
     * Fetched once in the constructor and passed to CallHelper.enqueue by request, so every
     * listener-style route converts its result through this same converter.
     */
    private BaseCallConverter converter;

    /**
     * Null until the first getInstance call creates the object, then reused for the life of the
     * process.
     */
    private static RequestShop mInstance;

    private RequestShop() {
        // The converter is resolved here once rather than per request; the constructor is private
        // so instances only come from getInstance.
        converter = ConverterFactory.getShopConverter();
    }

    public static RequestShop getInstance() {
        // The first call builds the instance and every later call returns that same object.
        if (mInstance == null) {
            mInstance = new RequestShop();
        }
        return mInstance;
    }

    private String getToken() {
        // Reads the token on every call instead of caching it, so a login or logout between
        // requests changes the token sent with the next one.
        return UserModel.getInstance().getToken();
    }

    //common-config s start
    /**
     * 获取配置参数列表
     *
     * @param listener of callback listener。
     */
    public void getConfigShowNumData(RespListener<String> listener) {
        // Routes that take no input pass an empty string as the parameter object; every
        // no-argument method in this class, listener or Observable, follows the same convention.
        String url="common-config/commonConfigShow/number";
        request("",url,listener);
    }
    //common-config s end

    //user-mobile-member s start
    /**
     * 获取默认地址信息
     *
     * @param listener of callback listener。
     */
    public void getUserMobileAddressDefaultAddress(RespListener<String> listener) {
        // Takes no input; the listener receives the converted response for the default address.
        String url = "user-mobile-member/userMobileAddress/defaultAddress";
        request("", url, listener);
    }

    /**
     * 新增地址信息
     *
     * @param object  of mobile address param
     * @param listener of callback listener。
     */
    public void getUserMobileAddressEdit(UserMobileReqMemberAddressEditData object, RespListener<String> listener) {
        // The edit object is posted as JSON unchanged, with no local checks, so whatever fields
        // the caller set reach the server as they are.
        String url = "user-mobile-member/userMobileAddress/edit";
        request(object, url, listener);
    }

    /**
     * 获取地址列表
     *
     * @param param of mobile address param。
     * @param listener of callback listener。
     */
    public void getUserMobileAddressList(UserMobileReqMemberAddressListData param, RespListener<String> listener) {
        // Listener form of the address list; the Observable overload below posts to the same path
        // with the same request type.
        String url = "user-mobile-member/userMobileAddress/list";
        request(param, url, listener);
    }

    /**
     * 获取地址列表
     *
     * @param param of mobile address param。
     */
    public Observable<String> getUserMobileAddressList(String token, UserMobileReqMemberAddressListData param) {
        // This overload takes the token as an argument instead of reading UserModel, so the caller
        // decides which token the list is fetched for.
        String url = "user-mobile-member/userMobileAddress/list";
        // The param is wrapped into a JSON RequestBody here before getPostResponse, whereas
        // getPostResponseData hands its param over unchanged.
        Observable<ResponseBody> responseBodyObservable = getService().getPostResponse(token, url, RequestBodyFactory.getJsonRequestBody(param));
        // ValrorioResponseData turns the ResponseBody stream into an Observable of String, and
        // compose then applies the RxSchedulerHelper.transMain transformer, a step that
        // getPostResponseData leaves out.
        return new ValrorioResponseData(responseBodyObservable).compose(RxSchedulerHelper.<String>transMain());
    }

    /**
     * 删除地址信息
     *
     * @param param of mobile address param。
     * @param listener of callback listener。
     */
    public void getUserMobileAddressRemove(UserMobileReqMemberAddressRemoveData param, RespListener<String> listener) {
        // Removal goes through the same listener plumbing; the request type carries whatever
        // identifies the address to delete.
        String url = "user-mobile-member/userMobileAddress/remove";
        request(param, url, listener);
    }

    /**
     * 设置默认地址信息
     *
     * @param object of mobile address param。
     * @param listener of callback listener。
     */
    public void getUserMobileAddressSetDefault(UserMobileReqMemberAddressData object, RespListener<String> listener) {
        // Setting the default uses UserMobileReqMemberAddressData, a different type from the edit
        // and remove calls.
        String url = "user-mobile-member/userMobileAddress/setDefault";
        request(object, url, listener);
    }
    //user-mobile-member e end



    //user-mobile-shop
    /**
     * 运营中线下店列表
     * @param param
     * @param listener
     */
    public void getUserMobileOfflineStoreList(UserMobileReqOfflineStoreListData param, RespListener<String> listener) {
        // Offline store routes live under user-mobile-shop; the list takes a filter object while
        // the class list below takes none.
        String url = "user-mobile-shop/userMobileOfflineStore/list";
        request(param, url, listener);
    }

    /**
     * 运营中线下店分类列表
     * @param listener
     */
    public void getUserMobileOfflineStoreStoreClass(RespListener<String> listener) {
        String url = "user-mobile-shop/userMobileOfflineStore/storeClass";
        // No input, so the empty-string parameter is posted.
        request("", url, listener);
    }

    /**
     * 运营中网上店详情
     * @param param
     * @param listener
     */
    public void getUserMobileOnlineStoreInfo(UserMobileReqStoreInfoData param, RespListener<String> listener) {
        String url = "user-mobile-shop/userMobileOnlineStore/info";
        // Online store details and list use separate request types, UserMobileReqStoreInfoData and
        // UserMobileReqStoreListData.
        request(param, url, listener);
    }

    /**
     * 运营中网上店列表
     * @param param
     * @param listener
     */
    public void getUserMobileOnlineStoreList(UserMobileReqStoreListData param, RespListener<String> listener) {
        String url = "user-mobile-shop/userMobileOnlineStore/list";
        request(param, url, listener);
    }

    /**
     * 添加商品到购物车
     * @param param of cart add.
     * @param listener
     */
    public void getUserMobileCartAdd(UserMobileReqCartAddData param, RespListener<String> listener) {
        // Cart routes post to the user-mobile-goods module even though they sit under the
        // user-mobile-shop section marker.
        String url = "user-mobile-goods/userMobileCart/add";
        request(param, url, listener);
    }

    /**
     * 从订单添加到购物车
     * @param param of cart param.
     * @param listener
     */
    public void getUserMobileCartAddByOrder(UserMobileReqCartAddByOrderData param, RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileCart/addByOrder";
        // Re-adds goods to the cart from an order, using its own request type rather than the
        // plain cart-add data.
        request(param, url, listener);
    }

    /**
     * 查询购物车数量
     * @param listener
     */
    public void getUserMobileCartCalNum(RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileCart/calNum";
        // Cart count and cart list both send no input and rely on the token alone to pick the
        // user's cart.
        request("", url, listener);
    }

    /**
     * 购物车商品列表
     * @param listener
     */
    public void getUserMobileCartList(RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileCart/list";
        request("", url, listener);
    }

    /**
     * 查询购物车待确认订单
     * @param param of preview order.
     * @param listener
     */
    public void getUserMobileCartPreview(UserMobileReqOrderPreviewData param, RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileCart/preview";
        // The preview route is under the cart controller but takes the order preview request type.
        request(param, url, listener);
    }

    /**
     * 购物车商品删除
     * @param param of cart param.
     * @param listener
     */
    public void getUserMobileCartRemove(UserMobileReqCartRemoveData param, RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileCart/remove";
        // Remove, selected and updateNum each have a dedicated request type; none is shared
        // between the cart operations.
        request(param, url, listener);
    }

    /**
     * 购物车商品选中
     * @param param selected param.
     * @param listener
     */
    public void getUserMobileCartSelected(UserMobileReqCartSelectedData param, RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileCart/selected";
        request(param, url, listener);
    }

    /**
     * 购物车商品数量修改
     * @param param of cart param.
     * @param listener
     */
    public void getUserMobileCartUpdateNum(UserMobileReqCartUpdateNumData param, RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileCart/updateNum";
        request(param, url, listener);
    }

    /**
     * 商品分类列表
     * @param object of goods class param。
     * @param listener
     */
    public void getUserMobileGoodsClassListForFilter(UserMobileReqGoodsClassData object, RespListener<String> listener) {
        // This overload posts to goodsClass/list, while the no-argument overload with the same
        // name posts to listForFilter, so passing a parameter object changes which route is hit.
        String url = "user-mobile-goods/userMobileGoodsClass/list";
        request(object, url, listener);
    }

    /**
     * 商品分类接口（提供给筛选使用）
     * @param listener
     */
    public void getUserMobileGoodsClassListForFilter( RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileGoodsClass/listForFilter";
        // No-argument overload of the method above; it reaches the filter route rather than the
        // plain list.
        request("", url, listener);
    }

    /**
     * 商品分类加载
     * @param listener
     */
    public void getUserMobileGoodsClassLoad(RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileGoodsClass/load";
        // Loads goods classes with no input, a third route on the same controller.
        request("", url, listener);
    }

    /**
     * 拼团商品列表
     * @param params of fight param.
     * @param listener
     */
    public void getUserMobileGoodsFightList(UserMobileReqFightGoodsListData params, RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileGoods/fightList";
        // Group-buy goods list, posted with its own fight-list request type.
        request(params, url, listener);
    }

    /**
     * 商品详情
     * @param params of goods param.
     * @param listener
     */
    public void getUserMobileGoodsInfo(UserMobileReqGoodsInfoData params, RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileGoods/info";
        // Online goods details; the offline goods info call further down reuses this same request
        // type against a different module.
        request(params, url, listener);
    }

    /**
     * 网上店铺活动列表（按店铺）
     * @param params of active param.
     * @param listener
     */
    public void getUserMobileOnlineStoreActiveStoreList(UserMobileReqStoreActiveData params, RespListener<String> listener) {
        // Grouped with the goods calls but posts to the user-mobile-active module;
        // getUserMobileOnlineStoreActiveList further down posts to the list route of the same
        // controller.
        String url = "user-mobile-active/userMobileOnlineStoreActive/storeList";
        request(params, url, listener);
    }

    /**
     * 商品列表
     * @param params of goods list param.
     * @param listener
     */
    public void getUserMobileGoodsList(UserMobileReqGoodsListData params, RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileGoods/list";
        // General goods list, distinct from the store-scoped goods list below that uses
        // UserMobileReqStoreGoodsListData.
        request(params, url, listener);
    }

    /**
     * 首页数据展示
     * @param listener
     */
    public void getUserMobileShoppingMallHomeLoad(RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileShoppingMallHome/load";
        // Mall home data is fetched with no input.
        request("", url, listener);
    }

    /**
     * 对外访问店铺自定义分类列表
     * @param params of store list param.
     * @param listener
     */
    public void getUserMobileStoreGoodsClass(UserMobileReqStoreGoodsClassData params, RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileStore/goodsClass";
        // Store goods class and store goods list both live under the userMobileStore controller of
        // user-mobile-goods.
        request(params, url, listener);
    }

    /**
     * 对外访问店铺商品列表
     * @param params of store goods list param.
     * @param listener
     */
    public void getUserMobileStoreGoodsList(UserMobileReqStoreGoodsListData params, RespListener<String> listener) {
        String url = "user-mobile-goods/userMobileStore/goodsList";
        request(params, url, listener);
    }

    /**
     * 订单取消
     * @param params of order cancel.
     * @param listener
     */
    public void getUserMobileOrderCancel(UserMobileReqOrderCancelData params, RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrder/cancel";
        // Order cancel has its own request type, while info, cancel reasons, receive and remove
        // share UserMobileReqOrderData.
        request(params, url, listener);
    }

    /**
     * 订单评价
     * @param params of order evaluate.
     * @param listener
     */
    public void getUserMobileOrderEvaluate(UserMobileReqOrderEvaluateData params, RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrder/evaluate";
        request(params, url, listener);
    }

    /**
     * 订单详情
     * @param params of order param.
     * @param listener
     */
    public void getUserMobileOrderInfo(UserMobileReqOrderData params, RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrder/info";
        // The same UserMobileReqOrderData type identifies the order for info, listCancelReason,
        // receive, remove and the refund orderGoodslist call, so changing its fields affects all
        // of them.
        request(params, url, listener);
    }

    /**
     * 订单列表
     * @param params of orderlist param.
     * @param listener
     */
    public void getUserMobileOrderList(UserMobileReqOrderListData params, RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrder/list";
        // Paged or filtered order listing driven entirely by the list request object.
        request(params, url, listener);
    }

    /**
     * 取消原因
     * @param params of order param.
     * @param listener
     */
    public void getUserMobileOrderListCancelReason(UserMobileReqOrderData params, RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrder/listCancelReason";
        // Cancel reasons are requested per order, with the same request type as order info.
        request(params, url, listener);
    }

    /**
     * 订单支付
     * @param params of order pay param.
     * @param listener
     */
    public void getUserMobileOrderPay(UserMobileReqOrderPayData params, RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrder/pay";
        // One of three pay routes in this class; cashier pay and offline order pay post to their
        // own modules with their own request types.
        request(params, url, listener);
    }

    /**
     * 订单收货
     * @param params of order.
     * @param listener
     */
    public void getUserMobileOrderReceive(UserMobileReqOrderData params, RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrder/receive";
        request(params, url, listener);
    }

    /**
     * 订单删除
     * @param params of order.
     * @param listener
     */
    public void getUserMobileOrderRemove(UserMobileReqOrderData params, RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrder/remove";
        request(params, url, listener);
    }

    /**
     * 订单提交
     * @param params of order submit.
     * @param listener
     */
    public void getUserMobileOrderSubmit(UserMobileReqOrderSubmitData params, RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrder/submit";
        // Order submit takes the full submit data object; the cart preview call earlier uses a
        // separate preview type.
        request(params, url, listener);
    }

    /**
     * 待支付订单列表
     * @param listener
     */
    public void getUserMobileOrderListPayment(RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrder/listPayment";
        // Pending-payment orders are listed with no input.
        request("", url, listener);
    }

    /**
     * 获取订单状态对应的数量
     * @param listener
     */
    public void getUserMobileOrderStatistics(RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrder/statistics";
        // Per-status order counts, again with no input.
        request("", url, listener);
    }

    /**
     * 订单再次评价
     * @param params of evaluate param.
     * @param listener
     */
    public void getUserMobileGoodsEvaluateAgainEvaluate(UserMobileReqEvaluateGoodsAgainData params, RespListener<String> listener) {
        String url = "user-mobile-evaluate/userMobileGoodsEvaluate/againEvaluate";
        // Repeat evaluation has its own request type; first-time publishing uses
        // UserMobileReqEvaluateGoodsData.
        request(params, url, listener);
    }

    /**
     * 订单评价信息
     * @param params of evaluate info.
     * @param listener
     */
    public void getUserMobileGoodsEvaluateInfo(UserMobileReqGoodsEvaluateInfoData params, RespListener<String> listener) {
        String url = "user-mobile-evaluate/userMobileGoodsEvaluate/info";
        // Evaluation info and evaluation list use separate request types on the same controller.
        request(params, url, listener);
    }

    /**
     * 评论列表
     * @param params of evaluate list.
     * @param listener
     */
    public void getUserMobileGoodsEvaluateList(UserMobileReqEvaluateGoodsListData params, RespListener<String> listener) {
        String url = "user-mobile-evaluate/userMobileGoodsEvaluate/list";
        request(params, url, listener);
    }

    /**
     * 发布评价
     * @param params of evaluate good data.
     * @param listener
     */
    public void getUserMobileGoodsEvaluatePublic(UserMobileReqEvaluateGoodsData params, RespListener<String> listener) {
        String url = "user-mobile-evaluate/userMobileGoodsEvaluate/publish";
        // The method name ends in Public but the route it posts to is publish.
        request(params, url, listener);
    }

    /**
     * 店铺评论列表
     * @param params
     * @param listener
     */
    public void getUserMobileStoreEvaluateList(UserMobileReqEvaluateStoreListData params, RespListener<String> listener) {
        String url = "user-mobile-evaluate/userMobileStoreEvaluate/list";
        // Store evaluations have their own controller, userMobileStoreEvaluate, separate from
        // goods evaluations.
        request(params, url, listener);
    }

    /**
     * 店铺评论发布
     * @param params
     * @param listener
     */
    public void getUserMobileStoreEvaluatePublish(UserMobileReqEvaluateStoreData params, RespListener<String> listener) {
        String url = "user-mobile-evaluate/userMobileStoreEvaluate/publish";
        request(params, url, listener);
    }

    /**
     * 线下商品详情
     * @param params
     * @param listener
     */
    public void getUserMobileOfflineGoodsInfo(UserMobileReqGoodsInfoData params, RespListener<String> listener) {
        String url = "user-mobile-offline-goods/userMobileOfflineGoods/info";
        // Reuses UserMobileReqGoodsInfoData from the online goods info call but posts to the
        // user-mobile-offline-goods module.
        request(params, url, listener);
    }

    /**
     * 详情页相关商品
     * @param params
     * @param listener
     */
    public void getUserMobileOfflineGoodsList(UserMobileReqOfflineGoodsListData params, RespListener<String> listener) {
        String url = "user-mobile-offline-goods/userMobileOfflineGoods/list";
        // Related goods for an offline detail page; the otherList route below uses a different
        // request type.
        request(params, url, listener);
    }

    /**
     * 热门商品查看更多
     * @param params
     * @param listener
     */
    public void getUserMobileOfflineGoodsOtherList(UserMobileReqOfflineOtherGoodsListData params, RespListener<String> listener) {
        String url = "user-mobile-offline-goods/userMobileOfflineGoods/otherList";
        request(params, url, listener);
    }

    /**
     * 网上和线下店铺推荐列表
     * @param params
     * @param listener
     */
    public void getUserMobileRecommendStoreList(UserMobileReqRecommendStoreData params, RespListener<String> listener) {
        String url = "user-mobile-shop/userMobileRecommendStore/list";
        // The recommended stores list is under user-mobile-shop and covers both online and offline
        // stores, per its request type.
        request(params, url, listener);
    }
   //user-mobile-shop s end~




   //user-mobile-collect
    /**
     * 收藏商品
     * @param params
     * @param listener
     */
    public void getUserMobileGoodsCollectionAdd(UserMobileReqAddGoodsCollectionData params, RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileGoodsCollection/add";
        // Goods collection add, check and remove each have a dedicated request type.
        request(params, url, listener);
    }

    /**
     * 收藏商品检查
     * @param params
     * @param listener
     */
    public void getUserMobileGoodsCollectionCheck(UserMobileReqCheckGoodsCollectionData params, RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileGoodsCollection/check";
        // Check routes let a screen query whether an item is already collected before choosing add
        // or remove.
        request(params, url, listener);
    }

    /**
     * 清空收藏的失效商品
     * @param listener
     */
    public void getUserMobileGoodsCollectionEmptyInvalid(RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileGoodsCollection/emptyInvalid";
        // Clears invalid collected goods with no input beyond the token.
        request("", url, listener);
    }

    /**
     * 商品收藏列表
     * @param params
     * @param listener
     */
    public void getUserMobileGoodsCollectionList(UserMobileReqGoodsCollectionListData params, RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileGoodsCollection/list";
        // Collection list takes its own list request object.
        request(params, url, listener);
    }

    /**
     * 取消收藏
     * @param params
     * @param listener
     */
    public void getUserMobileGoodsCollectionRemove(UserMobileReqRemoveGoodsCollectionData params, RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileGoodsCollection/remove";
        request(params, url, listener);
    }

    /**
     * 收藏店铺
     * @param params
     * @param listener
     */
    public void getUserMobileStoreCollectionAdd(UserMobileReqAddStoreCollectionData params, RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileStoreCollection/add";
        // Store collection routes mirror the goods collection routes on the
        // userMobileStoreCollection controller.
        request(params, url, listener);
    }

    /**
     * 收藏店铺检查
     * @param params
     * @param listener
     */
    public void getUserMobileStoreCollectionCheck(UserMobileReqCheckStoreCollectionData params, RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileStoreCollection/check";
        request(params, url, listener);
    }

    /**
     * 店铺收藏列表
     * @param params
     * @param listener
     */
    public void getUserMobileStoreCollectionList(UserMobileReqStoreCollectionListData params, RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileStoreCollection/list";
        request(params, url, listener);
    }

    /**
     * 取消店铺收藏
     * @param params
     * @param listener
     */
    public void getUserMobileStoreCollectionRemove(UserMobileReqRemoveStoreCollectionData params, RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileStoreCollection/remove";
        request(params, url, listener);
    }

    /**
     * 线下店详情
     * @param params
     * @param listener
     */
    public void getUserMobileOfflineStoreInfo(UserMobileReqOfflineStoreInfoData params, RespListener<String> listener) {
        String url = "user-mobile-shop/userMobileOfflineStore/info";
        // Offline store details sit in the collect section but post to the user-mobile-shop
        // module.
        request(params, url, listener);
    }

    /**
     * 推荐商品操作
     * @param params
     * @param listener
     */
    public void getUserMobileGoodsRecommendAdd(UserMobileReqAddGoodsRecommendData params, RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileGoodsRecommend/add";
        // Goods recommend add, check and remove follow the same pattern as collections on the
        // userMobileGoodsRecommend controller.
        request(params, url, listener);
    }

    /**
     * 推荐商品检查
     * @param params
     * @param listener
     */
    public void getUserMobileGoodsRecommendCheck(UserMobileReqCheckGoodsRecommendData params, RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileGoodsRecommend/check";
        request(params, url, listener);
    }

    /**
     * 取消推荐商品
     * @param params
     * @param listener
     */
    public void getUserMobileGoodsRecommendRemove(UserMobileReqRemoveGoodsRecommendData params, RespListener<String> listener) {
        String url = "user-mobile-collect/userMobileGoodsRecommend/remove";
        request(params, url, listener);
    }
    //user-mobile-collect end~




    //user-mobile-active s start
    /**
     * 网上店铺活动列表
     * @param params
     * @param listener
     */
    public void getUserMobileOnlineStoreActiveList(UserMobileReqOnlineStoreActiveListData params, RespListener<String> listener) {
        String url = "user-mobile-active/userMobileOnlineStoreActive/list";
        // Lists online store activities; the storeList call earlier targets a sibling route on
        // this controller.
        request(params, url, listener);
    }

    /**
     * 网购店铺活动详情
     * @param params
     * @param listener
     */
    public void getUserMobileOnlineStoreActieInfo(UserMobileReqOnlineStoreActiveInfoData params, RespListener<String> listener) {
        String url = "user-mobile-active/userMobileOnlineStoreActive/info";
        // Activity details on the same controller, despite the Actie spelling in the method name.
        request(params, url, listener);
    }
    //user-mobile-active s end~


    //user-mobile-member s start
    /**
     * 优惠券规则
     * @param listener
     */
    public void getUserMobileMemberCouponsListRule(RespListener<String> listener) {
        String url="user-mobile-member/userMobileMemberCoupons/listRule";
        // Coupon rules and coupon loading send no input; the listLog call below takes a filter
        // object.
        request("",url,listener);
    }

    /**
     * 获取优惠券
     * @param listener
     */
    public void getUserMobileMemberCouponsLoadCoupons(RespListener<String> listener) {
        String url="user-mobile-member/userMobileMemberCoupons/loadCoupons";
        request("",url,listener);
    }

    /**
     * 优惠券信息
     * @param param
     * @param listener
     */
    public void getUserMobileMemberCouponsListLog(UserMobileReqMemberTUCouponsLogData param, RespListener<String> listener) {
        String url="user-mobile-member/userMobileMemberCoupons/listLog";
        // Coupon log listing uses the UserMobileReqMemberTUCouponsLogData request type.
        request(param,url,listener);
    }

   //user-mobile-member s end~



    //user-mobile-offline-order s start
    /**
     * 线下店铺订单列表
     * @param params
     * @param listener
     */
    public void getUserMobileOfflineOrderList(UserMobileReqOfflineOrderListData params, RespListener<String> listener) {
        String url = "user-mobile-offline-order/userMobileOfflineOrder/list";
        // Offline order listing; pay info, pay and typed info calls for the same module appear
        // further down.
        request(params, url, listener);
    }
   //user-mobile-offline-order s end~



    //user-mobile-order
    /**
     * 查看退款原因
     * @param params
     * @param listener
     */
    public void getUserMobileOrderRefundReason(UserMobileReqOrderRefundReasonData params, RespListener<String> listener) {
        String url = "user-mobile-order/userMobileOrderRefund/refundReson";
        // The refund reason route is posted with its own reason request type.
        request(params, url, listener);
    }

    /**
     * 申请退款
     * @param params
     * @param listener
     */
    @Deprecated
    public void getUserMobileOrderRefundApply(UserMobileReqApplyOrderRefundData params, RespListener<String> listener) {
        // Marked @Deprecated but still posts to the apply route through request; the refund
        // Observable methods below use other refund routes.
        String url = "user-mobile-order/userMobileOrderRefund/apply";
        request(params, url, listener);
    }


    public void getUserMobileOrderRefundInfo(UserMobileReqOrderRefundInfoData params, RespListener<String> listener){
        // Refund details through the listener path, keyed by UserMobileReqOrderRefundInfoData.
        String url="user-mobile-order/userMobileOrderRefund/info";
        request(params,url,listener);
        }

    public void getUserMobileOrderRefundList(RespListener<String> listener){
        // Lists refunds with no input, using the empty-string convention.
        String url="user-mobile-order/userMobileOrderRefund/list";
        request("",url,listener);
        }

    /**
     * 退货填写物流信息
     * @param param
     * @param listener
     */
    public void getUserMobileOrderRefundFillLogis(UserMobileReqOrderRefundFillLogisData param, RespListener<String> listener){
        String url="user-mobile-order/userMobileOrderRefund/fillLogis";
        // Return logistics are filled in through the refund controller with a dedicated request
        // type.
        request(param,url,listener);
    }

    public void getUserMobileCommonLogisticsQuery(CommonLogisticsReqLogisticsQueryData param, RespListener<String> listener){
        // Posts to the common-logistics module instead of user-mobile-order, with the same token
        // and request plumbing.
        String url="common-logistics/commonLogisticsKdn/query";
        request(param,url,listener);
    }

    public Observable<String> getUserMobileOrderRefundGoodsRefund(GoodsRefundParamBean param) {
        // Refund actions from here on return Observable String streams from getPostResponseData,
        // and getToken is evaluated when the method is called, not when the stream is subscribed.
        String url = "user-mobile-order/userMobileOrderRefund/goodsRefund";
        return getPostResponseData(getToken(),url,param);
    }

    public Observable<String> getUserMobileOrderRefundGoodsReturn(GoodsReturnParamBean param) {
        // Goods return uses GoodsReturnParamBean from the service bean package rather than a
        // generated request type.
        String url = "user-mobile-order/userMobileOrderRefund/goodsReturn";
        return getPostResponseData(getToken(),url,param);
    }

    public Observable<String> getUserMobileOrderRefundLogList(UserMobileReqOrderRefundLogListData param) {
        // The refund log list also goes through the Observable path, leaving parsing of the string
        // to the subscriber.
        String url = "user-mobile-order/userMobileOrderRefund/logList";
        return getPostResponseData(getToken(),url,param);
    }

    public Observable<String> getUserMobileOrderRefundOrderGoodsList(UserMobileReqOrderData param) {
        // Reuses UserMobileReqOrderData to identify the order whose goods are listed for refund.
        String url = "user-mobile-order/userMobileOrderRefund/orderGoodslist";
        return getPostResponseData(getToken(),url,param);
    }

    public Observable<String> getUserMobileOrderRefundOrderRefund(OrderRefundParamBean param) {
        // Whole-order refund with OrderRefundParamBean, sent unchanged to getPostResponseData.
        String url = "user-mobile-order/userMobileOrderRefund/orderRefund";
        return getPostResponseData(getToken(),url,param);
    }



    //user-mobile-message s start

    /**
     * 全部消息已读
     * @param listener
     */
    public void getUserMobileMessageAllRed(RespListener<String> listener) {
        String url = "user-mobile-message/userMobileMessage/allRed";
        // Listener form of marking all messages read; the Observable overload below hits the same
        // path.
        request("", url, listener);
    }

    /**
     * 全部消息已读。RXJava
     */
    public Observable<String> getUserMobileMessageAllRed() {
        String url = "user-mobile-message/userMobileMessage/allRed";
        // Observable form of the same route, returning the raw response string with no scheduler
        // transformer applied.
        return getPostResponseData(getToken(), url, "");
    }

    /**
     * Used by most Observable methods: it passes param to getPostResponse as given, without
     * RequestBodyFactory wrapping, and wraps the ResponseBody stream in ValrorioResponseData. No
     * scheduler is composed, so the subscriber chooses threads, and map steps added by callers run
     * wherever this stream emits.
     */
    private Observable<String> getPostResponseData(String token, String url, Object param) {
        Observable<ResponseBody> responseBodyObservable = getService().getPostResponse(token, url, param);
        return new ValrorioResponseData(responseBodyObservable);
    }

    /**
     * 清空全部消息
     * @param listener
     */
    public void getUserMobileMessageClean(RespListener<String> listener) {
        String url = "user-mobile-message/userMobileMessage/clean";
        // Listener form of clearing all messages; the Observable overload below shares the path.
        request("", url, listener);
    }

    /**
     * 清空全部消息
     */
    public Observable<String> getUserMobileMessageClean() {
        String url = "user-mobile-message/userMobileMessage/clean";
        // Raw response string only; callers parse it themselves if they need more than success or
        // error.
        return getPostResponseData(getToken(), url, "");
    }


    /**
     * 消息列表
     * @param params
     * @param listener
     */
    public void getUserMobileMessageList(UserMobileReqMessageListData params, RespListener<String> listener) {
        String url = "user-mobile-message/userMobileMessage/list";
        // Message list through the listener path; the load route below returns parsed beans
        // instead.
        request(params, url, listener);
    }

    /**
     * 消息列表
     */
    public Observable<List<MessageBean>> getUserMobileMessageLoad() {
        String url = "user-mobile-message/userMobileMessage/load";
        // Parses the string with ParseUtil inside map, and parse exceptions are not caught here,
        // so they reach subscribers as onError, unlike the unread-count call.
        return getPostResponseData(getToken(),url,"").map(new Function<String, List<MessageBean>>() {
            @Override
            public List<MessageBean> apply(String mS) throws Exception {
                UserMobileResMessageData data = ParseUtil.parseObject(mS, UserMobileResMessageData.class);
                // A null parse result becomes an empty ArrayList; otherwise whatever
                // getMessageList returns is emitted.
                return data == null ? new ArrayList<>() : data.getMessageList();
            }
        });
    }


    /**
     * 阅读消息
     * @param params
     * @param listener
     */
    public void getUserMobileMessageRed(UserMobileReqMessageReadData params, RespListener<String> listener) {
        String url = "user-mobile-message/userMobileMessage/red";
        // Marks a single message read; the request object selects it.
        request(params, url, listener);
    }

    /**
     * Emits the unread message count as an Integer instead of the raw string.
     */
    public Observable<Integer> getUserMobileMessageUnReadStatistics() {
        String url = "user-mobile-message/userMobileMessage/unReadStatistics";
        return getPostResponseData(getToken(),url,"").map(new Function<String, Integer>() {
            @Override
            public Integer apply(String mS) throws Exception {
                UserMobileResMessageUnReadStatisticsData data = null;
                // Any exception thrown while parsing is swallowed, so the stream emits a count
                // instead of failing.
                try {
                    data = ParseUtil.parseObject(mS, UserMobileResMessageUnReadStatisticsData.class);
                } catch (Exception e) {
                    // 解析失败时使用空数据
                }finally {
                    // The finally block runs on both paths, so a failed or null parse ends with a
                    // fresh UserMobileResMessageUnReadStatisticsData whose count is read below.
                    if (data == null){
                        data = new UserMobileResMessageUnReadStatisticsData();
                    }
                }
                // If getMessageCount returned null, RxJava 2's map would turn that into an error,
                // since null emissions are not allowed.
                return data.getMessageCount();
            }
        });
    }

    //user-mobile-message s end



    // start user-mobile-offline-order s start
    /**
     * 线下商店订单支付信息
     * @param params
     * @param listener
     */
    public void getUserMobileOfflineOrderPayInfo(UserMobileReqOfflineOrderPayInfoData params, RespListener<String> listener) {
        String url="user-mobile-offline-order/userMobileOfflineOrder/payInfo";
        // Pay info and pay for offline orders use separate request types on the same controller.
        request(params,  url, listener);
    }

    /**
     * 线下商店订单支付
     * @param params
     * @param listener
     */
    public void getUserMobileOfflineOrderPay(UserMobileReqOfflineOrderPayData params, RespListener<String> listener) {
        String url="user-mobile-offline-order/userMobileOfflineOrder/pay";
        request(params,  url, listener);
    }

    /**
     * Calls a typed GoodsService method that already yields a BaseResponse, so there is no
     * ParseUtil step; only the data field is kept.
     */
    public Observable<UserMobileResOfflineOrderInfoData> getUserMobileOfflineOrderInfo(UserMobileReqOfflineOrderInfoData param) {
        GoodsService service = NetWork.createShopService(GoodsService.class);
        // The params are wrapped into a JSON RequestBody before the call, as in request.
        return service.getOfflineOrderInfoData(getToken(),RequestBodyFactory.getJsonRequestBody(param)).map(new Function<BaseResponse<UserMobileResOfflineOrderInfoData>, UserMobileResOfflineOrderInfoData>(){

            @Override
            public UserMobileResOfflineOrderInfoData apply(BaseResponse<UserMobileResOfflineOrderInfoData> responseData) throws Exception {
                // Missing data yields a new empty UserMobileResOfflineOrderInfoData, so
                // subscribers receive an object instead of a null-value error.
                return responseData.getData() == null ? new UserMobileResOfflineOrderInfoData() : responseData.getData();
            }

        });
    }
    // end user-mobile-offline-order s end~




    //start user-mobile-member s start

    /**
     * 支付密码状态校验
     * @param params
     * @param listener
     */
    public void getUserMobilePayPasswordCheck(UserMobileReqPayPasswordData params, RespListener<String> listener) {
        String url="user-mobile-member/userMobilePayPassword/check";
        // Check and setting share UserMobileReqPayPasswordData; edit uses its own request type.
        request(params,url,listener);
    }

    /**
     * 设置新支付密码
     * @param params
     * @param listener
     */
    public void getUserMobilePayPasswordEdit(UserMobileReqPayPasswordEditData params, RespListener<String> listener) {
        String url="user-mobile-member/userMobilePayPassword/edit";
        // Sets a new pay password through the listener path.
        request(params,url,listener);
    }



    /**
     * 是否存在支付密码
     * @param listener
     */
    public void getUserMobilePayPasswordIsHave(RespListener<String> listener){
        String url="user-mobile-member/userMobilePayPassword/isHave";
        // Listener form; the Observable overload below posts to the same route.
        request("",url,listener);
    }

    /**
     * 是否存在支付密码
     */
    public Observable<UserMobileResPayPasswordHaveData> getUserMobilePayPasswordIsHave() {
        String url="user-mobile-member/userMobilePayPassword/isHave";
        // Emits what ParseUtil returns for UserMobileResPayPasswordHaveData, or an empty object
        // when the parse gives null, like the message load and wait-pay calls.
        return getPostResponseData(getToken(),url,"").map(new Function<String, UserMobileResPayPasswordHaveData>() {
            @Override
            public UserMobileResPayPasswordHaveData apply(String mS) throws Exception {
                UserMobileResPayPasswordHaveData data = ParseUtil.parseObject(mS, UserMobileResPayPasswordHaveData.class);
                return data == null ? new UserMobileResPayPasswordHaveData() : data;
            }
        });
    }

    /**
     * 设置支付密码
     * @param params
     * @param listener
     */
    public void getUserMobilePayPasswordSetting(UserMobileReqPayPasswordData params,RespListener<String> listener){
        String url="user-mobile-member/userMobilePayPassword/setting";
        // Initial password setting takes the same request type as the check call.
        request(params,url,listener);
    }

    // end user-mobile-member s end





    // start user-mobile-cashier s start
    /**
     * 确认支付
     * @param params
     * @param listener
     */
    public void getUserMobileCashierOrderPay(UserMobileReqCachierOrderPayData params,RespListener<String> listener){
        String url="user-mobile-cashier/userMobileCashierOrder/pay";
        // Cashier confirm-pay is separate from both order pay and offline order pay.
        request(params,url,listener);
    }

    /**
     * 取消订单
     * @param params
     * @param listener
     */
    public void getUserMobileCashierOrderCancel(UserMobileReqCachierOrderCancelPayData params,RespListener<String> listener){
        String url="user-mobile-cashier/userMobileCashierOrder/cancelPay";
        // The method name says Cancel, but the route is cancelPay, with a cancel-pay request body.
        request(params,url,listener);
    }

    /**
     * Same typed pattern as the offline order info. The params are wrapped with
     * RequestBodyFactory, and the BaseResponse is unwrapped to its data, or an empty object when missing.
     */
    public Observable<UserMobileResCachierOrderInfoData>  getUserMobileCashierOrderInfo(UserMobileReqCachierOrderInfoData params){
        GoodsService goodsService = NetWork.createShopService(GoodsService.class);
        // The service is created directly from NetWork here rather than through getService.
        return goodsService.getCashierOrderInfoData(getToken(), RequestBodyFactory.getJsonRequestBody(params)).map(new Function<BaseResponse<UserMobileResCachierOrderInfoData>, UserMobileResCachierOrderInfoData>() {

            @Override
            public UserMobileResCachierOrderInfoData apply(BaseResponse<UserMobileResCachierOrderInfoData> response) throws Exception {
                return response.getData() == null ? new UserMobileResCachierOrderInfoData() : response.getData();
            }
        });
    }

    // start user-mobile-offline-store s start

    public void getUserMobileOfflineStoreNavigation(UserMobileReqOfflineStoreNavigationData params,RespListener<String> listener){
        // Offline store navigation takes a request type from the usermobileuser package and still
        // goes through the shop request plumbing.
        String url="user-mobile-shop/userMobileOfflineStore/navigation";
        request(params,url,listener);
    }

    /**
     * Sends only the token with no body; the typed service method returns a BaseResponse holding
     * the waiting-payment data.
     */
    public Observable<UserMobileResCachierOrderPrePayData> getCashierOrderLoadWaitPay() {
        GoodsService service = NetWork.createShopService(GoodsService.class);
        return service.getCashierOrderLoadWaitPay(getToken()).map(new Function<BaseResponse<UserMobileResCachierOrderPrePayData>, UserMobileResCachierOrderPrePayData>(){

            @Override
            public UserMobileResCachierOrderPrePayData apply(BaseResponse<UserMobileResCachierOrderPrePayData> response) throws Exception {
                // Null data becomes an empty UserMobileResCachierOrderPrePayData instead of a null
                // emission.
                return response.getData()==null? new UserMobileResCachierOrderPrePayData(): response.getData();
            }

        });
    }


    /**
     * Builds the request object itself from storeId, so callers pass only the id; a null storeId
     * is set as is and posted.
     */
    public Observable<List<UserMobileResCachierOrderPaymentListData>> getCashierPaymentList(Long storeId) {
        GoodsService service = NetWork.createShopService(GoodsService.class);
        UserMobileReqCachierOrderPaymentListData param=new UserMobileReqCachierOrderPaymentListData();
        param.setStoreId(storeId);
        // The request object is wrapped into a JSON RequestBody for the typed payment-list call.
        return service.getCashierPaymentList(getToken(), RequestBodyFactory.getJsonRequestBody(param))
                .map(new Function<BaseResponse<List<UserMobileResCachierOrderPaymentListData>>, List<UserMobileResCachierOrderPaymentListData>>() {

                    @Override
                    public List<UserMobileResCachierOrderPaymentListData> apply(BaseResponse<List<UserMobileResCachierOrderPaymentListData>> mListBaseResponse) throws Exception {
                        // A missing data list becomes an empty ArrayList, so subscribers can
                        // iterate without a null check.
                        return mListBaseResponse.getData() == null ? new ArrayList<UserMobileResCachierOrderPaymentListData>() : mListBaseResponse.getData();
                    }
                });
    }
    // end user-mobile-cashier s end



    // active

    public Observable<UserMobileResActiveOfflineData>getUserMobileActiveOfflineScan(UserMobileReqActiveOfflineData param){
        // The only route whose path is written inline. The param is JSON-wrapped, the string is
        // mapped to UserMobileResActiveOfflineData with ResponseStrToObject, and transMain is
        // composed last, as in the address-list overload.
        return new ValrorioResponseData(getService().getPostResponse(getToken(),"user-mobile-active/userMobileoActiveOffline/scan",RequestBodyFactory.getJsonRequestBody(param)))
                .map(new ResponseStrToObject<>(UserMobileResActiveOfflineData.class)).compose(RxSchedulerHelper.<UserMobileResActiveOfflineData>transMain());
    }

    private GoodsService getService() {
        // Used by the Observable helpers; request and the typed calls ask
        // NetWork.createShopService for the same service class directly.
        return NetWork.createShopService(GoodsService.class);
    }



    /**
     * Backs every listener method: it gets a GoodsService, posts params as a JSON RequestBody with
     * the current token, and hands the Call to CallHelper. The method returns nothing, and results
     * reach the listener only through CallHelper.
     */
    private void request(Object params, String url, RespListener<String> listener) {
        //创建GoodsService 接口对象
        GoodsService service = NetWork.createShopService(GoodsService.class);
        //带参数的post请求
        Call<JSONObject> call = service.post(getToken(), url, RequestBodyFactory.getJsonRequestBody(params));
        // The Call yields a fastjson JSONObject while the listener is typed to String, and
        // CallHelper receives the shared converter alongside both.
        CallHelper.enqueue(call, listener,converter);
    }


    /**
     * 获取奖品列表
     */
    public Observable<String> getUserMobileActiveSurveyPrizeList(){
        String url = "user-mobile-active/userMobileActiveSurvey/prizeList";
        // The survey and questionnaire routes from here to the end all return the raw response
        // string from getPostResponseData, leaving parsing to subscribers.
        return getPostResponseData(getToken(),url, "");
    }

    /**
     * 抽奖
     */
    public Observable<String> getUserMobileActiveSurveyLuckDraw(UserMobileReqActiveWithdrawData param) {
        String url = "user-mobile-active/userMobileActiveSurvey/luckDraw";
        // The lucky-draw route posts UserMobileReqActiveWithdrawData unchanged as its body.
        return getPostResponseData(getToken(), url, param);

    }

    /**
     * 领取奖品
     */
    public Observable<String> getUserMobileActiveSurveyReceivePrize(UserMobileReqActiveSurveyReceivePrizeData param) {

        String url = "user-mobile-active/userMobileActiveSurvey/receivePrize";
        // Receiving a prize uses its own request type on the same survey controller.
        return getPostResponseData(getToken(), url, param);
    }

    /**
     * 提交信息（填写订单上显示的内容）
     */
    public Observable<String> getUserMobileActiveSurveySubmitUserPrize(UserMobileReqActiveSurveySubmitUserPrizeData param) {
        String url = "user-mobile-active/userMobileActiveSurvey/submitUserPrize";
        // Submits the user's prize details with a dedicated request type.
        return getPostResponseData(getToken(), url, param);
    }

    /**
     * 查看用户奖品信息
     */
    @Deprecated
    public Observable<String> getUserMobileActiveSurveyUserPrizeInfo(UserMobileReqActiveSurveyUserPrizeInfoData param) {
        // Marked @Deprecated but still posts to userPrizeInfo; the method below takes the same
        // request type and posts to getUserPrizeInfo.
        String url = "user-mobile-active/userMobileActiveSurvey/userPrizeInfo";
        return getPostResponseData(getToken(), url, param);
    }

    /**
     * 查看用户奖品信息
     */
    public Observable<String> getUserMobileActiveSurveyGetUserPrizeInfo(UserMobileReqActiveSurveyUserPrizeInfoData param) {
        String url = "user-mobile-active/userMobileActiveSurvey/getUserPrizeInfo";
        // Same parameter type as the deprecated call above, on a separate route.
        return getPostResponseData(getToken(), url, param);
    }

    /**
     * 获取背景图
     */
    public Observable<String> getUserMobileQuestionnaireSurveyBg() {
        String url = "user-mobile-active/userMobileoQuestionnaire/surveyBg";
        // The background image and submit count routes take no input and use the
        // userMobileoQuestionnaire controller path as written.
        return getPostResponseData(getToken(), url, "");
    }

    /**
     * 获取提交次数
     */
    public Observable<String> getUserMobileQuestionnaireSubmitCount() {
        String url = "user-mobile-active/userMobileoQuestionnaire/submitCount";
        // The submit count arrives as the raw response string and is not parsed here.
        return getPostResponseData(getToken(), url, "");
    }

    /**
     * 获取广告信息
     */
    public Observable<String> getCommonConfigActionList(){
        String url="common-config/commonConfigAction/list";
        // The ad action list posts to common-config, the same module as the config number call at
        // the top of the class.
        return getPostResponseData(getToken(),url,"");
    }


}
