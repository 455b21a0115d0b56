/*
 * Immutable value of a user's id, name and image URI, with equality over all three fields and a
 * hash built from the same fields.
 */
package coral.voip;


import kotlin.jvm.internal.Intrinsics;

public final class NxUserLight {
    public final long id;
    public final String name;
    public final String imageUri;
    
    /**
     * name and imageUri are rejected when null, so hashCode can call their hashCode directly.
     */
    public NxUserLight(long id, String name, String imageUri) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        this.id = id;
        this.name = name;
        this.imageUri = imageUri;
    }
    
    @Override
    public final int hashCode() {
        // The long id is folded to an int by XOR of its high and low halves, so id 4294967296
        // (2^32) folds to 1. That is multiplied by 31 and added to name's hash; the sum times 31,
        // plus imageUri's hash, is the result.
        return this.imageUri.hashCode() + (this.name.hashCode() + ((int) (this.id ^ (this.id >>> 32))) * 31) * 31;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NxUserLight)) {
            return false;
        }
        NxUserLight otherUser = (NxUserLight)other;
        if (this.id != otherUser.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherUser.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUri, otherUser.imageUri)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("NxUserLight(id=").append(this.id).append(", name=").append(this.name).append(", imageUri=").append(this.imageUri).append(')').toString();
    }
}
