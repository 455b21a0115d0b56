/*
 * Joins the voice chat step by step and keeps the service controller that
 * VoiceChatHost.startRequestedService returns, then clicks the panel's close button on the top
 * activity. The checks follow the leave through each layer: the server's leave request names the
 * event id, the model is DISCONNECTED with no event, the library state reads running=0, the
 * service stopped itself, and the member list is gone from the screen.
 */
package com.jaldavan.coral.ui.voicechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import com.jaldavan.coral.core.services.voip.VoiceChatService;
import com.jaldavan.coral.models.VoiceChatModel;

import testing.AppRun;
import testing.SignIn;

/** The panel's close button leaves the voice chat: the server is told, the voip library stops, the service ends. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatLeaveTest {
    @Test
    public void closeButtonLeavesTheVoiceChat() {
        VoiceChatHost.forgetLibraryState();
        AppRun run = SignIn.signIn();
        VoiceChatHost.grantMicrophone();
        SignIn.tap(run, SignIn.id("start_button"));
        ServiceController<VoiceChatService> service = VoiceChatHost.startRequestedService();
        assertTrue(SignIn.waitFor(run, () -> VoiceChatHost.state() == VoiceChatModel.VoiceChatState.CONNECTED));
        // Waiting for the member's row makes sure the panel with its close button is on screen
        // before the click.
        VoiceChatHost.member(run, "Aki");

        run.top().findViewById(SignIn.id("voicechat_close_button")).performClick();

        // The leave request is only waited for here, so the body is read only after it has
        // arrived.
        assertTrue(SignIn.waitFor(run, () -> !AppRun.received("voipLeave").isEmpty()));
        List<Map<String, Object>> leaves = AppRun.received("voipLeave");
        assertEquals("6001", String.valueOf(((Map<?, ?>) leaves.get(0).get("body")).get("id")));
        assertEquals(VoiceChatModel.VoiceChatState.DISCONNECTED, VoiceChatHost.state());
        assertNull(VoiceChatHost.model().getEvent().getValue());
        assertTrue(VoiceChatHost.nativeState(), VoiceChatHost.nativeState().contains("running=0"));
        // isStoppedBySelf means the service called stopSelf; the test itself never stops it.
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
        assertNull(run.top().findViewById(SignIn.id("voice_chat_user_list")));
    }
}
