/*
 * package app.setting;
 */
package app.setting;

import android.content.SharedPreferences;

import app.datastore.PreferenceStorage;
import com.jaldavan.coral.ui.setting.SettingViewModel;

import core.Unit;
import coroutines.CoroutineBuilders;
import functions.Function0;
import helpers.SerializationHelpers;
import internal.Lambda;

public final class CopyUrlConfirmAction extends Lambda implements Function0 {
    public final SettingViewModel viewModel;

    public CopyUrlConfirmAction(SettingViewModel settingViewModel) {
        super(0);
        viewModel = settingViewModel;
    }

    @Override
    public final Object invoke() {
        // Any failure while writing preferences is swallowed, so the copy still happens, but the
        // alert may show again next time.
        try {
            SharedPreferences.Editor edit = PreferenceStorage.StorageCompanion.getPreferences().edit();
            edit.putBoolean("HasShownFriendCodeURLAlert", true);
            // The Version key is written in the same apply(), which commits asynchronously.
            edit.putInt("Version", 1).apply();
        } catch (Throwable ignored) {
        }
        SettingViewModel settingViewModel = viewModel;
        settingViewModel.friendCodeShareMenu.dismissEvent.call();
        CoroutineBuilders.launch(SerializationHelpers.viewModelScope(settingViewModel), null, 0, new CopyFriendCodeUrlCoroutine(settingViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
