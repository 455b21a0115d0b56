package app.voicechat;

import android.media.MediaPlayer;

import com.jaldavan.znca.R;

import nc.k_2;

import functions.a_2;

import zc.j_2;

public final class VoiceChatSounds {
    public static final Companion Companion = new Companion();

    /**
     * Pairs a raw resource id with a player. The player is null until assigned, and nothing here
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
     * Each sound has its own k_2 built around a singleton provider.
     */
    public static final k_2<SoundPlayerHolder> startSound = new k_2<>(StartSoundProvider.INSTANCE);

    public static final k_2<SoundPlayerHolder> changeChannelSound = new k_2<>(ChangeChannelSoundProvider.INSTANCE);

    public static final class StartSoundProvider extends j_2 implements a_2 {
        public static final StartSoundProvider INSTANCE = new StartSoundProvider();

        public StartSoundProvider() {
            super(0);
        }

        /**
         * Builds a new holder on every call, so one holder is not shared between calls.
         */
        @Override
        public final Object a() {
            return new SoundPlayerHolder(R.raw.voicechat_start);
        }
    }

    public static final class ChangeChannelSoundProvider extends j_2 implements a_2 {
        public static final ChangeChannelSoundProvider INSTANCE = new ChangeChannelSoundProvider();

        public ChangeChannelSoundProvider() {
            super(0);
        }

        /**
         * Same pattern as StartSoundProvider, but for the channel-change sound.
         */
        @Override
        public final Object a() {
            return new SoundPlayerHolder(R.raw.voicechat_change_channel);
        }
    }

    public static final class Companion {
    }
}
