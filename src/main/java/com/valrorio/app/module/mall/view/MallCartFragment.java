/*
 * Shows the shopping cart as a list of shops, each holding goods, and keeps selection, quantities
 * and the checkout total in step with the server through MallCartPresenter. The text of mEditTv
 * doubles as the mode flag: while it reads "编辑" the screen is in normal mode, where each selection
 * or quantity change is first written into changedData, sent to the server, and copied back into
 * mData when the matching set…Result callback arrives. While it reads "完成" the screen is in edit
 * mode, where selections are changed only locally in mData and editData, for the delete and
 * move-to-collection actions. mData, changedData and editData share the same shop and goods
 * objects after each list load, so a flag set through one list is seen through the others.
 */
package com.valrorio.app.module.mall.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartRemoveData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartSelectedData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartUpdateNumData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileResCartUpdateNumData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartCalData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.mall.adp.MallCartAdp;
import com.valrorio.app.module.mall.contract.MallCartContract;
import com.valrorio.app.module.mall.contract.presenter.MallCartPresenter;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.valrorio.app.widget.dialog.GoodsNumberInputDialog;
import com.valrorio.appbase.view.title.TitleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 增加列表缓存，然后根据点击情况在刷新数据
 */

public class MallCartFragment extends BaseFragment implements MallCartAdp.MallCartListener,MallCartContract.View{
    @BindView(R.id.mall_cart_recy)
    RecyclerView recy;
    @BindView(R.id.mall_cart_account_tv)
    TextView mAccountTv;
    @BindView(R.id.mall_cart_collect_tv)
    TextView mCollectTv;
    @BindView(R.id.mall_cart_delete_tv)
    TextView mDeleteTv;
    @BindView(R.id.mall_cart_edit_tv)
    TextView mEditTv;
    @BindView(R.id.mall_cart_price)
    TextView mPriceTv;
    @BindView(R.id.error_frame)
    ErrorFrameLayout mErrorFrame;
    @BindView(R.id.mall_cart_edit_selectall_checkbox)
    CheckBox editcheck;
    @BindView(R.id.mall_cart_noedit_selectall_checkbox)
    CheckBox noeditcheck;
    @BindView(R.id.mall_cart_edit_bottom)
    LinearLayout editlinear;
    @BindView(R.id.mall_cart_noedit_bottom)
    LinearLayout noeditlinear;
    private MallCartAdp mallCartAdp;
    /**
     * List the adapter renders; it is cleared and refilled in place rather than reassigned,
     * because the adapter was built around this list object.
     */
    private List<UserMobileResCartListData> mData=new ArrayList<>();
    /**
     * Holds the pending state in normal mode; setCartResultCarList points it at the server's list,
     * and setCartSelectResult and setRequestUpdateResult copy it into mData.
     */
    private List<UserMobileResCartListData> changedData=new ArrayList<>();
    /**
     * Source for the delete and collect requests; it is reassigned to the server list on load and
     * to mData after a removal.
     */
    private List<UserMobileResCartListData>editData = new ArrayList<>();
    private float currentMoney=0f;
    private int checknum=0;
    /**
     * Upper bound on one item's quantity, used by the plus button and passed to the number input
     * dialog; with 200, a count of 199 may become 200, but 200 shows a toast.
     */
    private int maxnum=200;
    private MallCartPresenter presenter =new MallCartPresenter(this);
    private List<UserMobileReqAddGoodsCollectionData> collectreqdatas=new ArrayList<>();
    /**
     * Shop index and goods position of the last quantity change, kept so setRequestUpdateResult
     * knows which item to update; both stay -1 until a quantity control is used.
     */
    private int updateindex=-1;
    private int updatepostiiton=-1;
    /**
     * Reused by getSelectedGoodsId, which clears it on each call, so the list it returns changes
     * on the next call.
     */
    private List<Long>goodsid = new ArrayList<>();
    private List<Long>shopsid = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_cart;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView)getViews(R.id.common_title);
    }

    /**
     * Builds the adapter over mData and asks for the cart list; initView attaches this adapter, so
     * it needs to exist before the view setup runs.
     */
    @Override
    protected void initData() {
        mallCartAdp=new MallCartAdp(getHolderActivity(),mData,false);
        mallCartAdp.setMallCartListener(this);
        showLoadingDialog();
        presenter.toRequestCarList();
    }

    @Override
    protected void initView() {
        recy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        recy.setAdapter(mallCartAdp);
    }

    @Override
    protected void setEvent() {
        //编辑，完成按钮
        mEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty cart the mode never changes, so the bottom bars stay as they are.
                if (mData.size()==0){
                    return;
                }
                if (mEditTv.getText().toString().equals("编辑")){
                    mallCartAdp.setEdit("完成");
                    mEditTv.setText("完成");
                    noeditlinear.setVisibility(View.INVISIBLE);
                    editlinear.setVisibility(View.VISIBLE);
                    // Clears the shop and goods flags on the shared objects, so edit mode always
                    // starts with nothing selected, whatever was selected for checkout.
                    changedSelect(false);
                    editData.clear();
                    // After a list load editData and changedData are the same list object, so this
                    // refill also replaces the contents of changedData with the elements of mData.
                    editData.addAll(mData);
                    mallCartAdp.notifyDataSetChanged();
                }else{
                    mallCartAdp.setEdit("编辑");
                    mEditTv.setText("编辑");
                    noeditlinear.setVisibility(View.VISIBLE);
                    editlinear.setVisibility(View.INVISIBLE);
                    // Leaving edit mode drops every local edit selection by reloading the list;
                    // setCartResultCarList then restores the server's selection state.
                    presenter.toRequestCarList();
                }
            }
        });

        mDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog();
            }
        });

        mCollectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //移入收藏的商品
                collectreqdatas.clear();
                List<UserMobileReqAddGoodsCollectionData.GoodsListBean> goodsListBeans = new ArrayList<>();
                UserMobileReqAddGoodsCollectionData collreqdata = new UserMobileReqAddGoodsCollectionData();
                // Walks every shop in editData and copies the store fields plus the goods fields
                // of each selected item into one bean, so a shop with two selected goods gives two
                // beans that repeat its store data.
                for (int i=0;i<editData.size();i++){
                    UserMobileResCartListData shopdata=editData.get(i);
                    List<UserMobileResCartGoodsListData>goodsList=shopdata.getGoodsList();
                    for (int j=0;j<goodsList.size();j++){
                        UserMobileResCartGoodsListData gooddata = goodsList.get(j);
                        if (gooddata.isSelected()){
                            UserMobileReqAddGoodsCollectionData.GoodsListBean goodsListBean = new UserMobileReqAddGoodsCollectionData.GoodsListBean();
                            goodsListBean.setStoreId(shopdata.getStoreId());
                            goodsListBean.setStoreLogo(shopdata.getStoreLogo());
                            goodsListBean.setStoreName(shopdata.getStoreName());
                            goodsListBean.setSpec(gooddata.getSpec());
                            goodsListBean.setPrice(gooddata.getPrice());
                            goodsListBean.setGoodsId(gooddata.getGoodsId());
                            goodsListBean.setGoodsName(gooddata.getGoodsName());
                            goodsListBean.setGoodsImage(gooddata.getGoodsImage());
                            goodsListBean.setGoodsSpu(gooddata.getGoodsSpuId());
                            goodsListBeans.add(goodsListBean);
                        }
                    }
                    collreqdata.setGoodsList(goodsListBeans);
                }
                // With no selected goods nothing is sent; otherwise setMoveToCollectResult later
                // removes the same goods from the cart.
                if (goodsListBeans.size()==0){
                    Toast.makeText(getHolderActivity(),"请先选择商品",Toast.LENGTH_SHORT).show();
                }else{
                    showLoadingDialog();
                    presenter.toRequestMoveToCollect(collreqdata);
                }


            }
        });

    }

    /**
     * Detaches the presenter once the fragment is destroyed, so later results are not delivered to
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Sets only the shop flags to the given value and leaves each item's selected flag unchanged.
     */
    private  void changedAllData(boolean iscancel){
        for (int i=0;i<mData.size();i++){
            mData.get(i).setCheck(iscancel);
        }
    }


    /**
     * Toggles a whole shop. In normal mode the new state is the opposite of the bean's flag: it is
     * written to changedData and sent to the server with every goods id in that shop, and the
     * screen updates only in setCartSelectResult. In edit mode it is applied at once to mData and
     * editData, and the edit select-all box is recomputed.
     */
    @Override
    public void onSameShopCheck(UserMobileResCartListData bean,int index) {
        if (mEditTv.getText().toString().equals("编辑")){
            Log.i("henghengtejia","onSameShopCheck");
            UserMobileReqCartSelectedData reqData =new UserMobileReqCartSelectedData();
            List<Long> goodsIdList = new ArrayList<>();
            boolean isselect=false;
            if (!bean.isCheck()){
                isselect=true;
            }else{
                isselect=false;
            }
            if (isselect){
                reqData.setIsSelected("1");
            }else{
                reqData.setIsSelected("0");
            }
            // index refers to the same position in changedData as in the adapter's list, which
            // holds while both come from the same load.
            changedData.get(index).setCheck(isselect);
            for (int j=0;j<changedData.get(index).getGoodsList().size();j++){
                changedData.get(index).getGoodsList().get(j).setSelected(isselect);
                goodsIdList.add(changedData.get(index).getGoodsList().get(j).getGoodsId());
            }
            reqData.setGoodsIdList(goodsIdList);
            presenter.toRequestSelectOrNot(reqData);
        }else{
            boolean isselect=false;
            if (!bean.isCheck()){
                isselect=true;
            }else{
                isselect=false;
            }

            // In edit mode mData and editData hold the same objects after a load, so both writes
            // set the same flags; they differ only if the lists have diverged.
            mData.get(index).setCheck(isselect);
            editData.get(index).setCheck(isselect);
            for (int i=0;i<mData.get(index).getGoodsList().size();i++){
                mData.get(index).getGoodsList().get(i).setSelected(isselect);
                editData.get(index).getGoodsList().get(i).setSelected(isselect);
            }
            mallCartAdp.notifyDataSetChanged();
            editcheck.setChecked(isQuanXuan());
        }

    }

    /**
     * Toggles one item. In normal mode the change goes into changedData, the shop flag is
     * recomputed from all its goods, and only this goods id is sent. In edit mode mData is changed
     * directly and the screen redraws without a request.
     */
    @Override
    public void onGoodsItemCheck(UserMobileResCartGoodsListData bean,int index,int position) {
        if (mEditTv.getText().toString().equals("编辑")){
            boolean isselect=false;
            if (!bean.isSelected()){
                isselect=true;
            }else{
                isselect=false;
            }
            UserMobileReqCartSelectedData reqData =new UserMobileReqCartSelectedData();
            List<Long> goodsIdList = new ArrayList<>();
            goodsIdList.add(bean.getGoodsId());
            reqData.setGoodsIdList(goodsIdList);
            if (isselect){
                reqData.setIsSelected("1");
            }else{
                reqData.setIsSelected("0");
            }
            // Setting the item first lets checkShopSelected see it; for example, selecting the
            // last unselected item of a three-item shop makes the shop checked.
            changedData.get(index).getGoodsList().get(position).setSelected(isselect);
            checkShopSelected(index);
            presenter.toRequestSelectOrNot(reqData);
        }else{
            boolean isselect=false;
            if (!bean.isSelected()){
                isselect=true;
            }else{
                isselect=false;
            }
            mData.get(index).getGoodsList().get(position).setSelected(isselect);
            editData.get(index).getGoodsList().get(position).setSelected(isselect);
            checkShopSelected2(index);
            mallCartAdp.notifyDataSetChanged();
            editcheck.setChecked(isQuanXuan());
        }

    }

    /**
     * Decreases by one, never below 1: a count of 3 sends 2, while a count of 1 gives 0, which
     * shows the toast and sends nothing. The new count is placed in changedData before the
     * request, so a null result still displays it.
     */
    @Override
    public void onGoodsReduceCheck(UserMobileResCartGoodsListData bean,int index,int position) {
        updateindex=index;
        updatepostiiton=position;
        UserMobileReqCartUpdateNumData reqData = new UserMobileReqCartUpdateNumData();
        reqData.setGoodsId(bean.getGoodsId());
        long num =(long)bean.getGoodsNum();
        long setnum=num-1;
        if (setnum>0){
            showLoadingDialog();
            reqData.setGoodsNum(setnum);
            changedData.get(index).getGoodsList().get(position).setGoodsNum(setnum);
            presenter.toRequestUpdateNum(reqData);
        }else{
            Toast.makeText(getHolderActivity(),"商品数量不能小于1",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Increases by one up to maxnum and uses the custom progress dialog rather than the base
     * loading dialog; dismissLoadingDialog closes both.
     */
    @Override
    public void onGoodsPlusCheck(UserMobileResCartGoodsListData bean,int index,int position) {
        updateindex=index;
        updatepostiiton=position;
        UserMobileReqCartUpdateNumData reqData = new UserMobileReqCartUpdateNumData();
        reqData.setGoodsId(bean.getGoodsId());
        long num =(long)bean.getGoodsNum();
        if (num<maxnum){
            showDialog();
            long setnum=num+1;
            reqData.setGoodsNum(setnum);
            changedData.get(index).getGoodsList().get(position).setGoodsNum(setnum);
            presenter.toRequestUpdateNum(reqData);
        }else{
            Toast.makeText(getHolderActivity(),"超过商品最大购买量",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens a number dialog limited to maxnum. The listener keeps the bean, index and position of
     * this click, and on input it stores the number in changedData and sends it, in the same way
     * as the plus and minus buttons.
     */
    @Override
    public void onGoodsCountTvClick(UserMobileResCartGoodsListData bean, int index, int position) {
        updateindex=index;
        updatepostiiton=position;
        //弹窗
        GoodsNumberInputDialog dialog = new GoodsNumberInputDialog(getActivity(),R.style.full_screen_dialog2);
        dialog.setCurNumber(bean.getGoodsNum());
        dialog.setMaxNumber(maxnum);
        dialog.setNumberInputCompleteListener(new GoodsNumberInputDialog.NumberInputCompleteListener() {
            @Override
            public void inputNumber(long number) {
                changedData.get(index).getGoodsList().get(position).setGoodsNum(number);
                UserMobileReqCartUpdateNumData reqData = new UserMobileReqCartUpdateNumData();
                reqData.setGoodsId(bean.getGoodsId());
                reqData.setGoodsNum(number);
                presenter.toRequestUpdateNum(reqData);
                showDialog();
            }
        });
        dialog.show();
    }

    /**
     * Opens MallGoodsMainFragment with the item's goods id and SPU id as extras; the cart state is
     * unchanged.
     */
    @Override
    public void onGoodsItemClick(UserMobileResCartGoodsListData bean, int index, int position) {
        //点击商品
        Intent intent = new Intent();
        intent.putExtra("goodsid",bean.getGoodsId());
        intent.putExtra("spuid",bean.getGoodsSpuId());
        startFrameActivity(MallGoodsMainFragment.class, intent);
    }

    /**
     * Marks a shop in changedData as checked only if every one of its goods is selected; a shop
     * with no goods counts as checked.
     */
    private void checkShopSelected(int tag){
        boolean isall=true;
        for (int i=0;i<changedData.get(tag).getGoodsList().size();i++){
            if (!changedData.get(tag).getGoodsList().get(i).isSelected()){
                isall=false;
            }
        }
        changedData.get(tag).setCheck(isall);
    }

    /**
     * Same rule as checkShopSelected, applied to mData for edit mode.
     */
    private void checkShopSelected2(int tag) {
        boolean isall=true;
        for (int i=0;i<mData.get(tag).getGoodsList().size();i++){
            if (!mData.get(tag).getGoodsList().get(i).isSelected()){
                isall=false;
            }
        }
        mData.get(tag).setCheck(isall);
    }

    /**
     * 编辑页面全选
     */
    @OnClick(R.id.mall_cart_edit_selectall_checkbox)
    public void editQuanXuan(){
        // The checkbox has already toggled itself, so its new state is applied to every shop and
        // item in mData and to the matching items in editData; editData is read by the same
        // indices as mData.
        boolean tag = editcheck.isChecked();
        Log.i("henghengtejia","editQuanXuan:"+tag);
        for (int i=0;i<mData.size();i++){
            mData.get(i).setCheck(tag);
            for (int k=0;k<mData.get(i).getGoodsList().size();k++){
                mData.get(i).getGoodsList().get(k).setSelected(tag);
                editData.get(i).getGoodsList().get(k).setSelected(tag);
            }
        }
        mallCartAdp.notifyDataSetChanged();
    }


    /**
     * 非编辑页面全选
     */
    @OnClick(R.id.mall_cart_noedit_selectall_checkbox)
    public void noeditQuanXuan(){
        // The box is reset to the real state before acting: if every shop is checked, everything
        // is deselected, otherwise everything is selected. For example, with three shops all
        // checked, tag is true, "0" is sent with every goods id, and the box updates when
        // setCartSelectResult runs.
        boolean tag = isQuanXuan();
        noeditcheck.setChecked(tag);
        Log.i("henghengtejia","onSameShopCheck");
        UserMobileReqCartSelectedData reqData =new UserMobileReqCartSelectedData();
        List<Long> goodsIdList = new ArrayList<>();
        boolean isselect=false;
        if (!tag){
            isselect=true;
        }else{
            isselect=false;
        }
        if (isselect){
            reqData.setIsSelected("1");
        }else{
            reqData.setIsSelected("0");
        }

        for (int i=0;i<changedData.size();i++){
            changedData.get(i).setCheck(isselect);
            for (int j=0;j<changedData.get(i).getGoodsList().size();j++){
                changedData.get(i).getGoodsList().get(j).setSelected(isselect);
                goodsIdList.add(changedData.get(i).getGoodsList().get(j).getGoodsId());
            }
        }

        reqData.setGoodsIdList(goodsIdList);
        presenter.toRequestSelectOrNot(reqData);

    }

    /**
     * 结算
     */
    @OnClick(R.id.mall_cart_account_tv)
    public void jiesuan(){
        // The preview request carries only buy type 1 and no goods list; the result arrives in
        // setCartPreviewData.
        showDialog();

        //下单商品
        UserMobileReqOrderPreviewData reqData =new UserMobileReqOrderPreviewData();
        reqData.setBuyType(1);

        presenter.toRequestCartPreview(reqData);



    }

    /**
     * The count in the button comes from the server, while the price is computed locally from the
     * selected items in mData. Totals above 100000000 are formatted with PriceUtil.formatMilii and
     * a "万" suffix.
     */
    @Override
    public void setCartResultNum(UserMobileResCartCalData data) {
        Logs.d("henghengtejia", "selectr:" + data.getSelectedNum()+","+data.getAllNum());
        mAccountTv.setText("结算(" + data.getSelectedNum() + ")");
        if (getTotalPrice()>100000000){
            mPriceTv.setText("¥" + PriceUtil.formatMilii(getTotalPrice()) + "万");
        }else{
            mPriceTv.setText("¥" + PriceUtil.format(getTotalPrice()));
        }

    }

    /**
     * The parameter hides the field, so changedData and editData become the server's list itself
     * while the field mData receives copies of its elements; the emptiness check tests the server
     * list. The cart count is then requested so the total and button label update.
     */
    @Override
    public void setCartResultCarList(List<UserMobileResCartListData> mData) {
        changedData=mData;
        editData=mData;
        this.mData.clear();
        this.mData.addAll(mData);
        mallCartAdp.notifyDataSetChanged();
        mallCartAdp.setEdit("编辑");
        presenter.toRequsetCartNum();
        if (mData.size()==0){
            mErrorFrame.showErrorPage(ErrorFrameLayout.NULLERROR);
        }
        noeditcheck.setChecked(isQuanXuan());
    }

    @Override
    public void setCartRemoveResult() {
        Log.i("henghengtejia","setCartRemoveResult");
        // A checked shop is removed whole; in any other shop only the selected goods are removed,
        // so a shop can remain with an empty goods list.
        Iterator<UserMobileResCartListData> it=mData.iterator();
        while (it.hasNext()){
            UserMobileResCartListData u=it.next();
            if (u.isCheck()){
                it.remove();
            }else{
                removegoodsitem(u.getGoodsList());
            }
        }
        // Once the cart is empty both bottom bars are hidden, the mode returns to "编辑" and the
        // empty page is shown.
        if (mData.size()==0){
            mEditTv.setText("编辑");
            mallCartAdp.setEdit("编辑");
            noeditlinear.setVisibility(View.INVISIBLE);
            editlinear.setVisibility(View.INVISIBLE);
            mErrorFrame.showErrorPage(ErrorFrameLayout.NULLERROR);
        }
        // editData now points at mData, so later deletes and collects read the list just pruned.
        editData=mData;
        mallCartAdp.notifyDataSetChanged();
    }

    /**
     * Removes the selected goods from the given list in place through its iterator.
     */
    private void removegoodsitem(List<UserMobileResCartGoodsListData>goodsListDatas){
        Iterator<UserMobileResCartGoodsListData>it=goodsListDatas.iterator();
        while (it.hasNext()){
            UserMobileResCartGoodsListData u=it.next();
            if (u.isSelected()){
                it.remove();
            }
        }
    }

    /**
     * The server accepted a selection change, so the pending state in changedData becomes the
     * displayed state and the count and price are refreshed.
     */
    @Override
    public void setCartSelectResult() {
        Log.i("henghengtejia","setCartSelectResult");
        mData.clear();
        mData.addAll(changedData);
        mallCartAdp.notifyDataSetChanged();
        presenter.toRequsetCartNum();
        noeditcheck.setChecked(isQuanXuan());
    }

    /**
     * On a result the server's current count replaces the count set before the request, for
     * example when the server caps it and sends a notice. On null the count set before the request
     * is kept. In both cases mData is refilled from changedData, the price is recomputed and the
     * count is requested.
     */
    @Override
    public void setRequestUpdateResult(UserMobileResCartUpdateNumData result) {
        if (result!=null){
            if(!TextUtils.isEmpty(result.getNotice())){
                Toast.makeText(getHolderActivity(),result.getNotice(),Toast.LENGTH_SHORT).show();
            }

            changedData.get(updateindex).getGoodsList().get(updatepostiiton).setGoodsNum(result.getCartCurrentNum());
            mData.clear();
            mData.addAll(changedData);
            mallCartAdp.notifyDataSetChanged();

            if (getTotalPrice()>=100000000){
                mPriceTv.setText("¥" + PriceUtil.formatMilii(getTotalPrice()) + "万");
            }else{
                mPriceTv.setText("¥" + PriceUtil.format(getTotalPrice()));
            }

            presenter.toRequsetCartNum();
        }else{
            mData.clear();
            mData.addAll(changedData);
            mallCartAdp.notifyDataSetChanged();

            if (getTotalPrice()>=100000000){
                mPriceTv.setText("¥" + PriceUtil.formatMilii(getTotalPrice()) + "万");
            }else{
                mPriceTv.setText("¥" + PriceUtil.format(getTotalPrice()));
            }

            presenter.toRequsetCartNum();
        }

    }

    /**
     * Passes the preview data and buy type 1 to MallOrderFragment, then closes this screen.
     */
    @Override
    public void setCartPreviewData(UserMobileResOrderPreviewData data) {
        Intent intent =new Intent();
        intent.putExtra("mallorderdata",data);
        intent.putExtra("buytype",1);
        startFrameActivity(MallOrderFragment.class,intent);
        finish();
    }

    /**
     * Moving to the collection is completed by deleting the same selected goods from the cart;
     * getSelectedGoodsId reads editData, so the selection must not change between the two
     * requests.
     */
    @Override
    public void setMoveToCollectResult() {
        UserMobileReqCartRemoveData reqData =new UserMobileReqCartRemoveData();
        reqData.setGoodsList(getSelectedGoodsId());
        presenter.toRequestRemoveGoods(reqData);
    }

    /**
     * Empty, because the presenter is created in the field initializer with this fragment as its
     * view.
     */
    @Override
    public void setPresenter(MallCartContract.Presenter presenter) {

    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return MallCartFragment.this;
    }

    //加载loading框
    private CustomProgressDialog dialg;
    /**
     * Also closes the progress dialog opened by showDialog, because the plus, number-input and
     * checkout paths use it instead of the base loading dialog.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        if (dialg!=null){
            dialg.dismiss();
        }
    }

    /**
     * Creates the progress dialog once and shows the same instance again on later calls.
     */
    private void showDialog(){
        if (dialg==null){
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        }else {
            dialg.show();
        }
    }

    /**
     * Sets every shop and every item in mData to one value; with false this clears all selection.
     */
    private void changedSelect(boolean tag){
        for (int i=0;i<mData.size();i++){
            mData.get(i).setCheck(tag);
            for (int j=0;j<mData.get(i).getGoodsList().size();j++){
                mData.get(i).getGoodsList().get(j).setSelected(tag);
            }
        }
    }

    /**
     * Gathers the goods ids of selected items from editData and also records checked shop ids in
     * shopsid. Each call rebuilds the same goodsid list and returns it.
     */
    private List<Long> getSelectedGoodsId(){
        goodsid.clear();
        shopsid.clear();
        for (int i=0;i<editData.size();i++){
            if (editData.get(i).isCheck()){
                shopsid.add(editData.get(i).getStoreId());
            }

            for (int j=0;j<editData.get(i).getGoodsList().size();j++){
                if (editData.get(i).getGoodsList().get(j).isSelected()){
                    goodsid.add(editData.get(i).getGoodsList().get(j).getGoodsId());
                }
            }
        }
        return goodsid;
    }

    /**
     * 获取结算总额度
     */
    private Long getTotalPrice(){
        // Sums count times price over the selected items in mData; for example, 2 at 150 plus 1 at
        // 300 gives 600, and unselected items add nothing.
        Long total=0l;
        for (int i=0;i<mData.size();i++){
            UserMobileResCartListData u=mData.get(i);
            for (int j=0;j<u.getGoodsList().size();j++){
                if (u.getGoodsList().get(j).isSelected()){
                    total+=u.getGoodsList().get(j).getGoodsNum()*u.getGoodsList().get(j).getPrice();
                }
            }
        }
        return total;
    }

    /**
     * 判断当前是否已经全选
     */
    private boolean isQuanXuan(){
        // Checks only the shop flags and stops at the first unchecked shop; an empty cart gives
        // true.
        boolean tag=true;
        for (int i=0;i<mData.size();i++){

            if (!mData.get(i).isCheck()){
                tag=false;
                break;
            }
        }
        return tag;
    }

    /**
     * 当前选中数量
     */
    private int getSelect(){
        // Counts selected items in mData, not their quantities, so one item with count 5 adds 1.
        int num=0;
        for (int i=0;i<mData.size();i++){
            UserMobileResCartListData data=mData.get(i);
            for (int j=0;j<data.getGoodsList().size();j++){
                if (data.getGoodsList().get(j).isSelected()){
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * Asks for confirmation only if something is selected. The ids are read again when the user
     * confirms, so the request uses the selection at that moment, and the result is handled by
     * setCartRemoveResult.
     */
    private void deleteDialog(){
        if (getSelectedGoodsId().size()==0){
            Toast.makeText(getHolderActivity(),"请先选中商品",Toast.LENGTH_SHORT).show();
            return;
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder();
            builder.setContentText("确定要删除所选商品?");
            builder.setLeftText("取消");
            builder.setRightText("确定");
            builder.setRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserMobileReqCartRemoveData reqData =new UserMobileReqCartRemoveData();
                    reqData.setGoodsList(getSelectedGoodsId());
                    presenter.toRequestRemoveGoods(reqData);
                }
            });
            builder.build().show(getFragmentManager(), "deletedialog");
        }


    }

}
