package com.jaldavan.coral.game_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.jaldavan.znca.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testing.AppRun;
import testing.SignIn;

/**
 * The stage schedule widget, signed in. The system's update runs the worker, which
 * fetches the StageSchedules query from the stand-in; the header names the mode, the list service
 * gives one row per schedule slot with its stage pictures, the loadout shows its weapons; the next and
 * previous buttons cycle the modes (wrapping round to co-op); a tap on a row opens the mode's
 * schedule page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostAppWidgetManager.class)
public class StageScheduleWidgetTest {
    @Test
    public void updateShowsScheduleButtonsCycleModesAndRowTapOpensSchedule() {
        AppRun run = SignIn.signIn();
        int id = WidgetHost.place(StageScheduleWidget.class, 320, 380);

        View view = WidgetHost.update(StageScheduleWidget.class, StageScheduleWidgetUpdateWorker.class, id);

        assertEquals("Regular", text(view, R.id.vsModeNameView));
        assertTrue(((ImageView) view.findViewById(R.id.weaponImageView)).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, view.findViewById(R.id.subWeaponImageView).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.specialWeaponImageView).getVisibility());
        List<RemoteViews> rows = WidgetHost.rows(id, R.id.widgetListView);
        assertEquals(6, rows.size());
        View first = WidgetHost.show(rows.get(0));
        assertEquals("Harbor", text(first, R.id.stage1NameView));
        assertEquals("Canyon", text(first, R.id.stage2NameView));
        assertTrue(((ImageView) first.findViewById(R.id.stage1ImageView)).getDrawable() instanceof BitmapDrawable);

        view = press(id, view, R.id.goNextButton);
        assertEquals("Bankara", text(view, R.id.vsModeNameView));
        rows = WidgetHost.rows(id, R.id.widgetListView);
        assertEquals("Zones", text(WidgetHost.show(rows.get(0)), R.id.vsRuleNameView));
        WidgetHost.tapRow(id, R.id.widgetListView, rows.get(0), R.id.widgetItem);
        Intent link = Shadows.shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals("com.jaldavan.znca://znca/game/4001?p=/schedule/bankara&via=StageScheduleWidget_Bankara_Stage",
                link.getDataString());

        view = press(id, press(id, view, R.id.goPreviousButton), R.id.goPreviousButton);
        assertEquals("Co-op", text(view, R.id.vsModeNameView));
        rows = WidgetHost.rows(id, R.id.widgetListView);
        assertEquals(3, rows.size());
        assertEquals("Dockside", text(WidgetHost.show(rows.get(0)), R.id.stage1NameView));
        run.settle();
    }

    /** A tap on one of the widget's buttons, then the update its broadcast enqueues. */
    private static View press(int id, View view, int buttonId) {
        view.findViewById(buttonId).performClick();
        AppRun.idle();
        WidgetHost.awaitWork(StageScheduleWidgetUpdateWorker.class);
        return Shadows.shadowOf(WidgetHost.manager()).getViewFor(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
