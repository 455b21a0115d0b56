/*
 * LiveData observer with two roles chosen by kind. With kind 0 it reacts to a channel event on
 * VoiceChatService, either playing a sound and starting recording after a delay or asking the
 * model to restart. With any other kind it reconciles the model's channels with a fresh list of
 * VoipUser: it updates known ones in place, appends new ones and drops missing ones, then posts a
 * list with the active users first.
 */
package voicechat;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import com.jaldavan.coral.core.services.voip.VoiceChatService;
import com.jaldavan.coral.models.MutedUserCountFilter;
import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.models.VoiceChatUsersHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import event.Event2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

import app.voicechat.VoiceChatSounds;

import coral.voip.VoiceChatUser;
import coral.voip.VoipUser;

public final class VoiceChatObserver implements Observer {
    /**
     * kind must match the type of target: 0 expects a VoiceChatService, anything else a
     * VoiceChatModelImpl; a mismatch throws ClassCastException in onChanged.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object input) {
        switch (kind) {
            case 0:
                {
                    VoiceChatService service = (VoiceChatService) target;
                    Event2 event = (Event2) input;
                    // Nothing happens when the event yields null content.
                    if (event.getContentIfNotHandled() != null) {
                        // When voice chat is not active, the channel-change sound plays if its
                        // player exists and recording starts 1000 ms later on the main thread;
                        // otherwise the model is asked to restart.
                        if (!service.isVoiceChatActive) {
                            MediaPlayer player =
                                    ((VoiceChatSounds.SoundPlayerHolder) VoiceChatSounds.changeChannelSound.getValue()).player;
                            if (player != null) {
                                player.start();
                            }
                            new Handler(Looper.getMainLooper()).postDelayed(() -> service.startRecordingProcess(), 1000L);
                        } else {
                            service.getVoiceChatModel().requestRestart();
                        }
                    }
                    return;
                }
            default:
                {
                    VoiceChatModel.VoiceChatModelImpl model = (VoiceChatModel.VoiceChatModelImpl) target;
                    List<VoipUser> voipUsers = (List<VoipUser>) input;

                    ArrayList<Long> receivedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(voipUsers, 10));
                    for (VoipUser voipUser : voipUsers) {
                        receivedIds.add(voipUser.id);
                    }
                    receivedIds.toString();

                    // Update the channels that already exist.
                    for (VoipUser newUser : voipUsers) {
                        // Linear search by id; only the matching channel's voipUser is replaced,
                        // so its name and image stay, and a user with no channel is skipped here.
                        int index = 0;
                        boolean found = false;
                        for (VoiceChatUser channel : model.channels) {
                            if (channel.voipUser.id == newUser.id) {
                                found = true;
                                break;
                            }
                            index++;
                        }
                        if (!found) {
                            index = -1;
                        }
                        if (index >= 0) {
                            model.channels.get(index).voipUser = newUser;
                        }
                    }

                    // Add a channel for every user not known yet.
                    ArrayList<VoiceChatUser> newUsersChannel = new ArrayList<>();
                    ArrayList<VoipUser> unknownUsers = new ArrayList<>();
                    // Unknown users are collected before any channel is added, so an id that
                    // appears twice in the input and has no channel gets two channels.
                    for (VoipUser voipUser : voipUsers) {
                        boolean known = false;
                        if (!model.channels.isEmpty()) {
                            for (VoiceChatUser channel : model.channels) {
                                if (channel.voipUser.id == voipUser.id) {
                                    known = true;
                                    break;
                                }
                            }
                        }
                        if (!known) {
                            unknownUsers.add(voipUser);
                        }
                    }
                    for (VoipUser voipUser : unknownUsers) {
                        // New channels start with null name and image; their ids go to
                        // VoiceChatUsersHandler below.
                        VoiceChatUser channel = new VoiceChatUser(null, null, voipUser);
                        newUsersChannel.add(channel);
                        model.channels.add(channel);
                    }
                    ArrayList<Long> newUserIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newUsersChannel, 10));
                    for (VoiceChatUser channel : newUsersChannel) {
                        newUserIds.add(channel.voipUser.id);
                    }
                    if (!newUserIds.isEmpty()) {
                        newUserIds.toString();
                    }

                    // Remove the channels of users that are gone.
                    ArrayList<VoiceChatUser> removedChannels = new ArrayList<>();
                    // A channel survives only if its id is in the incoming list, so an empty list
                    // marks every channel for removal.
                    for (VoiceChatUser channel : model.channels) {
                        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(voipUsers, 10));
                        for (VoipUser voipUser : voipUsers) {
                            ids.add(voipUser.id);
                        }
                        if (!ids.contains(channel.voipUser.id)) {
                            removedChannels.add(channel);
                        }
                    }
                    if (!removedChannels.isEmpty()) {
                        ArrayList<Long> removedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removedChannels, 10));
                        for (VoiceChatUser channel : removedChannels) {
                            removedIds.add(channel.voipUser.id);
                        }
                        removedIds.toString();
                    }
                    // Runs after the scan, so the list is not changed while it is being iterated.
                    model.channels.removeAll(removedChannels);

                    if (!newUserIds.isEmpty()) {
                        // Launched on GlobalScope with the main dispatcher, so the handler runs on
                        // the main thread and is not tied to any lifecycle.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                (scope, continuation) -> new VoiceChatUsersHandler(model, newUserIds).invoke(continuation));
                    }

                    ArrayList<VoiceChatUser> activeUsers;
                    // Holds the activeUsers lock while counting, pruning and copying: each unmuted
                    // entry's count rises by one per update, MutedUserCountFilter removes matching
                    // entries, and the remaining users are copied out for use after the lock is
                    // released.
                    synchronized (model.activeUsers) {
                        for (MutedVoiceChatUser mutedUser : model.activeUsers) {
                            if (!mutedUser.isMuted) {
                                mutedUser.count++;
                            }
                        }
                        CollectionsKt.removeAll(model.activeUsers, MutedUserCountFilter.INSTANCE);
                        activeUsers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(model.activeUsers, 10));
                        for (MutedVoiceChatUser mutedUser : model.activeUsers) {
                            activeUsers.add(mutedUser.user);
                        }
                    }

                    // Channels whose id is not among the active users keep their order after the
                    // active ones; with active [B] and channels [A, B, C] the result is [B, A, C].
                    ArrayList<VoiceChatUser> otherChannels = new ArrayList<>();
                    for (VoiceChatUser channel : model.channels) {
                        boolean active = false;
                        if (!activeUsers.isEmpty()) {
                            for (VoiceChatUser activeUser : activeUsers) {
                                if (activeUser.voipUser.id == channel.voipUser.id) {
                                    active = true;
                                    break;
                                }
                            }
                        }
                        if (!active) {
                            otherChannels.add(channel);
                        }
                    }
                    ArrayList<VoiceChatUser> userInfo = new ArrayList<>(CollectionsKt.plus(activeUsers, otherChannels));
                    // baseTime keeps the largest list size seen: after sizes 3 then 2 it stays 3.
                    model.baseTime = Math.max(model.baseTime, userInfo.size());
                    // postValue lets this run off the main thread; observers get the list on the
                    // main thread.
                    model.mutableUsers.postValue(userInfo);
                    return;
                }
        }
    }

    public VoiceChatObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
