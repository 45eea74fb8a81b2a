/*
 * Draws an animated on/off switch: a rounded track, a white inner track that shrinks or grows, and
 * a circular knob with a radial shadow. A tap in a resting state (ON or OFF) moves to a waiting
 * state (ON2 or OFF2), starts the knob stretch animation and asks the listener to switch. The
 * default listener settles at once. A custom one must call toggleSwitch or setState, or the view
 * stays waiting and ignores taps. The geometry is computed in onSizeChanged. onDraw lowers sAnim
 * and bAnim by 0.1 per frame and keeps invalidating until both reach 0.
 */
package com.valrorio.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SwitchView extends View{

    private final Paint paint = new Paint();
    private final Path sPath = new Path();
    private final Path bPath = new Path();
    private final RectF bRectF = new RectF();

    /**
     * The values are ordered OFF=1, OFF2=2, ON2=3, ON=4, so state minus lastState in
     * calcBTranslate encodes both the direction and the distance of a move.
     */
    public static final int STATE_SWITCH_OFF = 1;
    public static final int STATE_SWITCH_OFF2 = 2;
    public static final int STATE_SWITCH_ON = 4;
    public static final int STATE_SWITCH_ON2 = 3;
    private RadialGradient shadowGradient;


    private int state = STATE_SWITCH_OFF;
    /**
     * The state before the last refreshState. With state, it selects the knob's start and end
     * positions during an animation.
     */
    private int lastState = state;
    private float shadowHeight;

    /**
     * Animation progress for the knob (bAnim) and for the track fill (sAnim). Each is set to 1 to
     * start an animation and falls to 0 in steps of 0.1 per draw.
     */
    private float bAnim;
    private float sAnim;

    private int mWidth;
    private int mHeight;
    private float sTop;
    private float sLeft;
    private float sRight;
    private float sBottom;
    private float sHeight;
    private float sWidth;
    private float sCenterX;
    private float sCenterY;

    private float bTop;
    private float bLeft;
    private float bRight;
    private float bBottom;

    private float bOnLeftX;
    private float bOn2LeftX;
    private float bOffLeftX;
    private float bOff2LeftX;
    private float bWidth;

    private float bStrokeWidth;
    private float bOffset;
    private float sScale;
    private float bRadius;


    /** 默认回调：直接切换到目标状态 */
    private OnStateChangedListener listener = new OnStateChangedListener() {
        @Override
        public void toggleToOn() {
            // Goes straight to the private toggleSwitch(int), so the default listener skips the
            // 300 ms delay of toggleSwitch(boolean).
            toggleSwitch(STATE_SWITCH_ON);
        }

        @Override
        public void toggleToOff() {
            toggleSwitch(STATE_SWITCH_OFF);
        }
    };

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Ignores the height spec; a width of 200 gives a height of 130.
        int height = (int) (width * 0.65f);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;

        sLeft = sTop = 0f;
        sRight = mWidth;
        // The track takes the top 91 percent; the rest is the shadow drop. With a height of 130,
        // sBottom is 118.3 and shadowHeight is 11.7.
        sBottom = 0.91f*mHeight;

        sWidth = sRight-sLeft;
        sHeight = sBottom-sTop;
        sCenterX = (sRight+sLeft)/2f;
        sCenterY = (sBottom+sTop)/2f;
        shadowHeight = mHeight-sBottom;

        bLeft = bTop = 0f;
        bRight = bBottom = sBottom;
        bWidth = bRight-bLeft;
        // bStrokeWidth works out to 5 percent of the track height; a track height of 118.3 gives
        // about 5.9.
        bRadius = (sBottom-sTop)/2f*0.95f;
        bOffset = bRadius*0.2f;
        bStrokeWidth = (bRadius/0.95f-bRadius)*2f;

        // With a width of 200 and a knob width of 118.3, the ON position is 81.7. bOffset is 0.2
        // times bRadius, about 11.2, so ON2 sits near 70.5.
        bOnLeftX = sWidth - bWidth;
        bOn2LeftX = bOnLeftX - bOffset;
        bOff2LeftX = bOffLeftX = 0;

        // The white inner track is drawn at this scale, so a border about one stroke wide of the
        // track color stays visible around it.
        sScale = (1-bStrokeWidth/sHeight);

        // The track outline is a left semicircle followed by a right semicircle, which the close
        // joins into a pill.
        RectF rectF = new RectF(sLeft, sTop, sBottom, sBottom);
        sPath.arcTo(rectF, 90, 180);
        rectF.left = sRight - sBottom;
        rectF.right = sRight;
        sPath.arcTo(rectF, 270, 180);
        sPath.close();

        bRectF.left = bLeft;
        bRectF.right = bRight;
        bRectF.top = bTop+bStrokeWidth/2f;
        bRectF.bottom = bBottom-bStrokeWidth/2f;
        // A black-to-transparent gradient centered on the knob's square, used for the knob's
        // shadow pass.
        shadowGradient = new RadialGradient(bWidth/2f, bWidth/2f, bWidth/2f, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP);
    }

    /**
     * Builds the knob from two half-circles. The right half is shifted by bOffset times offset, so
     * an offset of 1 stretches the knob into a pill bOffset wider, and an offset of 0 gives a
     * circle.
     */
    private void calcBPath(float offset) {
        bPath.reset();
        bRectF.left = bLeft+bStrokeWidth/2f;
        bRectF.right = bRight-bStrokeWidth/2f;
        bPath.arcTo(bRectF, 90, 180);
        bRectF.left = bLeft+bOffset*offset+bStrokeWidth/2f;
        bRectF.right = bRight+bOffset*offset-bStrokeWidth/2f;
        bPath.arcTo(bRectF, 270, 180);
        bPath.close();
    }

    /**
     * offset falls from 1 to 0 during a transition, so the knob starts at the old state's x and
     * ends at the new state's x. For example, cl = 3 (OFF to ON) moves it from bOffLeftX to
     * bOnLeftX. A difference of 0 leaves the knob where the state rests; differences not listed
     * give x = 0.
     */
    private float calcBTranslate(float offset) {
        float left = 0f;
        // Example: a tap from OFF (1) to OFF2 (2) gives cl = 1 and keeps x at 0. Settling from
        // OFF2 (2) to ON (4) gives cl = 2 and slides x from bOff2LeftX to bOnLeftX as offset
        // falls.
        int cl = state - lastState;
        switch (cl) {
            case 0:
                if(state == STATE_SWITCH_ON) left = bOnLeftX;
                break;
            case -3:
                left = bOffLeftX + (bOnLeftX-bOffLeftX)*offset;
                break;
            case -2:
                if(state == STATE_SWITCH_OFF) {
                    left = bOffLeftX + (bOn2LeftX-bOffLeftX)*offset;
                } else if(state == STATE_SWITCH_OFF2) {
                    left = bOff2LeftX + (bOnLeftX-bOff2LeftX)*offset;
                }
                break;
            case -1:
                if(state == STATE_SWITCH_ON2) {
                    left = bOn2LeftX + (bOnLeftX-bOn2LeftX)*offset;
                } else if(state == STATE_SWITCH_OFF) {
                    left = bOffLeftX + (bOff2LeftX-bOffLeftX)*offset;
                }
                break;
            case 1:
                if(state == STATE_SWITCH_OFF2) {
                    left = bOff2LeftX - (bOff2LeftX-bOffLeftX)*offset;
                } else if(state == STATE_SWITCH_ON) {
                    left = bOnLeftX - (bOnLeftX-bOn2LeftX)*offset;
                }
                break;
            case 2:
                if(state == STATE_SWITCH_ON) {
                    left = bOnLeftX - (bOnLeftX-bOff2LeftX)*offset;
                } else if(state == STATE_SWITCH_ON) {
                    left = bOn2LeftX - (bOn2LeftX-bOffLeftX)*offset;
                }
                break;
            case 3:
                left = bOnLeftX - (bOnLeftX-bOffLeftX)*offset;
                break;
        }
        // bOffLeftX is set to 0 in onSizeChanged, so this returns left as an offset from the OFF
        // position.
        return left - bOffLeftX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        // The waiting state ON2 counts as on, so the track stays green while a tap from ON awaits
        // its result.
        boolean isOn = state == STATE_SWITCH_ON || state == STATE_SWITCH_ON2;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isOn ? 0xFF4BD763 : 0xFFE3E3E3);
        canvas.drawPath(sPath, paint);

        // Each draw lowers both values by 0.1 and stops them at 0, so an animation started at 1
        // lasts about ten frames.
        sAnim = sAnim-0.1f>0?sAnim-0.1f:0f;
        bAnim = bAnim-0.1f>0?bAnim-0.1f:0f;
        // When on, the white inner track shrinks from sScale to 0 as sAnim falls, which reveals
        // the green. When off, it grows back to sScale and leaves only the grey border.
        float transScale = sScale*(isOn ? sAnim : 1-sAnim);
        // Moves the scale pivot from the track center toward the knob's ON position, so the white
        // area collapses toward or opens from the knob.
        float sbTransX = (bOnLeftX+bRadius-sCenterX)*(isOn ? 1-sAnim : sAnim);
        canvas.save();
        canvas.scale(transScale, transScale, sCenterX+sbTransX, sCenterY);
        paint.setColor(Color.WHITE);
        canvas.drawPath(sPath, paint);
        canvas.restore();

        canvas.save();
        // The knob is first drawn shifted down by shadowHeight with the gradient shader, which
        // gives its shadow.
        canvas.translate(calcBTranslate(bAnim), shadowHeight);
        boolean isWaiting = state == STATE_SWITCH_ON2 || state == STATE_SWITCH_OFF2;
        // Waiting states use 1 - bAnim, so the knob stretches while the tap animation runs.
        // Resting states use bAnim, so the knob shrinks back to a circle after settling.
        float bOffset = isWaiting ? 1-bAnim : bAnim;
        calcBPath(bOffset);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        paint.setShader(shadowGradient);
        canvas.drawPath(bPath, paint);
        paint.setShader(null);

        // Moves back up to draw the knob over its shadow, scaled to 98 percent around the knob's
        // center.
        canvas.translate(0, -shadowHeight);
        canvas.scale(0.98f, 0.98f, bWidth/2f, bWidth/2f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawPath(bPath, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(bStrokeWidth*0.5f);
        paint.setColor(isOn ? 0xFF4ADA60 : 0xFFBFBFBF);
        canvas.drawPath(bPath, paint);
        canvas.restore();
        // Clears the style, shader and anti-aliasing; the next draw sets anti-aliasing again at
        // its start.
        paint.reset();
        // Keeps drawing frames until both animations reach 0.
        if(sAnim>0||bAnim>0) invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps are handled only in a resting state and when at least one of the two animations has
        // reached 0.
        if((state==STATE_SWITCH_ON||state==STATE_SWITCH_OFF)&&sAnim*bAnim==0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Returning true on ACTION_DOWN keeps the gesture coming, so the view receives
                    // the matching ACTION_UP.
                    return true;
                // A cancelled gesture, one a parent took over, starts no toggle.
                case MotionEvent.ACTION_UP:
                    lastState = state;
                    if(state==STATE_SWITCH_OFF) {
                        refreshState(STATE_SWITCH_OFF2);
                    } else if(state==STATE_SWITCH_ON){
                        refreshState(STATE_SWITCH_ON2);
                    }
                    // Starts the knob stretch toward the waiting position.
                    bAnim = 1f;
                    invalidate();
                    if(listener != null) {
                        // After refreshState, state is the waiting state, so OFF2 means the tap
                        // asked to turn on.
                        if(state == STATE_SWITCH_OFF2) {
                            listener.toggleToOn();
                        } else if(state == STATE_SWITCH_ON2) {
                            listener.toggleToOff();
                        }
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Records the previous state for calcBTranslate. postInvalidate allows a redraw to be
     * requested from any thread.
     */
    private void refreshState(int state) {
        lastState = this.state;
        this.state = state;
        postInvalidate();
    }

    public int getState() {
        return state;
    }

    /**
     * Sets no animation value, so unless one is already running the knob and track jump straight
     * to the new state.
     */
    public void setState(boolean isOn) {
        refreshState(isOn ? STATE_SWITCH_ON : STATE_SWITCH_OFF);
    }

    /**
     * Waits 300 ms before settling so the tap's stretch animation can play first. The Runnable
     * runs on the view's UI thread.
     */
    public void toggleSwitch(boolean isOn) {
        final int wich = isOn ? STATE_SWITCH_ON : STATE_SWITCH_OFF;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleSwitch(wich);
            }
        }, 300l);
    }

    /**
     * Ignores any value other than ON or OFF. The track animation runs only when lastState was on
     * the other side. Example: OFF tapped gives lastState OFF and state OFF2; toggleSwitch(ON)
     * sets sAnim. toggleSwitch(OFF) instead only animates the knob back to 0.
     */
    private synchronized void toggleSwitch(int wich) {
        if(wich==STATE_SWITCH_ON||wich==STATE_SWITCH_OFF) {
            if(wich==STATE_SWITCH_ON&&(lastState==STATE_SWITCH_OFF||lastState==STATE_SWITCH_OFF2)
                    ||wich==STATE_SWITCH_OFF&&(lastState==STATE_SWITCH_ON||lastState==STATE_SWITCH_ON2)) {
                sAnim = 1f;
            }
            bAnim = 1f;
            refreshState(wich);
        }
    }

    /**添加状态变化的回调函数*/
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        // Null is rejected, so a listener is always present after construction.
        if(listener == null)
            throw new IllegalArgumentException("empty listener");
        this.listener = listener;
    }

    /**
     * An implementation must eventually call toggleSwitch or setState. Until then, the view stays
     * in ON2 or OFF2, and onTouchEvent ignores further taps.
     */
    public interface OnStateChangedListener {
        /** 请求切换到ON（滑块位于右） */
        void toggleToOn();
        /** 请求切换到OFF（滑块位于左） */
        void toggleToOff();
    }

}
