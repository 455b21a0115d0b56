/*
 * Task for the TaskRunner that hands a job back to the scheduler's work scheduler with its attempt
 * number raised by one, so attempt 1 is rescheduled as attempt 2.
 */
package app.scheduling;

import runtime.Job;
import transaction.TaskRunner;

public final class RetryJob implements TaskRunner.Task {
  public final Scheduler scheduler;

  public final Job job;

  public final int attempt;

  public RetryJob(Scheduler scheduler, Job job, int attempt) {
    this.scheduler = scheduler;
    this.job = job;
    this.attempt = attempt;
  }

  @Override
  public final Object call() {
    Scheduler scheduler = this.scheduler;
    Job job = this.job;
    int attempt = this.attempt;
    int nextAttempt = attempt + 1;
    scheduler.workScheduler.schedule(job, nextAttempt);
    return null;
  }
}
