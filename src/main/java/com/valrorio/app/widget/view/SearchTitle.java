/*
 * Builds a horizontal title bar from three child views created in code: a left text button, a
 * search field in the middle that takes the remaining width, and a right text button. The
 * three-argument constructor first copies XML attributes into fields, then builds the children
 * from those fields, then applies the visibility bitmask. Attributes must therefore be read before
 * the children are created, and the children must exist before setViewsVisible runs. When the
 * keyboard's search action fires, the current text goes to the registered listener, the soft
 * keyboard is hidden if the context is an Activity, and the field is cleared. Getters expose the
 * child views so callers can adjust them after construction.
 */
package com.valrorio.app.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrorio.app.appbase.R;

/**
 * 双按钮 + 搜索框
 * 左边有个文本按钮，右边有个文本按钮，中间一个搜索框
 * <p>
 * 暂支持 左按钮，右按钮，搜索框 的 显示隐藏
 */
public class SearchTitle extends LinearLayout {
    /**
     * Bit flags read by setViewsVisible and by the searchTitleVisible attribute, combined with |;
     * for example VISIBLE_LEFT_BTN | VISIBLE_SEARCH_BTN = 5 shows the left button and the search
     * field and hides the right button.
     */
    public static final int VISIBLE_LEFT_BTN = 1;
    public static final int VISIBLE_RIGHT_BTN = 1 << 1;
    public static final int VISIBLE_SEARCH_BTN = 1 << 2;

    // 左按钮
    private TextView mLeftBtn;
    /**
     * Compound drawables for the left button; a side whose attribute is absent stays null and
     * draws nothing.
     */
    private Drawable mLeftBtnDrawLeft;
    private Drawable mLeftBtnDrawTop;
    private Drawable mLeftBtnDrawRight;
    private Drawable mLeftBtnDrawBottom;
    /**
     * Pixel values that stay 0 when the attribute is absent, because each field's current value is
     * passed as the fallback to getDimensionPixelOffset.
     */
    private int mLeftBtnDrawPadding;
    private int mLeftBtnPaddingLeft;
    private int mLeftBtnPaddingTop;
    private int mLeftBtnPaddingRight;
    private int mLeftBtnPaddingBottom;
    private String mLeftText;
    private int mLeftColor = Color.BLACK;
    /**
     * The default of 24 is in pixels, not sp, because createLeftBtn applies it with
     * COMPLEX_UNIT_PX; a value from XML is converted to pixels when it is read.
     */
    private int mLeftSize = 24;

    // 右按钮
    private TextView mRightBtn;
    private Drawable mRightBtnDrawLeft;
    private Drawable mRightBtnDrawTop;
    private Drawable mRightBtnDrawRight;
    private Drawable mRightBtnDrawBottom;
    private int mRightBtnDrawPadding;
    private int mRightBtnPaddingLeft;
    private int mRightBtnPaddingTop;
    private int mRightBtnPaddingRight;
    private int mRightBtnPaddingBottom;
    private String mRightText;
    private int mRightColor = Color.BLACK;
    private int mRightSize = 24;

    // 搜索框
    private EditText mSearchView;
    /**
     * Applied with setBackground, so a null value leaves the field with no background at all.
     */
    private Drawable mSearchBackground;  //背景
    private Drawable mSearchIcon;
    private int mSearchDrawPadding; //drawable padding
    private int mSearchPaddingLeft;   //padding
    private int mSearchPaddingTop;
    private int mSearchPaddingRight;
    private int mSearchPaddingBottom;
    /**
     * These margins go on the search field's layout params, so they space it from the two buttons
     * and from the bar's edges.
     */
    private int mSearchMarginLeft;   //margin
    private int mSearchMarginTop;
    private int mSearchMarginRight;
    private int mSearchMarginBottom;

    // 公共属性
    private String mSearchText;
    private String mSearchHint;
    private int mSearchTextColor = Color.BLACK;
    private int mSearchHintColor = Color.GRAY;
    private int mSearchTextSize = 24;
    private boolean mSearchEnable = true;
    /**
     * Defaults to all three bits (7), so every child is shown unless the attribute supplies
     * another mask.
     */
    private int mVisible = VISIBLE_LEFT_BTN | VISIBLE_RIGHT_BTN | VISIBLE_SEARCH_BTN;

    /**
     * Stays null until setSearchContentListener is called; the editor-action handler checks for
     * null before calling it.
     */
    private SearchContentListener mSearchContentListener;

    public SearchTitle(Context context) {
        this(context, null);
    }

    public SearchTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: createViews reads the fields filled by init, and setViewsVisible dereferences
     * the children that createViews creates.
     */
    public SearchTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        createViews();
        setViewsVisible(mVisible);
    }

    private void init(Context context, AttributeSet attrs) {
        getViewAttribute(context, attrs);
    }

    private void getViewAttribute(Context context, AttributeSet attrs) {
        // Each read below passes the field's current value as the fallback, so an attribute that
        // is not set keeps the initializer default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchTitle);
        // 左边按钮
        mLeftBtnDrawLeft = ta.getDrawable(R.styleable.SearchTitle_leftBtnDrawLeft);
        mLeftBtnDrawTop = ta.getDrawable(R.styleable.SearchTitle_leftBtnDrawTop);
        mLeftBtnDrawRight = ta.getDrawable(R.styleable.SearchTitle_leftBtnDrawRight);
        mLeftBtnDrawBottom = ta.getDrawable(R.styleable.SearchTitle_leftBtnDrawBottom);
        mLeftBtnDrawPadding = ta.getDimensionPixelOffset(R.styleable.SearchTitle_leftBtnDrawPadding, mLeftBtnDrawPadding);
        mLeftBtnPaddingLeft = ta.getDimensionPixelOffset(R.styleable.SearchTitle_leftBtnPaddingLeft, mLeftBtnPaddingLeft);
        mLeftBtnPaddingTop = ta.getDimensionPixelOffset(R.styleable.SearchTitle_leftBtnPaddingTop, mLeftBtnPaddingTop);
        mLeftBtnPaddingRight = ta.getDimensionPixelOffset(R.styleable.SearchTitle_leftBtnPaddingRight, mLeftBtnPaddingRight);
        mLeftBtnPaddingBottom = ta.getDimensionPixelOffset(R.styleable.SearchTitle_leftBtnPaddingBottom, mLeftBtnPaddingBottom);
        mLeftText = ta.getString(R.styleable.SearchTitle_leftBtnText);
        mLeftColor = ta.getColor(R.styleable.SearchTitle_leftBtnTextColor, mLeftColor);
        // getDimensionPixelSize rounds the dimension to whole pixels, whereas the padding reads
        // use getDimensionPixelOffset, which truncates.
        mLeftSize = ta.getDimensionPixelSize(R.styleable.SearchTitle_leftBtnTextSize, mLeftSize);
        // 右边按钮
        mRightBtnDrawLeft = ta.getDrawable(R.styleable.SearchTitle_rightBtnDrawLeft);
        mRightBtnDrawTop = ta.getDrawable(R.styleable.SearchTitle_rightBtnDrawTop);
        mRightBtnDrawRight = ta.getDrawable(R.styleable.SearchTitle_rightBtnDrawRight);
        mRightBtnDrawBottom = ta.getDrawable(R.styleable.SearchTitle_rightBtnDrawBottom);
        mRightBtnDrawPadding = ta.getDimensionPixelOffset(R.styleable.SearchTitle_rightBtnDrawPadding, mRightBtnDrawPadding);
        mRightBtnPaddingLeft = ta.getDimensionPixelOffset(R.styleable.SearchTitle_rightBtnPaddingLeft, mRightBtnPaddingLeft);
        mRightBtnPaddingTop = ta.getDimensionPixelOffset(R.styleable.SearchTitle_rightBtnPaddingTop, mRightBtnPaddingTop);
        mRightBtnPaddingRight = ta.getDimensionPixelOffset(R.styleable.SearchTitle_rightBtnPaddingRight, mRightBtnPaddingRight);
        mRightBtnPaddingBottom = ta.getDimensionPixelOffset(R.styleable.SearchTitle_rightBtnPaddingBottom, mRightBtnPaddingBottom);
        mRightText = ta.getString(R.styleable.SearchTitle_rightBtnText);
        mRightColor = ta.getColor(R.styleable.SearchTitle_rightBtnTextColor, mRightColor);
        mRightSize = ta.getDimensionPixelSize(R.styleable.SearchTitle_rightBtnTextSize, mRightSize);
        // 搜索框
        mSearchBackground = ta.getDrawable(R.styleable.SearchTitle_searchBackground);
        mSearchText = ta.getString(R.styleable.SearchTitle_searchText);
        mSearchHint = ta.getString(R.styleable.SearchTitle_searchHint);
        mSearchTextColor = ta.getColor(R.styleable.SearchTitle_searchTextColor, mSearchTextColor);
        mSearchHintColor = ta.getColor(R.styleable.SearchTitle_searchHintColor, mSearchHintColor);
        mSearchTextSize = ta.getDimensionPixelSize(R.styleable.SearchTitle_searchTextSize, mSearchTextSize);
        mSearchIcon = ta.getDrawable(R.styleable.SearchTitle_searchIcon);
        mSearchEnable = ta.getBoolean(R.styleable.SearchTitle_searchEnable, mSearchEnable);
        mSearchDrawPadding = ta.getDimensionPixelOffset(R.styleable.SearchTitle_searchDrawPadding, mSearchDrawPadding);
        mSearchPaddingLeft = ta.getDimensionPixelOffset(R.styleable.SearchTitle_searchPaddingLeft, mSearchPaddingLeft);
        mSearchPaddingTop = ta.getDimensionPixelOffset(R.styleable.SearchTitle_searchPaddingTop, mSearchPaddingTop);
        mSearchPaddingRight = ta.getDimensionPixelOffset(R.styleable.SearchTitle_searchPaddingRight, mSearchPaddingRight);
        mSearchPaddingBottom = ta.getDimensionPixelOffset(R.styleable.SearchTitle_searchPaddingBottom, mSearchPaddingBottom);
        mSearchMarginLeft = ta.getDimensionPixelOffset(R.styleable.SearchTitle_searchMarginLeft, mSearchMarginLeft);
        mSearchMarginTop = ta.getDimensionPixelOffset(R.styleable.SearchTitle_searchMarginTop, mSearchMarginTop);
        mSearchMarginRight = ta.getDimensionPixelOffset(R.styleable.SearchTitle_searchMarginRight, mSearchMarginRight);
        mSearchMarginBottom = ta.getDimensionPixelOffset(R.styleable.SearchTitle_searchMarginBottom, mSearchMarginBottom);
        // 控件的显示隐藏
        mVisible = ta.getInt(R.styleable.SearchTitle_searchTitleVisible, mVisible);
        // Returns the TypedArray to the framework, so no reads from ta may follow this call.
        ta.recycle();
    }

    private void createViews() {
        // Children are added left button, search field, right button, and this insertion order
        // fixes their horizontal order in the bar.
        setOrientation(HORIZONTAL);
        this.mLeftBtn = createLeftBtn();
        addView(mLeftBtn);
        this.mSearchView = createSearchText();
        addView(mSearchView);
        this.mRightBtn = createRightBtn();
        addView(mRightBtn);
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed; any other action returns false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mSearchContentListener != null) {
                        // The listener receives the text before the field is cleared below, so it
                        // sees what the user typed.
                        mSearchContentListener.canSearch(mSearchView.getText().toString());
                    }
                    // Hiding the keyboard needs a window token, taken here from the Activity's
                    // decor view, so when the context is not an Activity the keyboard is left
                    // open.
                    if (mSearchView.getContext() instanceof Activity) {
                        Activity activity = (Activity) mSearchView.getContext();
                        InputMethodManager manager = (InputMethodManager) mSearchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Clearing the field means getSearchContentText returns an empty string after
                    // each search action.
                    mSearchView.setText("");
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * 父：纵向全屏
     * mDrawPadding 间隔
     * text 字体
     * text 颜色
     * text 字的大小
     */
    protected TextView createLeftBtn() {
        TextView textView = new TextView(getContext());
        // Full height of the bar, with a fixed 13dp gap on its right that separates it from the
        // search field.
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, dp2px(13), 0);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setText(mLeftText);
        // COMPLEX_UNIT_PX because mLeftSize already holds pixels; passing it as sp would scale it
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftSize);
        textView.setTextColor(mLeftColor);
        textView.setCompoundDrawablesWithIntrinsicBounds(mLeftBtnDrawLeft, mLeftBtnDrawTop, mLeftBtnDrawRight, mLeftBtnDrawBottom);
        textView.setCompoundDrawablePadding(mLeftBtnDrawPadding);
        textView.setPadding(mLeftBtnPaddingLeft, mLeftBtnPaddingTop, mLeftBtnPaddingRight, mLeftBtnPaddingBottom);
        textView.setSingleLine();
        return textView;
    }

    /**
     * 父：横向撑开，纵向全屏
     * 左边有 绑定的图片
     * mDrawPadding 间隔
     * 内容 padding
     * 内容
     * 内容颜色
     * 大小
     * 纵向居中
     */
    protected EditText createSearchText() {
        EditText searchView = new EditText(getContext());
        // Width 0 with weight 1 gives the field all horizontal space left over after the two
        // wrap-content buttons.
        LinearLayout.LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        params.setMargins(mSearchMarginLeft, mSearchMarginTop, mSearchMarginRight, mSearchMarginBottom);
        searchView.setLayoutParams(params);
        searchView.setBackground(mSearchBackground);
        // Only a left-side icon is supported; the other three sides are always empty.
        searchView.setCompoundDrawablesWithIntrinsicBounds(mSearchIcon, null, null, null);
        searchView.setCompoundDrawablePadding(mSearchDrawPadding);
        searchView.setHint(mSearchHint);
        searchView.setHintTextColor(mSearchHintColor);
        searchView.setText(mSearchText);
        searchView.setTextColor(mSearchTextColor);
        searchView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSearchTextSize);
        searchView.setGravity(Gravity.CENTER_VERTICAL);
        searchView.setClickable(true);
        searchView.setSingleLine();
        // 决定是否可以获得焦点
        searchView.setFocusable(mSearchEnable);
        searchView.setFocusableInTouchMode(mSearchEnable);
        searchView.setPadding(mSearchPaddingLeft, mSearchPaddingTop, mSearchPaddingRight, mSearchPaddingBottom);
        // 软键盘上显示触发搜索的按钮
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        return searchView;
    }

    protected TextView createRightBtn() {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Mirrors the left button: a 13dp gap on the left separates it from the search field.
        params.setMargins(dp2px(13), 0, 0, 0);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setText(mRightText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightSize);
        textView.setTextColor(mRightColor);
        textView.setCompoundDrawablesWithIntrinsicBounds(mRightBtnDrawLeft, mRightBtnDrawTop, mRightBtnDrawRight, mRightBtnDrawBottom);
        textView.setCompoundDrawablePadding(mRightBtnDrawPadding);
        textView.setPadding(mRightBtnPaddingLeft, mRightBtnPaddingTop, mRightBtnPaddingRight, mRightBtnPaddingBottom);
        textView.setSingleLine();
        return textView;
    }

    /**
     * dp 转 px
     */
    private int dp2px(int dp) {
        // Scales by screen density, then the int cast truncates; for example density 3.0 and 13dp
        // gives 39.05, which becomes 39 pixels.
        return (int) (getResources().getDisplayMetrics().density * dp + 0.05f);
    }

    public TextView getLeftTextBtn() {
        return mLeftBtn;
    }

    public TextView getRightTextBtn() {
        return mRightBtn;
    }

    public EditText getSearchView() {
        return mSearchView;
    }

    public String getSearchContentText() {
        return mSearchView.getText().toString();
    }


    /**
     * 设置搜索框是否可以获得焦点
     */
    public void setSearchEnable(boolean enable) {
        // Changes focusability at runtime only; the mSearchEnable field read at construction is
        // left as it was.
        mSearchView.setFocusableInTouchMode(enable);
        mSearchView.setFocusable(enable);
    }


    /**
     * 利用|进行位运算
     * 若需要显示则进行|操作
     *
     * @param viewsVisible 控制显示的View
     */
    public void setViewsVisible(int viewsVisible) {
        // A child is shown when its bit is set in the mask and made GONE otherwise, so a hidden
        // button takes no space and the weighted search field widens; for example 2 shows only the
        // right button.
        mLeftBtn.setVisibility((viewsVisible & VISIBLE_LEFT_BTN) > 0 ? VISIBLE : GONE);
        mRightBtn.setVisibility((viewsVisible & VISIBLE_RIGHT_BTN) > 0 ? VISIBLE : GONE);
        mSearchView.setVisibility((viewsVisible & VISIBLE_SEARCH_BTN) > 0 ? VISIBLE : GONE);
    }

    public void setSearchContentListener(SearchContentListener searchContentListener) {
        this.mSearchContentListener = searchContentListener;
    }

    /**
     * Implemented by callers to receive the search field's text when the keyboard search action is
     * pressed.
     */
    public interface SearchContentListener {
        /**
         * 当前是否可以搜索
         *
         * @param content 搜索的文字
         */
        boolean canSearch(String content);
    }
}
