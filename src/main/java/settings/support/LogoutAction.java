/*
 * Logout callback: resets the view model's factory, then restarts at LoginActivity in a fresh
 * task.
 */
package settings.support;

import android.content.Intent;

import com.jaldavan.coral.ui.login.LoginActivity;
import com.jaldavan.coral.ui.setting.SettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Lambda;

public final class LogoutAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingViewModel viewModel;

    public LogoutAction(SettingViewModel settingViewModel) {
        super(0);
        this.viewModel = settingViewModel;
    }

    @Override // functions.NoArgFunction
    public final Unit invoke() {
        this.viewModel.factory.invoke(GlobalScope.INSTANCE, false);
        Intent intent = new Intent(this.viewModel.getApplication(), LoginActivity.class);
        // These are FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK. Together they clear the
        // existing task, and NEW_TASK is required when the starting context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.viewModel.getApplication().startActivity(intent);
        return Unit.INSTANCE;
    }
}
