/*
 * Keeps one WorkManager job per work id pending with a ten-day delay, and removes it again on
 * request. The outer static methods and the four lifecycle aliases all delegate to the nested
 * class. There, enqueue and cancel each rebuild the same unique work name from a fixed prefix plus
 * the id, so the two prefixes must stay identical.
 */
package com.jaldavan.coral.game_widget;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AlmeNixWorkScheduler {
    /**
     * Every method of this class is static, so this instance only holds them; callers can go
     * through either class.
     */
    public static final WorkScheduleActions Companion = new WorkScheduleActions();

    public static void enqueueDummyWork(Context context, String workId) {
        WorkScheduleActions.enqueueDummyWork(context, workId);
    }

    public static void cancelDummyWork(Context context, String workId) {
        WorkScheduleActions.cancelDummyWork(context, workId);
    }

    public static final class WorkScheduleActions {
        // The widget providers' names (WidgetJobController is this class): placing a widget
        // keeps the dummy work queued, removing the last one cancels it.
        public static void register(Context context, String workId) {
            enqueueDummyWork(context, workId);
        }

        public static void enable(Context context, String workId) {
            enqueueDummyWork(context, workId);
        }

        public static void unregister(Context context, String workId) {
            cancelDummyWork(context, workId);
        }

        public static void disable(Context context, String workId) {
            cancelDummyWork(context, workId);
        }

        // Enqueues a no-op work, delayed by ten days, under a unique name.
        public static void enqueueDummyWork(Context context, String workId) {
            WorkRequest.Builder<?, ?> builder = new OneTimeWorkRequest.Builder(DummyNoOpWorker.class);
            builder.setInitialDelay(10L, TimeUnit.DAYS);
            OneTimeWorkRequest request = (OneTimeWorkRequest) builder.build();
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
            // A null workId makes String.concat throw NullPointerException before anything is
            // enqueued; an id of "7" yields the prefix followed by "7".
            String uniqueWorkName = "com.jaldavan.coral.game_widget.AlmeNixWorkManager.dummy_work.".concat(workId);
            // KEEP drops the new request while unfinished work under this name exists, so repeated
            // enqueues never restart the ten-day countdown.
            workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, request);
        }

        public static void cancelDummyWork(Context context, String workId) {
            // Only cancel checks the context here; enqueue passes it straight to
            // WorkManagerImpl.getInstance.
            Intrinsics.checkNotNullParameter(context, "context");
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
            String uniqueWorkName = "com.jaldavan.coral.game_widget.AlmeNixWorkManager.dummy_work.".concat(workId);
            workManager.cancelUniqueWork(uniqueWorkName);
        }
    }
}
