/*
 * Like JsonConfigLambda, this sets b to true on a given c; reuse instance.
 */
package com.jaldavan.coral.models

import h.b.o.c

internal class JsonLenientConfigLambda() : (c) -> Unit {
    override fun invoke(builder: c) {
        builder.b = true
    }
    companion object {
        val instance = JsonLenientConfigLambda()
    }
}
