/*
 * One-argument function object, with arity 1 passed to LambdaBase; the constructor fixes its
 * serializer field at null and every invoke returns that field.
 */
package app.serialization;

import java.util.List;

import functions.UnaryFunction;

import runtime.ArgChecks;
import runtime.LambdaBase;

import serial.TypeSerializer;

/**
 * Ignores the given type argument serializers and always yields a null serializer.
 */
public final class ConstantNullProvider extends LambdaBase implements UnaryFunction {
    public final TypeSerializer<Object> serializer;

    public ConstantNullProvider() {
        super(1);
        serializer = null;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-List argument fails this cast with ClassCastException.
        ArgChecks.checkParamNotNull((List) obj, "it");
        return serializer;
    }
}
