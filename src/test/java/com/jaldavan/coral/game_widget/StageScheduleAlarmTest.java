/*
 * Delivers the stage schedule widget's two alarm broadcasts straight to the provider. It counts
 * the graphql requests AppRun saw to tell a fetch from a cache read. The schedule alarm must come
 * first, because the hourly one draws only from what that fetch stored.
 */
package com.jaldavan.coral.game_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testing.AppRun;
import testing.SignIn;

/**
 * The stage schedule widget's alarms. The schedule alarm's request worker fetches the
 * schedules into the widget's cache; the hourly alarm re-arms the alarms and draws the widget from
 * that cache without asking the game service again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostAppWidgetManager.class)
public class StageScheduleAlarmTest {
    /**
     * A prefix that alarm() completes, so "UPDATE_SCHEDULE" becomes the full action ending in
     * action.UPDATE_SCHEDULE.
     */
    private static final String ACTION = "com.jaldavan.coral.game_widget.StageScheduleWidget.action.";

    @Test
    public void scheduleAlarmFillsTheCacheAndHourlyAlarmDrawsFromIt() {
        AppRun run = SignIn.signIn();
        int id = WidgetHost.place(StageScheduleWidget.class, 320, 380);

        WidgetHost.deliver(StageScheduleWidget.class, alarm("UPDATE_SCHEDULE"));
        WidgetHost.awaitWork(StageScheduleRequestWorker.class);
        // There is exactly one request after the schedule alarm: the fetch that filled the cache.
        assertEquals(1, AppRun.received("graphql").size());

        WidgetHost.deliver(StageScheduleWidget.class, alarm("UPDATE_WIDGET"));
        WidgetHost.awaitWork(StageScheduleWidgetUpdateWorker.class);
        View view = Shadows.shadowOf(WidgetHost.manager()).getViewFor(id);
        assertEquals("Regular", ((TextView) view.findViewById(R.id.vsModeNameView)).getText().toString());
        // The count is still one, so the mode name drawn above came from the cache.
        assertEquals(1, AppRun.received("graphql").size());
        // An alarm is scheduled again once the hourly alarm has run.
        assertNotNull(Shadows.shadowOf(AppRun.app().getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        run.settle();
    }

    private static Intent alarm(String action) {
        // The component names the provider, as the broadcast the alarm sends would.
        return new Intent(ACTION + action).setComponent(new ComponentName(AppRun.app(), StageScheduleWidget.class));
    }
}
