/*
 * Builds a centered, dimmed pop-up that shows a member's account id and nickname, and reports a
 * tap on one text view to a listener. The static create method does all of the setup in one pass.
 * It inflates the layout, fills the two labels, sizes the window from the screen size and returns
 * the dialog unshown, so the caller still calls show().
 */
package com.valrorio.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.utils.DpUtils;

public class ActivityDialog extends Dialog {

    public ActivityDialog(@NonNull Context context) {
        super(context);
    }

    public ActivityDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    /**
     * Read when the discount text is clicked, so it may be set after create(). Each dialog calls
     * the value set on it last.
     */
    private OnConfirmClickListener listener;
    public static ActivityDialog create(Context context, String nickname, String uid){
        final ActivityDialog dialog = new ActivityDialog(context, R.style.Custom_Progress);
        dialog.setTitle("");
        dialog.setContentView(R.layout.dialog_activity);
        TextView txt = (TextView) dialog.findViewById(R.id.txt_getzhekou);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored.
                if(dialog.listener != null){
                    dialog.listener.onClick();
                }
            }
        });
        TextView txtAcount = (TextView) dialog.findViewById(R.id.txt_acctount);
        TextView txtName = (TextView) dialog.findViewById(R.id.txt_name);
        txtAcount.setText("会员账号:" + uid);
        txtName.setText("会员名字:" + nickname);

        // Gravity is set on the same attributes object that lp then refers to, so the
        // setAttributes call at the end applies center gravity, dim and size together.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount=0.4f;
        lp.height = DpUtils.screenHeight() / 3;
        // Integer math divides before it multiplies, so a 1082-pixel-wide screen gives 1082 / 5 =
        // 216, then 216 * 4 = 864.
        lp.width =  DpUtils.screnWidth() / 5 * 4;

        dialog.setCancelable(true);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }
    public void setOnConfirmClickListener(OnConfirmClickListener listener){
        this.listener = listener;
    }

    public interface OnConfirmClickListener{
        public void onClick();
    }
}
