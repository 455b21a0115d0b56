/*
 * Serializes every call into LibvoipJni.genAudioH through one static lock shared by all threads.
 */
package coral.network.client;

import com.jaldavan.coral.core.services.voip.LibvoipJni;

/**
 * libvoipを呼び出してhashを生成するユーティリティ
 */
public final class VoipAudioUtil {

    /**
     * libvoip audioを扱う companion
     */
    public static final class VoipAudioCompanion {

        public static String generateAudioHash(final long timestamp, final String audioHashKey, final String roomId) {
            synchronized (VoipAudioUtil.lock) {
                final LibvoipJni.Companion companion = LibvoipJni.Companion;
                // timestamp goes to the native call as its decimal string, so 1700 becomes "1700".
                // The call takes the key first, then the time, then roomId, unlike this method's
                // parameter order.
                String strTIME = String.valueOf(timestamp);
                companion.getClass();
                return LibvoipJni.genAudioH(audioHashKey, strTIME, roomId);
            }
        }
    }

    // libvoipの呼び出しを直列化するためのロック
    public static final Object lock;
    public static final VoipAudioUtil.VoipAudioCompanion Companion;
    static {
        Companion = new VoipAudioCompanion();
        lock = new Object();
    }
}
