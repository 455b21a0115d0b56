/*
 * Supplies the current time; SystemClock returns a new Date of system time on each call.
 */
package app.clock;

import java.util.Date;

/**
 * Time source.
 */
public interface Clock {
    Date now();

    final class SystemClock implements Clock {
        @Override
        public final Date now() {
            return new Date();
        }
    }
}
