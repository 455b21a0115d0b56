/*
 * Runs as a WorkManager background job that redraws stage-schedule widgets. It reads a cache-first
 * flag and a widget id list from the work input and passes them, with the AppWidgetManager, to
 * StageScheduleWidget.updateAppWidgets. Any throwable yields Result.failure.
 */
package com.jaldavan.coral.game_widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class StageScheduleWidgetUpdateWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Unlike the album and VS workers, this flag defaults to true when the input omits it.
        val cacheFirst = inputData.getBoolean(
            "com.jaldavan.coral.game_widget.StageScheduleWidget.data.cacheFirst",
            true
        )

        // Falls back to an empty array, so the update call never receives null.
        val appWidgetIds = inputData
            .getIntArray("com.jaldavan.coral.game_widget.StageScheduleWidget.data.appWidgetIds")
            ?: intArrayOf()

        return try {
            val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
            StageScheduleWidget.updateAppWidgets(
                applicationContext,
                appWidgetManager,
                appWidgetIds,
                cacheFirst
            )

            Result.success()
        } catch (e: Throwable) {
            Result.failure()
        }
    }

    companion object
}
