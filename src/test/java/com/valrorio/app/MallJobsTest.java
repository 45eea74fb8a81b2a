/*
 * Robolectric tests walk the online-mall screens as a user would, each page hosted in a
 * FrameActivity, against a local server whose per-user JSON state the tests seed and read
 * directly. A test logs in through login, may seed cart rows, opens a page with TestApp.openPage
 * and polls with waitUntil until the asynchronous answers have filled the views. It then taps
 * views and checks either the next started intent, through next, which asserts the EXTRA_JUMP_TO
 * page class, or the server-side rows for cart, favourites and orders. The helpers find views by
 * their exact text, climb to a view that takes clicks, and look up dialog fragments by tag. Reads
 * of server state that could race the server's own work take the SERVER.state lock.
 */
package com.valrorio.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewStoreData;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.mall.view.*;
import com.valrorio.app.module.order.view.OrderOrderCenterFragment;
import com.valrorio.app.widget.dialog.PasswordInputDialog;
import com.valrorio.app.widget.view.NewGridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

import java.time.Duration;

import static com.valrorio.app.TestApp.SERVER;
import static com.valrorio.app.TestApp.text;
import static com.valrorio.app.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs M1–M14 (online mall) against the stand-in: catalogue of seed-mall.json, the user's cart, favourites and orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp") // tall enough that each list lays out all its rows
public class MallJobsTest {

    /** Runs what the last tap posted, e.g. ButterKnife's re-enabling of clicks, before the looper is reset. */
    @Test
    public void M1_browseMallHome() {
        // The cart row is seeded before the page opens, so the page's first cart-count request
        // already sees 3 pieces and the badge can be checked against that number.
        cart(login("13588000001"), 1011, 3);
        FrameActivity home = TestApp.openPage(MallIndexFragment.class, null);
        AdapterView<?> grid = home.findViewById(R.id.mallindex_maxgrid);
        // The grid fills only after the server answers, so the test polls; 7 is the number of
        // cells the seeded catalogue yields for this grid.
        waitUntil("guess-you-like grid filled", () -> grid.getChildCount() == 7);
        assertEquals("全麦饼干", text(grid.getChildAt(0), R.id.mallindex_item_name));
        assertEquals("¥12.90", text(grid.getChildAt(0), R.id.mallindex_item_money));
        waitUntil("cart badge", () -> text(root(home), R.id.mallindex_mall_hongdian).equals("3"));
        // The banner widget's first child is taken as its ViewPager, so the slide count comes from
        // the pager's adapter.
        ViewPager slides = (ViewPager) ((ViewGroup) home.findViewById(R.id.mallindex_banner)).getChildAt(0);
        waitUntil("live banners shown", () -> slides.getAdapter().getCount() == 3);
        // The first slide links to store 1, which arrives as a long extra, so -1 marks a missing
        // extra.
        slides.getChildAt(0).performClick();
        assertEquals(1L, next(home, MallStoreFragment.class).getLongExtra("shopid", -1));
        // Clicking cell 0 must open the same goods whose name and price were asserted above, id
        // 1011.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(1011L, next(home, MallGoodsMainFragment.class).getLongExtra("goodsid", -1));
    }

    @Test
    public void M2_quickAddToCartFromGrid() {
        // A fresh account whose cart starts empty, so one quick add leaves goodsNum 1 and a badge
        // of "1".
        JSONObject user = login("13588000002");
        FrameActivity home = TestApp.openPage(MallIndexFragment.class, null);
        AdapterView<?> grid = home.findViewById(R.id.mallindex_maxgrid);
        waitUntil("grid filled", () -> grid.getChildCount() == 7);
        // Uses the add button inside the second cell, not the cell itself, which would open the
        // goods page instead.
        grid.getChildAt(1).findViewById(R.id.mallindex_item_enter).performClick();
        waitUntil("added toast", () -> "已经加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the cart row from server state, which shows the add reached the server and not
        // just the UI.
        assertEquals(1, row(user, 2021).getIntValue("goodsNum"));
        waitUntil("badge counts it", () -> text(root(home), R.id.mallindex_mall_hongdian).equals("1"));
    }

    @Test
    public void M3_browseCategories() {
        FrameActivity classes = TestApp.openPage(MallClassListFragment.class, null);
        View root = root(classes);
        // Both recommended classes must be present before a top-level class is tapped, otherwise
        // the next wait could pass on a list that has not loaded.
        waitUntil("recommended classes shown", () -> find(root, "坚果炒货") != null && find(root, "工会读物") != null);
        tap(root, "图书文具");
        // The recommended class vanishing shows that the tap replaced the list rather than
        // appending the lower levels to it.
        waitUntil("second and third level of 图书文具", () -> find(root, "笔记本") != null && find(root, "坚果炒货") == null);
        tap(root, "笔记本");
        // Tapping a third-level class opens the search-result page with the class id 321 under the
        // "goodsid" key.
        Intent search = next(classes, MallSeachDetailFragment.class);
        assertEquals(321L, search.getLongExtra("goodsid", -1));
        // The captured intent is started by hand in a new FrameActivity, because Robolectric only
        // records started activities and does not launch them.
        RecyclerView goods = TestApp.open(FrameActivity.class, search).findViewById(R.id.mall_seach_detail_goods_recy);
        waitUntil("goods of the class", () -> goods.getChildCount() == 1);
        assertEquals("笔记本A5", text(goods.getChildAt(0), R.id.item_mall_seach_goods_title));
    }

    @Test
    public void M4_searchGoodsAndShops() {
        FrameActivity home = TestApp.openPage(MallIndexFragment.class, null);
        // Tapping the search box starts the history page for a result, and the intent is captured
        // so its answer can be routed back.
        home.findViewById(R.id.mallindex_seach_txt).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        FrameActivity history = TestApp.open(FrameActivity.class, asked.intent);
        ((EditText) history.findViewById(R.id.index_search_his_search_edit)).setText("饼干");
        history.findViewById(R.id.index_search_his_search_tv).performClick();
        // The history page answers with result code 101 after a search; the test delivers that
        // result to the home activity itself, which then opens the result page.
        assertEquals(101, shadowOf(history).getResultCode());
        shadowOf(home).receiveResult(asked.intent, 101, shadowOf(history).getResultIntent());
        FrameActivity result = TestApp.open(FrameActivity.class, next(home, MallSeachDetailFragment.class));
        RecyclerView goods = result.findViewById(R.id.mall_seach_detail_goods_recy);
        RecyclerView shops = result.findViewById(R.id.mall_seach_detail_shop_recy);
        // The keyword matches both one goods and one shop, so both lists are polled until each
        // holds one row.
        waitUntil("goods and shops found", () -> goods.getChildCount() == 1 && shops.getChildCount() == 1);
        assertEquals("全麦饼干", text(goods.getChildAt(0), R.id.item_mall_seach_goods_title));
        assertEquals("普惠生活馆", text(shops.getChildAt(0), R.id.item_mall_seach_shop_title));
        goods.getChildAt(0).performClick();
        assertEquals(1011L, next(result, MallGoodsMainFragment.class).getLongExtra("goodsid", -1));
    }

    @Test
    public void M4_searchNeedsKeyword() {
        // The history page is opened directly with the extra it expects; the search runs with an
        // empty keyword.
        FrameActivity history = TestApp.openPage(MallSearchHistoryFragment.class, new Intent().putExtra("seachhiskey", "onlineseachis"));
        history.findViewById(R.id.index_search_his_search_tv).performClick();
        // No wait is needed: the empty keyword is rejected with a toast before any request is
        // sent.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void M5_browseWelfareStores() {
        FrameActivity page = TestApp.openPage(MallPuHuiXiaoFragment.class, null);
        RecyclerView shops = page.findViewById(R.id.mall_seach_detail_shop_recy);
        // Two stores are seeded in the welfare list; the second is store 2, and its id is checked
        // in the started intent.
        waitUntil("welfare stores listed", () -> shops.getChildCount() == 2);
        assertEquals("工会书屋", text(shops.getChildAt(1), R.id.item_mall_seach_shop_title));
        shops.getChildAt(1).performClick();
        assertEquals(2L, next(page, MallStoreFragment.class).getLongExtra("shopid", -1));
    }

    @Test
    public void M6_visitOnlineStore() {
        JSONObject user = login("13588000006");
        // The id is put as a long (2L) because the store page reads it with getLongExtra.
        FrameActivity store = TestApp.openPage(MallStoreFragment.class, new Intent().putExtra("shopid", 2L));
        RecyclerView goods = store.findViewById(R.id.mallstore_goods_list);
        // Waits for both the store header and its full list of 4 goods, so the class filter below
        // starts from the complete list.
        waitUntil("store and its goods shown", () -> text(root(store), R.id.mallstore_name).equals("工会书屋") && goods.getChildCount() == 4);
        tap(root(store), "文具");
        // After the class tab is tapped, only one goods row remains, and it has to be the named
        // notebook.
        waitUntil("class filtered", () -> goods.getChildCount() == 1 && find(goods, "笔记本A5") != null);
        CheckBox collect = store.findViewById(R.id.mallstore_collection);
        // The checkbox only turns checked after the server confirms the favourite, which is why
        // the test polls on it.
        collect.performClick();
        waitUntil("store collected", collect::isChecked);
        assertEquals(2, State.list(user, "storeFavourites").getJSONObject(0).getIntValue("storeId"));
        // The cart button in a store row opens a spec dialog, tagged "spec" in the page's child
        // fragment manager, and its add button does the actual adding.
        goods.getChildAt(0).findViewById(R.id.item_store_goods_cart).performClick();
        dialog(page(store), "spec").findViewById(R.id.goods_detail_spec_add).performClick();
        waitUntil("added toast", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store's cart add lands in goods 2021's cart row with one piece.
        assertEquals(1, row(user, 2021).getIntValue("goodsNum"));
    }

    @Test
    public void M7_viewGoodsDetail() {
        // openGoods waits for the freight line, so the price and spec summary are already bound
        // when they are read.
        FrameActivity goods = openGoods(1001);
        assertEquals("59.90", text(root(goods), R.id.category_goods_detail_price));
        assertEquals("“500g”　“1件”", text(root(goods), R.id.category_goods_detail_spec));
        waitUntil("picture-and-text detail", () -> find(root(goods), "坚果礼盒：详情介绍") != null);
        // Switching to the parameters tab loads the attributes, which arrive asynchronously.
        goods.findViewById(R.id.goods_detail_info_param).performClick();
        waitUntil("attributes", () -> find(root(goods), "四川") != null);
    }

    @Test
    public void M8_favouriteGoods() {
        JSONObject user = login("13588000008");
        // Counts the favourite-check requests served so far, so the page's own check can be told
        // apart from earlier ones.
        String check = "user-mobile-collect/userMobileGoodsCollection/check";
        int before = TestApp.SERVER.served(check);
        FrameActivity goods = openGoods(1001);
        CheckBox collect = goods.findViewById(R.id.goods_detail_main_collect_check);
        // Waits for the page's favourite check to be answered before tapping, so the checkbox
        // state under test comes from the tap and not from that answer arriving late.
        TestApp.waitForAnswer(check, before);
        collect.performClick();
        waitUntil("collected", collect::isChecked);
        // The first favourite entry must be goods 1001, the goods the page was opened with.
        assertEquals(1001, State.list(user, "goodsFavourites").getJSONObject(0).getIntValue("goodsId"));
        // another spec picked before the favourite is taken back
        tap(root(goods), "“500g”　“1件”");
        Fragment detail = null;
        // The spec dialog belongs to the detail fragment nested in the page, so that fragment is
        // found among the page's children; the loop keeps the last match.
        for (Fragment f : page(goods).getChildFragmentManager().getFragments()) if (f instanceof MallGoodsDetailFragment) detail = f;
        View spec = dialog(detail, "spec");
        tap(spec, "1000g");
        spec.findViewById(R.id.goods_detail_spec_close).performClick();
        // Closing the dialog must update the spec summary on the page before the favourite is
        // taken back.
        waitUntil("spec picked", () -> text(root(goods), R.id.category_goods_detail_spec).contains("1000g"));
        collect.performClick();
        waitUntil("removed", () -> !collect.isChecked());
        // M9 shows that the 1000g spec maps to goods 1002, yet taking back the favourite here must
        // empty the list that held 1001.
        assertTrue(State.list(user, "goodsFavourites").isEmpty());
    }

    @Test
    public void M9_addToCartWithSpec() {
        JSONObject user = login("13588000009");
        FrameActivity goods = openGoods(1001);
        tap(root(goods), "“500g”　“1件”");
        Fragment detail = null;
        // As in M8, the spec dialog lives in the nested detail fragment's child fragment manager.
        for (Fragment f : page(goods).getChildFragmentManager().getFragments()) if (f instanceof MallGoodsDetailFragment) detail = f;
        View spec = dialog(detail, "spec");
        tap(spec, "1000g");
        // After the 1000g spec is picked, the dialog's stock line shows that spec's stock.
        assertEquals("库存20件", text(spec, R.id.goods_detail_spec_storage));
        // One tap on plus raises the count from 1 to 2, and that is the goodsNum checked for goods
        // 1002.
        spec.findViewById(R.id.goods_detail_spec_plus).performClick();
        spec.findViewById(R.id.goods_detail_spec_add).performClick();
        waitUntil("cart badge", () -> text(root(goods), R.id.goods_detail_main_cart_count).equals("2"));
        assertEquals(2, row(user, 1002).getIntValue("goodsNum"));
        // Goods 1001, the spec that was showing first, must not have been added.
        assertNull(row(user, 1001));
    }

    @Test
    public void M10_buyNow() {
        login("13588000010");
        // openGoods expects a freight of 8 for goods 1021, and the buy-now total below includes
        // it.
        FrameActivity goods = openGoods(1021);
        goods.findViewById(R.id.goods_detail_main_buy).performClick();
        Intent order = next(goods, MallOrderFragment.class);
        // Buy-now passes buytype 2; checkout from the cart (M11) passes 1.
        assertEquals(2, order.getIntExtra("buytype", -1));
        UserMobileResOrderPreviewStoreData store = preview(order);
        // The preview's goods price includes freight: 6990 for the goods plus 800 freight gives
        // 7790.
        assertEquals(6990 + 800, store.getGoodsPrice().longValue());
        assertEquals("压榨花生油5L", store.getGoodsList().get(0).getGoodsName());
    }

    @Test
    public void M11_manageCartAndCheckOut() {
        JSONObject user = login("13588000011");
        // Three selected rows: 1011 with 2 pieces, and 1041 and 2001 with 1 each.
        cart(user, 1011, 2);
        cart(user, 1041, 1);
        cart(user, 2001, 1);
        FrameActivity page = TestApp.openPage(MallCartFragment.class, null);
        View root = root(page);
        waitUntil("cart listed", () -> find(root, "工会法律知识读本") != null);
        // Buttons are reached through the row that holds the goods name, because row order on
        // screen is not fixed by the seeding order.
        item(find(root, "全麦饼干")).findViewById(R.id.item_cart_detail_spec_plus).performClick();
        waitUntil("count raised", () -> row(user, 1011).getIntValue("goodsNum") == 3);
        item(find(root, "浓缩洗衣液2kg")).findViewById(R.id.item_cart_detail_check).performClick();
        // The server keeps isSelected as the string "0" or "1", the same form cart() seeds.
        waitUntil("unselected", () -> "0".equals(row(user, 1041).getString("isSelected")));
        // In edit mode the row checkbox marks rows for deletion, and the delete button asks for
        // confirmation in a dialog tagged "deletedialog".
        page.findViewById(R.id.mall_cart_edit_tv).performClick();
        item(find(root, "工会法律知识读本")).findViewById(R.id.item_cart_detail_check).performClick();
        page.findViewById(R.id.mall_cart_delete_tv).performClick();
        dialog(page(page), "deletedialog").findViewById(R.id.dialog_alert_btn_right).performClick();
        waitUntil("deleted", () -> row(user, 2001) == null);
        page.findViewById(R.id.mall_cart_edit_tv).performClick();
        // After edit mode ends and the cart reloads, only row 1011 is still selected, with its 3
        // pieces, so the checkout button counts 3.
        waitUntil("cart reloaded", () -> text(root, R.id.mall_cart_account_tv).equals("结算(3)"));
        page.findViewById(R.id.mall_cart_account_tv).performClick();
        Intent order = next(page, MallOrderFragment.class);
        assertEquals(1, order.getIntExtra("buytype", -1));
        UserMobileResOrderPreviewStoreData store = preview(order);
        assertEquals(1, store.getGoodsList().size());
        assertEquals(3, store.getGoodsList().get(0).getGoodsNum().longValue());
        // One store with one goods of 3 pieces at 1290 gives 3870.
        assertEquals(3 * 1290, store.getGoodsPrice().longValue());
    }

    @Test
    public void M12_submitOrderWithCouponsAndPayPassword() {
        // Checking out needs a verified member, a default address, a pay password for the coupon
        // step and coupons worth 1000.
        JSONObject user = verifiedMember("13588000012");
        State.list(user, "addresses").add(JSON.parseObject("{addrId:1,defaultId:1,contacter:'张三',mobile:'13588000000',"
                + "addr:'春熙路1号',completeAddress:'四川省成都市锦江区春熙路1号'}"));
        user.put("payPassword", "123456");
        State.addCoupons(user, 1000, "送温暖");
        FrameActivity order = openOrder(2001);
        View root = root(order);
        waitUntil("default address shown", () -> text(root, R.id.mall_order_name_tv).equals("张三"));
        // The goods costs ¥28 before coupons, and the coupon amount is then subtracted from that
        // figure.
        assertEquals("¥28", text(root, R.id.mall_order_price_tv));
        // Ticking the coupon box asks for the pay password before any coupons are applied.
        root.findViewById(R.id.item_mall_order_goods_zhekou_check).performClick();
        waitUntil("pay password asked", () -> ShadowDialog.getLatestDialog() instanceof PasswordInputDialog);
        Dialog pwd = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the dialog focuses its field after 100 ms
        ((NewGridPasswordView) pwd.findViewById(R.id.gpv_new_psd)).getEdit().setText("123456");
        // 1000 in coupons takes ¥10 off ¥28, leaving ¥18, and the pay page then receives 1800.
        waitUntil("coupons taken off", () -> text(root, R.id.mall_order_price_tv).equals("¥18"));
        order.findViewById(R.id.mall_order_order_tv).performClick();
        Intent pay = next(order, MallPayWayFragment.class);
        assertEquals(1800L, pay.getLongExtra("totalmoney", -1));
        JSONObject placed = State.list(user, "orders").getJSONObject(0);
        assertEquals(pay.getLongExtra("payid", -1), placed.getLongValue("payId"));
        // The placed order has state 10 and holds all 1000 coupons, and the user's balance drops
        // to 0.
        assertEquals(10, placed.getIntValue("state"));
        assertEquals(1000, placed.getIntValue("tradeUnionCoupons"));
        assertEquals(0, user.getIntValue("tradeUnionCoupons"));
    }

    @Test
    public void M12_orderNeedsAddress() {
        // A new account that has no address, so the order page shows its no-address prompt.
        verifiedMember("13588000112");
        FrameActivity order = openOrder(1011);
        waitUntil("no address", () -> text(root(order), R.id.mall_order_address_tv).equals("请选择收货地址！"));
        order.findViewById(R.id.mall_order_order_tv).performClick();
        // The missing address is caught locally with a toast before anything is submitted.
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void M13_payOrder() {
        JSONObject user = login("13588000013");
        // One order of 2800 goes through the payment SDK; the other, of 0, is fully covered and
        // needs no SDK call.
        JSONObject unpaid = unpaidOrder(user, 2800), allCoupons = unpaidOrder(user, 0);
        tap(openPay(unpaid).findViewById(R.id.mall_payway_recy), "支付宝");
        // Under the test runtime the SDK does not pay, so the failure toast appears and the order
        // stays at state 10 with payType 1 recorded.
        waitUntil("sdk did not pay", () -> "支付失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, unpaid.getIntValue("state"));
        assertEquals(1, unpaid.getIntValue("payType"));

        FrameActivity pay = openPay(allCoupons);
        tap(pay.findViewById(R.id.mall_payway_recy), "支付宝");
        // A zero-amount order skips the SDK: choosing a method goes straight to the success page
        // and moves the order to state 20.
        FrameActivity done = TestApp.open(FrameActivity.class, next(pay, MallPaySuccessFragment.class));
        assertEquals(20, allCoupons.getIntValue("state"));
        // The success page's logistics button leads to the order centre, which next checks as the
        // next page.
        done.findViewById(R.id.labour_paysuccess_check_wuliu).performClick();
        next(done, OrderOrderCenterFragment.class);
    }

    @Test
    public void M14_browseGroupBuyGoods() {
        FrameActivity page = TestApp.openPage(MallTuanGouMainFragment.class, null);
        RecyclerView list = page.findViewById(R.id.mall_tuangou_recy);
        // Three group-buy goods are listed, and the first one's detail is checked below.
        waitUntil("group-buy goods listed", () -> list.getChildCount() == 3);
        assertEquals("东北大米10kg", text(list.getChildAt(0), R.id.item_tuangou_title));
        list.getChildAt(0).performClick();
        // The goods page is built through an ActivityController, not TestApp.open, so the test can
        // drive it through pause, stop and destroy below.
        ActivityController<FrameActivity> screen = Robolectric.buildActivity(FrameActivity.class, next(page, MallGoodsMainFragment.class)).setup();
        FrameActivity goods = screen.get();
        waitUntil("group-buy goods shown", () -> text(root(goods), R.id.goods_detail_main_buy).equals("一键拼团"));
        // A group-buy goods shows a group-buy button and hides add-to-cart.
        assertEquals(View.GONE, goods.findViewById(R.id.goods_detail_main_add).getVisibility());

        TextView countdown = goods.findViewById(R.id.category_goods_time_txt);
        String first = countdown.getText().toString();
        // The countdown text has to change at least once, which proves the timer runs before it is
        // stopped.
        waitUntil("countdown running", () -> !countdown.getText().toString().equals(first));
        screen.pause().stop().destroy();                  // leaving the screen ends the countdown
        // A tick already queued can still land after destroy, so the test waits 2.5 s before
        // taking the last value.
        long settled = System.currentTimeMillis() + 2500;
        waitUntil("last tick", () -> System.currentTimeMillis() > settled);
        String last = countdown.getText().toString();
        long later = System.currentTimeMillis() + 1500;
        waitUntil("another second", () -> System.currentTimeMillis() > later);
        // The text must stay the same over a further 1.5 s of wall-clock time, which shows the
        // countdown ended with the screen.
        assertEquals(last, countdown.getText().toString());
    }

    // ---- helpers

    private static JSONObject login(String phone) {
        // Returns the account JSON the server holds, which the tests change in place to seed or
        // check state.
        TestApp.loginAs(phone);
        return TestApp.account(phone);
    }

    /** A member whose real name is verified (the login caches the profile). */
    private static JSONObject verifiedMember(String phone) {
        // The first login makes the account available to set the field on; the second login runs
        // after the change so the session sees it.
        login(phone).put("idCardAudit", "Done");
        return login(phone);
    }

    private static void cart(JSONObject user, int goodsId, int num) {
        // Appends a selected row straight into the user's server-side cart, with isSelected as the
        // string '1'.
        State.list(user, "cart").add(JSON.parseObject("{goodsId:" + goodsId + ",goodsNum:" + num + ",isSelected:'1'}"));
    }

    private static JSONObject row(JSONObject user, int goodsId) {
        // Locks the server state while scanning, and returns the live row (or null), so callers
        // can poll its fields.
        synchronized (SERVER.state) {
            for (Object o : State.list(user, "cart")) if (((JSONObject) o).getIntValue("goodsId") == goodsId) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject unpaidOrder(JSONObject user, long amount) {
        synchronized (SERVER.state) {
            // The id is taken and the order added under one lock, so no other order is given the
            // same id.
            long id = SERVER.state.nextId();
            // One id serves as orderId and payId and in the order number; state 10 means unpaid,
            // and the goods list is empty.
            JSONObject o = JSON.parseObject("{orderId:" + id + ",payId:" + id + ",orderSn:'ZG" + id + "',state:10,orderAmount:" + amount + ",goodsList:[]}");
            State.list(user, "orders").add(o);
            return o;
        }
    }

    private static FrameActivity openPay(JSONObject order) {
        // The pay page takes the pay id and amount as longs, plus an "isbatch" flag passed as the
        // string "1".
        Intent extras = new Intent().putExtra("payid", order.getLongValue("payId"))
                .putExtra("totalmoney", order.getLongValue("orderAmount")).putExtra("isbatch", "1");
        FrameActivity pay = TestApp.openPage(MallPayWayFragment.class, extras);
        // Two pay methods must be listed before the method is tapped.
        waitUntil("pay methods listed", () -> ((RecyclerView) pay.findViewById(R.id.mall_payway_recy)).getChildCount() == 2);
        return pay;
    }

    private static FrameActivity openGoods(long goodsId) {
        FrameActivity goods = TestApp.openPage(MallGoodsMainFragment.class, new Intent().putExtra("goodsid", goodsId));
        // Waits on the freight line, which appears after the goods loads; only goods 1021 has
        // freight 8, all others 0.
        waitUntil("goods shown", () -> find(root(goods), "运费：¥" + (goodsId == 1021 ? "8" : "0")) != null);
        return goods;
    }

    /** The order page, reached as the user does: "立即购买" on the goods page. */
    private static FrameActivity openOrder(long goodsId) {
        FrameActivity goods = openGoods(goodsId);
        goods.findViewById(R.id.goods_detail_main_buy).performClick();
        return TestApp.open(FrameActivity.class, next(goods, MallOrderFragment.class));
    }

    private static UserMobileResOrderPreviewStoreData preview(Intent order) {
        // The order page gets its preview as a serializable extra; every case here has exactly one
        // store.
        UserMobileResOrderPreviewData data = (UserMobileResOrderPreviewData) order.getSerializableExtra("mallorderdata");
        assertEquals(1, data.getStoreList().size());
        return data.getStoreList().get(0);
    }

    /** The page the activity opened next, which must be of this class. */
    private static Intent next(Activity from, Class<? extends UsualFragment> page) {
        // A one-element array lets the polling lambda hand out the intent it found.
        Intent[] next = new Intent[1];
        waitUntil(page.getSimpleName() + " opened", () -> (next[0] = TestApp.nextStarted(from)) != null);
        // FrameActivity picks the fragment to host from the class name in EXTRA_JUMP_TO, so this
        // checks which page was opened.
        assertEquals(page.getName(), next[0].getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        return next[0];
    }

    private static View root(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    private static Fragment page(FrameActivity a) {
        // The page fragment FrameActivity puts in its container.
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The view of the dialog fragment the page shows under this tag (the cart's delete dialog is the activity's). */
    private static View dialog(Fragment page, String tag) {
        DialogFragment[] d = new DialogFragment[1];
        // The cart's delete dialog is in the page's own fragment manager; every other tag is
        // searched in the page's child manager, and the wait also needs the dialog's view to
        // exist.
        waitUntil(tag + " shown", () -> (d[0] = (DialogFragment) ("deletedialog".equals(tag) ? page.getFragmentManager()
                : page.getChildFragmentManager()).findFragmentByTag(tag)) != null && d[0].getView() != null);
        return d[0].getView();
    }

    /** The first text view (depth first) showing exactly this text. */
    private static View find(View root, String text) {
        // Matches the full text exactly, checks a view before its children, and returns null when
        // nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the text, or the nearest enclosing view that listens for taps. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The list row that holds the view. */
    private static View item(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
