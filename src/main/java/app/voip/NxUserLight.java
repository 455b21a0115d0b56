/*
 * Immutable summary of a user: a numeric id, a display name and an image URI, with name and image
 * URI required to be non-null at construction. Equality, hashing and the string form all use these
 * three fields. Two instances with the same id but a different name or image are therefore not
 * equal.
 */
package app.voip;

import checks.ArgChecks;

import hashing.EnumNames;

import support.GeneratedHelpers;

public final class NxUserLight {
    public final long id;

    public final String name;

    public final String imageUri;

    public NxUserLight(long id, String name, String imageUri) {
        ArgChecks.checkParameterNotNull(name, "name");
        ArgChecks.checkParameterNotNull(imageUri, "imageUri");
        this.id = id;
        this.name = name;
        this.imageUri = imageUri;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NxUserLight)) {
            return false;
        }
        NxUserLight other = (NxUserLight) obj;
        if (this.id != other.id) {
            same = false;
        } else if (!ArgChecks.areEqual(this.name, other.name)) {
            same = false;
        } else if (!ArgChecks.areEqual(this.imageUri, other.imageUri)) {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id by XOR of its halves, mixes in the name through EnumNames.hashStep,
        // then adds the image URI hash. The constructor's null checks keep these calls from
        // failing.
        return this.imageUri.hashCode() + EnumNames.hashStep(this.name, ((int) (id ^ (id >>> 32))) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NxUserLight(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUri=");
        return GeneratedHelpers.appendAndClose(sb, this.imageUri, ')');
    }
}
