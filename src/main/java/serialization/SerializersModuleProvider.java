package serialization;

import modules.SerializersModule;

/**
 * Provides an ability to extract [SerializersModule] from an object.
 */
public interface SerializersModuleProvider {
    SerializersModule getSerializersModule();
}
