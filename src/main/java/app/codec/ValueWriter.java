/*
 * Declares writes of single top-level values. beginStructure and beginCollection return a
 * StructuredWriter for a structure's or collection's elements, and encodeInline returns an
 * InlineWriter for an inline descriptor. encodeEnum writes an enum by its index within the enum
 * descriptor, and encodeNull and encodeNotNullMark deal with nullable values. serializersModule
 * returns the SerializerRegistry.
 */
package app.codec;

import encoders.InlineWriter;

import id.Descriptor;

import internals.InlineDescriptor;

import modules.SerializerRegistry;

import serialization.Serializer;

import writers.StructuredWriter;

public interface ValueWriter {
    StructuredWriter beginCollection(Descriptor descriptor);

    StructuredWriter beginStructure(Descriptor descriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeEnum(Descriptor enumDescriptor, int index);

    void encodeFloat(float value);

    InlineWriter encodeInline(InlineDescriptor descriptor);

    void encodeInt(int value);

    void encodeLong(long value);

    <T> void encodeNullableSerializableValue(Serializer<? super T> serializer, T value);

    void encodeNull();

    void encodeNotNullMark();

    void encodeShort(short value);

    void encodeString(String value);

    SerializerRegistry serializersModule();
}
