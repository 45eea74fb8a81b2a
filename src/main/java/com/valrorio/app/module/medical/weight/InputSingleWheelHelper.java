/*
 * Keeps one InputSingleWheelDialog built from the given list and shows it through the stored
 * fragment manager. setListener passes the listener straight to that dialog and returns the helper
 * for chaining. showDialog reuses the same instance each time.
 */
package com.valrorio.app.module.medical.weight;

import android.support.v4.app.FragmentManager;

import com.valrorio.app.module.medical.medical.placeorder.bean.PersonBean;

import java.util.List;

public class InputSingleWheelHelper {
    private List<PersonBean> datas;
    private InputSingleWheelHelper mInstance;
    private FragmentManager fragmentManager;
    private InputSingleWheelDialog dialog;

    public InputSingleWheelHelper(FragmentManager fragmentManager, List<PersonBean> datas) {
        this.fragmentManager = fragmentManager;
        // The list is handed over as is, so the dialog later clears and refills this same list.
        dialog = InputSingleWheelDialog.getInsence(datas);
    }

    public void showDialog(){
        // Showing the same dialog instance again while it is already added or pending is skipped.
        if (dialog.isAdded() || dialog.getFragmentManager() != null) {
            return;
        }
        dialog.show(fragmentManager, "dialog");
    }
    public InputSingleWheelHelper setListener(InputSingleWheelDialog.OnInputPersonListener listener) {
        dialog.setOnInputPersonListener(listener);
        return this;
    }
}
