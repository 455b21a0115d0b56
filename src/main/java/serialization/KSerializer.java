/*
 * Combines Serializer and Deserializer so one object both writes and reads T under a single
 * descriptor.
 */
package serialization;

import descriptors.SerialDescriptor;

public interface KSerializer<T> extends Serializer<T>, Deserializer<T> {
    @Override
    SerialDescriptor getDescriptor();
}
