/*
 * Loads the medical service catalogue and flattens it into rows for a sectioned list.
 * toRequestServiceList requests the list with the UserModel token and parses it with RxMapParse.
 * modelchanged converts it into ServiceBean rows, which reach the view through an HttpObserve that
 * shares mCompositeDisposable with detach(). Each group adds at most one header row of type
 * Constants.FUWUTOU_TYPE, followed by one Constants.FUWUCONTENT_TYPE row per service it lists.
 */
package com.valrorio.app.module.medical.medical.placeorder.contract.imp;

import android.text.TextUtils;

import com.brivirix.modules.usermobilemedical.data.response.UserMobileResMedicalServiceListData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.medical.medical.contract.Constants;
import com.valrorio.app.module.medical.medical.order.util.HttpObserve;
import com.valrorio.app.module.medical.medical.placeorder.bean.ServiceBean;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceOrderSelectContract;
import com.valrorio.app.module.medical.request.Request;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderSelectPresenter implements PlaceOrderSelectContract.Presenter{
	private PlaceOrderSelectContract.View mContractView;

	/**
	 * Shared with the HttpObserve of each request. detach() disposes it before clearing the view.
	 */
	private CompositeDisposable mCompositeDisposable;

	public PlaceOrderSelectPresenter(PlaceOrderSelectContract.View view) {
		mCompositeDisposable = new CompositeDisposable();
		this.mContractView = view;
	}

	@Override
	public void start() {

	}

	@Override
	public void detach() {
		mCompositeDisposable.dispose();
		mContractView = null;
	}

	@Override
	public void toRequestServiceList() {
		Request.medical().getUserMobileMedicalServiceList(UserModel.getInstance().getToken())
				.flatMap(RxMapParse.getArrayFlatMap(UserMobileResMedicalServiceListData.class))
				.map(new Function<List<UserMobileResMedicalServiceListData>, List<ServiceBean>>() {
					@Override
					public List<ServiceBean> apply(List<UserMobileResMedicalServiceListData> data) throws Exception {
						return modelchanged(data);
					}
				})
				.compose(RxSchedulerHelper.<List<ServiceBean>>transMain())
				.subscribe(new HttpObserve<List<ServiceBean>>(mContractView,mCompositeDisposable) {
					@Override
					public void onNext(List<ServiceBean> mServiceBeans) {
						if (mContractView != null){
							mContractView.setSuccseeResults(mServiceBeans);
						}
					}

					@Override
					public void onError(Throwable e) {
						// The view hears of the failure before HttpObserve's own handling runs in
						// super.onError.
						if (mContractView !=null){
							mContractView.setFailResults();
						}
						super.onError(e);
					}
				});
	}

	/**
	 * Rows come out group by group: the header first, then that group's services in response
	 * order. Example: a group with an empty productTypeName, productType 3 and two services. It
	 * yields the fixed label for type 3 as a header, then two content rows, three rows in all.
	 */
	private List<ServiceBean> modelchanged(List<UserMobileResMedicalServiceListData> datas) {
		List<ServiceBean> mData = new ArrayList<>();
		for (int i = 0; i < datas.size(); i++) {
			UserMobileResMedicalServiceListData data = datas.get(i);
			List<UserMobileResMedicalServiceListData.ServiceListBean> serviceListBeans = data.getServiceList();

			// A non-empty productTypeName from the server wins. productType picks one of the
			// built-in labels only when that name is empty.
			if (TextUtils.isEmpty(data.getProductTypeName())){

				// Types 1 through 9 each map to a fixed label. Any other type with an empty name
				// adds no header, but the group's services are still appended.
				if (data.getProductType() == 2) {
					ServiceBean bean1 = new ServiceBean();

					bean1.setType(Constants.FUWUTOU_TYPE);
					bean1.setName("预约专家就诊产品");

					mData.add(bean1);
				} else if (data.getProductType() == 3) {
					ServiceBean bean1 = new ServiceBean();

					bean1.setType(Constants.FUWUTOU_TYPE);
					bean1.setName("预约、协助入院");;

					mData.add(bean1);
				} else if (data.getProductType() == 1) {
					ServiceBean bean1 = new ServiceBean();
					bean1.setType(Constants.FUWUTOU_TYPE);
					bean1.setName("普通产品");
					mData.add(bean1);
				} else if (data.getProductType() == 4) {
					ServiceBean bean1 = new ServiceBean();
					bean1.setType(Constants.FUWUTOU_TYPE);
					bean1.setName("预约转诊");
					mData.add(bean1);
				} else if (data.getProductType() == 5) {
					ServiceBean bean1 = new ServiceBean();
					bean1.setType(Constants.FUWUTOU_TYPE);
					bean1.setName("体检预约、陪检");

					mData.add(bean1);
				} else if (data.getProductType() == 6) {
					ServiceBean bean1 = new ServiceBean();
					bean1.setType(Constants.FUWUTOU_TYPE);
					bean1.setName("护工护理");
					mData.add(bean1);
				} else if (data.getProductType() == 7) {
					ServiceBean bean1 = new ServiceBean();
					bean1.setType(Constants.FUWUTOU_TYPE);
					bean1.setName("孕妇产检预约、陪检");
					mData.add(bean1);
				} else if (data.getProductType() == 8) {
					ServiceBean bean1 = new ServiceBean();
					bean1.setType(Constants.FUWUTOU_TYPE);
					bean1.setName("专家特约vip就诊");
					mData.add(bean1);
				}else if(data.getProductType() == 9){
					ServiceBean bean1 = new ServiceBean();
					bean1.setType(Constants.FUWUTOU_TYPE);
					bean1.setName("其他");
					mData.add(bean1);
				}
			}else {
				// The server-supplied name becomes the header text.
				ServiceBean bean1 = new ServiceBean();
				bean1.setType(Constants.FUWUTOU_TYPE);
				bean1.setName(data.getProductTypeName());
				mData.add(bean1);
			}

			// Each content row copies the product name, desc (as productContents), productId and
			// productType from its service entry.
			for (int j = 0; j < serviceListBeans.size(); j++) {
				serviceListBeans.get(j).getProductContents();
				ServiceBean bean1 = new ServiceBean();
				bean1.setType(Constants.FUWUCONTENT_TYPE);
				bean1.setName(serviceListBeans.get(j).getProductName());
				bean1.setProductContents(serviceListBeans.get(j).getDesc());
				bean1.setProductId(serviceListBeans.get(j).getProductId());
				bean1.setProductType(serviceListBeans.get(j).getProductType());
				mData.add(bean1);
			}
		}
		return mData;
	}
}
