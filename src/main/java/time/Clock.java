/*
 * Supplies the current time; SystemClock returns a new Date on each call.
 */
package time;

import java.util.Date;

public interface Clock {
    Date now();

    final class SystemClock implements Clock {
        @Override
        public final Date now() {
            return new Date();
        }
    }

}
