/*
 * Base activity that defers dependency injection until a context exists. Its constructor registers
 * an ActivityTaskRunner that calls injectActivity, and the initialized flag stops any repeat. The
 * cast in the constructor means only a MainActivity can be built this way.
 */
package app.ui.startup;

import com.jaldavan.coral.ui.main.MainActivity;
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

public abstract class DeferredInitActivity extends VoiceChatBaseActivity {

    public boolean initialized;

    public DeferredInitActivity() {
        super(true);

        initialized = false;

        addOnContextAvailableListener(new ActivityTaskRunner((MainActivity) this));
    }

    @Override
    public final void injectActivity() {
        // Injection runs only once, even if the listener fires again
        if (!initialized) {
            initialized = true;

            // The generated component must implement MainActivityInjector, or this cast throws
            // ClassCastException.
            MainActivityInjector component = (MainActivityInjector) generatedComponent();

            MainActivity activity = (MainActivity) this;

            component.injectMainActivity();
        }
    }
}
