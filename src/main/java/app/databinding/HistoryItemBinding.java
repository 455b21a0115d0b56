/*
 * Abstract binding for one history row that keeps three located views (a description text, a
 * requested-at text and a user icon) for a subclass or caller to fill. No observable data is
 * tracked, hence the 0 passed to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView historyDescription;
    @NonNull
    public final android.widget.TextView requestedAt;
    @NonNull
    public final com.jaldavan.coral.ui.util.UserIconView userIcon;
    public HistoryItemBinding(Object _bindingComponent, View _root
        , android.widget.TextView historyDescription
        , android.widget.TextView requestedAt
        , com.jaldavan.coral.ui.util.UserIconView userIcon
    ) {
        super(_bindingComponent, _root, 0);
        this.historyDescription = historyDescription;
        this.requestedAt = requestedAt;
        this.userIcon = userIcon;
    }
}
