/*
 * Opens a URI carried by an Event2 in another app and shows an error dialog if nothing can handle
 * it. The URI is read once through getContentIfNotHandled, and a null result skips all work. The
 * application context starts the VIEW intent, while the activity's fragment manager hosts any
 * error dialog.
 */
package com.jaldavan.coral.ui.gameweb;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.i0_2;

import event.Event2;

import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;

import errors.ErrorDialogParams;

import nc.r_2;

import functions.a_2;

import zc.i_2;
import zc.j_2;

public final class ExternalLinkHandler extends j_2 implements a_2 {
    public final Event2<Uri> uriProvider;
    public final GameWebActivity activity;

    public ExternalLinkHandler(Event2<? extends Uri> event2, GameWebActivity gameWebActivity) {
        super(0);
        this.uriProvider = (Event2<Uri>) event2;
        this.activity = gameWebActivity;
    }

    @Override
    public final Object a() {
        Uri uri = (Uri) this.uriProvider.getContentIfNotHandled();
        if (uri != null) {
            GameWebActivity gameWebActivity = this.activity;
            Context applicationContext = gameWebActivity.getApplicationContext();
            i_2.e(applicationContext, "applicationContext");
            // Both context and fragment manager are fetched before the try, so the catch block can
            // show the dialog without touching the activity again.
            i0_2 fragmentManager = gameWebActivity.q();
            i_2.e(fragmentManager, "supportFragmentManager");
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                intent.setFlags(268435456);
                applicationContext.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                CoralDialogHelper.Companion companion = CoralDialogHelper.Companion;
                ErrorDialogs.ErrorDialogFactory errorDialogFactory = ErrorDialogs.Companion;
                ErrorDialogParams errorDialogParams = new ErrorDialogParams();
                errorDialogFactory.getClass();
                CoralErrorDialogFragment.Config configCreate = ErrorDialogs.ErrorDialogFactory.create(errorDialogParams, applicationContext, null);
                companion.getClass();
                CoralDialogHelper.Companion.showErrorDialog(fragmentManager, configCreate, 2);
            }
        }
        return r_2.a;
    }
}
