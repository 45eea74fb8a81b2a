/*
 * Stand-in for the app's backend: account security and settings: phone change, feedback, app version, model-worker certification.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import stubserver.StubServer.ApiError;

class AccountApi {

    static void register(StubServer s) {
        State st = s.state;
        st.load("seed-account.json");
        JSONObject latest = st.seed.getJSONObject("accountAppVersion");
        // the installer the latest version points at, served by the upload host
        StringBuilder apk = new StringBuilder();
        for (int i = 0; i < 2000; i++) apk.append("stand-in apk ").append(latest.getString("versionName")).append('\n');
        s.putFile(latest.getString("key"), apk.toString().getBytes(StandardCharsets.UTF_8));

        s.on("labor-admin/user/feedback/send", c -> {
            JSONObject b = c.body();
            if (b.getString("content") == null || b.getString("content").trim().isEmpty()) throw new ApiError(4001, "反馈内容不能为空");
            JSONObject f = new JSONObject();
            f.put("feedbackId", st.nextId());
            f.put("content", b.getString("content"));
            f.put("userName", b.getString("userName"));
            f.put("userPhone", b.getString("userPhone"));
            f.put("createTime", State.now());
            State.list(c.user(), "accountFeedback").add(f);
            return null;
        });
        s.on("labor-admin/user/common/servicePrivacy", c -> UserApi.page(c, "servicePrivacy"));
        s.on("labor-admin/app/version/latest", c -> {
            JSONObject r = new JSONObject();
            r.put("version", latest.getIntValue("version"));
            r.put("versionName", latest.getString("versionName"));
            r.put("url", c.baseUrl() + "oss/" + latest.getString("key"));
            return r;
        });
        s.on("labor-user/users/phone/phoneReset/apply", c -> {
            c.user();
            String phone = c.body().getString("phoneNumber");
            if (phone == null || phone.length() != 11) throw new ApiError(1005, "手机号错误");
            if (st.accounts.containsKey(phone)) throw new ApiError(1003, "该手机号已注册");
            st.issueSms("phoneReset", phone);
            return null;
        });
        s.on("labor-user/users/phone/phoneReset/reset", c -> {
            JSONObject a = c.user();
            String phone = c.body().getString("phoneNumber");
            if (st.accounts.containsKey(phone)) throw new ApiError(1003, "该手机号已注册");
            st.checkSms("phoneReset", phone, c.body().getString("code"));
            String old = a.getString("phoneNumber");
            st.accounts.remove(old);
            a.put("phoneNumber", phone);
            st.accounts.put(phone, a);
            st.sessions.replaceAll((token, p) -> p.equals(old) ? phone : p);
            JSONObject r = new JSONObject();
            r.put("phoneNumber", phone);
            return r;
        });
        s.on("labor-user/users/user/auditinfo", c -> {
            JSONObject a = c.user();
            JSONObject r = new JSONObject();
            r.put("name", a.getString("realName"));
            r.put("cardId", a.getString("idCard"));
            // the app fills its front picture from cardImgUrl and its back one from cardFrontImgUrl
            r.put("cardImgUrl", a.getString("cardImgUrl"));
            r.put("cardFrontImgUrl", a.getString("cardBackImgUrl"));
            return r;
        });
        s.on("labor-user/users/user/modelWorker/info", c -> {
            JSONObject worker = modelWorker(st, c.user());
            if (worker == null) throw new ApiError(4002, "未查询到您的劳模工匠信息");
            JSONObject r = new JSONObject();
            r.put("name", worker.getString("name"));
            r.put("modelType", worker.getString("modelType"));
            r.put("modelLevel", worker.getString("modelLevel"));
            return r;
        });
        s.on("labor-user/users/user/modelWorker/idcardImageAudit", c -> {
            JSONObject a = c.user(), b = c.body();
            if (!uploaded(s, b.getString("cardImgUrl")) || !uploaded(s, b.getString("cardBackImgUrl"))) {
                throw new ApiError(4003, "请上传身份证正反面照片");
            }
            a.put("cardImgUrl", b.getString("cardImgUrl"));
            a.put("cardBackImgUrl", b.getString("cardBackImgUrl"));
            a.put("idCardAudit", "Done");
            return null;
        });
        s.on("labor-user/users/user/modelWorker/face", c -> {
            JSONObject a = c.user();
            String face = c.body().getString("faceImgUrl");
            if (!uploaded(s, face)) throw new ApiError(4004, "请上传人脸照片");
            if (modelWorker(st, a) == null) throw new ApiError(4002, "未查询到您的劳模工匠信息");
            a.put("faceImgUrl", face);
            a.put("faceVerifyStatus", "Done");
            return null;
        });
    }

    /** The union's record of the user as a model worker (by ID card number), once the audit is done. */
    static JSONObject modelWorker(State st, JSONObject a) {
        if (!"Done".equals(a.getString("modelWorkerAudit"))) return null;
        for (Object o : st.seedList("accountModelWorkers")) {
            JSONObject w = (JSONObject) o;
            if (w.getString("idCard").equalsIgnoreCase(a.getString("idCard"))) return w;
        }
        return null;
    }

    /** Whether the URL names a file stored on this server's upload host (its query ignored). */
    static boolean uploaded(StubServer s, String url) {
        String host = s.baseUrl() + "oss/";
        return url != null && url.startsWith(host) && s.file(url.substring(host.length()).replaceAll("\\?.*", "")) != null;
    }
}
