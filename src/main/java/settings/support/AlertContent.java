/*
 * Describes a dialog: subclasses supply its localized title, message and button text from a
 * Context, plus the confirm action.
 */
package settings.support;

import android.content.Context;

public abstract class AlertContent {
    public abstract String getButtonText(Context context);

    public abstract String getMessage(Context context);

    public abstract String getTitle(Context context);

    public abstract void performAction();
}
