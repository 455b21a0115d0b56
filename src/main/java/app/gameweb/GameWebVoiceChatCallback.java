package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;

public final class GameWebVoiceChatCallback implements c.b_2 {
    public final GameWebBaseActivity $$delegate_0;

    public GameWebVoiceChatCallback(GameWebActivity gameWebActivity) {
        this.$$delegate_0 = gameWebActivity;
    }

    @Override
    public final void a() {
        this.$$delegate_0.inject();
    }
}
