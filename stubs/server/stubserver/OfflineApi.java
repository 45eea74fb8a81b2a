/*
 * Stand-in for the app's backend: offline stores and goods, scan-to-pay orders, cashier charges, store reviews and recommendations.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.ApiError;

/**
 * Registers the offline-store routes after loading seed-offline.json. Stores, goods, reviews,
 * payment types and pay limits sit in seed lists that every user shares, while orders, cashier
 * charges, recommendations and check-ins sit on each user's JSON. A scan-to-pay order starts in
 * state 10, and a cashier charge made by charge starts in state 1. payAnswer settles an order at
 * once when coupons cover the whole amount; otherwise it returns this server's own h5pay page
 * URLs, and settle later marks the order paid or closed only if it is still waiting. Paying spends
 * the coupons through State.addCoupons. A paid cashier charge is also copied into offlineOrders as
 * a state-20 record, so it appears in the paid list.
 */
public class OfflineApi {

    static void register(StubServer s) {
        State st = s.state;
        st.load("seed-offline.json");
        String shop = "user-mobile-shop/userMobileOfflineStore/", goods = "user-mobile-offline-goods/userMobileOfflineGoods/";
        String order = "user-mobile-offline-order/userMobileOfflineOrder/", cashier = "user-mobile-cashier/userMobileCashierOrder/";
        String rec = "user-mobile-collect/userMobileGoodsRecommend/", eva = "user-mobile-evaluate/userMobileStoreEvaluate/";

        // ---- stores
        s.on(shop + "storeClass", c -> st.seedList("offlineStoreClasses"));
        s.on(shop + "list", c -> storeList(st, c.body()));
        s.on(shop + "info", c -> {
            JSONObject b = c.body(), store = store(st, b.getLongValue("storeId"));
            JSONObject r = new JSONObject();
            for (String k : new String[]{"storeName", "storeLogo", "address", "phone", "lat", "lng"}) r.put(k, store.get(k));
            r.put("distance", distance(b, store));
            return r;
        });
        s.on(shop + "navigation", c -> {
            JSONObject store = store(st, c.body().getLongValue("storeId"));
            store.put("navigationNum", store.getLongValue("navigationNum") + 1);
            return null;
        });
        s.on("labor-admin/user/banner/ads/offlineShopIndex", c -> {
            int amount = c.body().getIntValue("amount");
            JSONObject r = new JSONObject();
            r.put("offlineShopList", State.page(st.seedList("offlineShopBanners"), 0, amount > 0 ? amount : null));
            return r;
        });
        // ---- merchants (the recommended merchants of seed.json; a store names its merchant in shopUid)
        s.on("labor-user/recomment/merchant/valid/shops", c -> {
            c.user();
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("recommendMerchants")) {
                JSONObject m = (JSONObject) o;
                if (st.seedList("offlineStores").stream().anyMatch(x -> m.getString("uid").equals(((JSONObject) x).getString("shopUid")))) out.add(m);
            }
            return out;
        });
        s.on("labor-user/recomment/merchant", c -> {
            c.user();
            String name = c.body().getString("merchantName");
            for (Object o : st.seedList("recommendMerchants")) {
                JSONObject m = (JSONObject) o;
                if (name != null && !name.isEmpty() && m.getString("merchantName").contains(name)) return m;
            }
            return StubServer.NO_DATA;
        });

        // ---- offline goods and recommendations
        s.on(goods + "list", c -> {
            JSONObject b = c.body();
            String key = b.getString("searchKey");
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("offlineGoods")) {
                JSONObject g = (JSONObject) o;
                if (g.getLongValue("storeId") == b.getLongValue("storeId") && (key == null || g.getString("name").contains(key))) out.add(goodsRow(st, g));
            }
            return State.page(out, b.getInteger("start"), b.getInteger("size"));
        });
        s.on(goods + "otherList", c -> {
            JSONObject b = c.body();
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("offlineGoods")) {
                JSONObject g = (JSONObject) o;
                if (g.getLongValue("storeId") == b.getLongValue("storeId") && g.getLongValue("goodsId") != b.getLongValue("goodsId")) out.add(goodsRow(st, g));
            }
            return State.page(out, b.getInteger("start"), b.getInteger("size"));
        });
        s.on(goods + "info", c -> {
            JSONObject g = (JSONObject) goods(st, c.body().getLongValue("goodsId")).clone();
            g.put("storeName", store(st, g.getLongValue("storeId")).getString("storeName"));
            g.put("recommendNum", recommendNum(st, g));
            return g;
        });
        s.on(rec + "check", c -> {
            JSONObject r = new JSONObject();
            r.put("recommend", recommended(c.user(), c.body().getLongValue("goodsId")) == null ? 0 : 1);
            return r;
        });
        s.on(rec + "add", c -> {
            JSONObject b = c.body(), u = c.user();
            goods(st, b.getLongValue("goodsId"));
            if (recommended(u, b.getLongValue("goodsId")) != null) throw new ApiError(4101, "已推荐过该商品");
            JSONObject r = new JSONObject();
            for (String k : new String[]{"goodsId", "spu", "price", "storeId"}) r.put(k, b.get(k));
            r.put("createTime", State.now());
            State.list(u, "offlineRecommends").add(0, r);
            return null;
        });
        s.on(rec + "remove", c -> {
            JSONObject u = c.user(), r = recommended(u, c.body().getLongValue("goodsId"));
            if (r == null) throw new ApiError(4102, "尚未推荐该商品");
            State.list(u, "offlineRecommends").remove(r);
            return null;
        });

        // ---- store reviews (kept with the catalogue, shared by every user)
        s.on(eva + "list", c -> {
            JSONObject b = c.body();
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("offlineStoreEvaluates")) {
                if (((JSONObject) o).getLongValue("storeId") == b.getLongValue("storeId")) out.add(o);
            }
            return State.page(out, b.getInteger("start"), b.getInteger("size"));
        });
        s.on(eva + "publish", c -> {
            JSONObject b = c.body(), u = c.user();
            store(st, b.getLongValue("storeId"));
            String content = b.getString("content");
            if (content == null || content.trim().isEmpty()) throw new ApiError(4201, "评论内容不能为空");
            if (b.getIntValue("star") < 1 || b.getIntValue("star") > 5) throw new ApiError(4202, "请为店铺评分");
            JSONObject e = new JSONObject();
            e.put("egId", st.nextId());
            e.put("storeId", b.getLong("storeId"));
            e.put("userId", b.getLong("userId"));
            e.put("nickname", b.getString("nickname") != null ? b.getString("nickname") : u.getString("nickName"));
            e.put("headImage", b.getString("headImage"));
            e.put("star", b.getIntValue("star"));
            e.put("content", content);
            e.put("images", b.getJSONArray("imageList") == null ? new JSONArray() : b.getJSONArray("imageList"));
            e.put("orderTime", State.now());
            st.seedList("offlineStoreEvaluates").add(0, e);
            return null;
        });

        // ---- scan-to-pay at a store (per user "offlineOrders": 10 wait, 20 paid, 0 closed)
        s.on(order + "payInfo", c -> {
            JSONObject u = c.user(), store = store(st, c.body().getLongValue("storeId"));
            JSONObject r = new JSONObject();
            r.put("storeName", store.getString("storeName"));
            r.put("storeLogo", store.getString("storeLogo"));
            r.put("tradeUnionCoupons", u.getLongValue("tradeUnionCoupons"));
            r.putAll(st.seed.getJSONObject("offlinePayLimits"));
            r.put("paymentList", st.seedList("offlinePayments"));
            return r;
        });
        s.on(order + "pay", c -> {
            JSONObject b = c.body(), u = c.user(), store = store(st, b.getLongValue("storeId"));
            long amount = b.getLongValue("payAmount"), coupons = 0;
            if (amount <= 0) throw new ApiError(4301, "消费金额不能小于0.01元");
            if ("1".equals(b.getString("usedTradeUnionCoupons"))) {
                JSONObject limits = st.seed.getJSONObject("offlinePayLimits");
                long balance = u.getLongValue("tradeUnionCoupons");
                if (amount < limits.getLongValue("needConsumeMin") || balance < limits.getLongValue("unionUserMin")) {
                    throw new ApiError(4302, "工会券或消费金额低于使用门槛，无法使用工会券");
                }
                coupons = Math.min(balance, amount);
            }
            JSONObject o = new JSONObject();
            o.put("orderId", st.nextId());
            o.put("storeId", store.getLong("storeId"));
            o.put("storeName", store.getString("storeName"));
            o.put("storeLogo", store.getString("storeLogo"));
            o.put("orderAmount", amount);
            o.put("tradeUnionCoupons", coupons);
            o.put("payAmount", amount - coupons);
            o.put("createTime", State.now());
            o.put("state", 10);
            State.list(u, "offlineOrders").add(0, o);
            return payAnswer(st, c, u, o, "offline", b.getLongValue("payType"));
        });
        s.on(order + "info", c -> {
            JSONObject r = new JSONObject();
            r.put("state", find(State.list(c.user(), "offlineOrders"), c.body().getLongValue("orderId")).get("state"));
            return r;
        });
        s.on(order + "list", c -> {
            JSONArray paid = new JSONArray();
            for (Object o : State.list(c.user(), "offlineOrders")) {
                if (((JSONObject) o).getIntValue("state") == 20) paid.add(o);
            }
            return State.page(paid, c.body().getInteger("start"), c.body().getInteger("size"));
        });

        // ---- charges a store's cashier puts on the user's member QR (per user "offlineCashierOrders": 1 wait, 2 paid, 3 failed)
        s.on(cashier + "loadWaitPay", c -> {
            for (Object o : State.list(c.user(), "offlineCashierOrders")) {
                if (((JSONObject) o).getIntValue("state") == 1) return o;
            }
            return null;
        });
        s.on(cashier + "listPayment", c -> {
            c.user();
            store(st, c.body().getLongValue("storeId"));
            return st.seedList("offlinePayments");
        });
        s.on(cashier + "pay", c -> {
            JSONObject u = c.user(), o = find(State.list(u, "offlineCashierOrders"), c.body().getLongValue("orderId"));
            if (o.getIntValue("state") != 1) throw new ApiError(4303, "订单已关闭");
            return payAnswer(st, c, u, o, "cashier", c.body().getLongValue("payType"));
        });
        s.on(cashier + "cancelPay", c -> {
            JSONObject o = find(State.list(c.user(), "offlineCashierOrders"), c.body().getLongValue("orderId"));
            if (o.getIntValue("state") == 1) o.put("state", 3);
            return null;
        });
        s.on(cashier + "info", c -> {
            JSONObject r = new JSONObject();
            r.put("state", find(State.list(c.user(), "offlineCashierOrders"), c.body().getLongValue("orderId")).get("state"));
            return r;
        });

        // ---- check-in at a store activity (QR of the activity)
        s.on("user-mobile-active/userMobileoActiveOffline/scan", c -> {
            JSONObject b = c.body(), u = c.user(), store = store(st, b.getLongValue("storeId"));
            JSONObject r = new JSONObject();
            r.put("storeName", store.getString("storeName"));
            r.put("nickname", u.getString("nickName"));
            r.put("phone", u.getString("phoneNumber"));
            r.put("activeId", -1);
            for (Object o : st.seedList("offlineActives")) {
                JSONObject a = (JSONObject) o;
                if (a.getLongValue("activeId") != b.getLongValue("activeId") || a.getLongValue("storeId") != store.getLongValue("storeId")) continue;
                if (a.getString("endTime").compareTo(State.now()) < 0) {
                    r.put("activeId", 0);
                } else {
                    r.put("activeId", a.getLong("activeId"));
                    r.put("activeName", a.getString("activeName"));
                    r.put("contentList", a.getJSONArray("contentList"));
                    JSONObject in = new JSONObject();
                    in.put("activeId", a.getLong("activeId"));
                    in.put("storeId", store.getLong("storeId"));
                    in.put("addr", b.getString("addr"));
                    in.put("lat", b.getDouble("lat"));
                    in.put("lng", b.getDouble("lng"));
                    in.put("createTime", State.now());
                    State.list(u, "offlineCheckIns").add(0, in);
                }
            }
            return r;
        });
    }

    /** A store's cashier charges the user's member QR: the charge waits in loadWaitPay until paid or cancelled. */
    public static JSONObject charge(State st, JSONObject user, long storeId, long amount) {
        JSONObject store = store(st, storeId), o = new JSONObject();
        long coupons = Math.min(user.getLongValue("tradeUnionCoupons"), amount);
        o.put("orderId", st.nextId());
        o.put("storeId", storeId);
        o.put("storeName", store.getString("storeName"));
        o.put("storeLogo", store.getString("storeLogo"));
        o.put("amount", amount);
        o.put("unionAmount", coupons);
        o.put("tradeUnionCoupons", coupons);
        o.put("payAmount", amount - coupons);
        o.put("createTime", State.now());
        o.put("state", 1);
        State.list(user, "offlineCashierOrders").add(0, o);
        return o;
    }

    /** The payment platform's notice for an order paid on its H5 page ("offline" or "cashier"): settles or closes it. */
    public static void settle(JSONObject user, String kind, long orderId, boolean paid) {
        boolean offline = kind.equals("offline");
        JSONObject o = find(State.list(user, offline ? "offlineOrders" : "offlineCashierOrders"), orderId);
        if (o.getIntValue("state") != (offline ? 10 : 1)) return;
        if (paid) paid(user, o, offline); else o.put("state", offline ? 0 : 3);
    }

    /** The pay answer: settled at once when nothing is left to pay, else the H5 pages of the payment platform. */
    static JSONObject payAnswer(State st, StubServer.Call c, JSONObject user, JSONObject o, String kind, long payType) {
        JSONObject r = new JSONObject();
        r.put("orderId", o.getLong("orderId"));
        r.put("payType", payType);
        if (o.getLongValue("payAmount") == 0) {
            paid(user, o, kind.equals("offline"));
            r.put("isPayed", "1");
            return r;
        }
        String payment = null;
        for (Object p : st.seedList("offlinePayments")) {
            if (((JSONObject) p).getLongValue("payType") == payType) payment = ((JSONObject) p).getString("name");
        }
        if (payment == null) throw new ApiError(4304, "不支持的支付方式");
        o.put("payType", payType);
        o.put("payTypeName", payment);
        String q = "?kind=" + kind + "&orderId=" + o.getLong("orderId") + "&amount=" + o.getLongValue("payAmount");
        r.put("isPayed", "0");
        r.put("payTypeName", payment);
        r.put(payType == 1 ? "alipayH5Url" : "wxPayH5Url", c.baseUrl() + "page/h5pay/" + (payType == 1 ? "alipay" : "wxpay") + ".html" + q);
        r.put("returnUrl", c.baseUrl() + "page/h5pay/return.html?kind=" + kind + "&orderId=" + o.getLong("orderId"));
        return r;
    }

    /** Marks the order paid, spends its coupons and, for a cashier charge, adds it to the pay records. */
    static void paid(JSONObject user, JSONObject o, boolean offline) {
        if (o.getLongValue("tradeUnionCoupons") > 0) State.addCoupons(user, -o.getLongValue("tradeUnionCoupons"), o.getString("storeName") + "消费抵扣");
        o.put("state", offline ? 20 : 2);
        o.put("payTime", State.now());
        if (o.getString("payTypeName") == null) o.put("payTypeName", "工会券");
        if (!offline) {
            JSONObject rec = (JSONObject) o.clone();
            rec.put("orderAmount", o.getLongValue("amount"));
            rec.put("state", 20);
            State.list(user, "offlineOrders").add(0, rec);
        }
    }

    /** Stores filtered by key (name or address), merchant, classes, discount range (折×100) and radius; sorted, then paged. */
    static JSONArray storeList(State st, JSONObject b) {
        String key = b.getString("searchKey"), merchant = b.getString("shopUid");
        List<Long> classes = b.getJSONArray("scIdList") == null ? null : b.getJSONArray("scIdList").toJavaList(Long.class);
        Long begin = b.getLong("beginDiscount"), end = b.getLong("endDiscount"), nearby = b.getLong("nearbyId");
        JSONArray out = new JSONArray();
        for (Object o : st.seedList("offlineStores")) {
            JSONObject store = (JSONObject) ((JSONObject) o).clone();
            long d = distance(b, store);
            if (key != null && !key.isEmpty() && !store.getString("storeName").contains(key) && !store.getString("address").contains(key)) continue;
            if (merchant != null && !merchant.equals(store.getString("shopUid"))) continue;
            if (classes != null && !classes.isEmpty() && !classes.contains(store.getLong("scId"))) continue;
            if (begin != null && end != null && (store.getLongValue("discount") < begin * 10 || store.getLongValue("discount") > end * 10)) continue;
            if (nearby != null && nearby > 0 && b.getDoubleValue("lat") != 0 && d > nearby * 1000) continue;
            store.put("distance", d);
            out.add(store);
        }
        Comparator<Object> by = Comparator.comparingLong(x -> ((JSONObject) x).getLongValue("distance"));
        long sort = b.getLongValue("sortType"), smart = b.getLongValue("intelligentSort");
        if (sort == 2) by = Comparator.comparingLong(x -> -((JSONObject) x).getLongValue("discount"));
        if (sort == 3) by = Comparator.comparingLong(x -> -evaluations(st, ((JSONObject) x).getLongValue("storeId")));
        if (smart == 2) by = Comparator.comparingLong(x -> ((JSONObject) x).getLongValue("discount"));
        out.sort(by);
        return State.page(out, b.getInteger("start"), b.getInteger("size"));
    }

    static long evaluations(State st, long storeId) {
        return st.seedList("offlineStoreEvaluates").stream().filter(e -> ((JSONObject) e).getLongValue("storeId") == storeId).count();
    }

    /** Whole metres from the request's lat/lng to the store; 0 when the position is not known. */
    static long distance(JSONObject b, JSONObject store) {
        return (long) ShopApi.distance(b.getDouble("lat"), b.getDouble("lng"), store);
    }

    static JSONObject goodsRow(State st, JSONObject g) {
        JSONObject r = new JSONObject();
        for (String k : new String[]{"goodsId", "spuId", "name", "image", "marketPrice"}) r.put(k, g.get(k));
        r.put("prive", g.get("price"));
        r.put("recommendNum", recommendNum(st, g));
        return r;
    }

    /** The seed count plus the users who recommend the goods now. */
    static long recommendNum(State st, JSONObject g) {
        long n = g.getLongValue("recommendNum");
        for (JSONObject a : st.accounts.values()) {
            if (recommended(a, g.getLongValue("goodsId")) != null) n++;
        }
        return n;
    }

    static JSONObject recommended(JSONObject user, long goodsId) {
        for (Object o : State.list(user, "offlineRecommends")) {
            if (((JSONObject) o).getLongValue("goodsId") == goodsId) return (JSONObject) o;
        }
        return null;
    }

    static JSONObject store(State st, long storeId) {
        return find(st.seedList("offlineStores"), "storeId", storeId, "店铺不存在");
    }

    static JSONObject goods(State st, long goodsId) {
        return find(st.seedList("offlineGoods"), "goodsId", goodsId, "商品不存在");
    }

    static JSONObject find(JSONArray list, long orderId) {
        return find(list, "orderId", orderId, "订单不存在");
    }

    static JSONObject find(JSONArray list, String key, long id, String missing) {
        for (Object o : list) {
            if (((JSONObject) o).getLongValue(key) == id) return (JSONObject) o;
        }
        throw new ApiError(4404, missing);
    }
}
