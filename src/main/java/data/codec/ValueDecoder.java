/*
 * Declares a reader that pulls primitives and strings from an encoded source one at a time, and
 * hands out nested field readers and schema-bound decoders.
 */
package data.codec;

import serialization.a_2;

import ld.e;

import nd.e0_2;

public interface ValueDecoder {

    ValueReader getSubReader(e descriptor);

    int getSize();

    int getCount(e descriptor);

    long getLong();

    boolean hasNext();

    byte getByte();

    void reset();

    char getChar();

    boolean isComplete();

    double getDouble();

    short getShort();

    <T> T getValue(a_2<T> strategy);

    String getString();

    float getFloat();

    ValueDecoder withSchema(e0_2 descriptor);
}
