package app.voicechat2;

import coral.voip.VoiceChatUser;

import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Merges an incoming VoiceChatUser list into participants. Existing UI entries and their live data
 * are kept, and only changed fields are pushed.
 */
public final class UserListMergeAction extends zc.j_2 implements yc.l_2 {
    public final VoiceChatScreenViewModel viewModel;

    public UserListMergeAction(VoiceChatScreenViewModel voiceChatScreenViewModel) {
        super(1);
        this.viewModel = voiceChatScreenViewModel;
    }

    @Override
    public final Object k(Object obj) {
        Iterable iterable = (List) obj;
        zc.i_2.e(iterable, "it");
        VoiceChatScreenViewModel voiceChatScreenViewModel = this.viewModel;
        androidx.lifecycle.t_2 participants = voiceChatScreenViewModel.participants;
        List currentUsers = (List) participants.d();
        ArrayList mergedUsers;
        // With no value published yet, the merge starts from an empty list.
        if (currentUsers != null) {
            mergedUsers = oc.o_2.W0(currentUsers);
        } else {
            mergedUsers = new ArrayList();
        }
        List<VoiceChatUserForUi> list = mergedUsers;
        ArrayList ids = new ArrayList(oc.k_2.w0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ids.add(Long.valueOf(((VoiceChatUser) it.next()).voipUser.id));
        }
        oc.m_2.y0(mergedUsers, new NotInListFilter(ids));
        // Map capacity never goes below 16.
        int capacity = a8.k_2.U(oc.k_2.w0(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap usersById = new LinkedHashMap(capacity);
        for (Object user : iterable) {
            // If an id appears twice in the input, the later user wins.
            usersById.put(Long.valueOf(((VoiceChatUser) user).voipUser.id), user);
        }
        Iterator mergedIterator = mergedUsers.iterator();
        while (mergedIterator.hasNext()) {
            VoiceChatUserForUi voiceChatUserForUi = (VoiceChatUserForUi) mergedIterator.next();
            Object match = usersById.get(Long.valueOf(voiceChatUserForUi.userId));
            if (match != null) {
                VoiceChatUser voiceChatUser = (VoiceChatUser) match;
                boolean isUserActive = voiceChatScreenViewModel.voiceChatModel.isUserActive(voiceChatUserForUi.userId);
                String imageUri = "";
                androidx.lifecycle.v_2<String> nameData = voiceChatUserForUi.name;
                if (!zc.i_2.a(nameData.d(), voiceChatUser.name)) {
                    String name = voiceChatUser.name;
                    if (name == null) {
                        name = "";
                    }
                    nameData.k(name);
                }
                androidx.lifecycle.v_2<String> imageUriData = voiceChatUserForUi.imageUri;
                if (!zc.i_2.a(imageUriData.d(), voiceChatUser.imageUri)) {
                    String newImageUri = voiceChatUser.imageUri;
                    if (newImageUri != null) {
                        imageUri = newImageUri;
                    }
                    imageUriData.k(imageUri);
                }
                androidx.lifecycle.v_2<Integer> audioLevelData = voiceChatUserForUi.audioLevel;
                Integer audioLevel = voiceChatUser.voipUser.audioLevel;
                // Audio level is pushed on every merge, even when unchanged. The other fields are
                // set only when they differ.
                audioLevelData.k(audioLevel);
                androidx.lifecycle.v_2<Boolean> selfMutedData = voiceChatUserForUi.selfMuted;
                if (!zc.i_2.a(selfMutedData.d(), voiceChatUser.voipUser.muted)) {
                    selfMutedData.k(voiceChatUser.voipUser.muted);
                }
                androidx.lifecycle.v_2<Boolean> localMutedData = voiceChatUserForUi.localMuted;
                if (!zc.i_2.a(localMutedData.d(), Boolean.valueOf(isUserActive))) {
                    localMutedData.k(Boolean.valueOf(isUserActive));
                }
            }
        }
        // list and mergedUsers are the same object, so these ids already include the updated
        // entries.
        ArrayList existingIds = new ArrayList(oc.k_2.w0(list, 10));
        Iterator listIterator = list.iterator();
        while (listIterator.hasNext()) {
            existingIds.add(Long.valueOf(((VoiceChatUserForUi) listIterator.next()).userId));
        }
        ArrayList newUsers = new ArrayList();
        for (Object user : iterable) {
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
            // Each new local user is inserted at index 0. Others keep their incoming order at the
            // end.
            if (newUserForUi.isMyself) {
                mergedUsers.add(0, newUserForUi);
            } else {
                mergedUsers.add(newUserForUi);
            }
        }
        VoiceChatModel.VoiceChatState state = (VoiceChatModel.VoiceChatState) voiceChatScreenViewModel.voiceChatModel.getState().d();
        int stateIndex = state == null ? -1 : VoiceChatScreenViewModel.StateMapping.$EnumSwitchMapping$0[state.ordinal()];
        // The merged list is published only when the state maps to 1 or 2. Any other state,
        // including a null state (-1), publishes oc.q_2.p instead.
        participants.k(stateIndex != 1 && stateIndex != 2 ? oc.q_2.p : list);
        return nc.r_2.a;
    }
}
