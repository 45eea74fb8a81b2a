/*
 * Shows the saved search keywords for the key passed as "seachhiskey" and returns the chosen
 * keyword to the launching activity. initData loads the JSON stored under that key from
 * HistoryModel, parses it into mData and builds the adapter. initView then attaches that adapter,
 * so it relies on initData having run first. A tap on a history item or on the search text goes
 * through seachContent, which records the keyword, sets result 101 with a "content" extra and
 * finishes shortly after. Clearing asks for confirmation first, then empties both the list and the
 * stored history.
 */
package com.valrorio.app.module.mall.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.module.HistoryModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.mall.adp.MallSeachHisAdp;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.util.SaveHisHelper;
import com.valrorio.appbase.view.title.TitleView;

import java.util.ArrayList;
import java.util.List;

public class MallSearchHistoryFragment extends BaseFragment implements MallSeachHisAdp.MallSeachHisListener {
    @BindView(R.id.index_search_his_search_tv)
    TextView mSeachTv;
    @BindView(R.id.index_search_his_search_edit)
    EditText editText;
    @BindView(R.id.index_seach_his_list)
    RecyclerView maxListView;
    @BindView(R.id.index_search_his_clear_btn)
    TextView mClearTv;
    private MallSeachHisAdp mallSeachHisAdp;
    /**
     * Backing list for the adapter; initData may replace it with the parsed list before the
     * adapter is created, and clearHis empties it.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Storage key for this screen's history; every save and clear uses it.
     */
    private String hiskey="";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_search_history;
    }

    @Override
    protected TitleView initTitleView() {
        return null;
    }

    @Override
    protected void initData(){
        hiskey = getIntent().getStringExtra("seachhiskey");
        String json = null;
        if(!TextUtils.isEmpty(hiskey)){
            json = HistoryModel.getInstance().getHistroy(hiskey);
        }else {
            // Without a key no history is loaded, so the list stays empty and the clear control is
            // hidden; INVISIBLE keeps its space in the layout.
            mClearTv.setVisibility(View.INVISIBLE);
        }
        // Empty JSON, such as the "" written by clearHis, is skipped, leaving mData as an empty
        // list.
        if(!TextUtils.isEmpty(json)){
            mData = ParseUtil.parseArray(json,String.class);
        }
            // The adapter is built even when there is no history, so initView always has one to
            // attach.
            mallSeachHisAdp = new MallSeachHisAdp(getHolderActivity(),mData);
            mallSeachHisAdp.setMallSeachHisListener(this);
    }

    @Override
    protected void initView() {
        maxListView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        maxListView.setAdapter(mallSeachHisAdp);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void clickseachhisitem(String cotent) {
        SaveHisHelper.saveOneHis(cotent,hiskey);
        seachContent(cotent);
    }


    @OnClick(R.id.index_search_his_search_tv)
    public  void seachclick(){
        String content = editText.getText().toString();
        seachContent(content);
    }

    private void seachContent(String content){
        // An empty keyword only shows a toast; nothing is saved and the screen stays open.
        if(TextUtils.isEmpty(content)){
            showToast("请输入搜索关键字");
        }else {
            SaveHisHelper.saveOneHis(content,hiskey);
            Intent intent = new Intent();
            intent.putExtra("content",content);
            // The caller receives code 101 and reads the keyword from the "content" extra.
            getActivity().setResult(101,intent);
            // The result is set at once, but finishing waits 100 ms on the view's message queue.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },100);
        }
    }
    @OnClick(R.id.index_search_his_clear_btn)
    public void clearHis(){
        // With no entries, only a toast is shown and no dialog opens.
        if(mData.size() != 0){
            AlertDialog.Builder builder = new AlertDialog.Builder();
            builder.setContentText("确定要清除历史记录吗?");
            builder.setLeftText("取消");
            builder.setRightText("确定");
            builder.setRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                showToast("历史记录已经清除");
                mData.clear();
                // An empty string replaces the stored history, which the next initData treats as
                // no history.
                HistoryModel.getInstance().saveHistroy("",hiskey);
                // The list is redrawn only after both the in-memory and the stored history are
                // cleared.
                mallSeachHisAdp.notifyDataSetChanged();}
            });
            builder.build().show(getFragmentManager(),"his");
        }else {
            showToast("没有历史记录");
        }

    }
    @OnClick(R.id.back)
    public void finishCurrent() {
        finish();
    }
}
