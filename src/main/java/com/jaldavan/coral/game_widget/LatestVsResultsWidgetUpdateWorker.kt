/*
 * Runs as a WorkManager background job that redraws the latest VS result widgets. It reads a
 * cache-first flag and a widget id list from the work input and hands them, with the
 * AppWidgetManager, to LatestVsResultWidget.updateAppWidgets. Any throwable yields Result.failure,
 * which WorkManager does not retry.
 */
package com.jaldavan.coral.game_widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class LatestVsResultsWidgetUpdateWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Defaults to false when the input omits the flag.
        val cacheFirst = inputData.getBoolean(
            "com.jaldavan.coral.game_widget.LatestVsResultsWidget.data.cacheFirst",
            false
        )

        // Falls back to an empty array, so the update call never receives null.
        val appWidgetIds = inputData
            .getIntArray("com.jaldavan.coral.game_widget.LatestVsResultsWidget.data.appWidgetIds")
            ?: intArrayOf()

        return try {
            val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
            LatestVsResultWidget.updateAppWidgets(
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
