/*
 * A no-argument callback that does nothing and returns Unit. Every caller shares the single
 * INSTANCE, so no new object is created per use.
 */
package app.gameweb;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultAction extends Lambda implements Function0 {
  public static final EmptyResultAction INSTANCE = new EmptyResultAction();

  public EmptyResultAction() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
