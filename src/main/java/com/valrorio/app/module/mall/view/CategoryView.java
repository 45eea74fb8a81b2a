/*
 * Shows mall categories in a four-column grid, or an empty-state error page when the category list
 * is empty. The constructor builds the ClassAdp adapter first and then the views, because initView
 * attaches that adapter. Clicks on items and on the banner come back from the adapter through
 * ClassItemClickListener and are forwarded to the CategoryItemListener registered with
 * setCategoryItemListener.
 */
package com.valrorio.app.module.mall.view;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.tellenia.zgph.R;
import com.valrorio.app.module.mall.adp.ClassAdp;
import com.valrorio.app.module.mall.bean.ClassTypeBean;
import com.valrorio.app.widget.ErrorFrameLayout;

import java.util.List;

/**
 * 商城分类列表的view
 */
public class CategoryView extends FrameLayout implements ClassAdp.ClassItemClickListener{

    private Context mContext;
    private List<ClassTypeBean> mData;
    private RecyclerView recyclerView;
    private ClassAdp classAdp;
    private GridLayoutManager layoutmanager;
    Handler handler =  new Handler();
    private CategoryItemListener listener;
    /**
     * The data list must not be null, since initView reads its size.
     */
    public CategoryView(Context context,List<ClassTypeBean> data) {
        this(context, null,data);
    }

    public CategoryView(Context context, AttributeSet attrs,List<ClassTypeBean> data) {
        this(context, attrs, 0,data);
    }

    public CategoryView(Context context, AttributeSet attrs, int defStyleAttr,List<ClassTypeBean> data) {
        super(context, attrs, defStyleAttr);
        mContext =context;
        mData=data;
        // initData must run first so classAdp exists when initView sets it on the RecyclerView.
        initData();
        initView();
    }

    private void initData() {
        classAdp = new ClassAdp(mContext,mData);

        classAdp.setClassItemClickListener(this);
    }


    private void initView() {
        // An empty list inflates no grid and shows the error page from the else branch instead.
        if (mData.size() != 0) {
            View contentView = View.inflate(mContext, R.layout.category_view, this);
            if (contentView != null) {
                recyclerView= (RecyclerView) contentView.findViewById(R.id.classes_recycle);
                layoutmanager=new GridLayoutManager(mContext,4);
                // Types 0 and 1 take all four spans, a full row, and any other type takes one.
                // With types [0, 2, 2, 2, 2, 2] the grid shows a full-width row, then four items,
                // then one item on the next row; spans are looked up by position in mData.
                layoutmanager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (mData.get(position).type==0){
                            return 4;
                        }else if (mData.get(position).type==1){
                            return 4;
                        }else {
                            return 1;
                        }
                    }
                });
                recyclerView.setLayoutManager(layoutmanager);
                // Banner auto-play is started when the header holder is attached to the window and
                // stopped when it is detached, so it runs only while the header is attached.
                recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override
                    public void onChildViewAttachedToWindow(final View v) {
                        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
                        if (holder instanceof ClassAdp.HeaderHlover){
                            ((ClassAdp.HeaderHlover) holder).banner.startAutoPlay();
                        }
                    }

                    @Override
                    public void onChildViewDetachedFromWindow(final View v) {
                        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
                        if (holder instanceof ClassAdp.HeaderHlover){
                            ((ClassAdp.HeaderHlover) holder).banner.stopAutoPlay();
                        }
                    }
                });
                recyclerView.setAdapter(classAdp);
            }
        } else {
            ErrorFrameLayout view = new ErrorFrameLayout(mContext);
            // -1 is MATCH_PARENT for both dimensions, so the error page fills this view.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            view.showErrorPage(ErrorFrameLayout.NULLERROR);
            addView(view, params);
        }

    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
    }

    @Override
    public void normalitemclick(ClassTypeBean bean) {
        // Calls the listener without a null check, so setCategoryItemListener must be called
        // before the user can click an item or the banner.
        listener.nornalclick(bean);
    }

    @Override
    public void bannerclick() {
        listener.bannerclick();
    }
    public interface CategoryItemListener{
        void nornalclick(ClassTypeBean bean);
        void bannerclick();
    }
    public void setCategoryItemListener(CategoryItemListener listener) {
        this.listener=listener;
    }


}
