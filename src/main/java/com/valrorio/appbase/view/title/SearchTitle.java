/*
 * Horizontal title bar built in code from three children: a left text button, an expanding
 * EditText for search, and a right text button. The three-argument constructor reads the
 * SearchTitle styled attributes into fields, builds the children from those fields, then applies
 * the visibility bitmask. That order matters because each step uses what the previous one set.
 * Pressing the keyboard's search action reports the text to a SearchContentListener, hides the
 * keyboard and clears the field. Text changes are relayed to one optional TextWatcher, and getters
 * expose the child views for further setup.
 */
package com.valrorio.appbase.view.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrorio.app.appbase.R;

/**
 * 带搜索框的头部
 */
public class SearchTitle extends LinearLayout

{
    /**
     * Visibility flags are separate bits combined with OR. For example, VISIBLE_LEFT_BTN |
     * VISIBLE_SEARCH_BTN is 0x05, which shows the left button and search box and hides the right
     * button.
     */
    public static final int VISIBLE_LEFT_BTN = 0x01;

    public static final int VISIBLE_RIGHT_BTN = 0x02;

    public static final int VISIBLE_SEARCH_BTN = 0x04;


    private String mLeftText;
    private int mLeftColor = Color.BLACK;
    /**
     * Text sizes are kept in pixels. The attribute path converts dimensions to pixels, and this
     * default of 24 is applied as 24 px, not sp.
     */
    private int mLeftSize = 24;
    private Drawable mLeftBtnDrawLeft;
    private Drawable mLeftBtnDrawTop;
    private Drawable mLeftBtnDrawRight;
    private Drawable mLeftBtnDrawBottom;
    private int mLeftBtnDrawPadding;

    private String mRightText;
    private int mRightColor = Color.BLACK;
    private int mRightSize = 24;
    private Drawable mRightBtnDrawLeft;
    private Drawable mRightBtnDrawTop;
    private Drawable mRightBtnDrawRight;
    private Drawable mRightBtnDrawBottom;
    private int mRightBtnDrawPadding;

    private String mSearchText;
    private int mSearchTextColor = Color.BLACK;
    private int mSearchTextSize = 24;

    private String mSearchHint;
    private int mSearchHintColor = Color.GRAY;

    private Drawable mSearchIcon;

    private Drawable mSearchBackground;

    private int mSearchDrawPadding;
    private int mSearchPaddingLeft;
    private int mSearchPaddingTop;
    private int mSearchPaddingRight;
    private int mSearchPaddingBottom;

    private int mSearchMarginLeft;
    private int mSearchMarginTop;
    private int mSearchMarginRight;
    private int mSearchMarginBottom;

    private boolean mSearchEnable = true;

    private int mLeftBtnPaddingLeft;
    private int mLeftBtnPaddingTop;
    private int mLeftBtnPaddingRight;
    private int mLeftBtnPaddingBottom;
    private int mRightBtnPaddingLeft;
    private int mRightBtnPaddingTop;
    private int mRightBtnPaddingRight;
    private int mRightBtnPaddingBottom;


    /**
     * Defaults to all three bits (0x07); the searchTitleVisible attribute can replace it before
     * setViewsVisible runs.
     */
    private int mVisible = VISIBLE_LEFT_BTN | VISIBLE_RIGHT_BTN | VISIBLE_SEARCH_BTN;


    private TextView mLeftBtn;
    private TextView mRightBtn;
    private EditText mSearchView;

    private SearchContentListener mSearchContentListener;

    /**
     * Only one watcher is held. A later addTextChangedListener call replaces the earlier one, and
     * null turns relaying off.
     */
    private TextWatcher textChangeListener;

    public void addTextChangedListener(TextWatcher textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public SearchTitle(Context context)
    {
        // Passes null attributes, so every field keeps its declared default.
        this(context, null);
    }

    public SearchTitle(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * init must run before createViews because the create methods read the attribute fields, and
     * setViewsVisible needs the child views to exist.
     */
    public SearchTitle(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        createViews();
        setViewsVisible(mVisible);
    }

    private void init(Context context, AttributeSet attrs)
    {
        getViewAttribute(context, attrs);
    }

    private void getViewAttribute(Context context, AttributeSet attrs)
    {
        // Each read passes the field's current value as its default, so an attribute missing from
        // XML keeps the initializer's value; drawables and strings fall back to null instead.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchTitle);


        mLeftBtnDrawLeft = ta.getDrawable(R.styleable.SearchTitle_leftBtnDrawLeft);
        mLeftBtnDrawTop = ta.getDrawable(R.styleable.SearchTitle_leftBtnDrawTop);
        mLeftBtnDrawRight = ta.getDrawable(R.styleable.SearchTitle_leftBtnDrawRight);
        mLeftBtnDrawBottom = ta.getDrawable(R.styleable.SearchTitle_leftBtnDrawBottom);
        // getDimensionPixelOffset truncates to whole pixels, while the text sizes use
        // getDimensionPixelSize, which rounds and keeps a nonzero size at least 1 px.
        mLeftBtnDrawPadding = ta.getDimensionPixelOffset(R.styleable.SearchTitle_leftBtnDrawPadding, mLeftBtnDrawPadding);
        mLeftBtnPaddingLeft = ta.getDimensionPixelOffset(R.styleable.SearchTitle_leftBtnPaddingLeft, mLeftBtnPaddingLeft);
        mLeftBtnPaddingTop = ta.getDimensionPixelOffset(R.styleable.SearchTitle_leftBtnPaddingTop, mLeftBtnPaddingTop);
        mLeftBtnPaddingRight = ta.getDimensionPixelOffset(R.styleable.SearchTitle_leftBtnPaddingRight, mLeftBtnPaddingRight);
        mLeftBtnPaddingBottom = ta.getDimensionPixelOffset(R.styleable.SearchTitle_leftBtnPaddingBottom, mLeftBtnPaddingBottom);

        mLeftText = ta.getString(R.styleable.SearchTitle_leftBtnText);
        mLeftColor = ta.getColor(R.styleable.SearchTitle_leftBtnTextColor, mLeftColor);
        mLeftSize = ta.getDimensionPixelSize(R.styleable.SearchTitle_leftBtnTextSize, mLeftSize);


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


        // Read as a plain int holding the bitmask of VISIBLE_ flags.
        mVisible = ta.getInt(R.styleable.SearchTitle_searchTitleVisible, mVisible);

        // Recycled once all reads are done; the TypedArray must not be touched after this.
        ta.recycle();
    }

    private void createViews()
    {
        setOrientation(HORIZONTAL);

        // Children are added left to right, so the search field sits between the two buttons. The
        // fields are assigned here for the getters and for setViewsVisible.
        addView(mLeftBtn = createLeftBtn());
        addView(mSearchView = createSearchText());
        addView(mRightBtn = createRightBtn());

        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                boolean ret = false;
                // Only the search action is handled. Other editor actions return false, so default
                // handling still runs for them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (mSearchContentListener != null) {
                        // The listener gets the untrimmed text before the field is cleared;
                        // canSearch's boolean result is not used.
                        mSearchContentListener.canSearch(mSearchView.getText().toString());
                    }

                    // Hiding the keyboard needs a window token, taken from the Activity's decor
                    // view, so this step is skipped when the context is not an Activity.
                    if (mSearchView.getContext() instanceof Activity) {
                        Activity activity = (Activity) mSearchView.getContext();
                        //隐藏输入法
                        InputMethodManager imm = (InputMethodManager) mSearchView.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);

                    }
                    // Clearing runs after the listener call, so a listener must use its argument
                    // rather than reading the field later. The clear also reaches the relayed
                    // TextWatcher as a change.
                    mSearchView.setText("");

                    ret = true;
                }
                return ret;
            }
        });

        // Installed once and relays each change to whatever watcher is stored at that moment, so
        // the watcher can be set or swapped at any time after construction.
        mSearchView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                if (textChangeListener != null) {
                    textChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (textChangeListener != null) {
                    textChangeListener.afterTextChanged(s);
                }
            }
        });


    }

    protected TextView createLeftBtn()
    {
        TextView left = new TextView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // A 13 dp right margin separates the left button from the search field.
        lp.setMargins(0, 0, dp2px(13), 0);
        left.setLayoutParams(lp);
        left.setGravity(Gravity.CENTER);
        left.setText(mLeftText);
        left.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftSize);
        left.setTextColor(mLeftColor);
        left.setCompoundDrawablesWithIntrinsicBounds(mLeftBtnDrawLeft, mLeftBtnDrawTop, mLeftBtnDrawRight, mLeftBtnDrawBottom);
        left.setCompoundDrawablePadding(mLeftBtnDrawPadding);
        left.setPadding(mLeftBtnPaddingLeft, mLeftBtnPaddingTop, mLeftBtnPaddingRight, mLeftBtnPaddingBottom);
        left.setSingleLine();
        return left;
    }


    protected EditText createSearchText()
    {
        EditText edt = new EditText(getContext());
        // Zero width with weight 1 lets the search field take all the width left after the two
        // wrap-content buttons.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        lp.setMargins(mSearchMarginLeft, mSearchMarginTop, mSearchMarginRight, mSearchMarginBottom);
        edt.setLayoutParams(lp);
        // With no searchBackground attribute the drawable is null, which leaves the field without
        // a background.
        edt.setBackground(mSearchBackground);
        edt.setCompoundDrawablesWithIntrinsicBounds(mSearchIcon, null, null, null);
        edt.setCompoundDrawablePadding(mSearchDrawPadding);
        edt.setHint(mSearchHint);
        edt.setHintTextColor(mSearchHintColor);
        edt.setText(mSearchText);
        edt.setTextColor(mSearchTextColor);
        edt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSearchTextSize);

        edt.setGravity(Gravity.CENTER_VERTICAL);
        edt.setClickable(true);
        edt.setSingleLine();
        // When mSearchEnable is false the field cannot take focus, so it cannot be typed in, while
        // setClickable keeps it receiving clicks.
        edt.setFocusable(mSearchEnable);
        edt.setFocusableInTouchMode(mSearchEnable);
        edt.setPadding(mSearchPaddingLeft, mSearchPaddingTop, mSearchPaddingRight, mSearchPaddingBottom);

        edt.setImeOptions(EditorInfo.IME_ACTION_SEARCH); //输入法回车按钮改为搜索
        return edt;
    }


    protected TextView createRightBtn()
    {
        TextView right = new TextView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Mirrors the left button: a 13 dp left margin separates the search field from the right
        // button.
        lp.setMargins(dp2px(13), 0, 0, 0);
        right.setLayoutParams(lp);
        right.setGravity(Gravity.CENTER);
        right.setText(mRightText);
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightSize);
        right.setTextColor(mRightColor);
        right.setCompoundDrawablesWithIntrinsicBounds(mRightBtnDrawLeft, mRightBtnDrawTop, mRightBtnDrawRight, mRightBtnDrawBottom);
        right.setCompoundDrawablePadding(mRightBtnDrawPadding);
        right.setPadding(mRightBtnPaddingLeft, mRightBtnPaddingTop, mRightBtnPaddingRight, mRightBtnPaddingBottom);
        right.setSingleLine();
        return right;
    }

    /**
     * Converts dp to pixels with the screen density, adding 0.05 before truncating. At density
     * 1.5, 13 dp gives 19.5 + 0.05 = 19.55, which is cast to 19.
     */
    private int dp2px(int dp)
    {
        float val = dp * getResources().getDisplayMetrics().density;
        return (int) (val + 0.05f);
    }

    public TextView getLeftTextBtn()
    {
        return mLeftBtn;
    }

    public TextView getRightTextBtn()
    {
        return mRightBtn;
    }

    public EditText getSearchView()
    {
        return mSearchView;
    }

    /**
     * 返回搜索框的内容<br/>
     * 避免使用 trim
     *
     * @return
     */
    public String getSearchContentText()
    {
        return mSearchView.getText().toString();
    }

    /**
     * 设置搜索框是否可用
     *
     * @param enable
     */
    public void setSearchEnable(boolean enable)
    {
        // Changes focusability of the existing field only; mSearchEnable keeps its attribute
        // value.
        mSearchView.setFocusableInTouchMode(enable);
        mSearchView.setFocusable(enable);
    }

    /**
     * 设置可见的组件
     *
     * @param viewsVisible
     */
    public void setViewsVisible(int viewsVisible)
    {
        // Each bit is tested on its own, and a cleared bit makes that view GONE. For example, 0x06
        // hides the left button, and the weighted search field widens into its space.
        mLeftBtn.setVisibility((viewsVisible & VISIBLE_LEFT_BTN) > 0 ? View.VISIBLE : View.GONE);
        mRightBtn.setVisibility((viewsVisible & VISIBLE_RIGHT_BTN) > 0 ? View.VISIBLE : View.GONE);
        mSearchView.setVisibility((viewsVisible & VISIBLE_SEARCH_BTN) > 0 ? View.VISIBLE : View.GONE);
    }


    public interface SearchContentListener

    {
        /**
         * 点击输入法搜索键时回调，参数为搜索框内容
         */
        boolean canSearch(String searchText);
    }

    /**
     * Holds one listener; a later call replaces it, and null stops the callback.
     */
    public void setSearchContentListener(SearchContentListener listener)
    {
        mSearchContentListener = listener;
    }

}
