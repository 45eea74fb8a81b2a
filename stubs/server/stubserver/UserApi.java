/*
 * Stand-in for the app's backend: the labor-user, labor-admin and labor-union families
 * (envelope {code, message, data}) and activity/wechat.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import stubserver.StubServer.ApiError;

/**
 * Answers the user, admin, union and wechat-activity routes on the StubServer from one shared
 * State, looking accounts up in its accounts map by phone number and reading menus, unions,
 * banners and lists from its seed data. Failed checks throw ApiError with a numeric code and a
 * Chinese message. Registration and password reset run in two steps: apply calls issueSms, and
 * verify passes the code to checkSms under the same key, "reg" or "pwdReset". A successful
 * registration or login returns State.login for the account.
 */
public class UserApi {

    static void register(StubServer s) {
        State st = s.state;
        s.on("labor-user/users/phone/login", c -> {
            JSONObject a = st.accounts.get(c.body().getString("phoneNumber"));
            if (a == null) throw new ApiError(1001, "该手机号未注册");
            if (!a.getString("password").equals(c.body().getString("password"))) throw new ApiError(1002, "密码错误");
            return st.login(a);
        });
        s.on("labor-user/users/phone/reg/apply", c -> {
            String phone = c.body().getString("phoneNumber");
            if (st.accounts.containsKey(phone)) throw new ApiError(1003, "该手机号已注册");
            st.issueSms("reg", phone);
            return null;
        });
        s.on("labor-user/users/phone/reg/verify", c -> {
            JSONObject b = c.body();
            String phone = b.getString("phoneNumber");
            if (st.accounts.containsKey(phone)) throw new ApiError(1003, "该手机号已注册");
            if (!b.getString("password").equals(b.getString("confirmPwd"))) throw new ApiError(1004, "两次密码不一致");
            st.checkSms("reg", phone, b.getString("verificationCode"));
            JSONObject a = st.register(phone, b.getString("password"));
            union(st, a, b.getString("subUnionUid"));
            return st.login(a);
        });
        s.on("labor-user/users/phone/pwdReset/apply", c -> {
            String phone = c.body().getString("phoneNumber");
            if (!st.accounts.containsKey(phone)) throw new ApiError(1001, "该手机号未注册");
            st.issueSms("pwdReset", phone);
            return null;
        });
        s.on("labor-user/users/phone/pwdReset/verify", c -> {
            JSONObject b = c.body();
            JSONObject a = st.accounts.get(b.getString("phoneNumber"));
            if (a == null) throw new ApiError(1001, "该手机号未注册");
            if (!b.getString("newPwd").equals(b.getString("confirmPwd"))) throw new ApiError(1004, "两次密码不一致");
            st.checkSms("pwdReset", a.getString("phoneNumber"), b.getString("code"));
            a.put("password", b.getString("newPwd"));
            return null;
        });
        s.on("labor-user/users/user", c -> profile(c.user()));
        s.on("labor-user/cdn/webUploadPolicy", c -> {
            JSONObject p = new JSONObject();
            p.put("host", c.baseUrl() + "oss");
            p.put("accessId", "stand-in");
            p.put("policy", "stand-in-policy");
            p.put("signature", "stand-in-signature");
            p.put("expireMs", System.currentTimeMillis() + 3600 * 1000L);
            p.put("maxSize", 50 * 1024); // KB, as the app reads it
            return p;
        });
        s.on("labor-user/recomment/shops", c -> st.seedList("recommendMerchants"));
        s.on("labor-admin/user/common/platformInfo", c -> st.seed.getJSONObject("platformInfo"));
        s.on("labor-admin/user/common/serviceProtocol", c -> page(c, "serviceProtocol"));
        s.on("labor-admin/user/banner/ads/appIndex", c -> {
            JSONObject banners = st.seed.getJSONObject("appIndexBanners");
            int amount = c.body().getIntValue("amount");
            JSONObject out = new JSONObject();
            for (String key : banners.keySet()) {
                out.put(key, State.page(banners.getJSONArray(key), 0, amount > 0 ? amount : null));
            }
            return out;
        });
        s.on("labor-admin/user/menu/appIndex", c -> menus(st, null));
        s.on("labor-admin/user/menu/appIndex/*", c -> menus(st, c.tail()));
        s.on("labor-admin/user/union/top", c -> {
            JSONObject r = new JSONObject();
            r.put("items", st.seedList("unionTopNews"));
            return r;
        });
        s.on("labor-union/union/list", c -> {
            JSONObject r = new JSONObject();
            r.put("subUnionInfoList", st.seedList("unions"));
            return r;
        });
        s.on("activity/wechat/page", c -> State.pageNo(st.seedList("wechatActivities"),
                Integer.valueOf(c.query.getOrDefault("pageIndex", "1")), Integer.valueOf(c.query.getOrDefault("pageSize", "20"))));
    }

    /** The account as users/user answers it: everything but the password and the user's own lists. */
    public static JSONObject profile(JSONObject a) {
        JSONObject p = new JSONObject();
        for (String k : a.keySet()) {
            if (!k.equals("password") && !(a.get(k) instanceof JSONArray)) p.put(k, a.get(k));
        }
        return p;
    }

    static void union(State st, JSONObject a, String subUnionUid) {
        for (Object o : st.seedList("unions")) {
            JSONObject u = (JSONObject) o;
            if (u.getString("subunionUid").equals(subUnionUid)) {
                a.put("subUnionUid", subUnionUid);
                a.put("subUnion", u.getString("name"));
            }
        }
    }

    /** The menu entries whose parent is the given uid (the top row for null). */
    static JSONObject menus(State st, String parent) {
        JSONArray out = new JSONArray();
        for (Object o : st.seedList("menus")) {
            JSONObject m = (JSONObject) o;
            if (parent == null ? m.getString("parentUid") == null : parent.equals(m.getString("parentUid"))) out.add(m);
        }
        JSONObject r = new JSONObject();
        r.put("menuInfos", out);
        return r;
    }

    /** An admin config page: its URL on this server. */
    static JSONObject page(StubServer.Call c, String name) {
        JSONObject r = new JSONObject();
        r.put("configUrl", c.baseUrl() + "page/" + name + ".html");
        return r;
    }
}
