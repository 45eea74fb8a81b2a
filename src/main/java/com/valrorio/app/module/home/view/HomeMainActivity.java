/*
 * Hosts HomeMainFragment in a frame screen; the static start method opens it from any Context.
 */
package com.valrorio.app.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrorio.app.framework.activity.FrameActivity;

public class HomeMainActivity extends FrameActivity {



    public static void start(Context context) {
        Intent intent = new Intent(context, HomeMainActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is set after super.onCreate, so the base activity is initialised before
        // setFragment runs.
        setFragment(new HomeMainFragment());
    }
}
