/*
 * Builds a multi-section home screen from one list of LabourBaseBean items, where each bean's type
 * field picks its section: banner, category strip, scrolling news, picture ad, shop header,
 * activity header, subtitle or shop detail. getItemViewType returns that type, and
 * onCreateViewHolder turns it into the matching layout and holder. onBindViewHolder finds the
 * holder class with instanceof, calls its update and adds click handlers for the clickable
 * sections. Every tap, including category taps forwarded from the nested LabourTypeAdp, goes to
 * one LabourIndexAdpListener, which is checked for null at click time.
 */
package com.valrorio.app.module.labour.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.AppUnionTopNewsResponse;
import com.valrorio.app.common.banner.BannerItem;
import com.valrorio.app.common.banner.BannerWrapper;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.view.bean.LabourBaseBean;
import com.valrorio.app.module.labour.view.bean.LabourFenlei;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的适配器
 *
 */
public class LabourIndexAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LabourTypeAdp.LabourTypeAdpListener {
    private Context mContext;
    private List<LabourBaseBean> mData;
    private LayoutInflater inflater;
    /**
     * The single receiver for all section clicks; while it is null, taps are dropped.
     */
    private LabourIndexAdpListener listener;

    public LabourIndexAdp(Context context, List<LabourBaseBean> data) {
        mContext = context;
        mData = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 to 8 map one-to-one onto holder classes. The beans' type field must use these
        // same numbers, since getItemViewType passes it through unchanged.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {//轮播图的holder
            // Each layout is inflated with attachToRoot false, leaving attachment to the
            // RecyclerView.
            View view = inflater.inflate(R.layout.item_labour_header, parent, false);
            LabourHeaderHolder holder = new LabourHeaderHolder(view);
            viewHolder = holder;
        } else if (viewType == 2) {//公共分类的holder
            View view = inflater.inflate(R.layout.item_labour_type, parent, false);
            LabourTypeHolder holder = new LabourTypeHolder(view);
            viewHolder = holder;
        } else if (viewType == 3) {//轮播新闻
            View view = inflater.inflate(R.layout.item_labour_filpad, parent, false);
            LabourFilpAdHolder holder = new LabourFilpAdHolder(view);
            viewHolder = holder;
        } else if (viewType == 4) {//原生图片广告
            View view = inflater.inflate(R.layout.item_labour_picad, parent, false);
            LabourPicAdHolder holder = new LabourPicAdHolder(view);
            viewHolder = holder;
        } else if (viewType == 5) {//商家推荐区
            View view = inflater.inflate(R.layout.item_labour_shopheader, parent, false);
            LabourShopHeaderHolder holder = new LabourShopHeaderHolder(view);
            viewHolder = holder;
        } else if (viewType == 6) {//热门活动标题栏
            View view = inflater.inflate(R.layout.item_labour_hdheader, parent, false);
            LabourAHDHeaderHolder holder = new LabourAHDHeaderHolder(view);
            viewHolder = holder;
        } else if (viewType == 7) {//副标题
            View view = inflater.inflate(R.layout.item_labour_fubiaoti, parent, false);
            LabourFubiaotiHolder holder = new LabourFubiaotiHolder(view);
            viewHolder = holder;
        } else if (viewType == 8) {//商家的具体detail
            View view = inflater.inflate(R.layout.item_labour_shopdetail, parent, false);
            LabourShopDetail holder = new LabourShopDetail(view);
            viewHolder = holder;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The bean and the adapter position are captured for the click handlers below. Each bind
        // installs fresh handlers, so a recycled holder reports its current bean.
        final LabourBaseBean bean = mData.get(position);
        if (holder instanceof LabourHeaderHolder) {
            ((LabourHeaderHolder) holder).update(bean);
            ((LabourHeaderHolder) holder).banner.setOnBannerListener(new OnBannerListener() {
                // position is the row in the list, and position1 is the index of the tapped
                // picture inside the banner; both go to clickbanner together with the bean.
                @Override
                public void OnBannerClick(int position1) {
                    if (listener != null) {
                        listener.clickbanner(position, position1, bean);
                    }
                }
            });
        } else if (holder instanceof LabourTypeHolder) {
            ((LabourTypeHolder) holder).update(bean);
        } else if (holder instanceof LabourFilpAdHolder) {
            ((LabourFilpAdHolder) holder).update(bean);
        } else if (holder instanceof LabourPicAdHolder) {
            ((LabourPicAdHolder) holder).update(bean);
            // The picture ad reports only its row position, not the bean.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickpicad(position);
                    }
                }
            });
        } else if (holder instanceof LabourShopHeaderHolder) {
            ((LabourShopHeaderHolder) holder).update(bean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickmore(bean);
                    }
                }
            });
        } else if (holder instanceof LabourAHDHeaderHolder) {
            ((LabourAHDHeaderHolder) holder).update(bean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickhuodong(bean);
                    }
                }
            });
        } else if (holder instanceof LabourShopDetail) {
            ((LabourShopDetail) holder).update(bean);
            ((LabourShopDetail) holder).entertv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickjindian(bean);
                    }
                }
            });
            // Both the enter text and the whole row lead to clickjindian with the same bean.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickjindian(bean);
                    }
                }
            });
        } else if (holder instanceof LabourFubiaotiHolder) {
            ((LabourFubiaotiHolder) holder).update(bean);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every section, since each section is one entry in the shared list.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type becomes the view type, so a bean with type 3 is created as a
        // LabourFilpAdHolder.
        return mData.get(position).type;
    }

    /**
     * Holder for type 1, which shows the bean's images in a youth Banner carousel.
     */
    public class LabourHeaderHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public LabourHeaderHolder(View itemView) {
            super(itemView);
            banner = (Banner) itemView.findViewById(R.id.item_labour_header_banner);
        }

        public void update(LabourBaseBean bean) {
            // A null image list and an empty one both fall back to a single local home_banner
            // picture, so the carousel never binds zero items.
            if (bean.getImgs() != null) {
                if (bean.getImgs().size() > 0) {
                    // A new BannerWrapper is built around the same Banner on every bind and given
                    // one BannerItem per image URL; for example, three images give three slides.
                    BannerWrapper bannerWrapper = new BannerWrapper(banner);
                    List<BannerItem> bannerDatas = new ArrayList<>();
                    for (int i = 0; i < bean.getImgs().size(); i++) {
                        bannerDatas.add(new BannerItem(bean.getImgs().get(i).getImgUrl()));
                    }
                    bannerWrapper.setDatas(bannerDatas);
                } else {
                    BannerWrapper bannerWrapper = new BannerWrapper(banner);
                    List<BannerItem> bannerItems = new ArrayList<>();
                    bannerItems.add(new BannerItem(R.drawable.home_banner));
                    bannerWrapper.setDatas(bannerItems);
                }
            } else {
                BannerWrapper bannerWrapper = new BannerWrapper(banner);
                List<BannerItem> bannerItems = new ArrayList<>();
                bannerItems.add(new BannerItem(R.drawable.home_banner));
                bannerWrapper.setDatas(bannerItems);
            }
        }
    }

    /**
     * Holder for type 2. It wraps a horizontal RecyclerView of categories, with the top_bg and
     * bottom_bg views above and below it.
     */
    public class LabourTypeHolder extends RecyclerView.ViewHolder {
        private RecyclerView typerecy;
        private LabourTypeAdp labourTypeAdp;
        private View topbg;
        private View bottombg;

        public LabourTypeHolder(View itemView) {
            super(itemView);
            typerecy = (RecyclerView) itemView.findViewById(R.id.item_labour_type_recy);
            topbg = itemView.findViewById(R.id.top_bg);
            bottombg = itemView.findViewById(R.id.bottom_bg);
            // The layout manager is set once per holder here, while update only swaps adapters.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            typerecy.setLayoutManager(manager);
        }

        public void update(LabourBaseBean bean) {
            if (bean.getFenleis() != null) {
                if (bean.getFenleis().size() != 0) {
                    // A new LabourTypeAdp is created on each bind. Registering this outer adapter
                    // as its listener routes category taps into clicktype below.
                    labourTypeAdp = new LabourTypeAdp(mContext, bean.getFenleis());
                    typerecy.setAdapter(labourTypeAdp);
                    labourTypeAdp.setLabourTypeAdpListener(LabourIndexAdp.this);
                    topbg.setVisibility(View.VISIBLE);
                    bottombg.setVisibility(View.VISIBLE);
                } else {
                    // An empty category list clears the inner adapter and hides both background
                    // views.
                    typerecy.setAdapter(null);
                    topbg.setVisibility(View.GONE);
                    bottombg.setVisibility(View.GONE);
                }
            } else {
                topbg.setVisibility(View.GONE);
                bottombg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for type 3, which shows news titles as the children of a ViewFlipper.
     */
    public class LabourFilpAdHolder extends RecyclerView.ViewHolder {
        private ImageView iconimg;
        private ViewFlipper viewFlipper;

        public LabourFilpAdHolder(View itemView) {
            super(itemView);
            iconimg = (ImageView) itemView.findViewById(R.id.item_labour_filpad_img);
            viewFlipper = (ViewFlipper) itemView.findViewById(R.id.item_labour_filpad_flipper);
        }

        public void update(final LabourBaseBean bean) {
            if (bean.getFilps() != null) {
                // 复用时先清掉上次绑定的条目
                viewFlipper.removeAllViews();
                for (int i = 0; i < bean.getFilps().size(); i++) {
                    // Inflates one item_labour_filpad_item view per news entry, with no parent,
                    // and adds them in list order, so child index i matches getFilps().get(i).
                    View view = inflater.inflate(R.layout.item_labour_filpad_item, null);
                    TextView textView = (TextView) view.findViewById(R.id.item_labour_filpad_item_txt);
                    textView.setText(bean.getFilps().get(i).getTitle());
                    viewFlipper.addView(view);
                }
                // The click reads which child is showing and maps it back to the news entry with
                // the same index. The range check skips the tap when that index lies outside the
                // list's current bounds.
                viewFlipper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = viewFlipper.getDisplayedChild();
                        Logs.d("dwqdwqdwq", "onClick,flipper");
                        if (bean.getFilps() != null) {
                            Logs.d("dwqdwqdwqdqw", "index:" + index + ",size:" + bean.getFilps().size());
                            if (index >= 0 && index < bean.getFilps().size()) {
                                AppUnionTopNewsResponse.ItemsBean im = bean.getFilps().get(index);
                                if (listener != null) {
                                    listener.clickflips(im);
                                }
                            }
                        }
                    }
                });
                // isFiling decides whether the flipper cycles through the titles automatically or
                // stays on the current one.
                if (bean.isFiling()) {
                    viewFlipper.startFlipping();
                } else {
                    viewFlipper.stopFlipping();
                }
            }
        }
    }

    /**
     * Holder for type 4, the picture ad row; its taps are wired in onBindViewHolder and report the
     * row position.
     */
    public class LabourPicAdHolder extends RecyclerView.ViewHolder {
        private ImageView picimg;

        public LabourPicAdHolder(View itemView) {
            super(itemView);
            picimg = (ImageView) itemView.findViewById(R.id.item_labour_picad_img);
        }

        public void update(LabourBaseBean bean) {

        }
    }

    /**
     * Holder for type 5. It shows the drawable id from getRes() as the section title image, and a
     * tap on the whole row triggers clickmore.
     */
    public class LabourShopHeaderHolder extends RecyclerView.ViewHolder {
        ImageView titleImg;

        public LabourShopHeaderHolder(View itemView) {
            super(itemView);
            titleImg = (ImageView) itemView.findViewById(R.id.item_labour_shopheader_title);
        }

        public void update(LabourBaseBean bean) {
            titleImg.setImageResource(bean.getRes());
        }
    }

    /**
     * Holder for type 6, the featured-activity header with an image, a name and start and end
     * times; tapping it calls clickhuodong.
     */
    public class LabourAHDHeaderHolder extends RecyclerView.ViewHolder {
        private ImageView picimg;
        private TextView hdnametv;
        private TextView hdstarttv;
        private TextView hdendtv;

        public LabourAHDHeaderHolder(View itemView) {
            super(itemView);
            picimg = (ImageView) itemView.findViewById(R.id.item_labour_hdheader_img);
            hdnametv = (TextView) itemView.findViewById(R.id.item_labour_hdheader_name);
            hdstarttv = (TextView) itemView.findViewById(R.id.item_labour_hdheader_start);
            hdendtv = (TextView) itemView.findViewById(R.id.item_labour_hdheader_end);
        }

        public void update(LabourBaseBean bean) {
            GlideUtil.loadImage(mContext, bean.getBaseimg(), picimg);
            // The end view carries its own " 至 " prefix, so next to the start view the pair reads
            // "start 至 end". With no end time it is blanked, so a recycled row shows no old date.
            if (!TextUtils.isEmpty(bean.getEndtime())) {
                hdendtv.setText(" 至 " + bean.getEndtime());
            } else {
                hdendtv.setText("");
            }
            hdstarttv.setText(bean.getStarttime());
            hdnametv.setText(bean.getHuodname());
        }
    }

    /**
     * Holder for type 7, a single subtitle line.
     */
    public class LabourFubiaotiHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;

        public LabourFubiaotiHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.item_labour_fubiaoti_txt);
        }

        public void update(LabourBaseBean bean) {
            // The subtitle is wrapped in strong tags and parsed with Html.fromHtml so that it
            // renders bold; any markup inside getFubiaoti() is parsed as well.
            titleTv.setText(Html.fromHtml("<strong>" + bean.getFubiaoti() + "</strong>"));
        }
    }

    /**
     * Holder for type 8, one recommended shop with an image, a label, a name, a distance, a
     * discount and an enter button.
     */
    public class LabourShopDetail extends RecyclerView.ViewHolder {
        private ImageView baseimg;
        private TextView labeltv;
        private TextView nametv;
        private TextView julitv;
        private TextView zhekoutv;
        private TextView entertv;

        public LabourShopDetail(View itemView) {
            super(itemView);
            baseimg = (ImageView) itemView.findViewById(R.id.item_labour_shopdetail_img);
            labeltv = (TextView) itemView.findViewById(R.id.item_labour_shopdetail_label_tv);
            nametv = (TextView) itemView.findViewById(R.id.item_labour_shopdetail_name);
            julitv = (TextView) itemView.findViewById(R.id.item_labour_shopdetail_juli);
            zhekoutv = (TextView) itemView.findViewById(R.id.item_labour_shopdetail_zhekou);
            entertv = (TextView) itemView.findViewById(R.id.item_labour_shopdetail_enter);
        }

        public void update(LabourBaseBean bean) {
            // The shop image is loaded through GlideUtil from getBaseimg(), the same getter the
            // activity header uses.
            GlideUtil.loadImage(mContext, bean.getBaseimg(), baseimg);
            nametv.setText(bean.getShopname());
            Logs.d("dqwdqw", "shopname:" + bean.getShopname() + ",TYPE:" + bean.getShoptype());
            // getShoptype() chooses the layout. 线上 hides the distance, discount and label; 线下
            // shows them and fills each one; any other value changes no visibility.
            if ((bean.getShoptype()).equals("线上")) {
                julitv.setVisibility(View.INVISIBLE);
                zhekoutv.setVisibility(View.INVISIBLE);
                labeltv.setVisibility(View.INVISIBLE);
            } else if ((bean.getShoptype()).equals("线下")) {
                julitv.setVisibility(View.VISIBLE);
                zhekoutv.setVisibility(View.VISIBLE);
                labeltv.setVisibility(View.VISIBLE);
                // Each field is then hidden again on its own if its data is missing, so an offline
                // shop without a label keeps only its distance and discount.
                if (!TextUtils.isEmpty(bean.getShoplabel())) {
                    labeltv.setText(bean.getShoplabel());
                } else {
                    labeltv.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(bean.getShopzekou())) {
                    // The discount string is parsed as a long and formatted by
                    // PriceUtil.formatDiscount, with 折 appended. An empty formatted result hides
                    // the view, and a non-numeric string makes Long.valueOf throw
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(PriceUtil.formatDiscount(Long.valueOf(bean.getShopzekou())))) {
                        zhekoutv.setVisibility(View.VISIBLE);
                        zhekoutv.setText(PriceUtil.formatDiscount(Long.valueOf(bean.getShopzekou())) + "折");
                    } else {
                        zhekoutv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    zhekoutv.setVisibility(View.INVISIBLE);
                }
                // The distance is shown as given, between "距您:" and "km", with no rounding here.
                julitv.setText("距您:" + bean.getShopjuli() + "km");
            }
        }
    }

    public void setLabourIndexAdpListener(LabourIndexAdpListener listener) {
        this.listener = listener;
    }

    /**
     * Callback from the nested LabourTypeAdp, passed straight on to the outer listener when one is
     * set.
     */
    @Override
    public void clicktype(LabourFenlei labourFenlei) {
        if (listener != null) {
            listener.clicktype(labourFenlei);
        }
    }

    /**
     * Receives every tap from the home list: categories, news titles, the picture ad, the
     * shop-section header, the activity header, shop entries and banner slides.
     */
    public interface LabourIndexAdpListener {
        void clicktype(LabourFenlei labourFenlei);

        void clickflips(AppUnionTopNewsResponse.ItemsBean im);

        void clickpicad(int position);

        void clickmore(LabourBaseBean bean);

        void clickhuodong(LabourBaseBean bean);

        void clickjindian(LabourBaseBean bean);

        void clickbanner(int position, int indexposition, LabourBaseBean bean);
    }
}
