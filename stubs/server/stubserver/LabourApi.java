/*
 * Stand-in for the app's backend: labour union, welfare, union news, questionnaires, member archive and the lucky draw.
 * A user's member survey is the list "labourSurveys" (one entry, replaced on each save), the draw result the list
 * "labourPrizes"; the prize pool (seed "labourPrizes", with stock and weight) is global.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

import stubserver.StubServer.ApiError;

class LabourApi {

    /** The answers of the member survey besides the person, as survey/add/{uid} gives them back. */
    static final String[] ANSWERS = {"contract", "salaryRegime", "workHours", "paidLeave", "housingFound", "reward",
            "compeititionBenefit", "employeeRepresentation", "internetInterest", "studyWay"};
    static final String[] FIELDS = {"areaName", "townStreet", "companyName", "unionName", "nation", "political", "degree", "censusType"};

    static void register(StubServer s) {
        State st = s.state;
        st.load("seed-labour.json");
        Random random = new Random();
        s.on("labor-admin/user/union/dynamics", c -> {
            String type = c.body().getString("dynamicTypeUid");
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("labourDynamics")) {
                JSONObject d = (JSONObject) o;
                if (type == null || type.isEmpty() || type.equals(d.getString("dynamicTypeUid"))) out.add(d);
            }
            JSONObject r = new JSONObject();
            r.put("items", State.pageNo(out, c.body().getInteger("pageNo"), c.body().getInteger("pageSize")));
            return r;
        });
        s.on("labor-admin/user/banner/ads/welfareIndex", c -> {
            int amount = c.body().getIntValue("amount");
            JSONObject r = new JSONObject();
            r.put("activityList", State.page(st.seedList("labourWelfareBanners"), 0, amount > 0 ? amount : null));
            return r;
        });
        s.on("labor-user/users/ethnic", c -> {
            JSONObject r = new JSONObject();
            r.put("ethnic", st.seedList("labourEthnic"));
            return r;
        });
        s.on("labor-union/company/company/area", c -> st.seedList("labourCompanyAreas"));
        s.on("labor-union/company/base/comapanys", c -> {
            String key = c.body().getString("companyName");
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("labourCompanies")) {
                JSONObject co = (JSONObject) o;
                if (key == null || co.getString("companyName").contains(key.trim())) out.add(co);
            }
            JSONObject r = new JSONObject();
            r.put("list", State.pageNo(out, c.body().getInteger("pageNo"), c.body().getInteger("pageSize")));
            r.put("pageNum", c.body().getIntValue("pageNo"));
            r.put("pageSize", c.body().getIntValue("pageSize"));
            r.put("total", out.size());
            return r;
        });
        s.on("labor-union/user/survey/save", c -> {
            JSONObject u = c.user(), b = c.body();
            if (!"Done".equals(u.getString("idCardAudit"))) throw new ApiError(5001, "请先进行实名认证");
            for (String k : FIELDS) if (MemberApi.isEmpty(b.getString(k))) throw new ApiError(5002, "请填写完整的问卷信息");
            for (String k : ANSWERS) if (MemberApi.isEmpty(b.getString(k))) throw new ApiError(5002, "请填写完整的问卷信息");
            JSONArray list = State.list(u, "labourSurveys");
            JSONObject survey = new JSONObject();
            survey.put("userUid", u.getString("uid"));
            survey.put("name", u.getString("realName"));
            survey.put("sex", u.getString("sex"));
            survey.put("phoneNumber", u.getString("phoneNumber"));
            survey.put("certificateType", "身份证");
            survey.put("certificateNo", u.getString("idCard"));
            for (String k : FIELDS) survey.put(k, b.getString(k).trim());
            for (String k : ANSWERS) survey.put(k, b.getString(k));
            survey.put("createDate", list.isEmpty() ? State.now() : list.getJSONObject(0).getString("createDate"));
            survey.put("updateDate", State.now());
            list.clear();
            list.add(survey);
            return null;
        });
        s.on("labor-union/user/survey/phone", c -> {
            c.user();
            String phone = c.body().getString("phone");
            JSONArray out = new JSONArray();
            for (JSONObject a : st.accounts.values()) {
                for (Object o : State.list(a, "labourSurveys")) {
                    if (((JSONObject) o).getString("phoneNumber").equals(phone)) out.add(o);
                }
            }
            JSONObject r = new JSONObject();
            r.put("list", State.pageNo(out, c.body().getInteger("pageNo"), c.body().getInteger("pageSize")));
            return r;
        });
        s.on("labor-union/user/survey/add/*", c -> {
            c.user();
            JSONObject survey = survey(st, c.tail());
            if (survey == null) throw new ApiError(5003, "未找到问卷信息");
            JSONObject r = new JSONObject();
            for (String k : ANSWERS) r.put(k, survey.get(k));
            return r;
        });

        String q = "user-mobile-active/userMobileoQuestionnaire/";
        s.on(q + "surveyBg", c -> st.seed.getJSONObject("labourSurveyBg"));
        s.on(q + "submitCount", c -> {
            int workers = 0;
            Set<String> companies = new LinkedHashSet<>();
            for (JSONObject a : st.accounts.values()) {
                for (Object o : State.list(a, "labourSurveys")) {
                    workers++;
                    companies.add(((JSONObject) o).getString("companyName"));
                }
            }
            JSONObject r = new JSONObject();
            r.put("workersCount", String.valueOf(workers));
            r.put("companyCount", String.valueOf(companies.size()));
            return r;
        });

        String d = "user-mobile-active/userMobileActiveSurvey/";
        s.on(d + "prizeList", c -> {
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("labourPrizes")) {
                JSONObject p = (JSONObject) o, item = new JSONObject();
                for (String k : new String[]{"prizeId", "name", "logo", "type", "tradeUnionCoupons"}) item.put(k, p.get(k));
                out.add(item);
            }
            return out;
        });
        s.on(d + "luckDraw", c -> {
            JSONObject u = c.user(), b = c.body();
            JSONArray surveys = State.list(u, "labourSurveys");
            if (surveys.isEmpty()) throw new ApiError(5004, "请先完成会员信息采集");
            if (!State.list(u, "labourPrizes").isEmpty()) throw new ApiError(5005, "您已经抽过奖了");
            JSONObject survey = surveys.getJSONObject(0);
            if (!str(survey.getString("name")).equals(str(b.getString("userRealName"))) || !str(survey.getString("certificateNo")).equalsIgnoreCase(str(b.getString("idCardNo"))))
                throw new ApiError(5006, "抽奖信息与问卷信息不一致");
            JSONObject prize = pick(st.seedList("labourPrizes"), random);
            prize.put("stock", prize.getIntValue("stock") - 1);
            JSONObject r = new JSONObject();
            for (String k : new String[]{"prizeId", "name", "type", "tradeUnionCoupons"}) r.put(k, prize.get(k));
            int type = prize.getIntValue("type");
            if (type == 1 || type == 2 || type == 5) r.put("redeemCode", String.format("ZGPH%08d", st.nextId()));
            r.put("uid", u.getString("uid"));
            for (String k : new String[]{"companyName", "unionName", "areaName"}) r.put(k, b.getString(k));
            r.put("drawTime", State.now());
            State.list(u, "labourPrizes").add(r);
            long coupons = prize.getLongValue("tradeUnionCoupons");
            if (coupons > 0) State.addCoupons(u, coupons, "问卷调查抽奖：" + prize.getString("name"));
            if (type == 2 || type == 5) st.addMessage(u, 5, "恭喜您抽中" + prize.getString("name") + "，兑换码：" + r.getString("redeemCode"));
            return r;
        });
        s.on(d + "getUserPrizeInfo", c -> {
            JSONObject u = c.user();
            if (State.list(u, "labourSurveys").isEmpty()) throw new ApiError(5004, "请先完成会员信息采集");
            JSONArray prizes = State.list(u, "labourPrizes");
            if (prizes.isEmpty()) throw new ApiError(1, "您还有一次抽奖机会");
            JSONObject r = (JSONObject) prizes.getJSONObject(0).clone();
            r.put("idCardAudit", u.getString("idCardAudit"));
            return r;
        });
    }

    /** The member survey of the user with this uid, or null. */
    static JSONObject survey(State st, String uid) {
        for (JSONObject a : st.accounts.values()) {
            JSONArray l = State.list(a, "labourSurveys");
            if (uid.equals(a.getString("uid")) && !l.isEmpty()) return l.getJSONObject(0);
        }
        return null;
    }

    /** A prize still in stock, drawn by weight; the no-prize entry (type 3) when all are gone. */
    static JSONObject pick(JSONArray prizes, Random random) {
        int total = 0;
        for (Object o : prizes) if (((JSONObject) o).getIntValue("stock") > 0) total += ((JSONObject) o).getIntValue("weight");
        int n = total > 0 ? random.nextInt(total) : 0;
        for (Object o : prizes) {
            JSONObject p = (JSONObject) o;
            if (p.getIntValue("stock") <= 0) continue;
            n -= p.getIntValue("weight");
            if (n < 0) return p;
        }
        for (Object o : prizes) if (((JSONObject) o).getIntValue("type") == 3) return (JSONObject) o;
        throw new ApiError(5007, "奖品已抽完");
    }

    static String str(String v) {
        return v == null ? "" : v;
    }
}
