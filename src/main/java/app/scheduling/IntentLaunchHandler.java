/*
 * Holds two untyped values whose meaning depends on the interface method called. As a TaskRunner
 * task it marks an iterable of events succeeded through a scheduler's event repository. As a
 * completion listener it tells a message handler service to finish an intent. As a continuation it
 * may rebind an intent to a service. Each method casts first and second to its own types.
 */
package app.scheduling;

import android.content.Context;
import android.content.Intent;

import async.CompletionListener;
import async.Continuation;
import async.Operation;
import executors.SwitchExecutor;
import messaging.MessageHandlerService;
import messaging.ServiceLauncher;
import platform.SdkVersions;
import runtime.SwitchContinuation;
import transaction.TaskRunner;

public final class IntentLaunchHandler implements TaskRunner.Task, CompletionListener, Continuation {
  public final Object first;

  public final Object second;

  public IntentLaunchHandler(Object object, Object object2) {
    this.first = object;
    this.second = object2;
  }

  @Override
  public final Object call() {
    Scheduler scheduler = (Scheduler) this.first;
    Iterable iterable = (Iterable) this.second;
    scheduler.eventRepository.markSucceeded(iterable);
    return null;
  }

  @Override
  public final void onComplete(Operation task) {
    MessageHandlerService service = (MessageHandlerService) this.first;
    Intent intent = (Intent) this.second;
    service.finishIntent(intent);
  }

  @Override
  public final Object then(Operation task) {
    // When the check fails, including on non-modern SDK versions, the incoming operation is
    // returned unchanged, so its result passes straight through.
    Context context = (Context) this.first;
    Intent intent = (Intent) this.second;
    // A 402 result is retried by binding to the service directly.
    return SdkVersions.isModern() && ((Integer) task.getResult()).intValue() == 402
        ? ServiceLauncher.bind(context, intent).continueWith(new SwitchExecutor(3), new SwitchContinuation(8))
        : task;
  }
}
