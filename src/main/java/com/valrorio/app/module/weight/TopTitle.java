/*
 * A composite title bar that inflates its layout into this FrameLayout and then applies the XML
 * attributes: centre title text, colour and bold, plus a right-side text or, when subistitleim is
 * set, a right-side image. A click on the back image goes to BackLisener, and a click on either
 * right-side view goes to RigthListener. A null listener makes the click do nothing. The status
 * bar area is made visible during construction through StatusBarUtil.
 */
package com.valrorio.app.module.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrorio.app.module.commonlib.R;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;

/**
 * 显示标题的组合控件,记得设置标题的判空,部分标题可能不设置
 */
public class TopTitle extends FrameLayout {
    
    /**
     * Shown in place of the right-side text only when subistitleim is true; otherwise its
     * visibility is left as the layout sets it.
     */
    private ImageView mSubTitleIm;
    private TextView mSubTitleTv;
    private TextView mTitelTv;
    private ImageView mBackIm;
    // 分别定义 默认标题和 副标题
    // 如果是字符的话 则在副标题位置
    // 如果是图片的话 则直接设置图片的位置
    
    private String title;
    private String subtitle;
    /**
     * Both colour fields hold colour resource ids, not colour values; they are resolved through
     * getResources().getColor when applied.
     */
    private int titlecolor;
    private int subtitlecolor;
    /**
     * Kept so setRightColor and setCenterColor can resolve colour resource ids after construction.
     */
    private Context context;
    private BackLisener backLisener;
    private RigthListener rigthListener;
    private View mStatusView;
    
    public TopTitle(Context context) {
        super(context);
        init(context, null, 0);
    }
    
    public TopTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }
    
    public TopTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }
    
    /**
     * All three constructors end here. The fields are read before initSubView because it applies
     * the title, subtitle and colours at once. With null attrs, the strings come back null and
     * both colours fall back to text_black.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        TypedArray td = context.obtainStyledAttributes(attrs, R.styleable.TopTitle, defStyleAttr, 0);
        title = td.getString(R.styleable.TopTitle_titlecontent);
        subtitle = td.getString(R.styleable.TopTitle_subtitlecontent);
        titlecolor = td.getResourceId(R.styleable.TopTitle_titlecolor, R.color.text_black);// 这里记得设置默认颜色
        subtitlecolor = td.getResourceId(R.styleable.TopTitle_subtitlecolor, R.color.text_black);// 这里记得设置默认颜色
        
        // 初始化控件
        initSubView(context, td);
        
        // 设置事件
        initEvent();
    }
    
    private void initSubView(Context context, TypedArray td) {
        // Inflating with this as the root attaches the layout's children to this FrameLayout, so
        // the lookups below search those children.
        View view = View.inflate(context, R.layout.toptitle, this);
        mBackIm = (ImageView) view.findViewById(R.id.back);
        mSubTitleIm = (ImageView) view.findViewById(R.id.subtitle_im);
        mSubTitleTv = (TextView) view.findViewById(R.id.subtitle);
        mSubTitleTv.setTextColor(context.getResources().getColor(subtitlecolor));
        mSubTitleTv.setText(subtitle);
        mTitelTv = (TextView) view.findViewById(R.id.title);
        mTitelTv.setText(title);
        mTitelTv.setTextColor(context.getResources().getColor(titlecolor));
        
        mStatusView = view.findViewById(R.id.status_view);
        // When true, the right text is hidden and the image is shown; without subtitleim the image
        // falls back to common_back.
        boolean isSubIm = td.getBoolean(R.styleable.TopTitle_subistitleim, false);
        if (isSubIm) {
            mSubTitleIm.setVisibility(VISIBLE);
            mSubTitleTv.setVisibility(GONE);
            int resId = td.getResourceId(R.styleable.TopTitle_subtitleim, R.drawable.common_back);
            Logs.d("residiwqd", "resid:" + resId);
            mSubTitleIm.setImageResource(resId);
        }
        
        boolean isbold = td.getBoolean(R.styleable.TopTitle_titleisbold, false);
        if (isbold) {
            mTitelTv.getPaint().setFakeBoldText(true);
        }
        
        // td is recycled here and must not be read afterwards, so any new attribute lookup has to
        // go above this line.
        td.recycle();
        
        setStatusBarVisible(true);
    }
    
    /**
     * 设置状态栏区域是否显示
     */
    public void setStatusBarVisible(boolean visible) {
        StatusBarUtil.setKeepStatusBar(this, mStatusView, getContext(), visible);        
    }
    
    /**
     * The listener fields are read at click time, so the setters can be called at any point after
     * construction. Both right-side views share rigthListener, so the click works whichever one is
     * visible.
     */
    private void initEvent() {
        mSubTitleTv.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (rigthListener != null) {
                    rigthListener.onClick();
                }
            }
        });
        
        mBackIm.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (backLisener != null) {
                    backLisener.onClick();
                }
            }
        });
        
        mSubTitleIm.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (rigthListener != null) {
                    rigthListener.onClick();
                }
            }
        });
    }
    
    /**
     * 外部设置右侧文本
     */
    public void setRightText(String content) {
        mSubTitleTv.setText(content);
    }
    
    public void setRightLisener(RigthListener listener) {
        rigthListener = listener;
    }
    
    /**
     * Expects a colour resource id; a raw ARGB value would be looked up as a resource id.
     */
    public void setRightColor(int color) {
        mSubTitleTv.setTextColor(context.getResources().getColor(color));
    }
    
    /**
     * Unlike setTitle, this leaves the stored title field unchanged.
     */
    public void setCenterText(String content) {
        mTitelTv.setText(content);
    }
    
    public void setCenterColor(int color) {
        mTitelTv.setTextColor(context.getResources().getColor(color));
    }
    
    public interface RigthListener {
        void onClick();
    }
    
    public void setBackLisener(BackLisener lisener) {
        backLisener = lisener;
    }
    
    public interface BackLisener {
        void onClick();
    }
    
    public void setTitle(String title) {
        this.title = title;
        mTitelTv.setText(title);
    }
    
    /**
     * 设置标题滚动
     */
    public void setMarquee() {
        // Selecting the TextView is what lets a marquee run; it only scrolls when the view's
        // ellipsize mode is marquee.
        mTitelTv.setSelected(true);
    }
    
    /**
     * Gives callers direct access for changes the setters do not cover, such as visibility or
     * padding.
     */
    public TextView getSubTitleTv() {
        return mSubTitleTv;
    }
    
    public ImageView getSubTitleIm() {
        return mSubTitleIm;
    }
    
}
