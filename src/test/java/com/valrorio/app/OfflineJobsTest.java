/*
 * Robolectric tests that drive the offline-store and on-site payment screens against the stub
 * server in TestApp.SERVER, asserting on widget contents, started intents and server-side state.
 * Each test signs in through login when it needs a user, opens its first screen with
 * TestApp.openPage, and follows every navigation by reading the intent the activity tried to start
 * (started) and opening it with TestApp.open. Results of child screens are fed back by hand
 * through receiveResult. Views inside RecyclerViews are reached through item, which forces a
 * layout first. The stub server's JSON state is shared: tests read and sometimes change it
 * directly, for example to mark an account verified or to settle an order.
 */
package com.valrorio.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.module.HistoryModel;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.cashier.view.CashierPayFragment;
import com.valrorio.app.module.h5pay.view.H5PayFragment;
import com.valrorio.app.module.labour.view.LabourShopActivityInfoFragment;
import com.valrorio.app.module.labour.view.LabourUnionIndexFragment2;
import com.valrorio.app.module.labour.view.LabourUnionPayFragment;
import com.valrorio.app.module.labour.view.LabourUnionPaySuccessFragment;
import com.valrorio.app.module.offline.bean.SellerBean;
import com.valrorio.app.module.offline.bean.StorePreviewBean;
import com.valrorio.app.module.offline.view.MallOfflineAddressAddFragment;
import com.valrorio.app.module.offline.view.MallOfflineAddressFragment;
import com.valrorio.app.module.offline.view.MallOfflineSeachMainFragment;
import com.valrorio.app.module.offline.view.MallOfflineSeachOnlyDetailFragment;
import com.valrorio.app.module.offline.view.MallOfflineSeachSellerDetailFragment;
import com.valrorio.app.module.offline.view.MallOfflineStoreDetailAddFragment;
import com.valrorio.app.module.offline.view.MallOfflineStoreGoodsMainFragment;
import com.valrorio.app.module.offline.view.MallOfflineStoreListFragment;
import com.valrorio.app.module.offline.view.MallOfflineWriteCommentFragment;
import com.valrorio.app.module.qrscan.activity.ScanQRActivity;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.view.UserIndexFragment;
import com.valrorio.app.widget.dialog.ActivityDialog;
import com.valrorio.app.widget.view.viewpager.ItemsPagerAdapter;
import com.valrorio.appbase.view.lineview.LineViewEdit;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import stubserver.OfflineApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The offline-store jobs O1–O7 and the on-site payment jobs P1–P3 through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class OfflineJobsTest {

    @Test
    public void O1_browseNearbyStores() {
        // Opens the store list without a user; the permission fragment the page requests through
        // must be answered before the page picks its no-location path.
        FrameActivity a = TestApp.openPage(MallOfflineStoreListFragment.class, null);
        denyLocation(a);
        // With both location permissions denied, the address button is expected to show the app's
        // no-fix text instead of a real address.
        TestApp.waitUntil("no-fix path", () -> "定位失败".equals(TestApp.text(a.getWindow().getDecorView(), R.id.btn_address)));
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_layout)).autoRefresh();
        ListView list = a.findViewById(R.id.store_list);
        TestApp.waitUntil("store list", () -> list.getAdapter().getCount() == 2);
        assertEquals("蜀味餐厅", ((StorePreviewBean) list.getAdapter().getItem(0)).name);

        ViewPager classes = a.findViewById(R.id.item_pager);
        // The pager's items come from the server asynchronously; four store classes are expected
        // in the stub data.
        TestApp.waitUntil("store classes", () -> ((ItemsPagerAdapter) classes.getAdapter()).mItemList.size() == 4);
        // The pager has no real window, so it is measured and laid out here or its GridView page
        // would not exist yet.
        layout(classes);
        GridView grid = classes.findViewById(R.id.idOfGridView);
        // Clicks the grid item at position 1; the assertions below expect it to open the
        // single-class search page with scid 2.
        grid.performItemClick(null, 1, 1);
        Intent next = started(a);
        assertEquals(MallOfflineSeachOnlyDetailFragment.class.getName(), next.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        assertEquals(2L, next.getLongExtra("scid", -1));
    }

    @Test
    public void O2_changeConsumptionLocation() {
        // a consumption location the user picked on an earlier visit (the app's own history)
        HistoryModel.getInstance().saveHistroy("[{\"address\":\"人民南路4段\",\"city\":\"成都市\",\"lat\":30.626,\"lng\":104.069}]", "offlinenewaddresshis");
        FrameActivity a = TestApp.openPage(MallOfflineStoreListFragment.class, null);
        denyLocation(a);
        // Tapping the address button starts the address picker for a result instead of navigating
        // away.
        a.findViewById(R.id.btn_address).performClick();
        Intent request = started(a);
        assertEquals(MallOfflineAddressFragment.class.getName(), request.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        // The picker intent is opened as its own activity so its history list can be tapped.
        FrameActivity pick = TestApp.open(FrameActivity.class, request);
        item(pick.findViewById(R.id.history_list), 0).findViewById(R.id.tv_address).performClick();
        // The picker finishes with result code 854, and that code and its result intent are handed
        // back to the store list.
        assertEquals(854, shadowOf(pick).getResultCode());
        shadowOf(a).receiveResult(request, 854, shadowOf(pick).getResultIntent());

        ListView list = a.findViewById(R.id.store_list);
        // A new location reloads the list, and the server sorts it by distance from the picked
        // point.
        TestApp.waitUntil("list from the new location", () -> list.getAdapter().getCount() == 2);
        assertEquals("人民南路4段", TestApp.text(a.getWindow().getDecorView(), R.id.btn_address));
        StorePreviewBean nearest = (StorePreviewBean) list.getAdapter().getItem(0);
        assertEquals("职工健身房", nearest.name);
        // The picked coordinates match this store's exactly, so its distance string is zero; the
        // other store is over 3000 farther away.
        assertEquals("0", nearest.distance);
        assertTrue(Long.parseLong(((StorePreviewBean) list.getAdapter().getItem(1)).distance) > 3000);
    }

    @Test
    public void O2_newAddressChecked() {
        FrameActivity a = TestApp.openPage(MallOfflineAddressAddFragment.class, null);
        TitleView title = a.findViewById(R.id.common_title);
        // Saving with every field empty is refused at once with a toast and no network call.
        title.getRightTextBtn().performClick();
        assertEquals("请将信息输入完整", ShadowToast.getTextOfLatestToast());
        ((LineViewEdit) a.findViewById(R.id.detail_address)).getContentTextView().setText("成都市锦江区春熙路1号");
        // Saving with an address goes to geocoding first, which is why the check waits instead of
        // asserting immediately.
        title.getRightTextBtn().performClick();
        // AMap's geocoder has no result here: the app's own failure path
        TestApp.waitUntil("geocode answer", () -> "解析经纬度失败,请检查输入地址是否正确后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void O3_searchMerchantsAndStores() {
        // Logs in as a plain, unverified user; the search pages load user-specific data.
        login("13900180301", false);
        // The search keyword arrives in the content extra and is searched as soon as the page
        // opens.
        FrameActivity a = TestApp.openPage(MallOfflineSeachMainFragment.class, new Intent().putExtra("content", "蜀味"));
        RecyclerView sellers = a.findViewById(R.id.seller_recy);
        // Merchants and stores load in two separate lists, each waited on by its own condition.
        TestApp.waitUntil("merchants", () -> sellers.getAdapter().getItemCount() == 1);
        assertEquals("蜀味餐厅", TestApp.text(item(sellers, 0), R.id.item_seller_title));
        RecyclerView stores = a.findViewById(R.id.mall_offline_seach_detail_recy);
        TestApp.waitUntil("stores", () -> stores.getAdapter().getItemCount() == 1);
        assertEquals("蜀味餐厅", TestApp.text(item(stores, 0), R.id.item_mall_offline_seach_goods_title));
        assertEquals("8.5折", TestApp.text(item(stores, 0), R.id.item_mall_offline_seach_goods_zhekou));
        // The only store shows 8.5, outside a 9 to 9.5 range, so the filter leaves none.
        discount(a, stores, "9", "9.5", 0);
        discount(a, stores, "", "", 1);                  // a range cleared again filters no more

        // A merchant row starts its detail page and passes the whole SellerBean as a serializable
        // extra.
        item(sellers, 0).performClick();
        Intent next = started(a);
        assertEquals(MallOfflineSeachSellerDetailFragment.class.getName(), next.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        assertEquals("mc1", ((SellerBean) next.getSerializableExtra("storebaseinfo")).getUid());

        // The search box is not editable here; tapping it starts a history-search screen for a
        // result.
        a.findViewById(R.id.mall_offline_seach_detail_edit).performClick();
        Intent request = started(a);
        FrameActivity history = TestApp.open(FrameActivity.class, request);
        ((EditText) history.findViewById(R.id.index_search_his_search_edit)).setText("健身");
        history.findViewById(R.id.index_search_his_search_tv).performClick();
        // The history screen's result code and intent are passed back unchanged, so the page
        // reruns the search with the new keyword.
        shadowOf(a).receiveResult(request, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        TestApp.waitUntil("merchants of the second search", () -> sellers.getAdapter().getItemCount() == 1
                && "职工健身中心".equals(TestApp.text(item(sellers, 0), R.id.item_seller_title)));
    }

    @Test
    public void O4_viewMerchantStores() {
        // Builds the merchant bean the search page would pass; only uid, title and time are
        // filled.
        SellerBean seller = new SellerBean();
        seller.setUid("mc1");
        seller.setTitle("蜀味餐厅");
        seller.setTime("2026-10-01 10:00:00");
        // The title is shown at once from the passed bean, while the store list needs a server
        // round trip.
        FrameActivity a = TestApp.openPage(MallOfflineSeachSellerDetailFragment.class, new Intent().putExtra("storebaseinfo", seller));
        assertEquals("蜀味餐厅", TestApp.text(a.getWindow().getDecorView(), R.id.seller_detail_title));
        RecyclerView stores = a.findViewById(R.id.seller_detail_recy);
        TestApp.waitUntil("the merchant's stores", () -> stores.getAdapter().getItemCount() > 0);
        // After the first stores appear, 300 ms of wall time are waited so any later answer lands
        // before the count is checked; a duplicated answer would then show as more than one row.
        long end = System.currentTimeMillis() + 300;
        TestApp.waitUntil("every answer handled", () -> System.currentTimeMillis() > end);
        assertEquals(1, stores.getAdapter().getItemCount());
        assertEquals("蜀味餐厅", TestApp.text(item(stores, 0), R.id.item_mall_offline_seach_goods_title));
        discount(a, stores, "9", "9.5", 0);
        discount(a, stores, "", "", 1);
        // A store row starts the store detail page with its store id, 101 here.
        item(stores, 0).performClick();
        Intent next = started(a);
        assertEquals(MallOfflineStoreDetailAddFragment.class.getName(), next.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        assertEquals(101L, next.getLongExtra("OFFLINESHOPID", -1));
    }

    @Test
    public void O5_viewStoreAndNavigate() {
        // Opens store 102 directly; name, address, phone and goods all come from the server.
        FrameActivity a = TestApp.openPage(MallOfflineStoreDetailAddFragment.class, new Intent().putExtra("OFFLINESHOPID", 102L));
        View root = a.getWindow().getDecorView();
        TestApp.waitUntil("store info", () -> "职工健身房".equals(TestApp.text(root, R.id.mall_offline_store_detail_name)));
        assertEquals("成都市武侯区人民南路4段", TestApp.text(root, R.id.mall_offline_store_detail_address));
        assertEquals("028-33334444", TestApp.text(root, R.id.mall_offline_store_detail_phone));
        RecyclerView goods = a.findViewById(R.id.mall_offline_store_detail_shop_recy);
        TestApp.waitUntil("store goods", () -> goods.getAdapter().getItemCount() == 1);
        assertEquals("月卡", TestApp.text(item(goods, 0), R.id.item_mall_offline_store_detail_shop_name));

        // Tapping the top view opens a dialog for choosing a map app, shown as a child fragment of
        // the page.
        a.findViewById(R.id.id_stickynavlayout_topview).performClick();
        DialogFragment maps = dialog(page(a), "");
        // The dialog's second item targets a map app's package and carries the store's latitude
        // and longitude in its data URI.
        maps.getView().findViewById(R.id.dialog_second_item).performClick();
        Intent amap = started(a);
        assertEquals("com.autonavi.minimap", amap.getPackage());
        assertTrue(amap.getDataString(), amap.getDataString().contains("lat=30.626&lon=104.069"));
        // Store 102 is the seeded entry at index 1; the app reports each navigation to the server,
        // which raises this counter asynchronously.
        JSONObject store = (JSONObject) TestApp.SERVER.state.seedList("offlineStores").get(1);
        TestApp.waitUntil("navigation counted", () -> store.getIntValue("navigationNum") > 0);
    }

    @Test
    public void O6_viewGoodsAndRecommend() {
        JSONObject account = login("13900180601", false);
        // Store 101 is expected to list three goods.
        FrameActivity store = TestApp.openPage(MallOfflineStoreDetailAddFragment.class, new Intent().putExtra("OFFLINESHOPID", 101L));
        RecyclerView goods = store.findViewById(R.id.mall_offline_store_detail_shop_recy);
        TestApp.waitUntil("store goods", () -> goods.getAdapter().getItemCount() == 3);
        // The goods row at position 1 opens the goods page in a new activity.
        item(goods, 1).performClick();
        FrameActivity a = TestApp.open(FrameActivity.class, started(store));
        assertEquals(MallOfflineStoreGoodsMainFragment.class, page(a).getClass());
        // The list is looked up on every poll because the goods page may build its views after its
        // data arrives; five rows are expected for this goods and the store's other goods.
        TestApp.waitUntil("goods and other goods", () -> {
            RecyclerView rv = a.findViewById(R.id.mall_offline_goods_intro_recy);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5;
        });
        RecyclerView intro = a.findViewById(R.id.mall_offline_goods_intro_recy);
        assertEquals("麻婆豆腐", TestApp.text(item(intro, 1), R.id.item_mall_offline_store_goods_intro_title));
        assertEquals("推荐人数:5", TestApp.text(item(intro, 1), R.id.item_mall_offline_store_goods_intro_count));

        // The collect check box acts as the recommend toggle here.
        CheckBox recommend = a.findViewById(R.id.mall_offline_goods_main_collect_check);
        recommend.performClick();
        // Recommending raises the shown recommend count from 5 to 6, and the server stores a
        // recommendation for goods 1102 on the account.
        TestApp.waitUntil("recommended", () -> recommend.isChecked() && "推荐人数:6".equals(TestApp.text(item(intro, 1), R.id.item_mall_offline_store_goods_intro_count)));
        assertEquals(1102L, list(account, "offlineRecommends").getJSONObject(0).getLongValue("goodsId"));
        // A second click withdraws it, leaving the account's recommendation list empty.
        recommend.performClick();
        TestApp.waitUntil("recommendation withdrawn", () -> !recommend.isChecked() && list(account, "offlineRecommends").isEmpty());

        // Row 3 in the intro list is another goods of the same store and opens goods 1101.
        item(intro, 3).performClick();                    // another goods of the store opens that goods
        assertEquals(1101L, started(a).getLongExtra("OFFLINEGOODSID", -1));
    }

    @Test
    public void O7_reviewStore() {
        login("13900180701", false);
        FrameActivity store = TestApp.openPage(MallOfflineStoreDetailAddFragment.class, new Intent().putExtra("OFFLINESHOPID", 101L));
        RecyclerView reviews = store.findViewById(R.id.mall_offline_store_detail_comment_recy);
        // The store starts with one review in the stub data.
        TestApp.waitUntil("reviews", () -> reviews.getAdapter().getItemCount() == 1);
        // The write-review button starts the comment page for a result.
        store.findViewById(R.id.mall_offline_store_detail_wtire_comment).performClick();
        Intent request = started(store);
        FrameActivity a = TestApp.open(FrameActivity.class, request);
        assertEquals(MallOfflineWriteCommentFragment.class, page(a).getClass());
        ((RatingBar) a.findViewById(R.id.category_evaluate_item_rating_bar)).setRating(4);
        ((EditText) a.findViewById(R.id.mall_offline_writecomment_write_edit)).setText("环境干净，上菜很快，职工折扣很实在。");
        a.findViewById(R.id.mall_offline_writecomment_btn).performClick();
        TestApp.waitUntil("published", () -> "上传评论成功".equals(ShadowToast.getTextOfLatestToast()));

        // The store page reloads its reviews only when the comment page's result arrives, so
        // result code 523 is delivered by hand with no data.
        shadowOf(store).receiveResult(request, 523, null);
        TestApp.waitUntil("reviews reloaded", () -> reviews.getAdapter().getItemCount() == 2);
        // The new review is listed first, at position 0.
        assertEquals("环境干净，上菜很快，职工折扣很实在。", TestApp.text(item(reviews, 0), R.id.category_evaluate_item_content));
    }

    @Test
    public void O7_reviewTooShort() {
        login("13900180702", false);
        FrameActivity a = TestApp.openPage(MallOfflineWriteCommentFragment.class, new Intent().putExtra("OFFLINESHOPID", 101L));
        ((EditText) a.findViewById(R.id.mall_offline_writecomment_write_edit)).setText("不错");
        a.findViewById(R.id.mall_offline_writecomment_btn).performClick();
        assertEquals("评论内容必须大于或等于15字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void P1_payCashierWithMemberQr() {
        // Payments need a verified user, so the account is marked as having passed the real-name
        // check.
        JSONObject account = login("13900180801", true);
        FrameActivity mine = TestApp.openPage(UserIndexFragment.class, null);
        // The account text shows part of the phone number, which also proves the profile has
        // loaded.
        TestApp.waitUntil("my account shown", () -> TestApp.text(mine.getWindow().getDecorView(), R.id.tv_account).contains("0801"));
        // the store's cashier charges the member QR the user shows
        JSONObject charge = OfflineApi.charge(TestApp.SERVER.state, account, 101, 6800);
        // Tapping the QR icon starts the cashier page, which finds the charge pending on the
        // account.
        mine.findViewById(R.id.img_qrcode).performClick();
        Intent next = started(mine);
        FrameActivity cashier = TestApp.open(FrameActivity.class, next);
        assertEquals(CashierPayFragment.class, page(cashier).getClass());
        View root = cashier.getWindow().getDecorView();
        assertEquals("蜀味餐厅", TestApp.text(root, R.id.labour_pay_name_tv));
        assertTrue(TestApp.text(root, R.id.tv_pay_amount).contains("68"));

        RecyclerView ways = cashier.findViewById(R.id.pay_recy);
        // Choosing the first pay way leads to the H5 pay page for the charge's order.
        item(ways, 0).performClick();
        paidOnH5Page(cashier, account, "cashier", charge.getLongValue("orderId"));
        assertEquals(6800L, list(account, "offlineOrders").getJSONObject(0).getLongValue("orderAmount"));
    }

    @Test
    public void P2_scanStoreQrAndPay() throws Exception {
        JSONObject account = login("13900180901", true);
        // The QR text is a URL whose id parameter is store 101 encrypted by encrypt, and whose
        // type parameter is 1.
        FrameActivity pay = scan("https://app.service.example/offlinepay?id=" + encrypt("101") + "&type=1");
        assertEquals(LabourUnionPayFragment.class, page(pay).getClass());
        View root = pay.getWindow().getDecorView();
        TestApp.waitUntil("store pay info", () -> "蜀味餐厅".equals(TestApp.text(root, R.id.labour_pay_name_tv)));
        RecyclerView ways = pay.findViewById(R.id.pay_recy);
        TestApp.waitUntil("pay ways", () -> ways.getAdapter().getItemCount() == 2);
        ((EditText) pay.findViewById(R.id.labour_pay_price_edit)).setText("36.10");
        item(ways, 0).performClick();
        // Picking a pay way places the order on the server before the H5 page opens.
        TestApp.waitUntil("order placed", () -> list(account, "offlineOrders").size() == 1);
        JSONObject order = list(account, "offlineOrders").getJSONObject(0);
        assertEquals(3610L, order.getLongValue("orderAmount"));
        paidOnH5Page(pay, account, "offline", order.getLongValue("orderId"));
        // The order's state reads 20 once paidOnH5Page has settled it.
        assertEquals(20, order.getIntValue("state"));
    }

    @Test
    public void P2_payAmountChecked() {
        login("13900180902", true);
        // Opens the pay page for store 102 directly, without a scan.
        FrameActivity pay = TestApp.openPage(LabourUnionPayFragment.class, new Intent().putExtra("storid", 102L));
        RecyclerView ways = pay.findViewById(R.id.pay_recy);
        TestApp.waitUntil("pay ways", () -> ways.getAdapter().getItemCount() == 2);
        // With no amount typed, paying is refused with a toast before any request.
        item(ways, 0).performClick();
        assertEquals("请填写支付价格", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.labour_pay_price_edit)).setText("0");
        // An amount of 0 is below the 0.01 minimum, so a second toast refuses it.
        item(ways, 0).performClick();
        assertEquals("消费金额不能小于0.01元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void P3_scanActivityQrToCheckIn() {
        JSONObject account = login("13900181001", true);
        // This QR text is JSON, not a URL; the union home handles it itself and shows an activity
        // dialog instead of starting a page.
        FrameActivity union = scanFrom("{\"type\":\"activeOffline\",\"activeId\":501,\"storeId\":101}");
        TestApp.waitUntil("activity dialog", () -> ShadowDialog.getLatestDialog() instanceof ActivityDialog);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // The dialog shows the logged-in account's phone number.
        assertTrue(TestApp.text(d.getWindow().getDecorView(), R.id.txt_acctount).contains("13900181001"));
        // The discount button starts the activity info page and records a check-in for activity
        // 501 on the server.
        d.findViewById(R.id.txt_getzhekou).performClick();
        Intent next = started(union);
        assertEquals(LabourShopActivityInfoFragment.class.getName(), next.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        FrameActivity info = TestApp.open(FrameActivity.class, next);
        RecyclerView rv = info.findViewById(R.id.labour_shop_activity_recy);
        // The info page is expected to list two rows.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(501L, list(account, "offlineCheckIns").getJSONObject(0).getLongValue("activeId"));
    }

    // ---------------------------------------------------------------------------------------------

    /** The H5 pay page: the app loads the server's page; the platform is paid there and returns to the return URL. */
    private static void paidOnH5Page(FrameActivity from, JSONObject account, String kind, long orderId) {
        Intent next = started(from);
        assertEquals(H5PayFragment.class.getName(), next.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        FrameActivity h5 = TestApp.open(FrameActivity.class, next);
        WebView web = h5.findViewById(R.id.common_web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestApp.SERVER.baseUrl() + "page/h5pay/alipay.html") && url.contains("orderId=" + orderId));
        OfflineApi.settle(account, kind, orderId, true);
        // The return URL is the one the app passed to the H5 page; a success trade status is
        // appended to it as the platform would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next.getStringExtra("returnUrl") + "&trade_status=TRADE_SUCCESS");
        Intent done = started(h5);
        assertEquals(LabourUnionPaySuccessFragment.class.getName(), done.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        assertTrue(h5.isFinishing());
    }

    /** Scans from the union home: the camera's decoded text comes back as ScanQRActivity's result. */
    private static FrameActivity scan(String qr) {
        FrameActivity union = scanFrom(qr);
        return TestApp.open(FrameActivity.class, started(union));
    }

    /**
     * Grants the camera permission first so the QR button starts the scanner rather than a
     * permission request. The scanner is never run: its intent is checked and the QR text is
     * delivered as its result under the resultData extra with RESULT_OK.
     */
    private static FrameActivity scanFrom(String qr) {
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA);
        FrameActivity union = TestApp.openPage(LabourUnionIndexFragment2.class, null);
        union.findViewById(R.id.item_labour_header_qr).performClick();
        Intent camera = started(union);
        assertEquals(ScanQRActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(union).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("resultData", qr));
        return union;
    }

    /** A store QR's id as the app's AES128Utils expects it: AES/ECB/PKCS5 under the app's key, in hex. */
    private static String encrypt(String id) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("tellenia.zgph.qr".getBytes(StandardCharsets.UTF_8), "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(id.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Confirms the store filter with this discount range (both empty: none) and waits for the stores it leaves. */
    private static void discount(FrameActivity a, RecyclerView stores, String low, String high, int count) {
        a.findViewById(R.id.mall_offline_seach_detail_select_tv).performClick();
        // The popup is not in the activity's views, so it is found as the latest popup window the
        // shadowed application has shown.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.pop_goods_select_low_money)).setText(low);
        ((EditText) pop.findViewById(R.id.pop_goods_select_high_money)).setText(high);
        pop.findViewById(R.id.pop_goods_select_confirm).performClick();
        TestApp.waitUntil(count + " stores", () -> stores.getAdapter().getItemCount() == count);
    }

    /** Logs in as the app's login does (token, then the profile); verified users have passed the real-name check. */
    private static JSONObject login(String phone, boolean verified) {
        // Logging out first keeps one test's user and profile from leaking into the next.
        UserModel.getInstance().logout();
        TestApp.loginAs(phone);
        JSONObject account = TestApp.account(phone);
        // The flag must be set before the profile fetch, or the app would cache the unverified
        // value.
        if (verified) account.put("idCardAudit", "Done");
        UserHelper.getInstance().getUserFromNetWork().subscribe();
        TestApp.waitUntil("profile", () -> account.getString("idCardAudit").equals(UserHelper.getInstance().getUserInfo().getIdCardAudit()));
        return account;
    }

    /** The user answers the location permission request with "deny". */
    private static void denyLocation(Activity a) {
        android.app.Fragment request = a.getFragmentManager().findFragmentByTag("RxPermissionsFragment");
        request.onRequestPermissionsResult(42, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    }

    /** The next screen the app starts (the system's permission dialogs aside). */
    private static Intent started(Activity a) {
        Intent[] next = new Intent[1];
        TestApp.waitUntil("next screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    /**
     * Reads a named list from a stub-server account, as used for orders, recommendations and
     * check-ins.
     */
    private static JSONArray list(JSONObject account, String name) {
        return stubserver.State.list(account, name);
    }

    /**
     * The page a FrameActivity shows is the support fragment in its fragment_container.
     */
    private static Fragment page(FrameActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Waits until the page has added the dialog fragment under tag and created its view, since
     * callers click inside getView() at once.
     */
    private static DialogFragment dialog(Fragment page, String tag) {
        TestApp.waitUntil("dialog", () -> {
            Fragment f = page.getChildFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return (DialogFragment) page.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Measures and lays out a view at an exact 1080 by 1920 so adapter-backed views create their
     * children without a window.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Lays the list out first; without a layout pass findViewHolderForAdapterPosition would find
     * no holder for the position.
     */
    private static View item(RecyclerView rv, int position) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
