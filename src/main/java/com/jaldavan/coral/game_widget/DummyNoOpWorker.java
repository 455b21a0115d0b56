package com.jaldavan.coral.game_widget;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The dummy worker that will do nothing but makes sure it will complete with [Result.success] immediately.
 */
public final class DummyNoOpWorker extends Worker {
    @Override
    public ListenableWorker.Result.Success doWork() {
        // Returns success without reading any input, so enqueuing this worker never leaves failed
        // or retried work behind.
        return new ListenableWorker.Result.Success();
    }

    public DummyNoOpWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
