/*
 * The voice-chat dialog choice is stored and shown again.
 * From the start: the real sign-in, the main screen's settings button, then the rows as a user taps
 * them, against the stand-in server.
 */
package com.jaldavan.coral.ui.setting;

import static com.jaldavan.coral.ui.setting.SettingScreens.back;
import static com.jaldavan.coral.ui.setting.SettingScreens.current;
import static com.jaldavan.coral.ui.setting.SettingScreens.openSettings;
import static com.jaldavan.coral.ui.setting.SettingScreens.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.storage.PreferenceStorage;

import com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

@RunWith(RobolectricTestRunner.class)
public class VoiceChatSettingTest {

    @Test
    public void voiceChatDialogChoiceIsKept() {
        AppRun run = openSettings();
        tap(run, "Voice chat");
        VoiceChatSettingFragment screen = (VoiceChatSettingFragment) current(run.top());
        assertTrue(screen.binding.voiceChatSwitch.isChecked());

        tap(run, "Show the voice chat dialog");
        assertFalse(screen.binding.voiceChatSwitch.isChecked());
        assertFalse(PreferenceStorage.Companion.preferences().getBoolean("DisplayVoiceChatDialog", true));

        back(run);
        tap(run, "Voice chat");
        screen = (VoiceChatSettingFragment) current(run.top());
        assertFalse(screen.binding.voiceChatSwitch.isChecked());
    }
}
