/*
 * Fragment screen where the signed-in user reviews an offline store with a star rating, text of at
 * least 15 characters, and photos. The store id and name come from the hosting activity's intent,
 * and the user details come from the JSON held by UserModel. Together they fill a request object
 * that the presenter sends. Each photo is uploaded as soon as it is picked, and its upload URL is
 * stored on its adapter item, so submitting only gathers URLs already on the items. When the
 * presenter reports success, or the user leaves, the activity result is set and the screen
 * finishes shortly after.
 */
package com.valrorio.app.module.offline.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateStoreData;
import com.valrorio.app.framework.data.GlobeConstants;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.common.adapter.PhotoAdapter;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.ui.ImageGallery;
import com.valrorio.app.module.offline.contract.OfflineStoreWriteCommentContract;
import com.valrorio.app.module.offline.contract.presenter.OfflineStoreWriteCommentPresenter;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.ArrayListUtil;
import com.valrorio.app.util.FileUploadHelper;
import com.valrorio.app.util.MakePhotoHelper;

import java.util.ArrayList;
import java.util.List;

public class MallOfflineWriteCommentFragment extends BaseFragment implements OfflineStoreWriteCommentContract.View {


    @BindView(R.id.mall_offline_writecomment_title)
    TextView mTitleTv;

    @BindView(R.id.mall_offline_writecomment_btn)
    Button mCommitBtn;

    @BindView(R.id.mall_offline_writecomment_write_edit)
    EditText mEdit;
    @BindView(R.id.mall_offline_writecomment_write_xianzhi)
    TextView mXianZhiTv;


    @BindView(R.id.mall_offline_writecomment_recy)
    GridView imgrecy;

    @BindView(R.id.category_evaluate_item_rating_bar)
    RatingBar mRate;

    private CustomProgressDialog dialg;

    //门店id
    private long storeid;
    //门店名称
    private String storeName;
    //当前登录用户信息
    private UserInfoBean userInfoBean;
    //请求bean
    private UserMobileReqEvaluateStoreData reqData;
    /**
     * Created with this view when the field is initialised, and detached in onDestroy.
     */
    private OfflineStoreWriteCommentPresenter presenter = new OfflineStoreWriteCommentPresenter(this);

    private PhotoAdapter photoAdapter;

    private List<String> mImgList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_offline_writecomment;
    }

    @Override
    protected void initData() {
        // User info must be parsed first, since the request below reads the phone number and
        // nickname from it; Long.valueOf throws NumberFormatException if the phone number is not a
        // plain number.
        getUserInfo(UserModel.getInstance().getUser());
        //接收上一个页面的门店id和门店名称
        storeName = getIntent().getStringExtra("OFFLINESHOPNAME");
        // -1 is the fallback when the caller passed no store id.
        storeid = getIntent().getLongExtra("OFFLINESHOPID", -1);
        reqData = new UserMobileReqEvaluateStoreData();
        reqData.setStoreId(storeid);
        reqData.setMobile(Long.valueOf(userInfoBean.getPhoneNumber()));
        reqData.setNickname(userInfoBean.getNickName());
        reqData.setStoreName(storeName);
        // The adapter is created here and used by initView, so this method has to run before it;
        // the photo cap comes from the global upload limit.
        photoAdapter = new PhotoAdapter();
        photoAdapter.setEditMode(true);
        photoAdapter.setPhotoMaxNumber(GlobeConstants.PHOTO_UPLOAD_MAX_COUNT);
        // Without a store name, the title keeps the text set in the layout.
        if (!TextUtils.isEmpty(storeName)) {
            mTitleTv.setText(storeName);
        }
    }

    @Override
    protected void initView() {
        photoAdapter.setMakePhotoClickListener(new PhotoAdapter.OnMakePhotoClickListener() {
            @Override
            public void onMakePhotoClick(PhotoAdapter.PhotoData photoData, PhotoAdapter.OnMakePhotoCallback callback) {
                showMakePhotoDialog(photoData, callback);
            }
        });
        // Tapping a photo opens the gallery at that photo's position.
        photoAdapter.setPhotoClickListener(new PhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(PhotoAdapter.PhotoData photoData, int position) {
                List<String> imgs = new ArrayList<>();
                List<PhotoAdapter.PhotoData> photoDatas = photoAdapter.getDatas();
                for (int i = 0; i < photoDatas.size(); i++) {
                    imgs.add(photoDatas.get(i).getLocalPhotoPath());
                }
                toImageGallery(photoDatas,position);
            }
        });
        photoAdapter.setOnPhotoDeleteListener(new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onPhotoDeleteClick(PhotoAdapter.PhotoData photoData) {
                showDeleteDialog(photoData);

            }
        });
        imgrecy.setAdapter(photoAdapter);
    }

    @Override
    protected void setEvent() {
        mEdit.addTextChangedListener(new CommentEditChangedListener());
        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String conent = mEdit.getText().toString();
                // The rating is truncated to a whole number of stars, e.g. 3.5 becomes 3.
                int stars = (int)mRate.getRating();
                // Empty text and text under 15 characters each get their own toast and send
                // nothing.
                if (!TextUtils.isEmpty(conent)) {
                    if (conent.length() >= 15) {
                        showLoadingDialog();
                        reqData.setStar(stars);
                        List<String> mOssUrls = new ArrayList<>();

                        // Only photos whose upload succeeded carry an upload URL; items without
                        // one are skipped, so a failed upload adds nothing to the image list.
                        for (int i = 0; i < photoAdapter.getDatas().size(); i ++) {
                            PhotoAdapter.PhotoData data = photoAdapter.getDatas().get(i);
                            if (!TextUtils.isEmpty(data.getmUploadOssUrl())) {
                                mOssUrls.add(data.getmUploadOssUrl());
                            }
                        }
                        reqData.setImageList(mOssUrls);
                        reqData.setContent(conent);
                        // The store and user fields are set again here, and the user id is also
                        // taken from the phone number, the same as mobile.
                        reqData.setUserId(Long.valueOf(userInfoBean.getPhoneNumber()));
                        reqData.setNickname(userInfoBean.getNickName());
                        reqData.setHeadImage("");
                        reqData.setStoreName(storeName);
                        reqData.setMobile(Long.valueOf(userInfoBean.getPhoneNumber()));
                        reqData.setStoreId(storeid);
                        presenter.toUploadComment(reqData);
                    }else {
                        Toast.makeText(getHolderActivity(),"评论内容必须大于或等于15字",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getHolderActivity(),"评论内容不能为空",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here means the presenter keeps no reference to this fragment after it is
        // destroyed.
        presenter.detach();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(OfflineStoreWriteCommentContract.Presenter presenter) {

    }

    @Override
    public void onSuccess() {
        Toast.makeText(getHolderActivity(),"上传评论成功", Toast.LENGTH_SHORT).show();
        // finishOur sets the activity result before closing.
        finishOur();
    }

    /**
     * 展开拍摄或相册选择对话框
     *
     * @param photoData 图片对象
     * @param callback  回调
     */
    private void showMakePhotoDialog(final PhotoAdapter.PhotoData photoData, final PhotoAdapter.OnMakePhotoCallback callback) {
        // The helper hands back the picked or shot image paths; only the first one is uploaded for
        // this slot.
        MakePhotoHelper.makePhoto(getHoldActivity(), getFragmentManager(), new MakePhotoHelper.MakePhotoCallback() {
            @Override
            public void makePhotoBack(List<String> list) {

                if(!ArrayListUtil.isEmpty(list)) {
                    showLoadingDialog();

                    //图片上传的方法;上传成功后回写图片的URL
                    final String filePath = list.get(0);
                    FileUploadHelper.uploadFile(filePath, new FileUploadHelper.FileUploadCallback() {
                        @Override
                        public void onSuccess(final String imgUrl, final String ossUrl) {
                            // Upload callbacks can arrive off the main thread, so the item update
                            // and the toast are posted to the UI thread.
                            getHolderActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    photoData.setLocalPhotoPath(imgUrl);
                                    photoData.setmUploadOssUrl(ossUrl);
                                    // The local path and upload URL are set before the adapter is
                                    // told, so the item carries both when it is refreshed.
                                    callback.takePhotoSuccess();
                                    mImgList.add(ossUrl);
                                }
                            });
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            getHolderActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getHolderActivity(), "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onComplete() {
                            // Closes the loading dialog opened before the upload started.
                            dismissLoadingDialog();
                        }
                    });
                }
            }

        });
    }

    /**
     * 查看大图
     */
    private void toImageGallery(List<PhotoAdapter.PhotoData> datas,int postion){
        ArrayList<String> imgs = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            imgs.add(datas.get(i).getLocalPhotoPath());
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("images", imgs);
        intent.putExtra("pos", postion);
        // The list of local paths and the tapped position go to the gallery under request code
        // 200.
        startFrameActivityForResult(ImageGallery.class, intent, 200);
        setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Log.i("hentejia", "有数据");
                        // Under "back", the gallery returns the local paths of the photos the user
                        // removed there.
                        ArrayList<String> datas = data.getStringArrayListExtra("back");
                        List<PhotoAdapter.PhotoData> oldata = new ArrayList<PhotoAdapter.PhotoData>();
                        //取出删除的ID
                        for (int i = 0; i < datas.size(); i++) {
                            String delelteId = datas.get(i);
                            // Matches are collected first and removed after the loops, so the
                            // adapter list is not changed while it is indexed; every item with a
                            // returned path goes, e.g. returning [a] when items are [a, b, a]
                            // removes both a items.
                            for (int j = 0; j < photoAdapter.getDatas().size(); j++) {
                                //去除删除的URL
                                if (photoAdapter.getDatas().get(j).getLocalPhotoPath().equals(delelteId)) {
                                    oldata.add(photoAdapter.getDatas().get(j));
                                }
                            }
                        }
                        for (int i = 0; i < oldata.size(); i++) {
                            photoAdapter.remove(oldata.get(i));
                        }
                    }
                }

            }
        });
    }
    @OnClick(R.id.back)
    public void finishCurrent() {
        finishOur();
    }

    //删除对话框
    private void showDeleteDialog(final PhotoAdapter.PhotoData photoData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("是否删除当前图片?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                    // Only the confirm button removes the photo; cancel just closes the dialog.
                    photoAdapter.remove(photoData);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Keeps the counter label showing the current length out of 500 and trims input that goes past
     * the limit.
     */
    class CommentEditChangedListener implements TextWatcher {
        private CharSequence temp;// 监听前的文本
        private int editStart;// 光标开始位置
        private int editEnd;// 光标结束位置
        private final int charMaxNum = 500;

        CommentEditChangedListener(){

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The sequence kept here is what afterTextChanged checks against the limit.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mXianZhiTv.setText(s.length() + "/500");
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = mEdit.getSelectionStart();
            editEnd = mEdit.getSelectionEnd();
            if (temp.length() > charMaxNum) {
                showToast("你输入的字数已经超过了限制");
                // Removes the text from one before the selection start through the selection end,
                // then places the cursor where that text began; e.g. a cursor at 501 removes the
                // character at 500 and leaves the cursor at 500.
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart - 1;
                mEdit.setText(s);
                mEdit.setSelection(tempSelection);
            }
        }
    }
    /**
     * 关闭loading框
     */
    @Override
    public void dismissLoadingDialog() {
        // Closes both the base class dialog and this fragment's own progress dialog, if one was
        // created.
        super.dismissLoadingDialog();
        if (dialg != null) {
            dialg.dismiss();
        }
    }

    private void showDialog() {
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        } else {
            dialg.show();
        }

    }

    private void getUserInfo(String json) {
        userInfoBean = ParseUtil.parseObject(json, UserInfoBean.class);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The back key finishes through finishOur so the result is set, and the event is still
        // passed to the superclass.
        if(i == KeyEvent.KEYCODE_BACK){
            finishOur();
        }
        return super.onKeyDown(i, keyEvent);
    }

    private void finishOur() {
        // The caller receives result code 523; finish runs 100 ms later, posted on the fragment's
        // view.
        getActivity().setResult(523);
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 100);
    }
}
