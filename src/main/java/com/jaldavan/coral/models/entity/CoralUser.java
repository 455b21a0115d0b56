/*
 * Holds a user profile with a nested Membership and converts both to and from the
 * kotlinx.serialization format through their $serializer classes. CoralUser's serializer hands the
 * membership at element index 4 to Membership.$serializer, so decoding a user runs Membership's
 * decoding inside it. In both classes, decoding builds an int mask where each element index i that
 * appears sets bit 1 << i. The mask-taking constructor calls
 * SerializationUtilKt.throwMissingFieldException and then throw null when a required bit is
 * missing. isChildRestricted is the only optional element, and it defaults to false when absent.
 */
package com.jaldavan.coral.models.entity;

import app.core.util.serialization.SerializationUtilKt;

import h.b.f;
import h.b.k_2;
import h.b.m.c;
import h.b.m.d_2;
import h.b.n.h_2;
import h.b.n.j1;
import h.b.n.p0;
import h.b.n.x;
import h.b.n.x0;
import h.b.n.y0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.v.c.g;
import l.v.c.j_2;

@f
public final class CoralUser {
    public static final Companion Companion = new Companion(null);
    public final long id;
    public final String name;
    public final String imageUri;
    public final String supportId;
    public final Membership membership;
    public final boolean isChildRestricted;

    /**
     * Wraps the single active flag as its own serializable object, stored at index 4 of CoralUser.
     * Its equals and hashCode depend on active alone, hashing to 1 or 0.
     */
    @f
    public static final class Membership {
        public final boolean active;

        public static final class Companion {
            public final KSerializer<Membership> serializer() {
                return $serializer.INSTANCE;
            }

            public Companion() {
            }

            public Companion(g marker) {
                this();
            }
        }

        public static final class $serializer implements x<Membership> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // One element, active, at index 0, registered with false; the constructor requires
                // its bit, 1.
                x0 classDescriptor = new x0("com.jaldavan.coral.models.entity.CoralUser.Membership", INSTANCE, 1);
                classDescriptor.j("active", false);
                descriptor = classDescriptor;
            }

            private $serializer() {
            }

            @Override
            public void serialize(Encoder encoder, Membership value) {
                j_2.e(encoder, "encoder");
                j_2.e(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                d_2 output = encoder.b(descriptor);
                // active is written at index 0 every time, with no condition to skip it.
                output.A(descriptor, 0, value.active);
                output.c(descriptor);
            }

            @Override
            public Membership deserialize(Decoder decoder) {
                j_2.e(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                c input = decoder.b(descriptor);
                boolean active;
                int seenMask;
                // On this path active is read directly and the mask is set to 1, so the required
                // check passes.
                if (input.z()) {
                    active = input.j(descriptor, 0);
                    seenMask = 1;
                } else {
                    active = false;
                    seenMask = 0;
                    boolean reading = true;

                    // Loops until the index is -1. Index 0 reads active and sets bit 1; a repeated
                    // 0 overwrites the earlier value. Any other index throws k_2 with that index.
                    // If no element arrives at all, the mask stays 0 and the constructor rejects
                    // it.
                    while (reading) {
                        int index = input.y(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                throw new k_2(index);
                            }

                            active = input.j(descriptor, 0);
                            seenMask |= 1;
                        } else {
                            reading = false;
                        }
                    }
                }

                // Both paths reach this line, so input.c is called once before the object is
                // built.
                input.c(descriptor);
                return new Membership(seenMask, active);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return y0.a;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{h_2.b};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * A mask of 0 gives 0 & 1 = 0, so the missing-field call runs. throw null then ends the
         * branch without assigning active.
         */
        public Membership(int seenMask, boolean active) {
            // The active property is required.
            if (1 != (seenMask & 1)) {
                SerializationUtilKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            } else {
                this.active = active;
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Membership)) {
                return false;
            } else {
                Membership membership = (Membership) other;
                return this.active == membership.active;
            }
        }

        @Override
        public int hashCode() {
            return this.active ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Membership(active=" + this.active + ')';
        }

        public static final Companion Companion = new Companion(null);
    }

    public CoralUser(int seenMask, long id, String name, String imageUri, String supportId, CoralUser.Membership membership, boolean isChildRestricted) {
        // All properties except isChildRestricted are required.
        if (31 != (seenMask & 31)) {
            // 31 is 1+2+4+8+16, the bits for indexes 0–4. A mask of 23 (supportId missing) gives
            // 23 & 31 = 23, so this call runs, and throw null ends the branch with the final
            // fields unassigned.
            SerializationUtilKt.throwMissingFieldException(seenMask, 31, CoralUser.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.name = name;
            this.imageUri = imageUri;
            this.supportId = supportId;
            this.membership = membership;
            // Bit 32 is index 5. Without it isChildRestricted is false whatever the argument says;
            // for example, mask 31 with true passed still yields false.
            if ((seenMask & 32) == 0) {
                this.isChildRestricted = false;
            } else {
                this.isChildRestricted = isChildRestricted;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoralUser)) {
            return false;
        } else {
            // Compares all six fields in order and stops at the first difference. Strings and
            // membership go through j_2.a; id and the flag use plain comparison.
            CoralUser user = (CoralUser) other;
            if (this.id != user.id) {
                return false;
            } else if (!j_2.a(this.name, user.name)) {
                return false;
            } else if (!j_2.a(this.imageUri, user.imageUri)) {
                return false;
            } else if (!j_2.a(this.supportId, user.supportId)) {
                return false;
            } else if (!j_2.a(this.membership, user.membership)) {
                return false;
            } else {
                return this.isChildRestricted == user.isChildRestricted;
            }
        }
    }

    @Override
    public int hashCode() {
        // Chains the six fields with the 31 multiplier in declaration order. id 1 starts the chain
        // with Long.hashCode(1) = 1. name, imageUri, supportId and membership are hashed with no
        // null check, and isChildRestricted adds 1 or 0 last.
        int idHash = Long.hashCode(this.id);
        int nameHash = this.name.hashCode();
        int imageUriHash = this.imageUri.hashCode();
        int supportIdHash = this.supportId.hashCode();
        int restrictedHash = this.isChildRestricted ? 1 : 0;

        return ((((idHash * 31 + nameHash) * 31 + imageUriHash) * 31 + supportIdHash) * 31 + this.membership.hashCode()) * 31 + restrictedHash;
    }

    @Override
    public String toString() {
        return "CoralUser(id=" + this.id + ", name=" + this.name + ", imageUri=" + this.imageUri + ", supportId=" + this.supportId + ", membership=" + this.membership + ", isChildRestricted=" + this.isChildRestricted + ')';
    }

    public static final class Companion {
        public final KSerializer<CoralUser> serializer() {
            return CoralUser.$serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(g marker) {
            this();
        }
    }

    /**
     * A single instance, reached through Companion.serializer(), that writes and reads CoralUser
     * by element indexes 0–5.
     */
    public static final class $serializer implements x<CoralUser> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Six elements at indexes 0–5 in this order. Only isChildRestricted is registered with
            // true, and it is the one field the constructor treats as optional.
            x0 classDescriptor = new x0("com.jaldavan.coral.models.entity.CoralUser", INSTANCE, 6);
            classDescriptor.j("id", false);
            classDescriptor.j("name", false);
            classDescriptor.j("imageUri", false);
            classDescriptor.j("supportId", false);
            classDescriptor.j("membership", false);
            classDescriptor.j("isChildRestricted", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, CoralUser value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            d_2 output = encoder.b(descriptor);
            output.u(descriptor, 0, value.id);
            output.D(descriptor, 1, value.name);
            output.D(descriptor, 2, value.imageUri);
            output.D(descriptor, 3, value.supportId);
            // Hands the membership at index 4 to Membership.$serializer, so Membership's own
            // serialize runs inside this one.
            output.j(descriptor, 4, Membership.$serializer.INSTANCE, value.membership);
            // The optional flag is written only when set or when defaults are to be encoded.
            if (output.z(descriptor, 5) || value.isChildRestricted) {
                output.A(descriptor, 5, value.isChildRestricted);
            }
            // A false flag left out above decodes back to false, because the constructor defaults
            // it when bit 32 is missing.
            output.c(descriptor);
        }

        @Override
        public CoralUser deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            c input = decoder.b(descriptor);
            long id;
            String name;
            String imageUri;
            String supportId;
            Object membership;
            boolean isChildRestricted;
            int seenMask;
            // This path reads all six elements in index order and sets mask 63 (bits 0–5), so both
            // the required check and the optional bit pass. membership is read with null as its
            // previous value.
            if (input.z()) {
                id = input.E(descriptor, 0);
                name = input.o(descriptor, 1);
                imageUri = input.o(descriptor, 2);
                supportId = input.o(descriptor, 3);
                membership = input.B(descriptor, 4, Membership.$serializer.INSTANCE, null);
                isChildRestricted = input.j(descriptor, 5);
                seenMask = 63;
            } else {
                id = 0L;
                name = null;
                imageUri = null;
                supportId = null;
                membership = null;
                isChildRestricted = false;
                seenMask = 0;
                // Otherwise indexes arrive one at a time. Unseen fields keep these defaults, and
                // their bits stay clear.
                boolean reading = true;

                while (reading) {
                    int index = input.y(descriptor);
                    switch (index) {
                        // -1 only clears reading. break leaves the switch, and the while check
                        // then ends the loop, falling through to input.c below.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.E(descriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            name = input.o(descriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            imageUri = input.o(descriptor, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            supportId = input.o(descriptor, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            // The previous membership is passed in, so a repeated index 4 is
                            // decoded against the earlier value.
                            membership = input.B(descriptor, 4, Membership.$serializer.INSTANCE, membership);
                            seenMask |= 16;
                            break;
                        case 5:
                            isChildRestricted = input.j(descriptor, 5);
                            seenMask |= 32;
                            break;
                        default:
                            // Any index outside 0–5 throws k_2 carrying that index.
                            throw new k_2(index);
                    }
                }
            }

            input.c(descriptor);
            // membership is held as Object and cast here. On the loop path it is still null if
            // index 4 never arrived, but then bit 16 is clear and the constructor fails before
            // storing it.
            return new CoralUser(seenMask, id, name, imageUri, supportId, (Membership) membership, isChildRestricted);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return y0.a;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positional, like the descriptor: p0.b at index 0, j1.b for the three strings,
            // Membership's serializer at 4, and h_2.b at 5. h_2.b is the same entry Membership
            // lists for active.
            j1 stringSerializer = j1.b;
            return new KSerializer[]{p0.b, stringSerializer, stringSerializer, stringSerializer, Membership.$serializer.INSTANCE, h_2.b};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
