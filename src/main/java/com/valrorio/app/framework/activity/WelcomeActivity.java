/*
 * Shows a WelcomeFragment as its content through FrameActivity's setFragment, after the base
 * onCreate has run.
 */
package com.valrorio.app.framework.activity;

import android.os.Bundle;

import com.valrorio.app.module.home.view.WelcomeFragment;

public class WelcomeActivity extends FrameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment(new WelcomeFragment());
    }
}
