/*
 * Fetches the disease list for selection. toRequestDisease shows the loading dialog and requests
 * the list with the UserModel token. Inside map it parses the response and converts it to
 * DiseaseBean items, then hands them to the view on the main thread. detach() only nulls
 * mContracatView and the subscription is not kept, so each callback checks the view before using
 * it.
 */
package com.valrorio.app.module.medical.medical.placeorder.contract.imp;

import com.brivirix.modules.usermobilemedical.data.response.UserMobileResDiseaseListData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.medical.medical.placeorder.bean.DiseaseBean;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceOrderSelectDiseaseContract;
import com.valrorio.app.module.medical.request.Request;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:疾病列表的获取类
 */
public class PlaceOrderSelectDiseasePresenter implements PlaceOrderSelectDiseaseContract.Presenter{

	private PlaceOrderSelectDiseaseContract.View mContracatView;

	public PlaceOrderSelectDiseasePresenter(PlaceOrderSelectDiseaseContract.View view) {
		this.mContracatView = view;
	}

	@Override
	public void start() {

	}

	@Override
	public void detach() {
		mContracatView = null;
	}

	@Override
	public void toRequestDisease() {
		if (mContracatView != null){
			mContracatView.showLoadingDialog();
		}
		Request.medical().getUserMobileMedicalServiceDiseaseList(UserModel.getInstance().getToken())
				.map(new Function<String, List<DiseaseBean>>() {
					@Override
					public List<DiseaseBean> apply(String s) throws Exception {
						List<UserMobileResDiseaseListData> data;
						data = ParseUtil.parseArray(s, UserMobileResDiseaseListData.class);
						// A null parseArray result becomes an empty list because RxJava 2's map
						// may not return null. Without this branch the stream would end in onError
						// instead of onNext.
						if (data == null){
							return new ArrayList<>();
						}
						return changeModel(data);
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<DiseaseBean>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(List<DiseaseBean> diseaseBeans) {
						if (mContracatView !=null){
							mContracatView.setSuccessResults(diseaseBeans);
						}
					}

					@Override
					public void onError(Throwable e) {
						// A failed request reaches the view as an empty list through the same
						// success callback, so there is no separate failure state. The dialog is
						// dismissed afterwards.
						if (mContracatView !=null) {
							List<DiseaseBean> data = new ArrayList<>();
							mContracatView.setSuccessResults(data);
							mContracatView.dismissLoadingDialog();
						}
					}

					@Override
					public void onComplete() {
						if (mContracatView !=null){
							mContracatView.dismissLoadingDialog();
						}
					}
				});
	}

	/**
	 * Maps each entry to a DiseaseBean holding its name and id, keeping the input order. An empty
	 * input gives an empty list.
	 */
	private List<DiseaseBean> changeModel(List<UserMobileResDiseaseListData> data) {
		List<DiseaseBean> beans = new ArrayList<>();

		for (int i = 0; i < data.size(); i++) {
			DiseaseBean bean = new DiseaseBean();
			UserMobileResDiseaseListData response = data.get(i);
			bean.setName(response.getDiseaseName());
			bean.setDiseaseid(response.getDiseaseId());
			beans.add(bean);
		}


		return beans;
	}
}
