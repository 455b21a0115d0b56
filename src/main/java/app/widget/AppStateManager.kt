package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Tells the home-screen widgets that the app's sign-in state changed, so each placed widget
 * fetches again (after a sign-in) or shows its signed-out view (after a logout).
 */
object AppStateManager {

    /**
     * The widget providers, by class name (the widget layer is not referenced as classes here).
     */
    private val widgetProviders = listOf(
        "com.jaldavan.coral.game_widget.StageScheduleWidget",
        "com.jaldavan.coral.game_widget.LatestVsResultWidget",
        "com.jaldavan.coral.game_widget.LatestAlbumPhotoWidget"
    )

    /**
     * Called after a sign-in or a logout: every placed widget gets an APPWIDGET_UPDATE for its ids.
     */
    @JvmStatic
    fun initialize(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context) ?: return
        for (provider in widgetProviders) {
            val component = ComponentName(context.packageName, provider)
            val ids = try {
                appWidgetManager.getAppWidgetIds(component)
            } catch (e: Throwable) {
                null
            }
            if (ids == null || ids.isEmpty()) continue
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(component)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
    }

    /**
     * Called once a launch has passed the saved sign-in check: the widgets may fetch again.
     */
    @JvmStatic
    fun unlock(context: Context) {
        initialize(context)
    }
}
