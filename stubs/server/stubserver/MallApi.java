/*
 * Stand-in for the app's backend: the online mall: catalogue, cart, online stores, favourites, order submission and payment.
 * Catalogue in seed-mall.json (mallGoods: one entry per SKU, grouped into a product by spuId); the user's "cart",
 * "goodsFavourites", "storeFavourites" and "orders" live on the account. Prices in fen.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import stubserver.StubServer.ApiError;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MallApi {

    static void register(StubServer s) {
        State st = s.state;
        st.load("seed-mall.json");

        // ---- catalogue
        s.on("user-mobile-goods/userMobileShoppingMallHome/load", c -> {
            List<JSONObject> spus = spus(st);
            JSONObject r = new JSONObject();
            List<JSONObject> newest = new ArrayList<>(spus);
            newest.sort(Comparator.comparing((JSONObject g) -> g.getString("createTime")).reversed());
            r.put("newRecommends", images(newest, 2));
            List<JSONObject> recommended = new ArrayList<>(), group = new ArrayList<>(), likes = new ArrayList<>();
            for (JSONObject g : spus) {
                if (st.seedList("mallRecommendClassIds").stream().anyMatch(id -> has(classPath(st, g), id))) recommended.add(g);
                (g.getIntValue("saleType") == 2 ? group : likes).add(g);
            }
            r.put("classGoods", images(recommended, 2));
            List<String> stores = new ArrayList<>(), near = new ArrayList<>();
            for (Object o : st.seedList("onlineStores")) stores.add(((JSONObject) o).getString("logo"));
            for (Object o : st.seedList("offlineStores")) near.add(((JSONObject) o).getString("storeLogo"));
            r.put("commonCustomer", stores.subList(0, Math.min(2, stores.size())));
            r.put("fightGroups", images(group, 2));
            r.put("nearShops", near.subList(0, Math.min(2, near.size())));
            likes.sort(Comparator.comparing((JSONObject g) -> g.getLongValue("sellNum")).reversed());
            JSONArray likeList = new JSONArray();
            for (JSONObject g : likes.subList(0, Math.min(10, likes.size()))) likeList.add(listItem(g));
            r.put("likesGoodsList", likeList);
            return r;
        });
        s.on("user-mobile-goods/userMobileGoodsClass/load", c -> {
            JSONObject r = new JSONObject();
            JSONArray first = new JSONArray(), recommend = new JSONArray();
            for (Object o : st.seedList("mallClasses")) {
                JSONObject copy = (JSONObject) ((JSONObject) o).clone();
                copy.remove("children");
                first.add(copy);
            }
            for (Object id : st.seedList("mallRecommendClassIds")) recommend.add(findClass(st.seedList("mallClasses"), ((Number) id).longValue()));
            r.put("firstGoodsClassList", first);
            r.put("recommendList", recommend);
            return r;
        });
        s.on("user-mobile-goods/userMobileGoodsClass/list", c -> {
            JSONObject parent = findClass(st.seedList("mallClasses"), c.body().getLongValue("parentId"));
            return parent == null ? new JSONArray() : parent.getJSONArray("children");
        });
        s.on("user-mobile-goods/userMobileGoodsClass/listForFilter", c -> {
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("mallClasses")) {
                JSONObject copy = (JSONObject) ((JSONObject) o).clone();
                copy.put("children", new JSONArray());
                out.add(copy);
            }
            return out;
        });
        s.on("user-mobile-goods/userMobileGoods/list", c -> {
            JSONObject b = c.body();
            String key = b.getString("searchKey");
            JSONArray gcIds = b.getJSONArray("gcIdList");
            long begin = b.containsKey("beginPrice") ? b.getLongValue("beginPrice") : -1;
            long end = b.containsKey("endPrice") ? b.getLongValue("endPrice") : -1;
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject g : spus(st)) {
                if (key != null && !key.isEmpty() && !matches(st, g, key)) continue;
                if (gcIds != null && !gcIds.isEmpty() && classPath(st, g).stream().noneMatch(id -> has(gcIds, id))) continue;
                if (begin >= 0 && g.getLongValue("price") < begin || end >= 0 && g.getLongValue("price") > end) continue;
                found.add(g);
            }
            Comparator<JSONObject> order = null;
            if (b.getInteger("priceSort") != null) {
                order = Comparator.comparing((JSONObject g) -> g.getLongValue("price"));
                if (b.getIntValue("priceSort") == 1) order = order.reversed();
            } else if (b.getInteger("salesVolumeSort") != null) {
                order = Comparator.comparing((JSONObject g) -> g.getLongValue("sellNum"));
                if (b.getIntValue("salesVolumeSort") == 0) order = order.reversed();
            } else if (b.getIntValue("sortType") == 2) {
                order = Comparator.comparing((JSONObject g) -> g.getString("createTime")).reversed();
            } else if (b.getIntValue("sortType") == 3) {
                order = Comparator.comparing((JSONObject g) -> g.getLongValue("commentNum")).reversed();
            }
            if (order != null) found.sort(order);
            JSONArray out = new JSONArray();
            for (JSONObject g : found) out.add(listItem(g));
            return State.page(out, b.getInteger("start"), b.getInteger("size"));
        });
        s.on("user-mobile-goods/userMobileGoods/fightList", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject g : spus(st)) if (g.getIntValue("saleType") == 2) out.add(listItem(g));
            return State.page(out, c.body().getInteger("start"), c.body().getInteger("size"));
        });
        s.on("user-mobile-goods/userMobileGoods/info", c -> {
            JSONObject g = goods(st, c.body().getLongValue("goodsId"));
            if (g == null) {
                List<JSONObject> skus = skus(st, c.body().getLongValue("spuId"));
                if (!skus.isEmpty()) g = skus.get(0);
            }
            if (g == null) throw new ApiError(2101, "商品不存在或已下架");
            JSONObject r = (JSONObject) g.clone();
            r.remove("specList"); // the same objects are in skuSpecList: one copy keeps the JSON free of $ref
            JSONObject store = store(st, g.getLongValue("storeId"));
            r.put("storeName", store.getString("name"));
            long comments = g.getLongValue("commentNum"), good = Math.round(comments * g.getDoubleValue("goodCommentRate") / 100);
            r.put("goodCommentNum", good);
            r.put("midCommentNum", comments - good);
            r.put("negCommentNum", 0);
            r.put("imagesCommentNum", comments / 2);
            List<JSONObject> skus = skus(st, g.getLongValue("spuId"));
            r.put("skuSpecList", skuSpecList(skus));
            r.put("spuSpecList", spuSpecList(skus));
            return r;
        });
        s.on("user-mobile-goods/userMobileStore/goodsClass", c -> {
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("mallStoreClasses")) {
                if (((JSONObject) o).getLongValue("storeId") == c.body().getLongValue("storeId")) out.add(o);
            }
            return out;
        });
        s.on("user-mobile-goods/userMobileStore/goodsList", c -> {
            JSONObject b = c.body();
            long storeId = b.getLongValue("storeId"), gcId = b.containsKey("gcId") ? b.getLongValue("gcId") : -1;
            String key = b.getString("searchKey");
            JSONArray out = new JSONArray();
            for (JSONObject g : spus(st)) {
                if (g.getLongValue("storeId") != storeId || gcId != -1 && g.getLongValue("storeGcId") != gcId) continue;
                if (key != null && !key.isEmpty() && !g.getString("name").contains(key)) continue;
                List<JSONObject> skus = skus(st, g.getLongValue("spuId"));
                JSONObject item = new JSONObject();
                item.put("goodsId", g.get("goodsId"));
                item.put("spuId", g.get("spuId"));
                item.put("name", g.get("name"));
                item.put("image", g.get("image"));
                item.put("price", g.get("price"));
                item.put("totalSellNum", skus.stream().mapToLong(k -> k.getLongValue("sellNum")).sum());
                item.put("skuSpecList", skuSpecList(skus));
                item.put("spuSpecList", spuSpecList(skus));
                out.add(item);
            }
            return State.page(out, b.getInteger("start"), b.getInteger("size"));
        });

        // ---- cart: rows {goodsId, goodsNum, isSelected}; everything else is read from the catalogue
        s.on("user-mobile-goods/userMobileCart/add", c -> {
            JSONObject g = onSale(st, c.body().getLongValue("goodsId"));
            long num = Math.max(1, c.body().getLongValue("goodsNum"));
            JSONObject row = cartRow(c.user(), g.getLongValue("goodsId"));
            long total = num + (row == null ? 0 : row.getLongValue("goodsNum"));
            if (total > g.getLongValue("storage")) throw new ApiError(2103, "库存不足");
            if (row == null) {
                row = new JSONObject();
                row.put("goodsId", g.get("goodsId"));
                State.list(c.user(), "cart").add(0, row);
            }
            row.put("goodsNum", total);
            row.put("isSelected", "1");
            return null;
        });
        s.on("user-mobile-goods/userMobileCart/list", c -> {
            Map<Long, JSONObject> byStore = new LinkedHashMap<>();
            for (Object o : State.list(c.user(), "cart")) {
                JSONObject row = (JSONObject) o;
                JSONObject g = goods(st, row.getLongValue("goodsId"));
                if (g == null) continue;
                JSONObject group = byStore.computeIfAbsent(g.getLongValue("storeId"), id -> storeHeader(st, id, new JSONObject()));
                JSONObject item = storeHeader(st, g.getLongValue("storeId"), cartGoods(g, row.getLongValue("goodsNum")));
                item.put("isSelected", row.getString("isSelected"));
                item.put("state", g.getLongValue("storage") > 0 ? 1 : 0);
                group.getJSONArray("goodsList").add(item);
            }
            return new JSONArray(new ArrayList<>(byStore.values()));
        });
        s.on("user-mobile-goods/userMobileCart/calNum", c -> {
            long all = 0, selected = 0, rows = 0, selectedRows = 0;
            for (Object o : State.list(c.user(), "cart")) {
                JSONObject row = (JSONObject) o;
                rows++;
                all += row.getLongValue("goodsNum");
                if ("1".equals(row.getString("isSelected"))) {
                    selectedRows++;
                    selected += row.getLongValue("goodsNum");
                }
            }
            JSONObject r = new JSONObject();
            r.put("allNum", all);
            r.put("selectedNum", selected);
            r.put("rowNum", rows);
            r.put("selectedRowNum", selectedRows);
            return r;
        });
        s.on("user-mobile-goods/userMobileCart/updateNum", c -> {
            long goodsId = c.body().getLongValue("goodsId"), num = c.body().getLongValue("goodsNum");
            JSONObject row = cartRow(c.user(), goodsId);
            if (row == null) throw new ApiError(2104, "购物车中没有该商品");
            if (num < 1) throw new ApiError(2105, "商品数量不能小于1");
            long storage = goods(st, goodsId).getLongValue("storage");
            JSONObject r = new JSONObject();
            if (num > storage) {
                num = storage;
                r.put("notice", "库存不足，最多可购买" + storage + "件");
            }
            row.put("goodsNum", num);
            r.put("goodsId", goodsId);
            r.put("cartCurrentNum", num);
            return r;
        });
        s.on("user-mobile-goods/userMobileCart/selected", c -> {
            JSONArray ids = c.body().getJSONArray("goodsIdList");
            String selected = "1".equals(c.body().getString("isSelected")) ? "1" : "0";
            for (Object o : State.list(c.user(), "cart")) {
                JSONObject row = (JSONObject) o;
                // no list: the whole cart (select all)
                if (ids == null || has(ids, row.get("goodsId"))) row.put("isSelected", selected);
            }
            return null;
        });
        s.on("user-mobile-goods/userMobileCart/remove", c -> {
            JSONArray ids = c.body().getJSONArray("goodsList");
            if (ids == null || ids.isEmpty()) throw new ApiError(2106, "请先选中商品");
            State.list(c.user(), "cart").removeIf(o -> has(ids, ((JSONObject) o).get("goodsId")));
            return null;
        });
        s.on("user-mobile-goods/userMobileCart/addByOrder", c -> {
            JSONArray problems = new JSONArray();
            JSONArray items = c.body().getJSONArray("goodsList");
            for (Object o : items == null ? new JSONArray() : items) {
                JSONObject item = (JSONObject) o;
                JSONObject g = goods(st, item.getLongValue("goodsId"));
                long num = Math.max(1, item.getLongValue("goodsNum"));
                JSONObject row = g == null ? null : cartRow(c.user(), g.getLongValue("goodsId"));
                long total = num + (row == null ? 0 : row.getLongValue("goodsNum"));
                if (g == null || total > g.getLongValue("storage")) {
                    JSONObject p = new JSONObject();
                    p.put("goodsName", g == null ? item.getString("goodsName") : g.getString("name"));
                    p.put("isNoSale", g == null ? "1" : "0");
                    p.put("noEnoughStorage", g == null ? "0" : "1");
                    problems.add(p);
                    continue;
                }
                if (row == null) {
                    row = new JSONObject();
                    row.put("goodsId", g.get("goodsId"));
                    State.list(c.user(), "cart").add(0, row);
                }
                row.put("goodsNum", total);
                row.put("isSelected", "1");
            }
            return problems;
        });
        s.on("user-mobile-goods/userMobileCart/preview", c -> {
            JSONObject user = c.user();
            Map<JSONObject, Long> lines = new LinkedHashMap<>();
            if (c.body().getIntValue("buyType") == 2) {
                lines.put(onSale(st, c.body().getLongValue("goodsId")), Math.max(1, c.body().getLongValue("goodsNum")));
            } else {
                for (Object o : State.list(user, "cart")) {
                    JSONObject row = (JSONObject) o;
                    if ("1".equals(row.getString("isSelected"))) lines.put(onSale(st, row.getLongValue("goodsId")), row.getLongValue("goodsNum"));
                }
                if (lines.isEmpty()) throw new ApiError(2107, "请选择要结算的商品");
            }
            Map<Long, JSONObject> byStore = new LinkedHashMap<>();
            for (Map.Entry<JSONObject, Long> e : lines.entrySet()) {
                JSONObject g = e.getKey();
                if (e.getValue() > g.getLongValue("storage")) throw new ApiError(2103, g.getString("name") + "库存不足");
                JSONObject store = byStore.computeIfAbsent(g.getLongValue("storeId"), id -> storeHeader(st, id, new JSONObject()));
                JSONObject item = cartGoods(g, e.getValue());
                item.put("selected", true);
                store.getJSONArray("goodsList").add(item);
                store.put("goodsNum", store.getLongValue("goodsNum") + e.getValue());
                store.put("goodsAmount", store.getLongValue("goodsAmount") + g.getLongValue("price") * e.getValue());
                store.put("goodsPrice", store.getLongValue("goodsPrice") + g.getLongValue("price") * e.getValue() + g.getLongValue("freightFee"));
            }
            JSONArray stores = new JSONArray();
            for (JSONObject store : byStore.values()) {
                // the union coupons this store's goods may take (freight is paid in money)
                store.put("tradeUnionCoupons", Math.min(user.getLongValue("tradeUnionCoupons"), store.getLongValue("goodsAmount")));
                store.remove("goodsAmount");
                stores.add(store);
            }
            JSONObject r = new JSONObject();
            r.put("storeList", stores);
            return r;
        });

        // ---- online stores and their activities
        s.on("user-mobile-shop/userMobileOnlineStore/info", c -> {
            JSONObject store = store(st, c.body().getLongValue("storeId"));
            if (store == null) throw new ApiError(2201, "店铺不存在");
            return store;
        });
        s.on("user-mobile-shop/userMobileOnlineStore/list", c -> {
            JSONObject b = c.body();
            String key = b.getString("searchKey");
            JSONArray gcIds = b.getJSONArray("gcIdList");
            List<JSONObject> found = new ArrayList<>();
            for (Object o : st.seedList("onlineStores")) {
                JSONObject store = (JSONObject) o;
                List<JSONObject> goods = new ArrayList<>();
                for (JSONObject g : spus(st)) if (g.getLongValue("storeId") == store.getLongValue("storeId")) goods.add(g);
                if (key != null && !key.isEmpty() && !store.getString("name").contains(key)
                        && goods.stream().noneMatch(g -> matches(st, g, key))) continue;
                if (gcIds != null && !gcIds.isEmpty()
                        && goods.stream().noneMatch(g -> classPath(st, g).stream().anyMatch(id -> has(gcIds, id)))) continue;
                JSONObject item = new JSONObject();
                item.put("storeId", store.get("storeId"));
                item.put("storeName", store.get("name"));
                item.put("storeLogo", store.get("logo"));
                item.put("goodsNum", goods.size());
                item.put("sale", sales(st, store.getLongValue("storeId")));
                JSONArray list = new JSONArray();
                for (JSONObject g : goods.subList(0, Math.min(3, goods.size()))) {
                    JSONObject gi = new JSONObject();
                    gi.put("goodsId", g.get("goodsId"));
                    gi.put("spuId", g.get("spuId"));
                    gi.put("goodsName", g.get("name"));
                    gi.put("goodsImage", g.get("image"));
                    gi.put("price", g.get("price"));
                    gi.put("saleType", g.get("saleType"));
                    list.add(gi);
                }
                item.put("goodsList", list);
                found.add(item);
            }
            if (b.getInteger("salesVolumeSort") != null) found.sort(Comparator.comparing((JSONObject i) -> i.getLongValue("sale")).reversed());
            else if (b.getIntValue("sortType") == 2) found.sort(Comparator.comparing((JSONObject i) -> i.getLongValue("storeId")).reversed());
            return State.page(new JSONArray(new ArrayList<>(found)), b.getInteger("start"), b.getInteger("size"));
        });
        s.on("user-mobile-active/userMobileOnlineStoreActive/storeList", c -> {
            JSONArray out = new JSONArray();
            for (Object o : st.seedList("storeActives")) {
                if (((JSONObject) o).getLongValue("storeId") == c.body().getLongValue("storeId")) out.add(o);
            }
            return out;
        });
        s.on("user-mobile-active/userMobileOnlineStoreActive/info", c -> {
            for (Object o : st.seedList("storeActives")) {
                if (((JSONObject) o).getLongValue("activeId") == c.body().getLongValue("activeId")) return o;
            }
            throw new ApiError(2202, "活动不存在");
        });
        s.on("labor-admin/user/banner/ads/onlineShopIndex", c -> {
            JSONObject banners = st.seed.getJSONObject("mallBanners"), r = new JSONObject();
            long amount = c.body().getLongValue("amount");
            String now = State.now();
            for (String key : banners.keySet()) {
                JSONArray live = new JSONArray();
                for (Object o : banners.getJSONArray(key)) {
                    JSONObject banner = (JSONObject) o;
                    if (banner.getString("startTime").compareTo(now) <= 0 && banner.getString("endTime").compareTo(now) >= 0) live.add(banner);
                }
                r.put(key, State.page(live, 0, amount > 0 ? (int) amount : null));
            }
            return r;
        });

        // ---- favourites
        s.on("user-mobile-collect/userMobileGoodsCollection/add", c -> {
            JSONArray list = State.list(c.user(), "goodsFavourites");
            for (Object o : c.body().getJSONArray("goodsList")) {
                JSONObject item = (JSONObject) ((JSONObject) o).clone();
                if (goods(st, item.getLongValue("goodsId")) == null) throw new ApiError(2101, "商品不存在或已下架");
                list.removeIf(f -> ((JSONObject) f).getLongValue("goodsId") == item.getLongValue("goodsId"));
                item.put("createTime", State.now());
                list.add(0, item);
            }
            return null;
        });
        s.on("user-mobile-collect/userMobileGoodsCollection/check", c -> collect(State.list(c.user(), "goodsFavourites"), "goodsId", c.body().getLongValue("goodsId")));
        s.on("user-mobile-collect/userMobileGoodsCollection/list", c -> {
            JSONArray out = new JSONArray();
            for (Object o : State.list(c.user(), "goodsFavourites")) {
                JSONObject f = (JSONObject) o, g = goods(st, f.getLongValue("goodsId")), item = new JSONObject();
                item.put("goodsId", f.get("goodsId"));
                item.put("goodsName", g == null ? f.get("goodsName") : g.get("name"));
                item.put("goodsImage", g == null ? f.get("goodsImage") : g.get("image"));
                item.put("goodsPrice", g == null ? f.get("price") : g.get("price"));
                item.put("goodsSpec", f.get("spec"));
                item.put("offShelf", g == null ? "1" : "0");
                item.put("noGoods", g != null && g.getLongValue("storage") == 0 ? "1" : "0");
                out.add(item);
            }
            return State.page(out, c.body().getInteger("start"), c.body().getInteger("size"));
        });
        s.on("user-mobile-collect/userMobileGoodsCollection/remove", c -> {
            JSONArray ids = c.body().getJSONArray("goodsIds");
            State.list(c.user(), "goodsFavourites").removeIf(o -> ids != null && has(ids, ((JSONObject) o).get("goodsId")));
            return null;
        });
        s.on("user-mobile-collect/userMobileGoodsCollection/emptyInvalid", c -> {
            State.list(c.user(), "goodsFavourites").removeIf(o -> {
                JSONObject g = goods(st, ((JSONObject) o).getLongValue("goodsId"));
                return g == null || g.getLongValue("storage") == 0;
            });
            return null;
        });
        s.on("user-mobile-collect/userMobileStoreCollection/add", c -> {
            JSONObject store = store(st, c.body().getLongValue("storeId"));
            if (store == null) throw new ApiError(2201, "店铺不存在");
            JSONArray list = State.list(c.user(), "storeFavourites");
            list.removeIf(f -> ((JSONObject) f).getLongValue("storeId") == store.getLongValue("storeId"));
            JSONObject f = new JSONObject();
            f.put("storeId", store.get("storeId"));
            f.put("storeName", store.get("name"));
            f.put("storeLogo", store.get("logo"));
            f.put("createTime", State.now());
            list.add(0, f);
            return null;
        });
        s.on("user-mobile-collect/userMobileStoreCollection/check", c -> collect(State.list(c.user(), "storeFavourites"), "storeId", c.body().getLongValue("storeId")));
        s.on("user-mobile-collect/userMobileStoreCollection/list", c -> {
            JSONArray out = new JSONArray();
            for (Object o : State.list(c.user(), "storeFavourites")) {
                JSONObject item = (JSONObject) ((JSONObject) o).clone();
                item.put("sellNum", sales(st, item.getLongValue("storeId")));
                out.add(item);
            }
            return State.page(out, c.body().getInteger("start"), c.body().getInteger("size"));
        });
        s.on("user-mobile-collect/userMobileStoreCollection/remove", c -> {
            JSONArray ids = c.body().getJSONArray("storeIds");
            State.list(c.user(), "storeFavourites").removeIf(o -> ids != null && has(ids, ((JSONObject) o).get("storeId")));
            return null;
        });

        // ---- orders: one per store, sharing one payId; the order area reads and changes them
        s.on("user-mobile-order/userMobileOrder/submit", c -> {
            JSONObject user = c.user(), b = c.body();
            if (b.getString("recvAddr") == null || b.getString("recvAddr").isEmpty()) throw new ApiError(2301, "请填写收货地址");
            JSONArray stores = b.getJSONArray("storeList");
            if (stores == null || stores.isEmpty()) throw new ApiError(2302, "请选择要购买的商品");
            for (Object so : stores) {
                for (Object go : ((JSONObject) so).getJSONArray("goodsList")) {
                    JSONObject line = (JSONObject) go, g = onSale(st, line.getLongValue("goodsId"));
                    if (line.getLongValue("goodsNum") < 1 || line.getLongValue("goodsNum") > g.getLongValue("storage")) {
                        throw new ApiError(2103, g.getString("name") + "库存不足");
                    }
                }
            }
            long payId = st.nextId(), total = 0, goodsTotal = 0, freightTotal = 0;
            List<Object> bought = new ArrayList<>();
            for (Object so : stores) {
                JSONObject sb = (JSONObject) so, store = store(st, sb.getLongValue("storeId")), order = new JSONObject();
                long orderId = st.nextId(), goodsAmount = 0, freight = 0, num = 0;
                JSONArray goodsList = new JSONArray();
                for (Object go : sb.getJSONArray("goodsList")) {
                    JSONObject line = (JSONObject) go, g = goods(st, line.getLongValue("goodsId")), item = new JSONObject();
                    item.put("orderGoodsId", String.valueOf(st.nextId()));
                    item.put("goodsId", g.get("goodsId"));
                    item.put("goodsSpuId", g.get("spuId"));
                    item.put("name", g.get("name"));
                    item.put("image", g.get("image"));
                    item.put("spec", spec(g));
                    item.put("price", g.get("price"));
                    item.put("goodsNum", line.getLongValue("goodsNum"));
                    item.put("evaluateState", 0);
                    item.put("refundState", 0);
                    goodsList.add(item);
                    bought.add(g.get("goodsId"));
                    goodsAmount += g.getLongValue("price") * line.getLongValue("goodsNum");
                    freight += g.getLongValue("freightFee");
                    num += line.getLongValue("goodsNum");
                }
                String orderSn = "ZG" + State.now().replaceAll("\\D", "") + orderId;
                long coupons = "1".equals(sb.getString("useTradeUnionCoupon")) ? Math.min(user.getLongValue("tradeUnionCoupons"), goodsAmount) : 0;
                if (coupons > 0) State.addCoupons(user, -coupons, "商城订单" + orderSn + "抵扣");
                order.put("orderId", orderId);
                order.put("orderSn", orderSn);
                order.put("payId", payId);
                order.put("state", 10);
                order.put("storeId", store.get("storeId"));
                order.put("storeName", store.get("name"));
                order.put("storeLogo", store.get("logo"));
                order.put("createtime", State.now());
                order.put("payTypeName", "");
                order.put("goodsAmount", goodsAmount);
                order.put("freightAmount", freight);
                order.put("tradeUnionCoupons", coupons);
                order.put("discountAmount", coupons);
                order.put("orderAmount", goodsAmount + freight - coupons);
                order.put("goodsNum", num);
                order.put("goodsList", goodsList);
                order.put("recvContacter", b.getString("recvContacter"));
                order.put("recvMobile", b.getString("recvMobile"));
                order.put("recvAddr", b.getString("recvAddr"));
                order.put("remainPayTime", 30 * 60);
                order.put("remainRecvTime", 0);
                order.put("needEvaluate", "0");
                order.put("canRefund", "0");
                order.put("refundState", 0);
                order.put("isAllOrderRefund", "0");
                State.list(user, "orders").add(0, order);
                total += order.getLongValue("orderAmount");
                goodsTotal += goodsAmount;
                freightTotal += freight;
            }
            if (b.getIntValue("buyType") == 1) State.list(user, "cart").removeIf(o -> has(bought, ((JSONObject) o).get("goodsId")));
            JSONObject r = new JSONObject();
            r.put("payId", payId);
            r.put("orderAmount", total);
            r.put("goodsAmount", goodsTotal);
            r.put("freightAmount", freightTotal);
            return r;
        });
        s.on("user-mobile-order/userMobileOrder/listPayment", c -> st.seedList("mallPayments"));
        s.on("user-mobile-order/userMobileOrder/pay", c -> {
            JSONObject user = c.user(), b = c.body();
            long payId = b.getLongValue("payId"), payType = b.getLongValue("payType");
            boolean batch = "1".equals(b.getString("isBatch"));
            List<JSONObject> orders = new ArrayList<>();
            for (Object o : State.list(user, "orders")) {
                JSONObject order = (JSONObject) o;
                if (order.getIntValue("state") == 10 && order.getLongValue(batch ? "payId" : "orderId") == payId) orders.add(order);
            }
            if (orders.isEmpty()) throw new ApiError(2303, "订单不存在或已支付");
            JSONObject method = null;
            for (Object o : st.seedList("mallPayments")) if (((JSONObject) o).getLongValue("payType") == payType) method = (JSONObject) o;
            long amount = orders.stream().mapToLong(o -> o.getLongValue("orderAmount")).sum();
            JSONObject r = new JSONObject();
            r.put("payOrderId", payId);
            r.put("payMoney", String.format("%d.%02d", amount / 100, amount % 100));
            if (amount == 0) {
                // nothing left to pay (all union coupons): paid at once
                for (JSONObject order : orders) {
                    order.put("state", 20);
                    order.put("payTypeName", "工会券");
                    order.put("payTime", State.now());
                    order.put("canRefund", "1");
                    st.addMessage(user, 1, "您的订单" + order.getString("orderSn") + "已支付成功，等待商家发货");
                }
                r.put("isPayed", "1");
                r.put("payType", 100);
                r.put("payTypeName", "工会券");
                return r;
            }
            if (method == null) throw new ApiError(2304, "不支持的支付方式");
            for (JSONObject order : orders) order.put("payType", payType);
            r.put("isPayed", "0");
            r.put("payType", payType);
            r.put("payTypeName", method.get("name"));
            String trade = "out_trade_no=" + payId + "&total_amount=" + r.getString("payMoney");
            // Unlike a real Alipay or WeChat Pay order, these payment parameters are fixed strings
            // or ones made up here, with no signature from either service, so no payment is set up
            // with the provider and none is done.
            if (payType == 1) {
                r.put("alipayInfo", "app_id=stand-in&biz_content=" + trade);
                r.put("alipayH5Url", c.baseUrl() + "page/alipay.html?" + trade);
            } else {
                r.put("wxAppId", "wx-stand-in");
                r.put("wxPartnerId", "stand-in");
                r.put("wxPrepayId", "prepay-" + payId);
                r.put("wxNonceStr", Long.toHexString(st.nextId()));
                r.put("wxTimeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                r.put("wxPackage", "Sign=WXPay");
                r.put("wxSignType", "MD5");
                r.put("wxPaySign", "stand-in");
                r.put("wxPayH5Url", c.baseUrl() + "page/wxpay.html?" + trade);
            }
            return r;
        });
    }

    static JSONObject goods(State st, long goodsId) {
        for (Object o : st.seedList("mallGoods")) if (((JSONObject) o).getLongValue("goodsId") == goodsId) return (JSONObject) o;
        return null;
    }

    /** The goods, or an error when it is unknown or out of stock. */
    static JSONObject onSale(State st, long goodsId) {
        JSONObject g = goods(st, goodsId);
        if (g == null) throw new ApiError(2101, "商品不存在或已下架");
        if (g.getLongValue("storage") <= 0) throw new ApiError(2102, g.getString("name") + "已售罄");
        return g;
    }

    static List<JSONObject> skus(State st, long spuId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.seedList("mallGoods")) if (((JSONObject) o).getLongValue("spuId") == spuId) out.add((JSONObject) o);
        return out;
    }

    /** One SKU per product (the first), in catalogue order: what the lists show. */
    static List<JSONObject> spus(State st) {
        Map<Long, JSONObject> out = new LinkedHashMap<>();
        for (Object o : st.seedList("mallGoods")) out.putIfAbsent(((JSONObject) o).getLong("spuId"), (JSONObject) o);
        return new ArrayList<>(out.values());
    }

    static JSONObject store(State st, long storeId) {
        for (Object o : st.seedList("onlineStores")) if (((JSONObject) o).getLongValue("storeId") == storeId) return (JSONObject) o;
        return null;
    }

    static long sales(State st, long storeId) {
        long n = 0;
        for (Object o : st.seedList("mallGoods")) if (((JSONObject) o).getLongValue("storeId") == storeId) n += ((JSONObject) o).getLongValue("sellNum");
        return n;
    }

    static JSONObject findClass(JSONArray classes, long gcId) {
        for (Object o : classes) {
            JSONObject c = (JSONObject) o;
            if (c.getLongValue("gcId") == gcId) return c;
            JSONObject found = findClass(c.getJSONArray("children"), gcId);
            if (found != null) return found;
        }
        return null;
    }

    /** The goods' class id and those of its ancestors. */
    static List<Long> classPath(State st, JSONObject g) {
        List<Long> path = new ArrayList<>();
        pathTo(st.seedList("mallClasses"), g.getLongValue("gcId"), path);
        return path;
    }

    private static boolean pathTo(JSONArray classes, long gcId, List<Long> path) {
        for (Object o : classes) {
            JSONObject c = (JSONObject) o;
            path.add(c.getLong("gcId"));
            if (c.getLongValue("gcId") == gcId || pathTo(c.getJSONArray("children"), gcId, path)) return true;
            path.remove(path.size() - 1);
        }
        return false;
    }

    /** A keyword matches the goods' name or the name of one of its classes. */
    static boolean matches(State st, JSONObject g, String key) {
        if (g.getString("name").contains(key)) return true;
        for (Long id : classPath(st, g)) if (findClass(st.seedList("mallClasses"), id).getString("name").contains(key)) return true;
        return false;
    }

    static JSONObject listItem(JSONObject g) {
        JSONObject r = new JSONObject();
        for (String k : new String[]{"goodsId", "spuId", "name", "image", "price", "commentNum", "fightGroupsNum"}) r.put(k, g.get(k));
        r.put("goodsCommentRate", g.get("goodCommentRate"));
        return r;
    }

    static List<String> images(List<JSONObject> goods, int n) {
        List<String> out = new ArrayList<>();
        for (JSONObject g : goods.subList(0, Math.min(n, goods.size()))) out.add(g.getString("image"));
        return out;
    }

    static JSONArray skuSpecList(List<JSONObject> skus) {
        JSONArray out = new JSONArray();
        for (JSONObject g : skus) {
            JSONObject sku = new JSONObject();
            for (String k : new String[]{"goodsId", "spuId", "name", "image", "price", "storage", "specList"}) sku.put(k, g.get(k));
            out.add(sku);
        }
        return out;
    }

    /** The spec groups of a product: each spec name with the values its SKUs use. */
    static JSONArray spuSpecList(List<JSONObject> skus) {
        Map<Long, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject g : skus) {
            for (Object o : g.getJSONArray("specList")) {
                JSONObject spec = (JSONObject) o;
                JSONObject group = groups.computeIfAbsent(spec.getLong("specId"), id -> {
                    JSONObject n = new JSONObject();
                    n.put("name", spec.get("specName"));
                    n.put("value", new JSONArray());
                    return n;
                });
                JSONObject value = new JSONObject();
                value.put("valueId", spec.get("specValId"));
                value.put("valueName", spec.get("specValName"));
                if (!group.getJSONArray("value").contains(value)) group.getJSONArray("value").add(value);
            }
        }
        return new JSONArray(new ArrayList<>(groups.values()));
    }

    /** The SKU's spec as the app stores it: a JSON list of {specId, specName, valueId, valueName}. */
    static String spec(JSONObject g) {
        JSONArray out = new JSONArray();
        for (Object o : g.getJSONArray("specList")) {
            JSONObject spec = (JSONObject) o, v = new JSONObject(true);
            v.put("specId", spec.get("specId"));
            v.put("specName", spec.get("specName"));
            v.put("valueId", spec.get("specValId"));
            v.put("valueName", spec.get("specValName"));
            out.add(v);
        }
        return out.isEmpty() ? "" : out.toJSONString();
    }

    static JSONObject storeHeader(State st, long storeId, JSONObject into) {
        JSONObject store = store(st, storeId);
        into.put("storeId", storeId);
        into.put("storeName", store.get("name"));
        into.put("storeLogo", store.get("logo"));
        if (!into.containsKey("goodsId")) into.put("goodsList", new JSONArray());
        return into;
    }

    static JSONObject cartGoods(JSONObject g, long num) {
        JSONObject r = new JSONObject();
        r.put("goodsId", g.get("goodsId"));
        r.put("goodsSpuId", g.get("spuId"));
        r.put("goodsName", g.get("name"));
        r.put("goodsImage", g.get("image"));
        r.put("spec", spec(g));
        r.put("price", g.get("price"));
        r.put("addPrice", g.get("marketPrice"));
        r.put("freightFee", g.get("freightFee"));
        r.put("goodsNum", num);
        return r;
    }

    static JSONObject cartRow(JSONObject user, long goodsId) {
        for (Object o : State.list(user, "cart")) if (((JSONObject) o).getLongValue("goodsId") == goodsId) return (JSONObject) o;
        return null;
    }

    /** Whether the list holds the id (numbers compared by value: JSON gives Integer or Long). */
    static boolean has(List<?> list, Object id) {
        return list.stream().anyMatch(x -> x instanceof Number && id instanceof Number && ((Number) x).longValue() == ((Number) id).longValue());
    }

    static JSONObject collect(JSONArray list, String key, long id) {
        JSONObject r = new JSONObject();
        r.put("collect", list.stream().anyMatch(o -> ((JSONObject) o).getLongValue(key) == id) ? 1 : 0);
        return r;
    }
}
