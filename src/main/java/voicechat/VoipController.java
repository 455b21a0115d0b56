/*
 * Process-wide singleton holding voice session state: LiveData for the local level, the local mute
 * flag and the user list, the working user list, the poll timer, and the tick and peak counters
 * that VoipPollTask reads and resets; disconnect tears the session down.
 */
package voicechat;

import androidx.lifecycle.MutableLiveData;

import com.jaldavan.coral.core.services.voip.LibvoipJni;
import com.jaldavan.coral.core.services.voip.VoipSession;

import coral.voip.VoipUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class VoipController {
    public static VoipController instance;
    public static final Companion Companion = new Companion();

    public final MutableLiveData<Integer> levelData = new MutableLiveData<>(0);
    /**
     * level, muted and usersLive are aliases of the same LiveData objects, not copies.
     */
    public final MutableLiveData<Integer> level = levelData;
    public final MutableLiveData<Boolean> mutedData = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> muted = mutedData;
    public final ArrayList<VoipUser> users = new ArrayList<>();
    public final MutableLiveData<List<VoipUser>> usersData = new MutableLiveData<>();
    public final MutableLiveData<List<VoipUser>> usersLive = usersData;

    public VoipSession session;
    public Timer refreshTimer;
    public int tickCount;
    public int peakLevel;

    public final void disconnect() {
        users.clear();
        if (session == null) {
            return;
        }

        // The timer is cancelled before session is cleared, since a poll tick that runs with a
        // null session throws IllegalStateException.
        Timer timer = refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        refreshTimer = null;
        if (session != null) {
            // Clears VoipSession.instance under the VoipSession.Companion lock, then releases the
            // native state.
            synchronized (VoipSession.Companion) {
                VoipSession.instance = null;
            }
            LibvoipJni.destructor();
        }
        session = null;
    }

    /**
     * Static form of Companion.getInstance, as Kotlin callers write it.
     */
    public static VoipController getInstance() {
        return Companion.getInstance();
    }
    public static final class Companion {
        public final VoipController getInstance() {
            VoipController controller = VoipController.instance;
            // Created on the first call; re-checking inside the lock keeps two threads from each
            // creating one.
            if (controller == null) {
                synchronized (this) {
                    controller = VoipController.instance;
                    if (controller == null) {
                        controller = new VoipController();
                        VoipController.instance = controller;
                    }
                }
            }
            return controller;
        }
    }
}
