/*
 * Base for GameWebActivity that, once a context is available, has the generated component inject
 * into the activity, with a flag that keeps this to one injection.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;

public abstract class GameWebBaseActivity extends VoiceChatAcceptableActivity {
    /**
     * Set before accept runs, so any later call skips the injection.
     */
    public boolean handled = false;

    public GameWebBaseActivity() {
        super(true);
        addOnContextAvailableListener(new GameWebVoiceChatCallback((GameWebActivity) this));
    }

    // runs the component's injection into this activity only once
    @Override
    public final void injectActivity() {
        if (!this.handled) {
            this.handled = true;
            ((ActivityConsumer) generatedComponent()).accept((GameWebActivity) this);
        }
    }
}
