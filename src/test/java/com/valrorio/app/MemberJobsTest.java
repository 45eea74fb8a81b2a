/*
 * Robolectric tests drive the user-centre screens (overview, profile, real-name check, addresses,
 * favourites, coupons, payment records, messages, service and join pages) against a local server
 * whose per-account JSON the tests seed and read. Each test gets a fresh session from login, adds
 * rows to the account with json and State, opens a page in a FrameActivity and polls with
 * waitUntil until the asynchronous loads have arrived. Taps are made on real views; list rows come
 * from item, which lays the RecyclerView out at a fixed size first, and dialogs come from dialog,
 * which waits for a fragment under its tag. Photo picking is answered by pickPhoto, which returns
 * a generated JPEG through a registered content URI. Results are checked on the server-side
 * account fields, on toasts and on started intents.
 */
package com.valrorio.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.mall.view.MallStoreFragment;
import com.valrorio.app.module.order.view.OrderOrderDetailFragment;
import com.valrorio.app.module.user.bean.OssPolicyBean;
import com.valrorio.app.module.user.model.impl.OssPolicyModelLocal;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.view.UserAddressEditFragment;
import com.valrorio.app.module.user.view.UserAddressFragment;
import com.valrorio.app.module.user.view.UserCollectListFragment;
import com.valrorio.app.module.user.view.UserIndexFragment;
import com.valrorio.app.module.user.view.UserJoinFragment;
import com.valrorio.app.module.user.view.UserMessageCenterFragment;
import com.valrorio.app.module.user.view.UserMessageListFragment;
import com.valrorio.app.module.user.view.UserMyCouponsFragment;
import com.valrorio.app.module.user.view.UserPayRecordFragment;
import com.valrorio.app.module.user.view.UserProfileFragment;
import com.valrorio.app.module.user.view.UserServiceFragment;
import com.valrorio.app.module.user.view.UserVerifyFragment;
import com.valrorio.appbase.view.lineview.LineViewEdit;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.valrorio.appbase.view.title.TitleView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

import static com.valrorio.app.TestApp.text;
import static com.valrorio.app.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user-centre jobs U1–U11 through the app's own screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    @Test
    public void U1_seeMyOverview() {
        // Seeds coupons, a message and an order with state 20, so that each counter on the
        // overview has a known value.
        JSONObject account = login("13900050101");
        State.addCoupons(account, 2000, "工会发放");
        TestApp.SERVER.state.addMessage(account, 3, "您已成功报名焊工技能竞赛");
        State.list(account, "orders").add(json("orderId", 9101, "state", 20, "goodsList", new JSONArray()));
        FrameActivity a = TestApp.openPage(UserIndexFragment.class, null);
        // 2000 in coupons is shown as "20"; the order in state 20 fills only the wait-deliver
        // badge, so the wait-pay badge stays hidden.
        waitUntil("overview", () -> text(root(a), R.id.tv_account).contains("13900050101")
                && "20".equals(((LineViewText) a.findViewById(R.id.lnv_labour_point)).getText().toString())
                && "2".equals(text(root(a), R.id.tv_msg_count))
                && "1".equals(text(root(a), R.id.mine_main_order_wait_deliver_count)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_main_order_wait_deliver_count).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mine_main_order_wait_pay_count).getVisibility());
    }

    @Test
    public void U2_editProfile() throws IOException {
        JSONObject account = login("13900050201");
        UserHelper.getInstance().getUserFromNetWork().subscribe(); // the profile the login caches
        waitUntil("profile cached", () -> UserModel.getInstance().getUser() != null);
        FrameActivity a = TestApp.openPage(UserProfileFragment.class, null);
        // The page fragment's child fragment manager holds the photo dialog, and its own fragment
        // manager holds the gender and union dialogs.
        Fragment page = page(a);
        waitUntil("profile", () -> "13900050201".equals(((LineViewText) a.findViewById(R.id.mine_profile_lnv_account)).getText().toString()));
        a.findViewById(R.id.mine_layout_icon).performClick();
        pickPhoto(a, page.getChildFragmentManager());
        waitUntil("avatar saved", () -> account.getString("avatarUrl") != null);
        // The saved avatar URL is the server's base URL plus "oss/" and a file key; the key is cut
        // out and the stored bytes are checked to be non-empty.
        String key = account.getString("avatarUrl").substring((TestApp.SERVER.baseUrl() + "oss/").length());
        assertTrue(TestApp.SERVER.file(key).length > 0);

        TextView nick = ((LineViewEdit) a.findViewById(R.id.mine_profile_lnv_nickname)).getContentTextView();
        // The nickname is saved when its field loses focus, so the test gives focus, sets the text
        // and clears focus, in that order.
        nick.requestFocus();
        nick.setText("小张");
        nick.clearFocus();
        waitUntil("nickname saved", () -> "小张".equals(account.getString("nickName")));
        a.findViewById(R.id.mine_profile_lnv_gender).performClick();
        // The gender dialog is found under the empty tag, and its second item must be saved as
        // "Female".
        dialog(page.getFragmentManager(), "").getView().findViewById(R.id.dialog_second_item).performClick();
        waitUntil("gender saved", () -> "Female".equals(account.getString("sex")));
        a.findViewById(R.id.mine_profile_lnv_labour_union).performClick();
        View wheel = dialog(page.getFragmentManager(), "WheelDialog").getView();
        ((WheelView) wheel.findViewById(R.id.common_dialog_data_year)).setCurrentItem(1);
        wheel.findViewById(R.id.common_dialog_title_complete_btn).performClick();
        waitUntil("union saved and shown", () -> "u-qy".equals(account.getString("subUnionUid"))
                && "青羊区总工会".equals(((LineViewText) a.findViewById(R.id.mine_profile_lnv_labour_union)).getText().toString()));
    }

    @Test
    public void U3_verifyRealName() throws IOException {
        JSONObject account = login("13900050301");
        OssPolicyBean expired = new OssPolicyBean();                  // a cached upload policy past its expiry
        expired.setHost(TestApp.SERVER.baseUrl() + "oss");
        expired.setAccessId("stand-in");
        expired.setPolicy("stand-in-policy");
        expired.setSignature("stand-in-signature");
        expired.setExpireMs(System.currentTimeMillis() - 1000);
        // Stores the expired policy as the app's cached one, so the first upload has to find it
        // expired.
        OssPolicyModelLocal.getInstance().savePolicy(expired, 86340);
        // Counts policy requests already served, so the check below shows that a new one was
        // requested.
        int policies = TestApp.SERVER.served("labor-user/cdn/webUploadPolicy");
        FrameActivity a = TestApp.openPage(UserVerifyFragment.class, null);
        Fragment page = page(a);
        a.findViewById(R.id.img_idcard_1).performClick();
        pickPhoto(a, page.getChildFragmentManager());
        // The delete icon for the front side shows only after the upload has finished.
        waitUntil("front uploaded", () -> a.findViewById(R.id.img_idcard_delete_1).getVisibility() == View.VISIBLE);
        assertTrue(TestApp.SERVER.served("labor-user/cdn/webUploadPolicy") > policies);  // is fetched afresh
        a.findViewById(R.id.img_idcard_2).performClick();
        pickPhoto(a, page.getChildFragmentManager());
        waitUntil("back uploaded", () -> a.findViewById(R.id.img_idcard_delete_2).getVisibility() == View.VISIBLE);
        ((LineViewText) a.findViewById(R.id.verification_lnv_name)).getContentTextView().setText("张三");
        ((LineViewText) a.findViewById(R.id.verification_lnv_number)).getContentTextView().setText("11010519491231002X");
        // Both sides uploaded and both text fields set; the submit must mark the account as
        // verified with that name and close the page.
        a.findViewById(R.id.btn_submit).performClick();
        waitUntil("verified", () -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Done", account.getString("idCardAudit"));
        assertEquals("张三", account.getString("realName"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void U3_verifyNeedsNameAndNumber() {
        login("13900050302");
        FrameActivity a = TestApp.openPage(UserVerifyFragment.class, null);
        ((LineViewText) a.findViewById(R.id.verification_lnv_name)).getContentTextView().setText("张三");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("资料未填写完整！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void U4_manageDeliveryAddresses() {
        JSONObject account = login("13900050401");
        // One existing address that is its own default, with defaultId equal to its addrId of 1.
        State.list(account, "addresses").add(json("addrId", 1, "defaultId", 1, "contacter", "王五", "mobile", "13900050409", "addr", "旧地址1号"));
        FrameActivity list = TestApp.openPage(UserAddressFragment.class, null);
        RecyclerView rv = list.findViewById(R.id.address_list);
        waitUntil("address list", () -> rv.getAdapter().getItemCount() == 1);

        list.findViewById(R.id.btn_address_add).performClick();
        // The add button starts the edit page, which the test opens itself from the recorded
        // intent.
        FrameActivity edit = TestApp.open(FrameActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.mine_addr_edit_contactor)).setText("张三");
        ((EditText) edit.findViewById(R.id.mine_addr_edit_phone)).setText("13900050402");
        ((EditText) edit.findViewById(R.id.mine_addr_edit_detail_location)).setText("春熙路8号");
        edit.findViewById(R.id.mine_addr_edit_area).performClick();
        Fragment page = page(edit);
        // Pressing complete on the area wheel without turning it takes its first region, which
        // begins the completeAddress checked below.
        DialogFragment wheel = dialog(page.getChildFragmentManager(), "TakeAddrWheelDialog");
        wheel.getView().findViewById(R.id.common_dialog_title_complete_btn).performClick();
        ((TitleView) edit.findViewById(R.id.common_title)).getRightTextBtn().performClick();
        JSONArray saved = State.list(account, "addresses");
        waitUntil("address saved", () -> saved.size() == 2);
        // The new address is stored ahead of the old one, at index 0, with the region joined to
        // the street line.
        assertEquals("四川省成都市锦江区春熙路8号", saved.getJSONObject(0).getString("completeAddress"));
        waitUntil("list refreshed", () -> rv.getAdapter().getItemCount() == 2);

        item(rv, 0).findViewById(R.id.addr_item_default_check).performClick();
        int newId = saved.getJSONObject(0).getIntValue("addrId");
        // Making row 0 (the new address) the default must change the old entry's defaultId to the
        // new address's id.
        waitUntil("new default", () -> saved.getJSONObject(1).getIntValue("defaultId") == newId);
        item(rv, 1).findViewById(R.id.addr_item_delete).performClick();
        // Row 1 is the old address; its delete asks for confirmation in a dialog under the empty
        // tag in the list page's child fragment manager.
        dialog(page(list).getChildFragmentManager(), "").getView().findViewById(R.id.dialog_alert_btn_right).performClick();
        waitUntil("old address removed", () -> saved.size() == 1 && rv.getAdapter().getItemCount() == 1);
        assertEquals("张三", text(item(rv, 0), R.id.addr_item_name));
    }

    @Test
    public void U4_addressPhoneChecked() {
        login("13900050403");
        FrameActivity edit = TestApp.openPage(UserAddressEditFragment.class, null);
        ((EditText) edit.findViewById(R.id.mine_addr_edit_contactor)).setText("张三");
        ((EditText) edit.findViewById(R.id.mine_addr_edit_phone)).setText("2390005040");
        ((TitleView) edit.findViewById(R.id.common_title)).getRightTextBtn().performClick();
        assertEquals("手机号输入错误！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void U5_manageFavourites() {
        JSONObject account = login("13900050501");
        JSONArray goods = State.list(account, "goodsFavourites");
        // Three goods favourites; 99901 is the one the list marks as off-shelf, at row 2.
        goods.add(json("goodsId", 1011, "goodsName", "全麦饼干", "price", 3900));
        goods.add(json("goodsId", 1021, "goodsName", "压榨花生油5L", "price", 3900));
        goods.add(json("goodsId", 99901, "goodsName", "已停售月饼", "price", 3900));
        State.list(account, "storeFavourites").add(json("storeId", 2, "storeName", "工会书屋"));
        FrameActivity a = TestApp.openPage(UserCollectListFragment.class, null);
        FragmentManager fm = page(a).getFragmentManager();
        RecyclerView rv = a.findViewById(R.id.fragment_goods_recy);
        waitUntil("goods favourites", () -> rv.getAdapter().getItemCount() == 3);
        assertEquals("已下架", text(item(rv, 2), R.id.tv_status_label));

        // Clearing invalid entries, once confirmed, must drop only the off-shelf goods and leave
        // two.
        a.findViewById(R.id.clear_abate_tv).performClick();
        dialog(fm, "AlertDialog").getView().findViewById(R.id.dialog_alert_btn_right).performClick();
        waitUntil("invalid cleared", () -> goods.size() == 2 && rv.getAdapter().getItemCount() == 2);
        TextView edit = ((TitleView) a.findViewById(R.id.common_title)).getRightTextBtn();
        // In edit mode a row tap selects the row; cancel with confirmation then removes 1011,
        // which was row 0.
        edit.performClick();
        item(rv, 0).findViewById(R.id.lin_click).performClick();
        a.findViewById(R.id.cancel_collect_tv).performClick();
        dialog(fm, "AlertDialog").getView().findViewById(R.id.dialog_alert_btn_right).performClick();
        waitUntil("removed", () -> goods.size() == 1 && rv.getAdapter().getItemCount() == 1);
        // After leaving edit mode, a row tap opens the goods, and row 0 is now 1021.
        edit.performClick();
        item(rv, 0).findViewById(R.id.lin_click).performClick();
        assertEquals(1021L, shadowOf(a).getNextStartedActivity().getLongExtra("goodsid", 0));

        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView stores = a.findViewById(R.id.fragment_store_recy);
        waitUntil("store favourites", () -> stores.getAdapter().getItemCount() == 1);
        assertEquals("工会书屋", text(item(stores, 0), R.id.tv_name));
        // The request count has to stay the same over 300 ms, which shows the store list is not
        // fetched again and again once shown.
        int served = TestApp.SERVER.served("user-mobile-collect/userMobileStoreCollection/list");
        long end = System.currentTimeMillis() + 300;
        waitUntil("list settled", () -> System.currentTimeMillis() > end);
        assertEquals(served, TestApp.SERVER.served("user-mobile-collect/userMobileStoreCollection/list"));
        item(stores, 0).findViewById(R.id.click_lin).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MallStoreFragment.class.getName(), next.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
    }

    @Test
    public void U6_seeUnionCoupons() {
        JSONObject account = login("13900050601");
        // 5000 minus 1200 leaves 3800, shown as "38".
        State.addCoupons(account, 5000, "职工健步走奖励");
        State.addCoupons(account, -1200, "蜀味餐厅消费抵扣");
        FrameActivity a = TestApp.openPage(UserMyCouponsFragment.class, null);
        RecyclerView rv = a.findViewById(R.id.couons_recy);
        waitUntil("balance and rules", () -> "38".equals(text(root(a), R.id.coupons_my_coupons))
                && text(root(a), R.id.coupons_rules).contains("工会券"));
        // the log is taken only while the page refreshes; the stand-in refresh layout ends a refresh as soon
        // as any call of the page completes (the library keeps it open a moment), so the user pulls once more
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_layout)).autoRefresh();
        waitUntil("coupon log", () -> rv.getAdapter().getItemCount() == 2);
        // The log lists the newest entry first, so the deduction added last is row 0.
        assertEquals("蜀味餐厅消费抵扣", text(item(rv, 0), R.id.item_coupons_type_tv));
        a.findViewById(R.id.coupons_renzhen_tv).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UserVerifyFragment.class.getName(), next.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
    }

    @Test
    public void U7_seePaymentRecords() {
        JSONObject account = login("13900050701");
        // Two offline orders, 9710 in state 10 and 9720 in state 20; only the state-20 one is
        // expected in the records.
        for (int state : new int[]{10, 20}) {
            State.list(account, "offlineOrders").add(json("orderId", 9700 + state, "state", state, "storeName", state == 20 ? "蜀味餐厅" : "职工健身房",
                    "orderAmount", 8800, "tradeUnionCoupons", 1000, "payTypeName", "支付宝", "payTime", "2026-12-20 12:30:00"));
        }
        FrameActivity a = TestApp.openPage(UserPayRecordFragment.class, null);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitUntil("pay records", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("蜀味餐厅", text(item(rv, 0), R.id.tv_name));
        assertEquals("2026-12-20 12:30:00", text(item(rv, 0), R.id.tv_time));
        // The order used coupons (1000), so its coupon section is shown.
        assertEquals(View.VISIBLE, item(rv, 0).findViewById(R.id.layout_coupon).getVisibility());
    }

    @Test
    public void U8_messageCentreReadAllAndClear() {
        // The account is marked verified before login through the field pairs.
        JSONObject account = login("13900050801", "idCardAudit", "Done");
        TestApp.SERVER.state.addMessage(account, 1, "您的订单已发货");
        State.addCoupons(account, 1000, "工会发放");
        FrameActivity a = TestApp.openPage(UserMessageCenterFragment.class, null);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Six message categories; row 0 shows the latest order message, and row 3 the coupon
        // entry.
        waitUntil("categories", () -> rv.getAdapter().getItemCount() == 6
                && "您的订单已发货".equals(text(item(rv, 0), R.id.tv_lately_massage_content)));
        assertEquals(View.VISIBLE, item(rv, 0).findViewById(R.id.iv_red_point).getVisibility());
        // 1000 in coupons is shown as +10.00.
        assertEquals("工会券 +10.00元：工会发放", text(item(rv, 3), R.id.tv_lately_massage_content));

        // Read-all must set readFlag on messages and memberRead on the coupon log, and hide row
        // 0's red dot.
        menu(a, R.id.btn_read_all);
        waitUntil("all read", () -> State.list(account, "messages").getJSONObject(0).getIntValue("readFlag") == 1
                && State.list(account, "couponLog").getJSONObject(0).getIntValue("memberRead") == 1
                && item(rv, 0).findViewById(R.id.iv_red_point).getVisibility() == View.GONE);
        // Clear-all must empty the messages and blank the latest text in the order and coupon
        // rows.
        menu(a, R.id.btn_clear_all);
        waitUntil("cleared", () -> State.list(account, "messages").isEmpty()
                && text(item(rv, 0), R.id.tv_lately_massage_content).isEmpty()
                && text(item(rv, 3), R.id.tv_lately_massage_content).isEmpty());
    }

    @Test
    public void U9_readMessagesOfOneType() {
        JSONObject account = login("13900050901");
        // The message carries order 9201, which its tap hands to the order detail page.
        TestApp.SERVER.state.addMessage(account, 1, "您的订单202601010001已发货", 9201);
        FrameActivity a = TestApp.openPage(UserMessageListFragment.class, new Intent().putExtra("type", 1L).putExtra("titleName", "订单消息"));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitUntil("order messages", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, item(rv, 0).findViewById(R.id.iv_red_point).getVisibility());
        item(rv, 0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderOrderDetailFragment.class.getName(), detail.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        assertEquals(9201L, detail.getLongExtra("orderId", 0));
        // Opening the message marks it read on the server.
        waitUntil("marked read", () -> State.list(account, "messages").getJSONObject(0).getIntValue("readFlag") == 1);

        State.addCoupons(account, 800, "工会发放");
        // Type 4 lists coupon-log entries, and a tap marks the entry read through memberRead.
        FrameActivity union = TestApp.openPage(UserMessageListFragment.class, new Intent().putExtra("type", 4L).putExtra("titleName", "工会券消息"));
        RecyclerView urv = union.findViewById(R.id.recycler_view);
        waitUntil("union messages", () -> urv.getAdapter().getItemCount() == 1);
        item(urv, 0).performClick();
        waitUntil("union read", () -> State.list(account, "couponLog").getJSONObject(0).getIntValue("memberRead") == 1);
    }

    @Test
    public void U10_contactServiceCentre() {
        login("13900051001");
        FrameActivity a = TestApp.openPage(UserServiceFragment.class, null);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // The phone number comes from the seed's platformInfo, so the expectation follows the seed
        // data.
        String phone = TestApp.SERVER.state.seed.getJSONObject("platformInfo").getString("phone");
        waitUntil("docs and phone", () -> rv.getAdapter().getItemCount() == 3
                && phone.equals(text(root(a), R.id.tv_phone)));
        // Row 1 opens a web page whose title and URL arrive as intent extras, the URL built from
        // the server's base URL.
        item(rv, 1).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals("工会券使用说明", web.getStringExtra("INTENT_EXTRA_TITLE"));
        assertEquals(TestApp.SERVER.baseUrl() + "page/serviceDoc/doc2.html", web.getStringExtra("INTENT_EXTRA_URL"));
        // Tapping the phone opens the dialer with the number as a tel: URI; no call is placed.
        a.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void U11_joinUsPage() {
        login("13900051101");
        FrameActivity a = TestApp.openPage(UserJoinFragment.class, null);
        WebView view = a.findViewById(R.id.web_view_about);
        String weChat = TestApp.SERVER.state.seed.getJSONObject("platformInfo").getString("weChat");
        // The page's WebView must have loaded the about page from the server, and the weChat value
        // from the seed must be shown.
        waitUntil("join page", () -> (TestApp.SERVER.baseUrl() + "page/aboutUs.html").equals(shadowOf(view).getLastLoadedUrl())
                && weChat.equals(text(root(a), R.id.tv_wechat)));
    }

    /** A fresh session of the phone's account (registered on first use); the app's cached profile is dropped. */
    private static JSONObject login(String phone, String... fields) {
        // Registers the account under the server lock if the phone is new; the password is fixed.
        synchronized (TestApp.SERVER.state) {
            if (TestApp.account(phone) == null) TestApp.SERVER.state.register(phone, "abc123");
        }
        // fields is read as name, value pairs and written into the account before login, so the
        // session starts with them.
        for (int i = 0; i < fields.length; i += 2) TestApp.account(phone).put(fields[i], fields[i + 1]);
        // Logging out first drops the app's cached user, so the next login loads the profile
        // afresh.
        UserModel.getInstance().logout();
        TestApp.loginAs(phone);
        return TestApp.account(phone);
    }

    private static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject();
        // Arguments alternate key and value; keys must be Strings because of the cast.
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static View root(FrameActivity a) {
        return a.findViewById(android.R.id.content);
    }

    private static Fragment page(FrameActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Waits for the dialog fragment of that tag to show its view. */
    private static DialogFragment dialog(FragmentManager fm, String tag) {
        // Waits until the fragment under the tag is a DialogFragment whose Dialog has been
        // created, so getView and getDialog can be used at once.
        waitUntil("dialog " + tag, () -> {
            Fragment f = fm.findFragmentByTag(tag);
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null;
        });
        return (DialogFragment) fm.findFragmentByTag(tag);
    }

    /** The view of the list's item at that position, laid out. */
    private static View item(RecyclerView rv, int position) {
        // Measures and lays out the list at 1080×1920 so that the view holder for the position
        // exists; for a position not laid out the lookup returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the page's title menu (its latest popup) and taps the entry. */
    private static void menu(FrameActivity a, int entry) {
        ((TitleView) a.findViewById(R.id.common_title)).getRightTextBtn().performClick();
        // The title's right button opens a popup, taken as the application's latest popup window,
        // and its entry is tapped by id.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    /**
     * The host's gallery: taps "从相册选择" in the app's photo dialog and hands back a small real JPEG
     * as the picked image, the way the gallery answers ACTION_PICK.
     */
    private static void pickPhoto(FrameActivity a, FragmentManager fm) throws IOException {
        // The app's photo dialog is expected under the tag "MakePhotoDialog2" in the given
        // fragment manager.
        DialogFragment d = dialog(fm, "MakePhotoDialog2");
        findText(d.getDialog().getWindow().getDecorView(), "从相册选择").performClick();
        // The gallery option starts an activity for a result; the test captures that intent and
        // answers it itself.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The nanoTime suffix gives each pick its own file, so two picks in one test do not share
        // a file.
        File jpeg = new File(a.getCacheDir(), "picked" + System.nanoTime() + ".jpg");
        // Writes a 64×48 JPEG, which gives the upload real image bytes.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // The URI is built from the file name's hash, so each file gets its own URI, and the
        // stream registered for it supplies the bytes when the app opens it.
        Uri uri = Uri.parse("content://media/external/images/media/" + jpeg.getName().hashCode());
        shadowOf(a.getContentResolver()).registerInputStream(uri, new FileInputStream(jpeg));
        // Delivers RESULT_OK with the URI as data, the form the app reads after its pick request.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static View findText(View v, String text) {
        // Depth-first exact-text search over the dialog's view tree; returns null when nothing
        // matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
