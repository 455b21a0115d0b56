/*
 * Writes a T to a ValueEncoder; getDescriptor describes the structure that gets written.
 */
package serialization;

import data.codec.ValueEncoder;

import descriptors.SerialDescriptor;

public interface Serializer<T> {
    SerialDescriptor getDescriptor();
    
    void serialize(ValueEncoder encoder, T value);
}
