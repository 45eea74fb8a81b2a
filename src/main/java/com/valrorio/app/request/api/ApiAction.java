/*
 * Holds the backend's request paths as string constants, sorted into three nested holder classes:
 * User, Shop and Activity. Every value is relative, with no leading slash, scheme or host. Its
 * first segment names a backend service such as labor-user, labor-admin, common-config or
 * user-mobile-order, so the caller must join it to a base address. The grouping does not strictly
 * follow that first segment: User also carries labor-admin and labor-union paths. Nothing here is
 * computed or mutable; the classes only keep the path strings in one place.
 */
package com.valrorio.app.request.api;

/**
 * Each field is a static final String initialized with a literal, which makes it a compile-time
 * constant. Java copies such values into every class that reads them, so after editing a path all
 * dependent classes must be recompiled, or they keep the old text. Three values end with a slash
 * (URL_USER_SERVICE_DOC, URL_USER_MENu_CHILD_INDEX and URL_USER_UNION_MESSAGE_READ_ONE), so
 * appending a segment gives a deeper path: labor-union/user/message/ready/ plus 7 gives
 * labor-union/user/message/ready/7. The last two differ from URL_USER_MENU_APPINDEX and
 * URL_USER_UNION_MESSAGE_READ only by that slash, so dropping it would make each pair identical.
 */
public class ApiAction {
    /**
     * 用户微服务
     */
    public static class User {
        //TODO 以下是用户微服务

        /**
         * 手机号注册发送验证码
         */
        public static final String URL_USER_PHONE_REG_APPLY = "labor-user/users/phone/reg/apply";
        /**
         * 手机号注册验证码验证
         */
        public static final String URL_USER_PHONE_REG_VERIFY = "labor-user/users/phone/reg/verify";
        /**
         * 手机号登录接口
         */
        public static final String URL_USER_PHONE_LOGIN = "labor-user/users/phone/login";
        /**
         * 登出(todo)
         * （logout）
         */
        public static final String URL_USER_MODEL_LOGOUT = "labor-user/users/user/logout";
        /**
         * 重置密码-发送验证码
         */
        public static final String URL_USER_PHONE_PWD_RESET_APPLY = "labor-user/users/phone/pwdReset/apply";
        /**
         * 重置密码-验证码验证
         */
        public static final String URL_USER_PHONE_PWD_RESET_VERIFY = "labor-user/users/phone/pwdReset/verify";
        /**
         * 手机号重置- 申请(todo)
         */
        public static final String URL_USER_PHONE_PHONE_RESET_APPLY = "labor-user/users/phone/phoneReset/apply";
        /**
         * 手机号重置-重置:
         */
        public static final String URL_USER_PHONE_PHONE_RESET_RESET = "labor-user/users/phone/phoneReset/reset";
        /**
         * 人脸
         */
        public static final String URL_USER_FACE = "labor-user/users/user/modelWorker/face";
        /**
         * 用户后续接口：
         * 用户信息
         */
        public static final String URL_USER_USER = "labor-user/users/user";
        /**
         * 用户后续接口：
         * 平台信息
         */
        public static final String URL_USER_COMMON_PLATPORMINFO = "labor-admin/user/common/platformInfo";
        /**
         * 用户后续接口：
         * 隐私政策
         */
        public static final String URL_USER_COMMON_PRIVARY = "labor-admin/user/common/servicePrivacy";
        /**
         * 用户后续接口：
         * 服务协议
         */
        public static final String URL_USER_COMMON_SERVICE_PROTOCOL = "labor-admin/user/common/serviceProtocol";
        /**
         * 用户后续接口：
         * 服务文档
         */
        public static final String URL_USER_SERVICE_DOC = "labor-admin/user/serviceDoc/";
        /**
         * 服务文档
         */
        public static final String URL_USER_SERVICE_DOC_QUREY = "labor-admin/user/serviceDoc/query";

        /**
         * 修改用户资料
         */
        public static final String URL_USER_UPDATE = "labor-user/users/user/update";

        /**
         * 公会列表
         */
        public static final String URL_USER_LABOR_UNION_LIST = "labor-union/union/list";

        /**
         * 身份认证资料上传
         */
        public static final String URL_USER_USER_AUDIT = "labor-user/users/user/audit";
        /**
         * 实名认证
         */
        public static final String URL_USER_IDCARD_AUTIT = "labor-user/users/user/idCard/audit";
        /**
         * 获取实名认证资料
         */
        public static final String URL_USER_USER_AUDIT_INFO = "labor-user/users/user/auditinfo";
        /**
         * bug反馈
         */
        public static final String URL_USER_FEEDBACK_SEND = "labor-admin/user/feedback/send";
        /**
         * 服务推荐
         */
        public static final String URL_USER_RECOMMAND_QUREY = "labor-admin/user/recommend/query";
        /**
         * banner广告(启动页面广告位设置)
         */
        public static final String URL_USER_BANNER_ADS_INDEX = "labor-admin/user/banner/ads/appIndex";
        /**
         * 首页客户常见服务配置
         */
        public static final String URL_USER_MENU_APPINDEX = "labor-admin/user/menu/appIndex";
        /**
         * 二级菜单
         * 首页客户常见服务配置
         */
        public static final String URL_USER_MENu_CHILD_INDEX = "labor-admin/user/menu/appIndex/";
        /**
         * 用户工会动态列表
         */
        public static final String URL_USER_UNION_DYNAMICS_LIST = "labor-admin/user/union/dynamics";
        /**
         * 用户工会置顶
         */
        public static final String URL_USER_UNION_TOP = "labor-admin/user/union/top";
        /**
         * 用户查询公会未读数量
         */
        public static final String URL_USER_UNION_MESSAGE_COUNT = "labor-union/user/message/count";
        /**
         * 消息-用户查询消息 - 未读优先(todo) +
         * 用户查询消息 -全量消息
         */
        public static final String URL_USER_UNION_MESSAGE_TICKET_LIST = "labor-union/user/message/list";
        /**
         * 消息-用户设置已读消息(todo)
         */
        public static final String URL_USER_UNION_MESSAGE_READ = "labor-union/user/message/ready";
        /**
         * 消息已读 单元素
         */
        public static final String URL_USER_UNION_MESSAGE_READ_ONE = "labor-union/user/message/ready/";

        /**
         * 用户清除类型消息(todo)
         */
        public static final String URL_USER_UNION_MESSAGE_CLEAN = "labor-union/user/message/clean";
        /**
         * 推荐店铺
         */
        public static final String URL_USER_UNION_RECOMMONT_SHOPS = "labor-user/recomment/shops";
        /**
         * 有效推荐店铺查询
         */
        public static final String URL_USER_UNION_RECOMMONT_MERCHAT_VAILD_SHOPS = "labor-user/recomment/merchant/valid/shops";
        /**
         * 搜索推荐店铺
         */
        public static final String URL_USER_UNION_SEARCH_RECOMMONT_SHOPS = "labor-user/recomment/merchant";
        /**
         * 劳模认证
         */
        public static final String URL_USER_MODEL_WORKER_AUDIT = "labor-user/users/user/modelWorker/audit";
        /**
         * 公会 -- 公会地区经纬度查询
         */
        public static final String URL_COMPANY_COMPANY_AREA = "labor-union/company/company/area";
        /***
         * APP版本
         */
        public static final String URL_USER_APP_VERSION_LATEST = "labor-admin/app/version/latest";

        /**
         * 首页底部banner配置查询
         */
        public static final String URL_USER_BANNER_ADS_ONLINEINDEX = "labor-admin/user/banner/ads/onlineShopIndex";
        /**
         * 首页线下底部banner配置查询
         */
        public static final String URL_USER_BANNER_ADS_OFFLINEINDX = "labor-admin/user/banner/ads/offlineShopIndex";
        /**
         * 首页福利商城底部banner配置查询
         */
        public static final String URL_USER_BANNER_ADS_WELFAREINDEX = "labor-admin/user/banner/ads/welfareIndex";
        /**
         * 关于我们
         */
        public static final String URL_USER_COMMON_ABOUTUS = "labor-admin/user/common/aboutUs";

        /**
         * 获取上传阿里云OSS相关信息
         */
        public static final String URL_CDN_UPLOAD_POLICY = "labor-user/cdn/uploadPolicy";
        /**
         * 获取阿里云提供图片上传限制条件里的
         * 签名、密钥地址、公钥、签名算法版本
         */
        public static final String URL_CDN_WEB_UPLOAD_POLICY = "labor-user/cdn/webUploadPolicy";
    }

    /**
     * 公会/店铺微服务
     */
    public static class Shop {
        //TODO 以下是公会/店铺微服务

        /**
         * 查询地区列表
         */
        public static final String URL_USER_COMMON_CONFIG_AREA_LIST = "common-config/commonConfigArea/list";

        /**
         * Shares the common-config/commonConfigArea/ prefix with URL_USER_COMMON_CONFIG_AREA_LIST
         * and differs only in its last segment, listAll against list. The two names also differ
         * only by the _ALL suffix, so swapping one for the other still compiles and silently
         * changes which path is requested.
         */
        public static final String URL_USER_COMMON_CONFIG_AREA_LIST_ALL = "common-config/commonConfigArea/listAll";
        /**
         * 查询首页对账平台配置
         */
        public static final String URL_USER_COMMON_CONFIG_SHOW_NUMBER = "common-config/commonConfigShow/number";

        /**
         * 获取线上店铺活动
         */
        public static final String URL_USER_MOBILE_ACTIVITY_ONLINESTORE_LIST = "user-mobile-active/userMobileOnlineStoreActive/list";

        /**
         * 查看订单列表
         */
        public static final String URL_USER_MOBILE_ORDER_LIST = "user-mobile-order/userMobileOrder/list";

        /**
         * 订单支付方式列表
         */
        public static final String URL_USER_MOBILE_ORDER_LISTPAYMENT = "user-mobile-order/userMobileOrder/listPayment";

        /**
         * 订单统计
         */
        public static final String URL_USER_MOBILE_ORDER_STATISTICS = "user-mobile-order/userMobileOrder/statistics";

        /**
         * 用户删除取消订单
         */
        public static final String URL_USER_MOBILE_ORDER_REMOVE = "user-mobile-order/userMobileOrder/remove";

        /**
         * 用户评价订单内商品
         */
        public static final String URL_USER_MOBILE_ORDER_EVALUATE = "user-mobile-order/userMobileOrder/evaluate";
        /**
         * 确认收货
         */
        public static final String URL_USER_MOBILE_ORDER_RECEIVE = "user-mobile-order/userMobileOrder/receive";

        /**
         * 用户取消订单
         */
        public static final String URL_USER_MOBILE_ORDER_CANCEL = "user-mobile-order/userMobileOrder/cancel";

        /**
         * 用户取消订单理由列表
         */
        public static final String URL_USER_MOBILE_ORDER_LIST_CANCEL_REASON = "user-mobile-order/userMobileOrder/listCancelReason";
        /**
         * 用户通过店铺查看某类产品
         */
        public static final String URL_USER_MOBILE_STORE_GOODS_LIST = "user-mobile-goods/userMobileStore/goodsList";
        /**
         * 线下店铺金额查询
         */
        public static final String URL_USER_MOBILE_ORDER_PAYINFO = "user-mobile-offline-order/userMobileOfflineOrder/payInfo";
        /**
         * 线下店铺金额支付
         */
        public static final String URL_USER_MOBILE_ORDER_OFFLINE_PAY = "user-mobile-offline-order/userMobileOfflineOrder/pay";
        /**
         * 商城首页
         */
        public static final String URL_USER_MOBILE_SHOPPING_MALL_HOME_LOAD = "user-mobile-goods/userMobileShoppingMallHome/load";
        /**
         * 用户提交订单
         */
        public static final String URL_USER_MOBILE_ORDER_SUBMIT = "user-mobile-order/userMobileOrder/submit";
        /**
         * 用户预览购物车商品
         */
        public static final String URL_USER_MOBILE_CART_PREVIEW = "user-mobile-goods/userMobileCart/preview";
        /**
         * 用户查看购物车商品的数量
         */
        public static final String URL_USER_MOBILE_CART_CAL_NUM = "user-mobile-goods/userMobileCart/calNum";

        /**
         * 用户选择购物车商品
         */
        public static final String URL_USER_MOBILE_CART_SELECTED = "user-mobile-goods/userMobileCart/selected";
        /**
         * 用户从订单内移出已购买商品到购物车
         */
        public static final String URL_USER_MOBILE_CART_ADD_BY_ORDER = "user-mobile-goods/userMobileCart/addByOrder";

        /**
         * 订单售后发货物流快递公司列表
         */
        public static final String URL_USER_MOBILE_COMMON_LOGISTICS_QUERY = "common-logistics/commonLogisticsKdn/query";
        /**
         * 用户支付订单
         */
        public static final String URL_USER_MOBILE_ORDER_PAY = "user-mobile-order/userMobileOrder/pay";

        /**
         * 用户注销支付
         */
        public static final String URL_USER_MOBILE_CASHIER_ORDER_CANCEL = "user-mobile-cashier/userMobileCashierOrder/cancelPay";
        /**
         * 用户查看收银台订单待支付json
         */
        public static final String URL_USER_MOBILE_CASHIER_ORDER_LOAD_WAIT_PAY = "user-mobile-cashier/userMobileCashierOrder/loadWaitPay";
        /**
         * 用户支付收银台订单待支付
         */
        public static final String URL_USER_MOBILE_CASHIER_ORDER_PAY = "user-mobile-cashier/userMobileCashierOrder/pay";
        /**
         * 用户查看收银台订单支付列表
         */
        public static final String URL_USER_MOBILE_CASHIER_ORDER_LIST_PAYMENT = "user-mobile-cashier/userMobileCashierOrder/listPayment";
        /**
         * 普通支付获取
         */
        public static final String COMMON_PAY_COMMONPAYMENT_LIST = "common-pay/commonPayPayment/list";
        /**
         * 用户支付普通开单-支付
         */

        public static final String COMMON_PAY_COMMONPAYMENT_PAY = "common-pay/commonPayPayment/pay";
        /**
         * 用户支付普通开单-注销支付
         */
        public static final String COMMON_PAY_COMMONPAYMENT_CANCELPAY = "common-pay/commonPayPayment/cancelPay";
        /**
         * 用户查看收银台订单
         */
        public static final String URL_USER_MOBILE_CASHIER_ORDER_INFO = "user-mobile-cashier/userMobileCashierOrder/info";


        /**
         * 购物车查询
         */
        public static final String URL_USER_MOBILE_CART_LIST = "user-mobile-goods/userMobileCart/list";

        /**
         * 修改购物车的数量
         */
        public static final String URL_USER_MOBILE_CART_UPDATE_NUM = "user-mobile-goods/userMobileCart/updateNum";

        /**
         * 修改支付密码
         */
        public static final String URL_USER_MOBILE_PAY_PASSWORD_EDIT = "user-mobile-member/userMobilePayPassword/edit";
        /**
         * 校验支付密码
         */
        public static final String URL_USER_MOBILE_PAY_PASSWORD_CHECK = "user-mobile-member/userMobilePayPassword/check";
        /**
         * 设置支付密码
         */
        public static final String URL_USER_MOBILE_PAY_PASSWORD_SETTING = "user-mobile-member/userMobilePayPassword/setting";
        /**
         * 查询会员是否设置密码
         */
        public static final String URL_USER_MOBILE_PAY_PASSWORD_ISHAVE = "user-mobile-member/userMobilePayPassword/isHave";

        /**
         * 查询首页商品列表
         */
        public static final String URL_USER_MOBILE_OFFLINE_GOODS_LIST = "user-mobile-offline-goods/userMobileOfflineGoods/list";

        /**
         * 查询首页其他列表
         */
        public static final String URL_USER_MOBILE_OFFLINE_GOODS_OTHER_LIST = "user-mobile-offline-goods/userMobileOfflineGoods/otherList";

        /**
         * 查询首页商品详情
         */
        public static final String URL_USER_MOBILE_OFFLINE_GOODS_INFO = "user-mobile-offline-goods/userMobileOfflineGoods/info";

        /**
         * 根据店铺查询商品分类
         */
        public static final String URL_USER_MOBILE_STORE_GOODS_CLASS = "user-mobile-goods/userMobileStore/goodsClass";
        /**
         * 线下店铺查询分类
         */
        public static final String URL_USER_MOBILE_OFFLINE_STORE_STORE_CLASS = "user-mobile-shop/userMobileOfflineStore/storeClass";
        /**
         * 店铺查询分类
         */
        public static final String URL_USER_MOBILE_GOODS_CLASS_LIST_FOR_FILTER = "user-mobile-goods/userMobileGoodsClass/listForFilter";
        /**
         * 查询所有分类
         */
        public static final String URL_USER_MOBILE_GOODS_CLASS_LIST = "user-mobile-goods/userMobileGoodsClass/list";
        /**
         * 加载商品分类
         */
        public static final String URL_USER_MOBILE_GOODS_CLASS_LOAD = "user-mobile-goods/userMobileGoodsClass/load";
        /**
         * 线下店铺订单详情
         */
        public static final String URL_USER_MOBILE_OFFLINE_ORDER_INFO = "user-mobile-offline-order/userMobileOfflineOrder/info";
        /**
         * 线下店铺详情
         */
        public static final String URL_USER_MOBILE_OFFLINE_STORE_INFO = "user-mobile-shop/userMobileOfflineStore/info";
        /*
        活动详情
         */
        public static final String URL_USER_MOBILE_ACTIVITY_INFO = "user-mobile-active/userMobileOnlineStoreActive/info";

        /**
         * 线下店铺订单列表
         */
        public static final String URL_USER_MOBILE_OFFLINE_ORDER_LIST = "user-mobile-offline-order/userMobileOfflineOrder/list";
        /**
         * 线下店铺首页
         */
        public static final String URL_USER_MOBILE_OFFLINE_STORE_LIST = "user-mobile-shop/userMobileOfflineStore/list";

        /**
         * 线下店铺推荐流
         */
        public static final String URL_USER_MOBILE_OFFLINE_STORE_RECOMMEND_LIST = "user-mobile-shop/userMobileRecommendStore/list";
        /**
         * 线下店铺推荐地址导航
         */
        public static final String URL_USER_MOBILE_NAVIGATION = "user-mobile-shop/userMobileOfflineStore/navigation";
        /**
         * 线上店铺信息
         */
        public static final String URL_USER_MOBILE_ONLINE_STORE_INFO = "user-mobile-shop/userMobileOnlineStore/info";

        /**
         * 查询线上店铺领劵
         */
        public static final String URL_USER_MOBILE_MemberCoupons_LOADCOUPONS =
                "user-mobile-member/userMobileMemberCoupons/loadCoupons";
        /**
         * 查询会员优惠券列表规则
         */
        public static final String URL_USER_MOBILE_MemberCoupons_LISTRULES =
                "user-mobile-member/userMobileMemberCoupons/listRule";
        /**
         * 查询会员优惠券日志列表
         */
        public static final String URL_USER_MOBILE_MemberCoupons_LISTLOG =
                "user-mobile-member/userMobileMemberCoupons/listLog";
        /**
         * 线上店铺列表
         */
        public static final String URL_USER_MOBILE_ONLINE_STORE_LIST = "user-mobile-shop/userMobileOnlineStore/list";

        /**
         * 商城列表
         */
        public static final String URL_USER_MOBILE_GOODS_LIST = "user-mobile-goods/userMobileGoods/list";
        /**
         * 商品详情
         */
        public static final String URL_USER_MOBILE_GOODS_INFO = "user-mobile-goods/userMobileGoods/info";
        /**
         * 商家赛事商品列表
         */
        public static final String URL_USER_MOBILE_GOODS_FIGHT_LIST = "user-mobile-goods/userMobileGoods/fightList";

        /**
         * 用户收藏店铺
         */
        public static final String URL_USER_MOBILE_STORE_COLLECT_ADD = "user-mobile-collect/userMobileStoreCollection/add";

        /**
         * 用户查询收藏商品
         */
        public static final String URL_USER_MOBILE_GOODS_COLLECT_LIST = "user-mobile-collect/userMobileGoodsCollection/list";

        /**
         * 用户查询收藏店铺
         */
        public static final String URL_USER_MOBILE_STORE_COLLECT_LIST = "user-mobile-collect/userMobileStoreCollection/list";
        /**
         * 用户清空失效的商品收藏
         */
        public static final String URL_USER_MOBILE_GOODS_COLLECT_EMPTYINVALID = "user-mobile-collect/userMobileGoodsCollection/emptyInvalid";
        /**
         * 用户移除商品收藏
         */
        public static final String URL_USER_MOBILE_GOODS_COLLECT_REMOVE = "user-mobile-collect/userMobileGoodsCollection/remove";
        /**
         * 用户取消收藏店铺
         */
        public static final String URL_USER_MOBILE_STORE_COLLECT_REMOVE = "user-mobile-collect/userMobileStoreCollection/remove";
        /**
         * 用户检查是否收藏了店铺
         */
        public static final String URL_USER_MOBILE_STORE_COLLECT_CHECK = "user-mobile-collect/userMobileStoreCollection/check";
        /**
         * 用户检查是否收藏了商品
         */
        public static final String URL_USER_MOBILE_GOODS_COLLECT_CHECK = "user-mobile-collect/userMobileGoodsCollection/check";
        /**
         * 用户查询是否推荐过此商品
         */
        public static final String URL_USER_MOBILE_GOODS_RECOMMEND_CHECK = "user-mobile-collect/userMobileGoodsRecommend/check";
        /**
         * 用户收藏商品
         */
        public static final String URL_USER_MOBILE_GOODS_COLLECT_ADD = "user-mobile-collect/userMobileGoodsCollection/add";
        /**
         * 用户商品推荐记录
         */
        public static final String URL_USER_MOBILE_GOODS_RECOMMEND_ADD = "user-mobile-collect/userMobileGoodsRecommend/add";

        /**
         * 用户删除商品推荐记录
         */
        public static final String URL_USER_MOBILE_GOODS_RECOMMEND_REMOVE = "user-mobile-collect/userMobileGoodsRecommend/remove";

        /**
         * 用户发表商品评价
         */
        public static final String URL_USER_MOBILE_GOODS_EVALUATE_PUBLISH = "user-mobile-evaluate/userMobileGoodsEvaluate/publish";
        /**
         * 用户再评论商品评价
         */
        public static final String URL_USER_MOBILE_GOODS_EVALUATE_AGAIN_EVALUATE = "user-mobile-evaluate/userMobileGoodsEvaluate/againEvaluate";

        /**
         * 用户商品详情、评分展示
         */
        public static final String URL_USER_MOBILE_GOODS_EVALUATE_CAL = "user-mobile-goods/userMobileGoods/evaluateCal";

        /**
         * 用户对某商品评价分页列表
         */
        public static final String URL_USER_MOBILE_GOODS_EVALUATE_LIST = "user-mobile-evaluate/userMobileGoodsEvaluate/list";

        /**
         * 用户发表店铺服务态度评分
         */
        public static final String URL_USER_MOBILE_STORE_EVALUATE_PUBLISH = "user-mobile-evaluate/userMobileStoreEvaluate/publish";
        /**
         * 用户对某店铺服务态度评价分页列表
         */
        public static final String URL_USER_MOBILE_STORE_EVALUATE_LIST = "user-mobile-evaluate/userMobileStoreEvaluate/list";
        /**
         * 商品评价详情
         */
        public static final String URL_USER_MOBILE_GOODS_EVALUATE_INFO = "user-mobile-evaluate/userMobileGoodsEvaluate/info";

        /**
         * 店铺活动列表
         */
        public static final String URL_USER_MOBILE_STOREACTIVE_LIST = "user-mobile-active/userMobileOnlineStoreActive/storeList";
        /**
         * 退款原因列表
         */
        public static final String URL_USER_MOBILE_ORDER_REFUND_REASON = "user-mobile-order/userMobileOrderRefund/refundReson";

        /**
         * 已购买商品列表
         */
        public static final String URL_USER_MOBILE_ORDER_REFUND_GOODS_REFUND = "user-mobile-order/userMobileOrderRefund/goodsRefund";
        /**
         * 退款申请接口
         */
        public static final String URL_USER_MOBILE_ORDER_REFUND_APPLY = "user-mobile-order/userMobileOrderRefund/apply";


        /**
         * 退款详情接口
         */
        public static final String URL_USER_MOBILE_ORDER_REFUND_INFO = "user-mobile-order/userMobileOrderRefund/info";

        /**
         * 退货回寄物流接口
         */
        public static final String URL_USER_MOBILE_ORDER_REFUND_FILL_LOGIS = "user-mobile-order/userMobileOrderRefund/fillLogis";
        /**
         * 退货退款申请接口
         */
        public static final String URL_USER_MOBILE_ORDER_REFUND_GOODS_RETURN = "user-mobile-order/userMobileOrderRefund/goodsReturn";


        /**
         * 删除消息
         */
        public static final String URL_USER_MOBILE_MESSAGE_REMOVE = "user-mobile-message/userMobileMessage/remove";
        /**
         * 设置全部已读
         */
        public static final String URL_USER_MOBILE_MESSAGE_ALL_RED = "user-mobile-message/userMobileMessage/allRed";
        /**
         * 未读消息统计
         */
        public static final String URL_USER_MOBILE_MESSAGE_UNREADSTATISTICS = "user-mobile-message/userMobileMessage/unReadStatistics";

        /**
         * 设置消息状态
         */
        public static final String URL_USER_MOBILE_MESSAGE_RED = "user-mobile-message/userMobileMessage/red";

        /**
         * 清空当前页消息
         */
        public static final String URL_USER_MOBILE_MESSAGE_CLEAN = "user-mobile-message/userMobileMessage/clean";
        /**
         * 查询消息详情
         */
        public static final String URL_USER_MOBILE_MESSAGE_LOAD = "user-mobile-message/userMobileMessage/load";


        /**
         * 查询消息列表
         */
        public static final String URL_USER_MOBILE_MESSAGE_LIST = "user-mobile-message/userMobileMessage/list";

        /**
         * 线上店铺订单详情
         */
        public static final String URL_USER_MOBILE_ORDER_INFO = "user-mobile-order/userMobileOrder/info";
        /**
         * 退款物流查询
         */
        public static final String URL_USER_MOBILE_ORDER_REFUND_LOG_LIST = "user-mobile-order/userMobileOrderRefund/logList";
        /**
         * 退款列表
         */
        public static final String URL_USER_MOBILE_ORDER_REFUND_LIST = "user-mobile-order/userMobileOrderRefund/list";
        /**
         * 退款店铺信息
         */
        public static final String URL_USER_MOBILE_ORDER_REFUND_ORDER_REFUND = "user-mobile-order/userMobileOrderRefund/orderRefund";
        /**
         * 退款店铺含已购买的商品
         */
        public static final String URL_USER_MOBILE_ORDER_REFUND_ORDER_GOODS_LIST = "user-mobile-order/userMobileOrderRefund/orderGoodslist";

        /**
         * 加入购物车
         */
        public static final String URL_USER_MOBILE_CART_ADD = "user-mobile-goods/userMobileCart/add";
        /**
         * 删除购物车
         */
        public static final String URL_USER_MOBILE_CART_REMOVE = "user-mobile-goods/userMobileCart/remove";
        /**
         * 编辑收货地址
         */
        public static final String URL_USER_MOBILE_ADDRESS_EDIT = "user-mobile-member/userMobileAddress/edit";
        /**
         * 删除收货地址
         */
        public static final String URL_USER_MOBILE_ADDRESS_REMOVE = "user-mobile-member/userMobileAddress/remove";
        /**
         * 默认收货地址
         */
        public static final String URL_USER_MOBILE_ADDRESS_DEFAULT_ADDRESS = "user-mobile-member/userMobileAddress/defaultAddress";

        /**
         * 获取收货地址列表
         */
        public static final String URL_USER_MOBILE_ADDRESS_LIST = "user-mobile-member/userMobileAddress/list";
        /**
         * 设置默认收货地址
         */
        public static final String URL_USER_MOBILE_ADDRESS_SET_DEFAULT = "user-mobile-member/userMobileAddress/setDefault";

        /**
         * 扫码线下核销
         */
        public static final String URL_USER_MOBILE_ACTIVE_OFFLINE_SCAN = "user-mobile-active/userMobileoActiveOffline/scan";
    }

    /**
     * 活动微服务
     */
    public static class Activity {
        //TODO 活动微服务接口地址

        /**
         * 店铺活动分页列表
         */
        public static final String URL_USER_ACTIVITY_SHOP_ACTIVITY = "activity/wechat/page";
        /**
         * Pairs with URL_USER_ACTIVITY_SHOP_ACTIVITY under the same activity/wechat/ prefix,
         * ending in detail rather than page. These are the only two paths in Activity, and they
         * sit under a separate activity service segment, not under the user-mobile-active paths
         * that Shop uses for store activities.
         */
        public static final String URL_USER_ACTIVITY_SHOP_ACTIVITY_DETAIL = "activity/wechat/detail";

    }
}
