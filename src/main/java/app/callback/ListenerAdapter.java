/*
 * Gathers many small callbacks into one class. Each instance holds a target object and a kind
 * code, and each interface method casts target to the type that method expects and forwards to it.
 * The method being invoked chooses the behaviour, except in i and onTaskComplete, where kind picks
 * one of two branches. A creator must pair the target with the callback that will actually be
 * called, because a target of the wrong type fails with ClassCastException at the cast. No state
 * is held beyond the two final fields.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.activity.k_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.y0_2;

import app.barcode.DecodedBarcode;
import app.checks.ArgChecks;
import app.config.BuildFlags;
import app.coroutines.CoroutineBuildersKt;
import app.event.Event;
import app.friendrequest.ui.SubmitFriendRequestCoroutine;
import app.functions.TwoArgFunction;
import app.gameweb.QrScanner;
import app.reports.ReportCoordinator;
import app.reports.SessionReport;
import app.reports.TaskUtils;
import app.runtime.KotlinUnitObject;
import app.scan.ScanCallback;
import app.scan.ScanResult;
import app.signal.CancelSignal;
import app.source.ValueSource;
import app.sync.LockGuard;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.tasks.TaskContinuation;
import app.tasks.TaskSource;
import app.telemetry.event.Analytics;
import app.telemetry.event.AnalyticsEvent;
import app.topics.TopicSyncer;
import app.ui.Debouncer;
import app.ui.PermissionRequester;
import app.viewcompat.OnApplyInsetsListener;
import app.viewcompat.WindowInsetsState;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.ui.gameweb.GameWebViewModel;
import com.jaldavan.coral.ui.main.home.GameWebServiceAdapter;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingConfirmDialogFragment;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Adapter class for listener
 */
public final class ListenerAdapter implements WidgetGameModel, k0_2, CancelSignal.OnCancelListener, LockGuard.CriticalSection, TaskContinuation, SuccessListener, ScanCallback, GameWebServiceAdapter.OnItemClickListener, OnApplyInsetsListener, ActivityResultCallback {

    /**
     * Read only by i (1 forwards to a TwoArgFunction, any other value runs the friend-request
     * handling) and by onTaskComplete (5 runs the report cleanup, any other value relays to a
     * TaskSource); every other method ignores it.
     */
    public final int kind;
    /**
     * The object every callback acts on. It is left untyped because the type it must have depends
     * on which method runs.
     */
    public final Object target;


    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only results with decoded text are taken, and scanEnabled is cleared before publishing, so
     * at most one scan is delivered until the flag is set again. The raw bytes, not the text, are
     * Base64-encoded with flags 0 (line-wrapped and padded) and posted to qrUrlEvent wrapped in an
     * Event.
     */
    @Override
    public final void handleWebResult(ScanResult result) {
        QrScanner this$0 = (QrScanner) this.target;
        int i = QrScanner.requestCode;
        ArgChecks.checkNotNullParameter(this$0, "this$0");
        DecodedBarcode result2 = result.decoded;
        if (result2.text != null) {
            if (this$0.scanEnabled) {
                this$0.scanEnabled = false;
                GameWebViewModel gameWebViewModel = this$0.viewModel;
                // An unset viewModel is reported as an uninitialized property rather than being
                // dereferenced.
                if (gameWebViewModel == null) {
                    ArgChecks.throwUninitializedProperty("viewModel");
                    throw null;
                }
                String encodeToString = Base64.encodeToString(result2.rawBytes, 0);
                ArgChecks.checkNotNullExpressionValue(encodeToString, "encodeToString(result.rawBytes, Base64.DEFAULT)");
                gameWebViewModel.qrUrlEvent.k(new Event<>(encodeToString));
            }
        }
    }

    @Override
    public final void runAction() {
        y0_2.b_2 this$0 = (y0_2.b_2) this.target;
        ArgChecks.checkNotNullParameter(this$0, "this$0");
        this$0.a();
    }

    /**
     * The activity result is a Boolean permission grant. A null result fails the granted check
     * before complete is called.
     */
    @Override
    public final void onActivityResult(Object obj) {
        PermissionRequester this$0 = (PermissionRequester) this.target;
        Boolean it = (Boolean) obj;
        ArgChecks.checkNotNullParameter(this$0, "this$0");
        ArgChecks.checkNotNullExpressionValue(it, "granted");
        this$0.complete(it);
    }

    /**
     * Each call delegates to the ValueSource again, and nothing is cached here.
     */
    @Override
    public final Object fetchValue() {
        return ((ValueSource) this.target).provide();
    }

    /**
     * The explicit auto-init setting c wins when it is set; otherwise the answer comes from
     * this$0.a.f(). If that is false, or the TopicSyncer has no queued operation, nothing happens.
     * Otherwise a sync starts with zero delay unless one is already running.
     */
    @Override
    public final void onSubscriptionCheck(Object obj) {
        FirebaseMessaging this$0 = (FirebaseMessaging) this.target;
        TopicSyncer it = (TopicSyncer) obj;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
        FirebaseMessaging.a_2 autoInit = this$0.g;
        boolean enabled;
        // The setting is read under the autoInit lock, after a() is called on it.
        synchronized (autoInit) {
            autoInit.a();
            Boolean bool = autoInit.c;
            if (bool != null) {
                enabled = bool.booleanValue();
            } else {
                enabled = this$0.a.f();
            }
        }
        if (!enabled || it.pendingOps.peek() == null) {
            return;
        }
        boolean syncing;
        synchronized (it) {
            // syncing is read under the syncer's own lock, separately from the enablement check
            // above.
            syncing = it.syncing;
        }
        if (!syncing) {
            it.startSync(0L);
        }
    }

    @Override
    public final void onItemClick(GameWebService item) {
        GameWebServiceAdapter this$0 = (GameWebServiceAdapter) this.target;
        ArgChecks.checkNotNullParameter(this$0, "this$0");
        ArgChecks.checkNotNullParameter(item, "item");
        // The listener is read at click time, so one set after binding still gets clicks; with
        // none set, the click is dropped.
        GameWebServiceAdapter.OnItemClickListener onItemClickListener = this$0.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item);
        }
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        CoralNavigationBar this_apply = (CoralNavigationBar) this.target;
        CoralNavigationBar.Companion companion = CoralNavigationBar.Companion;
        ArgChecks.checkNotNullParameter(this_apply, "$this_apply");
        ArgChecks.checkNotNullParameter(view, "<anonymous parameter 0>");
        ArgChecks.checkNotNullExpressionValue(BuildFlags.UNDER_PILOT, "UNDER_PILOT");
        // isPadding is true only when the height is -2 (wrap content). With UNDER_PILOT true, a
        // bar with any other height, such as a fixed 56, fails the check below.
        boolean isPadding = (this_apply.getLayoutParams().height == -2 ? 1 : 0) == 1;
        if (BuildFlags.UNDER_PILOT.booleanValue() && !isPadding) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Only the top padding changes, and it is set to the type 1 inset top rather than added to
        // it, so repeated dispatches leave the same value. insets is returned unchanged so it
        // continues on to other views.
        this_apply.setPadding(this_apply.getPaddingLeft(), insets.getInsets(1).top, this_apply.getPaddingRight(), this_apply.getPaddingBottom());
        return insets;
    }

    @Override
    public final void i(Bundle bundle, String str) {
        switch (this.kind) {
            case 1:
                TwoArgFunction function = (TwoArgFunction) this.target;
                ArgChecks.checkNotNullParameter(function, "$tmp0");
                ArgChecks.checkNotNullParameter(str, "p0");
                ArgChecks.checkNotNullParameter(bundle, "p1");
                // For kind 1 the result key and bundle are passed on unchanged, in the order (str,
                // bundle).
                function.invoke(str, bundle);
                return;
            default:
                FriendRequestFragment this$0 = (FriendRequestFragment) this.target;
                FriendRequestFragment.Companion companion = FriendRequestFragment.Companion;
                ArgChecks.checkNotNullParameter(this$0, "this$0");
                ArgChecks.checkNotNullParameter(str, "<anonymous parameter 0>");
                ArgChecks.checkNotNullParameter(bundle, "bundle");
                FriendRequestSendingConfirmDialogFragment.Companion.getClass();
                // The OK key logs action 34 and may submit the request. The close or dismissed key
                // only clears isLoading. A bundle with none of these keys changes nothing.
                if (bundle.containsKey(FriendRequestSendingConfirmDialogFragment.OkResultKey)) {
                    Analytics.Companion.log(new AnalyticsEvent.Action(34));
                    FriendRequestViewModel viewModel = this$0.getViewModel();
                    Context context = this$0.U();
                    Debouncer debouncer = viewModel.appUiInterlock;
                    // Only one request is started until the debouncer releases again.
                    if (debouncer.pending.compareAndSet(false, true)) {
                        CoroutineBuildersKt.launch(CoroutineBuildersKt.viewModelScope(viewModel), null, 0, new SubmitFriendRequestCoroutine(viewModel, context, null), 3);
                        KotlinUnitObject unit = KotlinUnitObject.INSTANCE;
                        // A k_2 runnable bound to the debouncer is posted after delayMillis; until
                        // pending is false again, the compareAndSet above fails and further OK
                        // results are ignored.
                        debouncer.handler.postDelayed(new k_2(15, debouncer), debouncer.delayMillis);
                    }
                } else {
                    if (bundle.containsKey(FriendRequestSendingConfirmDialogFragment.CloseResultKey) || bundle.containsKey(FriendRequestSendingConfirmDialogFragment.DismissedResultKey)) {
                        this$0.getViewModel().isLoading = false;
                    }
                }
        }
    }

    @Override
    public final Object onTaskComplete(Task task) {
        switch (this.kind) {
            // Kind 5: on success the report file is deleted and true is returned; on failure the
            // exception is read but not rethrown, and false is returned. The result of delete is
            // ignored, so true means the task succeeded, not that the file is gone.
            case 5:
                ReportCoordinator coordinator = (ReportCoordinator) this.target;
                coordinator.getClass();
                boolean success;
                if (task.isSuccessful()) {
                    SessionReport report = (SessionReport) task.getResult();
                    report.getSessionId();
                    File file = report.getReportFile();
                    file.delete();
                    file.getPath();
                    success = true;
                } else {
                    task.getException();
                    success = false;
                }
                return Boolean.valueOf(success);
            default:
                // Any other kind copies the finished task's outcome into the TaskSource: the
                // result on success, the exception on failure.
                TaskSource callback = (TaskSource) this.target;
                ExecutorService executorService = TaskUtils.EXECUTOR;
                if (task.isSuccessful()) {
                    callback.setResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    // A failed task with no exception throws NullPointerException here instead of
                    // handing null to setException.
                    Objects.requireNonNull(exception);
                    callback.setException(exception);
                }
                return null;
        }
    }
}
