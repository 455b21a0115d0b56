package app.scheduling;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.m0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jaldavan.coral.ui.main.MainActivity;
import com.jaldavan.coral.ui.main.MainActivityViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import async.Continuation;
import async.Operation;
import async.SuccessListener;
import callbacks.Callback0;
import config.BuildConfig;
import events.EventReceiver;
import hooks.Hook;
import insets.ApplyInsetsListener;
import insets.WindowInsetsData;
import lang.Empty;
import messaging.TopicSync;
import metrics.DropRecord;
import persistence.SqlEventRepository;
import proxy.EventProxy;
import result.FragmentResults;
import transaction.TaskRunner;

/**
 * One class serving many callbacks. Each method casts target to its own type, and kind selects a
 * branch only in g. An instance must only be used through the method its target fits.
 */
public final class ViewCallbackDispatcher implements TaskRunner.Task, SqlEventRepository.RowMapper, Hook, EventReceiver,
    Continuation, SuccessListener, m0_2, SwipeRefreshLayout.f_2, ApplyInsetsListener {
  public final int kind;

  public final Object target;

  public ViewCallbackDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object map(Object object) {
    SqlEventRepository repository = (SqlEventRepository) this.target;
    Cursor cursor = (Cursor) object;
    // Reads the count from column 0 and the package name from column 1 of each row, and records
    // each as dropped with reason MESSAGE_TOO_OLD. An empty cursor records nothing.
    while (cursor.moveToNext()) {
      int count = cursor.getInt(0);
      String packageName = cursor.getString(1);
      repository.recordDropped(count, DropRecord.Reason.MESSAGE_TOO_OLD, packageName);
    }
    return null;
  }

  @Override
  public final Object call() {
    ((Scheduler) this.target).metricsStore.reset();
    return null;
  }

  @Override
  public final void onSuccess(Object object) {
    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
    TopicSync topicSync = (TopicSync) object;
    // Syncs only when f() is true and the store has a queued entry.
    if (firebaseMessaging.f() && topicSync.store.peek() != null) {
      boolean syncing;
      // The syncing flag is read under topicSync's lock. A sync with no delay starts only when
      // none is running.
      synchronized (topicSync) {
        syncing = topicSync.syncing;
      }
      if (!syncing) {
        topicSync.syncAfter(0L);
      }
    }
  }

  @Override
  public final WindowInsetsData onApplyInsets(View view, WindowInsetsData base) {
    View coralNavigationBar = (CoralNavigationBar) this.target;
    Boolean underPilot = BuildConfig.UNDER_PILOT;
    // When UNDER_PILOT is set, the bar's height must be WRAP_CONTENT (-2), or this check throws.
    if (underPilot && coralNavigationBar.getLayoutParams().height != -2) {
      throw new IllegalStateException("Check failed.");
    }
    // Only the top inset of type 1 becomes the top padding. The other paddings are kept, and the
    // insets are returned as given.
    int top = base.getInsets(1).top;
    coralNavigationBar.setPadding(coralNavigationBar.getPaddingLeft(), top, coralNavigationBar.getPaddingRight(), coralNavigationBar.getPaddingBottom());
    return base;
  }

  @Override
  public final Object then(Operation task) {
    CountDownLatch countDownLatch = (CountDownLatch) this.target;
    // Releases one count on the latch for every completed task, whatever its outcome.
    countDownLatch.countDown();
    return null;
  }

  @Override
  public final void onEvent(Bundle bundle) {
    EventProxy proxy = (EventProxy) this.target;
    proxy.receiver.onEvent(bundle);
  }

  @Override
  public final void g(Bundle bundle, String string) {
    switch (this.kind) {
      // Kind 6 reloads the main activity's view model. Every other kind treats target as a
      // FragmentResults.Listener.
      case 6:
        {
          MainActivity mainActivity = (MainActivity) this.target;
          MainActivityViewModel viewModel = (MainActivityViewModel) mainActivity.viewModel.getValue();
          Context applicationContext = mainActivity.getApplicationContext();
          viewModel.reload(applicationContext);
          return;
        }
      default:
        {
          FragmentResults.Listener listener = (FragmentResults.Listener) this.target;
          // Only a result whose key matches the listener's request key fires onResult, and only
          // when onResult is set.
          if (Objects.equals(string, listener.requestKey)) {
            Callback0<Empty> onResult = listener.onResult;
            if (onResult != null) {
              onResult.call();
            }
          }
          return;
        }
    }
  }
}
