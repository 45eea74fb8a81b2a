/*
 * Builds Intents for moving between screens. Most fragment screens are opened inside
 * FrameActivity: either the Intent gets FrameActivity as its class and the fragment's class name
 * under "jumpTo", or it is handed, with the fragment class, to UsualFragment.startFrameActivity.
 * Web screens receive their title and URL under "INTENT_EXTRA_TITLE" and "INTENT_EXTRA_URL", plus
 * optional boolean flags. These keys must stay in step with what the target fragments read. The
 * class also opens the phone dialer and the image gallery, which takes its paths under "images"
 * and the start index under "pos".
 */
package com.valrorio.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.infomation.fragment.CollectWebFragment;
import com.valrorio.app.module.common.ui.CommonWebFragment;
import com.valrorio.app.module.common.ui.ImageGallery;
import com.valrorio.app.module.h5pay.view.H5PayFragment;
import com.valrorio.app.module.login.LoginActivity;
import com.valrorio.app.module.user.cancelafterverification.VerificationWebFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentJumpUtil {

    /**
     * A fragment starts login from the Activity that holds it.
     */
    public static void toLogin(UsualFragment from) {
        LoginActivity.start(from.getHoldActivity());
    }

    public static void toLogin(Activity ac) {
        LoginActivity.start(ac);
    }

    /**
     * A caller's Intent is reused so its extras survive, and setClass replaces any component it
     * already named. A null Intent is replaced by an empty one.
     */
    public static void toFragmentForResult(Activity ac, Class<? extends UsualFragment> fragment, Intent intent, int requestCode) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(ac, FrameActivity.class);
        // getName gives the fully qualified class name, so moving or renaming the fragment class
        // changes this value.
        intent.putExtra("jumpTo", fragment.getName());
        ac.startActivityForResult(intent, requestCode);
    }

    public static void toFragment(Activity ac, Class<? extends UsualFragment> fragment) {
        Intent intent = new Intent();
        intent.setClass(ac, FrameActivity.class);
        intent.putExtra("jumpTo", fragment.getName());
        ac.startActivity(intent);
    }

    /**
     * Same as the two-argument toFragment, with the web title, URL and reload flag added.
     */
    public static void toFragment(Activity ac, Class<? extends UsualFragment> fragment, String title, String url, boolean isreload){
        Intent intent = new Intent();
        intent.setClass(ac, FrameActivity.class);
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        intent.putExtra("INTENT_EXTRA_URL", url);
        intent.putExtra("INTENT_RELOAD", isreload);
        intent.putExtra("jumpTo", fragment.getName());
        ac.startActivity(intent);
    }

    /**
     * No INTENT_RELOAD is put, so the target sees whatever default it uses for a missing flag.
     */
    public static void toWeb(UsualFragment from, String title, String url) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        intent.putExtra("INTENT_EXTRA_URL", url);
        from.startFrameActivity(CommonWebFragment.class, intent);
    }

    /**
     * Same as toWeb above, with the reload flag set explicitly.
     */
    public static void toWeb(UsualFragment from, String title, String url, boolean isreload) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        intent.putExtra("INTENT_EXTRA_URL", url);
        intent.putExtra("INTENT_RELOAD", isreload);
        from.startFrameActivity(CommonWebFragment.class, intent);
    }

    /**
     * Same extras as toWeb with reload, but opens CollectWebFragment instead of CommonWebFragment.
     */
    public static void toCollectWeb(UsualFragment from, String title, String url, boolean isreload){
        Intent intent = new Intent();
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        intent.putExtra("INTENT_EXTRA_URL", url);
        intent.putExtra("INTENT_RELOAD", isreload);
        from.startFrameActivity(CollectWebFragment.class, intent);
    }

    /*身份验证的页面*/
    public static void toVerificationWeb(UsualFragment from, String title, String url){
        // Reload is always false for this page.
        Intent intent = new Intent();
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        intent.putExtra("INTENT_EXTRA_URL", url);
        intent.putExtra("INTENT_RELOAD", false);
        from.startFrameActivity(VerificationWebFragment.class, intent);
    }

    /*内容类型详情*/
    public static void toContentWeb(UsualFragment from, String title, String url) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        intent.putExtra("INTENT_EXTRA_URL", url);
        // INTENT_CONTENT marks the shared web fragment as a content detail page, and no reload
        // flag is put.
        intent.putExtra("INTENT_CONTENT", true);
        from.startFrameActivity(CommonWebFragment.class, intent);
    }

    public static void toActivtyWeb(UsualFragment from, String title, String url){
        Intent intent = new Intent();
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        intent.putExtra("INTENT_EXTRA_URL", url);
        // INTENT_EXTRA_ACTIVITY is the flag that distinguishes this call from toWeb, since both
        // open CommonWebFragment.
        intent.putExtra("INTENT_EXTRA_ACTIVITY", true);
        from.startFrameActivity(CommonWebFragment.class, intent);
    }

    public static void toH5Pay(UsualFragment from, String title, String url) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        intent.putExtra("INTENT_EXTRA_URL", url);
        // Only the title and URL are passed, with no reload or other flags.
        from.startFrameActivity(H5PayFragment.class, intent);
    }

    public static void toCalling(UsualFragment from, String phone) {
        // Uses the fragment's Context, so the fragment must be attached when this is called.
        toDial(from.getContext(), phone);
    }

    public static void toDial(Context context, String phone) {
        // The number is appended raw, so "123" gives the URI "tel:123". ACTION_DIAL only opens the
        // dialer with the number filled in and places no call.
        Uri uri = Uri.parse("tel:" + phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toImageGallery(UsualFragment from, String path) {
        List<String> list = new ArrayList<>();
        list.add(path);
        // A single path becomes a one-item list opened at index 0.
        toImageGallery(from, list, 0);
    }

    public static void toImageGallery(UsualFragment from, List<String> pathList, int pos) {
        // The paths are copied into an ArrayList because putStringArrayListExtra takes only that
        // type. A null pathList throws at addAll.
        ArrayList<String> list = new ArrayList<>();
        list.addAll(pathList);
        Intent intent = new Intent();
        intent.putStringArrayListExtra("images", list);
        intent.putExtra("pos", pos);
        from.startFrameActivity(ImageGallery.class, intent);
    }

    public static void toImageGallery(UsualFragment from, List<String> pathList, int pos, boolean isScan) {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(pathList);
        Intent intent = new Intent();
        intent.putStringArrayListExtra("images", list);
        intent.putExtra("pos", pos);
        // Same as the three-argument overload, plus an isScan flag for the gallery.
        intent.putExtra("isScan", isScan);
        from.startFrameActivity(ImageGallery.class, intent);
    }

    public static void toImageGalleryForResult(UsualFragment from, List<String> pathList, int pos) {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(pathList);
        Intent intent = new Intent();
        intent.putStringArrayListExtra("images", list);
        intent.putExtra("pos", pos);
        // Uses request code 88, so the caller must match 88 when it handles the gallery's result.
        from.startFrameActivityForResult(ImageGallery.class, intent, 88);
    }

}
