/*
 * Listens for Bluetooth, SCO audio and wired-headset broadcasts and moves call audio between the
 * built-in speaker, a wired headset and a Bluetooth SCO link. onReceive turns each broadcast into
 * headsetState and scoState updates. setScoState logs a HeadsetEvent and applies the routing.
 * scheduleScoRetry re-posts SCO attempts on the main looper until maxScoRetries is spent, and then
 * stopSco tears the link down. audioManager must be assigned before any broadcast arrives, because
 * most paths throw UninitializedPropertyAccessException otherwise, and only stopSco catches it.
 */
package app.media;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.l_2;
import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import audio.AudioManagerHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class AudioRouter extends BroadcastReceiver {
    public static final AudioRouterCompanion Companion = new AudioRouterCompanion();

    public AudioManager audioManager;
    public Context context;
    /**
     * 1 initially and for an unrecognised plug state, 2 after an unplug, 3 while a wired headset
     * is plugged in; setScoState(2) only stops SCO when it is 3.
     */
    public int headsetState = 1;
    public final int maxScoRetries = 10;
    /**
     * Counts attempts posted by scheduleScoRetry; stopSco leaves it at maxScoRetries, so later
     * non-resetting retries stop at once.
     */
    public int scoRetryCount;
    /**
     * Values 1 to 4 select the branches of setScoState: 1 speaker, 2 wired headset, 3 SCO
     * connected, 4 only logged. Starting at 1 makes an initial setScoState(1) a no-op.
     */
    public int scoState = 1;

    public static final class AudioRouterCompanion {
    }

    /**
     * Does nothing when state already matches. Each state logs HeadsetEvent(state) and then acts;
     * scoState is recorded at the end only if no branch returned early.
     */
    public final void setScoState(int state) {
        if (state == this.scoState) {
            return;
        }
        int index = state - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.HeadsetEvent(4));
                    }
                } else {
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.HeadsetEvent(3));
                    // SCO is reported connected but audio is not actually on Bluetooth, so
                    // retrying continues after 2 s without resetting the count.
                    if (!isBluetoothAudioRouted()) {
                        scheduleScoRetry(false, 2000L);
                    }
                }
            } else {
                AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.HeadsetEvent(2));
                // With no wired headset plugged in, this returns before scoState is assigned, so
                // scoState keeps its previous value after this call.
                if (this.headsetState != 3) {
                    return;
                }
                if (isBluetoothAudioRouted()) {
                    stopSco();
                }
            }
        } else {
            AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.HeadsetEvent(1));
            // From API 31 the speaker is chosen as the communication device; earlier versions
            // switch speakerphone on instead.
            if (Build.VERSION.SDK_INT >= 31) {
                setCommunicationDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
            } else {
                AudioManager audioManager = this.audioManager;
                if (audioManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                    throw null;
                }
                audioManager.setSpeakerphoneOn(true);
            }
        }
        this.scoState = state;
    }

    /**
     * Post-increments the counter before comparing. With maxScoRetries at 10, a resetting call
     * posts attempt 0, and the eleventh consecutive call sees 10 and stops SCO instead of posting.
     * The l_2 task runs on the main looper after delayMillis; a delay of 0 still defers it to a
     * later loop pass.
     */
    public final void scheduleScoRetry(boolean resetCount, long delayMillis) {
        if (resetCount) {
            this.scoRetryCount = 0;
        }
        int attempt = this.scoRetryCount;
        this.scoRetryCount = attempt + 1;
        if (attempt >= this.maxScoRetries) {
            stopSco();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new l_2(13, this), delayMillis);
        }
    }

    /**
     * Turns SCO off, then repeats the platform release once per counted attempt plus one, because
     * the loop tests the old counter value: a count of 3 runs at 3, 2, 1 and 0, four releases,
     * leaving -2. Afterwards the counter is pinned at maxScoRetries so pending non-resetting
     * retries end here. Any Exception, including the uninitialized audioManager error, is caught
     * and dropped.
     */
    public final void stopSco() {
        try {
            AudioManager audioManager = this.audioManager;
            if (audioManager != null) {
                audioManager.setBluetoothScoOn(false);
                while (this.scoRetryCount-- >= 0) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        AudioManager audioManager2 = this.audioManager;
                        if (audioManager2 != null) {
                            audioManager2.clearCommunicationDevice();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                            throw null;
                        }
                    } else {
                        AudioManager audioManager3 = this.audioManager;
                        if (audioManager3 != null) {
                            audioManager3.stopBluetoothSco();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                            throw null;
                        }
                    }
                }
                this.scoRetryCount = this.maxScoRetries;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Below API 31 any SCO output counts as routed; from API 31 only the current communication
     * device is checked, and a null device counts as not routed.
     */
    public final boolean isBluetoothAudioRouted() {
        if (Build.VERSION.SDK_INT < 31) {
            AudioManager audioManager = this.audioManager;
            if (audioManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            Intrinsics.checkNotNullExpressionValue(devices, "audioManager.getDevices(…ager.GET_DEVICES_OUTPUTS)");
            for (AudioDeviceInfo audioDeviceInfo : devices) {
                if (audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return true;
                }
            }
            return false;
        }
        AudioManager audioManager2 = this.audioManager;
        if (audioManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        AudioDeviceInfo communicationDevice = audioManager2.getCommunicationDevice();
        return communicationDevice != null && communicationDevice.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO;
    }

    /**
     * Called only on API 31 and later. Takes the first available communication device of the given
     * AudioDeviceInfo type, switches to MODE_IN_COMMUNICATION first and then hands the device to
     * AudioManagerHelper. When no device matches, neither the mode nor the routing changes.
     */
    public final void setCommunicationDevice(int type) {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        List<AudioDeviceInfo> availableCommunicationDevices = audioManager.getAvailableCommunicationDevices();
        Intrinsics.checkNotNullExpressionValue(availableCommunicationDevices, "audioManager.availableCommunicationDevices");
        for (AudioDeviceInfo device : availableCommunicationDevices) {
            if (device.getType() != type) {
                continue;
            }
            AudioManager audioManager2 = this.audioManager;
            if (audioManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            audioManager2.setMode(AudioManager.MODE_IN_COMMUNICATION);
            AudioManager audioManager3 = this.audioManager;
            if (audioManager3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            AudioManagerHelper.setCommunicationDevice(audioManager3, device);
            break;
        }
    }

    /**
     * connected is true only for ACL_CONNECTED, which the check below enforces with
     * IllegalStateException. On connect, handling ends if a wired headset holds the route
     * (scoState 2) or BLUETOOTH_CONNECT is missing on API 31+. Otherwise hands-free,
     * wearable-headset and headphone devices start a fresh retry cycle after 2 s, and other or
     * unknown classes are ignored. On disconnect, SCO is stopped and, unless a wired headset holds
     * the route, the speaker state is restored.
     */
    public final void handleAclEvent(Context context, Intent intent, boolean connected) {
        if (connected) {
            if (this.scoState != 2) {
                int sdkInt = Build.VERSION.SDK_INT;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is
                // granted; reading the device needs it from API 31.
                if (sdkInt >= 31 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                    return;
                }
                String action = intent.getAction();
                boolean isAclConnected = Intrinsics.areEqual(action, "android.bluetooth.device.action.ACL_CONNECTED");
                BluetoothDevice bluetoothDevice;
                if (!isAclConnected) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (sdkInt >= 33) {
                    bluetoothDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
                } else {
                    bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                }
                BluetoothClass bluetoothClass = bluetoothDevice != null ? bluetoothDevice.getBluetoothClass() : null;
                Integer deviceClass = bluetoothClass != null ? Integer.valueOf(bluetoothClass.getDeviceClass()) : null;
                if ((deviceClass != null && deviceClass.intValue() == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE) || (deviceClass != null && deviceClass.intValue() == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET)) {
                    scheduleScoRetry(true, 2000L);
                    return;
                } else if (deviceClass != null && deviceClass.intValue() == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES) {
                    scheduleScoRetry(true, 2000L);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        stopSco();
        if (this.scoState != 2) {
            setScoState(1);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (intent != null) {
            String action = intent.getAction();
            if (Intrinsics.areEqual(action, "android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
                // -1 marks a missing extra and matches neither branch; 1 is SCO connected and 0
                // disconnected.
                int scoAudioState = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1);
                if (scoAudioState != 0) {
                    if (scoAudioState == 1) {
                        setScoState(3);
                    }
                } else if (this.scoState != 2) {
                    setScoState(1);
                    scheduleScoRetry(false, 1000L);
                }
            } else if (Intrinsics.areEqual(action, "android.intent.action.HEADSET_PLUG")) {
                // The state extra is 1 for plugged and 0 for unplugged; anything else, including a
                // missing extra (-1), resets headsetState to 1.
                int plugState = intent.getIntExtra("state", -1);
                if (plugState == 1) {
                    this.headsetState = 3;
                    setScoState(2);
                } else if (plugState == 0) {
                    this.headsetState = 2;
                    // After an unplug, and only if Bluetooth is not already carrying audio, the
                    // speaker is used now and a fresh SCO retry cycle starts immediately.
                    if (!isBluetoothAudioRouted()) {
                        setScoState(1);
                        scheduleScoRetry(true, 0L);
                    }
                } else {
                    this.headsetState = 1;
                }
            } else if (Intrinsics.areEqual(action, "android.bluetooth.device.action.ACL_CONNECTED")) {
                handleAclEvent(context, intent, true);
            } else if (Intrinsics.areEqual(action, "android.bluetooth.device.action.ACL_DISCONNECTED")) {
                handleAclEvent(context, intent, false);
            } else if (Intrinsics.areEqual(action, "android.bluetooth.adapter.action.STATE_CHANGED")) {
                int adapterState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
                // 10 is BluetoothAdapter.STATE_OFF
                if (adapterState == 10) {
                    stopSco();
                }
            } else {
                intent.getAction();
            }
        }
    }
}
