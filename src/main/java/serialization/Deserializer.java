/*
 * Reads a T from a ValueDecoder; getDescriptor describes the structure the decoder expects.
 */
package serialization;

import data.codec.ValueDecoder;

import descriptors.SerialDescriptor;

public interface Deserializer<T> {
    SerialDescriptor getDescriptor();
    
    T deserialize(ValueDecoder decoder);
}
