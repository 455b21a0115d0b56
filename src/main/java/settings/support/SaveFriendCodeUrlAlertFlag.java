/*
 * Confirm callback for the copy-URL alert: it records that the alert was shown, then shows
 * progress and starts CopyFriendCodeUrlTask in the view model's scope.
 */
package settings.support;

import android.content.SharedPreferences;

import app.storage.PreferenceStorage;

import com.jaldavan.coral.ui.setting.SettingViewModel;

import core.KotlinUnitObject;
import coroutines.CoroutineBuildersKt;
import functions.NoArgFunction;
import lambdas.LambdaBase;

public final class SaveFriendCodeUrlAlertFlag extends LambdaBase implements NoArgFunction {
    public final SettingViewModel viewModel;

    public SaveFriendCodeUrlAlertFlag(SettingViewModel settingViewModel) {
        super(0);
        this.viewModel = settingViewModel;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        try {
            SharedPreferences.Editor edit = PreferenceStorage.StorageOps.preferences().edit();
            // Once this is stored, ShowFriendCodeUrlAlertAction reads true and skips the alert;
            // apply writes the change asynchronously.
            edit.putBoolean("HasShownFriendCodeURLAlert", true);
            edit.putInt("Version", 1).apply();
        } catch (Throwable th) {
            // Failures to store the flag are ignored.
        }
        // Runs whether or not the flag write succeeded, so a confirmed alert always leads to the
        // copy.
        this.viewModel.eventHub.progress.show();
        CoroutineBuildersKt.launch(CoroutineBuildersKt.getViewModelScope(this.viewModel), null, 0, new CopyFriendCodeUrlTask(this.viewModel, null), 3);
        return KotlinUnitObject.INSTANCE;
    }
}
