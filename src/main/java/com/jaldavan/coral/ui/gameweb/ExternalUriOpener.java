/*
 * Takes a Uri from uriProvider and asks Android for any installed app that can view it, starting
 * that app from the application context of the given GameWebActivity. If no app accepts the
 * intent, an error dialog is shown on the activity's fragment manager instead. With no Uri it does
 * nothing, and the same value is returned in every case.
 */
package com.jaldavan.coral.ui.gameweb;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragmentFactory;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogHost;

import event.Event2;

import kc.q_2;

import model.WidgetGameModel;

import wc.j_2;

/**
 * External uri opener function.
 * */
public final class ExternalUriOpener extends j_2 implements vc.a_2 {

    /**
     * Provides the uri to open
     * */
    public final Event2<Uri> uriProvider;

    /**
     * Activity
     * */
    public final GameWebActivity activity;

    public ExternalUriOpener(Event2<? extends Uri> uriProvider, final GameWebActivity activity) {
        super(0);
        this.uriProvider = (Event2<Uri>) uriProvider;
        this.activity = activity;
    }

    /**
     * Opens the uri in an external app; shows an error dialog if no app can handle it.
     * */
    @Override
    public final Object a() {
        Uri uri = uriProvider.get();
        // A null Uri skips both the launch and the error dialog.
        if (uri != null) {
            final GameWebActivity activity = this.activity;
            final Context applicationContext = activity.getApplicationContext();
            final FragmentManager fm = activity.getSupportFragmentManager();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-Activity context such as the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                applicationContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                WidgetGameModel content = new WidgetGameModel();
                final CoralErrorDialogFragment.Config config = CoralErrorDialogFragmentFactory.Companion.buildCoralErrorDialog(content, applicationContext, null);
                // Only ActivityNotFoundException is caught here; any other exception from
                // startActivity propagates to the caller.
                CoralErrorDialogHost.Companion.show(fm, config, 2);
            }
        }

        return q_2.a;
    }
}
