/*
 * Declares typed writes for the elements of a structure, each given the structure's descriptor and
 * the element's index; encodeInt alone takes the index and value before the descriptor. Nested
 * values go through the serializable and nullable serializable methods, which take a serializer.
 * endStructure closes the structure, and shouldEncodeElementDefault answers, per descriptor,
 * whether elements holding default values are written.
 */
package app.codec;

import id.Descriptor;

import internals.PrimitiveDescriptor;

import serialization.Serializer;
import serialization.ValueSerializer;

public interface IndexedValueWriter {
    void encodeSerializableValue(Descriptor descriptor, int index, ValueSerializer serializer, Object value);

    void endStructure(Descriptor descriptor);

    void encodeBoolean(Descriptor descriptor, int index, boolean value);

    void encodeByte(PrimitiveDescriptor descriptor, int index, byte value);

    void encodeChar(PrimitiveDescriptor descriptor, int index, char value);

    void encodeDouble(PrimitiveDescriptor descriptor, int index, double value);

    void encodeFloat(PrimitiveDescriptor descriptor, int index, float value);

    void encodeInt(int index, int value, Descriptor descriptor);

    void encodeLong(Descriptor descriptor, int index, long value);

    <T> void encodeNullableSerializableValue(Descriptor descriptor, int index, Serializer<? super T> serializer, T value);

    void encodeShort(PrimitiveDescriptor descriptor, int index, short value);

    void encodeString(Descriptor descriptor, int index, String value);

    boolean shouldEncodeElementDefault(Descriptor descriptor);
}
