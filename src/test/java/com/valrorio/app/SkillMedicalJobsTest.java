/*
 * Drives the skills-contest and medical-service screens under Robolectric against the test server,
 * then reads the account and seed lists to check what the screens sent. Most steps find their
 * target by visible text: texts lays the window out at a fixed size so list rows bind, collects
 * the shown TextViews, and clickText climbs from a matching text to the nearest view with a click
 * listener. started drains the application's started intents and keeps the last one of the wanted
 * type, and go opens it as the next screen. dialog and pick find the showing DialogFragment
 * through nested fragment managers to drive wheel pickers, and each click idles the looper so its
 * effects are visible to the next step.
 */
package com.valrorio.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.*;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.*;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderSubmitData;
import com.tellenia.zgph.R;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.match.*;
import com.valrorio.app.module.match.matchquery.QueryIndexActivity;
import com.valrorio.app.module.match.matchsouce.*;
import com.valrorio.app.module.match.signup.*;
import com.valrorio.app.module.medical.medical.order.*;
import com.valrorio.app.module.medical.medical.placeorder.*;
import com.valrorio.app.module.medical.request.Request;
import com.valrorio.app.module.weight.LineEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import kankan.wheel.widget.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The skills-contest jobs S1–S5 and the medical-service jobs D1–D7, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SkillMedicalJobsTest {

    @Test
    public void S5_skillsHubOpensItsFourFeatures() {
        TestApp.loginAs("13900090005");
        // The hub is reached through its router path, and go then waits for the MatchActivity
        // intent that this navigation starts.
        ARouter.getInstance().build("/match/main").navigation(RuntimeEnvironment.getApplication());
        MatchActivity hub = go(MatchActivity.class);
        String[] tiles = {"赛事查询", "我要报名", "成绩查询", "赛事资讯"};
        Class<?>[] screens = {QueryIndexActivity.class, SignUpIndexActivity.class, MatchScoreActivity.class, MatchInfoActivity.class};
        // tiles and screens are parallel arrays: the tile at each index must start the screen at
        // the same index.
        for (int i = 0; i < tiles.length; i++) {
            clickText(hub, tiles[i]);
            started(screens[i]);
        }
    }

    @Test
    public void S1_readMatchNews() {
        MatchInfoActivity news = TestApp.open(MatchInfoActivity.class, new Intent());
        waitText(news, "焊工技能竞赛决赛成绩公布");
        clickText(news, "焊工技能竞赛决赛成绩公布");
        // Turning the device recreates the screen, which still shows the article.
        MatchInfoDetailActivity detail = Robolectric.buildActivity(MatchInfoDetailActivity.class, started(MatchInfoDetailActivity.class))
                .setup().recreate().get();
        assertEquals("焊工技能竞赛决赛成绩公布", ((TextView) detail.findViewById(R.id.activity_detail_title_tv)).getText().toString());
        // Reads the HTML last handed to loadDataWithBaseURL, since the shadow web view renders
        // nothing.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("请参赛选手在成绩查询中查看"));
    }

    @Test
    public void S2_queryMatchesAndRankings() {
        QueryIndexActivity query = TestApp.open(QueryIndexActivity.class, new Intent());
        waitText(query, "一类赛");
        // A key with no match must show the empty toast, and the next search must list the 焊工
        // match with its 结束 state.
        search(query, "钳工");
        waitToast("暂无此赛事！");
        search(query, "焊工");
        waitText(query, "结束");
        clickText(query, "焊工");
        waitText(query, "建设工会");
        waitText(query, "2人");
        // The ranking button must list both ranked units.
        click(query, R.id.query_info_rank_btn);
        waitText(query, "成都建工集团");
        waitText(query, "四川安装公司");
    }

    @Test
    public void S3_signUpForAMatchAsAPerson() {
        TestApp.loginAs("13900090003");
        click(TestApp.open(SignUpIndexActivity.class, new Intent()), R.id.sign_up_index_person_lin);
        SignUpMatchActivity form = go(SignUpMatchActivity.class);
        click(form, R.id.lsv_select_type);
        pick(form, 0);                                     // 一类赛
        click(form, R.id.lsv_select_union);
        pick(form, 0);                                     // 机械冶金工会
        click(form, R.id.lsv_select_kind_of_work);
        pick(form, 0);                                     // 电工, open for sign-up there
        click(form, R.id.img_personal_info);
        // Completing before the personal fields are filled is rejected with this toast.
        click(form, R.id.btn_complete);
        assertEquals("请填写完所有信息！", ShadowToast.getTextOfLatestToast());
        edit(form, R.id.lev_name, "赵敏");
        EditText idCard = edit(form, R.id.lev_idcard_number, "51010719850312001X");
        // Calling the focus listener with false runs the handler that fires when the ID field
        // loses focus; the stored birth 1985-03-12 matches digits 7 to 14 of the number.
        idCard.getOnFocusChangeListener().onFocusChange(idCard, false);
        edit(form, R.id.lsv_mobile, "13900090003");
        click(form, R.id.lsv_select_skill);
        pick(form, 1);                                     // 否
        click(form, R.id.btn_complete);
        assertEquals("赵敏", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        click(form, R.id.btn_sign_up);
        // The alert's right button confirms the sign-up.
        dialog(form).getView().findViewById(R.id.dialog_alert_btn_right).performClick();
        waitToast("报名成功！");
        JSONArray signups = TestApp.SERVER.state.seedList("skillSignups");
        // The newest sign-up is the last element of the seed list.
        JSONObject signup = signups.getJSONObject(signups.size() - 1);
        assertEquals("51010719850312001X|1|1985-03-12", signup.getString("idCardNo") + "|" + signup.get("matchId") + "|" + signup.get("birth"));
    }

    @Test
    public void S4_queryMyScores() {
        MatchScoreActivity score = TestApp.open(MatchScoreActivity.class, new Intent());
        edit(score, R.id.match_score_edit, "5101041978");
        click(score, R.id.match_score_select_tv);
        // A number too short to be an ID is rejected locally with this toast.
        assertEquals("身份证输入不正确", ShadowToast.getTextOfLatestToast());
        edit(score, R.id.match_score_edit, "510107199005080021");
        click(score, R.id.match_score_select_tv);
        // A well-formed ID with no recorded scores gives this toast, and a third ID with scores
        // opens the match list.
        waitToast("对不起，暂时没有查询到您的成绩。");
        edit(score, R.id.match_score_edit, "510104197801010034");
        click(score, R.id.match_score_select_tv);
        clickText(go(MatchSelectScoreActivity.class), "2019年焊工职业技能竞赛");
        MatchScoreDetailActivity detail = go(MatchScoreDetailActivity.class);
        waitText(detail, "第1名");
        waitText(detail, "94.50");
        waitText(detail, "HG-001");
    }

    @Test
    public void D1_readServiceIntroAndGoOn() {
        TestApp.loginAs("13900091001");
        ARouter.getInstance().build("/medical/main").navigation(RuntimeEnvironment.getApplication());
        PlaceOrderServiceActivity intro = go(PlaceOrderServiceActivity.class);
        // The intro screen must show its service description before the tip link is used.
        waitText(intro, "为劳模工匠提供专家预约、陪诊和协助入院服务");
        click(intro, R.id.placeorder_service_tip_tv);
        WebView web = go(PlaceOrderServiceTipActivity.class).findViewById(R.id.service_tip_tv);
        // Polls until the tip page's loaded HTML contains the disclaimer heading; the first check
        // is null until anything is loaded.
        TestApp.waitUntil("disclaimer", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("免责申明"));
        // The next button on the intro screen, which is still open, must start the identity check.
        click(intro, R.id.placeorder_service_next_tv);
        started(PlaceOrderIndexActivity.class);
    }

    @Test
    public void D2_proveModelWorkerIdentity() {
        String phone = "13900091002";
        TestApp.loginAs(phone);
        // as the real-name and model-worker certification jobs leave the account
        TestApp.account(phone).putAll(JSONObject.parseObject("{realName:'孙丽',idCard:'510107199206120042',idCardAudit:'Done',"
                + "modelWorkerAudit:'Done',faceVerifyStatus:'Done'}"));
        PlaceOrderIndexActivity check = TestApp.open(PlaceOrderIndexActivity.class, new Intent());
        LineEditView name = check.findViewById(R.id.placeorder_lev_name);
        TestApp.waitUntil("identity filled", () -> "孙丽".equals(name.getContent()));
        assertEquals("510107199206120042", ((LineEditView) check.findViewById(R.id.placeorder_lev_idcard)).getContent());
        // An empty name must be rejected with the incomplete-input toast.
        name.setContent("");
        click(check, R.id.placeorder_check_tv);
        assertEquals("请将信息输入完整", ShadowToast.getTextOfLatestToast());
        name.setContent("孙莉");
        click(check, R.id.placeorder_check_tv);
        // A name that differs from the certified one must bring up a dialog whose text contains
        // 验证不通过.
        TestApp.waitUntil("tip", () -> dialog(check) != null && all(dialog(check).getView()).contains("验证不通过"));
        name.setContent("孙丽");
        click(check, R.id.placeorder_check_tv);
        // With the certified name the check passes, and the select screen is started with that
        // name under namekey.
        assertEquals("孙丽", started(PlaceOrderSelectActivity.class).getStringExtra("namekey"));
    }

    @Test
    public void D3_chooseAMedicalService() {
        TestApp.loginAs("13900091003");
        PlaceOrderSelectActivity select = TestApp.open(PlaceOrderSelectActivity.class,
                new Intent().putExtra("namekey", "孙丽").putExtra("idcardkey", "510107199206120042"));
        waitText(select, "专家门诊预约陪诊");
        clickText(select, "专家门诊预约陪诊");
        assertEquals("510107199206120042", started(PlaceOrderApplyActivity.class).getStringExtra("idcardkey"));
        clickText(select, "协助办理入院");
        // The admission service first opens the service intro again, marked with ishospitcal true.
        assertTrue(started(PlaceOrderServiceActivity.class).getBooleanExtra("ishospitcal", false));
    }

    @Test
    public void D4_bookAHospitalAdmission() throws Exception {
        String phone = "13900091004";
        TestApp.loginAs(phone);
        PlaceOrderSelectActivity select = TestApp.open(PlaceOrderSelectActivity.class, new Intent());
        waitText(select, "协助办理入院");
        clickText(select, "协助办理入院");
        PlaceOrderServiceActivity notice = go(PlaceOrderServiceActivity.class);
        waitText(notice, "请上传医院开具的入院证照片");
        click(notice, R.id.placeorder_service_next_tv);
        PlaceOrderApplyActivity apply = go(PlaceOrderApplyActivity.class);
        click(apply, R.id.placeorder_apply_submit_tv);
        assertEquals("请选择病种", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.apply_lsv_disease);
        // The disease picker is opened from its captured intent, and its result is handed back to
        // the form through receiveResult, because the two screens are opened separately here.
        Intent pickDisease = started(PlaceOrderSelectDiseaseActivity.class);
        PlaceOrderSelectDiseaseActivity diseases = TestApp.open(PlaceOrderSelectDiseaseActivity.class, pickDisease);
        waitText(diseases, "骨科疾病");
        clickText(diseases, "骨科疾病");
        shadowOf(apply).receiveResult(pickDisease, shadowOf(diseases).getResultCode(), shadowOf(diseases).getResultIntent());
        int[][] wheels = {{R.id.apply_lsv_address, -1}, {R.id.apply_lsv_hospital, 0}, {R.id.apply_lsv_offices, 0},
                {R.id.apply_lsv_date, 1}, {R.id.apply_lsv_time, 0}};   // 四川省成都市锦江区, 四川省人民医院, 心内科, next year, a time
        for (int[] w : wheels) {
            click(apply, w[0]);
            pick(apply, w[1]);
        }
        edit(apply, R.id.apply_lev_card, "JZK20190001");
        edit(apply, R.id.apply_lev_phone, phone);
        edit(apply, R.id.apply_lev_inpatient_card, "ZY8848");
        click(apply, R.id.placeorder_apply_submit_tv);
        // With everything filled but the admission photo, submit is rejected with this toast.
        assertEquals("请上传入院证照片", ShadowToast.getTextOfLatestToast());
        // the gallery is the host's part: it hands back the picked photo
        click(apply, R.id.apply_inpatient_im);
        clickText(dialog(apply).getDialog().getWindow().getDecorView(), "从相册选择");
        Intent gallery;
        // Started-for-result intents are consumed until the ACTION_PICK one, which the gallery
        // choice starts.
        do gallery = shadowOf(apply).getNextStartedActivityForResult().intent; while (!Intent.ACTION_PICK.equals(gallery.getAction()));
        File photo = new File(apply.getCacheDir(), "admission.png");
        // Writes the decoded bytes into a cache file, whose file Uri is returned below as the
        // picked photo.
        Files.write(photo.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        shadowOf(apply).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(apply, R.id.placeorder_apply_submit_tv);
        Intent success = started(PlaceOrderSuccessActivity.class);
        JSONObject order = orders(phone).getJSONObject(0);
        // The success screen must receive the stored order's id under orderidkey.
        assertEquals(order.getLongValue("orderId"), success.getLongExtra("orderidkey", -1));
        assertEquals("骨科疾病|四川省人民医院|心内科|ZY8848|协助办理入院", order.getString("medicalDisease") + "|" + order.get("hospitalName")
                + "|" + order.get("departmentName") + "|" + order.get("inpatientId") + "|" + order.get("productName"));
        // A non-empty vistorPic shows the photo was sent with the order.
        assertTrue(order.getString("vistorPic").length() > 0);
    }

    @Test
    public void D4_expertPickerClosesWhenTheScreenTurns() {
        TestApp.loginAs("13900091014");
        PlaceOrderSelectActivity select = TestApp.open(PlaceOrderSelectActivity.class, new Intent());
        waitText(select, "协助办理入院");
        clickText(select, "协助办理入院");
        click(go(PlaceOrderServiceActivity.class), R.id.placeorder_service_next_tv);
        // The form is built through an ActivityController so the test can recreate it later.
        ActivityController<PlaceOrderApplyActivity> form = Robolectric.buildActivity(PlaceOrderApplyActivity.class, started(PlaceOrderApplyActivity.class)).setup();
        for (int id : new int[]{R.id.apply_lsv_address, R.id.apply_lsv_hospital, R.id.apply_lsv_offices}) {
            click(form.get(), id);
            pick(form.get(), id == R.id.apply_lsv_address ? -1 : 0);
        }
        // The hidden expert control opens a picker dialog once address, hospital and department
        // have been chosen.
        click(form.get(), R.id.apply_hidden_expert);
        assertNotNull(dialog(form.get()));
        form.recreate();
        TestApp.idle();
        // After recreation and idling, no showing dialog may be found.
        assertNull(dialog(form.get()));
    }

    @Test
    public void D5_listMyMedicalOrders() {
        String phone = "13900091005";
        TestApp.loginAs(phone);
        // The order is placed through the app's request, so the list has exactly one order to
        // show.
        long orderId = placeOrder(phone);
        OrderIndexActivity orders = TestApp.open(OrderIndexActivity.class, new Intent());
        waitText(orders, "心脑血管疾病");
        waitText(orders, "专家门诊预约陪诊");
        clickText(orders, "心脑血管疾病");
        // Clicking the order's disease text must start the detail screen with that order's id.
        assertEquals(orderId, started(OrderDetailActivity.class).getLongExtra("orderId", -1));
    }

    @Test
    public void D6_cancelAndDeleteAMedicalOrder() {
        String phone = "13900091006";
        TestApp.loginAs(phone);
        OrderDetailActivity detail = TestApp.open(OrderDetailActivity.class, new Intent().putExtra("orderId", placeOrder(phone)));
        waitText(detail, "未派单");
        click(detail, R.id.btn_cancel);
        dialog(detail).getView().findViewById(R.id.dialog_alert_btn_right).performClick();
        waitText(detail, "已取消");
        // State 4 is the cancelled state the detail shows as 已取消.
        assertEquals(4, orders(phone).getJSONObject(0).getIntValue("state"));
        click(detail, R.id.btn_delete);
        dialog(detail).getView().findViewById(R.id.dialog_alert_btn_right).performClick();
        // The delete must empty the account's medical orders and finish the detail screen.
        TestApp.waitUntil("order deleted", () -> orders(phone).isEmpty() && detail.isFinishing());
    }

    @Test
    public void D7_rateACompletedVisit() {
        String phone = "13900091007";
        TestApp.loginAs(phone);
        long orderId = placeOrder(phone);
        JSONObject order = orders(phone).getJSONObject(0);
        synchronized (TestApp.SERVER.state) {                // the service provider finishes the visit
            // Sets state 3, which the detail shows as 服务完成, and the staff name that the rating
            // screen displays, under the server-state lock.
            order.putAll(JSONObject.parseObject("{state:3,helpStaff:'陪诊员小周',helpPartner:'康宁陪诊'}"));
        }
        OrderDetailActivity detail = TestApp.open(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        waitText(detail, "服务完成");
        click(detail, R.id.btn_comment);
        PlacerOrderCommentActivity rate = go(PlacerOrderCommentActivity.class);
        assertEquals("陪诊员小周", ((TextView) rate.findViewById(R.id.comment_person_tv)).getText().toString());
        ((RatingBar) rate.findViewById(R.id.comment_rating_total)).setRating(4);
        clickText(rate, "态度好");
        edit(rate, R.id.comment_input_edit, "陪诊很细心");
        click(rate, R.id.comment_submit_tv);
        waitToast("发表评论成功");
        JSONObject evaluation = order.getJSONObject("evaluation");
        // isEvaluate becomes 1, and the content joins the chosen tag and the typed text with a
        // full-width semicolon.
        assertEquals("1|4|态度好；陪诊很细心", order.getString("isEvaluate") + "|" + evaluation.get("starts") + "|" + evaluation.get("content"));
    }

    // ---- helpers

    /** Places an expert-visit order through the app's own request, as D4 does. */
    private static long placeOrder(String phone) {
        // The request object is filled from JSON into the app's own request class, and only the
        // contact mobile is set per user.
        UserMobileReqMedicalServiceOrderSubmitData req = JSONObject.parseObject("{productId:201,productName:'专家门诊预约陪诊',productType:2,"
                + "providerId:801,deptId:81,diseaseName:'心脑血管疾病',reservationDate:'2030-01-02',reservationTime:'09:30:00',contactName:'孙丽',"
                + "idCard:'510107199206120042',medicalCard:'JZK1',hospitalAreaId:'510104',hospitalAreaName:'四川省,成都市,锦江区'}",
                UserMobileReqMedicalServiceOrderSubmitData.class);
        req.setContactMobile(phone);
        // blockingFirst waits for the submit response, whose data is JSON text holding the new
        // orderId; the token comes from UserModel, so loginAs must run first.
        String data = Request.medical().getUserMobileMedicalOrderSubmit(UserModel.getInstance().getToken(), req).blockingFirst();
        return JSONObject.parseObject(data).getLongValue("orderId");
    }

    private static JSONArray orders(String phone) {
        return TestApp.account(phone).getJSONArray("medicalOrders");
    }

    private static <A extends Activity> A go(Class<A> type) {
        return TestApp.open(type, started(type));
    }

    /** Waits until an activity of this type was started, and returns its intent (go: and opens it). */
    private static Intent started(Class<?> type) {
        // A one-element array lets the polling lambda keep the found intent.
        Intent[] found = new Intent[1];
        TestApp.waitUntil(type.getSimpleName() + " started", () -> {
            // Each poll consumes every started intent and keeps the last one of the wanted type,
            // so intents of other types started meanwhile are used up and no later call can find
            // them.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestApp.idle();
    }

    private static EditText edit(Activity a, int id, String text) {
        View v = a.findViewById(id);
        // A LineEditView is typed into through its inner EditText; any other view must itself be
        // an EditText or the cast fails.
        EditText e = v instanceof LineEditView ? ((LineEditView) v).getContentView() : (EditText) v;
        e.setText(text);
        return e;
    }

    private static void search(QueryIndexActivity query, String key) {
        // onEditorAction with the search action runs the field's editor listener as the keyboard's
        // search key would.
        edit(query, R.id.edt_search_key, key).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idle();
    }

    private static void waitToast(String text) {
        TestApp.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void waitText(Activity a, String text) {
        // Searches the whole window's shown text and re-lays it out on every poll.
        TestApp.waitUntil("text " + text, () -> all(a.getWindow().getDecorView()).contains(text));
    }

    /** Lays the view out (so lists bind their rows) and joins the texts of every shown TextView. */
    private static String all(View root) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : texts(root)) sb.append(t.getText()).append('\n');
        return sb.toString();
    }

    private static List<TextView> texts(View root) {
        // An exact 1080 × 6000 layout is tall enough for lists to bind rows that a screen-sized
        // layout would leave unbound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return texts(root, new ArrayList<>());
    }

    private static List<TextView> texts(View v, List<TextView> out) {
        // A view that is not shown is skipped with its whole subtree, so hidden text is never
        // matched or clicked.
        if (v.isShown() && v instanceof TextView) out.add((TextView) v);
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static void clickText(Activity a, String text) {
        clickText(a.getWindow().getDecorView(), text);
    }

    /** Clicks the nearest view that takes clicks at or above the shown text. */
    private static void clickText(View root, String text) {
        for (TextView t : texts(root)) {
            // EditTexts are skipped, so typed input equal to the wanted text is never clicked.
            if (t instanceof EditText || !text.equals(t.getText().toString())) continue;
            // Walks up the parent chain to the first view with a click listener; if none is found,
            // the next matching text is tried before the assertion fails.
            for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    TestApp.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no clickable text " + text);
    }

    /** The dialog shown last, in the activity or in one of its fragments; null if none. */
    private static DialogFragment dialog(FragmentActivity a) {
        // Idling first lets a just-committed dialog fragment attach before the search.
        TestApp.idle();
        return dialog(a.getSupportFragmentManager(), null);
    }

    private static DialogFragment dialog(FragmentManager fm, DialogFragment last) {
        for (Fragment f : fm.getFragments()) {
            if (f == null || !f.isAdded()) continue;
            // Only a dialog that is actually showing counts, and later fragments, including nested
            // children, replace earlier finds, so the last one in depth-first order wins.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                last = (DialogFragment) f;
            }
            last = dialog(f.getChildFragmentManager(), last);
        }
        return last;
    }

    /** Waits for the wheel dialog, turns its first wheel to the index (-1: as it is) and presses 完成. */
    private static void pick(FragmentActivity a, int index) {
        // Waits until the dialog's view holds the complete button, which marks it as a wheel
        // dialog and not some other dialog.
        TestApp.waitUntil("wheel dialog", () -> dialog(a) != null && dialog(a).getView() != null
                && dialog(a).getView().findViewById(R.id.common_dialog_title_complete_btn) != null);
        View v = dialog(a).getView();
        // Only the first wheel is turned; a negative index keeps its current item.
        if (index >= 0) ((WheelView) v.findViewById(R.id.common_dialog_data_year)).setCurrentItem(index);
        // Pressing complete hands the wheel's selection back to the screen, and idling lets the
        // screen apply it.
        v.findViewById(R.id.common_dialog_title_complete_btn).performClick();
        TestApp.idle();
    }
}
