/*
 * Pairs an optional display name and image URI with the required CoralVoipUser state of one
 * voice-chat participant. All three fields are mutable, and equality and hashing cover all of
 * them, including the nested user's record level and mute flag. As a result, a change in audio
 * state also changes equality and the hash.
 */
package app.voip;

import checks.ArgChecks;

public final class VoiceChatUser {
    public String name;

    public String imageUri;

    public CoralVoipUser voipUser;

    public VoiceChatUser(String name, String imageUri, CoralVoipUser voipUser) {
        ArgChecks.checkParameterNotNull(voipUser, "voipUser");
        this.name = name;
        this.imageUri = imageUri;
        this.voipUser = voipUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VoiceChatUser)) {
                return false;
            }
            VoiceChatUser other = (VoiceChatUser) obj;
            if (ArgChecks.areEqual(this.name, other.name) && ArgChecks.areEqual(this.imageUri, other.imageUri) && ArgChecks.areEqual(this.voipUser, other.voipUser)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // name and imageUri may be null and then count as 0. voipUser is checked non-null in the
        // constructor, so its hashCode is called without a null check.
        int hash = (name != null ? name.hashCode() : 0) * 31;
        String imageUri = this.imageUri;
        return this.voipUser.hashCode() + ((hash + (imageUri != null ? imageUri.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoiceChatUser(name=");
        sb.append(this.name);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(", voipUser=");
        sb.append(this.voipUser);
        sb.append(")");
        return sb.toString();
    }
}
