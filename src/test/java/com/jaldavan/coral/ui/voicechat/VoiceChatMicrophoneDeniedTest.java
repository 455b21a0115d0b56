/*
 * Starts a voice chat without calling grantMicrophone, so the permission is missing when the
 * service runs. The model must stop at WAITING_FOR_PERMISSION, and the top activity's last
 * permission request must ask for RECORD_AUDIO first. The library state stays empty because its
 * file was deleted first and nothing started the library.
 */
package com.jaldavan.coral.ui.voicechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.jaldavan.coral.models.VoiceChatModel;

import testing.AppRun;
import testing.SignIn;

/** Without the microphone permission the voice chat does not connect; it waits and the screen asks for the permission. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatMicrophoneDeniedTest {
    @Test
    public void startWithoutMicrophoneAsksForIt() {
        VoiceChatHost.forgetLibraryState();
        AppRun run = SignIn.signIn();
        SignIn.tap(run, SignIn.id("start_button"));
        VoiceChatHost.startRequestedService();

        assertTrue(SignIn.waitFor(run, () -> VoiceChatHost.state() == VoiceChatModel.VoiceChatState.WAITING_FOR_PERMISSION));
        assertEquals(Manifest.permission.RECORD_AUDIO,
                Shadows.shadowOf(run.top()).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("", VoiceChatHost.nativeState());
    }
}
