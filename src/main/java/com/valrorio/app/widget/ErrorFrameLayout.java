/*
 * A FrameLayout that starts invisible with a white background and, when asked, fills itself with
 * one error page inflated from a layout chosen by the code. showErrorPage and hideErrorPage both
 * clear every child first, so at most one page is shown at a time. Hiding uses INVISIBLE, which
 * keeps the layout's space.
 */
package com.valrorio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellenia.zgph.R;

public class ErrorFrameLayout extends FrameLayout {

    /**
     * Kept from construction so showErrorPage can build its LayoutInflater.
     */
    private Context mContext;

    /** 获取失败*/
    public static final int GET_ERROR = 0;
    /** 商品不存在*/
    public static final int NON_EXISTENT = 1;
    /** 空页面*/
    public static final int NULLERROR = 2;
    /** 网络错误*/
    public static final int NETERROR = 3;
    /** 没有评论*/
    public static final int GET_NOCOMMENT = 5;

    public ErrorFrameLayout(Context context) {
        super(context);
        init( context);
    }

    public ErrorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ErrorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // INVISIBLE, not GONE, so the hidden layout still takes part in measurement and keeps its
        // size.
        setVisibility(View.INVISIBLE);
        setBackgroundColor(getResources().getColor(R.color.bg_white));
    }

    /**
     * Each call removes any earlier page before adding the new one. Codes not listed, such as 4,
     * make the layout visible with no page added.
     */
    public void showErrorPage(int code){

        removeAllViews();
        setVisibility(View.VISIBLE);
        if(code == NULLERROR){
            // Inflated without a parent and added with FrameLayout's default parameters, which are
            // match_parent in both directions, so the page fills the layout.
            View view = LayoutInflater.from(mContext).inflate(R.layout.error_page_null_error, null);
            addView(view);
        }else if(code == NON_EXISTENT){
            View view = LayoutInflater.from(mContext).inflate(R.layout.error_page_inexistence_error, null);
            addView(view);
        }else if(code == GET_ERROR){
            View view = LayoutInflater.from(mContext).inflate(R.layout.error_page_get_error, null);
            addView(view);
        }else if(code == NETERROR){
            View view = LayoutInflater.from(mContext).inflate(R.layout.error_page_net_error, null);
            addView(view);
        }else if(code == GET_NOCOMMENT){
            // Reuses the empty-page layout and only replaces the text of null_no_tv with the
            // no-reviews message.
            View view = LayoutInflater.from(mContext).inflate(R.layout.error_page_null_error, null);
            ((TextView)view.findViewById(R.id.null_no_tv)).setText("暂无评价");
            addView(view);
        }
    }

    /**
     * Undoes showErrorPage: the page is discarded, so the next showErrorPage inflates a new one.
     */
    public void hideErrorPage(){
        removeAllViews();
        setVisibility(View.INVISIBLE);
    }

}
