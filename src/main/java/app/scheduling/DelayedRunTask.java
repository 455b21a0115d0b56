/*
 * Task for the TaskRunner that sets a job's next call time to the scheduler clock's current time
 * plus a fixed delay, writing it through the scheduler's event repository.
 */
package app.scheduling;

import runtime.Job;
import transaction.TaskRunner;

public final class DelayedRunTask implements TaskRunner.Task {
  public final Scheduler scheduler;

  public final Job job;

  public final long delay;

  public DelayedRunTask(Scheduler scheduler, Job job, long delay) {
    this.scheduler = scheduler;
    this.job = job;
    this.delay = delay;
  }

  @Override
  public final Object call() {
    Scheduler scheduler = this.scheduler;
    long nextCallTime = scheduler.clock.getTime() + delay;
    scheduler.eventRepository.setNextCallTime(nextCallTime, job);
    return null;
  }
}
