/*
 * One-argument function applied to the SerialDescriptorBuilder during buildSerialDescriptor. It
 * declares a string element named type and a contextual element named value, then copies the
 * serializer's annotations onto the builder.
 */
package serialization;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import serializers.StringSerializer;

import helpers.SerializationHelpers;

import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorBuilder;
import descriptors.SerialKinds;

public final class PolymorphicSerialDescriptorBuilder extends Lambda implements Function1 {
    public final PolymorphicSerializer<Object> serializer;
    
    public PolymorphicSerialDescriptorBuilder(PolymorphicSerializer<Object> serializer) {
        super(1);
        this.serializer = serializer;
    }
    
    @Override
    public final Object invoke(Object target) {
        SerialDescriptorBuilder builder = (SerialDescriptorBuilder) target;
        Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
        SerialDescriptorBuilder.element(builder, "type", StringSerializer.descriptor);
        PolymorphicSerializer<Object> serializer = this.serializer;
        // The value descriptor's name embeds the base class's simple name, so a base class Shape
        // gives kotlinx.serialization.Polymorphic<Shape>.
        SerialDescriptorBuilder.element(builder, "value", SerializationHelpers.buildDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", SerialKinds.Contextual.INSTANCE, new SerialDescriptor[]{}));
        // Annotations are read when this function runs, not when the serializer is constructed, so
        // a list assigned after construction is still picked up.
        List<? extends Annotation> list = serializer.annotations;
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        builder.annotations = list;
        return Unit.INSTANCE;
    }
}
