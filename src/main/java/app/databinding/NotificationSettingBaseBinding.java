/*
 * Holds what the notification setting binding shares: a navigation bar, a label, a sub-label and
 * the NotificationSettingViewModel that the concrete subclass reads and observes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.setting.notification.NotificationSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

public abstract class NotificationSettingBaseBinding extends ViewDataBinding {
    public static final int sDefaultIndex = 0;
    public NotificationSettingViewModel mViewModel;
    public final CoralNavigationBar mNavigationBar;
    public final TextView mLabelView;
    public final TextView mSubLabelView;

    public abstract void setNotificationSettingViewModel(NotificationSettingViewModel notificationSettingViewModel);

    public NotificationSettingBaseBinding(Object bindingComponent, View root, CoralNavigationBar navigationBar, TextView labelView, TextView subLabelView) {
        // The 1 reserves a single observed-field slot, which the subclass fills with the model's
        // notificationEnabled LiveData.
        super(bindingComponent, root, 1);
        this.mNavigationBar = navigationBar;
        this.mLabelView = labelView;
        this.mSubLabelView = subLabelView;
    }
}
