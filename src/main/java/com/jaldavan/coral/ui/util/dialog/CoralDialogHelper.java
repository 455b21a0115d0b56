/*
 * Static entry points that build, show and dismiss the app's dialog fragments through a
 * FragmentManager. Each show method creates a fresh fragment, puts its config into the arguments
 * Bundle under a single key with bundleOf, and shows it under a fixed tag. The two information
 * variants apply cancelability after show. The error path first logs an analytics event. Dismissal
 * works in one of three ways: it looks up a loading fragment by tag, posts work to the main looper
 * after 50 ms, or walks every fragment the manager holds.
 */
package com.jaldavan.coral.ui.util.dialog;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class CoralDialogHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public static void dismissLoading(FragmentManager fragmentManager) {

            // The tag lookup returns null when nothing with that tag is attached. That case, and a
            // fragment of another type, both make this a no-op.
            Fragment fragment = fragmentManager.findFragmentByTag("c");
            if (fragment != null) {
                LoadingDialogFragment loadingDialogFragment = fragment instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment : null;

                if (loadingDialogFragment != null) {
                    loadingDialogFragment.dismiss();
                }
            }
        }

        /**
         * The int goes into the analytics event together with the config's errorCode and plays no
         * other part in the dialog.
         */
        public static void showErrorDialog(FragmentManager fragmentManager, CoralErrorDialogFragment.Config config, int i) {
            CoralErrorDialogFragment coralErrorDialogFragment = new CoralErrorDialogFragment();
            AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.ErrorEvent(config.errorCode, i));
            Pair[] pairArr = new Pair[1];


            pairArr[0] = new Pair<>(CoralErrorDialogFragment.Config.argumentKey, config);
            // The fragment reads its config back from these arguments, so they must be set before
            // show.
            coralErrorDialogFragment.setArguments(BundleKt.bundleOf(pairArr));
            coralErrorDialogFragment.show(fragmentManager, "CoralErrorDialogFragment");
        }

        public static void showInformationWithTitleDialog(FragmentManager fragmentManager, CoralInformationWithTitleDialogFragment.Config config, boolean cancelable) {
            CoralInformationWithTitleDialogFragment coralInformationWithTitleDialogFragment = new CoralInformationWithTitleDialogFragment();
            Pair[] pairArr = new Pair[1];


            pairArr[0] = new Pair<>(CoralInformationDialogFragment.Config.configKey, config);
            coralInformationWithTitleDialogFragment.setArguments(BundleKt.bundleOf(pairArr));
            coralInformationWithTitleDialogFragment.show(fragmentManager, "CoralInformationWithTitleDialogFragment");
            // show commits its transaction asynchronously, so the setting is still in place when
            // the dialog is built.
            coralInformationWithTitleDialogFragment.setCancelable(cancelable);
        }

        public static void showInformationDialog(FragmentManager fragmentManager, CoralInformationDialogFragment.Config config, boolean cancelable) {
            Intrinsics.checkNotNullParameter(config, "config");
            CoralInformationDialogFragment coralInformationDialogFragment = new CoralInformationDialogFragment();
            Pair[] pairArr = new Pair[1];


            pairArr[0] = new Pair<>(CoralInformationDialogFragment.Config.configKey, config);
            coralInformationDialogFragment.setArguments(BundleKt.bundleOf(pairArr));
            coralInformationDialogFragment.show(fragmentManager, "CoralInformationDialogFragment");
            coralInformationDialogFragment.setCancelable(cancelable);
        }

        public static void dismissLoadingDelayed(FragmentManager fragmentManager) {
            // Posts to the main thread's looper with a 50 ms delay. The work therefore runs on the
            // UI thread even when this is called from elsewhere, and it runs after work already
            // queued there.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.e(14, fragmentManager), 50L);
        }

        public static void showLoading(FragmentManager fragmentManager) {
            new loadingdialog.LoadingDialogFragment().show(fragmentManager, "CoralLoadingDialogFragment");
        }

        /** Dismisses every dialog fragment the manager holds. */
        public static void dismissAll(FragmentManager fragmentManager) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                // dismissAllowingStateLoss still works after the host's state has been saved.
                // Fragments that are not dialogs are left alone.
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                }
            }
        }
    }

}
