package com.jaldavan.coral.game_widget;

import android.appwidget.AppWidgetManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The launcher's side of updateAppWidget. On a device the app hands the views to the system and the
 * launcher applies them on its own main thread; Robolectric's shadow applies them on the calling
 * thread, which fails for a worker thread without a looper as soon as the views hold a list
 * (RemoteViewsAdapter needs a Handler). Updates from other threads are applied on the main looper.
 */
@Implements(AppWidgetManager.class)
public class HostAppWidgetManager extends ShadowAppWidgetManager {
    @Override
    @Implementation
    protected void updateAppWidget(int appWidgetId, RemoteViews views) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.updateAppWidget(appWidgetId, views);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> super.updateAppWidget(appWidgetId, views));
        }
    }

    @Override
    @Implementation
    protected void updateAppWidget(int[] appWidgetIds, RemoteViews views) {
        for (int id : appWidgetIds) {
            updateAppWidget(id, views);
        }
    }
}
