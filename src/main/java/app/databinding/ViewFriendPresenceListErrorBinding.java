/*
 * Abstract base for the friend list's error view binding: it holds the refresh button under two
 * field names and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;
import com.jaldavan.coral.ui.util.CoralRoundedButton;

public abstract class ViewFriendPresenceListErrorBinding extends ViewDataBinding {

    public final CoralRoundedButton refreshButton;
    /** The same reload button under the name the friend list screen uses. */
    public final CoralRoundedButton actionButton;

    public ViewFriendPresenceListErrorBinding(Object bindingComponent, View root,
        CoralRoundedButton refreshButton
    ) {
        // The 0 reserves no observable fields; actionButton below is the very same button object
        // as refreshButton.
        super(bindingComponent, root, 0);
        this.refreshButton = refreshButton;
        this.actionButton = refreshButton;
    }

    public abstract void setViewModel(TelreVioListViewModel viewModel);
}
