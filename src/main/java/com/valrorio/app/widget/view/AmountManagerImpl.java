/*
 * Keeps a counter clamped between zero and a maximum. add and reduce step only while inside that
 * range, and both setters clamp out-of-range values.
 */
package com.valrorio.app.widget.view;

/**
 * 计算AmountView 数量管理器
 */

public class AmountManagerImpl implements AmountManager {

    private int mCurrentNumber;
    /**
     * Starts at 0, so until setMaxNumber is called canAdd is false and setCurrentNumber clamps any
     * positive value down to 0.
     */
    private int mMaxNumber;

    @Override
    public boolean canAdd() {
        return mCurrentNumber < mMaxNumber;
    }

    @Override
    public void add() {
        if(canAdd())
            mCurrentNumber ++;
    }

    @Override
    public boolean canReduce() {
        return mCurrentNumber > 0;
    }

    @Override
    public void reduce() {
        if(canReduce())
            mCurrentNumber --;
    }

    @Override
    public int getCurrentNumber() {
        return mCurrentNumber;
    }

    @Override
    public void setCurrentNumber(int currentNumber) {
        if (currentNumber < 0 )
            mCurrentNumber = 0;
        else if (currentNumber > mMaxNumber)
            mCurrentNumber = mMaxNumber;
        else
            mCurrentNumber = currentNumber;
    }

    @Override
    public void setMaxNumber(int max) {
        if(max < 0)
            mMaxNumber = 0;
        else
            mMaxNumber = max;
        // Clamps the current value again against the new maximum; for example, current 8 with the
        // maximum lowered to 5 becomes 5.
        setCurrentNumber(mCurrentNumber);
    }
}
