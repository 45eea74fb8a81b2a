/*
 * A full-width dialog around a grid password view that hands the password to an
 * InputCompeleteListener once six or more characters are entered, then closes. Focus and the soft
 * keyboard are requested on a 100 ms delay, both after the content is created and on every start,
 * and dismiss hides the keyboard. A layout listener watches the window's bottom edge, and a
 * downward jump of more than a third of the screen height dismisses the dialog. Bindings are
 * released in onStop and restored in onStart.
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
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenia.zgph.R;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.app.widget.view.NewGridPasswordView;
import com.jungly.gridpasswordview.GridPasswordView;

import java.util.ArrayList;
import java.util.List;

public class PasswordInputDialog extends Dialog   implements View.OnLayoutChangeListener {

    public PasswordInputDialog(@NonNull Context context) {
        super(context);
    }
    private InputCompeleteListener listener;
    public PasswordInputDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected PasswordInputDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public void setInputCompeleteListener(InputCompeleteListener listener){
        this.listener = listener;
    }
    /**
     * Starts with the keyboard hidden and has the window resized when the keyboard appears.
     * Content is set before bind so ButterKnife can find the views.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.dialog_pwd_view);
        unbinder=ButterKnife.bind(this);
        initData();
        initView();
        setEvent();
    }

    private void initData(){

    }

    /**
     * Calls dismiss, so it also hides the keyboard.
     */
    public void predismiss(){
        dismiss();
    }
    /**
     * The null check covers the task running after onStop has unbound and cleared
     * mGridPassWordView. The edit is made focusable and given focus before showSoftInput, which
     * acts on a focused view.
     */
    private void initView(){
        this.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override public void run() {
                if (mGridPassWordView == null) return;
                mGridPassWordView.getEdit().setFocusable(true);
                mGridPassWordView.getEdit().setFocusableInTouchMode(true);
                mGridPassWordView.getEdit().requestFocus();
                InputMethodManager imm = (InputMethodManager)getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mGridPassWordView.getEdit(),InputMethodManager.SHOW_IMPLICIT);
                switchInputKeyboard(true);
            }
        },100);
    }

    private void setEvent() {
      // Runs on every change; at six or more characters the password goes to the listener and the
      // dialog closes. With no listener set, nothing happens and the dialog stays open.
      mGridPassWordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
          @Override public void onChanged(String psw) {
                Logs.d("dwqwdwqd","onChanged:"+psw.length());
                if(psw.length()>=6){
                    if(listener != null){
                        listener.compeleteinput(psw);
                        dismiss();
                    }
                }
          }

          // Only logs.
          @Override public void onMaxLength(String psw) {
              Logs.d("dwqwdwqd","onMaxLength:"+psw.length());
          }
      });
    }

    private long maxNumber = 1000;
    private long curNumber = 1;

    /**
     * Both ids dismiss without reporting a password.
     */
    @OnClick({R.id.btn_close, R.id.layout_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_root:
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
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
     * Rebinds the views if onStop cleared them, posts another keyboard request 100 ms later, and
     * registers onLayoutChange on the decor view.
     */
    @Override protected void onStart() {
        super.onStart();
        if (unbinder == null) unbinder = ButterKnife.bind(this);
        this.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override public void run() {
                switchInputKeyboard(true);
            }
        },100);
        getWindow().getDecorView().addOnLayoutChangeListener(this);

    }

    @Override protected void onStop() {
        super.onStop();
        // ButterKnife's unbind nulls the bound views, which the null checks in switchInputKeyboard
        // and the initView task rely on.
        unbinder.unbind();
        unbinder = null;
    }

    private void switchInputKeyboard(boolean show) {
        // Returns early once the views are unbound, so a delayed request or a dismiss after onStop
        // does nothing here.
        if (mGridPassWordView == null) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
           imm.showSoftInput(mGridPassWordView.getEdit(),0);
        } else {
            imm.hideSoftInputFromWindow(mGridPassWordView.getEdit().getWindowToken(), 0);
        }
    }

    Unbinder unbinder;

    @Override public void dismiss() {
         // The keyboard is hidden before super.dismiss(), while the edit is still attached to the
         // window.
         switchInputKeyboard(false);
        super.dismiss();
    }

    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // With a screen height of 1800 the threshold is 600: bottom moving from 1800 to 1000 takes
        // the first branch, while 1000 back to 1800 grows by 800 and dismisses. A zero on either
        // side, as on a first layout, skips both branches.
        if(oldBottom != 0 && bottom != 0 && (oldBottom - bottom > (DpUtils.screenHeight() / 3))){
            // 软键盘弹出时不处理
        }else if(oldBottom != 0 && bottom != 0 && (bottom - oldBottom > (DpUtils.screenHeight() / 3))){
            dismiss();
        }
        Log.d("onLayoutChange","bottom："+bottom+" \toldBottom："+oldBottom);
    }

    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;
    @BindView(R.id.btn_close)
    ImageView mBtnClose;
    @BindView(R.id.gpv_new_psd)
    NewGridPasswordView mGridPassWordView;

    private List<TextView> txts = new ArrayList<>();
    /**
     * Receives the entered text once it reaches six or more characters.
     */
    public interface InputCompeleteListener{
        void compeleteinput(String password);
    }

}
