/*
 * Abstract base for the power saving setting screen binding, holding its navigation bar, its
 * description text view and a view model field, with setViewModel left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.setting.power_saving.PowerSavingSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

public abstract class PowerSavingSettingBinding extends ViewDataBinding {

    public static final int ZERO;

    public PowerSavingSettingViewModel mViewModel;

    public final CoralNavigationBar navigationBar;

    public final TextView descriptionView;

    static {
        ZERO = 0;
    }

    public PowerSavingSettingBinding(Object bindingComponent, View root,
        CoralNavigationBar navigationBar,
        TextView descriptionView
    ) {
        // The 1 reserves one observable field slot for a subclass.
        super(bindingComponent, root, 1);
        this.navigationBar = navigationBar;
        this.descriptionView = descriptionView;
    }

    public abstract void setViewModel(PowerSavingSettingViewModel viewModel);
}
