/*
 * Loads the data for the order-application form and submits the order. toRequestAreaList fetches
 * regions. toRequestHospitalList fetches the hospitals for an area id and splits them into
 * hospital, department and doctor lists. toReuqestSubmitOrder posts the filled-in request and
 * returns the created order info. Each call uses the token from UserModel and an HttpObserve built
 * with the view and mCompositeDisposable. detach() disposes that composite and then nulls the
 * view, and each onNext checks the view for null before using it.
 */
package com.valrorio.app.module.medical.medical.placeorder.contract.imp;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderSubmitData;
import com.brivirix.modules.usermobilemedical.data.response.UserMobileResHospitalListData;
import com.brivirix.modules.usermobilemedical.data.response.UserMobileResMedicalServiceOrderInfoData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.medical.medical.order.util.HttpObserve;
import com.valrorio.app.module.medical.medical.placeorder.bean.HospitcalBean;
import com.valrorio.app.module.medical.medical.placeorder.bean.OfficaBean;
import com.valrorio.app.module.medical.medical.placeorder.bean.PersonBean;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceOrderApplyContract;
import com.valrorio.app.module.medical.request.Request;
import com.valrorio.app.module.medical.request.RequestMedical;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.utils.rxjava.RxMapParse;
import com.valrorio.app.module.weight.wheel.entity.Region;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderApplyPresenter implements PlaceOrderApplyContract.Presenter{

	private PlaceOrderApplyContract.View mContractView;
	/**
	 * Created once in the constructor and handed to the HttpObserve of every request. detach()
	 * disposes it.
	 */
	private CompositeDisposable mCompositeDisposable;

	public PlaceOrderApplyPresenter(PlaceOrderApplyContract.View view) {
		this.mContractView = view;
		mCompositeDisposable = new CompositeDisposable();
	}

	@Override
	public void start() {

	}

	@Override
	public void detach() {
		mCompositeDisposable.dispose();
		mContractView = null;
	}

	private String getToken() {
		return UserModel.getInstance().getToken();
	}

	@Override
	public void toRequestAreaList() {

		// RxMapParse.getArrayFlatMap turns the raw response into a List<Region> before
		// RxSchedulerHelper.transMain is composed onto the chain.
		RequestMedical.getInstance().getUserMobileMedicalServiceAreaList(getToken()).flatMap(RxMapParse.getArrayFlatMap(Region.class))
				.compose(RxSchedulerHelper.transMain())
				.subscribe(new HttpObserve<List<Region>>(mContractView,mCompositeDisposable) {
					@Override
					public void onNext(List<Region> mRegions) {
						if (mContractView != null){
							mContractView.setRegionAreaList(mRegions);
						}
					}
				});
	}

	@Override
	public void toRequestHospitalList(String areaId) {
		// Unlike the other two requests, this one sets its schedulers directly and keeps the
		// String unparsed until onNext. Because onNext runs after observeOn(mainThread), parsing
		// happens on the main thread.
		Request.medical().getUserMobileMedicalServiceHospitcalList(getToken(),areaId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpObserve<String>(mContractView,mCompositeDisposable) {
					@Override
					public void onNext(String mS) {

						List<UserMobileResHospitalListData> datas;
						datas = ParseUtil.parseArray(mS, UserMobileResHospitalListData.class);
						if (mContractView != null){
							// Only a null parse result counts as an error. An empty list passes
							// through and produces three empty lists.
							if (datas == null){
								mContractView.setHospitcalError();
							}else {
								// Example: two hospitals, the first with departments of 2 and 1
								// doctors, the second with one department of no doctors. The view
								// receives 2 hospital beans, 3 department beans, 3 doctor beans
								// and the raw list. The raw list is the only place where the
								// hospital-to-department-to-doctor nesting survives.
								mContractView.setHospitcalResults(changedHospitcalModel(datas), changedOfficeModel(datas), changedExpertModel(datas),datas);
							}
						}
					}
				});
	}

	@Override
	public void toReuqestSubmitOrder(final UserMobileReqMedicalServiceOrderSubmitData request) {
		Request.medical().getUserMobileMedicalOrderSubmit(getToken(),request)
				.flatMap(RxMapParse.<UserMobileResMedicalServiceOrderInfoData>getObjectFlatMap(UserMobileResMedicalServiceOrderInfoData.class))
				.compose(RxSchedulerHelper.transMain())
				.subscribe(new HttpObserve<UserMobileResMedicalServiceOrderInfoData>(mContractView,mCompositeDisposable) {
					@Override
					public void onNext(UserMobileResMedicalServiceOrderInfoData mUserMobileResMedicalServiceOrderInfoData) {
						if (mContractView != null){
							mContractView.setOrderSubmitSuccessResults(mUserMobileResMedicalServiceOrderInfoData);
						}
					}

					@Override
					public void onError(Throwable e) {
						// HttpObserve's base handling runs first, and then the view gets the
						// submit-specific failure callback.
						super.onError(e);
						if (mContractView!=null){
							mContractView.setOrderSubmitFailResults();
						}
					}
				});
	}

	/**
	 * Flattens the departments of every hospital into one list in hospital order, keeping only
	 * name and dept id. Departments with the same id in different hospitals stay as separate
	 * entries.
	 */
	private List<OfficaBean> changedOfficeModel(List<UserMobileResHospitalListData> results) {
		List<OfficaBean> datas = new ArrayList<>();

		for (int i = 0; i < results.size(); i++) {
			List<UserMobileResHospitalListData.DeptsBean> deptsBeans = results.get(i).getDepts();
			for (int j = 0; j < deptsBeans.size(); j++) {
				UserMobileResHospitalListData.DeptsBean deptsBean = deptsBeans.get(j);
				OfficaBean bean = new OfficaBean();
				bean.setName(deptsBean.getName());
				bean.set_id(deptsBean.getDeptId());
				datas.add(bean);
			}
		}
		return datas;

	}

	/**
	 * One bean per hospital, in response order, carrying hospId and name.
	 */
	private List<HospitcalBean> changedHospitcalModel(List<UserMobileResHospitalListData> results) {
		List<HospitcalBean> datas = new ArrayList<>();
		for (int i = 0; i < results.size(); i++) {
			HospitcalBean bean = new HospitcalBean();
			UserMobileResHospitalListData data= results.get(i);
			bean.set_id(data.getHospId());
			bean.setName(data.getName());
			datas.add(bean);
		}
		return datas;
	}

	/**
	 * Walks hospital, then department, then doctor, so doctors come out grouped by department in
	 * the same order as changedOfficeModel's output. Each bean holds only the doctor's name and
	 * id.
	 */
	private List<PersonBean> changedExpertModel(List<UserMobileResHospitalListData> results) {
		List<PersonBean> datas = new ArrayList<>();
		for (int i = 0; i < results.size(); i++) {
			List<UserMobileResHospitalListData.DeptsBean> deptsBeans = results.get(i).getDepts();
			for (int j = 0; j < deptsBeans.size(); j++) {
				UserMobileResHospitalListData.DeptsBean deptsBean = deptsBeans.get(j);
				for (int n = 0; n < deptsBean.getDoctors().size(); n++) {
					UserMobileResHospitalListData.DeptsBean.DoctorsBean doctorsBean = deptsBean.getDoctors().get(n);
					PersonBean bean = new PersonBean();
					bean.setName(doctorsBean.getDoctorName());
					bean.setId(doctorsBean.getDoctorId());
					datas.add(bean);
				}
			}
		}
		return datas;
	}
}
