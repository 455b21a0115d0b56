/*
 * Declares field-by-field reads: each call names a descriptor and an integer position, so values
 * are read as members of a described structure rather than as a bare stream. readObject and
 * readGeneric also receive an existing value along with the serializer or strategy. reset and
 * skipField control progress through the structure.
 */
package data.codec;

import androidx.fragment.app.y;

import serialization.a_2;
import serialization.b_2;

import ld.e;

import nd.a1_2;
import nd.c1_2;

public interface ValueReader {

    void reset();

    y getFragmentManager();

    boolean readBoolean(e descriptor, int i);

    short readShort(c1_2 descriptor, int i);

    String readString(e descriptor, int i);

    int readCount(e descriptor);

    int readInt(e descriptor, int i);

    long readLong(e descriptor, int i);

    char readChar(c1_2 descriptor, int i);

    Object readObject(a1_2 descriptor, int i, b_2 serializer, Object obj);

    float readFloat(c1_2 descriptor, int i);

    byte readByte(c1_2 descriptor, int i);

    double readDouble(c1_2 descriptor, int i);

    void skipField(e descriptor);

    <T> T readGeneric(e descriptor, int i, a_2<T> strategy, T t);
}
