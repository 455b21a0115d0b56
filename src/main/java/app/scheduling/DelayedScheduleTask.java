/*
 * Task for the TaskRunner that first marks a batch of events as failed and then sets the job's
 * next call time to the clock's current time plus a delay. Both writes go through the scheduler's
 * event repository, in that order, within one call.
 */
package app.scheduling;

import persistence.EventRepository;
import runtime.Job;
import transaction.TaskRunner;

public final class DelayedScheduleTask implements TaskRunner.Task {
  public final Scheduler scheduler;

  public final Iterable iterable;

  public final Job job;

  public final long delay;

  public DelayedScheduleTask(Scheduler scheduler, Iterable iterable, Job job, long delay) {
    this.scheduler = scheduler;
    this.iterable = iterable;
    this.job = job;
    this.delay = delay;
  }

  @Override
  public final Object call() {
    Scheduler scheduler = this.scheduler;
    EventRepository eventRepository = scheduler.eventRepository;
    eventRepository.markFailed(iterable);
    eventRepository.setNextCallTime(scheduler.clock.getTime() + delay, job);
    return null;
  }
}
