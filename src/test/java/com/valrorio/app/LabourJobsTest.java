/*
 * Robolectric tests follow the union activity, online service, news, welfare, questionnaire,
 * member survey and lucky draw flows from one screen to the next. Each step clicks a view,
 * collects the started intent with next (which skips permission requests), and often opens that
 * intent to continue. The account JSON from TestApp.account is built up by the helpers. member
 * logs a verified user in and caches the profile. surveyed adds a saved survey, which changes
 * where the base questionnaire's member entry leads. The form helpers need member to have run
 * first, because the form is detected as loaded by the verified name appearing. Results are
 * checked on toasts, intent extras and the lists State keeps on the account.
 */
package com.valrorio.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.infomation.BaseQuestionnaireActivity;
import com.valrorio.app.infomation.InformationDescriptionActivity;
import com.valrorio.app.infomation.InformationIndexActivity;
import com.valrorio.app.infomation.LuckResultActivity2;
import com.valrorio.app.infomation.LuckyPanActivity;
import com.valrorio.app.infomation.fragment.CollectWebFragment;
import com.valrorio.app.infomation.fragment.MemberInfoFragment;
import com.valrorio.app.infomation.fragment.MemberInfoModifyFragment;
import com.valrorio.app.infomation.fragment.UnionSampleFragment;
import com.valrorio.app.module.common.ui.CommonWebFragment;
import com.valrorio.app.module.labour.view.LabourUnionActivityDetailFragment;
import com.valrorio.app.module.labour.view.LabourUnionActivityFragment;
import com.valrorio.app.module.labour.view.LabourUnionDynamicNewsFragment;
import com.valrorio.app.module.labour.view.LabourUnionIndexFragment2;
import com.valrorio.app.module.labour.view.LabourUnionOnlineFragment;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.weight.LineEditView;
import com.valrorio.app.module.welfare.view.WelfareIndexFragment;
import com.valrorio.app.module.welfare.view.WelfareWarmFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.State;

import static com.valrorio.app.TestApp.text;
import static com.valrorio.app.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs LU1–LU3 (labour union), W1–W2 (welfare) and I1–I7 (questionnaires, lucky draw) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LabourJobsTest {

    @Test
    public void LU1_browseUnionActivitiesAndOpenOne() {
        FrameActivity home = TestApp.openPage(LabourUnionIndexFragment2.class, null);
        // The shop header link opens the activity list as a FrameActivity page.
        home.findViewById(R.id.item_labour_shopheader_txt).performClick();
        Intent opened = next(home, "activities opened");
        assertEquals(LabourUnionActivityFragment.class.getName(), opened.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        FrameActivity page = TestApp.open(FrameActivity.class, opened);
        ViewPager tabs = page.findViewById(R.id.labouractivty_viewpager);
        // Each tab page holds its own RecyclerView found through list(); the server supplies one
        // activity per tab.
        waitUntil("both tabs listed", () -> tabs.getChildCount() == 2 && list(tabs.getChildAt(0)).getChildCount() == 1
                && list(tabs.getChildAt(1)).getChildCount() == 1);
        // Tab 0 holds the online activity and tab 1 the shop activity.
        View online = list(tabs.getChildAt(0)).getChildAt(0), shop = list(tabs.getChildAt(1)).getChildAt(0);
        assertEquals("冬季暖心购", text(online, R.id.item_labour_activty_title));
        assertEquals("职工健步走", text(shop, R.id.item_labour_activty_title));
        // The two kinds open different targets: the shop activity goes straight to its web URL,
        // while the online one opens the detail fragment.
        shop.performClick();
        assertEquals("https://example.org/act/1.html", next(page, "activity page opened").getStringExtra("INTENT_EXTRA_URL"));
        online.performClick();
        Intent detail = next(page, "activity detail opened");
        assertEquals(LabourUnionActivityDetailFragment.class.getName(), detail.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        FrameActivity shown = TestApp.open(FrameActivity.class, detail);
        // The detail page shows the activity's shop name with its label prefix.
        assertEquals("店铺名称：普惠生活馆", text(shown.getWindow().getDecorView(), R.id.activity_detail_count_tv));
    }

    @Test
    public void LU2_onlineServicesMenuOpensSubMenuWebAndSurveyLink() {
        FrameActivity home = TestApp.openPage(LabourUnionIndexFragment2.class, null);
        ViewGroup menus = home.findViewById(R.id.item_labour_type_recy);
        waitUntil("menus shown", () -> menus.getChildCount() == 3);
        // Menu index 1 is the online services entry, which opens a sub-menu fragment rather than a
        // page.
        menus.getChildAt(1).performClick();
        Intent sub = next(home, "sub-menu opened");
        assertEquals(LabourUnionOnlineFragment.class.getName(), sub.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        FrameActivity online = TestApp.open(FrameActivity.class, sub);
        RecyclerView items = online.findViewById(R.id.labouronlinde_recy);
        waitUntil("sub-menu listed", () -> items.getChildCount() == 2);
        // The first sub-menu item is a web entry and the second is a custom-scheme link.
        items.getChildAt(0).performClick();
        Intent web = next(online, "web entry opened");
        assertEquals(CommonWebFragment.class.getName(), web.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        assertEquals("https://example.org/home.html", web.getStringExtra("INTENT_EXTRA_URL"));
        items.getChildAt(1).performClick();
        Intent link = next(online, "deep link sent");
        assertEquals("cdsg028://survey/index", link.getDataString());
        // Resolving the link through the package manager checks that the app's own questionnaire
        // index activity is registered for that URI.
        ResolveInfo target = online.getPackageManager().resolveActivity(link, 0);
        assertEquals(InformationIndexActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void LU3_readUnionNews() {
        // The news fragment is given the menu uid and title as extras; its list of three items
        // comes from the server for that uid.
        Intent extras = new Intent().putExtra("uid", "m1").putExtra("title", "工会服务");
        FrameActivity page = TestApp.openPage(LabourUnionDynamicNewsFragment.class, extras);
        RecyclerView news = page.findViewById(R.id.labournews_recy);
        waitUntil("news listed", () -> news.getChildCount() == 3);
        // Item 1, the second item, maps to the d2 page.
        news.getChildAt(1).performClick();
        Intent web = next(page, "news page opened");
        assertEquals("https://example.org/dynamics/d2.html", web.getStringExtra("INTENT_EXTRA_URL"));
    }

    @Test
    public void W1_browseWelfareHomeAndOpenBanner() throws Exception {
        FrameActivity page = TestApp.openPage(WelfareIndexFragment.class, null);
        // The banner row is bound again when the banners arrive: look it up each time.
        Callable<ViewPager> slides = () -> (ViewPager) ((Banner) page.findViewById(R.id.item_labour_header_banner)).getChildAt(0);
        // slides.call() is evaluated on every poll, so a rebound banner is picked up.
        waitUntil("banners shown", () -> slides.call().getAdapter() != null && slides.call().getAdapter().getCount() == 2);
        slides.call().getChildAt(0).performClick();
        Intent web = next(page, "banner page opened");
        assertEquals("https://example.org/welfare/warm.html", web.getStringExtra("INTENT_EXTRA_URL"));
    }

    @Test
    public void W2_sendWarmthShowsCouponTotalAndRules() {
        JSONObject user = member("13900007002");
        // The coupon total is stored in hundredths: 12345 is expected to show as "123.45".
        State.addCoupons(user, 12345, "送温暖");
        FrameActivity welfare = TestApp.openPage(WelfareIndexFragment.class, null);
        ((RecyclerView) welfare.findViewById(R.id.welfare_index_recy)).getChildAt(1).performClick();
        // Item 1 of the welfare index list is the send-warmth entry.
        Intent opened = next(welfare, "send warmth opened");
        assertEquals(WelfareWarmFragment.class.getName(), opened.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        View root = TestApp.open(FrameActivity.class, opened).getWindow().getDecorView();
        waitUntil("total shown", () -> text(root, R.id.welfare_warm_count).equals("123.45"));
        waitUntil("rules shown", () -> !text(root, R.id.welfare_warm_rule1).isEmpty());
        // The verified label follows from member setting idCardAudit to "Done".
        assertEquals("已实名认证", text(root, R.id.welfare_face_check_tv));
    }

    @Test
    public void I1_readQuestionnaireIntroThenStart() {
        FrameActivity home = TestApp.openPage(LabourUnionIndexFragment2.class, null);
        // The information-collection link starts its own activity, so the intent is checked by
        // component class rather than by EXTRA_JUMP_TO.
        home.findViewById(R.id.item_labour_information_collect_txt).performClick();
        Intent opened = next(home, "intro opened");
        assertEquals(InformationDescriptionActivity.class.getName(), opened.getComponent().getClassName());
        InformationDescriptionActivity intro = TestApp.open(InformationDescriptionActivity.class, opened);
        // The description text arrives asynchronously, so the wait polls until it mentions member
        // information collection.
        waitUntil("intro shown", () -> text(intro.getWindow().getDecorView(), R.id.tv_information_description).contains("会员信息采集"));
        intro.findViewById(R.id.btn_information_collect).performClick();
        assertEquals(InformationIndexActivity.class.getName(), next(intro, "index opened").getComponent().getClassName());
    }

    @Test
    public void I2_companyInformationCollectionOpensWebForm() {
        InformationIndexActivity index = TestApp.open(InformationIndexActivity.class, new Intent());
        index.findViewById(R.id.union_base_questionnaire_lin).performClick();
        Activity base = TestApp.open(BaseQuestionnaireActivity.class, next(index, "base questionnaire opened"));
        base.findViewById(R.id.unit_info_lin).performClick();
        Intent web = next(base, "company form opened");
        assertEquals(CollectWebFragment.class.getName(), web.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        // The company form must both carry the expected URL and actually load it in its WebView.
        assertWebLoads(web, "https://collect.example/webpage/informationmobile/index.html");
    }

    @Test
    public void I7_unionSamplingSurveyOpensWorkerForm() {
        InformationIndexActivity index = TestApp.open(InformationIndexActivity.class, new Intent());
        index.findViewById(R.id.union_sample_info_lin).performClick();
        Intent sample = next(index, "sampling page opened");
        assertEquals(UnionSampleFragment.class.getName(), sample.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        FrameActivity page = TestApp.open(FrameActivity.class, sample);
        page.findViewById(R.id.labour_coupons_info_lin).performClick();
        // The worker survey link on the sampling page leads to its own web form URL.
        assertWebLoads(next(page, "worker survey opened"), "https://survey.example/webpage/samplingsurveyworkermobile/index.html");
    }

    @Test
    public void I3_memberArchiveCollectionSavesSurveyAndOffersDraw() {
        // member must run first: the form waits for the verified name, and the saved survey is
        // read from this account.
        member("13900007003");
        FrameActivity form = filledMemberForm(R.id.member_info_area_lsv, R.id.member_info_street_lev, R.id.member_info_nation_lsv,
                R.id.member_info_polity_lsv, R.id.member_info_educational_lsv, R.id.member_info_registry_lsv);
        // Picking the company from the search results also fills in its union name.
        assertEquals("成都蜀锦织造有限公司工会", ((LineEditView) form.findViewById(R.id.member_info_labour_lev)).getContent());
        form.findViewById(R.id.member_info_submit_tv).performClick();
        // Submitting a complete first survey leads straight to the lucky draw, together with a
        // toast offering one draw.
        Intent pan = next(form, "lucky draw opened");
        assertEquals(LuckyPanActivity.class.getName(), pan.getComponent().getClassName());
        assertEquals("提交成功，感谢您的配合。您获得了一次抽奖机会", ShadowToast.getTextOfLatestToast());
        // The first entry in labourSurveys is the one just saved, and the expected values are the
        // first option of each picker.
        JSONObject survey = State.list(TestApp.account("13900007003"), "labourSurveys").getJSONObject(0);
        assertEquals("成都蜀锦织造有限公司", survey.getString("companyName"));
        assertEquals("锦江区", survey.getString("areaName"));
        assertEquals("春熙路街道", survey.getString("townStreet"));
        assertEquals("汉族", survey.getString("nation"));
        assertEquals("张晓梅", survey.getString("name"));
    }

    @Test
    public void I3_educationLeftOutKeepsSubmitOff() {
        member("13900007023");
        // These are the same fields as the full form but without education; one picker left empty
        // must keep submit disabled.
        FrameActivity form = filledMemberForm(R.id.member_info_area_lsv, R.id.member_info_street_lev, R.id.member_info_nation_lsv,
                R.id.member_info_polity_lsv, R.id.member_info_registry_lsv);
        assertFalse(form.findViewById(R.id.member_info_submit_tv).isEnabled());
    }

    @Test
    public void I3_streetBeforeAreaAsksForArea() {
        member("13900007013");
        FrameActivity form = openMemberForm();
        // The street picker depends on the area, so clicking it first only shows a toast asking
        // for the area.
        form.findViewById(R.id.member_info_street_lev).performClick();
        waitUntil("message shown", () -> "请先选择所属区市县".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void I4_luckyDrawSpinsToTheServersPrize() {
        // Because this member already has a survey, the member entry opens the lucky draw instead
        // of the form.
        JSONObject user = surveyed("13900007004");
        Activity base = TestApp.open(BaseQuestionnaireActivity.class, new Intent());
        base.findViewById(R.id.menber_info_lin).performClick();
        Intent offered = next(base, "draw offered");
        assertEquals(LuckyPanActivity.class.getName(), offered.getComponent().getClassName());
        LuckyPanActivity pan = TestApp.open(LuckyPanActivity.class, offered);
        // The loading dialog closes once the prize list has arrived, and only then can spinning
        // start.
        waitUntil("prizes loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        pan.findViewById(R.id.start_tv).performClick();
        // The draw is done when the server has recorded a prize and the progress dialog has
        // closed.
        waitUntil("prize drawn", () -> !State.list(user, "labourPrizes").isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        // The main looper clock is advanced six seconds so the delayed result screen gets started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent result = next(pan, "result shown");
        assertEquals(LuckResultActivity2.class.getName(), result.getComponent().getClassName());
        JSONObject prize = State.list(user, "labourPrizes").getJSONObject(0);
        // The result screen receives the draw as JSON that carries the server's prizeId.
        assertTrue(result.getStringExtra("drawResult").contains("\"prizeId\":" + prize.getLongValue("prizeId")));
        // Only type 1 prizes credit coupons to the account, so the balance is compared only in
        // that case.
        if (prize.getIntValue("type") == 1) assertEquals(prize.getLongValue("tradeUnionCoupons"), user.getLongValue("tradeUnionCoupons"));
    }

    @Test
    public void I5_viewPrizeAndRedeemCodeThenConfirm() {
        JSONObject user = surveyed("13900007005");
        // A type 2 prize with a redeem code is seeded, so the member entry shows the result screen
        // instead of offering a draw.
        State.list(user, "labourPrizes").add(JSON.parseObject("{prizeId:3,name:'可乐一箱',type:2,tradeUnionCoupons:0,redeemCode:'ZGPH00000042',uid:'"
                + user.getString("uid") + "'}"));
        Activity base = TestApp.open(BaseQuestionnaireActivity.class, new Intent());
        base.findViewById(R.id.menber_info_lin).performClick();
        Intent shown = next(base, "prize shown");
        assertEquals(LuckResultActivity2.class.getName(), shown.getComponent().getClassName());
        LuckResultActivity2 result = TestApp.open(LuckResultActivity2.class, shown);
        // The redeem code is shown with its label prefix.
        assertEquals("兑换码: ZGPH00000042", text(result.getWindow().getDecorView(), R.id.cola_code_tv));
        result.findViewById(R.id.btn_confirm).performClick();
        // Confirming on the result screen leads to the member info modify page.
        assertEquals(MemberInfoModifyFragment.class.getName(), next(result, "modify opened").getStringExtra(FrameActivity.EXTRA_JUMP_TO));
    }

    @Test
    public void I6_modifyMemberInfo() {
        JSONObject user = surveyed("13900007006");
        FrameActivity page = TestApp.openPage(MemberInfoModifyFragment.class, null);
        View form = page.getWindow().getDecorView();
        LineEditView unit = form.findViewById(R.id.member_info_unit_lev);
        // The modify page is ready when the saved company is shown and submit is enabled.
        waitUntil("survey shown", () -> unit.getContent().equals("成都蜀锦织造有限公司")
                && form.findViewById(R.id.member_info_submit_tv).isEnabled());
        unit.getContentView().setText("天府软件");
        // Half a second of looper time lets the search scheduled after typing run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView units = form.findViewById(R.id.member_info_unit_recy);
        waitUntil("companies found", () -> units.getChildCount() == 1);
        units.getChildAt(0).performClick();
        form.findViewById(R.id.member_info_submit_tv).performClick();
        waitUntil("modified", () -> "修改个人信息成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject survey = State.list(user, "labourSurveys").getJSONObject(0);
        assertEquals("成都天府软件园有限公司", survey.getString("companyName"));
        // Changing the company also changes the union stored with the survey.
        assertEquals("成都天府软件园有限公司工会", survey.getString("unionName"));
    }

    /** Registers and logs in a member whose real name is verified, with the profile cached as the app's login does. */
    private static JSONObject member(String phone) {
        // The account is changed in place after login, so later server replies for this user carry
        // the verified name, ID card and audit state.
        TestApp.loginAs(phone);
        JSONObject a = TestApp.account(phone);
        a.put("realName", "张晓梅");
        a.put("idCard", "510104199001011234");
        a.put("idCardAudit", "Done");
        UserHelper.getInstance().saveLoginMobile(phone);
        // A one-element array holds the profile because a lambda cannot assign a local variable;
        // the wait ends once the network fetch has delivered it.
        Object[] cached = new Object[1];
        UserHelper.getInstance().getUserFromNetWork().subscribe(u -> cached[0] = u);
        waitUntil("profile cached", () -> cached[0] != null);
        return a;
    }

    /** A verified member who has filled in the member survey (as survey/save keeps it) and not drawn yet. */
    private static JSONObject surveyed(String phone) {
        JSONObject a = member(phone);
        // These are survey fields as survey/save stores them; the member's uid, name, phone and ID
        // card are added below so the survey matches the account.
        JSONObject s = JSON.parseObject("{certificateType:'身份证',areaName:'锦江区',townStreet:'春熙路街道',companyName:'成都蜀锦织造有限公司',"
                + "unionName:'成都蜀锦织造有限公司工会',nation:'汉族',political:'群众',degree:'大学本科',censusType:'非农业户口',contract:'1',"
                + "salaryRegime:'1',workHours:'1',paidLeave:'2',housingFound:'1',reward:'1',compeititionBenefit:'1',employeeRepresentation:'1',"
                + "internetInterest:'1,3',studyWay:'1',createDate:'2026-12-01 10:00:00'}");
        s.put("userUid", a.getString("uid"));
        s.put("name", a.getString("realName"));
        s.put("phoneNumber", phone);
        s.put("certificateNo", a.getString("idCard"));
        // Adding to labourSurveys marks the member as surveyed for the base questionnaire's entry.
        State.list(a, "labourSurveys").add(s);
        return a;
    }

    /** Opens the member form as the base questionnaire's "会员信息" does for a verified member without a survey. */
    private static FrameActivity openMemberForm() {
        Activity base = TestApp.open(BaseQuestionnaireActivity.class, new Intent());
        base.findViewById(R.id.menber_info_lin).performClick();
        Intent intent = next(base, "member form opened");
        assertEquals(MemberInfoFragment.class.getName(), intent.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        FrameActivity form = TestApp.open(FrameActivity.class, intent);
        // The name field filled from the verified real name shows that the form has finished
        // loading the member's data.
        waitUntil("ID card filled", () -> ((LineEditView) form.findViewById(R.id.member_info_name_lev)).getContent().equals("张晓梅"));
        return form;
    }

    /** Opens the picker of the field and takes its first entry. */
    private static void pickFirst(Activity form, int field) {
        // The previous dialog is remembered so the wait needs a new picker; a dialog left from an
        // earlier field would otherwise satisfy it at once.
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(field).performClick();
        waitUntil("picker shown", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_title_complete_btn) != null);
        // Confirming without scrolling takes the picker's first entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_title_complete_btn).performClick();
        TestApp.idle();
    }

    /** The member form with the unit searched and picked, the first option of each given field and every choice answered. */
    private static FrameActivity filledMemberForm(int... fields) {
        FrameActivity form = openMemberForm();
        LineEditView unit = form.findViewById(R.id.member_info_unit_lev);
        // Typing part of a company name starts a search; after the clock advances, exactly one
        // company is expected.
        unit.getContentView().setText("蜀锦");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView units = form.findViewById(R.id.member_info_unit_recy);
        waitUntil("companies found", () -> units.getChildCount() == 1);
        units.getChildAt(0).performClick();
        // Fields are picked in the given order; the area must come before the street, which
        // refuses to open without it.
        for (int id : fields) pickFirst(form, id);
        // Each RecyclerView under the choice section is one question, and clicking its child 0
        // answers with the first option.
        for (RecyclerView answers : lists(form.findViewById(R.id.member_choice_content))) answers.getChildAt(0).performClick();
        return form;
    }

    /**
     * Collects RecyclerViews depth-first in child order, without looking inside a RecyclerView;
     * returns an empty list for a view that is not a group.
     */
    private static List<RecyclerView> lists(View v) {
        List<RecyclerView> out = new ArrayList<>();
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(lists(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /**
     * Finds the activity list inside one tab page of the activity pager.
     */
    private static RecyclerView list(View page) {
        return page.findViewById(R.id.item_labour_activty_recy);
    }

    /** The next screen started, passing over the home's location permission request. */
    private static Intent next(Activity from, String what) {
        // Each poll pops one started intent. Permission requests are dropped, and the first other
        // intent is kept in the array, since the lambda cannot assign a local.
        Intent[] next = new Intent[1];
        waitUntil(what, () -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    private static void assertWebLoads(Intent web, String url) {
        assertEquals(url, web.getStringExtra("INTENT_EXTRA_URL"));
        // The intent is opened and its WebView searched for, because the view's id differs between
        // web fragments.
        FrameActivity page = TestApp.open(FrameActivity.class, web);
        WebView view = findWebView(page.getWindow().getDecorView());
        assertNotNull(view);
        // The wait passes only when the WebView's last loaded URL is exactly the expected one.
        waitUntil("page loaded", () -> url.equals(shadowOf(view).getLastLoadedUrl()));
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null if the tree has
     * none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
