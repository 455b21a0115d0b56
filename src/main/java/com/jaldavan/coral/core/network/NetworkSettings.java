package com.jaldavan.coral.core.network;

import netconfig.NetworkDefaults;

public abstract class NetworkSettings {

    public static final Factory Companion = new Factory();

    /**
     * The same as Factory.create(), in the form callers write it.
     */
    public static NetworkDefaults create() {
        return Factory.create();
    }

    public static final class Factory {

        /**
         * Each call returns whatever NetworkDefaults currently reports as its default.
         */
        public static NetworkDefaults create() {
            return NetworkDefaults.instance;
        }
    }
}
