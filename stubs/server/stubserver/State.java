/*
 * Stand-in for the app's backend: its state. The catalogue comes from seed.json; accounts,
 * sessions, SMS codes and each user's own data live in memory.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class State {

    public final JSONObject seed;
    /** phone -> account (password, uid, profile, and the user's own lists) */
    public final Map<String, JSONObject> accounts = new HashMap<>();
    /** token -> phone */
    public final Map<String, String> sessions = new HashMap<>();
    /** "purpose:phone" -> the SMS code last issued */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;

    State(StubServer server) {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(StubServer.read(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Merges the keys of another seed file (an area's catalogue) into the seed. */
    public void load(String resource) {
        try (InputStream in = State.class.getResourceAsStream(resource)) {
            seed.putAll(JSON.parseObject(new String(StubServer.read(in), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized long nextId() {
        return ++nextId;
    }

    public JSONArray seedList(String name) {
        JSONArray list = seed.getJSONArray(name);
        return list == null ? new JSONArray() : list;
    }

    /** Issues a new six-digit code for this phone and purpose; the stand-in "sends" it to its log. */
    public synchronized String issueSms(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(purpose + ":" + phone, code);
        System.out.println("stand-in SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    public synchronized String sms(String purpose, String phone) {
        return smsCodes.get(purpose + ":" + phone);
    }

    public synchronized void checkSms(String purpose, String phone, String code) {
        String issued = smsCodes.get(purpose + ":" + phone);
        if (issued == null || !issued.equals(code)) throw new StubServer.ApiError(2001, "验证码错误");
        smsCodes.remove(purpose + ":" + phone);
    }

    public synchronized JSONObject register(String phone, String password) {
        JSONObject a = new JSONObject();
        a.put("uid", UUID.randomUUID().toString().replace("-", ""));
        a.put("phoneNumber", phone);
        a.put("password", password);
        a.put("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        a.put("sex", "Unknown");
        a.put("idCardAudit", "NotStart");
        a.put("faceVerifyStatus", "NotStart");
        a.put("modelWorkerAudit", "NotStart");
        a.put("isEmployee", false);
        a.put("qrCode", "member:" + phone);
        accounts.put(phone, a);
        return a;
    }

    /** A new session for the account: token, createAt and expireAt one day later. */
    public synchronized JSONObject login(JSONObject account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account.getString("phoneNumber"));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        JSONObject r = new JSONObject();
        r.put("authorization", token);
        r.put("tokenType", "Bearer");
        r.put("createAt", f.format(new Date(now)));
        r.put("expireAt", f.format(new Date(now + 24L * 3600 * 1000)));
        return r;
    }

    /** Changes the user's union-coupon balance (fen) and logs the change; a negative amount spends. */
    public static void addCoupons(JSONObject user, long amount, String description) {
        long balance = user.getLongValue("tradeUnionCoupons") + amount;
        if (balance < 0) throw new StubServer.ApiError(3001, "工会券余额不足");
        user.put("tradeUnionCoupons", balance);
        if (amount > 0) user.put("totalTradeUnionCoupons", user.getLongValue("totalTradeUnionCoupons") + amount);
        JSONObject log = new JSONObject();
        log.put("coupons", amount);
        log.put("couponsDescription", description);
        log.put("createTime", now());
        list(user, "couponLog").add(0, log);
    }

    /** Adds a shop-side message of the message centre's type (1 order, 2 shop activity, 3 skills, 5 cola, 6 art). */
    public void addMessage(JSONObject user, int type, String content) {
        addMessage(user, type, content, null);
    }

    /** As above, with what a tap on the message opens: the orderId (type 1) or the store activity id (type 2). */
    public void addMessage(JSONObject user, int type, String content, Object extraData) {
        JSONObject m = new JSONObject();
        if (extraData != null) m.put("extraData", String.valueOf(extraData));
        m.put("messageId", nextId());
        m.put("type", type);
        m.put("content", content);
        m.put("createTime", now());
        m.put("readFlag", 0);
        list(user, "messages").add(0, m);
    }

    /** Checks the six-digit pay password set with userMobilePayPassword/setting. */
    public static void checkPayPassword(JSONObject user, String password) {
        if (user.getString("payPassword") == null) throw new StubServer.ApiError(3002, "请先设置支付密码");
        if (!user.getString("payPassword").equals(password)) throw new StubServer.ApiError(3003, "支付密码错误");
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The user's own list of this name, created empty on first use. */
    public static JSONArray list(JSONObject user, String name) {
        JSONArray l = user.getJSONArray(name);
        if (l == null) {
            l = new JSONArray();
            user.put(name, l);
        }
        return l;
    }

    /** The page [start, start + size) of a list; no size means all of it. */
    public static JSONArray page(JSONArray all, Integer start, Integer size) {
        int s = start == null ? 0 : Math.max(0, start);
        int e = size == null ? all.size() : Math.min(all.size(), s + size);
        JSONArray out = new JSONArray();
        for (int i = s; i < e; i++) out.add(all.get(i));
        return out;
    }

    /** The page of a list for 1-based pageNo and pageSize. */
    public static JSONArray pageNo(JSONArray all, Integer pageNo, Integer pageSize) {
        if (pageNo == null || pageSize == null) return all;
        return page(all, (pageNo - 1) * pageSize, pageSize);
    }
}
