/*
 * Contract for a bounded counter that checks before it steps up or down, with settable current and
 * maximum values.
 */
package com.valrorio.app.widget.view;

public interface AmountManager {

    boolean canAdd();
    void add();

    boolean canReduce();
    void reduce();

    int getCurrentNumber();
    void setCurrentNumber(int currentNumber);
    void setMaxNumber(int max);

}
