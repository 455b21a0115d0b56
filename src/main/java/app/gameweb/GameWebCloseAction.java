/*
 * On a Unit event, sends a back press through the activity's OnBackPressedDispatcher. Registered
 * back callbacks run first, and the activity's default back handling applies only if none of them
 * is enabled.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameWebCloseAction extends Lambda implements Function1 {
  public GameWebCloseAction(GameWebActivity gameWebActivity) {
    super(1);
    activity = gameWebActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = (Unit)obj;
    Intrinsics.checkNotNullParameter(unit, "it");
    activity.getOnBackPressedDispatcher().onBackPressed();
    return Unit.INSTANCE;
  }

  public final GameWebActivity activity;
}
