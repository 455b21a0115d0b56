/*
 * Context-available listener that forwards to injectActivity on the activity it was built with;
 * GameWebBaseActivity registers one in its constructor, so injection waits until a context exists.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class GameWebVoiceChatCallback implements OnContextAvailableListener {
    public final GameWebBaseActivity $$delegate_0;

    public GameWebVoiceChatCallback(GameWebActivity gameWebActivity) {
        this.$$delegate_0 = gameWebActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.$$delegate_0.injectActivity();
    }
}
