/*
 * Opens a fixed support address in whatever app handles a view intent, and shows an error dialog
 * when no app can. The bound WalkthroughFragment supplies both the context used to start the
 * activity and the FragmentManager used for the dialog. invoke always returns the Unit instance,
 * so callers get no result back.
 */
package com.jaldavan.coral.ui.login.walkthrough;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;

import errors.ActivityLaunchException;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportLoginAction extends Lambda<Unit> implements Function0<Unit> {

    public final WalkthroughFragment fragment;

    public SupportLoginAction(WalkthroughFragment walkthroughFragment) {
        super(0);
        this.fragment = walkthroughFragment;
    }

    @Override
    public final Unit invoke() {
        // The address is parsed on every call, and requireValue rejects a null result.
        Uri parse = Uri.parse("https://support.example/redirect/supportlogin");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(uri)");
        WalkthroughFragment walkthroughFragment = this.fragment;
        // The context and the FragmentManager are fetched before the try, so a failure in getting
        // them is not turned into the dialog.
        Context context = walkthroughFragment.requireContext();
        FragmentManager p10 = walkthroughFragment.getParentFragmentManager();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(parse);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            CoralDialogHelper.Companion launcher = CoralDialogHelper.Companion;
            ErrorDialogs.ErrorDialogFactory builder = ErrorDialogs.Companion;
            ActivityLaunchException error = new ActivityLaunchException();
            builder.getClass();
            CoralErrorDialogFragment.Config config = ErrorDialogs.ErrorDialogFactory.create(error, context, null);
            launcher.getClass();
            CoralDialogHelper.Companion.showErrorDialog(p10, config, 9);
        }
        return Unit.INSTANCE;
    }
}
