/*
 * Serializer for values known only by a base class. Its descriptor is built on the first
 * getDescriptor call through PolymorphicDescriptorFactory. Annotations default to an empty list
 * unless the array constructor supplies them.
 */
package serialization;

import java.lang.annotation.Annotation;
import java.util.List;

import common.CoroutineBuilders;

import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

import collections.ArrayUtils;
import collections.EmptyList;

import descriptors.SerialDescriptor;

import serializers.AbstractPolymorphicSerializer;

public final class PolymorphicSerializer<T> extends AbstractPolymorphicSerializer<T> {
    public final KClass<T> baseClass;
    public List<? extends Annotation> annotations;
    public final Lazy descriptor;
    
    public PolymorphicSerializer(ClassReference baseClass) {
        this.baseClass = (KClass<T>) baseClass;
        this.annotations = EmptyList.INSTANCE;
        this.descriptor = CoroutineBuilders.lazy(2, new PolymorphicDescriptorFactory((PolymorphicSerializer<Object>) this));
    }
    
    public PolymorphicSerializer(ClassReference baseClass, Annotation[] annotations) {
        this(baseClass);
        // Overwriting annotations after this(baseClass) still takes effect because the lazy
        // descriptor has not been computed yet; the builder reads this field only when
        // getDescriptor first runs.
        this.annotations = ArrayUtils.asList(annotations);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }
    
    @Override
    public final KClass<T> getBaseClass() {
        return this.baseClass;
    }
    
    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
