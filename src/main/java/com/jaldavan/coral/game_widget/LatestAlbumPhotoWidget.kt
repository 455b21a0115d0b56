/*
 * Renders the user's most recent album photo in a home-screen widget, with an empty-state view and
 * an error view. Widget broadcasts enqueue WorkManager requests tagged with the widget ids and a
 * cacheFirst flag. updateAppWidgets fetches through fetchFromAPIAndStore when needed, then draws
 * each widget from the shared cachedImageUri and lang. fetchFromAPIAndStore saves the image as a
 * per-user PNG in private storage, so later redraws can work offline. Taps go out as broadcasts
 * back to this provider, and onReceive passes the path on to WebServiceLauncher.
 */
package com.jaldavan.coral.game_widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.RemoteViews

import androidx.core.net.toUri
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import app.ext.getBitmapCatching
import app.image.WidgetRefreshScheduler as AlarmAction
import app.image.Av5jaApolloClient as AlbumApiClient
import app.image.BulletTokenManager as BulletTokenFetcher
import app.image.LocaleUtils
import app.image.PicassoHolder
import app.image.RoundedCornerTransformation

import com.jaldavan.znca.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class LatestAlbumPhotoWidget: AppWidgetProvider() {
    companion object {
        /**
         * Sends the WIDGET_UPDATE action handled in onReceive, which refreshes every placed
         * instance; onEnabled schedules it and onDisabled cancels it.
         */
        val updateScheduler = AlarmAction(LatestAlbumPhotoWidget::class.java, "com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.action.WIDGET_UPDATE")
        val TAG = "LatestAlbumPhotoWidget"
        /**
         * Shared by every widget instance in the process. fetchFromAPIAndStore writes it, and the
         * drawing code and onAppWidgetOptionsChanged read it; null means no image is known yet.
         */
        var cachedImageUri: Uri? = null
        /**
         * Language reported with the last bullet token; it stays unchanged when a cache-first
         * update skips the fetch.
         */
        var lang: String? = null

        /**
         * Sets lang and cachedImageUri as side effects and returns nothing, so callers read the
         * companion fields afterwards.
         */
        suspend fun fetchFromAPIAndStore(context: Context) {
            val bulletTokenResult = BulletTokenFetcher.fetch(context)
            lang = bulletTokenResult.lang
            val definitions = withContext(Dispatchers.IO) {
                AlbumApiClient().execute(bulletTokenResult, LatestAlbumPhotoQuery())
            }.photoAlbum
            val userId = definitions.nplnUserId
            val photoAlbums =
                definitions.items
                    .nodes
            // Only the first non-null node is used; a null or empty list leaves latestPhotoAlbum
            // null and takes the stored-file branch below.
            val latestPhotoAlbum = (photoAlbums ?: emptyList()).filterNotNull().firstOrNull()

            val latestHttpUrl: String? = latestPhotoAlbum?.latestAlbumPhoto_photoAlbumItem?.photo?.url
            if (latestHttpUrl != null) {
                val picasso = PicassoHolder.getPicasso()
                withContext(Dispatchers.IO) {
                    // Picasso blocks while loading, which is why this runs on Dispatchers.IO.
                    picasso.load(latestHttpUrl).getBitmapCatching { bitmap ->
                        val savedUri = ImageFileStore.save(context, userId, bitmap)
                        // If writing the PNG returns null, the widget points straight at the
                        // remote URL instead, so later redraws need the network.
                        cachedImageUri = savedUri ?: latestHttpUrl.toUri()
                    }
                }
            } else {
                withContext(Dispatchers.IO) {
                    // With no photo URL, falls back to the PNG saved earlier for this user; if no
                    // file exists this yields null and the empty layout is shown.
                    cachedImageUri = ImageFileStore.load(context, userId)
                }
            }
        }

        internal suspend fun updateAppWidgets(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray,
            cacheFirst: Boolean,
        ) {
            // Fetches only when nothing is cached or the caller asks for fresh data. For example,
            // a resize passes cacheFirst=true and skips the network once cachedImageUri is set,
            // while onUpdate passes false and always refetches.
            val result = runCatching { if (cachedImageUri == null || !cacheFirst) fetchFromAPIAndStore(context) }
            if (result.isSuccess) {
                for (appWidgetId in appWidgetIds) {
                    val localizedContext = LocaleUtils.createLocalizedContext(context, lang)
                    val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
                    // Portrait is drawn with the minimum width and maximum height, because a
                    // widget is narrow and tall in that orientation.
                    val widgetWidths = getWidgetSize(Configuration.ORIENTATION_PORTRAIT, options)
                    val portraitView =
                        buildRemoteViews(
                            context = localizedContext,
                            appWidgetId = appWidgetId,
                            uri = cachedImageUri,
                            widthDp = widgetWidths.first,
                            heightDp = widgetWidths.second,
                        )
                    val widgetHeights = getWidgetSize(Configuration.ORIENTATION_LANDSCAPE, options)
                    val landscapeView =
                        buildRemoteViews(
                            context = localizedContext,
                            appWidgetId = appWidgetId,
                            uri = cachedImageUri,
                            widthDp = widgetHeights.first,
                            heightDp = widgetHeights.second,
                        )
                    // The two-layout constructor takes the landscape view first, and the launcher
                    // picks one by the current orientation.
                    appWidgetManager.updateAppWidget(appWidgetId, RemoteViews(landscapeView, portraitView))
                }
            }
            result.exceptionOrNull()?.let { exception ->
                if (!WebServiceLauncher.isDisplayableError(TAG, exception)) return
                for (appWidgetId in appWidgetIds) {
                    val localizedContext = LocaleUtils.createLocalizedContext(context, lang)
                    val webServiceLauncher = WebServiceLauncher(localizedContext, localizedContext.getString(R.string.game_widget_params_game01_web_service_id))
                    val displayText = webServiceLauncher.buildDisplayText(localizedContext, exception)
                    // The error view opens the app at its root path rather than at the album page.
                    val openAppPendingIntent = createOpenAppIntent(localizedContext, appWidgetId, "/", "LatestAlbumPhotoWidget_Error")
                    val views = RemoteViews(localizedContext.packageName, R.layout.game_widget_error)
                    views.setTextViewText(R.id.errorMessage, displayText)
                    views.setOnClickPendingIntent(R.id.entireView, openAppPendingIntent)
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            }
        }

        fun buildRemoteViews(
            context: Context,
            appWidgetId: Int,
            uri: Uri?,
            widthDp: Int,
            heightDp: Int,
        ): RemoteViews {
            val scale = context.resources.displayMetrics.density
            // Picasso resizes in pixels. For example, 110 dp at density 2.625 gives 288.75, which
            // truncates to 288 px.
            val widthPx = (widthDp * scale).toInt()
            val heightPx = (heightDp * scale).toInt()
            val views: RemoteViews
            // The empty view keeps a tap target to the album page, so the user can still open it
            // when no photo exists.
            if (uri == null) {
                val localizedContext = LocaleUtils.createLocalizedContext(context, lang)
                views = RemoteViews(context.packageName, R.layout.latest_album_photo_widget_empty)
                val openAppPendingIntent = createOpenAppIntent(context, appWidgetId, "/photo_album", "LatestAlbumPhotoWidget_Empty")
                views.setOnClickPendingIntent(R.id.entireView, openAppPendingIntent)
                views.setTextViewText(R.id.emptyView, localizedContext.getText(R.string.Tr_Wid_Album_No_Photo))
            } else {
                val picasso = PicassoHolder.getPicasso()
                views = RemoteViews(context.packageName, R.layout.latest_album_photo_widget)

                // get() loads synchronously, so callers must not run this on the main thread. If
                // it fails, the image view stays unset but the tap handler is still attached.
                val result =
                    picasso
                        .load(uri)
                        .centerCrop(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                        .resize(widthPx, heightPx)
                        .transform(RoundedCornerTransformation(context.resources.getDimension(R.dimen.widget_corner_radius), 1))
                        .runCatching { get() }
                result.onSuccess {
                    views.setImageViewBitmap(R.id.albumImageView, result.getOrNull())
                }
                result.onFailure {
                    it.message
                }
                val openAppPendingIntent = createOpenAppIntent(context, appWidgetId, "/photo_album", "LatestAlbumPhotoWidget_Default")

                views.setOnClickPendingIntent(R.id.entireView, openAppPendingIntent)
            }

            return views
        }

        fun createOpenAppIntent(
            context: Context,
            appWidgetId: Int,
            path: String,
            logId: String,
        ): PendingIntent {
            val openAppIntent =
                Intent(context, LatestAlbumPhotoWidget::class.java).apply {
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    action = "com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.action.OPEN_APP"
                    putExtra("com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.EXTRA_APP_PATH", path)
                    putExtra("com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.EXTRA_APP_VIA", logId)
                }
            // Intent equality ignores extras. Setting the data to the intent's own URI makes the
            // empty, default and error intents for the same widget id distinct PendingIntents, so
            // their paths do not overwrite each other.
            openAppIntent.data = openAppIntent.toUri(Intent.URI_INTENT_SCHEME).toUri() // 各ウィジェットボタンに個別URIを割り当て
            // Using the widget id as the request code keeps the PendingIntents of different widget
            // instances apart.
            return PendingIntent.getBroadcast(context, appWidgetId, openAppIntent, WebServiceLauncher.pendingIntentFlags())
        }

        fun getWidgetSize(
            orientation: Int,
            options: Bundle,
        ): Pair<Int, Int> =
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // The keys are the values of AppWidgetManager's OPTION_APPWIDGET_* constants. A
                // missing key reads as 0, which gives a zero-sized resize.
                Pair(options.getInt("appWidgetMinWidth"), options.getInt("appWidgetMaxHeight"))
            } else {
                Pair(options.getInt("appWidgetMaxWidth"), options.getInt("appWidgetMinHeight"))
            }

        // 最新アルバム画像のファイル保存・読み込み
        object ImageFileStore {
            fun save(context: Context, userId: String, bitmap: Bitmap): Uri? =
                try {
                    // The file name is per user and the file is overwritten on each save, so each
                    // account keeps at most one cached image.
                    val fileOutputStream: FileOutputStream = context.openFileOutput("latest-photo-album-image-$userId.png", Context.MODE_PRIVATE)
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    fileOutputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    val savedFile = File(context.filesDir, "latest-photo-album-image-$userId.png")
                    Uri.fromFile(savedFile)
                } catch (e: IOException) {
                    e.toString()
                    null
                } catch (e: Error) {
                    e.toString()
                    null
                }

            fun load(context: Context, userId: String): Uri? {
                val cachePath = File(context.filesDir, "latest-photo-album-image-$userId.png")
                // Only the file's existence is checked; its contents are not validated before the
                // URI is returned.
                return if (cachePath.exists()) Uri.fromFile(cachePath) else null
            }
        }
    }

    override fun onEnabled(context: Context) {
        // Runs when the first instance is placed; the periodic update is started here and not in
        // onUpdate.
        WidgetJobController.register(context, TAG)
        updateScheduler.schedule(context)
    }

    override fun onDisabled(context: Context) {
        WidgetJobController.unregister(context, TAG)
        // Runs when the last instance is removed, so the scheduled alarm stops with it.
        updateScheduler.cancel(context)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        WidgetJobController.register(context, TAG)
        val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val data =
            workDataOf(
                "com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.data.appWidgetIds" to appWidgetIds,
                "com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.data.cacheFirst" to false,
            )
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequestBuilder<LatestAlbumPhotoWidgetUpdateWorker>()
                .setInputData(data)
                .setConstraints(constraints)
                .build(),
        )
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // The superclass turns standard widget broadcasts into onUpdate, onEnabled and similar
        // calls; the custom actions are handled below.
        super.onReceive(context, intent)
        if (intent.action == "com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.action.WIDGET_UPDATE") {
            val thisWidget = ComponentName(context, LatestAlbumPhotoWidget::class.java)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
            // The alarm broadcast carries no widget ids, so all placed instances are looked up and
            // refreshed.
            onUpdate(context, appWidgetManager, allWidgetIds)
        } else {
            val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            // Tap broadcasts always carry a widget id from createOpenAppIntent; any other intent
            // without one is ignored.
            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return

            // ウィジェットタップでアプリを起動
            when (intent.action) {
                "com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.action.OPEN_APP" -> {
                    val path = intent.getStringExtra("com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.EXTRA_APP_PATH")
                    val via = intent.getStringExtra("com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.EXTRA_APP_VIA")
                    // A null via is passed through as is; only a missing path stops the launch.
                    if (path == null) return
                    WebServiceLauncher(context, context.getString(R.string.game_widget_params_game01_web_service_id)).openApp(context, path, via)
                }
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        val data =
            workDataOf(
                "com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.data.appWidgetIds" to intArrayOf(appWidgetId),
                "com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget.data.cacheFirst" to true,
            )
        val request =
            OneTimeWorkRequestBuilder<LatestAlbumPhotoWidgetUpdateWorker>()
                .apply {
                    // キャッシュ画像がローカルファイルでなければネットワーク接続を必須にする
                    if (cachedImageUri?.scheme != "file") {
                        // A cached file URI can be redrawn offline, while a remote URI or no image
                        // at all needs the network.
                        setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
                    }
                    setInputData(data)
                }.build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
