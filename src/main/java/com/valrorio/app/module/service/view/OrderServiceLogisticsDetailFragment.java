/*
 * Shows the shipment tracking for one order: the carrier, the tracking number, the status, the
 * carrier's phone and a timeline of trace entries. start() packs the caller's values into an
 * Intent, and handleIntentData() reads them back into fields. initView() then either shows those
 * values directly or asks the presenter for the details. The presenter returns the result through
 * setLogisticsDetail(), which fills the header views, makes the phone number tappable, and loads
 * the traces into the list adapter.
 */
package com.valrorio.app.module.service.view;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.CommonLogisticsResKdnLogisticsQueryData;
import com.brivirix.modules.usermobilegoods.data.response.CommonLogisticsResKdnLogisticsQueryTracesData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.service.contract.LogisticsDetailContract;
import com.valrorio.app.module.service.contract.impl.LogisticsDetailPresenter;
import com.valrorio.app.module.utils.ListViewUtils;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.valrorio.app.util.ArrayListUtil;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.HtmlBuilder;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;
import com.valrorio.appbase.view.recyclerview.HeaderAndFooterWrapper;
import com.valrorio.appbase.view.title.TitleView;

import java.util.List;

/**
 * Acts as the view side of LogisticsDetailContract and hands itself to the presenter it creates.
 */
public class OrderServiceLogisticsDetailFragment extends BaseFragment implements LogisticsDetailContract.View {
    /**
     * These keys are shared between start() and handleIntentData(), so renaming one side alone
     * silently drops that value.
     */
    public static final String DATA_LOGISTICS_CORP_CODE = "corpCode";
    public static final String DATA_LOGISTICS_CORP_NAME = "corpName";
    public static final String DATA_LOGISTICS_NUMBER = "logisticsNumber";
    public static final String DATA_GOODS_COUNT = "goodsCount";
    public static final String DATA_GOODS_LOGO = "goodsLogo";

    @BindView(R.id.logistics_list)
    EmptyRecyclerView mRecyclerViewLogistics;

    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.tv_logistics_status)
    TextView mTvLogisticsStatus;
    @BindView(R.id.tv_logistics_corp)
    TextView mTvLogisticsCorp;
    @BindView(R.id.tv_logistics_number)
    TextView mTvLogisticsNumber;
    @BindView(R.id.tv_logistics_phone)
    TextView mTvLogisticsPhone;

    private LogisticsAdapter mAdapter;
    private String mCorpCode = "";
    private String mLogisticsNumber = "";
    private String mLogisticsCorpName = "";
    private String mLogo = "";
    /**
     * -1 marks that no count was passed; the item-count label is shown only when the value is
     * above zero.
     */
    private long mCount = -1;

    /**
     * The presenter is built when the fragment is constructed and receives this fragment as its
     * view, so setPresenter() has nothing to store.
     */
    private LogisticsDetailContract.Presenter mContractPresenter
            = new LogisticsDetailPresenter(this);

    /**
     * The argument order differs from the extras it writes: logisticsCode becomes the tracking
     * number, and shipperCode becomes the carrier code that decides whether a query is made.
     */
    public static void start(UsualFragment from, String goodsImg, Long count, String logisticsCode
            , String logisticsCorpName, String shipperCode) {
        Intent intent = new Intent();
        intent.putExtra(DATA_LOGISTICS_CORP_CODE, shipperCode);
        intent.putExtra(DATA_LOGISTICS_CORP_NAME, logisticsCorpName);
        intent.putExtra(DATA_LOGISTICS_NUMBER, logisticsCode);
        intent.putExtra(DATA_GOODS_COUNT, count);
        intent.putExtra(DATA_GOODS_LOGO, goodsImg);
        from.startFrameActivity(OrderServiceLogisticsDetailFragment.class, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_service_logistics_detail;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        // initView() attaches this adapter, so it must already exist by the time initView() runs.
        mAdapter = new LogisticsAdapter();
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        // getStringExtra returns null for an absent key and overwrites the "" defaults;
        // TextUtils.isEmpty in initView treats null and "" alike.
        this.mCorpCode = intent.getStringExtra(DATA_LOGISTICS_CORP_CODE);
        this.mLogisticsCorpName = intent.getStringExtra(DATA_LOGISTICS_CORP_NAME);
        this.mLogisticsNumber = intent.getStringExtra(DATA_LOGISTICS_NUMBER);
        this.mLogo = intent.getStringExtra(DATA_GOODS_LOGO);
        // The field's own -1 is the fallback, so a missing count stays -1 and the label stays
        // hidden.
        mCount = intent.getLongExtra(DATA_GOODS_COUNT, mCount);
    }

    @Override
    protected void initView() {
        mRecyclerViewLogistics.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewLogistics.setAdapter(mAdapter);
        // The default empty view covers both the no-carrier-code case and a query that returns no
        // traces.
        ListViewUtils.setDefaultEmpty(mRecyclerViewLogistics);

        // Without a carrier code the details cannot be queried, so show what was passed in
        if (TextUtils.isEmpty(mCorpCode)) {
            mTvLogisticsCorp.setText(getString(R.string.user_logistics_detail_logistics_corp_name
                    , mLogisticsCorpName));
            // The status is formatted with an empty value because there is no queried state to
            // show.
            mTvLogisticsStatus.setText(getString(R.string.user_logistics_detail_logistics_status
                    , ""));
            mTvLogisticsNumber.setText(getString(R.string.user_logistics_detail_logistics_number
                    , mLogisticsNumber));
        } else {
            // Nothing is filled in here; the views are populated only when the presenter calls
            // setLogisticsDetail().
            mContractPresenter.getLogisticsDetail(mLogisticsNumber, mCorpCode);
        }

        GlideUtil.loadImage(getHoldActivity(), mLogo, mImgLogo);

        setViewVisiable(mCount > 0, R.id.tv_status_label);
        // With a count of 3, the label is visible and reads "3" followed by the goods suffix; with
        // -1 it is hidden, although its text is still set.
        setViewText(String.format("%d件商品", mCount), R.id.tv_status_label);
    }


    private void addListHeaderView(HeaderAndFooterWrapper wrapperAdapter) {
        View headerView = View.inflate(getContext(), R.layout.mine_logistics_list_header, null);
        wrapperAdapter.addHeaderView(headerView);
    }

    @Override
    protected void setEvent() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    private void showLogisticsInfo(CommonLogisticsResKdnLogisticsQueryData logisData) {
        if (logisData != null) {
            HtmlBuilder hBuilder = HtmlBuilder.newInstance();
            // The label is rendered gray and the state description green, so the status view
            // receives styled HTML text rather than plain text.
            hBuilder.appendGray("物流状态：").appendColor(logisData.getStateDesc(), R.color.text_green);
            setViewText(hBuilder.create(), R.id.tv_logistics_status);

            setViewText(String.format("物流公司：%s", logisData.getShipperName()), R.id.tv_logistics_corp);
            setViewText(String.format("物流编号：%s", logisData.getLogisticCode()), R.id.tv_logistics_number);

            // The phone number comes only from the queried data; the no-carrier-code path never
            // sets it.
            showPhone(logisData.getShipperPhone());

            showTranceList(logisData.getTracesList());
        }
    }

    private void showPhone(final String phone) {
        TextView tvPhone = getViews(R.id.tv_logistics_phone);
        // This adds underline to the existing paint flags.
        tvPhone.setPaintFlags(tvPhone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvPhone.setText(phone);
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the phone string passed in, so each later call to
                // showPhone() replaces both the text and the number that gets dialed.
                FragmentJumpUtil.toCalling(getUsualFragment(), phone);
            }
        });
    }

    private void showTranceList(List<CommonLogisticsResKdnLogisticsQueryTracesData> datas) {
        // The data is set on the inner adapter first, so the wrapper built below shows the same
        // items.
        mAdapter.setDatas(datas);

        // The header wrapper replaces the plain adapter only when traces exist; an empty or null
        // list keeps the plain adapter so the empty view can still appear.
        if (!ArrayListUtil.isEmpty(datas)) {
            HeaderAndFooterWrapper wrapperAdapter = new HeaderAndFooterWrapper(mAdapter);
            addListHeaderView(wrapperAdapter);
            mRecyclerViewLogistics.setAdapter(wrapperAdapter);
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(LogisticsDetailContract.Presenter presenter) {
    }

    @Override
    public void setLogisticsDetail(CommonLogisticsResKdnLogisticsQueryData detailData) {
        // A null result is ignored by showLogisticsInfo, leaving whatever initView() displayed.
        showLogisticsInfo(detailData);
    }

    private class LogisticsAdapter extends BaseRecyclerAdapter<CommonLogisticsResKdnLogisticsQueryTracesData> {

        @Override
        protected void onBindViewHolder(ViewHolder holder, int position
                , CommonLogisticsResKdnLogisticsQueryTracesData data) {
            showItemTag(holder, position);
            showItemLogisticsInfo(holder, position, data);
        }

        private void showItemTag(ViewHolder holder, int position) {
            // Positions and getItemCount() refer to this inner adapter, not the header wrapper.
            // With 3 traces, item 0 hides its top divider, item 2 hides its bottom divider, and
            // item 1 shows both, so the line joins only between entries.
            holder.findViewById(R.id.divider_1)
                    .setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            holder.findViewById(R.id.divider_2)
                    .setVisibility(position == getItemCount() -1 ? View.GONE : View.VISIBLE);

            ImageView tag = (ImageView) holder.findViewById(R.id.img_tag);
            // Only the first, newest-listed entry gets the distinct tag icon.
            tag.setImageResource(position == 0 ? R.drawable.mine_logistics : R.drawable.mine_logistics1);
        }

        private void showItemLogisticsInfo(ViewHolder holder, int position
                , CommonLogisticsResKdnLogisticsQueryTracesData data) {
            TextView tvLogistics = (TextView) holder.findViewById(R.id.tv_logistics_info);
            HtmlBuilder builder = HtmlBuilder.newInstance();
            builder.append(data.getAcceptStation()).appendNextLine().append(data.getAcceptTime());
            tvLogistics.setText(builder.create());
            // The same first-entry rule applies here: black text for position 0 and light gray for
            // every later entry.
            tvLogistics.setTextColor(getResources().getColor
                    (position == 0 ? R.color.text_black : R.color.text_light_gray));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.mine_logistics_list_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the fragment's own teardown so it no longer holds this
        // view once the fragment is destroyed.
        mContractPresenter.detach();
        super.onDestroy();
    }
}
