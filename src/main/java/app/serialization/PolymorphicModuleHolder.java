/*
 * Holds one shared PolymorphicModuleBuilder, created when this class initializes.
 */
package app.serialization;

public final class PolymorphicModuleHolder {
    public static final PolymorphicModuleBuilder instance = new PolymorphicModuleBuilder();
}
