package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;

public abstract class GameWebBaseActivity extends VoiceChatAcceptableActivity {
    public boolean handled = false;

    public GameWebBaseActivity() {
        super(true);
        o(new GameWebVoiceChatCallback((GameWebActivity) this));
    }

    // runs the component's injection into this activity only once
    @Override
    public final void inject() {
        if (!this.handled) {
            this.handled = true;
            ((GameWebActivityInjector) c()).injectGameWebActivity((GameWebActivity) this);
        }
    }
}
