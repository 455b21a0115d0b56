/*
 * UI model for one voice chat participant, built from a VoiceChatUser. Name, image URI, audio
 * level, self-muted and local-muted state are each held in their own MutableLiveData so views can
 * observe later changes, while userId and isMyself stay fixed. isMyself is true when the
 * participant's voip id matches the saved account user's id. equals, hashCode and toString cover
 * all seven fields in the same order.
 */
package app.voicechat2;

import com.jaldavan.coral.core.entity.CoralUser;

import app.account2.AccountModel;
import coral.voip.VoiceChatUser;

public final class VoiceChatUserForUi {
    public final boolean isMyself;
    public final androidx.lifecycle.MutableLiveData<Integer> audioLevel;
    public final androidx.lifecycle.MutableLiveData<String> imageUri;
    public final androidx.lifecycle.MutableLiveData<Boolean> localMuted;
    public final androidx.lifecycle.MutableLiveData<String> name;
    public final androidx.lifecycle.MutableLiveData<Boolean> selfMuted;
    public final long userId;

    /**
     * localMuted comes from the caller, not from the VoiceChatUser. Each LiveData starts out
     * holding the value read at construction.
     */
    public VoiceChatUserForUi(VoiceChatUser voiceChatUser, boolean localMuted) {
        long userId = voiceChatUser.voipUser.id;
        androidx.lifecycle.MutableLiveData<String> nameData = new androidx.lifecycle.MutableLiveData<>(voiceChatUser.name);
        androidx.lifecycle.MutableLiveData<String> imageUriData = new androidx.lifecycle.MutableLiveData<>(voiceChatUser.imageUri);
        androidx.lifecycle.MutableLiveData<Integer> audioLevelData = new androidx.lifecycle.MutableLiveData<>(voiceChatUser.voipUser.recordLevel);
        androidx.lifecycle.MutableLiveData<Boolean> selfMutedData = new androidx.lifecycle.MutableLiveData<>(voiceChatUser.voipUser.selfMuted);
        androidx.lifecycle.MutableLiveData<Boolean> localMutedData = new androidx.lifecycle.MutableLiveData<>(localMuted);
        // Loads the saved account user. If none is saved, isMyself stays false.
        CoralUser currentUser = AccountModel.Companion.getInstance().loadSavedCoralUser();
        boolean isMyself = false;
        if (currentUser != null && voiceChatUser.voipUser.id == currentUser.userId) {
            isMyself = true;
        }

        this.userId = userId;
        this.name = nameData;
        this.imageUri = imageUriData;
        this.audioLevel = audioLevelData;
        this.selfMuted = selfMutedData;
        this.localMuted = localMutedData;
        this.isMyself = isMyself;
    }

    /**
     * This constructor always throws NullPointerException, since throwing null does so, so every
     * instance must come from the constructor above.
     */
    public VoiceChatUserForUi() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceChatUserForUi)) {
            return false;
        }

        VoiceChatUserForUi other = (VoiceChatUserForUi)obj;
        long otherUserId = other.userId;
        if (userId == otherUserId) {
            // LiveData does not override equals, so these checks compare the holders by identity.
            // Two users built separately from the same VoiceChatUser are therefore unequal,
            // because each has its own LiveData objects. Only users that share the same holders
            // compare equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(imageUri, other.imageUri)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(audioLevel, other.audioLevel)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(selfMuted, other.selfMuted)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(localMuted, other.localMuted)) {
                return false;
            }
            return isMyself == other.isMyself;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does. For example, userId
        // 0x100000002 has high word 1 and low word 2, and 1 xor 2 gives 3.
        int idHash = (int) (userId ^ (userId >>> 32));
        int result = idHash;
        // Each field is mixed in with a multiply-by-31 step. The LiveData holders hash by
        // identity, which matches how equals compares them.
        result = (result * 31) + name.hashCode();
        result = (result * 31) + imageUri.hashCode();
        result = (result * 31) + audioLevel.hashCode();
        result = (result * 31) + selfMuted.hashCode();
        result = (result * 31) + localMuted.hashCode();
        result = (result * 31) + (isMyself ? 1 : 0);

        return result;
    }

    @Override
    public final String toString() {
        // The LiveData holders are appended as objects, so the text shows their default Object
        // representation, not the values they hold.
        StringBuilder sb = new StringBuilder("VoiceChatUserForUi(id=");
        sb.append(userId)
                .append(", name=")
                .append(name)
                .append(", imageUri=")
                .append(imageUri)
                .append(", audioLevel=")
                .append(audioLevel)
                .append(", selfMuted=")
                .append(selfMuted)
                .append(", localMuted=")
                .append(localMuted)
                .append(", isMyself=")
                .append(isMyself)
                .append(')');

        return sb.toString();
    }
}
