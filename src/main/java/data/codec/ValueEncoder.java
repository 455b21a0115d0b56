/*
 * Declares the writing side that matches ValueDecoder: one put method per primitive type plus
 * strings, putGeneric for values written through a strategy object, putIndex for a descriptor
 * position, and flush and finish calls that close out the output.
 */
package data.codec;

import androidx.fragment.app.y;

import serialization.k_2;

import ld.e;

import nd.e0_2;

import od.n_2;

import pd.w_2;

public interface ValueEncoder {

    n_2 getNestedWriter(e descriptor);

    n_2 getWriter(e descriptor);

    w_2 openChild(e0_2 descriptor);

    y getFragmentManager();

    void flush();

    void finish();

    void putIndex(e descriptor, int index);

    void putString(String str);

    void putByte(byte b);

    void putBoolean(boolean z);

    void putShort(short s);

    void putFloat(float f);

    <T> void putGeneric(k_2<? super T> strategy, T t);

    void putChar(char c);

    void putLong(long j);

    void putDouble(double d);

    void putInt(int i);
}
