/*
 * Serial module that answers serializer lookups from five tables keyed by class reference:
 * contextual providers, subclass serializers per base class, serializers by serial name per base
 * class, and default encoding and decoding factories. dumpTo copies every entry into a
 * ModuleCollector. The get methods try a direct entry first, then fall back to the base class's
 * default factory, and return null when both miss. No method here adds entries; the tables are
 * only read.
 */
package app.serialization;

import collections.NoEntriesMap;

import config.AppSettings;

import functions.UnaryFunction;

import java.util.List;
import java.util.Map;

import modulebase.SerialModule;

import reflect.ClassRef;

import runtime.ArgChecks;
import runtime.ClassRefs;
import runtime.TypeChecks;

import serial.DecodeStrategy;
import serial.EncodeStrategy;
import serial.TypeSerializer;

import serialmodules.ModuleCollector;

public final class PolymorphicModuleBuilder extends SerialModule {
    public final Map<ClassRef<?>, TypeSerializerProvider> providers;
    public final Map<ClassRef<?>, UnaryFunction<?, EncodeStrategy<?>>> defaultSerializers;
    public final Map<ClassRef<?>, UnaryFunction<String, DecodeStrategy<?>>> defaultDeserializers;
    public final Map<ClassRef<?>, Map<ClassRef<?>, TypeSerializer<?>>> polymorphicSerializers;
    public final Map<ClassRef<?>, Map<String, TypeSerializer<?>>> namedSerializers;

    public PolymorphicModuleBuilder() {
        super();

        // Every table starts out as the same empty map
        NoEntriesMap map = NoEntriesMap.INSTANCE;
        providers = (Map<ClassRef<?>, TypeSerializerProvider>) (Map) map;
        // Each field is assigned from the previous one, so all five names refer to one map object,
        // and a key in one table would show up in every table.
        polymorphicSerializers = (Map<ClassRef<?>, Map<ClassRef<?>, TypeSerializer<?>>>) (Map) providers;
        defaultSerializers = (Map<ClassRef<?>, UnaryFunction<?, EncodeStrategy<?>>>) (Map) polymorphicSerializers;
        namedSerializers = (Map<ClassRef<?>, Map<String, TypeSerializer<?>>>) (Map) defaultSerializers;
        defaultDeserializers = (Map<ClassRef<?>, UnaryFunction<String, DecodeStrategy<?>>>) (Map) namedSerializers;
    }

    @Override
    public final void dumpTo(ModuleCollector collector) {
        for (Map.Entry<ClassRef<?>, TypeSerializerProvider> provos : providers.entrySet()) {
            ClassRef provkey = provos.getKey();
            TypeSerializerProvider provval = provos.getValue();

            // Only the two known provider kinds are forwarded: a null provider becomes a plain
            // contextual entry and a throwing one becomes a contextual factory with no function.
            // Any other provider is skipped.
            if (provval instanceof TypeSerializerProvider.NullSerializerProvider) {
                collector.addContextual(provkey);
            } else if (provval instanceof TypeSerializerProvider.ThrowingSerializerProvider) {
                ((TypeSerializerProvider.ThrowingSerializerProvider) provval).getClass();
                collector.addContextualFactory(provkey, null);
            }
        }

        for (Map.Entry<ClassRef<?>, Map<ClassRef<?>, TypeSerializer<?>>> polys : polymorphicSerializers.entrySet()) {
            ClassRef polyskey = polys.getKey();

            for (Map.Entry<ClassRef<?>, TypeSerializer<?>> polyval : polys.getValue().entrySet()) {
                ClassRef polyvalkey = polyval.getKey();
                TypeSerializer polyvalval = polyval.getValue();

                // Each base class adds one registration per subclass entry in its inner map.
                collector.addPolymorphic(polyskey, polyvalkey, polyvalval);
            }
        }

        for (Map.Entry<ClassRef<?>, UnaryFunction<?, EncodeStrategy<?>>> dss : defaultSerializers.entrySet()) {
            ClassRef dsskey = dss.getKey();
            UnaryFunction dssval = dss.getValue();

            // Each factory goes through the one-argument check before it is handed to the
            // collector.
            TypeChecks.checkFunctionArity(1, dssval);
            collector.addDefaultSerializer(dsskey, dssval);
        }

        for (Map.Entry<ClassRef<?>, UnaryFunction<String, DecodeStrategy<?>>> dds : defaultDeserializers.entrySet()) {
            ClassRef ddskey = dds.getKey();
            UnaryFunction ddsval = dds.getValue();

            TypeChecks.checkFunctionArity(1, ddsval);
            collector.addDefaultDeserializer(ddskey, ddsval);
        }
    }

    @Override
    public final <T> TypeSerializer<T> getContextual(ClassRef<T> type, List<? extends TypeSerializer<?>> list) {
        ArgChecks.checkParamNotNull(list, "typeArgumentsSerializers");
        // A missing provider and a result that is not a TypeSerializer, including null, both give
        // null; an exception thrown by the provider propagates.
        TypeSerializerProvider provider = providers.get(type);
        Object invoke = provider != null ? provider.createSerializer(list) : null;
        if (!(invoke instanceof TypeSerializer)) {
            invoke = null;
        }

        return (TypeSerializer<T>) invoke;
    }

    @Override
    public final DecodeStrategy getPolymorphicDeserializer(String str, ClassRef baseClass) {
        ArgChecks.checkParamNotNull(baseClass, "baseClass");
        Map<String, TypeSerializer<?>> map = namedSerializers.get(baseClass);

        Object result = null;
        // Looks up the serial name in the base class's own table. A missing table, a miss, or an
        // entry that is not a TypeSerializer all fall through to the default factory.
        Object named = map != null ? map.get(str) instanceof TypeSerializer<?> ? map.get(str) : null : null;
        if (named != null) {
            return (TypeSerializer) named;
        }

        Object factory = defaultDeserializers.get(baseClass);
        // A default entry that is not a one-argument function is treated as absent, and the result
        // is then null.
        if (!TypeChecks.isFunctionOfArity(1, factory)) {
            factory = null;
        }

        UnaryFunction function = (UnaryFunction) factory;
        if (function != null) {
            // The factory receives the unmatched name as it is; str is never null-checked here.
            result = function.invoke(str);
        }

        return (DecodeStrategy) result;
    }

    @Override
    public final EncodeStrategy getPolymorphicSerializer(Object value, ClassRef baseClass) {
        EncodeStrategy serializer;
        serializer = null;
        ArgChecks.checkParamNotNull(baseClass, "baseClass");
        ArgChecks.checkParamNotNull(value, "value");
        // A value that is not an instance of the base class gives null before any table is read.
        if (!AppSettings.javaClassOf(baseClass).isInstance(value)) {
            return null;
        }

        Map<ClassRef<?>, TypeSerializer<?>> map = polymorphicSerializers.get(baseClass);
        // The key is the value's exact runtime class, so an entry for an intermediate superclass
        // does not match; the default factory is tried next.
        Object invoke =
                map != null ? map.get(ClassRefs.classOf(value.getClass())) instanceof EncodeStrategy<?> ? map.get(ClassRefs.classOf(value.getClass())) : null : null;
        EncodeStrategy<Object> registered = (EncodeStrategy) invoke;
        if (registered != null) {
            return registered;
        }

        Object factory = defaultSerializers.get(baseClass);
        if (!TypeChecks.isFunctionOfArity(1, factory)) {
            factory = null;
        }

        UnaryFunction function = (UnaryFunction) factory;
        if (function != null) {
            // The factory gets the value itself, and a non-null result that is not an
            // EncodeStrategy fails this cast with ClassCastException.
            serializer = (EncodeStrategy) function.invoke(value);
        }

        return serializer;
    }
}
