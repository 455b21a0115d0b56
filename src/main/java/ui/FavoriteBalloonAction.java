/*
 * Shows the favorite balloon only while the stored flag is unset. invoke reads
 * HasShownFavoriteBalloon, and if it is false it records the flag as true along with Version 1. It
 * then posts viewModel.showFavoriteBalloon to the main thread 150 ms later and returns Unit.
 */
package ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.storage.PreferenceStorage;
import com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoriteBalloonAction extends Lambda implements Function0 {
    public final TelreVioDetailDialog dialog;

    public FavoriteBalloonAction(TelreVioDetailDialog telreVioDetailDialog) {
        super(0);
        this.dialog = telreVioDetailDialog;
    }

    @Override
    public final Object invoke() {
        final CoralFriendDetailDialogViewModel viewModel = this.dialog.getViewModel();
        // If the preference can't be read, the balloon counts as already shown.
        boolean hasShown = true;
        try {
            hasShown = PreferenceStorage.Companion.preferences().getBoolean("HasShownFavoriteBalloon", false);
        } catch (Throwable ignored) {
        }
        if (!hasShown) {
            try {
                // The flag is written before the balloon is posted, and apply saves it
                // asynchronously. If the write throws, the balloon still shows and the flag stays
                // false for the next call.
                SharedPreferences.Editor editor = PreferenceStorage.Companion.preferences().edit();
                editor.putBoolean("HasShownFavoriteBalloon", true);
                editor.putInt("Version", 1).apply();
            } catch (Throwable ignored) {
            }
            // The view model is captured at invoke time, so the delayed call uses that instance.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    viewModel.showFavoriteBalloon();
                }
            }, 150L);
        }
        return Unit.INSTANCE;
    }
}
