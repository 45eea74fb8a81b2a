/*
 * Stand-in for the app's backend: the skills contest (user-mobile-skills) and the medical service (user-mobile-medical).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer.ApiError;

class SkillMedicalApi {

    /** Order-list tab (the app's "state" field) -> the order states it shows: 申请中, 待服务, 服务中, 已完成, 已取消. */
    static final int[][] TABS = {{0, 5, 6}, {1}, {2}, {3}, {4, 7}};

    static void register(StubServer s) {
        State st = s.state;
        st.load("seed-skillmed.json");
        String k = "user-mobile-skills/", m = "user-mobile-medical/";

        // ---- skills contest: news, matches, sign-up, scores
        s.on(k + "userMobileMatch/list", c -> State.page(st.seedList("skillNews"), c.body().getInteger("start"), c.body().getInteger("size")));
        s.on(k + "userMobileMatch/info", c -> need(find(st.seedList("skillNews"), "matchId", c.body().get("matchId")), "资讯不存在"));
        s.on(k + "userMobileSkillMatch/query", c -> {
            String key = c.body().getString("searchKey");
            JSONArray one = new JSONArray();
            Map<String, JSONObject> areas = new LinkedHashMap<>();
            for (Object o : st.seedList("skillMatches")) {
                JSONObject x = (JSONObject) o;
                if (key != null && !key.isEmpty() && !(x.getString("typeWorkName") + x.getString("unionName") + x.getString("unionAreaName")).contains(key)) continue;
                JSONObject item = new JSONObject();
                for (String f : new String[]{"category", "matchId", "state", "typeWorkName", "unionAreaId", "unionAreaName"}) item.put(f, x.get(f));
                item.put("signupCount", signups(st, x.get("matchId")).size());
                if (x.getIntValue("category") == 1) {
                    one.add(item);
                } else {
                    JSONObject area = areas.computeIfAbsent(x.getString("unionAreaId"), id -> {
                        JSONObject a = new JSONObject();
                        a.put("unionAreaId", x.get("unionAreaId"));
                        a.put("unionAreaName", x.get("unionAreaName"));
                        a.put("skillLists", new JSONArray());
                        return a;
                    });
                    area.getJSONArray("skillLists").add(item);
                }
            }
            JSONObject r = new JSONObject();
            r.put("oneCategorys", one);
            JSONArray two = new JSONArray();
            two.addAll(areas.values());
            r.put("twoCategorys", two);
            return r;
        });
        s.on(k + "userMobileSkillMatch/info", c -> need(find(st.seedList("skillMatches"), "matchId", c.body().get("matchId")), "赛事不存在"));
        s.on(k + "userMobileSkillMatch/signupList", c -> signups(st, c.body().get("matchId")));
        s.on(k + "userMobileSkillMatch/rankList", c -> {
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("skillScores")) {
                if (same(((JSONObject) o).get("matchId"), c.body().get("matchId"))) out.add(o);
            }
            out.sort((a, b) -> ((JSONObject) a).getIntValue("rank") - ((JSONObject) b).getIntValue("rank"));
            return out;
        });
        s.on(k + "userMobileSignUp/categoryList", c -> st.seedList("skillCategories"));
        s.on(k + "userMobileSignUp/areaList", c -> st.seedList("skillAreas"));
        s.on(k + "userMobileSignUp/industrialUnionList", c -> st.seedList("skillUnions"));
        s.on(k + "userMobileSignUp/levelList", c -> st.seedList("skillLevels"));
        s.on(k + "userMobileSignUp/educationList", c -> st.seedList("skillEducations"));
        s.on(k + "userMobileSignUp/typeWorkList", c -> {
            String unionId = c.body().getString("unionId");
            Map<Object, JSONObject> works = new LinkedHashMap<>();
            for (Object o : st.seedList("skillMatches")) {
                JSONObject x = (JSONObject) o;
                if (x.getIntValue("category") != c.body().getIntValue("matchCategory") || x.getIntValue("state") != 2) continue;
                if (unionId != null && !unionId.isEmpty() && !unionId.equals(x.getString("unionId"))) continue;
                JSONObject w = new JSONObject();
                w.put("typeWork", x.get("typeWork"));
                w.put("typeWorkName", x.get("typeWorkName"));
                works.put(x.get("typeWork"), w);
            }
            JSONArray out = new JSONArray();
            out.addAll(works.values());
            return out;
        });
        s.on(k + "userMobileSignUp/industrialUnion", c -> {
            Map<String, JSONObject> unions = new LinkedHashMap<>();
            for (Object o : st.seedList("skillMatches")) {
                JSONObject x = (JSONObject) o;
                if (x.getIntValue("category") == 1 && same(x.get("typeWork"), c.body().get("typeWorkId"))) {
                    unions.put(x.getString("unionId"), find(st.seedList("skillUnions"), "unionId", x.get("unionId")));
                }
            }
            JSONArray out = new JSONArray();
            out.addAll(unions.values());
            return out;
        });
        s.on(k + "userMobileSignUp/personal", c -> {
            JSONObject user = c.user(), b = c.body();
            JSONObject match = null;
            for (Object o : st.seedList("skillMatches")) {
                JSONObject x = (JSONObject) o;
                if (same(x.get("category"), b.get("matchCategory")) && same(x.get("typeWork"), b.get("matchTypeWorkId"))
                        && same(x.get("unionId"), b.get("unionId"))) match = x;
            }
            if (match == null) throw new ApiError(4001, "未找到对应赛事");
            if (match.getIntValue("state") != 2) throw new ApiError(4002, "该赛事不在报名时间内");
            if (empty(b.getString("name")) || empty(b.getString("idCardNo")) || empty(b.getString("contactNumber"))) {
                throw new ApiError(4003, "报名信息不完整");
            }
            for (Object o : signups(st, match.get("matchId"))) {
                if (b.getString("idCardNo").equalsIgnoreCase(((JSONObject) o).getString("idCardNo"))) throw new ApiError(4004, "该身份证号已报名此赛事");
            }
            JSONObject signup = (JSONObject) b.clone();
            signup.put("matchId", match.get("matchId"));
            signup.put("gender", b.getIntValue("gender"));
            signup.put("uid", user.get("uid"));
            signup.put("createTime", State.now());
            st.seedList("skillSignups").add(signup);
            st.addMessage(user, 3, "您已成功报名" + match.getString("typeWorkName") + "职业技能竞赛");
            return null;
        });
        s.on(k + "userMobileScore/query", c -> {
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("skillScores")) {
                JSONObject x = (JSONObject) o;
                if (x.getString("idCardNo").equalsIgnoreCase(c.body().getString("idCardNo"))) out.add(x);
            }
            return State.page(out, c.body().getInteger("start"), c.body().getInteger("size"));
        });
        s.on(k + "userMobileScore/info", c -> need(find(st.seedList("skillScores"), "scoreId", c.body().get("scoreId")), "成绩不存在"));

        // ---- medical service: catalogue, model-worker check, orders, evaluation
        s.on(m + "userMobileMedicalService/introduce", c -> {
            String text = st.seed.getJSONObject("medicalTexts").getString(c.body().getString("type"));
            if (text == null) throw new ApiError(5020, "未找到相关介绍");
            JSONObject r = new JSONObject();
            r.put("content", text);
            return r;
        });
        s.on(m + "userMobileMedicalService/list", c -> st.seedList("medicalServices"));
        s.on(m + "userMobileMedicalService/diseaseList", c -> st.seedList("medicalDiseases"));
        s.on(m + "userMobileMedicalService/areaList", c -> st.seedList("medicalAreas"));
        s.on(m + "userMobileMedicalService/hospitalList", c -> {
            JSONArray areaIds = new JSONArray();
            subtree(st.seedList("medicalAreas"), c.body().getString("areaId"), false, areaIds);
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("medicalHospitals")) {
                JSONObject h = (JSONObject) o;
                if (!areaIds.contains(h.getString("areaId"))) continue;
                JSONObject copy = (JSONObject) h.clone();
                JSONArray depts = new JSONArray();
                for (Object d : h.getJSONArray("depts")) {
                    JSONObject dept = (JSONObject) ((JSONObject) d).clone();
                    dept.put("deptName", dept.get("name"));
                    depts.add(dept);
                }
                copy.put("depts", depts);
                out.add(copy);
            }
            return out;
        });
        s.on("labor-user/users/user/modelWorker/ismodel", c -> {
            JSONObject user = c.user(), b = c.body();
            boolean same = b.getString("name") != null && b.getString("name").equals(user.getString("realName"))
                    && b.getString("idCard") != null && b.getString("idCard").equalsIgnoreCase(user.getString("idCard"))
                    && "Done".equals(user.getString("idCardAudit"));
            JSONObject r = new JSONObject();
            r.put("auditState", same ? user.getString("modelWorkerAudit") : "Error");
            r.put("faceAudit", user.getString("faceVerifyStatus"));
            return r;
        });
        s.on(m + "userMobileMedicalOrder/submit", c -> {
            JSONObject user = c.user(), b = c.body();
            JSONObject product = null, group = null;
            for (Object o : st.seedList("medicalServices")) {
                JSONObject p = find(((JSONObject) o).getJSONArray("serviceList"), "productId", b.get("productId"));
                if (p != null) {
                    product = p;
                    group = (JSONObject) o;
                }
            }
            if (product == null) throw new ApiError(5001, "服务产品不存在");
            JSONObject hospital = find(st.seedList("medicalHospitals"), "hospId", b.get("providerId"));
            if (hospital == null) throw new ApiError(5002, "请选择医院");
            JSONObject dept = find(hospital.getJSONArray("depts"), "deptId", b.get("deptId"));
            if (dept == null) throw new ApiError(5003, "请选择科室");
            for (String f : new String[]{"diseaseName", "reservationDate", "reservationTime", "contactMobile", "medicalCard"}) {
                if (empty(b.getString(f))) throw new ApiError(5004, "预约信息不完整");
            }
            if (product.getIntValue("productType") == 3 && empty(b.getString("vistorPic"))) throw new ApiError(5005, "请上传入院证照片");
            long id = st.nextId();
            JSONObject order = new JSONObject();
            order.put("orderId", id);
            order.put("orderSn", "YL" + State.now().replaceAll("\\D", "").substring(0, 8) + id);
            order.put("state", 0);
            order.put("createTime", State.now());
            order.put("apntTime", b.getString("reservationDate") + " " + b.getString("reservationTime"));
            order.put("timeTo", "");
            order.put("productId", Long.valueOf(product.getString("productId")));
            order.put("productName", product.get("productName"));
            order.put("productType", product.get("productType"));
            order.put("producttypeDesc", group.get("productTypeName"));
            order.put("hospitalId", hospital.get("hospId"));
            order.put("hospitalName", hospital.get("name"));
            order.put("hospitalAreaId", b.get("hospitalAreaId"));
            order.put("hospitalAreaName", b.get("hospitalAreaName"));
            order.put("deptId", dept.get("deptId"));
            order.put("departmentName", dept.get("name"));
            JSONObject doctor = b.get("docId") == null ? null : find(dept.getJSONArray("doctors"), "doctorId", b.get("docId"));
            order.put("docId", doctor == null ? 0 : doctor.get("doctorId"));
            order.put("doctorName", doctor == null ? b.getString("docName") : doctor.get("doctorName"));
            order.put("medicalDisease", b.get("diseaseName"));
            order.put("orderName", b.get("contactName"));
            order.put("orderPhoneNum", b.get("contactMobile"));
            order.put("orderIdCardNo", empty(b.getString("idNo")) ? b.get("idCard") : b.get("idNo"));
            order.put("medicalCardNum", b.get("medicalCard"));
            order.put("inpatientId", b.get("inpatientId"));
            order.put("vistorPic", b.get("vistorPic"));
            order.put("isConfirm", "0");
            order.put("isEvaluate", "0");
            for (String f : new String[]{"helpStaff", "helpStaffPhone", "helpPartner"}) order.put(f, "");
            State.list(user, "medicalOrders").add(0, order);
            return order;
        });
        s.on(m + "userMobileMedicalOrder/list", c -> {
            int tab = c.body().getIntValue("state");
            JSONArray out = new JSONArray();
            for (Object o : State.list(c.user(), "medicalOrders")) {
                JSONObject x = (JSONObject) o;
                for (int state : TABS[Math.max(0, Math.min(TABS.length - 1, tab))]) {
                    if (x.getIntValue("state") != state) continue;
                    JSONObject item = new JSONObject();
                    for (String f : new String[]{"orderId", "orderSn", "state", "productName", "producttypeDesc", "hospitalName", "medicalDisease",
                            "orderName", "orderIdCardNo", "isConfirm", "helpStaff", "helpStaffPhone", "helpPartner"}) item.put(f, x.get(f));
                    item.put("producttype", x.get("productType"));
                    out.add(item);
                }
            }
            return State.page(out, c.body().getInteger("start"), c.body().getInteger("size"));
        });
        s.on(m + "userMobileMedicalOrder/info", c -> order(c));
        s.on(m + "userMobileMedicalOrder/cancel", c -> {
            JSONObject order = order(c);
            if (!in(order.getIntValue("state"), 0, 1, 2, 5, 6)) throw new ApiError(5006, "该订单不能取消");
            order.put("state", 4);
            order.put("timeTo", State.now());
            return null;
        });
        s.on(m + "userMobileMedicalOrder/confirm", c -> {
            JSONObject order = order(c);
            if (in(order.getIntValue("state"), 3, 4, 7)) throw new ApiError(5007, "该订单不能确认");
            order.put("isConfirm", "1");
            if (order.getIntValue("state") == 5) order.put("state", 1);
            return null;
        });
        s.on(m + "userMobileMedicalOrder/delete", c -> {
            JSONObject order = order(c);
            if (!in(order.getIntValue("state"), 3, 4, 7)) throw new ApiError(5008, "该订单不能删除");
            State.list(c.user(), "medicalOrders").remove(order);
            return null;
        });
        s.on(m + "userMobileMedicalEvaluate/publish", c -> {
            JSONObject order = order(c), b = c.body();
            if (order.getIntValue("state") != 3) throw new ApiError(5009, "服务完成后才能评价");
            if ("1".equals(order.getString("isEvaluate"))) throw new ApiError(5010, "该订单已评价");
            JSONObject evaluation = new JSONObject();
            for (String f : new String[]{"starts", "orderStarts", "content", "orderContent"}) evaluation.put(f, b.get(f));
            evaluation.put("createTime", State.now());
            order.put("evaluation", evaluation);
            order.put("isEvaluate", "1");
            return null;
        });
    }

    /** The user's medical order the request names, or an error. */
    static JSONObject order(StubServer.Call c) {
        return need(find(State.list(c.user(), "medicalOrders"), "orderId", c.body().get("orderId")), "订单不存在");
    }

    /** The sign-ups of a match, as its sign-up list shows them. */
    static JSONArray signups(State st, Object matchId) {
        JSONArray out = new JSONArray();
        for (Object o : st.seedList("skillSignups")) {
            if (same(((JSONObject) o).get("matchId"), matchId)) out.add(o);
        }
        return out;
    }

    /** Collects the id of the region with this id and of every region below it. */
    static void subtree(JSONArray regions, String id, boolean inside, JSONArray out) {
        if (regions == null) return;
        for (Object o : regions) {
            JSONObject r = (JSONObject) o;
            boolean here = inside || r.getString("areaId").equals(id);
            if (here) out.add(r.getString("areaId"));
            subtree(r.getJSONArray("children"), id, here, out);
        }
    }

    static JSONObject find(JSONArray list, String key, Object value) {
        if (list == null) return null;
        for (Object o : list) {
            if (same(((JSONObject) o).get(key), value)) return (JSONObject) o;
        }
        return null;
    }

    static JSONObject need(JSONObject found, String message) {
        if (found == null) throw new ApiError(4040, message);
        return found;
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean in(int v, int... values) {
        for (int x : values) if (x == v) return true;
        return false;
    }
}
