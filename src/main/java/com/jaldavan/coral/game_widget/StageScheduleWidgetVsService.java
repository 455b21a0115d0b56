/*
 * Supplies the RemoteViews factory that fills the versus schedule widget's list.
 */
package com.jaldavan.coral.game_widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

import app.widget.VsScheduleWidgetFactory;

public final class StageScheduleWidgetVsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Object companion = VsScheduleWidgetFactory.Companion;
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
        // Each bind request gets a new factory, built from the application context and the
        // widget's intent as received.
        return new VsScheduleWidgetFactory(applicationContext, intent);
    }
}
