package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * Stand-in for android-wheel (kankan.wheel.widget), written from this app's calls: shows five rows of the
 * adapter around the current item; a vertical drag moves the current item one row per row height and
 * reports start and end of the drag to the scrolling listeners.
 */
public class WheelView extends LinearLayout {
    private static final int ROWS = 5;
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();
    private AbstractWheelTextAdapter mAdapter;
    private int mCurrent;
    private float mLastY;
    private boolean mScrolling;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        mAdapter = adapter;
        rebuild();
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    public void setCurrentItem(int index) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) return;
        mCurrent = index;
        rebuild();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        if (mAdapter == null) return;
        int count = mAdapter.getItemsCount();
        mCurrent = Math.max(0, Math.min(mCurrent, count - 1));
        for (int i = mCurrent - ROWS / 2; i <= mCurrent + ROWS / 2; i++) {
            View row = i >= 0 && i < count ? mAdapter.getItem(i, i == mCurrent, this) : new View(getContext());
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float rowHeight = Math.max(1f, getHeight() / (float) ROWS);
                int steps = (int) ((mLastY - event.getY()) / rowHeight);
                if (steps != 0 && mAdapter != null) {
                    if (!mScrolling) {
                        mScrolling = true;
                        for (OnWheelScrollListener l : mScrollingListeners) l.onScrollingStarted(this);
                    }
                    mLastY -= steps * rowHeight;
                    setCurrentItem(mCurrent + steps);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The end of scrolling is reported as soon as the finger lifts, and the wheel
                // stops there. In the library, a fling and the snap to the nearest row run first.
                if (mScrolling) {
                    mScrolling = false;
                    for (OnWheelScrollListener l : mScrollingListeners) l.onScrollingFinished(this);
                }
                break;
        }
        return true;
    }
}
