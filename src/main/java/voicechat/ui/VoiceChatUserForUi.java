/*
 * Per-user state for the voice chat list. It copies a VoiceChatUser's id, name, image, audio level
 * and self-mute into observable LiveData fields, together with a local-mute flag and whether the
 * user is the signed-in account. Views can observe and update the LiveData fields, while id and
 * isMyself stay fixed.
 */
package voicechat.ui;

import account.AccountModel;
import androidx.lifecycle.MutableLiveData;
import app.voip.VoiceChatUser;
import java.util.Objects;
import unnamed.AccountUser;

public final class VoiceChatUserForUi {

    public final long id;
    public final MutableLiveData<String> name;
    public final MutableLiveData<String> imageUri;
    public final MutableLiveData<Integer> audioLevel;
    public final MutableLiveData<Boolean> selfMuted;
    public final MutableLiveData<Boolean> localMuted;
    /**
     * True only when an account user is loaded and its id equals this user's voip id.
     */
    public final boolean isMyself;

    public VoiceChatUserForUi(final VoiceChatUser user, boolean initialLocalMute) {
        long voipId = user.voipUser.id;
        MutableLiveData<String> nameLiveData = new MutableLiveData(user.name);
        MutableLiveData<String> imageUriLiveData = new MutableLiveData(user.imageUri);

        MutableLiveData<Integer> audioLevelLiveData = new MutableLiveData<>(user.voipUser.audioLevel);
        boolean selfMutedValue = user.voipUser.selfMuted;
        MutableLiveData<Boolean> bool = new MutableLiveData(selfMutedValue);

        MutableLiveData<Boolean> initialMute = new MutableLiveData(initialLocalMute);
        // The account is loaded on every construction. When no account user is loaded, isMyself
        // becomes false.
        AccountUser accountUser = AccountModel.Companion.getInstance().loadUser();
        boolean myselfflag = accountUser != null && user.voipUser.id == accountUser.id;

        this.id = voipId;
        this.name = nameLiveData;
        this.imageUri = imageUriLiveData;
        this.audioLevel = audioLevelLiveData;
        this.selfMuted = bool;
        this.localMuted = initialMute;
        this.isMyself = myselfflag;
    }

    public VoiceChatUserForUi() {
        // Always throws a NullPointerException, so usable instances come only from the other
        // constructor.
        throw null;
    }


    /**
     * LiveData fields are compared with Object identity. Each constructor call creates its own
     * LiveData objects, so two distinct instances compare unequal even when their ids and current
     * values match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceChatUserForUi)) {
            return false;
        }
        final VoiceChatUserForUi other = (VoiceChatUserForUi) obj;
        final long id = this.id;
        final long id2 = other.id;
        if (id != id2) {
            return false;
        }
        final MutableLiveData<String> name = this.name;
        final MutableLiveData<String> name2 = other.name;
        if (!Objects.equals(name, name2)) {
            return false;
        }
        final MutableLiveData<String> imageUri = this.imageUri;
        final MutableLiveData<String> imageUri2 = other.imageUri;
        if (!Objects.equals(imageUri, imageUri2)) {
            return false;
        }
        final MutableLiveData<Integer> audioLevel = this.audioLevel;
        final MutableLiveData<Integer> audioLevel2 = other.audioLevel;
        if (!Objects.equals(audioLevel, audioLevel2)) {
            return false;
        }
        final MutableLiveData<Boolean> selfMuted = this.selfMuted;
        final MutableLiveData<Boolean> selfMuted2 = other.selfMuted;
        if (!Objects.equals(selfMuted, selfMuted2)) {
            return false;
        }
        final MutableLiveData<Boolean> localMuted = this.localMuted;
        final MutableLiveData<Boolean> localMuted2 = other.localMuted;
        return Objects.equals(localMuted, localMuted2) && this.isMyself == other.isMyself;
    }

    /**
     * Combines the same fields as equals in the same order with factor 31. The LiveData hashes are
     * identity based, which keeps this consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.imageUri.hashCode();
        result = result * 31 + this.audioLevel.hashCode();
        result = result * 31 + this.selfMuted.hashCode();
        result = result * 31 + this.localMuted.hashCode();
        final int n = (this.isMyself) ? 1 : 0;
        return result * 31 + n;
    }

    /**
     * Prints the LiveData objects themselves, not the values they currently hold.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("VoiceChatUserForUi(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(", audioLevel=");
        sb.append(this.audioLevel);
        sb.append(", selfMuted=");
        sb.append(this.selfMuted);
        sb.append(", localMuted=");
        sb.append(this.localMuted);
        sb.append(", isMyself=");
        sb.append(this.isMyself);
        sb.append(')');
        return sb.toString();
    }
}
