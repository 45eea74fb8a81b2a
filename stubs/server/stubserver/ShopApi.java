/*
 * Stand-in for the app's backend: the shop family (common-config and user-mobile-*, envelope
 * {errCode, errMsg, data}).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class ShopApi {

    static void register(StubServer s) {
        State st = s.state;
        s.on("common-config/commonConfigShow/number", c -> st.seed.getJSONObject("showNumber"));
        // The per-action host table: each art-festival path this server answers, at this server's address.
        s.on("common-config/commonConfigAction/list", c -> {
            JSONArray out = new JSONArray();
            for (String path : s.paths()) {
                if (!path.startsWith("user-mobile-art-festival/")) continue;
                JSONObject e = new JSONObject();
                e.put("host", c.baseUrl());
                e.put("action", "/" + path);
                out.add(e);
            }
            return out;
        });
        s.on("common-config/commonConfigArea/tree", c -> st.seedList("regions"));
        s.on("common-config/commonConfigArea/list", c -> {
            Long parentId = c.body().getLong("parentId");
            JSONArray out = new JSONArray();
            collectChildren(st.seedList("regions"), parentId, out);
            return out;
        });
        s.on("user-mobile-active/userMobileOnlineStoreActive/list", c ->
                State.page(st.seedList("storeActives"), c.body().getInteger("start"), c.body().getInteger("size")));
        s.on("user-mobile-shop/userMobileRecommendStore/list", c -> {
            JSONObject r = new JSONObject();
            JSONArray offline = new JSONArray();
            for (Object o : st.seedList("offlineStores")) {
                JSONObject store = (JSONObject) ((JSONObject) o).clone();
                store.put("distance", distance(c.body().getDouble("lat"), c.body().getDouble("lng"), store));
                offline.add(store);
            }
            offline.sort((a, b) -> Double.compare(((JSONObject) a).getDouble("distance"), ((JSONObject) b).getDouble("distance")));
            r.put("offLineStoreList", offline);
            JSONArray online = new JSONArray();
            for (Object o : st.seedList("onlineStores")) {
                JSONObject store = (JSONObject) o;
                JSONObject item = new JSONObject();
                item.put("storeId", store.get("storeId"));
                item.put("name", store.get("name"));
                item.put("logo", store.get("logo"));
                online.add(item);
            }
            r.put("onLineStoreList", online);
            return r;
        });
    }

    /** The regions whose parentId is the given one (the provinces for null), searched through the tree. */
    static void collectChildren(JSONArray regions, Long parentId, JSONArray out) {
        for (Object o : regions) {
            JSONObject r = (JSONObject) o;
            Long p = r.getLong("parentId");
            if (parentId == null ? p == null || p == 0 : parentId.equals(p)) {
                JSONObject copy = (JSONObject) r.clone();
                copy.remove("children");
                out.add(copy);
            } else if (r.getJSONArray("children") != null) {
                collectChildren(r.getJSONArray("children"), parentId, out);
            }
        }
    }

    /** Metres from (lat, lng) to the store; 0 when the position is not known. */
    static double distance(Double lat, Double lng, JSONObject store) {
        if (lat == null || lng == null || lat == 0 && lng == 0) return 0;
        double r = 6371000, la1 = Math.toRadians(lat), la2 = Math.toRadians(store.getDoubleValue("lat"));
        double dLa = la2 - la1, dLo = Math.toRadians(store.getDoubleValue("lng") - lng);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return Math.round(2 * r * Math.asin(Math.sqrt(h)));
    }
}
