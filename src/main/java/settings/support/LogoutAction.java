/*
 * Logout callback: resets the view model's factory, then restarts at LoginActivity in a fresh
 * task.
 */
package settings.support;

import android.content.Intent;

import com.jaldavan.coral.ui.login.LoginActivity;
import com.jaldavan.coral.ui.setting.SettingViewModel;

import core.KotlinUnitObject;
import functions.NoArgFunction;
import kotlinx.coroutines.z0_2;
import lambdas.LambdaBase;

public final class LogoutAction extends LambdaBase implements NoArgFunction {
    public final SettingViewModel viewModel;

    public LogoutAction(SettingViewModel settingViewModel) {
        super(0);
        this.viewModel = settingViewModel;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        this.viewModel.factory.reset(z0_2.p, false);
        Intent intent = new Intent(this.viewModel.getAppContext(), LoginActivity.class);
        // These are FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK. Together they clear the
        // existing task, and NEW_TASK is required when the starting context is not an Activity.
        intent.addFlags(32768);
        intent.addFlags(268435456);
        this.viewModel.getAppContext().startActivity(intent);
        return KotlinUnitObject.INSTANCE;
    }
}
