/*
 * Declares reads of single top-level values. beginStructure returns an IndexedValueReader for a
 * structure's elements, and decodeInline returns a reader for an inline descriptor.
 * decodeNullableMark and decodeNull deal with nullable values.
 */
package app.codec;

import id.Descriptor;

import internals.InlineDescriptor;

import serialization.Deserializer;

public interface ValueReader {
    IndexedValueReader beginStructure(Descriptor descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeElementIndex(Descriptor descriptor);

    float decodeFloat();

    int decodeInt();

    ValueReader decodeInline(InlineDescriptor descriptor);

    long decodeLong();

    void decodeNull();

    boolean decodeNullableMark();

    short decodeShort();

    String decodeString();

    <T> T decodeSerializableValue(Deserializer<T> deserializer);
}
