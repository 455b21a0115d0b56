/*
 * Timer task performing one tick of the voice session loop. Every tick it samples the microphone
 * level into controller.peakLevel and levelData. Every third tick it decodes incoming control
 * records and merges them into controller.users, dropping users silent for over 5 seconds. Once
 * tickCount reaches 10 it sends the local record, refreshes the local user's entry, resets the
 * counters and posts a copy of the users.
 */
package voicechat;

import androidx.lifecycle.LiveData;

import app.account2.AccountModel;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.jaldavan.coral.core.entity.CoralUser;
import com.jaldavan.coral.core.services.voip.LibvoipJni;

import coral.voip.VoipUser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimerTask;

public final class VoipPollTask extends TimerTask {
    public final VoipController controller;

    @Override
    public final void run() {
        // Requires an open session; VoipController.disconnect cancels the timer before clearing
        // it.
        if (controller.session == null) {
            throw new IllegalStateException();
        }

        int recordLevel = (int) LibvoipJni.getRecordLevel();
        controller.peakLevel = Math.max(recordLevel, controller.peakLevel);
        controller.levelData.postValue(recordLevel);

        ArrayList<VoipUser> users = controller.users;
        // From a starting value of 0, tickCount afterwards runs 1 to 10, since it is reset to 0 at
        // 10 and then incremented, so receives happen at 3, 6 and 9, three per ten ticks, plus
        // once at 0 on the first tick.
        if (controller.tickCount % 3 == 0) {
            byte[] controlData = LibvoipJni.recvCtrlDataRaw();

            // Each entry is a non-zero length byte followed by that many bytes; together they must fill the data exactly.
            boolean success;
            // Trace for one 16-byte record: size 8 at offset 0 moves index to 9, size 4 there
            // moves it to 14, size 1 moves it to 16, equal to the length, so it succeeds; an empty
            // array, a zero or negative size byte (values of 128 and up read as negative), or
            // overshooting the end fails.
            validation: {
                if (controlData.length != 0) {
                    int index = 0;
                    int entryCount = 0;
                    int totalSize = 0;
                    while (true) {
                        if (index >= controlData.length) {
                            if (index == controlData.length) {
                                success = true;
                                break validation;
                            }
                            break;
                        }
                        byte entrySize = controlData[index];
                        if (entrySize <= 0) {
                            break;
                        }
                        entryCount++;
                        totalSize += entrySize;
                        index = totalSize + entryCount;
                    }
                }
                success = false;
            }

            // Records of 16 bytes: 8 + user id, 4 + level, 1 + muted flag.
            Iterable controlUsers;
            // Records are parsed only if the whole buffer validates and its length is a multiple
            // of 16; otherwise this tick merges nothing but still prunes stale users.
            if (success && controlData.length % 16 == 0) {
                ArrayList<ControlData> result = new ArrayList<>();
                int length = controlData.length;
                int i = 0;
                while (true) {
                    int next = i + 16;
                    if (next > length) {
                        break;
                    }
                    ControlData ctl;
                    // Each record must carry tag 8 at offset 0, 4 at 9 and 1 at 14, with the mute
                    // byte at 15; a record with a wrong tag is skipped, not fatal.
                    if (controlData.length >= next && 8 == controlData[i]) {
                        int userStart = i + 1;
                        // Little-endian, matching the buffer this task sends.
                        long userId = ByteBuffer.wrap(controlData, userStart, 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
                        int levelTag = userStart + 8;
                        if (4 == controlData[levelTag]) {
                            int levelStart = levelTag + 1;
                            int level = ByteBuffer.wrap(controlData, levelStart, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                            int muteTag = levelStart + 4;
                            if (1 == controlData[muteTag]) {
                                boolean muted = controlData[muteTag + 1] != 0;
                                ctl = new ControlData(level, userId, muted);
                            } else {
                                ctl = null;
                            }
                        } else {
                            ctl = null;
                        }
                    } else {
                        ctl = null;
                    }
                    if (ctl != null) {
                        result.add(ctl);
                    }
                    i = next;
                }
                controlUsers = result;
            } else {
                controlUsers = EmptyList.INSTANCE;
            }

            // One timestamp stamps every record this tick and is the reference for pruning, so
            // users just updated are 0 ms old and kept.
            long receivedTime = new Date().getTime();
            for (ControlData ctl : (Iterable<ControlData>) controlUsers) {
                VoipUser user = null;
                for (VoipUser candidate : users) {
                    if (candidate.id == ctl.userId) {
                        user = candidate;
                        break;
                    }
                }
                if (user != null) {
                    ctl.toString();
                    user.recordLevel = ctl.peakLevel;
                    user.selfMuted = ctl.muted;
                    user.lastReceivedTime = receivedTime;
                } else {
                    ctl.toString();
                    // A user id not yet in the list is appended with the decoded level and mute
                    // flag.
                    users.add(new VoipUser(ctl.userId, ctl.peakLevel, ctl.muted, receivedTime));
                }
            }
            CollectionsKt.removeAll(users, new StaleUserFilter(receivedTime));
        }

        if (10 <= controller.tickCount) {
            AccountModel.Companion accountModel = AccountModel.Companion;
            CoralUser user = accountModel.getInstance().loadSavedCoralUser();
            LiveData<Boolean> muted = controller.muted;

            // Without a saved user nothing is sent, but the counters still reset below.
            if (user != null) {
                int peakLevel = controller.peakLevel;
                Boolean mutedValue = muted.getValue();
                int mutedFlag = (mutedValue == null ? Boolean.FALSE : mutedValue) ? 1 : 0;
                // Same 16-byte layout the receive path expects: 1 + 8 + 1 + 4 + 1 + 1 bytes.
                byte[] buffer = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                        .put((byte) 8)
                        .putLong(user.userId)
                        .put((byte) 4)
                        .putInt(peakLevel)
                        .put((byte) 1)
                        .put((byte) mutedFlag)
                        .array();
                LibvoipJni.sendCtrlDataRaw(buffer);
            }

            // Adds or refreshes the local user's entry so it appears in the posted list with the
            // current peak and mute state.
            CoralUser currentUser = accountModel.getInstance().loadSavedCoralUser();
            if (currentUser != null) {
                long userId = currentUser.userId;
                VoipUser entry = null;
                for (VoipUser candidate : users) {
                    if (candidate.id == userId) {
                        entry = candidate;
                        break;
                    }
                }
                if (entry != null) {
                    entry.lastReceivedTime = new Date().getTime();
                    entry.recordLevel = controller.peakLevel;
                    Boolean mutedValue = muted.getValue();
                    entry.selfMuted = mutedValue == null ? false : mutedValue;
                } else {
                    int peakLevel = controller.peakLevel;
                    Boolean mutedValue = muted.getValue();
                    if (mutedValue == null) {
                        mutedValue = Boolean.FALSE;
                    }
                    boolean isMuted = mutedValue;
                    long receivedTime = new Date().getTime();
                    users.add(new VoipUser(userId, peakLevel, isMuted, receivedTime));
                }
            }

            // peakLevel restarts at 0, so the next send reports the highest level of the next ten
            // ticks.
            controller.peakLevel = 0;
            controller.tickCount = 0;
            // Posts a copy, so observers never hold the list this timer thread keeps mutating.
            controller.usersData.postValue(new ArrayList<>(users));
        }

        controller.tickCount++;
    }

    public VoipPollTask(VoipController controller) {
        super();
        this.controller = controller;
    }
}
