/*
 * Supplies the RemoteViews factory that fills the latest-versus-result widget's list.
 */
package com.jaldavan.coral.game_widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

import app.widget.LatestVsResultWidgetFactory;

public final class LatestVsResultWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Object companion = LatestVsResultWidgetFactory.Companion;
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
        // Each bind request gets a new factory, built from the application context and the
        // widget's intent as received.
        return new LatestVsResultWidgetFactory(applicationContext, intent);
    }
}
