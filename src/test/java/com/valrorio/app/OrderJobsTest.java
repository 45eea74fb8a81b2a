/*
 * Runs the order and after-sales jobs end to end under Robolectric. Each test places orders
 * through the same HTTP calls the app makes, with the logged-in user's token. Merchant-side
 * changes are written straight into the server state while holding its lock. The tests then open
 * the app's screens and click through them until the expected text, toast or stored value appears.
 * placeOrder feeds ship, received and cancelled, and each returns the order object held in the
 * server state, so assertions later see the fields the app's own requests changed. waitFor moves
 * the main looper's clock on every poll, and an After hook restarts the RxJava schedulers between
 * tests.
 */
package com.valrorio.app;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.module.mall.view.MallPayWayFragment;
import com.valrorio.app.module.order.view.OrderOrderCenterFragment;
import com.valrorio.app.module.order.view.OrderOrderDetailFragment;
import com.valrorio.app.module.order.view.OrderOrderListFragment;
import com.valrorio.app.module.service.view.OrderServiceFragment;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.view.UserIndexFragment;
import com.valrorio.appbase.view.title.TitleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.State;

import static com.valrorio.app.TestApp.SERVER;
import static com.valrorio.app.TestApp.text;
import static com.valrorio.app.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs R1–R13 (orders and after-sales). Orders are placed as the app places them (cart/add,
 * order/submit, order/pay with union coupons over HTTP); only the merchant's steps (shipping,
 * agreeing to a return) are made in the server's state.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Every cart, submit, return and review call in this class uses this goods id. Two packs give
     * the ¥25.80 total that R1 checks (2 × 12.90), and one pack gives the ¥12.90 item maximum
     * shown in the return test.
     */
    static final long BISCUITS = 1011; // 全麦饼干, 12.90, store 1, no freight

    /**
     * Stops the pay, receive and return countdowns the screens left running, so no tick reaches the next test's looper.
     * A countdown that subscribes while they stop is refused; that refusal is this stop's doing, so it does not reach
     * the app's crash handler, which would end the test run.
     */
    @After
    public void stopCountdowns() {
        // The handler is set before the schedulers stop, so it is already in place when a refused
        // subscription is reported. Every other error is passed to the current thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(e -> {
            if (!(e.getCause() instanceof RejectedExecutionException)) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        });
        // Shutting down drops the pending countdown work, and starting again leaves working
        // schedulers for the next test's screens.
        Schedulers.shutdown();
        Schedulers.start();
    }

    /** Posts to the stand-in as the app does, with the logged-in user's token; returns the envelope's data. */
    static Object post(String path, JSONObject body) {
        // The token comes from UserHelper, so TestApp.loginAs must have run for the intended user
        // first. The body is the JSON text of the given object.
        Request request = new Request.Builder().url(SERVER.baseUrl() + path).header("token", UserHelper.getInstance().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toJSONString())).build();
        // try-with-resources closes the response once its body has been read into a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject envelope = JSON.parseObject(response.body().string());
            // Any non-zero errCode fails the test, and the message names the path and the server's
            // errMsg. Only the envelope's data member is returned, and callers cast it to
            // JSONObject or JSONArray to match the endpoint.
            assertEquals(path + ": " + envelope.getString("errMsg"), 0, envelope.getIntValue("errCode"));
            return envelope.get("data");
        } catch (java.io.IOException e) {
            // An I/O failure becomes an AssertionError, so the helpers and tests need no throws
            // clause.
            throw new AssertionError(path, e);
        }
    }

    /**
     * Takes alternating keys and values, so json("goodsId", 1011, "goodsNum", 2) gives
     * {goodsId:1011, goodsNum:2}. An odd count makes the last key's value index run past the
     * array, and a key that is not a String fails the cast.
     */
    static JSONObject json(Object... keyValues) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        return o;
    }

    /** Two packs of biscuits put in the cart and submitted; paid with union coupons given to the user when asked. */
    static JSONObject placeOrder(String phone, boolean paid) {
        // Login comes first because post reads the current user's token for every request below.
        TestApp.loginAs(phone);
        if (paid) {
            // The coupons are granted under the server-state lock, before submit, so the pay call
            // below can cover the order with them.
            synchronized (SERVER.state) {
                State.addCoupons(TestApp.account(phone), 10000, "职工福利发放");
            }
        }
        // The cart add repeats the app's own step before checkout; submit then lists the same
        // goods and count per store.
        post("user-mobile-goods/userMobileCart/add", json("goodsId", BISCUITS, "goodsNum", 2));
        JSONArray goods = new JSONArray(), stores = new JSONArray();
        goods.add(json("goodsId", BISCUITS, "goodsNum", 2));
        // Only paid orders ask to use union coupons ("1"). Unpaid orders are submitted with "0"
        // and are never sent to pay, so they stay waiting for payment.
        stores.add(json("storeId", 1, "storeName", "普惠生活馆", "useTradeUnionCoupon", paid ? "1" : "0", "goodsList", goods));
        JSONObject submitted = (JSONObject) post("user-mobile-order/userMobileOrder/submit", json("buyType", 1,
                "recvContacter", "张三", "recvMobile", phone, "recvAddr", "红星路1号", "storeList", stores));
        if (paid) {
            // Payment uses the payId returned by submit. The assertion requires the server to
            // report isPayed "1", which depends on the coupons granted above.
            JSONObject pay = json("payId", submitted.getLong("payId"), "payType", 1, "isBatch", "1");
            assertEquals("1", ((JSONObject) post("user-mobile-order/userMobileOrder/pay", pay)).getString("isPayed"));
        }
        // The stored order is found by payId because submit returns a payId, not an orderId. The
        // object is taken from the account's orders list, so tests read the values the app's later
        // requests set on it.
        synchronized (SERVER.state) {
            for (Object o : State.list(TestApp.account(phone), "orders")) {
                if (((JSONObject) o).getLong("payId").equals(submitted.getLong("payId"))) return (JSONObject) o;
            }
        }
        // Reached only when no stored order carries the submitted payId.
        throw new AssertionError("order not stored");
    }

    /** The merchant ships the order (in the server's state: the merchant side is not part of the app). */
    static JSONObject ship(JSONObject order) {
        synchronized (SERVER.state) {
            // State 30 is what the detail screen shows as 卖家已发货 in R5 and R12. The tracking number
            // is built from the orderId, so order 5 gets "SF1005".
            order.put("state", 30);
            order.put("logisCorp", "顺丰速运");
            order.put("logisCorpCode", "SF");
            order.put("logisNumber", "SF100" + order.getLong("orderId"));
            order.put("shipTime", State.now());
        }
        return order;
    }

    /**
     * Ships the order first, then confirms receipt through the app's receive endpoint. This leaves
     * the state that R5 expects as 40, and that R9 and R10 need before the comment button appears.
     */
    static JSONObject received(JSONObject order) {
        post("user-mobile-order/userMobileOrder/receive", json("orderId", ship(order).getLong("orderId")));
        return order;
    }

    /**
     * Cancels through the app's endpoint with a fixed reason. The order is left closed, which the
     * list and detail screens show as 交易关闭.
     */
    static JSONObject cancelled(JSONObject order) {
        post("user-mobile-order/userMobileOrder/cancel", json("orderId", order.getLong("orderId"), "reason", "我不想买了"));
        return order;
    }

    /** waitUntil that also lets the main looper's clock run on, for the screens' delayed posts and animations. */
    static void waitFor(String what, Callable<Boolean> condition) {
        // Before each check the main looper is idled for 50 ms of clock time, so delayed posts and
        // timers move forward while the condition is awaited.
        waitUntil(what, () -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    /** Opens the screen started last, as the system would. */
    static FrameActivity next(FrameActivity from) {
        // getNextStartedActivity consumes the intent the screen started last, so call this only
        // after the click that starts it.
        return TestApp.open(FrameActivity.class, shadowOf(from).getNextStartedActivity());
    }

    static View card(int pageIndex, int type, int count) {
        // Each call opens a new order center on the given tab, then waits on it like the overload
        // below.
        return card(TestApp.openPage(OrderOrderCenterFragment.class, new Intent().putExtra("pageIndex", pageIndex)), type, count);
    }

    /** The first card of the order center's list of this type, once it lists the given number of orders. */
    static View card(FrameActivity center, int type, int count) {
        // A one-element array lets the polling lambda hand the found list out, since captured
        // locals must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        waitFor("order list " + type + " of " + count, () -> {
            // The child fragments are searched again on every poll, because tab pages can be
            // created after the center opens. Only a page whose orderType matches and whose view
            // exists is taken.
            Fragment page = center.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof OrderOrderListFragment && f.getArguments().getInt("orderType") == type && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            // Both the adapter count must match and at least one row must be bound, so
            // getChildAt(0) below has a row to return. A count that never matches keeps polling
            // until waitUntil gives up.
            return list[0] != null && list[0].getAdapter().getItemCount() == count && list[0].getChildCount() > 0;
        });
        return list[0].getChildAt(0);
    }

    static FrameActivity detail(JSONObject order, String status) {
        // The page is opened by the order's id, and waiting on the status text means the caller
        // gets a screen already filled from the server.
        FrameActivity detail = TestApp.openPage(OrderOrderDetailFragment.class, new Intent().putExtra("orderId", order.getLong("orderId")));
        waitFor("detail " + status, () -> status.equals(text(root(detail), R.id.tv_order_status)));
        return detail;
    }

    static View root(FrameActivity a) {
        // The decor view is the whole window, so text lookups also reach the title bar and bottom
        // bars.
        return a.getWindow().getDecorView();
    }

    static TitleView title(FrameActivity a) {
        return a.findViewById(R.id.common_title);
    }

    static Dialog dialogWith(int id) {
        // Waits for a latest dialog that contains the given view, so an earlier dialog without
        // that view is not returned.
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static void confirm() {
        // In every use here the right alert button is the one that confirms the action.
        dialogWith(R.id.dialog_alert_btn_right).findViewById(R.id.dialog_alert_btn_right).performClick();
    }

    /** Picks the first refund reason of the wheel the reason row opens. */
    static void pickFirstReason(FrameActivity service) {
        // Pressing complete without turning the wheel keeps its first entry. The tests assert that
        // first entry as 不想要了 for a whole-order refund and 商品质量问题 for an item return.
        service.findViewById(R.id.lnv_refund_reason).performClick();
        dialogWith(R.id.common_dialog_title_complete_btn).findViewById(R.id.common_dialog_title_complete_btn).performClick();
    }

    static void waitToast(String toast) {
        // Only the latest toast is compared, so a matching toast that a later one replaced does
        // not satisfy the wait.
        waitFor("toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void R1_listMyOrdersByStatus() {
        // Two orders for the same user: the wait-pay list (type 2) must hold only the unpaid one,
        // and the full list (type 1) must hold both.
        placeOrder("13655500001", false);
        placeOrder("13655500001", true);
        FrameActivity mine = TestApp.openPage(UserIndexFragment.class, null);
        // The wait-pay entry on the user page starts the order center, which opens on that tab.
        mine.findViewById(R.id.mine_main_order_wait_pay).performClick();
        FrameActivity center = next(mine);
        View card = card(center, 2, 1);
        assertEquals("等待支付", text(card, R.id.tv_status));
        // Two packs at 12.90 give 25.80.
        assertEquals("¥25.80", text(card, R.id.order_list_goods_total_price_text));
        card(center, 1, 2);
    }

    @Test
    public void R2_viewOrderDetail() {
        FrameActivity detail = detail(placeOrder("13655500002", true), "待发货");
        assertEquals("张三", text(root(detail), R.id.tv_name));
        // The refund panel must show for an order that is paid but not yet shipped.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_order_refund_panel).getVisibility());
    }

    @Test
    public void R3_cancelUnpaidOrderWithReason() {
        JSONObject order = placeOrder("13655500003", false);
        FrameActivity detail = detail(order, "等待付款");
        waitFor("bottom bar", () -> detail.findViewById(R.id.btn_white) != null);
        detail.findViewById(R.id.btn_white).performClick();
        FrameActivity reasons = next(detail);
        // All four cancel reasons must be bound before the title's right button submits; the
        // confirm dialog then sends the cancel.
        waitFor("reasons shown", () -> ((RecyclerView) reasons.findViewById(R.id.recycler_view)).getChildCount() == 4);
        title(reasons).getRightTextBtn().performClick();
        confirm();
        waitFor("cancelled", reasons::isFinishing);
        // Both values are read from the stored order, so they prove the app's cancel request
        // reached the server.
        assertEquals(0, order.getIntValue("state"));
        assertEquals("我不想买了", order.getString("cancelReason"));
    }

    @Test
    public void R4_payUnpaidOrderRunsNotPaidPath() {
        JSONObject order = placeOrder("13655500004", false);
        View card = card(1, 2, 1);
        // The pay button on the unpaid card leads to the pay-way screen checked below.
        card.findViewById(R.id.order_list_item_option_btn_pay).performClick();
        FrameActivity pay = next((FrameActivity) card.getContext());
        assertEquals(MallPayWayFragment.class.getName(), pay.getIntent().getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        RecyclerView ways = pay.findViewById(R.id.mall_payway_recy);
        // The first of the two listed pay ways is clicked. No coupons were granted, so the payment
        // fails with this toast, the order stays in state 10, and payType 1 is recorded.
        waitFor("pay ways shown", () -> ways.getChildCount() == 2);
        ways.getChildAt(0).performClick();
        waitToast("支付失败！");
        assertEquals(10, order.getIntValue("state"));
        assertEquals(1, order.getIntValue("payType"));
    }

    @Test
    public void R5_confirmReceipt() {
        JSONObject order = ship(placeOrder("13655500005", true));
        FrameActivity detail = detail(order, "卖家已发货");
        // On a shipped order the red bottom button confirms receipt, and the confirm dialog sends
        // it.
        waitFor("bottom bar", () -> detail.findViewById(R.id.btn_red) != null);
        detail.findViewById(R.id.btn_red).performClick();
        confirm();
        waitFor("received", () -> "交易成功".equals(text(root(detail), R.id.tv_order_status)));
        assertEquals(40, order.getIntValue("state"));
    }

    @Test
    public void R6_deleteCancelledOrder() {
        // The order is cancelled first because the delete button is awaited on the closed order's
        // detail.
        JSONObject order = cancelled(placeOrder("13655500006", false));
        FrameActivity detail = detail(order, "交易关闭");
        waitFor("bottom bar", () -> detail.findViewById(R.id.btn_delete) != null);
        detail.findViewById(R.id.btn_delete).performClick();
        confirm();
        waitToast("订单已删除");
        assertTrue(detail.isFinishing());
        // Deleting removes the stored order object from the account's orders list, and the detail
        // screen finishes.
        assertFalse(State.list(TestApp.account("13655500006"), "orders").contains(order));
    }

    @Test
    public void R7_buyAgainPutsGoodsInCart() {
        cancelled(placeOrder("13655500007", false));
        // Tab 0 with type 1 lists the single cancelled order.
        View card = card(0, 1, 1);
        assertEquals("交易关闭", text(card, R.id.tv_status));
        card.findViewById(R.id.order_list_item_option_btn_again).performClick();
        waitToast("已加入购物车！");
        // Buy again must put the order's goods into the cart; the first cart row has the biscuits
        // and the count 2 that was ordered.
        JSONObject row = State.list(TestApp.account("13655500007"), "cart").getJSONObject(0);
        assertEquals(BISCUITS, row.getLongValue("goodsId"));
        assertEquals(2, row.getIntValue("goodsNum"));
    }

    @Test
    public void R8_trackShipment() {
        ship(placeOrder("13655500008", true));
        // Tab 3 with type 3 lists the one shipped order.
        View card = card(3, 3, 1);
        card.findViewById(R.id.order_list_item_option_btn_logistics).performClick();
        FrameActivity logistics = next((FrameActivity) card.getContext());
        waitFor("trace shown", () -> "物流公司：顺丰速运".equals(text(root(logistics), R.id.tv_logistics_corp)));
        // The trace screen must show the company set by ship and a list of three entries.
        assertEquals(3, ((RecyclerView) logistics.findViewById(R.id.logistics_list)).getAdapter().getItemCount());
    }

    @Test
    public void R9_rateOrder() {
        // Only a received order offers the comment button used below.
        JSONObject order = received(placeOrder("13655500009", true));
        View card = card(4, 4, 1);
        card.findViewById(R.id.order_list_item_option_btn_comment).performClick();
        FrameActivity rate = next((FrameActivity) card.getContext());
        ((RatingBar) rate.findViewById(R.id.rating_service)).setRating(4);
        ((RatingBar) rate.findViewById(R.id.rating_logistics)).setRating(3);
        rate.findViewById(R.id.btn_evaluate_service).performClick();
        // The submit button is hidden once the rating is saved.
        waitFor("rated", () -> rate.findViewById(R.id.btn_evaluate_service).getVisibility() == View.GONE);
        // Service and logistics come from the bars set above; the courier rating, left untouched,
        // must be stored as 5.
        assertEquals("4/3/5", order.getString("serviceStar") + "/" + order.getString("logisStar") + "/" + order.getString("courierStar"));
    }

    @Test
    public void R10_reviewGoodsThenAppend() {
        received(placeOrder("13655500010", true));
        View card = card(4, 4, 1);
        card.findViewById(R.id.order_list_item_option_btn_comment).performClick();
        FrameActivity rate = next((FrameActivity) card.getContext());
        ListView goods = rate.findViewById(R.id.lists);
        waitFor("goods shown", () -> goods.getChildCount() == 1);
        // The single goods row's evaluate button opens the review screen.
        goods.getChildAt(0).findViewById(R.id.btn_evaluate).performClick();
        FrameActivity review = next(rate);
        EditText content = review.findViewById(R.id.edt_evaluate_content);
        content.setText("好吃");
        review.findViewById(R.id.btn_commit).performClick();
        // The first commit is rejected with this toast even though text is set; the goods rating
        // set below lets the second commit through.
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        TestApp.idle(); // ButterKnife takes the next click once the looper ran
        ((RatingBar) review.findViewById(R.id.rating_goods)).setRating(4);
        content.setText("饼干很香，全麦口感很好，会回购。");
        review.findViewById(R.id.btn_commit).performClick();
        waitFor("published", review::isFinishing);

        // After the first review is published, the same row's button must read 追加评论.
        waitFor("append offered", () -> "追加评论".equals(text(goods.getChildAt(0), R.id.btn_evaluate)));
        goods.getChildAt(0).findViewById(R.id.btn_evaluate).performClick();
        FrameActivity append = next(rate);
        // The append screen counts as ready once the editor exists inside the append container;
        // the first container shows the earlier review's text.
        waitFor("first review shown", () -> append.findViewById(R.id.framelayout_comment_append).findViewById(R.id.edt_evaluate_content) != null);
        assertEquals("饼干很香，全麦口感很好，会回购。", text(append.findViewById(R.id.framelayout_comment_first), R.id.edt_evaluate_content));
        ((EditText) append.findViewById(R.id.framelayout_comment_append).findViewById(R.id.edt_evaluate_content)).setText("吃完一箱了，依然很满意。");
        append.findViewById(R.id.btn_commit).performClick();
        waitFor("appended", append::isFinishing);
        // The published list for spuId 101 must return this review first, with its star and
        // appended text.
        JSONObject published = ((JSONArray) post("user-mobile-evaluate/userMobileGoodsEvaluate/list",
                json("spuId", 101, "type", 2, "start", 0, "size", 20))).getJSONObject(0); // type 2: good reviews
        assertEquals(4, published.getIntValue("star"));
        assertEquals("吃完一箱了，依然很满意。", published.getString("againContent"));
    }

    @Test
    public void R11_applyForWholeOrderRefund() {
        FrameActivity detail = detail(placeOrder("13655500011", true), "待发货");
        // A paid order that is not yet shipped offers 退款 on the detail page.
        assertEquals("退款", text(root(detail), R.id.btn_order_refund));
        detail.findViewById(R.id.btn_order_refund).performClick();
        FrameActivity service = next(detail);
        title(service).getRightTextBtn().performClick();
        // Submitting with no amount is rejected with this toast before any request is sent.
        assertEquals("退款金额未填写！", ShadowToast.getTextOfLatestToast());
        ((EditText) service.findViewById(R.id.edt_refund_amount)).setText("10");
        pickFirstReason(service);
        title(service).getRightTextBtn().performClick();
        confirm();
        // After confirming, the same screen switches to the refund's progress, titled 正在退款.
        waitFor("refund detail shown", () -> "正在退款".equals(title(service).getTitleTextView().getText().toString()));
        JSONObject refund = State.list(TestApp.account("13655500011"), "orderRefunds").getJSONObject(0);
        assertEquals("1000/不想要了", refund.getString("applyAmount") + "/" + refund.getString("refundReson"));
    }

    @Test
    public void R11_applyToReturnShippedGoodsItem() {
        JSONObject order = ship(placeOrder("13655500014", true));
        View row = ((ViewGroup) detail(order, "卖家已发货").findViewById(R.id.goods_list)).getChildAt(0);
        assertEquals("退款", text(row, R.id.btn_after_sales_service));
        row.findViewById(R.id.btn_after_sales_service).performClick();
        FrameActivity service = next((FrameActivity) row.getContext());
        ((RadioButton) service.findViewById(R.id.rb_select_item_goods)).setChecked(true);
        assertEquals("¥12.90", text(root(service), R.id.tv_max_amount));
        ((EditText) service.findViewById(R.id.edt_refund_amount)).setText("12");
        pickFirstReason(service);
        title(service).getRightTextBtn().performClick();
        confirm();
        waitFor("return detail shown", () -> "正在退货".equals(title(service).getTitleTextView().getText().toString()));
        JSONObject refund = State.list(TestApp.account("13655500014"), "orderRefunds").getJSONObject(0);
        // The assertion expects type 2 (return of goods), 1 item, and the entered 12 stored as
        // 1200.
        assertEquals("2/1/1200/商品质量问题", refund.getString("type") + "/" + refund.getString("refundNum") + "/"
                + refund.getString("applyAmount") + "/" + refund.getString("refundReson"));
    }

    @Test
    public void R12_followRefundAndSendGoodsBack() {
        JSONObject order = ship(placeOrder("13655500012", true));
        // The return request is made over HTTP as the app does, which creates the refund record
        // that the next block changes.
        post("user-mobile-order/userMobileOrderRefund/goodsReturn", json("orderId", order.getLong("orderId"),
                "goodsId", BISCUITS, "refundNum", 1, "applyAmount", 1290, "refundReason", "商品质量问题"));
        synchronized (SERVER.state) { // the merchant agrees to take the goods back
            // State 20 on the refund record is the agreed state that makes the service screen
            // offer 填写物流信息.
            State.list(TestApp.account("13655500012"), "orderRefunds").getJSONObject(0).put("state", 20);
        }
        FrameActivity service = TestApp.openPage(OrderServiceFragment.class, new Intent().putExtra("orderId", order.getLong("orderId"))
                .putExtra("goodsId", BISCUITS));
        waitFor("fill button shown", () -> "填写物流信息".equals(text(root(service), R.id.btn_refund_logistics)));
        service.findViewById(R.id.btn_refund_logistics).performClick();
        Dialog dialog = dialogWith(R.id.edt_logistics_number);
        ((EditText) dialog.findViewById(R.id.edt_logistics_crop_name)).setText("中通快递");
        ((EditText) dialog.findViewById(R.id.edt_logistics_number)).setText("ZT7788");
        dialog.findViewById(R.id.dialog_alert_btn_right).performClick();
        waitFor("logistics shown", () -> service.findViewById(R.id.tv_logistics_sn) != null
                && "ZT7788".equals(text(root(service), R.id.tv_logistics_sn)));
        JSONObject refund = State.list(TestApp.account("13655500012"), "orderRefunds").getJSONObject(0);
        assertEquals("30/ZTO", refund.getString("state") + "/" + refund.getString("logisCorpCode"));
    }

    @Test
    public void R13_listAfterSalesRequests() {
        JSONObject order = placeOrder("13655500013", true);
        // A whole-order refund request with no goodsId; the list row opened below must carry
        // goodsId 0.
        post("user-mobile-order/userMobileOrderRefund/orderRefund", json("orderId", order.getLong("orderId"),
                "applyAmount", 2580, "refundReason", "不想要了"));
        FrameActivity mine = TestApp.openPage(UserIndexFragment.class, null);
        mine.findViewById(R.id.btn_after_sales_service).performClick();
        FrameActivity list = next(mine);
        waitFor("requests shown", () -> list.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildCount() == 1);
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The row click is only read as an intent and not opened; it must target
        // OrderServiceFragment with the order's id.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderServiceFragment.class.getName(), intent.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        assertEquals((long) order.getLong("orderId"), intent.getLongExtra("orderId", -1));
        assertEquals(0, intent.getLongExtra("goodsId", -1));
    }
}
