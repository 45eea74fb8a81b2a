/*
 * Plays one video whose address arrives in the "videourl" argument, showing a still preview with a
 * play button until the user starts playback. initView wires the views, then initData reads the
 * address, starts building a preview bitmap and hands the trimmed address to the JZVideoPlayer
 * widget, then initEvent hooks up the back and play buttons. The player follows the fragment's
 * pause and resume. On destroy, all players are released and the preview work is disposed.
 */
package com.valrorio.app.module.act.signin.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.utils.CreateBitmap;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.weight.TopTitle;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ActSignVideoFragment extends BaseFragment {

    private TopTitle mTopTitle;
    private JZVideoPlayerStandard jzVideoPlayerStandard;
    private ImageView mPriviewIm;
    private RelativeLayout mPriviewRel;
    private ImageView mPlayerIm;
    private Disposable mBitmapDisposable;
    /**
     * Starts empty so initData still has a non-null value when the arguments are missing.
     */
    private String videopath = "";

    public static ActSignVideoFragment newInstance(String info) {
        Bundle args = new Bundle();
        args.putString("videourl", info);
        ActSignVideoFragment fragment = new ActSignVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Order matters: initData and initEvent use the view fields that setView assigns.
        setView(view);
        initData();
        initEvent();
    }

    @Override
    public void onDestroy() {
        // Releases every JZVideoPlayer video, not just this fragment's, then disposes the preview
        // subscription so its callbacks no longer run after destruction.
        JZVideoPlayerStandard.releaseAllVideos();
        if (mBitmapDisposable != null) {
            mBitmapDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        JZVideoPlayer.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        JZVideoPlayer.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signup_play_video;
    }

    private void setView(View view) {
        mTopTitle = (TopTitle) view.findViewById(R.id.tp_title);
        jzVideoPlayerStandard = (JZVideoPlayerStandard) view.findViewById(R.id.video_signup_videoplayer);
        mPriviewRel = (RelativeLayout) view.findViewById(R.id.video_detail_rel);
        mPriviewIm = (ImageView) view.findViewById(R.id.video_detail_preview_im);
        mPlayerIm = (ImageView) view.findViewById(R.id.video_detail_play_im);

    }

    private void initData() {
        if (getArguments() != null) {
            // Falls back to an empty string when the key is absent.
            videopath = getArguments().getString("videourl", "");
        }
        Logs.d("wdqwqdwqdqdwq", "video:" + videopath);
        // The preview receives the address as stored, while the player receives it trimmed of
        // surrounding whitespace.
        createVideoBitmap(videopath);
        jzVideoPlayerStandard.setUp(videopath.trim(), 0, "");
    }

    private void initEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                removeFragment();
            }
        });
        mPlayerIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the preview overlay before playback so the player underneath becomes
                // visible; INVISIBLE keeps the overlay's layout space.
                mPriviewRel.setVisibility(View.INVISIBLE);
                jzVideoPlayerStandard.startVideo();
            }
        });
    }

    private void createVideoBitmap(final String currenvideopath) {
        mBitmapDisposable = CreateBitmap.getInstence(getHoldingActivity()).createBitmap(currenvideopath)
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap s) throws Exception {
                        // A null bitmap becomes an IllegalStateException, which routes to the
                        // error consumer instead of the image-setting consumer.
                        if (s == null) {
                            throw new IllegalStateException();
                        }
                        return s;
                    }
                }).compose(RxSchedulerHelper.<Bitmap>transMain())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap s) throws Exception {
                        mPriviewIm.setImageBitmap(s);
                    }
                }, new Consumer<Throwable>() {
                    // Both failure and completion only dismiss the loading dialog, so a failed
                    // preview leaves the image view unchanged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }

}
