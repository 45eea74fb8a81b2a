/*
 * A quantity picker made of an editable number field between minus and plus buttons, with a
 * complete button that passes the final count to a NumberInputCompleteListener. curNumber is the
 * shared state: the text watcher, the plus and minus clicks and the button-state checks all read
 * or write it. Any text rewrite through setNumber runs through the watcher again. A typed zero or
 * unparseable value becomes 1, and anything above maxNumber is cut down to it. setMaxNumber and
 * setCurNumber only change the display if they are called before the first show, because onCreate
 * renders curNumber once.
 */
package com.valrorio.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenia.zgph.R;
import com.valrorio.app.util.textwatcher.TextWatcherAdapter;

public class GoodsNumberInputDialog extends Dialog  implements View.OnLayoutChangeListener{


    @BindView(R.id.btn_complete)
    TextView mBtnComplete;
    @BindView(R.id.btn_close)
    TextView mBtnClose;
    @BindView(R.id.img_reduce_btn)
    ImageView mImgReduceBtn;
    @BindView(R.id.tv_number)
    EditText mTvNumber;
    @BindView(R.id.img_add_btn)
    ImageView mImgAddBtn;
    @BindView(R.id.layout_input)
    LinearLayout mLayoutInput;

    /**
     * Upper bound for curNumber; the plus button is disabled once curNumber reaches it.
     */
    private long maxNumber = 1000;
    /**
     * Written by the text watcher and the plus and minus clicks; the watcher sets it to 0 while
     * the field is empty.
     */
    private long curNumber = 1;
    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;


    public GoodsNumberInputDialog(@NonNull Context context) {
        super(context);
    }

    public GoodsNumberInputDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected GoodsNumberInputDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setMaxNumber(long maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setCurNumber(long curNumber){
        this.curNumber = curNumber;
    }

    private NumberInputCompleteListener mNumberInputCompleteListener;

    public void setNumberInputCompleteListener(NumberInputCompleteListener numberInputCompleteListener){
        mNumberInputCompleteListener=numberInputCompleteListener;
    }

    /**
     * Content must be set before ButterKnife.bind, which looks up the views in it. initView writes
     * the starting number before setEvent attaches the watcher, so that first text is shown as
     * given, without clamping.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.dialog_goods_number_input);
        unbinder=ButterKnife.bind(this);
        initData();
        initView();
        setEvent();
    }

    private void initData(){

    }

    private void initView(){
        setNumber(curNumber);
    }

    /**
     * Puts the cursor at the end of the new text. The setText call fires the text watcher, which
     * reads the value back into curNumber.
     */
    private void setNumber(long number){
        mTvNumber.setText(String.valueOf(number));
        mTvNumber.setSelection(String.valueOf(number).length());
        checkNumberModifyBtn();
    }

    private void checkNumberModifyBtn(){
        checkAddBtnEnable();
        checkReduceBtnEnable();
    }

    /**
     * Plus is enabled only while curNumber < maxNumber, and its image is switched along with that
     * state.
     */
    private void checkAddBtnEnable(){
        mImgAddBtn.setImageResource(curNumber<maxNumber? R.drawable.shop_public_number_plus1:R.drawable.shop_public_number_plus);
        mImgAddBtn.setEnabled(curNumber<maxNumber);
    }

    /**
     * Minus is enabled only while curNumber > 1, so from 2 a tap reaches 1 and then disables it.
     */
    private void checkReduceBtnEnable(){
        mImgReduceBtn.setImageResource(curNumber<=1? R.drawable.shop_public_number_reduce:R.drawable.shop_public_number_reduce1);
        mImgReduceBtn.setEnabled(curNumber>1);
    }

    private void setEvent() {
        mTvNumber.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is allowed while the user edits: curNumber becomes 0, minus is
                // disabled, and complete will refuse to submit.
                if (s == null || s.length() == 0) {
                    curNumber=0;
                    checkNumberModifyBtn();
                }else {
                    long value = 0;
                    try {
                        // Text that does not parse, such as a number too long for a long, leaves
                        // value at 0 and so falls into the reset to 1 below.
                        value = Long.parseLong(s.toString());
                    }catch (NumberFormatException e){ }
                    if (value == 0) {
                        curNumber=value=1;
                    }else if(value>maxNumber){
                        value=maxNumber;
                    }
                    // With a maximum of 1000, "1500" becomes 1000, "0" becomes 1 and "007" becomes
                    // 7. Each differs from the typed text, so setNumber rewrites the field. The
                    // watcher then runs on the corrected text, finds it equal, and only refreshes
                    // the buttons, which ends the loop.
                    curNumber=value;

                    // 仅当输入被修正时才重新设置文本
                    if (String.valueOf(value).equals(s.toString())){
                        checkNumberModifyBtn();
                    }else {
                        setNumber(curNumber);
                    }
                }
            }

        });
    }

    /**
     * The root layout and the close button both dismiss without reporting anything; only complete
     * passes a value on.
     */
    @OnClick({R.id.btn_close, R.id.btn_complete, R.id.img_reduce_btn, R.id.img_add_btn,R.id.layout_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_root:
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_complete:
                onCompleteClick();
                break;
            case R.id.img_reduce_btn:
                // Pre-decrement changes curNumber before setNumber shows it; the watcher then
                // reads the same value back from the text.
                setNumber(--curNumber);
                checkNumberModifyBtn();
                break;
            case R.id.img_add_btn:
                // Plus is disabled at maxNumber, so a tap cannot push ++ past it.
                setNumber(++curNumber);
                checkNumberModifyBtn();
                break;
        }
    }

    /**
     * Only an empty field is rejected here. Otherwise curNumber, already normalized by the
     * watcher, goes to the listener if one is set, and the dialog closes either way.
     */
    private void onCompleteClick(){
        if (TextUtils.isEmpty(mTvNumber.getText().toString())){
            Toast.makeText(getContext(),"请输入商品数量",Toast.LENGTH_SHORT).show();
            return;
        }
        if (mNumberInputCompleteListener!=null){
            mNumberInputCompleteListener.inputNumber(curNumber);
        }
        dismiss();
    }

    /**
     * After super.show(), the window width is set to the display's full width in pixels.
     */
    @Override public void show() {
        super.show();
        WindowManager windowManager = this.getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        Point outSize = new Point();
        display.getSize(outSize);
        lp.width = outSize.x;
        this.getWindow().setAttributes(lp);
    }

    /**
     * onStop unbinds and nulls unbinder, so a dialog started again rebinds its views here. The
     * keyboard request is posted with a 100 ms delay instead of running during onStart.
     */
    @Override protected void onStart() {
        super.onStart();
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
        this.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override public void run() {
                switchInputKeyboard(true);
            }
        },100);
        getWindow().getDecorView().addOnLayoutChangeListener(this);

    }

    /**
     * ButterKnife's unbind clears the bound view fields.
     */
    @Override protected void onStop() {
        super.onStop();
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * Showing targets the number field; hiding uses that field's window token.
     */
    private void switchInputKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
           imm.showSoftInput(mTvNumber,0);
        } else {
            imm.hideSoftInputFromWindow(mTvNumber.getWindowToken(), 0);
        }
    }

    Unbinder unbinder;

    /**
     * The keyboard is hidden before super.dismiss(), while the field is still in an attached
     * window.
     */
    @Override public void dismiss() {
         switchInputKeyboard(false);
        super.dismiss();
    }

    /**
     * Only logs the change of the bottom edge; nothing else reacts to it.
     */
    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Log.d("onLayoutChange","bottom："+bottom+" \toldBottom："+oldBottom);
    }

    /**
     * Receives curNumber when complete is tapped with a non-empty field.
     */
    public interface NumberInputCompleteListener {
        void inputNumber(long number);
    }
}
