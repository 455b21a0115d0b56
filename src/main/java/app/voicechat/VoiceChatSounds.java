/*
 * Provides two process-wide sound holders, one for each raw voice-chat clip. Each holder is built
 * lazily by its singleton provider on first access.
 */
package app.voicechat;

import android.media.MediaPlayer;

import com.jaldavan.znca.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VoiceChatSounds {
    public static final Companion Companion = new Companion();

    /**
     * Pairs a raw resource id with a MediaPlayer slot; player starts null, and nothing shown here
     * assigns it.
     */
    public static final class SoundPlayerHolder {
        public final int rawResId;
        public MediaPlayer player;

        public SoundPlayerHolder(int rawResId) {
            this.rawResId = rawResId;
        }
    }

    /**
     * kotlin.LazyKt.lazy without a mode is synchronized, so the holder is created once even when
     * the first accesses happen concurrently.
     */
    public static final Lazy<SoundPlayerHolder> startSound = LazyKt.lazy(StartSoundProvider.INSTANCE);

    public static final Lazy<SoundPlayerHolder> changeChannelSound = LazyKt.lazy(ChangeChannelSoundProvider.INSTANCE);

    public static final class StartSoundProvider extends Lambda implements Function0 {
        public static final StartSoundProvider INSTANCE = new StartSoundProvider();

        public StartSoundProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Each invoke builds a new holder, but the Lazy keeps the first successful result and
            // does not call it again.
            return new SoundPlayerHolder(R.raw.voicechat_start);
        }
    }

    public static final class ChangeChannelSoundProvider extends Lambda implements Function0 {
        public static final ChangeChannelSoundProvider INSTANCE = new ChangeChannelSoundProvider();

        public ChangeChannelSoundProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SoundPlayerHolder(R.raw.voicechat_change_channel);
        }
    }

    public static final class Companion {
    }
}
