package com.jaldavan.coral.ui.voicechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.jaldavan.coral.models.VoiceChatModel;

import testing.AppRun;
import testing.SignIn;

/** When the app leaves the foreground (home button), the running voice chat ends and the server is told. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatBackgroundTest {
    @Test
    public void leavingTheForegroundEndsTheVoiceChat() {
        AppRun run = VoiceChatHost.joinFromMainScreen(null);
        assertTrue(AppRun.received("voipLeave").isEmpty());

        // The system's part of the home button: every activity still started is paused and stopped
        // (on a device the finished ones were already stopped; the host never stopped them).
        for (ActivityController<? extends Activity> controller : run.started) {
            Lifecycle.State state = ((ComponentActivity) controller.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause();
            if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop();
        }
        SignIn.pass(run, Duration.ofSeconds(2));

        assertTrue(SignIn.waitFor(run, () -> !AppRun.received("voipLeave").isEmpty()));
        assertEquals(VoiceChatModel.VoiceChatState.DISCONNECTED, VoiceChatHost.state());
        assertTrue(VoiceChatHost.nativeState(), VoiceChatHost.nativeState().contains("running=0"));
    }
}
