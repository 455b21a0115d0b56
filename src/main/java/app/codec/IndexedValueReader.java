/*
 * Declares typed reads for the elements of a structure, each addressed by a descriptor and an
 * element index. beginStructure and endStructure bracket the reads, and readElementIndex returns
 * an element index for a descriptor. The serializable reads take a deserializer plus a
 * previousValue for that element. serializersModule returns the SerializerRegistry that goes with
 * the reader.
 */
package app.codec;

import id.Descriptor;

import internals.ElementDescriptor;
import internals.PrimitiveDescriptor;

import modules.SerializerRegistry;

import serialization.Deserializer;
import serialization.ValueSerializer;

public interface IndexedValueReader {
    void beginStructure(Descriptor descriptor);

    SerializerRegistry serializersModule();

    boolean readBoolean(Descriptor descriptor, int index);

    byte readByte(PrimitiveDescriptor descriptor, int index);

    char readChar(PrimitiveDescriptor descriptor, int index);

    double readDouble(PrimitiveDescriptor descriptor, int index);

    int readElementIndex(Descriptor descriptor);

    float readFloat(PrimitiveDescriptor descriptor, int index);

    int readInt(Descriptor descriptor, int index);

    long readLong(Descriptor descriptor, int index);

    <T> T readNullableSerializableValue(Descriptor descriptor, int index, Deserializer<T> deserializer, T previousValue);

    Object readSerializableValue(ElementDescriptor descriptor, int index, ValueSerializer serializer, Object previousValue);

    short readShort(PrimitiveDescriptor descriptor, int index);

    String readString(Descriptor descriptor, int index);

    void endStructure();
}
