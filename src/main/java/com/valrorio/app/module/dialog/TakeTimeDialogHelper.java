/*
 * Wraps a TakeTimeDialog built from the given year, month and day strings. Callers attach a
 * listener by chaining setListener, then show it under the tag "dialog" in the supplied
 * FragmentManager.
 */
package com.valrorio.app.module.dialog;

import android.support.v4.app.FragmentManager;

public class TakeTimeDialogHelper{
    private FragmentManager fragmentManager;
    private TakeTimeDialog dialog;
    private TakeTimeDialogHelper mInstance;


    public TakeTimeDialogHelper(FragmentManager fm,String year,String month,String day){
        fragmentManager = fm;
        dialog = TakeTimeDialog.getInstence(year,month,day);
    }

    public void showDialog(){
        dialog.show(fragmentManager, "dialog");
    }

    public TakeTimeDialogHelper setListener(TakeTimeDialog.OnTakeTimeListener  listener){
        dialog.setOnTakeTimeListener(listener);
        return this;
    }

}
