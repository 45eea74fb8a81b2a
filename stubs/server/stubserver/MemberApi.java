/*
 * Stand-in for the app's backend: the member centre: addresses, union coupons, pay password, messages, profile and real-name audit, service docs.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import stubserver.StubServer.ApiError;

/**
 * Registers the member-centre routes on the StubServer after loading seed-member.json, and most
 * handlers change the caller's JSON from c.user() in place. Addresses store the default as a
 * defaultId that setDefault copies onto every entry, so address(user, null) finds the entry whose
 * own id equals it. Union-coupon messages are built on the fly from couponLog, with each uid
 * counted from the oldest entry, so ready/<uid> finds its entry again at log.size() minus uid.
 * Failed checks throw ApiError with a code and a message.
 */
class MemberApi {

    static void register(StubServer s) {
        State st = s.state;
        st.load("seed-member.json");
        String a = "user-mobile-member/userMobileAddress/";
        s.on(a + "list", c -> State.page(State.list(c.user(), "addresses"), c.body().getInteger("start"), c.body().getInteger("size")));
        s.on(a + "defaultAddress", c -> {
            JSONObject d = address(c.user(), null);
            return d == null ? "" : d; // no default address: data parses to null, as the app expects
        });
        s.on(a + "edit", c -> {
            JSONObject u = c.user(), b = c.body();
            if (isEmpty(b.getString("contacter")) || isEmpty(b.getString("mobile")) || isEmpty(b.getString("addr"))) throw new ApiError(4001, "地址信息不完整");
            if (b.getInteger("proId") == null || b.getInteger("cityId") == null) throw new ApiError(4002, "所在地区未选择");
            JSONArray list = State.list(u, "addresses");
            JSONObject addr = b.getInteger("addrId") == null ? null : address(u, b.getInteger("addrId"));
            if (addr == null) {
                if (b.getInteger("addrId") != null) throw new ApiError(4003, "地址不存在");
                addr = new JSONObject();
                addr.put("addrId", (int) st.nextId());
                list.add(0, addr);
            }
            for (String k : new String[]{"contacter", "mobile", "proId", "cityId", "countyId", "addr", "lat", "lng"}) addr.put(k, b.get(k));
            addr.put("pro", b.getString("proName"));
            addr.put("city", b.getString("cityName"));
            addr.put("county", b.getString("countyName"));
            addr.put("completeAddress", str(b.getString("proName")) + str(b.getString("cityName")) + str(b.getString("countyName")) + b.getString("addr"));
            // 第一条地址或勾选了默认的地址成为默认地址
            int def = list.getJSONObject(list.size() - 1).getIntValue("defaultId");
            if (list.size() == 1 || b.getIntValue("isDefaultId") == 1) def = addr.getIntValue("addrId");
            setDefault(list, def);
            return addr;
        });
        s.on(a + "remove", c -> {
            JSONObject u = c.user();
            JSONObject addr = address(u, c.body().getInteger("addrId"));
            if (addr == null) throw new ApiError(4003, "地址不存在");
            JSONArray list = State.list(u, "addresses");
            list.remove(addr);
            boolean wasDefault = addr.getIntValue("addrId") == addr.getIntValue("defaultId");
            if (!list.isEmpty()) setDefault(list, wasDefault ? list.getJSONObject(0).getIntValue("addrId") : addr.getIntValue("defaultId"));
            return null;
        });
        s.on(a + "setDefault", c -> {
            JSONObject u = c.user();
            JSONObject addr = address(u, c.body().getInteger("addrId"));
            if (addr == null) throw new ApiError(4003, "地址不存在");
            setDefault(State.list(u, "addresses"), addr.getIntValue("addrId"));
            return null;
        });

        String cp = "user-mobile-member/userMobileMemberCoupons/";
        s.on(cp + "loadCoupons", c -> {
            JSONObject u = c.user(), r = new JSONObject();
            r.put("tradeUnionCoupons", u.getLongValue("tradeUnionCoupons"));
            r.put("totalTradeUnionCoupons", u.getLongValue("totalTradeUnionCoupons"));
            return r;
        });
        s.on(cp + "listLog", c -> State.page(State.list(c.user(), "couponLog"), c.body().getInteger("start"), c.body().getInteger("size")));
        s.on(cp + "listRule", c -> st.seedList("memberCouponRules"));

        String pp = "user-mobile-member/userMobilePayPassword/";
        s.on(pp + "isHave", c -> {
            JSONObject r = new JSONObject();
            r.put("isHavePayPassword", c.user().getString("payPassword") == null ? "0" : "1");
            return r;
        });
        s.on(pp + "setting", c -> {
            JSONObject u = c.user();
            if (u.getString("payPassword") != null) throw new ApiError(3004, "已设置支付密码");
            u.put("payPassword", payPassword(c.body().getString("payPassword")));
            return null;
        });
        s.on(pp + "check", c -> {
            State.checkPayPassword(c.user(), c.body().getString("payPassword"));
            return null;
        });
        s.on(pp + "edit", c -> {
            JSONObject u = c.user();
            State.checkPayPassword(u, c.body().getString("oldPayPassword"));
            u.put("payPassword", payPassword(c.body().getString("newPayPassword")));
            return null;
        });

        String m = "user-mobile-message/userMobileMessage/";
        s.on(m + "load", c -> {
            JSONArray latest = new JSONArray();
            for (Object o : State.list(c.user(), "messages")) {
                JSONObject msg = (JSONObject) o, sum = null;
                for (Object l : latest) if (((JSONObject) l).getIntValue("type") == msg.getIntValue("type")) sum = (JSONObject) l;
                if (sum == null) {
                    sum = new JSONObject();
                    sum.put("type", msg.get("type"));
                    sum.put("content", msg.get("content"));
                    sum.put("createTime", msg.get("createTime"));
                    sum.put("haveUnread", "0");
                    latest.add(sum);
                }
                if (msg.getIntValue("readFlag") == 0) sum.put("haveUnread", "1");
            }
            JSONObject r = new JSONObject();
            r.put("messageList", latest);
            return r;
        });
        s.on(m + "unReadStatistics", c -> {
            int n = 0;
            for (Object o : State.list(c.user(), "messages")) if (((JSONObject) o).getIntValue("readFlag") == 0) n++;
            JSONObject r = new JSONObject();
            r.put("messageCount", n);
            return r;
        });
        s.on(m + "list", c -> {
            JSONArray out = new JSONArray();
            for (Object o : State.list(c.user(), "messages")) if (((JSONObject) o).getIntValue("type") == c.body().getIntValue("type")) out.add(o);
            return State.page(out, c.body().getInteger("start"), c.body().getInteger("size"));
        });
        s.on(m + "red", c -> {
            for (Object o : State.list(c.user(), "messages")) {
                JSONObject msg = (JSONObject) o;
                if (msg.getLongValue("messageId") == c.body().getLongValue("messageId")) {
                    msg.put("readFlag", c.body().getIntValue("readFlag"));
                    return null;
                }
            }
            throw new ApiError(4004, "消息不存在");
        });
        s.on(m + "allRed", c -> {
            for (Object o : State.list(c.user(), "messages")) ((JSONObject) o).put("readFlag", 1);
            return null;
        });
        s.on(m + "clean", c -> {
            State.list(c.user(), "messages").clear();
            return null;
        });

        // 工会券消息：用户的工会券变动记录（couponLog，新的在前），uid 为记录的序号（最早的为 1）
        String um = "labor-union/user/message/";
        s.on(um + "list", c -> {
            JSONArray out = new JSONArray(), log = State.list(c.user(), "couponLog");
            for (int i = 0; i < log.size(); i++) {
                JSONObject e = log.getJSONObject(i);
                if (e.getBooleanValue("memberCleaned")) continue;
                JSONObject msg = new JSONObject();
                msg.put("uid", String.valueOf(log.size() - i));
                long fen = e.getLongValue("coupons");
                msg.put("content", String.format("%s %s%d.%02d元：%s", "工会券", fen < 0 ? "-" : "+", Math.abs(fen) / 100, Math.abs(fen) % 100, e.getString("couponsDescription")));
                msg.put("createDate", e.getString("createTime"));
                msg.put("isRead", e.getIntValue("memberRead"));
                out.add(msg);
            }
            return out;
        });
        s.on(um + "count", c -> {
            int n = 0;
            for (Object o : State.list(c.user(), "couponLog")) {
                JSONObject e = (JSONObject) o;
                if (!e.getBooleanValue("memberCleaned") && e.getIntValue("memberRead") == 0) n++;
            }
            JSONObject r = new JSONObject();
            r.put("messageCount", n);
            return r;
        });
        s.on(um + "ready", c -> {
            for (Object o : State.list(c.user(), "couponLog")) ((JSONObject) o).put("memberRead", 1);
            return null;
        });
        s.on(um + "ready/*", c -> {
            JSONArray log = State.list(c.user(), "couponLog");
            int i;
            try {
                i = log.size() - Integer.parseInt(c.tail());
            } catch (NumberFormatException e) {
                i = -1;
            }
            if (i < 0 || i >= log.size()) throw new ApiError(4004, "消息不存在");
            log.getJSONObject(i).put("memberRead", 1);
            return null;
        });
        s.on(um + "clean", c -> {
            for (Object o : State.list(c.user(), "couponLog")) ((JSONObject) o).put("memberCleaned", true);
            return null;
        });

        s.on("labor-admin/user/serviceDoc/query", c -> {
            c.user();
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("memberServiceDocs")) {
                JSONObject d = (JSONObject) o, item = new JSONObject();
                item.put("uid", d.get("uid"));
                item.put("title", d.get("title"));
                item.put("docUrl", c.baseUrl() + "page/serviceDoc/" + d.getString("uid") + ".html");
                out.add(item);
            }
            int amount = c.body().getIntValue("amount");
            return State.page(out, 0, amount > 0 ? amount : null);
        });
        s.on("labor-admin/user/serviceDoc/*", c -> {
            c.user();
            for (Object o : st.seedList("memberServiceDocs")) {
                JSONObject d = (JSONObject) o;
                if (d.getString("uid").equals(c.tail())) return d;
            }
            throw new ApiError(4004, "文档不存在");
        });
        s.on("labor-admin/user/common/aboutUs", c -> UserApi.page(c, "aboutUs"));

        s.on("labor-user/users/user/update", c -> {
            JSONObject u = c.user(), b = c.body();
            if (!isEmpty(b.getString("nickName"))) u.put("nickName", b.getString("nickName"));
            if (!isEmpty(b.getString("avatarImg"))) u.put("avatarUrl", b.getString("avatarImg"));
            if (!isEmpty(b.getString("sex"))) {
                if (!b.getString("sex").matches("Male|Female")) throw new ApiError(4005, "性别参数错误");
                u.put("sex", b.getString("sex"));
            }
            if (!isEmpty(b.getString("birthdate"))) u.put("birthdate", b.getString("birthdate"));
            if (!isEmpty(b.getString("subUnionUid"))) {
                UserApi.union(st, u, b.getString("subUnionUid"));
                if (!b.getString("subUnionUid").equals(u.getString("subUnionUid"))) throw new ApiError(4006, "工会不存在");
            }
            return UserApi.profile(u);
        });
        s.on("labor-user/users/user/idCard/audit", c -> {
            JSONObject u = c.user(), b = c.body();
            if (isEmpty(b.getString("userName"))) throw new ApiError(4007, "请填写真实姓名");
            if (!idCardValid(b.getString("id"))) throw new ApiError(4008, "身份证号码有误");
            if (!uploaded(s, b.getString("upImg")) || !uploaded(s, b.getString("downImg"))) throw new ApiError(4009, "请上传身份证正反面照片");
            u.put("realName", b.getString("userName"));
            u.put("idCard", b.getString("id").toUpperCase());
            u.put("cardFrontImgUrl", b.getString("upImg"));
            u.put("cardImgUrl", b.getString("downImg"));
            u.put("idCardAudit", "Done");
            JSONObject r = new JSONObject();
            r.put("idCardAudit", "Done");
            return r;
        });
    }

    /** The user's address of that id, or the default address for null. */
    static JSONObject address(JSONObject user, Integer addrId) {
        for (Object o : State.list(user, "addresses")) {
            JSONObject a = (JSONObject) o;
            int id = a.getIntValue("addrId");
            if (addrId == null ? id == a.getIntValue("defaultId") : id == addrId) return a;
        }
        return null;
    }

    /** Every address of the list carries the default address id in defaultId. */
    static void setDefault(JSONArray list, int addrId) {
        for (Object o : list) ((JSONObject) o).put("defaultId", addrId);
    }

    static String payPassword(String pwd) {
        if (pwd == null || !pwd.matches("\\d{6}")) throw new ApiError(3005, "支付密码须为6位数字");
        return pwd;
    }

    /** 18-digit resident ID with its ISO 7064 check character. */
    static boolean idCardValid(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** An OSS path (host + "/" + key) of a file uploaded to this server's upload host. */
    static boolean uploaded(StubServer s, String ossPath) {
        int i = ossPath == null ? -1 : ossPath.indexOf("/oss/");
        return i >= 0 && s.file(ossPath.substring(i + "/oss/".length())) != null;
    }

    static boolean isEmpty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static String str(String v) {
        return v == null ? "" : v;
    }
}
