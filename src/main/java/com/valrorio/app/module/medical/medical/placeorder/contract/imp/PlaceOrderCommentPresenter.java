/*
 * toReuqestPublish shows the loading dialog and sends the evaluation with the UserModel token on
 * the io scheduler. The reply is handled on the main thread. The subscription is stored in
 * mDisposable so that detach() can dispose it before clearing the view.
 */
package com.valrorio.app.module.medical.medical.placeorder.contract.imp;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalPublishData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceOrderCommentContract;
import com.valrorio.app.module.medical.request.Request;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for publishing an evaluation. detach() clears mContractView, so the null checks
 * skip a view that was passed in as null or already detached.
 */
public class PlaceOrderCommentPresenter implements PlaceOrderCommentContract.Presenter{
	private PlaceOrderCommentContract.View mContractView;
	/**
	 * Holds the most recent publish subscription. Each call to toReuqestPublish overwrites it, so
	 * detach() disposes only the latest one.
	 */
	private Disposable mDisposable;

	public PlaceOrderCommentPresenter(PlaceOrderCommentContract.View view) {
		this.mContractView = view;
	}

	@Override
	public void start() {

	}

	@Override
	public void detach() {
		// Disposing an in-flight request stops its callbacks, so neither the dialog calls nor the
		// result callbacks run afterwards.
		if (mDisposable != null && !mDisposable.isDisposed()) {
			mDisposable.dispose();
		}
		mDisposable = null;
		mContractView = null;
	}

	@Override
	public void toReuqestPublish(UserMobileReqMedicalPublishData req) {
		showDialog();
		Request.medical().getUserMobileMedicalEvaluatePublish(UserModel.getInstance().getToken(),req)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {
						mDisposable = d;
					}

					@Override
					public void onNext(String s) {
						// The response body is ignored and any emitted value counts as success.
						// The dialog stays up until onComplete.
						if (mContractView !=null){
							mContractView.setSuccessResults();
						}
					}

					@Override
					public void onError(Throwable e) {
						// The error path closes the dialog itself, since onComplete never follows
						// onError.
						dissmissDialog();
						if (mContractView !=null){
							mContractView.setFailResults();
						}
					}

					@Override
					public void onComplete() {
						dissmissDialog();
					}
				});
	}

	private void showDialog(){
		if (mContractView !=null){
			mContractView.showLoadingDialog();
		}
	}

	private void dissmissDialog(){
		if (mContractView !=null){
			mContractView.dismissLoadingDialog();
		}
	}
}
