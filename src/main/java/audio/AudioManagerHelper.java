package audio;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * AudioManager calls that AudioRouter makes on API 31 and later.
 */
public final class AudioManagerHelper {
    private AudioManagerHelper() {
    }

    /**
     * Routes voice communication to the given device; false when the system refuses it.
     */
    public static boolean setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo device) {
        return audioManager.setCommunicationDevice(device);
    }
}
