/*
 * Runs a repository task and then checks network connectivity. If connected, it schedules the job
 * now through the scheduler; if offline, it queues a RetryJob, which hands the job to the work
 * scheduler with the attempt raised by one. A TaskException on that path also reschedules with
 * attempt + 1. The supplied runnable runs last on every path.
 */
package app.scheduling;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dispatch.SwitchTask;
import persistence.EventRepository;
import runtime.Job;
import runtime.JobValue;
import transaction.TaskException;
import transaction.TaskRunner;

public final class NetworkCheckRunnable implements Runnable {
  public final Scheduler scheduler;

  public final Job job;

  public final int attempt;

  public final Runnable runnable;

  public NetworkCheckRunnable(Scheduler scheduler, JobValue job, int attempt, Runnable runnable) {
    this.scheduler = scheduler;
    this.job = job;
    this.attempt = attempt;
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    Scheduler scheduler = this.scheduler;
    Job job = this.job;
    int attempt = this.attempt;
    Runnable runnable = this.runnable;
    TaskRunner taskRunner = scheduler.taskRunner;
    try {
      EventRepository eventRepository = scheduler.eventRepository;
      taskRunner.run(new SwitchTask(2, eventRepository));
      Context context = scheduler.context;
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      // A null active network counts as offline, the same as a disconnected one.
      boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
      if (!connected) {
        // Offline: hand the job back for a later attempt.
        taskRunner.run(new RetryJob(scheduler, job, attempt));
      } else {
        scheduler.schedule(job, attempt);
      }
    } catch (TaskException unused) {
      // A failed task does not end the flow: the job goes back to the work scheduler with the next
      // attempt number, so attempt 2 is resubmitted as 3.
      scheduler.workScheduler.schedule(job, attempt + 1);
    } finally {
      // Placed in finally so the caller's completion callback fires after success, the offline
      // branch and the exception branch alike.
      runnable.run();
    }
  }
}
