package com.jaldavan.coral.game_widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.android.internal.widget.IRemoteViewsFactory;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import testing.AppRun;

/**
 * The home screen's part for the widget tests: it places a widget as a launcher would (binds an
 * id to the provider with the size options a launcher sends), sends the APPWIDGET_UPDATE
 * broadcast the system sends, lets WorkManager run the worker the provider enqueued, and reads
 * back the view the host shows; for a list it binds the widget's RemoteViewsService as the launcher does.
 */
final class WidgetHost {
    private WidgetHost() {
    }

    static AppWidgetManager manager() {
        return AppWidgetManager.getInstance(AppRun.app());
    }

    /** Places one widget of the provider, sized widthDp x heightDp, and returns its id. */
    static int place(Class<? extends AppWidgetProvider> provider, int widthDp, int heightDp) {
        Shadows.shadowOf(manager()).setAllowedToBindAppWidgets(true);
        ComponentName component = new ComponentName(AppRun.app(), provider);
        int id = 100 + manager().getAppWidgetIds(component).length;
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, widthDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, heightDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, heightDp);
        manager().bindAppWidgetIdIfAllowed(id, component, options);
        return id;
    }

    /** Sends the system's APPWIDGET_UPDATE for the widget, then runs the worker it enqueues. */
    static View update(Class<? extends AppWidgetProvider> provider, Class<?> worker, int id) {
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(AppRun.app(), provider))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id});
        deliver(provider, update);
        awaitWork(worker);
        return Shadows.shadowOf(manager()).getViewFor(id);
    }

    /**
     * Hands a broadcast to a new instance of the named receiver, as the system does (Robolectric's
     * sendBroadcast also hands an intent that names a component to every receiver taking its action).
     */
    static void deliver(Class<? extends AppWidgetProvider> provider, Intent intent) {
        try {
            provider.getDeclaredConstructor().newInstance().onReceive(AppRun.app(), intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until every work request of the worker class has finished. */
    static void awaitWork(Class<?> worker) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            AppRun.idle();
            List<WorkInfo> infos;
            try {
                infos = WorkManager.getInstance(AppRun.app()).getWorkInfosByTag(worker.getName()).get();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            boolean done = !infos.isEmpty();
            for (WorkInfo info : infos) {
                done &= info.getState().isFinished();
            }
            if (done) {
                AppRun.idle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("worker did not finish: " + infos);
            }
        }
    }

    /** The RemoteViews the app last gave the widget. */
    static RemoteViews remoteViews(int id) {
        Map<?, ?> infos = (Map<?, ?>) field(Shadows.shadowOf(manager()), "widgetInfos");
        return (RemoteViews) field(infos.get(id), "lastRemoteViews");
    }

    /**
     * The launcher's part for a collection: binds the RemoteViewsService that the widget's list view
     * names (setRemoteAdapter), and returns the rows its factory gives, as the list shows them. The
     * factory runs on a thread of its own, as on the launcher's binder thread (images load there).
     */
    static List<RemoteViews> rows(int id, int listViewId) {
        Intent intent = (Intent) field(action(remoteViews(id), "SetRemoteViewsAdapterIntent", listViewId), "mIntent");
        try {
            @SuppressWarnings("unchecked")
            Class<? extends RemoteViewsService> type =
                    (Class<? extends RemoteViewsService>) Class.forName(intent.getComponent().getClassName());
            RemoteViewsService service = Robolectric.buildService(type, intent).create().get();
            IBinder binder = service.onBind(intent);
            IRemoteViewsFactory factory = IRemoteViewsFactory.Stub.asInterface(binder);
            List<RemoteViews> rows = new ArrayList<>();
            Exception[] failure = new Exception[1];
            Thread binderThread = new Thread(() -> {
                try {
                    factory.onDataSetChanged();
                    for (int i = 0; i < factory.getCount(); i++) {
                        rows.add(factory.getViewAt(i));
                    }
                } catch (Exception e) {
                    failure[0] = e;
                }
            });
            binderThread.start();
            while (binderThread.isAlive()) {
                AppRun.idle();
                binderThread.join(50);
            }
            if (failure[0] != null) {
                throw failure[0];
            }
            return rows;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A row laid out as the list shows it. */
    static View show(RemoteViews row) {
        return row.apply(AppRun.app(), new FrameLayout(AppRun.app()));
    }

    /** A tap on a row's view: the launcher fills the row's intent into the list's template and sends it. */
    static void tapRow(int id, int listViewId, RemoteViews row, int rowViewId) {
        PendingIntent template = (PendingIntent) field(
                action(remoteViews(id), "SetPendingIntentTemplate", listViewId), "mPendingIntentTemplate");
        Intent fillIn = (Intent) field(field(action(row, "SetOnClickResponse", rowViewId), "mResponse"), "mFillIntent");
        try {
            template.send(AppRun.app(), 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        AppRun.idle();
    }

    private static Object action(RemoteViews views, String kind, int viewId) {
        for (Object action : (List<?>) field(views, "mActions")) {
            if (action.getClass().getSimpleName().equals(kind) && (int) field(action, "mViewId") == viewId) {
                return action;
            }
        }
        throw new AssertionError("no " + kind + " for view " + viewId);
    }

    private static Object field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name + " in " + target.getClass());
    }
}
