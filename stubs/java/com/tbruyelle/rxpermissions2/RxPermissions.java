package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2), written from this app's calls: asks the
 * system through a headless fragment of the activity and emits the answer.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Emits one Permission for the whole set: granted only if every entry is granted. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                String name = TextUtils.join(", ", permissions);
                List<String> ask = new ArrayList<>();
                for (String p : permissions) {
                    if (mActivity.checkPermission(p, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                        ask.add(p);
                    }
                }
                // Below API 23 the answer here comes from checkPermission. The library reports
                // every permission as granted on those versions without checking.
                if (ask.isEmpty() || Build.VERSION.SDK_INT < 23) {
                    emitter.onNext(new Permission(name, ask.isEmpty(), false));
                    emitter.onComplete();
                    return;
                }
                FragmentManager fm = mActivity.getFragmentManager();
                RequestFragment fragment = new RequestFragment();
                fragment.mEmitter = emitter;
                fragment.mName = name;
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                fm.executePendingTransactions();
                fragment.requestPermissions(ask.toArray(new String[0]), 42);
            }
        });
    }

    /** Headless fragment that receives the system's answer. */
    public static class RequestFragment extends Fragment {
        ObservableEmitter<Permission> mEmitter;
        String mName;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = permissions.length > 0, rationale = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            if (mEmitter != null) {
                mEmitter.onNext(new Permission(mName, granted, rationale));
                mEmitter.onComplete();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
