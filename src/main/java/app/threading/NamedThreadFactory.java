/*
 * Thread factory that wraps each task in a WrappedRunnable, gets the thread from the platform
 * default factory and gives it a fixed name.
 */
package app.threading;

import concurrency.WrappedRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final ThreadFactory defaultFactory;

    public NamedThreadFactory(final String name) {
        threadName = name;
        defaultFactory = Executors.defaultThreadFactory();
    }


    @Override
    public final Thread newThread(final Runnable r) {
        WrappedRunnable wrapped = new WrappedRunnable(r);
        final Thread thread = defaultFactory.newThread(wrapped);
        // Replaces the pool-and-number name set by the default factory, so every thread from this
        // factory shares threadName.
        thread.setName(threadName);
        return thread;
    }
}
