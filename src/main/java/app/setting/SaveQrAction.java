/*
 * package app.setting;
 */
package app.setting;

import app.datastore.PreferenceStorage;
import com.jaldavan.coral.ui.setting.SettingViewModel;

import core.Unit;
import coroutines.CoroutineBuilders;
import functions.Function0;
import helpers.SerializationHelpers;
import internal.Lambda;
import util.Event;

public final class SaveQrAction extends Lambda implements Function0 {
    public final SettingViewModel viewModel;

    public SaveQrAction(SettingViewModel settingViewModel) {
        super(0);
        viewModel = settingViewModel;
    }

    @Override
    public final Object invoke() {
        // Defaults to true: if preferences cannot be read, no alert is shown and the save runs
        // directly.
        boolean hasShown = true;
        try {
            hasShown = PreferenceStorage.StorageCompanion.getPreferences().getBoolean("HasShownFriendCodeQRAlert", false);
        } catch (Throwable ignored) {
        }
        SettingViewModel settingViewModel = viewModel;
        // The alert is shown only before the first save
        if (!hasShown) {
            SaveQrAlertContent content = new SaveQrAlertContent(new SaveQrConfirmAction(settingViewModel));
            settingViewModel.navigationEvent.setValue(new Event<>(content));
        } else {
            settingViewModel.friendCodeShareMenu.dismissEvent.call();
            // The save coroutine runs in the view model's scope, after the share menu has been
            // told to close.
            CoroutineBuilders.launch(SerializationHelpers.viewModelScope(settingViewModel), null, 0, new SaveQRCodeCoroutine(settingViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
