package app.scheduling;

import android.os.Bundle;

import androidx.fragment.app.m0_2;

import com.jaldavan.coral.ui.main.home.HomeFragment;
import com.jaldavan.coral.ui.main.home.HomeViewModel;

import java.util.List;

import actions.FavoriteUpdateJob;
import async.OperationSource;
import coroutines.Launcher;
import lifecycle.Scopes;
import reporting.ReportResult;
import runtime.Job;
import transaction.TaskRunner;
import transport.ScheduleCallback;

/**
 * Holds two untyped values. Each interface method casts them to its own types, so an instance is
 * only valid for the one method its values were built for.
 */
public final class HomeResultListener implements TaskRunner.Task, ScheduleCallback, m0_2 {
  public final Object first;

  public final Object second;

  public HomeResultListener(Object object, Object object2) {
    this.first = object;
    this.second = object2;
  }

  @Override
  public final Object call() {
    Scheduler scheduler = (Scheduler) this.first;
    Job job = (Job) this.second;
    return scheduler.eventRepository.hasPendingEvents(job);
  }

  @Override
  public final void onScheduled(Exception exception) {
    OperationSource source = (OperationSource) this.first;
    ReportResult result = (ReportResult) this.second;
    // A non-null exception takes precedence. The result is reported only when exception is null.
    if (exception != null) {
      source.setException(exception);
    } else {
      source.setResult(result);
    }
  }

  @Override
  public final void g(Bundle bundle, String string) {
    HomeViewModel homeViewModel = (HomeViewModel) this.first;
    HomeFragment homeFragment = (HomeFragment) this.second;
    String nsaID = bundle.getString("nsaId");
    // A result with a missing or empty nsaId is ignored.
    if (nsaID != null && nsaID.length() != 0) {
      boolean isFavorite = bundle.getBoolean("isFavorite");
      // Starts the asynchronous favorite update first, then sets the flag locally right away.
      Launcher.launch(Scopes.scopeOf(homeViewModel), null, 0, new FavoriteUpdateJob(isFavorite, nsaID, homeViewModel, null), 3);
      homeViewModel.setFavorite(nsaID, isFavorite);
      // The adapter is refreshed from the view model's friends list after setFavorite has run.
      List list = (List) homeViewModel.friends.d();
      homeFragment.friendAdapter.n(list);
    }
  }
}
