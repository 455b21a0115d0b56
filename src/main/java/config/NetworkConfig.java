/*
 * Holds a public static instance slot for the network configuration MainApplication creates at
 * start-up.
 */
package config;

public final class NetworkConfig {
    public static NetworkConfig instance;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
