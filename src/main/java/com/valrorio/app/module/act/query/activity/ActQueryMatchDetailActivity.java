/*
 * Opens and hosts the detail screen for one arena. The static start methods put the arena id,
 * level name and, optionally, a level into the Intent. handleIntent reads them back into fields,
 * and getFirstFragment uses those fields to choose and configure the fragment. It then wires the
 * fragment to an ActQueryMatchDetailPresenter.
 */
package com.valrorio.app.module.act.query.activity;

import android.content.Context;
import android.content.Intent;

import com.valrorio.app.module.act.common.Constants;
import com.valrorio.app.module.act.query.contract.impl.ActQueryMatchDetailPresenter;
import com.valrorio.app.module.act.query.fragment.ActQueryMatchDetail30Fragment;
import com.valrorio.app.module.act.query.fragment.ActQueryMatchDetailFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * 赛区详情页
 */
public class ActQueryMatchDetailActivity extends AppActivity {
  private static final String INTENT_KEY_ARENA_ID = "arenaId";
  private static final String INTENT_KEY_LEVEL_NAME = "levelName";
  private static final String INTENT_KEY_LEVEL = "level";

  /**
   * Leaves out the level extra, so handleIntent reads level as -1 and the generic detail fragment
   * is always chosen.
   */
  public static void start(Context context, long arenaId, String levelName) {
    if (context == null) {
      throw new IllegalStateException("Context must not be null!");
    }
    Intent starter = new Intent(context, com.valrorio.app.module.act.query.activity.ActQueryMatchDetailActivity.class);
    starter.putExtra(INTENT_KEY_ARENA_ID, arenaId);
    starter.putExtra(INTENT_KEY_LEVEL_NAME, levelName);
    context.startActivity(starter);
  }

  /**
   * Adds the level so the screen can pick the level-specific fragment when level matches
   * Constants.MATCH_LEVEL_30.
   */
  public static void start(Context context, long arenaId, String levelName, int level) {
    if (context == null) {
      throw new IllegalStateException("Context must not be null!");
    }
    Intent starter = new Intent(context, com.valrorio.app.module.act.query.activity.ActQueryMatchDetailActivity.class);
    starter.putExtra(INTENT_KEY_ARENA_ID, arenaId);
    starter.putExtra(INTENT_KEY_LEVEL_NAME, levelName);
    starter.putExtra(INTENT_KEY_LEVEL, level);
    context.startActivity(starter);
  }

  /**
   * These -1 defaults double as the fallback values handleIntent passes to getLongExtra and
   * getIntExtra when an extra is absent.
   */
  private long arenaId = -1;
  private String mLevelName;
  private int level = -1;

  @Override
  protected void handleIntent(Intent intent) {
    super.handleIntent(intent);
    arenaId = intent.getLongExtra(INTENT_KEY_ARENA_ID, -1);
    mLevelName = intent.getStringExtra(INTENT_KEY_LEVEL_NAME);
    level = intent.getIntExtra(INTENT_KEY_LEVEL, -1);
  }

  @Override
  protected BaseFragment getFirstFragment() {
    // The fields read here are the ones filled by handleIntent; if it has not run, arenaId and
    // level are still -1 and the generic fragment is built.
    ActQueryMatchDetailFragment matchDetailFragment = ActQueryMatchDetailFragment.newInstance();
    // level 4 uses its own detail page
    if (level == Constants.MATCH_LEVEL_30) {
      matchDetailFragment = ActQueryMatchDetail30Fragment.newInstance();
    }
    // Both fragment types are configured through the same setters, since
    // ActQueryMatchDetail30Fragment is assigned to an ActQueryMatchDetailFragment variable.
    matchDetailFragment.setArenaId(arenaId);
    matchDetailFragment.setLevelName(mLevelName);
    // The presenter is not stored here; its constructor calls setPresenter on the fragment, so the
    // fragment is what keeps it.
    new ActQueryMatchDetailPresenter(matchDetailFragment);
    return matchDetailFragment;
  }

}
