/*
 * Stand-in for the app's backend: orders after submission, refunds, goods reviews and logistics.
 * Orders are the user's "orders" (written by MallApi's order/submit and pay); refunds are the
 * user's "orderRefunds"; goods reviews are kept for every user in the seed list "orderGoodsEvaluations".
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import stubserver.StubServer.ApiError;

class OrderApi {

    /** An unpaid order closes after 30 minutes; a shipped one is received within 10 days; goods go back within 7. */
    static final long PAY_SECONDS = 30 * 60, RECV_SECONDS = 10 * 24 * 3600, RETURN_SECONDS = 7 * 24 * 3600;

    static void register(StubServer s) {
        State st = s.state;
        st.load("seed-order.json");
        String o = "user-mobile-order/userMobileOrder/";
        s.on(o + "list", c -> {
            JSONObject u = c.user();
            int type = c.body().getIntValue("type");
            JSONArray out = new JSONArray();
            for (JSONObject order : orders(u)) {
                int state = order.getIntValue("state");
                JSONObject v = view(u, order);
                if (type == 2 && state != 10 || type == 5 && state != 20 || type == 3 && state != 30
                        || type == 4 && !"1".equals(v.getString("needEvaluate"))) continue;
                out.add(v);
            }
            out.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("orderId"), ((JSONObject) a).getLongValue("orderId")));
            return State.page(out, c.body().getInteger("start"), c.body().getInteger("size"));
        });
        s.on(o + "info", c -> view(c.user(), order(c.user(), c.body().getLong("orderId"))));
        s.on(o + "statistics", c -> {
            JSONObject u = c.user(), r = new JSONObject();
            int[] n = new int[5];
            for (JSONObject order : orders(u)) {
                int state = order.getIntValue("state");
                if (state == 10) n[0]++;
                if (state == 20) n[1]++;
                if (state == 30) n[2]++;
                if ("1".equals(view(u, order).getString("needEvaluate"))) n[3]++;
            }
            for (Object f : State.list(u, "orderRefunds")) {
                int state = ((JSONObject) f).getIntValue("state");
                if (state >= 10 && state <= 50) n[4]++;
            }
            r.put("waitPayNum", n[0]);
            r.put("waitShippingNum", n[1]);
            r.put("waitRecvNum", n[2]);
            r.put("waitEvalNum", n[3]);
            r.put("refundNum", n[4]);
            return r;
        });
        s.on(o + "listCancelReason", c -> {
            if (order(c.user(), c.body().getLong("orderId")).getIntValue("state") != 10) throw new ApiError(4002, "该订单不能取消");
            return st.seedList("orderCancelReasons");
        });
        s.on(o + "cancel", c -> {
            JSONObject u = c.user(), order = order(u, c.body().getLong("orderId"));
            if (order.getIntValue("state") != 10) throw new ApiError(4002, "该订单不能取消");
            if (isEmpty(c.body().getString("reason"))) throw new ApiError(4003, "请选择取消原因");
            close(u, order, c.body().getString("reason"));
            return null;
        });
        s.on(o + "receive", c -> {
            JSONObject u = c.user(), order = order(u, c.body().getLong("orderId"));
            if (order.getIntValue("state") != 30) throw new ApiError(4004, "该订单不是待收货订单");
            order.put("state", 40);
            order.put("finishTime", State.now());
            st.addMessage(u, 1, "您的订单" + order.getString("orderSn") + "已确认收货，快去评价吧", order.get("orderId"));
            return null;
        });
        s.on(o + "remove", c -> {
            JSONObject u = c.user(), order = order(u, c.body().getLong("orderId"));
            int state = order.getIntValue("state");
            if (state != 0 && state != 40) throw new ApiError(4005, "只能删除已完成或已关闭的订单");
            State.list(u, "orders").remove(order);
            return null;
        });
        s.on(o + "evaluate", c -> {
            JSONObject b = c.body(), order = order(c.user(), b.getLong("orderId"));
            if (order.getIntValue("state") != 40) throw new ApiError(4006, "交易成功后才能评价");
            for (String k : new String[]{"serviceStar", "logisStar", "courierStar"}) {
                long star = b.getLongValue(k);
                if (star < 1 || star > 5) throw new ApiError(4007, "评分须为1到5星");
                order.put(k, star);
            }
            return null;
        });

        String r = "user-mobile-order/userMobileOrderRefund/";
        s.on(r + "refundReson", c -> st.seed.getJSONObject("orderRefundReasons")
                .getJSONArray("1".equals(c.body().getString("receiveGoods")) ? "received" : "notReceived"));
        s.on(r + "orderRefund", c -> apply(st, c.user(), c.body(), 0));
        s.on(r + "goodsRefund", c -> apply(st, c.user(), c.body(), 1));
        s.on(r + "goodsReturn", c -> apply(st, c.user(), c.body(), 2));
        s.on(r + "list", c -> {
            JSONArray out = new JSONArray();
            for (Object f : State.list(c.user(), "orderRefunds")) out.add(refundView((JSONObject) f));
            return out;
        });
        s.on(r + "info", c -> {
            JSONObject f = refund(c.user(), c.body().getLong("orderId"), c.body().getLongValue("goodsId"));
            if (f == null) throw new ApiError(4101, "售后申请不存在");
            return refundView(f);
        });
        s.on(r + "fillLogis", c -> {
            JSONObject b = c.body(), f = null;
            for (Object x : State.list(c.user(), "orderRefunds")) {
                if (((JSONObject) x).getLongValue("refundId") == b.getLongValue("refundId")) f = (JSONObject) x;
            }
            if (f == null) throw new ApiError(4101, "售后申请不存在");
            if (f.getIntValue("type") != 2 || f.getIntValue("state") != 20) throw new ApiError(4102, "商家同意退货后才能填写物流");
            if (isEmpty(b.getString("logisCorp")) || isEmpty(b.getString("logisNumber"))) throw new ApiError(4103, "请填写物流公司和物流单号");
            JSONObject corp = corp(st, null, b.getString("logisCorp"));
            f.put("logisCorp", b.getString("logisCorp"));
            f.put("logisCorpCode", corp == null ? b.getString("logisCorpCode") : corp.getString("code"));
            f.put("logisNumber", b.getString("logisNumber"));
            f.put("logisImages", b.getJSONArray("logisImages") == null ? new JSONArray() : b.getJSONArray("logisImages"));
            f.put("state", 30);
            f.put("sendBackTime", State.now());
            log(f, "买家已退货，" + b.getString("logisCorp") + " " + b.getString("logisNumber"));
            return null;
        });

        String e = "user-mobile-evaluate/userMobileGoodsEvaluate/";
        s.on(e + "publish", c -> {
            JSONObject u = c.user(), b = c.body(), order = order(u, b.getLong("orderId"));
            JSONObject goods = goods(order, b.getLongValue("goodsId"));
            if (order.getIntValue("state") != 40) throw new ApiError(4201, "交易成功后才能评价");
            if (goods.getIntValue("evaluateState") != 1) throw new ApiError(4202, "该商品已评价");
            checkReview(b);
            long star = b.getLongValue("star");
            if (star < 1 || star > 5) throw new ApiError(4204, "评分须为1到5星");
            JSONObject ev = new JSONObject();
            ev.put("egId", st.nextId());
            ev.put("orderId", order.getLong("orderId"));
            ev.put("goodsId", goods.getLong("goodsId"));
            ev.put("spuId", goods.getLong("goodsSpuId"));
            ev.put("buyerId", buyerId(u));
            ev.put("nickname", u.getString("nickName"));
            ev.put("headImage", u.getString("avatarUrl"));
            ev.put("star", star);
            ev.put("content", b.getString("content"));
            ev.put("images", images(b));
            ev.put("goodsSpec", goods.getString("spec"));
            ev.put("orderTime", order.getString("createtime"));
            ev.put("createtime", State.now());
            st.seedList("orderGoodsEvaluations").add(0, ev);
            goods.put("evaluateState", 2);
            return null;
        });
        s.on(e + "againEvaluate", c -> {
            JSONObject u = c.user(), b = c.body();
            JSONObject goods = goods(order(u, b.getLong("orderId")), b.getLongValue("goodsId"));
            JSONObject ev = review(st, u, b.getLong("orderId"), b.getLongValue("goodsId"));
            if (ev == null || goods.getIntValue("evaluateState") != 2) throw new ApiError(4205, "该商品不能追加评价");
            checkReview(b);
            ev.put("againContent", b.getString("content"));
            ev.put("againImages", images(b));
            ev.put("againTime", State.now());
            goods.put("evaluateState", -1);
            return null;
        });
        s.on(e + "info", c -> {
            JSONObject ev = review(st, c.user(), c.body().getLong("orderId"), c.body().getLongValue("goodsId"));
            if (ev == null) throw new ApiError(4206, "评价不存在");
            return ev;
        });
        s.on(e + "list", c -> {
            JSONObject b = c.body();
            int type = b.getIntValue("type");
            JSONArray out = new JSONArray();
            for (Object x : st.seedList("orderGoodsEvaluations")) {
                JSONObject ev = (JSONObject) x;
                int star = ev.getIntValue("star");
                JSONArray images = ev.getJSONArray("images");
                if (!String.valueOf(ev.get("spuId")).equals(String.valueOf(b.get("spuId"))) || type == 2 && star < 4 || type == 3 && star != 3
                        || type == 4 && star > 2 || type == 5 && (images == null || images.isEmpty())) continue;
                out.add(ev);
            }
            return State.page(out, b.getInteger("start"), b.getInteger("size"));
        });

        s.on("common-logistics/commonLogisticsKdn/query", c -> {
            JSONObject u = c.user(), b = c.body();
            JSONObject corp = corp(st, b.getString("shipperCode"), null);
            if (corp == null) throw new ApiError(4301, "暂不支持该物流公司");
            String number = b.getString("logisticCode");
            JSONArray traces = new JSONArray();
            String desc = "暂无物流信息";
            for (JSONObject order : orders(u)) {
                if (number != null && number.equals(order.getString("logisNumber")) && order.getIntValue("state") >= 30) {
                    trace(traces, order.getString("shipTime"), "【" + order.getString("storeName") + "】商家已发货，快递已揽收");
                    trace(traces, order.getString("shipTime"), "快件正在派送至" + order.getString("recvAddr"));
                    desc = "运输中";
                    if (order.getIntValue("state") == 40) {
                        trace(traces, order.getString("finishTime"), "已签收，签收人：" + order.getString("recvContacter"));
                        desc = "已签收";
                    }
                }
            }
            for (Object x : State.list(u, "orderRefunds")) {
                JSONObject f = (JSONObject) x;
                if (number != null && number.equals(f.getString("logisNumber"))) {
                    trace(traces, f.getString("sendBackTime"), "买家退货已揽收，寄往" + f.getString("storeName"));
                    desc = "运输中";
                }
            }
            JSONObject q = new JSONObject();
            q.put("shipperName", corp.getString("name"));
            q.put("shipperPhone", corp.getString("phone"));
            q.put("logisticCode", number);
            q.put("stateDesc", desc);
            q.put("tracesList", traces);
            return q;
        });
    }

    /** The user's orders, each completed with the defaults the app reads and closed when its pay time ran out. */
    static Iterable<JSONObject> orders(JSONObject u) {
        JSONArray list = State.list(u, "orders");
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JSONObject order = list.getJSONObject(i);
            if (order.getIntValue("state") == 10 && remain(order.getString("createtime"), PAY_SECONDS) <= 0) close(u, order, "超时未支付");
            if (order.getIntValue("state") == 30 && order.getString("shipTime") == null) order.put("shipTime", State.now());
            out.add(order);
        }
        return out;
    }

    static JSONObject order(JSONObject u, Long orderId) {
        for (JSONObject order : orders(u)) {
            if (order.getLong("orderId").equals(orderId)) return order;
        }
        throw new ApiError(4001, "订单不存在");
    }

    static JSONObject goods(JSONObject order, long goodsId) {
        for (Object g : order.getJSONArray("goodsList")) {
            if (((JSONObject) g).getLongValue("goodsId") == goodsId) {
                JSONObject goods = (JSONObject) g;
                if (goods.getIntValue("evaluateState") == 0) goods.put("evaluateState", 1);
                return goods;
            }
        }
        throw new ApiError(4008, "订单中没有该商品");
    }

    /** Closes an unpaid order and gives back the union coupons its submission took. */
    static void close(JSONObject u, JSONObject order, String reason) {
        long coupons = order.getLongValue("tradeUnionCoupons");
        if (coupons > 0) State.addCoupons(u, coupons, "订单" + order.getString("orderSn") + "取消退还");
        order.put("state", 0);
        order.put("cancelReason", reason);
        order.put("cancelTime", State.now());
        order.put("finishTime", State.now());
    }

    /** The order as info and list answer it: the stored keys plus the defaults, times and refund states computed now. */
    static JSONObject view(JSONObject u, JSONObject order) {
        JSONObject v = JSON.parseObject(JSON.toJSONString(order));
        int state = v.getIntValue("state");
        for (String k : new String[]{"freightAmount", "tradeUnionCoupons", "discountAmount", "orderAmount", "serviceStar", "logisStar", "courierStar"}) {
            if (v.get(k) == null) v.put(k, 0);
        }
        long goodsNum = 0;
        boolean unrated = v.getIntValue("serviceStar") == 0;
        for (Object g : v.getJSONArray("goodsList")) {
            JSONObject goods = (JSONObject) g;
            if (goods.getIntValue("evaluateState") == 0) goods.put("evaluateState", 1);
            if (goods.get("orderGoodsId") == null) goods.put("orderGoodsId", v.getString("orderId") + "-" + goods.getString("goodsId"));
            JSONObject f = refund(u, v.getLong("orderId"), goods.getLongValue("goodsId"));
            goods.put("refundState", f == null ? 0 : f.getIntValue("state"));
            goodsNum += goods.getLongValue("goodsNum");
            unrated |= goods.getIntValue("evaluateState") == 1;
        }
        if (v.get("goodsNum") == null) v.put("goodsNum", goodsNum);
        JSONObject f = refund(u, v.getLong("orderId"), 0);
        v.put("refundState", f == null ? 0 : f.getIntValue("state"));
        v.put("isAllOrderRefund", f != null || state == 20 ? "1" : "0");
        v.put("canRefund", state >= 20 ? "1" : "0");
        v.put("needEvaluate", state == 40 && unrated ? "1" : "0");
        v.put("remainPayTime", state == 10 ? remain(v.getString("createtime"), PAY_SECONDS) : 0);
        v.put("remainRecvTime", state == 30 ? remain(v.getString("shipTime"), RECV_SECONDS) : 0);
        return v;
    }

    /** Applies for a refund of the whole order (0), money for a goods item (1) or its return (2). */
    static JSONObject apply(State st, JSONObject u, JSONObject b, int kind) {
        JSONObject order = order(u, b.getLong("orderId"));
        int state = order.getIntValue("state");
        long goodsId = kind == 0 ? 0 : b.getLongValue("goodsId");
        JSONObject goods = kind == 0 ? null : goods(order, goodsId);
        if (kind == 0 && state != 20) throw new ApiError(4104, "只有待发货的订单能整单退款");
        if (kind != 0 && state != 30 && state != 40) throw new ApiError(4105, "卖家发货后才能申请商品售后");
        JSONObject old = refund(u, order.getLong("orderId"), goodsId);
        if (old != null && old.getIntValue("state") != 70) throw new ApiError(4106, "已申请过售后，请勿重复申请");
        if (isEmpty(b.getString("refundReason"))) throw new ApiError(4107, "请选择退款原因");
        long refundNum = kind == 2 ? b.getLongValue("refundNum") : kind == 1 ? goods.getLongValue("goodsNum") : 0;
        if (kind == 2 && (refundNum < 1 || refundNum > goods.getLongValue("goodsNum"))) throw new ApiError(4108, "退货数量不正确");
        long max = kind == 0 ? order.getLongValue("orderAmount") + order.getLongValue("tradeUnionCoupons")
                : refundNum * goods.getLongValue("price");
        long amount = b.getLongValue("applyAmount");
        if (amount <= 0 || amount > max) throw new ApiError(4109, "退款金额须大于0且不超过" + String.format("%.2f", max / 100.0) + "元");
        JSONObject f = new JSONObject();
        f.put("refundId", st.nextId());
        f.put("orderRefundSn", "TK" + order.getString("orderSn") + f.getLong("refundId"));
        f.put("orderId", order.getLong("orderId"));
        f.put("orderSn", order.getString("orderSn"));
        f.put("storeId", order.getLong("storeId"));
        f.put("storeName", order.getString("storeName"));
        f.put("shopPhoneNum", st.seed.getJSONObject("orderShopPhones").getString(order.getString("storeId")));
        f.put("isAllOrderRefund", kind == 0 ? "1" : "0");
        f.put("type", kind == 2 ? 2 : 1);
        f.put("state", 10);
        f.put("goodsId", goodsId);
        if (goods != null) {
            f.put("name", goods.getString("name"));
            f.put("goodsImage", goods.getString("image"));
            f.put("goodsSpec", goods.getString("spec"));
            f.put("goodsPrice", goods.getLongValue("price"));
            f.put("goodsNum", goods.getLongValue("goodsNum"));
        }
        f.put("refundNum", refundNum);
        f.put("applyAmount", amount);
        f.put("refundReson", b.getString("refundReason"));
        f.put("refundExplain", b.getString("refundExplain"));
        f.put("voucherImages", b.getJSONArray("voucherImages") == null ? new JSONArray() : b.getJSONArray("voucherImages"));
        f.put("refundTime", State.now());
        f.put("logList", new JSONArray());
        log(f, "买家申请" + (kind == 2 ? "退货退款" : "退款") + "，原因：" + b.getString("refundReason") + "，金额："
                + String.format("%.2f", amount / 100.0) + "元");
        if (old != null) State.list(u, "orderRefunds").remove(old);
        State.list(u, "orderRefunds").add(0, f);
        return f;
    }

    static JSONObject refund(JSONObject u, Long orderId, long goodsId) {
        for (Object x : State.list(u, "orderRefunds")) {
            JSONObject f = (JSONObject) x;
            if (f.getLong("orderId").equals(orderId) && f.getLongValue("goodsId") == goodsId) return f;
        }
        return null;
    }

    /** The refund with its remaining times: to send the goods back (state 20) and for the store to take them (state 30). */
    static JSONObject refundView(JSONObject f) {
        JSONObject v = (JSONObject) f.clone();
        if (f.getIntValue("state") == 20 && f.getString("agreeTime") == null) f.put("agreeTime", State.now());
        v.put("returnGoodsRemainingTime", f.getIntValue("state") == 20 ? remain(f.getString("agreeTime"), RETURN_SECONDS) : 0);
        v.put("getGoodsRemainingTime", f.getIntValue("state") == 30 ? remain(f.getString("sendBackTime"), RECV_SECONDS) : 0);
        return v;
    }

    static void log(JSONObject f, String text) {
        JSONObject l = new JSONObject();
        l.put("logDescription", text);
        l.put("createTime", State.now());
        f.getJSONArray("logList").add(0, l);
    }

    static JSONObject review(State st, JSONObject u, Long orderId, long goodsId) {
        for (Object x : st.seedList("orderGoodsEvaluations")) {
            JSONObject ev = (JSONObject) x;
            if (orderId.equals(ev.getLong("orderId")) && ev.getLongValue("goodsId") == goodsId
                    && ev.getLongValue("buyerId") == buyerId(u)) return ev;
        }
        return null;
    }

    static void checkReview(JSONObject b) {
        String content = b.getString("content");
        if (content == null || content.length() < 10 || content.length() > 500) throw new ApiError(4203, "评价内容须为10到500字");
    }

    static JSONArray images(JSONObject b) {
        return b.getJSONArray("imageList") == null ? new JSONArray() : b.getJSONArray("imageList");
    }

    static long buyerId(JSONObject u) {
        return Long.parseLong(u.getString("phoneNumber").replaceAll("\\D", "0"));
    }

    /** The courier company of this code, or of this name. */
    static JSONObject corp(State st, String code, String name) {
        for (Object x : st.seedList("orderLogisticsCorps")) {
            JSONObject corp = (JSONObject) x;
            if (corp.getString("code").equals(code) || corp.getString("name").equals(name)) return corp;
        }
        return null;
    }

    static void trace(JSONArray traces, String time, String station) {
        JSONObject t = new JSONObject();
        t.put("acceptTime", time);
        t.put("acceptStation", station);
        traces.add(0, t);
    }

    /** Seconds left of a period that started at the given time (the whole period when the time is unknown). */
    static long remain(String since, long seconds) {
        try {
            long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(since).getTime();
            return Math.max(0, seconds - (System.currentTimeMillis() - start) / 1000);
        } catch (ParseException | NullPointerException e) {
            return seconds;
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
