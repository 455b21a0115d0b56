/*
 * When a() runs, it opens a fixed support URL with a VIEW intent, using the held fragment's
 * context. If no installed activity can handle the intent, it builds an error dialog config from
 * default ErrorDialogParams. It then shows that dialog through the fragment's manager.
 */
package com.jaldavan.coral.ui.login.walkthrough;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import errors.ErrorDialogParams;

import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;

import nc.r_2;

import functions.a_2;

import zc.i_2;
import zc.j_2;

public final class SupportPageOpener extends j_2 implements a_2 {
    @Override
    public final Object a() {
        Uri uri = Uri.parse("https://support.example/redirect/supportlogin");
        i_2.e(uri, "parse(uri)");

        o_2 fragment = this.fragment;
        // Context and manager are both read before the launch attempt, so the catch block uses the
        // same fragment state.
        Context context = fragment.U();
        FragmentManager manager = fragment.p();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(uri);
            intent.setFlags(268435456);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CoralDialogHelper.Companion dialogHelper = CoralDialogHelper.Companion;

            ErrorDialogs.ErrorDialogFactory errorDialogFactory = ErrorDialogs.Companion;

            ErrorDialogParams errorDialogParams = new ErrorDialogParams();
            errorDialogFactory.getClass();
            // The config comes from a freshly constructed ErrorDialogParams and the fragment's
            // context, with null passed as the last argument.
            CoralErrorDialogFragment.Config config = ErrorDialogs.ErrorDialogFactory.create(errorDialogParams, context, null);

            dialogHelper.getClass();

            CoralDialogHelper.Companion.showErrorDialog(manager, config, 9);
        }

        return r_2.a;
    }

    /**
     * The fragment is kept so that each call of a() reads its current context and manager.
     */
    public SupportPageOpener(WalkthroughFragment fragment) {
        super(0);
        this.fragment = fragment;

    }

    public final WalkthroughFragment fragment;
}
