/*
 * The system's part of a voice chat, for the voice-chat tests: it starts the service the app asked
 * for (as Android starts a started service), grants the microphone as a user who said yes before,
 * and reads what the voip library stand-in keeps. It does nothing the app itself does.
 */
package com.jaldavan.coral.ui.voicechat;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import com.jaldavan.coral.MainApplication;
import com.jaldavan.coral.core.services.voip.VoiceChatService;
import com.jaldavan.coral.models.VoiceChatModel;

import testing.AppRun;
import testing.SignIn;

final class VoiceChatHost {
    private VoiceChatHost() {
    }

    static VoiceChatModel model() {
        return ((MainApplication) AppRun.app()).voiceChatModel;
    }

    static VoiceChatModel.VoiceChatState state() {
        return model().getState().getValue();
    }

    /** The microphone permission, as a user who allowed it before. */
    static void grantMicrophone() {
        Shadows.shadowOf(AppRun.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** Starts the service the app asked to start last (fails when it asked for none). */
    static ServiceController<VoiceChatService> startRequestedService() {
        Intent start = Shadows.shadowOf(AppRun.app()).getNextStartedService();
        if (start == null || !VoiceChatService.class.getName().equals(start.getComponent().getClassName())) {
            throw new AssertionError("the app did not start the voice chat service: " + start);
        }
        return Robolectric.buildService(VoiceChatService.class, start).create().startCommand(0, 1);
    }

    /** Signs in, taps the main screen's voice-chat start button, plays the system and waits until connected. */
    static AppRun joinFromMainScreen(File screens) {
        forgetLibraryState();
        AppRun run = SignIn.signIn(null, screens);
        grantMicrophone();
        SignIn.tap(run, SignIn.id("start_button"));
        startRequestedService();
        if (!SignIn.waitFor(run, () -> state() == VoiceChatModel.VoiceChatState.CONNECTED)) {
            throw new AssertionError("the voice chat did not connect: " + state() + " " + model().getError());
        }
        return run;
    }

    /** The member list of the voice-chat panel on top, once it shows this name. */
    static View member(AppRun run, String name) {
        View[] found = new View[1];
        SignIn.waitFor(run, () -> {
            View list = run.top().findViewById(SignIn.id("voice_chat_user_list"));
            found[0] = list == null ? null : SignIn.findText(list, name);
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("the panel shows no member " + name);
        return ((ViewGroup) found[0].getParent()).findViewById(SignIn.id("voice_chat_user_icon"));
    }

    /** A fresh device: the voip library stand-in's file from an earlier run is removed. */
    static void forgetLibraryState() {
        try {
            Files.deleteIfExists(Path.of(System.getenv("STUBS_VOIP_STATE")));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the voip library stand-in keeps (running=..., the configuration, ...). */
    static String nativeState() {
        try {
            return Files.readString(Path.of(System.getenv("STUBS_VOIP_STATE")));
        } catch (IOException e) {
            return "";
        }
    }
}
