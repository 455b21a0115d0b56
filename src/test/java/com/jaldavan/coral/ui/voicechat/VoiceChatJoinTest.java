package com.jaldavan.coral.ui.voicechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.VoiceChatBarBinding;

import testing.AppRun;
import testing.SignIn;

/**
 * From the main screen with an active event, the start button joins the voice chat: the
 * in-call service runs, the server's join and settings reach the voip library, and the panel shows
 * the members by name; collapsed to the voice-chat bar, it shows the event's picture as the bar's game icon.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatJoinTest {
    @Test
    public void startButtonJoinsTheVoiceChat() {
        AppRun run = VoiceChatHost.joinFromMainScreen(new File("target/screens/voicechat-join"));

        List<Map<String, Object>> joins = AppRun.received("voipJoin");
        assertEquals(1, joins.size());
        assertEquals("6001", String.valueOf(((Map<?, ?>) joins.get(0).get("body")).get("id")));
        String voip = VoiceChatHost.nativeState();
        assertTrue(voip, voip.contains("running=1"));
        assertTrue(voip, voip.contains("remote_host=localhost"));
        assertTrue(voip, voip.contains("remote_port=45000"));
        assertTrue(voip, voip.contains("local_ssrc=2271560481"));
        assertTrue(voip, voip.contains("android_recording_preset=4"));
        // The audio mode is not handed to the library: the app sets it on the device itself.
        AudioManager audio = (AudioManager) AppRun.app().getSystemService(Context.AUDIO_SERVICE);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        VoiceChatHost.member(run, "Aki");
        run.picture();

        SignIn.tap(run, SignIn.id("voicechat_room_bar"));
        assertTrue("the bar's game icon shows the event's picture", SignIn.waitFor(run, () -> barIconLoaded(run)));
        run.picture();
    }

    private static boolean barIconLoaded(AppRun run) {
        for (Fragment f : ((FragmentActivity) run.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof VoiceChatBarFragment && f.getView() != null) {
                VoiceChatBarBinding bar = DataBindingUtil.getBinding(f.getView());
                return bar.gameIcon.binding.rightImage.getDrawable() instanceof BitmapDrawable;
            }
        }
        return false;
    }
}
