/*
 * Adapts a game web activity to the c.b_2 callback: each call to a() runs the activity's
 * injectActivity.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;

public final class ActivityCallbackAdapter implements c.b_2 {
  public ActivityCallbackAdapter(GameWebActivity gameWebActivity) {
    this.activity = gameWebActivity;
  }

  @Override
  public final void a() {
    activity.injectActivity();
  }

  public final GameWebBaseActivity activity;
}
