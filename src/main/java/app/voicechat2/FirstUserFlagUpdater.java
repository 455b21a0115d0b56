/*
 * Callback that takes a Boolean and posts it to the selfMuted LiveData of the entry flagged
 * isMyself in the participant list it was built with. It does nothing when that list has no value
 * yet, holds no such entry, or the entry's selfMuted is null.
 */
package app.voicechat2;

import java.util.Iterator;
import java.util.List;

public final class FirstUserFlagUpdater extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final androidx.lifecycle.MediatorLiveData<List<VoiceChatUserForUi>> users;

    public FirstUserFlagUpdater(androidx.lifecycle.MediatorLiveData<List<VoiceChatUserForUi>> usersData) {
        super(1);
        this.users = usersData;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The cast assumes the caller passes a Boolean or null; any other type throws
        // ClassCastException.
        Boolean bool = (Boolean) obj;
        List<VoiceChatUserForUi> currentUsers = (List<VoiceChatUserForUi>) this.users.getValue();
        if (currentUsers != null) {
            // Pushes the value to the local user's entry.
            Iterator<VoiceChatUserForUi> it = currentUsers.iterator();
            VoiceChatUserForUi myself;
            while (true) {
                if (!it.hasNext()) {
                    myself = null;
                    break;
                }
                myself = it.next();
                if (myself.isMyself) {
                    break;
                }
            }
            if (myself != null) {
                androidx.lifecycle.MutableLiveData<Boolean> selfMuted = myself.selfMuted;
                if (selfMuted != null) {
                    // postValue delivers on the main thread later, so this may run on any thread;
                    // several posts before delivery reach observers only as the latest value.
                    selfMuted.postValue(bool);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
