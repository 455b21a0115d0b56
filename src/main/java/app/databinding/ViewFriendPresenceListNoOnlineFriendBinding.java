/*
 * Declares the binding for a layout with one TextView, presenceText, whose setViewModel the
 * concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;

public abstract class ViewFriendPresenceListNoOnlineFriendBinding extends ViewDataBinding {

    public static final int sDefaultFlags = 0;
    public final TextView presenceText;

    public ViewFriendPresenceListNoOnlineFriendBinding(
            Object bindingComponent,
            View root,
            TextView presenceText) {
        // The 0 passed to super is the number of observable local fields this binding tracks.
        super(bindingComponent, root, 0);
        this.presenceText = presenceText;
    }

    public abstract void setViewModel(TelreVioListViewModel viewModel);
}
