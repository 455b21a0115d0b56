/*
 * Declares the field-writing counterpart of ValueReader: every write names a descriptor and an
 * integer position, so values land as members of a described structure. writeObject and
 * writeGeneric hand the value to a serializer or strategy. hasField and finishField frame the
 * writes for one descriptor, and writeSize records an index and a size.
 */
package data.codec;

import serialization.b_2;
import serialization.k_2;

import ld.e;

import nd.c1_2;

public interface ValueWriter {

    boolean hasField(e descriptor);

    void finishField(e descriptor);

    void writeSize(int index, int size, e descriptor);

    void writeString(e descriptor, int i, String str);

    void writeBoolean(e descriptor, int i, boolean z);

    void writeShort(c1_2 descriptor, int i, short s);

    <T> void writeGeneric(e descriptor, int i, k_2<? super T> strategy, T t);

    void writeChar(c1_2 descriptor, int i, char c);

    void writeLong(e descriptor, int i, long j);

    void writeDouble(c1_2 descriptor, int i, double d);

    void writeObject(e descriptor, int i, b_2 serializer, Object obj);

    void writeFloat(c1_2 descriptor, int i, float f);

    void writeByte(c1_2 descriptor, int i, byte b);
}
