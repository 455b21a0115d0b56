package com.jaldavan.coral.ui.util.dialog;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import loadingdialog.CoralLoadingDialogFragment;

import nc.h_2;

import zc.i_2;

public final class CoralDialogHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public static void dismissLoading(FragmentManager fragmentManager) {
            LoadingDialogFragment.Companion.getClass();

            // This looks up the fragment tagged "c". It does nothing when no fragment has that tag
            // or the fragment is not a LoadingDialogFragment.
            Fragment fragment = fragmentManager.G("c");
            if (fragment != null) {
                LoadingDialogFragment loadingDialogFragment = fragment instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment : null;

                if (loadingDialogFragment != null) {
                    loadingDialogFragment.Z(false, false);
                }
            }
        }

        public static void showErrorDialog(FragmentManager fragmentManager, CoralErrorDialogFragment.Config config, int i) {
            CoralErrorDialogFragment coralErrorDialogFragment = new CoralErrorDialogFragment();
            // The error code and i are tracked before the dialog is shown, so every call is
            // recorded even if showing it fails.
            AnalyticsTracker.Companion.track(new AnalyticsEvent.ErrorDialog(config.errorCode, i));
            h_2[] pairArr = new h_2[1];

            CoralErrorDialogFragment.Config.Companion.getClass();

            pairArr[0] = new h_2<>(CoralErrorDialogFragment.Config.configKey, config);
            coralErrorDialogFragment.X(i0.d_2.a(pairArr));
            coralErrorDialogFragment.d0(fragmentManager, "CoralErrorDialogFragment");
        }

        public static void showInformationWithTitleDialog(FragmentManager fragmentManager, CoralInformationWithTitleDialogFragment.Config config, boolean cancelable) {
            CoralInformationWithTitleDialogFragment coralInformationWithTitleDialogFragment = new CoralInformationWithTitleDialogFragment();
            h_2[] pairArr = new h_2[1];

            CoralInformationDialogFragment.Config.Companion.getClass();

            pairArr[0] = new h_2<>(CoralInformationDialogFragment.Config.configKey, config);
            coralInformationWithTitleDialogFragment.X(i0.d_2.a(pairArr));
            coralInformationWithTitleDialogFragment.d0(fragmentManager, "CoralInformationWithTitleDialogFragment");
            // Cancelability is applied after d0 has been called with the manager.
            coralInformationWithTitleDialogFragment.c0(cancelable);
        }

        public static void showInformationDialog(FragmentManager fragmentManager, CoralInformationDialogFragment.Config config, boolean cancelable) {
            i_2.f(config, "config");
            CoralInformationDialogFragment coralInformationDialogFragment = new CoralInformationDialogFragment();
            h_2[] pairArr = new h_2[1];

            CoralInformationDialogFragment.Config.Companion.getClass();

            pairArr[0] = new h_2<>(CoralInformationDialogFragment.Config.configKey, config);
            coralInformationDialogFragment.X(i0.d_2.a(pairArr));
            coralInformationDialogFragment.d0(fragmentManager, "CoralInformationDialogFragment");
            coralInformationDialogFragment.c0(cancelable);
        }

        public static void dismissLoadingDelayed(FragmentManager fragmentManager) {
            // This posts to the main looper, so the dismissal runs on the main thread after 50 ms
            // no matter which thread calls it.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.e(14, fragmentManager), 50L);
        }

        public static void showLoading(FragmentManager fragmentManager) {
            // Each call creates and adds a new fragment. Nothing here checks for one that is
            // already showing.
            new CoralLoadingDialogFragment().d0(fragmentManager, "CoralLoadingDialogFragment");
        }
    }

}
