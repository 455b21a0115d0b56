/*
 * Abstract description of a one-button alert: subclasses supply localized title, message and
 * button text, plus the button's action.
 */
package app.setting;

import android.content.Context;

public abstract class AlertContent {
    public abstract String getButtonText(Context context);
    public abstract String getMessage(Context context);
    public abstract String getTitle(Context context);
    public abstract void onAction();
}
