/*
 * Hosts the message center: reachable by ARouter at "/message/center", and onCreate places a new
 * UserMessageCenterFragment in its frame.
 */
package com.valrorio.app.module.user.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valrorio.app.framework.activity.FrameActivity;

/**
 * 消息中心
 *
 */
@Route(path = "/message/center")
public class UserMessageCenterActivty extends FrameActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setFragment(new UserMessageCenterFragment());
  }
}
