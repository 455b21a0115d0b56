/*
 * Confirm callback for the copy-URL alert: it records that the alert was shown, then shows
 * progress and starts CopyFriendCodeUrlTask in the view model's scope.
 */
package settings.support;

import android.content.SharedPreferences;

import app.storage.PreferenceStorage;

import com.jaldavan.coral.ui.setting.SettingViewModel;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SaveFriendCodeUrlAlertFlag extends Lambda<Unit> implements Function0<Unit> {
    public final SettingViewModel viewModel;

    public SaveFriendCodeUrlAlertFlag(SettingViewModel settingViewModel) {
        super(0);
        this.viewModel = settingViewModel;
    }

    @Override // functions.NoArgFunction
    public final Unit invoke() {
        try {
            SharedPreferences.Editor edit = PreferenceStorage.Companion.preferences().edit();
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
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopyFriendCodeUrlTask(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
