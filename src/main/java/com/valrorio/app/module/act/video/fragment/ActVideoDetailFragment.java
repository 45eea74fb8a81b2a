/*
 * Shows one video with a generated preview image, plays it through the JZ video player, and offers
 * a vote button when the vote flag allows it. The info and the flag come in through the Bundle
 * built by newInstance and are read in initData; setEvent then wires the back, vote and play
 * handlers and subscribes to the play-count stream. The first play taps push values into that
 * stream; throttled, each passed value asks the presenter to count the play, and countSuccess
 * marks the count done and completes the stream.
 */
package com.valrorio.app.module.act.video.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteData;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.utils.CreateBitmap;
import com.valrorio.app.module.act.video.contract.ActVideoDetailContract;
import com.valrorio.app.module.act.video.contract.impl.ActVideoDetailPresenter;
import com.valrorio.app.module.act.video.entity.VideoDetailInfo;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.weight.TopTitle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ActVideoDetailFragment extends BaseFragment implements ActVideoDetailContract.View {

	private ImageView mPreviewIm;
	private RelativeLayout mVideoPreviewRel;
	private JZVideoPlayerStandard jzVideoPlayerStandard;
	private TextView mTitleTv,mDescTv,mSubmitTv,mActNameTv;
	private VideoDetailInfo detailInfo;

	/**
	 * Set to true only by countSuccess; after that, play taps stop emitting count events.
	 */
	private boolean isCounted = false;
	/**
	 * Shows the vote button; initData overwrites it from the arguments, falling back to true when
	 * the key is absent.
	 */
	private boolean isVote = true;

	/**进行次数统计触发**/
	private Observable<Boolean> mCountPlayBtnObservable;
	/**
	 * Captured only when mCountPlayBtnObservable is subscribed in setEvent, so it is null until
	 * then; the play handler and countSuccess both push through it.
	 */
	private ObservableEmitter<Boolean> mEmitter;
	private ImageView mPlayerIm;

	private ActVideoDetailContract.Presenter mPresenter;
	private TopTitle mTopTitle;

	public ActVideoDetailFragment() {
		mPresenter = new ActVideoDetailPresenter(this);
		// The subscribe callback runs once per subscriber, so mEmitter always refers to the latest
		// subscription rather than being filled at construction time.
		mCountPlayBtnObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
			@Override
			public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
				mEmitter = emitter;
			}
		});
	}

	/**
	 * The keys written here must match the ones initData reads; "videodetailisvideo" carries the
	 * vote flag, not a video flag.
	 */
	public static ActVideoDetailFragment newInstance(VideoDetailInfo info, boolean isVote) {
        Bundle args = new Bundle();
		args.putSerializable("videodetailkey", info);
		args.putBoolean("videodetailisvideo", isVote);
		ActVideoDetailFragment fragment = new ActVideoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_act_video_detail;
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		mTopTitle = view.findViewById(R.id.tp_title);
		jzVideoPlayerStandard = view.findViewById(R.id.video_detail_videoplayer);
		mTitleTv = view.findViewById(R.id.video_detail_title);
		mDescTv = view.findViewById(R.id.video_detail_des);
		mSubmitTv = view.findViewById(R.id.video_detail_vote);
		mVideoPreviewRel = view.findViewById(R.id.video_detail_rel);
		mPreviewIm = view.findViewById(R.id.video_detail_preview_im);
		mPlayerIm = view.findViewById(R.id.video_detail_play_im);
		mActNameTv = view.findViewById(R.id.video_detail_arc_tv);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// initData fills the views from the arguments; setEvent subscribes to the count stream,
		// which is what assigns mEmitter before any play tap can use it.
		initData();
		setEvent();
	}

	@Override
	public void onDestroy() {
		// Releases every player instance before detaching the presenter, so playback stops with
		// the fragment.
		JZVideoPlayerStandard.releaseAllVideos();
		mPresenter.detach();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pauses playback with the fragment, and onResume continues it.
		JZVideoPlayer.goOnPlayOnPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		JZVideoPlayer.goOnPlayOnResume();
		super.onResume();
	}

	private void initData() {
		if(getArguments() != null) {
			detailInfo = (VideoDetailInfo) getArguments().getSerializable("videodetailkey");
			isVote = getArguments().getBoolean("videodetailisvideo",true);
		}
		// Without info the player is not set up and the texts stay empty; only the vote visibility
		// is still applied.
		if(detailInfo != null){
			createVideoBitmap(detailInfo.getVideourl());
			jzVideoPlayerStandard.setUp(detailInfo.getVideourl(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
			// The title is wrapped in book-title brackets, e.g. Dawn becomes 《Dawn》.
			mTitleTv.setText("《" + detailInfo.getTitle() + "》");
			mDescTv.setText(detailInfo.getDes());
			mActNameTv.setText(detailInfo.getArcname());
		}

		if(isVote){
			mSubmitTv.setVisibility(View.VISIBLE);
		} else {
			mSubmitTv.setVisibility(View.INVISIBLE);
		}
	}
	
	private void setEvent(){
		mTopTitle.setBackLisener(new TopTitle.BackLisener() {
			@Override
			public void onClick() {
				removeFragment();
			}
		});
		// 投票
		mSubmitTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserMobileReqArtFestivalVoteData req = new UserMobileReqArtFestivalVoteData();
				req.setAppType("1");
				// Without info the request goes out with only the app type set.
				if(detailInfo != null){
					req.setTeamId(detailInfo.getTeamid());
				}
				mPresenter.toRequestVote(req);
			}
		});
		// 播放按钮
		mPlayerIm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Emits only until a count has succeeded, so replaying the video does not count
				// again.
				if(!isCounted){
					mEmitter.onNext(true);
				}
				// Hides the preview overlay so the player surface shows while it starts.
				mVideoPreviewRel.setVisibility(View.INVISIBLE);
				jzVideoPlayerStandard.startVideo();
			}
		});

		// throttleFirst passes the first tap and drops others in the next second; two taps 300 ms
		// apart send one count request, but a tap after 1.5 s with the count still pending sends a
		// second one.
		mCountPlayBtnObservable.throttleFirst(1, TimeUnit.SECONDS)
							   .observeOn(AndroidSchedulers.mainThread())
							   .subscribe(new Consumer<Boolean>() {
								  @Override
								  public void accept(Boolean mBoolean) throws Exception {
									  countPlay();
								  }
							  });
	}

	/**统计播放次数**/
	private void countPlay() {
		mPresenter.countPlay(isArena(),getCountRequestId());
	}

	private boolean isArena(){
		// An arenaId of null or "" gives false, so the acrid is used as the count ID.
		return !TextUtils.isEmpty(detailInfo.getArenaId());
	}

	private String getCountRequestId(){
		return isArena() ? detailInfo.getArenaId() : detailInfo.getAcrid();
	}

	/**
	 * Left empty because the constructor already creates the presenter with this view.
	 */
	@Override
	public void setPresenter(ActVideoDetailContract.Presenter presenter) {

	}

	@Override
	public void setVoteResults(UserMobileResArtFestivalVoteData req) {
		showToast("投票成功！");
	}

	@Override
	public void countSuccess() {
		isCounted = true;
		// Completes the stream so its subscriber receives no more count events.
		mEmitter.onComplete();
	}

	/**创建视频预览图
	 */
	private void createVideoBitmap(String currenvideopath) {
		// The map turns a null bitmap into an error, so the error consumer runs instead of setting
		// an empty preview; both failure and completion dismiss the loading dialog.
		CreateBitmap.getInstence(getHoldingActivity())
				.createBitmap(currenvideopath)
				.map(new Function<Bitmap, Bitmap>() {
					@Override
					public Bitmap apply(Bitmap s) throws Exception {
						if (s == null) {
							throw new IllegalStateException();
						}
						return s;
					}
				})
				.compose(RxSchedulerHelper.<Bitmap>transMain())
				.subscribe(new Consumer<Bitmap>() {
					@Override
					public void accept(Bitmap s) throws Exception {
						mPreviewIm.setImageBitmap(s);
					}
				}, new Consumer<Throwable>() {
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
