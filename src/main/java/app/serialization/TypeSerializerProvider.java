/*
 * Factories that build a serializer from the serializers of a type's arguments.
 * PolymorphicModuleBuilder tells the two concrete kinds apart by their class when it forwards them
 * to a collector.
 */
package app.serialization;

import java.util.List;

import runtime.ArgChecks;

import serial.TypeSerializer;

public abstract class TypeSerializerProvider {
    public abstract TypeSerializer<?> createSerializer(List<? extends TypeSerializer<?>> typeArgumentsSerializers);

    public static final class NullSerializerProvider extends TypeSerializerProvider {
        @Override
        public final TypeSerializer<?> createSerializer(List<? extends TypeSerializer<?>> typeArgumentsSerializers) {
            ArgChecks.checkParamNotNull(typeArgumentsSerializers, "typeArgumentsSerializers");
            // Returns null for any argument list, so a contextual lookup through this provider
            // finds no serializer.
            return null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof NullSerializerProvider) {
                // Both sides are null, so any other NullSerializerProvider counts as equal.
                if (ArgChecks.areEqual(null, null)) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }

    public static final class ThrowingSerializerProvider extends TypeSerializerProvider {
        public ThrowingSerializerProvider() {
            super();
        }

        @Override
        public final TypeSerializer<?> createSerializer(List<? extends TypeSerializer<?>> typeArgumentsSerializers) {
            ArgChecks.checkParamNotNull(typeArgumentsSerializers, "typeArgumentsSerializers");
            // throw null raises a NullPointerException, so this provider never yields a
            // serializer.
            throw null;
        }
    }
}
