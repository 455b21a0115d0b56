/*
 * Zero-argument function that PolymorphicSerializer hands to its lazy descriptor. On invoke it
 * builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic, with no
 * type-parameter descriptors and with elements added by PolymorphicSerialDescriptorBuilder. It
 * then wraps that descriptor in a ContextDescriptor tied to the serializer's base class.
 */
package serialization;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import descriptors.ContextDescriptor;
import descriptors.PolymorphicKinds;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorImpl;

import helpers.SerializationHelpers;

public final class PolymorphicDescriptorFactory extends Lambda implements Function0 {
    public final PolymorphicSerializer<Object> serializer;
    
    public PolymorphicDescriptorFactory(PolymorphicSerializer<Object> serializer) {
        // Arity 0 matches Function0.
        super(0);
        this.serializer = serializer;
    }
    
    @Override
    public final Object invoke(){
        PolymorphicSerializer<Object> serializer = this.serializer;
        SerialDescriptorImpl descriptor = SerializationHelpers.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.Open.INSTANCE, new SerialDescriptor[0], new PolymorphicSerialDescriptorBuilder(serializer));
        KClass<Object> baseClass = serializer.baseClass;
        Intrinsics.checkNotNullParameter(baseClass, "context");
        return new ContextDescriptor(descriptor, baseClass);
    }
}
