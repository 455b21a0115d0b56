/*
 * Merges a fresh list of VoiceChatUser records into the view model's participants LiveData,
 * keeping existing UI entries by id. A copy of the current entries is pruned, and matching entries
 * get their changed fields posted into their own LiveData. Unseen users are added as new
 * VoiceChatUserForUi objects, with the local user placed at the front. The result is posted only
 * while the chat state maps to 1 or 2 in the state switch table; otherwise an empty list is
 * posted.
 */
package app.voicechat2;

import coral.voip.VoiceChatUser;

import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class UserListMergeAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final VoiceChatScreenViewModel viewModel;

    public UserListMergeAction(VoiceChatScreenViewModel voiceChatScreenViewModel) {
        super(1);
        this.viewModel = voiceChatScreenViewModel;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        Iterable iterable = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterable, "it");
        VoiceChatScreenViewModel voiceChatScreenViewModel = this.viewModel;
        androidx.lifecycle.MediatorLiveData participants = voiceChatScreenViewModel.participants;
        List currentUsers = (List) participants.getValue();
        ArrayList mergedUsers;
        if (currentUsers != null) {
            // Working on a copy means participants keeps its old value until the postValue at the
            // end; list below is this same copy under another name.
            mergedUsers = new ArrayList(currentUsers);
        } else {
            mergedUsers = new ArrayList();
        }
        List<VoiceChatUserForUi> list = mergedUsers;
        ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ids.add(Long.valueOf(((VoiceChatUser) it.next()).voipUser.id));
        }
        // Entries selected by NotInListFilter, built from the incoming ids, are dropped from the
        // copy before any matching.
        kotlin.collections.CollectionsKt.removeAll((List) mergedUsers, new NotInListFilter(ids));
        // The map is pre-sized from the incoming count with a floor of 16; if an id repeats, the
        // later record takes the map slot.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap usersById = new LinkedHashMap(capacity);
        for (Object user : iterable) {
            usersById.put(Long.valueOf(((VoiceChatUser) user).voipUser.id), user);
        }
        Iterator mergedIterator = mergedUsers.iterator();
        while (mergedIterator.hasNext()) {
            VoiceChatUserForUi voiceChatUserForUi = (VoiceChatUserForUi) mergedIterator.next();
            Object match = usersById.get(Long.valueOf(voiceChatUserForUi.userId));
            if (match != null) {
                VoiceChatUser voiceChatUser = (VoiceChatUser) match;
                // Computed before the field updates and written into localMuted below.
                boolean isUserActive = voiceChatScreenViewModel.voiceChatModel.isUserActive(voiceChatUserForUi.userId);
                String imageUri = "";
                androidx.lifecycle.MutableLiveData<String> nameData = voiceChatUserForUi.name;
                // Each field except audioLevel is posted only when it differs, so name observers
                // do not fire on every merge. Null names become empty strings. Example: stored
                // "Ann" and incoming "Anna" posts "Anna"; incoming null posts "".
                if (!kotlin.jvm.internal.Intrinsics.areEqual(nameData.getValue(), voiceChatUser.name)) {
                    String name = voiceChatUser.name;
                    if (name == null) {
                        name = "";
                    }
                    nameData.postValue(name);
                }
                androidx.lifecycle.MutableLiveData<String> imageUriData = voiceChatUserForUi.imageUri;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(imageUriData.getValue(), voiceChatUser.imageUri)) {
                    String newImageUri = voiceChatUser.imageUri;
                    if (newImageUri != null) {
                        imageUri = newImageUri;
                    }
                    imageUriData.postValue(imageUri);
                }
                androidx.lifecycle.MutableLiveData<Integer> audioLevelData = voiceChatUserForUi.audioLevel;
                Integer audioLevel = voiceChatUser.voipUser.recordLevel;
                // Posted on every merge, even when unchanged.
                audioLevelData.postValue(audioLevel);
                androidx.lifecycle.MutableLiveData<Boolean> selfMutedData = voiceChatUserForUi.selfMuted;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(selfMutedData.getValue(), voiceChatUser.voipUser.selfMuted)) {
                    selfMutedData.postValue(voiceChatUser.voipUser.selfMuted);
                }
                androidx.lifecycle.MutableLiveData<Boolean> localMutedData = voiceChatUserForUi.localMuted;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(localMutedData.getValue(), Boolean.valueOf(isUserActive))) {
                    localMutedData.postValue(Boolean.valueOf(isUserActive));
                }
            }
        }
        // Ids are taken after pruning and before any additions, so they name exactly the retained
        // entries.
        ArrayList existingIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator listIterator = list.iterator();
        while (listIterator.hasNext()) {
            existingIds.add(Long.valueOf(((VoiceChatUserForUi) listIterator.next()).userId));
        }
        ArrayList newUsers = new ArrayList();
        for (Object user : iterable) {
            // existingIds is not extended inside this loop, so an unseen id that appears twice in
            // the input yields two new entries.
            if (!existingIds.contains(Long.valueOf(((VoiceChatUser) user).voipUser.id))) {
                newUsers.add(user);
            }
        }
        // The local user goes first, everyone else is appended.
        Iterator newIterator = newUsers.iterator();
        while (newIterator.hasNext()) {
            VoiceChatUser newUser = (VoiceChatUser) newIterator.next();
            boolean isNewUserActive = voiceChatScreenViewModel.voiceChatModel.isUserActive(newUser.voipUser.id);
            VoiceChatUserForUi newUserForUi = new VoiceChatUserForUi(newUser, isNewUserActive);
            if (newUserForUi.isMyself) {
                // Each local entry is inserted at index 0 when it is reached, so it sits ahead of
                // everything else, including earlier additions.
                mergedUsers.add(0, newUserForUi);
            } else {
                mergedUsers.add(newUserForUi);
            }
        }
        VoiceChatModel.VoiceChatState state = (VoiceChatModel.VoiceChatState) voiceChatScreenViewModel.voiceChatModel.getState().getValue();
        // A null state becomes -1; any state whose switch-table entry is neither 1 nor 2 causes an
        // empty list to be posted and the merged copy to be discarded.
        int stateIndex = state == null ? -1 : VoiceChatScreenViewModel.StateMapping.$EnumSwitchMapping$0[state.ordinal()];
        participants.postValue(stateIndex != 1 && stateIndex != 2 ? kotlin.collections.CollectionsKt.emptyList() : list);
        return kotlin.Unit.INSTANCE;
    }
}
