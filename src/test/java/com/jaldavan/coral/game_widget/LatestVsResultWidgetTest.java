package com.jaldavan.coral.game_widget;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.jaldavan.znca.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import testing.AppRun;
import testing.SignIn;

/**
 * The latest battle results widget, signed in. The system's update runs the worker, which
 * fetches the LatestVsResults query from the stand-in; the list service gives one row a result (a
 * wide widget also shows rule and stage); a tap on a row opens that result's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostAppWidgetManager.class)
public class LatestVsResultWidgetTest {
    @Test
    public void updateListsResultsAndRowTapOpensDetail() {
        AppRun run = SignIn.signIn();
        int id = WidgetHost.place(LatestVsResultWidget.class, 320, 180);

        View widget = WidgetHost.update(LatestVsResultWidget.class, LatestVsResultsWidgetUpdateWorker.class, id);
        assertEquals("no empty text over the results", View.GONE, widget.findViewById(R.id.emptyView).getVisibility());

        List<RemoteViews> rows = WidgetHost.rows(id, R.id.widgetListView);
        assertEquals(3, rows.size());
        View win = WidgetHost.show(rows.get(0));
        assertEquals("WIN!", text(win, R.id.judgementView));
        assertEquals("KNOCKOUT!", text(win, R.id.scoreView));
        assertEquals("Zones", text(win, R.id.ruleNameView));
        assertEquals("Harbor", text(win, R.id.stageNameView));
        View lose = WidgetHost.show(rows.get(1));
        assertEquals("LOSE…", text(lose, R.id.judgementView));
        assertEquals("987p", text(lose, R.id.scoreView));
        assertEquals("DRAW", text(WidgetHost.show(rows.get(2)), R.id.judgementView));

        WidgetHost.tapRow(id, R.id.widgetListView, rows.get(0), R.id.widgetItem);
        Intent link = Shadows.shadowOf(AppRun.app()).peekNextStartedActivity();
        assertEquals("com.jaldavan.znca://znca/game/4001?p=/history/detail/vs-0003&via=LatestVsResultsWidget_Default",
                link.getDataString());
        run.settle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
