/*
 * Stand-in for the app's backend: the art festival (user-mobile-art-festival). Matches, arenas,
 * programme types, the programmes in the arenas (with their vote counts), news, judges and tidbits
 * come from seed-art.json; each user's sign-ups live in the account's "artTeams" list (one team
 * with one programme per sign-up; the festival's review sets checkState, arenaId and optionState).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.function.Predicate;

import stubserver.StubServer.ApiError;

class ArtApi {

    private static final String P = "user-mobile-art-festival/userMobileArtFestival";
    private static final String[] NET_AWARDS = {"网络人气一等奖", "网络人气二等奖", "网络人气三等奖"};
    private static final String[] SIGN_FIELDS = {"teamName", "belongTo", "unit", "occupation", "contactName", "contactPhone",
            "contactCarId", "memberCount", "memberList", "actName", "actSmallTypeId", "actDesc", "actVideoUrl", "timeLong"};

    static void register(StubServer s) {
        State st = s.state;
        st.load("seed-art.json");
        s.on(P + "Match/list", c -> paged(c, st.seedList("artMatches")));
        s.on(P + "Match/info", c -> match(st, c.body().getLong("matchId")));
        s.on(P + "Match/commissionList", c -> st.seedList("artCommissions"));
        s.on(P + "Act/typeList", c -> st.seedList("artActTypes"));
        s.on(P + "Text/infoByType", c -> one(st, "artTexts", "type", c.body().getString("type"), "协议不存在"));
        s.on(P + "Match/sign", c -> {
            JSONObject b = c.body(), user = c.user();
            if (!"2".equals(match(st, b.getLong("matchId")).getString("signState"))) throw new ApiError(4002, "该赛事报名已经结束");
            for (String k : new String[]{"teamName", "actName", "contactName", "contactPhone", "actVideoUrl", "timeLong"}) {
                if (b.getString(k) == null || b.getString(k).isEmpty()) throw new ApiError(4005, "报名信息不完整：" + k);
            }
            type(st, b.getString("actSmallTypeId"));
            JSONObject team = b.get("actId") == null ? null : team(user, "actId", b.getString("actId"));
            if (team == null) {
                team = new JSONObject();
                team.put("teamId", st.nextId());
                team.put("actId", st.nextId());
                team.put("matchId", b.getLong("matchId"));
                team.put("createTime", State.now());
                State.list(user, "artTeams").add(0, team);
            }
            for (String k : SIGN_FIELDS) team.put(k, b.get(k));
            team.put("checkState", "0");
            team.put("checkReason", "");
            JSONObject r = new JSONObject();
            r.put("teamId", team.get("teamId"));
            r.put("actId", team.get("actId"));
            return r;
        });
        s.on(P + "Mine/teamList", c -> {
            JSONArray out = new JSONArray();
            for (Object o : State.list(c.user(), "artTeams")) {
                JSONObject t = (JSONObject) o;
                if (t.getLong("matchId").equals(c.body().getLong("matchId"))) out.add(withTypes(st, t, "teamId", "teamName", "actId", "checkState"));
            }
            return paged(c, out);
        });
        s.on(P + "Mine/actList", c -> {
            JSONObject t = team(c.user(), "teamId", c.body().getString("teamId"));
            JSONArray out = new JSONArray();
            if (t != null && t.get("arenaId") != null) {
                JSONObject row = copy(t, "actId", "actName", "arenaId", "optionState");
                row.put("arenaName", find(st.seedList("artArenas"), "arenaId", t.getString("arenaId")).get("arenaName"));
                out.add(row);
            }
            return paged(c, out);
        });
        s.on(P + "Mine/actInfo", c -> actInfo(st, myAct(c)));
        s.on(P + "Mine/modifyAct", c -> {
            JSONObject t = myAct(c), b = c.body();
            if (!"2".equals(t.getString("optionState")) && !"5".equals(t.getString("optionState"))) throw new ApiError(4003, "当前节目不可更改");
            for (String k : new String[]{"actName", "actDesc", "actVideoUrl", "timeLong"}) if (b.get(k) != null) t.put(k, b.get(k));
            t.put("optionState", "1");
            return actInfo(st, t);
        });
        s.on(P + "Arena/levelList", c -> st.seedList("artLevels"));
        s.on(P + "Arena/list", c -> {
            JSONObject b = c.body();
            return paged(c, select(st.seedList("artArenas"), a -> a.getLong("matchId").equals(b.getLong("matchId"))
                    && a.getString("level").equals(b.getString("arenaLevel")), "arenaId", "arenaName", "state"));
        });
        s.on(P + "Arena/info", c -> {
            JSONObject a = (JSONObject) arena(st, c.body().getString("arenaId")).clone();
            a.put("arenaState", a.get("state"));
            return a;
        });
        s.on(P + "Arena/teamList", c -> paged(c, arenaActs(st, c.body().getString("arenaId"), false)));
        s.on(P + "Arena/teamUpList", c -> paged(c, arenaActs(st, c.body().getString("arenaId"), true)));
        s.on(P + "Match/matchAchiList", c -> {
            Long matchId = c.body().getLong("matchId");
            return byBigType(st, select(st.seedList("artActs"), a -> a.getLong("matchId").equals(matchId) && has(a, "titleType")
                    && arena(st, a.getString("arenaId")).getIntValue("level") == 4), "actBigTypeId", "actBigTypeName", "achiList");
        });
        s.on(P + "Match/matchAchiSearch", c -> {
            JSONObject b = c.body();
            String key = b.getString("searchKey") == null ? "" : b.getString("searchKey");
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("artArenas")) {
                JSONObject a = (JSONObject) o;
                if (!a.getLong("matchId").equals(b.getLong("matchId")) || !"4".equals(a.getString("state"))) continue;
                JSONArray types = byBigType(st, select(st.seedList("artActs"), x -> x.getString("arenaId").equals(a.getString("arenaId"))
                        && has(x, "titleType") && matches(x, key)), "actBigTypeId", "actBigTypeName", "achiList");
                if (types.isEmpty()) continue;
                JSONObject row = copy(a, "arenaId", "arenaName");
                row.put("typeList", types);
                out.add(row);
            }
            return out;
        });
        s.on(P + "Judges/list", c -> paged(c, st.seedList("artJudges")));
        s.on(P + "Judges/info", c -> one(st, "artJudges", "judgesId", c.body().getString("judgeId"), "评委不存在"));
        s.on(P + "News/list", c -> paged(c, ofMatch(st, "artNews", c)));
        s.on(P + "News/info", c -> one(st, "artNews", "newsId", c.body().getString("newsId"), "资讯不存在"));
        s.on(P + "Tidbit/list", c -> paged(c, ofMatch(st, "artTidbits", c)));
        s.on(P + "Tidbit/info", c -> one(st, "artTidbits", "tidbitId", c.body().getString("tidbitId"), "花絮不存在"));
        s.on(P + "Video/homeArena", c -> copy(arena(st, c.body().getString("arenaId")), "arenaId", "arenaName", "videoUrl"));
        s.on(P + "Video/homeTypeList", c -> {
            JSONArray out = byBigType(st, videos(st, c.body()), "typeId", "typeName", "videoList");
            for (Object o : out) ((JSONObject) o).put("videoList", State.page(((JSONObject) o).getJSONArray("videoList"), 0, 4));
            return out;
        });
        s.on(P + "Video/actList", c -> {
            String bigTypeId = c.body().getString("bigTypeId");
            return paged(c, select(videos(st, c.body()), v -> v.getString("actBigTypeId").equals(bigTypeId)));
        });
        s.on(P + "Video/playActVideo", c -> played(find(st.seedList("artActs"), "actId", c.body().getString("actId"))));
        s.on(P + "Video/playArenaVideo", c -> played(arena(st, c.body().getString("arenaId"))));
        s.on(P + "Vote/voteList", c -> {
            JSONObject b = c.body();
            String key = b.getString("searchKey") == null ? "" : b.getString("searchKey");
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("artArenas")) {
                JSONObject a = (JSONObject) o;
                if (!a.getLong("matchId").equals(b.getLong("matchId"))) continue;
                JSONArray types = byBigType(st, select(st.seedList("artActs"), x -> x.getString("arenaId").equals(a.getString("arenaId"))
                        && matches(x, key)), "actBigTypeId", "actBigTypeName", "actList");
                if (types.isEmpty()) continue;
                JSONObject row = copy(a, "arenaId", "arenaName");
                row.put("bigTypeList", types);
                out.add(row);
            }
            return out;
        });
        s.on(P + "Vote/vote", c -> {
            c.user();
            JSONObject act = find(st.seedList("artActs"), "teamId", c.body().getString("teamId"));
            if (act == null) throw new ApiError(4006, "节目不存在");
            if ("1".equals(match(st, act.getLong("matchId")).getString("netAwardState"))) throw new ApiError(4004, "网络投票已结束");
            act.put("voteCount", act.getIntValue("voteCount") + 1);
            JSONObject r = new JSONObject();
            r.put("voteCount", act.getIntValue("voteCount"));
            return r;
        });
        s.on(P + "Vote/netAwardList", c -> {
            Long matchId = c.body().getLong("matchId");
            if (!"1".equals(match(st, matchId).getString("netAwardState"))) return new JSONArray();
            JSONArray acts = select(st.seedList("artActs"), a -> a.getLong("matchId").equals(matchId));
            acts.sort((x, y) -> ((JSONObject) y).getIntValue("voteCount") - ((JSONObject) x).getIntValue("voteCount"));
            JSONArray types = byBigType(st, acts, "bigTypeId", "bigTypeName", "teamList");
            for (Object o : types) {
                JSONArray teams = new JSONArray();
                for (Object t : State.page(((JSONObject) o).getJSONArray("teamList"), 0, NET_AWARDS.length)) {
                    JSONObject r = copy((JSONObject) t, "teamName");
                    r.put("bigTypeName", ((JSONObject) t).get("actBigTypeName"));
                    r.put("smallTypeName", ((JSONObject) t).get("actSmallTypeName"));
                    r.put("awardName", NET_AWARDS[teams.size()]);
                    teams.add(r);
                }
                ((JSONObject) o).put("teamList", teams);
            }
            return types;
        });
    }

    static JSONArray paged(StubServer.Call c, JSONArray all) {
        return State.page(all, c.body().getInteger("start"), c.body().getInteger("size"));
    }

    static JSONObject find(JSONArray list, String key, String value) {
        for (Object o : list) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    static JSONObject one(State st, String list, String key, String value, String missing) {
        JSONObject o = find(st.seedList(list), key, value);
        if (o == null) throw new ApiError(4006, missing);
        return o;
    }

    static JSONObject match(State st, Long matchId) {
        return one(st, "artMatches", "matchId", String.valueOf(matchId), "赛事不存在");
    }

    static JSONObject arena(State st, String arenaId) {
        return one(st, "artArenas", "arenaId", arenaId, "赛区不存在");
    }

    /** The programme type of the small-type id and its parent: {big, small}. */
    static JSONObject[] type(State st, String smallTypeId) {
        for (Object o : st.seedList("artActTypes")) {
            JSONObject small = find(((JSONObject) o).getJSONArray("children"), "typeId", smallTypeId);
            if (small != null) return new JSONObject[]{(JSONObject) o, small};
        }
        throw new ApiError(4007, "节目类型不存在");
    }

    static JSONObject copy(JSONObject from, String... keys) {
        JSONObject r = new JSONObject();
        for (String k : keys) r.put(k, from.get(k));
        return r;
    }

    /** The keys of a programme plus its big and small type ids and names. */
    static JSONObject withTypes(State st, JSONObject act, String... keys) {
        JSONObject r = copy(act, keys);
        JSONObject[] t = type(st, act.getString("actSmallTypeId"));
        r.put("actBigTypeId", t[0].get("typeId"));
        r.put("actBigTypeName", t[0].get("typeName"));
        r.put("actSmallTypeId", t[1].get("typeId"));
        r.put("actSmallTypeName", t[1].get("typeName"));
        return r;
    }

    static JSONArray select(JSONArray list, Predicate<JSONObject> p, String... keys) {
        JSONArray out = new JSONArray();
        for (Object o : list) {
            if (p.test((JSONObject) o)) out.add(keys.length == 0 ? o : copy((JSONObject) o, keys));
        }
        return out;
    }

    static boolean has(JSONObject o, String key) {
        return o.getString(key) != null && !o.getString(key).isEmpty();
    }

    static boolean matches(JSONObject act, String key) {
        return act.getString("teamName").contains(key) || act.getString("actName").contains(key);
    }

    /** Programmes grouped by their big type, in order of first appearance: {idKey, nameKey, listKey: rows}. */
    static JSONArray byBigType(State st, JSONArray acts, String idKey, String nameKey, String listKey) {
        JSONArray out = new JSONArray();
        for (Object o : acts) {
            JSONObject row = withTypes(st, (JSONObject) o, "teamId", "teamName", "actId", "actName", "actDesc", "actVideoUrl",
                    "isVoteAble", "voteCount", "titleType", "titleTypeName", "upDesc");
            JSONObject group = find(out, idKey, row.getString("actBigTypeId"));
            if (group == null) {
                group = new JSONObject();
                group.put(idKey, row.get("actBigTypeId"));
                group.put(nameKey, row.get("actBigTypeName"));
                group.put(listKey, new JSONArray());
                out.add(group);
            }
            group.getJSONArray(listKey).add(row);
        }
        return out;
    }

    static JSONArray arenaActs(State st, String arenaId, boolean promotedOnly) {
        JSONArray out = new JSONArray();
        for (Object o : select(st.seedList("artActs"), a -> a.getString("arenaId").equals(arenaId) && (!promotedOnly || a.getBooleanValue("promoted")))) {
            out.add(withTypes(st, (JSONObject) o, "teamName", "actId", "actName"));
        }
        return out;
    }

    /** The programme videos of the arena in the match, voteable while the network vote is open. */
    static JSONArray videos(State st, JSONObject b) {
        String open = "1".equals(match(st, b.getLong("matchId")).getString("netAwardState")) ? "0" : "1";
        JSONArray out = new JSONArray();
        for (Object o : select(st.seedList("artActs"), a -> a.getLong("matchId").equals(b.getLong("matchId"))
                && a.getString("arenaId").equals(b.getString("arenaId")))) {
            JSONObject v = withTypes(st, (JSONObject) o, "teamId", "teamName", "actId", "actName", "actDesc", "actVideoUrl");
            v.put("isVoteAble", open);
            out.add(v);
        }
        return out;
    }

    static JSONArray ofMatch(State st, String list, StubServer.Call c) {
        Long matchId = c.body().getLong("matchId");
        return select(st.seedList(list), o -> o.getLong("matchId").equals(matchId));
    }

    static JSONObject played(JSONObject video) {
        if (video == null) throw new ApiError(4006, "视频不存在");
        video.put("playCount", video.getIntValue("playCount") + 1);
        return copy(video, "playCount");
    }

    static JSONObject team(JSONObject user, String key, String value) {
        return find(State.list(user, "artTeams"), key, value);
    }

    static JSONObject myAct(StubServer.Call c) {
        JSONObject t = team(c.user(), "actId", c.body().getString("actId"));
        if (t == null) throw new ApiError(4006, "节目不存在");
        return t;
    }

    static JSONObject actInfo(State st, JSONObject team) {
        JSONObject r = withTypes(st, team, SIGN_FIELDS);
        for (String k : new String[]{"actId", "teamId", "checkState", "checkReason", "optionState"}) r.put(k, team.get(k));
        return r;
    }
}
