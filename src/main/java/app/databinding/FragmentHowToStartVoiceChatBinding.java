/*
 * Abstract binding for the how-to-start-voice-chat screen that holds its navigation bar under two
 * field names, watches no observable data and leaves onBind to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHowToStartVoiceChatBinding extends ViewDataBinding {
    @NonNull
    public final com.jaldavan.coral.ui.util.CoralNavigationBar navigationBar;
    /** The same navigation bar under the name the how-to-start screen uses. */
    public final com.jaldavan.coral.ui.util.CoralNavigationBar header;
    public FragmentHowToStartVoiceChatBinding(Object _bindingComponent, View _root
        , com.jaldavan.coral.ui.util.CoralNavigationBar navigationBar
    ) {
        // Zero observable slots: nothing in this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.navigationBar = navigationBar;
        this.header = navigationBar;
    }
    public abstract void onBind();
}
