/*
 * Pairs a display name and image URI, either of which may be null, with the VoipUser holding that
 * person's voice state. Equality and hash cover all three fields.
 */
package coral.voip;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceChatUser {
    /**
     * All fields are public and reassignable, and voipUser's own fields can change too, so an
     * instance's hash can change after it is placed in a hash-based collection.
     */
    public String name;
    public String imageUri;
    public VoipUser voipUser;
    
    public VoiceChatUser(String name, String imageUri, VoipUser voipUser) {
        Intrinsics.checkNotNullParameter(voipUser, "voipUser");
        this.name = name;
        this.imageUri = imageUri;
        this.voipUser = voipUser;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceChatUser)) {
            return false;
        }
        
        VoiceChatUser otherUser = (VoiceChatUser) other;
        
        if (!Intrinsics.areEqual(name, otherUser.name)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(imageUri, otherUser.imageUri)) {
            return false;
        }
        
        return Intrinsics.areEqual(voipUser, otherUser.voipUser);
    }
    
    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name or imageUri contributes 0. When both are null the partial hash is
        // ((0*31)+0)*31 = 0, so the result equals voipUser.hashCode().
        int hashResult = (str == null ? 0 : str.hashCode()) * 31;
        str = this.imageUri;
        hashResult = (hashResult + (str != null ? str.hashCode() : 0)) * 31;
        return voipUser.hashCode() + hashResult;
    }
    
    @Override
    public final String toString() {
        return "VoiceChatUser(name=" + this.name + ", imageUri=" + this.imageUri + ", voipUser=" + this.voipUser + ")";
    }
}
