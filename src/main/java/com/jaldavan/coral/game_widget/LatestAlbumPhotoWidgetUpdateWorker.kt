/*
 * Runs as a WorkManager background job that redraws album-photo home-screen widgets. It reads a
 * cache-first flag and a list of widget ids from the work input, then passes both, with the
 * AppWidgetManager, to LatestAlbumPhotoWidget.updateAppWidgets. Any throwable ends the job with
 * Result.failure, which WorkManager does not retry.
 */
package com.jaldavan.coral.game_widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class LatestAlbumPhotoWidgetUpdateWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Defaults to false when the enqueuing code sets no flag.
        val cacheFirst = inputData.getBoolean(
            "com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.data.cacheFirst",
            false
        )

        // A missing id array becomes an empty array, so the update call never receives null.
        val appWidgetIds = inputData
            .getIntArray("com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.data.appWidgetIds")
            ?: intArrayOf()

        return try {
            val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
            LatestAlbumPhotoWidget.updateAppWidgets(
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
