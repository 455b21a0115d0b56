/*
 * Asks every home-screen widget of this app to update itself, as the page's reloadExtension call
 * requests (the widgets show game data the page may just have changed).
 */
package minelia

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

object MineLiaManager {

    fun refresh(context: Context) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (provider in manager.getInstalledProvidersForPackage(context.packageName, null)) {
            val component: ComponentName = provider.provider
            val ids = manager.getAppWidgetIds(component)
            if (ids.isEmpty()) continue
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        }
    }
}
