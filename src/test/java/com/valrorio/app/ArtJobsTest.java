/*
 * Robolectric tests that drive the art-festival screens end to end against the stub server held by
 * TestApp, each checking what the user sees (rows, toasts, started activities) and what the server
 * stored. Every test logs in and reaches the festival home through the ARouter path, picks a
 * match, opens one of the menu's eight tiles and walks its lists. Screens advance through one
 * chain: a tap makes the app start an activity, started() takes that intent from Robolectric's
 * record, and openNext() opens it through TestApp.open. List checks go through list(), item() and
 * row(), which wait for adapter data before touching views. The login session outlives each test,
 * so enter() and the @After method both log out.
 */
package com.valrorio.app;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellenia.zgph.R;
import com.valrorio.app.module.act.common.list.BaseListFragment;
import com.valrorio.app.module.act.grades.activity.*;
import com.valrorio.app.module.act.grades.fragment.*;
import com.valrorio.app.module.act.index.activity.*;
import com.valrorio.app.module.act.index.fragment.*;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.matchinfo.activity.*;
import com.valrorio.app.module.act.matchinfo.fragment.*;
import com.valrorio.app.module.act.mine.activity.*;
import com.valrorio.app.module.act.mine.fragment.*;
import com.valrorio.app.module.act.news.activity.*;
import com.valrorio.app.module.act.news.fragment.*;
import com.valrorio.app.module.act.query.activity.*;
import com.valrorio.app.module.act.query.fragment.*;
import com.valrorio.app.module.act.signin.activity.*;
import com.valrorio.app.module.act.signin.fragment.*;
import com.valrorio.app.module.act.video.activity.*;
import com.valrorio.app.module.act.video.fragment.*;
import com.valrorio.app.module.act.vote.activity.*;
import com.valrorio.app.module.act.vote.fragment.*;
import com.valrorio.app.module.common.CommonWebActivity;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.view.UserVerifyActivity;
import com.valrorio.app.module.weight.LineEditView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.jzvd.JZVideoPlayerStandard;
import stubserver.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The art-festival jobs A1–A10, entered from the union home through ARouter "/act/main". */
@RunWith(RobolectricTestRunner.class)
public class ArtJobsTest {

    /**
     * Bytes written as the picked video file by pickVideo; A2 reads the uploaded file back from
     * the stub server and compares it with these same bytes.
     */
    private static final byte[] VIDEO = "stand-in mp4".getBytes(StandardCharsets.UTF_8);

    @Test
    public void A1_chooseMatchAndOpenMenu() {
        // enter() has already waited for two match rows, so the home shows exactly two matches,
        // and position 1 is the second one.
        ActIndexActivity home = enter("13900080001");
        assertTrue(hasText(item(fragment(home, ActIndexFragment.class), 1), "第二届职工艺术节"));
        ActMenuFragment menu = pick(home, 1);
        assertEquals("第二届职工艺术节", TestApp.text(menu.getView(), R.id.title));
        // Picking a match stores its id and state in the MatchManager singleton, which later
        // screens read; the second seeded match carries id 2 and state 3.
        assertEquals(2, MatchManager.getInstance().getMatchId());
        assertEquals(3, MatchManager.getInstance().getMatchStats());
    }

    @Test
    public void A2_signUpProgramme() throws IOException {
        String phone = "13900080002";
        ActMenuFragment menu = pick(enter(phone), 0);
        // This first tap comes before the account's ID card is audited, so it leads to the
        // verification screen instead of the sign-up list.
        item(menu, 0).performClick();
        started(UserVerifyActivity.class);
        // The audit flag is set in the server's account state, and logging out and back in has the
        // app load the account again, so the second tap on tile 0 reaches the sign-up index.
        TestApp.account(phone).put("idCardAudit", "Done");
        UserHelper.getInstance().logout();
        TestApp.loginAs(phone);
        item(menu, 0).performClick();

        ActSignInCategoryFragment types = list(openNext(ActSignInIndexActivity.class), ActSignInCategoryFragment.class, 3);
        // The category's name is tapped first; row() then waits for a row showing that text, which
        // may only be listed after this first tap.
        item(types, 0).findViewById(R.id.tv_act_category_name).performClick();
        row(types, "合唱").findViewById(R.id.tv_act_category_name).performClick();
        // This ID number is accepted; A2_signUpRejectsWrongIdCard uses one that differs only in
        // its last character and expects a toast.
        ActSignInDetailFragment f = fillForm(openNext(ActSignInDetailActivity.class), "11010519491231002X");
        f.getView().findViewById(R.id.singup_match_protocol_tv).performClick();
        assertEquals("艺术节参赛协议", started(CommonWebActivity.class).getStringExtra("title"));
        submit(f);
        started(ActMineIndexActivity.class);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        // The saved team is read from the account's server state. Its name is the performer added
        // in the form's dialog, the type comes from the chosen category, and the duration 300 is
        // the form's "5" minutes times 60.
        JSONObject team = State.list(TestApp.account(phone), "artTeams").getJSONObject(0);
        assertEquals("李雷|咱们工人有力量|102|300|电力产业工会", String.join("|", team.getString("teamName"), team.getString("actName"),
                team.getString("actSmallTypeId"), team.getString("timeLong"), team.getString("belongTo")));
        // The upload is stored under the server's "oss/" path, and the rest of the URL is the key
        // the stub server keeps the file under.
        String prefix = TestApp.SERVER.baseUrl() + "oss/";
        assertTrue(team.getString("actVideoUrl").startsWith(prefix));
        assertArrayEquals(VIDEO, TestApp.SERVER.file(team.getString("actVideoUrl").substring(prefix.length())));
    }

    @Test
    public void A2_signUpRejectsWrongIdCard() throws IOException {
        TestApp.loginAs("13900080012");
        // Opens the form directly with the category and programme extras, skipping the home and
        // menu, since only the ID check is under test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActSignInDetailActivity.class)
                .putExtra("actsingdetailtypekey", 69).putExtra("actsignupprogramid", 101);
        submit(fillForm(TestApp.open(ActSignInDetailActivity.class, intent), "110105194912310021"));
        assertEquals("请输入正确的身份证号码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void A3_voteForProgrammes() {
        // act() returns the server's own seed object, so reading voteCount again after the vote
        // shows the server's change.
        JSONObject act = act(602);
        int before = act.getIntValue("voteCount");
        ActVoteCategoryActivity vote = tile("13900080003", 0, 1, ActVoteCategoryActivity.class);
        item(list(vote, ActVoteIndexFragment.class, 2), 0).performClick();
        // The search narrows the vote list to exactly three programmes; search() waits for that
        // count.
        ActVoteListFragment votes = search(list(vote, ActVoteListFragment.class, 3), "丝路", 3);
        row(votes, "丝路花雨").findViewById(R.id.btn_act_vote).performClick();
        TestApp.waitUntil("the vote", () -> "投票成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, act.getIntValue("voteCount"));
        // For example, with 10 votes before, the server must hold 11 and the row must show "11票".
        assertTrue(hasText(row(votes, "丝路花雨"), (before + 1) + "票"));
    }

    @Test
    public void A4_seeNetVoteWinners() {
        // Match 1 has published its net-vote winners; A4_winnersNotPublishedYet takes the same
        // path through match 0 and gets a toast instead.
        ActVoteCategoryActivity vote = tile("13900080004", 1, 1, ActVoteCategoryActivity.class);
        item(list(vote, ActVoteIndexFragment.class, 2), 1).performClick();
        ActVoteResultListFragment winners = list(vote, ActVoteResultListFragment.class, 2);
        // Tapping the category name in the result list selects it before the ranks of its groups
        // are read.
        row(winners, "声乐").findViewById(R.id.tv_act_second_name).performClick();
        assertEquals("网络人气一等奖", TestApp.text(row(winners, "机械厂合唱团"), R.id.tv_act_rank_number));
        assertEquals("网络人气二等奖", TestApp.text(row(winners, "邮政工会合唱团"), R.id.tv_act_rank_number));
    }

    @Test
    public void A4_winnersNotPublishedYet() {
        ActVoteCategoryActivity vote = tile("13900080014", 0, 1, ActVoteCategoryActivity.class);
        item(list(vote, ActVoteIndexFragment.class, 2), 1).performClick();
        TestApp.waitUntil("the toast", () -> "抱歉，还未公布网络投票的获奖名单".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void A5_watchFestivalVideos() {
        // The video tile is at menu position 2; the path goes level, then arena, then the arena's
        // six videos.
        ActVideoMainActivity videos = tile("13900080005", 0, 2, ActVideoMainActivity.class);
        row(list(videos, ActVideoIndexFragment.class, 3), "初赛").performClick();
        row(list(videos, ActVideoMatchListFragment.class, 2), "东城").performClick();
        row(list(videos, ActVideoMainFragment.class, 6), "我和我的祖国").performClick();
        ActVideoDetailActivity detail = openNext(ActVideoDetailActivity.class);
        JZVideoPlayerStandard player = detail.findViewById(R.id.video_detail_videoplayer);
        // The player's data source is serialised to JSON so the check only needs the URL to appear
        // somewhere in it.
        assertTrue(JSON.toJSONString(player.dataSourceObjects).contains("https://video.example/art/act-601.mp4"));
        assertEquals("《我和我的祖国》", TestApp.text(root(detail), R.id.video_detail_title));
        detail.findViewById(R.id.video_detail_play_im).performClick();
        // Tapping play reports a play to the server, which raises this seeded act's count from 0
        // to 1.
        TestApp.waitUntil("the play count", () -> act(601).getIntValue("playCount") == 1);
    }

    @Test
    public void A6_readMatchInformation() {
        ActMatchInfoListActivity news = tile("13900080006", 0, 3, ActMatchInfoListActivity.class);
        row(list(news, ActMatchInfoListFragment.class, 2), "第三届职工艺术节开幕").performClick();
        ActMatchNewsCommonDetailActivity detail = openNext(ActMatchNewsCommonDetailActivity.class);
        TestApp.waitUntil("the news", () -> "第三届职工艺术节开幕".equals(TestApp.text(root(detail), R.id.common_news_title_tv)));
        // The article body is given to the web view as HTML, read back through loaded().
        assertTrue(loaded(detail).contains("今日开幕"));
    }

    @Test
    public void A7_queryGrades() {
        ActGradesResultActivity grades = tile("13900080007", 0, 4, ActGradesResultActivity.class);
        // Searching the grades list for this key leaves three rows.
        ActGradesResultFragment result = search(list(grades, ActGradesResultFragment.class, 2), "二泉", 3);
        assertEquals("三等奖", TestApp.text(row(result, "李明"), R.id.tv_act_rank_number));
    }

    @Test
    public void A8_queryArenasPlayersAndWinners() {
        ActQueryIndexActivity query = tile("13900080008", 0, 5, ActQueryIndexActivity.class);
        // The levels list stays in this activity and is used again for the final after the
        // preliminary arena's checks.
        ActQueryIndexFragment levels = list(query, ActQueryIndexFragment.class, 3);
        row(levels, "初赛").performClick();
        row(list(query, ActQueryMatchListFragment.class, 2), "东城").performClick();
        ActQueryMatchDetailActivity arena = openNext(ActQueryMatchDetailActivity.class);
        // Arena details live in a fragment, so its view is the root for text lookups; the final
        // uses a different fragment class.
        View root = fragment(arena, ActQueryMatchDetailFragment.class).getView();
        TestApp.waitUntil("the arena", () -> "初赛·东城赛区".equals(TestApp.text(root, R.id.tv_act_detail_arena_name)));
        assertEquals("已发布成绩", TestApp.text(root, R.id.tv_act_detail_stats));
        root.findViewById(R.id.btn_act_query_players).performClick();
        // Called only for its wait: row() fails the test if no row shows the programme.
        row(list(arena, ActQueryPlayersFragment.class, 3), "二泉映月");
        root.findViewById(R.id.btn_act_query_winners).performClick();
        row(list(arena, ActQueryWinnersFragment.class, 2), "纺织厂舞蹈队");

        // Picking the final opens its detail directly, with no arena list in between.
        row(levels, "决赛").performClick();
        ActQueryMatchDetailActivity finals = openNext(ActQueryMatchDetailActivity.class);
        View finalRoot = fragment(finals, ActQueryMatchDetail30Fragment.class).getView();
        TestApp.waitUntil("the final", () -> "决赛".equals(TestApp.text(finalRoot, R.id.tv_act_detail_arena_name)));
        finalRoot.findViewById(R.id.btn_act_query_winners).performClick();
        // The final's winners are grouped by category; tapping "声乐" selects it before the
        // gold-award group is read.
        ActQueryWinnersRankFragment rank = list(finals, ActQueryWinnersRankFragment.class, 1);
        row(rank, "声乐").findViewById(R.id.tv_act_second_name).performClick();
        assertEquals("金奖", TestApp.text(row(rank, "铁路工会合唱团"), R.id.tv_act_rank_number));
    }

    @Test
    public void A9_readJudgesAndTidbits() {
        ActMatchNewsIndexActivity news = tile("13900080009", 0, 6, ActMatchNewsIndexActivity.class);
        // The index holds six rows mixing judges and sections; a judge row opens the common detail
        // page, while a section is entered through its own frame view.
        ActMatchNewsIndexFragment index = list(news, ActMatchNewsIndexFragment.class, 6);
        row(index, "张伟").performClick();
        ActMatchNewsCommonDetailActivity judge = openNext(ActMatchNewsCommonDetailActivity.class);
        // The subtitle is filled in only after the judge's detail arrives, so the wait is on it
        // and the title is asserted after.
        TestApp.waitUntil("the judge", () -> "严谨细致".equals(TestApp.text(root(judge), R.id.common_news_subtitle_tv)));
        assertEquals("张伟", TestApp.text(root(judge), R.id.common_news_title_tv));

        row(index, "幕后花絮").findViewById(R.id.fl_act_news_section).performClick();
        row(list(news, ActMatchNewsTidbitListFragment.class, 2), "化妆间一瞥").performClick();
        assertTrue(loaded(openNext(ActMatchNewsCommonDetailActivity.class)).contains("化妆间里忙碌而有序"));
    }

    @Test
    public void A10_mySignUpsViewAndUpdate() throws IOException {
        String phone = "13900080010";
        ActMenuFragment menu = pick(enter(phone), 0);
        // a sign-up the festival has accepted and placed in an arena, its programme open to changes
        JSONObject team = JSON.parseObject("{teamId: 7001, actId: 7002, matchId: 1, teamName: '钢铁工会舞蹈队', actName: '炉火正红',"
                + " actSmallTypeId: '202', actDesc: '群舞', actVideoUrl: 'https://video.example/art/act-7002.mp4', timeLong: '360',"
                + " memberCount: '2', memberList: ['王强', '赵亮'], checkState: '1', arenaId: 12, optionState: '2'}");
        // The team is added before the tile is tapped, so the mine list's first load already
        // includes it.
        State.list(TestApp.account(phone), "artTeams").add(team);
        // Tile 7 is the last of the menu's eight, the user's own sign-ups.
        item(menu, 7).performClick();
        ActMineIndexActivity mine = openNext(ActMineIndexActivity.class);
        row(list(mine, ActMineIndexFragment.class, 1), "钢铁工会舞蹈队").performClick();
        // The team's arena row is tapped on its content frame, which opens the sign-up form for
        // editing.
        row(list(mine, ActMineMatchListFragment.class, 1), "西城").findViewById(R.id.frame_content).performClick();

        ActSignInDetailActivity form = openNext(ActSignInDetailActivity.class);
        ActSignInDetailFragment f = fragment(form, ActSignInDetailFragment.class);
        LineEditView name = f.getView().findViewById(R.id.signin_program_lev);
        TestApp.waitUntil("the programme", () -> "炉火正红".equals(name.getContent()));
        // The stored duration of 360 seconds is shown as minutes: 360 / 60 = 6.
        assertEquals("6", ((LineEditView) f.getView().findViewById(R.id.signin_program_time_lev)).getContent());
        name.setContent("炉火更红");
        // A new video is picked so the update uploads a file again, checked by the URL prefix
        // below.
        pickVideo(form);
        submit(f);
        started(ActMineIndexActivity.class);
        assertEquals("更新报名信息成功", ShadowToast.getTextOfLatestToast());
        // team is the object added to the account's list, so this reads the server's in-place
        // update.
        assertEquals("炉火更红", team.getString("actName"));
        assertTrue(team.getString("actVideoUrl").startsWith(TestApp.SERVER.baseUrl() + "oss/"));
    }

    /** The session lives in a cache that outlasts the test's Application. */
    @After
    public void logout() {
        UserHelper.getInstance().logout();
    }

    // ---- helpers ----

    /** Logs in and opens the festival as the union home does: ARouter "/act/main". */
    private static ActIndexActivity enter(String phone) {
        // Logging out first keeps a session from an earlier test from carrying over before this
        // login.
        UserHelper.getInstance().logout();
        TestApp.loginAs(phone);
        // Navigating with the Application context makes the route start the festival home;
        // openNext then finds that start in Robolectric's record.
        ARouter.getInstance().build("/act/main").navigation(RuntimeEnvironment.getApplication());
        ActIndexActivity home = openNext(ActIndexActivity.class);
        // Every test's home lists two matches, so waiting for two rows means the match list has
        // loaded.
        list(home, ActIndexFragment.class, 2);
        return home;
    }

    /** Picks the match at this position and waits for its menu of eight tiles. */
    private static ActMenuFragment pick(ActIndexActivity home, int position) {
        item(fragment(home, ActIndexFragment.class), position).performClick();
        // The menu fragment is hosted in the home activity, and its eight rows are the tiles.
        return list(home, ActMenuFragment.class, 8);
    }

    /** Enters, picks the match and opens the menu tile's screen. */
    private static <A extends Activity> A tile(String phone, int match, int tile, Class<A> type) {
        // tile is a data position in the menu; item() adds the adapter's header offset.
        item(pick(enter(phone), match), tile).performClick();
        return openNext(type);
    }

    /**
     * Fires the search key action the way the keyboard would, then waits until the adapter holds
     * exactly rows items; the same fragment is returned for chaining.
     */
    private static <F extends BaseListFragment> F search(F list, String key, int rows) {
        EditText search = list.getView().findViewById(R.id.edt_act_search);
        search.setText(key);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.waitUntil("the search for " + key, () -> list.getAdapter().getData().size() == rows);
        return list;
    }

    /** Fills the sign-up form of a new programme: texts, one performer, the union and a picked MP4. */
    private static ActSignInDetailFragment fillForm(ActSignInDetailActivity form, String idCard) throws IOException {
        ActSignInDetailFragment f = fragment(form, ActSignInDetailFragment.class);
        View v = f.getView();
        // The tip mentions MB only once the form knows its video size limit, so filling waits for
        // that.
        TestApp.waitUntil("the size limit", () -> TestApp.text(v, R.id.signin_program_tip_tv).contains("MB"));
        // ids and values are parallel arrays and must stay in the same order; the duration "5" is
        // in minutes and is stored as 300.
        int[] ids = {R.id.signin_program_lev, R.id.signin_program_time_lev, R.id.signin_contracts_name_lev,
                R.id.signin_contracts_phone_lev, R.id.signin_idcard_lev, R.id.signin_unit_lev, R.id.signin_profession_lev};
        String[] values = {"咱们工人有力量", "5", "韩梅梅", "13900080002", idCard, "供电公司", "电工"};
        for (int i = 0; i < ids.length; i++) ((LineEditView) v.findViewById(ids[i])).setContent(values[i]);
        ((EditText) v.findViewById(R.id.signin_des_edit)).setText("男声小合唱");
        v.findViewById(R.id.singup_more_person_tv).performClick();
        // The dialog is added through a fragment transaction, so the looper must run before it can
        // be found by its tag.
        TestApp.idle();
        View person = ((DialogFragment) f.getChildFragmentManager().findFragmentByTag("增加人员")).getView();
        ((EditText) person.findViewById(R.id.dialog_alert_act_content_edit)).setText("李雷");
        // The left button of the dialog adds the typed name as a performer; A2 finds it as the
        // team name.
        person.findViewById(R.id.dialog_alert_act_btn_left).performClick();
        v.findViewById(R.id.signin_union_lev).performClick();
        // The union picker is added to the activity's fragment manager, not the fragment's child
        // manager, once the union list has loaded.
        TestApp.waitUntil("the unions", () -> form.getSupportFragmentManager().findFragmentByTag("WheelDialog") != null);
        TestApp.idle();
        ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("WheelDialog")).getView()
                .findViewById(R.id.common_dialog_title_complete_btn).performClick();
        pickVideo(form);
        return f;
    }

    /** Agrees to the sign-up agreement and submits the form. */
    private static void submit(ActSignInDetailFragment f) {
        // The agreement box must be ticked before the submit tap; the order matters.
        f.getView().findViewById(R.id.singup_check).performClick();
        f.getView().findViewById(R.id.signin_submit_tv).performClick();
    }

    /** The host's part: the gallery hands back an MP4 as a media-store row holding its file path. */
    private static void pickVideo(ActSignInDetailActivity form) throws IOException {
        File video = new File(form.getCacheDir(), "show.mp4");
        Files.write(video.toPath(), VIDEO);
        // The storage permission is granted in advance so the tap goes on to launch the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.signin_program_im).performClick();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // A one-slot array lets the lambda store the intent the form started for a result.
        TestApp.waitUntil("the gallery", () -> (pick[0] = shadowOf(form).getNextStartedActivityForResult()) != null);
        // Registering Gallery under the media store authority makes the app's query for the
        // returned URI land in it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Gallery.picked = video.getPath();
        // The row id in the URI is not read, since Gallery answers every query with the same row.
        Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "7");
        shadowOf(form).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(uri));
        TestApp.idle();
    }

    /** The media store's row of the picked video: its file path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so pickVideo can set it after the provider is created; it holds the file written
         * by the latest pick.
         */
        static String picked;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the URI, projection or selection, the cursor has one DATA column and one
            // row holding picked.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
            cursor.addRow(new Object[]{picked});
            return cursor;
        }

        /**
         * Only query is used; the other operations report no rows and no changes.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Searches the server's seeded "artActs" by id and returns the live object, so later reads see
     * the server's changes; an unknown id fails the test.
     */
    private static JSONObject act(long actId) {
        for (Object o : TestApp.SERVER.state.seedList("artActs")) {
            if (((JSONObject) o).getLongValue("actId") == actId) return (JSONObject) o;
        }
        throw new AssertionError("no act " + actId);
    }

    private static View root(Activity a) {
        // The decor view covers the whole window, for activities whose texts are not in a
        // fragment.
        return a.getWindow().getDecorView();
    }

    /** The HTML the detail page's web view was given. */
    private static String loaded(Activity detail) {
        WebView web = detail.findViewById(R.id.common_news_web);
        // Robolectric's web view shadow records the last loadData call; the wait ends once the
        // page has been given HTML.
        TestApp.waitUntil("the page", () -> shadowOf(web).getLastLoadData() != null);
        return shadowOf(web).getLastLoadData().data;
    }

    /** Waits until the app starts an activity of this type and returns its intent. */
    private static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        TestApp.waitUntil("the start of " + type.getSimpleName(), () -> {
            // Each call takes the next recorded start, so starts of other activities are dropped,
            // as are intents without a component.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    private static <A extends Activity> A openNext(Class<A> type) {
        // Waits for the start of this activity type and opens it with that intent, so extras reach
        // the new screen.
        return TestApp.open(type, started(type));
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Fragments are looked up by their simple class name as tag; the result is null while none
        // is added, which the cast allows.
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    /** Waits until the list page of this type shows this many rows. */
    private static <F extends BaseListFragment> F list(FragmentActivity activity, Class<F> type, int rows) {
        TestApp.waitUntil(type.getSimpleName() + " with " + rows + " rows", () -> {
            F f = fragment(activity, type);
            // Waits for the exact count: a list still loading or holding more rows keeps the wait
            // going.
            return f != null && f.getAdapter() != null && f.getAdapter().getData().size() == rows;
        });
        return fragment(activity, type);
    }

    /** The item view of a list row (data position), laid out. */
    private static View item(BaseListFragment list, int position) {
        RecyclerView rv = list.getEmptyRecyclerView();
        // Adapter items before the data are headers; with one header and three data rows, 4 - 3 =
        // 1, so data position 0 is adapter position 1.
        int at = position + list.getAdapter().getItemCount() - list.getAdapter().getData().size();
        rv.scrollToPosition(at);
        // Scrolling only asks for a layout; running the looper binds the holder that
        // findViewHolderForAdapterPosition then returns.
        TestApp.idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(at);
        assertNotNull("row " + position + " is not shown", holder);
        return holder.itemView;
    }

    /** The first row of the list that shows this text. */
    private static View row(BaseListFragment list, String text) {
        View[] found = new View[1];
        TestApp.waitUntil("a row showing " + text, () -> {
            // Rows are checked in data order and the loop stops at the first one showing the text;
            // found persists across retries.
            for (int i = 0; i < list.getAdapter().getData().size() && found[0] == null; i++) {
                try {
                    View v = item(list, i);
                    if (hasText(v, text)) found[0] = v;
                } catch (AssertionError notShownYet) {
                    // A row not yet laid out makes item() fail, which this catch turns into
                    // another wait.
                    return false;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean hasText(View v, String text) {
        // Searches the view tree depth first for a TextView whose text contains text, so any
        // substring counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
